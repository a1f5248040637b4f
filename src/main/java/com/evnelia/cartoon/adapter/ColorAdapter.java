/*
 * Displays the colour images from ResourceIds.getColorIds() and marks at most one of them as
 * selected.
 */
package com.evnelia.cartoon.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.util.ResourceIds;
import com.mnqou.mbian.keadsa.R;

/**
 * 描述：颜色adapter
 **/
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 means nothing is selected, so no row shows the check mark.
     */
    private int selectedPosition = -1; // 选中的位置


    public ColorAdapter() {
        super(R.layout.item_color, ResourceIds.getColorIds());
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer id) {
        // 设置图片资源
        holder.setImageResource(R.id.iv, id);
        // 控制选中标记展示
        boolean isSelected = holder.getAdapterPosition() == selectedPosition;
        holder.setVisible(R.id.checked, isSelected);
    }


    /**
     * 设置选中位置
     *
     * @param position 选中位置
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The previous selection is not kept, so the whole list is rebound; this clears the old
        // mark and sets the new one.
        notifyDataSetChanged();
    }



}
