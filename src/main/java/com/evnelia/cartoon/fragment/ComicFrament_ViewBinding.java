/*
 * Assigns ComicFrament's @BindView fields from the inflated view by resource id, checking each
 * view's type. It sets no click listeners, because ComicFrament wires its own in initView.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ComicFrament_ViewBinding implements Unbinder {

    @UiThread
    public ComicFrament_ViewBinding(ComicFrament frament, View source) {
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another class, so dropping or retyping any of these views in the layout
        // fails at bind time.
        frament.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        frament.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
        frament.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);

        frament.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        frament.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        frament.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        frament.bgTop = Utils.findRequiredViewAsType(source, R.id.bg_top, "field 'bgTop'", ImageView.class);
    }

    @Override
    public void unbind() {
    }

}
