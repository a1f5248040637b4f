/*
 * An abstract RecyclerView adapter base that also implements ItemClickCallback, leaving both to
 * subclasses.
 */
package com.evnelia.cartoon.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.util.ItemClickCallback;

public abstract class VideoPlayAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements ItemClickCallback {

    public VideoPlayAdapter() {
    }
}
