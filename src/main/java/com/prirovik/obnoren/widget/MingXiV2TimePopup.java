/*
 * Bottom popup for choosing a date range, which it hands to a SelectListener as year, month and
 * day strings plus a label. Five mode tiles drive setModelView: the three presets compute a range
 * from todayCal and report it at once, while month mode and period mode take the user through
 * year, month and day grids. Those grids share one option list and one adapter; positionIndex
 * holds the current step and isTimeEndSelect says whether the start or the end fields are being
 * written. initModelData rebuilds the screen from the constructor's values, and the submit button
 * checks all six fields and their order before reporting.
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
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.OrderSelectTimeDataAdapter;
import com.prirovik.obnoren.adapter.OrderSelectTimePopupModelAdapter;
import com.prirovik.obnoren.bean.OrderSelectTimeDataBean;
import com.prirovik.obnoren.bean.OrderSelectTimePopupModelBean;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Views are looked up in onCreate, so every view field is null until then; startDo, endDo,
 * setModelView, setTab and the setSelect*Data methods all touch views and must run only after
 * onCreate.
 */
public class MingXiV2TimePopup extends BottomPopupView {
    private Context context;
    RecyclerView recyclerViewModel;
    RecyclerView recyclerView;
    RecyclerView recyclerViewDay;
    LinearLayout llTime;
    TextView desc;
    LinearLayout llTimeSelect;
    LinearLayout llYear;
    LinearLayout llMonth;
    LinearLayout llDay;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    TextView tvYear;
    TextView tvMonth;
    TextView tvDay;
    View vYear;
    View vMonth;
    View vDay;

    TextView tvEndTime;
    TextView tvStartTime;

    /**
     * Start date parts as decimal strings with a 1-based month, e.g. "2024", "3", "1"; empty means
     * not chosen yet. Integer.valueOf throws on empty text, so a part must be filled before any
     * step that parses it.
     */
    String startYear = "";
    String startMonth = "";
    String startDay = "";

    /**
     * End date parts, in the same format and under the same rules as the start fields.
     */
    String endYear = "";
    String endMonth = "";
    String endDay = "";

    /**
     * Label passed back to the listener. initModelData also reads it to choose the opening mode:
     * one of the three preset labels, any text containing '-' for period mode, anything else for
     * month mode.
     */
    String btnStr = "";

    /**
     * Taken when the popup is constructed and used as "today" for defaults, list limits and preset
     * ranges. The preset branches of setModelView shift this same object with add just before they
     * dismiss.
     */
    Calendar todayCal = Calendar.getInstance();

    /**
     * The five mode tiles, filled by initModelData. The code changes their select flags in place
     * and then calls notifyDataSetChanged on the adapter built from this list.
     */
    List<OrderSelectTimePopupModelBean> modelList = new ArrayList<>();
    OrderSelectTimePopupModelAdapter orderSelectTimePopupModelAdapter = new OrderSelectTimePopupModelAdapter(modelList);
    /**
     * May be null; both reporting paths check it before calling selectOK.
     */
    SelectListener listener;
    /**
     * In period mode, false while the start date is being edited and true for the end date. It
     * decides which fields the grid writes and which year and month setSelectMonthData and
     * setSelectDayData look at.
     */
    boolean isTimeEndSelect = false;
    /**
     * Year, month or day options for the current step, shown through one adapter by both
     * recyclerView and recyclerViewDay. Each setSelect*Data call clears and refills it, so a click
     * position only means something relative to the latest fill.
     */
    List<OrderSelectTimeDataBean> dataBeanList = new ArrayList<>();
    OrderSelectTimeDataAdapter orderSelectTimeDataAdapter = new OrderSelectTimeDataAdapter(dataBeanList);

    /**
     * Stores the initial range and label only; initModelData fills empty parts with defaults
     * later, once onCreate runs.
     */
    public MingXiV2TimePopup(@NonNull Context context, String startYear, String startMonth, String startDay,String endYear,String endMonth, String endDay,String btnStr,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        this.btnStr = btnStr;
    }

    @Override
    protected int getImplLayoutId() {
        // Every id looked up in onCreate must exist in this layout.
        return R.layout.mingxiv2_select_time;
    }

