/*
 * Renders the first level of a two-level list as a non-scrolling RecyclerView over the
 * ConfigModelListBean's childrenModels, with at most one row expanded at a time. The selected row
 * position is held in the static LeiXingAdapter.index1, and the nested level's selection in
 * LeiXingAdapter.index2, which LeiXingAdapter2 reads. convert styles each row from index1 and, for
 * a selected row with children, attaches a LeiXingAdapter2 to that row's inner list. A row click
 * updates both indices and redraws the whole list.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ConfigModelListBean;

public class LeiXingAdapter1 extends BaseQuickAdapter<ConfigModelListBean, BaseViewHolder> {
    private Context context;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Vertical scrolling is refused, so this list never scrolls by itself; setting the manager
        // here replaces any layout manager the RecyclerView already had.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
                    @Override
                    public boolean canScrollVertically() {
                        //禁止滚动
                        return false;
                    }
                }
        );

        // Clearing and disabling focus keeps the attached list from taking focus.
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
    }


    /**
     * alldata must be non-null because its childrenModels is read here and becomes the adapter's
     * data.
     */
    public LeiXingAdapter1(ConfigModelListBean alldata, Context context) {
        super(R.layout.item_select_leixing1, alldata.childrenModels);
        this.alldata = alldata;
        this.context = context;
    }

    ConfigModelListBean alldata;

    @Override
    protected void convert(BaseViewHolder helper, final ConfigModelListBean bean) {
        helper.setText(R.id.title, bean.name);
        // A row is selected when its position in the data equals index1, so with index1 = 2 only
        // the third row takes this branch, and -1 matches no row.
        if (LeiXingAdapter.index1 == getItemPosition(bean)) {
            helper.setGone(R.id.img, false);
            // A selected leaf row, with null or empty children, gets the ic_yes icon, the
            // highlighted background, a blue bold title and a hidden inner list.
            if (bean.childrenModels == null || bean.childrenModels.size() == 0) {
                helper.setImageResource(R.id.img, R.mipmap.ic_yes);
                helper.setBackgroundColor(R.id.itemview, Color.parseColor("#E0EBFE"));
                helper.setTextColor(R.id.title, Color.parseColor("#006EFF"));
                ((TextView) helper.findView(R.id.title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                helper.setGone(R.id.recyclerview, true);
            } else {
                // A selected row with children keeps neutral colours, shows rr1s, and gets a fresh
                // LeiXingAdapter2 over its own childrenModels on every bind.
                helper.setImageResource(R.id.img, R.mipmap.rr1s);
                helper.setBackgroundColor(R.id.itemview, Color.parseColor("#EEEFF1"));
                helper.setTextColor(R.id.title, Color.parseColor("#222222"));
                ((TextView) helper.findView(R.id.title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                helper.setGone(R.id.recyclerview, false);
                ((RecyclerView) helper.findView(R.id.recyclerview)).setAdapter(new LeiXingAdapter2(bean, context));
            }
        } else {//未选中
            // Every style is reset in both branches because a recycled view still carries the
            // previous row's look; unselected rows also always collapse the inner list.
            if (bean.childrenModels == null || bean.childrenModels.size() == 0) {
                helper.setGone(R.id.img, true);
            } else {
                helper.setGone(R.id.img, false);
                helper.setImageResource(R.id.img, R.mipmap.rr1);
            }
            helper.setBackgroundColor(R.id.itemview, Color.parseColor("#EEEFF1"));
            helper.setTextColor(R.id.title, Color.parseColor("#222222"));
            ((TextView) helper.findView(R.id.title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setGone(R.id.recyclerview, true);
        }

        // A new listener is set on each bind, replacing the one left from the row this view showed
        // before; it captures bean rather than a position.
        helper.findView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
            // Join point built on first click and cached per listener; volatile with the
            // double-checked lock below publishes it fully and builds it once.
            private volatile AndroidAopJoinPoint onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOP")
            public final void onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOP(View view) {
                // The nested selection is cleared first because index2 is a position inside the
                // previously expanded row.
                LeiXingAdapter.index2 = -1;
                // Tapping the selected row collapses it to -1; tapping another selects it, so
                // index1 = 1 and a tap on the row at position 3 gives 3.
                LeiXingAdapter.index1 = LeiXingAdapter.index1 == getItemPosition(bean) ? -1 : getItemPosition(bean);
                // Full refresh so both the old and the new selected rows restyle.
                notifyDataSetChanged();

            }

            // Click goes through the AOP join point (click tracking), which then runs the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOPField == null) {
                                // The argument, parameter-name and return metadata describe
                                // onClick(View); the lambda given below is what finally runs the
                                // selection update.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_LeiXingAdapter1$2$Invoke27dbe0503f1c09aa1b3c0e6c878f64b1",
                                        getClass(), "onClick",
                                        "onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Each click runs the join point with the clicked view, and the wrapped method
                    // runs through the invoke method set above.
                    onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws any Throwable unchanged, checked ones included; the outer
                    // throw is never reached but lets the block end in a throw.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast to T, inferred as RuntimeException at the call site, lets a
            // checked Throwable escape onClick without wrapping or a throws clause.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }



}
