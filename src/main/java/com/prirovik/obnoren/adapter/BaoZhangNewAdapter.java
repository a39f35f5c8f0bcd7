/*
 * Shows guaranty products as a horizontal single-choice strip, with the chosen row tracked in
 * myIndex (-1 means none). setList copies the items into newList and clears the selection. It then
 * preselects the first item whose product id is empty, without calling the listener. Tapping a row
 * toggles its selection, reports the change to OnNoticeListener (the item, or null), and for a new
 * selection may show a discount popup anchored on that row. The popup is posted 16 ms later on the
 * main handler and closed after 3000 ms. dismissDiscountPopup cancels both pending tasks and
 * closes any open popup, and detaching from the list calls it.
 */
package com.prirovik.obnoren.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.GuarantyConfigBean;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.widget.BaoZhangDiscountPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaoZhangNewAdapter extends BaseQuickAdapter<GuarantyConfigBean.ProductListBean, BaseViewHolder> {


    /**
     * This is the same list handed to setNewData, so myIndex and positions from getItemPosition
     * refer to it.
     */
    List<GuarantyConfigBean.ProductListBean> newList = new ArrayList<>();
    RecyclerView recyclerView;
    int myIndex = -1;

    private OnNoticeListener onNoticeListener;
    private BasePopupView discountPopupView;
    /**
     * Holds the queued show task, or null when none is pending, so dismissDiscountPopup can cancel
     * it.
     */
    private Runnable showDiscountPopupTask;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one fixed instance so removeCallbacks can find and cancel the auto-dismiss that
     * showDiscountPopupNow posted.
     */
    private final Runnable dismissDiscountPopupTask = new Runnable() {
        @Override
        public void run() {
            dismissDiscountPopup();
        }
    };


    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public BaoZhangNewAdapter(OnNoticeListener listener) {
        super(R.layout.baozhangnew_item);
        onNoticeListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);

        // Replaces any layout manager set by the host with a horizontal one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public void setList(List<GuarantyConfigBean.ProductListBean> list) {
        // The empty path leaves myIndex unchanged, but getSelectData bounds-checks against the now
        // empty list and returns null.
        if (list == null || list.isEmpty()) {
            newList.clear();
            setNewData(newList);
            notifyDataSetChanged();
            return;
        }

        newList.clear();
        newList.addAll(list);
        // The selection is reset before the preselect scan, so a stale index never survives a new
        // list.
        myIndex = -1;
        setNewData(newList);
        notifyDataSetChanged();

        int size = list.size();
        // For example, ids "7", "", "" preselect index 1 and stop there; if every id is non-empty,
        // nothing is selected.
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty(list.get(i).getProductId())) {
                setSelectUI(i);
                break;
            }
        }
    }


    private void setSelect(int index) {

        // -1 clears the selection and tells the listener with null.
        if (index == -1) {
            setSelectUI(-1);
            if (onNoticeListener != null) {
                onNoticeListener.setNoticeListener(null);
            }
        } else {

            // Indices outside newList are ignored, leaving both the selection and the listener
            // untouched.
            if (index >= 0 && index < newList.size()) {
                setSelectUI(index);

                if (onNoticeListener != null) {
                    onNoticeListener.setNoticeListener(newList.get(index));
                }
            }
        }
    }

    //    选择刷新ui
    public void setSelectUI(int index) {
        myIndex = index;
        // A full refresh is needed so the previously checked row also redraws as unchecked.
        notifyDataSetChanged();
    }


    private void showDiscountPopup(int position, String discountText) {
        // Empty text means there is nothing to show, but any open or queued popup is still closed.
        if (TextUtils.isEmpty(discountText)) {
            dismissDiscountPopup();
            return;
        }

        // Closing first ensures at most one popup, and one queued show task, exist at a time.
        dismissDiscountPopup();

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Stopping a fling keeps the row in place until the delayed task looks up its view
            // holder.
            recyclerView.stopScroll();
        }

        showDiscountPopupTask = new Runnable() {
            @Override
            public void run() {
                View anchor = getDiscountPopupAnchor(position);
                if (anchor != null) {
                    showDiscountPopupNow(anchor, discountText);
                }
                // Clearing the reference after running means a later dismiss does not try to
                // remove a task that has finished.
                showDiscountPopupTask = null;
            }
        };

        // The anchor lookup is deferred 16 ms instead of happening inside the click, after
        // setSelect has requested its refresh.
        mainHandler.postDelayed(showDiscountPopupTask, 16);
    }

    private View getDiscountPopupAnchor(int position) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return null;
        }

        // Returns null when the row is not laid out, for example after scrolling off screen; no
        // popup is shown then.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return null;
        }

        View anchor = viewHolder.itemView.findViewById(R.id.allview);
        // A view without a window token or not shown cannot anchor a popup, so the show is
        // skipped.
        if (anchor == null || anchor.getWindowToken() == null || !anchor.isShown()) {
            return null;
        }

        return anchor;
    }

    private void showDiscountPopupNow(View anchor, String discountText) {
        // The checks are repeated here because this method receives an anchor directly.
        if (anchor.getWindowToken() == null || !anchor.isShown()) {
            return;
        }

        // No shadow, touches pass through to the list, and the popup is destroyed on dismiss, so
        // each show builds a new one.
        discountPopupView = new XPopup.Builder(getContext())
                .atView(anchor)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .isLightStatusBar(true)
                .asCustom(new BaoZhangDiscountPopup(getContext(), discountText));
        discountPopupView.show();
        // The auto-close is cancelled by the removeCallbacks call in dismissDiscountPopup whenever
        // it runs first.
        mainHandler.postDelayed(dismissDiscountPopupTask, 3000);
    }

    public void dismissDiscountPopup() {
        // Each step is guarded, so repeated calls with nothing open do no harm.
        mainHandler.removeCallbacks(dismissDiscountPopupTask);
        if (showDiscountPopupTask != null) {
            mainHandler.removeCallbacks(showDiscountPopupTask);
            showDiscountPopupTask = null;
        }
        if (discountPopupView != null) {
            discountPopupView.dismiss();
            discountPopupView = null;
        }
    }

    public GuarantyConfigBean.ProductListBean getSelectData() {
        // Returns null when nothing is selected or when myIndex is beyond the current list.
        if (myIndex >= 0 && myIndex < newList.size()) {
            return newList.get(myIndex);
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder holder, GuarantyConfigBean.ProductListBean bean) {

        // The position comes from the bean's place in the data, and the click listener below
        // captures it.
        int position = getItemPosition(bean);

        holder.setText(R.id.productTitle, bean.getProductTitle());

        // Exactly one row shows the selected icon, the one whose position equals myIndex.
        holder.setImageResource(R.id.check, myIndex == position ? R.mipmap.check_pay_selected1 : R.mipmap.check_pay_unselected1);


        View allview = holder.findView(R.id.allview);

        ViewGroup.LayoutParams layoutParams = allview.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Only the first item gets a 30 dp left margin; others are set back to 0 because
            // holders are recycled.
            marginLayoutParams.leftMargin = position == 0 ? AllUtils.dip2px(getContext(), 30) : 0;
            allview.setLayoutParams(marginLayoutParams);
        }

        allview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking events are sent only for products with an id.
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    PushEvenUtil.userBehaviorCollection(getContext(), "guaranty_window_click", bean.getProductId());

                    Map<String, String> map = new HashMap<>();
                    map.put("guarantyId", bean.getProductId());
                    map.put("isSelected", "1");
                    TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202606161608583614643", map);
                }

                // Tapping the selected row deselects it and shows no popup.
                if (myIndex == position) {
                    setSelect(-1); // 取消选中
                } else {
                    setSelect(position);
                    String discountText = "";

                    // Both values are required; for example, 5 and 10 give "5元起/航次，最高赔付10万".
                    // Otherwise the text stays empty and showDiscountPopup only closes popups.
                    if (!TextUtils.isEmpty(bean.getMinPremium()) && !TextUtils.isEmpty(bean.getMaxInsuredAmount())) {
                        discountText=bean.getMinPremium()+"元起/航次，最高赔付"+bean.getMaxInsuredAmount()+"万";

                    }

                    showDiscountPopup(position, discountText);

                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Closing first keeps a popup or a pending task from outliving the list.
        dismissDiscountPopup();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface OnNoticeListener {
        void setNoticeListener(GuarantyConfigBean.ProductListBean NoticeModel);
    }

}
