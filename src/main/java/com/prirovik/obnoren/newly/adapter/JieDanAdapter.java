/*
 * Renders an order's log entries as a vertical timeline, and for certain entries adds buttons to
 * blacklist, evaluate or complain about the driver and a link that previews the entry's photos.
 * The constructor keeps at most two entries, and setList, setListItem and clear later replace or
 * change that list. Each of these calls redraws the rows and then setStatus, which hides the whole
 * RecyclerView when the list is empty. Button clicks call server endpoints through OkUtil and, on
 * success, either update the row in place or open another activity with the order and driver ids.
 * The context, isShow and orderBean are shared by every row.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.PingJiaActivity;
import com.prirovik.obnoren.activity.PingJiaDetailActivity;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderLogBean;
import com.prirovik.obnoren.bean.PingJiaDetailBean;
import com.prirovik.obnoren.bean.ServiceSuggestListBean;
import com.prirovik.obnoren.newly.activity.NewComplaintDetailActivity;
import com.prirovik.obnoren.pages.complain.add.ComplainAddActivity;
import com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.obnoren.utils.PushEven;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JieDanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Captured on the first onAttachedToRecyclerView; setStatus needs it, so the adapter must be
     * attached before setList, setListItem or clear is called.
     */
    private RecyclerView mRecyclerView;
    /**
     * Starts as the adapter's own copy, but setList swaps in the caller's list itself, so later
     * setListItem and clear change that caller's list.
     */
    private List<OrderLogBean> list = new ArrayList<>();
    Context context;
    /**
     * Gates both the action buttons and the photo link; when false every row shows only its time
     * and plain content.
     */
    private boolean isShow;
    /**
     * Supplies the read-only flag, complaint show status, order number, id and status used when
     * binding rows, sending requests and starting activities.
     */
    private OrderBean orderBean;

    /**
     * Keeps only the first and last entries of the given list: five entries give entries 0 and 4,
     * one entry gives just entry 0, and an empty list gives none. It does not call setStatus.
     */
    public JieDanAdapter(Context context, boolean isShow, List<OrderLogBean> list,OrderBean orderBean) {
        this.context = context;
        this.isShow = isShow;
        this.orderBean=orderBean;
        if (list.size() > 0)
            this.list.add(list.get(0));
        if (list.size() > 1)
            this.list.add(list.get(list.size() - 1));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            // The layout manager is set only on the first attach; a later attach to another
            // RecyclerView keeps the first one in mRecyclerView.
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
        } catch (Exception e) {
            // Any exception while setting the layout manager is printed and swallowed, so
            // attachment never fails.
            e.printStackTrace();
        }

    }

    public void setList(List<OrderLogBean> list) {
        // Empties the current backing list before the reference switches to the given list, which
        // is then used as is, not copied.
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
        setStatus();
    }

    public void setListItem(OrderLogBean bean) {
        // The whole list is redrawn rather than one inserted row, because the row that used to be
        // last must show its lower connector again.
        list.add(bean);
        notifyDataSetChanged();
        setStatus();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
        setStatus();
    }

    private void setStatus() {
        // Hides the whole list view when there are no entries and shows it again as soon as one
        // exists.
        mRecyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored and every row uses the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.jiedan_item, parent, false);
        return new MyHolder(view);
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        /**
         * ctime and content hold the entry's time and text; tvTousu, tvLaHei and tvPingJia are the
         * complaint, blacklist and evaluate buttons.
         */
        TextView ctime, content, tvTousu, tvLaHei,tvPingJia;
        /**
         * yuan is the timeline dot, and xian and xian1 are the connector lines that
         * onBindViewHolder hides at the list ends.
         */
        View yuan, xian, xian1;

        public MyHolder(@NonNull View view) {
            super(view);
            ctime = view.findViewById(R.id.ctime);
            content = view.findViewById(R.id.content);
            yuan = view.findViewById(R.id.yuan);
            xian = view.findViewById(R.id.xian);
            xian1 = view.findViewById(R.id.xian1);

            tvTousu = view.findViewById(R.id.tvTousu);
            tvPingJia = view.findViewById(R.id.tvPingJia);
            tvLaHei = view.findViewById(R.id.tvLaHei);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        final OrderLogBean mEntity = list.get(position);
        myHolder.ctime.setText(AllUtils.setTime(mEntity.getCtime(), "yyyy-MM-dd HH:mm:ss"));
        // Holders are recycled, so every bind first resets the dot, connectors and colours that a
        // previous row may have changed.
        myHolder.xian.setVisibility(View.VISIBLE);
        myHolder.xian1.setVisibility(View.VISIBLE);
        myHolder.yuan.setBackgroundResource(R.drawable.bg_d6d6d6);
        myHolder.ctime.setTextColor(context.getResources().getColor(R.color.c_8989));
        myHolder.content.setTextColor(context.getResources().getColor(R.color.c_8989));
        // The first row gets a blue dot and time and hides xian1, and the last row hides xian.
        // With a single entry only the first branch runs, so that row keeps xian visible.
        if (position == 0) {
            myHolder.yuan.setBackgroundResource(com.dalriza.common.R.drawable.r_lan);
            myHolder.ctime.setTextColor(context.getResources().getColor(R.color.c_006eff));
            myHolder.xian1.setVisibility(View.INVISIBLE);
            myHolder.content.setTextColor(context.getResources().getColor(R.color.text));
        } else if (list.size() - 1 == position) {
            myHolder.xian.setVisibility(View.INVISIBLE);
        }
        // All three buttons start hidden and become visible only inside the branches below.
        myHolder.tvPingJia.setVisibility(View.GONE);
        myHolder.tvTousu.setVisibility(View.GONE);
        myHolder.tvLaHei.setVisibility(View.GONE);
        // The type must be one of five codes and isShow must be true before any action button can
        // appear.
        if (("12".equals(mEntity.getType()) || "7".equals(mEntity.getType()) || "5".equals(mEntity.getType())
                || "18".equals(mEntity.getType()) || "19".equals(mEntity.getType())) && isShow) {
            // The order must also be writable and the entry must have an operation driver id,
            // because every request these buttons send carries that id.
            if (!orderBean.isReadOnly() && !TextUtils.isEmpty(mEntity.getOperationDriverId())) {
                myHolder.tvLaHei.setVisibility(View.VISIBLE);
                // Only "1" means blacklisted; any other value, null included, shows the
                // add-to-blacklist label.
                if ("1".equals(mEntity.getIsBlack()))
                    myHolder.tvLaHei.setText("取消拉黑");
                else
                    myHolder.tvLaHei.setText("拉黑TA");
                myHolder.tvLaHei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is read at click time, not bind time, so after a successful
                        // toggle the next click takes the other branch.
                        if("1".equals(mEntity.getIsBlack())){
                            //已拉黑，取消拉黑
                            new XPopup.Builder(context)
                                    .asCustom(new DescRadiusPopup(context,
                                            "提示",
                                            "移出后，平台将不再为您屏蔽该司机，确定要将该司机从黑名单移出吗？",
                                            "取消", "确认", new DescRadiusPopup.SelectListener() {
                                        @Override
                                        public void clearOK() {

                                        }

                                        @Override
                                        public void selectOK() {
                                            Map<String, String> map = new HashMap<>();
                                            // Both the add and remove requests send the driver
                                            // under the same canceledUserId key.
                                            map.put("canceledUserId", mEntity.getOperationDriverId());
                                            OkUtil.post("/api/blacklist/remove", map, new JsonCallback<ResponseBean<Object>>() {
                                                @Override
                                                public void onSuccess(ResponseBean<Object> bean) {
                                                    ToastUtil.show("已成功移出黑名单");
                                                    // The local flag is flipped only after the server
                                                    // succeeds, and notifyDataSetChanged then rebinds
                                                    // the rows so the label follows it. Event 3004 tells
                                                    // other EventBus subscribers about the change.
                                                    mEntity.setIsBlack("0");
                                                    notifyDataSetChanged();
                                                    EventBus.getDefault().post(new MessageEvent<>(3004,true));
                                                }
                                            });
                                        }

                                        @Override
                                        public void close() {

                                        }
                                    })).show();
                        }else{
                            new XPopup.Builder(context)
                                    .asCustom(new DescRadiusPopup(context,
                                            "提示",
                                            "加入黑名单后，该司机无法接您发布的订单，确定要拉黑吗？",
                                            "暂不拉黑", "确认拉黑", new DescRadiusPopup.SelectListener() {
                                        @Override
                                        public void clearOK() {

                                        }

                                        @Override
                                        public void selectOK() {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("canceledUserId", mEntity.getOperationDriverId());
                                            OkUtil.post("/api/blacklist/add", map, new JsonCallback<ResponseBean<Object>>() {
                                                @Override
                                                public void onSuccess(ResponseBean<Object> bean) {
                                                    ToastUtil.show("已成功加入黑名单");
                                                    // Mirrors the remove path: set the flag to "1",
                                                    // rebind the rows and post the same 3004 event.
                                                    mEntity.setIsBlack("1");
                                                    notifyDataSetChanged();
                                                    EventBus.getDefault().post(new MessageEvent<>(3004,true));
                                                }
                                            });
                                        }

                                        @Override
                                        public void close() {

                                        }
                                    })).show();
                        }
                    }
                });
                myHolder.tvPingJia.setVisibility(View.VISIBLE);
                // The label reflects isEvaluated, but the click does the same thing either way;
                // the server response in getCustomerEvaluateInfo picks the screen.
                if ("1".equals(mEntity.getIsEvaluated()))
                    myHolder.tvPingJia.setText("查看评价");
                else
                    myHolder.tvPingJia.setText("评价");
                myHolder.tvPingJia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request uses the entry's order number and operation driver id, while
                        // the tracking event reports the order-level number and status with the
                        // entry's driver field.
                        getCustomerEvaluateInfo(mEntity.getOrderno(),mEntity.getOperationDriverId());
                        PushEven.getInstance().customerBehaviorDataAllDriverId("evaluate_order_detail_info", orderBean.getOrderno(),
                                String.valueOf(orderBean.getStatus()), "click",
                                "", mEntity.getDriver());
                    }
                });
                // The complaint button also needs complaintShowStatus to equal 1, on top of the
                // evaluate and blacklist conditions.
                if (1 == orderBean.getComplaintShowStatus()){
                    myHolder.tvTousu.setVisibility(View.VISIBLE);
                    if ("1".equals(mEntity.getIsComplained()))
                        myHolder.tvTousu.setText("查看投诉");
                    else
                        myHolder.tvTousu.setText("投诉");
                    myHolder.tvTousu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PushEven.getInstance().customerBehaviorDataAllDriverId("complaints_order_detail_info", orderBean.getOrderno(),
                                    String.valueOf(orderBean.getStatus()), "click",
                                    "", mEntity.getDriver());
                            // Whether a complaint already exists is decided by the server, which
                            // selects the detail or the add screen.
                            getComplaintInfoByOrdernoAndDriver(orderBean.getOrderno(),mEntity.getOperationDriverId());
                        }
                    });
                }
            }
        }
        // The photo link is added only when the node picture object exists, at least one of its
        // four URLs is non-empty, and isShow is true.
        if (mEntity.getCtcOrderNodePic() != null && (!TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getCarPictureUrl()) ||
                !TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getGoodsPictureUrl()) || !TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getPlatePictureUrl()) || !TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getVinPictureUrl())) && isShow) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String str = mEntity.getContent();
            builder.append(str);
            builder.append("【查看照片】");
            // The span starts where the content ends and covers exactly the appended six-character
            // suffix: content of length 3 gives a span from 3 to 9.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The URLs are read again at click time, in the order car, goods, plate, VIN.
                    List<LocalMedia> localMaps = new ArrayList<>();
                    if (!TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getCarPictureUrl())) {
                        // Car and goods URLs are comma-separated lists, so "a,b" adds two images,
                        // while plate and VIN are each added as one URL.
                        for (String m : mEntity.getCtcOrderNodePic().getCarPictureUrl().split(",")) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(m);
                            localMedia.setCompressPath(m);
                            localMaps.add(localMedia);
                        }
                    }
                    if (!TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getGoodsPictureUrl())) {
                        for (String m : mEntity.getCtcOrderNodePic().getGoodsPictureUrl().split(",")) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(m);
                            localMedia.setCompressPath(m);
                            localMaps.add(localMedia);
                        }
                    }
                    if (!TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getPlatePictureUrl())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(mEntity.getCtcOrderNodePic().getPlatePictureUrl());
                        localMedia.setCompressPath(mEntity.getCtcOrderNodePic().getPlatePictureUrl());
                        localMaps.add(localMedia);
                    }
                    if (!TextUtils.isEmpty(mEntity.getCtcOrderNodePic().getVinPictureUrl())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(mEntity.getCtcOrderNodePic().getVinPictureUrl());
                        localMedia.setCompressPath(mEntity.getCtcOrderNodePic().getVinPictureUrl());
                        localMaps.add(localMedia);
                    }
                    // This covers the case where every URL is empty at click time even though it
                    // was not at bind time.
                    if (localMaps.size() == 0) {
                        ToastUtil.show("暂无照片查看");
                    } else {
                        // The preview opens at the first image, with delete turned off; the
                        // listener does nothing on delete and returns false on long press.
                        PictureSelector.create(context).openPreview()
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
                                .startActivityPreview(0, false, (ArrayList<LocalMedia>) localMaps);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in blue without an underline, in place of the default link
                    // style.
                    ds.setColor(Color.parseColor("#006EFF"));
                    ds.setUnderlineText(false);
                }
            }, str.length(), str.length() + "【查看照片】".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            myHolder.content.setText(builder);
            // Without LinkMovementMethod the ClickableSpan would draw but would never receive
            // taps.
            myHolder.content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            myHolder.content.setText(mEntity.getContent());
        }

    }

    /**
     * The result picks the destination: non-null data opens the evaluation detail screen with
     * order number and driver, and null data opens the evaluation form with the order id as well.
     * The request sends the entry's order number, while both bundles use orderBean's.
     */
    private void getCustomerEvaluateInfo(String orderNo,String driver) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("driver", driver);
        OkUtil.post("/api/order/evaluate/customerEvaluateInfo", params, new JsonCallback<ResponseBean<PingJiaDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<PingJiaDetailBean> bean) {
                if (bean.getData() != null) {
                    Bundle bundleD = new Bundle();
                    bundleD.putString("orderNo", orderBean.getOrderno());
                    bundleD.putString("driver", driver);
                    ActivityRouter.startActivity(context, PingJiaDetailActivity.class, bundleD);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderBean.getId() + "");
                    bundle.putString("orderNo", orderBean.getOrderno());
                    bundle.putString("driver", driver);
                    ActivityRouter.startActivity(context, PingJiaActivity.class, bundle);
                }
            }
        });
    }

    //根据订单号和司机ID判断是否存在投诉信息
    private void getComplaintInfoByOrdernoAndDriver(String orderno,String driver) {
        // The order number and driver are put into the URL path, not sent as query parameters, so
        // null values become the literal text "null" in the path.
        OkUtil.get("/biz/complaintsSuggestions/getComplaintInfoByOrdernoAndDriver/"+orderno+"/"+driver,
                null, new JsonCallback<ResponseBean<ServiceSuggestListBean>>() {
                    @Override
                    public Context showLoadingDialog() {
                        return context;
                    }

                    @Override
                    public void onSuccess(ResponseBean<ServiceSuggestListBean> bean) {
                        // An existing complaint opens its detail screen by id; otherwise the add
                        // screen opens with a bean built from orderBean and the driver, plus a
                        // source tag.
                        if(bean!=null&&bean.getData()!=null){
                            //有数据，跳投诉详情
                            ServiceSuggestListBean listBean = bean.getData();
                            Bundle bundle = new Bundle();
                            bundle.putString("id",listBean.getId()+"");
                            ActivityRouter.startActivity(context,NewComplaintDetailActivity.class,bundle);
                        }else{
                            //无数据，跳添加投诉
                            ComplainAddActivity.start(context, ComplainAddOrderBean.Companion.createByOrderBean(orderBean, driver),
                                    "customer_complaint_from_detal_info");
                        }
                    }
                });
    }

}
