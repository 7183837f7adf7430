/*
 * Holds one home-page carousel slide as two read-only strings: the image link and a separate skip
 * link.
 */
package org.zendeto.erpapp.backend.entity.home;

import java.io.Serializable;

/**
 * 首页轮播图
 */
public class HomeBannerEntity implements Serializable {

    private String imageUrl;
    private String imageSkipUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageSkipUrl() {
        return imageSkipUrl;
    }
}
