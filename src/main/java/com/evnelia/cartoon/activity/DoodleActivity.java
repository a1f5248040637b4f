/*
 * Lets the user draw over one of the app's bundled pictures and save the result. The position
 * extra is an index into ResourceIds.getRawIds(); that resource is decoded into a bitmap and
 * handed to a CustomDoodleView, which is added to the fl container. The confirm button goes
 * through PermissionHelper with doodleView.c() as its action. The doodle listener's onSaved then
 * writes the bitmap into App's save path.
 */
package com.evnelia.cartoon.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.evnelia.cartoon.App;
import com.evnelia.cartoon.base.BaseActivity;
import com.evnelia.cartoon.util.ResourceIds;
import com.evnelia.cartoon.view.CustomDoodleView;
import com.melrivel.pickmedialib.MediaUtils;
import com.melrivel.pickmedialib.permission.PermissionHelper;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 在首页图片上涂鸦
 */
public class DoodleActivity extends BaseActivity {
    private CustomDoodleView doodleView;

    /**
     * The position is an index into ResourceIds.getRawIds(). initViews falls back to 0 when the
     * extra is absent.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, DoodleActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doodle;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("涂鸦");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightImageButton(R.mipmap.ic_doodle_sure, R.id.topbar_right_btn).setOnClickListener(view ->
                PermissionHelper.requestPermissions(activity, "需要存储权限，用于图片，文件的获取和保存，实现功能",
                        () -> doodleView.c(), Manifest.permission.MANAGE_EXTERNAL_STORAGE));
        int rawId = ResourceIds.getRawIds().get(getIntent().getIntExtra("position", 0));
        doodleView = new CustomDoodleView(this, BitmapFactory.decodeResource(getResources(), rawId), new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                showLoading("正在保存...");
                // The file write runs on a new thread while the loading dialog is up. Only the UI
                // steps return to the main thread, and the screen closes after the toast.
                new Thread(() -> {
                    MediaUtils.saveBitmap(context, bitmap, App.getContext().getSavePath());
                    runOnUiThread(() -> {
                        hideLoading();
                        Toast.makeText(activity, "保存成功~", Toast.LENGTH_SHORT).show();
                        finish();
                    });
                }).start();
            }

            @Override
            public void onReady(IDoodle doodle) {
            }
        });
        ((FrameLayout) findViewById(R.id.fl)).addView(doodleView);
    }
}
