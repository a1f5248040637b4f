/*
 * Shows each string in the list as an image that Glide loads into the iv view, with no placeholder
 * and no title.
 */
package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mnqou.mbian.keadsa.R;

import java.util.List;

public class TxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TxAdapter(List<String> data) {
        super(R.layout.item_tx, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        // The string goes straight to Glide, which accepts a URL, file path or URI string.
        Glide.with(getContext())
                .load(s)
                .into((ImageView) holder.getView(R.id.iv));
    }
}
