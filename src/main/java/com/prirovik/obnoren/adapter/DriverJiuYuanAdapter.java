/*
 * Binds DriverSCBean rows for a driver list shown in a vertical RecyclerView: avatar, name, plate,
 * score, distance, city, order status, membership badge, category header and insurance views.
 * Callers load data with replaceAll or addDataList. Both keep timeList as the adapter's data, and
 * convert relies on this when it reads the previous row. Each bind wires three click targets: the
 * favorite view, the row, which opens DriverInfoCommentList2Activity, and the dispatch button,
 * which passes the bean to SelectListener.
 */
package com.prirovik.obnoren.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PriceUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.DriverInfoCommentList2Activity;
import com.prirovik.obnoren.bean.DriverSCBean;

import java.util.ArrayList;
import java.util.List;

public class DriverJiuYuanAdapter extends BaseQuickAdapter<DriverSCBean, BaseViewHolder> {

    /**
     * Receives the bean when tv_paidan is tapped. It must be set before any tap, because the click
     * calls it directly.
     */
    SelectListener selectListener;

    /**
     * This list is handed to setNewData, so it is the same list the adapter shows. convert indexes
     * into it to compare a row's category with the row before it.
     */
    private List<DriverSCBean> timeList = new ArrayList<>();
    /**
     * When true, the category header (R.id.desc) is hidden on every row.
     */
    boolean isSearch = false;
    public DriverJiuYuanAdapter() {
        super(R.layout.item_driverjiuyuan);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setIsSearch(boolean search) {
        isSearch = search;
    }

    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Any existing layout manager is replaced by a vertical linear one as soon as the adapter
        // is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clears focus and makes the RecyclerView itself unable to take focus.
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
    }

    public void replaceAll(List<DriverSCBean> list) {
        // Null is treated as an empty list: the rows are cleared and the view is refreshed. The
        // items are copied into timeList instead of adopting the caller's list, so a later
        // addDataList does not change the caller's list.
        if (list != null) {
            timeList.clear();
            timeList.addAll(list);
            setNewData(timeList);
            notifyDataSetChanged();
        } else {
            timeList.clear();
            setNewData(timeList);
            notifyDataSetChanged();
        }
    }

