/*
 * Handles the splash (开屏) ad. handleDetail gives each ad a folder under Const.SELF_PATH, stores
 * its relative and absolute paths on the bean, then downloads its image, sending analytics events
 * and passing success or failure to the base class. getADDetail returns the ad as a flat JSON
 * string. It returns an empty string when the ad is missing, outside its time window, already
 * installed, or its files have changed.
 */
package com.jalnoren.plugin.googlead.logic.bo;

import com.jalnoren.app.Const;
import com.jalnoren.plugin.googlead.bean.ADDetailBean;
import com.jalnoren.umeng.BBUmengAnalytics;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.downloadutils.DownloadInfo;

/**
 * @des 启动ad
 */
public class BBGADStartupBo extends BBGADBaseBo {

    public BBGADStartupBo() {
        TAG = "开屏";
        mFilePath = "startup/";
        init(1);
    }

    @Override
    protected void handleDetail(ADDetailBean data) {
        handleSelfad(data);
    }

    /**
     * The relative path must be set first, because the absolute folder path is built by prefixing
     * Const.SELF_PATH to getRelativePath(). For example, id 12 gives /bbzmt/startup/12.
     */
    private void handleSelfad(ADDetailBean data) {
        // 获得保存路径
        String folderPath = "/bbzmt/" + mFilePath + data.getId();
        // 设置类的相对路径,用来外部访问
        data.setRelativePath(folderPath);
        // 设置类的绝对路径,用来下载
        folderPath = Const.SELF_PATH + data.getRelativePath();
        // 设置类的文件夹路径
        data.setFolderPath(folderPath);
        // The second argument is null here, while the welcome-back ad passes "icon".
        downloadImage(data, null, new DownloadListener() {
            @Override
            public void DownloadAction(ADDetailBean data) {
                BBUmengAnalytics.get().sendEvent("F6488AC37A1D2D5675B398EF9C9E2921");
            }

            @Override
            public void DownloadSuccessAction(ADDetailBean data, DownloadInfo downloadInfo) {
                BBUmengAnalytics.get().sendEvent("038E78A991AC3F4F0C0C5E8BCD313C3C");
                handleSuccess(data);
            }

            @Override
            public void DownloadFailAction(ADDetailBean data, DownloadInfo downloadInfo) {
                handleFail(data);
            }
        });
    }

    @Override
    protected String getADDetail(ADDetailBean data) {
        return getSelfadDetail(data);
    }

    private String getSelfadDetail(ADDetailBean data) {
        String result = "";
        // 开屏获取保存的数据，判断数据为空、或者是时间不符合，或者应用已安装或者app信息变更,直接返回“”
        if (data == null || !isInTime(data) || ApkUtil.isAppInstalled(data.getAppKey()) || isFileModified(data)) {
            return result;
        }
        result = getJsonData(data);
        return result;
    }


    /**
     * 生成json数据
     */
    private String getJsonData(ADDetailBean bean) {

        // Each value is placed between quotes as its string form, so a null field appears as the
        // quoted text null. The keys keep their spelling as written, such as mediaage and
        // vertiserId.
        return "{\"adType\":\""
                + bean.getAdType() + "\",\"mediaage\":\""
                + bean.getMediaAge() + "\",\"vertiserId\":\""
                + bean.getVertiserId() + "\",\"appKey\":\""
                + bean.getAppKey() + "\",\"appName\":\""
                + bean.getAppName() + "\",\"appLink\":\""
                + bean.getOpenUrl() + "\",\"appImagePath\":\""
                + bean.getImage() + "\",\"openType\":\""
                + bean.getOpenType() + "\",\"adID\":\""
                + bean.getId() + "\",\"mediatype\":\""
                + bean.getMediaType() + "\",\"updateTime\":\""
                + bean.getUpdateTime() + "\",\"exposure_url\":\""
                + bean.getExposureUrl() + "\",\"click_url\":\""
                + bean.getClickUrl() + "\"}";
    }

}
