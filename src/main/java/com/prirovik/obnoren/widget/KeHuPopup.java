/*
 * Bottom sheet for switching the current enterprise customer. onCreate builds a RecyclerView whose
 * KeHuSelectAdapter shows the supplied list. It highlights the preselected customer by id and
 * wires Cancel to dismiss. Tapping a row hands that customer to the SelectListener and then closes
 * the sheet, so the caller learns the choice before the popup goes away.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.widget.Divider;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.KeHuSelectAdapter;
import com.prirovik.obnoren.bean.EnterpriseCustomerBean;

import java.util.List;

/**
 * 切换客户
 */
public class KeHuPopup extends BottomPopupView {

    private Context context;
    /**
     * Called without a null check, so it must be non-null or any row tap throws
     * NullPointerException.
     */
    SelectListener listener;
    private RecyclerView recyclerView;
    private KeHuSelectAdapter adapter;
    EnterpriseCustomerBean selectEnterpriseCustomer;
    /**
     * Handed to the adapter as-is in onCreate.
     */
    List<EnterpriseCustomerBean> listEnterpriseCustomer;

    public KeHuPopup(Context context, EnterpriseCustomerBean selectEnterpriseCustomer, List<EnterpriseCustomerBean> listEnterpriseCustomer, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.selectEnterpriseCustomer = selectEnterpriseCustomer;
        this.listEnterpriseCustomer = listEnterpriseCustomer;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_kehu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter reports the tapped customer; the caller is notified first, then the sheet is
        // dismissed.
        adapter = new KeHuSelectAdapter(listEnterpriseCustomer, new KeHuSelectAdapter.SelectListener() {
            @Override
            public void selectOK(EnterpriseCustomerBean account) {
                listener.selectOK(account);
                dismiss();
            }
        });
        // Draws a divider between rows in colour c_e8e8e8, 0.5dp thick, converted to pixels for
        // this context.
        recyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.c_e8e8e8)).height(AllUtils.dip2px(context, 0.5f)).build());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // A null selection leaves no row marked; otherwise the adapter matches rows by getId().
        if (selectEnterpriseCustomer != null) {
            adapter.setSelect(selectEnterpriseCustomer.getId());
        }
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface SelectListener {
        void selectOK(EnterpriseCustomerBean select);
    }

}
