/*
 * Opens a URL in whatever app handles viewing it, started from the main activity.
 */
package com.jalnoren.plugin.webview;

import android.content.Intent;
import android.net.Uri;

import com.jalnoren.app.App;
import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.utils.LogUtil;

/**
 * 网页插件: opens links for the user.
 */
public class PluginWebView extends BBPlugin {

    /**
     * Only url is used to open the link; the other arguments are just logged. If no app handles
     * the URL, startActivity throws.
     */
    public void openLink(String url, String appKey, String shortName, String from, int openType) {
        LogUtil.t("openLink " + url + " " + appKey + " " + shortName + " from " + from + " type " + openType);
        App.get().mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
