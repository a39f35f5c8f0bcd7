/*
 * Backs a settings screen: it holds LiveData for the version label, the
 * personalized-recommendation switch, store WeChat group membership and the two agreement titles,
 * and turns click handlers into activity launches, web pages, popups, WeChat shares and logout.
 * initContext fills this state, first from SharedPreferences and then from three GET requests
 * whose callbacks overwrite the defaults when data arrives. The recommendation switch keeps its
 * last known value under a per-user preferences key, so the cached value shows at once and the
 * server value replaces it later. toTuiJian posts a change and, on error, puts the switch back to
 * the value it had before the call.
 */
package com.prirovik.obnoren.newly.activity.setting.setting

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.TuGuideEvaluationRecordSaveClickBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.AppUtil
import com.dalriza.common.utils.ClickUtils
import com.dalriza.common.utils.SpUtil
import com.dalriza.common.utils.ToastUtil
import com.dalriza.common.utils.UpdateAppActiveUtil
import com.lxj.xpopup.XPopup
import com.prirovik.obnoren.App
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.AboutActivity
import com.prirovik.obnoren.activity.HtmlTextActivity
import com.prirovik.obnoren.activity.ModifyContactActivity
import com.prirovik.obnoren.activity.Web
import com.prirovik.obnoren.newly.activity.NewMainActivity
import com.prirovik.obnoren.newly.activity.address.AddressListActivity
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity
import com.prirovik.obnoren.newly.activity.setting.AccountSetActivity
import com.prirovik.obnoren.newly.bean.AgreementTitleBean
import com.prirovik.obnoren.newly.bean.PersonalizedContentRecommendStatusBean
import com.prirovik.obnoren.update.UpDataUtil
import com.prirovik.obnoren.utils.HttpConst
import com.prirovik.obnoren.utils.MarketUtils
import com.prirovik.obnoren.utils.OneKeyLoginUtil
import com.prirovik.obnoren.utils.PermissionUtil
import com.prirovik.obnoren.utils.UserUtil
import com.prirovik.obnoren.utils.WeChatUtils
import com.prirovik.obnoren.widget.XpoShareAppPopup

class SettingViewModel : BaseViewModel() {
    /**
     * Empty until initContext sets it to "v" followed by the app's version name.
     */
    val version = MutableLiveData<String>("")
    /**
     * True means recommend status 1; the false default is replaced first by the cached value and
     * then by the server value.
     */
    val checked = MutableLiveData<Boolean>(false)
    val inGroup = MutableLiveData<Boolean>(false)//是否已加入微信群
    /**
     * These defaults stay until the title list response has a non-empty title for the matching
     * dict code.
     */
    val userAgreementTitle = MutableLiveData<String>("用户服务协议")
    val privacyAgreementTitle = MutableLiveData<String>("隐私政策")

