/*
 * A bottom sheet that lists vehicle valuation entries in a RecyclerView and hands the chosen entry
 * back to a SelectListener. The constructor only stores the list, the preselected label and the
 * listener. onCreate then wires the cancel and confirm buttons and calls setTags, which builds the
 * adapter and marks the starting selection. Confirm reads the selection from the adapter, passes
 * it to the listener and dismisses; cancel only dismisses.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.GuZhiAdapter;
import com.prirovik.obnoren.bean.VehicleValuationBean;

import java.util.List;

public class CarDescPopup extends BottomPopupView {

    SelectListener listener;
    RecyclerView recyclerview2;
    List<VehicleValuationBean> vehicleValuationList;

    Button tv_ok;
    /**
     * Label of the entry to preselect; null means no preselection is made.
     */
    String guzhidata;

    GuZhiAdapter guZhiAdapter;
    public CarDescPopup(@NonNull Context context, List<VehicleValuationBean> vehicleValuationList, String guzhidata, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.vehicleValuationList = vehicleValuationList;
        this.guzhidata = guzhidata;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerview2 = findViewById(R.id.recyclerview2);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guZhiAdapter is assigned in setTags during onCreate, so it exists before any
                // click can arrive.
                listener.selectOK(guZhiAdapter.getSelectLabels());
                dismiss();
            }
        });
        // Runs after recyclerview2 is found, because setTags attaches the adapter to it.
        setTags();
    }

    /**
     * Builds the adapter and, when guzhidata is set, selects the first entry whose dict label
     * equals it.
     */
    private void setTags() {
        guZhiAdapter = new GuZhiAdapter(getActivity(), vehicleValuationList);
        recyclerview2.setAdapter(guZhiAdapter);
        if (guzhidata!=null){
            // The default of 0 means an unmatched label selects the first entry: with labels [A,
            // B, C], "B" selects 1 and "Z" selects 0.
            int num = 0;
            int size = vehicleValuationList.size();
            for (int i=0;i<size;i++){
                if (guzhidata.equals(vehicleValuationList.get(i).getDictLabel())){
                    num = i;
                    break;
                }
            }
            guZhiAdapter.setSelects(num);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_cardesc;
    }

    public interface SelectListener{
        void selectOK(VehicleValuationBean vehicleValuationBean);
    }
}
