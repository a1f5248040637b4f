/*
 * A model picker list that shows each Integer as an image resource and shows the v_item marker on
 * the checked row, starting with the first row.
 */
package com.evnelia.cartoon.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mnqou.mbian.keadsa.R;

import java.util.List;

/**
 * 描述：模型类adapter
 **/
public class ModelAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {


    public ModelAdapter(List<Integer> list) {
        super(R.layout.item_model, list);
        checkedPosition = 0;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer id) {
        // 设置图片资源
        holder.setImageResource(R.id.iv_item, id);
        // The row's index is found by looking up the id's value in the data, so with duplicate ids
        // only the first occurrence can show as checked.
        holder.setVisible(R.id.v_item, getItemPosition(id) == checkedPosition);
    }




}
