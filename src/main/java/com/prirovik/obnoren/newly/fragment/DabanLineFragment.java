/*
 * Loads two ranked lists of special lines for the device's current location and shows each one in
 * its own auto-scrolling ViewPager with a dot indicator. It also shows a coupon banner to
 * logged-in users and handles an origin/destination city picker. Cities come from a CityPopup or,
 * through its search action, from CityListActivity, whose result returns via onActivityResult
 * under the same request code. Search, "more" and item taps check login first; otherwise they open
 * an in-app page through WgtLaunchUtils, with the cities, a label code or a line id in the path.
 * The auto-scroll handlers and runnables live in fields so that removeLooper can cancel them
 * before a reload and when the view is destroyed, and bus events refresh the coupon count.
 */
package com.prirovik.obnoren.newly.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.CommonBean;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.BatchListUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.DabanLineBean;
import com.prirovik.obnoren.newly.activity.CityListActivity;
import com.prirovik.obnoren.newly.adapter.DabanLineAdapter;
import com.prirovik.obnoren.newly.adapter.HomeTopicPagerAdapter;
import com.prirovik.obnoren.newly.adapter.LooperPagerAdapter;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.CityPopup;
import com.prirovik.obnoren.widget.ScaleCircleNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class DabanLineFragment extends BaseFragment {

    @BindView(R.id.rlJptjEmpty)
    RelativeLayout rlJptjEmpty;
    @BindView(R.id.rlTEmpty)
    RelativeLayout rlTEmpty;
    @BindView(R.id.vpSLine)
    ViewPager vpSLine;
    @BindView(R.id.miSLine)
    MagicIndicator miSLine;
    @BindView(R.id.vpTLine)
    ViewPager vpTLine;
    @BindView(R.id.miTLine)
    MagicIndicator miTLine;

    /**
     * The two request codes tell origin selection from destination selection. The same code is
     * passed to getCity, compared in selectOK, used as the CityListActivity request code, and
     * checked again in onActivityResult.
     */
    private final int REQUEST_SELECTCITY_CODE = 101;
    private final int REQUEST_SELECTCITY_CODE2 = 102;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.tvCouponNum)
    TextView tvCouponNum;
    @BindView(R.id.tvCouponMoney)
    TextView tvCouponMoney;
    /**
     * Refreshed from the current location on every getCity call and handed to both the popup and
     * the city list screen.
     */
    private String currentCity = "";
    @BindView(R.id.llOriginCity)
    LinearLayout llOriginCity;
    @BindView(R.id.tvOriginCity)
    TextView tvOriginCity;
    @BindView(R.id.llDestCity)
    LinearLayout llDestCity;
    @BindView(R.id.tvDestCity)
    TextView tvDestCity;
    /**
     * The chosen province is stored alongside the city text that is shown in tvOriginCity or
     * tvDestCity.
     */
    private String originProvince = "";
    private String destProvince = "";
    /**
     * These defaults are used until a rank response overwrites them with each list's line label
     * code; they are appended to the search path of the matching "more" link.
     */
    private String labelCode1 = "1";
    private String labelCode2 = "2";

    /**
     * Stores the given status under the "status" argument key before the fragment is attached.
     */
    public static DabanLineFragment newInstance(int status) {
        Bundle args = new Bundle();
        DabanLineFragment fragment = new DabanLineFragment();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * One handler serves all seven bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.tvJpzxMore, R.id.tvTjMore, R.id.llSearch, R.id.llOriginCity, R.id.llDestCity, R.id.llCoupon, R.id.ivChange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCoupon:
                // Builds the coupon page URL on the web host, adds the couponType=3 query, and
                // opens it in the Web activity.
                String couponUrl = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew + "/coupon-manage-h5/", 1, "", "&couponType=3");
                Web.startWebActivity(getContext(), "", couponUrl, "", true);
                break;
            case R.id.ivChange:
                String originCity = tvOriginCity.getText().toString().trim();
                String destCity = tvDestCity.getText().toString().trim();
                // The swap is skipped only when both texts are empty; if just one is set, the swap
                // still runs and the empty side moves over.
                if (TextUtils.isEmpty(originCity) && TextUtils.isEmpty(destCity)) {
                    ToastUtil.show("请选择出发地或目的地");
                    return;
                }

                // First the two city rows are reordered with an animated transition. After 500 ms
                // they are put back and the texts are exchanged, so the rows end in their first
                // positions but show swapped cities. originCity and destCity are captured before
                // the delay, so the runnable writes the values read at click time.
                swapPosition();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swapPosition2();
                        tvOriginCity.setText(destCity);
                        tvDestCity.setText(originCity);
                    }
                }, 500);
                break;
            case R.id.llOriginCity:
                getCity(REQUEST_SELECTCITY_CODE);
                break;
            case R.id.llDestCity:
                getCity(REQUEST_SELECTCITY_CODE2);
                break;
            case R.id.llSearch:
                String origin = tvOriginCity.getText().toString().trim();
                String dest = tvDestCity.getText().toString().trim();
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                } else {
                    // Query parts are added only for non-empty values. For example, origin "A" and
                    // dest "B" give "/pages/search/search?originCity=A&destCity=B". Origin "A"
                    // alone gives "...search?originCity=A", and dest "B" alone gives
                    // "...search?&destCity=B".
                    String innerPath = "/pages/search/search?" + (TextUtils.isEmpty(origin) ? "" : ("originCity=" + origin)) +
                            (TextUtils.isEmpty(dest) ? "" : ("&destCity=" + dest));
                    LogUtils.e("innerPath---------:" + innerPath);
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__699B940", false, innerPath);
                }
                break;
            case R.id.tvJpzxMore:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                } else {
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__699B940", false, "/pages/search/search?labelCode=" + labelCode1);
                }
                break;
            case R.id.tvTjMore:
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(mContext).init();
                } else {
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__699B940", false, "/pages/search/search?labelCode=" + labelCode2);
                }
                break;
        }
    }

    /**
     * Swaps the places of the two city rows inside their shared parent. Example: parent children
     * [origin, x, dest] give index1 0 and index2 2. After both are removed only [x] is left, so
     * index2 (2) is not below the count (1) and origin is appended to give [x, origin]. Dest is
     * then inserted at 0, giving [dest, x, origin].
     */
    private void swapPosition() {
        ViewGroup parent = (ViewGroup) llOriginCity.getParent();
        int index1 = parent.indexOfChild(llOriginCity);
        int index2 = parent.indexOfChild(llDestCity);
        parent.removeView(llOriginCity);
        parent.removeView(llDestCity);
        // Once both rows are removed the child count has shrunk, so index2 can point past the end.
        // In that case -1 appends instead of inserting at an index that does not exist.
        if (index2 < parent.getChildCount()) {
            parent.addView(llOriginCity, index2);
        } else {
            parent.addView(llOriginCity, -1);
        }
        parent.addView(llDestCity, index1);
        // Starts an androidx transition on the parent so the reordering is animated.
        TransitionManager.beginDelayedTransition(parent);
    }

    /**
     * Does the same reordering without a transition. Because it swaps the current positions,
     * running it after swapPosition puts both rows back where they started.
     */
    private void swapPosition2() {
        ViewGroup parent = (ViewGroup) llOriginCity.getParent();
        int index1 = parent.indexOfChild(llOriginCity);
        int index2 = parent.indexOfChild(llDestCity);
        parent.removeView(llOriginCity);
        parent.removeView(llDestCity);
        if (index2 < parent.getChildCount()) {
            parent.addView(llOriginCity, index2);
        } else {
            parent.addView(llOriginCity, -1);
        }
        parent.addView(llDestCity, index1);
    }

    /**
     * Fetches both rank lists for the current latitude and longitude. Each non-null list updates
     * its label code and either fills its pager or shows its empty view. A null list leaves its
     * views as they were. No method in this class calls it, so the lists load only when outside
     * code invokes it.
     */
    public void getSpecialLineRank() {
        // Cancels any running auto-scroll first. Without this, the runnables from an earlier load
        // would keep posting, and a reload that again has several pages would add a second
        // scroller to the same pager.
        removeLooper();

        Map<String, String> params = new HashMap<>();
        // Reads the LiveData-style current location value directly for both coordinates.
        params.put("latitude", String.valueOf(LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude()));
        params.put("longitude", String.valueOf(LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude()));

        OkUtil.get("/api/largeHandcart/specialLine/rankList", params,
                new JsonCallback<ResponseBean<DabanLineBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<DabanLineBean> response) {
                        if (response.getData() != null) {
                            DabanLineBean lineBean = response.getData();
                            if (lineBean.getFineLineRankList() != null) {
                                labelCode1 = lineBean.getFineLineRankList().getLineLabelCode();
                                // An empty list hides the pager and shows the placeholder layout;
                                // a non-empty list does the reverse and builds the pages.
                                if (!lineBean.getFineLineRankList().getDataList().isEmpty()) {
                                    rlJptjEmpty.setVisibility(View.GONE);
                                    vpSLine.setVisibility(View.VISIBLE);
                                    getSLineData(lineBean.getFineLineRankList().getDataList());
                                } else {
                                    rlJptjEmpty.setVisibility(View.VISIBLE);
                                    vpSLine.setVisibility(View.GONE);
                                }
                            }

                            if (lineBean.getDiscountLineRankList() != null) {
                                labelCode2 = lineBean.getDiscountLineRankList().getLineLabelCode();
                                if (!lineBean.getDiscountLineRankList().getDataList().isEmpty()) {
                                    rlTEmpty.setVisibility(View.GONE);
                                    vpTLine.setVisibility(View.VISIBLE);
                                    getTttjData(lineBean.getDiscountLineRankList().getDataList());
                                } else {
                                    rlTEmpty.setVisibility(View.VISIBLE);
                                    vpTLine.setVisibility(View.GONE);
                                }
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
     * Hides the coupon banner for guests. For a logged-in user it fetches the usable coupon count
     * and the deductible sum and shows them with their unit suffixes.
     */
    public void getDabanCouponNum() {
        if (!UserUtil.getInstance().isLogin()) {
            llCoupon.setVisibility(View.GONE);
        } else {
            OkUtil.get("/api/coupon/largeHandcart/getCanCouponNum", null,
                    new JsonCallback<ResponseBean<CommonBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<CommonBean> response) {
                            if (response.getData() != null) {
                                CommonBean lineBean = response.getData();
                                // The count is compared as a string, so the banner is hidden only
                                // when the count is exactly "0".
                                llCoupon.setVisibility(lineBean.getCount().equals("0") ? View.GONE : View.VISIBLE);
                                tvCouponNum.setText(lineBean.getCount() + "张");
                                tvCouponMoney.setText(PriceUtil.getPrice(lineBean.getDeductibleMoneySum()) + "元");
                            } else {
                                // A response without data also hides the banner.
                                llCoupon.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        getDabanCouponNum();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_daban_line;
    }

    /**
     * Opens the city popup for the side chosen by code. A pick inside the popup writes the city
     * and province at once. The popup's search action instead starts CityListActivity for a result
     * under the same code.
     */
    private void getCity(final int code) {
        currentCity = LocationHelper.INSTANCE.getCurrentLocation().getValue().getCity();
        CityPopup cityPopup = new CityPopup(mContext, new CityPopup.SelectListener() {
            @Override
            public void selectOK(String province, String city) {
                if (code == REQUEST_SELECTCITY_CODE) {
                    originProvince = province;
                    tvOriginCity.setText(city);
                }

                if (code == REQUEST_SELECTCITY_CODE2) {
                    destProvince = province;
                    tvDestCity.setText(city);
                }
            }

            @Override
            public void searchCity() {
                Bundle bundle = new Bundle();
                bundle.putString("currentCity", currentCity);
                // Marks the city list as opened from this screen, and passes the located city so
                // that screen can show it.
                bundle.putInt("isFromDaban", 1);
                Intent intent = new Intent(getContext(), CityListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, code);
            }
        }, currentCity, true, true);

        new XPopup.Builder(mContext).asCustom(cityPopup).show();

    }

    /**
     * Accepts a result only for one of the two request codes together with RESULT_OK; a cancelled
     * pick leaves the current city untouched. The returned Intent carries the "city" and
     * "province" extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECTCITY_CODE && resultCode == Activity.RESULT_OK) {
            tvOriginCity.setText(data.getStringExtra("city"));
            originProvince = data.getStringExtra("province");
        } else if (requestCode == REQUEST_SELECTCITY_CODE2 && resultCode == Activity.RESULT_OK) {
            tvDestCity.setText(data.getStringExtra("city"));
            destProvince = data.getStringExtra("province");
        }
    }

    /**
     * Builds the vpSLine pages. Each batch from BatchListUtil.batchList (called with a batch size
     * of 3) becomes one page, which is a vertical RecyclerView over that batch.
     */
    private void getSLineData(List<DabanLineBean.RankListDTO.DabanLineDTO> dataList) {
        List<List<DabanLineBean.RankListDTO.DabanLineDTO>> lineBeanList = new ArrayList<>();
        lineBeanList.addAll(new BatchListUtil().batchList(dataList, 3));

        List<RecyclerView> viewPageList = new ArrayList<>();
        List<RecyclerView> retList = new ArrayList<>();

        for (int index = 0; index < lineBeanList.size(); index++) {
            List<DabanLineBean.RankListDTO.DabanLineDTO> item = new ArrayList<>();
            item.addAll(lineBeanList.get(index));

            // Two RecyclerViews per page share one adapter. A View can have only one parent, so
            // the second copy gives the pager a separate view when the pages are doubled below.
            RecyclerView rvOne = new RecyclerView(mContext);
            RecyclerView rvTwo = new RecyclerView(mContext);

            LinearLayoutManager layoutOne = new LinearLayoutManager(mContext);
            LinearLayoutManager layoutTwo = new LinearLayoutManager(mContext);
            rvOne.setLayoutManager(layoutOne);
            rvTwo.setLayoutManager(layoutTwo);

            DabanLineAdapter adapter = new DabanLineAdapter(item, 3, mContext);
            adapter.setOnItemClickListener(new DabanLineAdapter.OnItemClickListener() {
                @Override
                public void onTopicItemClick(DabanLineBean.RankListDTO.DabanLineDTO rankDataListDTO) {
                    // Item taps go to login for guests; for logged-in users they open the line
                    // page with the tapped line's id.
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(mContext).init();
                    } else {
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__699B940", false, "/pages/add/add?id=" + rankDataListDTO.getLineId());
                    }
                }
            });
            rvOne.setAdapter(adapter);
            rvTwo.setAdapter(adapter);

            viewPageList.add(rvOne);
            retList.add(rvTwo);
        }

        // Several pages use LooperPagerAdapter, and a single page uses HomeTopicPagerAdapter. With
        // exactly two pages, the copies are appended to make four, [one0, one1, two0, two1], so
        // the looping adapter gets four distinct views. The indicator then counts four dots.
        if (viewPageList.size() > 1) {
            if (viewPageList.size() == 2) {
                viewPageList.addAll(retList);
            }

            LooperPagerAdapter fRecommendAdapter = new LooperPagerAdapter(viewPageList);
            vpSLine.setAdapter(fRecommendAdapter);
        } else {
            HomeTopicPagerAdapter fTopicAdapter = new HomeTopicPagerAdapter(viewPageList);
            vpSLine.setAdapter(fTopicAdapter);
        }
        // The pager height follows the size of the first batch: 3 items give 3 × 63 = 189, which
        // dip2px converts to pixels. With no batches the height stays 0.
        float height = 0;
        if (!lineBeanList.isEmpty()) {
            height = (lineBeanList.get(0).size() * 63);
        }
        int dp = AllUtils.dip2px(mContext, height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp);
        vpSLine.setLayoutParams(layoutParams);

        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(mContext);
        // One dot per view that the adapter holds, including the copies appended in the two-page
        // case.
        scaleCircleNavigator.setCircleCount(viewPageList.size());
        scaleCircleNavigator.setNormalCircleColor(Color.parseColor("#ffdddee0"));
        scaleCircleNavigator.setSelectedCircleColor(Color.parseColor("#ffa7bef8"));
        miSLine.setNavigator(scaleCircleNavigator);

        // Links the indicator to the pager so the selected dot follows page changes.
        ViewPagerHelper.bind(miSLine, vpSLine);

        // Auto-scroll starts only when more than one view is paged.
        if (viewPageList.size() > 1)
            slLooperScroll();
    }

    /**
     * Mirrors getSLineData for the second list, using vpTLine, miTLine and tjLooperScroll, with
     * the same batching, two-page doubling, height rule and item tap action.
     */
    private void getTttjData(List<DabanLineBean.RankListDTO.DabanLineDTO> dataList) {
        List<List<DabanLineBean.RankListDTO.DabanLineDTO>> lineBeanList = new ArrayList<>();
        lineBeanList.addAll(new BatchListUtil().batchList(dataList, 3));

        List<RecyclerView> viewPageList = new ArrayList<>();
        List<RecyclerView> retList = new ArrayList<>();

        for (int index = 0; index < lineBeanList.size(); index++) {
            List<DabanLineBean.RankListDTO.DabanLineDTO> item = new ArrayList<>();
            item.addAll(lineBeanList.get(index));

            RecyclerView rvOne = new RecyclerView(mContext);
            RecyclerView rvTwo = new RecyclerView(mContext);

            LinearLayoutManager layoutOne = new LinearLayoutManager(mContext);
            LinearLayoutManager layoutTwo = new LinearLayoutManager(mContext);
            rvOne.setLayoutManager(layoutOne);
            rvTwo.setLayoutManager(layoutTwo);

            DabanLineAdapter adapter = new DabanLineAdapter(item, 3, mContext);
            adapter.setOnItemClickListener(new DabanLineAdapter.OnItemClickListener() {
                @Override
                public void onTopicItemClick(DabanLineBean.RankListDTO.DabanLineDTO rankDataListDTO) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(mContext).init();
                    } else {
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__699B940", false, "/pages/add/add?id=" + rankDataListDTO.getLineId());
                    }
                }
            });
            rvOne.setAdapter(adapter);
            rvTwo.setAdapter(adapter);

            viewPageList.add(rvOne);
            retList.add(rvTwo);
        }

        if (viewPageList.size() > 1) {
            if (viewPageList.size() == 2) {
                viewPageList.addAll(retList);
            }

            LooperPagerAdapter fRecommendAdapter = new LooperPagerAdapter(viewPageList);
            vpTLine.setAdapter(fRecommendAdapter);
        } else {
            HomeTopicPagerAdapter fTopicAdapter = new HomeTopicPagerAdapter(viewPageList);
            vpTLine.setAdapter(fTopicAdapter);
        }
        float height = 0;
        if (!lineBeanList.isEmpty()) {
            height = (lineBeanList.get(0).size() * 63);
        }
        int dp = AllUtils.dip2px(mContext, height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp);
        vpTLine.setLayoutParams(layoutParams);

        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(mContext);
        scaleCircleNavigator.setCircleCount(viewPageList.size());
        scaleCircleNavigator.setNormalCircleColor(Color.parseColor("#ffdddee0"));
        scaleCircleNavigator.setSelectedCircleColor(Color.parseColor("#ffa7bef8"));
        miTLine.setNavigator(scaleCircleNavigator);

        ViewPagerHelper.bind(miTLine, vpTLine);

        if (viewPageList.size() > 1)
            tjLooperScroll();
    }

    /**
     * Kept as fields so removeLooper can cancel the exact runnable each pager's handler is
     * posting.
     */
    private Handler handlerSl, handlerTj;
    private Runnable runnableSl, runnableTj;

    /**
     * Posts a runnable that moves vpSLine forward one page every 3000 ms and reposts itself. It
     * keeps running until removeLooper cancels it, and each call replaces the stored handler and
     * runnable.
     */
    private void slLooperScroll() {
        handlerSl = new Handler();
        runnableSl = new Runnable() {
            @Override
            public void run() {
                // Going forward without wrapping relies on the pager adapter to provide positions
                // beyond the last page.
                vpSLine.setCurrentItem(vpSLine.getCurrentItem() + 1, true); // 滚动到下一页
                handlerSl.postDelayed(this, 3000);
            }
        };

        handlerSl.postDelayed(runnableSl, 3000);
    }

    /**
     * Same self-reposting 3000 ms step as slLooperScroll, applied to vpTLine.
     */
    private void tjLooperScroll() {
        handlerTj = new Handler();
        runnableTj = new Runnable() {
            @Override
            public void run() {
                vpTLine.setCurrentItem(vpTLine.getCurrentItem() + 1, true); // 滚动到下一页
                handlerTj.postDelayed(this, 3000);
            }
        };

        handlerTj.postDelayed(runnableTj, 3000);
    }

    /**
     * Each pair is checked for null because a list with one page or fewer never creates its
     * handler.
     */
    private void removeLooper() {
        if (handlerSl != null && runnableSl != null) {
            handlerSl.removeCallbacks(runnableSl);
        }

        if (handlerTj != null && runnableTj != null) {
            handlerTj.removeCallbacks(runnableTj);
        }
    }

    /**
     * Scrolling stops before the view is torn down, so no runnable later touches pagers that are
     * detached.
     */
    @Override
    public void onDestroyView() {
        removeLooper();
        super.onDestroyView();
    }

    /**
     * Refreshes the coupon banner when certain bus event codes arrive: code 3035 after a 1000 ms
     * delay, and 3001 or 3002 at once.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 3035) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDabanCouponNum();
                }
            }, 1000);
        }

        if (event.getCode() == 3001 || event.getCode() == 3002) {
            getDabanCouponNum();
        }
    }

}
