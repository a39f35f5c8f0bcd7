/*
 * Screen for editing an order remark: up to 100 characters of text, labels loaded from the server,
 * and up to maxNum images. The text, labels and images are restored from the "remark" and
 * "remarkImage" extras. initView stores both extras and wires the listeners, and initData then
 * relies on them, so it must run afterwards. initData starts three independent requests: the label
 * list, the user profile that decides whether images are shown, and a blacklist check that locks
 * the screen read-only. Tapping tianjia sends the text to a sensitive-word check. On a pass it
 * finishes with RESULT_OK, returning the remark and the comma-joined image URLs.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.ServiceSuggestImgAdapter;
import com.prirovik.obnoren.bean.SuggestionsImgBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.bean.SysDictBean;
import com.prirovik.obnoren.utils.EmojiFilter;
import com.prirovik.obnoren.utils.PushEven;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单备注
 */
public class BeiZhuNew extends BaseActivity {

   @BindView(R.id.remarkEditText)
   EditText remarkEditText;
   @BindView(R.id.num)
   TextView num;
   @BindView(R.id.labels)
   LabelsView labels;
   @BindView(R.id.typeview)
   RelativeLayout typeview;
   @BindView(R.id.rcvImg)
   RecyclerView rcvImg;
   @BindView(R.id.tianjia)
   TextView tianjia;
   @BindView(R.id.llWarmTips)
   LinearLayout llWarmTips;
   @BindView(R.id.llEditor)
   LinearLayout llEditor;
   /**
    * Made visible only by setNoEdit.
    */
   @BindView(R.id.llHint)
   LinearLayout llHint;
   @BindView(R.id.tvLabelTitle)
   TextView tvLabelTitle;
   @BindView(R.id.tvWarmTips)
   TextView tvWarmTips;

