/*
 * One report entry: a description, a creation time kept as text, and a list of image URLs that is
 * null when it was never written.
 */
package com.prirovik.obnoren.newly.bean;

import java.util.List;

public class ReportCustomerListBean {
    private String description;
    private String createTime;
    private List<String> imageUrls;

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
