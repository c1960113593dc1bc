// Stand-in for Google Mobile Ads' NativeExpressAdView (the SDK and its ad network are not
// served): it has no ad to give (error 3, no fill) unless fill is set; filled, it loads at once
// as a blank view and takes a tap as a click on the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Set by a run or test to have the ad network fill the request. */
    public static boolean fill;

    private AdListener adListener;

    public NativeExpressAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (fill) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
