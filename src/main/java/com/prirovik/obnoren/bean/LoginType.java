/*
 * Wraps a single login string, readable through getLogin and null until filled.
 */
package com.prirovik.obnoren.bean;

public class LoginType {
    private String login;

    public String getLogin() {
        return login;
    }
}