   /**
    * Character cap used by getMaxLengthFilter; the "/100" counter and the "最多100字" toasts repeat
    * the same figure, so change them together.
    */
   private final int Max = 100;
   private String remark = "";
   private String remarkImage = "";
   /**
    * Holds real images first and, while there is room, one trailing placeholder (isAdd true) that
    * opens the picker. The list is changed in place and followed by notifyDataSetChanged.
    */
   private List<SuggestionsImgBean> serviceSuggestImgList = new ArrayList<>();
   private ServiceSuggestImgAdapter serviceSuggestImgAdapter = new ServiceSuggestImgAdapter(serviceSuggestImgList);
   /**
    * Image cap; the placeholder is appended only while fewer than maxNum entries exist.
    */
   private int maxNum = 5;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_beizhunew;
   }


   @Override
   protected void initView(Bundle savedInstanceState, Bundle intent) {
      // Both extras default to an empty string, which initData treats as no earlier remark or
      // images.
      remark = intent.getString("remark", "");
      remarkImage = intent.getString("remarkImage", "");

      remarkEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void afterTextChanged(Editable editable) {
            // Counts the characters now in the field, which the length filter holds to 100 or
            // fewer.
            num.setText(editable.length() + "/100");
         }
      });

      // The submit button starts enabled; setNoEdit is the only place that disables it.
      switchButtonStatus(true);

      rcvImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
      rcvImg.setAdapter(serviceSuggestImgAdapter);
      serviceSuggestImgAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The placeholder opens the image picker; any real image opens a preview instead.
            if (serviceSuggestImgList.get(position).isAdd()) {
               // The pick limit is maxNum minus the real images; size - 1 leaves out the
               // placeholder. For example, 3 images plus the placeholder gives 5 - (4 - 1) = 2.
               UpdateImageUtil.getInstance().startSelectorMax(mContext, maxNum - (serviceSuggestImgList.size() - 1), "temp", new OnUpdateImgMaxListener() {
                  @Override
                  public void onSuccess(List<String> imgList, List<File> imgFileList) {
                     // New URLs land after the placeholder, so rSetImg must run to move the
                     // placeholder back to the end.
                     for (String url : imgList) {
                        SuggestionsImgBean bean = new SuggestionsImgBean(url, false);
                        serviceSuggestImgList.add(bean);
                     }
                     rSetImg();
                  }
               });
            } else {
               // The preview list skips the placeholder; because the placeholder always sits last,
               // the clicked position equals that image's index in lm.
               List<LocalMedia> lm = new ArrayList<>();
               for (SuggestionsImgBean bean : serviceSuggestImgList) {
                  if (!bean.isAdd()) {
                     LocalMedia apply = new LocalMedia();
                     apply.setPath(bean.getUrl());
                     apply.setCompressPath(bean.getUrl());
                     lm.add(apply);
                  }
               }

               // The external preview listener does nothing to serviceSuggestImgList, so
               // previewing never changes the selected images.
               PictureSelector.create(mContext).openPreview()
                     .setImageEngine(GlideEngine.createGlideEngine())
                     .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia currentLocalMedia) {
                           return false;
                        }

                        @Override
                        public void onPreviewDelete(int position) {
                        }
                     })
                     .startActivityPreview(position, false, (ArrayList<LocalMedia>) lm);
            }
         }
      });
      // ivDel must be registered here, or onItemChildClick never fires for it.
      serviceSuggestImgAdapter.addChildClickViewIds(R.id.ivDel);
      serviceSuggestImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
         @Override
         public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.ivDel) {
               // Removing an image frees a slot, so rSetImg brings the placeholder back if the
               // list had been full.
               serviceSuggestImgList.remove(position);
               rSetImg();
            }
         }
      });
      // The empty listener makes llHint clickable, so taps on it are consumed there.
      llHint.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

         }
      });
   }

   @Override
   protected void initData() {
      // Filters are set before setText, so the preloaded remark is also run through the emoji
      // filter and cut to 100 characters.
      remarkEditText.setFilters(new InputFilter[]{new EmojiFilter(), getMaxLengthFilter()});
      remarkEditText.setText(remark);
      // 渲染标签数据
      getType();

      // With no saved images, only the placeholder is shown; otherwise the comma-separated URLs
      // are restored.
      if (TextUtils.isEmpty(remarkImage)) {
         rSetImg();
      } else {
         initImg();
      }
      getUserInfo();
      //备注黑名单校验
      notesBlackList();
   }


   /**
    * Returns null to accept the insertion unchanged, "" to reject it, or a shortened source. For
    * example, with 98 characters kept and 5 typed, remain is 2, so only the first two are
    * inserted.
    */
   private InputFilter getMaxLengthFilter() {
      return new InputFilter() {
         @Override
         public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 1. 计算新输入内容的长度（过滤后的source长度）
            int inputLength = end - start;
            // Deletions have an empty source and pass unchecked, so text can always be removed.
            if (inputLength <= 0) return null;

            // 2. 计算当前已有内容的长度（不含被替换范围内的内容）
            int currentLength = dest.length() - (dend - dstart);

            // 3. 计算还可以输入的长度
            int remain = Max - currentLength;
            // Replaced characters were subtracted above, so selecting 10 characters in a full
            // field and typing 3 still fits: 100 - (100 - 10) = 10 ≥ 3.
            if (remain <= 0) {
               // 已经达到或超过最大值，禁止输入
               ToastUtil.show("最多100字");
               return "";
            } else if (remain >= inputLength) {
               // 剩余长度大于输入长度，允许输入全部
               return null;
            } else {
               ToastUtil.show("最多100字");
               // 剩余长度小于输入长度，截取可输入部分
               return source.subSequence(start, start + remain);
            }

         }
      };
   }


   private void getType() {
      // When the data is null or empty, typeview is not made visible and no label listener is
      // attached.
      OkUtil.get("/api/sysDict/type/orderAdditionLabelConfig", null, new JsonCallback<ResponseBean<List<SysDictBean>>>() {
         @Override
         public void onSuccess(ResponseBean<List<SysDictBean>> responSysDictBean) {
            if (responSysDictBean.getData() != null && !responSysDictBean.getData().isEmpty()) {
               typeview.setVisibility(View.VISIBLE);
               labels.setLabels(responSysDictBean.getData(), new LabelsView.LabelTextProvider<SysDictBean>() {
                  @Override
                  public CharSequence getLabelText(TextView label, int position, SysDictBean data) {
                     return data.getDictValue();
                  }
               });
               // Preselects labels found in the incoming remark: it is split on the full-width
               // comma, and each piece is matched to the first dictionary entry with the same
               // value. For example, remark "A，x" with entries [A, B] selects index 0 only.
               if (!TextUtils.isEmpty(remark)) {
                  String[] arr = remark.split("，");
                  List list2 = new ArrayList();
                  for (String status : arr) {
                     int size = responSysDictBean.getData().size();
                     for (int i = 0; i < size; i++) {
                        if (status.equals(responSysDictBean.getData().get(i).getDictValue())) {
                           list2.add(i);
                           break;
                        }
                     }
                  }
                  // This runs before the select listener is attached, so restoring selections does
                  // not append their text a second time.
                  labels.setSelects(list2);
               }
               // Keeps the text in step with label toggles; the cursor is moved to the end
               // afterwards because setText does not keep it there.
               labels.setOnLabelSelectChangeListener((label, obj, select, pos) -> {
                  String text = remarkEditText.getText().toString();
                  SysDictBean sysDictBean = (SysDictBean) obj;
                  String s = sysDictBean.getDictValue();
                  if (select) {
                     //推送
                     PushEven.getInstance().pushEvenNew("order_addition", sysDictBean.getDictValue(), sysDictBean.getDictLabel());
                     //只要不是第一个，只要之前有值，就加逗号
                     if (!(TextUtils.isEmpty(text) || text.endsWith("，"))) {
                        text += "，";
                     }
                     // Selecting B when the text is "A" gives "A，B"; when the text is "" or "A，",
                     // the value is appended with no extra comma.
                     remarkEditText.setText(text + s);
                  } else {
                     // 取消选中时删除对应文本
                     if (text.contains(s)) {
                        // Only a comma-separated piece equal to the tag is removed, together with
                        // its comma. For example, deselecting B turns "A，B，C" into "A，C", and
                        // typed text that merely contains B is kept.
                        List<String> parts = new ArrayList<>(Arrays.asList(text.split("，", -1)));
                        parts.remove(s);
                        remarkEditText.setText(TextUtils.join("，", parts));
                     }
                  }
                  remarkEditText.setSelection(remarkEditText.getText().toString().length());
               });
            }
         }
      });
   }

   @OnClick(R.id.tianjia)
   public void onClick(View view) {
      if (view.getId() == R.id.tianjia) {
         List<String> imgList = new ArrayList<>();
         // Only real images are returned; the placeholder is skipped.
         for (SuggestionsImgBean bean : serviceSuggestImgList) {
            if (!bean.isAdd()) {
               imgList.add(bean.getUrl());
            }
         }
         //文本审核
         WordCheckUtil checkWord = new WordCheckUtil(mContext, new WordCheckUtil.CallBack() {
            @Override
            public void onSuccess(WordCheckBean wordCheckBean) {
               if (wordCheckBean.isJudgeOk()) {
                  // The result is built inside runOnUiThread, so the view calls and finish run on
                  // the main thread whatever thread the check callback uses.
                  runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        SoftKeyboardUtils.closeInoutDecorView(BeiZhuNew.this);
                        Intent intent = new Intent();
                        // The remark is returned as typed, while the word check received the
                        // trimmed text. remarkImage uses the comma-joined format that initImg
                        // splits.
                        intent.putExtra("remark", remarkEditText.getText().toString());
                        intent.putExtra("remarkImage", String.join(",", imgList));
                        setResult(RESULT_OK, intent);
                        finish();
                     }
                  });
               } else {
                  ToastUtil.show("含有敏感词汇[" + wordCheckBean.getSensitiveWord() + "]");
                  remarkEditText.requestFocus();
                  remarkEditText.setSelection(remarkEditText.getText().length());
               }
            }

            @Override
            public void onError() {
               runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     ToastUtil.show("校验失败，请稍后重试");
                  }
               });
            }
         });
         // Submission continues only from the callback. A pass finishes the screen; a sensitive
         // word keeps it open with the cursor at the end; an error only shows a toast.
         checkWord.wordCheck(true, remarkEditText.getText().toString().trim());
      }
   }

   /**
    * Rebuilds the list as real images plus one trailing placeholder while below maxNum. For
    * example, 5 real images leave no placeholder, so no more can be added.
    */
   private void rSetImg() {
      List<SuggestionsImgBean> list = new ArrayList<>();
      for (SuggestionsImgBean bean : serviceSuggestImgList) {
         if (!bean.isAdd()) {
            list.add(bean);
         }
      }
      serviceSuggestImgList.clear();
      serviceSuggestImgList.addAll(list);
      if (serviceSuggestImgList.size() < maxNum) {
         serviceSuggestImgList.add(new SuggestionsImgBean("", true));
      }
      serviceSuggestImgAdapter.notifyDataSetChanged();
   }

   /**
    * Restores images from the comma-joined remarkImage string, the same format onClick returns. A
    * placeholder follows only if fewer than maxNum URLs are given.
    */
   private void initImg() {
      serviceSuggestImgList.clear();
      for (String url : remarkImage.split(",")) {
         serviceSuggestImgList.add(new SuggestionsImgBean(url, false));
      }
      if (serviceSuggestImgList.size() < maxNum) {
         serviceSuggestImgList.add(new SuggestionsImgBean("", true));
      }
      serviceSuggestImgAdapter.notifyDataSetChanged();
   }

   /**
    * The image list is shown only when the profile's orderRemarkImageState is "1"; a failed
    * request hides it.
    */
   private void getUserInfo() {
      OkUtil.get("/api/user/profileCustomer", null, new JsonCallback<ResponseBean<UserBean>>() {
         @Override
         public void onSuccess(ResponseBean<UserBean> response) {
            if (response.getData() != null) {
               UserBean user = response.getData();
               rcvImg.setVisibility(user.getOrderRemarkImageState().equals("1") ? View.VISIBLE : View.GONE);
            }
         }

         @Override
         protected void onError(Exception e) {
            super.onError(e);
            rcvImg.setVisibility(View.GONE);
         }
      });
   }

   //备注黑名单校验
   private void notesBlackList() {
      // A true answer locks the screen through setNoEdit; false or null data leave it editable.
      OkUtil.get("/api/order/remark/blackList/isBlack", null, new JsonCallback<ResponseBean<Boolean>>() {
         @Override
         public void onSuccess(ResponseBean<Boolean> model) {
            if (model.getData() != null) {
               if (model.getData()) {
                  setNoEdit();
               }
            }
         }
      });
   }

   /**
    * The warm tip appears only when the configured text is not blank after trimming. The screen
    * then shows the hint, hides the counter, and disables the text field and submit button. It
    * also turns the labels and title grey, and puts the adapter into non-editing mode.
    */
   private void setNoEdit() {
      if (AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip() != null
            && AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip().getConfigValue() != null) {
         if (!TextUtils.isEmpty(AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip().getConfigValue().trim())) {
            llWarmTips.setVisibility(View.VISIBLE);
            tvWarmTips.setText(AppConfigUtil.getInstance().getConfig().getOrderRemarkBlackListRemindTip().getConfigValue());
         } else {
            llWarmTips.setVisibility(View.GONE);
         }
      } else {
         llWarmTips.setVisibility(View.GONE);
      }
      llHint.setVisibility(View.VISIBLE);
      num.setVisibility(View.GONE);
      llEditor.setBackgroundResource(R.drawable.bg_r10_e8e8e8);
      remarkEditText.setEnabled(false);
      labels.setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.selector_tag_background4));
      labels.setLabelTextColor(Color.parseColor("#979797"));
      tvLabelTitle.setTextColor(Color.parseColor("#979797"));
      switchButtonStatus(false);
      //禁用图片上传点击、删除按钮
      serviceSuggestImgAdapter.setNoEditor(true);
      // With no item listener, neither the picker nor the preview can open.
      serviceSuggestImgAdapter.setOnItemClickListener(null);
      serviceSuggestImgAdapter.notifyDataSetChanged();
   }

   /**
    * 切换按钮的开启状态和外观
    *
    * @param isEnabled 是否启用按钮
    */
   private void switchButtonStatus(boolean isEnabled) {
      // The enabled flag and the background change together, so the button's look always matches
      // its state.
      tianjia.setEnabled(isEnabled);
      tianjia.setBackgroundResource(isEnabled ? R.drawable.bg_r5_006eff : R.drawable.bg_r5_a6ccff);
   }
}
