/*
 * Holds the image and title views of one banner page, so ImageAdapter can bind them without
 * looking them up again.
 */
package com.evnelia.cartoon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mnqou.mbian.keadsa.R;

/**
 * 轮播图条目的 ViewHolder
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public ImageTitleHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once per holder; findViewById gives null if the layout lacks these ids.
        this.image = itemView.findViewById(R.id.image);
        this.title = itemView.findViewById(R.id.bannerTitle);
    }
}
