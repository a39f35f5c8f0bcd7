/*
 * Supplies the hooks BaseListActivity uses to load and draw the user's invoice titles from
 * /api/invoice/riseList: the URL, the non-POST request, the row layout and the row binding. A row
 * shows either the personal or the enterprise name, depending on its type, and a checkbox for the
 * default title. Tapping the row opens InvoiceActivity with that title. The checkbox, edit and
 * delete controls set the default, open TaiTouActivity for editing or delete the title on the
 * server. After a successful delete the row is removed locally and a 3016 event is posted. After a
 * default change the list is reloaded instead.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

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
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.TaiTouBean;

import java.util.HashMap;

public class TaiTouListActivity extends BaseListActivity<TaiTouBean, BaseViewHolder> {

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);

    }

    @Override
    protected void initList() {
        super.initList();
        // Puts a 10dp gap, in the background color, between cards.
        mRecyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.colorBackground))
                .height(AllUtils.dip2px(mContext, 10)).build());
        // Child clicks are dispatched to onItemChildClick only for the view ids registered here.
        mAdapter.addChildClickViewIds(R.id.cb_default, R.id.tv_edit, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.cb_default) {
                    setDefault((TaiTouBean) adapter.getItem(position));
                } else if (i == R.id.tv_edit) {
                    // Edit passes the whole bean under "taiTouBean", so TaiTouBean must be
                    // Serializable. The add button starts the same activity with no bundle.
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("taiTouBean", (TaiTouBean) adapter.getItem(position));
                    ActivityRouter.startActivity(mContext, TaiTouActivity.class, bundle1);
                } else if (i == R.id.tv_delete) {
                    delete((TaiTouBean) adapter.getItem(position));
                }
            }
        });
        // A tap on the row body, outside the registered children, picks this title for an invoice
        // rather than editing it.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("taiTouBean", (TaiTouBean) adapter.getItem(position));
                ActivityRouter.startActivity(mContext, InvoiceActivity.class, bundle1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taitou_list;
    }

    @Override
    protected String getURL() {
        return "/api/invoice/riseList";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_taitou;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, TaiTouBean item) {
        // A type of 1 means personal: it shows the person name and "个人". Any other value shows the
        // enterprise name and "企业".
        holder.setText(R.id.tv_name, item.getType() == 1 ? item.getPersonname() : item.getEnterprisename());
        holder.setText(R.id.tv_type, item.getType() == 1 ? "个人" : "企业");
        // Checked only when defaultX is exactly 1. The view is recycled, so it must be set on
        // every bind.
        holder.<CheckBox>getView(R.id.cb_default).setChecked(item.getDefaultX() == 1);
    }

    @OnClick({R.id.tv_add_address})
    void onClick(View view) {
        if (view.getId() == R.id.tv_add_address) {
            ActivityRouter.startActivity(mContext, TaiTouActivity.class);
        }
    }

    private void setDefault(TaiTouBean taiTouBean) {
        HashMap<String, String> params = new HashMap<>();
        // The title id goes in the URL path, so the params map is sent empty.
        OkUtil.post("/api/invoice/riseDefault/" + taiTouBean.getId(), params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> t) {
                // Reloads rather than patching one row, because setting a default also changes
                // other rows' checkboxes, which only the server's data reflects.
                getData(false);
            }
        });
    }

    private void delete(TaiTouBean taiTouBean) {
        HashMap<String, String> params = new HashMap<>();
        OkUtil.post("/api/invoice/riseDelete/" + taiTouBean.getId(), params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> t) {
                ToastUtil.show("成功");
                // Removes the row locally without refetching. remove(T) finds the bean that was
                // taken from this adapter.
                mAdapter.remove(taiTouBean);
                // Posts event code 3016 with the deleted id, so subscribers outside this list can
                // learn which title was removed.
                postEvent(new MessageEvent<>(3016, taiTouBean.getId()));

            }
        });
    }

    /**
     * The list request is not sent as POST, while the default and delete calls above use
     * OkUtil.post.
     */
    @Override
    protected boolean isPost() {
        return false;
    }
}
