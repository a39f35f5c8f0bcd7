/*
 * Builds a RecyclerView on the current top activity and binds it to an empty list through the
 * shared setCommonAdapter binding helper.
 */
package com.dalriza.common.temp;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.binding.adapter.RecyclerViewAdapterKt;

import dev.DevUtils;

import java.util.ArrayList;

public class TJava {


    public static void main(String[] args) {
        RecyclerView v = new RecyclerView(DevUtils.getTopActivity());
        RecyclerViewAdapterKt.setCommonAdapter(v, new ArrayList<>());
    }
}
