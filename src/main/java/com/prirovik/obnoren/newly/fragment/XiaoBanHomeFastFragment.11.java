package com.prirovik.obnoren.newly.fragment;

import android.text.TextUtils;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.Web2;
import com.prirovik.obnoren.bean.CustomerMenuBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.adapter.HomeNavigationAdapter;
import com.prirovik.obnoren.newly.widget.ServicePhoneNumPopup;
import com.prirovik.obnoren.utils.LinkOutUrlBuildUtil;
import com.prirovik.obnoren.utils.PushEven;

public class XiaoBanHomeFastFragment extends BaseFragment implements HomeNavigationAdapter.OnItemClickListener {

    boolean isVisibleToUser =false;

    @Override
    public int getLayoutId() {
        return R.layout.frag_xiaobanhomefast;
    }

    @Override
    public void onTopicItemClick(CustomerMenuBean bean) {
        // The tracking event fires before any checks, so clicks that end in an early return are
        // still recorded.
        PushEven.getInstance().pushEvenNew("king_kong_area","",bean.getMenuCode());
        // Only link types "1" and "2" do anything; any other value ignores the click.
        if (bean.getLinkType().equals("1")){//外部链接
            if (TextUtils.isEmpty(bean.getLinkOutUrl())){
                return;
            }
            // A true result ends the click without opening any page.
            if (LinkOutUrlBuildUtil.judgmentLogin(getActivity(), bean.getIsOutLinkVerifyLogin())){
                return;
            }
            String url = LinkOutUrlBuildUtil.reBuildUrl(getActivity(), bean.getLinkOutUrl(), bean.getIsOutLinkVerifyLogin(), "");
            // Matched by exact display name, so renaming this menu entry changes which web
            // activity opens.
            if (bean.getMenuName().equals("司机端")){
                Web2.startWebActivity(mContext, " ", url, "", true);
            }else {
                Web.startWebActivity(mContext, "", url, "", true);
            }
        }else if (bean.getLinkType().equals("2")){//自定义
            if (TextUtils.isEmpty(bean.getLinkInsideAndroid())){
                return;
            }
            // These casts require the host activity to be NewMainActivity. "HandCart" is matched
            // as a substring; the other keys must match exactly.
            if (bean.getLinkInsideAndroid().equals("Business")){
                ((NewMainActivity) getActivity()).switchShopPage(true);
            }else if (bean.getLinkInsideAndroid().equals("Standard")){
                ((NewMainActivity) getActivity()).switchShopPage(false);
            }else if (bean.getLinkInsideAndroid().contains("HandCart")){
                ((NewMainActivity) getActivity()).toHandCart();
            }else if (bean.getLinkInsideAndroid().equals("Alert")){

                new XPopup.Builder(requireContext())
                        .asCustom(new ServicePhoneNumPopup(requireContext(), SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE"), new ServicePhoneNumPopup.SelectListener() {
                            @Override
                            public void selectOK(String phone) {
                                PhoneUtil.call(requireContext(),phone);
                            }
                        })).show();
            }else {
                // The value is appended directly to the package name, so it must carry its own
                // leading separator, e.g. ".ui.Foo".
                ActivityRouter.toPoint(mContext, mContext.getPackageName() + bean.getLinkInsideAndroid());
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }

    /**
     * Keeps the local flag in step with the visibility hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;


    }

}
