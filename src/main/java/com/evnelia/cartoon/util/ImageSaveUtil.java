/*
 * Copies an image to the app's save folder off the main thread and reports the result back on the
 * main thread.
 */
package com.evnelia.cartoon.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evnelia.cartoon.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageSaveUtil {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public static class ImageSaver {
        /**
         * Fetches the image that the url names (an app asset or any URL) on a worker thread, writes
         * it into App's save path and answers on the main thread.
         */
        public static void saveImage(Context context, String url, DownloadCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                // The file name is the url's last segment with everything but letters, digits,
                // underscores and dots removed. So .../img/12.png becomes 12.png and is saved as
                // <millis>_12.png.
                String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[^\\w.]", "");
                File file = new File(App.getContext().getSavePath(), System.currentTimeMillis() + "_" + name);
                // Asset urls are opened from AssetManager after the prefix is dropped, for example
                // as img/12.png. Any other url is read through java.net.URL. try-with-resources
                // closes both streams either way.
                try (InputStream in = url.startsWith(ASSET_PREFIX)
                        ? context.getAssets().open(url.substring(ASSET_PREFIX.length()))
                        : new URL(url).openStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    main.post(() -> callback.onSuccess(file.getAbsolutePath()));
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed copy deletes the partly written file before failure is reported.
                    file.delete();
                    main.post(callback::onFailure);
                }
            }).start();
        }
    }
}
