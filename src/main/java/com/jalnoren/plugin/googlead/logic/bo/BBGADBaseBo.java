/*
 * Abstract base for one type of self-promoted ad, storing its ads in SpUtil under kc_selfAd.
 * setData parses the server's JSON list and hands each ad to the subclass's handleDetail. The
 * helpers support a download-then-save path: downloadImage fetches the image on a single
 * background thread, and handleSuccess or handleFail then stores the ad or deletes its folder.
 * getData reads the saved list back and asks the subclass for an answer per ad. init must run
 * before any storage use.
 */
package com.jalnoren.plugin.googlead.logic.bo;

import android.text.TextUtils;

import com.jalnoren.app.Const;
import com.jalnoren.plugin.googlead.bean.ADDetailBean;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.downloadutils.DownloadInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @des 自推广告基类: takes the ad list, downloads each ad's image and answers the game with the
 * saved ads that may show.
 */
public abstract class BBGADBaseBo {
    /** Downloads run one at a time, off the caller's thread. */
    private static final ExecutorService DOWNLOADER = Executors.newSingleThreadExecutor();

    protected String TAG;
    /** This type's folder under /bbzmt/. */
    protected String mFilePath;
    /** The SpUtil key of this type's downloaded ads. */
    protected String kc_selfAd;

    /**
     * Until this runs, kc_selfAd is null. Type 2, for example, keys the list as kc_selfAd_2.
     */
    protected void init(int type) {
        kc_selfAd = "kc_selfAd_" + type;
    }

    /**
     * Receives each ad of the incoming list in list order; what happens next is up to the
     * subclass.
     */
    protected abstract void handleDetail(ADDetailBean data);

    /**
     * Returns the game's answer for one saved ad, or an empty string to skip it.
     */
    protected abstract String getADDetail(ADDetailBean data);

    /**
     * The game hands in the ad list, a JSON array as the ad server sends it.
     */
    public void setData(String json) {
        // A list that fails to parse yields only the ads read before the bad element, or none at
        // all.
        for (ADDetailBean bean : handleJson(json)) {
            handleDetail(bean);
        }
    }

