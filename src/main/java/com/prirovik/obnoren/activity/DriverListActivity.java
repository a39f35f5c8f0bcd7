/*
 * Shows a searchable list of drivers fetched from /api/favorite/users/driverList, one row per
 * DriverSCBean, on top of the list behaviour of BaseListActivity. The search box, the clear icon
 * and event code 3017 all feed the keyword field or the adapter's data and then either call
 * getData(false) or edit the rows in place. onBindData fills each row with avatar, score, status,
 * plate, phone, distance and city, and wires a call button. Service staff also get a tv_paidan
 * button that opens NewMainActivity with the chosen driver. Tapping a row opens
 * DriverInfoCommentList2Activity for that driver.
 */
package com.prirovik.obnoren.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.Map;

public class DriverListActivity extends BaseListActivity<DriverSCBean, BaseViewHolder> {

    @BindView(R.id.ll_top_search)
    LinearLayout ll_top_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;

    /**
     * Current search term, sent as the "keyword" parameter by getParamsMap; empty means no filter.
     */
    String keyword = "";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);

        // Only the keyboard's search action commits a new keyword; typing alone only toggles the
        // clear icon.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString().trim();
                    getData(false);
                }
                // Returning false leaves the editor action unconsumed, so the default handling of
                // the action still runs.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed first, so input of only spaces still hides the clear icon.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    iv_search_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_search_clear.setVisibility(View.GONE);
                }
            }
        });
        // Pushes the search bar below the status bar plus 8dp of extra gap.
        ll_top_search.setPadding(0, Eyes.getStatusBarHeight(mContext) + AllUtils.dip2px(mContext, 8), 0, 0);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean is read back from the adapter's current data at the tapped position;
                // its driver id is sent as "userId" together with that position.
                DriverSCBean uc = (DriverSCBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("userId", uc.driver);
                bundle.putInt("position", position);
                ActivityRouter.startActivity(DriverListActivity.this, DriverInfoCommentList2Activity.class, bundle);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_search_clear})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search_clear:
                // The keyword is reset before the text is cleared and getData(false) is called, so
                // the following request no longer filters.
                keyword = "";
                et_search.setText("");
                getData(false);
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        // For any other code only the base class handling runs.
        if (messageEvent.getCode() == 3017) {
            // data is the removed item's position, or -1 to reload the whole list
            int position = (int) messageEvent.getData();
            if (position != -1) {
                // Position must be a valid index into the adapter's data; notifyDataSetChanged
                // then redraws every row, not just the removed one.
                mAdapter.getData().remove(position);
                mAdapter.notifyDataSetChanged();
            } else {
                getData(false);
            }

        }
    }

    @Override
    protected String getURL() {
        return "/api/favorite/users/driverList";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // currentLola is always sent empty; the keyword entry carries the current search term.
        map.put("currentLola", "");
        map.put("keyword", keyword);
        return super.getParamsMap(map);
    }

    @Override
    protected void onBindData(BaseViewHolder helper, DriverSCBean bean) {
        ImageView imageView = helper.getView(R.id.iv_driver_avatar);
        GlideUtil.showImgCircle(mContext, bean.pic, imageView, R.mipmap.tou, R.mipmap.tou);
        helper.setText(R.id.tv_driver_name, bean.name);
        helper.setText(R.id.tv_driver_score, "" + bean.avgScore);
        TextView statusView = helper.getView(R.id.tv_driver_status);
        // On a row's first binding its original text colors are stored under the tv_driver_status
        // id, so a recycled row can get them back later.
        if (statusView.getTag(R.id.tv_driver_status) == null) {
            statusView.setTag(R.id.tv_driver_status, statusView.getTextColors());
        }
        // Example: orderStatus 2 gives "运送中" in the warning color, 3 gives "空闲" in green, and any
        // other value gives "未知".
        if (bean.orderStatus == 2) {
            helper.setText(R.id.tv_driver_status, "运送中");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.colorWarning);
        } else if (bean.orderStatus == 3) {
            helper.setText(R.id.tv_driver_status, "空闲");
            helper.setTextColorRes(R.id.tv_driver_status, R.color.color_77C834);
        } else {
            helper.setText(R.id.tv_driver_status, "未知");
            // Restores the cached original colors so an "未知" row does not keep the warning or
            // green color from an earlier bean.
            statusView.setTextColor((ColorStateList) statusView.getTag(R.id.tv_driver_status));
        }
        helper.setText(R.id.tv_driver_num, TextUtils.isEmpty(bean.plateNumber) ? "未知" : bean.plateNumber);
        helper.setText(R.id.tv_driver_phone, PhoneUtil.phoneEncrypt(bean.phone));
        helper.setText(R.id.tv_distance, bean.distance);
        helper.setText(R.id.tv_driver_location, "当前位置：" + (!TextUtils.isEmpty(bean.city) ? bean.city : "未知"));
        // A new listener is set on each bind so the call uses the phone of the bean currently
        // shown in this row.
        helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtil.call(mContext, bean.phone);
            }
        });
        // A value of 1 shows tv_paidan; any other value hides it, so recycled rows do not keep a
        // stale button.
        if (UserUtil.getInstance().getUserBean().getIs_service_staff() == 1) {
            helper.setGone(R.id.tv_paidan, false);
            helper.getView(R.id.tv_paidan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the row's driver id, type, name and phone into a serializable
                    // DriverBean passed under "driverBean".
                    DriverBean driver = new DriverBean();
                    driver.setDriver_id(bean.driver);
                    driver.setType(bean.type);
                    driver.setName(bean.name);
                    driver.setPhone(bean.phone);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("driverBean", driver);
                    ActivityRouter.startActivity(mContext, NewMainActivity.class, bundle);
                }
            });
        } else {
            helper.setGone(R.id.tv_paidan, true);
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_driver_shoucang;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_list;
    }

}
