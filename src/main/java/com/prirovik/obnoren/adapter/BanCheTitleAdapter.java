/*
 * Drives a horizontal tab strip that mirrors a ViewPager. setViewPager reads the page titles and
 * registers this adapter as the pager's page-change listener, and onAttachedToRecyclerView sets up
 * the horizontal layout and spacing. Tapping a tab sets the pager's page and reports the position.
 * When the pager selects a page, onPageSelected smoothly scrolls the strip to that tab and rebinds
 * every row, and binding bolds the tab at the pager's current item. setViewPager must run before
 * rows bind, since binding reads mViewPager; until then the title list is empty and no rows exist.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class BanCheTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ViewPager.OnPageChangeListener {
    private RecyclerView mRecyclerView;
    private ViewPager mViewPager;
    private List<String> titleList = new ArrayList<>();
    private Context context;

    public interface OnNoticeListener {
        void setNoticeListener(int s);
    }

    private OnNoticeListener onNoticeListener;

    public BanCheTitleAdapter(Context context) {
        this.context = context;
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first attach configures the view, so reattaching does not stack a second
            // 10dp spacing decoration.
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(manager);
                mRecyclerView.addItemDecoration(new SpaceDecoration(0, 0, AllUtils.dip2px(context, 10), 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // A missing pager, or a pager without an adapter, leaves the earlier pager and titles in
        // place.
        if (viewPager == null) {
            return;
        }
        if (viewPager.getAdapter() == null) {
            return;
        }
        mViewPager = viewPager;
        // Removing before adding keeps this adapter registered only once when setViewPager is
        // called again with the same pager.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        titleList.clear();
        for (int i = 0; i < mViewPager.getAdapter().getCount(); i++) {
            // Titles are copied only once. Later changes to the pager's adapter stay unseen until
            // setViewPager runs again.
            titleList.add(mViewPager.getAdapter().getPageTitle(i).toString());
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.banchetitle_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        // 当前位置刷新加粗
        if (position == mViewPager.getCurrentItem()) {
            myHolder.flow_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            myHolder.flow_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            myHolder.img.setVisibility(View.VISIBLE);
        } else {
            myHolder.flow_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            myHolder.flow_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            myHolder.img.setVisibility(View.INVISIBLE);
        }
        myHolder.flow_text.setText(titleList.get(position));
        myHolder.itemview.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$8e007a710c000291a70833b35671b098$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$8e007a710c000291a70833b35671b098$$AndroidAOP")
            public final void onClick$$8e007a710c000291a70833b35671b098$$AndroidAOP(View view) {
                // position is the row position captured at bind time. setCurrentItem also fires
                // onPageSelected when the page changes, and that scrolls and redraws the strip.
                mViewPager.setCurrentItem(position);
                if (onNoticeListener != null)
                    onNoticeListener.setNoticeListener(position);
            }

            // Click is routed through the AOP join point so click tracking can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$8e007a710c000291a70833b35671b098$$AndroidAOPField == null) {
                        // Built once per listener on its first click, guarded by double-checked
                        // locking on the volatile field.
                        synchronized (this) {
                            if (onClick$$8e007a710c000291a70833b35671b098$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_BanCheTitleAdapter$1$Invoke33ee73e90134ecf5b29c6042b1e92b80",
                                        getClass(), "onClick",
                                        "onClick$$8e007a710c000291a70833b35671b098$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$8e007a710c000291a70833b35671b098$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$8e007a710c000291a70833b35671b098$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$8e007a710c000291a70833b35671b098$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ passes the Throwable through unchanged via generic erasure instead
                    // of wrapping it.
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
        return titleList.size();
    }


    /**
     * Holds the tab text, the selection indicator and the clickable row container.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView flow_text;
        View img;
        LinearLayout itemview;

        public MyHolder(View itemView) {
            super(itemView);
            flow_text = itemView.findViewById(R.id.flow_text);
            img = itemView.findViewById(R.id.img);
            itemview = itemView.findViewById(R.id.itemview);
        }
    }

    /**
     * Scroll progress and scroll-state changes are unused; only page selection updates the strip.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // SNAP_TO_ANY scrolls only as far as needed to bring the tab into view, rather than
        // aligning it to an edge.
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_ANY;
            }
        };
        scroller.setTargetPosition(position);
        mRecyclerView.getLayoutManager().startSmoothScroll(scroller);
        // Rebinds every tab so the bold style follows the newly selected page.
        notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
