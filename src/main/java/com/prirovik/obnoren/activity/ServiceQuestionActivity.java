/*
 * Customer-service screen. It shows the assigned staff member, the service hours, a tab per
 * enabled question type, and a red dot for feedback progress. initView wires two back listeners
 * that route every click through a tracking join point before onBackPressed runs. When launched
 * with isFromUni it opens online chat and closes at once. initData fires three independent GET
 * requests whose callbacks fill views and the shared fields phone and serviceBean, and onClick
 * reads those fields. onResume re-queries the red dot each time the page comes back to the front.
 */
package com.prirovik.obnoren.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.MyStaffBean;
import com.prirovik.obnoren.bean.QuestionTypeBean;
import com.prirovik.obnoren.bean.RedStateBean;
import com.prirovik.obnoren.bean.ServiceBean;
import com.prirovik.obnoren.fragment.ServiceQuestionFragment;
import com.prirovik.obnoren.newly.activity.invoice.NewInvoiceActivity;
import com.prirovik.obnoren.pages.complain.add.ComplainAddActivity;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.ServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的客服
 */
public class ServiceQuestionActivity extends BaseActivity {

    @BindView(R.id.llMyStaff)
    LinearLayout llMyStaff;
    @BindView(R.id.ivProfile)
    ImageView ivProfile;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTimePhone)
    TextView tvTimePhone;
    @BindView(R.id.tvTimeOnline)
    TextView tvTimeOnline;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.feedbackProgressRedState)
    View feedbackProgressRedState;
    /**
     * Empty until the staff request succeeds; while it is empty, the tvCall branch of onClick does
     * nothing.
     */
    String phone = "";
    /**
     * Null until serviceInfo succeeds, or left null when the response carries no data; the llCall
     * branch checks for null before dialing.
     */
    ServiceBean serviceBean;

    /**
     * Kept parallel with titles: the title at index i labels the fragment at index i. Both lists
     * are rebuilt on every question-type response.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private boolean isFromUni = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_question;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // A missing "isFromUni" key reads as false, so the normal page is shown.
        isFromUni = bundle.getBoolean("isFromUni");
        // The back button sits inside the title bar's left custom view, which gets its own
        // listener further down.
        ImageButton btnNavBack = mTitleBar.getLeftCustomView().findViewById(R.id.iv_back);

        // The listener does not call onBackPressed directly; it hands the click to a join point so
        // the TrackOnClickMatch cut can observe it first.
        btnNavBack.setOnClickListener(new View.OnClickListener() {
            // Volatile so the double-checked build below publishes a fully configured join point.
            // It is built at most once per listener instance.
            private volatile AndroidAopJoinPoint onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOP")
            public final void onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOP(View arg0) {
                onBackPressed();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View arg0) {
                try {
                    // lazily build the click-tracking join point, then route the click through it
                    if (onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOPField == null) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from building two join points.
                        synchronized (this) {
                            if (onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ServiceQuestionActivity$1$Invokec1a94f308ee4bc354a0efbf15929df70",
                                        getClass(), "onClick",
                                        "onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOP", false, this);
                                // Names the cut class that decides how this click is intercepted.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The invoke lambda calls the body directly; it does the same work
                                // as the ServiceQuestionActivity$1 InvokeMethod class.
                                point.setInvokeMethod((that, args) -> { onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is passed as the single argument. The join point's return
                    // value is ignored because the method returns void.
                    onClick$$60c69bf51aab4830931d95242cd8e0d1$$AndroidAOPField.joinPointExecute(new Object[]{arg0}, null);
                } catch (Throwable undeclared$) {
                    // joinPointExecute can throw any Throwable. rethrow$ passes it on unchanged
                    // while onClick still declares no checked exceptions.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is unchecked and erased, so the original throwable is thrown as is.
            // The return type only lets callers write "throw rethrow$(...)".
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Makes the rest of the left title area act as back too. Taps on iv_back are handled by
        // that button's own listener above.
        mTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOP")
            public final void onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOP(View v) {
                onBackPressed();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Same lazy, locked, one-time join point build as the back button, with its
                    // own field and target method.
                    if (onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ServiceQuestionActivity$2$Invoke1f3e6dd21358031608fab33e08736dfa",
                                        getClass(), "onClick",
                                        "onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$d1105763fe2b8271bfbaeaf67b6bd3e7$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Launched from isFromUni, the page never stays open. Online chat starts only when
        // ClickUtils.isFastClick() returns true, and finish() runs in either case.
        if (isFromUni) {
            if (ClickUtils.isFastClick())
                ServiceUtil.initYKF();
            finish();
        }


    }

    @Override
    protected void initData() {
        // The three requests do not depend on one another. Each callback writes only its own views
        // and fields.
        getMyStaff();
        serviceInfo();
        questionTypeList();
    }

    /**
     * 页面重来状态都要改变
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the dot reflects the latest state after
        // the user returns from the complaint or feedback pages.
        getRedState();
    }


    private void getMyStaff() {
        OkUtil.get("/api/invite/myStaff", new HashMap<>(), new JsonCallback<ResponseBean<MyStaffBean>>() {
            @Override
            public void onSuccess(ResponseBean<MyStaffBean> bean) {
                // The staff panel is shown only when data is present and the name is non-empty.
                // For example, a response with name "" hides the panel.
                if (bean.getData() != null && !bean.getData().getName().equals("")) {
                    llMyStaff.setVisibility(View.VISIBLE);
                    GlideUtil.showImgCircle(ServiceQuestionActivity.this, bean.getData().getProfile(), ivProfile);
                    tvName.setText(bean.getData().getName());
                    // Saved for the tvCall branch of onClick.
                    phone = bean.getData().getPhone();
                } else {
                    llMyStaff.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed request hides the panel rather than leaving it in its layout state.
                llMyStaff.setVisibility(View.GONE);
            }
        });
    }

    private void serviceInfo() {
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                // Assigned even when the data is null, which keeps llCall disabled. The same time
                // string fills both the phone and online labels.
                serviceBean = bean.getData();
                if (serviceBean != null) {
                    tvTimePhone.setText(serviceBean.getTime());
                    tvTimeOnline.setText(serviceBean.getTime());
                }
            }
        });
    }


    private void questionTypeList() {
        OkUtil.get("/biz/question/type/list", new HashMap<>(), new JsonCallback<ResponseBean<List<QuestionTypeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<QuestionTypeBean>> bean) {
                // Cleared first so a repeated response replaces the tabs instead of appending
                // duplicates.
                titles.clear();
                fragments.clear();

                // A fixed first tab whose fragment argument is the title text itself rather than a
                // type id.
                titles.add("猜你想问");
                fragments.add(ServiceQuestionFragment.newInstance("猜你想问"));
                for (QuestionTypeBean questionTypeBean : bean.getData()) {
                    // Only types with isUse == 1 become tabs, and the id is passed as a string.
                    // For example, types A(id 7, isUse 1), B(isUse 0), C(id 9, isUse 1) give tabs
                    // 猜你想问, A, C with arguments "猜你想问", "7", "9".
                    if (questionTypeBean.getIsUse() == 1) {
                        titles.add(questionTypeBean.getTypeName());
                        fragments.add(ServiceQuestionFragment.newInstance(questionTypeBean.getId() + ""));
                    }
                }

                FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
                viewPager.setAdapter(fragmentAdapter);
                // Setting the limit to the fragment count keeps every tab's page loaded. With the
                // three tabs above, the limit is 3.
                viewPager.setOffscreenPageLimit(fragments.size());
                // Bound after setAdapter so the tab layout can read page titles from the adapter.
                mTabLayout.setViewPager(viewPager);
                fragmentAdapter.notifyDataSetChanged();

            }
        });
    }


    private void getRedState() {
        OkUtil.get("/biz/complaintsSuggestions/getRedState", new HashMap<>(), new JsonCallback<ResponseBean<RedStateBean>>() {

            @Override
            public void onSuccess(ResponseBean<RedStateBean> bean) {
                if (bean != null && bean.getData() != null) {
                    // The dot shows only for state 2. Any other value, or a missing bean or data,
                    // hides it.
                    if (bean.getData().getFeedbackProgressRedState() == 2) {
                        //显示红点
                        feedbackProgressRedState.setVisibility(View.VISIBLE);
                    } else {
                        feedbackProgressRedState.setVisibility(View.GONE);
                    }
                } else {
                    feedbackProgressRedState.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Called for all seven ids through the debouncing listeners in
     * ServiceQuestionActivity_ViewBinding. The switch picks the action by view id.
     */
    @OnClick({R.id.tvCall, R.id.llonline, R.id.llCall, R.id.lltousu, R.id.lljianyi, R.id.llfaPiao, R.id.fankuijindu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCall:
                // Does nothing until getMyStaff has stored a non-empty phone.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtil.call(this, phone);
                }
                break;
            case R.id.llCall:
                // Dials the service's getNumber_digital value, not the staff phone, and only after
                // serviceInfo has returned one.
                if (serviceBean != null && !TextUtils.isEmpty(serviceBean.getNumber_digital())) {
                    PhoneUtil.call(this, serviceBean.getNumber_digital());
                }
                break;
            case R.id.llonline:
                //联系客服
                if (ClickUtils.isFastClick())
                    ServiceUtil.initYKF();
                break;
            case R.id.lltousu:
                //投诉
                ComplainAddActivity.start(this, null, "");
                // After opening the complaint page, records a click event under
                // "complaints_customer_service".
                PushEven.getInstance().customerBehaviorDataAll("complaints_customer_service", "", "", "click", "");
                break;
            case R.id.lljianyi:
                //意见建议
                ActivityRouter.startActivity(this, ServiceSuggestActivity.class);
                break;
            case R.id.llfaPiao:
                //发票
                ActivityRouter.startActivity(this, NewInvoiceActivity.class);
                break;
            case R.id.fankuijindu:
                //反馈进度
                String url = LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOSTNew + "/complain/", 1, "");
                // Opens the feedback-progress page in the web screen with the title 反馈进度.
                Web.startWebActivity(mContext, "反馈进度", url, "", true);
                break;
            default:
                break;
        }
    }
}
