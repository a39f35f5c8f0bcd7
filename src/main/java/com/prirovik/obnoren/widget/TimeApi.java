/*
 * Builds the three linked columns of a day, start-hour and end-hour picker, shows the picker over
 * the activity's content view, and reports the chosen range to an OnNoticeListener. Each show
 * method first refills options1List, options2List and options3List, either through getTimeData or
 * inline, then clamps the remembered selection. It then builds an OptionsPickerView and selects
 * myoption1-3. On confirm, the select callback stores the indices, turns the day value plus the
 * hour values into fromMillis and toMillis, and passes them to PushEvenUtil and the listener. The
 * lists, selection fields and the views timedesc and timeview are shared instance state that each
 * show call overwrites.
 */
package com.prirovik.obnoren.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalriza.common.bean.CustomDataBean;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PickBean;
import com.prirovik.obnoren.utils.PushEvenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeApi {
    /**
     * Day column. Each value is a YEAR_SDF date that is later joined with an hour value for
     * parsing; each name is the M月d日 text plus a day word.
     */
    List<PickBean> options1List = new ArrayList<>();
    /**
     * options2List.get(d) holds the start hours of day d, so its size equals that of options1List.
     * options3List.get(d).get(h) holds the end hours for start h, and the picker links the columns
     * by these indices.
     */
    List<List<PickBean>> options2List = new ArrayList<>();
    List<List<List<PickBean>>> options3List = new ArrayList<>();
    final SimpleDateFormat SDF = new SimpleDateFormat("M月d日");
    final SimpleDateFormat YEAR_SDF = new SimpleDateFormat("yyyy年MM月dd日");
    OptionsPickerView<PickBean> pvOptions;
    /**
     * Start hours run from min to max-1, that is 0:00 to 23:00. End hours run up to max inclusive,
     * so 24:00 is the last end for every start.
     */
    final int min = 0;
    final int max = 24;
    /**
     * Day index seen by the last change callback. The other columns are reset only when the day
     * differs from it, and it is not reset between dialogs.
     */
    int lastSelectDay = 0;
    private Activity context;
    TextView timedesc;
    LinearLayout timeview;

    /**
     * Each call returns a fresh instance, so the lists and the remembered selection live only as
     * long as the caller keeps that instance.
     */
    public static TimeApi getInstance(Activity activity) {
        return new TimeApi(activity);
    }

    private TimeApi(Activity activity) {
        this.context = activity;
    }

    /**
     * Refills the three lists for the current hour. justNow adds a 立即用车 row to today, and isYear
     * adds twelve more days. Only with a non-null listener does it reset the selection and report
     * a default range; the show methods pass null and use just the lists.
     */
    public void getTimeData(OnNoticeListener onNoticeListener, boolean justNow, boolean isYear) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (options1List == null) {
            options1List = new ArrayList<>();
            options2List = new ArrayList<>();
            options3List = new ArrayList<>();
        } else {
            options1List.clear();
            options2List.clear();
            options3List.clear();
        }
        // Today is offered only before 23:00. At 23:xx, today's ordinary start loop would run from
        // 24 to below 24 and leave an empty column.
        if (hour < 23) {
            options1List.add(new PickBean(SDF.format(calendar.getTime()) + " 今天", YEAR_SDF.format(calendar.getTime())));
        }
        // The calendar moves one day per entry, so the fourth entry, three days ahead, gets its
        // weekday instead of a relative word.
        calendar.add(Calendar.DATE, 1);
        options1List.add(new PickBean(SDF.format(calendar.getTime()) + " 明天", YEAR_SDF.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        options1List.add(new PickBean(SDF.format(calendar.getTime()) + " 后天", YEAR_SDF.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        options1List.add(new PickBean(SDF.format(calendar.getTime()) + " " + printDayOfWeek(calendar), YEAR_SDF.format(calendar.getTime())));
        // With isYear the list grows by 12 days, giving up to 16 day entries, or 15 from 23:00 on.
        if(isYear) {
            for (int i = 0; i < 12; i++) {
                calendar.add(Calendar.DATE, 1);
                options1List.add(new PickBean(SDF.format(calendar.getTime()) + " " + printDayOfWeek(calendar), YEAR_SDF.format(calendar.getTime())));
            }
        }

        for (int i = 0; i < options1List.size(); i++) {
            List<PickBean> hours = new ArrayList<>();
            // With justNow, today begins with 立即用车, whose value is the current hour, followed by
            // the later hours: at 15:40 that is 15:00, then 16:00 to 23:00. Every other day lists
            // all 24 hours.
            if (justNow) {
                if (options1List.get(i).getName().contains("今天")) {
                    hours.add(new PickBean("立即用车", hour + ":00"));
                    for (int j = hour + 1; j < max; j++) {
                        hours.add(new PickBean(j + ":00", j + ":00"));
                    }
                } else {
                    for (int j = min; j < max; j++) {
                        hours.add(new PickBean(j + ":00", j + ":00"));
                    }
                }
            } else {
                int mmin = min;
                // Today, when present, is index 0, and its starts begin at the next full hour, so
                // at 15:40 they are 16:00 to 23:00 (eight rows).
                if (i == 0 && options1List.get(i).getName().contains("今天") && hour >= min && hour < max) {
                    mmin = hour + 1;
                } else {
                    mmin = min;
                }
                for (int j = mmin; j < max; j++) {
                    hours.add(new PickBean(j + ":00", j + ":00"));
                }
            }
            options2List.add(hours);
        }

        // Each start's end hours come from the number before the colon in its value. A 15:00
        // start, or a 立即用车 row valued 15:00, gets 16:00 through 24:00, which is nine rows; 23:00
        // gets only 24:00.
        for (int i = 0; i < options2List.size(); i++) {
            List<List<PickBean>> minute = new ArrayList<>();
            for (int j = 0; j < options2List.get(i).size(); j++) {
                String value = options2List.get(i).get(j).getValue();
                String substring = value.substring(0, value.indexOf(":"));
                int a = Integer.parseInt(substring);
                List<PickBean> mins = new ArrayList<>();
                for (int k = a + 1; k <= max; k++) {
                    mins.add(new PickBean(k + ":00", k + ":00"));
                }
                minute.add(mins);
            }
            options3List.add(minute);
        }
        // Only with a listener is the selection reset to the first day and first start, so the
        // default range is reported from the top row.
        if (onNoticeListener != null) {
            myoption1 = 0;
            myoption2 = 0;
            // Index 1, when present, is the second end hour, two hours after the start: a 15:00
            // start gives 17:00. At 22:xx today's only start hour 23:00 has one end hour.
            myoption3 = Math.min(1, options3List.get(0).get(0).size() - 1);
            PickBean pickBeanDay = options1List.get(0);
            PickBean pickBeanHour = options2List.get(myoption1).get(myoption2);
            PickBean pickBeanMin = options3List.get(myoption1).get(myoption2).get(myoption3);
            // The value is changed inside options3List itself, so later reads of this end see
            // 23:59 until the lists are rebuilt. Hour 24 is replaced so the end is read as the
            // last minute of the chosen day.
            if (pickBeanMin.getValue().equals("24:00")) {
                pickBeanMin.setValue("23:59");
            }
            // The day value and hour value join into the yyyy年MM月dd日HH:mm pattern. Each parse
            // result is divided by 1000 before it is stored and reported.
            fromMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanHour.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
            toMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanMin.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
            onNoticeListener.setNoticeListener(fromMillis, toMillis, "立即用车", myoption1, myoption2, myoption3);
        }
    }

    /**
     * Rebuilds the lists with isYear fixed to false, clamps the remembered selection into them,
     * then builds and shows the picker.
     */
    public void showTimeDialog(OnNoticeListener onNoticeListener, final boolean justNow) {
        getTimeData(null, justNow, false);
        // This must follow the rebuild because the lists may have shrunk since the last pick, for
        // example when today drops out at 23:00. setSelectOptions below reads these indices.
        clampSelection();
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1List == null || options1List.size() == 0) {
                    ToastUtil.show("请重新选择时间");
                    return;
                }
                // The stored indices become the initial selection the next time a dialog is shown.
                myoption1 = options1;
                myoption2 = options2;
                myoption3 = options3;
                PickBean pickBeanDay = options1List.get(options1);
                PickBean pickBeanHour = options2List.get(options1).get(options2);
                PickBean pickBeanMin = options3List.get(options1).get(options2).get(options3);
                if (pickBeanMin.getValue().equals("24:00")) {
                    pickBeanMin.setValue("23:59");
                }
                fromMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanHour.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                toMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanMin.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                CustomDataBean bean = new CustomDataBean();
                bean.setCarloadTimeStart(fromMillis + "");
                bean.setCarloadTimeEnd(toMillis + "");
                // The range goes to PushEvenUtil under the easy_customer_carload_time key before
                // the listener is told.
                PushEvenUtil.userBehaviorCollectionAll(context, "easy_customer_carload_time", bean);

                // With justNow, the 立即用车 row is reported with that label instead of a time range.
                if (justNow && "立即用车".equals(pickBeanHour.getName())) {
                    onNoticeListener.setNoticeListener(fromMillis, toMillis, "立即用车", myoption1, myoption2, myoption3);
                } else {
                    // The day label keeps the part after the space: M月d日 明天 becomes 明天, and a
                    // weekday entry becomes its 周 name. Without a space, the whole text is used.
                    String substring = pickBeanDay.getPickerViewText().split(" ").length > 1 ? pickBeanDay.getPickerViewText().split(" ")[1] : pickBeanDay.getPickerViewText();
                    onNoticeListener.setNoticeListener(fromMillis, toMillis, substring + " " + pickBeanHour.getPickerViewText() + "-" + pickBeanMin.getPickerViewText(), myoption1, myoption2, myoption3);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // The timeview block is hidden while the 立即用车 row is selected.
                if (justNow && isNowRow(options1, options2)) {
                    timeview.setVisibility(View.INVISIBLE);
                } else {
                    timeview.setVisibility(View.VISIBLE);
                }
                // A day change resets the other columns. Day 0 goes to its first start and second
                // end. Any other day goes to start index 9, which is 9:00 in its full 0:00-23:00
                // list, and end index 1, which is 11:00.
                if (options1 != lastSelectDay) {
                    if (options1 == 0) {
                        pvOptions.setSelectOptions(options1, 0, 1);
                        // When day 0 is today with justNow, index 0,0 is the 立即用车 row, so timeview
                        // is hidden again after the reset.
                        if (justNow && isNowRow(0, 0)) {
                            timeview.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        pvOptions.setSelectOptions(options1, 9, 1);
                    }
                    lastSelectDay = options1;
                }
                // timedesc is shown only from the third day entry onward.
                if (options1 == 0 || 1 == options1) {
                    timedesc.setVisibility(View.INVISIBLE);
                } else {
                    timedesc.setVisibility(View.VISIBLE);
                }
            }
        }).setLayoutRes(R.layout.view_picker_time_new, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.itemview).setOnClickListener(null);
                // timedesc and timeview are assigned when this layout is set up. The change
                // listener above dereferences them, so it relies on this having run.
                timedesc = v.findViewById(R.id.desc);
                timeview = v.findViewById(R.id.timeview);
                // The initial visibility is set from the remembered selection that is restored
                // below.
                if (justNow && isNowRow(myoption1, myoption2)) {
                    timeview.setVisibility(View.INVISIBLE);
                } else {
                    timeview.setVisibility(View.VISIBLE);
                }
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                        // returnData makes the picker pass its current indices to the
                        // OnOptionsSelectListener above.
                        pvOptions.returnData();
                    }
                });
            }
        }).setContentTextSize(18).setTextColorCenter(Color.parseColor("#222222"))
                .setTextColorOut(Color.parseColor("#898989"))
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2f)
                .setBgColor(Color.TRANSPARENT)
                .setDividerColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();

        // The lists are set before the selection so that the indices refer to the rebuilt columns.
        // Reopening restores the last confirmed pick, clamped.
        pvOptions.setPicker(options1List, options2List, options3List);
        pvOptions.setSelectOptions(myoption1, myoption2, myoption3);
        pvOptions.show();
    }

    /**
     * Same flow as the two-argument form, except that isYear is passed on, so the day column can
     * hold twelve extra days.
     */
    public void showTimeDialog(OnNoticeListener onNoticeListener, final boolean justNow, boolean isYear) {
        getTimeData(null, justNow, isYear);
        clampSelection();
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1List == null || options1List.size() == 0) {
                    ToastUtil.show("请重新选择时间");
                    return;
                }
                myoption1 = options1;
                myoption2 = options2;
                myoption3 = options3;
                PickBean pickBeanDay = options1List.get(options1);
                PickBean pickBeanHour = options2List.get(options1).get(options2);
                PickBean pickBeanMin = options3List.get(options1).get(options2).get(options3);
                if (pickBeanMin.getValue().equals("24:00")) {
                    pickBeanMin.setValue("23:59");
                }
                fromMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanHour.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                toMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanMin.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                CustomDataBean bean = new CustomDataBean();
                bean.setCarloadTimeStart(fromMillis + "");
                bean.setCarloadTimeEnd(toMillis + "");
                PushEvenUtil.userBehaviorCollectionAll(context, "easy_customer_carload_time", bean);

                if (justNow && "立即用车".equals(pickBeanHour.getName())) {
                    onNoticeListener.setNoticeListener(fromMillis, toMillis, "立即用车", myoption1, myoption2, myoption3);
                } else {
                    String substring = pickBeanDay.getPickerViewText().split(" ").length > 1 ? pickBeanDay.getPickerViewText().split(" ")[1] : pickBeanDay.getPickerViewText();
                    onNoticeListener.setNoticeListener(fromMillis, toMillis, substring + " " + pickBeanHour.getPickerViewText() + "-" + pickBeanMin.getPickerViewText(), myoption1, myoption2, myoption3);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                if (justNow && isNowRow(options1, options2)) {
                    timeview.setVisibility(View.INVISIBLE);
                } else {
                    timeview.setVisibility(View.VISIBLE);
                }
                if (options1 != lastSelectDay) {
                    if (options1 == 0) {
                        pvOptions.setSelectOptions(options1, 0, 1);
                        if (justNow && isNowRow(0, 0)) {
                            timeview.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        pvOptions.setSelectOptions(options1, 9, 1);
                    }
                    lastSelectDay = options1;
                }
                if (options1 == 0 || 1 == options1) {
                    timedesc.setVisibility(View.INVISIBLE);
                } else {
                    timedesc.setVisibility(View.VISIBLE);
                }
            }
        }).setLayoutRes(R.layout.view_picker_time_new, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.itemview).setOnClickListener(null);
                timedesc = v.findViewById(R.id.desc);
                timeview = v.findViewById(R.id.timeview);
                if (justNow && isNowRow(myoption1, myoption2)) {
                    timeview.setVisibility(View.INVISIBLE);
                } else {
                    timeview.setVisibility(View.VISIBLE);
                }
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                        pvOptions.returnData();
                    }
                });
            }
        }).setContentTextSize(18).setTextColorCenter(Color.parseColor("#222222"))
                .setTextColorOut(Color.parseColor("#898989"))
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2f)
                .setBgColor(Color.TRANSPARENT)
                .setDividerColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1List, options2List, options3List);
        pvOptions.setSelectOptions(myoption1, myoption2, myoption3);
        pvOptions.show();
    }

    /**
     * Remembered selection shared by all three dialogs. myoption3 starts at 1, the second end
     * hour. Each confirm writes these fields, and so does getTimeData when it is given a listener.
     */
    int myoption1 = 0;
    int myoption2 = 0;
    int myoption3 = 1;
    /**
     * Start and end of the last range, each the parse result divided by 1000.
     */
    long fromMillis = 0;
    long toMillis = 0;

    /**
     * Builds its own lists with no 立即用车 row and no weekday entry: today before 23:00, tomorrow and
     * the day after. Today's starts begin at the next full hour and other days start at 0:00. Ends
     * are built as in getTimeData.
     */
    public void showDaiJiaTimeDialog(OnNoticeListener onNoticeListener) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (options1List == null) {
            options1List = new ArrayList<>();
            options2List = new ArrayList<>();
            options3List = new ArrayList<>();
        } else {
            options1List.clear();
            options2List.clear();
            options3List.clear();
        }
        if (hour < 23) {
            options1List.add(new PickBean(SDF.format(calendar.getTime()) + " 今天", YEAR_SDF.format(calendar.getTime())));
        }
        calendar.add(Calendar.DATE, 1);
        options1List.add(new PickBean(SDF.format(calendar.getTime()) + " 明天", YEAR_SDF.format(calendar.getTime())));
        calendar.add(Calendar.DATE, 1);
        options1List.add(new PickBean(SDF.format(calendar.getTime()) + " 后天", YEAR_SDF.format(calendar.getTime())));

        for (int i = 0; i < options1List.size(); i++) {
            List<PickBean> hours = new ArrayList<>();
            if (options1List.get(i).getName().contains("今天")) {
                for (int j = hour + 1; j < max; j++) {
                    hours.add(new PickBean(j + ":00", j + ":00"));
                }
            } else {
                for (int j = min; j < max; j++) {
                    hours.add(new PickBean(j + ":00", j + ":00"));
                }
            }
            options2List.add(hours);
        }

        for (int i = 0; i < options2List.size(); i++) {
            List<List<PickBean>> minute = new ArrayList<>();
            for (int j = 0; j < options2List.get(i).size(); j++) {
                String value = options2List.get(i).get(j).getValue();
                String substring = value.substring(0, value.indexOf(":"));
                int a = Integer.parseInt(substring);
                List<PickBean> mins = new ArrayList<>();
                for (int k = a + 1; k <= max; k++) {
                    mins.add(new PickBean(k + ":00", k + ":00"));
                }
                minute.add(mins);
            }
            options3List.add(minute);
        }
        // Clamping follows the inline rebuild. At 22:xx, today's single start 23:00 has one end,
        // so a stored end index 1 drops to 0.
        clampSelection();

        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1List == null || options1List.size() == 0) {
                    ToastUtil.show("请重新选择时间");
                    return;
                }
                myoption1 = options1;
                myoption2 = options2;
                myoption3 = options3;
                PickBean pickBeanDay = options1List.get(options1);
                PickBean pickBeanHour = options2List.get(options1).get(options2);
                PickBean pickBeanMin = options3List.get(options1).get(options2).get(options3);
                if (pickBeanMin.getValue().equals("24:00")) {
                    pickBeanMin.setValue("23:59");
                }
                fromMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanHour.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                toMillis = TimeUtil.string2Millis(pickBeanDay.getValue() + pickBeanMin.getValue(), new SimpleDateFormat("yyyy年MM月dd日HH:mm")) / 1000;
                CustomDataBean bean = new CustomDataBean();
                bean.setCarloadTimeStart(fromMillis + "");
                bean.setCarloadTimeEnd(toMillis + "");
                PushEvenUtil.userBehaviorCollectionAll(context, "easy_customer_carload_time", bean);

                String substring = pickBeanDay.getPickerViewText().split(" ").length > 1 ? pickBeanDay.getPickerViewText().split(" ")[1] : pickBeanDay.getPickerViewText();
                onNoticeListener.setNoticeListener(fromMillis, toMillis, substring + " " + pickBeanHour.getPickerViewText() + "-" + pickBeanMin.getPickerViewText(), myoption1, myoption2, myoption3);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // This change listener has no timeview handling. It only resets columns on a day
                // change and toggles timedesc, which customLayout assigns from
                // view_picker_time_daijia1.
                if (options1 != lastSelectDay) {
                    if (options1 == 0) {
                        pvOptions.setSelectOptions(options1, 0, 1);
                    } else {
                        pvOptions.setSelectOptions(options1, 9, 1);
                    }
                    lastSelectDay = options1;
                }
                if (options1 == 0 || 1 == options1) {
                    timedesc.setVisibility(View.INVISIBLE);
                } else {
                    timedesc.setVisibility(View.VISIBLE);
                }
            }
        }).setLayoutRes(R.layout.view_picker_time_daijia1, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.itemview).setOnClickListener(null);
                timedesc = v.findViewById(R.id.desc);
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
                v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                        pvOptions.returnData();
                    }
                });
            }
        }).setContentTextSize(18).setTextColorCenter(Color.parseColor("#222222"))
                .setTextColorOut(Color.parseColor("#898989"))
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))
                .setLineSpacingMultiplier(2f)
                .setBgColor(Color.TRANSPARENT)
                .setDividerColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1List, options2List, options3List);
        pvOptions.setSelectOptions(myoption1, myoption2, myoption3);
        pvOptions.show();
    }

    /**
     * Keeps the stored indices within the current lists, which shrink as the day goes on.
     */
    private void clampSelection() {
        myoption1 = Math.min(myoption1, options1List.size() - 1);
        // Order matters: myoption1 is clamped first because it selects the lists for the next two
        // lines, and myoption2 is clamped before myoption3 for the same reason. Each list must be
        // non-empty, or the index would become -1.
        myoption2 = Math.min(myoption2, options2List.get(myoption1).size() - 1);
        myoption3 = Math.min(myoption3, options3List.get(myoption1).get(myoption2).size() - 1);
    }

    /**
     * True for the 立即用车 row. From 23:00 index 0,0 is tomorrow 0:00, which is not that row.
     */
    private boolean isNowRow(int option1, int option2) {
        return "立即用车".equals(options2List.get(option1).get(option2).getName());
    }

    private String printDayOfWeek(Calendar calendar) {
        // Maps Calendar.DAY_OF_WEEK, SUNDAY through SATURDAY, to the 周 label used for the fourth
        // and later day entries.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            default:
                return "";
        }
    }

    /**
     * Receives the start and end values and a label, either 立即用车 or a day word with start-end
     * text. It also receives the three picker indices, which are the same values stored in
     * myoption1-3.
     */
    public interface OnNoticeListener {
        void setNoticeListener(long stamp, long laststamp, String str, int item1, int item2, int item3);
    }
}
