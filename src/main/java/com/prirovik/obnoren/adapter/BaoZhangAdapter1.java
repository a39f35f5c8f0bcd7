/*
 * Shows product entries with a title and a check icon and allows at most one to be selected, as
 * BaoZhangAdapter does, but gates selection on the user's auth status. Rows are kept in newList,
 * which setList refills and hands to BaseQuickAdapter as data. Taps toggle selection through
 * setSelect, which reports the choice or null to OnNoticeListener; setSelectUI changes only the
 * display. When auth_status is 1, a tap on an unselected row opens a DescPopup instead and, on
 * confirm, passes the row's position and item to setNoticeListener2 without selecting the row.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.DescPopup;

import java.util.ArrayList;
import java.util.List;

public class BaoZhangAdapter1 extends BaseQuickAdapter<GuarantyConfigBean.ProductListBean, BaseViewHolder> {
    private OnNoticeListener onNoticeListener;
    public void setOnNoticeListener(OnNoticeListener onNoticeListener)
    {
        this.onNoticeListener=onNoticeListener;
    }
    List<GuarantyConfigBean.ProductListBean> newList=new ArrayList<>();

    public BaoZhangAdapter1(List<GuarantyConfigBean.ProductListBean> list, OnNoticeListener onNoticeListener) {
        // The list is also passed to super, but the setList call right after swaps the adapter's
        // data to newList.
        super(R.layout.baozhang_item1,list);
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
     * -1 means no selection.
     */
    int myIndex=-1;
    /**
     * Clears every flag, then marks index and tells the listener; an index of -1 clears all flags
     * and sends null. Example: with three rows and index 1, the flags become false, true, false
     * and the listener gets row 1.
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
     * Same steps as setSelect, without the listener call.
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
     * Returns null for -1 or for an index past the end of newList.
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
        helper.setImageResource(R.id.check,item.isSelect()?R.mipmap.xuan:R.mipmap.ic_yuanquan);

        helper.findView(R.id.mianfeiview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.isSelect())
                {
                    setSelect(-1);
                }else{

                    // An auth_status of 1 blocks direct selection: a DescPopup asks first, and the
                    // row stays unselected whichever button is pressed.
                    if(UserUtil.getInstance().getUserBean().getAuth_status()==1)
                    {
                        new XPopup.Builder(getContext()).asCustom(new DescPopup(getContext(), "", "实名后方可选免费保障", "取消", "去实名", new DescPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                                // Confirm hands the row's position and bean to setNoticeListener2;
                                // any selection is left to the listener.
                                if(onNoticeListener!=null)
                                {
                                    onNoticeListener.setNoticeListener2(getItemPosition(item),item);
                                }

                            }

                            @Override
                            public void clearOK() {

                            }
                        })).show();


                        // This return keeps the tap from falling through to setSelect.
                        return;
                    }

                    setSelect(getItemPosition(item));
                }
            }
        });
    }


    /**
     * setNoticeListener receives the selected bean or null; setNoticeListener2 receives the
     * position and bean of a row whose selection waits on the popup.
     */
    public interface OnNoticeListener{
        void setNoticeListener(GuarantyConfigBean.ProductListBean bean);
        void setNoticeListener2(int index,GuarantyConfigBean.ProductListBean bean);
    }
}
