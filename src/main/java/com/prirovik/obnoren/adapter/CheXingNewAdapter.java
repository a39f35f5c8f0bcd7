/*
 * Shows RecommendBean car models in a five-column grid that does not scroll, with an optional
 * footer. The footer switches between a collapsed list of at most nine entries and the full list.
 * cheXingBeanList holds all data, and newList is the displayed prefix of it. myIndex, together
 * with each bean's select flag, marks the one selected entry. setOnNoticeListener must be called
 * before setList, because setShouQi calls the listener without a null check. The selection methods
 * that match by model name expand the list first when the match lies beyond the collapsed part.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.LogUtils;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RecommendBean;

import java.util.ArrayList;
import java.util.List;

public class CheXingNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public CheXingNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null until addFooterView runs. While set, it adds one extra last position, and it is the
     * single view wrapped by every footer holder.
     */
    private View VIEW_FOOTER;

    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public interface OnNoticeListener {
        /**
         * isChange is true only when setSelect picks an index different from the previous one. The
         * by-name paths always pass false.
         */
        void setNoticeListener(RecommendBean recommendBean, boolean isChange);

        void setExpandListener(boolean isExpand);
    }

    /**
     * Holds the full data set. myIndex and every selection method index into this list, not into
     * newList.
     */
    List<RecommendBean> cheXingBeanList = new ArrayList<>();

    /**
     * Holds the displayed subset: the first nine entries when collapsed, all entries when
     * expanded. Adapter positions other than the footer index into this list.
     */
    List<RecommendBean> newList = new ArrayList<>();

    /**
     * Index of the selected entry in cheXingBeanList, or -1 when nothing is selected.
     */
    int myIndex = -1;

    /**
     * Selects the first entry whose car model equals carType and notifies the listener with
     * isChange false. If no entry matches, it highlights the last displayed entry without
     * notifying. An empty or null carType does nothing.
     */
    public void setOrderAgain(String carType) {
        if (TextUtils.isEmpty(carType)) {
            return;
        }
        int indexCode = -1;
        for (int i = 0, len = cheXingBeanList.size(); i < len; i++) {
            if (cheXingBeanList.get(i).getCarModel().equals(carType)) {
                indexCode = i;
                break;
            }
        }
        if (indexCode != -1) {
            // A match beyond the collapsed part expands the list first. For example, index 12 with
            // a newList size of 9 expands, so the selected entry is visible.
            if (indexCode >= newList.size()) {
                setZhanKai();
            }
            setSelectUI(indexCode);
            onNoticeListener.setNoticeListener(cheXingBeanList.get(indexCode), false);


        } else {

            if (!getList().isEmpty()) {
                // The last index of newList is also valid in cheXingBeanList, because newList is
                // always a prefix of it.
                setSelectUI(getList().size() - 1);
            }
        }

    }

    /**
     * Uses the same search as setOrderAgain but has no fallback, and it notifies the listener only
     * when isShanPage is true.
     */
    public void setDefaultData(String carType, boolean isShanPage) {
        if (TextUtils.isEmpty(carType)) {
            return;
        }
        for (int i = 0, len = cheXingBeanList.size(); i < len; i++) {

            if (cheXingBeanList.get(i).getCarModel().equals(carType)) {
                if (i >= newList.size()) {
                    setZhanKai();
                }

                setSelectUI(i);
                if (isShanPage) {
                    onNoticeListener.setNoticeListener(cheXingBeanList.get(i), false);
                }
                break;
            }

        }
    }

    /**
     * Replaces the data and always collapses the list, which rebuilds newList and tells the
     * listener the list is collapsed. The select flags of the new beans are kept as given.
     */
    public void setList(List<RecommendBean> list) {
        cheXingBeanList.clear();
        cheXingBeanList.addAll(list);
        setShouQi();
    }

    /**
     * Returns the live displayed list, so changes made by the caller affect what is shown.
     */
    public List<RecommendBean> getList() {
        return newList;
    }

    public List<RecommendBean> getAllList() {
        return cheXingBeanList;
    }

    public RecommendBean getSelectData() {
        // Returns null when nothing is selected or when myIndex lies beyond the current data, for
        // example after setList with fewer items.
        if (-1 == myIndex || myIndex >= cheXingBeanList.size()) {
            return null;
        }
        return cheXingBeanList.get(myIndex);
    }

    public void setSelect(int index) {

        // An index of -1 clears every flag and the index without notifying the listener. An index
        // past the end of the data is ignored.
        if (-1 == index) {
            this.myIndex = index;
            for (int i = 0, len = cheXingBeanList.size(); i < len; i++) {
                cheXingBeanList.get(i).setSelect(false);
            }
            notifyDataSetChanged();
            return;
        }
        if (cheXingBeanList.size() <= index) {
            return;
        }

        int oldIndex = myIndex;
        setSelectUI(index);
        onNoticeListener.setNoticeListener(cheXingBeanList.get(index), oldIndex != index);

    }

    /**
     * Keeps exactly one bean flagged by clearing all flags, setting the one at index, and then
     * rebinding every row.
     */
    private void setSelectUI(int index) {
        if (cheXingBeanList.size() <= index) {
            return;
        }

        this.myIndex = index;
        for (int i = 0, len = cheXingBeanList.size(); i < len; i++) {
            cheXingBeanList.get(i).setSelect(false);
        }
        cheXingBeanList.get(myIndex).setSelect(true);
        notifyDataSetChanged();
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public FooterHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * True while newList holds the whole data set. It decides the footer label and what a footer
     * click does.
     */
    private boolean isZhanKai = false;

    /**
     * Collapses the list to the first min(size, 9) entries. For example, 14 models show 9, and 6
     * models show all 6.
     */
    public void setShouQi() {
        isZhanKai = false;
        newList.clear();
        int len;
        if (cheXingBeanList.size() <= 9) {
            len = cheXingBeanList.size();
        } else {
            len = 9;
        }
        for (int i = 0; i < len; i++) {
            newList.add(cheXingBeanList.get(i));
        }
        onNoticeListener.setExpandListener(false);
        notifyDataSetChanged();
    }

    public void setZhanKai() {
        isZhanKai = true;
        newList.clear();
        newList.addAll(cheXingBeanList);
        onNoticeListener.setExpandListener(true);
        notifyDataSetChanged();
    }

    /**
     * View-type codes. Only the fact that they differ matters to onCreateViewHolder and
     * getItemViewType.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_FOOTER = 1002;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Every footer holder wraps the same VIEW_FOOTER instance, so the grid relies on
            // having just one footer position.
            return new FooterHolder(VIEW_FOOTER);
        } else {
            return new ViewHolder(getLayout(R.layout.chexingnew_item));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The footer is checked first because its position equals newList.size(), which would be
        // out of range in newList.
        if (isFooterView(position)) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // The label reads 收起 (collapse) while expanded and 更多 (more) while collapsed.
            if (isZhanKai) {
                footerHolder.title.setText("收起");
            } else {
                footerHolder.title.setText("更多");
            }
            // A click toggles the state. Each branch rebuilds newList and rebinds the whole grid.
            footerHolder.title.setOnClickListener(new View.OnClickListener() {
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

        ViewHolder item = (ViewHolder) holder;

        RecommendBean recommendBean = newList.get(position);

        item.title.setText(recommendBean.getCarModel());

        if (recommendBean.isSelect()) {
            item.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            item.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            item.img.setVisibility(View.VISIBLE);
        } else {
            item.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            item.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            item.img.setVisibility(View.INVISIBLE);
        }

        item.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time stays valid, because every list change calls
                // notifyDataSetChanged. It equals the index in cheXingBeanList, since newList is a
                // prefix of it.
                setSelect(position);


            }
        });

    }

    @Override
    public int getItemCount() {

        int itemCount;
        // Counts the displayed entries plus one when a footer is set. For example, 9 collapsed
        // entries and a footer give 10.
        if (newList == null) itemCount = 0;
        else itemCount = newList.size();

        if (VIEW_FOOTER != null) itemCount++;

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {

        if (isFooterView(position)) return TYPE_FOOTER;
        return TYPE_NORMAL;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Replaces any layout manager given to the RecyclerView with a five-column grid that
            // refuses both scroll directions.
            RecyclerView.LayoutManager manager = new GridLayoutManager(context, 5) {
                /**
                 * 禁止滑动
                 */
                @Override
                public boolean canScrollVertically() {
                    // return false  禁止竖直上下滑动
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    // return false  禁止水平滑动
                    return false;
                }
            };
            recyclerView.setLayoutManager(manager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private LinearLayout itemview;
        private View img;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            itemview = itemView.findViewById(R.id.itemview);
            img = itemView.findViewById(R.id.img);
        }
    }

    public View getLayout(int resId) {
        // Inflating with a null parent means the root layout params from the XML are not applied.
        View layout = LayoutInflater.from(context).inflate(resId, null);
        return layout;
    }


    /**
     * 添加底部View
     */
    public void addFooterView(View view) {
        // A second footer is only logged and ignored, and the first one stays.
        if (haveFooterView()) {
            LogUtils.i("zmh", "footerView has already exists!");
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = view;
            // VIEW_FOOTER is set before this line, so getItemCount already counts the footer, and
            // the inserted position is its last index.
            notifyItemInserted(getItemCount() - 1);
        }
    }


    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }


    private boolean isFooterView(int position) {
        // The footer is always the last position. For example, with 9 entries it sits at position
        // 9.
        return haveFooterView() && position == getItemCount() - 1;
    }

}
