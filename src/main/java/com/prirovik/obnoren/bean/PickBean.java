/*
 * An entry for the contrarywind picker wheel. The wheel shows getPickerViewText, while value
 * carries the entry's payload and is the only field with a setter.
 */
package com.prirovik.obnoren.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class PickBean implements IPickerViewData {
    private String name;
    private String pickerViewText;
    private String value;
    /**
     * cityName and provinceName have no setter or constructor argument, so nothing in this class
     * gives them a value.
     */
    private String cityName;
    private String provinceName;

    /**
     * pickerViewText is copied from name here and has no setter, so the text the picker shows
     * stays the constructor's name.
     */
    public PickBean(String name, String value) {
        this.name = name;
        this.pickerViewText = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return pickerViewText;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
