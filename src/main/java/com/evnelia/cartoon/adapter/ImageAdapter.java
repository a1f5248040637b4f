/*
 * Feeds the banner carousel. Each DataBean becomes a page whose image is loaded from imageUrl and
 * whose title is set on an ImageTitleHolder inflated from banner_image_title.
 */
package com.evnelia.cartoon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evnelia.cartoon.entity.DataBean;
import com.mnqou.mbian.keadsa.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图 Adapter
 */
public class ImageAdapter extends BannerAdapter<DataBean, ImageTitleHolder> {

    public ImageAdapter(List<DataBean> mDatas) {
        super(mDatas);
    }


    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        // The memory cache is skipped, while the disk cache keeps both the source and the
        // transformed image, so pages that come back reload from disk.
        Glide.with(holder.itemView)
                .load(data.imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);

        holder.title.setText(data.title);
    }


    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }
}
