/*
 * A staggered list of image strings. Binding happens in onBindViewHolder instead of convert, so
 * the row position is available. Image heights alternate between 140dp and 180dp by position, and
 * Glide then loads the string at that position.
 */
package com.evnelia.cartoon.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class StagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StagAdapter(List<String> data) {
        super(R.layout.item_stag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base adapter's own binding runs first; the height and image are set after it.
        super.onBindViewHolder(holder, position);
        ImageView img = holder.findView(R.id.img);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // 偶数位与奇数位使用不同高度，形成瀑布流效果
        layoutParams.height = position % 2 == 0 ? QMUIDisplayHelper.dp2px(getContext(), 140) : QMUIDisplayHelper.dp2px(getContext(), 180);
        // Example: positions 0, 2, 4 get 140dp and 1, 3, 5 get 180dp, each converted to pixels for
        // the screen density. Reassigning the params makes the view lay out again at the new
        // height.
        img.setLayoutParams(layoutParams);

        // override makes Glide decode at the chosen size instead of waiting for the view to be
        // measured.
        Glide.with(getContext())
                .load(getItem(position))
                .placeholder(R.mipmap.ic_empty)
                .override(layoutParams.width,layoutParams.height)
                .into(img);
    }
}
