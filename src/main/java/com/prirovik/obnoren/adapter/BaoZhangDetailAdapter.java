/*
 * Renders one row per guaranty product of an order, using alldata.getProductList() for both the
 * row count and each row's binding. When attached to a RecyclerView, the adapter installs a linear
 * layout manager that cannot scroll vertically and takes focus off the list. Each row's buy button
 * checks noPay, which is fixed at construction. If noPay is set, the button only shows a toast.
 * Otherwise it stores a flag, reports a behaviour event with the order number, and launches a
 * mini-app page whose query carries the product id and order number.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

public class BaoZhangDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OrderBean.GuarantyCustomerDetailRespBean alldata;
    private Context context;
    private String orderno;
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    boolean noPay;


    public BaoZhangDetailAdapter(Context mContext, OrderBean.GuarantyCustomerDetailRespBean alldata, String orderno, boolean noPay) {
        super();
        this.context = mContext;
        this.alldata = alldata;
        this.orderno = orderno;
        this.noPay = noPay;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView != null) {
            try {
                // canScrollVertically returning false stops the list from scrolling by itself, and
                // this replaces any layout manager the host had set.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item layout, so viewType is ignored.
        return new ViewHolder(getLayout(R.layout.baozhangdetail_item));
    }

    public View getLayout(int layout) {
        // With a null parent, the item root's layout_* attributes are not applied.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView productTitle;
        TextView goumai;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productTitle = itemView.findViewById(R.id.productTitle);
            goumai = itemView.findViewById(R.id.goumai);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaoZhangDetailAdapter.ViewHolder viewholder = (BaoZhangDetailAdapter.ViewHolder) holder;
        // The position indexes the product list directly; getItemCount reads the same list, so the
        // two stay in step as long as alldata is not swapped or mutated without a refresh.
        final OrderBean.ProductList mEntity = alldata.getProductList().get(position);

        viewholder.productTitle.setText(mEntity.getProductTitle());


        viewholder.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noPay) {
                    ToastUtil.show("还未支付运费，暂不能购买！");
                } else {
                    // The flag is written as 1 before the event and the launch, so it is already
                    // set when the page opens.
                    SpUtil.getInstance().setIntValue("GOIN_BAOZAHNG_UNI", 1);
                    PushEven.getInstance().customerBehaviorDataAll("customer_immediate_insurance_coverage_from_order_detail", orderno, "", "click", "");
                    // For example, productId 12 and orderno A1 give
                    // pages/oneway/index?productId=12&orderno=A1&channelId=suggest.
                    String path = "pages/oneway/index?productId=" + mEntity.getProductId() + "&orderno=" + orderno + "&channelId=suggest";
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(v.getContext(), "__UNI__346E914", false, path);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Throws if alldata or its product list is null, so the constructor must receive a filled
        // bean.
        return alldata.getProductList().size();
    }

    public interface OnNoticeListener {
        void setNoticeListener(OrderBean.ProductList NoticeModel);
    }

}
