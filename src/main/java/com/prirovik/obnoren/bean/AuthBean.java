/*
 * A name, a number, an integer auth_status and a handwritten signature image reference, all
 * read-only through getters.
 */
package com.prirovik.obnoren.bean;

public class AuthBean {
    private String name;
    private String number;
    private int auth_status;
    private String handwrittenSignatureImage;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public String getHandwrittenSignatureImage() {
        return handwrittenSignatureImage;
    }
}
