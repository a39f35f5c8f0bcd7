/*
 * Shows a server-loaded list of saved routes, optionally limited to one rescue customer, and lets
 * the user edit, delete or pick a route. BaseListActivity owns the list, adapter and loading, and
 * this class supplies the layout, row binding, URL and an extra filter parameter. Creating or
 * editing a route opens CreateRouteActivity with request code 1, and an OK result from it reloads
 * the list. In select mode, tapping a row hands that route back to the caller. Edit and delete
 * taps also post a behaviour event when a user is logged in.
 */
package com.prirovik.obnoren.newly.activity.route;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.activity.route.create.CreateRouteActivity;
import com.prirovik.obnoren.newly.bean.RouteBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteActivity extends BaseListActivity<RouteBean, BaseViewHolder> {

    @BindView(R.id.rescueCompanyNameText)
    TextView rescueCompanyNameText;
    /**
     * When true, tapping a row returns that route to the caller and closes this screen; when
     * false, row taps do nothing. A missing "isSelect" extra gives false.
     */
    private boolean isSelect;
    /**
     * Customer the list is scoped to, or null for no filter and no header label; it is passed on
     * to CreateRouteActivity for both create and edit.
     */
    private JiuYuanKeHuBean rescueCustomer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        isSelect = bundle.getBoolean("isSelect", false);
        rescueCustomer = (JiuYuanKeHuBean) bundle.getSerializable("rescueCustomer");
        if (rescueCustomer != null) {
            rescueCompanyNameText.setVisibility(View.VISIBLE);
            rescueCompanyNameText.setText("所属客户：" + rescueCustomer.getCustomerName());
        }

        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        // Only these three child ids reach the listener below; the whole row is registered as
        // "itemview" so a plain row tap goes through the same branch test.
        mAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDel, R.id.itemview);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tvEdit) {
                    pushEven("edit_route");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RouteBean", (RouteBean) adapter.getItem(position));
                    bundle.putSerializable("rescueCustomer", rescueCustomer);
                    // Request code 1 matches the check in onActivityResult, so a saved edit
                    // triggers a reload.
                    ActivityRouter.startActivityForResult(RouteActivity.this, CreateRouteActivity.class, 1, bundle);
                } else if (id == R.id.tvDel) {
                    pushEven("del_route");
                    new XPopup.Builder(mContext)
                            .asConfirm("确定删除路线吗？", "删除之后该路线信息将无法恢复", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The item is looked up when the user confirms, using the
                                    // position from the original tap; cancelling the dialog leaves
                                    // the route untouched.
                                    delete((RouteBean) adapter.getItem(position));
                                }
                            })
                            .show();
                } else if (id == R.id.itemview) {
                    if (isSelect) {
                        Intent intent = new Intent();
                        intent.putExtra("RouteBean", (RouteBean) adapter.getItem(position));
                        // The caller gets the whole route as a Serializable extra under the key
                        // "RouteBean".
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_route;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, RouteBean o) {
        holder.setText(R.id.tvRouteName, o.getRouteName());
        holder.setText(R.id.tvOrigin, o.getOrigin());
        // Each optional contact field is hidden when its value is null or empty, but its text is
        // still set.
        holder.setGone(R.id.tvStartman, TextUtils.isEmpty(o.getStartman()));
        holder.setText(R.id.tvStartman, o.getStartman());
        holder.setGone(R.id.tvStartphone, TextUtils.isEmpty(o.getStartphone()));
        holder.setText(R.id.tvStartphone, o.getStartphone());
        holder.setText(R.id.tvDestination, o.getDestination());
        holder.setGone(R.id.tvPickman, TextUtils.isEmpty(o.getPickman()));
        holder.setText(R.id.tvPickman, o.getPickman());
        holder.setGone(R.id.tvPickphone, TextUtils.isEmpty(o.getPickphone()));
        holder.setText(R.id.tvPickphone, o.getPickphone());
        // A logged-in user whose account has no rescue company id never sees the customer badge.
        // Otherwise, including when no one is logged in, the badge shows only for routes with
        // companyId 0: companyId 0 shows it, and companyId 5 hides it.
        if (UserUtil.getInstance().isLogin() && TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId())) {
            holder.setGone(R.id.rescueCustomer, true);
        } else {
            //0是我们客户不属于任何客户
            if (o.getCompanyId() == 0) {
                holder.setGone(R.id.rescueCustomer, false);
            } else {
                holder.setGone(R.id.rescueCustomer, true);
            }
        }
    }

    @Override
    protected String getURL() {
        return "/api/customer/common/route/list/";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        if (rescueCustomer != null) {
            // The filter is put into the same map before the base class adds its own parameters.
            params.put("rescueCustomerId", rescueCustomer.getId());
        }
        return super.getParamsMap(params);
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("rescueCustomer", rescueCustomer);
            // Creating uses the same request code 1 but sends no RouteBean, so CreateRouteActivity
            // receives only the customer, which may be null.
            ActivityRouter.startActivityForResult(RouteActivity.this, CreateRouteActivity.class, 1, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode) {
            if (resultCode == RESULT_OK) {
                // Reloads from the server only when the create or edit screen reports RESULT_OK; a
                // cancel leaves the list as it is.
                getData(false);
            }
        }
    }

    private void delete(RouteBean routeBean) {
        // Deletion is a GET with the route id appended to the path. On success the row is removed
        // locally instead of reloading the whole list.
        OkUtil.get("/api/customer/common/route/delete/" + routeBean.getId(), null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                ToastUtil.show("成功");
                mAdapter.remove(routeBean);
                // Rebinds all rows after removing the item by object identity.
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Sends one behaviour event shaped as {appType "2", userType "1", eventType "operation",
     * userId, data [{eventType: arg}]}. For example, pushEven("del_route") sends data
     * [{"eventType":"del_route"}]. The event is skipped when no one is logged in, because the
     * payload needs a user id.
     */
    private void pushEven(String eventType) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            Map<String, String> map = new HashMap<>();
            map.put("eventType", eventType);
            array.put(new JSONObject(map));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "1");
            jsonObject.put("eventType", "operation");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data", array);

            // The request is tagged "operation" so OkGo can cancel it by tag, and the response is
            // ignored.
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                    .tag("operation")
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {

                        @Override
                        public void onSuccess(ResponseBean<String> stringResponseBean) {

                        }

                    });
        } catch (JSONException e) {
            // A JSON building error is only printed. The event is dropped and the screen carries
            // on.
            e.printStackTrace();
        }
    }

}
