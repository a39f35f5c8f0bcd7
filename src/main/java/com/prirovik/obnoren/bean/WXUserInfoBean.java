/*
 * Public fields for one user profile; sex is an int that starts at 0, while the strings and the
 * privilege list start null.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class WXUserInfoBean {

    public int sex;
    public String openid;
    public String nickname;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String unionid;
    public List<String> privilege;
}