    public void addDataList(List<DriverSCBean> list) {
        // The inserted range starts at the old size. For example, 10 existing rows plus 5 new ones
        // notify positions 10 to 14. list must not be null.
        int mPosition = timeList.size();
        timeList.addAll(list);
        setNewData(timeList);
        notifyItemRangeInserted(mPosition, list.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, DriverSCBean bean) {
        // R.mipmap.tou1 is used both as the placeholder and as the error image for the circular
        // avatar.
        GlideUtil.showImgCircle(getContext(), bean.pic, holder.getView(R.id.iv_driver_avatar),
                R.mipmap.tou1, R.mipmap.tou1);
        holder.setText(R.id.tv_driver_name, bean.name);
        // The whole plate container is hidden when there is no plate number, not just the text.
        if (TextUtils.isEmpty(bean.plateNumber)) {
            holder.setGone(R.id.tvPlateNumber_View, true);
        } else {
            holder.setGone(R.id.tvPlateNumber_View, false);
            holder.setText(R.id.tvPlateNumber, bean.plateNumber);
        }
        holder.setText(R.id.tv_driver_score, String.valueOf(bean.avgScore));
        if (TextUtils.isEmpty(bean.distance)) {
            holder.setGone(R.id.tv_distance, true);
        } else {
            // The distance text is built from PriceUtil.getJuli's output, wrapped as 距离…km.
            holder.setText(R.id.tv_distance, "距离"+PriceUtil.getJuli(bean.distance)+"km");
            holder.setGone(R.id.tv_distance, false);
        }
        // A null or empty city shows 未知.
        holder.setText(R.id.tv_driver_location, "当前位置：" + (TextUtils.isEmpty(bean.city) ? "未知" : bean.city));
        // orderStatus 2 shows 运送中 with tv_driver_status_yuan hidden; 3 shows 空闲 with it visible;
        // any other value shows 未知 with it hidden. Every branch enables tv_paidan with the same
        // styling, so the dispatch button is usable whatever the status.
        if (bean.orderStatus == 2) {
            holder.setGone(R.id.tv_driver_status_view, false);
            holder.setGone(R.id.tv_driver_status_yuan, true);
            holder.setText(R.id.tv_driver_status, "运送中");
            holder.setTextColorRes(R.id.tv_driver_status, R.color.text);
            holder.setBackgroundResource(R.id.tv_driver_status_view,R.drawable.r20_f3f3f3);
            holder.setEnabled(R.id.tv_paidan,true);
            holder.setBackgroundResource(R.id.tv_paidan, R.drawable.r_e0ebfe_10);
            holder.setTextColor(R.id.tv_paidan,getContext().getResources().getColor(R.color.c_1E58EA));
        } else if (bean.orderStatus == 3) {
            holder.setGone(R.id.tv_driver_status_view, false);
            holder.setGone(R.id.tv_driver_status_yuan, false);
            holder.setText(R.id.tv_driver_status, "空闲");
            holder.setTextColorRes(R.id.tv_driver_status, R.color.c_62D800);
            holder.setBackgroundResource(R.id.tv_driver_status_view,R.drawable.r20_e4ffce);
            holder.setEnabled(R.id.tv_paidan,true);
            holder.setBackgroundResource(R.id.tv_paidan, R.drawable.r_e0ebfe_10);
            holder.setTextColor(R.id.tv_paidan,getContext().getResources().getColor(R.color.c_1E58EA));
        } else {
            holder.setGone(R.id.tv_driver_status_view, false);
            holder.setGone(R.id.tv_driver_status_yuan, true);
            holder.setText(R.id.tv_driver_status, "未知");
            holder.setTextColorRes(R.id.tv_driver_status, R.color.text);
            holder.setBackgroundResource(R.id.tv_driver_status_view,R.drawable.r20_f3f3f3);
            holder.setEnabled(R.id.tv_paidan,true);
            holder.setBackgroundResource(R.id.tv_paidan, R.drawable.r_e0ebfe_10);
            holder.setTextColor(R.id.tv_paidan,getContext().getResources().getColor(R.color.c_1E58EA));
        }

        // The favorite view appears only when collectable is 1 and favoriteStatus is not 1;
        // otherwise it is hidden. A new listener is attached on each bind so that it captures this
        // row's bean.
        if (1 == bean.collectable) {
            holder.setGone(R.id.favoriteStatus, 1 == bean.favoriteStatus);
            holder.getView(R.id.favoriteStatus).setOnClickListener(new DriverJiuYuanAdapter$1(this, bean));
        } else {
            holder.setGone(R.id.favoriteStatus, true);
        }

        // Only driverCategory 2 shows the category tag; every other value hides it.
        if (2 == bean.driverCategory) {
            holder.setGone(R.id.driverCategory, false);
        }else {
            holder.setGone(R.id.driverCategory, true);
        }

        // Outside search, a header is shown above the first row and wherever driverCategory
        // differs from the previous row. For example, categories 2, 2, 1 give headers at positions
        // 0 (公司内部司机) and 2 (平台司机). Any category other than 2 is labelled 平台司机.
        if (!isSearch) {
            if (getItemPosition(bean) == 0) {
                holder.setGone(R.id.desc, false);
                if (2 == bean.driverCategory){
                    holder.setText(R.id.desc, "公司内部司机");
                }else {
                    holder.setText(R.id.desc, "平台司机");
                }
            } else if (timeList.get(getItemPosition(bean) -1).driverCategory != timeList.get(getItemPosition(bean)).driverCategory) {
                holder.setGone(R.id.desc, false);
                if (2 == bean.driverCategory){
                    holder.setText(R.id.desc, "公司内部司机");
                }else {
                    holder.setText(R.id.desc, "平台司机");
                }
            } else {
                holder.setGone(R.id.desc, true);
            }
        } else {
            holder.setGone(R.id.desc, true);
        }

        // msgType picks the badge tier; within types 1 and 2 a second field picks between two
        // tiers. Other values use the 普通会员 styling.
        if (bean.msgType == 1) {
            // Within msgType 1, isPlatinum 1 gives 铂金会员 and any other value gives 钻石会员.
            if (bean.isPlatinum == 1) {
                holder.setBackgroundResource(R.id.dengji, R.drawable.r20_e5deff);
                holder.setTextColorRes(R.id.dengji, R.color.color_373497);
                holder.setText(R.id.dengji, "铂金会员");
            } else {
                holder.setBackgroundResource(R.id.dengji, R.drawable.r20_fde0e7);
                holder.setTextColorRes(R.id.dengji, R.color.color_FF3F40);
                holder.setText(R.id.dengji, "钻石会员");
            }
        } else if (bean.msgType == 2) {
            // Within msgType 2, type 3 gives 白银会员 and any other type falls back to the 普通会员
            // styling.
            if (bean.type == 3) {
                holder.setBackgroundResource(R.id.dengji, R.drawable.r20_f3f3f3);
                holder.setTextColorRes(R.id.dengji, R.color.text);
                holder.setText(R.id.dengji, "白银会员");
            } else {
                holder.setBackgroundResource(R.id.dengji, R.drawable.r20_e5f0ff);
                holder.setTextColorRes(R.id.dengji, R.color.c_193EA2);
                holder.setText(R.id.dengji, "普通会员");
            }
        } else if (bean.msgType == 3) {
            holder.setBackgroundResource(R.id.dengji, R.drawable.r20_fff8df);
            holder.setTextColorRes(R.id.dengji, R.color.c_fd853c);
            holder.setText(R.id.dengji, "黄金会员");
        } else {
            holder.setBackgroundResource(R.id.dengji, R.drawable.r20_e5f0ff);
            holder.setTextColorRes(R.id.dengji, R.color.c_193EA2);
            holder.setText(R.id.dengji, "普通会员");
        }

        // A tap on the row opens the driver detail screen. The click goes through a join point
        // that is built lazily, in the same way as in DriverJiuYuanAdapter$1.
        holder.getView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOP")
            public final void onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOP(View v) {
                Bundle bundle = new Bundle();
                // bean.driver is passed as userId; it is the same id appended to the favorite
                // endpoints. isShow is passed as false.
                bundle.putInt("userId", bean.driver);
                bundle.putBoolean("isShow", false);
                ActivityRouter.startActivity(getContext(), DriverInfoCommentList2Activity.class, bundle);
            }

            // Routes the click through the click-tracking join point
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOPField == null) {
                                // getClass() makes this anonymous listener the target class, and
                                // this is the instance the join point calls back on.
                                AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_DriverJiuYuanAdapter$2$Invokedf78b0885f026bdf0fec09c85d335542",
                                        getClass(), "onClick",
                                        "onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOP", false, this);
                                joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                joinPoint.setArgClasses(new Class[]{View.class});
                                joinPoint.setParamNames(new String[]{"view"});
                                joinPoint.setReturnClass(void.class);
                                // The lambda runs the real body on this listener, taking the View
                                // from the argument array.
                                joinPoint.setInvokeMethod((that, args) -> { onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            // Rethrows the original Throwable without wrapping it, in the same way as in
            // DriverJiuYuanAdapter$1.
            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }
        });

