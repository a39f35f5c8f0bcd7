/*
 * Lists historical addresses, fetched by POST through the BaseListActivity list machinery, and
 * lets up to ten rows be ticked and imported into favorites with one batch request. A rescue
 * customer passed in the launch extras is optional; when present it scopes both the list query and
 * the import, and its name is shown. Each tap on a row's select icon flips that row and then
 * rebuilds selectNum and selectId from all rows. Those values drive whether the confirm button is
 * enabled and what it looks like. A successful import returns RESULT_OK and closes the screen.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.bean.AddressBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImportAddressActivity extends BaseListActivity<AddressBean, BaseViewHolder> {
    /**
     * Count of ticked rows; the full recount after each toggle keeps it equal to selectId.size().
     */
    private int selectNum = 0;
    /**
     * Ids of ticked rows in adapter order; sent as addressIdList.
     */
    private List<Integer> selectId = new ArrayList<>();
    @BindView(R.id.tvConfirmDr)
    TextView tvConfirmDr;
    @BindView(R.id.rescueCompanyNameText)
    TextView rescueCompanyNameText;
    /**
     * Null when no "rescueCustomer" extra was passed; in that case neither request carries a
     * customer id.
     */
    JiuYuanKeHuBean rescueCustomerData;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);

        // extras is dereferenced directly, so the activity must be started with a non-null extras
        // bundle.
        rescueCustomerData = (JiuYuanKeHuBean) extras.getSerializable("rescueCustomer");
        if (rescueCustomerData != null) {
            rescueCompanyNameText.setVisibility(View.VISIBLE);
            rescueCompanyNameText.setText("所属客户：" + rescueCustomerData.getCustomerName());
        }
    }

    @Override
    protected void initData() {
        getData(false);
    }

    @OnClick({R.id.tvConfirmDr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirmDr:
                // Ignores taps while nothing is ticked. setConfirmStyle first runs only on the
                // first toggle, so until then the button's state comes from the layout.
                if (!selectId.isEmpty())
                    daoruHistoryAddress();
                break;
        }
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.addChildClickViewIds(R.id.ivSelect);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                AddressBean bean = mAdapter.getData().get(position);
                // Unticking is always allowed, but ticking an eleventh row is refused. For
                // example, with 10 rows ticked, a tap on an unticked row shows the toast and the
                // count stays at 10.
                if (!bean.isSelect() && selectNum >= 10) {
                    ToastUtil.show("一次最多导入10条");
                    return;
                }
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyDataSetChanged();
                // Recounting from the beans' flags, rather than adding or subtracting one, keeps
                // selectNum and selectId consistent with what the rows show.
                selectNum = 0;
                selectId.clear();

                for (AddressBean b : mAdapter.getData()) {
                    if (b.isSelect()) {
                        selectNum++;
                        selectId.add(b.getId());
                    }
                }
                setConfirmStyle();
            }
        });
    }

    private void setConfirmStyle() {
        // Chooses between the two backgrounds and enables the button only while selectNum is
        // positive.
        tvConfirmDr.setBackgroundResource(selectNum > 0 ? R.drawable.bg_r5_3268f5 : R.drawable.bg_r5_a7bef8);
        tvConfirmDr.setEnabled(selectNum > 0);
    }

    private void daoruHistoryAddress() {
        Map<String, Object> params = new HashMap<>();
        if (rescueCustomerData != null)
            params.put("rescueCustomerId", rescueCustomerData.getId());
        // Sends the live selectId list; the activity finishes on success, so the list is not
        // changed afterwards.
        params.put("addressIdList", selectId);
        OkUtil.post2("/api/customer/favorite/address/add/batch", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> result) {
                ToastUtil.show("导入成功");
                // The caller receives RESULT_OK, and the screen closes only after the server
                // reports success.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    @Override
    protected void onBindData(BaseViewHolder holder, AddressBean addressBean) {
        holder.setText(R.id.tvLocationName, addressBean.getLocationName());
        holder.setText(R.id.tvLocationAddress, addressBean.getLocationAddress());
        holder.setText(R.id.tvPersonName, addressBean.getPersonName());
        holder.setText(R.id.tvPersonPhone, addressBean.getPersonPhone());
        ImageView ivSelect = holder.getView(R.id.ivSelect);
        TextView tvCollect = holder.getView(R.id.tvCollect);
        // A row with a collectedId is already a favorite, so its select icon is disabled and
        // greyed and the collected label shows. A disabled view does not dispatch clicks, so only
        // rows without a collectedId can be ticked.
        if (addressBean.getCollectedId() == null) {
            ivSelect.setEnabled(true);
            ivSelect.setImageResource(addressBean.isSelect() ? R.mipmap.ic_address_checked : R.mipmap.ic_address_uncheck);

            tvCollect.setVisibility(View.GONE);
        } else {
            tvCollect.setVisibility(View.VISIBLE);
            ivSelect.setEnabled(false);
            ivSelect.setImageResource(R.mipmap.ic_no_select_gray);
        }
        // Hides the rescueCustomer tag for a logged-in user with no rescue company id; otherwise
        // the tag shows only on rows whose companyId is 0.
        if (UserUtil.getInstance().isLogin() && TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            holder.setGone(R.id.rescueCustomer, true);
        } else {
            if (addressBean.getCompanyId() == 0) {
                holder.setGone(R.id.rescueCustomer, false);
            } else {
                holder.setGone(R.id.rescueCustomer, true);
            }
        }
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // Adds the customer id to the list query before the base class completes the parameter
        // map.
        if (rescueCustomerData != null)
            map.put("rescueCustomerId", rescueCustomerData.getId());
        return super.getParamsMap(map);
    }

    @Override
    protected String getURL() {
        return "/api/customer/historical/address/list";
    }

    @Override
    protected boolean isPost() {
        return true;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_address_import;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_import_adress;
    }
}
