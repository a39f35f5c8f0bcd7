/*
 * Shows the user's saved addresses as a searchable list, loaded from the favorite-address list
 * endpoint with the trimmed keyword and, when set, the rescue customer id. newInstance packs the
 * event type, selection flags and customer into arguments that initData reads back before it wires
 * up the search box, the clear icon and the item buttons. A tap on an item either opens the
 * editor, confirms and deletes the address, or, in selection mode, finishes the host activity with
 * the chosen address. The add, import and edit screens all use request code 101, and a RESULT_OK
 * for that code reloads the list.
 */
package com.prirovik.obnoren.newly.fragment.dzb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.dzb.AddressAddActivity;
import com.prirovik.obnoren.newly.activity.dzb.ImportAddressActivity;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.bean.AddressBean;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressDzb2Fragment extends BaseListFragment<AddressBean, BaseViewHolder> {
    @BindView(R.id.rescueCompanyNameText)
    TextView rescueCompanyNameText;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    /**
     * Used only as the tag of the push event sent when an address is picked in the home flow.
     */
    String event_type;
    /**
     * When false, tapping an item row does nothing, but edit and delete still work.
     */
    private boolean isSelect;
    /**
     * Decides what a selection returns: the AddressBean itself when true, or a LocationNewBean
     * built from it when false.
     */
    private boolean isFromHome;
    /**
     * May be null, in which case the customer label keeps its layout visibility and no
     * rescueCustomerId is sent; it is also passed on to the add, edit and import screens.
     */
    private JiuYuanKeHuBean rescueCustomer;

    /**
     * The bundle keys here must match the ones initData reads, and customer may be null.
     */
    public static AddressDzb2Fragment newInstance(String event_type, boolean isSelect, boolean isFromHome, JiuYuanKeHuBean customer) {
        AddressDzb2Fragment fragment = new AddressDzb2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("event_type", event_type);
        bundle.putBoolean("isSelect", isSelect);
        bundle.putBoolean("isFromHome", isFromHome);
        bundle.putSerializable("rescueCustomer", customer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_dzb;
    }

    @Override
    protected void initData() {
        // The arguments are read before any view is touched because the label, the search params
        // and the click handlers all depend on them; getArguments() must be non-null, so create
        // the fragment through newInstance.
        event_type = getArguments().getString("event_type");
        isSelect = getArguments().getBoolean("isSelect");
        isFromHome = getArguments().getBoolean("isFromHome");
        rescueCustomer = (JiuYuanKeHuBean) getArguments().getSerializable("rescueCustomer");
        if (rescueCustomer != null) {
            rescueCompanyNameText.setVisibility(View.VISIBLE);
            rescueCompanyNameText.setText("所属客户：" + rescueCustomer.getCustomerName());
        }
        et_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to the ACTION_UP of Enter runs one reload per key press instead of
                // two, and returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    SoftKeyboardUtils.closeInoutDecorView(requireActivity());
                    getData(false);
                }
                return false;
            }
        });
        et_keyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace counts as empty: "  " trims to "", so typing only spaces keeps the
                // clear icon hidden.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text also fires onTextChanged, which hides the icon; the list is
                // not reloaded here, so the empty keyword applies only on the next search or
                // refresh.
                et_keyword.setText("");
                ivClear.setVisibility(View.GONE);
            }
        });
        // First load, using whatever the search field holds plus the customer filter if one is
        // set.
        getData(false);
        // Only these three child ids reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDel, R.id.itemview);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvEdit:
                        Bundle bundle = new Bundle();
                        // Editing reuses the add screen with the existing AddressBean and
                        // isHistorical false, under request code 101, so a saved change reloads
                        // the list in onActivityResult.
                        bundle.putBoolean("isHistorical", false);
                        bundle.putSerializable("rescueCustomer", rescueCustomer);
                        bundle.putSerializable("AddressBean", (AddressBean) adapter.getItem(position));
                        ActivityRouter.startActivityForResult(requireActivity(), AddressAddActivity.class, 101, bundle);
                        break;
                    case R.id.tvDel:
                        // Deletion waits for confirmation in an XPopup dialog; when confirmed, the
                        // item is fetched again by the captured position.
                        new XPopup.Builder(mContext)
                                .asConfirm("确定删除地址吗？", "删除之后该地址信息将无法恢复",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                delete((AddressBean) adapter.getItem(position));
                                            }
                                        })
                                .show();
                        break;
                    case R.id.itemview:
                        // Outside selection mode a row tap is ignored.
                        if (isSelect) {
                            AddressBean item = (AddressBean) adapter.getItem(position);
                            if (isFromHome) {
                                // The pushed payload is a one-element array, [{"type":"收藏地址"}],
                                // sent under event_type before the address goes back to the
                                // caller.
                                JSONArray jsonArray = new JSONArray();
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("type", "收藏地址");
                                JSONObject json1 = new JSONObject(map1);
                                jsonArray.put(json1);
                                PushEven.getInstance().pushEvenDaiJia(event_type, jsonArray);
                                Intent intent = new Intent();
                                intent.putExtra("AddressBean", item);
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            } else {
                                // Outside the home flow the caller expects a LocationNewBean, so
                                // the address fields are copied across, with snippet and address
                                // both taking the location address.
                                LocationNewBean locationNewBean = new LocationNewBean();
                                locationNewBean.setTitle(item.getLocationName());
                                locationNewBean.setSnippet(item.getLocationAddress());
                                locationNewBean.setAddress(item.getLocationAddress());
                                locationNewBean.setContactName(item.getPersonName());
                                locationNewBean.setContactPhone(item.getPersonPhone());
                                // The coordinates default to 0.0 and keep that value when the
                                // stored pair is empty or has no comma.
                                double latitude = 0.0d;
                                double longitude = 0.0d;
                                // stored as "longitude,latitude"
                                if (!TextUtils.isEmpty(item.getLocationLola()) && item.getLocationLola().contains(",")) {
                                    // For example, "116.40,39.90" gives longitude 116.40 from
                                    // split[0] and latitude 39.90 from split[1]; a part that is
                                    // not a number makes parseDouble throw NumberFormatException,
                                    // and nothing here catches it.
                                    String[] split = item.getLocationLola().split(",");
                                    latitude = Double.parseDouble(split[1]);
                                    longitude = Double.parseDouble(split[0]);

                                }
                                locationNewBean.setLatitude(latitude);
                                locationNewBean.setLongitude(longitude);
                                locationNewBean.setProvince(item.getLocationProvince());
                                locationNewBean.setCity(item.getLocationCity());
                                locationNewBean.setDistrict(item.getLocationDistrict());
                                Intent intent = new Intent();
                                intent.putExtra("locationBean", locationNewBean);
                                // Both branches finish the host activity right after setting
                                // RESULT_OK, so the pick reaches the caller's onActivityResult.
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            }

                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_address_dzb;
    }

    @Override
    protected void onBindData(BaseViewHolder baseViewHolder, AddressBean item) {
        baseViewHolder.setText(R.id.tvLocationName, item.getLocationName());
        baseViewHolder.setText(R.id.tvLocationAddress, item.getLocationAddress());
        baseViewHolder.setText(R.id.tvPersonName, item.getPersonName() + "   " + item.getPersonPhone());
        // The rescueCustomer label appears only when the logged-in user has a rescue company id
        // and the address has companyId 0; setGone(id, false) shows it and true removes it.
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && item.getCompanyId() == 0) {
            baseViewHolder.setGone(R.id.rescueCustomer, false);
        } else {
            baseViewHolder.setGone(R.id.rescueCustomer, true);
        }
    }

    @Override
    protected String getURL() {
        return "/api/customer/favorite/address/list/";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        // The keyword is trimmed so leading or trailing spaces do not change the search, and an
        // empty field sends an empty keyword.
        paramsMap.put("keyword", et_keyword.getText().toString().trim());
        if (rescueCustomer != null)
            paramsMap.put("rescueCustomerId", rescueCustomer.getId());
        // The extra filters are in place before the map goes on to the base implementation.
        return super.getParamsMap(paramsMap);
    }

    private void delete(AddressBean item) {
        HashMap<String, String> params = new HashMap<>();
        // The address id goes into the path of a GET request, and the empty params map adds
        // nothing to it.
        OkUtil.get("/api/customer/favorite/address/delete/" + item.getId(), params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("删除成功");
                // Reloads the list through the refresh layout so the deleted row disappears.
                mRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add, edit and import screens all share request code 101, so any of them finishing
        // with RESULT_OK reloads the list, and a cancelled result leaves it as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            getData(false);
        }
    }

    /**
     * Called through the view binding class for both buttons.
     */
    @OnClick({R.id.add, R.id.daoru})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                Bundle bundle = new Bundle();
                bundle.putSerializable("rescueCustomer", rescueCustomer);
                // Add and import receive only the customer, which is null when none was given.
                ActivityRouter.startActivityForResult(requireActivity(), AddressAddActivity.class, 101, bundle);
                break;
            case R.id.daoru:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("rescueCustomer", rescueCustomer);
                ActivityRouter.startActivityForResult(requireActivity(), ImportAddressActivity.class, 101, bundle2);
                break;
        }
    }
}
