/*
 * Lists the product entries of one order in a RecyclerView that cannot scroll vertically. The
 * OrderBean passed to the constructor supplies two things: its customer detail's order list gives
 * the row count and each row's data, and its overall status can override a row's label. Each row
 * shows the product name, an image picked by isGive, and a status badge chosen from the order
 * status, guaranty status and order-entry status in a fixed priority. Tapping a row stores a
 * preference flag and hands a detail page path for that row's guaranty number to WgtLaunchUtils.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

public class TouBaoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private Context context;

    /**
     * Customer detail of the order. Its order list drives both getItemCount and onBindViewHolder,
     * so it must be non-null.
     */
    OrderBean.GuarantyCustomerDetailRespBean alldata;
    /**
     * Whole order, kept for its overall status, which takes priority over the per-row badges.
     */
    OrderBean orderBean;

    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * The customer detail is read right away, so bean must be non-null when the adapter is built.
     */
    public TouBaoDetailAdapter(Context context, OrderBean bean) {
        super();
        this.context = context;
        alldata=bean.getGuarantyCustomerDetailResp();
        orderBean=bean;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        //禁止recyclerview滑动；


        if (recyclerView != null) {

            // Replaces any layout manager set by the caller with a vertical LinearLayoutManager
            // that reports it cannot scroll vertically. It also drops focus and stops the list
            // taking focus. Any exception is only printed.
            try {
                recyclerView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recyclerView.clearFocus();
                recyclerView.setFocusable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // inflate the given layout resource
    public View getLayout(int viewtype) {
        return LayoutInflater.from(context).inflate(viewtype,null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same toubaodetail_item layout.
        return new ViewHolder(getLayout(R.layout.toubaodetail_item));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Row data is the order-list entry at the same position; getItemCount reads the same list,
        // so positions stay in range.
        final OrderBean.OrderList mEntity=alldata.getOrderList().get(position);

        viewHolder.title.setText(mEntity.getProductName());

        // isGive 1 selects the img274s image; any other value selects img274baozhang.
        if(1==mEntity.getIsGive()){
            viewHolder.mianimg.setImageResource(R.mipmap.img274s);
        }else {
            viewHolder.mianimg.setImageResource(R.mipmap.img274baozhang);
        }

        // The badge starts hidden so a recycled row loses its old badge when no branch below
        // matches. The branches are checked in priority order: overall order status, then guaranty
        // status, then the entry's own order status.
        viewHolder.statustitle.setVisibility(View.GONE);

        //guaranty_status="3"已退保状态订单
        if(orderBean.getStatus()==1&&mEntity.getIsGive()==1){

            // When the overall order status is 1 and isGive is 1, the badge shows 订单付款后自动投保
            // ("insured automatically once the order is paid"), whatever the guaranty or entry
            // status is.
            viewHolder.statustitle.setVisibility(View.VISIBLE);
            viewHolder.statustitle.setText("订单付款后自动投保");
            viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.c_006eff));
            viewHolder.statustitle.setBackgroundResource(R.drawable.r_e0ebfe_2);

        }else if (!TextUtils.isEmpty(mEntity.getGuarantyStatus())){

            // A non-empty guaranty status decides the badge on its own: 0 未起保 (not started), 1 保障中
            // (in cover), 2 已过期 (expired), 3 已退保 (surrendered). Any other text leaves the badge
            // hidden and orderStatus is never checked; for example, guaranty "5" with order "0"
            // shows no badge.
            if("0".equals(mEntity.getGuarantyStatus())) {
                viewHolder.statustitle.setVisibility(View.VISIBLE);
                viewHolder.statustitle.setText("未起保");
                viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.c_19CCC0));
                viewHolder.statustitle.setBackgroundResource(R.drawable.r_e8fffd_2);
            }else if("1".equals(mEntity.getGuarantyStatus())) {
                viewHolder.statustitle.setVisibility(View.VISIBLE);
                viewHolder.statustitle.setText("保障中");
                viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.c_19CCC0));
                viewHolder.statustitle.setBackgroundResource(R.drawable.r_e8fffd_2);
            }else if("2".equals(mEntity.getGuarantyStatus())) {
                viewHolder.statustitle.setVisibility(View.VISIBLE);
                viewHolder.statustitle.setText("已过期");
                viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.statustitle.setBackgroundResource(R.drawable.r_b0b0b0_2s);
            }else if("3".equals(mEntity.getGuarantyStatus())) {
                viewHolder.statustitle.setVisibility(View.VISIBLE);
                viewHolder.statustitle.setText("已退保");
                viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.statustitle.setBackgroundResource(R.drawable.r_b0b0b0_2s);
            }

        }else  if("2".equals(mEntity.getOrderStatus())) {

            // Reached only when the guaranty status is empty. Order status 2 shows 已出单 (issued), 0
            // shows 待支付 (awaiting payment), 1 shows 待出单 (awaiting issue), and 3 shows 已取消
            // (cancelled); other values keep the badge hidden.
            viewHolder.statustitle.setVisibility(View.VISIBLE);
            viewHolder.statustitle.setText("已出单");
            viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.c_006eff));
            viewHolder.statustitle.setBackgroundResource(R.drawable.r_e0ebfe_2);

        }else if("0".equals(mEntity.getOrderStatus())) {

            viewHolder.statustitle.setVisibility(View.VISIBLE);
            viewHolder.statustitle.setText("待支付");
            viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.c_ff6a00));
            viewHolder.statustitle.setBackgroundResource(R.drawable.r_fdeee0_2);
        }else if("1".equals(mEntity.getOrderStatus())) {

            viewHolder.statustitle.setVisibility(View.VISIBLE);
            viewHolder.statustitle.setText("待出单");
            viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.c_ff6a00));
            viewHolder.statustitle.setBackgroundResource(R.drawable.r_fdeee0_2);
        } else  if("3".equals(mEntity.getOrderStatus())) {

            viewHolder.statustitle.setVisibility(View.VISIBLE);
            viewHolder.statustitle.setText("已取消");
            viewHolder.statustitle.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.statustitle.setBackgroundResource(R.drawable.r_b0b0b0_2s);
        }

        // Tapping anywhere on the row body sets the GOIN_BAOZAHNG_UNI int preference to 1, then
        // opens the detail page for this row.
        viewHolder.llBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtil.getInstance().setIntValue("GOIN_BAOZAHNG_UNI",1);

                // For example, guaranty number G1 gives
                // pages/detail/index?guarantyNo=G1&channelId=orderDetail.
                String  thispage="pages/detail/index?guarantyNo="+mEntity.getGuarantyNo()+"&channelId=orderDetail";

                LogUtils.e("-------"+thispage);

                // The path goes to checkVersionWgt with the fixed id __UNI__346E914 and false,
                // using the tapped view's context rather than the adapter's.
                WgtLaunchUtils.getAppUtils().checkVersionWgt(view.getContext(),"__UNI__346E914",false,thispage);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per order-list entry; a null list would throw here.
        return alldata.getOrderList().size();
    }



    /**
     * Looks up the title, product image, status badge and clickable row body once per inflated
     * view.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        ImageView mianimg;
        private TextView statustitle;
        LinearLayout llBody;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            mianimg=(ImageView)view.findViewById(R.id.mianimg);
            statustitle=(TextView)view.findViewById(R.id.statustitle);
            llBody=view.findViewById(R.id.llBody);
        }
    }


    /**
     * Callback that receives one order entry; it is registered through setOnNoticeListener.
     */
    public interface OnNoticeListener {

        void setNoticeListener(OrderBean.OrderList bean);
    }
}