    @Override
    protected void onCreate() {
        // The base class is set up first; the content layout has to be in place before the
        // findViewById calls below.
        super.onCreate();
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

        desc = findViewById(R.id.desc);

        // Three columns for the five mode tiles.
        recyclerViewModel.setLayoutManager(new GridLayoutManager(context,3));
        // The decoration is added only when none is present, so spacing does not stack if this
        // code runs again on the same views.
        if (recyclerViewModel.getItemDecorationCount() == 0) {
            recyclerViewModel.addItemDecoration(new GridSpacingItemDecoration(3,25,true));
        }
        recyclerViewModel.setAdapter(orderSelectTimePopupModelAdapter);
        // A mode tap moves the single selection mark and rebuilds the screen for that mode.
        orderSelectTimePopupModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Goes ahead unless the current mode and the tapped tile are both 5. E.g. current
                // 5, tap 5: nothing happens and a half-entered period is kept; current 4, tap 4:
                // setModelView runs again and clears the month pick; current 5, tap 2: goes ahead.
                if(orderSelectTimePopupModelAdapter.getModelId() != modelList.get(i).getId() || orderSelectTimePopupModelAdapter.getModelId() < 5){
                    // Every flag is cleared first so that only the tapped tile shows as selected.
                    for (OrderSelectTimePopupModelBean bean : modelList){
                        bean.setSelect(false);
                    }
                    modelList.get(i).setSelect(true);
                    orderSelectTimePopupModelAdapter.notifyDataSetChanged();

                    // setModelView then reads the adapter's mode id and clears all six date
                    // fields; presets 1 to 3 report and close from inside it.
                    setModelView();
                }
            }
        });
        // Runs after the view lookups because it changes view visibility and fills dataBeanList;
        // the data grids get their adapter below, and both grids reuse that adapter.
        initModelData();

        // Four columns for year and month options.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,25,true));
        }
        recyclerView.setAdapter(orderSelectTimeDataAdapter);
        // A grid tap marks that option, then writes it into the date fields according to the mode
        // and the current step.
        orderSelectTimeDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Clearing every flag before setting the tapped one keeps a single marked option
                // in the grid.
                for (OrderSelectTimeDataBean bean : dataBeanList){
                    bean.setSelect(false);
                }
                dataBeanList.get(i).setSelect(true);
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                // Month mode: the year step writes both years, and the month step fills a whole
                // month.
                if(orderSelectTimePopupModelAdapter.getModelId() == 4){
                    if(positionIndex == 1){
                        // Both years are written before setSelectMonthData, so picking the current
                        // year caps the month list at the current month whichever value
                        // isTimeEndSelect holds.
                        startYear = String.valueOf(dataBeanList.get(i).getId());
                        endYear = String.valueOf(dataBeanList.get(i).getId());
                        // The year label is set before setTab because setTab's month step leaves
                        // tvYear's text alone and only resets tvMonth to the prompt.
                        tvYear.setText(dataBeanList.get(i).getText());
                        positionIndex = 2;
                        setTab();

                        setSelectMonthData();
                    }else if(positionIndex == 2){
                        // The month step sets day 1 to the month's last day and stays on step 2,
                        // so further taps just replace the month. E.g. 2024 and month 2 give
                        // 2024-2-1 to 2024-2-29 and the label "2024年2月"; in the current month the
                        // end day is today, as getMonthLastDay returns.
                        startMonth = String.valueOf(dataBeanList.get(i).getId());
                        endMonth = String.valueOf(dataBeanList.get(i).getId());
                        tvMonth.setText(dataBeanList.get(i).getText());
                        startDay = String.valueOf(1);
                        endDay = String.valueOf(getMonthLastDay(Integer.valueOf(endYear) , dataBeanList.get(i).getId()));

                        btnStr = endYear +"年"+ endMonth + "月";
                    }
                }else if(orderSelectTimePopupModelAdapter.getModelId() == 5){

                    // Period mode: year, then month, then day, written to the start fields while
                    // isTimeEndSelect is false and to the end fields otherwise; the matching
                    // TextView shows the partial date as it grows.
                    if(!isTimeEndSelect){
                        if(positionIndex == 1){
                            // startYear is set before setSelectMonthData, which compares it with
                            // the current year to cap the month list.
                            startYear = String.valueOf(dataBeanList.get(i).getId());
                            tvYear.setText(dataBeanList.get(i).getText());
                            positionIndex = 2;
                            setTab();

                            setSelectMonthData();

                            tvStartTime.setText(startYear + "年");
                        }else if(positionIndex == 2){
                            // startYear and startMonth are both set before setSelectDayData, which
                            // parses them to get the length of the month.
                            startMonth = String.valueOf(dataBeanList.get(i).getId());
                            tvMonth.setText(dataBeanList.get(i).getText());

                            positionIndex = 3;
                            setTab();
                            setSelectDayData();

                            tvStartTime.setText(startYear + "年" + startMonth + "月");
                        }else if(positionIndex == 3){
                            // The day step stays on step 3, so a later tap replaces the day.
                            startDay = String.valueOf(dataBeanList.get(i).getId());
                            tvDay.setText(dataBeanList.get(i).getText());

                            tvStartTime.setText(startYear + "年" + startMonth + "月" +startDay + "日");
                        }
                    }else{
                        // Mirrors the start branch for the end fields; setSelectMonthData and
                        // setSelectDayData read endYear and endMonth here.
                        if(positionIndex == 1){
                            endYear = String.valueOf(dataBeanList.get(i).getId());
                            tvYear.setText(dataBeanList.get(i).getText());
                            positionIndex = 2;
                            setTab();

                            setSelectMonthData();

                            tvEndTime.setText(endYear + "年");
                        }else if(positionIndex == 2){
                            endMonth = String.valueOf(dataBeanList.get(i).getId());
                            tvMonth.setText(dataBeanList.get(i).getText());

                            positionIndex = 3;
                            setTab();
                            setSelectDayData();

                            tvEndTime.setText(endYear + "年" + endMonth + "月");
                        }else if(positionIndex == 3){
                            // Completes the end date; the end still has to be on or after the
                            // start, which submit checks.
                            endDay = String.valueOf(dataBeanList.get(i).getId());
                            tvDay.setText(dataBeanList.get(i).getText());
                            tvEndTime.setText(endYear + "年" + endMonth + "月" + endDay + "日");
                        }
                    }


                }
            }
        });
        // Five columns for day options.
        recyclerViewDay.setLayoutManager(new GridLayoutManager(context,5));
        if (recyclerViewDay.getItemDecorationCount() == 0) {
            recyclerViewDay.addItemDecoration(new GridSpacingItemDecoration(5,25,true));
        }
        // Same adapter and list as recyclerView; the code always switches the two grids'
        // visibility as a pair, showing one and hiding the other.
        recyclerViewDay.setAdapter(orderSelectTimeDataAdapter);

        //点击事件经AOP切点分发，用于点击埋点
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            // Join point built on the first click and reused afterwards; volatile together with
            // the null checks outside and inside the synchronized block means concurrent first
            // clicks build it only once.
            private volatile AndroidAopJoinPoint onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOP")
            public final void onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOP(View view) {
                startDo();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                // Builds the join point if needed, then hands each click to joinPointExecute with
                // the view as the only argument; the body is reached through the invoke lambda
                // registered below, not called directly.
                try {
                    if (onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOPField == null) {
                                // The first argument names, in underscore form, the InvokeMethod
                                // class with the $3 suffix, which calls this same body; the last
                                // argument is this listener.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MingXiV2TimePopup$3$Invoke234d3f5ed172ec163d863c7a34bddf62",
                                        getClass(), "onClick",
                                        "onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOP", false, this);
                                // Registers TrackOnClickMatch as the match class for this cut.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // Calls the body with args[0] cast to View and returns null,
                                // matching the void return class set above.
                                point.setInvokeMethod((that, args) -> { onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Reads the field again after the set-up block so that a point published by
                    // another thread is used.
                    onClick$$47ee9ce6ee65f49fdea74c5fd79ffbf1$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // Any Throwable, checked or not, leaves onClick unchanged, without wrapping.
                    throw rethrow$(undeclared$);
                }
            }

            // The generic throws clause lets a checked Throwable leave without being declared; the
            // method never returns, and its RuntimeException return type only lets the caller
            // write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            // Same lazy join point set-up as the start-time listener, bound to the $4 InvokeMethod
            // class.
            private volatile AndroidAopJoinPoint onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOP")
            public final void onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOP(View view) {
                // Switches the editor to the end date.
                endDo();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOPField == null) {
                                // Names the $4 InvokeMethod class, which calls the end-time body.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MingXiV2TimePopup$4$Invokead96c7b777cb2bdc1b2fac4fddca85f9",
                                        getClass(), "onClick",
                                        "onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the end-time click through the join point with the view as its single
                    // argument.
                    onClick$$c83b8c4fd174715438b3fe0897453785$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        findViewById(R.id.llYear).setOnClickListener(new View.OnClickListener() {
            // Same lazy join point set-up, bound to the $5 InvokeMethod class.
            private volatile AndroidAopJoinPoint onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOP")
            public final void onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOP(View view) {
                // Goes back to the year step and clears the whole side being edited. E.g. editing
                // the end with 2024-5-10 empties all three end fields and tvEndTime, while the
                // start stays as it was.
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                positionIndex = 1;
                setTab();

                // Runs before the fields are cleared; this method does not read them.
                setSelectYearData();

                if(!isTimeEndSelect){
                    startYear = "";
                    startMonth = "";
                    startDay = "";
                    tvStartTime.setText("");
                }else{
                    endYear = "";
                    endMonth = "";
                    endDay = "";
                    tvEndTime.setText("");
                }
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOPField == null) {
                                // Names the $5 InvokeMethod class, which calls the year-tab body.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MingXiV2TimePopup$5$Invoke2e4145569df307f9aab1303c6ee3323c",
                                        getClass(), "onClick",
                                        "onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$300fa4a0a512e460fffc9841b2094454$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.llMonth).setOnClickListener(new View.OnClickListener() {
            // Same lazy join point set-up, bound to the $6 InvokeMethod class.
            private volatile AndroidAopJoinPoint onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOP")
            public final void onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOP(View view) {
                // Goes back to the month step, keeping the year and clearing month and day on the
                // side being edited.
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                positionIndex = 2;
                setTab();
                // Runs while the year is still set, since it parses the edited side's year to
                // decide the month cap.
                setSelectMonthData();

                if(!isTimeEndSelect){
                    startMonth = "";
                    startDay = "";

                    // Shows only the kept year, e.g. "2024年", once month and day are cleared.
                    tvStartTime.setText(startYear + "年");
                }else{

                    endMonth = "";
                    endDay = "";
                    tvEndTime.setText(endYear + "年");
                }
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOPField == null) {
                                // Names the $6 InvokeMethod class, which calls the month-tab body.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MingXiV2TimePopup$6$Invokeaa67e1b296a5112535747be9306cf60e",
                                        getClass(), "onClick",
                                        "onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$efd4a098c258dd912bd1e69548bfaf2f$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            // Same lazy join point set-up, bound to the $7 InvokeMethod class.
            private volatile AndroidAopJoinPoint onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOP")
            public final void onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOP(View view) {
                // Closes without calling the listener, so the caller gets no result from this
                // path.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOPField == null) {
                                // Names the $7 InvokeMethod class, which calls the close body.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MingXiV2TimePopup$7$Invoked1eab5548efb2a7dd570cec6de2c0d2a",
                                        getClass(), "onClick",
                                        "onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$96da1fd11407fbd4dccf02a2a992e172$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            // Same lazy join point set-up, bound to the $8 InvokeMethod class.
            private volatile AndroidAopJoinPoint onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOP")
            public final void onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOP(View view) {
                // Start parts are checked before end parts, and year before month before day. Each
                // failure shows a toast and reopens the editor for that side through startDo or
                // endDo, which jumps to the first empty part.
                if(TextUtils.isEmpty(startYear)){
                    ToastUtil.show("请选择开始年份");
                    startDo();
                    return;
                }
                if(TextUtils.isEmpty(startMonth)){
                    ToastUtil.show("请选择开始月份");
                    startDo();
                    return;
                }
                if(TextUtils.isEmpty(startDay)){
                    ToastUtil.show("请选择开始日期");
                    startDo();
                    return;
                }
                if(TextUtils.isEmpty(endYear)){
                    ToastUtil.show("请选择结束年份");
                    endDo();
                    return;
                }
                if(TextUtils.isEmpty(endMonth)){
                    ToastUtil.show("请选择结束月份");
                    endDo();
                    return;
                }
                if(TextUtils.isEmpty(endDay)){
                    ToastUtil.show("请选择结束日期");
                    endDo();
                    return;
                }
                // Reached only when all six parts are non-empty, which compareSizes needs because
                // it parses every part.
                if(!compareSizes()){
                    ToastUtil.show("结束时间不能小于开始时间");
                    return;
                }
                // Only period mode rebuilds the label, from the two date texts, e.g.
                // "2024年1月5日-2024年3月2日"; other modes keep the btnStr set by a grid tap or by
                // initModelData.
                if(orderSelectTimePopupModelAdapter.getModelId() == 5){
                    btnStr = tvStartTime.getText().toString() + "-" + tvEndTime.getText().toString();
                }


                if(listener != null){
                    listener.selectOK(startYear,startMonth,startDay,endYear,endMonth,endDay, btnStr);
                }

                // Dismissed only after the listener has been called; failed checks return earlier
                // and leave the popup open.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOPField == null) {
                                // Names the $8 InvokeMethod class, which calls the submit body.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_MingXiV2TimePopup$8$Invoke518b2b5aef357eab4ae06538e566846e",
                                        getClass(), "onClick",
                                        "onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$bcbc1bd9848e01d28bb435aeffe48774$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });


    }

    /**
     * Makes the start date the one being edited: highlights its text and hint, then reopens the
     * grid at the first empty start part (year, month, then day), or at the day step with
     * everything filled in.
     */
    void startDo(){
        isTimeEndSelect = false;
        tvStartTime.setTextColor(Color.parseColor("#006EFF"));
        tvEndTime.setTextColor(Color.parseColor("#222222"));

        tvStartTime.setHintTextColor(Color.parseColor("#006EFF"));
        tvEndTime.setHintTextColor(Color.parseColor("#B0B0B0"));

        // Shows ll1 and hides ll3 while the start is edited; endDo does the reverse.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.INVISIBLE);

        // Nothing chosen yet: start from the year list.
        if(TextUtils.isEmpty(startYear) && TextUtils.isEmpty(startMonth) && TextUtils.isEmpty(startDay)){
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewDay.setVisibility(View.GONE);

            setSelectYearData();

            positionIndex = 1;
            setTab();
        }else{

            if(TextUtils.isEmpty(startYear)){
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                setSelectYearData();

                positionIndex = 1;
                setTab();

                if(!TextUtils.isEmpty(startYear)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(startYear)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();

            }else if(TextUtils.isEmpty(startMonth)) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                setSelectMonthData();

                positionIndex = 2;
                setTab();

                if(!TextUtils.isEmpty(startMonth)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(startMonth)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                // Written after setTab because setTab's month step keeps whatever text tvYear had
                // before.
                tvYear.setText(startYear + "年");

            }else if(TextUtils.isEmpty(startDay)) {
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);

                setSelectDayData();

                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(startDay)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(startDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(startYear + "年");
                tvMonth.setText(startMonth + "月");

            }else{
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);

                setSelectDayData();

                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(startDay)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(startDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(startYear + "年");
                tvMonth.setText(startMonth + "月");
                // Overwrites the "请选择" prompt that setTab just put on the day tab.
                tvDay.setText(startDay + "日");
            }
        }

    }
    /**
     * Mirror of startDo for the end date: sets isTimeEndSelect, swaps the highlight colours and
     * ll1/ll3, and reopens the grid at the first empty end part.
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

        // Nothing chosen on the end side yet: start from the year list.
        if(TextUtils.isEmpty(endYear) && TextUtils.isEmpty(endMonth) && TextUtils.isEmpty(endDay)){
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewDay.setVisibility(View.GONE);

            setSelectYearData();

            positionIndex = 1;
            setTab();
        }else {

            if(TextUtils.isEmpty(endYear)){
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                setSelectYearData();

                positionIndex = 1;
                setTab();

                if(!TextUtils.isEmpty(endYear)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(endYear)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }

                orderSelectTimeDataAdapter.notifyDataSetChanged();
            }else if(TextUtils.isEmpty(endMonth)) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                setSelectMonthData();

                positionIndex = 2;
                setTab();

                if(!TextUtils.isEmpty(endMonth)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(endMonth)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }
                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(endYear + "年");

            }else if(TextUtils.isEmpty(endDay)) {
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);

                setSelectDayData();

                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(endDay)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(endDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }

                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(endYear + "年");
                tvMonth.setText(endMonth + "月");

            }else{
                recyclerView.setVisibility(View.GONE);
                recyclerViewDay.setVisibility(View.VISIBLE);

                setSelectDayData();

                positionIndex = 3;
                setTab();

                if(!TextUtils.isEmpty(endDay)) {
                    for (OrderSelectTimeDataBean bean : dataBeanList) {
                        if(bean.getId() == Integer.valueOf(endDay)){
                            bean.setSelect(true);
                            break;
                        }
                    }
                }

                orderSelectTimeDataAdapter.notifyDataSetChanged();
                tvYear.setText(endYear + "年");
                tvMonth.setText(endMonth + "月");
                tvDay.setText(endDay + "日");
            }
        }

    }

    /**
     * Builds the five mode tiles (ids 1 to 5), fills empty date parts with defaults, then restores
     * the screen for the mode that btnStr implies.
     */
    void initModelData(){
        modelList.clear();
        modelList.add(new OrderSelectTimePopupModelBean(1,"近三月",false));
        modelList.add(new OrderSelectTimePopupModelBean(2,"近半年",false));
        modelList.add(new OrderSelectTimePopupModelBean(3,"近一年",false));
        modelList.add(new OrderSelectTimePopupModelBean(4,"按月选择",false));
        modelList.add(new OrderSelectTimePopupModelBean(5,"按时间段选择",false));

         // Defaults: the start is the 1st of the current month and the end is today. E.g. on
         // 2024-03-18 with everything empty: 2024-3-1 to 2024-3-18.
         if(TextUtils.isEmpty(startYear)){
             startYear = String.valueOf(todayCal.get(Calendar.YEAR));
         }
        if(TextUtils.isEmpty(startMonth)){
            startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
        }
        if(TextUtils.isEmpty(startDay)){
            startDay = String.valueOf(1);
        }
        if(TextUtils.isEmpty(endYear)){
            endYear = String.valueOf(todayCal.get(Calendar.YEAR));
        }
        if(TextUtils.isEmpty(endMonth)){
            endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
        }
        if(TextUtils.isEmpty(endDay)){
            endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));
        }


        // A preset label only marks its tile; visibility is left as the layout set it.
        switch (btnStr){
            case "近三月":
                modelList.get(0).setSelect(true);
                break;
            case "近半年":
                modelList.get(1).setSelect(true);
                break;
            case "近一年":
                modelList.get(2).setSelect(true);
                break;
            default:
                // Period mode opens on the end date's day step, with both date texts filled in and
                // the end highlighted.
                if(btnStr.contains("-")){//按时间段选择
                    modelList.get(4).setSelect(true);

                    llTime.setVisibility(View.VISIBLE);
                    desc.setVisibility(View.VISIBLE);
                    llTimeSelect.setVisibility(View.VISIBLE);

                    ll1.setVisibility(View.INVISIBLE);
                    ll2.setVisibility(View.GONE);
                    ll3.setVisibility(View.VISIBLE);

                    recyclerView.setVisibility(View.GONE);
                    recyclerViewDay.setVisibility(View.VISIBLE);

                    // Set before setSelectDayData so that the day list is built from endYear and
                    // endMonth.
                    isTimeEndSelect = true;

                    setSelectDayData();

                    positionIndex = 3;
                    setTab();


                    tvYear.setText(endYear + "年");
                    tvMonth.setText(endMonth + "月");
                    tvDay.setText(endDay + "日");


                    tvStartTime.setText(startYear + "年" + startMonth + "月" + startDay + "日");
                    tvEndTime.setText(endYear + "年" + endMonth + "月" + endDay + "日");

                    tvStartTime.setTextColor(Color.parseColor("#222222"));
                    tvEndTime.setTextColor(Color.parseColor("#006EFF"));

                    if(!TextUtils.isEmpty(endDay)) {
                        for (OrderSelectTimeDataBean bean : dataBeanList) {
                            if(bean.getId() == Integer.valueOf(endDay)){
                                bean.setSelect(true);
                                break;
                            }
                        }
                    }

                    orderSelectTimeDataAdapter.notifyDataSetChanged();
                }else{//按月选择
                    modelList.get(3).setSelect(true);

                    llTime.setVisibility(View.GONE);
                    desc.setVisibility(View.GONE);
                    llTimeSelect.setVisibility(View.VISIBLE);

                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.INVISIBLE);
                    ll3.setVisibility(View.INVISIBLE);

                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewDay.setVisibility(View.GONE);

                    // With isTimeEndSelect still false here, the month cap depends on startYear,
                    // not endYear.
                    setSelectMonthData();

                    positionIndex = 2;
                    setTab();

                    tvYear.setText(endYear + "年");
                    tvMonth.setText(endMonth + "月");

                    if(!TextUtils.isEmpty(endMonth)) {
                        for (OrderSelectTimeDataBean bean : dataBeanList) {
                            if(bean.getId() == Integer.valueOf(endMonth)){
                                bean.setSelect(true);
                                break;
                            }
                        }
                        btnStr = endYear+"年"+endMonth + "月";
                    }
                    orderSelectTimeDataAdapter.notifyDataSetChanged();

                }
                break;
        }

        // Redraws the tiles after their flags were set above.
        orderSelectTimePopupModelAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the whole screen for the adapter's current mode: hides the time panels, clears all
     * six fields and both date texts, and restores the start-first colours before branching.
     */
    void setModelView(){
        llTime.setVisibility(View.GONE);
        desc.setVisibility(View.GONE);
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

        // Modes 1 to 3 set the end to today and the start to today moved back 2 months, 5 months
        // or 1 year, report with the preset label and close; modes 4 and 5 open the year step
        // instead.
        switch (orderSelectTimePopupModelAdapter.getModelId()){
            case 1:
                endYear = String.valueOf(todayCal.get(Calendar.YEAR));
                endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));

                // Calendar.add clamps the day to fit the target month, e.g. 2024-04-30 minus 2
                // months gives 2024-02-29. This shifts todayCal itself, not a copy.
                todayCal.add(Calendar.MONTH,-2);

                startYear = String.valueOf(todayCal.get(Calendar.YEAR));
                startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                startDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));

                btnStr = "近三月";
                if(listener != null){
                    listener.selectOK(startYear,startMonth,startDay,endYear,endMonth,endDay, "近三月");
                }

                dismiss();
                break;
            case 2:

                endYear = String.valueOf(todayCal.get(Calendar.YEAR));
                endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));

                // E.g. 2024-05-31 minus 5 months gives a start of 2023-12-31.
                todayCal.add(Calendar.MONTH,-5);

                startYear = String.valueOf(todayCal.get(Calendar.YEAR));
                startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                startDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));

                btnStr = "近半年";
                if(listener != null){
                    listener.selectOK(startYear,startMonth,startDay,endYear,endMonth,endDay, "近半年");
                }

                dismiss();
                break;
            case 3:

                endYear = String.valueOf(todayCal.get(Calendar.YEAR));
                endMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                endDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));

                // E.g. 2024-02-29 minus 1 year gives 2023-02-28, because the day is clamped.
                todayCal.add(Calendar.YEAR,-1);

                startYear = String.valueOf(todayCal.get(Calendar.YEAR));
                startMonth = String.valueOf(todayCal.get(Calendar.MONTH) + 1);
                startDay = String.valueOf(todayCal.get(Calendar.DAY_OF_MONTH));

                btnStr = "近一年";
                if(listener != null){
                    listener.selectOK(startYear,startMonth,startDay,endYear,endMonth,endDay, "近一年");
                }

                dismiss();
                break;
            // Month mode: shows only the year/month tabs and the option grid, starting at the year
            // step.
            case 4:
                llTime.setVisibility(View.GONE);
                desc.setVisibility(View.GONE);
                llTimeSelect.setVisibility(View.VISIBLE);

                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.INVISIBLE);
                ll3.setVisibility(View.INVISIBLE);

                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                setSelectYearData();

                positionIndex = 1;
                setTab();
                break;
            // Period mode: shows the start/end row and the description and starts with the start
            // date's year step.
            case 5:

                llTime.setVisibility(View.VISIBLE);
                desc.setVisibility(View.VISIBLE);
                llTimeSelect.setVisibility(View.VISIBLE);

                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.INVISIBLE);

                recyclerView.setVisibility(View.VISIBLE);
                recyclerViewDay.setVisibility(View.GONE);

                // Set here so that the following grid taps write the start fields.
                isTimeEndSelect = false;

                setSelectYearData();

                positionIndex = 1;
                setTab();

                tvStartTime.setHintTextColor(Color.parseColor("#006eff"));
                break;
            default:break;
        }
    }

    //1年，2月，3日
    int positionIndex = 0;

    /**
     * Fills years from 2021 up to and including todayCal's year, e.g. 2021 to 2024 in 2024 (four
     * options). The local startYear shadows the field, which is not touched.
     */
    void setSelectYearData(){
        dataBeanList.clear();
        int startYear = 2021;
        OrderSelectTimeDataBean orderSelectTimeDataBean = null;
        while (startYear < todayCal.get(Calendar.YEAR) + 1){
            orderSelectTimeDataBean = new OrderSelectTimeDataBean(startYear,startYear+"年",false);
            dataBeanList.add(orderSelectTimeDataBean);
            startYear ++;
        }
        orderSelectTimeDataAdapter.notifyDataSetChanged();
    }
    /**
     * Fills months 1 to 12, or 1 up to the current month when the relevant year is the current
     * one. E.g. in March (Calendar.MONTH 2) the loop runs while the value is below 4, giving 1, 2
     * and 3. The local startMonth shadows the field.
     */
    void setSelectMonthData(){
        dataBeanList.clear();
        int startMonth = 1;

        OrderSelectTimeDataBean orderSelectTimeDataBean = null;
        // Only the year of the side being edited is parsed, and only when that side is active, so
        // that year must already be numeric.
        if(isTimeEndSelect && todayCal.get(Calendar.YEAR) == Integer.valueOf(endYear)){
            while (startMonth < todayCal.get(Calendar.MONTH) + 2){
                orderSelectTimeDataBean = new OrderSelectTimeDataBean(startMonth,startMonth+"月",false);
                dataBeanList.add(orderSelectTimeDataBean);
                startMonth ++;
            }
        }else  if(!isTimeEndSelect && todayCal.get(Calendar.YEAR) == Integer.valueOf(startYear)){
            while (startMonth < todayCal.get(Calendar.MONTH) + 2){
                orderSelectTimeDataBean = new OrderSelectTimeDataBean(startMonth,startMonth+"月",false);
                dataBeanList.add(orderSelectTimeDataBean);
                startMonth ++;
            }
        }else if(orderSelectTimePopupModelAdapter.getModelId() == 5 && !TextUtils.isEmpty(startYear) && todayCal.get(Calendar.YEAR) == Integer.valueOf(startYear)){
            while (startMonth < todayCal.get(Calendar.MONTH) + 2){
                orderSelectTimeDataBean = new OrderSelectTimeDataBean(startMonth,startMonth+"月",false);
                dataBeanList.add(orderSelectTimeDataBean);
                startMonth ++;
            }
        }else{
            while (startMonth < 13){
                orderSelectTimeDataBean = new OrderSelectTimeDataBean(startMonth,startMonth+"月",false);
                dataBeanList.add(orderSelectTimeDataBean);
                startMonth ++;
            }
        }
        orderSelectTimeDataAdapter.notifyDataSetChanged();
    }
    /**
     * Fills days 1 to the length that getMonthLastDay gives for the side being edited, and also
     * switches to the day grid itself. E.g. 2023 and month 2 give 28 options; the current month
     * gives only up to today.
     */
    void setSelectDayData(){
        int lastDay = 0;
        if(!isTimeEndSelect){
            // Both parts are parsed, so year and month for that side must be set before calling
            // this.
            lastDay = getMonthLastDay(Integer.valueOf(startYear) ,Integer.valueOf(startMonth) );
        }else {
            lastDay = getMonthLastDay(Integer.valueOf(endYear) , Integer.valueOf(endMonth));
        }

        recyclerView.setVisibility(View.GONE);
        recyclerViewDay.setVisibility(View.VISIBLE);
        dataBeanList.clear();
        int startDay = 1;
        OrderSelectTimeDataBean orderSelectTimeDataBean = null;
        while (startDay < lastDay + 1){
            orderSelectTimeDataBean = new OrderSelectTimeDataBean(startDay,startDay+"日",false);
            dataBeanList.add(orderSelectTimeDataBean);
            startDay ++;
        }
        orderSelectTimeDataAdapter.notifyDataSetChanged();
    }

    /**
     * Hides all three tabs, then shows the tabs up to positionIndex, with the active one in blue,
     * with its indicator and with the "请选择" prompt; earlier tabs keep their text. Any other index
     * leaves all three hidden.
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

        switch (positionIndex){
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
     * 获取指定年月的天数（当前月份返回今天的日期）
     */
    int getMonthLastDay(int year, int month) {
       // The current month returns today's day, so dates after today cannot be picked. E.g. on
       // 2024-03-18, (2024, 3) gives 18 and (2024, 2) gives 29.
       if(todayCal.get(Calendar.YEAR) == year && todayCal.get(Calendar.MONTH) + 1 == month){
           return todayCal.get(Calendar.DAY_OF_MONTH);
       }else{

           Calendar c = Calendar.getInstance();//获取日历实例
           // Clearing first leaves the calendar without the current time and day, so only the year
           // and month set below count.
           c.clear();//清除
           c.set(Calendar.YEAR, year);//设置年
           c.set(Calendar.MONTH, month - 1);//月份是从0开始的，所以要减一
           c.set(Calendar.DATE, c.getActualMaximum(Calendar.DAY_OF_MONTH));//把日期设置为当月最大天数

           // Reads the day back after it was set to the month's maximum.
           return c.get(Calendar.DATE);
       }
    }

    /**
     比大小
     *
     *
     @return
     如果结束时间大于等于开始时间 return true
     如果结束时间小于开始时间 return false
     */
    boolean compareSizes() {
        // Both calendars are cleared and set to year, month and day only, so they are midnight
        // values and compare by date alone. E.g. start 2024-3-5 and end 2024-3-5 give equal times
        // and return true. All six parts must parse.
        Calendar cal1 = Calendar.getInstance();//获取日历实例
        cal1.clear();//清除
        cal1.set(Calendar.YEAR, Integer.valueOf(startYear));//设置年
        cal1.set(Calendar.MONTH, Integer.valueOf(startMonth) - 1);//月份是从0开始的，所以要减一
        cal1.set(Calendar.DATE, Integer.valueOf(startDay));//设置日

        Calendar cal2 = Calendar.getInstance();//获取日历实例
        cal2.clear();//清除
        cal2.set(Calendar.YEAR, Integer.valueOf(endYear));//设置年
        cal2.set(Calendar.MONTH, Integer.valueOf(endMonth) - 1);//月份是从0开始的，所以要减一
        cal2.set(Calendar.DATE, Integer.valueOf(endDay));//设置日

        if (cal2.getTime().getTime() < cal1.getTime().getTime()) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * Receives the range as strings with 1-based months; called from submit and from the preset
     * branches of setModelView, both of which close the popup afterwards.
     */
    public interface SelectListener{
        void selectOK(String startYear,String startMonth,String startDay,String endYear,String endMonth,String endDay,String btnStr);
    }
}
