/*
 * Shows one driver's profile as a list header above a paged list of that driver's customer
 * comments. initView reads the driver id, list position, order status and order number from the
 * bundle, builds the header and its click handlers, then calls getData, which fetches the driver
 * detail and fills the header. The base list class loads the comments from getURL and draws each
 * row through onBindData in the getItemLayoutID layout. getData sets driverDetailBean and
 * imageInfoList, and the copy, call and photo-preview handlers read them, so those handlers rely
 * on a completed fetch.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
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
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LabelAdapter;
import com.prirovik.obnoren.bean.DriverCommentListBean;
import com.prirovik.obnoren.bean.DriverDetailBean;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.widget.StarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Each list row is a DriverCommentListBean drawn through a BaseViewHolder; the driver's own
 * details live only in the header, never in the row data.
 */
public class DriverInfoCommentListActivity extends BaseListActivity<DriverCommentListBean, BaseViewHolder> {

    /**
     * Driver id from the bundle, 0 when absent; it is appended to the detail, comment-list,
     * add-favorite and cancel-favorite request paths.
     */
    int userId = 0;
    /**
     * Defaults to -2 when the bundle has no value; it is only used as the payload of the event
     * posted after a favorite is cancelled.
     */
    int position = -2;
    /**
     * Defaults to -1; the values 3, 4 and 5 select a direct phone call and its label, and any
     * other value routes the call button to customer service.
     */
    int status = -1;
    String orderno = "";
    /**
     * Null until the first detail request succeeds, and replaced on every refetch; the copy, call
     * and preview handlers read whatever value is current.
     */
    DriverDetailBean driverDetailBean;
    /**
     * Photo URLs in the fixed order front, side, end, driver-car, with null entries left out;
     * cleared and rebuilt on each fetch.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Null until the first fetch; holds one LocalMedia per imageList entry in the same order, and
     * is handed to the preview screen.
     */
    List<LocalMedia> imageInfoList;
    /**
     * The header's labelAdapter wraps this same list instance, so getData refills it in place
     * instead of assigning a new list.
     */
    List labelList = new ArrayList<>();
    LabelAdapter labelAdapter;

    boolean isShow =false;
    ImageView iv_driver_avatar;
    TextView tv_name;
    TextView tvOrderStatus;
    TextView tv_driver_phone;
    TextView tvFavoriteStatus1;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    TextView tvFavoriteStatus2;
    TextView tvCity;
    TextView tvJoinTimes;
    TextView tvOrderCount;
    TextView tvPlateNumber;
    LinearLayout llPlateNumber;
    TextView tvVehicle;
    TextView tvFreightInsuranceAmount;
    TextView tvAvgScore;
    TextView tvStar1;
    TextView tvStar2;
    LinearLayout llImg;
    StarView starView1;
    StarView starView2;
    RecyclerView recycler_view_label;
    ImageView ivImg1;
    ImageView ivImg2;
    ImageView ivImg3;
    ImageView ivImg4;

