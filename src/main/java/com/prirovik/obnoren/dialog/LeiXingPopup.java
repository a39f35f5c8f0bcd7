/*
 * Shows a bottom popup listing selectable model options for a given type, first filled with the
 * list passed in and then replaced by the list fetched from the server. On confirm, when the
 * adapter has a non-null selection list, it passes that list to SelectListener, reports a click
 * event naming up to the first three picks, and closes. Cancel only closes.
 */
package com.prirovik.obnoren.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LeiXingAdapter;
import com.prirovik.obnoren.bean.ConfigModelListBean;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.List;

public class LeiXingPopup extends BottomPopupView {
    RecyclerView recyclerview;
    LeiXingAdapter carBanAdapter;
    SelectListener listener;

    /**
     * Kept so that onCreate can build the adapter with the same Context given to the constructor.
     */
    private Context context;
    /**
     * Appended as-is to the config-model-list request path in getData.
     */
    String type;
    List<ConfigModelListBean> leixingdata;
    public LeiXingPopup(Context context, String type,List<ConfigModelListBean> leixingdata, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.type=type;
        this.leixingdata = leixingdata;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerview = findViewById(R.id.recyclerview);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selection leaves the popup open and reports nothing.
                if (carBanAdapter.getSelectLabels()!=null){
                    listener.selectOK(carBanAdapter.getSelectLabels());
                    String selectedValue="";
                    // Joins at most three names, each followed by '・'; selecting A and B gives
                    // "A・B・", and a fourth pick is left out.
                    if (carBanAdapter.getSelectLabels().size()>0)selectedValue+=carBanAdapter.getSelectLabels().get(0).name+"・";
                    if (carBanAdapter.getSelectLabels().size()>1)selectedValue+=carBanAdapter.getSelectLabels().get(1).name+"・";
                    if (carBanAdapter.getSelectLabels().size()>2)selectedValue+=carBanAdapter.getSelectLabels().get(2).name+"・";
                    HashMap<String, String> map = new HashMap<>();
                    // With no selection the map is sent empty rather than holding an empty value.
                    if (!TextUtils.isEmpty(selectedValue)) {
                        map.put("selectValue", selectedValue);
                    }
                    TrackHelper.INSTANCE.reportClick(LeiXingPopup.this.getContext(), "DJ_9_202606161608582394724", map);
                    dismiss();
                }
            }
        });

        // The adapter must exist before getData is called, since the response callback writes into
        // it.
        carBanAdapter=new LeiXingAdapter(context,leixingdata);
        recyclerview.setAdapter(carBanAdapter);

        getData();
    }

    private void getData(){
        OkUtil.get(HttpConst.getConfigModelList + type, null, new JsonCallback<ResponseBean<List<ConfigModelListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ConfigModelListBean>> listResponseBean) {
                // Whatever list arrives replaces the initial items entirely.
                carBanAdapter.replaceAll(listResponseBean.getData());
            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_leixing;
    }

    public interface SelectListener {
        void selectOK(List<ConfigModelListBean> slectDate);
    }

}