    companion object {
        // The base key gets "_userId" appended when a logged-in user has an id, so each user
        // caches their own switch state.
        private const val KEY_PERSONALIZED_CONTENT_RECOMMEND_STATUS = "personalized_content_recommend_status"
        // These codes are matched against dictCode in the title list response and are also passed
        // as the "type" extra to HtmlTextActivity.
        private const val DICT_CODE_USER_AGREEMENT = "user_agreement"
        private const val DICT_CODE_PRIVACY_AGREEMENT = "privacy_agreement"
    }

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        version.value = "v" + AppUtil.getVersionName(context)
        // The cached load runs before the server request, so the switch shows the stored state at
        // once and the async callback then overwrites it.
        loadPersonalizedContentRecommendStatus()
        getPersonalizedContentRecommendStatus()
        tuGuideEvaluationRecordCheckStoreGroup()
        getAgreementTitleList()
    }

    fun toTuiJian(isChecked: Boolean) {
        // Captured before the request so onError can restore the switch to its state before this
        // call.
        val oldChecked = checked.value ?: false
        val map = mapOf(
            "recommendStatus" to if (isChecked) 1 else 0
        )
        OkUtil.post("/api/user/personalizedContentRecommend/switch", map, object : JsonCallback<ResponseBean<PersonalizedContentRecommendStatusBean>>() {
            override fun onSuccess(bean: ResponseBean<PersonalizedContentRecommendStatusBean>) {
                // The server's status wins; if data or its status is null, the requested value is
                // used, e.g. isChecked true sends 1 and with null data stores 1 and sets checked
                // to true.
                val recommendStatus = bean.data?.recommendStatus ?: if (isChecked) 1 else 0
                savePersonalizedContentRecommendStatus(recommendStatus)
                checked.value = recommendStatus == 1
            }

            override fun onError(e: Exception) {
                super.onError(e)
                // Setting checked back to the earlier value undoes the toggle for observers, and
                // nothing is written to the cache.
                checked.value = oldChecked
            }
        })
    }

    private fun getPersonalizedContentRecommendStatus() {
        OkUtil.get("/api/user/personalizedContentRecommend/status", null, object : JsonCallback<ResponseBean<PersonalizedContentRecommendStatusBean>>() {
            override fun onSuccess(bean: ResponseBean<PersonalizedContentRecommendStatusBean>) {
                // Missing data or status leaves both cache and switch unchanged, and with no
                // onError override a failed request does the same.
                val recommendStatus = bean.data?.recommendStatus ?: return
                savePersonalizedContentRecommendStatus(recommendStatus)
                checked.value = recommendStatus == 1
            }
        })
    }

    private fun loadPersonalizedContentRecommendStatus() {
        val key = getPersonalizedContentRecommendStatusKey()
        // Only a stored value replaces the false default, so an absent key leaves checked as it is
        // instead of reading a default int.
        if (SpUtil.getInstance().sharedPreferences.contains(key)) {
            checked.value = SpUtil.getInstance().getIntValue(key) == 1
        }
    }

    private fun savePersonalizedContentRecommendStatus(recommendStatus: Int) {
        SpUtil.getInstance().setIntValue(getPersonalizedContentRecommendStatusKey(), recommendStatus)
    }

    private fun getPersonalizedContentRecommendStatusKey(): String {
        // A logged-in user with id "42" gives "personalized_content_recommend_status_42"; logged
        // out or an empty id gives the base key.
        val userId = if (UserUtil.getInstance().isLogin) UserUtil.getInstance().userBean?.userid.orEmpty() else ""
        return if (userId.isEmpty()) KEY_PERSONALIZED_CONTENT_RECOMMEND_STATUS else "${KEY_PERSONALIZED_CONTENT_RECOMMEND_STATUS}_$userId"
    }

    fun accountSetClick(){
        ActivityRouter.startActivity(requireContext(), AccountSetActivity::class.java)
    }

    fun modifyContactClick(){
        if (UserUtil.getInstance().isLogin){
            ActivityRouter.startActivity(requireContext(), ModifyContactActivity::class.java)
        }else{
            // When no user is logged in, the one-key login flow starts instead of opening the
            // contact screen.
            OneKeyLoginUtil.getInstance(requireActivity()).init()
        }
    }

    fun taiTouClick(){
        val bundle = Bundle()
        // The invoice head screen gets isJump set to false.
        bundle.putBoolean("isJump",false)
        ActivityRouter.startActivity(requireContext(), NewInvoiceHeadMntActivity::class.java,bundle)
    }

    fun toAddressClick(){
        // Navigation happens only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            ActivityRouter.startActivity(requireContext(), AddressListActivity::class.java)
        }
    }

    fun toPermission(){
        PermissionUtil.getInstance(requireActivity(), requireActivity()!!.packageName).GoToSetting()
    }

    fun toHaoPing(){
        MarketUtils.getTools().startMarket(requireActivity(), requireActivity()!!.packageName)
    }

    fun toInvite(){
        // The share popup cannot be closed by touching outside or pressing back; its callback
        // index 0 shares to WeChat friends, 1 to Moments, and any other index does nothing.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                XpoShareAppPopup(
                    requireActivity()!!
                ) { index ->
                    when (index) {
                        0 -> {
                            weixin()
                        }
                        1 -> {
                            weixinQuan()
                        }
                    }
                }
            )
            .show()
    }

    fun toUserAgreement(){
        val bundle = Bundle()
        // The title comes from the LiveData at click time, so it is the server title if one has
        // loaded and the default otherwise.
        bundle.putString("title", userAgreementTitle.value)
        bundle.putString("type", DICT_CODE_USER_AGREEMENT)
        ActivityRouter.startActivity(requireContext(), HtmlTextActivity::class.java, bundle)
    }

    fun toPrivacyAgreement(){
        val bundle = Bundle()
        bundle.putString("title", privacyAgreementTitle.value)
        bundle.putString("type", DICT_CODE_PRIVACY_AGREEMENT)
        ActivityRouter.startActivity(requireContext(), HtmlTextActivity::class.java, bundle)
    }

    private fun getAgreementTitleList(){
        OkUtil.get("/api/agreement/title/list", null, object : JsonCallback<ResponseBean<List<AgreementTitleBean?>>>() {
            override fun onSuccess(bean: ResponseBean<List<AgreementTitleBean?>>) {
                val list = bean.data ?: return
                for (item in list) {
                    val dictCode = item?.dictCode
                    val agreementTitle = item?.agreementTitle
                    // Null items and entries with a null or empty code or title are skipped,
                    // unknown codes are ignored, and if a code repeats the last entry wins.
                    if (dictCode.isNullOrEmpty() || agreementTitle.isNullOrEmpty()) continue
                    when (dictCode) {
                        DICT_CODE_USER_AGREEMENT -> userAgreementTitle.value = agreementTitle
                        DICT_CODE_PRIVACY_AGREEMENT -> privacyAgreementTitle.value = agreementTitle
                    }
                }
            }
        })
    }

    fun toGuiZe(){
        // App.token is read at click time and put into the page's query string.
        Web.startWebActivity(requireActivity(), "法律条款与平台规则", "${HttpConst.HtmlHOST}/punter/#/pages/agree/userAgreement?token=${App.token}&usertype=customer&version=1", "", true)
    }

    fun toQingDan(){
        Web.startWebActivity(requireActivity(), "收集个人信息清单", "${HttpConst.HtmlHOSTNew}/pics/?appType=1", "", true)

    }

    /**
     * 第三方合作清单
     */
    fun toHeZuo(){
        Web.startWebActivity(requireContext(), "第三方合作清单", "${HttpConst.HtmlHOSTNew}/pics/pages/index/thirdparty?appType=1", "", true)
    }

    fun toUpdate(){
        if (ClickUtils.isFastClick()) {
            // The check runs only when ClickUtils.isFastClick() returns true, with "2" and a
            // no-update message passed to the updater.
            UpDataUtil.getInstance().checkApp("2", "暂无更新", null)
        }
    }

    fun toAbout(){
        ActivityRouter.startActivity(requireContext(), AboutActivity::class.java)
    }

    fun loginOut(){
        // setLoginOut runs only when the user confirms, and the popup is destroyed on dismiss.
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true).asConfirm("确定退出？", "") { setLoginOut() }.show()
    }

    fun toWeb(){
        Web.startWebActivity(requireContext(), "鲁ICP备2023013196号-4A", "https://beian.miit.gov.cn", "", true)
    }

    private fun setLoginOut() {
        ToastUtil.show("已退出")
        // The user is cleared first, then the user_label_pop_last value is reset to 0 and the
        // logout duration is reported before the main screen opens.
        UserUtil.getInstance().setUserBean(null, true)
        SpUtil.getInstance().setLongValue("user_label_pop_last", 0L)
        UpdateAppActiveUtil.getInstance().countAppLogoutDuration(requireActivity(), "")
        val bundle = Bundle()
        // Index 0 is passed to NewMainActivity.
        bundle.putInt("index", 0)
        ActivityRouter.startActivity(requireActivity(), NewMainActivity::class.java, bundle)
    }

    /**
     * 微信好友
     */
    fun weixin() {
        // When WeChat is not installed, a toast is shown and nothing is shared.
        if (!WeChatUtils.isWeChatAppInstalled(requireActivity())) {
            ToastUtil.show("分享失败，请先安装微信")
            return
        }
        // A webpage share that uses the launcher icon bitmap as its image, with a fixed title,
        // text and app store page.
        val shareParams: Platform.ShareParams? = Platform.ShareParams().apply {
            this.shareType = Platform.SHARE_WEBPAGE
            this.imageData =
                BitmapFactory.decodeResource(requireActivity()!!.resources, R.mipmap.ic_launcher_notice)
            this.title = "拖车帝"
            this.text = "拖车就用拖车帝！商运、旅运、救援，马上下载，一键呼叫拖车！"
            this.url = "https://sj.qq.com/appdetail/com.prirovik.obnoren"
        }
        // Only the platform differs from weixinQuan: Wechat.NAME shares to a friend chat.
        val weixin: Platform = ShareSDK.getPlatform(Wechat.NAME)
        weixin.let {
            // The listener is set before share so each outcome (complete, error, cancel) shows its
            // own toast.
            it.platformActionListener = object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform,
                    i: Int,
                    hashMap: HashMap<String, Any>
                ) {
                    ToastUtil.show("分享成功")
                }

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    ToastUtil.show("分享失败")
                }

                override fun onCancel(platform: Platform, i: Int) {
                    ToastUtil.show("分享取消")
                }
            }
            it.share(shareParams)
        }
    }

    /**
     * 微信朋友圈
     */
    fun weixinQuan() {
        // Same install check as weixin; without WeChat the share stops here.
        if (!WeChatUtils.isWeChatAppInstalled(requireActivity())) {
            ToastUtil.show("分享失败，请先安装微信")
            return
        }
        val shareParams: Platform.ShareParams? = Platform.ShareParams().apply {
            this.shareType = Platform.SHARE_WEBPAGE
            this.imageData =
                BitmapFactory.decodeResource(requireActivity()!!.resources, R.mipmap.ic_launcher_notice)
            this.title = "拖车帝"
            this.text = "拖车就用拖车帝！商运、旅运、救援，马上下载，一键呼叫拖车！"
            this.url = "https://sj.qq.com/appdetail/com.prirovik.obnoren"
        }
        // WechatMoments.NAME sends the same parameters to Moments instead of a friend chat.
        val weixin: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        weixin.let {
            it.platformActionListener = object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform,
                    i: Int,
                    hashMap: HashMap<String, Any>
                ) {
                    ToastUtil.show("分享成功")
                }

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    ToastUtil.show("分享失败")
                }

                override fun onCancel(platform: Platform, i: Int) {
                    ToastUtil.show("分享取消")
                }
            }
            it.share(shareParams)
        }
    }

    /**
     * 获取是否加入门店微信群
     */
    fun tuGuideEvaluationRecordCheckStoreGroup(){
        // Reset to false before each request, so a failed request or one with null data leaves the
        // group flag false.
        inGroup.value = false
        OkUtil.get("/tuGuideEvaluationRecord/checkStoreGroup", null, object : JsonCallback<ResponseBean<TuGuideEvaluationRecordSaveClickBean>>() {
            override fun onSuccess(bean: ResponseBean<TuGuideEvaluationRecordSaveClickBean>) {
                // Only a response with data updates the flag.
                if (bean.data!=null) {
                    inGroup.value = bean.data.inGroup
                }
            }
        })
    }
}
