/*
 * Home tab with a gallery-style banner and three three-column grids, each showing a short slice
 * from the start of a TxModel list. Every tap stores a code in pendingTab, and grid taps also
 * store the tapped position in selectedIndex, before showInterstitialAd is called. When
 * onAdFinished runs, codes 1 to 3 open ImgDetailsActivity on the full list behind the tapped grid,
 * codes 4 to 6 open TxListActivity, and pendingTab is then reset to -1.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnelia.cartoon.activity.ImgDetailsActivity;
import com.evnelia.cartoon.activity.TxListActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.ImageAdapter;
import com.evnelia.cartoon.adapter.TxAdapter;
import com.evnelia.cartoon.entity.DataBean;
import com.evnelia.cartoon.entity.TxModel;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.title)
    ImageView title;
    @BindView(R.id.banner1)
    Banner mBanner1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.rv3)
    RecyclerView rv3;

    TxAdapter firstAdapter;
    TxAdapter secondAdapter;
    TxAdapter thirdAdapter;

    /**
     * -1 means none pending; 1 to 3 name grids rv1 to rv3; 4 to 6 name a list screen picked by the
     * banner or by a qib button.
     */
    private int pendingTab = -1;
    /**
     * A position within the slice. Each slice starts at index 0 of its full list, so the same
     * index points to the same item in the full list passed to ImgDetailsActivity.
     */
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        mBanner1.setAdapter(new ImageAdapter(DataBean.getTestData3()));
        mBanner1.setBannerGalleryEffect(50, 10);
        mBanner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banner positions 0, 1 and 2 map to codes 4, 5 and 6, the codes qib1 to qib3 use.
                // A position of 3 or more gives 7 or higher, which no case in onAdFinished
                // matches, so nothing starts.
                pendingTab = position + 4;
                showInterstitialAd();
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        rv2.setLayoutManager(new GridLayoutManager(activity, 3));
        rv3.setLayoutManager(new GridLayoutManager(activity, 3));
        // subList needs at least 3 items in getq1 and getq2 and at least 6 in getqiglv, or it
        // throws IndexOutOfBoundsException; each slice is a view backed by the list it came from.
        firstAdapter = new TxAdapter(TxModel.getq1().subList(0, 3));
        secondAdapter = new TxAdapter(TxModel.getq2().subList(0, 3));
        thirdAdapter = new TxAdapter(TxModel.getqiglv().subList(0, 6));
        rv1.setAdapter(firstAdapter);
        rv2.setAdapter(secondAdapter);
        rv3.setAdapter(thirdAdapter);
        // Each grid's listener stores its own code, so a tap in rv3 sets 3 even though that
        // listener is registered first.
        thirdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
                pendingTab = 3;
                showInterstitialAd();
            }
        });
        firstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
                pendingTab = 1;
                showInterstitialAd();
            }
        });
        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
                pendingTab = 2;
                showInterstitialAd();
            }
        });
    }

    @Override
    protected void onAdFinished() {
        rv1.post(new Runnable() {
            @Override
            public void run() {
                // Example: tapping the second item of rv2 sets selectedIndex to 1 and pendingTab
                // to 2, so this opens ImgDetailsActivity at index 1 of TxModel.getq2().
                switch (pendingTab) {
                    case 4:
                    case 5:
                    case 6:
                        TxListActivity.start(activity, pendingTab);
                        break;
                    case 1:
                        ImgDetailsActivity.startWithPosition(activity, selectedIndex, TxModel.getq1());
                        break;
                    case 2:
                        ImgDetailsActivity.startWithPosition(activity, selectedIndex, TxModel.getq2());
                        break;
                    case 3:
                        ImgDetailsActivity.startWithPosition(activity, selectedIndex, TxModel.getqiglv());
                        break;
                }
                // Only pendingTab is reset. selectedIndex keeps its last value, but each grid tap
                // writes it together with its code, so cases 1 to 3 read the position of the tap
                // that chose them.
                pendingTab = -1;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Tab2Frament_ViewBinding routes only qib1, qib2 and qib3 to this method, so these cases
        // cover every view it receives.
        switch (view.getId()) {
            case R.id.qib1:
                pendingTab = 4;
                showInterstitialAd();
                break;
            case R.id.qib2:
                pendingTab = 5;
                showInterstitialAd();
                break;
            case R.id.qib3:
                pendingTab = 6;
                showInterstitialAd();
                break;
        }
    }

}
