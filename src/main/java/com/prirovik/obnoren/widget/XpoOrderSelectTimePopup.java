/*
 * Bottom popup that lets the user pick a date range as six string parts (start and end year,
 * month, day) plus a label, and hands them to a SelectListener. Six modes sit in a three-column
 * grid: modes 1 to 4 compute a range back from today, report it and dismiss at once; mode 5 picks
 * a year then a month; mode 6 picks a start and an end date through year, month and day tabs. The
 * handlers share mutable state: the six date strings, modelId, positionIndex for the open tab,
 * isTimeEndSelect for the side being edited, and dataBeanList, which one adapter shows in either a
 * four-column or a five-column grid. The submit button checks that every part is filled and that
 * the end is not before the start before reporting.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.OrderSelectTimeDataAdapter;
import com.prirovik.obnoren.adapter.OrderSelectTimePopupModelAdapter;
import com.prirovik.obnoren.bean.OrderSelectTimeDataBean;
import com.prirovik.obnoren.bean.OrderSelectTimePopupModelBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class XpoOrderSelectTimePopup extends BottomPopupView {


    /**
     * recyclerViewModel shows the six modes; recyclerView shows year or month choices in four
     * columns and recyclerViewDay shows day choices in five columns, both bound to the same
     * adapter, and the code shows one while hiding the other.
     */
    RecyclerView recyclerViewModel;
    RecyclerView recyclerView;
    RecyclerView recyclerViewDay;

    LinearLayout llTime;
    LinearLayout llTimeSelect;

    LinearLayout llYear;
    LinearLayout llMonth;
    LinearLayout llDay;

    /**
     * ll1 is shown while the start side is edited and ll3 while the end side is edited, the other
     * one made INVISIBLE so it keeps its space; ll2 is shown only in month mode.
     */
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;

    TextView tvYear;
    TextView tvMonth;
    TextView tvDay;

    TextView tvStartTime;
    TextView tvEndTime;

    View vYear;
    View vMonth;
    View vDay;

    /**
     * Date parts are decimal strings with months 1 to 12; an empty string means the part is not
     * chosen yet, which is what the submit checks and startDo and endDo test.
     */
    String startYear = "";
    String startMonth = "";
    String startDay = "";

    String endYear = "";
    String endMonth = "";
    String endDay = "";

    /**
     * Label sent with the result; initModelData reads it back to pick the mode: a preset label
     * restores that preset, a text containing "-" restores range mode, anything else restores
     * month mode.
     */
    String btnStr = "";

    /**
     * Captured when the popup is built; it caps the year, month and day lists at the current date,
     * and presets 1 to 4 shift it backwards to derive their start date.
     */
    Calendar todayCal = Calendar.getInstance();

    /**
     * Mode beans with ids 1 to 6 at indices 0 to 5; modelId holds the chosen id and stays 0 until
     * a mode is tapped or restored.
     */
    List<OrderSelectTimePopupModelBean> modelList = new ArrayList<>();
    OrderSelectTimePopupModelAdapter orderSelectTimePopupModelAdapter = new OrderSelectTimePopupModelAdapter(modelList);
    int modelId = 0;

    private Context context;

    /**
     * In range mode, false while the start date is edited and true for the end date; it decides
     * which fields a date tap writes and whose year and month bound the month and day lists.
     */
    boolean isTimeEndSelect = false;
    /**
     * One list feeds both date grids; each set...Data method clears and refills it, so a selection
     * mark lives on the beans only until the next refill.
     */
    List<OrderSelectTimeDataBean> dataBeanList = new ArrayList<>();
    OrderSelectTimeDataAdapter orderSelectTimeDataAdapter = new OrderSelectTimeDataAdapter(dataBeanList);

    /**
     * Open tab: 1 year, 2 month, 3 day, 0 before any tab is set; setTab draws the tabs from it and
     * the date tap handler branches on it.
     */
    int positionIndex = 0;

    /**
     * Receives start and end year, month and day as strings, months counted from 1, plus the label
     * describing the choice.
     */
    public interface SelectListener {
        void selectOK(String sy, String sm, String sd, String ey, String em, String ed, String str);
    }

    SelectListener listener;


    /**
     * Only stores the arguments; empty parts are filled with defaults later by initModelData,
     * which runs from onCreate.
     */
    public XpoOrderSelectTimePopup(@NonNull Context context, String sy, String sm, String sd, String ey, String em, String ed, String str, SelectListener selectListener) {
        super(context);
        listener = selectListener;
        this.context = context;
        startYear = sy;
        startMonth = sm;
        startDay = sd;
        endYear = ey;
        endMonth = em;
        endDay = ed;
        btnStr = str;

    }

    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout as the popup content, so every id looked up in
        // onCreate must exist in it.
        return R.layout.xpo_order_select_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up first because initModelData, setTab and the date handlers write to
        // them directly.
        recyclerViewModel = findViewById(R.id.recyclerViewModel);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewDay = findViewById(R.id.recyclerViewDay);

        llTime = findViewById(R.id.llTime);
        llTimeSelect = findViewById(R.id.llTimeSelect);

        llYear = findViewById(R.id.llYear);
        llMonth = findViewById(R.id.llMonth);
        llDay = findViewById(R.id.llDay);

        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);


        tvYear = findViewById(R.id.tvYear);
        tvMonth = findViewById(R.id.tvMonth);
        tvDay = findViewById(R.id.tvDay);

        vYear = findViewById(R.id.vYear);
        vMonth = findViewById(R.id.vMonth);
        vDay = findViewById(R.id.vDay);

        tvEndTime = findViewById(R.id.tvEndTime);
        tvStartTime = findViewById(R.id.tvStartTime);

        //初始化模态数据
        recyclerViewModel.setLayoutManager(new GridLayoutManager(context, 3));
        // Spacing is added only when none exists, so running this setup again does not stack the
        // gaps.
        if (recyclerViewModel.getItemDecorationCount() == 0) {
            recyclerViewModel.addItemDecoration(new GridSpacingItemDecoration(3, 25, true));
        }
        recyclerViewModel.setAdapter(orderSelectTimePopupModelAdapter);
        orderSelectTimePopupModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                // Re-tapping a preset (ids 1 to 4) runs it again, but re-tapping mode 5 or 6 while
                // it is active is ignored so picks in progress are kept; any other tap marks just
                // that bean and switches mode through setModelView, which clears all date parts.
                if (modelId != modelList.get(i).getId() || modelId < 5) {
                    for (OrderSelectTimePopupModelBean bean : modelList) {
                        bean.setSelect(false);
                    }
                    modelList.get(i).setSelect(true);
                    orderSelectTimePopupModelAdapter.notifyDataSetChanged();
                    modelId = modelList.get(i).getId();
                    setModelView();
                }
            }
        });
        // Restores the mode and date parts from the constructor arguments; it refills dataBeanList
        // and notifies its adapter, which the date grids use once they are bound below.
        initModelData();

        //初始化时间数据
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 25, true));
        }
        recyclerView.setAdapter(orderSelectTimeDataAdapter);
        OnItemClickListener itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Single selection: every bean is cleared before the tapped one is marked.
                for (OrderSelectTimeDataBean bean : dataBeanList) {
                    bean.setSelect(false);
                }
                dataBeanList.get(i).setSelect(true);
                orderSelectTimeDataAdapter.notifyDataSetChanged();

                // In month mode a year tap sets both start and end year and opens the month tab; a
                // month tap sets both months, starts on day 1 and ends on the month's last day, or
                // on today in the current month.
                if (modelId == 5) {
                    //按月选择
                    if (positionIndex == 1) {
                        //年数据
                        startYear = String.valueOf(dataBeanList.get(i).getId());
                        endYear = String.valueOf(dataBeanList.get(i).getId());
                        tvYear.setText(dataBeanList.get(i).getText());
                        positionIndex = 2;
                        setTab();
                        setSelectMonthData();
                    } else if (positionIndex == 2) {
                        //月数据
                        startMonth = String.valueOf(dataBeanList.get(i).getId());
                        endMonth = String.valueOf(dataBeanList.get(i).getId());
                        tvMonth.setText(dataBeanList.get(i).getText());
                        startDay = String.valueOf(1);
                        // Example: picking month 2 of 2024, when that is not the current month,
                        // gives endDay 29; picking the current month gives today's day of month.
                        // The popup stays open until submit.
                        endDay = String.valueOf(getMonthLastDay(Integer.valueOf(endYear), dataBeanList.get(i).getId()));


                        // This label has no "-", so reopening with it restores month mode; e.g.
                        // 2024年2月.
                        btnStr = endYear + "年" + endMonth + "月";
                    }
                }else if(modelId == 6){
                    //按时间段选择
                    if(!isTimeEndSelect){
                        //开始时间
                        if(positionIndex == 1){
                            //年数据
                            startYear = String.valueOf(dataBeanList.get(i).getId());
                            tvYear.setText(dataBeanList.get(i).getText());
                            positionIndex = 2;
                            // tvYear is written before setTab because setTab with tab 2 leaves the
                            // year tab's text alone and only writes the prompt into the month tab.
                            setTab();
                            setSelectMonthData();
                            tvStartTime.setText(startYear+"年");
                        }else if(positionIndex == 2){
                            //月数据
                            startMonth = String.valueOf(dataBeanList.get(i).getId());
                            tvMonth.setText(dataBeanList.get(i).getText());
                            positionIndex = 3;
                            setTab();
                            // setSelectDayData parses startMonth, so it must be assigned first; it
                            // also swaps the visible grid to the five-column day grid.
                            setSelectDayData();
                            tvStartTime.setText(startYear+"年"+startMonth+"月");
                        }else if(positionIndex == 3){
                            //日数据
                            startDay = String.valueOf(dataBeanList.get(i).getId());
                            // A day tap ends the walk: the tab stays on days and nothing is
                            // reported until submit.
                            tvDay.setText(dataBeanList.get(i).getText());
                            tvStartTime.setText(startYear+"年"+startMonth+"月"+startDay+"日");
                        }
                    }else {
                        //结束时间
                        if(positionIndex == 1){
                            //年数据
                            endYear = String.valueOf(dataBeanList.get(i).getId());
                            tvYear.setText(dataBeanList.get(i).getText());
                            positionIndex = 2;
                            setTab();
                            // With isTimeEndSelect true the month list is capped by endYear
                            // instead of startYear.
                            setSelectMonthData();
                            tvEndTime.setText(endYear+"年");
                        }else if(positionIndex == 2){
                            //月数据
                            endMonth = String.valueOf(dataBeanList.get(i).getId());
                            tvMonth.setText(dataBeanList.get(i).getText());
                            positionIndex = 3;
                            setTab();
                            setSelectDayData();
                            tvEndTime.setText(endYear+"年"+endMonth+"月");
                        }else if(positionIndex == 3){
                            //日数据
                            endDay = String.valueOf(dataBeanList.get(i).getId());
                            tvDay.setText(dataBeanList.get(i).getText());
                            tvEndTime.setText(endYear+"年"+endMonth+"月"+endDay+"日");
                        }
                    }
                }

            }
        };
        orderSelectTimeDataAdapter.setOnItemClickListener(itemClickListener);

        // The day grid uses five columns but the same adapter and list as the year and month grid;
        // visibility decides which one is seen.
        recyclerViewDay.setLayoutManager(new GridLayoutManager(context, 5));
        if (recyclerViewDay.getItemDecorationCount() == 0) {
            recyclerViewDay.addItemDecoration(new GridSpacingItemDecoration(5, 25, true));
        }
        recyclerViewDay.setAdapter(orderSelectTimeDataAdapter);

        tvStartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches editing to the start side and reopens it at its first unfilled part.
                startDo();
            }
        });

        tvEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                endDo();
            }
        });

        // Tapping the year tab restarts the side being edited: the year list is reloaded and all
        // three of that side's parts and its header text are cleared, since a new year can change
        // the valid months and days.
        findViewById(R.id.llYear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //年数据
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                positionIndex = 1;
                setTab();
                setSelectYearData();

                if(!isTimeEndSelect){
                    //开始时间
                    startYear = "";
                    startMonth = "";
                    startDay = "";
                    tvStartTime.setText("");
                }else {
                    //结束时间
                    endYear = "";
                    endMonth = "";
                    endDay = "";
                    tvEndTime.setText("");
                }

            }
        });

        // Tapping the month tab keeps the year but clears month and day and trims the header back
        // to the year; setTab only shows this tab from the month tab onward, after a year is
        // chosen, and setSelectMonthData parses that year.
        findViewById(R.id.llMonth).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //月数据
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                positionIndex = 2;
                setTab();
                setSelectMonthData();

                if(!isTimeEndSelect){
                    //开始时间
                    startMonth = "";
                    startDay = "";
                    tvStartTime.setText(startYear+"年");
                }else {
                    //结束时间
                    endMonth = "";
                    endDay = "";
                    tvEndTime.setText(endYear+"年");
                }

            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Checks parts in order from start year to end day and, in range mode, jumps to the side
        // with the first gap. This way compareSizes only parses non-empty strings.
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断时间是否选择完整
                if (TextUtils.isEmpty(startYear)) {
                    ToastUtil.show("请选择开始年份");
                    // A missing start year or month only moves the editor to the start side in
                    // range mode.
                    if (modelId == 6) {
                        startDo();
                    }
                    return;
                }
                if (TextUtils.isEmpty(startMonth)) {
                    ToastUtil.show("请选择开始月份");
                    if (modelId == 6) {
                        startDo();
                    }
                    return;
                }
                if (TextUtils.isEmpty(startDay)) {
                    ToastUtil.show("请选择开始日期");
                    startDo();
                    return;
                }
                if (TextUtils.isEmpty(endYear)) {
                    ToastUtil.show("请选择结束年份");
                    endDo();
                    return;
                }
                if (TextUtils.isEmpty(endMonth)) {
                    ToastUtil.show("请选择结束月份");
                    endDo();
                    return;
                }
                if (TextUtils.isEmpty(endDay)) {
                    ToastUtil.show("请选择结束日期");
                    endDo();
                    return;
                }
                // Equal dates pass; e.g. start 2024-3-10 with end 2024-3-9 fails with a toast and
                // the popup stays open.
                if(!compareSizes()){
                    ToastUtil.show("结束时间不能小于开始时间");
                    return;
                }
                // Range mode builds the label from both header texts joined by "-", the mark
                // initModelData looks for to restore range mode; month and preset modes keep the
                // label set earlier.
                if(modelId == 6){
                    btnStr = tvStartTime.getText().toString() + "-" + tvEndTime.getText().toString();
                }

                if (listener != null) {
                    listener.selectOK(startYear, startMonth, startDay, endYear, endMonth, endDay, btnStr);
                }
                dismiss();
            }
        });
    }

    /**
     * Makes the start side active: highlights its header, shows ll1, then opens the first unfilled
     * start part; with year, month and day all set it opens the day list for the saved year and
     * month and marks the saved day.
     */
    void startDo(){
        isTimeEndSelect = false;
        tvStartTime.setTextColor(Color.parseColor("#006EFF"));
        tvEndTime.setTextColor(Color.parseColor("#222222"));
        tvStartTime.setHintTextColor(Color.parseColor("#006EFF"));
        tvEndTime.setHintTextColor(Color.parseColor("#B0B0B0"));
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.INVISIBLE);
        if(TextUtils.isEmpty(startYear) && TextUtils.isEmpty(startMonth) && TextUtils.isEmpty(startDay)){
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewDay.setVisibility(View.GONE);
            setSelectYearData();
            positionIndex = 1;
            setTab();
        }else {
            if(TextUtils.isEmpty(startYear)){
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);
                setSelectYearData();
                positionIndex = 1;
                setTab();
                if(!TextUtils.isEmpty(startYear)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(startYear)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
            }else if(TextUtils.isEmpty(startMonth)){
                //年数据已选择
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);
                setSelectMonthData();
                positionIndex = 2;
                setTab();
                if(!TextUtils.isEmpty(startMonth)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(startMonth)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                // The tab texts are shared by both sides, so they are rewritten from the start
                // parts.
                tvYear.setText(startYear+"年");
            }else if(TextUtils.isEmpty(startDay)){
                //月数据已选择
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);
                setSelectDayData();
                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(startDay)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(startDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(startYear+"年");
                tvMonth.setText(startMonth+"月");
            }else {
                // All start parts are set: the day list is rebuilt and the saved day marked; its
                // text is written after setTab so it replaces the prompt setTab puts in the day
                // tab.
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);
                setSelectDayData();
                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(startDay)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(startDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(startYear+"年");
                tvMonth.setText(startMonth+"月");
                tvDay.setText(startDay+"日");
            }
        }
    }

    /**
     * Start-side counterpart for the end date: sets isTimeEndSelect first so the list builders
     * bound months and days by endYear and endMonth, shows ll3 and opens the first unfilled end
     * part.
     */
    void endDo(){
        isTimeEndSelect = true;
        tvStartTime.setTextColor(Color.parseColor("#222222"));
        tvEndTime.setTextColor(Color.parseColor("#006EFF"));

        tvStartTime.setHintTextColor(Color.parseColor("#B0B0B0"));
        tvEndTime.setHintTextColor(Color.parseColor("#006EFF"));
        ll1.setVisibility(View.INVISIBLE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.VISIBLE);

        if(TextUtils.isEmpty(endYear) && TextUtils.isEmpty(endMonth) && TextUtils.isEmpty(endDay)){
            //未设置时间
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewDay.setVisibility(View.GONE);
            setSelectYearData();
            positionIndex = 1;
            setTab();
        }else {
            //已设置时间
            if(TextUtils.isEmpty(endYear)){
                //年数据未选择
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);
                setSelectYearData();
                positionIndex = 1;
                setTab();

                if(!TextUtils.isEmpty(endYear)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(endYear)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
            }else if(TextUtils.isEmpty(endMonth)){
                //年数据已选择
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);
                setSelectMonthData();
                positionIndex = 2;
                setTab();

                if(!TextUtils.isEmpty(endMonth)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(endMonth)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(endYear+"年");
            }else if(TextUtils.isEmpty(endDay)){
                //月数据已选择
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);
                setSelectDayData();
                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(endDay)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(endDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(endYear+"年");
                tvMonth.setText(endMonth+"月");
            }else {
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);
                setSelectDayData();
                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(endDay)){
                    for (OrderSelectTimeDataBean bean:dataBeanList){
                        if(bean.getId() == Integer.valueOf(endDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(endYear+"年");
                tvMonth.setText(endMonth+"月");
                tvDay.setText(endDay+"日");
            }
        }
    }

    /**
     * Rebuilds the mode list, fills empty date parts with defaults, then restores the mode from
     * btnStr. Defaults run from the 1st of the current month to today; e.g. on 2024-3-15 with
     * nothing passed, start is 2024/3/1 and end 2024/3/15.
     */
    void initModelData() {
        modelList.clear();
        // Each bean's id is its index plus one; the switch below marks beans by index, so this
        // order must stay.
        modelList.add(new OrderSelectTimePopupModelBean(1, "近一周", false));
        modelList.add(new OrderSelectTimePopupModelBean(2, "近一个月", false));
        modelList.add(new OrderSelectTimePopupModelBean(3, "近三个月", false));
        modelList.add(new OrderSelectTimePopupModelBean(4, "近一年", false));
        modelList.add(new OrderSelectTimePopupModelBean(5, "按月选择", false));
        modelList.add(new OrderSelectTimePopupModelBean(6, "按时间段选择", false));

        if (TextUtils.isEmpty(startYear)) {
            startYear = String.valueOf(todayCal.get(Calendar.YEAR));
        }
        if (TextUtils.isEmpty(startMonth)) {
            startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
        }
        if (TextUtils.isEmpty(startDay)) {
            startDay = String.valueOf(1);
        }
        if (TextUtils.isEmpty(endYear)) {
            endYear = String.valueOf(todayCal.get(Calendar.YEAR));
        }
        if (TextUtils.isEmpty(endMonth)) {
            endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
        }
        if (TextUtils.isEmpty(endDay)) {
            endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
        }

        // Preset labels must match the strings setModelView assigns exactly, or a preset reopens
        // as month mode.
        switch (btnStr) {
            case "近一周":
                modelId = 1;
                modelList.get(0).setSelect(true);
                break;
            case "近一个月":
                modelId = 2;
                modelList.get(1).setSelect(true);
                break;
            case "近三个月":
                modelId = 3;
                modelList.get(2).setSelect(true);
                break;
            case "近一年":
                modelId = 4;
                modelList.get(3).setSelect(true);
                break;
            default:
                // Any label holding "-" means range mode; every other unmatched label, including
                // an empty one, restores month mode.
                if(btnStr.contains("-")){
                    //时间段选择
                    modelId = 6;
                    modelList.get(5).setSelect(true);

                    llTime.setVisibility(View.VISIBLE);
                    llTimeSelect.setVisibility(View.VISIBLE);

                    ll1.setVisibility(View.INVISIBLE);
                    ll2.setVisibility(View.GONE);
                    ll3.setVisibility(View.VISIBLE);

                    recyclerView.setVisibility(View.GONE);
                    recyclerViewDay.setVisibility(View.VISIBLE);
                    // isTimeEndSelect is set before setSelectDayData so the day count comes from
                    // endYear and endMonth; the popup reopens on the end side's day tab with the
                    // saved end day marked.
                    isTimeEndSelect = true;
                    setSelectDayData();
                    positionIndex = 3;
                    setTab();
                    tvYear.setText(endYear+"年");
                    tvMonth.setText(endMonth+"月");
                    tvDay.setText(endDay+"日");
                    tvStartTime.setText(startYear+"年"+startMonth+"月"+startDay+"日");
                    tvEndTime.setText(endYear+"年"+endMonth+"月"+endDay+"日");

                    tvStartTime.setTextColor(Color.parseColor("#222222"));
                    tvEndTime.setTextColor(Color.parseColor("#006EFF"));


                    if(!TextUtils.isEmpty(endDay)){
                        for (OrderSelectTimeDataBean bean:dataBeanList){
                            if(bean.getId() == Integer.valueOf(endDay)){
                                bean.setSelect(true);
                                break;
                            }
                        }
                    }
                    orderSelectTimeDataAdapter.notifyDataSetChanged();
                }else {
                    //按月选择
                    modelId = 5;
                    modelList.get(4).setSelect(true);

                    llTime.setVisibility(View.GONE);
                    llTimeSelect.setVisibility(View.VISIBLE);

                    ll1.setVisibility(View.GONE);
                    ll2.setVisibility(View.VISIBLE);
                    ll3.setVisibility(View.GONE);

                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewDay.setVisibility(View.GONE);
                    // setSelectMonthData caps the months at the current one when the year in play
                    // is this year; the saved end month is then marked if it is in the list.
                    setSelectMonthData();
                    positionIndex = 2;
                    setTab();
                    tvYear.setText(endYear+"年");
                    tvMonth.setText(endMonth+"月");

                    if(!TextUtils.isEmpty(endMonth)){
                        for (OrderSelectTimeDataBean bean:dataBeanList){
                            if(bean.getId() == Integer.valueOf(endMonth)){
                                bean.setSelect(true);
                                break;
                            }
                        }
                    }
                    orderSelectTimeDataAdapter.notifyDataSetChanged();
                }


                break;
        }

        // Redraws the mode grid once for whichever bean the switch marked.
        orderSelectTimePopupModelAdapter.notifyDataSetChanged();
    }

    //模态切换
    void setModelView() {

        // Switching mode first hides the time rows and clears all six date parts and both headers,
        // so no value from the previous mode carries into the new one.
        llTime.setVisibility(View.GONE);
        llTimeSelect.setVisibility(View.GONE);

        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);

        startYear = "";
        startMonth = "";
        startDay = "";

        endYear = "";
        endMonth = "";
        endDay = "";

        tvStartTime.setText("");
        tvEndTime.setText("");
        tvStartTime.setTextColor(Color.parseColor("#006EFF"));
        tvEndTime.setTextColor(Color.parseColor("#222222"));
        tvStartTime.setHintTextColor(Color.parseColor("#006EFF"));
        tvEndTime.setHintTextColor(Color.parseColor("#B0B0B0"));

        // Presets report at once: end is today, start is today moved back, and the popup closes
        // without submit.
        switch (modelId) {
            case 1:
                endYear = String.valueOf(todayCal.get(Calendar.YEAR));
                endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                // Going back six days gives a seven-day span counting today; e.g. end 2024-3-10
                // gives start 2024-3-4. Calendar.add carries across month and year ends.
                todayCal.add(Calendar.DAY_OF_MONTH,-6);
                startYear = String.valueOf(todayCal.get(Calendar.YEAR));
                startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                startDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                btnStr = "近一周";
                if (listener != null) {
                    listener.selectOK(startYear, startMonth, startDay, endYear, endMonth, endDay, "近一周");
                }
                dismiss();
                break;
            case 2:
                endYear = String.valueOf(todayCal.get(Calendar.YEAR));
                endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                // Calendar.add keeps the day of month where it exists and clamps it otherwise;
                // e.g. 2024-3-31 minus one month gives 2024-2-29.
                todayCal.add(Calendar.MONTH,-1);
                startYear = String.valueOf(todayCal.get(Calendar.YEAR));
                startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                startDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                btnStr = "近一个月";
                if (listener != null) {
                    listener.selectOK(startYear, startMonth, startDay, endYear, endMonth, endDay, "近一个月");
                }
                dismiss();
                break;
            case 3:
                endYear = String.valueOf(todayCal.get(Calendar.YEAR));
                endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                todayCal.add(Calendar.MONTH,-3);
                startYear = String.valueOf(todayCal.get(Calendar.YEAR));
                startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                startDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                btnStr = "近三个月";
                if (listener != null) {
                    listener.selectOK(startYear, startMonth, startDay, endYear, endMonth, endDay, "近三个月");
                }
                dismiss();
                break;
            case 4:
                endYear = String.valueOf(todayCal.get(Calendar.YEAR));
                endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                // E.g. 2024-2-29 minus one year gives 2023-2-28.
                todayCal.add(Calendar.YEAR,-1);
                startYear = String.valueOf(todayCal.get(Calendar.YEAR));
                startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                startDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
                btnStr = "近一年";
                if (listener != null) {
                    listener.selectOK(startYear, startMonth, startDay, endYear, endMonth, endDay, "近一年");
                }
                dismiss();
                break;
            // Month mode opens on the year list; llTime stays gone and only ll2 of the three rows
            // shows.
            case 5:
                llTime.setVisibility(View.GONE);
                llTimeSelect.setVisibility(View.VISIBLE);

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);

                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);
                setSelectYearData();
                positionIndex = 1;
                setTab();
                break;
            // Range mode starts on the start side's year list with every date part empty.
            case 6:
                llTime.setVisibility(View.VISIBLE);
                llTimeSelect.setVisibility(View.VISIBLE);

                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.INVISIBLE);

                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);
                isTimeEndSelect = false;
                setSelectYearData();
                positionIndex = 1;
                setTab();
                tvStartTime.setHintTextColor(Color.parseColor("#006eff"));
                break;
        }
    }

    /**
     * Lists years from 2021 through the current year, each id equal to its year; in 2024 that
     * gives four entries.
     */
    void setSelectYearData() {
        dataBeanList.clear();
        for (int i = 2021; i < todayCal.get(Calendar.YEAR)+1; i++) {
            dataBeanList.add(new OrderSelectTimeDataBean(i, i + "年", false));
        }
        orderSelectTimeDataAdapter.notifyDataSetChanged();
    }

    /**
     * Months run 1 to 12, or only up to the current month when the year of the side in play is
     * this year; in month mode start and end year are the same. Short-circuit evaluation parses
     * only the years a branch reaches, and those must hold digits.
     */
    void setSelectMonthData() {
        dataBeanList.clear();

        if(isTimeEndSelect && todayCal.get(Calendar.YEAR) == Integer.valueOf(endYear)){
            // MONTH counts from 0, so +2 sets an exclusive bound one past the current month: in
            // March, MONTH is 2 and i runs 1 to 3.
            for (int i = 1; i < todayCal.get(Calendar.MONTH)+2; i++) {
                dataBeanList.add(new OrderSelectTimeDataBean(i, i + "月", false));
            }
        }else if(!isTimeEndSelect && todayCal.get(Calendar.YEAR) == Integer.valueOf(startYear)){
            for (int i = 1; i < todayCal.get(Calendar.MONTH)+2; i++) {
                dataBeanList.add(new OrderSelectTimeDataBean(i, i + "月", false));
            }
        }else if(modelId == 5 && todayCal.get(Calendar.YEAR) == Integer.valueOf(startYear)) {
            for (int i = 1; i < todayCal.get(Calendar.MONTH)+2; i++) {
                dataBeanList.add(new OrderSelectTimeDataBean(i, i + "月", false));
            }
        }else {
            for (int i = 1; i < 13; i++) {
                dataBeanList.add(new OrderSelectTimeDataBean(i, i + "月", false));
            }
        }


        orderSelectTimeDataAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the day list for the side being edited up to the month's last day, or to today in the
     * current month; that side's year and month must hold digits, and the view switches to the
     * five-column day grid.
     */
    void setSelectDayData() {
        int maxDay;

        if (!isTimeEndSelect) {
            maxDay = getMonthLastDay(Integer.valueOf(startYear),Integer.valueOf(startMonth));
        } else {
            maxDay = getMonthLastDay(Integer.valueOf(endYear),Integer.valueOf(endMonth));
        }

        recyclerView.setVisibility(View.GONE);
        recyclerViewDay.setVisibility(View.VISIBLE);

        dataBeanList.clear();
        for (int j = 1; j < maxDay + 1; j++) {
            dataBeanList.add(new OrderSelectTimeDataBean(j, j + "日", false));
        }
        orderSelectTimeDataAdapter.notifyDataSetChanged();
    }


    /**
     * Hides and greys every tab, then shows tabs 1 up to positionIndex; the open tab gets the blue
     * prompt and its underline, earlier tabs keep the text callers set, and callers wanting a
     * value on the open tab must set it after this call.
     */
    void setTab(){
        llYear.setVisibility(View.GONE);
        llMonth.setVisibility(View.GONE);
        llDay.setVisibility(View.GONE);

        tvYear.setVisibility(View.GONE);
        tvMonth.setVisibility(View.GONE);
        tvDay.setVisibility(View.GONE);

        tvYear.setTextColor(Color.parseColor("#222222"));
        tvMonth.setTextColor(Color.parseColor("#222222"));
        tvDay.setTextColor(Color.parseColor("#222222"));

        vYear.setVisibility(View.GONE);
        vMonth.setVisibility(View.GONE);
        vDay.setVisibility(View.GONE);
        switch (positionIndex) {
            case 1:
                llYear.setVisibility(View.VISIBLE);
                tvYear.setText("请选择");
                tvYear.setTextColor(Color.parseColor("#006EFF"));
                tvYear.setVisibility(View.VISIBLE);
                vYear.setVisibility(View.VISIBLE);
                break;
            case 2:
                llYear.setVisibility(View.VISIBLE);
                tvYear.setVisibility(View.VISIBLE);
                vYear.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                tvMonth.setText("请选择");
                tvMonth.setTextColor(Color.parseColor("#006EFF"));
                tvMonth.setVisibility(View.VISIBLE);
                vMonth.setVisibility(View.VISIBLE);
                break;
            case 3:
                llYear.setVisibility(View.VISIBLE);
                tvYear.setVisibility(View.VISIBLE);
                vYear.setVisibility(View.GONE);
                llMonth.setVisibility(View.VISIBLE);
                tvMonth.setVisibility(View.VISIBLE);
                vMonth.setVisibility(View.GONE);
                llDay.setVisibility(View.VISIBLE);
                tvDay.setText("请选择");
                tvDay.setTextColor(Color.parseColor("#006EFF"));
                tvDay.setVisibility(View.VISIBLE);
                vDay.setVisibility(View.VISIBLE);
                break;
        }
    }




    /**
     * Returns the last selectable day: today's day of month for the current month, otherwise the
     * month's real length; month counts from 1, so 2023/2 gives 28 and 2024/2 gives 29.
     */
    int getMonthLastDay(int year, int month) {
        int maxDay;
        if (todayCal.get(Calendar.YEAR) == year && todayCal.get(Calendar.MONTH) + 1 == month) {
            maxDay = todayCal.get(Calendar.DAY_OF_MONTH);
        } else {
            //获取某月最大天数
            Calendar cal = Calendar.getInstance();
            // 设置年份
            cal.clear();
            // clear() above removes today's day and time, so a day such as 31 cannot roll a
            // shorter month into the next one before getActualMaximum reads it.
            cal.set(Calendar.YEAR, year);
            // 设置月份
            cal.set(Calendar.MONTH, month - 1);
            // 获取某月最大天数
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            maxDay = cal.get(Calendar.DAY_OF_MONTH);
        }
        return maxDay;
    }

    /**
     * True when the end date is the same as or after the start date. Both calendars are cleared
     * first so only year, month and day count, with time of day at zero; all six strings must
     * parse as integers.
     */
    boolean compareSizes(){
        Calendar calendar1 =  Calendar.getInstance();
        // 设置年份
        calendar1.clear();
        calendar1.set(Calendar.YEAR, Integer.valueOf(startYear));
        // 设置月份
        calendar1.set(Calendar.MONTH, Integer.valueOf(startMonth)-1);
        // 设置日期
        calendar1.set(Calendar.DAY_OF_MONTH,Integer.valueOf(startDay));



        Calendar calendar2 =  Calendar.getInstance();
        // 设置年份
        calendar2.clear();
        calendar2.set(Calendar.YEAR, Integer.valueOf(endYear));
        // 设置月份
        calendar2.set(Calendar.MONTH, Integer.valueOf(endMonth)-1);
        // 设置日期
        calendar2.set(Calendar.DAY_OF_MONTH,Integer.valueOf(endDay));

        Date date1 = calendar1.getTime();
        Date date2 = calendar2.getTime();

        //结束时间小于开始时间
        if (date2.getTime() < date1.getTime()) {
            return false;
        } else {
            return true;
        }
    }
}
