/*
 * Shows the reviews for one driver, whose id comes from the launch bundle. That id is sent both to
 * /api/user/driverCommentScore, for the average score in the header, and, through getParamsMap, to
 * the paged list from /api/user/driverCommentList. Both requests read driver, which initView sets.
 * Each row masks the phone of anonymous reviews and shows a star grid and a flow of tag labels.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.widget.NoScrollGridView;
import com.dalriza.common.widget.flowlayout.FlowLayoutManager;
import com.dalriza.common.widget.flowlayout.NestedRecyclerView;
import com.dalriza.common.widget.flowlayout.SpaceItemDecoration;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.LabelAdapter;
import com.prirovik.obnoren.adapter.StarsAdapter;
import com.prirovik.obnoren.bean.PingJiaListBean;
import com.prirovik.obnoren.bean.PingJiaListTopBean;

import java.util.HashMap;
import java.util.Map;

public class ToPingJiaListActivity extends BaseListActivity<PingJiaListBean, BaseViewHolder> {

    /**
     * Empty when the bundle has no "driver" entry.
     */
    String driver;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        driver = bundle.getString("driver", "");
    }

    @Override
    protected void initData() {
        super.initData();
        // This private no-argument getData fetches only the header score. The list itself is
        // loaded by the base class from getURL.
        getData();
    }

    @BindView(R.id.pingfennum)
    TextView pingfen;

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("driver", driver);
        OkUtil.post("/api/user/driverCommentScore", params, new JsonCallback<ResponseBean<PingJiaListTopBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<PingJiaListTopBean> t) {
                pingfen.setText(t.getData().getAvgScore());
            }


        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjialist;
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_pingjialist;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, PingJiaListBean item) {
        // Anonymous reviews keep only the first character and replace the rest with '*'. For
        // example, "abcd" becomes "a***", and an empty phone stays empty.
        if (1 == item.getAnonym()) {
            String phone1 = item.getPhone();
            StringBuilder stringBuilder=new StringBuilder();
            for (int i=0;i<phone1.length();i++) {
                char c = phone1.charAt(i);
                if(i==0){
                    stringBuilder.append(c);
                }else{
                    stringBuilder.append('*');
                }
            }
            holder.setText(R.id.name, stringBuilder.toString());
        } else {
            holder.setText(R.id.name, item.getPhone());
        }
        holder.setText(R.id.time, item.getCtime());
        holder.setText(R.id.desc, item.getContent());
        // A new star adapter is made on each bind, so recycled rows never show another item's
        // stars.
        holder.<NoScrollGridView>getView(R.id.gridview).setAdapter(new StarsAdapter(this, item.getComments()));
        NestedRecyclerView recyclerView=holder.getView(R.id.des);
        // The tag marks holders that already have the spacing decoration. Recycled rows keep their
        // decorations, so adding one on every bind would stack the gaps.
        if (holder.itemView.getTag()==null){
            recyclerView.addItemDecoration(new SpaceItemDecoration(AllUtils.dip2px(this,3)));
            holder.itemView.setTag("item");
        }
        // The layout manager and adapter are replaced on each bind, so a recycled row shows only
        // this item's tags.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(new LabelAdapter(item.getTags()));

    }

    @Override
    protected String getURL() {
        return "/api/user/driverCommentList";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // Adds the driver so that the list holds only this driver's reviews, then lets the base
        // class add its own parameters.
        params.put("driver", driver);
        return super.getParamsMap(params);
    }
}
