package com.dalriza.common.citypicker.model;

import java.util.List;

/**
 * The user's recently used cities.
 */
public class UserUseCityBean {
    private List<String> cites;

    public List<String> getCites() {
        return cites;
    }
}
