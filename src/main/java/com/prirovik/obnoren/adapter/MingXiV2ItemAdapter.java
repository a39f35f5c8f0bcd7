/*
 * Fills a BaseAdapter list with one row per money record, showing its icon, name, formatted time
 * and amount. A tap on a row opens a detail screen for that record's id. getView reuses recycled
 * rows through a ViewHolder kept in the view tag, then rebinds every field, the amount color and
 * the divider for the requested position. The row tap passes through an AndroidAOP join point that
 * names a tracking match class, and then the click body builds a Bundle and starts the detail
 * activity.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.TimeUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.MingXiV2Detail;
import com.prirovik.obnoren.bean.MoneyDetailsBean;

import java.util.List;

public class MingXiV2ItemAdapter extends BaseAdapter {
    private Context context;
    private List<MoneyDetailsBean.RecordList> list;

    public MingXiV2ItemAdapter(Context context, List<MoneyDetailsBean.RecordList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated and looked up only when there is no recycled row; otherwise the
        // holder cached in the tag is reused. Inflating with the parent and false takes layout
        // params from the list without attaching the row to it.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mingxiv2item, parent, false);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.money = (TextView) convertView.findViewById(R.id.money);
            viewHolder.xian = convertView.findViewById(R.id.xian);
            viewHolder.itemview = (LinearLayout) convertView.findViewById(R.id.itemview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below captures the record of this position.
        final MoneyDetailsBean.RecordList item = list.get(position);
        viewHolder.name.setText(item.getName());
        viewHolder.time.setText(TimeUtil.settimeYRSF(item.getTime()));

        GlideUtil.showImg(context, item.getIcon(), viewHolder.icon);
        // The amount text is the same in every branch; only the color depends on the record's
        // code. "2" gets its own color, while "1" and any other value share one. Calling equals on
        // the literal keeps a null code from throwing.
        if ("1".equals(item.getRevenueExpenditure())) {
            viewHolder.money.setTextColor(Color.parseColor("#222222"));
            viewHolder.money.setText(item.getMoney());
        } else if ("2".equals(item.getRevenueExpenditure())) {
            viewHolder.money.setTextColor(Color.parseColor("#FF6A00"));
            viewHolder.money.setText(item.getMoney());
        } else {
            viewHolder.money.setTextColor(Color.parseColor("#222222"));
            viewHolder.money.setText(item.getMoney());
        }

        // Only the last row hides the xian view. Every other position shows it again, because a
        // recycled row may arrive with it hidden. With 3 records, positions 0 and 1 show it and
        // position 2 hides it.
        if (position == list.size() - 1) {
            viewHolder.xian.setVisibility(View.GONE);
        } else {
            viewHolder.xian.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every getView, so a recycled row always opens the record it
        // currently shows.
        viewHolder.itemview.setOnClickListener(new View.OnClickListener() {
            // Join point built on the first tap and reused afterwards. The volatile field and the
            // double null check below make sure it is built once.
            private volatile AndroidAopJoinPoint onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOP")
            public final void onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOP(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityRouter.startActivity(context, MingXiV2Detail.class, bundle);
            }

            // Routes the click through the AOP join point so the track match class can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOPField == null) {
                                // The join point gets the tracking match class as its cut, the
                                // View parameter named v, a void return, and a lambda that calls
                                // the click body above.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_MingXiV2ItemAdapter$1$Invoke5866777602f30452194e8c627938cfb1",
                                        getClass(), "onClick",
                                        "onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The tapped View is the only argument handed to the join point.
                    onClick$$869d80e2b89f5b6878acc04dce6a70da$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable throwable) {
                    // Errors from the join point or the click body reach the caller unchanged.
                    throw rethrow$(throwable);
                }
            }

            // Throws any Throwable, checked or not, without wrapping it, by casting to the type
            // parameter T.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        return convertView;
    }

    /**
     * Per-row cache of child views kept in the row's tag, so findViewById runs only when a row is
     * first inflated.
     */
    private class ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView time;
        private TextView money;
        private View xian;
        private LinearLayout itemview;
    }
}
