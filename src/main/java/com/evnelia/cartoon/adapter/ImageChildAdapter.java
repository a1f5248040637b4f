/*
 * An inner horizontal list used inside BtnAdapter rows. Each DataModel shows its img through
 * Glide, with ic_empty until the load finishes, along with its title.
 */
package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.DataModel;
import com.mnqou.mbian.keadsa.R;

import java.util.List;

/**
 * 图片显示Adapter(首页二层)
 */
public class ImageChildAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageChildAdapter(List<DataModel> data) {
        super(R.layout.item_image_child, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel model) {
        // Loads are tied to the adapter's context, so they follow that context's lifecycle.
        Glide.with(getContext())
                .load(model.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, model.title);
    }
}
