/*
 * Lays out two or three title tabs in a grid and styles them by which one is selected. The
 * selected tab gets blue 15dp text, and its neighbours get backgrounds and edge images that depend
 * on its position. replaceAll swaps the data and installs a non-scrolling GridLayoutManager with 3
 * columns for more than two items, otherwise 2. setIndex, reached from a tab tap or called
 * directly, stores the selection, passes the bean to the listener and redraws every tab.
 * replaceAll uses the RecyclerView stored by onAttachedToRecyclerView, so the adapter has to be
 * attached before data is supplied.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DaiJiaTitleBean;

import java.util.ArrayList;
import java.util.List;

public class DaiJiaTitleAdapter extends RecyclerView.Adapter<DaiJiaTitleAdapter.ViewHolder> {

    private final List<DaiJiaTitleBean> dataList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Selected position, read by onBindViewHolder for the text style and the background layout.
     */
    private int index = 0;
    private Context context;
    private RecyclerView recyclerView;

    public DaiJiaTitleAdapter(Context context) {
        this.context = context;
    }

    public void setRecyclerViewOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Only the upper bound is checked. Every accepted call, including direct ones and tapping the
     * tab that is already selected, reports dataList.get(index) to the listener and redraws the
     * whole list.
     */
    public void setIndex(int index) {
        if (index >= dataList.size()) {
            return;
        }
        this.index = index;
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(dataList.get(index));
        }
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }

    /**
     * The column count follows the size: 3 titles give one row of 3, 2 titles give 2 columns, and
     * 4 titles wrap into a second row of 3 columns. Both managers refuse to scroll in either
     * direction. index is kept as it was.
     */
    public void replaceAll(List<DaiJiaTitleBean> list) {
        dataList.clear();
        if (null != list && list.size() > 0) {
            dataList.addAll(list);
        }
        if (dataList.size() > 2) {
            //禁止列表自身滚动
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }


        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * Stores the RecyclerView for replaceAll and keeps it from taking focus. With the item
     * animator removed, the notifyDataSetChanged redraws after a selection change run without item
     * animations.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        this.recyclerView = rv;
        rv.clearFocus();
        rv.setFocusable(false);

        rv.setItemAnimator(null);
        rv.setNestedScrollingEnabled(false);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daijiatitle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DaiJiaTitleBean t = dataList.get(position);
        holder.title.setText(t.getTitle());
        // The selected tab gets 15dp blue text and the others 13dp text in the theme colour; both
        // branches set colour and size because holders are recycled.
        if (this.index == position) {
            holder.title.setTextColor(Color.parseColor("#006EFF"));
            // 15dp for the selected tab and 13dp for the others.
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.text));
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }

        // Same join-point routing as the order-title adapter, but here the body only calls
        // setIndex with the position captured at bind time.
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOP")
            public final void onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOP(View view) {
                setIndex(position);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_DaiJiaTitleAdapter$3$Invokedc96f958c0dc95988b90838ca072f883",
                                        getClass(), "onClick",
                                        "onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOP((android.view.View)args[0]); return null; },
                                        false);
                                onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Both edge images are hidden first because holders are recycled; each case below turns on
        // at most one of them.
        holder.img.setVisibility(View.GONE);
        holder.img1.setVisibility(View.GONE);
        // With two tabs, the selected tab takes r_titlebg on the left or r_titlebg1 on the right.
        // The other tab is transparent and shows img if it sits right of the selection, or img1 if
        // it sits left of it.
        if (dataList.size() == 2) {
            if (this.index == 0) {
                if (position == 0) {
                    holder.itemview.setBackgroundResource(R.drawable.r_titlebg);
                } else {
                    holder.img.setVisibility(View.VISIBLE);
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                }
            } else {
                if (position == 0) {
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                    holder.img1.setVisibility(View.VISIBLE);
                } else {
                    holder.itemview.setBackgroundResource(R.drawable.r_titlebg1);
                }
            }
        } else if (dataList.size() == 3) {
            if (this.index == 0) {
                if (position == 0) {
                    holder.itemview.setBackgroundResource(R.drawable.r_titlebg);
                } else if (position == 1) {
                    holder.img.setVisibility(View.VISIBLE);
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                } else {
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                }
            } else if (this.index == 1) {
                if (position == 0) {
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                    holder.img1.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    holder.itemview.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                    holder.img.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == 0) {
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                } else if (position == 1) {
                    holder.itemview.setBackgroundResource(R.drawable.bg_transparent);
                    holder.img1.setVisibility(View.VISIBLE);
                } else {
                    holder.itemview.setBackgroundResource(R.drawable.r_titlebg1);
                }
            }

        }

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout itemview;
        /**
         * Edge images: in the layout cases above, img marks the tab right of the selection and
         * img1 the tab left of it.
         */
        ImageView img, img1;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            itemview = view.findViewById(R.id.itemview);
            img = view.findViewById(R.id.img);
            img1 = view.findViewById(R.id.img1);
        }
    }

    /**
     * Receives the whole bean for the selected tab on every accepted setIndex call, not only on
     * taps.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(DaiJiaTitleBean bean);
    }
}
