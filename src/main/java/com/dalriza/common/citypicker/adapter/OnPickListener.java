package com.dalriza.common.citypicker.adapter;

import com.dalriza.common.citypicker.model.City;

/**
 * What the city picker reports: a picked city, or a request to locate again.
 */
public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();
}
