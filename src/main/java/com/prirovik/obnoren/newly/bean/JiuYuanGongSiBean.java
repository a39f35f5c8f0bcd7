/*
 * A serializable, getter-only record of a name, an id, a distance held as a string, and a takeAble
 * flag that defaults to false.
 */
package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

public class JiuYuanGongSiBean implements Serializable {
    private String name;
    private String id;
    private String distance;
    private boolean takeAble;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isTakeAble() {
        return takeAble;
    }
}
