/*
 * Creates plugins by reflection from their class names and keeps them in a LinkedHashMap, so each
 * lifecycle call that AppActivity passes on reaches them in creation order. Every lifecycle method
 * here just fans the call out to all stored plugins. A plugin joins only through createPlugins.
 */
package com.jalnoren.managers;

import android.content.Intent;

import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.utils.LogUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 插件管理: creates the plugins by class name and passes the main activity's lifecycle on.
 */
public class BBPluginManager {
    private static final BBPluginManager instance = new BBPluginManager();

    /** The plugins, keyed by their full class name. */
    public Map<String, BBPlugin> plugins = new LinkedHashMap<>();

    public static BBPluginManager get() {
        return instance;
    }

    /**
     * Each class needs a public no-argument constructor. The plugin is stored before its onCreate
     * runs, so one whose onCreate throws stays in the map. Any failure is logged and the loop goes
     * on to the next name. A repeated name replaces the earlier instance but keeps its place in
     * the order.
     */
    public void createPlugins(String... classNames) {
        for (String className : classNames) {
            try {
                BBPlugin plugin = (BBPlugin) Class.forName(className).newInstance();
                plugins.put(className, plugin);
                plugin.onCreate();
            } catch (Exception e) {
                LogUtil.e("[BBPluginManager] create " + className + " fail!");
                e.printStackTrace();
            }
        }
    }

    /**
     * Goes through resume because BBPlugin.onResume is protected; pause works the same way below.
     */
    public void onResume() {
        for (BBPlugin plugin : plugins.values()) {
            plugin.resume();
        }
    }

    public void onPause() {
        for (BBPlugin plugin : plugins.values()) {
            plugin.pause();
        }
    }

    public void onStop() {
        for (BBPlugin plugin : plugins.values()) {
            plugin.onStop();
        }
    }

    public void onDestory() {
        for (BBPlugin plugin : plugins.values()) {
            plugin.onDestory();
        }
    }

    public void onFinish() {
        for (BBPlugin plugin : plugins.values()) {
            plugin.onFinish();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BBPlugin plugin : plugins.values()) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
