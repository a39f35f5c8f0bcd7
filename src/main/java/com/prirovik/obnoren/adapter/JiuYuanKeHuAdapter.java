/*
 * Lists rescue companies vertically, backed by the adapter's own timeList. replaceAll and
 * addDataList copy caller data into timeList and hand it to the base adapter. convert shows each
 * name, marks the current user's own company, and shows the distance in km when present. It also
 * offers a check button on rows flagged takeAble. Tapping check passes the row's bean to the
 * SelectListener through an AndroidAopJoinPoint.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.JiuYuanGongSiBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class JiuYuanKeHuAdapter extends BaseQuickAdapter<JiuYuanGongSiBean, BaseViewHolder> {

    public JiuYuanKeHuAdapter() {
        super(R.layout.item_jiuyuankehu_item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the adapter; a null
     * list empties the adapter.
     */
    public void replaceAll(List<JiuYuanGongSiBean> list) {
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

    /**
     * Appends and notifies only the new range: with 10 rows and 5 new ones, it reports 5 inserted
     * at position 10. The list must not be null.
     */
    public void addDataList(List<JiuYuanGongSiBean> list) {
        // Captured before addAll so it is the position of the first new row.
        int ints = timeList.size();
        timeList.addAll(list);
        setNewData(timeList);
        notifyItemRangeInserted(ints, list.size());
    }

    /**
     * Field initializers run at construction, so this list exists before any of the methods above
     * are called.
     */
    private List<JiuYuanGongSiBean> timeList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, JiuYuanGongSiBean item) {
        helper.setText(R.id.name, item.getName());
        // The own-company marker myqi is shown only when the item's id equals the logged-in user's
        // rescue company id.
        if (UserUtil.getInstance().getUserBean().getRescueCompanyId().equals(item.getId())) {
            helper.setGone(R.id.myqi, false);
        } else {
            helper.setGone(R.id.myqi, true);

        }
        // A null or empty distance hides the view; otherwise a distance of "3.5" shows as "3.5km".
        if (TextUtils.isEmpty(item.getDistance())) {
            helper.setGone(R.id.distance, true);
        } else {
            helper.setGone(R.id.distance, false);
            helper.setText(R.id.distance, item.getDistance() + "km");
        }
        // takeAble rows show check and hide desc; other rows do the reverse.
        if (item.isTakeAble()) {
            helper.setGone(R.id.check, false);
            // Set on every bind so the listener captures this row's item.
            helper.getView(R.id.check).setOnClickListener(new View.OnClickListener() {
                private volatile AndroidAopJoinPoint onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOP")
                public final void onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOP(View view) {
                    // There is no null check here, so setSelectListener must have been called
                    // before any check button is tapped.
                    selectListener.select(item);
                }

                // Routes the click through the AOP join point so the click tracking matcher can intercept it
                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View view) {
                    try {
                        // Built once per listener on the first tap, then reused.
                        if (onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_JiuYuanKeHuAdapter$1$Invokee9635ce68d65729a81bda30d81d55733",
                                            getClass(), "onClick",
                                            "onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"view"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod((that, args) -> { onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOP((View) args[0]); return null; }, false);
                                    onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOPField = point;
                                }
                            }
                        }
                        onClick$$76ce98a89d43056c892766c86c92eeaf$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                    } catch (Throwable undeclared$) {
                        // Rethrows the Throwable unchanged through an unchecked generic cast.
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            helper.setGone(R.id.desc, true);
        } else {
            helper.setGone(R.id.check, true);
            helper.setGone(R.id.desc, false);
        }
    }

    /**
     * Told which company row's check button was tapped.
     */
    public interface SelectListener {
        void select(JiuYuanGongSiBean jiuYuanGongSiBean);
    }

    SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
