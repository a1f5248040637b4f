/*
 * Lists DataModel entries, each shown as an image loaded from img with ic_empty as a placeholder,
 * along with its title.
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

public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public MoreAdapter(List<DataModel> data) {
        super(R.layout.item_more, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel model) {
        // The placeholder fills the recycled ImageView while the new image loads, so a previous
        // row's picture does not linger.
        Glide.with(getContext())
                .load(model.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, model.title);

    }
}
