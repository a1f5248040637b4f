/*
 * Shows one of two bundled HTML documents in a ProgressWebView under a titled top bar.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.content.Intent;

import com.evnelia.cartoon.base.BaseActivity;
import com.evnelia.cartoon.util.AssetReader;
import com.evnelia.cartoon.view.ProgressWebView;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 隐私政策（type 0）与用户协议（type 1）
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * type 0 opens the privacy page and any other value opens the agreement. A missing extra reads
     * as 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ProgressWebView webView = findViewById(R.id.webView);
        // The HTML is passed as a string rather than a url. With a null base url, the page
        // resolves relative links against about:blank.
        webView.loadDataWithBaseURL(null, AssetReader.readAsset(privacy ? "privacy.html" : "agreement.html"), "text/html", "utf-8", null);
    }
}
