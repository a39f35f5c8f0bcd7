/*
 * Shows one complaint, fetched by the id passed in through start, and lets the user rate how it
 * was handled, appeal it, open the related order and preview its images. initView reads the id and
 * sets up a five-column image grid; initData then triggers the load, and the loader rebuilds every
 * status-dependent part of the screen from the response. A successful rating reloads at once, and
 * an appeal reloads when its result popup is dismissed, so the screen is redrawn from server data
 * after those actions. suggestListBean and imgList hold the last loaded data, which the click
 * handlers and the image preview read.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.widget.DescRadiusPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceSuggestListBean;
import com.prirovik.obnoren.newly.adapter.ImgShowAdapter;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewComplaintDetailActivity extends BaseActivity {

    @BindView(R.id.tvReplyStatus)
    TextView tvReplyStatus;
    @BindView(R.id.descview)
    TextView descview;
    @BindView(R.id.tvReplyContent)
    TextView tvReplyContent;
    @BindView(R.id.tvReplyTime)
    TextView tvReplyTime;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvFabuTime)
    TextView tvFabuTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvFromName)
    TextView tvFromName;
    @BindView(R.id.tvFromDetail)
    TextView tvFromDetail;
    @BindView(R.id.tvToName)
    TextView tvToName;
    @BindView(R.id.tvToDetail)
    TextView tvToDetail;
    @BindView(R.id.rcvImg)
    RecyclerView rcvImg;
    private ImgShowAdapter imgShowAdapter;
    @BindView(R.id.llDriver)
    LinearLayout llDriver;
    @BindView(R.id.tvComplainedDriver)
    TextView tvComplainedDriver;
    @BindView(R.id.ll1img)
    ImageView ll1img;
    @BindView(R.id.ll2img)
    ImageView ll2img;
    @BindView(R.id.ll3img)
    ImageView ll3img;

    @BindView(R.id.llPingJia)
    LinearLayout llPingJia;

    @BindView(R.id.llContent1)
    LinearLayout llContent1;
    @BindView(R.id.tvReplyContent1)
    TextView tvReplyContent1;
    @BindView(R.id.tvReplyTime1)
    TextView tvReplyTime1;
    @BindView(R.id.tvReplyTitle1)
    TextView tvReplyTitle1;

    @BindView(R.id.llContent2)
    LinearLayout llContent2;
    @BindView(R.id.tvReplyContent2)
    TextView tvReplyContent2;
    @BindView(R.id.tvReplyTime2)
    TextView tvReplyTime2;

    @BindView(R.id.appealShowState)
    TextView appealShowState;

    /**
     * Starts empty and is replaced in initView, before any request builds a URL or params from it.
     */
    private String id = "";

    /**
     * Stays null until the first load succeeds; the order-view click returns early while it is
     * null.
     */
    ServiceSuggestListBean suggestListBean;
    /**
     * The same list instance is given to imgShowAdapter and read by the preview, so the loader
     * refills it in place rather than replacing it.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Passes the complaint id as the "id" extra; initView reads the same key from its arguments
     * bundle.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, NewComplaintDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        id = arguments.getString("id", "");
        // Underline is added to the existing paint flags, keeping the others.
        appealShowState.getPaint().setFlags(appealShowState.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        imgShowAdapter = new ImgShowAdapter(imgList);
        rcvImg.setLayoutManager(new GridLayoutManager(mContext, 5));//创建布局管理
        // Adds the spacing decoration only when none is present, so running this again on the same
        // RecyclerView does not stack extra spacing.
        if (rcvImg.getItemDecorationCount() == 0) {
            rcvImg.addItemDecoration(new GridSpacingItemDecoration(5, 15, false));
        }
        rcvImg.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each image string is wrapped in a LocalMedia with both its path and its
                // compressed path set to it; the list keeps imgList's order, so the tapped
                // position points at the same image in the preview.
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                for (String item : imgList) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(item);
                    media.setCompressPath(item);
                    selectList.add(media);
                }
                // Opens an external preview at the tapped index; the false argument to
                // startActivityPreview turns off the delete option, which leaves onPreviewDelete
                // with nothing to handle.
                PictureSelector.create(mContext)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }

                            @Override
                            public void onPreviewDelete(int position) {

                            }
                        })
                        .startActivityPreview(position, false, selectList);
            }
        });
    }

    @Override
    protected void initData() {
        // Only starts the request; all view state is filled in later by the loader's callback.
        getHasAcceptedOrderDriverList();
    }

    @OnClick({R.id.chakanview, R.id.ll1, R.id.ll2, R.id.ll3,R.id.appealShowState})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chakanview:
                // Until the complaint has loaded there is no order number to pass, so the tap is
                // ignored.
                if (suggestListBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderno", suggestListBean.getOrderno());
                ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                break;
            // The three faces send satisfaction types 1, 2 and 3, the same values the loader
            // compares to pick which icon is highlighted.
            case R.id.ll1:
                satisfactionEvaluation(1);
                break;
            case R.id.ll2:
                satisfactionEvaluation(2);
                break;
            case R.id.ll3:
                satisfactionEvaluation(3);
                break;
            case R.id.appealShowState:
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                // The result popup is shown only when the response carries a non-empty message,
                // and the reload runs in that popup's onDismiss, so with no message the screen is
                // not refreshed.
                OkUtil.post("/biz/complaintsSuggestions/appeal", params, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> data) {
                        if (data != null && !TextUtils.isEmpty(data.getMsg())) {
                            XPopup.Builder popupBuilder = new XPopup.Builder(mContext)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onShow(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            getHasAcceptedOrderDriverList();
                                        }

                                    });

                            // The popup's button callbacks are left empty; the refresh relies on
                            // onDismiss in the popup callback set above.
                            popupBuilder.asCustom(new DescRadiusPopup(mContext, "提示", data.getMsg(), "", "确认", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }

                                @Override
                                public void clearOK() {

                                }

                                @Override
                                public void close() {

                                }
                            })).show();
                        }
                    }
                });
                break;
        }
    }

    private void getHasAcceptedOrderDriverList() {
        // Appends the id to the path; a null response or null data leaves the screen and
        // suggestListBean as they were.
        OkUtil.get("/biz/complaintsSuggestions/getComplaint/" + id, null, new JsonCallback<ResponseBean<ServiceSuggestListBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceSuggestListBean> data) {
                if (data != null && data.getData() != null) {
                    suggestListBean = data.getData();
                    // The appeal link shows only for state 2; INVISIBLE rather than GONE keeps its
                    // space in the layout.
                    if (2 == suggestListBean.getAppealShowState()){
                        appealShowState.setVisibility(View.VISIBLE);
                    }else {
                        appealShowState.setVisibility(View.INVISIBLE);
                    }
                    // Every optional panel is hidden and every face reset to its plain icon first,
                    // because this method runs again after rating and appealing. For example, if
                    // the type changes from 1 to 3, ll1img goes back to plain here and only ll3img
                    // is highlighted below.
                    llContent.setVisibility(View.GONE);
                    llContent1.setVisibility(View.GONE);
                    llContent2.setVisibility(View.GONE);
                    descview.setVisibility(View.GONE);
                    ll1img.setImageResource(R.mipmap.ic_dissatisfied);
                    ll2img.setImageResource(R.mipmap.ic_sameas);
                    ll3img.setImageResource(R.mipmap.ic_satisfied);
                    if (1 == suggestListBean.getSatisfactionType()) {
                        ll1img.setImageResource(R.mipmap.ic_dissatisfied1);
                    } else if (2 == suggestListBean.getSatisfactionType()) {
                        ll2img.setImageResource(R.mipmap.ic_sameas1);
                    } else if (3 == suggestListBean.getSatisfactionType()) {
                        ll3img.setImageResource(R.mipmap.ic_satisfied1);
                    }
                    // Only statuses 0, 1 and 2 are handled; for any other value the status label
                    // keeps its earlier text and colour.
                    switch (suggestListBean.getReplyStatus()) {
                        case 1://处理中
                            tvReplyStatus.setTextColor(getResources().getColor(R.color.c_006eff));
                            llPingJia.setVisibility(View.GONE);
                            tvReplyStatus.setText("处理中");
                            descview.setVisibility(View.VISIBLE);
                            descview.setText("客服正在处理中，请保持电话畅通...");

                            break;
                        case 2://已处理
                            tvReplyStatus.setTextColor(getResources().getColor(R.color.c_757575));
                            llPingJia.setVisibility(View.VISIBLE);
                            // Within this status, the appeal state picks the reply panels: 1 shows
                            // the first panel only, 2 shows the second panel with the service
                            // reply and a waiting note, and 3 shows the service reply together
                            // with the supervisor's reply.
                            if (1 == suggestListBean.getAppealState()) {//未申诉   //申诉状态{1：未申诉，2：已申诉，3：已处理}
                                tvReplyStatus.setText("已处理");
                                llContent.setVisibility(View.VISIBLE);
                                tvReplyContent.setText(suggestListBean.getReplyContent());
                                tvReplyTime.setText(suggestListBean.getReplyTime());
                            } else if (2 == suggestListBean.getAppealState()) {//已申诉  申诉状态{1：未申诉，2：已申诉，3：已处理}
                                tvReplyStatus.setText("已上诉");
                                llContent1.setVisibility(View.VISIBLE);
                                tvReplyContent1.setText(suggestListBean.getReplyContent());
                                tvReplyTime1.setText(suggestListBean.getReplyTime());
                                tvReplyTitle1.setText("您的上诉已通知到客服主管，请耐心等待..");

                            } else if (3 == suggestListBean.getAppealState()) {//已处理   申诉状态{1：未申诉，2：已申诉，3：已处理}
                                // Once the appeal has reached state 3 the rating row is hidden
                                // again, so no further rating can be sent from this screen.
                                llPingJia.setVisibility(View.GONE);
                                tvReplyStatus.setText("主管已处理");
                                llContent1.setVisibility(View.VISIBLE);

                                //客服回复
                                tvReplyContent1.setText(suggestListBean.getReplyContent());
                                tvReplyTime1.setText(suggestListBean.getReplyTime());
                                tvReplyTitle1.setText("客服回复");

                                //主管回复
                                llContent2.setVisibility(View.VISIBLE);
                                tvReplyContent2.setText(suggestListBean.getAppealReplyContent());
                                tvReplyTime2.setText(suggestListBean.getAppealReplyTime());
                            } else {// 申诉状态{1：未申诉，2：已申诉，3：已处理}//默认已处理样式
                                // Any other appeal state hides the rating row and sets the final
                                // label without opening a reply panel.
                                llPingJia.setVisibility(View.GONE);
                                tvReplyStatus.setText("主管已处理");
                            }
                            break;
                        case 0://待受理
                            tvReplyStatus.setTextColor(getResources().getColor(R.color.c_ff6a00));
                            llPingJia.setVisibility(View.GONE);
                            descview.setVisibility(View.VISIBLE);
                            descview.setText("投诉成功后，平台客服会在24小时内为您处理，请您耐心等待...");
                            tvReplyStatus.setText("待受理");

                            break;
                    }
                    // The driver row needs both a non-empty name and a non-zero driver id; a plate
                    // number, when present, is appended inside full-width parentheses, giving name
                    // + "（" + plate + "）".
                    if (!TextUtils.isEmpty(suggestListBean.getComplainedDriverName()) && suggestListBean.getComplainedDriver() != 0) {
                        llDriver.setVisibility(View.VISIBLE);
                        String plateNumber = "";
                        if (!TextUtils.isEmpty(suggestListBean.getPlateNumber())) {
                            plateNumber = "（" + suggestListBean.getPlateNumber() + "）";
                        }

                        tvComplainedDriver.setText(suggestListBean.getComplainedDriverName() + plateNumber);
                    } else {
                        llDriver.setVisibility(View.GONE);
                    }
                    tvTypeName.setText(suggestListBean.getTypeName());
                    tvContent.setText(suggestListBean.getContent());
                    // ctime is multiplied by 1000 before going to millis2String, and the 1000L
                    // literal makes the product a long, so a value near 1,700,000,000 gives
                    // 1,700,000,000,000 without int overflow.
                    tvFabuTime.setText("发布时间：" + TimeUtil.millis2String(suggestListBean.getCtime() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm")));
                    // With the no-price flag the price shows a placeholder and the distance label
                    // leaves out the currency unit; otherwise the total string is parsed to a
                    // double, formatted by NumUtil, and the unit goes before the distance.
                    if (suggestListBean.isNoPriceFlag()) {
                        tvPrice.setText("暂无价格");
                        tvDistance.setText("/" + suggestListBean.getDistance() + "km");
                    } else {
                        tvPrice.setText(NumUtil.numFormat(Double.parseDouble(suggestListBean.getTotal())));
                        tvDistance.setText("元/" + suggestListBean.getDistance() + "km");
                    }
                    tvFromName.setText(suggestListBean.getOrigin());
                    tvFromDetail.setText(suggestListBean.getOriginAddress());
                    tvToName.setText(suggestListBean.getDestination());
                    tvToDetail.setText(suggestListBean.getDestinationAddress());


                    // With no images the method stops here, after all text fields have already
                    // been set.
                    if (suggestListBean.getImgList() == null || suggestListBean.getImgList().isEmpty()) {
                        return;
                    }
                    // Refills the shared list in place and then notifies the adapter so the grid
                    // redraws with the new images.
                    imgList.clear();
                    imgList.addAll(suggestListBean.getImgList());
                    imgShowAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    /**
     * Sends this complaint's id and the chosen type; on success the response message is toasted
     * and the detail reloaded, so the highlighted face comes from the server's value rather than
     * from local state.
     */
    private void satisfactionEvaluation(int satisfactionType) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("satisfactionType", String.valueOf(satisfactionType));
        OkUtil.post("/biz/complaintsSuggestions/satisfactionEvaluation", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show(data.getMsg());
                getHasAcceptedOrderDriverList();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_complaint_detail;
    }

}
