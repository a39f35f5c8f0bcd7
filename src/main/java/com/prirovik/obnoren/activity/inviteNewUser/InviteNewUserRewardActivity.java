/*
 * Shows an invite-reward screen: a header with the current reward total, a dismissible tip, and a
 * ViewPager of three list fragments under a sliding tab strip whose titles carry counts. initView
 * reads activeId and an optional theme color from the launch bundle, sets up pull-to-refresh, and
 * tints the header, tip, button and tabs. initData then loads the reward total and builds the
 * pages. Two GET requests keyed by activeId feed the screen: awardReport fills in the total and
 * its unit, and inviteReport rewrites the three tab titles and switches the collapsing header's
 * scroll behaviour. A pull-to-refresh re-runs both requests and tells each fragment to reload.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.statusbar.Eyes;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.MingXiV2;
import com.prirovik.obnoren.newly.activity.Withdrawal;
import com.prirovik.obnoren.newly.bean.AwardReportBean;
import com.prirovik.obnoren.newly.bean.InviteReportBean;
import com.prirovik.obnoren.utils.MyPagerAdapter;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteNewUserRewardActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_inu_reward_tip)
    LinearLayout ll_inu_reward_tip;
    @BindView(R.id.tvInviteAwardAll)
    TextView tvInviteAwardAll;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_inu_reward_tip)
    TextView tv_inu_reward_tip;
    @BindView(R.id.vBg)
    View vBg;
    @BindView(R.id.iv_inu_reward_close)
    ImageView iv_inu_reward_close;
    @BindView(R.id.iv_inu_reward_tip)
    ImageView iv_inu_reward_tip;


    private MyPagerAdapter adapter;
    /**
     * Id of the invite activity, appended to both report URLs and passed to every fragment, so it
     * must be set before awardReport or initFragment run.
     */
    String activeId = "";
    /**
     * Optional color string from the bundle; when non-empty it must be a form Color.parseColor
     * accepts, such as "#RRGGBB", or initView throws IllegalArgumentException.
     */
    String color = "";
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    AwardReportBean awardReportBean;
    InviteReportBean inviteReportBean;

    /**
     * Index of the currently selected page, written by onPageSelected.
     */
    int positionIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        Eyes.setStatusBarTextColor(this, false);
        activeId = bundle.getString("activeId");
        color = bundle.getString("color");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the header total and tab counts, then gives each fragment the current
                // activeId and asks it for fresh data.
                awardReport();
                inviteReport();
                for (int i = 0; i < fragments.size(); i++) {
                    switch (i) {
                        case 0:
                            // The casts by index rely on initFragment adding the register, send
                            // and finish fragments in exactly that order; a fourth fragment would
                            // reach the default branch and throw.
                            InviteNewRegistListFragment f = (InviteNewRegistListFragment) fragments.get(i);
                            f.activeId = activeId;
                            f.getNewData();
                            break;
                        case 1:
                            InviteNewSendListFragment f1 = (InviteNewSendListFragment) fragments.get(i);
                            f1.activeId = activeId;
                            f1.getNewData();
                            break;
                        case 2:
                            InviteNewFinishListFragment f2 = (InviteNewFinishListFragment) fragments.get(i);
                            f2.activeId = activeId;
                            f2.getNewData();
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + i);
                    }
                }
            }
        });
        // Only pull-down refresh is used; load-more at the bottom is turned off.
        refreshLayout.setEnableLoadMore(false);
        // With no color the layout's default styling stays; otherwise the one color tints the
        // title bar, background gradient, button, tip icons, tip text, tab indicator and selected
        // tab text.
        if (!TextUtils.isEmpty(color)) {
            mTitleBar.setBackgroundColor(Color.parseColor(color));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // The gradient runs from the theme color at the top to fully transparent white at the
            // bottom.
            gradientDrawable.setColors(new int[]{Color.parseColor(color), Color.parseColor("#00ffffff")});//设置过度颜色
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            vBg.setBackground(gradientDrawable);
            // mutate() gives this button its own drawable state, so tinting it does not change
            // other users of the same resource.
            Drawable drawable = DrawableCompat.wrap(getDrawable(R.drawable.bg_r30_3268f5_1).mutate());
            DrawableCompat.setTint(drawable, Color.parseColor(color));
            tv_ok.setBackgroundDrawable(drawable);
            VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_inu_reward_tip, getTheme());
            drawableCompat.setTintList(ColorStateList.valueOf(Color.parseColor(color)));
            iv_inu_reward_tip.setImageDrawable(drawableCompat);
            tv_inu_reward_tip.setTextColor(Color.parseColor(color));
            VectorDrawableCompat drawableCompat1 = VectorDrawableCompat.create(getResources(), R.drawable.ic_inu_reward_close, getTheme());
            drawableCompat1.setTintList(ColorStateList.valueOf(Color.parseColor(color)));
            iv_inu_reward_close.setImageDrawable(drawableCompat1);

            tabLayout.setIndicatorColor(Color.parseColor(color));
            tabLayout.setTextSelectColor(Color.parseColor(color));
            // Unselected tab text stays a fixed dark gray whatever the theme color.
            tabLayout.setTextUnselectColor(Color.parseColor("#333333"));

        }

    }

    @OnClick({R.id.iv_inu_reward_close, R.id.tv_ok, R.id.llMingXi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_inu_reward_close:
                // GONE removes the tip's space from the layout as well as hiding it.
                ll_inu_reward_tip.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_go_cash");
                    Withdrawal.start(mContext);
                }
                break;

            case R.id.llMingXi:
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_come_in_record");
                    ActivityRouter.startActivity(mContext, MingXiV2.class);
                }
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        // awardReport runs here, while inviteReport is triggered at the end of initFragment, after
        // the tabs exist, because its callback writes into the tab title views.
        awardReport();
        initFragment();
    }

    /**
     * Replaces one tab label with its base text plus the count in parentheses; for example pos 1
     * with sub "5" gives "已发单(5)". A pos outside 0..2 leaves title empty and still asks tabLayout
     * for that index.
     */
    public void setTabTitle(int pos, String sub) {
        String title = "";
        switch (pos) {
            case 0:
                title = "已注册(" + sub + ")";
                break;
            case 1:
                title = "已发单(" + sub + ")";
                break;
            case 2:
                title = "已完成(" + sub + ")";
                break;
            default:
        }
        tabLayout.getTitleView(pos).setText(title);
    }

    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
    }

    void initFragment() {
        // Titles start with zero counts and are overwritten by setTabTitle once inviteReport
        // answers.
        titles.add("已注册(" + 0 + ")");
        titles.add("已发单(" + 0 + ")");
        titles.add("已完成(" + 0 + ")");
        fragments.add(InviteNewRegistListFragment.newInstance(activeId, color));
        fragments.add(InviteNewSendListFragment.newInstance(activeId, color));
        fragments.add(InviteNewFinishListFragment.newInstance(activeId, color));
        // The casts succeed because both lists are created as ArrayList in their field
        // initializers.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<String>) titles, (ArrayList<Fragment>) fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so all three fragments stay alive while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                positionIndex = i;
                if (fragments != null && fragments.size() > 0) {
                    // The selected fragment's onResume is called directly each time its tab is
                    // chosen, on top of its normal lifecycle calls.
                    fragments.get(i).onResume();
                }
                // Every page switch re-fetches the counts, so the tab titles are refreshed on each
                // selection.
                inviteReport();
                switch (i) {
                    case 0://已注册
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_tab_register");
                        break;
                    case 1://已发单
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_tab_publish");
                        break;
                    case 2://已完成
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_tab_finish");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This must follow setAdapter, because the strip builds its tabs from the adapter's
        // titles.
        tabLayout.setViewPager(viewPager);

        /**
         * 初始化报表
         */
        inviteReport();
    }

    void awardReport() {
        // The URL is the award report path plus activeId; a null data payload leaves the header
        // unchanged, and errors go only to the base callback.
        OkUtil.get("/api/invite/customer/order/awardReport/" + activeId, null, new JsonCallback<ResponseBean<AwardReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBean> responseBean) {
                if (responseBean.getData() != null) {
                    awardReportBean = responseBean.getData();
                    tvInviteAwardAll.setText(awardReportBean.getCurrentInviteAward());
                    // An awardFlag of 4 shows the total in "积分"; any other flag shows "元".
                    if (awardReportBean.getAwardFlag() != 4) {
                        tvUnit.setText("元");
                    } else {
                        tvUnit.setText("积分");
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    void inviteReport() {
        // Fetches the registered, published and finished counts for activeId and writes them into
        // the tab titles at indexes 0, 1 and 2.
        OkUtil.get("/api/invite/customer/inviteReport/" + activeId, null, new JsonCallback<ResponseBean<InviteReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<InviteReportBean> responseBean) {
                if (responseBean.getData() != null) {
                    inviteReportBean = responseBean.getData();
                    setTabTitle(0, inviteReportBean.getRegisterNum());
                    setTabTitle(1, inviteReportBean.getPublishOrderNum());
                    setTabTitle(2, inviteReportBean.getFinishOrderNum());
                    // When all three counts are empty or "0", the header keeps a 210dp minimum and
                    // EXIT_UNTIL_COLLAPSED stops it collapsing below that; otherwise the minimum
                    // is 0 and ENTER_ALWAYS_COLLAPSED lets it scroll away fully. For example,
                    // counts "0", "" and "0" take the first branch, and "0", "2", "0" take the
                    // second.
                    if (isEmptry(inviteReportBean.getRegisterNum()) && isEmptry(inviteReportBean.getPublishOrderNum()) && isEmptry(inviteReportBean.getFinishOrderNum())) {
                        collapsingToolbarLayout.setMinimumHeight(AllUtils.dip2px(mContext, 210));
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        // The params are set back on the view so the changed scroll flags take
                        // effect.
                        collapsingToolbarLayout.setLayoutParams(params);
                    } else {
                        collapsingToolbarLayout.setMinimumHeight(AllUtils.dip2px(mContext, 0));
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                        collapsingToolbarLayout.setLayoutParams(params);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * True for null, empty or exactly "0"; strings such as "00" or " 0" count as non-empty.
     */
    boolean isEmptry(String text) {
        return TextUtils.isEmpty(text) || "0".equals(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_reward;
    }

    /**
     * Logs the invite-friend event and closes this screen.
     */
    public void goToSharePage() {
        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_recommend_award_invite_blank_invite_friend");
        finish();
    }

}
