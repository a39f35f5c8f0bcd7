package com.dalriza.common.citypicker.adapter;

import com.dalriza.common.citypicker.model.City;

/**
 * From the picker's lists to the picker: a city was tapped, or the location row asks to locate.
 */
public interface InnerListener {
    void dismiss(int position, City data);

    void locate();
}
