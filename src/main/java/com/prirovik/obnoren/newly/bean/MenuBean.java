/*
 * Describes one menu entry: a title, image resource ints, an optional count and tag list, and an
 * on/off status. The constructor that is called decides the starting status and which image fields
 * are set. Title, status and num can change later through setters.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class MenuBean {
    private String title;
    private boolean status;
    private int num;
    private int img;
    private int imgno;
    private List<String> tagRemark;

    public MenuBean(String title, int img) {
        this.title = title;
        this.img = img;
        this.status = true;
    }

    /**
     * This is the only constructor that sets imgno, and the only one that leaves status false. The
     * other two start enabled with imgno at 0.
     */
    public MenuBean(String title, int img, int imgno) {
        this.title = title;
        this.img = img;
        this.imgno = imgno;
    }

    public MenuBean(String title, int img, List<String> tagRemark) {
        this.title = title;
        this.img = img;
        this.tagRemark = tagRemark;
        this.status = true;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getImg() {
        return img;
    }

    public int getImgno() {
        return imgno;
    }

    public List<String> getTagRemark() {
        return tagRemark;
    }
}
