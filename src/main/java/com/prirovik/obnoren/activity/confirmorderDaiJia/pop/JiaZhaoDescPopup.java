/*
 * Bottom popup that lets the user pick a driving license type from a list fetched from the server,
 * preselecting the entry whose name matches the one passed in. The confirm button reads the
 * adapter's selection and reports a click event. It then either hands the choice straight to the
 * listener or, when a driver is given, first posts the choice for a server check and reports it
 * only from the success callback. list1 is shared by the popup and the adapter, so data loaded by
 * getData appears after notifyDataSetChanged.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.confirmorderDaiJia.adapter.JiaZhaoAdapter;
import com.prirovik.obnoren.activity.confirmorderDaiJia.bean.DrivingLicenseBean;
import com.prirovik.obnoren.bean.DriverSCBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.PushEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiaZhaoDescPopup extends BottomPopupView {
    /**
     * The same list instance is given to JiaZhaoAdapter in onCreate, and getData appends to it
     * rather than replacing it.
     */
    List<DrivingLicenseBean> list1=new ArrayList<>();

    RecyclerView recyclerview;
    JiaZhaoAdapter carBanAdapter;
    SelectListener listener;
    private Context context;
    String name;
    /**
     * When non-null, confirming goes through checkAssignDriver instead of returning the selection
     * directly.
     */
    DriverSCBean driverBean;
    public JiaZhaoDescPopup(Context context, String name, DriverSCBean driverBean, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context=context;
        this.name=name;
        this.driverBean=driverBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerview=findViewById(R.id.recyclerview);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null selection means nothing was chosen, so the popup stays open and shows a
                // prompt.
                if (carBanAdapter.getSelectLabels()==null){
                    ToastUtil.show("请选择驾照");
                    return;
                }

                Map<String, Object> bodyMap = new HashMap<>();
                bodyMap.put("licenseRequirement", carBanAdapter.getSelectLabels().getName());
                TrackHelper.INSTANCE.reportClick(getContext(), "DJ_9_202606161608585540107", bodyMap);

                if (driverBean!=null){
                    checkAssignDriver(carBanAdapter.getSelectLabels());
                }else {
                    listener.selectOK(carBanAdapter.getSelectLabels());
                    dismiss();
                }
            }
        });
        // The adapter must exist before getData runs, because the success callback calls
        // notifyDataSetChanged and setSelects on it.
        carBanAdapter=new JiaZhaoAdapter(context,list1);
        recyclerview.setAdapter(carBanAdapter);
        getData();

        //事件通知
        PushEven.getInstance().pushEvenDaiJia("pd_qusong_confirm_order_page_license_ask",null);
    }
    /**
     * Sends the driver id and the chosen license name. The listener is called and the popup
     * dismissed only inside onSuccess, so any other outcome leaves the popup open.
     */
    private void checkAssignDriver(DrivingLicenseBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("driverId",String.valueOf(driverBean.driverId));
        params.put("driverLicense",bean.getName());
        OkUtil.post(HttpConst.checkAssignDriverLicense, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                listener.selectOK(bean);
                dismiss();
            }
        });
    }
    private void getData() {
        OkUtil.get(HttpConst.drivingLicense, null, new JsonCallback<ResponseBean<List<DrivingLicenseBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DrivingLicenseBean>> bean) {
                // Appends to the list the adapter already holds; onCreate is the only caller
                // shown, so the list is filled once per popup.
                list1.addAll(bean.getData());
                carBanAdapter.notifyDataSetChanged();
                int size=list1.size();
                // Checks each item's name in order and selects the first match. For example, if
                // name equals the third item's name, setSelects(2) is called. name must be
                // non-null because equals is called on it.
                for (int j=0;j<size;j++){
                    if (name.equals(list1.get(j).getName())){
                        carBanAdapter.setSelects(j);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_jiazhaodesc;
    }

    public interface SelectListener {
        void selectOK(DrivingLicenseBean bean);
    }
}
