/*
 * A bottom popup lets the user pick a region one level at a time: province, city, district and,
 * optionally, street, with each level's list fetched from the server. The field index records
 * which level the shared dataList holds, and each fetch callback sets it. A row tap goes to
 * setData, which stores that level's choice, fetches the next level and clears every deeper level.
 * The header tabs tv1 to tv3 go to setClickData, which reopens a higher level. Once the last level
 * is chosen, the names and codes go to SelectListener.selectOK and the popup dismisses itself.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.SelectCityAdapter;
import com.prirovik.obnoren.newly.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XpoSelectCityPopup extends BottomPopupView {
    private Context context;
    String titlestr;
    /**
     * Each level keeps a name and a string code; the checks below treat an empty or "0" code as
     * "not chosen".
     */
    String province;
    String provinceCode;
    String city;
    String cityCode;
    String district;
    String districtCode;
    String street;
    String streetCode;
    SelectListener listener;
    /**
     * Stays true with the first constructor; when false, choosing a district finishes the
     * selection and no street list is loaded.
     */
    boolean isStreet = true;
    /**
     * Breadcrumb tabs for the four levels; iv2 to iv4 are the icons shown before tabs 2 to 4 and
     * are hidden or shown together with them.
     */
    TextView tv1, tv2, tv3, tv4;
    ImageView iv2, iv3, iv4;
    HorizontalScrollView horizontalScrollView;
    RecyclerView recycler_view;

    /**
     * Level currently held in dataList: 0 until the first fetch succeeds, then 1 to 4. setData
     * switches on it, so a tap while it is 0 matches no case and does nothing.
     */
    int index = 0;
    /**
     * Every fetch clears and refills this list and then notifies selectCityAdapter, which was
     * built with it.
     */
    List<ProvinceBean> dataList = new ArrayList<>();
    SelectCityAdapter selectCityAdapter = new SelectCityAdapter(dataList);

    /**
     * Preset for all four levels; titlestr stays null, so the layout's own title text is kept.
     */
    public XpoSelectCityPopup(Context context, String province, String provinceCode, String city, String cityCode, String district, String districtCode, String street, String streetCode, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.districtCode = districtCode;
        this.street = street;
        this.streetCode = streetCode;
    }

    /**
     * Preset for three levels; the street fields stay null, so initData never takes its four-level
     * branch.
     */
    public XpoSelectCityPopup(Context context, String province, String provinceCode, String city, String cityCode, String district, String districtCode, boolean isStreet, String titlestr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.districtCode = districtCode;
        this.isStreet = isStreet;
        this.titlestr = titlestr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_select_city;
    }

    /**
     * Views are looked up before initData runs, because initData and the fetch callbacks use the
     * tabs, icons and scroll view.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title is replaced only when a non-empty text was passed in.
        if (!TextUtils.isEmpty(titlestr)) {
            ((TextView) findViewById(R.id.title)).setText(titlestr);
        }

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
        iv4 = findViewById(R.id.iv4);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);

        // Each tab reopens its own level; tv4 gets no listener, so the street tab cannot be
        // tapped.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickData(1);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickData(2);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickData(3);
            }
        });

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(selectCityAdapter);
        selectCityAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap is handled only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // Clears every flag first so that exactly one row is marked after the refresh.
                    for (ProvinceBean bean : dataList) {
                        bean.setSelected(false);
                    }
                    ProvinceBean bean = dataList.get(position);
                    bean.setSelected(true);
                    selectCityAdapter.notifyDataSetChanged();
                    // setData reads index to decide which level this bean belongs to.
                    setData(bean);
                }
            }
        });
        initData();
    }


    /**
     * Starts at the deepest level that has a preset code. For example, with streetCode "0" and
     * districtCode set, it shows three tabs and loads the districts of cityCode, so the preset
     * district is marked. With no usable codes, it loads provinces.
     */
    private void initData() {
        if (!TextUtils.isEmpty(streetCode) && !streetCode.equals("0")) {
            //四级
            iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            iv4.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);

            tv1.setVisibility(View.VISIBLE);
            tv1.setTextColor(Color.parseColor("#222222"));
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv4.setVisibility(View.VISIBLE);

            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);

            tv1.setText(province);
            tv2.setText(city);
            tv3.setText(district);
            tv4.setText(street);
            // The accent colour marks the tab of the level whose list is open.
            tv4.setTextColor(Color.parseColor("#FD6023"));

            // Scrolls after the tab changes so the open level is visible.
            scrollViewTo();
            getStreet();
        } else if (!TextUtils.isEmpty(districtCode) && !districtCode.equals("0")) {
            //三级
            iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);

            tv1.setVisibility(View.VISIBLE);
            tv1.setTextColor(Color.parseColor("#222222"));
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);

            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            tv1.setText(province);
            tv2.setText(city);
            tv3.setText(district);
            tv3.setTextColor(Color.parseColor("#FD6023"));

            scrollViewTo();
            getDistrict();
        } else {
            scrollViewTo();
            getProvince();
        }
    }

    /**
     * Replaces the list only on a non-empty result; an empty result leaves the list and index as
     * they were.
     */
    void getProvince() {
        String url = "/api/region/address/province";
        Map<String, String> map = null;
        OkUtil.get(url, map, new JsonCallback<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean>> data) {
                if (data != null && data.getData().size() > 0) {
                    dataList.clear();
                    dataList.addAll(data.getData());
                    index = 1;
                    // Marks the row whose code, turned into a string, equals provinceCode; for
                    // example, code 110000 matches "110000". After setClickData(1) clears
                    // provinceCode, no row is marked.
                    if (!TextUtils.isEmpty(provinceCode) && !provinceCode.equals("0")) {
                        for (ProvinceBean bean : dataList) {
                            if (String.valueOf(bean.getCode()).equals(provinceCode)) {
                                bean.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                }
            }

            // Errors are left to JsonCallback's default handling; the list and index stay
            // unchanged.
            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Reads provinceCode at call time, so callers must set or keep the parent code before calling.
     */
    void getCity() {
        String url = "/api/region/address/city";
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(provinceCode));
        OkUtil.get(url, map, new JsonCallback<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean>> data) {
                if (data != null && data.getData().size() > 0) {
                    dataList.clear();
                    dataList.addAll(data.getData());
                    index = 2;
                    if (!TextUtils.isEmpty(cityCode) && !cityCode.equals("0")) {
                        for (ProvinceBean bean : dataList) {
                            if (String.valueOf(bean.getCode()).equals(cityCode)) {
                                bean.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Loads the children of cityCode and marks districtCode if it is present in the result.
     */
    void getDistrict() {
        String url = "/api/region/address/district";
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(cityCode));
        OkUtil.get(url, map, new JsonCallback<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean>> data) {
                if (data != null && data.getData().size() > 0) {
                    dataList.clear();
                    dataList.addAll(data.getData());
                    index = 3;
                    if (!TextUtils.isEmpty(districtCode) && !districtCode.equals("0")) {
                        for (ProvinceBean bean : dataList) {
                            if (String.valueOf(bean.getCode()).equals(districtCode)) {
                                bean.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Loads the children of districtCode. Unlike the other fetches, a null or empty result ends
     * the selection here.
     */
    void getStreet() {
        String url = "/api/region/address/street";
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(districtCode));
        OkUtil.get(url, map, new JsonCallback<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean>> data) {
                if (data != null && data.getData().size() > 0) {
                    dataList.clear();
                    dataList.addAll(data.getData());
                    index = 4;

                    if (!TextUtils.isEmpty(streetCode) && !streetCode.equals("0")) {
                        for (ProvinceBean bean : dataList) {
                            if (String.valueOf(bean.getCode()).equals(streetCode)) {
                                bean.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                } else {
                    if (listener != null) {
                        listener.selectOK(province, provinceCode, city, cityCode, district, districtCode, street, streetCode);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * Applies the tapped bean at the level in index, starts the fetch for the next level, and
     * resets all deeper levels to empty codes and hidden tabs. The level just below shows a
     * placeholder tab.
     */
    void setData(ProvinceBean bean) {
        switch (index) {
            case 1:
                tv1.setVisibility(View.VISIBLE);
                province = bean.getName();
                // Must be assigned before getCity, which reads provinceCode to build its request.
                provinceCode = String.valueOf(bean.getCode());
                tv1.setText(bean.getName());
                tv1.setTextColor(Color.parseColor("#222222"));
                getCity();

                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                // Clearing the deeper fields keeps an earlier city, district or street from being
                // reported with the new province.
                city = "";
                cityCode = "";
                iv2.setImageResource(R.mipmap.ic_select_city_2);
                // The placeholder tab in accent colour marks the level being chosen next.
                tv2.setText("请选择");
                tv2.setTextColor(Color.parseColor("#FD6023"));

                iv3.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                district = "";
                districtCode = "";

                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";

                scrollViewTo();
                break;
            case 2:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                city = bean.getName();
                // getDistrict reads cityCode, so it is set first.
                cityCode = String.valueOf(bean.getCode());
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                tv2.setText(bean.getName());
                tv2.setTextColor(Color.parseColor("#222222"));
                getDistrict();

                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                district = "";
                districtCode = "";
                iv3.setImageResource(R.mipmap.ic_select_city_2);
                tv3.setText("请选择");
                tv3.setTextColor(Color.parseColor("#FD6023"));

                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";

                scrollViewTo();
                break;
            case 3:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#222222"));
                iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                district = bean.getName();
                districtCode = String.valueOf(bean.getCode());
                tv3.setText(bean.getName());
                tv3.setTextColor(Color.parseColor("#222222"));

                // Three-level mode reports empty street values and returns early, so no street
                // request is made.
                if (!isStreet) {
                    if (listener != null) {
                        listener.selectOK(province, provinceCode, city, cityCode, district, districtCode, "", "");
                        dismiss();
                    }
                    return;
                }

                // If the district has no streets, getStreet's empty-result branch finishes the
                // selection with the district as the last level.
                getStreet();

                iv4.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                street = "";
                streetCode = "";
                iv4.setImageResource(R.mipmap.ic_select_city_2);
                tv4.setText("请选择");
                tv4.setTextColor(Color.parseColor("#FD6023"));

                scrollViewTo();
                break;
            // Last level: all four tabs are shown with their names, and the full selection is
            // reported before the popup is dismissed.
            case 4:
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv4.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);

                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));

                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#222222"));

                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv3.setTextColor(Color.parseColor("#222222"));

                iv4.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                street = bean.getName();
                streetCode = String.valueOf(bean.getCode());
                tv4.setText(bean.getName());
                tv4.setTextColor(Color.parseColor("#FD6023"));

                scrollViewTo();

                // With no listener, the popup still closes but nothing is reported.
                if (listener != null) {
                    listener.selectOK(province, provinceCode, city, cityCode, district, districtCode, street, streetCode);
                }
                dismiss();

                break;
        }
    }

    /**
     * The parameter index shadows the field. The field changes only when the reload succeeds, so
     * until then row taps still follow the old level. For example, tapping tv2 keeps provinceCode,
     * clears city and everything below it, and getCity lists that province's cities again.
     */
    void setClickData(int index) {
        switch (index) {
            case 1:
                tv1.setVisibility(View.VISIBLE);
                tv1.setText("请选择");
                province = "";
                provinceCode = "";
                tv1.setTextColor(Color.parseColor("#FD6023"));
                // provinceCode has just been cleared, so getProvince marks no row.
                getProvince();

                iv2.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                city = "";
                cityCode = "";
                iv3.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                district = "";
                districtCode = "";
                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";
                scrollViewTo();
                break;
            case 2:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));

                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                iv2.setImageResource(R.mipmap.ic_select_city_2);
                tv2.setText("请选择");
                city = "";
                cityCode = "";
                tv2.setTextColor(Color.parseColor("#FD6023"));
                getCity();

                iv3.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                district = "";
                districtCode = "";
                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";
                scrollViewTo();

                break;
            case 3:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));

                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                // The city tab keeps its current text; only the district and deeper levels are
                // cleared.
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);

                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                iv3.setImageResource(R.mipmap.ic_select_city_2);
                tv3.setText("请选择");
                district = "";
                districtCode = "";
                tv3.setTextColor(Color.parseColor("#FD6023"));
                // Uses the cityCode that is still held to reload that city's districts.
                getDistrict();

                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";
                scrollViewTo();
                break;
        }
    }

    /**
     * Posted to the scroll view's queue, so it runs after the pending visibility and text changes
     * are processed and can reach the newly shown rightmost tab.
     */
    void scrollViewTo() {
        horizontalScrollView.post(new Runnable() {
            @Override
            public void run() {
                //滚动到最右侧
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Receives the final names and codes; in three-level mode the street values arrive as empty
     * strings.
     */
    public interface SelectListener {
        void selectOK(String province, String provinceCode, String city, String cityCode, String district, String districtCode, String street, String streetCode);
    }
}