    /**
     * Of the saved ads, the answer for the first one that may show, else "".
     */
    public String getData() {
        // Reads the saved list, not the last list given to setData. With nothing saved, the
        // default "[]" gives no ads and the result is "".
        for (ADDetailBean bean : handleJson(SpUtil.getString(kc_selfAd, "[]"))) {
            String result = getADDetail(bean);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        return "";
    }

    /**
     * Fetches data's image (a URL) into its folder under name (null: the URL's file name); on
     * success the image becomes that file's path relative to Const.SELF_PATH.
     */
    protected void downloadImage(final ADDetailBean data, final String name, final DownloadListener listener) {
        // DownloadAction fires on the caller's thread before the download is queued. The success
        // and fail callbacks fire later on the download thread.
        listener.DownloadAction(data);
        final String url = data.getImage();
        // With no name, the text after the last slash is used: an image path ending in /img/a.png
        // saves as a.png. A path with no slash is used whole, since lastIndexOf gives -1 and the
        // substring starts at 0.
        final String fileName = name != null ? name : url.substring(url.lastIndexOf('/') + 1);
        final File file = new File(data.getFolderPath(), fileName);
        final DownloadInfo info = new DownloadInfo(url, file);
        // Downloads queue on the single thread, so a second ad waits until the first has finished.
        DOWNLOADER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    // Any status other than 200 counts as a failure and ends in
                    // DownloadFailAction.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    // Creates the ad's folder when it is missing; an existing file is overwritten.
                    file.getParentFile().mkdirs();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // On failure, image stays the URL. handleFail is the helper that deletes the ad's
                // folder.
                LogUtil.e(TAG, "下载失败：" + url + " " + e);
                listener.DownloadFailAction(data, info);
                return;
            }
            // Only now does image change from the URL to the saved path: relative path r and file
            // a.png give r/a.png, which isFileModified joins to Const.SELF_PATH.
            data.setImage(data.getRelativePath() + "/" + fileName);
            listener.DownloadSuccessAction(data, info);
        });
    }

    /**
     * Saves the downloaded ad into this type's list, in place of one with the same id.
     */
    protected synchronized void handleSuccess(ADDetailBean data) {
        // This is a read-modify-write of the saved list. It is synchronized so concurrent calls on
        // this object cannot overwrite each other's result.
        List<ADDetailBean> list = handleJson(SpUtil.getString(kc_selfAd, "[]"));
        List<ADDetailBean> saved = new ArrayList<>();
        for (ADDetailBean bean : list) {
            // Drops any saved ad with the same id, so an updated ad replaces its old entry instead
            // of being listed twice. The new ad goes at the end.
            if (!TextUtils.equals(bean.getId(), data.getId())) {
                saved.add(bean);
            }
        }
        saved.add(data);
        // handleDetailList stores neither relativePath nor folderPath, so ads read back in getData
        // lack them.
        SpUtil.putString(kc_selfAd, handleDetailList(saved));
    }

    protected void handleFail(ADDetailBean data) {
        removeLocalResources(data);
    }

    /**
     * Both ends are inclusive. An ad missing startTime and endTime reads them as 0, so it is out
     * of time for any current clock.
     */
    protected boolean isInTime(ADDetailBean data) {
        long now = System.currentTimeMillis();
        return data.getStartTime() <= now && now <= data.getEndTime();
    }

    /**
     * Whether the ad's downloaded image is gone.
     */
    protected boolean isFileModified(ADDetailBean data) {
        // True when no regular file exists at Const.SELF_PATH plus the saved image path. This is
        // the case, for example, before the download, while image is still a URL.
        return !new File(Const.SELF_PATH + data.getImage()).isFile();
    }

    /**
     * Deletes the ad's folder.
     */
    protected void removeLocalResources(ADDetailBean data) {
        // The folder is "/bbzmt/" plus mFilePath plus the ad id under the storage root, with no
        // separator added between mFilePath and the id.
        delete(new File(Const.SELF_PATH + "/bbzmt/" + mFilePath + data.getId()));
    }

    /**
     * Depth-first: children are deleted before their folder, because a non-empty folder cannot be
     * deleted. listFiles gives null for a plain file or a missing path. Delete results are
     * ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * optString and optLong fill absent keys with "" and 0, so a missing field never throws. A
     * non-object element or malformed JSON stops the parse, and the ads read so far are kept.
     */
    protected List<ADDetailBean> handleJson(String json) {
        List<ADDetailBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ADDetailBean bean = new ADDetailBean();
                bean.setId(object.optString("adID"));
                bean.setAdType(object.optString("adType"));
                bean.setMediaAge(object.optString("mediaage"));
                bean.setVertiserId(object.optString("vertiserId"));
                bean.setAppKey(object.optString("appKey"));
                bean.setAppName(object.optString("appName"));
                bean.setOpenUrl(object.optString("appLink"));
                bean.setImage(object.optString("appImagePath"));
                bean.setOpenType(object.optString("openType"));
                bean.setMediaType(object.optString("mediatype"));
                bean.setUpdateTime(object.optString("updateTime"));
                bean.setExposureUrl(object.optString("exposure_url"));
                bean.setClickUrl(object.optString("click_url"));
                bean.setStartTime(object.optLong("startTime"));
                bean.setEndTime(object.optLong("endTime"));
                list.add(bean);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "广告数据解析失败：" + e);
        }
        return list;
    }

    /**
     * Writes the same keys that handleJson reads, so a saved list reads back as the same ads
     * except for the two folder fields.
     */
    protected String handleDetailList(List<ADDetailBean> list) {
        JSONArray array = new JSONArray();
        try {
            for (ADDetailBean bean : list) {
                array.put(new JSONObject()
                        .put("adID", bean.getId())
                        .put("adType", bean.getAdType())
                        .put("mediaage", bean.getMediaAge())
                        .put("vertiserId", bean.getVertiserId())
                        .put("appKey", bean.getAppKey())
                        .put("appName", bean.getAppName())
                        .put("appLink", bean.getOpenUrl())
                        .put("appImagePath", bean.getImage())
                        .put("openType", bean.getOpenType())
                        .put("mediatype", bean.getMediaType())
                        .put("updateTime", bean.getUpdateTime())
                        .put("exposure_url", bean.getExposureUrl())
                        .put("click_url", bean.getClickUrl())
                        .put("startTime", bean.getStartTime())
                        .put("endTime", bean.getEndTime()));
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "广告数据保存失败：" + e);
        }
        return array.toString();
    }

    /**
     * Callbacks that downloadImage drives for one ad: the start, then exactly one of success or
     * failure.
     */
    public interface DownloadListener {
        void DownloadAction(ADDetailBean data);

        void DownloadSuccessAction(ADDetailBean data, DownloadInfo downloadInfo);

        void DownloadFailAction(ADDetailBean data, DownloadInfo downloadInfo);
    }
}
