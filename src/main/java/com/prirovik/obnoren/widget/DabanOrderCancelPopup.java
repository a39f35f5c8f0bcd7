/*
 * Centered popup that lists cancel reasons grouped under parent categories, lets the user pick at
 * most one child reason, and hands the chosen text to SelectListener.onConfirm. In onCreate it
 * first builds a fresh, unselected child list for each parent from getOrderCancelReasonList, then
 * gives the same cancelReasonBeans list to DabanCancelReasonParentAdapter. The adapter's select
 * callback and the confirm button both read and write the select flags on those shared child
 * beans. Picking the child whose text is "其他" shows the free-text box llContent, and that typed
 * text then becomes the reason. Tapping rlExpand on a row toggles that parent's fold flag.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.adapter.DabanCancelReasonParentAdapter;
import com.prirovik.obnoren.newly.bean.DabanCancelReasonBean;
import com.prirovik.obnoren.newly.bean.DabanCancelReasonChildBean;

import java.util.ArrayList;
import java.util.List;

public class DabanOrderCancelPopup extends CenterPopupView {
    private DabanCancelReasonParentAdapter adapter;
    private EditText etContent;
    private LinearLayout llContent;
    private List<DabanCancelReasonBean> cancelReasonBeans;
    private TextView tvNum, tvCancel, tvDismiss, tvCancelTips;
    private RecyclerView mineRcv;
    private String cancelTips;
    /**
     * Used here only to trigger the toast; the counter text and the toast message each hard-code
     * 50 on their own, so all three must be changed together.
     */
    private final int Max = 50;
    private SelectListener mSelectListener;
    private Context context;
    private NestedScrollView nested;

    public DabanOrderCancelPopup(@NonNull Context context, String cancelTips, List<DabanCancelReasonBean> cancelReasonBeans, SelectListener mSelectListener) {
        super(context);
        this.mSelectListener = mSelectListener;
        this.cancelTips = cancelTips;
        this.cancelReasonBeans = cancelReasonBeans;
        this.context = context;
    }

    public interface SelectListener {
        void onConfirm(String reason);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_daban_order_cancel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mineRcv = findViewById(R.id.mineRcv);
        tvCancel = findViewById(R.id.tvCancel);
        tvDismiss = findViewById(R.id.tvDismiss);
        tvNum = findViewById(R.id.tvNum);
        etContent = findViewById(R.id.etContent);
        llContent = findViewById(R.id.llContent);
        tvCancelTips = findViewById(R.id.tvCancelTips);
        nested = findViewById(R.id.nested);
        if (!TextUtils.isEmpty(cancelTips)) {
            tvCancelTips.setText(cancelTips);
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires at 50 or more characters, so reaching exactly 50 already shows the toast;
                // the counter updates on every change, e.g. 12 characters shows "12/50".
                if (s.length() >= Max) ToastUtil.show("最多50字");
                tvNum.setText(s.length() + "/50");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans every child of every parent; if several were selected the last one in list
                // order would win, but onSelect keeps at most one selected.
                String content = "";
                for (DabanCancelReasonBean parentBean : cancelReasonBeans) {
                    for (DabanCancelReasonChildBean childrenBean : parentBean.getChildBeans()) {
                        if (childrenBean.isSelect())
                            content = childrenBean.getContent();
                    }
                }
                // For the "其他" choice the trimmed typed text replaces the reason, so input of only
                // whitespace counts as empty; with nothing selected, content stays empty and the
                // toast asks for a selection.
                if (content.equals("其他")) {
                    content = etContent.getText().toString().trim();
                } else {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("请选择取消原因");
                        return;
                    }
                }
                // Content can only be empty here in the "其他" case with blank input; the listener
                // gets only non-empty text and runs before dismiss.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入取消原因");
                    return;
                }
                mSelectListener.onConfirm(content);
                dismiss();
            }
        });

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Rebuilds every parent's child list each time onCreate runs, replacing any earlier
        // childBeans so all reasons start unselected.
        for (int i = 0; i < cancelReasonBeans.size(); i++) {
            DabanCancelReasonBean parentBean = cancelReasonBeans.get(i);
            List<DabanCancelReasonChildBean> cancelReasonChildBeans = new ArrayList<>();
            for (String reason : parentBean.getOrderCancelReasonList()) {
                DabanCancelReasonChildBean cancelReasonChildBean = new DabanCancelReasonChildBean();
                cancelReasonChildBean.setContent(reason);
                cancelReasonChildBean.setSelect(false);
                cancelReasonChildBeans.add(cancelReasonChildBean);
            }
            parentBean.setChildBeans(cancelReasonChildBeans);
        }
        adapter = new DabanCancelReasonParentAdapter(cancelReasonBeans, new DabanCancelReasonParentAdapter.ClickListener() {
            @Override
            public void onSelect(int position, int childPosition) {
                // Children of other parents are cleared; inside the tapped parent, a child that
                // was already selected is cleared and otherwise only the tapped child is set.
                // Example: with child 0 of parent 2 selected, tapping child 1 of parent 2 clears
                // child 0 and selects child 1; tapping child 1 again clears it, leaving nothing
                // selected.
                for (int i = 0; i < cancelReasonBeans.size(); i++) {
                    for (int j = 0; j < cancelReasonBeans.get(i).getChildBeans().size(); j++) {
                        DabanCancelReasonChildBean cancelReasonChildBean = cancelReasonBeans.get(i).getChildBeans().get(j);
                        if (position == i) {
                            if (cancelReasonChildBean.isSelect()) {
                                cancelReasonChildBean.setSelect(false);
                            } else {
                                if (childPosition == j) {
                                    cancelReasonChildBean.setSelect(true);
                                } else cancelReasonChildBean.setSelect(false);
                            }
                        } else {
                            cancelReasonChildBean.setSelect(false);
                        }
                    }
                }
                // Redraws every row, since selections in other parents may have been cleared too.
                adapter.notifyDataSetChanged();
                // The tapped child is read again after the loop, so isSelect reflects the toggle
                // just made; the text box stays visible only while "其他" is selected and is hidden
                // for any other pick.
                DabanCancelReasonChildBean cancelReasonChildBean = cancelReasonBeans.get(position).getChildBeans().get(childPosition);
                if (cancelReasonChildBean.getContent().equals("其他")) {
                    llContent.setVisibility(cancelReasonChildBean.isSelect() ? View.VISIBLE : View.GONE);
                    // The scroll is posted to run later on the UI thread, after this callback
                    // returns, so that it can reach the box that was just made visible.
                    nested.post(new Runnable() {
                        @Override
                        public void run() {
                            nested.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    });
                } else llContent.setVisibility(View.GONE);
            }
        });
        mineRcv.setLayoutManager(new LinearLayoutManager(context));
        mineRcv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.rlExpand);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rlExpand) {//展开
                    DabanCancelReasonBean cancelReasonBean = cancelReasonBeans.get(position);
                    // cancelReasonBean is the same object as cancelReasonBeans.get(position), so
                    // the isFold() calls below already see the toggled value.
                    cancelReasonBeans.get(position).setFold(!cancelReasonBean.isFold());
                    adapter.notifyDataSetChanged();
                    // For the "其他原因" parent, the text box follows the fold only while its first
                    // child is selected: folding hides the box and unfolding shows it again. The
                    // empty check avoids calling get(0) on a parent with no reasons.
                    if (cancelReasonBean.getOrderCancelTypeValue().equals("其他原因")) {
                        DabanCancelReasonChildBean cancelReasonChildBean = cancelReasonBean.getChildBeans().isEmpty() ? null : cancelReasonBean.getChildBeans().get(0);
                        if (cancelReasonChildBean != null && cancelReasonChildBean.isSelect())
                            llContent.setVisibility(cancelReasonBean.isFold() ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });
    }

}
