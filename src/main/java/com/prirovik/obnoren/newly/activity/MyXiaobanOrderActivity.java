/*
 * Shows the user's orders as five tabbed pages: initFragmentList fills matching title and fragment
 * lists, and initData gives both to one FragmentAdapter on the ViewPager, links the
 * SlidingTabLayout to it and picks the first page from an optional "index" extra. The title bar's
 * right text opens NewInvoiceActivity and its left button finishes the activity. Each listener
 * builds its join point lazily on the first click and sends every click through it, and the join
 * point reaches the real body through a lambda. setIndex changes the page from another thread
 * after a half-second pause.
 */
package com.prirovik.obnoren.newly.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.invoice.NewInvoiceActivity;
import com.prirovik.obnoren.newly.fragment.OrderNewFragment;

import java.util.ArrayList;

/**
 * @Description: 客户端 用户 我的订单
 */
public class MyXiaobanOrderActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;

    /**
     * Titles and fragments are paired by position, so both lists must be filled in the same order.
     */
    private ArrayList<String> mTitleList = new ArrayList(5);
    private ArrayList<Fragment> mFragments = new ArrayList(5);

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {

        // Clicks are routed through an AOP join point so the tracking match can intercept them
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            // Built once on the first click and reused after that; volatile so the double-checked
            // lock below hands a fully built point to other threads.
            private volatile AndroidAopJoinPoint onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOPField;

            // The join point is given this method name as a string, so the name must stay exactly
            // as written, which AopKeep preserves.
            @AopKeep(keepName = "onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOP")
            public final void onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOP(View view) {
                // Uses the activity's mContext, not the listener, to start the invoice page.
                ActivityRouter.startActivity(MyXiaobanOrderActivity.this.mContext, NewInvoiceActivity.class);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The check outside the lock skips locking once the point exists, and the
                    // second check inside stops two threads that raced here from each building a
                    // point.
                    if (onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_MyXiaobanOrderActivity$1$Invokea712c7a5a67e159d01ceee8db4ba45a3",
                                        getClass(), "onClick",
                                        "onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The lambda calls the real body directly and casts args[0] to
                                // View, so args must hold exactly one View, as declared by
                                // setArgClasses.
                                point.setInvokeMethod((that, args) -> { onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the click through the join point with the clicked view as the only
                    // argument.
                    onClick$$757ea31f258e0f30913b1f6574aa27bd$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // The generic trick below lets any Throwable, checked or not, leave onClick as
                    // it is, without wrapping; the throw keyword only marks this branch as ending.
                    throw rethrow$(undeclared$);
                }
            }

            // T is inferred as RuntimeException at the call site, so this unchecked cast lets a
            // checked exception pass through without being declared.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Same lazy join-point pattern as the right-text listener, but with its own field and
        // target method, so each button keeps its own point.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOP")
            public final void onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOP(View view) {
                // Closes this screen.
                MyXiaobanOrderActivity.this.finish();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_MyXiaobanOrderActivity$2$Invoke3800cb65e6a90e550c39a77f560cca6a",
                                        getClass(), "onClick",
                                        "onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$36870cecf4585d71f07e88422173ac16$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected void initData() {
        // Must run before the adapter is built, because the adapter receives the lists as they are
        // at that moment.
        initFragmentList();

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(fragmentAdapter);
        // With five pages and a limit of 5, every page stays within range of any current page, so
        // no tab is destroyed when swiping.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);

        // getIntExtra alone would also return 0 when the key is missing; checking hasExtra first
        // means the page only changes when an index was passed, for example index 2 opens the
        // third tab.
        if (getIntent().hasExtra("index")) {
            int extra = getIntent().getIntExtra("index", 0);
            mViewPager.setCurrentItem(extra);
        }
    }

    /**
     * Position i gets title i and a fragment whose first argument differs per tab (empty, "1",
     * "2", "-1", "6"), while the other arguments are the same for all five.
     */
    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("待付款");
        mTitleList.add("待接单");
        mTitleList.add("进行中");
        mTitleList.add("已完成");
        mFragments.add(OrderNewFragment.newInstance("", true, "0", false, true));
        mFragments.add(OrderNewFragment.newInstance("1", true, "0", false, true));
        mFragments.add(OrderNewFragment.newInstance("2", true, "0", false, true));
        mFragments.add(OrderNewFragment.newInstance("-1", true, "0", false, true));
        mFragments.add(OrderNewFragment.newInstance("6", true, "0", false, true));
    }

    /**
     * Waits 500 ms on a new thread, then posts setCurrentItem to the UI thread, because the
     * ViewPager may only be changed there; each call starts another thread.
     */
    public void setIndex(int index) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    //执行主线程操作
                    runOnUiThread(() -> mViewPager.setCurrentItem(index));
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the stack trace is printed and the page is not
                    // changed.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
