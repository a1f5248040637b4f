/*
 * A base list adapter that tracks one checked row and redraws only the old and new rows when the
 * check moves.
 */
package com.evnelia.cartoon.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 描述：记录单个选中位置的adapter基类
 **/
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Java defaults it to 0, so row 0 counts as checked until a subclass or setCheckedPosition
     * changes it.
     */
    protected int checkedPosition;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * 切换选中位置，位置越界或未变化时返回 false
     */
    public boolean setCheckedPosition(int position) {
        // Valid positions run from 0 to getItemCount() - 1.
        if (position >= getItemCount() || position < 0) {
            return false;
        }
        if (checkedPosition == position) {
            return false;
        }
        // Both rows are refreshed so the old one loses its mark and the new one gains it. For
        // example, moving from 2 to 5 rebinds only rows 2 and 5.
        int lastPosition = checkedPosition;
        checkedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(checkedPosition);
        return true;
    }
}
