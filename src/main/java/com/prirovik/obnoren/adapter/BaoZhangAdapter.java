/*
 * Shows a list of product entries, each with a title and a check icon, and allows at most one to
 * be selected at a time. The adapter keeps its own list, newList, which setList refills and hands
 * to BaseQuickAdapter as its data, so positions from getItemPosition match newList indices. A tap
 * on a row's mianfeiview toggles that row through setSelect, which clears every flag, marks the
 * chosen entry and reports it, or null, to OnNoticeListener. setSelectUI does the same without the
 * callback, and getSelectData reads back the current choice.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.GuarantyConfigBean;

import java.util.ArrayList;
import java.util.List;

public class BaoZhangAdapter extends BaseQuickAdapter<GuarantyConfigBean.ProductListBean, BaseViewHolder> {
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener onNoticeListener)
    {
        this.onNoticeListener=onNoticeListener;
    }
    /**
     * Owned copy of the rows; setList clears and refills it, so later structural changes to the
     * caller's list are not seen here.
     */
    List<GuarantyConfigBean.ProductListBean> newList=new ArrayList<>();

    public BaoZhangAdapter(List<GuarantyConfigBean.ProductListBean> list,OnNoticeListener onNoticeListener) {
        super(R.layout.baozhang_item);
        this.onNoticeListener=onNoticeListener;
        setList(list);
    }

    public void setList(List<GuarantyConfigBean.ProductListBean> list)
    {
        newList.clear();
        newList.addAll(list);
        setNewData(newList);
        notifyDataSetChanged();
    }
    /**
     * Position of the selected row; -1 means none, and getSelectData reads it.
     */
    int myIndex=-1;
    /**
     * Example: tapping row 2 while row 1 is selected calls setSelect(2), which clears all three
     * flags, sets row 2, redraws everything and passes row 2 to the listener. An index at or
     * beyond the size returns without touching the flags.
     */
    public void setSelect(int index)
    {
        myIndex=index;
        if(-1==index)
        {
            int len=newList.size();
            for (int i = 0; i < len; i++) {
                newList.get(i).setSelect(false);
            }
            setNewData(newList);
            notifyDataSetChanged();
            if(onNoticeListener!=null)
            {
                onNoticeListener.setNoticeListener(null);
            }
            return;
        }

        if(newList.size()<=index)
            return;
        int len=newList.size();
        for (int i = 0; i < len; i++) {
            newList.get(i).setSelect(false);
        }
        newList.get(myIndex).setSelect(true);
        setNewData(newList);
        notifyDataSetChanged();
        if(onNoticeListener!=null)
        {
            onNoticeListener.setNoticeListener(newList.get(index));
        }
    }

    /**
     * Follows the same selection steps as setSelect but makes no listener call, so the shown state
     * can be set from outside without a notice coming back.
     */
    public void setSelectUI(int index)
    {
        myIndex=index;
        if(-1==index)
        {
            int len=newList.size();
            for (int i = 0; i < len; i++) {
                newList.get(i).setSelect(false);
            }
            setNewData(newList);
            notifyDataSetChanged();
            return;
        }
        if(newList.size()<=index)
            return;
        int len=newList.size();
        for (int i = 0; i < len; i++) {
            newList.get(i).setSelect(false);
        }
        newList.get(myIndex).setSelect(true);
        setNewData(newList);
        notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is chosen, or when myIndex no longer fits newList, for example
     * after setList with a shorter list.
     */
    public GuarantyConfigBean.ProductListBean getSelectData()
    {
        if(-1==myIndex)
        {
            return null;
        }else{
            if(myIndex<newList.size())
                return newList.get(myIndex);
        }

        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuarantyConfigBean.ProductListBean item) {
        helper.setText(R.id.productTitle,item.getProductTitle());
        // The check image follows the item's own select flag, so the mark moves only when a redraw
        // follows setSelect.
        helper.setImageResource(R.id.check,item.isSelect()?R.mipmap.xuan:R.mipmap.ic_yuanquan);

        helper.findView(R.id.mianfeiview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the selected row clears the choice; a tap on any other row selects that
                // row by its position in newList.
                if (item.isSelect())
                {
                    setSelect(-1);
                }else{
                    setSelect(getItemPosition(item));
                }
            }
        });
    }


    public interface OnNoticeListener{
        void setNoticeListener(GuarantyConfigBean.ProductListBean bean);
    }
}
