/*
 * Lists the user's orders page by page and filters them by origin, destination and a preset time
 * window. Tapping a row returns its order number to the caller or opens its detail screen.
 * initView wires pull-to-refresh and load-more to getData through the shared pageNum, and initData
 * loads the region list and the first page. The city popups and the time picker write the filter
 * fields, then call autoRefresh, which resets pageNum to 1 and reloads. getData merges each
 * response into dataList, the same list the adapter displays.
 */
package com.prirovik.obnoren.activity.quickorderdaijia;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.quickorderdaijia.adapter.QuickDaiJiaOrderAdapter;
import com.prirovik.obnoren.newly.bean.Province1Bean;
import com.prirovik.obnoren.newly.widget.CityMutToPopup1;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class QuickOrderDaiJia extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvChuFa)
    TextView tvChuFa;
    @BindView(R.id.tvMuDi)
    TextView tvMuDi;
    @BindView(R.id.tvTime)
    TextView tvTime;


    /**
     * Region list filled by areaInfo, with the "全国" entry at index 0. It stays null until that
     * request succeeds, which the origin and destination taps check before opening a popup.
     */
    List<Province1Bean> cityList;


    /**
     * Handed to quickOrderAdapter at construction, so clearing or appending here changes what the
     * list shows once the adapter is notified.
     */
    List<DaiJiaOrderBean.OrderList> dataList = new ArrayList<>();
    /**
     * Page counter starting at 1. Load-more increments it, refresh resets it, and onError steps it
     * back so a failed page is requested again.
     */
    int pageNum = 1;
    QuickDaiJiaOrderAdapter quickOrderAdapter = new QuickDaiJiaOrderAdapter(dataList);


    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Read from the launching intent's extras and may be absent; in that case getData sends no
        // bizType filter.
        bizType = (List<Integer>) extras.getSerializable("bizType");
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before fetching so getData asks for the next page; for example, after
                // pages 1 and 2 are shown, pageNum becomes 3.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes onSuccess clear dataList before it
                // adds the new rows.
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(quickOrderAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        quickOrderAdapter.setEmptyView(R.layout.dataepty);
        // Only these two child ids reach the listener below: the "again" button and the whole row.
        quickOrderAdapter.addChildClickViewIds(R.id.tv_again, R.id.myitemview);

        quickOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                DaiJiaOrderBean.OrderList itemData = (DaiJiaOrderBean.OrderList) adapter.getItem(position);
                if (id == R.id.tv_again) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", itemData.getOrderNo());
                    // Hands the order number back under the "orderno" key to the screen that
                    // started this one for a result, then closes this screen.
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (id == R.id.myitemview) {
                    DaiJiaOrderDetail.launch(QuickOrderDaiJia.this, itemData.getOrderNo());
                }
            }
        });
    }


    /**
     * Current filters, where an empty string means no filter on that field. Province and city are
     * always sent, even when empty, while startTime and endTime are sent only when set.
     */
    String originCity = "";
    String originProvince = "";
    String destinationCity = "";
    String destinationProvince = "";
    String startTime = "";
    String endTime = "";
    List<Integer> bizType;

    @Override
    protected void initData() {
        areaInfo();
        getData();
    }

    private void getData() {
        // Raw map because the values are Strings and, for bizType, a JSONArray.
        Map params = new HashMap<>();
        params.put("destinationCity", destinationCity);
        params.put("destinationProvince", destinationProvince);
        params.put("originCity", originCity);
        params.put("originProvince", originProvince);
        if (!TextUtils.isEmpty(startTime))
            params.put("startTime", startTime);
        if (!TextUtils.isEmpty(endTime))
            params.put("endTime", endTime);
        // Page size 10 must match the "< 10" check in onSuccess that detects the last page.
        params.put("pageSize", "10");
        params.put("isGroupSearch", "0");
        params.put("pageNum", String.valueOf(pageNum));
        if (bizType != null) {
            try {
                // Serializes the Integer list with Gson and parses it back so the parameter is a
                // JSONArray, for example [1, 3]. If parsing throws, the filter is silently left
                // out.
                params.put("bizType", new JSONArray(new Gson().toJson(bizType)));
            } catch (JSONException e) {
            }
        }
        OkUtil.post(HttpConst.customerOrdermyOrderList, params, new JsonCallback<ResponseBean<List<DaiJiaOrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DaiJiaOrderBean>> response) {
                // The view binding's unbind nulls refresh_layout, so a response that arrives after
                // that returns here without touching views.
                if (refresh_layout == null) return;
                // Only the first element of the response list is read; its orderList holds the
                // rows for this page.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    // On page 1, old rows are dropped only after a non-empty response arrives, so
                    // the list isn't blanked while the request is in flight.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (response.getData().get(0).getOrderList() != null) {
                        // Fewer than 10 rows means this was the last page; for example, 7 rows on
                        // page 3 turns off further load-more.
                        if (response.getData().get(0).getOrderList().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(response.getData().get(0).getOrderList());
                        quickOrderAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                } else {
                    // An empty or missing result on page 1 empties the list so the adapter's empty
                    // view shows. On later pages the rows already shown are kept.
                    if (pageNum == 1) {
                        dataList.clear();
                    }
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
                // Needed after both branches because dataList is changed in place rather than
                // replaced.
                quickOrderAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Undoes the increment from onLoadMore so a retry asks for the same page; pageNum
                // never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });

    }

    @OnClick({R.id.llChuFa, R.id.llMuDi, R.id.llTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChuFa://启运地
                // If the region list hasn't loaded yet, this requests it again and returns without
                // a popup, so the user must tap again once it arrives.
                if (cityList == null) {
                    areaInfo();
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new CityMutToPopup1(mContext, cityList, true, new CityMutToPopup1.SelectListener() {
                            @Override
                            public void selectOK(String province, String city, boolean fromStart) {
                                // "全国" clears the province filter and "全省" clears the city filter;
                                // both become empty strings in the request.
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
                                // The label shows the most specific choice: the city if set, else
                                // the province, else "全国". For example, a province chosen with
                                // "全省" shows the province name.
                                if (TextUtils.isEmpty(originProvince)) {
                                    tvChuFa.setText("全国");
                                } else {
                                    if (!TextUtils.isEmpty(originCity)) {
                                        tvChuFa.setText(originCity);
                                    } else {
                                        tvChuFa.setText(originProvince);
                                    }
                                }
                                // autoRefresh triggers onRefresh, which resets pageNum to 1 and
                                // calls getData with the new filters.
                                refresh_layout.autoRefresh();
                            }
                        })).show();
                break;
            case R.id.llMuDi:
                // Same flow as the origin case, but it writes the destination fields and label.
                if (cityList == null) {
                    areaInfo();
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new CityMutToPopup1(mContext, cityList, false, new CityMutToPopup1.SelectListener() {
                            @Override
                            public void selectOK(String province, String city, boolean fromStart) {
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
                                if (TextUtils.isEmpty(destinationProvince)) {
                                    tvMuDi.setText("全国");
                                } else {
                                    if (!TextUtils.isEmpty(destinationCity)) {
                                        tvMuDi.setText(destinationCity);
                                    } else {
                                        tvMuDi.setText(destinationProvince);
                                    }
                                }
                                refresh_layout.autoRefresh();
                            }
                        })).show();
                break;
            case R.id.llTime://时间

                selectTimeType();
                break;
        }
    }

    /**
     * 获取省市列表，并在首位加入“全国”
     */
    private void areaInfo() {
        OkUtil.get("/api/region/areaInfo", null, new JsonCallback<ResponseBean<List<Province1Bean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<Province1Bean>> response) {
                // Each successful call replaces cityList with a fresh list from the response, so
                // repeated calls from onClick don't stack extra "全国" entries.
                cityList = response.data;
                cityList.add(0, new Province1Bean(false, "全国", new ArrayList<>(), -1));
            }

        });
    }

    private void selectTimeType() {
        // The order of these entries matters, because the switch in onOptionsSelect maps picker
        // positions 0 to 6 to them.
        List<String> timeTypeList = new ArrayList<>();
        timeTypeList.add("全部时间");
        timeTypeList.add("今天");
        timeTypeList.add("昨天");
        timeTypeList.add("前天");
        timeTypeList.add("近7天");
        timeTypeList.add("近30天");
        timeTypeList.add("近90天");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvTime.setText(timeTypeList.get(options1));
                Calendar calendar = Calendar.getInstance();
                // Each case rebuilds a date string from Calendar. MONTH is zero-based, hence the
                // +1, so March gives "3".
                String year = "0", month = "0", day = "0";

                switch (options1) {
                    // "全部时间" clears both bounds, so getData sends neither.
                    case 0:
                        startTime = "";
                        endTime = "";
                        break;
                    // Today: start at today's date with no end bound.
                    case 1:
                        year = String.valueOf(calendar.get(Calendar.YEAR));
                        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        startTime = AllUtils.date2TimeStamp(year + "年" + month + "月" + day + "日", "yyyy年MM月dd日");//今天
                        endTime = "";
                        break;
                    case 2:
                        // Yesterday and the day before: start at that date and end 86400 later
                        // (60*60*24, the seconds in a day), giving a one-day window.
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        year = String.valueOf(calendar.get(Calendar.YEAR));
                        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        startTime = AllUtils.date2TimeStamp(year + "年" + month + "月" + day + "日", "yyyy年MM月dd日");//昨天
                        endTime = String.valueOf(Long.parseLong(startTime) + 60 * 60 * 24);
                        break;
                    case 3:
                        calendar.add(Calendar.DAY_OF_MONTH, -2);
                        year = String.valueOf(calendar.get(Calendar.YEAR));
                        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        startTime = AllUtils.date2TimeStamp(year + "年" + month + "月" + day + "日", "yyyy年MM月dd日");//前天
                        endTime = String.valueOf(Long.parseLong(startTime) + 60 * 60 * 24);
                        break;
                    case 4:
                        // The last 7, 30 and 90 days step back from today with Calendar.add, which
                        // handles month and year boundaries. endTime stays empty, so no end bound
                        // is sent.
                        calendar.add(Calendar.DAY_OF_MONTH, -7);
                        year = String.valueOf(calendar.get(Calendar.YEAR));
                        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        startTime = AllUtils.date2TimeStamp(year + "年" + month + "月" + day + "日", "yyyy年MM月dd日");//前七天
                        endTime = "";
                        break;
                    case 5:
                        calendar.add(Calendar.DAY_OF_MONTH, -30);
                        year = String.valueOf(calendar.get(Calendar.YEAR));
                        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        startTime = AllUtils.date2TimeStamp(year + "年" + month + "月" + day + "日", "yyyy年MM月dd日");//前三十天
                        endTime = "";
                        break;
                    case 6:
                        calendar.add(Calendar.DAY_OF_MONTH, -90);
                        year = String.valueOf(calendar.get(Calendar.YEAR));
                        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        startTime = AllUtils.date2TimeStamp(year + "年" + month + "月" + day + "日", "yyyy年MM月dd日");//前九十天
                        endTime = "";
                        break;
                }
                // Reloads from page 1 with the new time window.
                refresh_layout.autoRefresh();
            }
        })
                .setTitleText("按时间")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .build();
        // Single-column picker over the seven time presets.
        pvOptions.setPicker(timeTypeList);
        pvOptions.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_daijiaorder;
    }

}
