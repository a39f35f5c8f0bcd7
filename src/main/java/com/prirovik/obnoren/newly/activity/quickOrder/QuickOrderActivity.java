/*
 * Shows a paged list of the user's orders, filtered by origin, destination, date range and,
 * optionally, a rescue customer. initView wires the refresh layout and the adapter. initData fills
 * the time options, requests the region list and starts a refresh. Every refresh or load-more
 * calls getData, which posts the filter fields as a map and replaces or appends rows in dataList.
 * The city and time pickers only rewrite those filter fields and call autoRefresh, so the fields
 * are the state shared between the pickers and getData, and pageNum links refresh, load-more and
 * the response handler.
 */
package com.prirovik.obnoren.newly.activity.quickOrder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.adapter.QuickOrderAdapter;
import com.prirovik.obnoren.newly.bean.Province1Bean;
import com.prirovik.obnoren.newly.bean.QuickOrderBean;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;
import com.prirovik.obnoren.newly.widget.CityMutToPopup1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickOrderActivity extends BaseActivity {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Backing list shared with the adapter, which is built over this same list, so getData changes
     * it in place and then notifies the adapter.
     */
    List<QuickOrderItemBean> dataList = new ArrayList<>();
    /**
     * Page cursor starting at 1; onRefresh resets it to 1 and getData's success handler advances
     * it after each response.
     */
    int pageNum = 1;
    QuickOrderAdapter quickOrderAdapter = new QuickOrderAdapter(dataList);
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.tvChuFa)
    TextView tvChuFa;
    @BindView(R.id.tvMuDi)
    TextView tvMuDi;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * The four region filters hold an empty string to mean no filter; the popup callbacks turn
     * "全国" and "全省" into "" before storing them.
     */
    String originCity = "";

    String originProvince = "";

    String destinationCity = "";

    String destinationProvince = "";

    /**
     * 专属客户没有不传，有的话传回对象
     */
    @BindView(R.id.rescueCompanyNameText)
    TextView rescueCompanyNameText;
    /**
     * Set once from the launching bundle; when non-null, its id is added to every list request.
     */
    JiuYuanKeHuBean rescueCustomer;

    /**
     * The date range is sent as six separate strings with a 1-based month; all six empty means no
     * date filter.
     */
    String startYear = "";
    String startMonth = "";
    String startDay = "";
    String endYear = "";
    String endMonth = "";
    String endDay = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_order;

    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 3023 is also what the tv_again button posts, so receiving it closes this list.
        if (event.getCode() == 3023) {
            finish();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle bundle, Bundle bundle1) {

        // Read from the second bundle; a missing key leaves rescueCustomer null, which keeps the
        // label hidden and leaves rescueCustomerId out of requests.
        rescueCustomer = (JiuYuanKeHuBean) bundle1.getSerializable("rescueCustomer");
        if (rescueCustomer != null) {
            rescueCompanyNameText.setVisibility(View.VISIBLE);
            rescueCompanyNameText.setText("所属客户：" + rescueCustomer.getCustomerName());
        }


        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so onSuccess clears dataList first; load-more
                // keeps pageNum, which already points at the next page.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(quickOrderAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);

        quickOrderAdapter.setEmptyView(2131493128);
        // Only these two child ids are routed to the listener below.
        quickOrderAdapter.addChildClickViewIds(R.id.tv_again, R.id.itemview);
        quickOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_again) {
                    // Posts the tapped order's number under code 3023; if the bus delivers it back
                    // here, onEventComing closes this screen.
                    postEvent(new MessageEvent<>(3023,
                            ((QuickOrderItemBean) adapter.getItem(position)).getOrderno()));

                    // Records the tap through TrackHelper under a fixed event id.
                    TrackHelper.INSTANCE.reportClick(mContext, "XB_1_202606161608580518053", null);
                } else if (id == R.id.itemview) {
                    QuickOrderItemBean item = (QuickOrderItemBean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // The order number and status are the only data handed to OrderDetail.
                    bundle.putString("orderno", item.getOrderno());
                    bundle.putInt("status", item.getStatus());
                    ActivityRouter.startActivity(mContext, OrderDetail.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Order matters: the picker's selected index is matched against cases 0 to 6 in
        // selectTimeType, so each label must stay at its index.
        timeTypeList.add("全部时间");
        timeTypeList.add("今天");
        timeTypeList.add("昨天");
        timeTypeList.add("前天");
        timeTypeList.add("近7天");
        timeTypeList.add("近30天");
        timeTypeList.add("近90天");

        // The region list loads in the background; until it arrives cityList stays null and taps
        // on the origin and destination rows only re-request it.
        areaInfo();

        // Fires onRefresh, which resets pageNum and calls getData for the first page.
        refresh_layout.autoRefresh();
    }


    /**
     * Builds the request from the current filter fields and fetches page pageNum, size 10. For
     * example, after a refresh page 1 returns 10 rows, so pageNum becomes 2; a load-more then
     * returns 4 rows, fewer than 10, so further loading is marked finished and pageNum becomes 3.
     */
    private void getData() {

        Map map = new HashMap<>();
        map.put("destinationCity", destinationCity);
        map.put("destinationProvince", destinationProvince);
        map.put("originCity", originCity);
        map.put("originProvince", originProvince);
        map.put("startYear", startYear);
        map.put("startMonth", startMonth);
        map.put("startDay", startDay);
        map.put("endYear", endYear);
        map.put("endMonth", endMonth);
        map.put("endDay", endDay);

        if (rescueCustomer != null) {
            map.put("rescueCustomerId", rescueCustomer.getId());
        }

        // The path carries the page number and a page size of 10; that size must match the
        // short-page check in onSuccess.
        OkUtil.post("/api/order/myOrderList/1/" + pageNum + "/10", map, new JsonCallback<ResponseBean<QuickOrderBean>>() {
            @Override
            protected void onError(Exception response) {
                super.onError(response);
                // The view binding's unbind sets refresh_layout to null, so a response that
                // arrives after unbinding returns here without touching any view.
                if (refresh_layout == null) {
                    return;
                }
                // pageNum is not advanced on error, so the next load-more asks for the same page
                // again.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onSuccess(ResponseBean<QuickOrderBean> responseBean) {
                if (refresh_layout == null) {
                    return;
                }
                // With no data, only the spinners stop and pageNum stays the same, so a retry
                // requests the same page.
                if (responseBean == null || responseBean.getData() == null) {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    return;
                }

                // Page 1 means a refresh, so the old rows are dropped before the new ones are
                // added.
                if (pageNum == 1) {
                    dataList.clear();
                    refresh_layout.finishRefresh();
                }
                if (responseBean.getData().getList() != null) {
                    // A page shorter than 10 rows is taken as the last one.
                    if (responseBean.getData().getList().size() < 10)
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    dataList.addAll(responseBean.getData().getList());
                    quickOrderAdapter.setNewData(dataList);
                }
                refresh_layout.finishLoadMore();
                quickOrderAdapter.notifyDataSetChanged();
                // Advances whenever data was present, even if its list was null or empty.
                pageNum++;
            }
        });
    }

    /**
     * Province list for the city popups; it stays null until areaInfo succeeds, and then a "全国"
     * entry sits first.
     */
    List<Province1Bean> cityList;

    @OnClick({R.id.llChuFa, R.id.llMuDi, R.id.llTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llChuFa:
                // A tap before the region list arrives only re-requests it, so the user has to tap
                // again to get the popup.
                if (cityList == null) {
                    // the region list has not been loaded yet, request it again
                    areaInfo();
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new CityMutToPopup1(mContext, cityList, true, new CityMutToPopup1.SelectListener() {
                            @Override
                            public void selectOK(String province, String city, boolean isOrigin) {
                                if (isOrigin) {
                                    // The "全国" and "全省" choices become empty strings, so getData
                                    // sends no origin filter for that level.
                                    if (province.equals("全国")) {
                                        originProvince = "";
                                    } else {
                                        originProvince = province;
                                    }
                                    if (city.equals("全省")) {
                                        originCity = "";
                                    } else {
                                        originCity = city;
                                    }

                                    // Label rules: an empty province shows "全国"; a non-empty city
                                    // that differs from its province shows the city; otherwise the
                                    // province is shown, as for "全省" (now an empty city) or a city
                                    // named like its province.
                                    if (TextUtils.isEmpty(originProvince)) {
                                        tvChuFa.setText("全国");
                                    } else if (!originCity.equals("全省") && !originProvince.equals(originCity) && !TextUtils.isEmpty(originCity)) {
                                        tvChuFa.setText(originCity);
                                    } else {
                                        tvChuFa.setText(originProvince);
                                    }
                                    // Re-queries from page 1 with the new origin.
                                    refresh_layout.autoRefresh();
                                }
                            }
                        }))
                        .show();
                break;
            case R.id.llMuDi:

                if (cityList == null) {
                    // the region list has not been loaded yet, request it again
                    areaInfo();
                    return;
                }

                new XPopup.Builder(mContext)
                        .asCustom(new CityMutToPopup1(mContext, cityList, false, new CityMutToPopup1.SelectListener() {
                            @Override
                            public void selectOK(String province, String city, boolean isOrigin) {
                                if (!isOrigin) {
                                    if (province.equals("全国")) {
                                        destinationProvince = "";
                                    } else {
                                        destinationProvince = province;
                                    }
                                    if (city.equals("全省")) {
                                        destinationCity = "";
                                    } else {
                                        destinationCity = city;
                                    }
                                    // Uses the same labelling rules as the origin branch.
                                    if (TextUtils.isEmpty(destinationProvince)) {
                                        tvMuDi.setText("全国");
                                    } else if (!destinationCity.equals("全省") && !destinationProvince.equals(destinationCity) && !TextUtils.isEmpty(destinationCity)) {
                                        tvMuDi.setText(destinationCity);
                                    } else {
                                        tvMuDi.setText(destinationProvince);
                                    }
                                    // Re-queries from page 1 with the new destination.
                                    refresh_layout.autoRefresh();
                                }
                            }
                        })).show();
                break;
            case R.id.llTime:
                selectTimeType();
                break;
        }
    }

    /**
     * Fetches the province and city tree and puts a "全国" entry first, so the popups offer a
     * nationwide choice that the callbacks map to an empty province.
     */
    private void areaInfo() {
        OkUtil.get("/api/region/areaInfo", null, new JsonCallback<ResponseBean<List<Province1Bean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<Province1Bean>> response) {
                cityList = response.data;
                cityList.add(0, new Province1Bean(false, "全国", new ArrayList<>(), -1));
            }
        });
    }


    /**
     * Labels for the time picker, filled in initData; each label's index is its case number in
     * selectTimeType.
     */
    ArrayList<String> timeTypeList = new ArrayList<>();


    /**
     * Shows a single-column picker; a selection rewrites the six date fields and refreshes from
     * page 1.
     */
    private void selectTimeType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(QuickOrderActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvTime.setText(timeTypeList.get(options1));
                // The calendar is read when the option is chosen; Calendar.MONTH is 0-based, so 1
                // is added to each month below, making January "1".
                Calendar instance = Calendar.getInstance();
                switch (options1) {
                    case 0:
                        // "全部时间" clears all six fields, which removes the date filter from the
                        // request.
                        startYear = "";
                        startMonth = "";
                        startDay = "";
                        endYear = "";
                        endMonth = "";
                        endDay = "";
                        refresh_layout.autoRefresh();

                        break;
                    case 1:
                        // Today: start and end are the same current day.
                        startYear = String.valueOf(instance.get(Calendar.YEAR));
                        startMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        startDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        endYear = String.valueOf(instance.get(Calendar.YEAR));
                        endMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        endDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        refresh_layout.autoRefresh();
                        break;
                    case 2:
                        // Yesterday: the calendar moves back one day first, and start and end both
                        // take that day.
                        instance.add(Calendar.DATE, -1);
                        endYear = String.valueOf(instance.get(Calendar.YEAR));
                        endMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        endDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        startYear = String.valueOf(instance.get(Calendar.YEAR));
                        startMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        startDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        refresh_layout.autoRefresh();
                        break;

                    case 3:
                        // Two days back, with the same start and end day, as in the previous case.
                        instance.add(Calendar.DATE, -2);
                        endYear = String.valueOf(instance.get(Calendar.YEAR));
                        endMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        endDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        startYear = String.valueOf(instance.get(Calendar.YEAR));
                        startMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        startDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        refresh_layout.autoRefresh();
                        break;
                    case 4:
                        // The end date is read before the calendar is moved back, so it stays
                        // today.
                        endYear = String.valueOf(instance.get(Calendar.YEAR));
                        endMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        endDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));

                        // Calendar.add rolls over month and year boundaries, so the start can fall
                        // in an earlier month or year.
                        instance.add(Calendar.DATE, -7);

                        startYear = String.valueOf(instance.get(Calendar.YEAR));
                        startMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        startDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        refresh_layout.autoRefresh();
                        break;
                    case 5:

                        endYear = String.valueOf(instance.get(Calendar.YEAR));
                        endMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        endDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));

                        // The start is 30 days before today; the end was read first.
                        instance.add(Calendar.DATE, -30);

                        startYear = String.valueOf(instance.get(Calendar.YEAR));
                        startMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        startDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        refresh_layout.autoRefresh();
                        break;
                    case 6:
                        endYear = String.valueOf(instance.get(Calendar.YEAR));
                        endMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        endDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        // The start is 90 days before today; the end was read first.
                        instance.add(Calendar.DATE, -90);

                        startYear = String.valueOf(instance.get(Calendar.YEAR));
                        startMonth = String.valueOf(instance.get(Calendar.MONTH) + 1);
                        startDay = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
                        refresh_layout.autoRefresh();
                        break;


                }
            }
        }).setTitleText("按时间")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .build();
        // One list gives a single picker column, so only options1 in the callback carries a
        // choice.
        pvOptions.setPicker(timeTypeList);
        pvOptions.show();
    }
}
