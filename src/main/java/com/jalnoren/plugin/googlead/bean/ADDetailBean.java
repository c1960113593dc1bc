/*
 * Holds one self-promoted ad. BBGADBaseBo fills it from the ad server's JSON and writes it back,
 * with some field names differing from the JSON keys: id is adID, openUrl is appLink, image is
 * appImagePath.
 */
package com.jalnoren.plugin.googlead.bean;

/**
 * 广告详情
 */
public class ADDetailBean {
    /**
     * Matched by handleSuccess: a saved ad with the same id is replaced.
     */
    private String id;
    private String adType;
    private String mediaAge;
    private String vertiserId;
    private String appKey;
    private String appName;
    /**
     * Read from the appLink key.
     */
    private String openUrl;
    /**
     * At first the image URL from the server; after a successful download it becomes relativePath
     * plus "/" plus the file name.
     */
    private String image;
    private String openType;
    private String mediaType;
    private String updateTime;
    private String exposureUrl;
    private String clickUrl;
    /**
     * Neither this nor folderPath is read by handleJson or written by handleDetailList, so ads
     * read back from storage have them null.
     */
    private String relativePath;
    /**
     * downloadImage saves the image file into this folder.
     */
    private String folderPath;
    /** When the ad may show, in milliseconds since the epoch. */
    private long startTime;
    /**
     * The inclusive end of the show window, compared with System.currentTimeMillis in isInTime; a
     * missing key parses as 0.
     */
    private long endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getMediaAge() {
        return mediaAge;
    }

    public void setMediaAge(String mediaAge) {
        this.mediaAge = mediaAge;
    }

    public String getVertiserId() {
        return vertiserId;
    }

    public void setVertiserId(String vertiserId) {
        this.vertiserId = vertiserId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getExposureUrl() {
        return exposureUrl;
    }

    public void setExposureUrl(String exposureUrl) {
        this.exposureUrl = exposureUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
