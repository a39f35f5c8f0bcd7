/*
 * Centered XPopup dialog that shows five texts from a TuGuideEvaluationRecordCheckPopupBean and
 * offers three choices. getImplLayoutId supplies the layout, and onCreate binds the text views,
 * fills them from the bean and attaches one listener per choice. Each listener dismisses the popup
 * and then calls SelectListener.selectOK with 1, 2 or 3.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.widget.TextView;

import com.dalriza.common.R;
import com.dalriza.common.bean.TuGuideEvaluationRecordCheckPopupBean;
import com.lxj.xpopup.core.CenterPopupView;

public class AppEvaluatePopup extends CenterPopupView {


    /**
     * Package-private so the listener classes in this package can reach listener through their
     * popup field.
     */
    TextView tvTitle, tvContent, tvStoreTitle, tvEvaluateTitle, tvCloseTitle;
    SelectListener listener;
    TuGuideEvaluationRecordCheckPopupBean tuGuideEvaluationRecordCheckPopupBean;
    private Context context;

    /**
     * listener may be null, since every callback checks it first; the bean must be non-null
     * because onCreate reads it without a check.
     */
    public AppEvaluatePopup(Context context, TuGuideEvaluationRecordCheckPopupBean tuGuideEvaluationRecordCheckPopupBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.tuGuideEvaluationRecordCheckPopupBean = tuGuideEvaluationRecordCheckPopupBean;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_app_evaluate;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvStoreTitle = findViewById(R.id.tvStoreTitle);
        tvEvaluateTitle = findViewById(R.id.tvEvaluateTitle);
        tvCloseTitle = findViewById(R.id.tvCloseTitle);

        tvTitle.setText(tuGuideEvaluationRecordCheckPopupBean.getTitle());
        tvContent.setText(tuGuideEvaluationRecordCheckPopupBean.getContent());
        tvStoreTitle.setText(tuGuideEvaluationRecordCheckPopupBean.getStoreTitle());
        tvEvaluateTitle.setText(tuGuideEvaluationRecordCheckPopupBean.getEvaluateTitle());
        tvCloseTitle.setText(tuGuideEvaluationRecordCheckPopupBean.getCloseTitle());

        // Choice codes: tvStoreTitle reports 1, tvEvaluateTitle reports 2, and tvCloseTitle
        // reports 3.
        tvStoreTitle.setOnClickListener(new AppEvaluatePopup$1(this));
        tvEvaluateTitle.setOnClickListener(new AppEvaluatePopup$2(this));
        tvCloseTitle.setOnClickListener(new AppEvaluatePopup$3(this));

    }

    public interface SelectListener {
        void selectOK(int type);// 1 应用商店评价，2 私密评价，3 不想评分
    }
}
