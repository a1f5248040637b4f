/*
 * Saves a bitmap as a timestamped PNG in a given folder and then asks the media scanner to index
 * it, so the picture shows up in the gallery. Callers receive the file's absolute path on success
 * or null on failure.
 */
package com.melrivel.pickmedialib;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片并通知相册
 */
public final class MediaUtils {

    /**
     * Writes the bitmap as a PNG file into the folder and adds it to the gallery.
     *
     * @return the file's path, or null when it could not be written
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirPath) {
        // The name comes from the current millisecond, so two saves in the same millisecond share
        // one name and FileOutputStream replaces the earlier file.
        File file = new File(dirPath, "IMG_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The scan runs only after try-with-resources has closed the stream, so the scanner sees
        // the complete file. A write failure returns before this line and is never scanned.
        refreshGallery(context, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    public static void refreshGallery(Context context, String filePath) {
        // The scan is asynchronous. Null MIME types let the scanner infer the type from the .png
        // extension, and the null callback means nothing reports when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }
}
