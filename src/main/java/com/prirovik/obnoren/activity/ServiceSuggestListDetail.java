/*
 * Shows one complaint or suggestion record, fetched by the id from the bundle, and lets the user
 * rate it. initView reads id and jumpType and wires the image grid; initData then loads the
 * record, and onSuccess fills the views and refills imgList in place. Clicks on ll1 to ll3 pass
 * through the lazily built AOP join point to
 * onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOP, which posts a rating of 1 to 3 and
 * reloads the record. setTab reflects the rating in the three icons, both after a load and right
 * after a rating is posted.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ServiceSuggestListBean;
import com.prirovik.obnoren.newly.adapter.ImgShowAdapter;
import com.prirovik.obnoren.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceSuggestListDetail extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvReplyStatus)
    TextView tvReplyStatus;
    @BindView(R.id.llReplyContent)
    LinearLayout llReplyContent;
    @BindView(R.id.llPingJia)
    LinearLayout llPingJia;
    @BindView(R.id.tvReplyContent)
    TextView tvReplyContent;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    /**
     * Built once on first click under double-checked locking; volatile lets other threads see the
     * fully built join point.
     */
    private volatile AndroidAopJoinPoint onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOPField;
ServiceSuggestListBean serviceSuggestListBean;
/**
 * Used both in the GET path and as the id of the rating post.
 */
String id="";
/**
 * Only chooses the title here; the record's own type drives the type label.
 */
int jumpType=0;
    /**
     * The adapter and the preview listener share this instance, so it is cleared and refilled
     * rather than replaced.
     */
    List<String> imgList=new ArrayList<>();
