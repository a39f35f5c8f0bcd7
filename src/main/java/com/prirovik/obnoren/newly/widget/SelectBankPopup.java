/*
 * Shows a bottom sheet that lists bank names loaded from the server and reports the one the user
 * taps. onCreate builds the adapter over the shared list, wires the row and close-icon clicks, and
 * only then starts the request. The request callback refills that same list in place and notifies
 * the adapter. Tapping a row passes the bank name to the listener and closes the sheet.
 */
package com.prirovik.obnoren.newly.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.adapter.BankAdapter;
import com.prirovik.obnoren.newly.bean.BankNameBean;

import java.util.ArrayList;
import java.util.List;

public class SelectBankPopup extends BottomPopupView {

    /**
     * Shared between the adapter and the request callback, so it is refilled with clear and addAll
     * rather than reassigned.
     */
    List<BankNameBean> list = new ArrayList<>();

    SelectListener listener;
    BankAdapter bankAdapter;
    RecyclerView recycler_view;
    private Context context;

    public SelectBankPopup(@NonNull Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_select_bank;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The adapter must exist before getData runs, because the success callback calls
        // notifyDataSetChanged on it.
        bankAdapter = new BankAdapter(list);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (listener != null) {
                    // The position indexes the same list the adapter shows, so the name matches
                    // the tapped row.
                    listener.selectOK(list.get(position).getBankName());
                }
                dismiss();
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Starts the request last, after the adapter and click handlers are in place, so a reply
        // always finds the adapter ready.
        getData();
    }

    void getData() {
        OkUtil.get( "/api/bankcard/getAllBankName", null, new JsonCallback<ResponseBean<List<BankNameBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BankNameBean>> dataResponseBean) {
                // A reply with null data leaves the current list unchanged. Only onSuccess is
                // overridden here, so any other outcome leaves the list as it was, which is empty
                // on first load.
                if (dataResponseBean.getData() != null) {
                    list.clear();
                    list.addAll(dataResponseBean.getData());
                    bankAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * Receives the name of the bank the user picked.
     */
    public interface SelectListener {
        void selectOK(String content);
    }

}
