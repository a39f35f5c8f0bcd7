/*
 * Shows ShaiXuanBean rows with a check icon and a title, and keeps at most one row selected.
 * setList copies the caller's items into newList, which also becomes the base adapter's data, so
 * the select flags on those beans and myIndex together form the selection state. Tapping a row
 * selects it, or clears everything if it was already selected. setSelect also reports the chosen
 * bean, or null, to an optional listener, setSelectUI changes only the display, and getSelectData
 * reads back the bean at myIndex.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ShaiXuanBean;

import java.util.ArrayList;
import java.util.List;

public class ShaiXuanAdapter extends BaseQuickAdapter<ShaiXuanBean,BaseViewHolder> {

    public ShaiXuanAdapter() {
        super(R.layout.depositbill_item);
    }


    private OnNoticeListener onNoticeListener;

    public interface OnNoticeListener{
        void setNoticeListener(ShaiXuanBean myShaiXuanBean);
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * 通过adapter获取数据集合
     */
    List<ShaiXuanBean> newList = new ArrayList<>();
    //单选：目的为设置哪一个被选中
    int myIndex=-1;

    /**
     * Copying into the adapter's own newList keeps later edits to the caller's list from changing
     * the rows; myIndex is not reset, so it now points into the new items.
     */
    public void setList(List<ShaiXuanBean> lists){
        newList.clear();
        newList.addAll(lists);
        setNewData(newList);
        notifyDataSetChanged();
    }


    /**
     * 设置选中项并通知监听，-1为取消全部选中
     * @param myIndex
     */
    public void setSelect(int myIndex) {

        // Clearing also resets myIndex, so getSelectData returns null afterwards.
        if (-1 == myIndex) {
            this.myIndex = myIndex;
            for (int i = 0; i < newList.size(); i++) {
                newList.get(i).setSelect(false);
            }
            setNewData(newList);
            notifyDataSetChanged();
            if (onNoticeListener != null) {
                onNoticeListener.setNoticeListener(null);
            }
            return;
        }
        // An index past the end leaves the selection and the listener untouched; with 3 rows,
        // setSelect(3) returns here.
        if (newList.size() <= myIndex) {
            return;
        }
        this.myIndex = myIndex;
        // Every flag is cleared first so that only the new row stays selected.
        for (int i = 0; i < newList.size(); i++) {
            newList.get(i).setSelect(false);
        }
        newList.get(this.myIndex).setSelect(true);
        setNewData(newList);
        notifyDataSetChanged();
        // The listener is optional; without one the selection still changes.
        if (onNoticeListener != null) {
            onNoticeListener.setNoticeListener(newList.get(myIndex));
        }
    }


    /**
     * Follows the same steps as setSelect but never calls the listener, so the display can be
     * restyled without firing its callback.
     */
    public void setSelectUI(int myIndex) {
        if (-1 == myIndex) {
            this.myIndex = myIndex;
            for (int i = 0; i < newList.size(); i++) {
                newList.get(i).setSelect(false);
            }
            setNewData(newList);
            notifyDataSetChanged();
            return;
        }
        if (newList.size() <= myIndex) {
            return;
        }
        this.myIndex = myIndex;
        for (int i = 0; i < newList.size(); i++) {
            newList.get(i).setSelect(false);
        }
        newList.get(this.myIndex).setSelect(true);
        setNewData(newList);
        notifyDataSetChanged();
    }


    /**
     * 获取选中的集合数据
     * @return
     */
    public ShaiXuanBean getSelectData(){
        if(-1 == myIndex || myIndex >= newList.size()){
            return null;
        }
        return newList.get(myIndex);
    }

    /**
     * Called for each visible row; the icon comes from the bean's select flag, which setSelect and
     * setSelectUI keep in step with myIndex.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShaiXuanBean bean) {
        //设置图标
        helper.setImageResource(R.id.check,bean.isSelect()? R.mipmap.xuan : R.mipmap.ic_yuanquan);
        //设置标题
        helper.setText(R.id.productTitle, bean.getTitle());
        //设置选中状态

        helper.findView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //实现单选：设置哪一个被选中
                if( bean.isSelect()){
                    // A tap on the selected row clears every selection; otherwise getItemPosition
                    // looks the bean up in the current data, so the index stays right even if rows
                    // have moved since this bind.
                    setSelect(-1);
                }else{
                    setSelect(getItemPosition(bean));
                }
            }
        });
    }
}
