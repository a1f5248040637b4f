// Stand-in for the ad SDK's entry point, not the SDK: it keeps the config it is given and answers
// through the callback, but serves no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager() {
    };

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Fails when init has not run, as the SDK does. */
    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "init first");
        } else {
            callback.success();
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null) {
            config.data = adConfig.data;
        }
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