ImgShowAdapter imgShowAdapter;
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        id=bundle.getString("id");
        jumpType=bundle.getInt("jumpType");
        if (jumpType ==0){
            mTitleBar.getCenterTextView().setText("投诉详情");
        }else {
            mTitleBar.getCenterTextView().setText("意见建议详情");
        }
        imgShowAdapter=new ImgShowAdapter(imgList);
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The guard keeps a second initView run from stacking another spacing decoration on the
        // same RecyclerView.
        if(recycler_view.getItemDecorationCount() == 0){
            recycler_view.addItemDecoration(new GridSpacingItemDecoration(3,25,false));
        }
        recycler_view.setAdapter(imgShowAdapter);
        // Each tap rebuilds the preview list from all URLs, so with three images a tap on the
        // second opens the preview at position 1 with all three pageable.
        imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            for (String string:imgList){
                LocalMedia media = new LocalMedia();
                // The same URL serves as both path and compress path of the preview item.
                media.setPath(string);
                media.setCompressPath(string);
                selectList.add(media);
            }
            // 预览图片
            PictureSelector.create(ServiceSuggestListDetail.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {

                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }

                    }).startActivityPreview(position, false, selectList);
        });
    }

    @AopKeep(keepName = "onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOP")
    public final void onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOP(View view) {
        // ll1, ll2 and ll3 map to ratings 1, 2 and 3; any other id does nothing.
        switch (view.getId()){
            case R.id.ll1:
                satisfactionEvaluation(1);
                break;
            case R.id.ll2:
                satisfactionEvaluation(2);

                break;
            case R.id.ll3:
                satisfactionEvaluation(3);

                break;
        }
    }

    @Override
    protected void initData() {
        // Depends on id and imgShowAdapter, which initView sets.
        complaintsSuggestionsGet();
    }

    private void complaintsSuggestionsGet() {
        Map<String, String> paramsMap = new HashMap<>();
        // The id goes into the URL path, so the params map stays empty.
        OkUtil.get("/biz/complaintsSuggestions/get/"+id, paramsMap, new JsonCallback<ResponseBean<ServiceSuggestListBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceSuggestListBean> data) {
                serviceSuggestListBean=data.getData();
                tvCreateTime.setText(serviceSuggestListBean.getCreateTime());
                switch (serviceSuggestListBean.getType()){
                    case "1":
                        tvType.setText("投诉");

                        break;
                    case "2":
                        tvType.setText("意见/建议");

                        break;
                }

                // The reply block and rating row are shown only for status 2, so ratings can be
                // given only once a record is handled.
                switch (serviceSuggestListBean.getReplyStatus()) {
                    case 0:
                        tvReplyStatus.setText("未处理");
                        llReplyContent.setVisibility(View.GONE);
                        llPingJia.setVisibility(View.GONE);
                        tvReplyStatus.setTextColor(Color.parseColor("#FF3F40"));
                        break;
                    case 1:
                        tvReplyStatus.setText("处理中");
                        llReplyContent.setVisibility(View.GONE);
                        llPingJia.setVisibility(View.GONE);
                        tvReplyStatus.setTextColor(Color.parseColor("#3E8BF8"));
                        break;
                    case 2:
                        tvReplyStatus.setText("已处理");
                        llReplyContent.setVisibility(View.VISIBLE);
                        llPingJia.setVisibility(View.VISIBLE);
                        tvReplyStatus.setTextColor(Color.parseColor("#898989"));
                        break;
                }
                tvReplyContent.setText(serviceSuggestListBean.getReplyContent());
                tvContent.setText(serviceSuggestListBean.getContent());
                // The list is cleared first so a reload replaces the images instead of appending
                // to them.
                imgList.clear();
                imgList.addAll(serviceSuggestListBean.getImgList());
                imgShowAdapter.notifyDataSetChanged();
                // Highlights the stored rating; a value outside 1 to 3 leaves every icon
                // unselected.
                setTab(serviceSuggestListBean.getSatisfactionType());


            }

            @Override
            public Context showLoadingDialog() {
                // Hands this activity's context to the callback for its loading dialog.
                return mContext;
            }
        });
    }
    private void satisfactionEvaluation(int i) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id",id);
        // The rating travels as a string, e.g. a click on ll2 sends satisfactionType=2.
        paramsMap.put("satisfactionType",String.valueOf(i));
        OkUtil.post("/biz/complaintsSuggestions/satisfactionEvaluation", paramsMap, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                // The reload is asynchronous, so setTab(i) shows the chosen icon at once; the
                // reload later sets it again from the server's value.
                complaintsSuggestionsGet();
setTab(i);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_suggest_list_detail;
    }

    // Clicks go through the AOP join point so the tracking cut runs before the real handler
    @Override
    @OnClick({R.id.ll1,R.id.ll2,R.id.ll3})
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // The first check skips the lock once the point exists; the second stops two threads
            // that both saw null from each building one.
            if (onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOPField == null) {
                        // Ties the public onClick name to the renamed handler, which the bridge
                        // class later calls through invoke.
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ServiceSuggestListDetail$Invokeb3c4ae4e013f20a15e333e2bc97aafac",
                                ServiceSuggestListDetail.class, "onClick",
                                "onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOP", false, this);
                        // Only this one cut class is matched against the click.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // The argument types, parameter names and return type describe the
                        // handler's signature to the cuts.
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new ServiceSuggestListDetail$Invokeb3c4ae4e013f20a15e333e2bc97aafac(), false);
                        onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOPField = point;
                    }
                }
            }
            // The view is wrapped in an argument array matching the View argument class set above.
            onClick$$a1cd7dc4d906b34bbdf06fa6113e6cf5$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable, checked or not, leaves
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Every icon resets to its unselected image first so an earlier choice never stays lit, then
     * at most one is switched to selected.
     */
    void setTab(int tab){
        iv1.setImageResource(R.mipmap.ic_b_n);
        iv2.setImageResource(R.mipmap.ic_y_n);

        iv3.setImageResource(R.mipmap.ic_m_n);
        switch (tab){
            case 1:
                iv1.setImageResource(R.mipmap.ic_b_s);
                break;
            case 2:
                iv2.setImageResource(R.mipmap.ic_y_s);

                break;
            case 3:
                iv3.setImageResource(R.mipmap.ic_m_s);
                break;
        }
    }
}
