/*
 * Lists invoice head entries (TaiTouBean) in a BaseListActivity. The user can pick one, edit or
 * delete it, or create a new one. Extras select the mode. Normal mode loads /api/invoice/riseList
 * with base-class paging and shows the add button and the edit/delete actions. Rescue-customer
 * mode loads /api/invoice/getRescueCustomerList for rescueCompanyId, hides those controls and
 * sends its own paging parameters. Create and edit both open NewInvoiceCreateHeadActivity with
 * request code 101, and a RESULT_OK return reloads the list. When isJump is set, tapping a row
 * hands that item back to the caller and closes the screen.
 */
package com.prirovik.obnoren.newly.activity.invoice.headMnt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.newly.activity.invoice.createHead.NewInvoiceCreateHeadActivity;

import java.util.Map;

public class NewInvoiceHeadMntActivity extends BaseListActivity<TaiTouBean, BaseViewHolder> {

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Defaults to true, so tapping a row returns its item unless the caller passes isJump=false.
     */
    boolean isJump = true;
    boolean isRescueCustomerInvoice = false;

    /**
     * Read only in rescue mode, where it becomes the companyId request parameter. It is 0 when the
     * extra is absent.
     */
    long rescueCompanyId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_invoice_head_mnt;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);

        // Each mode value falls back to a default when its key is missing: rescue mode off,
        // company id 0, isJump on.
        isRescueCustomerInvoice = extras.getBoolean("isRescueCustomerInvoice", false);
        rescueCompanyId = extras.getLong("rescueCompanyId", 0);

        isJump = extras.getBoolean("isJump", true);
        // Only these three ids inside a row raise child clicks. Taps elsewhere on the row reach
        // the item click listener below.
        mAdapter.addChildClickViewIds(R.id.cb_default, R.id.tv_edit, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cb_default) {
                    setDefault((TaiTouBean) adapter.getItem(position));
                } else if (id == R.id.tv_edit) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("taiTouBean", (TaiTouBean) adapter.getItem(position));
                    // Editing reuses the create screen, passing the item as "taiTouBean". Request
                    // code 101 ties the return to the reload in onActivityResult.
                    ActivityRouter.startActivityForResult(NewInvoiceHeadMntActivity.this, NewInvoiceCreateHeadActivity.class, 101, bundle);
                } else if (id == R.id.tv_delete) {
                    new XPopup.Builder(mContext).asConfirm("提示", "是否删除此发票抬头", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (ClickUtils.isFastClick()) {
                                delete((TaiTouBean) adapter.getItem(position));
                            }
                        }
                    }).show();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isJump) {
                    // Reuses the launching intent as the result, so the caller gets its own extras
                    // back along with the chosen item under "taiTouBean".
                    Intent intent = getIntent();
                    intent.putExtra("taiTouBean", (TaiTouBean) adapter.getItem(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // The add button shows only in normal mode, consistent with edit and delete being hidden
        // per row in rescue mode.
        if (isRescueCustomerInvoice) {
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvSubmit)
    public void onClick(View view) {
        if (view.getId() == R.id.tvSubmit) {
            ActivityRouter.startActivityForResult(this, NewInvoiceCreateHeadActivity.class, 101);
        }
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_new_invoice_head_mnt;
    }

    @Override
    protected boolean isPage() {
        // Rescue mode reports no paging to the base class, yet getParamsMap still sends pageNum
        // and pageSize for that mode.
        return !isRescueCustomerInvoice;
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        if (isRescueCustomerInvoice) {
            // In rescue mode the base-class page and pageSize values are added here by hand,
            // together with the company id. Normal mode adds nothing and passes the map straight
            // to the superclass.
            params.put("pageNum", String.valueOf(page));
            params.put("pageSize", String.valueOf(pageSize));
            params.put("companyId", String.valueOf(rescueCompanyId));
        }
        return super.getParamsMap(params);
    }

    @Override
    protected String getURL() {
        // The mode flag alone picks the endpoint, so it must be read from extras before any load.
        return isRescueCustomerInvoice ? "/api/invoice/getRescueCustomerList" : "/api/invoice/riseList";
    }

    @Override
    protected void onBindData(BaseViewHolder holder, TaiTouBean item) {
        // A type of 1 marks a personal entry, which shows personname and the label 个人. Any other
        // type value is treated as an enterprise, showing enterprisename and 企业.
        holder.setText(R.id.tv_name, item.getType() == 1 ? item.getPersonname() : item.getEnterprisename());
        holder.setText(R.id.tv_type, item.getType() == 1 ? "个人" : "企业");
        CheckBox checkBox = holder.getView(R.id.cb_default);
        // The box is checked when defaultX is 1, though the next line hides it on every row.
        checkBox.setChecked(item.getDefaultX() == 1);
        holder.setGone(R.id.cb_default, true);
        // Edit and delete are hidden per row in rescue mode and shown otherwise.
        holder.setGone(R.id.tv_delete, isRescueCustomerInvoice);
        holder.setGone(R.id.tv_edit, isRescueCustomerInvoice);
    }


    private void setDefault(TaiTouBean taiTouBean) {
        // Posts with no body and the id in the path. On success the whole list reloads, so every
        // row's default flag reflects the server's state.
        OkUtil.post("/api/invoice/riseDefault/" + taiTouBean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> result) {
                getData(false);
            }
        });
    }

    private void delete(TaiTouBean taiTouBean) {
        // Deletion updates the adapter in place instead of reloading, then posts a MessageEvent
        // with code 3016 carrying the deleted entry's id.
        OkUtil.post("/api/invoice/riseDelete/" + taiTouBean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> result) {
                ToastUtil.show("成功");
                mAdapter.remove(taiTouBean);
                postEvent(new MessageEvent<>(3016, Integer.valueOf(taiTouBean.getId())));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 101 with RESULT_OK triggers a reload. A cancelled create or edit screen leaves
        // the list unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            getData(false);
        }
    }
}
