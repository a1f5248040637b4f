/*
 * Drives the ad SDK through a one-time init and a shared start, and carries the user's
 * personalised-ads switch into the SDK. initAd is the entry point. initSdk runs TTAdSdk.init at
 * most once, then hands over to startSdk. startSdk either launches TTAdSdk.start or, if a start is
 * already under way, queues the caller's callback in waitingCallbacks until the result arrives.
 * The switch is stored in the "ADNotice" preferences under "isOpen". buildConfig reads it for the
 * initial config, and setNoticeOpen writes it and pushes a fresh data payload to the SDK.
 */
package com.evnelia.cartoon.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evnelia.cartoon.App;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告 SDK 初始化管理器。
 * <p>
 * 负责构建 TTAdConfig、注入个性化推荐数据、驱动 SDK 的 init 与 start 流程，
 * 并对外提供 AdManager 的获取入口。
 */
public class AdSdkInitializer {

    /**
     * Set once init has run and never reset, so a retry after a failed start skips straight to
     * start.
     */
    private static boolean sdkInitialized = false;
    /**
     * True from the moment start is requested until a failure; after success it stays true
     * alongside sdkStarted.
     */
    private static boolean sdkStarting = false;
    /**
     * Set only by a successful start, so later callers are answered at once instead of being
     * queued.
     */
    private static boolean sdkStarted = false;
    /**
     * Callbacks from callers that arrived while a start was pending; drained and cleared when that
     * start reports either result.
     */
    private static final List<TTAdSdk.Callback> waitingCallbacks = new ArrayList<>();

    /**
     * 构建 TTAdConfig 配置实例。
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildDataJson(isNoticeOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * 首次调用时初始化 SDK，随后启动 SDK。
     */
    private static void initSdk(TTAdSdk.Callback callback) {
        // Init must come before start; the guard keeps repeated initAd calls from running init
        // again.
        if (!sdkInitialized) {
            TTAdSdk.init(App.getContext(), buildConfig());
            sdkInitialized = true;
        }
        startSdk(callback);
    }

    private static void startSdk(TTAdSdk.Callback callback) {
        // A failed start clears the flag, so the next initAd call retries. After success the flag
        // stays set. Calls that arrive while the start is pending get its result when it arrives.
        if (!sdkStarting) {
            sdkStarting = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    sdkStarting = false;
                    // The caller that launched the start is told first, then queued callers in
                    // arrival order; clearing the queue afterwards keeps anyone from being
                    // notified twice.
                    if (callback != null) {
                        callback.fail(code, msg);
                    }
                    for (TTAdSdk.Callback waiting : waitingCallbacks) {
                        waiting.fail(code, msg);
                    }
                    waitingCallbacks.clear();
                }

                @Override
                public void success() {
                    // sdkStarting is left true, so later calls take the other branch and, seeing
                    // sdkStarted, succeed immediately.
                    sdkStarted = true;
                    if (callback != null) {
                        callback.success();
                    }
                    for (TTAdSdk.Callback waiting : waitingCallbacks) {
                        waiting.success();
                    }
                    waitingCallbacks.clear();
                }
            });
        } else if (callback != null) {
            if (sdkStarted) {
                // 已经启动过，直接回调成功
                callback.success();
            } else {
                // The start is still pending, so this callback waits for its result; a null
                // callback here is neither queued nor answered.
                waitingCallbacks.add(callback);
            }
        }
    }

    /**
     * 获取当前的 TTAdManager 实例。
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 构建传入广告 SDK 的,个性化推荐数据
     *
     * @param isNoticeOpen 是否开启个性化推荐[1=开启，0=不开启]
     * @return JSON 字符串
     */
    private static String buildDataJson(boolean isNoticeOpen) {
        // Example: true gives [{"name":"personal_ads_type","value":"1"}], and false gives the same
        // with "0". If building throws, the stack trace is printed and an empty string is
        // returned.
        try {
            JSONArray array = new JSONArray();

            JSONObject agreement = new JSONObject();
            agreement.put("name", "personal_ads_type");
            agreement.put("value", isNoticeOpen ? "1" : "0");

            array.put(agreement);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 个性化广告是否开启
     */
    public static boolean isNoticeOpen() {
        SharedPreferences settings = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // A missing value counts as enabled, matching the default used when the SDK config is
        // first built.
        return settings.getBoolean("isOpen", true);
    }

    /**
     * 初始化广告
     */
    public static void initAd(TTAdSdk.Callback callback) {
        // A non-null callback gets one success or fail per call, whether this call starts the SDK,
        // joins a pending start, or finds it already started.
        initSdk(callback);
    }


    /**
     * SharedPreferences 存储个性化广告开关的值
     */
    public static void setNoticeOpen(boolean notice) {
        SharedPreferences settings = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // apply writes in the background; the SDK update below uses the passed value directly
        // rather than reading it back.
        settings.edit().putBoolean("isOpen", notice).apply();
        // 通知广告SDK
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(buildDataJson(notice))
                .build());
    }


}
