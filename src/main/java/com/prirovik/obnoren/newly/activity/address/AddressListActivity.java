/*
 * Shows the user's saved addresses and lets the user pick one, edit one or add a new one. initView
 * reads the launch bundle and wires the adapter and its click listeners. initData then calls
 * getData, which fetches the list from one of two endpoints depending on isRescueCustomerInvoice
 * and refills dataList, the same list object the adapter was built on. Edit and add both open
 * CreateAddressActivity with request code 101, and a RESULT_OK for that code runs getData again.
 * Tapping a row either sends it out as JSON through WgtLaunchUtils or returns it as the activity
 * result, then closes the screen.
 */
package com.prirovik.obnoren.newly.activity.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.widget.Divider;
import com.google.gson.Gson;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AddressListBean;
import com.prirovik.obnoren.newly.activity.address.create.CreateAddressActivity;
import com.prirovik.obnoren.newly.adapter.AddressListItemAdapter;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Decides how a tapped address leaves this screen: as a JSON event message when true, or as an
     * activity result when false.
     */
    private boolean isFromUni=false;

    /**
     * Rescue-invoice mode hides the add button, is passed to the adapter, and switches getData to
     * a customer-specific endpoint keyed by rise_id.
     */
    boolean isRescueCustomerInvoice=false;
    long rescueCompanyId=0;
    String rise_id="";
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Every extra is read with a default, so a bundle without them gives normal mode, company
        // id 0, an empty rise_id and isFromUni false.
        isRescueCustomerInvoice=bundle.getBoolean("isRescueCustomerInvoice",false);
        rescueCompanyId=bundle.getLong("rescueCompanyId",0);
        rise_id=bundle.getString("rise_id","");
        // mAdapter is created in its field initializer, so it already exists when initView
        // configures it here.
        mAdapter.setRescueCustomerInvoice(isRescueCustomerInvoice);
        isFromUni=bundle.getBoolean("isFromUni");
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(mAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        recycler_view.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.colorBackground))
                .height(AllUtils.dip2px(mContext, 1))
                .build());
        // Lets the empty layout show even when the adapter has a header, so an empty result still
        // renders the placeholder.
        mAdapter.setHeaderWithEmptyEnable(true);
        mAdapter.setEmptyView(com.dalriza.common.R.layout.base_address_empty);
        mAdapter.addChildClickViewIds(R.id.ivEdit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Passes the row from dataList at the clicked position; dataList is the adapter's
                // own list, so positions match. Request code 101 makes onActivityResult reload the
                // list after an edit or delete.
                if (view.getId()==R.id.ivEdit) {
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("addressListBean",dataList.get(i));
                    ActivityRouter.startActivityForResult(AddressListActivity.this, CreateAddressActivity.class,101,bundle);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                AddressListBean addressListBean=mAdapter.getItem(i);
                // Both branches finish the screen. They differ only in how the choice goes out: a
                // Gson JSON event named gotoAddress, or the serializable extra addressListBean
                // with RESULT_OK.
                if (isFromUni) {
                    WgtLaunchUtils.getAppUtils().sendEventMsg("gotoAddress",new Gson().toJson(addressListBean));
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("addressListBean",addressListBean);
                    setResult(RESULT_OK,intent);
                }
                finish();
            }
        });
        // The add button is shown only outside rescue-invoice mode.
        if (isRescueCustomerInvoice) {
            tvSubmit.setVisibility(View.GONE);
        }else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {
        if (view.getId()==R.id.tvSubmit) {
            // Opens an empty create form with no bundle, and only when ClickUtils.isFastClick()
            // returns true. It uses the same code 101 as edit, so a successful add also reloads
            // the list.
            if (ClickUtils.isFastClick()) {
                ActivityRouter.startActivityForResult(this, CreateAddressActivity.class,101);
            }
        }
    }

    /**
     * dataList is shared with mAdapter. getData changes it in place and then notifies, so
     * reassigning this field would leave the adapter showing the old list.
     */
    List<AddressListBean> dataList=new ArrayList<>();
    AddressListItemAdapter mAdapter=new AddressListItemAdapter(dataList);
    void getData() {
        Map<String,String> params=new HashMap<>();
        String url = "";
        // Rescue mode sends customerId=rise_id to the invoice endpoint. Otherwise the params map
        // stays empty.
        if (isRescueCustomerInvoice) {
            params.put("customerId",rise_id);
            url = "/api/invoice/getRescueCustomerAddressList";
        } else {
            url = "/biz/address/list";
        }
        OkUtil.get(url, params, new JsonCallback<ResponseBean<List<AddressListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AddressListBean>> data) {
                // A null payload leaves the current list untouched. An empty payload clears it, so
                // the empty view appears.
                if (data.getData()!=null) {
                    dataList.clear();
                    dataList.addAll(data.getData());
                    mAdapter.notifyDataSetChanged();
                    // Rows get the rounded white drawable as background; an empty list gets a flat
                    // color instead.
                    if (dataList.size()>0) {
                        recycler_view.setBackgroundResource(R.drawable.bg_r10_ffffff);
                    }else {
                        recycler_view.setBackgroundColor(Color.parseColor("#F9FAFB"));
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for code 101, used by both add and edit, trigger a reload; a cancelled form
        // changes nothing.
        if (resultCode==RESULT_OK&&requestCode==101) {
            getData();
        }
    }
}
