/*
 * Bottom sheet that lets the user pick one payment type and one module from two lists. On creation
 * it binds its views, gives each list to its own adapter, then fetches both lists in one GET
 * request; the response fills the lists in place and preselects the entries whose codes match the
 * constructor's values. Confirming passes the chosen names and codes to the SelectListener and
 * closes the sheet.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.MingXiTypeAdapter;
import com.prirovik.obnoren.adapter.MingXiTypeAdapter1;
import com.prirovik.obnoren.bean.RecordModuleBean;

import java.util.ArrayList;
import java.util.List;

public class MingXiTypePopup extends BottomPopupView {

    SelectListener listener;
    MingXiTypeAdapter adapter;
    MingXiTypeAdapter1 adapter1;
    private Context context;
    String flag;
    String moduleCode;
    /**
     * Both lists go to their adapters by reference in onCreate, so the callback fills them and
     * notifies the adapters instead of making new ones.
     */
    List<RecordModuleBean.PayMentTypeList> list = new ArrayList<>();
    List<RecordModuleBean.ModuleList> list1 = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;

    public MingXiTypePopup(Context context, String flag,String moduleCode, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.flag = flag;
        this.moduleCode = moduleCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up under the popup's inflated content, which is the first child of the
        // bottom container, not under the popup itself.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
        adapter = new MingXiTypeAdapter(getActivity(), list);
        recyclerview.setAdapter(adapter);

        adapter1 = new MingXiTypeAdapter1(getActivity(), list1);
        recyclerview1.setAdapter(adapter1);
        // The request is sent only after both adapters exist, because the callback notifies them.
        getData();
    }

    private void getData(){
        OkUtil.get("/api/customer/recordModule", null, new JsonCallback<ResponseBean<RecordModuleBean>>() {
            @Override
            public void onSuccess(ResponseBean<RecordModuleBean> data) {
                // A null response or missing payload leaves both lists empty and nothing
                // preselected.
                if (data == null || data.getData()==null)
                    return;

                list.addAll(data.getData().getPaymentTypeList());
                adapter.notifyDataSetChanged();
                int size1 = list.size();
                // Stops at the first payment type whose code equals flag, and flag must be
                // non-null since equals is called on it; for example, flag "2" against codes
                // ["0","2","2"] selects index 1.
                for (int i = 0; i < size1; i++) {
                    String code = list.get(i).getCode();
                    if (flag.equals(code)) {
                        adapter.setSelects(i);
                        break;
                    }
                }

                list1.addAll(data.getData().getModuleList());
                adapter1.notifyDataSetChanged();
                int size = list1.size();
                for (int i = 0; i < size; i++) {
                    String code = list1.get(i).getModuleCode();
                    // Modules follow the same rule and match on moduleCode, which must also be
                    // non-null.
                    if (moduleCode.equals(code)) {
                        adapter1.setSelects(i);
                        break;
                    }
                }
            }
        });
    }
    @OnClick({R.id.tv_cancel, R.id.tv_ti, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            // Both the cancel view and tv_ti close the sheet without calling the listener.
            case R.id.tv_ti:
                dismiss();
                break;
            case R.id.tv_ok:
                RecordModuleBean.PayMentTypeList selectLabels = adapter.getSelectLabels();
                RecordModuleBean.ModuleList selectLabels1 = adapter1.getSelectLabels();
                // With nothing selected, the payment side falls back to a fixed label and code
                // "0", and the module side falls back to an empty title and code "0".
                listener.selectOK(selectLabels!=null?selectLabels.getName():"全部",selectLabels!=null?selectLabels.getCode():"0",
                        selectLabels1!=null?selectLabels1.getModuleTitle():"",selectLabels1!=null?selectLabels1.getModuleCode():"0");
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_mingxitype;
    }

    /**
     * Receives the payment name and code, then the module title and code, in that order.
     */
    public interface SelectListener {
        void selectOK(String text,String type,String text1,String type1);
    }
}
