package com.jalnoren.utils.downloadutils;

import java.io.File;

/**
 * A download: its url and the file it is saved to.
 */
public class DownloadInfo {
    public final String url;
    public final File file;

    public DownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
