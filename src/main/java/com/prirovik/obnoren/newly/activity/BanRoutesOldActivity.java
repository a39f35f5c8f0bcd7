/*
 * Shows a paged list of large-board logistics routes, filtered by origin and destination city and
 * optionally limited to collected routes. The overrides getParamsMap, getURL, getItemLayoutID and
 * onBindData supply the query and the row binding to BaseListActivity. Tapping a row's star sends
 * a collect request and then reloads the list. City choices arrive either through the CityPopup
 * callback or through onActivityResult from CityListActivity, and each path that changes a city
 * text ends in setSearchBtn, so Search and Reset are enabled only while at least one city is set.
 * A location request that stops after its first good fix fills currentCity, which seeds the city
 * pickers.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanRoutesBean;
import com.prirovik.obnoren.newly.utils.LoactionSpUtis;
import com.prirovik.obnoren.widget.CityPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.Map;

/**
 * 大板路线
 */
public class BanRoutesOldActivity extends BaseListActivity<BanRoutesBean, BaseViewHolder> implements TencentLocationListener {
    /**
     * Stays hidden until totalNum reports a count.
     */
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvOriginCity)
    TextView tvOriginCity;
    @BindView(R.id.tvEndCity)
    TextView tvEndCity;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvReset)
    TextView tvReset;
    /**
     * Overwritten in initView from the isCollect extra and sent unchanged as the isCollected query
     * parameter.
     */
    private String isCollect = "0";//0只查询大板路线   1只查询已收藏路线
    private String originCity = "";//起点城市
    private String destinationCity = "";//终点城市
    /**
     * City from the last successful location fix. It stays empty until then and is passed to both
     * the city popup and the city list screen.
     */
    private String currentCity = "";
    private String title = "";

    /**
     * Created in initLocation only after the permission request reaches it, so it stays null
     * otherwise; onDestroy checks for that.
     */
    TencentLocationManager mLocationManager;

    @Override
    protected boolean isInitData() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
        // extras must be non-null here. The caller's filter and title are read before the views
        // are filled, so the city texts show that filter.
        isCollect = extras.getString("isCollect");
        originCity = extras.getString("originCity");
        destinationCity = extras.getString("destinationCity");
        title = extras.getString("title");
        mTitleBar.getCenterTextView().setText(TextUtils.isEmpty(title) ? "大板路线" : title);
        tvOriginCity.setText(originCity);
        tvEndCity.setText(destinationCity);
        // Called after the city texts are set, so the buttons match any filter the caller passed
        // in.
        setSearchBtn();
        // In collected mode the list loads at once, and the right title button, which opens this
        // same mode, is hidden so this mode offers no link to itself.
        if (!TextUtils.isEmpty(isCollect) && isCollect.equals("1")) {
            onListRefresh();
            mTitleBar.getRightTextView().setVisibility(View.GONE);
        }
        // Reopens this activity in collected mode with REQUEST_TO_COLLECT_CODE, so
        // onActivityResult reloads this list on return and picks up any collect changes made
        // there.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            // Built on the first click and cached. volatile plus the synchronized double check
            // makes concurrent first clicks build it only once.
            private volatile AndroidAopJoinPoint onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOP")
            public final void onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOP(View v) {
                Bundle b = new Bundle();
                b.putString("isCollect", "1");
                b.putString("title", "已收藏路线");
                ActivityRouter.startActivityForResult(BanRoutesOldActivity.this, BanRoutesOldActivity.class, REQUEST_TO_COLLECT_CODE, b);
            }

            // 点击经由埋点切面转发到上面的方法
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOPField == null) {
                                // Registers TrackOnClickMatch as the matching cut class, and as
                                // its invoke method a lambda that calls the body above with the
                                // first argument cast to View.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_activity_BanRoutesOldActivity$1$Invoke9decabf41a4c750a1be785601169bcdc",
                                        getClass(), "onClick",
                                        "onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Passes the clicked view as the single argument; the body above runs through
                    // the invoke method set when the point was built.
                    onClick$$d29f9c4712700070d1c89f52ba6a6069$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Every Throwable from the join point is rethrown unchecked, so checked
                    // exceptions propagate without being wrapped or declared.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is erased at runtime, which lets a checked Throwable escape a method
            // that declares none. The RuntimeException return type exists only so callers can
            // write throw.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Starts the GPS and permission request; the callback that reaches initLocation begins the
        // updates that fill currentCity.
        isLocationEnable();
    }

    @OnClick({R.id.llOriginCity, R.id.tvSearch, R.id.tvReset, R.id.llEndCity})
    public void onClick(View v) {
        // Routes the four bound clicks. The two city rows open the picker with different request
        // codes, so the result lands in the right field.
        switch (v.getId()) {
            case R.id.llOriginCity:
                getCity(REQUEST_SELECTCITY_CODE);
                break;
            case R.id.tvSearch:
                // Searches with the cities now shown, because getParamsMap reads them from the
                // text views.
                mRefreshLayout.autoRefresh();
                break;
            case R.id.tvReset:
                // Clearing both cities makes setSearchBtn disable both buttons, and the list then
                // reloads with empty city filters.
                tvOriginCity.setText("");
                tvEndCity.setText("");
                setSearchBtn();
                mRefreshLayout.autoRefresh();
                break;
            case R.id.llEndCity:
                getCity(REQUEST_SELECTCITY_CODE2);
                break;
        }
    }

    /**
     * Both buttons share one state. They are greyed and disabled when both city texts are empty,
     * for example right after Reset; otherwise each switches to its active colours and background
     * and is enabled.
     */
    private void setSearchBtn() {
        if (TextUtils.isEmpty(tvOriginCity.getText()) && TextUtils.isEmpty(tvEndCity.getText())) {
            tvSearch.setTextColor(getResources().getColor(R.color.c_8989));
            tvSearch.setBackground(getResources().getDrawable(R.drawable.bg_r40_e8e8e8));
            tvSearch.setEnabled(false);

            tvReset.setTextColor(getResources().getColor(R.color.c_8989));
            tvReset.setBackground(getResources().getDrawable(R.drawable.bg_r40_e8e8e8));
            tvReset.setEnabled(false);
        } else {
            tvSearch.setTextColor(getResources().getColor(R.color.white));
            tvSearch.setBackground(getResources().getDrawable(com.dalriza.common.R.drawable.bg_r40_3268f5));
            tvSearch.setEnabled(true);

            tvReset.setTextColor(getResources().getColor(R.color.color_3268F5));
            tvReset.setBackground(getResources().getDrawable(R.drawable.bg_r40_9ee7bf));
            tvReset.setEnabled(true);
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_ban_routes;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, BanRoutesBean bean) {
        holder.setText(R.id.tvStart, bean.getOriginCity());
        holder.setText(R.id.tvEnd, bean.getDestinationCity());
        holder.setText(R.id.tvName, bean.getNetworkName());
        // An empty fee shows nothing rather than a bare unit; a fee of "1200" shows as 1200元.
        holder.setText(R.id.tvMoney, TextUtils.isEmpty(bean.getTransportFee()) ? "" : bean.getTransportFee() + "元");//运费
        ((ImageView) holder.findView(R.id.ivCollect)).setImageResource(bean.getIsCollected() == 1 ? R.mipmap.iv_collect_star : R.mipmap.iv_uncollect_star);//是否收藏
        // tvZxStatus is hidden when lineType is 0 and shown for any other type.
        holder.setGone(R.id.tvZxStatus, bean.getLineType() == 0);
    }

    @Override
    protected void totalNum(String total) {
        super.totalNum(total);
        // With a total of 12 the text reads 查询到12条路线.
        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText("查询到" + total + "条路线");
    }

    @Override
    protected void initList() {
        super.initList();
        // Inflated with a null parent, so no container supplies the layout params of the empty
        // view's root.
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(view);
        // ivCollect has to be registered as a child click view, or onItemChildClick never fires
        // for taps on the star.
        mAdapter.addChildClickViewIds(R.id.ivCollect);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivCollect) {
                    BanRoutesBean item = (BanRoutesBean) adapter.getItem(position);
                    // Passes the row's current collect flag so the toast can say which way it
                    // changed; the reload that follows shows the new state.
                    collectRoutes(item.getId(), item.getIsCollected());
                }
            }
        });
    }

    /**
     * 查询
     */
    @Override
    protected Map<String, String> getParamsMap(Map<String, String> pageSize) {
        // The incoming map gets the visible city texts, which are empty when unset, plus the
        // collect flag, and the base class then finishes it.
        pageSize.put("originCity", tvOriginCity.getText().toString());
        pageSize.put("destinationCity", tvEndCity.getText().toString());
        pageSize.put("isCollected", isCollect);
        return super.getParamsMap(pageSize);
    }

    @Override
    protected String getURL() {
        return "/api/largeBoardLogisticsLine/staffList";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ban_routes;
    }

    public void isLocationEnable() {
        try {
            // The first callback returns null and does nothing; the second starts location. Any
            // exception is only printed, which leaves currentCity empty.
            LocationHelper.INSTANCE.requestGpsAndPermission(mContext,
                    false,
                    "1.申请定位权限以便您输入地址和匹配最合适的司机",
                    "1.申请定位权限以便提供订单服务",
                    () -> null,
                    () -> {
                        initLocation();
                        return null;
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates are delivered on the main looper, so onLocationChanged can set fields without extra
     * synchronisation.
     */
    private void initLocation() {
        // 手动获取定位
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        // 创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();
        // 设置定位级别
        request.setRequestLevel(3);
        // 开启定位
        mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A fix counts only with no error, a non-null location and a non-empty city. It is saved,
        // updates stop so this runs once, and currentCity is set; any other outcome logs the
        // reason and keeps listening.
        if (error == TencentLocation.ERROR_OK && location != null && !TextUtils.isEmpty(location.getCity())) {
            LoactionSpUtis.save(location);
            mLocationManager.removeUpdates(this);
            if (!TextUtils.isEmpty(location.getCity())) {
                currentCity = location.getCity();
            }
        } else {
            LogUtils.e("定位失败: " + reason);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    @Override
    protected void onDestroy() {
        // Null when initLocation never ran. Otherwise updates are stopped so the listener does not
        // outlive the activity.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * 收藏or取消收藏
     */
    private void collectRoutes(int id, final int isCollected) {
        // The request carries only the route id, so one call serves both directions; isCollected
        // only picks the toast, with 1 giving 已取消收藏.
        OkUtil.get("/api/largeBoardLogisticsLine/collected/" + id, null,
                new JsonCallback<ResponseBean<Void>>() {
                    @Override
                    public void onSuccess(ResponseBean<Void> response) {
                        ToastUtil.show(isCollected == 1 ? "已取消收藏" : "已收藏");
                        // Reloads so the star shows the new state.
                        onListRefresh();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }


    /**
     * Codes 1 and 2 expect a LocationNewBean result. 101 and 102 are used by getCity for origin
     * and destination, and 103 by the collected-routes screen.
     */
    private final int REQUEST_CODE_1 = 1;
    private final int REQUEST_CODE_2 = 2;
    private final int REQUEST_SELECTCITY_CODE = 101;
    private final int REQUEST_SELECTCITY_CODE2 = 102;
    private final int REQUEST_TO_COLLECT_CODE = 103;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5643) {
            isLocationEnable();
        }
        // These two branches read a locationBean extra as LocationNewBean and copy its city into
        // the matching field.
        if (requestCode == REQUEST_CODE_1 && resultCode == RESULT_OK) {
            LocationNewBean locationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            tvOriginCity.setText(locationBean.getCity());
        }
        if (requestCode == REQUEST_CODE_2 && resultCode == RESULT_OK) {
            LocationNewBean locationBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            tvEndCity.setText(locationBean.getCity());
        }
        // City list results carry a plain city string; the code chosen in getCity decides the
        // field, with 101 for origin and 102 for destination.
        if (requestCode == REQUEST_SELECTCITY_CODE && resultCode == RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            tvOriginCity.setText(city);
            setSearchBtn();
        }
        if (requestCode == REQUEST_SELECTCITY_CODE2 && resultCode == RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            tvEndCity.setText(city);
            setSearchBtn();
        }
        // Reloads for any result code, because collects may have changed in the collected-routes
        // screen.
        if (requestCode == REQUEST_TO_COLLECT_CODE) {
            onListRefresh();
        }
        // Runs after every result, so the buttons match the texts even after branches that set a
        // city without calling it.
        setSearchBtn();
    }

    /**
     * code picks the field in selectOK and is also the request code when the full city list opens,
     * so both paths fill the same field.
     */
    private void getCity(int code) {
        new XPopup.Builder(mContext).asCustom(
                new CityPopup(mContext, new CityPopup.SelectListener() {
                    @Override
                    public void selectOK(String province, String city) {
                        if (code == REQUEST_SELECTCITY_CODE) {
                            tvOriginCity.setText(city);
                        }

                        if (code == REQUEST_SELECTCITY_CODE2) {
                            tvEndCity.setText(city);
                        }
                        setSearchBtn();
                    }

                    @Override
                    public void searchCity() {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentCity", currentCity);
                        Intent intent = new Intent(BanRoutesOldActivity.this, CityListActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, code);
                    }
                }, currentCity, true, false)
        ).show();
    }
}
