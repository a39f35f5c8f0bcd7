/*
 * onCreate fills the labels from the list, preselects the first entry whose car model text equals
 * the checked one's, and wires the label and cancel taps. The list is the caller's own and is read
 * again at tap time, so it must not change while the popup is shown or a position may point at
 * another entry. A null checked, or one whose car model is null, leaves no label preselected.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RecommendBean;

import java.util.List;

/**
 * Picks the car model to transport (bottom sheet): the models as labels, the current one marked. A tap on
 * a model closes the popup and reports it.
 */
public class CheckCheXingBottomPopup extends BottomPopupView {
    private final SelectListener listener;
    private final RecommendBean checked;
    private final List<RecommendBean> list;

    public CheckCheXingBottomPopup(@NonNull Context context, SelectListener listener, RecommendBean checked, List<RecommendBean> list) {
        super(context);
        this.listener = listener;
        this.checked = checked;
        this.list = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_bottom_checkchexing;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LabelsView labels = findViewById(R.id.labels1);
        labels.setLabels(list, new LabelsView.LabelTextProvider<RecommendBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, RecommendBean data) {
                return data.getCarModel();
            }
        });
        // The match is by car model text, not by identity, and it stops at the first hit. For
        // example, if the models at positions 1 and 3 both equal the checked text, only position 1
        // is marked.
        if (checked != null) {
            for (int i = 0; i < list.size(); i++) {
                if (checked.getCarModel() != null && checked.getCarModel().equals(list.get(i).getCarModel())) {
                    labels.setSelects(i);
                    break;
                }
            }
        }
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The reported item is looked up by position in the list rather than taken from
                // the label's data argument, so the listener receives the RecommendBean itself.
                dismiss();
                if (listener != null) {
                    listener.selectOK(list.get(position));
                }
            }
        });
        // Cancel only closes the popup; no callback fires.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface SelectListener {
        void selectOK(RecommendBean data);
    }
}
