/*
 * Lists a customer's frequently used historical addresses, filtered by a keyword and optionally by
 * a rescue customer, and lets the user delete, edit or pick one. newInstance packs the launch
 * options into arguments that initData reads back. initData then wires the search box, clear icon
 * and row clicks, and loads the first page. For each load, getParamsMap supplies the keyword and
 * customer id, and onBindData fills each row. Deleting refreshes through the refresh layout, and a
 * successful edit (request code 101) reloads through onActivityResult. In select mode a tapped row
 * ends the host activity with a result.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.dzb.AddressAddActivity;
import com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuBean;
import com.prirovik.obnoren.newly.bean.AddressBean;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows are AddressBean; mAdapter, mRefreshLayout, mContext and getData are used here but not
 * declared here, so they come from the base class.
 */
public class AddressDzbFragment extends BaseListFragment<AddressBean, BaseViewHolder> {

    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.daoru)
    Button daoru;
    @BindView(R.id.rescueCompanyNameText)
    TextView rescueCompanyNameText;
    /**
     * Event name passed to PushEven when a row is picked in the home flow.
     */
    String event_type;
    /**
     * When false, tapping a row body does nothing; only edit and delete act.
     */
    private boolean isSelect;
    /**
     * Null when no rescue customer was given; then the company label keeps its layout visibility
     * and no rescueCustomerId filter is sent.
     */
    private JiuYuanKeHuBean rescueCustomer;
    /**
     * In select mode, chooses the result shape: the raw AddressBean extra when true, a converted
     * LocationNewBean otherwise.
     */
    private boolean isFromHome = false;


    /**
     * Keys written here must match the ones initData reads back; rescueCustomerBean may be null
     * and is stored as a Serializable.
     */
    public static AddressDzbFragment newInstance(String event_type,boolean isSelect, boolean isFromHome, JiuYuanKeHuBean rescueCustomerBean) {
        AddressDzbFragment fragment = new AddressDzbFragment();
        Bundle arguments = new Bundle();
        arguments.putString("event_type",event_type);
        arguments.putBoolean("isSelect",isSelect);
        arguments.putBoolean("isFromHome",isFromHome);
        arguments.putSerializable("rescueCustomer",rescueCustomerBean);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected String getURL() {
        // Path of the list request; the keyword and customer filters are added in getParamsMap.
        return "/api/customer/historical/address/oftenUseList";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_dzb;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_address_dzb;
    }

    @Override
    protected void initData() {
        // Reads back the arguments written by newInstance; a fragment created any other way has no
        // arguments and fails here.
        event_type = getArguments().getString("event_type");
        isSelect = getArguments().getBoolean("isSelect");
        isFromHome = getArguments().getBoolean("isFromHome");
        rescueCustomer = (JiuYuanKeHuBean) getArguments().getSerializable("rescueCustomer");
        if (rescueCustomer != null) {
            rescueCompanyNameText.setVisibility(View.VISIBLE);
            rescueCompanyNameText.setText("所属客户："+rescueCustomer.getCustomerName());
        }
        // The add and import controls stay hidden whatever arguments were passed.
        add.setVisibility(View.GONE);
        daoru.setVisibility(View.GONE);
        et_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter produces both a key-down and a key-up, so checking ACTION_UP runs the
                // search once per press. Returning false leaves the event unconsumed, so the field
                // still handles it too.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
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
                // The text is trimmed, so a box holding only spaces hides the clear icon: "  "
                // becomes "" and the icon goes GONE.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    //有值
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    //无值
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            // Built lazily by onClick and then reused; volatile so the double-checked null test
            // below sees a fully stored point.
            private volatile AndroidAopJoinPoint onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOP")
            public final void onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOP(View v) {
                et_keyword.setText("");
                ivClear.setVisibility(View.GONE);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // lazily build the click-tracking join point once, then route the click through it
                    if (onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOPField == null) {
                        // The second null check under the lock stops two racing clicks from
                        // building two points.
                        synchronized (this) {
                            if (onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_fragment_dzb_AddressDzbFragment$3$Invoke747ba603f3acda56f12961acc7deca6e",
                                        getClass(), "onClick",
                                        "onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOP", false, this);
                                // Each click passes through the TrackOnClickMatch cut before the
                                // clear action runs.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The cut reaches the clear action through this lambda, with the
                                // clicked view as args[0].
                                point.setInvokeMethod((that, args) -> { onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the cut and then the handler with the clicked view.
                    onClick$$d55bf4a324b7022c22a2e6d18aa60b39$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows any throwable unchanged, including checked ones that onClick cannot
                    // declare, instead of wrapping it.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The unchecked cast to T lets a checked throwable leave without a throws clause;
                // the method never returns normally.
                throw (T) thrown;
            }
        });

        // First load; getParamsMap reads whatever the keyword box holds at this moment.
        getData(false);

        // Only views registered here reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDel, R.id.itemview);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvDel:
                        // Nothing is deleted until the user confirms in the popup; the item is
                        // then fetched by the position captured at click time.
                        new XPopup.Builder(mContext)
                                .asConfirm("确定删除地址吗？", "删除之后该地址信息将无法恢复", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        delete((AddressBean) adapter.getItem(position));
                                    }
                                })
                                .show();
                        break;
                    case R.id.tvEdit:
                        Bundle bundle = new Bundle();
                        // Opens the add/edit screen in edit mode with request code 101, which
                        // onActivityResult matches to reload the list.
                        bundle.putBoolean("isHistorical",true);
                        bundle.putSerializable("rescueCustomer",rescueCustomer);
                        bundle.putSerializable("AddressBean",(AddressBean) adapter.getItem(position));
                        ActivityRouter.startActivityForResult(requireActivity(), AddressAddActivity.class,101,bundle);
                        break;
                    case R.id.itemview:
                        // Outside select mode, tapping the row body does nothing.
                        if (isSelect) {
                            AddressBean addressBean = (AddressBean) adapter.getItem(position);
                            if (isFromHome) {
                                // Reports the choice as a one-element array, [{"type":"常用地址"}],
                                // under event_type before returning the raw AddressBean.
                                JSONArray jsonArray = new JSONArray();
                                Map<String, String> mapValue = new HashMap<>();
                                mapValue.put("type", "常用地址");
                                jsonArray.put(new JSONObject(mapValue));
                                PushEven.getInstance().pushEvenDaiJia(event_type,jsonArray);
                                Intent intent = new Intent();
                                intent.putExtra("AddressBean", addressBean);
                                // Both branches end the host activity with RESULT_OK, so the
                                // caller receives exactly one of the two extras.
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            } else {
                                // Maps the address into the LocationNewBean shape; the location
                                // address fills both snippet and address.
                                LocationNewBean locationBean = new LocationNewBean();
                                locationBean.setTitle(addressBean.getLocationName());
                                locationBean.setSnippet(addressBean.getLocationAddress());
                                locationBean.setAddress(addressBean.getLocationAddress());
                                locationBean.setContactName(addressBean.getPersonName());
                                locationBean.setContactPhone(addressBean.getPersonPhone());
                                double Longitude = 0;
                                double Latitude = 0;
                                // Both coordinates stay 0 when the pair is empty or has no comma.
                                if (!TextUtils.isEmpty(addressBean.getLocationLola())
                                        && addressBean.getLocationLola().contains(",")) {
                                    // For "12.5,40.1" the code puts 40.1 in Longitude and 12.5 in
                                    // Latitude, then swaps them in the setters, so the bean ends
                                    // with latitude 40.1 and longitude 12.5.
                                    String[] split = addressBean.getLocationLola().split(",");
                                    Longitude = Double.parseDouble(split[1]);
                                    Latitude = Double.parseDouble(split[0]);
                                }
                                locationBean.setLatitude(Longitude);
                                locationBean.setLongitude(Latitude);

                                locationBean.setProvince(addressBean.getLocationProvince());
                                locationBean.setCity(addressBean.getLocationCity());
                                locationBean.setDistrict(addressBean.getLocationDistrict());

                                Intent intent = new Intent();
                                intent.putExtra("locationBean", locationBean);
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
    protected void onBindData(BaseViewHolder helper, AddressBean bean) {
        // Name and phone share one line, separated by three spaces; a null part shows as "null"
        // through string concatenation.
        helper.setText(R.id.tvLocationName, bean.getLocationName());
        helper.setText(R.id.tvLocationAddress, bean.getLocationAddress());
        helper.setText(R.id.tvPersonName, bean.getPersonName() + "   " + bean.getPersonPhone());

        // The rescue-customer badge shows only when the user has a rescue company id and the row's
        // companyId is 0. A row with companyId 5 hides it, and so does every row for a user
        // without a company id.
        if (!TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getRescueCompanyId()) && bean.getCompanyId()==0) {
            helper.setGone(R.id.rescueCustomer,false);
        } else {
            helper.setGone(R.id.rescueCustomer,true);

        }
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {

        // The keyword is trimmed, so "  park " searches for "park"; an empty box sends an empty
        // keyword.
        paramsMap.put("keyword", et_keyword.getText().toString().trim());
        if (rescueCustomer != null) {
            paramsMap.put("rescueCustomerId", rescueCustomer.getId());
        }
        // The filled map goes through the base implementation before being returned.
        return super.getParamsMap(paramsMap);
    }

    private void delete(AddressBean addressBean) {
        Map<String, String> paramsMap = new HashMap<>();
        // The id goes in the path and the params map stays empty. Only success is handled here: a
        // toast, then a reload through the refresh layout rather than getData.
        OkUtil.get("/api/customer/historical/address/delete/" + addressBean.getId(), paramsMap, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                ToastUtil.show("删除成功");
                mRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen (code 101) reloads; a cancelled edit
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode==101) {
            getData(false);
        }
    }
}
