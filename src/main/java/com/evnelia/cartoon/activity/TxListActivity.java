/*
 * Lists one of three avatar image sets in a three-column grid. A tap opens ImgDetailsActivity at
 * that position with the whole list, so the detail screen can page through it.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.TxAdapter;
import com.evnelia.cartoon.decoration.GridSpaceItemDecoration;
import com.evnelia.cartoon.entity.TxModel;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * 头像列表：4、5、6 对应 q1、q2、qiglv
 */
public class TxListActivity extends AdActivity {

    /**
     * tab must be 4, 5 or 6, because initViews indexes the title array with tab - 4 and any other
     * value throws there.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, TxListActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViews() {
        int tab = getIntent().getIntExtra("tab", 4);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(new String[]{"热门头像", "最新头像", "精选头像"}[tab - 4]);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // 4 gives q1, 5 gives q2 and every other value gives qiglv, though only 6 gets past the
        // title lookup.
        ArrayList<String> images = tab == 4 ? TxModel.getq1() : tab == 5 ? TxModel.getq2() : TxModel.getqiglv();
        RecyclerView rv1 = findViewById(R.id.rv1);
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        // Rows and columns both get 10dp gaps. The decoration splits the column gaps so the three
        // cells stay close to equal width.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        TxAdapter adapter = new TxAdapter(images);
        adapter.setOnItemClickListener((a, view, position) -> ImgDetailsActivity.startWithPosition(activity, position, images));
        rv1.setAdapter(adapter);
        showBannerAdsIfDue(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
    }
}
