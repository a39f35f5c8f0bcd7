/*
 * A centered dialog for picking a vehicle state from a list, with a remark panel that shows the
 * chosen state's remark. onCreate binds the views, wires the clear and confirm buttons, colors the
 * car model into the title and attaches the adapter. It then preselects the state whose code
 * matches the one passed in. Each selection in the adapter pushes an event and updates the remark
 * panel. Confirm refuses an empty selection, reports a tracking click and then hands the choice to
 * the listener. Clear only tells the listener to clear and dismisses.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.adapter.CarStateAdapter;
import com.prirovik.obnoren.utils.PushEven;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarStatePopup extends CenterPopupView {

    CarStateAdapter carStateAdapter;
    SelectListener listener;
    RecommendBean recommendBean;
    @BindView(R.id.remarkview)
    LinearLayout remarkview;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    List<CarStateBean> carStateBeanList;
    CarStateBean carstate;
    @BindView(R.id.title)
    TextView title;

    public CarStatePopup(@NonNull Context context, List<CarStateBean> carStateBeanList, CarStateBean carstate, RecommendBean recommendBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.carStateBeanList = carStateBeanList;
        this.carstate = carstate;
        this.recommendBean = recommendBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the annotated fields to the inflated content, which is the container's first
        // child. This must run before title, remarkview and recyclerview are used below.
        ButterKnife.bind(this, centerPopupContainer.getChildAt(0));
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clearOK();
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast is shown and the dialog stays open.
                if (carStateAdapter.getSelectLabels() == null) {
                    ToastUtil.show("请选择车辆状态");
                    return;
                }
                CarStateBean selectBean = carStateAdapter.getSelectLabels();
                // The tracking report is sent before the listener runs and before the dialog
                // dismisses.
                reportCarStateConfirmTrack(selectBean);
                listener.selectOK(selectBean);
                dismiss();
            }
        });
        if(recommendBean != null){
            // Only the car model is wrapped in the blue font tag; the fixed suffix after it keeps
            // the default color.
            title.setText(Html.fromHtml("<font color=\"#006EFF\">"+recommendBean.getCarModel()+"</font>车辆状态"));
        }
        carStateAdapter = new CarStateAdapter(getActivity(), carStateBeanList);
        carStateAdapter.setOnNoticeListener(new CarStateAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(CarStateBean carStateBean) {
                // Every selection sends a car_info_choice event, and then shows the remark panel
                // only when the remark is non-empty.
                PushEven.getInstance().pushEvenNew("car_info_choice",carStateBean.getName(),carStateBean.getId());
                if (TextUtils.isEmpty(carStateBean.getRemark())){
                    remarkview.setVisibility(View.GONE);
                }else {
                    remarkview.setVisibility(View.VISIBLE);
                    remark.setText(carStateBean.getRemark());

                }
            }
        });
        recyclerview.setAdapter(carStateAdapter);
        // Preselection needs both the list and a given state. When no code matches, nothing is
        // selected and the remark panel keeps its layout default.
        if (carStateBeanList != null && carstate != null) {
            int size = carStateBeanList.size();
            for (int i = 0; i < size; i++) {
                // Only the first matching entry is selected, because the loop breaks on it.
                if (carstate.getCode() == carStateBeanList.get(i).getCode()) {
                    carStateAdapter.setSelects(i);
                    if (TextUtils.isEmpty(carStateBeanList.get(i).getRemark())){
                        remarkview.setVisibility(View.GONE);
                    }else {
                        remarkview.setVisibility(View.VISIBLE);
                        remark.setText(carStateBeanList.get(i).getRemark());

                    }
                    break;
                }
            }
        }


    }

    /**
     * Sends the confirm click with the car model, its code and the chosen state's code. Any
     * missing source is reported as an empty string.
     */
    private void reportCarStateConfirmTrack(CarStateBean selectBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("carModel", recommendBean == null ? "" : recommendBean.getCarModel());
        params.put("carModelCode", recommendBean == null ? "" : recommendBean.getCarModelCode());
        params.put("carState", selectBean != null ? selectBean.getCode() : "");
        TrackHelper.INSTANCE.reportClick(getContext(), "XB_1_202604090936457539887", params);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_carstate;
    }

    public interface SelectListener {
        void selectOK(CarStateBean carStateBean);

        void clearOK();
    }
}
