/*
 * Feeds a list of image paths to RecyclerView pages, with one image per page loaded by Glide. The
 * paths live in the adapter's own list, which setImagePaths replaces in full. onItemClick reports
 * a page position to the PageSelectListener given at construction.
 */
package com.evnelia.cartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mnqou.mbian.keadsa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片详情 Adapter
 */
public class ImageDetailsAdapter extends VideoPlayAdapter<ImageDetailsAdapter.ImageHolder> {


    //图片的地址
    public List<String> imagePaths;
    private Context context;
    //回调
    private PageSelectListener listener;

    /**
     * Starts with an empty list, so getItemCount is 0 until setImagePaths is called.
     */
    public ImageDetailsAdapter(Context context, PageSelectListener listener) {
        this.context = context;
        this.listener = listener;
        imagePaths = new ArrayList<>();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Clicks are forwarded as the tapped position. With a null listener they are ignored.
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onBindViewHolder(ImageDetailsAdapter.ImageHolder holder, int position) {
        // DATA caches the fetched source bytes on disk rather than resized copies, and img_default
        // shows until the load finishes. trim() drops stray whitespace around each stored path
        // before it is loaded.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context)
                .load(imagePaths.get(position).trim())
                .placeholder(R.mipmap.img_default)
                .apply(requestOptions)
                .into(holder.image);
    }

    @Override
    public ImageDetailsAdapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ImageHolder(view);
    }

    public void setImagePaths(List<String> imagePaths) {
        // The old paths are removed first, so the list ends up holding exactly the new ones. An
        // empty argument leaves the adapter empty.
        if (this.imagePaths != null && this.imagePaths.size() > 0) {
            this.imagePaths.clear();
        }
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen. A null argument throws.
        this.imagePaths.addAll(imagePaths);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Follows the adapter's own list, so the count matches what setImagePaths last stored.
        return imagePaths.size();
    }


    /**
     * Looks up the R.id.img view of item_image_details once, when the holder is created, rather
     * than on every bind.
     */
    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
        }
    }

    public interface PageSelectListener {
        void onPageSelected(int position);
    }
}
