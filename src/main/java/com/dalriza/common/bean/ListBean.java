/*
 * A generic wrapper for one page of items; getInfos never returns null and gives a fresh empty
 * list when infos is null.
 */
package com.dalriza.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of paged "info" lists: {"infos":[...]}.
 */
public class ListBean<T> {
    private List<T> infos = new ArrayList<>();

    public List<T> getInfos() {
        return infos == null ? new ArrayList<T>() : infos;
    }

    public void setInfos(List<T> infos) {
        this.infos = infos;
    }
}
