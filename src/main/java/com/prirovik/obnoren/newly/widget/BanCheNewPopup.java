/*
 * Shows a bottom popup where the user picks a vehicle, then one of its vehicle types, then one of
 * that type's license plates, from a three-level tree. The static getPop either fetches the tree
 * from the server or uses a list the caller supplies, and shows a popup only when none is
 * currently showing. Each level is a RecyclerView with its own adapter; picking an entry at one
 * level refills the level below and selects its first entry, and the names of the current choices
 * are kept in three string fields. Confirming reports a click event and hands the chosen beans to
 * the SelectListener.
 */
package com.prirovik.obnoren.newly.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.newly.adapter.CarBanAdapter;
import com.prirovik.obnoren.newly.adapter.CarDunAdapter;
import com.prirovik.obnoren.newly.adapter.CarPaiAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("StaticFieldLeak")
public class BanCheNewPopup extends BottomPopupView {


    RecyclerView recyclerview;
    RecyclerView recyclerview1;
    RecyclerView recyclerview3;
    /**
     * Row for the vehicle type level; hidden with INVISIBLE whenever that level's list is empty,
     * so the layout keeps its space.
     */
    LinearLayout tv_type;
    LinearLayout tv_plate;


    /**
     * Tree data: each vehicle holds its vehicle types, and each vehicle type holds its license
     * plates.
     */
    List<BanCheNewBean> banCheList;
    SelectListener listener;
    CarBanAdapter carBanAdapter;
    CarDunAdapter carDunAdapter;
    CarPaiAdapter carPaiAdapter;


    /**
     * Names of the current choice at each level. They start as the caller's values for
     * preselection and are reset to "" when a higher level changes; they must not be null, because
     * the listeners call equals on them.
     */
    private String vehicle;
    private String vehicleType;
    private String licensePlate;
    /**
     * Set only on the server-fetch path of getPop and cleared in onDismiss; getPop uses it to
     * avoid opening a second popup.
     */
    private static BanCheNewPopup banCheNewPopup;

    public static BanCheNewPopup getPop() {
        return banCheNewPopup;
    }

    /**
     * With a null or empty list, requests the tree with filter=true and shows the popup from the
     * success callback. Otherwise it builds the popup straight from the given list. Popups are
     * destroyed on dismiss, so each call creates a fresh instance.
     */
    public static void getPop(Context context, List<BanCheNewBean> banCheList, String vehicle, String vehicleType, String licensePlate, SelectListener listener) {
        if (banCheList == null || banCheList.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("filter", "true");
            OkUtil.get("/order/vehicleCombine/listTree/v2", params, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {

                @Override
                public void onSuccess(ResponseBean<List<BanCheNewBean>> bean) {
                    // Null data shows nothing, and the user gets no message.
                    if (bean.getData() != null) {
                        if (getPop() == null) {
                            banCheNewPopup = new BanCheNewPopup(context, bean.getData(), vehicle, vehicleType, licensePlate, listener);
                            new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(banCheNewPopup).show();
                        } else {
                            // A popup that is still showing blocks a new one; a dismissed one is
                            // replaced.
                            if (!getPop().isShow()) {
                                banCheNewPopup = new BanCheNewPopup(context, bean.getData(), vehicle, vehicleType, licensePlate, listener);
                                new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(banCheNewPopup).show();
                            }
                        }
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return context;
                }
            });
        } else {
            if (getPop() == null) {
                new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(new BanCheNewPopup(context, banCheList, vehicle, vehicleType, licensePlate, listener)).show();
            } else {
                if (!getPop().isShow()) {
                    new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(new BanCheNewPopup(context, banCheList, vehicle, vehicleType, licensePlate, listener)).show();
                }
            }
        }
    }

    /**
     * Private, so instances come only from getPop.
     */
    private BanCheNewPopup(@NonNull Context context, List<BanCheNewBean> banCheList, String vehicle, String vehicleType, String licensePlate, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.banCheList = banCheList;
        this.vehicle = vehicle;
        this.vehicleType = vehicleType;
        this.licensePlate = licensePlate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views exist only after super.onCreate has inflated getImplLayoutId's layout, so lookups
        // must follow it.
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview1 = findViewById(R.id.recyclerview1);
        recyclerview3 = findViewById(R.id.recyclerview3);
        tv_type = findViewById(R.id.tv_type);
        tv_plate = findViewById(R.id.tv_plate);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // Only the vehicle level is required; vehicle type and plate may still be unselected, for
        // example when their lists are empty.
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (carBanAdapter.getSelectLabels() == null) {
                ToastUtil.show("请选择板车类型");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            BanCheNewBean selectLabels = carBanAdapter.getSelectLabels();
            BanCheNewBean.VehicleTypeBean selectLabels1 = carDunAdapter.getSelectLabels();
            BanCheNewBean.LicensePlateBean selectLabels2 = carPaiAdapter.getSelectLabels();

            // Missing levels go into the tracking map as "" but reach the listener as null.
            map.put("vehicle", (selectLabels == null ? "" : selectLabels.getId()));
            map.put("vehicle_type", (selectLabels1 == null ? "" : selectLabels1.getId()));
            map.put("license_plate", (selectLabels2 == null ? "" : selectLabels2.getId()));
            map.put("vehicleName", (selectLabels == null ? "" : selectLabels.getName()));
            map.put("vehicle_typeName", (selectLabels1 == null ? "" : selectLabels1.getName()));
            map.put("license_plateName", (selectLabels2 == null ? "" : selectLabels2.getName()));
            TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606180944443537960", map);
            listener.selectOK((selectLabels == null ? null : selectLabels), (selectLabels1 == null ? null : selectLabels1), (selectLabels2 == null ? null : selectLabels2));
            dismiss();
        });
        // Runs after the view lookups because it attaches adapters to the RecyclerViews and
        // toggles tv_type and tv_plate.
        setAllTags();
    }

