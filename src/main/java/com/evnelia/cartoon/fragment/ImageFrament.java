/*
 * Shows a two-column vertical staggered grid of TxModel.getq1() images plus a draw button. A grid
 * tap stores the tapped item in selectedImage, a button tap stores the view id in pendingViewId,
 * and both then call showInterstitialAd. When onAdFinished runs, launchPendingTarget opens the
 * image detail or the head drawing screen and clears both fields.
 */
package com.evnelia.cartoon.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnelia.cartoon.activity.DrawHeadActivity;
import com.evnelia.cartoon.activity.ImgDetailActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.StagAdapter;
import com.evnelia.cartoon.entity.TxModel;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private StagAdapter stagAdapter;

    /**
     * Checked first in launchPendingTarget, so a stored image wins over a stored button tap.
     */
    private String selectedImage;
    /**
     * Only compared with -1; the actual id value does not pick the target.
     */
    private int pendingViewId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");

        rv1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        stagAdapter = new StagAdapter(TxModel.getq1());
        rv1.setAdapter(stagAdapter);

        stagAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected void onAdFinished() {
        topBar.post(() -> launchPendingTarget());
    }

    private void launchPendingTarget() {
        if (selectedImage != null) {
            ImgDetailActivity.startWithImg(context, selectedImage);
        } else if (pendingViewId != -1) {
            // Reached only when no image is stored; any id other than -1 opens DrawHeadActivity.
            startActivity(new Intent(context, DrawHeadActivity.class));
        }
        selectedImage = null;
        pendingViewId = -1;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedImage = stagAdapter.getItem(position);
        showInterstitialAd();
    }

    @OnClick
    public void onClick(View view) {
        pendingViewId = view.getId();
        showInterstitialAd();
    }

}
