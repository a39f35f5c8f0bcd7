/*
 * Builds a row of tab cells in code, one per message category, each a text label with a hidden red
 * dot, and pages through one MsgListFragment per category in a MyViewPager. Tapping a cell or
 * swiping moves the page, and select restyles the labels to mark the current one. The read-all
 * button posts the shown category to the server and, on success, posts event 3019 on EventBus.
 * setMsgFragmentUnRead takes read-status beans from outside to show or hide the dots, and does
 * nothing before initView has built them.
 */
package com.prirovik.obnoren.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.MessageTypeListReadStatusBean;
import com.prirovik.obnoren.newly.fragment.MsgListFragment;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.widget.MyViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * The messages tab of the main screen: one page of messages per category (order, service, system
 * notices and activities), with a red dot on each category that holds unread messages.
 */
public class MessageNewFragment extends BaseFragment {
    /** The categories shown, as the server numbers them, and their titles. */
    private static final int[] TYPES = {3, 2, 1, 7};
    /**
     * Indexed in step with TYPES: TITLES[i] names category TYPES[i], and page i shows it. The two
     * arrays must keep the same length and order.
     */
    private static final String[] TITLES = {"订单通知", "服务通知", "系统公告", "活动通知"};

    private MyViewPager viewPager;
    /**
     * Sized from TYPES but filled only in initView. Entries are null until then, which
     * setMsgFragmentUnRead checks through dots[0].
     */
    private final TextView[] tabs = new TextView[TYPES.length];
    private final View[] dots = new View[TYPES.length];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_new;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.vp_message);
        LinearLayout tabRow = view.findViewById(R.id.ll_message_tabs);
        for (int i = 0; i < TYPES.length; i++) {
            // Copied into a final local so the click lambda captures this cell's index.
            final int page = i;
            FrameLayout cell = new FrameLayout(requireContext());
            TextView tab = new TextView(requireContext());
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            cell.addView(tab, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            View dot = new View(requireContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(Color.parseColor("#FF3B30"));
            dot.setBackground(red);
            // 6 dp converted to pixels for the screen density, e.g. 18 px at density 3.0; the dot
            // is a square of that side drawn as an oval.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            // Anchored at the top right, inset two dot sizes from the top and one from the right,
            // e.g. 36 px and 18 px at density 3.0.
            dotParams.topMargin = size * 2;
            dotParams.rightMargin = size;
            cell.addView(dot, dotParams);
            // Hidden until setMsgFragmentUnRead finds an unread message of this category.
            dot.setVisibility(View.GONE);
            cell.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Width 0 with weight 1 splits the row equally among the cells.
            tabRow.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
            dots[i] = dot;
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the page in view resumed. getItem is
        // called only for a page the adapter has not created yet, so each category gets one
        // MsgListFragment built with its server type number.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return MsgListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }
        });
        // A limit equal to the page count keeps every created page alive, so switching tabs does
        // not rebuild a list.
        viewPager.setOffscreenPageLimit(TYPES.length);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both swipes and the cells' setCurrentItem calls arrive here, so the label
                // styling follows the page either way.
                select(position);
            }
        });
        // The listener is not called for the page shown at start, so the first label is styled
        // here.
        select(0);
        // marks the shown category read; the main screen's dots and the category's page reload on 3019
        view.findViewById(R.id.ivMsgReadAll).setOnClickListener(v -> OkUtil.post(HttpConst.setMessageTypeRead + TYPES[viewPager.getCurrentItem()], new HashMap<>(), new JsonCallback<ResponseBean<Boolean>>() {
            // The category comes from the page shown when the button is tapped, e.g. page 1 posts
            // type 2.
            @Override
            public void onSuccess(ResponseBean<Boolean> response) {
                // Posted only from onSuccess; this callback defines nothing for a failed call.
                EventBus.getDefault().post(new MessageEvent<>(3019));
            }
        }));
    }

    /**
     * Empty: the read status for the dots arrives through setMsgFragmentUnRead instead.
     */
    @Override
    protected void initData() {
    }

    /**
     * Restyles every label, the current one dark and bold and the rest grey and regular; e.g.
     * position 2 makes the system notice label bold.
     */
    private void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == position ? "#333333" : "#999999"));
            tabs[i].setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /** Read status of each category (messageTypeListReadStatus): a dot on the categories with unread messages. */
    public void setMsgFragmentUnRead(List<MessageTypeListReadStatusBean> beans) {
        // Before initView the arrays hold nulls, so a call that comes too early is dropped, and
        // nothing replays it later.
        if (dots[0] == null) {
            return;
        }
        // A category's dot shows if any bean matches its type with isRead "0". A category with no
        // such bean loses its dot, e.g. one bean with type 2 and isRead "0" lights only dot 1, the
        // service tab.
        for (int i = 0; i < TYPES.length; i++) {
            boolean unread = false;
            // beans itself must not be null; null entries inside it are skipped.
            for (MessageTypeListReadStatusBean bean : beans) {
                // Putting the constant first makes a null isRead count as read instead of
                // throwing.
                if (bean != null && bean.getMessageType() == TYPES[i] && "0".equals(bean.getIsRead())) {
                    unread = true;
                }
            }
            dots[i].setVisibility(unread ? View.VISIBLE : View.GONE);
        }
    }
}