    /**
     * Builds the adapters top-down: carBanAdapter is preselected by the vehicle name first, then
     * each lower adapter is filled from the selection above it and preselected by name. The order
     * matters, because each getSelectLabels call reads the level built just before it.
     */
    private void setAllTags() {
        carBanAdapter = new CarBanAdapter(getActivity(), banCheList);
        carBanAdapter.setOnNoticeListener(new CarBanAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(BanCheNewBean labels) {
                //清空下一级选择
                if (vehicle.equals(labels.getName())) {
                    // Tapping the vehicle that is already chosen keeps the lower selections
                    // untouched; a different vehicle clears the type and plate names before the
                    // lists are refilled.
                    return;
                } else {
                    vehicle = labels.getName();
                    vehicleType = "";
                    licensePlate = "";
                }
                carDunAdapter.setList(labels.getVehicleType());
                // A new vehicle selects its first vehicle type by default.
                carDunAdapter.setSelects(0);
                if (carDunAdapter.getList().size() == 0) {
                    tv_type.setVisibility(View.INVISIBLE);
                } else {
                    tv_type.setVisibility(View.VISIBLE);
                }
                // Takes plates from the first vehicle type, matching setSelects(0) above, so the
                // vehicle's type list must not be empty here.
                carPaiAdapter.setList(labels.getVehicleType().get(0).getLicensePlate());
                carPaiAdapter.setSelects(0);
                if (carPaiAdapter.getList().size() == 0) {
                    tv_plate.setVisibility(View.INVISIBLE);
                } else {
                    tv_plate.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerview.setAdapter(carBanAdapter);
        // Preselects by name; if no entry matches, getSelectLabels may stay null and the lower
        // lists are not filled below.
        carBanAdapter.setSelects(vehicle);


        carDunAdapter = new CarDunAdapter(getActivity());

        carDunAdapter.setOnNoticeListener(new CarDunAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(BanCheNewBean.VehicleTypeBean labels) {
                // Same early return as the vehicle level: reselecting the current type keeps the
                // plate choice; a new type clears the plate name and selects its first plate.
                if (vehicleType.equals(labels.getName())) {
                    return;
                } else {
                    vehicleType = labels.getName();
                    licensePlate = "";
                }
                carPaiAdapter.setList(labels.getLicensePlate());
                carPaiAdapter.setSelects(0);
                if (carPaiAdapter.getList().size() == 0) {
                    tv_plate.setVisibility(View.INVISIBLE);
                } else {
                    tv_plate.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerview1.setAdapter(carDunAdapter);
        // Lower levels are filled at startup only when a vehicle is selected; otherwise they stay
        // empty until the user taps one.
        if (carBanAdapter.getSelectLabels() != null) {
            carDunAdapter.setList(carBanAdapter.getSelectLabels().getVehicleType());
            carDunAdapter.setSelects(vehicleType);
            if (carDunAdapter.getList().size() == 0) {
                tv_type.setVisibility(View.INVISIBLE);
            } else {
                tv_type.setVisibility(View.VISIBLE);
            }
        }

        carPaiAdapter = new CarPaiAdapter(getActivity());
        carPaiAdapter.setOnNoticeListener(new CarPaiAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(BanCheNewBean.LicensePlateBean labels, int parentPos) {
                // Bottom level: it only records the plate name, and there is nothing below it to
                // refill.
                if (licensePlate.equals(labels.getName())) {
                    return;
                } else {
                    licensePlate = labels.getName();
                }
            }
        });
        recyclerview3.setAdapter(carPaiAdapter);
        if (carDunAdapter.getSelectLabels() != null) {
            carPaiAdapter.setList(carDunAdapter.getSelectLabels().getLicensePlate());
            carPaiAdapter.setSelects(licensePlate);
            if (carPaiAdapter.getList().size() == 0) {
                tv_plate.setVisibility(View.INVISIBLE);
            } else {
                tv_plate.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the static reference so that a later getPop can open a new popup.
        banCheNewPopup = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_ban_chenew;
    }


    /**
     * From the confirm button, vehicle is never null; vehicleType and licensePlate may be null.
     */
    public interface SelectListener {
        void selectOK(BanCheNewBean vehicle, BanCheNewBean.VehicleTypeBean vehicleType, BanCheNewBean.LicensePlateBean licensePlate);
    }
}