    View view1;
    View view2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_info_list;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    /**
     * super.initView runs first; mAdapter, which is used below, is an inherited field that this
     * class never creates.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        // The bundle must be non-null. Missing keys fall back to 0, -2, -1, "" and false.
        userId = bundle.getInt("userId", 0);
        position = bundle.getInt("position", -2);
        status = bundle.getInt("status", -1);
        orderno = bundle.getString("orderno", "");
        isShow=bundle.getBoolean("isShow", false);

        // The header views are looked up on headView rather than on the activity, because the
        // header is only attached when it is added to the adapter below.
        View headView = getLayoutInflater().inflate(R.layout.layout_driver_info_list_head, null);
        iv_driver_avatar = headView.findViewById(R.id.iv_driver_avatar);
        tv_name = headView.findViewById(R.id.tv_name);
        tvOrderStatus = headView.findViewById(R.id.tvOrderStatus);
        tv_driver_phone = headView.findViewById(R.id.tv_driver_phone);
        // The phone view stays hidden, but getData still fills it with a masked number.
        tv_driver_phone.setVisibility(View.GONE);
        tvFavoriteStatus1 = headView.findViewById(R.id.tvFavoriteStatus1);
        tvFavoriteStatus2 = headView.findViewById(R.id.tvFavoriteStatus2);
        tvCity = headView.findViewById(R.id.tvCity);
        tvJoinTimes = headView.findViewById(R.id.tvJoinTimes);
        tvOrderCount = headView.findViewById(R.id.tvOrderCount);
        tvPlateNumber = headView.findViewById(R.id.tvPlateNumber);
        llPlateNumber = headView.findViewById(R.id.llPlateNumber);
        tvVehicle = headView.findViewById(R.id.tvVehicle);
        tvFreightInsuranceAmount = headView.findViewById(R.id.tvFreightInsuranceAmount);
        tvAvgScore = headView.findViewById(R.id.tvAvgScore);
        tvStar1 = headView.findViewById(R.id.tvStar1);
        tvStar2 = headView.findViewById(R.id.tvStar2);
        llImg = headView.findViewById(R.id.llImg);
        view1=headView.findViewById(R.id.view1);
        view2=headView.findViewById(R.id.view2);

        recycler_view_label = headView.findViewById(R.id.recycler_view_label);
        ivImg1 = headView.findViewById(R.id.ivImg1);
        ivImg2 = headView.findViewById(R.id.ivImg2);
        ivImg3 = headView.findViewById(R.id.ivImg3);
        ivImg4 = headView.findViewById(R.id.ivImg4);
        starView1 = headView.findViewById(R.id.star1);
        starView2 = headView.findViewById(R.id.star2);

        // Turns off the adapter's empty view, so a driver with zero comments still shows the
        // header.
        mAdapter.setUseEmpty(false);
        mAdapter.addHeaderView(headView);


        // ChipsLayoutManager in horizontal mode wraps the label chips into rows; the same
        // item_space spacing is used on both axes.
        labelAdapter = new LabelAdapter(labelList);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(DriverInfoCommentListActivity.this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();

        recycler_view_label.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                getResources().getDimensionPixelOffset(R.dimen.item_space)));
        recycler_view_label.setLayoutManager(chipsLayoutManager);
        recycler_view_label.setAdapter(labelAdapter);

        // The request is asynchronous, so the listeners below are in place before the header is
        // filled.
        getData();


        // Builds a plain-text summary of name, contact phone, ID number, plate and vehicle type,
        // and puts it on the clipboard. The vehicle codes match the ones in getData, and a code
        // outside 2 to 6 leaves the type empty. The button only becomes visible once getData sees
        // an ongoing order, which is after driverDetailBean has been set.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeName = "";
                switch (driverDetailBean.getVehicle()) {
                    case 2:
                        typeName = "斜板";
                        break;
                    case 3:
                        typeName = "落地板";
                        break;
                    case 4:
                        typeName = "厢式车";
                        break;
                    case 5:
                        typeName = "两位板";
                        break;
                    case 6:
                        typeName = "多位板";
                        break;
                }

                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String content = "欢迎使用车拖车app！\n" +
                        "本次为您服务的驾驶员信息如下：\n" +
                        "姓名："+driverDetailBean.getName() + "\n" +
                        "联系方式：" + driverDetailBean.getContactPhone() + "\n" +
                        "身份证号：" + driverDetailBean.getNumber() + "\n" +
                        "车牌号：" + driverDetailBean.getPlateNumber() + "\n" +
                        "板车类型：" + typeName + "\n" +
                        "服务过程中如有任何建议和投诉，请及时于我们联系，以方便我们改进服务质量，感谢支持与信任！";
                // The clip is labelled "Driver" and holds the text only; the toast confirms the
                // copy.
                ClipData clipData = ClipData.newPlainText("Driver", content);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.show("成功");
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same status set as the label choice in getData. A null driverDetailBean makes
                // the tap do nothing, and otherwise the driver's contact phone is dialled.
                if (status == 3 || status == 4 || status == 5) {
                    if (driverDetailBean != null) {
                        PhoneUtil.call(DriverInfoCommentListActivity.this, driverDetailBean.getContactPhone());
                    }
                } else {
                    // ServiceUtil.initYKF runs only when ClickUtils.isFastClick returns true.
                    if (ClickUtils.isFastClick()) {
                        ServiceUtil.initYKF();
                    }

                }
            }
        });
        // This view is the one shown when the driver is not a favorite. On success it shows the
        // server message, refetches so that the favorite status toggles which of the two views is
        // visible, and posts event code 3017 with -1.
        tvFavoriteStatus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkUtil.post("/api/favorite/users/addFavorite/" + userId, null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> stringResponseBean) {
                        ToastUtil.show(stringResponseBean.getMsg());
                        getData();
                        EventBus.getDefault().post(new MessageEvent<>(3017, -1));
                    }
                });
            }
        });
        // The cancel counterpart, shown when favoriteStatus is 1. It follows the same sequence but
        // posts the bundle's position instead of -1.
        tvFavoriteStatus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkUtil.post("/api/favorite/users/cancelFavorite/" + userId, null, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> stringResponseBean) {
                        ToastUtil.show(stringResponseBean.getMsg());
                        getData();
                        EventBus.getDefault().post(new MessageEvent<>(3017, position));
                    }
                });
            }
        });
        // ivImg1 is only visible when carFront is non-null, and carFront is then always first in
        // imageInfoList, so index 0 needs no lookup.
        ivImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(DriverInfoCommentListActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(0, false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
        // ivImg2 to ivImg4 map their slot to a list index with previewIndex, because a null photo
        // earlier in the order shifts the later ones down.
        ivImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(DriverInfoCommentListActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(previewIndex(1), false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
        ivImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(DriverInfoCommentListActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(previewIndex(2), false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
        ivImg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(DriverInfoCommentListActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(previewIndex(3), false, (ArrayList<LocalMedia>) imageInfoList);
            }
        });
    }

    /**
     * Comment list endpoint for this driver, which the base list class requests.
     */
    @Override
    protected String getURL() {
        return "/api/favorite/users/driverCommentList/" + userId;
    }

