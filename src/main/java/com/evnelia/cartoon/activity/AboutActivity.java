/*
 * Shows a fixed about screen: initViews titles the top bar, adds a back button that closes the
 * screen, and writes a literal version string into the version label.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evnelia.cartoon.base.BaseActivity;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {

        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        // The version shown is a literal, not read from the package info.
        version.setText("V1.2");
    }

    private void onBackClick(View view) {
        finish();
    }
}
