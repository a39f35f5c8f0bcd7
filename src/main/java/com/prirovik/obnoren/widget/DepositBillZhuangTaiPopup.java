/*
 * Shows a bottom sheet that lists five fixed status filter entries, with codes "0" to "4", through
 * a ShaiXuanAdapter, and preselects the entry whose title equals the name given to the
 * constructor. Cancel only dismisses the sheet. Confirm shows a toast and stays open while the
 * adapter reports no selection; otherwise it passes the selected ShaiXuanBean to
 * SelectListener.selectOK and then dismisses. The views and the adapter are set up in onCreate,
 * which the click handlers rely on.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ShaiXuanAdapter;
import com.prirovik.obnoren.bean.ShaiXuanBean;

import java.util.ArrayList;
import java.util.List;

public class DepositBillZhuangTaiPopup extends BottomPopupView {

    public interface SelectListener{
        void selectOK(ShaiXuanBean bean);
    }
    private Context context;
    RecyclerView recyclerview;
    ShaiXuanAdapter depositBillAdapter;
    SelectListener listener;
    String name;

    public DepositBillZhuangTaiPopup(Context context, String name, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
        this.name=name;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_depositbillzhunagtai;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerview=findViewById(R.id.recyclerview);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ok_bt).setOnClickListener(v -> {
            // depositBillAdapter is read when the button is clicked, not when the handler is
            // attached, so the assignment further down in onCreate is in place by then.
            if( depositBillAdapter.getSelectData()==null){
                ToastUtil.show("请选择状态筛选");
                return;
            }
            // listener is called without a null check, so a listener must be passed to the
            // constructor.
            listener.selectOK(depositBillAdapter.getSelectData());
            dismiss();
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.clearFocus();
        recyclerview.setFocusable(false);
        depositBillAdapter=new ShaiXuanAdapter();
        recyclerview.setAdapter(depositBillAdapter);
        List<ShaiXuanBean> beans = new ArrayList<>();
        beans.add(new ShaiXuanBean(false,"0",  "全部状态"));
        beans.add(new ShaiXuanBean(false,"1",  "待转入钱包"));
        beans.add(new ShaiXuanBean(false,"2",  "已转入钱包"));
        beans.add(new ShaiXuanBean(false,"3",  "已退还司机"));
        beans.add(new ShaiXuanBean(false,"4",  "担保中"));

        depositBillAdapter.setList(beans);
        final int size = beans.size();
        // Preselect the entry whose title matches the current filter name
        for (int i = 0; i < size; i++) {
            // name must be non-null, or equals throws; for example "担保中" preselects index 4, while
            // a name matching no title leaves nothing preselected.
            if(name.equals(beans.get(i).getTitle())) {
                depositBillAdapter.setSelectUI(i);
                break;
            }
        }
    }

}
