/*
 * Binds each TaskAwardShowProcessBean to a task_award_item row that holds two alternative cards.
 * The second card is shown when the constructor's totalSize is above 1, and the first card
 * otherwise. On every bind, convert looks up both cards' views into shared fields and attaches a
 * fresh click listener to each card root. It then styles the visible card by the item's app show
 * button type: 1 shows a sign-up button, 2 shows progress bars and 3 shows a claim-reward button.
 * Clicks pass through an AndroidAopJoinPoint before a handler hands the bound item to the Callback
 * given to setCallback.
 */
package com.dalriza.common.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.R;
import com.dalriza.common.bean.TaskAwardShowProcessBean;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lihang.ShadowLayout;

import java.util.List;

/**
 * One layout, R.layout.task_award_item, serves every position and no view types are used, so both
 * card variants exist in each row and visibility alone decides which one appears.
 */
public class TaskAwardAdapter  extends BaseQuickAdapter<TaskAwardShowProcessBean, BaseViewHolder> {

    /**
     * View references for the first card. convert overwrites them on every bind, so between binds
     * they point at the most recently bound row's views, not at any fixed position.
     */
    ShadowLayout sl;
    TextView tvActivityName;
    ImageView ivImg;
    ImageView ivTaskReward;
    ConstraintLayout clBg;
    TextView tvMainTaskPrizeItemName;
    TextView tvSubmit;
    LinearLayout llFinishProcess;
    LinearLayout llFinishNumStr;
    ProgressBar pbFinishNumStr;
    TextView tvFinishNum;
    TextView tvTargetFinishNumStr;
    LinearLayout llFinishAmountStr;
    ProgressBar pbFinishAmountStr;
    TextView tvFinishAmount;
    TextView tvTargetFinishAmountStr;
    LinearLayout llTask;

    /**
     * Fixed at construction and never changed here. Any value above 1 switches every row to the
     * second card, regardless of how many items the list holds.
     */
    int totalSize;
    /**
     * Read only in the second-card branch, where true makes the card 63 dp tall instead of 58 dp.
     */
    boolean flog;

    /**
     * Read at click time, not at bind time, so a callback set or replaced after rows are bound
     * still receives later clicks. While it is null, the handler does nothing.
     */
    Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The list becomes BaseQuickAdapter's data. totalSize and flog then apply to every row this
     * adapter binds.
     */
    public TaskAwardAdapter(List<TaskAwardShowProcessBean> data,int totalSize,boolean flog) {
        super(R.layout.task_award_item,data);
        this.totalSize=totalSize;
        this.flog=flog;

    }

    /**
     * The second card's views, refreshed on each bind like the first set. The two side reward
     * images, the BM prize name and the llBM row exist only in this card.
     */
    ShadowLayout sl2;
    TextView tvActivityName2;
    ImageView ivImg2;
    ConstraintLayout clBg2;
    ImageView ivTaskRewardR;
    ImageView ivTaskRewardL;

    TextView tvMainTaskPrizeItemNameBM;
    TextView tvMainTaskPrizeItemName2;
    TextView tvSubmit2;

    LinearLayout llFinishProcess2;
    LinearLayout llFinishNumStr2;
    ProgressBar pbFinishNumStr2;
    TextView tvFinishNum2;
    TextView tvTargetFinishNumStr2;
    LinearLayout llFinishAmountStr2;
    ProgressBar pbFinishAmountStr2;
    TextView tvFinishAmount2;
    TextView tvTargetFinishAmountStr2;
    LinearLayout llBM;
    LinearLayout llTask2;



