/*
 * Bottom sheet where the user picks whether a vehicle is in an underground garage, types its
 * license plate one character per cell, and picks a valuation option, then hands all three to a
 * SelectListener. getPop is the only way to show it. When the valuation config flag is on and the
 * static valuation list is not yet loaded, getPop first fetches that list; setData fills the same
 * cache ahead of time. onCreate wires the buttons and builds the garage, plate and valuation
 * sections. Tapping a plate cell opens a LicensePlateV2Popup keyboard whose result is written back
 * into tv1..tv8, and the sheet slides up by the keyboard's height while it is open. The garage and
 * plate sections are hidden when carstate is null or named "新车".
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.CarPlateUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.LicensePlateV2Popup;
import com.prirovik.obnoren.adapter.GuZhiAdapter;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.VehicleValuationBean;

import java.util.ArrayList;
import java.util.List;

public class CheLiangPopup extends BottomPopupView {
    /**
     * Shared by every instance and null until a fetch succeeds. Once set, getPop shows the sheet
     * without a network call, and setData overwrites it on each successful call.
     */
    private static List<VehicleValuationBean> vehicleValuationList;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private LinearLayout llNew;
    private String undergroundGarage;
    private String carPlateNum;
    private String guzhidata;
    private GuZhiAdapter dikuAdapter;
    private GuZhiAdapter guzhiAdapter;
    private SelectListener listener;
    private CarStateBean carstate;
    private LicensePlateV2Popup licensePlateV2Popup;
    /**
     * Last measured height of the keyboard popup, 0 before the first measurement. Later keyboard
     * opens shift the sheet by this value at once, before onShow measures again.
     */
    private int plateKeyboardHeight;

    public static void getPop(Context context, String guzhidata, String carPlateNum, String undergroundGarage, CarStateBean carstate,
                              SelectListener listener) {
        // With valuation turned off, the list is never fetched; setGuZhi then hides the valuation
        // section.
        if (!AppConfigUtil.getInstance().vehicleValuationVisible()) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CheLiangPopup(context, guzhidata, carPlateNum, undergroundGarage, carstate, listener))
                    .show();
            return;
        }
        if (vehicleValuationList != null) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CheLiangPopup(context, guzhidata, carPlateNum, undergroundGarage, carstate, listener))
                    .show();
        } else {
            // The sheet is shown only from onSuccess, so nothing in this callback shows it when
            // the request fails. The context is handed to the callback's loading-dialog hook.
            OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {
                @Override
                public Context showLoadingDialog() {
                    return context;
                }

                @Override
                public void onSuccess(ResponseBean<List<VehicleValuationBean>> bean) {
                    // If getData() returns null, the valuation section is hidden and the next
                    // getPop fetches again.
                    vehicleValuationList = bean.getData();
                    new XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .asCustom(new CheLiangPopup(context, guzhidata, carPlateNum, undergroundGarage, carstate, listener))
                            .show();
                }
            });
        }
    }

    /**
     * Prefetches the valuation list without a loading dialog so a later getPop can skip the
     * request.
     */
    public static void setData() {
        if (!AppConfigUtil.getInstance().vehicleValuationVisible()) {
            return;
        }
        OkUtil.get("/api/sysDict/type/vehicle_valuation_config", null, new JsonCallback<ResponseBean<List<VehicleValuationBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<VehicleValuationBean>> bean) {
                vehicleValuationList = bean.getData();
            }
        });
    }


    /**
     * Private, so instances are created only through getPop.
     */
    private CheLiangPopup(Context context, String guzhidata, String carPlateNum, String undergroundGarage, CarStateBean carstate,
                          SelectListener listener) {
        super(context);
        this.listener = listener;
        this.guzhidata = guzhidata;
        this.undergroundGarage = undergroundGarage;
        this.carPlateNum = carPlateNum;
        this.carstate = carstate;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_cheliang;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> CheLiangPopup.this.dismiss());
        // When the vehicle section is shown, a garage choice is required and the eight cells are
        // joined into the plate. An empty plate is accepted; a non-empty one must pass
        // CarPlateUtil. When the section is hidden, the plate is sent as "" and the garage
        // selection is passed as it stands, which may be null.
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (shouldShowVehicleInfo()) {
                if (dikuAdapter.getSelectLabels() == null) {
                    ToastUtil.show("请选择是否在地库");
                    return;
                }

                // Example: cells "京","A","1","2","3","4","5" with an empty eighth cell join to the
                // seven-character "京A12345".
                carPlateNum = tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString() +
                        tv5.getText().toString() + tv6.getText().toString() + tv7.getText().toString() + tv8.getText().toString();
                if (!TextUtils.isEmpty(carPlateNum) && !CarPlateUtil.isCarPlate(carPlateNum)) {
                    ToastUtil.show("车牌号格式不正确");
                    return;
                }
            } else {
                carPlateNum = "";
            }
            listener.selectOK(dikuAdapter.getSelectLabels(), carPlateNum, guzhiAdapter.getSelectLabels());
            CheLiangPopup.this.dismiss();
        });
        // The OK listener reads dikuAdapter and guzhiAdapter, which are created only by setDiKu
        // and setGuZhi, so these calls must stay in onCreate.
        setDiKu();
        setCheLiang();
        setGuZhi();
        updateNewCarRelatedViews();
    }

    private void updateNewCarRelatedViews() {
        // The garage title, the garage list and both plate views are shown or hidden together,
        // based on the same test the OK button uses.
        int visibility = shouldShowVehicleInfo() ? View.VISIBLE : View.GONE;
        findViewById(R.id.ll_diku_title).setVisibility(visibility);
        findViewById(R.id.recyclerview1).setVisibility(visibility);
        findViewById(R.id.tv_vehicle_info).setVisibility(visibility);
        findViewById(R.id.ll_vehicle_info).setVisibility(visibility);
    }

    private boolean shouldShowVehicleInfo() {
        // A null carstate hides the vehicle section in the same way as a "新车" state.
        return carstate != null && !"新车".equals(carstate.getName());
    }


    /**
     * Builds two fixed garage options with codes 1 and 0. The adapter is always created so the OK
     * handler can read it even while the section is hidden. It preselects the option whose code
     * matches undergroundGarage: "1" selects index 0, and an empty value becomes "0", which
     * selects index 1. Any other value, such as "2", selects nothing, and OK then shows the garage
     * toast.
     */
    private void setDiKu() {
        RecyclerView recyclerview1 = (RecyclerView) findViewById(R.id.recyclerview1);
        List<VehicleValuationBean> list = new ArrayList<>();
        list.add(new VehicleValuationBean("在地库", 1));
        list.add(new VehicleValuationBean("不在地库", 0));
        dikuAdapter = new GuZhiAdapter(getActivity(), list);
        recyclerview1.setAdapter(dikuAdapter);
        if (!shouldShowVehicleInfo()) {
            return;
        }
        if (TextUtils.isEmpty(undergroundGarage)) {
            undergroundGarage = "0";
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            if (undergroundGarage.equals(String.valueOf(list.get(i).getDictCode()))) {
                dikuAdapter.setSelects(i);
                return;
            }
        }
    }


    /**
     * Creates the valuation adapter even when the list is null, then hides the section if
     * valuation is turned off or the list is missing.
     */
    private void setGuZhi() {
        TextView tv_vehicle_valuation = (TextView) findViewById(R.id.tv_vehicle_valuation);
        RecyclerView recyclerview2 = (RecyclerView) findViewById(R.id.recyclerview2);
        guzhiAdapter = new GuZhiAdapter(getActivity(), vehicleValuationList);
        recyclerview2.setAdapter(guzhiAdapter);
        if (!AppConfigUtil.getInstance().vehicleValuationVisible() || vehicleValuationList == null) {
            tv_vehicle_valuation.setVisibility(View.GONE);
            recyclerview2.setVisibility(View.GONE);
            return;
        } else {
            tv_vehicle_valuation.setVisibility(View.VISIBLE);
            recyclerview2.setVisibility(View.VISIBLE);
            if (guzhidata == null) {
                return;
            }
            // Matches guzhidata against dictLabel rather than dictCode; the first exact match is
            // selected. No match, or a null guzhidata, leaves nothing selected, and null is then
            // passed to selectOK.
            for (int i = 0, size = vehicleValuationList.size(); i < size; i++) {
                if (guzhidata.equals(vehicleValuationList.get(i).getDictLabel())) {
                    guzhiAdapter.setSelects(i);
                    return;
                }
            }
        }

    }

    /**
     * Binds the eight plate cells. Only tv1 opens the keyboard with all set to false; the other
     * cells pass true along with their own index. A non-empty carPlateNum must have at least seven
     * characters, because charAt(0) through charAt(6) are read without a length check.
     */
    private void setCheLiang() {
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tv5 = (TextView) findViewById(R.id.tv5);
        tv6 = (TextView) findViewById(R.id.tv6);
        tv7 = (TextView) findViewById(R.id.tv7);
        tv8 = (TextView) findViewById(R.id.tv8);
        llNew = (LinearLayout) findViewById(R.id.llNew);

        tv1.setOnClickListener(view -> setLicensePlateV2Popup(false, 0));
        tv2.setOnClickListener(view -> setLicensePlateV2Popup(true, 1));
        tv3.setOnClickListener(view -> setLicensePlateV2Popup(true, 2));
        tv4.setOnClickListener(view -> setLicensePlateV2Popup(true, 3));
        tv5.setOnClickListener(view -> setLicensePlateV2Popup(true, 4));
        tv6.setOnClickListener(view -> setLicensePlateV2Popup(true, 5));
        tv7.setOnClickListener(view -> setLicensePlateV2Popup(true, 6));
        tv8.setOnClickListener(view -> setLicensePlateV2Popup(true, 7));
        // The "new" placeholder opens the keyboard on the eighth cell and swaps itself for tv8.
        llNew.setOnClickListener(view -> {
            setLicensePlateV2Popup(true, 7);
            llNew.setVisibility(View.GONE);
            tv8.setVisibility(View.VISIBLE);
        });
        if (!TextUtils.isEmpty(carPlateNum)) {
            tv1.setText(String.valueOf(carPlateNum.charAt(0)));
            tv2.setText(String.valueOf(carPlateNum.charAt(1)));
            tv3.setText(String.valueOf(carPlateNum.charAt(2)));
            tv4.setText(String.valueOf(carPlateNum.charAt(3)));
            tv5.setText(String.valueOf(carPlateNum.charAt(4)));
            tv6.setText(String.valueOf(carPlateNum.charAt(5)));
            tv7.setText(String.valueOf(carPlateNum.charAt(6)));
            // Example: "京A123456" has eight characters, so tv8 gets '6' and replaces llNew. A
            // seven-character plate keeps llNew showing and tv8 hidden.
            if (carPlateNum.length() >= 8) {
                tv8.setText(String.valueOf(carPlateNum.charAt(7)));
                llNew.setVisibility(View.GONE);
                tv8.setVisibility(View.VISIBLE);
            } else {
                llNew.setVisibility(View.VISIBLE);
                tv8.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Highlights the chosen cell, closes any open keyboard, and shifts the sheet by the last known
     * keyboard height. It then copies the eight cell texts into a list and opens a new keyboard on
     * that list. Back-press does not close the keyboard, but a touch outside does.
     */
    private void setLicensePlateV2Popup(boolean all, int index) {
        setIndexThis(index);
        dismissPlatePop();
        moveUpToPlateKeyboard(plateKeyboardHeight);
        List<String> list = new ArrayList<>();
        list.add(tv1.getText().toString());
        list.add(tv2.getText().toString());
        list.add(tv3.getText().toString());
        list.add(tv4.getText().toString());
        list.add(tv5.getText().toString());
        list.add(tv6.getText().toString());
        list.add(tv7.getText().toString());
        list.add(tv8.getText().toString());
        licensePlateV2Popup = (LicensePlateV2Popup) new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .enableDrag(false)
                .autoDismiss(false)
                .isLightStatusBar(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // Posted so the height is read after layout; the value read before layout
                        // can be 0.
                        popupView.post(new Runnable() {
                            @Override
                            public void run() {
                                View popupImplView = popupView.getPopupImplView();
                                if (popupImplView == null) {
                                    return;
                                }
                                plateKeyboardHeight = popupImplView.getHeight();
                                moveUpToPlateKeyboard(plateKeyboardHeight);
                            }
                        });
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Puts the sheet back in place whenever the keyboard closes, by either
                        // path.
                        moveUpToPlateKeyboard(0);
                    }
                })
                .asCustom(new LicensePlateV2Popup(getContext(), all, index, list, new LicensePlateV2Popup.SelectListener() {
                    @Override
                    public void selectOK(List<String> list) {
                        // The cells are written starting from tv8, so a list shorter than eight
                        // throws at list.get(7) before any cell changes; the exception is
                        // swallowed. An empty eighth entry brings the placeholder back.
                        try {
                            tv8.setText(list.get(7));
                            tv7.setText(list.get(6));
                            tv6.setText(list.get(5));
                            tv5.setText(list.get(4));
                            tv4.setText(list.get(3));
                            tv3.setText(list.get(2));
                            tv2.setText(list.get(1));
                            tv1.setText(list.get(0));
                            if (TextUtils.isEmpty(list.get(7))) {
                                llNew.setVisibility(View.VISIBLE);
                                tv8.setVisibility(View.GONE);
                            } else {
                                llNew.setVisibility(View.GONE);
                                tv8.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void setIndex(int index) {
                        // Moves the highlight when the keyboard reports a new cursor index.
                        setIndexThis(index);
                    }
                }));
        licensePlateV2Popup.show();
    }

    /**
     * Resets every cell to the plain background, then highlights the cell at index. An index
     * outside 0..7 leaves no cell highlighted.
     */
    private void setIndexThis(int index) {
        tv8.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv7.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv6.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv5.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv4.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv3.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv2.setBackgroundResource(R.drawable.bg_r5_f9fafb);
        tv1.setBackgroundResource(R.drawable.bg_r5_f9fafb);

        switch (index) {
            case 0:
                tv1.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 1:
                tv2.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 2:
                tv3.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 3:
                tv4.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 4:
                tv5.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 5:
                tv6.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 6:
                tv7.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
            case 7:
                tv8.setBackgroundResource(R.drawable.bg_h_r5_3268f5_ffffff);
                break;
        }
    }

    /**
     * Dismisses only a keyboard that is currently showing.
     */
    private void dismissPlatePop() {
        if (licensePlateV2Popup != null && licensePlateV2Popup.isShow()) {
            licensePlateV2Popup.dismiss();
        }
    }

    /**
     * A positive height moves the content up by that many pixels over 180 ms, and 0 restores it.
     * Nothing happens before the content view exists.
     */
    private void moveUpToPlateKeyboard(int translationY) {
        if (getPopupContentView() == null) {
            return;
        }
        getPopupContentView()
                .animate()
                .translationY(-translationY)
                .setDuration(180)
                .start();
    }


    /**
     * Receives the garage option, which may be null; the plate, "" when the vehicle section is
     * hidden; and the valuation option, which is null when none is selected.
     */
    public interface SelectListener {
        void selectOK(VehicleValuationBean glocal, String plateNum, VehicleValuationBean guzhi);
    }
}
