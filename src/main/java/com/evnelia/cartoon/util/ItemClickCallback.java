/*
 * SlidingRecyclerView calls this on its adapter whenever scrolling settles on a page.
 */
package com.evnelia.cartoon.util;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(int position, View view);
}
