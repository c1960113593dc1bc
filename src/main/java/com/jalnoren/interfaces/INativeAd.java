/*
 * Callback that BBNativeAdFrameView fires when its close button is tapped.
 */
package com.jalnoren.interfaces;

/**
 * 原生广告回调
 */
public interface INativeAd {
    void onCloseAd();
}
