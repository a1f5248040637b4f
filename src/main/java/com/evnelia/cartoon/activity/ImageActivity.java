/*
 * Shows a titled three-column grid of comics, chosen by the int "type" extra, with banner ads when
 * they are due. initViews maps each type to a fixed slice of the list returned by
 * ComicDataSource.getComics(). Tapping a cell opens ArticleDetailActivity for that item. Type 5
 * sets only a title and leaves the grid empty, and any unlisted value leaves both the title and
 * the grid unset.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.MoreAdapter;
import com.evnelia.cartoon.decoration.GridSpaceItemDecoration;
import com.evnelia.cartoon.entity.DataModel;
import com.evnelia.cartoon.util.ComicDataSource;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类漫画列表
 */
public class ImageActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Kept as a field because onItemClick reads the tapped item back from it.
     */
    private MoreAdapter adapter;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private List<String> datas = new ArrayList<>();

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 16), QMUIDisplayHelper.dp2px(activity, 16)));
        // Defaults to 0, so a missing extra shows the classic comics slice.
        int type = getIntent().getIntExtra("type", 0);
        List<DataModel> comics = ComicDataSource.getComics();
        // Created with no data; each case below gives it its list.
        adapter = new MoreAdapter(null);
        rv1.setAdapter(adapter);
        switch (type) {
            case 0://经典漫画
                topBar.setTitle("经典漫画");
                // subList includes its start index and excludes its end, so this slice is items 80
                // to 159, which is 80 items; the source list must hold at least 160 items or this
                // call throws.
                adapter.setList(comics.subList(80, 160));
                break;
            case 1://人气漫画
                topBar.setTitle("人气漫画");
                adapter.setList(comics.subList(160, 240));
                break;
            case 2://精选漫画
                topBar.setTitle("精选漫画");
                adapter.setList(comics.subList(240, 320));
                break;
            case 3://热门壁纸
                topBar.setTitle("热门壁纸");
                // This slice is wider: items 320 to 409, which is 90 items, so the source list
                // needs at least 410 entries.
                adapter.setList(comics.subList(320, 410));
                break;
            case 5://更多表情
                topBar.setTitle("更多表情");
                break;
        }
        adapter.setOnItemClickListener(this::onItemClick);
        showBannerAdsIfDue(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current list, which is the slice set above, not the full
        // comic list.
        ArticleDetailActivity.startWithModel(context, adapter.getItem(position));
    }


}
