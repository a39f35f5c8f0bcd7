/*
 * Horizontally scrolling tab strip that draws a rounded blue pill behind the selected tab and
 * rotates bubble banners over tabs that have bubble items. setTabData copies the entries, and
 * notifyDataSetChanged builds one inflated view per entry, restyles the titles and starts the
 * bubble rotation. A click either hands off to AdUtils or changes the selection; setCurrentTab
 * recolours titles and animates the pill from the old tab's bounds to the new ones, and the
 * animator's updates feed onDraw. The rotation runs as a Handler runnable that is cancelled before
 * every rebuild and reattach and on detach.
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
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;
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

public class MyCommonTabLayout extends HorizontalScrollView implements ValueAnimator.AnimatorUpdateListener {

    private Context mContext;
    /**
     * 标签的数据源
     */
    private List<PageItemBean> mTabEntitys = new ArrayList<>();

    private OnTabSelectListener mListener;

    /**
     * 当前正在展示的气泡标签
     */
    private int showTabCount = -1;

    private int mCurrentTab;
    private int mTabCount;

    /**
     * 用于绘制显示器
     */
    private Rect mIndicatorRect = new Rect();
    /**
     * 显示器
     */
    private GradientDrawable mIndicatorDrawable = new GradientDrawable();


    private LinearLayout mTabsContainer;
    /**
     * Holds the previous selection only so that calcOffset can start the pill animation from it.
     */
    private int mLastTab;
    /**
     * Until the first draw the pill rect has no position; onDraw fills it once from the current
     * tab's bounds, and later moves come from the animator.
     */
    private boolean mIsFirstDraw = true;


    private ValueAnimator mValueAnimator;
    /**
     * A tension of 1.5 makes the pill slide past its target and settle back.
     */
    private OvershootInterpolator mInterpolator = new OvershootInterpolator(1.5f);


    Handler handler = new Handler();
    /**
     * Moves the bubble to the next tab and wraps to 0 after the last. Tabs without bubbles are
     * skipped by reposting with no delay. The runnable is first posted only when two or more tabs
     * have bubbles, so the skipping lands on a bubble tab; for example, with bubbles on tabs 0 and
     * 2 of 3, the order is 0, 2, 0.
     */
    Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            showTabCount++;
            if(showTabCount >= mTabCount){
                showTabCount = 0 ;
            }
            if(mTabEntitys.get(showTabCount).getBubbleList() != null && mTabEntitys.get(showTabCount).getBubbleList().size() > 0){
                showBanner();
            }else{
                handler.postDelayed(delayedRunnable, 0);
            }
        }
    };


    public MyCommonTabLayout(Context context) {
        this(context, null, 0);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);//重写onDraw方法,需要调用这个方法来清除flag
        setClipChildren(false);
        setClipToPadding(false);

        this.mContext = context;

        // Every tab view lives in this single LinearLayout, since a HorizontalScrollView takes
        // only one direct child.
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer);

        //初始化startP,endP数据
        mCurrentP = new IndicatorPoint();
        mLastP = new IndicatorPoint();
        // The two endpoint objects are reused; calcOffset overwrites their fields and sets them
        // again as the animator's values before each run.
        mValueAnimator = ValueAnimator.ofObject(new PointEvaluator(), mLastP, mCurrentP);
        mValueAnimator.addUpdateListener(this);
    }


    public void setTabData(List<PageItemBean> TabTitles) {
        // Null or empty input is ignored and the current tabs stay; otherwise the entries are
        // copied into the strip's own list.
        if(TabTitles == null || TabTitles.size() == 0){
            return;
        }
        this.mTabEntitys.clear();
        this.mTabEntitys.addAll(TabTitles);

        notifyDataSetChanged();
    }


    /**
     * 更新数据
     */
    public void notifyDataSetChanged() {
        // Cancels any pending rotation before the views it uses are removed. showTabCount is reset
        // so that addTab can pick the first bubble tab again.
        handler.removeCallbacks(delayedRunnable);
        mTabsContainer.removeAllViews();
        showTabCount = -1;
        this.mTabCount = mTabEntitys.size();
        // A selection past the new count falls back to the first tab; for example, tab 4 with 3
        // tabs becomes 0.
        if (mCurrentTab >= mTabCount) {
            mCurrentTab = 0;
        }
        for (int i = 0; i < mTabCount; i++) {
            View tabView = View.inflate(mContext,R.layout.layout_tab_new,null);
            // The index is stored as the view's tag, and the click listener reads it back from
            // there.
            tabView.setTag(i);
            addTab(i, tabView);
        }

        updateTabStyles();
        showBanner();
    }




    /**
     * 创建并添加tab
     */
    private void addTab(int position, View tabView) {

        TextView tv_tab_title =  tabView.findViewById(R.id.tv_tab_title);

        RelativeLayout qipaoview = tabView.findViewById(R.id.qipaoview);
        tv_tab_title.setText(mTabEntitys.get(position).getMenuName());
        // Only tabs with at least one bubble item get a banner. Each bubble starts hidden, and its
        // container is tagged "1", which is the mark showBanner uses to count bubble tabs.
        if(mTabEntitys.get(position).getBubbleList() != null && mTabEntitys.get(position).getBubbleList().size() > 0){
            Banner qipaobanner =  tabView.findViewById(R.id.qipaobanner);
            qipaoview.setVisibility(View.GONE);
            qipaoview.setTag("1");
            QiPaoNoticeAdapter qipaoNoticeAdapter = new QiPaoNoticeAdapter(mTabEntitys.get(position).getBubbleList());

            // 垂直方向
            qipaobanner.setAdapter(qipaoNoticeAdapter).addBannerLifecycleObserver((NewMainActivity) mContext).setLoopTime(2000).setUserInputEnabled(false).isAutoLoop(true).setOrientation(Banner.VERTICAL);

            if(-1 == showTabCount ){
                showTabCount = position;
            }
        }

        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();

                // Only the four listed menu codes select a tab inside the strip. Any other entry
                // goes to AdUtils for navigation, and the selection and pill stay unchanged.
                if(!"largeHandcart".equals(mTabEntitys.get(position).getMenuCode()) && !"buggy".equals(mTabEntitys.get(position).getMenuCode()) && !"valet".equals(mTabEntitys.get(position).getMenuCode()) && !"trailer".equals(mTabEntitys.get(position).getMenuCode())){
                    AdUtils.titleJumpPage((NewMainActivity) mContext,mTabEntitys.get(position),"welcome_page_item");
                    return;
                }

                // A newly chosen tab records a click statistic with its title before being
                // selected; tapping the already selected tab only reports a reselect.
                if (mCurrentTab != position) {
                    PushEven.getInstance().addClickStatistic("welcome_page_item", tv_tab_title.getText().toString(), "");
                    setCurrentTab(position);
                } else {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            }
        });

        //每一个Tab的布局参数
        LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 4 dp on each side, so neighbouring tabs sit 8 dp apart.
        lp_tab.leftMargin = AllUtils.dip2px(mContext,4);
        lp_tab.rightMargin = AllUtils.dip2px(mContext,4);

        mTabsContainer.addView(tabView, position, lp_tab);
    }


    private void showBanner() {
        // There is nothing to show when no tab has bubbles or the index is past the tab count.
        if(-1==showTabCount){
            return;
        }

        if(showTabCount >= mTabCount){
            return;
        }

        int showcount = 0 ;
        for (int i = 0; i < mTabCount; i++) {

            View tabView = mTabsContainer.getChildAt(i);
            final RelativeLayout showqipaoview = tabView.findViewById(R.id.qipaoview);
            final Banner qipaobanner =  tabView.findViewById(R.id.qipaobanner);

            // Only tabs tagged in addTab take part. The chosen tab fades in from 10% to full
            // opacity over 300 ms and its banner runs, while every other bubble is hidden and its
            // banner stopped.
            if(!TextUtils.isEmpty(showqipaoview.getTag().toString())){
                showcount++;

                if(showTabCount == i){//展示
                    AlphaAnimation mShowAnimation = new AlphaAnimation(0.1f, 1.0f);
                    mShowAnimation.setDuration(300);
                    mShowAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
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

                    showqipaoview.startAnimation(mShowAnimation);
                    qipaobanner.start();

                }else{

                    showqipaoview.setVisibility(GONE);
                    showqipaoview.clearAnimation();
                    qipaobanner.stop();
                }
            }

        }

        // Rotation is scheduled only when more than one tab has bubbles. The delay allows 2100 ms
        // per bubble item, a little over the banner's 2000 ms loop time, so each item gets shown;
        // three items wait 6300 ms.
        if(showcount > 1){
            handler.postDelayed(delayedRunnable, mTabEntitys.get(showTabCount).getBubbleList().size()*2100);
        }

    }

    /**
     * 更新tab的文字颜色
     */
    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            TextView tv_tab_title =  tabView.findViewById(R.id.tv_tab_title);

            // The selected title is white so it reads on the blue pill; the others are dark grey.
            if (i == mCurrentTab) {

                tv_tab_title.setTextColor(Color.parseColor("#ffffff"));
            } else {

                tv_tab_title.setTextColor(Color.parseColor("#222222"));

            }
        }
    }

    /**
     * 显示器动画
     */
    private void calcOffset() {


        // Uses the tabs' laid-out left and right edges, so the positions are only meaningful after
        // layout.
        View currentTabView = mTabsContainer.getChildAt(this.mCurrentTab);
        mCurrentP.left = currentTabView.getLeft();
        mCurrentP.right = currentTabView.getRight();


        View lastTabView = mTabsContainer.getChildAt(this.mLastTab);
        mLastP.left = lastTabView.getLeft();
        mLastP.right = lastTabView.getRight();

        // When both tabs have the same bounds there is nothing to animate, so only a redraw is
        // requested.
        if (mLastP.left == mCurrentP.left && mLastP.right == mCurrentP.right) {
            invalidate();
        } else {
            // Values are set again on each run with the updated endpoint objects, and the slide
            // lasts 500 ms.
            mValueAnimator.setObjectValues(mLastP, mCurrentP);
            mValueAnimator.setInterpolator(mInterpolator);
            mValueAnimator.setDuration(500);
            mValueAnimator.start();
        }

    }

    private void calcIndicatorRect() {
        // Places the pill directly on the current tab with no animation; only the first onDraw
        // calls this.
        View currentTabView = mTabsContainer.getChildAt(this.mCurrentTab);

        float left = currentTabView.getLeft();
        float right = currentTabView.getRight();

        mIndicatorRect.left = (int) left;
        mIndicatorRect.right = (int) right;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame copies the interpolated edges into the rect, truncating them to whole pixels,
        // and then redraws.
        IndicatorPoint point = (IndicatorPoint) animation.getAnimatedValue();
        mIndicatorRect.left = (int) point.left;
        mIndicatorRect.right = (int) point.right;
        invalidate();

    }

    private IndicatorPoint mCurrentP;
    private IndicatorPoint mLastP;

    class IndicatorPoint {
        public float left;
        public float right;
    }

    class PointEvaluator implements TypeEvaluator<IndicatorPoint> {

        // fraction = t / duration　　fraction [0,1]
        @Override
        public IndicatorPoint evaluate(float fraction, IndicatorPoint startValue, IndicatorPoint endValue) {

            // Blends each edge linearly. With the overshoot interpolator the fraction briefly
            // exceeds 1, so the pill passes its target; for example, left 0 to 100 gives 50 at
            // fraction 0.5 and 110 at 1.1.
            float left = startValue.left + (endValue.left - startValue.left) * fraction;
            float right = startValue.right + (endValue.right - startValue.right) * fraction;

            IndicatorPoint point = new IndicatorPoint();
            point.left = left;
            point.right = right;
            return point;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Design previews and empty strips draw no pill.
        if (isInEditMode() || mTabCount <= 0) {
            return;
        }

        int paddingLeft =  this.getPaddingLeft();

        if (this.mIsFirstDraw) {
            this.mIsFirstDraw = false;
            calcIndicatorRect();

        }

        //绘制显示器


        mIndicatorDrawable.setColor(Color.parseColor("#006EFF"));
        // The pill spans 13 dp to 43 dp from the top, a 30 dp height, so its 15 dp radius rounds
        // the ends fully; adding paddingLeft keeps it under the tab.
        mIndicatorDrawable.setBounds(paddingLeft + mIndicatorRect.left, AllUtils.dip2px(mContext,13),
                paddingLeft + mIndicatorRect.right, AllUtils.dip2px(mContext,43));

        mIndicatorDrawable.setCornerRadius(AllUtils.dip2px(mContext,15));
        mIndicatorDrawable.draw(canvas);


    }

    /**
     * 点击某一个标签触发
     */
    public void setCurrentTab(int currentTab) {
        // The old tab is kept so the pill animates from it, and the listener is told only after
        // the styles and animation are set up.
        this.mLastTab = this.mCurrentTab;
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

    public TextView getTitleView(int tab) {
        // tab must be a valid child index, and the title is looked up again on each call.
        View tabView = mTabsContainer.getChildAt(tab);
        TextView tv_tab_title =  tabView.findViewById(R.id.tv_tab_title);
        return tv_tab_title;
    }


    // setter and getter

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * The bubble rotation stops when the view leaves the window and starts again when it comes
     * back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops a reattach from queueing a second rotation on top of one still
        // pending.
        handler.removeCallbacks(delayedRunnable);
        showBanner();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending posts are dropped so the runnable does not touch the views while the strip is
        // detached.
        handler.removeCallbacks(delayedRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is nested in a Bundle next to the selected index, and
        // onRestoreInstanceState unwraps the same shape.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", mCurrentTab);

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mCurrentTab = bundle.getInt("mCurrentTab");
            state = bundle.getParcelable("instanceState");
            // Titles are recoloured only for a non-zero restored index and only if tabs already
            // exist; otherwise the next rebuild applies the styles.
            if (mCurrentTab != 0 && mTabsContainer.getChildCount() > 0) {
                updateTabStyles();
            }
        }
        // The superclass receives the inner state when a Bundle arrived, not the wrapper.
        super.onRestoreInstanceState(state);
    }

}