    /**
     * Passes the map through unchanged, so no extra query parameters are added for the comment
     * list.
     */
    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        return super.getParamsMap(map);
    }

    /**
     * 展示参数
     *
     * @param helper
     * @param bean
     */
    @Override
    protected void onBindData(BaseViewHolder helper, DriverCommentListBean bean) {
        // A comment whose getAnonym() returns 1 shows the fixed tou2 avatar and never loads the
        // customer picture. Other comments load a circular image, with tou as both placeholder and
        // error image.
        ImageView ivHead=helper.getView(R.id.iv_driver_avatar);
        if (bean.getAnonym()==1){
            ivHead.setImageResource(R.mipmap.tou2);
        }else{
            GlideUtil.showImgCircle(mContext, bean.getCustomerPic(),
                    helper.getView(R.id.iv_driver_avatar), R.mipmap.tou, R.mipmap.tou);
        }
        helper.setText(R.id.tv_driver_name, bean.getCustomerName());
        // Appends the score unit 分 to the average score.
        helper.setText(R.id.tv_driver_score, bean.getAvgScore() + "分");
        helper.setText(R.id.tvContent, bean.getContent());
        // Joins origin and destination with a hyphen. A null value becomes the text "null" through
        // string concatenation.
        helper.setText(R.id.tvOriginDestination, bean.getOrigin() + "-" + bean.getDestination());
        helper.setText(R.id.tvCtime, bean.getCtime());

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new adapter and layout manager are made on every bind, because rows are recycled and
        // must show this bean's own tags.
        LabelAdapter labelAdapter = new LabelAdapter(bean.getTagList());

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(DriverInfoCommentListActivity.this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();

        // A recycled row keeps its decoration, so it is only added when none exists; adding it
        // again on every bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                    getResources().getDimensionPixelOffset(R.dimen.item_space)));
        }
        recyclerView.setLayoutManager(chipsLayoutManager);
        recyclerView.setAdapter(labelAdapter);
    }

    /**
     * Returns the position of a photo slot within imageInfoList by counting the non-null photos
     * before it, in the order front, side, end, driver-car. This is the same null test getData
     * uses to build imageList, so the two agree. Example: slot 3 with a null front and a non-null
     * side and end gives 2. With no bean yet, the slot is returned unchanged.
     */
    private int previewIndex(int slot) {
        if (driverDetailBean == null) {
            return slot;
        }
        String[] photos = {driverDetailBean.getCarFront(), driverDetailBean.getCarSide(), driverDetailBean.getCarEnd(), driverDetailBean.getDriverCar()};
        int index = 0;
        for (int i = 0; i < slot; i++) {
            if (photos[i] != null) {
                index++;
            }
        }
        return index;
    }

    /**
     * 获取用户信息
     */
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        // orderno is always sent, and is an empty string when the bundle had none.
        map.put("orderno", orderno);
        OkUtil.get("/api/favorite/users/driverDetail/" + userId, map, new JsonCallback<ResponseBean<DriverDetailBean>>() {

            @Override
            public void onSuccess(ResponseBean<DriverDetailBean> data) {

                // Replaces the shared bean before any view is filled; the click handlers use this
                // value afterwards.
                driverDetailBean = data.getData();
                // With an ongoing order (1), the copy button shows, and the photo strip shows if
                // at least one of the four photos is non-empty. Any other value hides both.
                if (driverDetailBean.getIsOngoingOrder()==1){
                    if (TextUtils.isEmpty(driverDetailBean.getCarFront())&&TextUtils.isEmpty(driverDetailBean.getCarSide())&&TextUtils.isEmpty(driverDetailBean.getCarEnd())&&TextUtils.isEmpty(driverDetailBean.getDriverCar())){
                        llImg.setVisibility(View.GONE);
                    }else{
                        llImg.setVisibility(View.VISIBLE);
                    }
                    tv_copy.setVisibility(View.VISIBLE);
                }else{
                    tv_copy.setVisibility(View.GONE);
                    llImg.setVisibility(View.GONE);
                }
                // The call label uses the same status rule as the call handler, so the text
                // matches what a tap does.
                if (status == 3 || status == 4 || status == 5) {
                    tv_call.setText("拨打电话");
                } else {
                    tv_call.setText("联系客服");
                }
                GlideUtil.showImgCircle(mContext, driverDetailBean.getPic(), iv_driver_avatar, R.mipmap.tou, R.mipmap.tou);
                tv_name.setText(driverDetailBean.getName());
                // Status 2 and 3 set both text and colour. Any other value sets only the text, so
                // the previous colour stays.
                if (driverDetailBean.getOrderStatus() == 2) {
                    tvOrderStatus.setText("运送中");
                    tvOrderStatus.setTextColor(getResources().getColor(R.color.colorWarning));
                } else if (driverDetailBean.getOrderStatus() == 3) {
                    tvOrderStatus.setText("空闲");
                    tvOrderStatus.setTextColor(getResources().getColor(R.color.color_77C834));
                } else {
                    tvOrderStatus.setText("未知");
                }
                // Exactly one of the two favorite views is visible: tvFavoriteStatus1, which
                // cancels, when the status is 1, and tvFavoriteStatus2, which adds, otherwise.
                if (driverDetailBean.getFavoriteStatus() == 1) {
                    tvFavoriteStatus1.setVisibility(View.VISIBLE);
                    tvFavoriteStatus2.setVisibility(View.GONE);
                } else {
                    tvFavoriteStatus1.setVisibility(View.GONE);
                    tvFavoriteStatus2.setVisibility(View.VISIBLE);
                }
                // A null or empty city falls back to 未知 after the fixed prefix.
                tvCity.setText("当前位置：" + (TextUtils.isEmpty(driverDetailBean.getCity()) ? "未知" : driverDetailBean.getCity()));
                // Writes the number masked by PhoneUtil.phoneEncrypt into the hidden phone view.
                tv_driver_phone.setText(PhoneUtil.phoneEncrypt(driverDetailBean.getPhone()));
                tvJoinTimes.setText(driverDetailBean.getJoinTimes());
                tvOrderCount.setText(driverDetailBean.getOrderCount() + "单");

                // A null or empty plate is shown as 未知.
                String plateNumber = !TextUtils.isEmpty(driverDetailBean.getPlateNumber()) ? driverDetailBean.getPlateNumber() : "未知";
                tvPlateNumber.setText(plateNumber);

                // Vehicle codes 2 to 6 map to body-type names; any other code leaves the name
                // empty.
                String typeName = "";
                switch (driverDetailBean.getVehicle()) {
                    case 2:
                        typeName = "斜板";
                        break;
                    case 3:
                        typeName = "落地板";
                        break;
                    case 4:
                        typeName = "厢式车";
                        break;
                    case 5:
                        typeName = "两位板";
                        break;
                    case 6:
                        typeName = "多位板";
                        break;
                }
                // VehicleType codes 2 to 11 map to capacity or deck names; any other code leaves
                // the name empty.
                String weightName = "";
                switch (driverDetailBean.getVehicleType()) {
                    case 2:
                        weightName = "三吨板";
                        break;
                    case 3:
                        weightName = "五吨板";
                        break;
                    case 4:
                        weightName = "八吨板";
                        break;
                    case 5:
                        weightName = "上下位";
                        break;
                    case 6:
                        weightName = "前后位";
                        break;
                    case 7:
                        weightName = "四位板";
                        break;
                    case 8:
                        weightName = "六位板";
                        break;
                    case 9:
                        weightName = "八位板";
                        break;
                    case 10:
                        weightName = "五位板";
                        break;
                    case 11:
                        weightName = "七位板";
                        break;
                }
                // The hyphen is always present, so with type 4 and an unmapped weight the text is
                // "厢式车-". The view is hidden only when both names are empty.
                tvVehicle.setText(typeName + "-" + weightName);
                if (TextUtils.isEmpty(typeName) && TextUtils.isEmpty(weightName)) {
                    tvVehicle.setVisibility(View.GONE);
                } else {
                    tvVehicle.setVisibility(View.VISIBLE);
                }

                // Only null is skipped here, not an empty string, so an empty URL still gets a
                // visible slot and a list entry. The strip-visibility test above uses emptiness
                // instead.
                imageList.clear();

                if (driverDetailBean.getCarFront() != null) {
                    imageList.add(driverDetailBean.getCarFront());
                    ivImg1.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentListActivity.this, driverDetailBean.getCarFront(), ivImg1, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentListActivity.this, 10f), true, true, true, true);
                } else {
                    ivImg1.setVisibility(View.GONE);
                }
                if (driverDetailBean.getCarSide() != null) {
                    imageList.add(driverDetailBean.getCarSide());
                    ivImg2.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentListActivity.this, driverDetailBean.getCarSide(), ivImg2, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentListActivity.this, 10f), true, true, true, true);
                } else {
                    ivImg2.setVisibility(View.GONE);
                }
                if (driverDetailBean.getCarEnd() != null) {
                    imageList.add(driverDetailBean.getCarEnd());
                    ivImg3.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentListActivity.this, driverDetailBean.getCarEnd(), ivImg3, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentListActivity.this, 10f), true, true, true, true);
                } else {
                    ivImg3.setVisibility(View.GONE);
                }
                if (driverDetailBean.getDriverCar() != null) {
                    imageList.add(driverDetailBean.getDriverCar());
                    ivImg4.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCorners(DriverInfoCommentListActivity.this, driverDetailBean.getDriverCar(), ivImg4, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(DriverInfoCommentListActivity.this, 10f), true, true, true, true);
                } else {
                    ivImg4.setVisibility(View.GONE);
                }
                // A new list is built on every fetch, so an open preview keeps its own list. Each
                // entry uses the URL as both path and compress path.
                imageInfoList = new ArrayList<>();
                for (String path : imageList) {
                    LocalMedia info = new LocalMedia();
                    info.setPath(path);
                    info.setCompressPath(path);
                    imageInfoList.add(info);
                }

                // Insurance 0 means none, 1 shows the amount followed by 万, and 2 means expired.
                // Any other value leaves the previous text.
                if (driverDetailBean.getIsFreightInsurance() == 0) {
                    tvFreightInsuranceAmount.setText("无货物险");
                } else if (driverDetailBean.getIsFreightInsurance() == 1) {
                    String textAmount = driverDetailBean.getFreightInsuranceAmount() + "万";
                    tvFreightInsuranceAmount.setText(textAmount);
                } else if (driverDetailBean.getIsFreightInsurance() == 2) {
                    tvFreightInsuranceAmount.setText("货物险已过期");
                }

                tvAvgScore.setText(String.valueOf(driverDetailBean.getAvgScore()));

                // The titles of the first two commentsList entries label the two star rows; null
                // entries are skipped. With one entry, tvStar2 keeps its earlier text.
                // getCommentsList must not return null.
                if (!driverDetailBean.getCommentsList().isEmpty()) {
                    if (driverDetailBean.getCommentsList().get(0) != null) {
                        tvStar1.setText(driverDetailBean.getCommentsList().get(0).getTitle());
                    }
                    if (driverDetailBean.getCommentsList().size() > 1 && driverDetailBean.getCommentsList().get(1) != null) {
                        tvStar2.setText(driverDetailBean.getCommentsList().get(1).getTitle());
                    }
                }

                // Service and delivery scores drive the two StarViews under those titles.
                starView1.setMark(driverDetailBean.getServiceScore());
                starView2.setMark(driverDetailBean.getDeliveryScore());

                // Refills the shared list instance in place and then notifies labelAdapter. view1
                // and view2 are hidden when there are no labels.
                labelList.clear();
                labelList.addAll(driverDetailBean.getCommentContentList());
                labelAdapter.notifyDataSetChanged();
                if (labelList.isEmpty()){
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }else{
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Layout for each comment row; the header layout is inflated separately in initView.
     */
    @Override
    protected int getItemLayoutID() {
        return R.layout.item_driver_comment;
    }
}
