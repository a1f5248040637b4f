/*
 * Base for pages that inflate getLayoutId(), bind their ButterKnife fields and then run initView,
 * in that order, so initView can use the bound views. activity and context are set in onCreateView
 * and are null before it. showInterstitialAd ends in onAdFinished on SDK success or failure alike,
 * and subclasses override that no-op to resume their work.
 */
package com.evnelia.cartoon.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 带广告的页面：插屏结束后回到 onAdFinished()
 */
public abstract class AdFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        activity = getActivity();
        context = getContext();
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * As in AdActivity: no ad is served, so the interstitial finishes once the SDK answers.
     */
    protected void showInterstitialAd() {
        AdSdkInitializer.initAd(new TTAdSdk.Callback() {
            @Override
            public void success() {
                onAdFinished();
            }

            @Override
            public void fail(int code, String msg) {
                onAdFinished();
            }
        });
    }

    protected void onAdFinished() {
    }

    /**
     * No banner is served, so the slot stays empty.
     */
    protected void loadBannerAd(FrameLayout container) {
        AdSdkInitializer.initAd(null);
    }
}
