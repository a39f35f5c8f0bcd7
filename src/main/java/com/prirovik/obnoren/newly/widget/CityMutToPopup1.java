/*
 * Shows a bottom sheet for picking a province and then, optionally, a city, and reports the choice
 * through SelectListener. The province list given to the constructor fills the left list. Tapping
 * a province rebuilds the right list from that province's cities, adds a whole-province entry on
 * top, and resets any earlier city. The chosen names live in fields shared by both item listeners
 * and the confirm button. A label row shows the current choice. Confirm ignores taps until a
 * province is chosen, and cancel only closes the sheet.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.SelectTag1ToAdapter;
import com.prirovik.obnoren.newly.adapter.SelectTag2ToAdapter;
import com.prirovik.obnoren.newly.bean.CityBean;
import com.prirovik.obnoren.newly.bean.Province1Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省市
 */
public class CityMutToPopup1 extends BottomPopupView {
    RecyclerView rv1, rv2;
    SelectTag1ToAdapter adapter1;
    SelectTag2ToAdapter adapter2;
    /**
     * The province stays null until the first province tap. The city is reset to an empty string
     * on every province change.
     */
    String select_province, select_city, select_district;
    /**
     * Backing list for the city adapter. It is cleared and refilled on each province change rather
     * than replaced.
     */
    List<CityBean> dataList = new ArrayList<>();
    List<Province1Bean> provinceBeanList = null;
    SelectListener listener;
    private Context context;
    LinearLayout selectview;
    boolean isDestination;
    TextView tvStr, tvTitle;

    public CityMutToPopup1(Context context, List<Province1Bean> provinceBeanList, boolean isDestination, SelectListener listener) {
        super(context);
        this.provinceBeanList = provinceBeanList;
        this.listener = listener;
        this.context = context;
        this.isDestination = isDestination;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
        tvStr = findViewById(R.id.tvStr);
        tvTitle = findViewById(R.id.tvTitle);
        selectview = findViewById(R.id.selectview);
        if (isDestination) {
            tvTitle.setText("选择出发地");
        } else {
            tvTitle.setText("选择目的地");
        }
        // Cancel closes the sheet without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // Built lazily on the first click with double-checked locking. Volatile makes a fully
            // built point visible to threads that skip the lock.
            private volatile AndroidAopJoinPoint onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOP")
            public final void onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOP(View v) {
                dismiss();
            }

            // Click is routed through the AOP join point so the tracking aspect runs first
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_CityMutToPopup1$1$Invoke584608f3024d4b406ca594b6330bd691",
                                        getClass(), "onClick",
                                        "onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOP", false, this);
                                // Ties this click to the TrackOnClickMatch matcher. The argument
                                // classes, parameter names and void return describe the signature
                                // the join point passes on.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // The lambda hands the join point's args to the renamed body,
                                // casting the first one to View.
                                point.setInvokeMethod((that, args) -> { onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ casts to an inferred unchecked type, so any Throwable, checked ones
                    // included, leaves onClick unwrapped. The RuntimeException return type only
                    // lets the call sit after throw.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOP")
            public final void onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOP(View v) {
                // Without a chosen province the tap is ignored and the sheet stays open. The city
                // may still be an empty string here, or the whole-province label.
                if (TextUtils.isEmpty(select_province)) {
                    return;
                }
                // The listener is called with no null check, so the constructor must receive one.
                // It is told before the sheet is dismissed.
                listener.selectOK(select_province, select_city, isDestination);
                dismiss();
            }

            // Click is routed through the AOP join point so the tracking aspect runs first
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_widget_CityMutToPopup1$2$Invoke371b3b3fedf4c8d0e99aca27133b8402",
                                        getClass(), "onClick",
                                        "onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The province list goes to adapter1 as given. adapter2 starts empty and is filled only
        // after a province tap.
        adapter1 = new SelectTag1ToAdapter(provinceBeanList);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);

        adapter2 = new SelectTag2ToAdapter(new ArrayList<>());
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter2);

        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the province that is already selected does nothing, so the current city
                // choice survives a repeated tap.
                if (adapter1.getIndex() != position) {
                    adapter1.setIndex(position);
                    select_province = adapter1.getSelectItem().getName();
                    // A new province clears the earlier city, so a city from another province can
                    // never be confirmed.
                    select_city = "";
                    select_district = "";
                    dataList.clear();
                    List<CityBean> chlid = adapter1.getSelectItem().getValue();
                    dataList.addAll(chlid);
                    // A synthetic whole-province entry goes on top when the province has cities
                    // and the first entry doesn't already match. For example, cities [A, B] become
                    // [全省, A, B]. With no cities, nothing is added and the right list stays empty.
                    if (!chlid.isEmpty() && !dataList.get(0).equals("全省")) {
                        CityBean all = new CityBean(false, "全省", new ArrayList<>(), -1);
                        dataList.add(0, all);
                    }
                    adapter2.setNewInstance(dataList);
                    // Index -1 clears the highlighted city, since the old index would point into
                    // the new list.
                    adapter2.setIndex(-1);
                    adapter2.notifyDataSetChanged();
                    // The label row appears on the first province tap and shows only the province
                    // until a city is picked.
                    selectview.setVisibility(View.VISIBLE);
                    tvStr.setText(select_province);
                }
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter2.getIndex() != position) {
                    adapter2.setIndex(position);
                    select_city = adapter2.getSelectItem().getName();
                    // select_province is non-null here because the city list only has items after
                    // a province tap. The whole-province entry, or a city named like its province,
                    // shows the province alone. Otherwise the names are joined by a space:
                    // province P and city C give P C.
                    if (select_city.equals("全省") || select_province.equals(select_city)) {
                        tvStr.setText(select_province);
                    } else {
                        tvStr.setText(select_province + " " + select_city);
                    }

                }
            }
        });

    }

    @Override
    protected int getPopupHeight() {
        // A fixed sheet height of 500, passed through AllUtils.dip2px with the stored context.
        return AllUtils.dip2px(context, 500);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide rv1, rv2, tvStr, tvTitle, selectview, tv_cancel and tv_ok.
        // onCreate looks each one up and uses it without a null check.
        return R.layout.view_popup_city_mut_to1;
    }

    /**
     * Receives the province, the city (empty if none was picked, or the whole-province label) and
     * the isDestination flag from the constructor.
     */
    public interface SelectListener {
        void selectOK(String select_province, String select_city, boolean isDestination);
    }

}
