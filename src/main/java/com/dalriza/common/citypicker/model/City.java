package com.dalriza.common.citypicker.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A city of the picker list, as /api/region/allCity sends it.
 */
public class City implements Serializable {
    private String name;
    private String province;
    private String pinyin;
    private String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    /**
     * The list section the city falls in: the first letter of its pinyin, or "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
