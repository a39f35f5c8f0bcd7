/*
 * Shows a horizontal strip of title tabs that stays in step with a ViewPager. setViewPager copies
 * the pager's page titles into dataList and registers the adapter as its page-change listener.
 * From then on, onPageSelected smooth-scrolls the strip and moves the highlight through setIndex.
 * Tapping a tab records the new index, tells the item listener and calls setCurrentItem, which
 * fires onPageSelected again when the page changes. The field index is the selection that
 * onBindViewHolder reads to style each tab. mRecyclerView is only set once the adapter is
 * attached, so replaceAll and onPageSelected depend on that attach having happened first.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.utils.AllUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class DaiJiaOrderTitleAdapter extends RecyclerView.Adapter<DaiJiaOrderTitleAdapter.ViewHolder> implements ViewPager.OnPageChangeListener {
    /**
     * Set only on the first attach and null before it, so replaceAll and onPageSelected need the
     * adapter to be attached already.
     */
    private RecyclerView mRecyclerView;
    private ViewPager mViewPager;

    private final List<String> dataList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * Position of the highlighted tab; it starts at 0 even while the list is empty.
     */
    private int index = 0;
    private Context context;

    public DaiJiaOrderTitleAdapter(Context context) {
        this.context = context;
    }

    public void setRecyclerViewOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Out-of-range values are ignored with no redraw: with 3 titles, setIndex(3) or setIndex(-1)
     * leaves index unchanged.
     */
    public void setIndex(int index) {
        if (index >= dataList.size() || index < 0) {
            return;
        }
        this.index = index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        try {
            // Only the first attach sets the horizontal LinearLayoutManager and the 10dp
            // SpaceDecoration, so the decoration is not added twice. Attaching to a later
            // RecyclerView changes nothing.
            if (null == mRecyclerView) {
                mRecyclerView = recyclerView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                mRecyclerView.addItemDecoration(new SpaceDecoration(AllUtils.dip2px(context, 10), 0, 0, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list just clears the strip. index is not reset, so if it ends up past the
     * new size, no tab matches it and none is highlighted.
     */
    public void replaceAll(List<String> list) {
        dataList.clear();
        if (null != list && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
    }


    /**
     * Nothing happens unless both the pager and its adapter are non-null. Removing the listener
     * before adding it keeps repeated calls from registering this adapter twice. Every page title
     * must be non-null because toString is called on it.
     */
    public void setViewPager(ViewPager mViewPager) {
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            this.mViewPager = mViewPager;
            //移除ViewPager的页面更改监听
            mViewPager.removeOnPageChangeListener(this);
            //添加ViewPager的页面更改监听
            mViewPager.addOnPageChangeListener(this);

            //读取ViewPager中的所有标题, 并显示到RecyclerView中
            dataList.clear();
            for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
                dataList.add(mViewPager.getAdapter().getPageTitle(i).toString());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * SNAP_TO_ANY makes the scroller move only as far as needed to bring the tab into view,
     * instead of aligning it to an edge of the strip. The smooth scroll is started before setIndex
     * redraws the highlight.
     */
    @Override
    public void onPageSelected(int position) {
        //使RecyclerView平滑滚动到选中项
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(context) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_ANY;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        mRecyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
        setIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daijiaordertitle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(dataList.get(position));
        // Only the tab at index gets the selected colour and outlined background. The else branch
        // resets the others, because recycled holders may still carry the selected style.
        if (index == position) {
            holder.title.setTextColor(context.getResources().getColor(R.color.c_1E58EA));
            holder.title.setBackgroundResource(R.drawable.r_006eff_xian);
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.text));
            holder.title.setBackgroundResource(R.drawable.r15_f6f7f9);
        }
        // On each click the listener builds one AndroidAopJoinPoint per listener instance on first
        // use. It then hands the call to joinPointExecute, which can run the matcher named in
        // setCutMatchClassNames before invoking the real body through the lambda given to
        // setInvokeMethod.
        holder.title.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOP")
            public final void onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOP(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
                index = position;
                notifyDataSetChanged();
                mViewPager.setCurrentItem(position);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking on the volatile field means concurrent first clicks
                    // still build only one join point.
                    if (onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_DaiJiaOrderTitleAdapter$2$Invoke28662fde72e0ead7eb478f6833521e18",
                                        getClass(), "onClick",
                                        "onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOP((android.view.View)args[0]); return null; },
                                        false);
                                onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$c7ac8a957a661b3399a2867ceb121294$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ casts to an erased type parameter, so the original Throwable,
                    // checked or not, leaves onClick unchanged without being wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    /**
     * Receives the tapped position before the index and pager are updated.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
}
