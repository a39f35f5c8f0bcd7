/*
 * Shows a bottom popup with three groups of labels, each built from its own list, and tracks one
 * selected position per group as an index, with -1 meaning nothing is selected. The constructor
 * stores the lists and the starting indices. onCreate fills the groups, applies those indices and
 * then attaches listeners that keep the index fields in step with the user's taps. Cancel closes
 * the popup without a callback. OK reports the three current indices to the SelectListener and
 * then closes the popup.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.StringValueBean;

import java.util.List;

public class DriverMapPopup extends BottomPopupView {
    SelectListener listener;
    List<StringValueBean> list1,list2,list3;
    /**
     * Shared by all three groups; each chip shows the bean's label field as its text.
     */
    LabelsView.LabelTextProvider<StringValueBean> provider = new LabelsView.LabelTextProvider<StringValueBean>(){

        @Override
        public CharSequence getLabelText(TextView label, int position, StringValueBean data) {
            return data.label;
        }
    };
    LabelsView labels1,labels2,labels3;
    private Context context;
    /**
     * -1 stands for no selection; the constructor replaces these defaults with the caller's
     * values.
     */
    int index1 = -1;
    int index2 = -1;
    int index3 = -1;
    /**
     * Each index is a position in the matching list, or -1 for a group that starts with nothing
     * selected.
     */
    public DriverMapPopup(Context context, SelectListener listener, List<StringValueBean> list1, List<StringValueBean> list2, List<StringValueBean> list3, int index1, int index2, int index3) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.index1 = index1;
        this.index2 = index2;
        this.index3 = index3;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_driver_map;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        labels1 = findViewById(R.id.labels1);
        labels2 = findViewById(R.id.labels2);
        labels3 = findViewById(R.id.labels3);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the indices as the selection listeners last set them, e.g. selecting
                // position 2 in the first group and then deselecting it reports -1 for that group.
                listener.selectOK(index1,index2,index3);
                dismiss();
            }
        });
        labels1.setLabels(list1,provider);
        labels2.setLabels(list2,provider);
        labels3.setLabels(list3,provider);

        // -1 clears the group; any other value selects that position in the list.
        if (index1 == -1){
            labels1.clearAllSelect();
        }else {
            labels1.setSelects(index1);
        }
        if (index2 == -1){
            labels2.clearAllSelect();
        }else {
            labels2.setSelects(index2);
        }
        if (index3 == -1){
            labels3.clearAllSelect();
        }else {
            labels3.setSelects(index3);
        }

        // Attached after the starting selection is applied, so index1 keeps the constructor value
        // until the user changes the first group.
        labels1.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // On deselection the index falls back to -1, so a cleared group is reported as
                // having no choice.
                if (isSelect){
                    index1 = position;
                }else {
                    index1 = -1;
                }
            }
        });
        labels2.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect){
                    index2 = position;
                }else {
                    index2 = -1;
                }
            }
        });
        labels3.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect){
                    index3 = position;
                }else {
                    index3 = -1;
                }
            }
        });
    }

    /**
     * Each argument is a position in its list, or -1 when that group has no selection.
     */
    public interface SelectListener {
        void selectOK(int index1, int index2, int index3);
    }
}
