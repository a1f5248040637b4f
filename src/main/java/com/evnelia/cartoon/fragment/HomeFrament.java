/*
 * Shows a two-column grid built from ResourceIds.getRawIds(). A tap stores its position and calls
 * showInterstitialAd, and when onAdFinished runs it starts DoodleActivity with the stored
 * position.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.util.ResourceIds;
import com.evnelia.cartoon.activity.DoodleActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.HomeAdapter;
import com.mnqou.mbian.keadsa.R;

public class HomeFrament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * -1 until the first tap. It is not reset after a launch, so onAdFinished passes the last
     * tapped position, or -1 if nothing has been tapped.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new HomeAdapter(ResourceIds.getRawIds());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPosition = position;
                showInterstitialAd();
            }
        });

        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onAdFinished() {
        // Posting to rv's queue runs the start on the main thread after the current callback has
        // returned.
        rv.post(new Runnable() {
            @Override
            public void run() {
                DoodleActivity.start(activity, selectedPosition);
            }
        });
    }
}
