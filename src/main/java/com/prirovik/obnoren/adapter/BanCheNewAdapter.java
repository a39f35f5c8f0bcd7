/*
 * Shows vehicle options as selectable chips, with at most one position, index, highlighted.
 * replaceAll refills dataList and hands it to the base adapter. convert styles each row by
 * comparing its position with index and attaches a click listener. A click passes through the
 * tracking join point to setDun, which moves index, notifies the listener and redraws all rows.
 * The click then publishes the vehicle choice through PushEven, and getDun reads the current
 * choice back.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.List;

public class BanCheNewAdapter extends BaseQuickAdapter<BanCheNewBean.VehicleTypeBean,BaseViewHolder> {

    /**
     * Backing list refilled by replaceAll. getDun and setDun bound-check against its size.
     */
    private List<BanCheNewBean.VehicleTypeBean> dataList = new ArrayList<>();
    /**
     * Selected position. It starts at 0, so the first item is highlighted by default, and
     * replaceAll does not reset it.
     */
    private int index = 0;
    private OnNoticeListener onNoticeListener;
    private final String vehicleName;

    public interface OnNoticeListener {
        void setNoticeListener(BanCheNewBean.VehicleTypeBean VehicleTypeBean);
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * Returns the selected item, or null when index is past the end. For example, after replaceAll
     * with an empty list, index 0 gives null.
     */
    public BanCheNewBean.VehicleTypeBean getDun(){
        if(dataList.size() <=index){
            return null;
        }
        return dataList.get(index);
    }

    /**
     * Does nothing if the picked index i is out of range. Otherwise it reports the newly
     * picked item and redraws every row so only one stays highlighted. The listener must be set
     * before any click.
     */
    public void setDun(int i){

        if(dataList.size() <=i){
            return;
        }else {
            index =i;
            onNoticeListener.setNoticeListener(getData().get(index));
            notifyDataSetChanged();
        }


    }

    public BanCheNewAdapter(String vehicleName,List<BanCheNewBean.VehicleTypeBean> banCheNewBeanList) {
        super(R.layout.banche_itemnew);
        this.vehicleName = vehicleName;
        replaceAll(banCheNewBeanList);
    }

    /**
     * A null list is treated as an empty one.
     */
    public void replaceAll(List<BanCheNewBean.VehicleTypeBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            setNewData(dataList);
            notifyDataSetChanged();
        } else {
            dataList.clear();
            setNewData(dataList);
            notifyDataSetChanged();
        }
    }



    @Override
    protected void convert(BaseViewHolder helper, BanCheNewBean.VehicleTypeBean item) {
        // Rows are matched by position, so the full redraw after setDun moves the highlight. The
        // unselected style also hides img.
        if(getItemPosition(item) == index){
            helper.setTextColor(R.id.flow_text,getContext().getResources().getColor(R.color.color_3268F5));
            helper.setBackgroundResource(R.id.flow_text, R.drawable.r_lanxian);
            helper.setGone(R.id.img,false);
        }else {
            helper.setTextColor(R.id.flow_text,getContext().getResources().getColor(R.color.text));
            helper.setBackgroundResource(R.id.flow_text, R.drawable.bg_r0_5_d6d6d6s);
            helper.setGone(R.id.img,true);
        }

        helper.setText(R.id.flow_text,item.getName());

        helper.findView(R.id.flow_text).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOP")
            public final void onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOP(View view) {
                // The selection is made before the event, so the listener sees the new choice
                // first. The event carries the first license plate's id and is skipped when the
                // vehicle has no plates.
                setDun(getItemPosition(item));

                if(item.getLicensePlate() !=null && !item.getLicensePlate().isEmpty()){
                    PushEven.getInstance().setEventBanche(String.valueOf(item.getLicensePlate().get(0).getId()),vehicleName,item.getName());
                }

            }

            // Click is routed through the AOP join point so click tracking can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking on the volatile field builds the join point only once
                    // per listener instance, on its first click.
                    if (onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_BanCheNewAdapter$1$Invoke4217772d4b23fdde24a7eccf7b103918",
                                        getClass(), "onClick",
                                        "onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOP", false, this);
                                // The cut class names the tracking matcher. The invoke lambda runs
                                // the real click body when the join point proceeds.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$9c929b026e6367a04003791e453e4fea$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ rethrows the caught Throwable unchanged by relying on generic
                    // erasure. Checked exceptions therefore leave onClick without being wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }
}
