/*
 * Shows a bottom popup for choosing a province and then a city, loaded from a region endpoint.
 * onCreate binds the views, builds both lists with their adapters and wires the click handlers,
 * then calls getCity, whose success callback fills the province list. Tapping a province stores
 * its index and name and loads its cities into the second list. Tapping a city sends the stored
 * province name and the city name to the SelectListener and closes the popup. The optional
 * current-city row and search row report directly and also close it.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.CityAdapter;
import com.prirovik.obnoren.adapter.ProvinceAdapter;
import com.prirovik.obnoren.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPopup extends BottomPopupView {
    RecyclerView rv_province;
    RecyclerView rv_city;
    TextView tv_current_city;
    LinearLayout ll_current_city;
    LinearLayout ll_search;
    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    /**
     * Null until getCity succeeds; the province click handler indexes into it, so it must match
     * the list the province adapter last received.
     */
    List<ProvinceBean> provinceBeanList;
    /**
     * Selected positions, -1 when nothing is chosen; a tap at the position already stored is
     * ignored.
     */
    int provinceI = -1;
    int cityI = -1;
    SelectListener listener;
    private Context context;
    String currentCity;
    private boolean visibleSearch = false;
    /**
     * Name of the last tapped province, sent with the chosen city; it stays empty until a province
     * is tapped.
     */
    private String selectProvince = "";
    private boolean excludeProvinceCity = false;

    public CityPopup(Context context, SelectListener listener, String currentCity) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.currentCity = currentCity;
    }

    /**
     * Same as the three-argument constructor, plus flags that show the search row and add
     * excludeProvinceCity=true to the region request.
     */
    public CityPopup(Context context, SelectListener listener, String currentCity, boolean visibleSearch, boolean excludeProvinceCity) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.currentCity = currentCity;
        this.visibleSearch = visibleSearch;
        this.excludeProvinceCity = excludeProvinceCity;
    }

    @Override
    protected int getPopupHeight() {
        return AllUtils.dip2px(context, 500);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_current_city = findViewById(R.id.ll_current_city);
        ll_search = findViewById(R.id.ll_search);
        tv_current_city = findViewById(R.id.tv_current_city);
        rv_province = findViewById(R.id.rv_province);
        rv_city = findViewById(R.id.rv_city);
        ll_search.setVisibility(visibleSearch ? VISIBLE : GONE);
        // The current-city row only appears when a name was passed, and tapping it reports an
        // empty province with that name.
        if (!TextUtils.isEmpty(currentCity)) {
            ll_current_city.setVisibility(VISIBLE);
            tv_current_city.setText(currentCity);
            tv_current_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.selectOK("", currentCity);
                    dismiss();
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // provinceBeanList is still null here, because getCity runs at the end of onCreate and
        // fills it asynchronously.
        provinceAdapter = new ProvinceAdapter(provinceBeanList);
        rv_province.setLayoutManager(new LinearLayoutManager(context));
        rv_province.setAdapter(provinceAdapter);

        cityAdapter = new CityAdapter(new ArrayList<>());
        rv_city.setLayoutManager(new LinearLayoutManager(context));
        rv_city.setAdapter(cityAdapter);

        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Re-tapping the selected province does nothing; a new one replaces the city list
                // and resets cityI to -1, so an old index never points into the new list.
                if (provinceI != position) {
                    provinceI = position;
                    provinceAdapter.setIndex(provinceI);
                    selectProvince = provinceBeanList.get(provinceI).getName();
                    cityAdapter.setNewInstance(provinceBeanList.get(provinceI).getValue());
                    cityI = -1;
                    cityAdapter.setIndex(cityI);
                }
            }
        });

        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Because cityI was reset on every province change, the first city tap in a list
                // passes this check and fires selectOK once before dismissing.
                if (cityI != position) {
                    cityI = position;
                    cityAdapter.setIndex(cityI);
                    if (cityI != -1) {
                        listener.selectOK(selectProvince, cityAdapter.getData().get(cityI).getName());
                    }
                    dismiss();
                }
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other handlers, this one checks listener for null, and the popup
                // stays open when there is none.
                if (listener != null) {
                    listener.searchCity();
                    dismiss();
                }
            }
        });
        getCity();
    }

    private void getCity() {
        // Query parameters start empty, and excludeProvinceCity is only added when true, never
        // sent as false.
        Map<String, String> map = new HashMap<>();
        if (excludeProvinceCity) {
            map.put("excludeProvinceCity", "true");
        }
        OkUtil.get("/api/region/regionInfo", map, new JsonCallback<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean>> response) {
                // The response data becomes both the field and the adapter's list, so the province
                // click handler reads the same items the user sees.
                provinceBeanList = response.data;
                provinceAdapter.setNewInstance(provinceBeanList);
            }
        });
    }

    /**
     * Caller callbacks: selectOK receives a province name (empty from the current-city row) and a
     * city name, and searchCity is called from the search row just before the popup closes.
     */
    public interface SelectListener {
        void selectOK(String province, String city);

        void searchCity();
    }
}
