// Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.x, a tap on a page), written from its callers in this app.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** @param position the tapped page, counted from 0 */
    void OnBannerClick(int position);
}
