// Stand-in for the Tencent WebService search's SuggestionParam: places matching a keyword, for type-ahead.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class SuggestionParam {
    private String keyword;
    private String region;
    private LatLng location;
    private String filter;
    private int pageIndex = 1;
    private int pageSize = 10;

    public SuggestionParam() {
    }

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** The city whose places come first. */
    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }

    /** The point the distances are measured from and nearer places come first. */
    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Only places of this category. */
    public SuggestionParam filter(String filter) {
        this.filter = filter;
        return this;
    }

    public SuggestionParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SuggestionParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** The request's query parameters. */
    public Map<String, String> toQuery() {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("keyword", keyword == null ? "" : keyword);
        if (region != null) {
            q.put("region", region);
        }
        if (location != null) {
            q.put("location", String.valueOf(location));
        }
        if (filter != null) {
            q.put("filter", filter);
        }
        q.put("page_index", String.valueOf(pageIndex));
        q.put("page_size", String.valueOf(pageSize));
        return q;
    }
}
