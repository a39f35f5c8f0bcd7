/*
 * Shows the driver quotes for one order in a RecyclerView and lets the user refuse or accept each
 * quote through server calls. Rows are bound from the order's quote records, with formatted prices
 * and a fee line whose source depends on the order's price mode. Refusing a quote sends one
 * request and removes the row. Accepting first sends a verification request, then shows a
 * confirmation popup, and sends the agreement only after the user confirms. Results go back to the
 * host through OnNoticeListener, and setList and clear need the adapter to be attached first,
 * because they toggle the captured RecyclerView's visibility.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.OrderBean.DriverQuoteRecordList;
import com.prirovik.obnoren.widget.DescYuanPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every row uses the same view type, so a single MyHolder is created for each row and the cast in
 * onBindViewHolder always holds.
 */
public class BaoJiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Starts as the list returned by orderBean.getDriverQuoteRecordList(), and a refused quote is
     * removed from this list in place.
     */
    List<DriverQuoteRecordList> list;
    OnNoticeListener onNoticeListener;
    /**
     * When true, the adapter shows at most two rows and uses the detail-screen backgrounds for the
     * row and its two buttons.
     */
    boolean isDetail;
    /**
     * Read while binding for the price mode and for the order-level taxation amount, which decide
     * what the fee line shows.
     */
    OrderBean orderBean;

    /**
     * orderBean must be non-null, because its quote list is read right away and becomes the
     * adapter's backing list.
     */
    public BaoJiaAdapter(Context context, OrderBean orderBean, boolean isDetail, OnNoticeListener onNoticeListener) {
        this.context = context;
        this.onNoticeListener = onNoticeListener;
        this.isDetail = isDetail;
        list = orderBean.getDriverQuoteRecordList();
        this.orderBean = orderBean;
    }

    /**
     * Set once, on the first attach, and used afterwards by setStatus to hide the whole list when
     * it has no rows.
     */
    private RecyclerView mRecyclerView;

    /**
     * Also gives the host RecyclerView a LinearLayoutManager, so the host does not have to set
     * one; any exception is only printed.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView is kept and configured, so attaching the adapter to a
            // second RecyclerView leaves the first one in use.
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the rows, redraws everything, then hides or shows the list to match; this calls
     * setStatus, so the adapter must already be attached.
     */
    public void setList(List<DriverQuoteRecordList> list) {
        // Empties the current list object in place before the field is pointed at the new one, so
        // whatever else holds the old list sees it empty.
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
        setStatus();
    }

    /**
     * Removes every row from the current list and then hides the list through setStatus.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
        setStatus();
    }

    /**
     * Gone when there are no rows and visible otherwise; mRecyclerView is null until
     * onAttachedToRecyclerView runs.
     */
    private void setStatus() {
        mRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * In detail mode the count is capped, so five quotes show two rows, one quote shows one row,
     * and an empty list shows none.
     */
    @Override
    public int getItemCount() {
        if (isDetail) {
            return Math.min(list.size(), 2);
        } else {
            return list.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.baojia_item, null));
    }

    /**
     * Sets the backgrounds first, outside the try block, so they always match the mode even if
     * later binding fails.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        if (isDetail) {
            myHolder.itemview.setBackgroundResource(R.drawable.r_f3f3f5_10);
            myHolder.jujue.setBackgroundResource(R.drawable.r_bai40);
            myHolder.tongyi.setBackgroundResource(R.drawable.r_bai40);
        } else {
            myHolder.itemview.setBackgroundResource(R.drawable.r_bai10);
            myHolder.jujue.setBackgroundResource(R.drawable.r_fff1f0_40);
            myHolder.tongyi.setBackgroundResource(R.drawable.r_e5f0ff_40);
        }
        // Any exception here, such as a NumberFormatException from a price string that is not a
        // number, is swallowed and the rest of this row's binding is skipped.
        try {
            final DriverQuoteRecordList mEntity = list.get(position);
            // With no picture URL, the image view keeps whatever it showed before, which can be a
            // recycled row's avatar.
            if (!TextUtils.isEmpty(mEntity.getPic())) {
                GlideUtil.showImgCircle(context, mEntity.getPic(), myHolder.iv_driver_avatar, R.mipmap.tou, R.mipmap.tou);
            }

            // Shows the pre-coupon amount only when the string is non-empty, formatted through
            // NumUtil with a yuan suffix, and hides the line otherwise.
            if (!TextUtils.isEmpty(mEntity.getDriverQuoteIncludingTax())) {
                myHolder.driverQuoteIncludingTax.setText("券前" + NumUtil.numFormat(Double.parseDouble(mEntity.getDriverQuoteIncludingTax())) + "元");
                myHolder.driverQuoteIncludingTax.setVisibility(View.VISIBLE);
            } else {
                myHolder.driverQuoteIncludingTax.setVisibility(View.GONE);
            }
            myHolder.name.setText(mEntity.getName());
            myHolder.evaluateScore.setText(mEntity.getEvaluateScore());
            // The vehicle, vehicle type and plate are joined with middle dots only when all three
            // are present; otherwise desc keeps its previous text.
            if (mEntity.getVehicleInfo() != null
                    && mEntity.getVehicleTypeInfo() != null
                    && mEntity.getLicensePlateInfo() != null) {
                myHolder.desc.setText(mEntity.getVehicleInfo().getName() + "·" + mEntity.getVehicleTypeInfo().getName() + "·" + mEntity.getLicensePlateInfo().getName());
            }
            // In price mode "2", the fee line shows this quote's own taxation amount, and only
            // when that amount is greater than zero.
            if ("2".equals(orderBean.getOrderPriceMode())) {
                if (!TextUtils.isEmpty(mEntity.getTaxationAmount()) && Double.parseDouble(mEntity.getTaxationAmount()) > 0) {
                    myHolder.differencePrice.setText(Html.fromHtml("含开票服务费<font color=\"#FF6A00\">" + NumUtil.numFormat(Double.parseDouble(mEntity.getTaxationAmount())) + "</font>元"));
                    myHolder.differencePrice.setVisibility(View.VISIBLE);
                } else {
                    myHolder.differencePrice.setVisibility(View.GONE);
                }
            } else {
                // In the other modes, the order's taxation amount decides whether the line
                // appears, but the amount shown is the quote's difference price.
                if (!TextUtils.isEmpty(orderBean.getTaxationAmount()) && Double.parseDouble(orderBean.getTaxationAmount()) > 0) {
                    myHolder.differencePrice.setText(Html.fromHtml("运费及服务费差价<font color=\"#FF6A00\">" + NumUtil.numFormat(mEntity.getDifferencePrice()) + "</font>元"));
                    myHolder.differencePrice.setVisibility(View.VISIBLE);
                } else {
                    myHolder.differencePrice.setVisibility(View.GONE);

                }
            }
            // The large price is the amount the customer pays including tax, and this same value
            // appears in the accept confirmation text.
            myHolder.quote.setText(NumUtil.numFormat(Double.parseDouble(mEntity.getDriverQuoteCustomerAmountPaidIncludingTax())));

            myHolder.jujue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The refuse request is sent only when ClickUtils.isFastClick() returns true.
                    if (ClickUtils.isFastClick()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("driverQuoteRecordId", mEntity.getId());
                        params.put("orderNo", mEntity.getOrderNo());
                        // The request names the quote by its record id and order number.
                        OkUtil.post("/api/orderQuote/refuseQuote", params, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> responseBean) {
                                ToastUtil.show("已拒绝");
                                // Uses the position captured when this row was bound, then redraws
                                // every row and tells the host so it can refresh.
                                list.remove(position);
                                notifyDataSetChanged();
                                onNoticeListener.setRefuse();
                            }

                            @Override
                            protected void onError(Exception e) {
                                // Only MyException errors that carry a message and have status
                                // 1207, 1208 or 1209 are handled; they show the server message and
                                // tell the host to refresh, and every other failure of this
                                // request shows nothing here.
                                if (e instanceof MyException) {
                                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                                    if (!TextUtils.isEmpty(errorBean.msg)) {
                                        if ("1207".equals(errorBean.status) || "1208".equals(errorBean.status) || "1209".equals(errorBean.status)) {
                                            ToastUtil.show(errorBean.msg);
                                            onNoticeListener.setRefuse();
                                        }
                                    }
                                }
                            }
                        });
                    }

                }
            });
            // Accepting takes up to two requests, with a confirmation popup between them.
            myHolder.tongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // verify the quote first, then ask for confirmation before agreeing
                    Map<String, String> params = new HashMap<>();
                    params.put("driverQuoteRecordId", mEntity.getId());
                    params.put("orderNo", mEntity.getOrderNo());
                    // getQuote() is sent as text, built with String.valueOf, next to the record id
                    // and order number.
                    params.put("quote", String.valueOf(mEntity.getQuote()));
                    OkUtil.post("/api/orderQuote/agreeQuoteVerify", params, new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> responseBean) {
                            // Shown only after verification succeeds; the message includes the
                            // formatted amount the customer pays, highlighted inside Html markup.
                            new XPopup.Builder(context)
                                    .asCustom(new DescYuanPopup(context, "提示", "您同意该司机 <font color=\"#006EFF\">" + NumUtil.numFormat(Double.parseDouble(mEntity.getDriverQuoteCustomerAmountPaidIncludingTax())) + "元</font>报价后，系统将自动指派该司机接单，请关注消息通知！", "取消", "确认", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            // The final agreement is also gated by
                                            // ClickUtils.isFastClick(), like the refuse button.
                                            if (ClickUtils.isFastClick()) {
                                                Map<String, String> params = new HashMap<>();
                                                params.put("driverQuoteRecordId", mEntity.getId());
                                                params.put("orderNo", mEntity.getOrderNo());
                                                params.put("quote", String.valueOf(mEntity.getQuote()));
                                                OkUtil.post("/api/orderQuote/agreeQuote", params, new JsonCallback<ResponseBean<Object>>() {
                                                    @Override
                                                    public void onSuccess(ResponseBean<Object> responseBean) {
                                                        // On success the host gets the order number and
                                                        // nothing in the adapter's list changes.
                                                        onNoticeListener.setAgree(mEntity.getOrderNo());
                                                    }

                                                    @Override
                                                    protected void onError(Exception e) {
                                                        // A failure that is not a MyException is ignored
                                                        // here, while a MyException without a message falls
                                                        // back to the default JsonCallback handling.
                                                        if (e instanceof MyException) {
                                                            ResponseBean errorBean = ((MyException) e).getErrorBean();
                                                            if (!TextUtils.isEmpty(errorBean.msg)) {
                                                                // Statuses 1207, 1208 and 1209 show a toast and tell
                                                                // the host to refresh at once, matching the refuse
                                                                // handling.
                                                                if ("1207".equals(errorBean.status) || "1208".equals(errorBean.status) || "1209".equals(errorBean.status)) {
                                                                    ToastUtil.show(errorBean.msg);
                                                                    onNoticeListener.setRefuse();
                                                                } else {
                                                                    // Any other status with a message opens a one-button
                                                                    // dialog, and the host is told to refresh only when
                                                                    // the user presses that button.
                                                                    new XPopup.Builder(context)
                                                                            .asCustom(new DescRadiusPopup(context, "提示", errorBean.msg, "", "我知道了", new DescRadiusPopup.SelectListener() {
                                                                                @Override
                                                                                public void selectOK() {
                                                                                    onNoticeListener.setRefuse();
                                                                                }

                                                                                @Override
                                                                                public void clearOK() {

                                                                                }

                                                                                @Override
                                                                                public void close() {

                                                                                }
                                                                            })).show();
                                                                }
                                                            } else {
                                                                super.onError(e);
                                                            }
                                                        }

                                                    }
                                                });
                                            }
                                        }

                                        // Does nothing, so that choice just closes the popup
                                        // without sending the agreement.
                                        @Override
                                        public void clearOK() {

                                        }
                                    }))
                                    .show();
                        }

                        @Override
                        protected void onError(Exception e) {
                            // Verification errors fall into three groups: statuses 1201 to 1206
                            // open a dialog, statuses 1207 to 1210 and 60638 show a toast, and
                            // everything else goes to the default JsonCallback handling.
                            if (e instanceof MyException) {
                                ResponseBean errorBean = ((MyException) e).getErrorBean();
                                if (!TextUtils.isEmpty(errorBean.msg)) {
                                    if ("1201".equals(errorBean.status)
                                            || "1202".equals(errorBean.status)
                                            || "1203".equals(errorBean.status)
                                            || "1204".equals(errorBean.status)
                                            || "1205".equals(errorBean.status)
                                            || "1206".equals(errorBean.status)
                                    ) {
                                        // The dialog has an empty left label and a single
                                        // acknowledge button, and pressing it tells the host to
                                        // refresh.
                                        new XPopup.Builder(context)
                                                .asCustom(new DescRadiusPopup(context, "提示", errorBean.msg, "", "我知道了", new DescRadiusPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {
                                                        onNoticeListener.setRefuse();
                                                    }

                                                    @Override
                                                    public void clearOK() {

                                                    }

                                                    @Override
                                                    public void close() {

                                                    }
                                                })).show();
                                    } else if ("1207".equals(errorBean.status)
                                            || "1208".equals(errorBean.status)
                                            || "1209".equals(errorBean.status)
                                            || "1210".equals(errorBean.status)
                                            || "60638".equals(errorBean.status)) {
                                        // Unlike the dialog group, these statuses make the host
                                        // refresh at once, with no user action needed.
                                        ToastUtil.show(errorBean.msg);
                                        onNoticeListener.setRefuse();
                                    } else {
                                        super.onError(e);
                                    }
                                } else {
                                    super.onError(e);
                                }
                            } else {
                                super.onError(e);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Looks up each child view once per holder so that binding can set text, backgrounds and
     * listeners without searching the layout again.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView name, evaluateScore, desc, differencePrice, quote, jujue, tongyi, driverQuoteIncludingTax;
        RoundedImageView iv_driver_avatar;
        LinearLayout itemview;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            evaluateScore = itemView.findViewById(R.id.evaluateScore);
            iv_driver_avatar = itemView.findViewById(R.id.iv_driver_avatar);
            desc = itemView.findViewById(R.id.desc);
            differencePrice = itemView.findViewById(R.id.differencePrice);
            quote = itemView.findViewById(R.id.quote);
            jujue = itemView.findViewById(R.id.jujue);
            tongyi = itemView.findViewById(R.id.tongyi);
            itemview = itemView.findViewById(R.id.itemview);
            driverQuoteIncludingTax = itemView.findViewById(R.id.driverQuoteIncludingTax);
        }
    }

    /**
     * The host carries out follow-up actions: setRefuse is called after a refusal and after
     * several error outcomes, and setAgree is called with the order number once an agreement
     * succeeds.
     */
    public interface OnNoticeListener {
        void setRefuse();

        void setAgree(String orderNo);
    }
}
