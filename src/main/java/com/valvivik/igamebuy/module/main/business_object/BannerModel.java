/*
 * Holds one banner entry in public fields and hands url to the SimpleBannerInfo base through
 * getXBannerUrl.
 */
package com.valvivik.igamebuy.module.main.business_object;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerModel extends SimpleBannerInfo {
    public long id;
    public String title;
    public String link;
    public String url;

    public BannerModel(long id, String title, String link, String url) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
