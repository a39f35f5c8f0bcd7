/*
 * Binds a list of DriverSCBean records to item_driverdaijia rows, each showing avatar, driving
 * years, name, the last four phone digits, score and a busy or idle badge. The rows live in
 * timeList, which replaceAll rebuilds and addDataList extends before each hands it to setNewData.
 * convert also attaches two click listeners to every row. Each listener builds an
 * AndroidAopJoinPoint once, naming TrackOnClickMatch as its cut class, and runs its real click
 * body through that join point. The row body opens the driver's web page, and the dispatch-button
 * body reports the row's bean to the SelectListener given through setSelectListener.
 */
package com.prirovik.obnoren.activity.driverdaijia.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PriceUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.ArrayList;
import java.util.List;

public class DriverDaiJiaAdapter extends BaseQuickAdapter<DriverSCBean, BaseViewHolder> {

    /**
     * Backing rows for the adapter: replaceAll clears and refills it and addDataList appends to
     * it, so its size before an append is the index where the new rows start.
     */
    private List<DriverSCBean> timeList = new ArrayList<>();
    /**
     * Receives dispatch-button taps; it must be set before the first such tap, because that click
     * body calls select on it directly.
     */
    SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public DriverDaiJiaAdapter() {
        // Every row inflates item_driverdaijia, and convert fills its views by id.
        super(R.layout.item_driverdaijia);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is installed here on attach, so the hosting RecyclerView needs none
        // of its own; focus is then cleared and disabled on the RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
    }

    /**
     * Replaces all rows. A null list is treated as empty, so replaceAll(null) leaves zero rows and
     * still refreshes the whole list.
     */
    public void replaceAll(List<DriverSCBean> newData) {
        if (newData != null) {
            timeList.clear();
            timeList.addAll(newData);
            setNewData(timeList);
            notifyDataSetChanged();
        } else {
            timeList.clear();
            setNewData(timeList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends rows and announces only the new range: with 10 rows and 5 added,
     * notifyItemRangeInserted(10, 5) is sent. newData must not be null.
     */
    public void addDataList(List<DriverSCBean> newData) {
        int oldSize = timeList.size();
        timeList.addAll(newData);
        setNewData(timeList);
        notifyItemRangeInserted(oldSize, newData.size());
    }

    /**
     * Fills one row from bean and sets both click listeners again; each bind creates new listener
     * objects that capture that row's bean.
     */
    @Override
    protected void convert(BaseViewHolder helper, final DriverSCBean bean) {
        GlideUtil.showImgCircle(getContext(), bean.pic, (ImageView) helper.getView(R.id.iv_driver_avatar), R.mipmap.tou4, R.mipmap.tou4);
        // An empty or null driving-year value hides the view; otherwise the view shows the value
        // followed by the years-of-driving suffix.
        if (TextUtils.isEmpty(bean.drivingYear)) {
            helper.setGone(R.id.drivingYear, true);
        } else {
            helper.setGone(R.id.drivingYear, false);
            helper.setText(R.id.drivingYear, bean.drivingYear + "年驾龄");

        }
        helper.setText(R.id.tv_driver_name, bean.name);
        // Only the last four digits are shown: "13812345678" has length 11, so substring(7, 11)
        // yields "5678". A phone of four characters or fewer is shown whole. bean.phone must be
        // non-null here.
        String phone = bean.phone;
        int length = phone.length();
        if (length > 4) {
            phone = phone.substring(length - 4, length);
        }
        helper.setText(R.id.mobile, "手机尾号：" + phone);
        helper.setText(R.id.tv_driver_score, PriceUtil.getJuli(String.valueOf(bean.serviceScore)));
        // A driver with any waybill is shown as in transit on a grey badge with the dot view
        // hidden. Zero waybills shows idle in green on a light-green badge with the dot visible.
        // The badge stays visible in both cases.
        if (bean.waybillCount > 0) {
            helper.setGone(R.id.tv_driver_status_view, false);
            helper.setGone(R.id.tv_driver_status_yuan, true);
            helper.setText(R.id.tv_driver_status, "运送中");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.text);
            helper.setBackgroundResource(R.id.tv_driver_status_view, R.drawable.r20_f3f3f3);
        } else {
            helper.setGone(R.id.tv_driver_status_view, false);
            helper.setGone(R.id.tv_driver_status_yuan, false);
            helper.setText(R.id.tv_driver_status, "空闲");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.c_62D800);
            helper.setBackgroundResource(R.id.tv_driver_status_view, R.drawable.r20_e4ffce);
        }
        // Tapping the row opens the driver's home page in Web.
        helper.getView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
            // Join point for this listener, built on the first click and reused afterwards; it is
            // volatile so the double-checked build below publishes it fully to other threads.
            private volatile AndroidAopJoinPoint onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOP")
            public final void onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOP(View view) {
                // The URL carries the session token, usertype=customer, lola as longitude then
                // latitude joined by a comma, and the driver's id. The current location must
                // already hold a value, because getValue() is dereferenced directly.
                Web.startWebActivity(getContext(), "司机信息", HttpConst.HtmlHOSTNew + "/driver-homepage/?token=" + App.token + "&usertype=customer&lola=" + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + "," + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude() + "&userId=" + bean.driverId, "", false);
            }

            // Click is routed through the AndroidAOP join point so the track matcher can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking: the outer check skips the lock once the point
                    // exists, and the inner check under the listener's monitor keeps two racing
                    // first clicks from building two points.
                    if (onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_driverdaijia_adapter_DriverDaiJiaAdapter$1$Invoke8dd59e3967377773b107ef7bf80c0642",
                                        getClass(), "onClick",
                                        "onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOP", false, this);
                                // TrackOnClickMatch is the only cut class attached to this join
                                // point.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The invoke lambda calls the real click body with args[0] cast to
                                // View and returns null, matching the void return class set above.
                                point.setInvokeMethod((that, args) -> { onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is the only argument handed to the join point.
                    onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable undeclared$) {
                    // Any Throwable, checked or not, is passed on unchanged through rethrow$
                    // rather than wrapped.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to the type variable T is unchecked, so the throw is treated as T and
            // onClick needs no throws clause. The method never returns; its RuntimeException
            // return type only lets callers write throw rethrow$(...).
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Tapping the dispatch button reports this row's bean to selectListener, going through its
        // own join point in the same way as the row listener.
        helper.getView(R.id.tv_paidan).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOP")
            public final void onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOP(View view) {
                selectListener.select(bean);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // This is the same once-only join point build as in the row listener, bound
                    // here to the dispatch body.
                    if (onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_driverdaijia_adapter_DriverDaiJiaAdapter$2$Invoke8e13d3ef5b0fffca7023159e8a594cbb",
                                        getClass(), "onClick",
                                        "onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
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
     * Callback for the dispatch button; select receives the DriverSCBean of the tapped row.
     */
    public interface SelectListener {
        void select(DriverSCBean bean);
    }
}
