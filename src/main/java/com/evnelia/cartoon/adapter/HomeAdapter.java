/*
 * Shows each Integer in the list as an image resource, with no selection or click logic of its
 * own.
 */
package com.evnelia.cartoon.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mnqou.mbian.keadsa.R;

import java.util.List;

/**
 * 描述：首页展示Adapter
 */
public class HomeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * The Integer values are drawable resource ids, passed straight to setImageResource.
     */
    public HomeAdapter(List<Integer> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer integer) {
        // 设置图片资源
        holder.setImageResource(R.id.iv_item, integer);
    }
}
