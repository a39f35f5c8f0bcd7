/*
 * Shows at most two licence-plate choices with one of them selected, tracked by index. replaceAll
 * loads the plates and resets the selection to the first. A tap updates the index, notifies the
 * listener, redraws and posts the choice through PushEven with the vehicle names. convert picks
 * the selected row's background from the plate id and from whether only one plate exists.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.List;

public class PaiZhaoAdapter
        extends BaseQuickAdapter<BanCheNewBean.LicensePlateBean, BaseViewHolder> {
    /**
     * A local copy of the plates, also handed to setNewData; the size checks and getPaiZhao read
     * this list.
     */
    List<BanCheNewBean.LicensePlateBean> dataList = new ArrayList<>();
    private OnNoticeListener onNoticeListener;

    private final String vehicleName;
    /**
     * Not final, so setVehicleTypeName changes the value sent by clicks bound earlier, since they
     * read the field when tapped.
     */
    private String vehicleTypeName;
    public PaiZhaoAdapter(String vehicleName,String vehicleTypeName,List<BanCheNewBean.LicensePlateBean> list) {
        super(R.layout.paizhao_item);
        this.vehicleName=vehicleName;
        this.vehicleTypeName=vehicleTypeName;
        replaceAll(list);
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * Caps the rows at two: five plates still show only the first two.
     */
    public int getItemCount() {
        if (dataList.size() > 2) {
            return 2;
        }
        return dataList.size();
    }

    /**
     * Returns null when the list is empty or the index is past its end.
     */
    public BanCheNewBean.LicensePlateBean getPaiZhao() {
        if (dataList.size() <= index) {
            return null;
        }
        return dataList.get(index);
    }


    private int index = 0;

    public void setPaiZhaoIndex(int i) {
        // Returns early when the stored index is not within dataList, for example when the list is
        // empty.
        if (dataList.size() <= index) {
            return;
        }
        this.index = i;
        // The listener is called without a null check, so it must be set before any plate is
        // tapped.
        onNoticeListener.setNoticeListener(getData().get(index));
        notifyDataSetChanged();
    }


    public void replaceAll(List<BanCheNewBean.LicensePlateBean> list) {
        // Any reload selects the first plate again; a null list empties the adapter.
        index = 0;
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            setNewData(dataList);
            notifyDataSetChanged();
        } else {
            dataList.clear();
            setNewData(dataList);
            notifyDataSetChanged();
        }

    }

    protected void convert(BaseViewHolder baseViewHolder, BanCheNewBean.LicensePlateBean localBean) {
        // The row's position decides whether this plate is the selected one.
        int i = getItemPosition(localBean);
        if (i == index) {
            baseViewHolder.setTextColor(R.id.flow_text,
                    getContext().getResources().getColor(R.color.white));
            // For the selected row, id 2 gets paibg2 when it is the only plate and paibg
            // otherwise. Id 3 gets paibg3 or paibg1 the same way, and any other id gets paibg2.
            if (2 == localBean.getId()) {
                if (dataList.size() == 1) {
                    baseViewHolder.setBackgroundResource(R.id.flow_text, R.drawable.paibg2);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.flow_text, R.drawable.paibg);
                }

            } else if (3 == localBean.getId()) {
                if (dataList.size() == 1) {
                    baseViewHolder.setBackgroundResource(R.id.flow_text, R.drawable.paibg3);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.flow_text, R.drawable.paibg1);
                }

            } else {
                baseViewHolder.setBackgroundResource(R.id.flow_text, R.drawable.paibg2);
            }


        } else {
            baseViewHolder.setTextColor(R.id.flow_text, getContext().getResources().getColor(R.color.text));
            baseViewHolder.setBackgroundResource(R.id.flow_text, R.drawable.r_f3f3f5_25);
        }
        baseViewHolder.setText(R.id.flow_text, localBean.getName());
        baseViewHolder.findView(R.id.flow_text).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position captured at bind time becomes the new selection, then the plate id
                // is posted as a string with both vehicle names.
                setPaiZhaoIndex(i);
                PushEven.getInstance().setEventBanche(String.valueOf(localBean.getId()),vehicleName,vehicleTypeName);
            }
        });
    }

    public interface OnNoticeListener {
        void setNoticeListener(BanCheNewBean.LicensePlateBean bean);
    }


}
