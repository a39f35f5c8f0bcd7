/*
 * Renders the nested second level under an expanded LeiXingAdapter1 row: a non-scrolling list of
 * the given bean's childrenModels in which the row at the static LeiXingAdapter.index2 is
 * highlighted. Clicking a row toggles index2 and redraws only this list. index2 is one static int,
 * a plain position with no link to a parent, which is why LeiXingAdapter1 resets it to -1 whenever
 * its own selection changes.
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

public class LeiXingAdapter2 extends BaseQuickAdapter<ConfigModelListBean, BaseViewHolder> {
    private Context context;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Same non-scrolling manager as the first level, so this inner list shows all of its rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
                    @Override
                    public boolean canScrollVertically() {
                        //禁止滚动
                        return false;
                    }
                }
        );
        // Clearing and disabling focus keeps the nested list from taking focus.
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
    }

    public LeiXingAdapter2(ConfigModelListBean alldata, Context context) {
        // alldata must be non-null because its childrenModels becomes this adapter's data.
        super(R.layout.item_select_leixing2, alldata.childrenModels);
        this.alldata = alldata;
        this.context = context;
    }

    ConfigModelListBean alldata;

    @Override
    protected void convert(BaseViewHolder helper, final ConfigModelListBean bean) {
        helper.setText(R.id.title, bean.name);
        // Selected when the row's position equals index2; -1 matches no row.
        if (LeiXingAdapter.index2 == getItemPosition(bean)) {
            // The selected row shows img with a highlighted background and a blue bold title.
            helper.setGone(R.id.img, false);
            helper.setBackgroundColor(R.id.itemview, Color.parseColor("#E0EBFE"));
            helper.setTextColor(R.id.title, Color.parseColor("#006EFF"));
            ((TextView) helper.findView(R.id.title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Each attribute is set in both branches so a recycled row drops the previous row's
            // highlight.
            helper.setGone(R.id.img, true);
            helper.setBackgroundColor(R.id.itemview, Color.parseColor("#EEEFF1"));
            helper.setTextColor(R.id.title, Color.parseColor("#222222"));
            ((TextView) helper.findView(R.id.title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


        // A new listener replaces the old one on each bind and captures bean, not a position.
        helper.findView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOP")
            public final void onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOP(View view) {
                // Tapping the highlighted row clears index2 to -1, tapping another selects it, so
                // index2 = 0 and a tap on the row at position 2 gives 2; index1 stays, so the
                // parent row stays expanded.
                LeiXingAdapter.index2 = LeiXingAdapter.index2 == getItemPosition(bean) ? -1 : getItemPosition(bean);
                // Only this nested adapter refreshes; the parent list is not notified.
                notifyDataSetChanged();
            }

            // Click goes through the AOP join point (click tracking), which then runs the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // The join point is built once on first click under the double-checked lock
                    // and cached in the volatile field.
                    if (onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_adapter_LeiXingAdapter2$2$Invokeef36f05910ea1c41d3ae15c2391448e7",
                                        getClass(), "onClick",
                                        "onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Each click runs the join point with the clicked view, and the wrapped method
                    // runs through the invoke lambda.
                    onClick$$2f23518dc4e09423897e9bc8c27548ec$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // Throwables, checked ones included, leave onClick unchanged through rethrow$.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }



}
