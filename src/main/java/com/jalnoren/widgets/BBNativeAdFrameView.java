/*
 * Inflates the native ad layout and exposes its parts so the ad screen can fill them. setAdType
 * picks the frame and the default bottom image, and setBottomAd can replace that image from
 * assets. The content container and button are returned for the screen to fill and wire up. The
 * close button only reports through the INativeAd listener; the view closes nothing itself.
 */
package com.jalnoren.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnoren.interfaces.INativeAd;
import com.jalnoren.pluginbase.R;
import com.jalnoren.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * 原生广告框: the frame, the ad content with its button, the bottom ad and the close button.
 */
public class BBNativeAdFrameView extends RelativeLayout {
    private final ImageView frame;
    private final ImageView bottomAd;
    private final RelativeLayout contentContainer;
    private final Button contentButton;
    private INativeAd listener;

    public BBNativeAdFrameView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bb_bbad_native_view, this);
        frame = findViewById(R.id.bb_bbad_native_frame);
        bottomAd = findViewById(R.id.bb_bbad_native_bottomad);
        contentContainer = findViewById(R.id.bb_bbad_native_content);
        contentButton = findViewById(R.id.bb_bbad_native_content_button);
        // Taps before setOnAdListener is called are ignored.
        findViewById(R.id.bb_bbad_native_close_btn).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseAd();
            }
        });
    }

    /**
     * 1 is the landscape frame, any other type the portrait one; the bottom ad shows the default
     * recommendation until setBottomAd.
     */
    public void setAdType(int adType) {
        // When the app runs as the package named here, other default bottom images are used.
        boolean care = "com.ralbetec.jalnoren.care".equals(getContext().getPackageName());
        if (adType == 1) {
            frame.setImageResource(R.mipmap.native_ad_frame);
            bottomAd.setImageResource(care ? R.mipmap.native_amusement : R.mipmap.nativead_babybusworld);
        } else {
            frame.setImageResource(R.mipmap.native_ad_frame_vertical);
            bottomAd.setImageResource(care ? R.mipmap.native_amusement_v : R.mipmap.nativead_babybusworld_v);
        }
    }

    public void setOnAdListener(INativeAd listener) {
        this.listener = listener;
    }

    /**
     * Shows the image at path in the app's assets.
     */
    public void setBottomAd(String path) {
        // The path is relative to the assets root. A missing or unreadable asset is logged and the
        // current image, such as the default from setAdType, stays. The stream closes either way.
        try (InputStream in = getContext().getAssets().open(path)) {
            bottomAd.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            LogUtil.e("[BBNativeAdFrameView] no bottom ad " + path);
        }
    }

    /**
     * Returned so the screen can change it directly, for example its background.
     */
    public ImageView getBottomAd() {
        return bottomAd;
    }

    /**
     * The screen places ad content, such as the loaded AdMob view, into this container.
     */
    public RelativeLayout getContentContainer() {
        return contentContainer;
    }

    public Button getContentButton() {
        return contentButton;
    }
}