    /**
     * BaseQuickAdapter calls this for each row it shows, including rows with recycled views. For
     * that reason, each case below sets visibility, colors and backgrounds again instead of
     * relying on the layout's defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TaskAwardShowProcessBean item) {

        sl =(ShadowLayout) helper.getView(R.id.sl);
        tvActivityName =(TextView) helper.getView(R.id.tvActivityName);
        ivImg =(ImageView) helper.getView(R.id.ivImg);
        clBg=(ConstraintLayout) helper.getView(R.id.clBg);
        ivTaskReward=(ImageView) helper.getView(R.id.ivTaskReward);
        tvMainTaskPrizeItemName=(TextView) helper.getView(R.id.tvMainTaskPrizeItemName);
        tvSubmit=(TextView) helper.getView(R.id.tvSubmit);

        llFinishProcess=(LinearLayout) helper.getView(R.id.llFinishProcess);
        llFinishNumStr=(LinearLayout) helper.getView(R.id.llFinishNumStr);
        pbFinishNumStr=(ProgressBar) helper.getView(R.id.pbFinishNumStr);
        tvFinishNum=(TextView) helper.getView(R.id.tvFinishNum);
        tvTargetFinishNumStr=(TextView) helper.getView(R.id.tvTargetFinishNumStr);

        llFinishAmountStr=(LinearLayout) helper.getView(R.id.llFinishAmountStr);
        pbFinishAmountStr=(ProgressBar) helper.getView(R.id.pbFinishAmountStr);
        tvFinishAmount=(TextView) helper.getView(R.id.tvFinishAmount);
        tvTargetFinishAmountStr=(TextView) helper.getView(R.id.tvTargetFinishAmountStr);

        llTask=(LinearLayout) helper.getView(R.id.llTask);

        // A new listener is made on each bind and replaces the one this view had before. Through
        // the final item parameter, a click always reports the item this row was last bound to.
        sl.setOnClickListener(new View.OnClickListener() {
            // Holds the join point once it is built. It is volatile so that, under the
            // double-checked lock below, another thread sees the point only after it is fully
            // configured.
            private volatile AndroidAopJoinPoint onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOP")
            public final void onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOP(View v) {
                if (ClickUtils.isFastClick()){
                    if (item==null){
                        return;
                    }
                    if (callback!=null)
                    callback.onClick(item);
                }
            }

            // 点击经 AOP 切面（TrackOnClickMatch）转发到上面的处理方法
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // The join point is built lazily on this listener's first click and reused for all
                // later clicks on it.
                try {
                    if (onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOPField==null){
                        synchronized (this){
                            if (onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOPField==null){
                                // The first string is the Invoke22889a33ac29281749ee68db1eaeae58
                                // class name with dots written as underscores. The fourth string
                                // is the handler's name, which its @AopKeep also keeps.
                                AndroidAopJoinPoint point=new AndroidAopJoinPoint("com_dalriza_common_fragment_TaskAwardAdapter$1$Invoke22889a33ac29281749ee68db1eaeae58",
                                        getClass(), "onClick",
                                        "onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOP", false, this);
                                // TrackOnClickMatch is the only aspect class listed for this
                                // click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // Argument classes and parameter names describe a single View
                                // named view. They must line up with the array passed to
                                // joinPointExecute.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The lambda calls the handler directly, and args[0] is the
                                // clicked View that joinPointExecute receives.
                                point.setInvokeMethod((that, args) -> { onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOPField=point;
                            }
                        }
                    }
                    onClick$$21351b50be301e3a0c6df49f482a06b2$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable throwable){
                    // Any Throwable, checked or unchecked, thrown while building or executing the
                    // join point is rethrown unchanged rather than wrapped.
                    throw rethrow$(throwable);
                }
            }

            // At the call site, T is inferred as RuntimeException. The unchecked cast therefore
            // lets a checked Throwable escape onClick, which cannot declare it. The declared
            // RuntimeException return value is never produced, because the method always throws.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });



        sl2 =(ShadowLayout) helper.getView(R.id.sl2);
        tvActivityName2 =(TextView) helper.getView(R.id.tvActivityName2);
        ivImg2 =(ImageView) helper.getView(R.id.ivImg2);
        clBg2=(ConstraintLayout) helper.getView(R.id.clBg2);
        ivTaskRewardR=(ImageView) helper.getView(R.id.ivTaskRewardR);
        ivTaskRewardL=(ImageView) helper.getView(R.id.ivTaskRewardL);
        tvMainTaskPrizeItemNameBM=(TextView) helper.getView(R.id.tvMainTaskPrizeItemNameBM);
        tvMainTaskPrizeItemName2=(TextView) helper.getView(R.id.tvMainTaskPrizeItemName2);
        tvSubmit2=(TextView) helper.getView(R.id.tvSubmit2);

        llFinishProcess2=(LinearLayout) helper.getView(R.id.llFinishProcess2);
        llFinishNumStr2=(LinearLayout) helper.getView(R.id.llFinishNumStr2);
        pbFinishNumStr2=(ProgressBar) helper.getView(R.id.pbFinishNumStr2);
        tvFinishNum2=(TextView) helper.getView(R.id.tvFinishNum2);
        tvTargetFinishNumStr2=(TextView) helper.getView(R.id.tvTargetFinishNumStr2);

        llFinishAmountStr2=(LinearLayout) helper.getView(R.id.llFinishAmountStr2);
        pbFinishAmountStr2=(ProgressBar) helper.getView(R.id.pbFinishAmountStr2);
        tvFinishAmount2=(TextView) helper.getView(R.id.tvFinishAmount2);
        tvTargetFinishAmountStr2=(TextView) helper.getView(R.id.tvTargetFinishAmountStr2);

        llBM=(LinearLayout) helper.getView(R.id.llBM);
        llTask2=(LinearLayout) helper.getView(R.id.llTask2);


        // The same setup as the first card, but with its own join point field and handler, so a
        // click on either card sends the same bound item to the callback.
        sl2.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOP")
            public final void onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOP(View v) {
                if (ClickUtils.isFastClick()){
                    if (item==null){
                        return;
                    }
                    if (callback!=null)
                    callback.onClick(item);
                }
            }

            // 点击经 AOP 切面（TrackOnClickMatch）转发到上面的处理方法
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOPField==null){
                        synchronized (this){
                            if (onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOPField==null){
                                // Names the TaskAwardAdapter$2 invoke class instead of the $1
                                // class used by the first card.
                                AndroidAopJoinPoint point=new AndroidAopJoinPoint("com_dalriza_common_fragment_TaskAwardAdapter$2$Invoke61ac579c50b2414eb08a4201b7ccd68a",
                                        getClass(), "onClick",
                                        "onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOP((View)args[0]); return null; }, false);
                                onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOPField=point;
                            }
                        }
                    }
                    onClick$$2fffb7556989cd0e9ae527d883b59344$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable throwable){
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

// If totalSize is above 1, only the second card is shown; at 1 or less, including 0 and negatives,
// only the first is shown. Because both cards sit in every row, hiding the other card on each bind
// stops a recycled row from showing both.
if (totalSize>1){
    sl.setVisibility(View.GONE);
    sl2.setVisibility(View.VISIBLE);
    // Values other than 1, 2 and 3 match no case, so these views keep whatever text, colors and
    // visibility an earlier bind left on them.
    switch (item.getAppShowButtonType()) {
        case 2 :  // 显示进度
            tvActivityName2.setTextColor(Color.parseColor("#000000"));
            tvActivityName2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The name goes through SpannableStringUtils with #FF7630 as the highlight color, on
            // top of the black base color and normal typeface set just above.
            SpannableStringUtils.setHighLineText(item.getMainTaskName(), tvActivityName2,"#FF7630");
            ivImg2.setVisibility(View.GONE);
            clBg2.setBackgroundResource(R.drawable.bg_r9_fdf0f0);

            ivTaskRewardR.setVisibility(View.GONE);

            ivTaskRewardL.setVisibility(View.GONE);

            tvMainTaskPrizeItemName2.setTextColor(Color.parseColor("#000000"));
            SpannableStringUtils.setHighLineText(item.getMainTaskPrizeItemName(), tvMainTaskPrizeItemName2,"#FF2B13");
            // Progress mode hides the llBM row and shows the progress block. Cases 1 and 3 do the
            // opposite.
            llBM.setVisibility(View.GONE);
            llFinishProcess2.setVisibility(View.VISIBLE);
            // Each progress row appears only when its target string is non-empty.
            // TextUtils.isEmpty treats null as empty, so a missing target hides the row and leaves
            // its bar and texts unchanged.
            if (!TextUtils.isEmpty(item.getTargetFinishNumStr())){
                llFinishNumStr2.setVisibility(View.VISIBLE);
                // The process value is read as a fraction and the int cast truncates the
                // percentage. For example, 0.456 becomes 45.6 and then 45, and -0.009 becomes -0.9
                // and then 0.
                double f=item.getFinishNumProcess()*100;
                pbFinishNumStr2.setProgress((int) f);
                // The finished value goes through String.valueOf and PriceUtil.getPrice and gets a
                // trailing slash. The target text in the next view completes the pair, for example
                // a finished part followed by its target.
                tvFinishNum2.setText(PriceUtil.getPrice(String.valueOf(item.getFinishNum()))+"/");
                tvTargetFinishNumStr2.setText(item.getTargetFinishNumStr());
            }else{
                llFinishNumStr2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getTargetFinishAmountStr())){
                llFinishAmountStr2.setVisibility(View.VISIBLE);
                // Uses the same fraction-to-percentage truncation as the count bar above.
                double f=item.getFinishAmountProcess()*100;
                pbFinishAmountStr2.setProgress((int) f);
                tvFinishAmount2.setText(PriceUtil.getPrice(String.valueOf(item.getFinishAmount()))+"/");
                tvTargetFinishAmountStr2.setText(item.getTargetFinishAmountStr());
            }else{
                llFinishAmountStr2.setVisibility(View.GONE);
            }
            break;
        case 1 :  // 报名
            tvActivityName2.setTextColor(Color.parseColor("#000000"));
            tvActivityName2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            SpannableStringUtils.setHighLineText(item.getMainTaskName(), tvActivityName2,"#FF7630");
            ivImg2.setVisibility(View.GONE);
            // Sign-up mode uses the orange background, shows both side reward images, and draws
            // the prize name in white with #FFFF6A as the highlight.
            clBg2.setBackgroundResource(R.drawable.bg_r9_ff7630);

            ivTaskRewardR.setVisibility(View.VISIBLE);

            ivTaskRewardL.setVisibility(View.VISIBLE);

            tvMainTaskPrizeItemNameBM.setTextColor(Color.parseColor("#FFFFFF"));
            SpannableStringUtils.setHighLineText(item.getMainTaskPrizeItemName(), tvMainTaskPrizeItemNameBM,"#FFFF6A");

            // The white-backgrounded button carries the sign-up label. The row holding it is made
            // visible two lines below.
            tvSubmit2.setText("立即报名");
            tvSubmit2.setTextColor(Color.parseColor("#FF3A3A"));
            tvSubmit2.setBackgroundResource(R.drawable.bg_r16_ffffff);
            llBM.setVisibility(View.VISIBLE);
            llFinishProcess2.setVisibility(View.GONE);
            break;
        case 3 :  // 完成

            tvActivityName2.setTextColor(Color.parseColor("#FF7630"));
            tvActivityName2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Done mode sets the name as plain text in bold orange instead of using the highlight
            // helper. It also shows the finish icon, which is set before the view is made visible.
            tvActivityName2.setText(item.getMainTaskName());
            ivImg2.setImageResource(R.mipmap.icon_task_reward_finish);
            ivImg2.setVisibility(View.VISIBLE);
            clBg2.setBackgroundResource(R.drawable.bg_r9_fdf0f0);

            ivTaskRewardR.setVisibility(View.GONE);

            ivTaskRewardL.setVisibility(View.GONE);

            tvMainTaskPrizeItemNameBM.setTextColor(Color.parseColor("#000000"));
            SpannableStringUtils.setHighLineText(item.getMainTaskPrizeItemName(), tvMainTaskPrizeItemNameBM,"#FF2B13");

            // The claim-reward label sits on the red button background. The prize name above it
            // goes back to black text with a #FF2B13 highlight.
            tvSubmit2.setText("点击领奖");
            tvSubmit2.setTextColor(Color.parseColor("#FFFFFF"));
            tvSubmit2.setBackgroundResource(R.drawable.bg_r16_ff3a3a);
            llBM.setVisibility(View.VISIBLE);
            llFinishProcess2.setVisibility(View.GONE);
            break;
    }


    // The row height is 58 dp, or 63 dp when flog is true. AllUtils.dip2px converts dp to pixels
    // for the current context.
    int height= AllUtils.dip2px(getContext(),58);
    if (flog){
        height= AllUtils.dip2px(getContext(),58+5);
    }
    // Fresh LinearLayout params on each bind replace whatever clBg2 carried from a recycled row.
    // requestLayout then applies the new height.
    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    clBg2.setLayoutParams(linearLayoutParams);
    clBg2.requestLayout();


}else{
    // The single-card path mirrors the branch above. Here ivImg shows an icon in both progress and
    // done modes, and tvSubmit itself is shown or hidden instead of an llBM row.
    sl.setVisibility(View.VISIBLE);
    sl2.setVisibility(View.GONE);

    switch (item.getAppShowButtonType()) {
        case 2 :  // 显示进度
            tvActivityName.setTextColor(Color.parseColor("#000000"));
            tvActivityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            SpannableStringUtils.setHighLineText(item.getMainTaskName(), tvActivityName,"#FF7630");
            // Unlike the second card, progress mode here shows the doing icon rather than hiding
            // the image.
            ivImg.setImageResource(R.mipmap.icon_task_reward_doing);
            ivImg.setVisibility(View.VISIBLE);
            clBg.setBackgroundResource(R.drawable.bg_r9_fdf0f0);

            ivTaskReward.setVisibility(View.GONE);

            tvMainTaskPrizeItemName.setTextColor(Color.parseColor("#000000"));
            SpannableStringUtils.setHighLineText(item.getMainTaskPrizeItemName(), tvMainTaskPrizeItemName,"#FF2B13");
            // Progress mode hides the submit button. Cases 1 and 3 show it again, so it is
            // restored when a recycled row changes mode.
            tvSubmit.setVisibility(View.GONE);
            llFinishProcess.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getTargetFinishNumStr())){
                llFinishNumStr.setVisibility(View.VISIBLE);
                // Uses the same fraction-to-percentage truncation as the second card. For example,
                // 0.999 becomes 99.9 and then 99, so the bar shows 99 rather than 100 until the
                // fraction reaches 1.
                double f=item.getFinishNumProcess()*100;
                pbFinishNumStr.setProgress((int) f);
                tvFinishNum.setText(PriceUtil.getPrice(String.valueOf(item.getFinishNum()))+"/");
                tvTargetFinishNumStr.setText(item.getTargetFinishNumStr());
            }else{
                llFinishNumStr.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getTargetFinishAmountStr())){
                llFinishAmountStr.setVisibility(View.VISIBLE);
                double f=item.getFinishAmountProcess()*100;
                pbFinishAmountStr.setProgress((int) f);
                tvFinishAmount.setText(PriceUtil.getPrice(String.valueOf(item.getFinishAmount()))+"/");
                tvTargetFinishAmountStr.setText(item.getTargetFinishAmountStr());
            }else{
                llFinishAmountStr.setVisibility(View.GONE);
            }
            break;
        case 1 :  // 报名
            tvActivityName.setTextColor(Color.parseColor("#000000"));
            tvActivityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            SpannableStringUtils.setHighLineText(item.getMainTaskName(), tvActivityName,"#FF7630");
            ivImg.setVisibility(View.GONE);
            clBg.setBackgroundResource(R.drawable.bg_r9_ff7630);

            // Only this card sets the sign-up reward image in code. The second card shows
            // ivTaskRewardR and ivTaskRewardL with whatever images they already hold.
            ivTaskReward.setVisibility(View.VISIBLE);
            ivTaskReward.setImageResource(R.mipmap.icon_task_reward_baoming1);


            tvMainTaskPrizeItemName.setTextColor(Color.parseColor("#FFFFFF"));
            SpannableStringUtils.setHighLineText(item.getMainTaskPrizeItemName(), tvMainTaskPrizeItemName,"#FFFF6A");

            tvSubmit.setText("立即报名");
            tvSubmit.setTextColor(Color.parseColor("#FF3A3A"));
            tvSubmit.setBackgroundResource(R.drawable.bg_r16_ffffff);
            tvSubmit.setVisibility(View.VISIBLE);
            llFinishProcess.setVisibility(View.GONE);
            break;
        case 3 :  // 完成
            // Done mode here matches the second card: the name is bold orange plain text, the
            // finish icon is shown, and the background is the light one.
            tvActivityName.setTextColor(Color.parseColor("#FF7630"));
            tvActivityName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvActivityName.setText(item.getMainTaskName());
            ivImg.setImageResource(R.mipmap.icon_task_reward_finish);
            ivImg.setVisibility(View.VISIBLE);
            clBg.setBackgroundResource(R.drawable.bg_r9_fdf0f0);

            ivTaskReward.setVisibility(View.GONE);

            tvMainTaskPrizeItemName.setTextColor(Color.parseColor("#000000"));
            SpannableStringUtils.setHighLineText(item.getMainTaskPrizeItemName(), tvMainTaskPrizeItemName,"#FF2B13");

            tvSubmit.setText("点击领奖");
            tvSubmit.setTextColor(Color.parseColor("#FFFFFF"));
            tvSubmit.setBackgroundResource(R.drawable.bg_r16_ff3a3a);
            tvSubmit.setVisibility(View.VISIBLE);
            llFinishProcess.setVisibility(View.GONE);
            break;

    }

    // The first card always uses 58 dp, because flog is never read on this path.
    int height= AllUtils.dip2px(getContext(),58);
    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    clBg.setLayoutParams(linearLayoutParams);
    clBg.requestLayout();
}










    }
/**
 * Receives the item of the row whose card was clicked. Either card in a row reports the same item,
 * and the handler checks that item for null before calling onClick.
 */
public  interface Callback{
    void onClick(TaskAwardShowProcessBean data);
}

}
