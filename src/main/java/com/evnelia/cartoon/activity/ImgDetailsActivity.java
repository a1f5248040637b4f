/*
 * Pages through a list of image URLs, starting at the index in the "position" extra, with banner
 * ads when they are due. ImageDetailsAdapter reports page changes through onPageSelected, which
 * keeps position current so a download acts on the image on screen. The download and settings
 * clicks both request storage permission and then show an interstitial ad. When the ad closes,
 * onAdClosed saves the current image only if the last click was download.
 */
package com.evnelia.cartoon.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.ImageDetailsAdapter;
import com.evnelia.cartoon.util.DownloadCallback;
import com.evnelia.cartoon.util.ImageSaveUtil;
import com.evnelia.cartoon.view.SlidingRecyclerView;
import com.mnqou.mbian.keadsa.R;
import com.melrivel.pickmedialib.permission.PermissionHelper;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;

/**
 * 大图浏览
 */
public class ImgDetailsActivity extends AdActivity implements ImageDetailsAdapter.PageSelectListener {
    @BindView(R.id.back)
    QMUIAlphaImageButton back;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The id of the last clicked view, kept so that onAdClosed can tell which action led to the
     * ad.
     */
    private int clickedId;
    private ImageDetailsAdapter pagerAdapter;
    /**
     * Index into imgList of the image on screen; it starts from the extra and is updated by
     * onPageSelected.
     */
    private int position = 0;
    private ArrayList<String> imgList = new ArrayList<>();
    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    @BindView(R.id.ivSetting)
    QMUIAlphaImageButton ivSetting;


    public static void startWithPosition(Context context, int position, ArrayList<String> imgList) {
        Intent intent = new Intent(context, ImgDetailsActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("imgList", imgList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        position = getIntent().getIntExtra("position", 0);
        pagerAdapter = new ImageDetailsAdapter(this, this);
        rvImage.setAdapter(pagerAdapter);
        // getStringArrayListExtra returns null when the extra is missing, and addAll(null) throws,
        // so this screen has to be started through startWithPosition.
        imgList.addAll(getIntent().getStringArrayListExtra("imgList"));
        pagerAdapter.setImagePaths(imgList);
        // The paths are set first so that the page being scrolled to already exists in the
        // adapter.
        rvImage.scrollToPage(position);
        showBannerAdsIfDue(bannerView, findViewById(R.id.bannerView2));
    }

    private void saveCurrentImage() {
        showLoading("");
        // Reads imgList at the current position, so a start position outside the list's range
        // would throw here.
        String imgUrl = imgList.get(position);
        ImageSaveUtil.ImageSaver.saveImage(this, imgUrl, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                hideLoading();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Only the download click leads to a save; a settings click shows the same ad and nothing
        // follows it.
        if (clickedId == R.id.ivDownload) {
            saveCurrentImage();
        }
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        String img = imgList.get(this.position);
        Log.i("ImgDetailActivity", "currImgUrl = " + img);
    }

    @OnClick
    public void onViewClick(View view) {
        // Recorded before the switch, so the back and settings clicks also overwrite it.
        clickedId = view.getId();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivSetting:
            // Settings falls through to the download case and takes the same permission and ad
            // path.
            case R.id.ivDownload:
                PermissionHelper.requestPermissions(activity, "需要存储权限，用于图片，文件的获取和保存，实现功能", new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The save is deferred to onAdClosed instead of being done here.
                                showInterstitialAd();
                            }
                        },
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }
}
