/*
 * Sends analytics events to Umeng with the application as context, logging each one as a trace
 * first.
 */
package com.jalnoren.umeng;

import com.jalnoren.app.App;
import com.jalnoren.utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计: each event goes to the Umeng SDK.
 */
public class BBUmengAnalytics {
    private static final BBUmengAnalytics instance = new BBUmengAnalytics();

    public static BBUmengAnalytics get() {
        return instance;
    }

    public void sendEvent(String eventId) {
        // The tests read this trace, tagged jalnoren, to check that an event was sent.
        LogUtil.t("event " + eventId);
        MobclickAgent.onEvent(App.get(), eventId);
    }

    public void sendEvent(String eventId, String label) {
        LogUtil.t("event " + eventId + " " + label);
        MobclickAgent.onEvent(App.get(), eventId, label);
    }
}
