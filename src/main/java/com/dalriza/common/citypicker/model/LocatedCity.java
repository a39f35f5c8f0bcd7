package com.dalriza.common.citypicker.model;

/**
 * The city of the current location, shown in the first row.
 */
public class LocatedCity extends City {
    public LocatedCity(String name) {
        super(name, "", "", "");
    }

    @Override
    public String getSection() {
        return "定位城市";
    }
}
