/*
 * Shows RecommendBean car models in a list. The full data is kept in cheXingBeanList and the
 * visible rows in newList, plus an optional footer row that switches between collapsed (the first
 * 11 models) and expanded (all models). Selection is kept twice, as myIndex and as each bean's
 * select flag, and setSelect updates both before reporting the bean to the OnNoticeListener.
 * newList is always a prefix of cheXingBeanList, so a row position is also a valid index into the
 * full list.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RecommendBean;

import java.util.ArrayList;
import java.util.List;

public class CheXingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Full data set. newList holds only the rows currently shown.
     */
    List<RecommendBean> cheXingBeanList = new ArrayList<>();
    List<RecommendBean> newList = new ArrayList<>();
    private RecyclerView mRecyclerView;//recycleview容器
    private Context context;

    /**
     * Selected index into cheXingBeanList. It starts at 0 even before any bean is flagged as
     * selected.
     */
    int myIndex = 0;

    private int TYPE_NORMAL = 1000;
    private int TYPE_FOOTER = 1002;
    /**
     * The single footer view. When it is null, no footer row is counted.
     */
    private View VIEW_FOOTER;
    /**
     * True when all models are shown, false when the list is collapsed to 11.
     */
    private boolean isZhanKai = false;

    public interface OnNoticeListener {
        /**
         * 选中车型时回调通知父级页面。
         */
        void setNoticeListener(RecommendBean label);
    }

    private OnNoticeListener onNoticeListener;


    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }


    public CheXingAdapter(Context context) {
        this.context = context;

    }

    /**
     * Copies the beans into the adapter's own list and always returns to the collapsed view.
     * myIndex and the beans' select flags are left as they were.
     */
    public void setList(List<RecommendBean> list) {
        cheXingBeanList.clear();
        cheXingBeanList.addAll(list);
        setShouQi();
    }

    /**
     * Returns the live visible list itself, so any change the caller makes shows up on the next
     * bind.
     */
    public List<RecommendBean> getList() {
        return newList;
    }

    public List<RecommendBean> getAllList() {
        return cheXingBeanList;
    }

    /**
     * Needs a non-empty list, because myIndex is 0 until a selection changes it.
     */
    public RecommendBean getSelectData() {
        return cheXingBeanList.get(myIndex);
    }


    /**
     * Ignores indexes at or past the size. Unlike setSelectUI, it also calls onNoticeListener,
     * which is not null-checked and so must be set first.
     */
    public void setSelect(final int myIndex) {
        if (cheXingBeanList.size() <= myIndex) return;
        setSelectUI(myIndex);
        onNoticeListener.setNoticeListener(cheXingBeanList.get(myIndex));
    }

    /**
     * Clears every bean's flag before setting the chosen one, so exactly one bean stays flagged,
     * then rebinds all rows.
     */
    private void setSelectUI(final int myIndex) {
        if (cheXingBeanList.size() <= myIndex) return;
        this.myIndex = myIndex;

        int size = cheXingBeanList.size();
        for (int i = 0; i < size; i++) {
            cheXingBeanList.get(i).setSelect(false);
        }

        cheXingBeanList.get(myIndex).setSelect(true);

        notifyDataSetChanged();
    }

    public void setShouQi() {
        isZhanKai = false;
        newList.clear();
        // Caps the visible rows at 11. With 15 models, newList gets indexes 0 to 10, and with a
        // footer getItemCount returns 12.
        int size = cheXingBeanList.size()<=11?cheXingBeanList.size():11;
        for (int i = 0; i < size; i++) {
            newList.add(cheXingBeanList.get(i));
        }
        notifyDataSetChanged();
    }

    public void setZhanKai() {
        isZhanKai = true;
        newList.clear();
        newList.addAll(cheXingBeanList);
        notifyDataSetChanged();
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every footer row gets the same VIEW_FOOTER instance. This works because at most one
        // footer position exists.
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(VIEW_FOOTER);
        }
        return new ViewHolder(getLayout(R.layout.chexing_item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer label and icon follow isZhanKai (the collapse label when expanded, the more
        // label when collapsed), and a tap flips the state.
        if (isFooterView(position)) {
            FooterHolder footerHolder = (FooterHolder) holder;

            if (isZhanKai) {
                footerHolder.title.setText("收起");
                footerHolder.img.setImageResource(R.mipmap.img169);
            } else {
                footerHolder.title.setText("更多");
                footerHolder.img.setImageResource(R.mipmap.img168);
            }
            footerHolder.itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isZhanKai) {
                        setShouQi();
                    } else {
                        setZhanKai();
                    }
                }
            });
        } else {
            ViewHolder holder1 = (ViewHolder) holder;
            // Footer positions were handled above, so every position here is below newList.size().
            RecommendBean data = newList.get(position);
            holder1.title.setText(data.getCarModel());

            if (data.isSelect()) {
                holder1.title.setTextColor(Color.parseColor("#222222"));
                holder1.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                holder1.img.setVisibility(View.VISIBLE);
            } else {
                holder1.title.setTextColor(Color.parseColor("#666666"));
                holder1.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                holder1.img.setVisibility(View.INVISIBLE);
            }

            holder1.itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position equals the index in cheXingBeanList because newList is a prefix of
                    // it.
                    setSelect(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Visible models plus one when a footer exists. For example, 11 models and a footer give
        // 12.
        int size = (newList == null ? 0 : newList.size());
        if (VIEW_FOOTER != null) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Records only the first RecyclerView the adapter is attached to. Later attaches leave
            // it unchanged.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getLayout(int id) {
        // Inflated without a parent, so the XML root's layout params are dropped.
        return LayoutInflater.from(context).inflate(id, null);
    }

    /**
     * Allows only one footer. A second call throws IllegalStateException.
     */
    public void addFooterView(View view) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            VIEW_FOOTER = view;
            // VIEW_FOOTER is set first so that getItemCount already includes the footer. With 11
            // models, the insert is reported at position 11.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        LinearLayout itemview;
        ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            itemview = itemView.findViewById(R.id.itemview);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        private TextView title;
        LinearLayout itemview;
        ImageView img;
        public FooterHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            itemview = itemView.findViewById(R.id.itemview);
        }
    }


    /**
     * The footer is always the last position, and only after addFooterView has run.
     */
    private boolean isFooterView(int position) {
        if (haveFooterView()) {
            if (position == getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }
}
