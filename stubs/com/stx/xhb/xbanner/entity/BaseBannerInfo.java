// Stand-in for XBanner (com.stx.xhb.xbanner): a banner item's image and title.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
