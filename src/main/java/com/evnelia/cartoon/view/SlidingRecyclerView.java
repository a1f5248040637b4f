/*
 * A horizontal list that snaps one page at a time and reports the page it settles on to an adapter
 * that is an ItemClickCallback.
 */
package com.evnelia.cartoon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.util.ItemClickCallback;

/**
 * 横向整页滑动的列表；停下时把当前页告诉 adapter（ItemClickCallback）
 */
public class SlidingRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void scrollToPage(int position) {
        // Jumps straight to the page without a smooth scroll.
        scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View page = snapHelper.findSnapView(getLayoutManager());
        // Only the idle state counts, so a swipe reports once, after snapping ends. Adapters that
        // are not an ItemClickCallback are left alone.
        if (state == SCROLL_STATE_IDLE && page != null && getAdapter() instanceof ItemClickCallback) {
            ((ItemClickCallback) getAdapter()).onItemClick(getChildAdapterPosition(page), page);
        }
    }
}
