/*
 * Template for the app's screens. onCreate fixes the order of setup, so a subclass only supplies a
 * layout id and fills in initViews and, if needed, initData. It also owns at most one loading
 * dialog at a time and routes top-bar warnings and errors to a short toast.
 */
package com.evnelia.cartoon.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 界面基类：布局来自 getLayoutId()，ButterKnife 绑定后依次执行 initViews() 与 initData()
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The content view must be set before ButterKnife.bind, which finds the fields' views in
        // it. Binding comes before initViews so those fields are ready.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    protected void showLoading(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showTopBarWarning(QMUITopBarLayout topBar, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showTopBarError(QMUITopBarLayout topBar, String message) {
        showTopBarWarning(topBar, message);
    }
}
