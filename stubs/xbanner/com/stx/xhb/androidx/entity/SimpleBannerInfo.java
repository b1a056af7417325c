// Stand-in for the XBanner library (com.stx.xhb.androidx), which no package registry serves.
// Written from this app's callers only.
package com.stx.xhb.androidx.entity;

/**
 * One banner entry. Subclasses say where the image comes from; the app's image loader reads it.
 */
public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
