/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context can
 * reach it. getSavePath builds the shared folder that image saves write into.
 */
package com.evnelia.cartoon;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }

    /**
     * 图片保存目录：相册 Pictures 下的应用目录
     */
    public String getSavePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cartoon");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
