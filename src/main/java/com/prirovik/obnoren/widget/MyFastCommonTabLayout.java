/*
 * Shows a row of equal-width tabs, one per PageItemBean, over a white rounded outline, and draws a
 * blue pill indicator behind the selected tab. A ValueAnimator slides the indicator between tabs,
 * and onAnimationUpdate receives each IndicatorPoint frame. setTabData, through
 * notifyDataSetChanged, must run before any tabs exist; it inflates each tab, styles the titles
 * and starts the bubble cycle. Tabs with a non-empty bubble list carry a hidden vertical Banner of
 * notices, and a Handler runnable rotates through those tabs so one bubble at a time fades in
 * while the others fade out. A click selects a tab only for two menu codes and otherwise hands the
 * entry to AdUtils.titleJumpPage; that call and the banner lifecycle call both need the Context to
 * be a NewMainActivity.
 */
package com.prirovik.obnoren.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalriza.common.utils.AllUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.QiPaoNoticeAdapter;
import com.prirovik.obnoren.bean.PageItemBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.AdUtils;
import com.prirovik.obnoren.utils.PushEven;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AnimatorUpdateListener so the indicator animator built in the constructor reports
 * each frame back to this view.
 */
public class MyFastCommonTabLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    private Context mContext;
    private LinearLayout mTabsContainer;
    private int mCurrentTab;
    /**
     * Index of the previously selected tab, set by setCurrentTab and used by calcOffset as the
     * start of the indicator animation.
     */
    private int mLastTab;
    private int mTabCount;
    private List<PageItemBean> mTabEntitys = new ArrayList<>();
    /**
     * Index of the tab whose bubble is shown or is next in the rotation; -1 means no bubble tab
     * has been found since the last rebuild, and showBanner then does nothing.
     */
    private int showTabCount=-1;
    /**
     * Only left and right are kept here, in the tab container's coordinates; onDraw supplies the
     * vertical bounds and adds the left padding.
     */
    private Rect mIndicatorRect = new Rect();
    private GradientDrawable mIndicatorDrawable = new GradientDrawable();
    /**
     * When true, the next onDraw snaps the indicator to the current tab's layout bounds instead of
     * waiting for the animator.
     */
    private boolean mIsFirstDraw = true;

    private GradientDrawable mRectDrawable = new GradientDrawable();

    private OnTabSelectListener mListener;

    public MyFastCommonTabLayout(Context context) {
        this(context, null, 0);
    }

    public MyFastCommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFastCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, so this is needed for the outline and indicator to
        // appear; turning off clipping lets children draw outside their own bounds.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);

        this.mContext = context;
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer);

        // The animator is built once around the shared mLastP and mCurrentP objects, which field
        // initializers have already created; calcOffset refills those objects before each run.
        mValueAnimator = ValueAnimator.ofObject(new PointEvaluator(), mLastP, mCurrentP);

                mValueAnimator.addUpdateListener(this);

    }

    public void setTabData(List<PageItemBean> tabTitleList) {
        // A null or empty list throws and leaves the current tabs as they were.
        if (tabTitleList == null || tabTitleList.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        // The entries are copied into this view's own list, so adding or removing items in the
        // caller's list later does not change the tabs until setTabData is called again.
        mTabEntitys.addAll(tabTitleList);
        notifyDataSetChanged();
    }

    /**
     * A pending rotation is dropped and showTabCount restarts at the first bubble tab. mCurrentTab
     * is kept unless the new list is too short for it.
     */
    public void notifyDataSetChanged() {
        // The queued runnable indexes mTabEntitys and the tab views, so it must not run while they
        // are rebuilt.
        handler.removeCallbacks(delayedRunnable);
        mTabsContainer.removeAllViews();
        showTabCount = -1;
        this.mTabCount = mTabEntitys.size();
        if (mCurrentTab >= mTabCount) {
            mCurrentTab = 0;
        }

        View tabView;
        for (int i = 0; i < mTabCount; i++) {
           tabView = View.inflate(mContext, R.layout.layout_tab_new_fast, null);
            // The tag carries the tab's index, which the click listener reads back to find its
            // PageItemBean.
            tabView.setTag(i);
            addTab(i, tabView);
        }

        updateTabStyles();
        mIsFirstDraw = true;
        // Styles are applied first; showBanner then shows the first bubble tab that addTab
        // recorded, if there is one.
        showBanner();
    }


    /**
     * The no-argument Handler posts to the Looper of the thread that constructs the view.
     */
    Handler handler = new Handler();
    // 轮流切换到下一个带气泡的tab显示气泡
    Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances cyclically and, when the tab it reaches has no bubbles, reposts itself with
            // zero delay to try the next one. The runnable is only queued when at least two bubble
            // tabs exist, so the search ends; with bubbles on tabs 0 and 2 of three, 0 moves to 1,
            // is reposted, then 2 is shown.
            showTabCount++;
           if(showTabCount>=mTabCount){
               showTabCount=0;
           }
           if(mTabEntitys.get(showTabCount).getBubbleList()!=null &&mTabEntitys.get(showTabCount).getBubbleList().size()>0){
               showBanner();
           }else{
               handler.postDelayed(delayedRunnable,0);
           }

        }
    };


    private void addTab(int position, View tabView) {
        TextView tabTitleView = (TextView) tabView.findViewById(R.id.tv_tab_title);
        RelativeLayout qipaoview = (RelativeLayout) tabView.findViewById(R.id.qipaoview);
        tabTitleView.setText(mTabEntitys.get(position).getMenuName());
        // A bubble tab's bubble view starts hidden and gets a non-empty tag, which is what
        // showBanner checks to count it as a bubble tab.
        if(mTabEntitys.get(position).getBubbleList()!=null && mTabEntitys.get(position).getBubbleList().size()>0){
            Banner qipaobanner = (Banner) tabView.findViewById(R.id.qipaobanner);
            qipaoview.setVisibility(GONE);
            qipaoview.setTag("1");
            // The cast to NewMainActivity here, and the one in the click handler, throws
            // ClassCastException for any other Context.
            qipaobanner.setAdapter(new QiPaoNoticeAdapter(mTabEntitys.get(position).getBubbleList()))

                    .addBannerLifecycleObserver((NewMainActivity)mContext)//添加生命周期观察者

//设置banner轮播时间
                    .setLoopTime(2000)
                    .setUserInputEnabled(false)
                    .isAutoLoop(true)
                    .setOrientation(Banner.VERTICAL);
            // The first bubble tab in list order becomes the starting point of the rotation.
            if(-1==showTabCount){
                showTabCount=position;
            }

        }
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // Only these two menu codes switch the selected tab; any other tab leaves the
                // selection as it is and is passed to AdUtils.titleJumpPage.
                if ("largeHandcart".equals(mTabEntitys.get(pos).getMenuCode()) || "buggy".equals(mTabEntitys.get(pos).getMenuCode())) {
                    if (mCurrentTab != pos) {
                        // The event is pushed only when the selection actually changes; clicking
                        // the selected tab reports onTabReselect instead.
                        PushEven.getInstance().pushEvenNew("welcome_page_item", tabTitleView.getText().toString(), "");
                        setCurrentTab(pos);
                    } else {
                        if (mListener != null) {
                            mListener.onTabReselect(pos);
                        }
                    }
                } else {
                    AdUtils.titleJumpPage((NewMainActivity)mContext,mTabEntitys.get(pos), "welcome_page_item");
                }


            }
        });

        // A width of 0 with weight 1 gives every tab an equal share of the row.
        LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        // Inserting at position keeps each child index equal to its list index, which showBanner,
        // calcOffset, calcIndicatorRect and getTitleView rely on.
        mTabsContainer.addView(tabView, position, lp_tab);
    }

    /**
     * Walks all tabs: the bubble at showTabCount fades in and starts its banner, and any other
     * visible bubble fades out and has its banner stopped. It also counts the bubble tabs, and
     * with more than one it queues the next rotation after 2000 ms per notice of the shown tab,
     * which matches the banner's 2000 ms loop time; three notices give a 6000 ms stay.
     */
    private void showBanner(){
        if(-1==showTabCount){
            return;
        }
        if(showTabCount>=mTabCount){
            return;
        }
        // Despite its name, this counts the tabs whose bubble view has a non-empty tag.
        int bubbdurationMills=0;
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            RelativeLayout showqipaoview = (RelativeLayout) tabView.findViewById(R.id.qipaoview);
            Banner qipaobanner = (Banner) tabView.findViewById(R.id.qipaobanner);
            if(!TextUtils.isEmpty(showqipaoview.getTag().toString())){
              bubbdurationMills++;
                if(showTabCount==i){
                    AlphaAnimation mAlphaAnimation1 = new AlphaAnimation(0.1f, 1.0f);
                    mAlphaAnimation1.setDuration(300);
                    mAlphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The view is made visible as the fade starts, because bubbles begin
                            // hidden.
                            showqipaoview.setVisibility(VISIBLE);
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            showqipaoview.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    showqipaoview.startAnimation(mAlphaAnimation1);

                    qipaobanner.start();
                }else{
                    // Only bubbles that are still showing are faded out, so hidden ones are not
                    // animated again.
                    if(showqipaoview.getVisibility()== VISIBLE){
                        AlphaAnimation mAlphaAnimation1 = new AlphaAnimation(1.0f,0.1f);
                        mAlphaAnimation1.setDuration(300);
                        mAlphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The view is hidden only once the fade ends, so it stays visible
                                // for the 300 ms fade, while its banner stops at once.
                                showqipaoview.setVisibility(GONE);
                                showqipaoview.clearAnimation();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        showqipaoview.startAnimation(mAlphaAnimation1);
                        qipaobanner.stop();
                    }
                }
            }
        }
        // With a single bubble tab, that bubble stays shown and nothing is queued.
        if(bubbdurationMills>1){
            handler.postDelayed(delayedRunnable, mTabEntitys.get(showTabCount).getBubbleList().size() * 2000);
        }


    }




    /**
     * The selected tab gets white text so it stands out on the blue indicator; the other tabs use
     * the indicator's blue.
     */
    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);

            if (i == mCurrentTab) {
                tv_tab_title.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv_tab_title.setTextColor(Color.parseColor("#3268F5"));
            }
        }
    }

    private ValueAnimator mValueAnimator;

    private IndicatorPoint mCurrentP = new IndicatorPoint();
    private IndicatorPoint mLastP = new IndicatorPoint();

    /**
     * Reads both tabs' current layout edges. When the edges are equal, as when the same index is
     * selected again or before layout when all edges are zero, it only redraws; otherwise the
     * indicator slides over 300 ms from the last tab to the current one.
     */
    private void calcOffset() {
        View currentTabView = mTabsContainer.getChildAt(this.mCurrentTab);
        mCurrentP.left = currentTabView.getLeft();
        mCurrentP.right = currentTabView.getRight();

        View lastTabView = mTabsContainer.getChildAt(this.mLastTab);
        mLastP.left = lastTabView.getLeft();
        mLastP.right = lastTabView.getRight();

        if (mLastP.left == mCurrentP.left && mLastP.right == mCurrentP.right) {
            invalidate();
        } else {
            // The same two objects are passed again because their fields were just updated, and
            // the animator restarts from the new values.
            mValueAnimator.setObjectValues(mLastP, mCurrentP);
            mValueAnimator.setDuration(300);
            mValueAnimator.start();
        }

    }

    /**
     * Interpolates each edge linearly and returns a new point for every frame; for example, left
     * going from 0 to 200 at fraction 0.25 gives 50.
     */
    class PointEvaluator implements TypeEvaluator<IndicatorPoint> {
        @Override
        public IndicatorPoint evaluate(float fraction, IndicatorPoint startValue, IndicatorPoint endValue) {
            float left = startValue.left + (endValue.left - startValue.left) * fraction;
            float right = startValue.right + (endValue.right - startValue.right) * fraction;
            IndicatorPoint point = new IndicatorPoint();
            point.left = left;
            point.right = right;
            return point;
        }
    }

    /**
     * Horizontal edges of the indicator, in the tab container's coordinates.
     */
    class IndicatorPoint {
        public float left;
        public float right;
    }

    /**
     * 计算indicator
     */
    private void calcIndicatorRect() {
        // Snaps the rect straight to the selected tab's edges without animation; before layout,
        // both edges are 0.
        View currentTabView = mTabsContainer.getChildAt(mCurrentTab);

        float textAllWidth = currentTabView.getLeft();
        float textAllWidth1 = currentTabView.getRight();

        mIndicatorRect.left = (int) (textAllWidth);
        mIndicatorRect.right = (int) (textAllWidth1);

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        IndicatorPoint p = (IndicatorPoint) animation.getAnimatedValue();
        // Casting to int truncates fractional positions.
        mIndicatorRect.left = (int) (p.left);
        mIndicatorRect.right = (int) (p.right);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor preview or before any tab data is set.
        if (isInEditMode() || mTabCount <= 0) {
            return;
        }

        mRectDrawable.setColor(Color.parseColor("#ffffff"));
        // The outline starts 18dp below the top padding and fills the rest of the padded area,
        // with a 1dp blue stroke and 17dp corners.
        mRectDrawable.setStroke(AllUtils.dip2px(mContext, 1), Color.parseColor("#3268F5"));
        mRectDrawable.setCornerRadius(AllUtils.dip2px(mContext, 17));
        mRectDrawable.setBounds(getPaddingLeft(), getPaddingTop() + AllUtils.dip2px(mContext, 18),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mRectDrawable.draw(canvas);


        // Tab edges are relative to the container, which sits at the left padding, so adding the
        // padding converts them to this view's coordinates.
        int offset = getPaddingLeft();

        // The rect is taken from layout on the first draw after a rebuild or resize, which also
        // picks up a restored mCurrentTab. Otherwise, only the animator moves it.
        if (mIsFirstDraw) {
            mIsFirstDraw = false;
            calcIndicatorRect();
        }

        mIndicatorDrawable.setColor(Color.parseColor("#3268F5"));

        // The indicator spans 18dp to 52dp from the view's top, which makes it 34dp high, so the
        // 17dp radius gives fully round ends.
        mIndicatorDrawable.setBounds(mIndicatorRect.left + offset, AllUtils.dip2px(mContext, 18), mIndicatorRect.right + offset, AllUtils.dip2px(mContext, 52));
        mIndicatorDrawable.setCornerRadius(AllUtils.dip2px(mContext, 17));
        mIndicatorDrawable.draw(canvas);
    }

    /**
     * currentTab must be a valid tab index, since calcOffset reads that child's edges. Passing the
     * index that is already selected still notifies onTabSelect and only redraws.
     */
    public void setCurrentTab(int currentTab) {
        this.mLastTab = mCurrentTab;
        this.mCurrentTab = currentTab;
        updateTabStyles();
        calcOffset();
        if (mListener != null) {
            mListener.onTabSelect(currentTab);
        }
    }

    public int getTabCount() {
        return mTabCount;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * 获取某个Tab中的TextView
     *
     * @param position
     * @return
     */
    public TextView getTitleView(int position) {
        // Returns the title of the tab at the same list index; an index outside the tabs throws
        // NullPointerException because getChildAt returns null.
        View tabView = mTabsContainer.getChildAt(position);
        TextView tab_title = tabView.findViewById(R.id.tv_tab_title);
        return tab_title;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        // The listener may be null, in which case both select and reselect notifications are
        // skipped.
        this.mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change moves the tabs, so the next draw re-snaps the indicator.
        mIsFirstDraw = true;
    }

    /**
     * The bubble rotation stops when the view leaves the window and starts again when it comes
     * back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first keeps at most one rotation queued when the view is attached again.
        handler.removeCallbacks(delayedRunnable);
        showBanner();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(delayedRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        // Only the selected index is saved, next to the superclass state under its own key.
        bundle.putInt("mCurrentTab", mCurrentTab);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mCurrentTab = bundle.getInt("mCurrentTab");
            state = bundle.getParcelable("instanceState");
            // Tab styles are refreshed only if tabs already exist; otherwise notifyDataSetChanged
            // applies the restored index when it builds them, as long as the index is still in
            // range.
            if (mCurrentTab != 0 && mTabsContainer.getChildCount() > 0) {
                updateTabStyles();
            }
        }
        super.onRestoreInstanceState(state);
    }
}
