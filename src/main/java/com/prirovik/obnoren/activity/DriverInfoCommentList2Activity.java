/*
 * Shows one driver's profile as a header above a paged list of that driver's evaluations, with
 * both held in a single RecyclerView. initView reads the driver id, list position, order status
 * and order number from the extras. It also inflates the header and wires refresh, load-more,
 * copy, call, favorite and photo-preview handlers. initData then calls getData for the profile and
 * getDataList for the first page. getData fills driverDetailBean and imageInfoList, which the copy
 * button and thumbnails read later. getDataList keeps pageNum and dataList in step with the
 * refresh layout, and favorite changes re-fetch the profile and post MessageEvent 3017 on
 * EventBus.
 */
package com.prirovik.obnoren.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.DriverInfoCommentList2Adapter;
import com.prirovik.obnoren.bean.DriverDetailBean;
import com.prirovik.obnoren.bean.PingJiaList2Bean;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.StarView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverInfoCommentList2Activity extends BaseActivity {

    TextView myqi;
    ImageView iv_driver_avatar;
    LinearLayout llCarInfo;
    TextView tv_name;
    TextView tvOrderStatus;
    TextView tv_driver_phone;
    TextView tvFavoriteStatus1;
    TextView tvFavoriteStatus2;
    TextView tvCity;
    TextView tvAvgScore;
    TextView tvOrderCount;
    TextView tvPlateNumber;
    TextView tvVehicle;
    TextView tvFreightInsuranceAmount;
    TextView tvJoinTimes;
    TextView tvStar1;
    TextView tvStar2;

    LinearLayout llImg;

    View view1, view2;

    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    ImageView ivImg4;
    StarView starView1;
    StarView starView2;
    StarView starView3;

    RecyclerView recycler_view_label;

    /**
     * Set only by getData's success callback and replaced on every re-fetch; it stays null until
     * the first profile response arrives.
     */
    DriverDetailBean driverDetailBean;
    /**
     * Preview list rebuilt by getData from the non-null car photos, in front, side, end,
     * driver-with-car order; previewIndex maps a thumbnail slot into this list.
     */
    List<LocalMedia> imageInfoList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_call)
    TextView tv_call;

    /**
     * Driver id taken from the extras; it is the path segment for the detail and favorite
     * endpoints and the driverId parameter of the evaluation list.
     */
    int userId = 0;
    /**
     * Sent as the MessageEvent value when a favorite is cancelled; it stays -2 when the extra is
     * absent.
     */
    int position = -2;
    /**
     * Order status from the extras; values 3, 4 and 5 make the bottom button call the driver, and
     * any other value makes it open customer service.
     */
    int status = -1;
    String orderno = "";

    /**
     * One-based page of the evaluation list; refresh resets it to 1, load-more increments it, and
     * a failed load rolls it back.
     */
    int pageNum = 1;

    /**
     * Same list instance the adapter is built with, so appending here and notifying the adapter is
     * what updates the rows.
     */
    List<PingJiaList2Bean.RecordsDTO> dataList = new ArrayList<>();
    DriverInfoCommentList2Adapter pingJiaList2Adapter = new DriverInfoCommentList2Adapter(dataList);

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Missing extras fall back to 0, -2, -1 and an empty order number, and those values are
        // then sent in the requests unchanged.
        userId = extras.getInt("userId", 0);
        position = extras.getInt("position", -2);
        status = extras.getInt("status", -1);
        orderno = extras.getString("orderno", "");

        // The header is inflated without a parent and all its views are looked up here, because
        // getData and getDataList write into these fields and rely on initView having run.
        View headView = getLayoutInflater().inflate(R.layout.layout_driver_info_list_head, null);
        iv_driver_avatar = headView.findViewById(R.id.iv_driver_avatar);
        llCarInfo = headView.findViewById(R.id.llCarInfo);
        tv_name = headView.findViewById(R.id.tv_name);
        myqi = headView.findViewById(R.id.myqi);
        tvOrderStatus = headView.findViewById(R.id.tvOrderStatus);
        tv_driver_phone = headView.findViewById(R.id.tv_driver_phone);
        // The masked phone text is still set in getData, but the view stays hidden.
        tv_driver_phone.setVisibility(View.GONE);
        tvFavoriteStatus1 = headView.findViewById(R.id.tvFavoriteStatus1);
        tvFavoriteStatus2 = headView.findViewById(R.id.tvFavoriteStatus2);
        tvCity = headView.findViewById(R.id.tvCity);
        tvJoinTimes = headView.findViewById(R.id.tvJoinTimes);
        tvOrderCount = headView.findViewById(R.id.tvOrderCount);
        tvPlateNumber = headView.findViewById(R.id.tvPlateNumber);
        tvVehicle = headView.findViewById(R.id.tvVehicle);
        tvFreightInsuranceAmount = headView.findViewById(R.id.tvFreightInsuranceAmount);
        tvAvgScore = headView.findViewById(R.id.tvAvgScore);
        tvStar1 = headView.findViewById(R.id.tvStar1);
        tvStar2 = headView.findViewById(R.id.tvStar2);

        llImg = headView.findViewById(R.id.llImg);
        view1 = headView.findViewById(R.id.view1);
        view2 = headView.findViewById(R.id.view2);

        recycler_view_label = headView.findViewById(R.id.recycler_view_label);
        ivImg1 = headView.findViewById(R.id.ivImg1);
        ivImg2 = headView.findViewById(R.id.ivImg2);
        ivImg3 = headView.findViewById(R.id.ivImg3);
        ivImg4 = headView.findViewById(R.id.ivImg4);
        starView1 = headView.findViewById(R.id.star1);
        starView2 = headView.findViewById(R.id.star2);
        starView3 = headView.findViewById(R.id.star3);

        // Both callbacks reuse getDataList; only pageNum differs, and getDataList decides from
        // pageNum == 1 whether to replace or append.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDataList();
            }
        });

        // Adding the profile layout as an adapter header makes it scroll together with the
        // evaluation rows.
        pingJiaList2Adapter.addHeaderView(headView);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(pingJiaList2Adapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        pingJiaList2Adapter.setUseEmpty(false);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String vehicleName = "";
                // Vehicle codes 2 through 6 each get a board-type label; any other code leaves
                // vehicleName empty, so the copied text has a blank board-type line.
                switch (driverDetailBean.getVehicle()) {
                    case 2:
                        vehicleName = "斜板";
                        break;
                    case 3:
                        vehicleName = "落地板";
                        break;
                    case 4:
                        vehicleName = "厢式车";
                        break;
                    case 5:
                        vehicleName = "两位板";
                        break;
                    case 6:
                        vehicleName = "多位板";
                        break;
                }

                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Builds a plain-text clip from driverDetailBean with the driver's name, contact
                // phone, ID number, plate number and board type, each on its own line between a
                // fixed greeting and a fixed closing.
                ClipData clipData = ClipData.newPlainText("Driver", "欢迎使用拖车帝app！\n" + "本次为您服务的驾驶员信息如下：" + "\n" + "姓名：" + driverDetailBean.getName() + "\n联系方式：" + driverDetailBean.getContactPhone() + "\n" +
                        "身份证号：" + driverDetailBean.getNumber() + "\n" +
                        "车牌号：" + driverDetailBean.getPlateNumber() + "\n" +
                        "板车类型：" + vehicleName + "\n" +
                        "服务过程中如有任何建议和投诉，请及时与我们联系，以方便我们改进服务质量，感谢支持与信任！");
                cmb.setPrimaryClip(clipData);
                ToastUtil.show("成功");
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same status set that getData uses to choose the button label, so the label and
                // the action match.
                if (status == 3 || status == 4 || status == 5) {
                    if (driverDetailBean == null) {
                        return;
                    }
                    PhoneUtil.call(DriverInfoCommentList2Activity.this, driverDetailBean.getContactPhone());
                } else {
                    // Customer service is opened only when ClickUtils.isFastClick() returns true;
                    // otherwise the tap is ignored.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    ServiceUtil.initYKF();
                }

            }
        });
        tvFavoriteStatus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add endpoint takes the driver id in the path and no parameters; on success
                // the profile is re-fetched so getData can swap which favorite button is visible.
                OkUtil.post("/api/favorite/users/addFavorite/" + userId, null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> stringResponseBean) {
                        ToastUtil.show(stringResponseBean.getMsg());
                        getData();
                        // An add is announced with -1 as the event value, while a cancel sends the
                        // position from the extras.
                        EventBus.getDefault().post(new MessageEvent(3017, -1));
                    }
                });
            }
        });
        tvFavoriteStatus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel mirrors add: it uses the same id path and re-fetch, and only the endpoint
                // and the event value differ.
                OkUtil.post("/api/favorite/users/cancelFavorite/" + userId, null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> stringResponseBean) {
                        ToastUtil.show(stringResponseBean.getMsg());
                        getData();
                        EventBus.getDefault().post(new MessageEvent(3017, position));
                    }
                });
            }
        });
        // Each thumbnail opens the preview at its photo's position in imageInfoList, which is in
        // the order front, side, end, driver-with-car. Delete does nothing, and long-press
        // download returns false.
        ivImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first thumbnail always opens index 0, because when the front photo exists it
                // is the first entry in imageInfoList.
                PictureSelector.create(DriverInfoCommentList2Activity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(0, false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
        ivImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Later thumbnails go through previewIndex, because photos that are absent are
                // left out of imageInfoList and shift the indices of the photos after them.
                PictureSelector.create(DriverInfoCommentList2Activity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(previewIndex(1), false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
        ivImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(DriverInfoCommentList2Activity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(previewIndex(2), false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
        ivImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(DriverInfoCommentList2Activity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(previewIndex(3), false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
    }

    @Override
    protected void initData() {
        // The profile and the first evaluation page are requested independently, so either
        // response may arrive first.
        getData();
        getDataList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_info_list2;
    }

    /**
     * Loads the driver profile for userId and the current order, then sets every header view from
     * the result. This includes photo and copy-button visibility, the call label, the favorite
     * buttons, car info, insurance and the two rating titles. It also rebuilds imageInfoList.
     */
    final void getData() {
        Map<String, String> map = new HashMap<>();
        // The order number from the extras goes in as a query parameter, and it may be the empty
        // default.
        map.put("orderno", orderno);
        OkUtil.get("/api/favorite/users/driverDetail/" + userId, map, new JsonCallback<ResponseBean<DriverDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverDetailBean> bean) {
                driverDetailBean = bean.getData();
                // Photos and the copy button appear only for an ongoing order; the photo row is
                // also hidden when all four photo paths are null or empty.
                if (driverDetailBean.getIsOngoingOrder() == 1) {
                    if (TextUtils.isEmpty(driverDetailBean.getCarFront()) && TextUtils.isEmpty(driverDetailBean.getCarSide()) && TextUtils.isEmpty(driverDetailBean.getCarEnd()) && TextUtils.isEmpty(driverDetailBean.getDriverCar())) {
                        llImg.setVisibility(View.GONE);
                    } else {
                        llImg.setVisibility(View.VISIBLE);
                    }
                    tv_copy.setVisibility(View.VISIBLE);
                } else {
                    tv_copy.setVisibility(View.GONE);
                    llImg.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(driverDetailBean.getCompanyName())) {
                    myqi.setVisibility(View.GONE);
                } else {
                    myqi.setVisibility(View.VISIBLE);
                    myqi.setText(driverDetailBean.getCompanyName());
                }

                // Sets the label for the action chosen in tv_call's click handler, which tests the
                // same statuses.
                if ((status == 3 || status == 4 || status == 5)) {
                    tv_call.setText("拨打电话");
                } else {
                    tv_call.setText("联系客服");
                }
                GlideUtil.showImgCircle(mContext, driverDetailBean.getPic(), iv_driver_avatar, R.mipmap.tou, R.mipmap.tou);

                tv_name.setText(driverDetailBean.getName());
                // Status 2 and status 3 each get their own label and color; any other value gets
                // the fallback label and keeps the existing text color.
                if (driverDetailBean.getOrderStatus() == 2) {
                    tvOrderStatus.setText("运送中");
                    tvOrderStatus.setTextColor(getResources().getColor(R.color.colorWarning));
                } else if (driverDetailBean.getOrderStatus() == 3) {
                    tvOrderStatus.setText("空闲");
                    tvOrderStatus.setTextColor(getResources().getColor(R.color.color_77C834));
                } else {
                    tvOrderStatus.setText("未知");
                }
                // Favorite buttons change only when the driver is collectable. A user with no
                // rescue company sees them only for drivers with no company. A user with a rescue
                // company sees them for drivers with category 1 or with the same company id. In
                // every other case the buttons keep their current visibility. When favoriteStatus
                // is 1 the cancel button tvFavoriteStatus1 is shown, and otherwise the add button
                // tvFavoriteStatus2.
                if (1 == driverDetailBean.getCollectable()) {
                    //按用户与司机所属公司决定收藏按钮的显示
                    if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && TextUtils.isEmpty(driverDetailBean.getCompanyId())) {
                        if (driverDetailBean.getFavoriteStatus() == 1) {
                            tvFavoriteStatus1.setVisibility(View.VISIBLE);
                            tvFavoriteStatus2.setVisibility(View.GONE);
                        } else {
                            tvFavoriteStatus1.setVisibility(View.GONE);
                            tvFavoriteStatus2.setVisibility(View.VISIBLE);
                        }
                    } else if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && (1 == driverDetailBean.getDriverCategory() || (!TextUtils.isEmpty(driverDetailBean.getCompanyId()) && driverDetailBean.getCompanyId().equals(UserUtil.getInstance().getUserBean().getRescueCompanyId())))) {
                        if (driverDetailBean.getFavoriteStatus() == 1) {
                            tvFavoriteStatus1.setVisibility(View.VISIBLE);
                            tvFavoriteStatus2.setVisibility(View.GONE);
                        } else {
                            tvFavoriteStatus1.setVisibility(View.GONE);
                            tvFavoriteStatus2.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A null or empty city is shown as the fallback text after the fixed prefix.
                tvCity.setText("当前位置：" + (TextUtils.isEmpty(driverDetailBean.getCity()) ? "未知" : driverDetailBean.getCity()));
                tv_driver_phone.setText(PhoneUtil.phoneEncrypt(driverDetailBean.getPhone()));
                tvJoinTimes.setText(driverDetailBean.getJoinTimes());
                tvOrderCount.setText(driverDetailBean.getOrderCount() + "单");

                // Car info is shown only when a plate number exists. The vehicle line joins the
                // vehicle name and type name with a dash: for example A and B build "A-B-", and
                // the substring trims it to "A-B"; only A gives "A". When both are empty, the
                // vehicle line is hidden.
                if (!TextUtils.isEmpty(driverDetailBean.getPlateNumber())) {
                    llCarInfo.setVisibility(View.VISIBLE);
                    tvPlateNumber.setText(!TextUtils.isEmpty(driverDetailBean.getPlateNumber()) ? driverDetailBean.getPlateNumber() : "未知");
                    String str_vehicle = "";
                    if (!TextUtils.isEmpty(driverDetailBean.getVehicleName())) {
                        str_vehicle += driverDetailBean.getVehicleName() + "-";
                    }
                    if (!TextUtils.isEmpty(driverDetailBean.getVehicleTypeName())) {
                        str_vehicle += driverDetailBean.getVehicleTypeName() + "-";
                    }
                    if (TextUtils.isEmpty(str_vehicle)) {
                        tvVehicle.setVisibility(View.GONE);
                    } else {
                        tvVehicle.setVisibility(View.VISIBLE);
                        str_vehicle = str_vehicle.substring(0, str_vehicle.length() - 1);
                        tvVehicle.setText(str_vehicle);
                    }
                } else {
                    llCarInfo.setVisibility(View.GONE);
                }

                //司机上传的照片
                List<String> carPicList = new ArrayList<>();
                // Each photo counts as present when its path is non-null. previewIndex uses the
                // same null test, so a thumbnail's computed index matches its position in
                // carPicList and imageInfoList.
                if (driverDetailBean.getCarFront() != null) {
                    carPicList.add(driverDetailBean.getCarFront());
                    ivImg1.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentList2Activity.this, driverDetailBean.getCarFront(), ivImg1, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentList2Activity.this, 10), true, true, true, true);
                } else {
                    ivImg1.setVisibility(View.GONE);
                }
                if (driverDetailBean.getCarSide() != null) {
                    carPicList.add(driverDetailBean.getCarSide());
                    ivImg2.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentList2Activity.this, driverDetailBean.getCarSide(), ivImg2, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentList2Activity.this, 10), true, true, true, true);
                } else {
                    ivImg2.setVisibility(View.GONE);
                }
                if (driverDetailBean.getCarEnd() != null) {
                    carPicList.add(driverDetailBean.getCarEnd());
                    ivImg3.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentList2Activity.this, driverDetailBean.getCarEnd(), ivImg3, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentList2Activity.this, 10), true, true, true, true);
                } else {
                    ivImg3.setVisibility(View.GONE);
                }
                if (driverDetailBean.getDriverCar() != null) {
                    carPicList.add(driverDetailBean.getDriverCar());
                    ivImg4.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentList2Activity.this, driverDetailBean.getDriverCar(), ivImg4, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentList2Activity.this, 10), true, true, true, true);
                } else {
                    ivImg4.setVisibility(View.GONE);
                }
                // imageInfoList is cleared before rebuilding, so the re-fetch after a favorite
                // change does not duplicate entries; each URL is set as both path and compress
                // path.
                imageInfoList.clear();
                for (String path : carPicList) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedia.setCompressPath(path);
                    imageInfoList.add(localMedia);
                }
                // Insurance flag 0 means none, 1 shows the amount with the unit suffix, and 2
                // means expired; any other value leaves the previous text.
                if (driverDetailBean.getIsFreightInsurance() == 0) {
                    tvFreightInsuranceAmount.setText("无货物险");
                } else if (driverDetailBean.getIsFreightInsurance() == 1) {
                    tvFreightInsuranceAmount.setText(driverDetailBean.getFreightInsuranceAmount() + "万");
                } else if (driverDetailBean.getIsFreightInsurance() == 2) {
                    tvFreightInsuranceAmount.setText("货物险已过期");
                }
                // Only the first two comment titles are shown, and tvStar2 is set only when a
                // second, non-null entry exists.
                if (!driverDetailBean.getCommentsList().isEmpty()) {
                    if (driverDetailBean.getCommentsList().get(0) != null) {
                        tvStar1.setText(driverDetailBean.getCommentsList().get(0).getTitle());
                    }
                    if (driverDetailBean.getCommentsList().size() > 1 && driverDetailBean.getCommentsList().get(1) != null) {
                        tvStar2.setText(driverDetailBean.getCommentsList().get(1).getTitle());
                    }
                }

            }

            // Supplies mContext to JsonCallback's loading-dialog hook for the profile request; the
            // list request's callback does not override it.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        }
        );
    }

    /**
     * Requests one page of this driver's evaluations and merges it into dataList. It also updates
     * the average score and the three star ratings and settles the refresh layout's refresh and
     * load-more state.
     */
    private void getDataList() {
        // When not logged in, no request is sent and neither the list nor the refresh layout is
        // touched.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", String.valueOf(pageNum));
            // The page size of 20 is also the threshold for detecting the last page below.
            map.put("pageSize", "20");
            map.put("driverId", String.valueOf(userId));
            OkUtil.post("/api/evaluate/driver/list", map, new JsonCallback<ResponseBean<PingJiaList2Bean>>() {

                @Override
                public void onSuccess(ResponseBean<PingJiaList2Bean> bean) {
                    // Skips all UI updates when refresh_layout is null.
                    if (refresh_layout == null) {
                        return;
                    }
                    if (bean != null) {
                        // Scores come from every response that has data, so each page reapplies
                        // the same header scores.
                        if (bean.getData() != null) {
                            tvAvgScore.setText(String.valueOf(bean.getData().getEvaluateScore()));
                            starView1.setMark(bean.getData().getServiceScore());
                            starView2.setMark(bean.getData().getDeliveryScore());
                            starView3.setMark(bean.getData().getSafetyScore());
                        }
                        // On page 1 the old rows are dropped before appending, so a refresh
                        // replaces the list instead of extending it.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (bean.getData() != null) {
                            // A short page marks the end: for example, a page returning 7 records
                            // puts the layout into the no-more-data state.
                            if (bean.getData().getRecords().size() < 20) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getData().getRecords());
                            // dataList is the adapter's own list, so setNewData passes back the
                            // same instance with the new rows appended.
                            pingJiaList2Adapter.setNewData(dataList);
                        }
                        refresh_layout.finishLoadMore();
                    }
                    // Runs even when bean is null, so the adapter is refreshed after every
                    // successful callback.
                    pingJiaList2Adapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again. For example, a failure at page 3 sets pageNum back to 2,
                    // and the retry requests 3. Page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    if (refresh_layout == null) {
                        return;
                    }
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });
        }
    }

    /**
     * Turns a thumbnail slot (0 front, 1 side, 2 end, 3 driver-with-car) into the position of that
     * photo in imageInfoList. It counts the non-null paths in the slots before it.
     */
    private int previewIndex(int slot) {
        // Before the profile has loaded, the slot is returned unchanged.
        if (driverDetailBean == null) {
            return slot;
        }
        String[] paths = {driverDetailBean.getCarFront(), driverDetailBean.getCarSide(), driverDetailBean.getCarEnd(), driverDetailBean.getDriverCar()};
        int index = 0;
        // Example: the front photo is null and the side and end photos exist, so slot 2 counts
        // only the side photo and returns 1. That opens the end photo as the second entry.
        for (int i = 0; i < slot; i++) {
            if (paths[i] != null) {
                index++;
            }
        }
        return index;
    }

}
