/*
 * Gives screens that carry ads two hooks, both built on AdSdkInitializer.initAd. onAdClosed runs
 * whether the SDK callback reports success or failure. By default it reruns initData, so initData
 * must cope with running a second time after onCreate.
 */
package com.evnelia.cartoon.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evnelia.cartoon.base.BaseActivity;

/**
 * 带广告的界面：插屏关闭后回到 onAdClosed()
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * The SDK serves no ad here, so the interstitial closes as soon as the SDK answers; a failed
     * start does not keep the user from the screen either.
     */
    protected void showInterstitialAd() {
        AdSdkInitializer.initAd(new TTAdSdk.Callback() {
            @Override
            public void success() {
                onAdClosed();
            }

            @Override
            public void fail(int code, String msg) {
                onAdClosed();
            }
        });
    }

    /**
     * 插屏关闭：再次执行 initData()，由它处理挂起的操作
     */
    protected void onAdClosed() {
        initData();
    }

    /**
     * No banner is served, so both slots stay empty.
     */
    protected void showBannerAdsIfDue(ViewGroup bannerView, ViewGroup bannerView2) {
        // The two banner containers are accepted but left untouched.
        AdSdkInitializer.initAd(null);
    }
}
