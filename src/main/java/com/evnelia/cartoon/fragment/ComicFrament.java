/*
 * Shows a comic screen with a button list, a featured entry taken from ComicDataSource, and a
 * banner ad in fl_feed. A tap stores what to open, either a DataModel in selectedModel or a list
 * position in pendingPosition, and then calls showInterstitialAd. When onAdFinished runs,
 * launchPendingTarget opens the stored target and clears both fields, so each stored tap launches
 * at most once.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnelia.cartoon.util.ComicDataSource;
import com.evnelia.cartoon.activity.ArticleDetailActivity;
import com.evnelia.cartoon.activity.ImageActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.BtnAdapter;
import com.evnelia.cartoon.entity.BtnModel;
import com.evnelia.cartoon.entity.DataModel;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ComicFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bg_top)
    ImageView bgTop;

    private BtnAdapter btnAdapter;

    /**
     * Replaced in initView by the list from ComicDataSource; the empty list only covers the time
     * before that.
     */
    private List<DataModel> dataList = new ArrayList<>();

    /**
     * -1 means no button position is pending.
     */
    private int pendingPosition = -1;
    /**
     * Checked before pendingPosition in launchPendingTarget, so a stored model wins when both are
     * set.
     */
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comic;
    }

    @Override
    protected void initView() {
        topBar.setTitle("更多漫画");

        dataList = ComicDataSource.getDataList();

        btnList.setLayoutManager(new LinearLayoutManager(context));
        btnAdapter = new BtnAdapter(BtnModel.getData());
        btnList.setAdapter(btnAdapter);
        // Only child clicks on qib_more are reported, so the position handed to onButtonItemClick
        // is the row whose qib_more was tapped.
        btnAdapter.addChildClickViewIds(R.id.qib_more);
        btnAdapter.setOnItemChildClickListener((adapter, view, position) -> onButtonItemClick(adapter, view, position));
        btnAdapter.setOnItemSelectListener(model -> onModelSelected(model));

        // Index 20 is the featured entry, so the data list must hold at least 21 items or get
        // throws IndexOutOfBoundsException; onTopImageClick opens this same entry.
        Glide.with(context).load(dataList.get(20).img).into(img);
        tvTitle.setText(dataList.get(20).title);
        tvDes.setText(dataList.get(20).des);

        bgTop.setOnClickListener(view -> onTopImageClick(view));

        loadBannerAd(flFeed);
    }

    private void onButtonItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingPosition = position;
        showInterstitialAd();
    }

    private void onModelSelected(DataModel model) {
        selectedModel = model;
        showInterstitialAd();
    }

    @Override
    protected void onAdFinished() {
        // Posting to topBar's queue runs the launch on the main thread after the current callback
        // has returned.
        topBar.post(() -> launchPendingTarget());
    }

    private void launchPendingTarget() {
        if (selectedModel != null) {
            ArticleDetailActivity.startWithModel(context, selectedModel);
        } else if (pendingPosition != -1) {
            ImageActivity.startWithType(context, pendingPosition);
        }
        // Both markers are reset whichever branch ran, so a later call without a new tap starts
        // nothing.
        pendingPosition = -1;
        selectedModel = null;
    }

    private void onTopImageClick(View view) {
        selectedModel = dataList.get(20);
        showInterstitialAd();
    }

}
