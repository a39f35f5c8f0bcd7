package com.dalriza.common.citypicker.model;

/**
 * A city shown in a grid: a popular one (hot) or a recently used one. In the main list the two
 * header rows are HotCity entries too.
 */
public class HotCity extends City {
    private final boolean hot;

    public HotCity(String name, boolean hot) {
        super(name, "", "", "");
        this.hot = hot;
    }

    public boolean isHot() {
        return hot;
    }

    @Override
    public String getSection() {
        return hot ? "热门城市" : "最近使用";
    }
}
