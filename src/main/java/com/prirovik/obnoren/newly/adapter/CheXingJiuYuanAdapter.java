/*
 * Shows vehicle models in a five-column grid that cannot scroll, with an optional footer item that
 * switches between the first nine models and all of them. cheXingBeanList holds every model and
 * newList the visible ones; newList is always a prefix of the full list, so a grid position is
 * also an index into cheXingBeanList. The selection is kept twice, in myIndex and in each bean's
 * select flag, and every change redraws the whole grid. Selection and expand changes go to
 * OnNoticeListener, which is called without a null check, so set it before setList, setShouQi,
 * setZhanKai or selecting an index.
 */
package com.prirovik.obnoren.newly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.LogUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.RescueVehicleBean;

import java.util.ArrayList;
import java.util.List;

public class CheXingJiuYuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<RescueVehicleBean> cheXingBeanList = new ArrayList<>(); //全部车型数据
    List<RescueVehicleBean> newList = new ArrayList<>(); //当前显示的车型数据

    /**
     * Index into cheXingBeanList, not newList; -1 means nothing is selected.
     */
    int myIndex = -1; //选中位置
    private Context context;
    /**
     * Null means no footer; once set, getItemCount adds one item after the visible models.
     */
    private View VIEW_FOOTER;
    private OnNoticeListener onNoticeListener;//接口回调，

    /**
     * View types for onCreateViewHolder, chosen by getItemViewType from whether a position is the
     * footer.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_FOOTER = 1002;
    private boolean isZhanKai = false; //是否是展开状态，true展开状态，false收起状态

    public CheXingJiuYuanAdapter(Context context) {
        this.context = context;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * Clears the selection first, then selects the first model whose name equals carModel; if none
     * matches, nothing stays selected. A null or empty carModel returns before the selection is
     * cleared. When isNotice is true the listener gets the match with isDifferent false.
     */
    public void setDefaultData(String carModel, boolean isNotice) {
        if (TextUtils.isEmpty(carModel)) {
            return;
        }
        setSelect(-1);
        int size = cheXingBeanList.size();
        for (int i = 0; i < size; i++) {
            if (cheXingBeanList.get(i).getCarModel().equals(carModel)) {
                // Example: the match is at index 11 while collapsed (nine shown), so 11 >= 9 and
                // the grid expands to show it.
                if (i >= newList.size()) {
                    setZhanKai(); //要选中的车型没有显示，全部展开
                }
                setSelectUI(i); //只设置选中车型，不返回取消车型
                if (isNotice) {
                    onNoticeListener.setNoticeListener(cheXingBeanList.get(i), false);
                }
                break;
            }
        }
    }

    //初始化
    public void setList(List<RescueVehicleBean> list) {
        // Copies the given beans into this adapter's own list, so later adds or removes on the
        // caller's list do not change the grid.
        cheXingBeanList.clear();
        cheXingBeanList.addAll(list);
        myIndex = -1;
        // Always starts collapsed, which also reports false to setExpandListener.
        setShouQi();
    }

    //获取当前显示的车型数据列表
    public List<RescueVehicleBean> getList() {
        // Returns the live list, which setShouQi and setZhanKai clear and refill.
        return newList;
    }

    public List<RescueVehicleBean> getAllList() {
        return cheXingBeanList;
    }

    //调用获取当前选中车型数据
    public RescueVehicleBean getSelectData() {
        // The size check keeps a stale myIndex from reading past the end of the list.
        if (-1 != myIndex && myIndex < cheXingBeanList.size()) {
            return cheXingBeanList.get(myIndex);
        } else {
            return null;
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int selectIndex) {
        if (-1 == selectIndex) {
            myIndex = selectIndex;
            int size = cheXingBeanList.size();
            for (int i = 0; i < size; i++) {
                cheXingBeanList.get(i).setSelect(false);
            }
            notifyDataSetChanged();
            return;
        }
        if (cheXingBeanList.size() <= selectIndex) {
            return;
        }

        // Worked out before setSelectUI because that call moves myIndex, and getSelectData would
        // then return the new model.
        boolean isNotice = false;
        if (null == getSelectData() || !cheXingBeanList.get(selectIndex).getCarModel().equals(getSelectData().getCarModel())) {
            isNotice = true;  //与原来选中的不是同一车型
        }
        setSelectUI(selectIndex);
        onNoticeListener.setNoticeListener(cheXingBeanList.get(selectIndex), isNotice);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setSelectUI(int selectIndex) {
        if (cheXingBeanList.size() <= selectIndex) {
            return;
        }
        myIndex = selectIndex;
        int size = cheXingBeanList.size();
        for (int i = 0; i < size; i++) {
            cheXingBeanList.get(i).setSelect(false);
        }
        cheXingBeanList.get(myIndex).setSelect(true);
        notifyDataSetChanged();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setShouQi() {
        isZhanKai = false;
        newList.clear();
        // Example: 12 models show 9; 5 models show all 5.
        int size = cheXingBeanList.size() > 9 ? 9 : cheXingBeanList.size();//显示9个，或者全部
        for (int i = 0; i < size; i++) {
            newList.add(cheXingBeanList.get(i));
        }
        onNoticeListener.setExpandListener(isZhanKai);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setZhanKai() {
        isZhanKai = true;
        newList.clear();
        newList.addAll(cheXingBeanList);  //展示全部
        onNoticeListener.setExpandListener(isZhanKai);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every footer holder wraps the same VIEW_FOOTER instance set by addFooterView.
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(VIEW_FOOTER);
        }
        return new ViewHolder(getLayout(R.layout.chexingjiuyuan_item));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer label shows the action a tap performs: "收起" when expanded, "更多" when
        // collapsed. The tap then switches the state.
        if (isFooterView(position)) {
            FooterHolder footerHolder = (FooterHolder) holder;
            if (isZhanKai) {
                footerHolder.title.setText("收起");
            } else {
                footerHolder.title.setText("更多");
            }
            footerHolder.itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isZhanKai) {
                        setShouQi();
                    } else {
                        setZhanKai();
                    }
                }
            });
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;

        // Because newList is a prefix of cheXingBeanList, this position is also the index that
        // setSelect uses below.
        RescueVehicleBean bean = newList.get(position);
        viewHolder.title.setText(bean.getCarModel());

        // A selected model shows bold 15dip text with the marker; others show normal 14dip text
        // with the marker INVISIBLE, so it still takes its space and the cell does not shift.
        if (bean.isSelect()) {
            viewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            viewHolder.img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            viewHolder.img.setVisibility(View.INVISIBLE);
        }

        viewHolder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; this holds because every change redraws
                // the whole grid and rebinds all cells.
                setSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int i = (newList == null ? 0 : newList.size());
        // Example: collapsed with 12 models and a footer gives 10 items, with the footer at
        // position 9.
        return VIEW_FOOTER != null ? i + 1 : i;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            // Replaces any layout manager when the adapter is attached. Both scroll directions are
            // turned off, and any exception is only printed.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5) { //每排5个
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getLayout(int layout) {
        // Inflates with no parent, so layout params from the item root are not applied.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    public void addFooterView(View footer) {
        // A second footer is only logged; the first one is kept.
        if (haveFooterView()) {
            LogUtils.i("zmh", "footerView has already exists!");
        } else {
            //给Footer的View设置宽度铺满、高度自适应
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footer;
            // The count already includes the new footer, so this notifies its last position.
            this.notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isFooterView(int position) {
        // The last position is the footer only when one has been added; otherwise it is a normal
        // model.
        return haveFooterView() && position == getItemCount() - 1;
    }

    public interface OnNoticeListener {
        /**
         * isDifferent is true when the selected model's name differs from the previous selection
         * or nothing was selected before.
         */
        void setNoticeListener(RescueVehicleBean rescueVehicleBean, boolean isDifferent); // isDifferent 选中的是否与原来选择的车型不同

        void setExpandListener(boolean isExpand);
    }

    //车型条目
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title; //标题
        private LinearLayout itemview; //条目布局
        private View img; //选中时显示

        public ViewHolder(View layout) {
            super(layout);
            title = (TextView) layout.findViewById(R.id.title);
            itemview = layout.findViewById(R.id.itemview);
            img = layout.findViewById(R.id.img);
        }
    }

    //展开收起按钮
    public class FooterHolder extends RecyclerView.ViewHolder {
        private TextView title; //标题
        LinearLayout itemview; //条目布局

        public FooterHolder(View layout) {
            super(layout);
            title = (TextView) layout.findViewById(R.id.title);
            itemview = layout.findViewById(R.id.itemview);
        }
    }
}
