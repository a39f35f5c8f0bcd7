/*
 * Holds one user's account and profile fields, such as ids, a token, display names, phone numbers,
 * status ints, a VipBean and remark image settings. Most strings start as "" and most ints as 0,
 * so their getters return those values until a setter changes them; imUserId, isNewCustomer, vip,
 * the guide list and the string fields from isWhiteOrder on start null. setRealPhone is the one
 * setter with a side effect, copying a non-empty value to SpUtil under "KEY_PHONE".
 * getUserLabelName and getRescueCompanyId return "" for null or empty, and toString prints a fixed
 * subset of the fields.
 */
package com.prirovik.obnoren.bean;

import android.text.TextUtils;

import com.dalriza.common.utils.SpUtil;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {
    /**
     * Starts as "", but setUserid stores whatever it gets, so getUserid() can still return null
     * after a setter call.
     */
    private String userid = "";//用户ID

    public int getDetailRemarkImageState() {
        return detailRemarkImageState;
    }

    public void setDetailRemarkImageState(int detailRemarkImageState) {
        this.detailRemarkImageState = detailRemarkImageState;
    }

    public List<String> getDetailRemarkImageGuideList() {
        return detailRemarkImageGuideList;
    }

    public void setDetailRemarkImageGuideList(List<String> detailRemarkImageGuideList) {
        this.detailRemarkImageGuideList = detailRemarkImageGuideList;
    }

    /**
     * detailRemarkImageState starts at 0 and the guide list starts null;
     * getDetailRemarkImageGuideList returns the stored list itself, not a copy.
     */
    private int detailRemarkImageState = 0;
    private List<String> detailRemarkImageGuideList;

    private String jwt = "";//token
    /**
     * msg_type starts at 2 rather than 0, so a fresh instance reports 2 before setMsg_type runs.
     */
    private int msg_type = 2;

    private String pic = "";
    private String showname = "";
    private String nickname = "";
    private String name = "";
    private String phone = "";
    public String getRealPhone() {
        return realPhone;
    }

    /**
     * The field is assigned first and on every call, even for null or ""; only a non-empty value
     * is also passed to SpUtil's setStringValue under "KEY_PHONE". For example, setRealPhone("")
     * makes getRealPhone() return "" but makes no SpUtil call, so this method never clears that
     * stored entry.
     */
    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
        if(!TextUtils.isEmpty(realPhone)) {
            SpUtil.getInstance().setStringValue("KEY_PHONE",realPhone);
        }
    }

    private String realPhone = "";

    private String tag = "";
    /**
     * The status and role fields are ints that start at 0; vip stays null until setVip is called.
     */
    private int auth_status = 0;
    private int enterprise_auth_status = 0;
    private VipBean vip;
    private int is_service_staff = 0;
    private int user_role = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public int getEnterprise_auth_status() {
        return enterprise_auth_status;
    }

    public void setEnterprise_auth_status(int enterprise_auth_status) {
        this.enterprise_auth_status = enterprise_auth_status;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public int getIs_service_staff() {
        return is_service_staff;
    }

    public void setIs_service_staff(int is_service_staff) {
        this.is_service_staff = is_service_staff;
    }

    public int getUser_role() {
        return user_role;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    public int getIsNeedSetLoginPassword() {
        return isNeedSetLoginPassword;
    }

    public void setIsNeedSetLoginPassword(int isNeedSetLoginPassword) {
        this.isNeedSetLoginPassword = isNeedSetLoginPassword;
    }

    private int isNeedSetLoginPassword = 0;

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    private String contactPhone = "";

    /**
     * Has no initialiser, so unlike the id and name strings declared with "", getImUserId()
     * returns null on a fresh instance.
     */
    private String imUserId;

    public Integer getIsNewCustomer() {
        return isNewCustomer;
    }

    public void setIsNewCustomer(Integer isNewCustomer) {
        this.isNewCustomer = isNewCustomer;
    }

    /**
     * A boxed Integer that starts null; unboxing it, as in int n = getIsNewCustomer(), throws
     * NullPointerException until a value is set.
     */
    private Integer isNewCustomer;//判断是否是新用户

    private String isWhiteOrder;

    private String signContractType;

    public String getOrderRemarkImageState() {
        return orderRemarkImageState;
    }

    public void setOrderRemarkImageState(String orderRemarkImageState) {
        this.orderRemarkImageState = orderRemarkImageState;
    }

    /**
     * A String here, while detailRemarkImageState above is an int.
     */
    private String orderRemarkImageState;

    public String getSignContractType() {
        return signContractType;
    }

    public void setSignContractType(String signContractType) {
        this.signContractType = signContractType;
    }

    public String getIsWhiteOrder() {
        return isWhiteOrder;
    }

    public void setIsWhiteOrder(String isWhiteOrder) {
        this.isWhiteOrder = isWhiteOrder;
    }

    /**
     * Returns "" for null or empty, so callers get no null from this getter.
     */
    public String getUserLabelName() {
        if(TextUtils.isEmpty(userLabelName)){
            return "";
        }
        return userLabelName;
    }

    public void setUserLabelName(String userLabelName) {
        this.userLabelName = userLabelName;
    }

    private String userLabelName;

    /**
     * Only the id getter swaps null or empty for ""; getRescueCompanyName() below returns null
     * when unset.
     */
    public String getRescueCompanyId() {
        if(TextUtils.isEmpty(rescueCompanyId)){
            return "";
        }
        return rescueCompanyId;
    }

    public void setRescueCompanyId(String rescueCompanyId) {
        this.rescueCompanyId = rescueCompanyId;
    }

    public String getRescueCompanyName() {
        return rescueCompanyName;
    }

    public void setRescueCompanyName(String rescueCompanyName) {
        this.rescueCompanyName = rescueCompanyName;
    }

    private String rescueCompanyId ;
    private String rescueCompanyName;

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    /**
     * signUp is an int starting at 0; like the other fields declared after contactPhone, it is not
     * part of toString.
     */
    private int signUp = 0;

    /**
     * Builds the text from userid through contactPhone, 16 fields in all; name, imUserId,
     * isNewCustomer, the remark image fields, userLabelName, the rescue company fields and signUp
     * are left out. A null field prints as "null", and vip prints through its own toString.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "userid='" + userid + '\'' +
                ", jwt='" + jwt + '\'' +
                ", msg_type=" + msg_type +
                ", pic='" + pic + '\'' +
                ", showname='" + showname + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", realPhone='" + realPhone + '\'' +
                ", tag='" + tag + '\'' +
                ", auth_status=" + auth_status +
                ", enterprise_auth_status=" + enterprise_auth_status +
                ", vip=" + vip +
                ", is_service_staff=" + is_service_staff +
                ", user_role=" + user_role +
                ", isNeedSetLoginPassword=" + isNeedSetLoginPassword +
                ", contactPhone='" + contactPhone + '\'' +
                '}';
    }
}
