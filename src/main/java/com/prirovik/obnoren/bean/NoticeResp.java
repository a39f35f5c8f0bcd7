/*
 * Holds a list of NoticeBean entries, infos, which is null until set, and an int allPage, which
 * reads 0 when absent.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class NoticeResp {

    private List<NoticeBean> infos;
    private int allPage;

    public List<NoticeBean> getInfos() {
        return infos;
    }

    public void setInfos(List<NoticeBean> infos) {
        this.infos = infos;
    }

    public int getAllPage() {
        return allPage;
    }

    public void setAllPage(int allPage) {
        this.allPage = allPage;
    }
}
