/*
 * Sets only its top bar title in initView and registers no tap handlers, so nothing here calls
 * showInterstitialAd or stores a target for onAdFinished.
 */
package com.evnelia.cartoon.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnelia.cartoon.ad.AdFragment;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    @Override
    protected void onAdFinished() {
        // Tab4 未使用插屏广告，此方法为空实现
    }
}
