/*
 * Bottom popup that asks for a route name, prefilled from an order's destination, and saves the
 * order's origin and destination as a route. The constructor stores the order, listener and
 * context. onCreate then binds the cancel button, the name field and the confirm button.
 * Confirming with a non-empty name calls routeAdd, which posts to the server. On success it
 * dismisses the popup and then notifies SelectListener.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.bean.TaiTouAddBean;

import java.util.HashMap;
import java.util.Map;

public class RouteAddPopup extends BottomPopupView {

    private Context context;
    OrderBean orderBean;
    SelectListener listener;
    EditText routeName;

    /**
     * orderBean must be non-null, because both onCreate and routeAdd read from it. listener must
     * be non-null before a save succeeds.
     */
    public RouteAddPopup(Context context, OrderBean orderBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderBean = orderBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_routepop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        routeName = findViewById(R.id.routeName);

        // The field starts with the destination, and the user may edit it before confirming.
        routeName.setText(orderBean.getDestination());

        findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty does not trim, so a name made only of spaces passes and is sent as
                // typed.
                if (TextUtils.isEmpty(routeName.getText().toString())) {
                    ToastUtil.show("请填写路线名称");
                } else {
                    routeAdd();
                }
            }
        });

    }


    /**
     * Runs only after onCreate has bound routeName. The typed name goes into routeName. All other
     * values are copied unchanged from orderBean, grouped as origin fields and contact, then
     * destination fields and contact.
     */
    private void routeAdd() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderBean.getOrderno());
        params.put("routeName", routeName.getText().toString());

        params.put("origin", orderBean.getOrigin());
        params.put("originProvince", orderBean.getOriginProvince());
        params.put("originCity", orderBean.getOriginCity());
        params.put("originDistrict", orderBean.getOriginDistrict());
        params.put("originAddress", orderBean.getOriginAddress());
        params.put("originLola", orderBean.getOriginLola());
        params.put("startman", orderBean.getStartman());
        params.put("startphone", orderBean.getStartphone());

        params.put("destination", orderBean.getDestination());
        params.put("destinationProvince", orderBean.getDestinationProvince());
        params.put("destinationCity", orderBean.getDestinationCity());
        params.put("destinationDistrict", orderBean.getDestinationDistrict());
        params.put("destinationAddress", orderBean.getDestinationAddress());
        params.put("destinationLola", orderBean.getDestinationLola());
        params.put("pickman", orderBean.getPickman());
        params.put("pickphone", orderBean.getPickphone());

        // Only the success path has an effect here. The popup dismisses first, then the listener
        // is told, so on failure the popup stays open.
        OkUtil.post("/api/customer/common/route/add", params,
                new JsonCallback<ResponseBean<TaiTouAddBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<TaiTouAddBean> responseBean) {
                        dismiss();
                        listener.selectOK();
                    }

                    @Override
                    public Context showLoadingDialog() {
                        // Hands back the context given to the constructor, not the popup's own
                        // view context.
                        return context;
                    }
                });
    }


    /**
     * Callback fired once per successful save, carrying no data.
     */
    public interface SelectListener {
        void selectOK();
    }

}
