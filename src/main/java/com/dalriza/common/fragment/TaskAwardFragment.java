/*
 * Fetches the task-award progress list from the server and shows it as a paged grid of cards, or
 * hides the whole block when there is nothing to show or the request fails. The host calls
 * taskAwardShowProcess() after the view exists; the success callback picks a column count, splits
 * the items into pages of that size, builds one non-scrolling RecyclerView per page, and hands
 * them to a ViewPager. A MagicIndicator line is bound to the pager, and the pager height is set
 * from the column count, indicator visibility and whether any card needs two target lines. Card
 * clicks go to the Callback passed to newInstance.
 */
package com.dalriza.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.R;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.TaskAwardShowProcessBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.BatchListUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

public class TaskAwardFragment extends BaseFragment {

    LinearLayout layout_task_reward;
    ViewPager topicViewPager;
    MagicIndicator topicIndicator;
    /**
     * Rewritten on each successful response, and used both as the page size for batching and as
     * the grid span.
     */
    int columnNum = 2; // 每页的列数
    Callback callback;

    /**
     * The callback is stored on the instance; clicks are forwarded only while it is non-null.
     */
    public static TaskAwardFragment newInstance(Callback callback) {
        TaskAwardFragment awardFragment = new TaskAwardFragment();
        awardFragment.setCallback(callback);

        return awardFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_reward;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        layout_task_reward = rootView.findViewById(R.id.layout_task_reward);
        topicViewPager = rootView.findViewById(R.id.topicViewPager);
        topicIndicator = rootView.findViewById(R.id.topicIndicator);
    }

    @Override
    protected void initData() {
    }

    public TaskAwardFragment.Callback getCallback() {
        return callback;
    }

    public void setCallback(TaskAwardFragment.Callback callback) {
        this.callback = callback;
    }

    /**
     * The views are bound in initView, so a call made before the view exists does nothing.
     */
    public void taskAwardShowProcess() {
        if (null == layout_task_reward) {
            return;
        }

        OkUtil.get("/active/taskAward/showProcess", null, new JsonCallback<ResponseBean<List<TaskAwardShowProcessBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<TaskAwardShowProcessBean>> res) {
                // A null or empty list hides the whole reward block, not just the pager.
                if (null == res.getData() || res.getData().isEmpty()) {
                    layout_task_reward.setVisibility(View.GONE);
                    return;
                }

                layout_task_reward.setVisibility(View.VISIBLE);
                List<TaskAwardShowProcessBean> list = new ArrayList<>();
                list.addAll(res.getData());
                // True as soon as any one item has both a target count string and a target amount
                // string; it raises the pager height and is passed to every page adapter.
                boolean haveTwoLineY = false;
                for (TaskAwardShowProcessBean awardInfo : list) {
                    if (!TextUtils.isEmpty(awardInfo.getTargetFinishNumStr()) && !TextUtils.isEmpty(awardInfo.getTargetFinishAmountStr())) {
                        haveTwoLineY = true;
                        break;
                    }
                }

                // One item gives one column with no indicator; two items fit on one two-column
                // page with no indicator; three or more give two columns and several pages, so the
                // indicator is shown.
                switch (list.size()) {
                    case 1:
                        columnNum = 1;
                        topicIndicator.setVisibility(View.GONE);
                        break;
                    case 2:
                        columnNum = 2;
                        topicIndicator.setVisibility(View.GONE);
                        break;
                    default:
                        columnNum = 2;
                        topicIndicator.setVisibility(View.VISIBLE);
                        break;
                }

                List<List<TaskAwardShowProcessBean>> biDianBeans = new ArrayList<>();
                // The item list is cut into batches of columnNum, and each batch becomes one pager
                // page.
                biDianBeans.addAll(new BatchListUtil().batchList(list, columnNum));
                List<RecyclerView> recyclerViews = new ArrayList<>();

                for (int i = 0; i < biDianBeans.size(); i++) {
                    List<TaskAwardShowProcessBean> viewpagerList = new ArrayList<>();
                    viewpagerList.addAll(biDianBeans.get(i));
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    // Both scroll directions are disabled, so a page grid never scrolls by itself.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, columnNum) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });

                    // Each page adapter gets only its own slice, plus the total item count across
                    // all pages and the two-line flag.
                    TaskAwardAdapter taskAwardAdapter = new TaskAwardAdapter(viewpagerList, list.size(), haveTwoLineY);
                    taskAwardAdapter.setCallback(new TaskAwardAdapter.Callback() {
                        @Override
                        public void onClick(TaskAwardShowProcessBean info) {
                            // Clicks are dropped when no callback has been set.
                            if (callback != null) {
                                callback.onClick(info);
                            }
                        }
                    });
                    recyclerView.setAdapter(taskAwardAdapter);
                    recyclerViews.add(recyclerView);
                }

                TaskAwardPagerAdapter adapter = new TaskAwardPagerAdapter(recyclerViews);
                topicViewPager.setAdapter(adapter);

                // Heights in dp: one column gives 105; with the indicator, 127 or 115; without it,
                // 117 or 105, where the larger value applies when haveTwoLineY is set.
                int itemHeight = 105; // item的高度
                if (1 == columnNum) {
                    itemHeight = 105;
                } else {
                    if (topicIndicator.getVisibility() == View.VISIBLE) {
                        itemHeight = haveTwoLineY ? 127 : 115; // 在本行数的基础上，加上指示器10dp的高度
                    } else {
                        itemHeight = haveTwoLineY ? 117 : 105;
                    }
                }

                // Converted from dp to pixels so the height matches on any screen density.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        AllUtils.dip2px(mContext, itemHeight));
                topicViewPager.setLayoutParams(linearParams);
                topicViewPager.requestLayout();
                CommonNavigator topicIndicatorNavigator = new CommonNavigator(mContext);
                topicIndicatorNavigator.setAdjustMode(true);
                // Copied into a final local so the anonymous navigator adapter can read it.
                final int finalPageNum = biDianBeans.size();
                topicIndicatorNavigator.setAdapter(new CommonNavigatorAdapter() {

                    @Override
                    public int getCount() {
                        return finalPageNum;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        // Placeholder titles carry no text, so only the sliding line is visible.
                        DummyPagerTitleView simplePagerTitleView = new DummyPagerTitleView(context);
                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                        // Integer division spreads 60 dp across the pages, e.g. 3 pages give 20 dp
                        // each and 7 pages give 8 dp.
                        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 60 / finalPageNum));
                        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                        linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_3268F5));
                        return linePagerIndicator;
                    }
                });

                // The navigator must be set on the indicator before binding, so that page scrolls
                // drive the line.
                topicIndicator.setNavigator(topicIndicatorNavigator);
                ViewPagerHelper.bind(topicIndicator, topicViewPager);
                // Both adapters are refreshed so that the new page count is shown right away.
                topicIndicatorNavigator.getAdapter().notifyDataSetChanged();
                topicViewPager.getAdapter().notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On a failed request the block is hidden, as with an empty list.
                layout_task_reward.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same guard as the fetch: it does nothing until the view is bound.
     */
    public void hide() {
        if (null == layout_task_reward) {
            return;
        }

        layout_task_reward.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host to receive the tapped card's data.
     */
    public interface Callback {
        void onClick(TaskAwardShowProcessBean info);
    }
}
