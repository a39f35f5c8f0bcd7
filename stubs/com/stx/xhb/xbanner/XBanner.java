// Stand-in for XBanner (com.stx.xhb.xbanner): a ViewPager of pages inflated from one layout, one page per data item,
// optionally turning by itself.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long PLAY_INTERVAL_MS = 5000;
    private final ViewPager viewPager;
    private List<?> data;
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlay = true;
    private boolean userScrollable = true;
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = data == null ? 0 : data.size();
            if (autoPlay && count > 1) {
                // This wraps from the last page straight back to the first, which is a visible
                // jump; XBanner loops seamlessly past the last item.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, PLAY_INTERVAL_MS);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return userScrollable && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return userScrollable && super.onTouchEvent(ev);
            }
        };
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per item of models, each inflated from layoutResId; the list is kept, not copied. */
    public void setBannerData(int layoutResId, List<?> models) {
        // No indicator dots or tip text are built for these items in this stub, unlike XBanner,
        // which shows them beside its pages.
        this.layoutResId = layoutResId;
        this.data = models;
        viewPager.setAdapter(new Adapter());
        restartAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setPageTransformer(Transformer transformer) {
        // Only Scale gets a transformer here; any other value, null included, leaves the pager's
        // current transition unchanged.
        if (transformer == Transformer.Scale) viewPager.setPageTransformer(true, new ScalePageTransformer2());
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        autoPlay = autoPlayAble;
        restartAutoPlay();
    }

    public void setAllowUserScrollable(boolean allow) {
        userScrollable = allow;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Removes the current page's item from the data list and shows the rest. */
    public void removeItem() {
        if (data == null || data.isEmpty()) return;
        int current = viewPager.getCurrentItem();
        data.remove(current);
        viewPager.setAdapter(new Adapter());
        viewPager.setCurrentItem(Math.min(current, data.size() - 1), false);
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (autoPlay) postDelayed(autoPlayTask, PLAY_INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            Object model = data.get(position);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
            });
            if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, page, position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
