/*
 * ImageSaver.saveImage posts these through a main-looper Handler once the copy ends.
 */
package com.evnelia.cartoon.util;

/**
 * 图片保存结果，在主线程回调
 */
public interface DownloadCallback {
    void onSuccess(String filePath);

    void onFailure();
}
