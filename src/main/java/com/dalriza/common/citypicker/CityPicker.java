/*
 * Builds a scrollable city chooser inside this LinearLayout once init is called. The list is a
 * fixed three-entry header (located city, recent cities, hot cities) followed by all cities. Those
 * cities are first loaded from an on-disk cache and then replaced by a server fetch that also
 * refreshes that cache. Typing feeds searchTextChange, which filters the list by name or pinyin
 * and, when nothing matches, retries with the query turned into toneless pinyin and shows those
 * hits in a separate guess grid. For a logged-in user, a pick from either the list or the grid is
 * recorded on the server before being passed to the OnPickListener, and locate requests and
 * side-index touches are forwarded too. init must run before any other method, since it creates
 * the views and adapters they use.
 */
package com.dalriza.common.citypicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.R;
import com.dalriza.common.acache.ACache;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.citypicker.adapter.CityListAdapter;
import com.dalriza.common.citypicker.adapter.GridListAdapter;
import com.dalriza.common.citypicker.adapter.InnerListener;
import com.dalriza.common.citypicker.adapter.OnPickListener;
import com.dalriza.common.citypicker.adapter.decoration.DividerItemDecoration;
import com.dalriza.common.citypicker.adapter.decoration.GridItemDecoration;
import com.dalriza.common.citypicker.adapter.decoration.SectionItemDecoration;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;
import com.dalriza.common.citypicker.model.UserUseCityBean;
import com.dalriza.common.citypicker.util.ScreenUtil;
import com.dalriza.common.citypicker.view.SideIndexBar;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class CityPicker extends LinearLayout implements SideIndexBar.OnIndexTouchedChangedListener, InnerListener {
    private Context mContext;
    private View mContentView;
    private List<City> mAllCities;
    /**
     * Reused buffer for direct search hits; it is cleared at the start of every non-empty query.
     */
    private List<City> mResults = new ArrayList<>();
    /**
     * Same list instance the guess grid adapter is built on, so it is only ever cleared and
     * refilled in place and then announced with notifyDataSetChanged.
     */
    private List<HotCity> mGuessResults = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RecyclerView mGuessRecyclerView;
    private LinearLayout llEmpty;
    private LinearLayout llGuess;
    private CityListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private LocatedCity mLocatedCity;
    private GridListAdapter gridListAdapter;
    /**
     * Either LOCATING, when no located city was known at init, or SUCCESS when locationChanged had
     * already stored one; passed once to the list adapter's constructor.
     */
    private int locateState;//定位状态

    private OnPickListener mOnPickListener;

    private View mEmptyView;
    private SideIndexBar mIndexBar;
    private TextView mOverlayTextView;

    /**
     * Only the context is stored here; views, adapters and data are created by init, which must
     * run before search, index or pick callbacks are used.
     */
    public CityPicker(Context context) {
        super(context);
        this.mContext = context;  //原生调用
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;  //配置文件调用
    }

    private ACache aCache;

    /**
     * 搜索框文字变化回调
     *
     * @param text
     */
    public void searchTextChange(String text) {
        // An empty query restores the full list, including the three header entries, and hides the
        // no-result view.
        if (TextUtils.isEmpty(text)) {
//            消除无数据空界面
            mEmptyView.setVisibility(GONE);
            //这几个方法的执行顺序不要改！！！！！！！！！
            SectionItemDecoration sectionItemDecoration =
                    (SectionItemDecoration) mRecyclerView.getItemDecorationAt(0);
            // The section decoration keeps its own data list, so it is pointed at the new list
            // before the adapter redraws and headers are drawn from the same list the adapter is
            // about to show.
            sectionItemDecoration.setData(mAllCities);
            mAdapter.updateData(mAllCities);
        } else {
//            在数据中去查询
            mResults.clear();
            int len = mAllCities.size();
            // Starts at index 3 to skip the located-city, recent and hot-city header entries; e.g.
            // with a list of located, recent, hot, then a city named 上海市, the query 上海 adds only
            // that city. Matching is a case-sensitive substring test on name or pinyin.
            for (int i = 3; i < len; i++) {
                if (mAllCities.get(i).getName().contains(text) ||
                        mAllCities.get(i).getPinyin().contains(text)) {
                    mResults.add(mAllCities.get(i));
                }
            }

            SectionItemDecoration sectionItemDecoration =
                    (SectionItemDecoration) mRecyclerView.getItemDecorationAt(0);
            sectionItemDecoration.setData(mResults);

            if (mResults.size() == 0) {
//                显示无数据界面
                mEmptyView.setVisibility(VISIBLE);
                // With no direct hit the query is reduced to toneless lowercase pinyin and
                // searched again for the guess grid; e.g. 尚海 becomes shanghai, which finds any
                // city whose pinyin contains shanghai even though no name contains 尚海.
                searchByPinyin(toPinyin(text));
            } else {
//                消除无数据空界面
                mEmptyView.setVisibility(GONE);
                // The decoration was already given mResults above, so only the adapter needs the
                // results here.
                mAdapter.updateData(mResults);
            }
        }
        // Every query, including the empty one, brings the list back to the first row.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Fills the guess grid from the pinyin form of a failed query, again skipping the three header
     * entries, and wraps each hit as a non-hot HotCity carrying just the name.
     */
    private void searchByPinyin(String text) {
        LogUtils.e("searchByPinyin---" + text);
        mGuessResults.clear();
        int len = mAllCities.size();
        for (int i = 3; i < len; i++) {
            if (mAllCities.get(i).getName().contains(text) ||
                    mAllCities.get(i).getPinyin().contains(text)) {
                mGuessResults.add(new HotCity(mAllCities.get(i).getName(),false));
            }
        }
        // No guess either: the empty layout replaces the guess grid, and the main list and its
        // decoration go back to the full city list.
        if (mGuessResults.size() == 0) {
            llEmpty.setVisibility(VISIBLE);
            llGuess.setVisibility(GONE);

            SectionItemDecoration sectionItemDecoration =
                    (SectionItemDecoration) mRecyclerView.getItemDecorationAt(0);
            sectionItemDecoration.setData(mAllCities);
            mAdapter.updateData(mAllCities);
        } else {
            llEmpty.setVisibility(GONE);
            llGuess.setVisibility(VISIBLE);
            //这里需要重新刷新
            gridListAdapter.notifyDataSetChanged();
        }
    }

    public void init(List<HotCity> mHisCities) {
        // Recent cities are fetched only for a logged-in user, i.e. when CommonApp.token is
        // non-empty; otherwise mHisCities keeps what the caller passed in.
        if (!TextUtils.isEmpty(CommonApp.token)) {
            OkUtil.get("/api/useCityRecord/getUserUseCity", null, new JsonCallback<ResponseBean<UserUseCityBean>>() {
                @Override
                public void onSuccess(ResponseBean<UserUseCityBean> userUseCityBeanResponseBean) {
                    if (userUseCityBeanResponseBean != null) {
                        if (userUseCityBeanResponseBean.getData() != null) {
                            if (userUseCityBeanResponseBean.getData().getCites() != null && userUseCityBeanResponseBean.getData().getCites().size() != 0) {
                                try {
                                    List<HotCity> cities = new ArrayList<>();
                                    for (String s : userUseCityBeanResponseBean.getData().getCites()) {
                                        if (!TextUtils.isEmpty(s)) {
                                            HotCity city = new HotCity(s, false);
                                            cities.add(city);
                                        }
                                    }
                                    // mHisCities is the same list handed to CityListAdapter below,
                                    // so it is cleared and refilled in place rather than replaced;
                                    // if every returned name was blank it ends up empty.
                                    mHisCities.clear();
                                    mHisCities.addAll(cities);
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
        aCache = ACache.get(mContext);
        // A city stored by an earlier locationChanged is reused; otherwise a placeholder with the
        // locating text is shown until a location arrives.
        if (mLocatedCity == null) {
            mLocatedCity = new LocatedCity(mContext.getString(R.string.cp_locating));
            locateState = CityListAdapter.LOCATING; // 定位中
        } else {
            locateState = CityListAdapter.SUCCESS; // 已有定位城市
        }
//      热门城市的定义
        List<HotCity> hotCities = AppConfigUtil.getInstance().customerAppPopularCity();
        // When the app config yields no hot cities, six fixed ones are added to the returned list.
        if (hotCities.size() == 0) {
            hotCities.add(new HotCity("北京市", true));
            hotCities.add(new HotCity("天津市", true));
            hotCities.add(new HotCity("济南市", true));
            hotCities.add(new HotCity("上海市", true));
            hotCities.add(new HotCity("杭州市", true));
            hotCities.add(new HotCity("广州市", true));
        }
//      城市列表数据加载

        mAllCities = new ArrayList<>();
        // Cached JSON under the key city fills the list at once; unreadable JSON is logged and
        // leaves only the headers until the network response below.
        String cities = aCache.getAsString("city");
        if (!TextUtils.isEmpty(cities)) {
            //字符串转List
            try {
                List<City> temp = new Gson().fromJson(cities,
                        new TypeToken<List<City>>() {
                        }.getType());
                mAllCities.addAll(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Headers must sit at indices 0, 1 and 2 because both search methods begin scanning at
        // index 3; they are re-inserted whenever the list is rebuilt.
        mAllCities.add(0, mLocatedCity);
        mAllCities.add(1, new HotCity("最近使用", false));
        mAllCities.add(2, new HotCity("热门城市", true));
        // Inflated with attachToRoot true, so the layout becomes a child of this view and
        // mContentView is this view itself.
        mContentView = LayoutInflater.from(mContext).inflate(
                R.layout.cp_dialog_city_picker,
                this, true);
        mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.cp_city_recyclerview);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        SectionItemDecoration sectionItemDecoration =
                new SectionItemDecoration(mContext, mAllCities);
        // Registered at decoration index 0 because every later lookup fetches
        // getItemDecorationAt(0) and casts it to SectionItemDecoration; the divider goes at 1.
        mRecyclerView.addItemDecoration(sectionItemDecoration, 0);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext), 1);
        mAdapter = new CityListAdapter(mContext, mAllCities, mHisCities, hotCities, locateState);
        mAdapter.autoLocate(true);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
//      emptyView
        mEmptyView = mContentView.findViewById(R.id.cp_empty_view);

//        为你猜测界面
        mGuessRecyclerView = (RecyclerView) mContentView.findViewById(R.id.rcvGuess);
        llEmpty = mContentView.findViewById(R.id.llEmpty);
        llGuess = mContentView.findViewById(R.id.llGuess);
        initGuessData();
        mOverlayTextView = (TextView) mContentView.findViewById(R.id.cp_overlay);
        mIndexBar = (SideIndexBar) mContentView.findViewById(R.id.cp_side_index_bar);
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(mContext));
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this);

        // Fresh city list from the server: a non-empty result is cached as JSON for the next init
        // and replaces the list in place with the headers re-added at the front; a null or empty
        // result leaves the cached list showing.
        OkUtil.get("/api/region/allCity", null, new JsonCallback<ResponseBean<List<City>>>() {
            @Override
            public void onSuccess(ResponseBean<List<City>> cityResponseBean) {
                if (cityResponseBean != null) {
                    if (cityResponseBean.getData() != null) {
                        if (cityResponseBean.getData() != null && cityResponseBean.getData().size() != 0) {
                            aCache.put("city", new Gson().toJson(cityResponseBean.getData()));
                            mAllCities.clear();
                            mAllCities.addAll(cityResponseBean.getData());
                            mAllCities.add(0, mLocatedCity);
                            mAllCities.add(1, new HotCity("最近使用", false));
                            mAllCities.add(2, new HotCity("热门城市", true));
                            SectionItemDecoration sectionItemDecoration =
                                    (SectionItemDecoration) mRecyclerView.getItemDecorationAt(0);
                            sectionItemDecoration.setData(mAllCities);
                            mAdapter.updateData(mAllCities);
                        }
                    }
                }
            }
        });
    }

    private void initGuessData() {
        gridListAdapter = new GridListAdapter(mContext, mGuessResults);
        mGuessRecyclerView.setHasFixedSize(true);
        mGuessRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, VERTICAL, false));
        mGuessRecyclerView.addItemDecoration(new GridItemDecoration(3, 16));
        mGuessRecyclerView.setAdapter(gridListAdapter);
        // Picks from the guess grid follow the same path as dismiss below; this listener's locate
        // does nothing.
        gridListAdapter.setInnerListener(new InnerListener() {
            @Override
            public void dismiss(int position, City data) {
                if (mOnPickListener != null) {
                    if (TextUtils.isEmpty(CommonApp.token)) {
                        mOnPickListener.onPick(position, data);
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("city", data.getName());
                        OkUtil.post("/api/useCityRecord/addCity", params, new JsonCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> stringResponseBean) {
                                mOnPickListener.onPick(position, data);
                            }

                            @Override
                            protected void onError(Exception e) {
                                super.onError(e);
                                mOnPickListener.onPick(position, data);
                            }
                        });
                    }
                }
            }

            @Override
            public void locate() {

            }
        });
    }

    @Override
    public void onIndexChanged(String selectedIndex, int position) {
        // Scrolls by the touched index label; the position argument is not used.
        mAdapter.scrollToSection(selectedIndex);
    }

    // 更新定位信息
    public void locationChanged(LocatedCity city, int state) {
        // mLocatedCity is set before the adapter call, so a call made before init still keeps the
        // city for init to reuse, while the exception from the not-yet-created adapter is caught
        // and printed.
        try {
            mLocatedCity = city;
            mAdapter.updateLocateState(city, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a listener the pick is dropped and nothing is recorded. A logged-in user's pick is
     * first posted to the city record endpoint, and onPick runs from both the success and the
     * error callback, so the listener hears of the pick after the request ends whatever its
     * outcome.
     */
    @Override
    public void dismiss(int position, City data) {
        if (mOnPickListener != null) {
            if (TextUtils.isEmpty(CommonApp.token)) {
                mOnPickListener.onPick(position, data);
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("city", data.getName());
                OkUtil.post("/api/useCityRecord/addCity", params, new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> stringResponseBean) {
                        mOnPickListener.onPick(position, data);
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        mOnPickListener.onPick(position, data);
                    }
                });
            }
        }
    }

    @Override
    public void locate() {
        // Forwards the adapter's locate request; ignored when no listener is set.
        if (mOnPickListener != null) {
            mOnPickListener.onLocate();
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        this.mOnPickListener = listener;
    }

    /**
     * Turns each Chinese character in the text into its first pinyin reading in lowercase without
     * tones, drops whitespace and copies every other character unchanged; e.g. 北 京a becomes
     * beijinga.
     */
    public String toPinyin(String text) {
        //输出格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        //输出设置，大小写，音标方式等
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        //待转换汉字
        StringBuilder t3 = new StringBuilder();
        char[] arr = text.toCharArray();
        for (char c : arr) {
            //是否为空白字符
            if (Character.isWhitespace(c)) {
                continue;
            }

            //汉字
            if (c >= '\u4E00' && c <= '\u9FA5') {
                try {
                    // For a character with several readings only the first one is kept; if
                    // conversion throws, the character is left out of the result.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    t3.append(temp[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //非汉字且不为空白字符
                t3.append(c);
            }
        }

        //输出
        return t3.toString();
    }

}
