/*
 * Builds a three-column departure-time picker of day, hour and minute, and reports the chosen time
 * through OnNoticeListener. getTimeData fills three parallel lists from the current clock:
 * options2List.get(i) holds the hours for day i, and options3List.get(i).get(j) holds the minutes
 * for that hour. showTimeDialog rebuilds those lists, builds an OptionsPickerView on a custom
 * layout, restores the given indexes and shows it. The change listener hides the minute column on
 * the leave-now row, and uses lastSelectDay to reset the wheels when the day changes.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.util;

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
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PickBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DaiJiaTimeApi {
    private Activity context;
    private OnNoticeListener onNoticeListener;
    OptionsPickerView<PickBean> pvOptions;
    LinearLayout timeview;
    /**
     * Day column; each value is a yyyy-MM-dd date, and each name ends with a space and a day word
     * that the confirm handler splits off.
     */
    List<PickBean> options1List = new ArrayList<>();
    List<List<PickBean>> options2List = new ArrayList<>();
    List<List<List<PickBean>>> options3List = new ArrayList<>();
    /**
     * Day index last seen by the change listener, used to tell a day switch from an hour or minute
     * change.
     */
    int lastSelectDay = 0;

    private DaiJiaTimeApi(Activity context) {
        this.context = context;
    }

    /**
     * Returns a fresh instance on every call, so picker state is never shared between callers.
     */
    public static DaiJiaTimeApi getInstance(Activity context) {
        return new DaiJiaTimeApi(context);
    }

    public interface OnNoticeListener {
        void setNoticeListener(String time, String label, int option1, int option2, int option3);
    }

    /**
     * Rebuilds all three lists in place from the current clock; if a listener is given, it reports
     * the AllUtils-formatted time with the leave-now label and indexes 0,0,0 as the default
     * choice.
     */
    public void getTimeData(OnNoticeListener onNoticeListener) {
        Calendar calendar = Calendar.getInstance();
        int toDay = calendar.get(Calendar.HOUR_OF_DAY);
        if (options1List == null) {
            options1List = new ArrayList<>();
            options2List = new ArrayList<>();
            options3List = new ArrayList<>();
        } else {
            options1List.clear();
            options2List.clear();
            options3List.clear();
        }
        // Today is offered only before 23:00, so from 23:00 index 0 is tomorrow.
        if (toDay < 23) {
            options1List.add(new PickBean(new SimpleDateFormat("M月d日").format(calendar.getTime()) + " 今天", new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())));
        }
        // Moving forward one day leaves the minute unchanged, so the later
        // calendar.get(Calendar.MINUTE) still reads the current minute.
        calendar.add(Calendar.DATE, 1);
        options1List.add(new PickBean(new SimpleDateFormat("M月d日").format(calendar.getTime()) + " 明天", new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())));

        for (int i = 0; i < options1List.size(); i++) {
            List<PickBean> mList = new ArrayList<>();
            // At 14:xx today gets a leave-now row valued "14" followed by 15 to 23, while tomorrow
            // gets 0 to 23; hour values are zero-padded to two digits.
            if (options1List.get(i).getName().contains("今天")) {
                if (toDay < 10) {
                    mList.add(new PickBean("现在出发", "0" + toDay));
                } else {
                    mList.add(new PickBean("现在出发", toDay + ""));
                }
                for (int j = toDay + 1; j < 24; j++) {
                    if (j < 10) {
                        mList.add(new PickBean(j + "点", "0" + j));
                    } else {
                        mList.add(new PickBean(j + "点", j + ""));
                    }
                }
            } else {
                for (int j = 0; j < 24; j++) {
                    if (j < 10) {
                        mList.add(new PickBean(j + "点", "0" + j));
                    } else {
                        mList.add(new PickBean(j + "点", j + ""));
                    }
                }
            }
            options2List.add(mList);
        }

        for (int i = 0; i < options2List.size(); i++) {
            List<List<PickBean>> mList = new ArrayList<>();
            for (int j = 0; j < options2List.get(i).size(); j++) {
                List<PickBean> wList = new ArrayList<>();
                if (options2List.get(i).get(j).getName().contains("现在出发")) {
                    // The leave-now minutes start at the current minute in steps of 10, so minute
                    // 37 gives 37, 47 and 57.
                    for (int k = calendar.get(Calendar.MINUTE); k < 60; k = k + 10) {
                        if (k < 10) {
                            wList.add(new PickBean(k + "分", "0" + k));
                        } else {
                            wList.add(new PickBean(k + "分", "" + k));
                        }
                    }
                    // From minute 50 onward the loop yields one entry, so a second entry valued
                    // "59" is added; at minute 53 this gives 53 and a "53分" entry with value "59".
                    if (wList.size() == 1) {
                        wList.add(new PickBean(calendar.get(Calendar.MINUTE) + "分", "59"));
                    }
                } else {
                    for (int k = 0; k < 60; k = k + 10) {
                        if (k < 10) {
                            wList.add(new PickBean(k + "分", "0" + k));
                        } else {
                            wList.add(new PickBean(k + "分", "" + k));
                        }
                    }
                }
                mList.add(wList);
            }
            options3List.add(mList);
        }
        if (onNoticeListener != null) {
            onNoticeListener.setNoticeListener(AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss"), "现在出发", 0, 0, 0);
        }
    }

    /**
     * Lists are rebuilt here with no notification, so the passed indexes refer to the entries as
     * of now and must fall within them; time becomes the title text.
     */
    public void showTimeDialog(String time, int option1, int option2, int option3, OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
        getTimeData(null);
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1List == null || options1List.size() == 0) {
                    ToastUtil.show("请重新选择时间");
                    return;
                }
                // The leave-now row reports the clock time at confirmation, not the chosen minute.
                if (options2List.get(options1).get(options2).getName().contains("现在出发")) {
                    onNoticeListener.setNoticeListener(AllUtils.setTime(AllUtils.getTime(), "yyyy-MM-dd HH:mm:ss"), "现在出发", options1, options2, options3);
                } else {
                    PickBean item1 = options1List.get(options1);
                    PickBean item2 = options2List.get(options1).get(options2);
                    PickBean item3 = options3List.get(options1).get(options2).get(options3);
                    // With values date, "09" and "30" this gives "<date> 09:30:00".
                    String realtime = item1.getValue() + " " + item2.getValue() + ":" + item3.getValue() + ":00";
                    String time = item1.getValue() + " " + item2.getValue() + ":" + item3.getValue() + ":00";
                    String[] day = item1.getName().split(" ");
                    // The label swaps the date for the day word from the name, e.g. "明天 09:30".
                    if (day.length > 1) {
                        time = day[1] + " " + item2.getValue() + ":" + item3.getValue();
                    }
                    onNoticeListener.setNoticeListener(realtime, time, options1, options2, options3);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int i, int i1, int i2) {
                // Hides the minute column while the leave-now row is selected, because that row
                // reports the clock time rather than a chosen minute.
                if (options2List.get(i).get(i1).getName().contains("现在出发")) {
                    timeview.setVisibility(View.INVISIBLE);
                } else {
                    timeview.setVisibility(View.VISIBLE);
                }
                // On a day switch, day 0 returns to its first hour and second minute, and any
                // other day jumps to hour index 9 and minute index 1, which is 9点 10分 on
                // tomorrow's 0 to 23 list.
                if (i != lastSelectDay) {//滚轮日期改变
                    if (i == 0) {
                        pvOptions.setSelectOptions(i, 0, 1);//返回初始位置
                        // Recomputes visibility for the reset row, since the check above used the
                        // hour index from before the reset.
                        timeview.setVisibility(options2List.get(i).get(0).getName().contains("现在出发") ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        pvOptions.setSelectOptions(i, 9, 1);
                    }
                    lastSelectDay = i;
                }
            }
        }).setLayoutRes(R.layout.view_picker_time_daijia, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.itemview).setOnClickListener(null);
                // The change listener uses timeview, so it must be captured here, when the layout
                // is built.
                timeview = v.findViewById(R.id.timeview);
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
                        // returnData triggers onOptionsSelect with the current wheel indexes.
                        pvOptions.returnData();
                    }
                });
                TextView titleview = v.findViewById(R.id.title);
                titleview.setText(time);
            }
        }).setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#222222"))
                .setTextColorOut(Color.parseColor("#898989"))
                .setDecorView((ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setLineSpacingMultiplier(2f)
                .setBgColor(0)//设置外部遮罩颜色
                .setDividerColor(0)
                .setOutSideCancelable(true)
                .build();
        // The three lists must stay index-aligned, or the picker and the confirm handler look up
        // entries that do not exist.
        pvOptions.setPicker(options1List, options2List, options3List);
        pvOptions.setSelectOptions(option1, option2, option3);
        pvOptions.show();
    }
}