        // A tap on the dispatch button hands the row's bean to selectListener, through the same
        // lazy join-point pattern.
        holder.getView(R.id.tv_paidan).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOP")
            public final void onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOP(View v) {
                // setSelectListener must already have been called when this runs.
                selectListener.select(bean);
            }

            // Routes the click through the click-tracking join point
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOPField == null) {
                                AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_DriverJiuYuanAdapter$3$Invoke8f3e1f58497de7c7669a5542bc1d2125",
                                        getClass(), "onClick",
                                        "onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOP", false, this);
                                joinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                joinPoint.setArgClasses(new Class[]{View.class});
                                joinPoint.setParamNames(new String[]{"view"});
                                joinPoint.setReturnClass(void.class);
                                joinPoint.setInvokeMethod((that, args) -> { onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOPField = joinPoint;
                            }
                        }
                    }
                    onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }
        });

        // Both insurance views are hidden first, so a recycled holder never keeps them visible
        // from an earlier row. Only getMarkerStatus() == 1 shows them again.
        holder.setGone(R.id.vBaoxian, true);
        holder.setGone(R.id.llBaoxian, true);
        if (bean.getMarkerStatus() == 1) {
            holder.setGone(R.id.vBaoxian, false);
            holder.setGone(R.id.llBaoxian, false);
        }
    }



    /**
     * Callback for the dispatch button; it receives the bean of the tapped row.
     */
    public interface SelectListener {
        void select(DriverSCBean bean);
    }
}
