/*
 * Wraps a list of DriverBean entries under conArr, which may be null.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class DriverLocationResp {
    private List<DriverBean> conArr;

    public List<DriverBean> getConArr() {
        return conArr;
    }
}
