/*
 * Shows each BtnModel as a titled row holding its own horizontal list of DataModel items. A tap on
 * any inner item is forwarded to a single OnItemSelectListener. convert builds a fresh
 * ImageChildAdapter for every bound row. Its click handler looks up the tapped item in that inner
 * adapter before calling the listener.
 */
package com.evnelia.cartoon.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.BtnModel;
import com.evnelia.cartoon.entity.DataModel;
import com.mnqou.mbian.keadsa.R;

import java.util.List;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    /**
     * Must be set through setOnItemSelectListener before any inner item is tapped, because
     * onChildItemClick calls it directly.
     */
    private OnItemSelectListener listener;


    public BtnAdapter(List<BtnModel> data) {
        super(R.layout.item_btn, data);
    }

    private void onChildItemClick(ImageChildAdapter imageChildAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position belongs to the inner list, so the item is fetched from the inner adapter,
        // not from this one.
        listener.onItemSelected(imageChildAdapter.getItem(position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtnModel model) {
        holder.setText(R.id.title, model.title);
        RecyclerView rv1 = holder.getView(R.id.list1);
        rv1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A new inner adapter on every bind makes a recycled row show the data of the model it is
        // now bound to.
        ImageChildAdapter imageChildAdapter = new ImageChildAdapter(model.data);
        rv1.setAdapter(imageChildAdapter);
        imageChildAdapter.setOnItemClickListener((adapter, view, position) -> onChildItemClick(imageChildAdapter, adapter, view, position));
    }


    // 定义一个接口方法
    public interface OnItemSelectListener {
        /**
         * Receives the DataModel from the tapped inner row.
         */
        void onItemSelected(DataModel item);
    }

    // 添加一个方法来设置回调
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

}
