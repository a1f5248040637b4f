/*
 * Lists JiaoXueModel entries, each shown as an image from its image field, with ic_empty while
 * loading, along with its title.
 */
package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.JiaoXueModel;
import com.mnqou.mbian.keadsa.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<JiaoXueModel, BaseViewHolder> {

    public VideoAdapter(List<JiaoXueModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JiaoXueModel model) {
        // Loads are tied to the adapter's context, so they follow that context's lifecycle.
        Glide.with(getContext())
                .load(model.image)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, model.title);
    }

}
