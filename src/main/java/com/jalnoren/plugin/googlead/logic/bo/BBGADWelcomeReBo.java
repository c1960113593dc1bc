/*
 * Handles the welcome-back ad, tagged 左下角互推. handleDetail gives each ad a folder under
 * /bbzmt/welcomere/ and downloads its image with the "icon" argument, sending analytics events and
 * passing the result to handleSuccess or handleFail. Output goes through getData, not getADDetail,
 * which returns null. getData loads the list stored under kc_selfAd and deletes local resources
 * for ads whose app is installed or whose files changed. It then serializes the remaining ads with
 * handleDetailList.
 */
package com.jalnoren.plugin.googlead.logic.bo;

import android.text.TextUtils;

import com.jalnoren.app.Const;
import com.jalnoren.plugin.googlead.bean.ADDetailBean;
import com.jalnoren.umeng.BBUmengAnalytics;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.downloadutils.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 欢迎回来ad
 */
public class BBGADWelcomeReBo extends BBGADBaseBo {

    public BBGADWelcomeReBo() {
        TAG = "左下角互推";
        mFilePath = "welcomere/";
        init(4);
    }

    /**
     * The relative path is stored first because the absolute folder path is derived from it. For
     * example, id 5 yields Const.SELF_PATH + /bbzmt/welcomere/5.
     */
    @Override
    protected void handleDetail(ADDetailBean data) {
        // 获得保存路径
        String folderPath = "/bbzmt/" + mFilePath + data.getId();
        // 设置类的相对路径,用来外部访问
        data.setRelativePath(folderPath);
        // 设置类的绝对路径,用来下载
        folderPath = Const.SELF_PATH + data.getRelativePath();
        // 设置类的文件夹路径
        data.setFolderPath(folderPath);
        downloadImage(data, "icon", new DownloadListener() {
            @Override
            public void DownloadAction(ADDetailBean data) {
                BBUmengAnalytics.get().sendEvent("71273BC52ED8A521D15A9D8697D7102");
            }

            @Override
            public void DownloadSuccessAction(ADDetailBean data, DownloadInfo downloadInfo) {
                BBUmengAnalytics.get().sendEvent("B8978887FC993D44CD3FB78CE2F901EF");
                handleSuccess(data);
            }

            @Override
            public void DownloadFailAction(ADDetailBean data, DownloadInfo downloadInfo) {
                handleFail(data);
            }
        });
    }

    @Override
    public String getADDetail(ADDetailBean data) {
        // Returns null rather than an empty string, so callers needing this ad's data read it from
        // getData.
        return null;
    }

    @Override
    public String getData() {
        return getLocalDataBySaveKey(kc_selfAd);
    }

    private String getLocalDataBySaveKey(String saveKey) {
        String result = "";

        String data = SpUtil.getString(saveKey, "");
        List<ADDetailBean> outList = new ArrayList<>();
        // A missing or empty stored value returns an empty string before any parsing.
        if (TextUtils.isEmpty(data)) {
            return result;
        }
        List<ADDetailBean> list = handleJson(data);
        for (ADDetailBean bean : list) {
            // 已安装或者app信息变更，删除本地资源
            if (ApkUtil.isAppInstalled(bean.getAppKey()) || isFileModified(bean)) {
                removeLocalResources(bean);
                continue;
            }
            outList.add(bean);
        }
        // If every stored ad was filtered out, the result stays empty instead of serializing an
        // empty list.
        if (outList.size() > 0) {
            result = handleDetailList(outList);
            LogUtil.e(TAG, "获取详细广告数据：" + result);
        }
        return result;
    }


}
