/*
 * Edits an order remark made of free text, tag labels and up to five images, and returns it to the
 * calling activity. The incoming "remark" and "remarkImage" extras prefill the text field, the tag
 * selection and the image strip. Selecting or clearing a tag appends or removes its text in the
 * field, with the full-width comma as separator. The image strip is backed by
 * serviceSuggestImgList, where rSetImg keeps one empty add entry at the end while fewer than five
 * images are present. On submit the text goes through WordCheckUtil and, if accepted, is returned
 * with RESULT_OK; a server flag can instead lock the editor through setNoEdit.
 */
package com.prirovik.obnoren.newly.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.labels.LabelsView;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.OnUpdateImgMaxListener;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ServiceSuggestImgAdapter;
import com.prirovik.obnoren.bean.SuggestionsImgBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.bean.SysDictBean;
import com.prirovik.obnoren.utils.PushEven;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
*  订单备注
* */

public class BeiZhuJiuYuan extends BaseActivity {

    @BindView(R.id.remarkEditText)
    EditText remarkEditText;
    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.llEditor)
    LinearLayout llEditor;

    @BindView(R.id.tianjia)
    TextView tianjia;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.typeview)
    RelativeLayout typeview;
    @BindView(R.id.rcvImg)
    RecyclerView rcvImg;
    @BindView(R.id.llWarmTips)
    LinearLayout llWarmTips;
    @BindView(R.id.tvWarmTips)
    TextView tvWarmTips;
    @BindView(R.id.tvLabelTitle)
    TextView tvLabelTitle;
    /**
     * Character budget shown in the counter as length/100; reaching it only shows a toast, because
     * the text watcher does not cut the text.
     */
    private final int Max = 100;
    private String remark = "";
    private String remarkImage = "";

    /**
     * Given to serviceSuggestImgAdapter at construction, and every change to it is followed by
     * notifyDataSetChanged. Entries whose isAdd() is true are the add placeholder, which has an
     * empty url.
     */
    private List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
    ServiceSuggestImgAdapter serviceSuggestImgAdapter = new ServiceSuggestImgAdapter(serviceSuggestImgList);

    /**
     * Cap on images: the add placeholder is appended only while fewer than this many entries
     * remain after placeholders are removed.
     */
    private int maxNum = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beizhujiuyuan;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // extras is dereferenced here, so it must be non-null. A missing key defaults to an empty
        // string, which initData treats as no remark text or no images.
        remark = extras.getString("remark", "");
        remarkImage = extras.getString("remarkImage", "");
        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing the 100th character shows the toast, and the counter reads
                // 100/100.
                if (s.length() >= Max) {
                    ToastUtil.show("最多" + Max + "字");
                }
                num.setText(s.length() + "/" + Max);
            }
        });
        tianjia.setEnabled(true);


        rcvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rcvImg.setAdapter(serviceSuggestImgAdapter);
        serviceSuggestImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The add entry opens the picker for the slots that remain. With two images plus
                // the placeholder the list size is 3, so 5 - (3 - 1) = 3 more images can be
                // chosen.
                if (serviceSuggestImgList.get(position).isAdd()) {
                    //照片选择
                    UpdateImageUtil.getInstance().startSelectorMax((Activity) mContext, maxNum - (serviceSuggestImgList.size() - 1),
                            "temp", new OnUpdateImgMaxListener() {
                                @Override
                                public void onSuccess(List<String> resultUrls, List<File> resultFiles) {
                                    for (String imgUrl : resultUrls
                                    ) {
                                        // New images land after the placeholder, so rSetImg is
                                        // needed to drop it and re-add it at the end if the count
                                        // is still below maxNum.
                                        serviceSuggestImgList.add(new SuggestionsImgBean(imgUrl, false));
                                    }
                                    rSetImg();
                                }
                            });
                } else {
                    //预览
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    // Only real images go into the preview. Because the placeholder sits at the
                    // end, the tapped position is the same index in selectList.
                    for (SuggestionsImgBean bean : serviceSuggestImgList
                    ) {
                        if (!bean.isAdd()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(bean.getUrl());
                            localMedia.setCompressPath(bean.getUrl());
                            selectList.add(localMedia);
                        }
                    }
                    PictureSelector.create(mContext)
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
                            })
                            .startActivityPreview(position, false, selectList);
                }
            }
        });
        serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
        serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    // Removing by position and then calling rSetImg brings back the add entry when
                    // a deletion takes the count below maxNum.
                    serviceSuggestImgList.remove(position);
                    rSetImg();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Filling the field from the extra fires the text watcher, so the counter shows the
        // incoming length.
        remarkEditText.setText(remark);
        getType();

        // With no incoming images only the add entry is shown; otherwise initImg parses the
        // comma-separated urls.
        if (TextUtils.isEmpty(remarkImage)) {
            rSetImg();
        } else {
            initImg();
        }
        getUserInfo();
        notesBlackList();
    }

    private void getType() {
        OkUtil.get("/api/sysDict/type/rescue_trailer_order_remark_tag", null,
                new JsonCallback<ResponseBean<List<SysDictBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<SysDictBean>> bean) {
                        // A null or empty tag list leaves typeview hidden and registers no select
                        // listener.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            typeview.setVisibility(View.VISIBLE);
                            labels.setLabels(bean.getData(), new LabelsView.LabelTextProvider<SysDictBean>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, SysDictBean data) {
                                    return data.getDictValue();
                                }
                            });
                            // 初始选中
                            if (!TextUtils.isEmpty(remark)) {
                                // Preselects each tag whose value equals a piece of remark split
                                // on "，", taking the first match for each piece. Example: remark
                                // "A，B" with tags [B, C] selects index 0. setSelects runs before
                                // the select listener is set, so the preselection does not append
                                // tag text a second time.
                                String[] rSyn = remark.split("，");
                                List<Integer> sItem = new ArrayList<>();
                                for (int i = 0; i < rSyn.length; i++) {
                                    for (int j = 0; j < bean.getData().size(); j++) {
                                        if (rSyn[i].equals(bean.getData().get(j).getDictValue())) {
                                            sItem.add(j);
                                            break;
                                        }
                                    }
                                }
                                labels.setSelects(sItem);
                            }
                            //选中监听
                            labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                                @Override
                                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                                    String text = remarkEditText.getText().toString();
                                    SysDictBean dictBean = ((SysDictBean) data);
                                    String dictValue = dictBean.getDictValue();
                                    if (isSelect) {//添加
                                        PushEven.getInstance().pushEvenNew("order_addition",dictBean.getDictValue(),dictBean.getDictLabel());
                                        // A separator is added only between existing text and the
                                        // new tag: "A" plus tag X gives "A，X", an empty field
                                        // gives "X", and "A，" gives "A，X".
                                        if (!TextUtils.isEmpty(text) && !text.endsWith("，")) {
                                            text += "，";
                                        }
                                        text += dictValue;
                                        remarkEditText.setText(text);
                                    } else {
                                        if (text.contains(dictValue)) {
                                            // Only a comma-separated piece equal to the tag is
                                            // removed, together with its comma. For example,
                                            // "A，X，B" becomes "A，B", "X，B" becomes "B", and
                                            // "A，X" becomes "A".
                                            List<String> parts = new ArrayList<>(Arrays.asList(text.split("，", -1)));
                                            parts.remove(dictValue);
                                            text = TextUtils.join("，", parts);
                                            remarkEditText.setText(text);
                                        }
                                    }
                                    // setText resets the cursor, so it is moved back to the end of
                                    // the text.
                                    remarkEditText.setSelection(remarkEditText.getText().toString().length());
                                }
                            });
                        }
                    }
                });
    }

    @OnClick({R.id.tianjia})
    public void onClick(View view) {
        if (view.getId() == R.id.tianjia) {
            //后台审核敏感字
            List<String> imgList = new ArrayList<>();
            // Collects every entry's url, including the placeholder's empty one, which is why the
            // joined string is trimmed below.
            for (SuggestionsImgBean imgBean : serviceSuggestImgList) {
                imgList.add(imgBean.getUrl());
            }
            new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
                @Override
                public void onSuccess(WordCheckBean data) {
                    if (data.isJudgeOk()) {
                        // Result handling is posted to the UI thread because it closes the
                        // keyboard, reads the EditText and finishes the activity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SoftKeyboardUtils.closeInoutDecorView(BeiZhuJiuYuan.this);
                                Intent intent = new Intent();
                                intent.putExtra("remark", remarkEditText.getText().toString());
                                // Example: urls a and b plus the placeholder join to "a,b," and
                                // are returned as "a,b". Five images with no placeholder join to
                                // "a,b,c,d,e" and stay unchanged, and the placeholder alone gives
                                // an empty string.
                                String imageList = String.join(",", imgList);
                                // the empty "add" placeholder leaves a trailing comma
                                intent.putExtra("remarkImage", imageList.endsWith(",") ? imageList.substring(0, imageList.length() - 1) : imageList);
                                // The caller receives "remark" and a comma-joined
                                // "remarkImage".
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        // When a word is rejected the editor stays open, with focus and the cursor
                        // at the end of the text.
                        ToastUtil.show("含有敏感词汇[" + data.getSensitiveWord() + "]");
                        remarkEditText.requestFocus();
                        remarkEditText.setSelection(remarkEditText.getText().length());
                    }
                }

                @Override
                public void onError() {
                    ToastUtil.show("校验失败，请稍后重试");
                }
            }).wordCheck(true, remarkEditText.getText().toString().trim());

        }
    }

    /**
     * 刷新图片
     */
    private void rSetImg() {
        // Removes every placeholder, then appends one at the end if room remains, so the list ends
        // with at most one add entry however images were added or removed. Example: [a, add, b]
        // becomes [a, b, add], while five images stay five with no add entry.
        List<SuggestionsImgBean> dList = new ArrayList<>();
        for (SuggestionsImgBean imgBean : serviceSuggestImgList) {
            if (!imgBean.isAdd()) {
                dList.add(imgBean);
            }
        }
        serviceSuggestImgList.clear();
        serviceSuggestImgList.addAll(dList);
        if (serviceSuggestImgList.size() < maxNum) {
            serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        }
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }

    /**
     * 处理图片
     */
    private void initImg() {
        serviceSuggestImgList.clear();
        // Splits on the ASCII comma, the same separator onClick uses for the returned
        // "remarkImage". Five or more urls get no add entry.
        String[] split = remarkImage.split(",");
        List<String> asList = Arrays.asList(split);
        for (String s : asList) {
            serviceSuggestImgList.add(new SuggestionsImgBean(s, false));
        }
        if (serviceSuggestImgList.size() < maxNum) {
            serviceSuggestImgList.add(new SuggestionsImgBean("", true));
        }
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }

    /**
     * 处理权限
     */
    private void getUserInfo() {
        OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                if (bean.getData() != null) {
                    UserBean userBean = bean.getData();
                    // The image strip is shown when orderRemarkImageState is "1" or the user has a
                    // non-empty rescueCompanyId; missing data and request errors both hide it.
                    if (userBean.getOrderRemarkImageState().equals("1") ||
                            (!TextUtils.isEmpty(userBean.getRescueCompanyId()))) {
                        rcvImg.setVisibility(View.VISIBLE);
                    } else {
                        rcvImg.setVisibility(View.GONE);
                    }
                } else {
                    rcvImg.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                rcvImg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 黑名单
     */
    private void notesBlackList() {
        OkUtil.get("/api/order/remark/blackList/isBlack", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                if (bean.getData() != null) {
                    // Only an explicit true from the server locks the editor; false or missing
                    // data leaves it editable.
                    if (bean.getData()) {
                        setNoEdit();
                    }
                }

            }
        });
    }

    /**
     * 处理黑名单
     */
    private void setNoEdit() {
        // The warm tip is shown only when the configured value exists and is non-blank after
        // trimming, and any missing level hides it.
        if (AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip() != null) {
            if (AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip().getConfigValue() != null) {
                if (!TextUtils.isEmpty(AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip().getConfigValue().trim())) {
                    llWarmTips.setVisibility(View.VISIBLE);
                    tvWarmTips.setText(AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip().getConfigValue());
                } else {
                    llWarmTips.setVisibility(View.GONE);
                }
            } else {
                llWarmTips.setVisibility(View.GONE);
            }
        } else {
            llWarmTips.setVisibility(View.GONE);
        }
        num.setVisibility(View.GONE);
        llEditor.setBackgroundResource(R.drawable.bg_r10_e8e8e8);
        // Locking disables the text field and the submit button and greys out the tags and their
        // title.
        remarkEditText.setEnabled(false);
        labels.setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.selector_tag_background4));
        labels.setLabelTextColor(Color.parseColor("#979797"));
        tvLabelTitle.setTextColor(Color.parseColor("#979797"));
        tianjia.setEnabled(false);

        serviceSuggestImgAdapter.setNoEditor(true);
        // Clearing the item click listener stops taps on images or the add entry from opening the
        // picker or the preview.
        serviceSuggestImgAdapter.setOnItemClickListener(null);
        serviceSuggestImgAdapter.notifyDataSetChanged();
    }

}
