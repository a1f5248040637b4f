/*
 * Shows a single image whose URL comes from the "img" extra. Glide loads it with a placeholder,
 * and banner ads show when they are due. The download button asks for storage write permission.
 * Once permission is granted, the same URL is saved through ImageSaveUtil, and on success the
 * gallery is refreshed for the saved file and a toast appears. The back button closes the screen.
 */
package com.evnelia.cartoon.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.util.DownloadCallback;
import com.evnelia.cartoon.util.ImageSaveUtil;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.melrivel.pickmedialib.MediaUtils;
import com.melrivel.pickmedialib.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图详情
 */
public class ImgDetailActivity extends AdActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    @BindView(R.id.rvImage)
    ImageView rvImage;
    /**
     * Set in initViews and read later by the download path, so a download always uses the URL the
     * screen was opened with.
     */
    private String imgUrl;
    private List<String> datas = new ArrayList<>();


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 处理下载逻辑
     */
    private void onDownloadClick(View view) {
        // Nothing is saved until the permission callback reports that access was granted.
        PermissionHelper.requestPermissions(activity,
                "需要存储权限，用于图片，文件的获取和保存，实现功能",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ImageSaveUtil.ImageSaver.saveImage(activity, imgUrl, new DownloadCallback() {
                            @Override
                            public void onSuccess(String filePath) {
                                hideLoading();
                                // The gallery refresh is passed the saved file's path so the new
                                // image can show up there.
                                MediaUtils.refreshGallery(activity, filePath);
                                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                            }

                            // A failed save only hides the loading indicator and shows no message.
                            @Override
                            public void onFailure() {
                                hideLoading();
                            }
                        });
                    }

                    // A denied permission is ignored: nothing is saved and no message appears.
                    @Override
                    public void onDenied() {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    public static void startWithImg(Context context, String imgUrl) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_img;
    }

    @Override
    protected void initViews() {
        showBannerAdsIfDue(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(this::onBackClick);
        imgUrl = getIntent().getStringExtra("img");
        // The placeholder stays visible until Glide finishes loading imgUrl.
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(this::onDownloadClick);
    }
}
