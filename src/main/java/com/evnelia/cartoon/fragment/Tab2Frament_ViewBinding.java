/*
 * Assigns all eleven @BindView fields of Tab2Frament by id and attaches debounced click listeners
 * to qib1, qib2 and qib3 that forward to Tab2Frament.onClick. The banner and the three grids get
 * their listeners in initView instead.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;

public class Tab2Frament_ViewBinding implements Unbinder {

    @UiThread
    public Tab2Frament_ViewBinding(final Tab2Frament frament, View source) {
        frament.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImageView.class);
        frament.mBanner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'mBanner1'", Banner.class);
        frament.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        // Each qib button is looked up once as a plain View, cast to QMUIAlphaImageButton for the
        // field, and given the listener, so the field and the click target are the same view; the
        // local is reused for qib2 and qib3.
        View view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        frament.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        // DebouncingOnClickListener ignores a click that comes too soon after one already handled,
        // so a double tap sets pendingTab and calls showInterstitialAd only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.onClick(v);
            }
        });
        // findRequiredViewAsType throws IllegalStateException if an id is absent from source or
        // the view has another class, so each of these views must exist with the listed type.
        frament.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        frament.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
        frament.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.onClick(v);
            }
        });
        frament.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        frament.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
        frament.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.onClick(v);
            }
        });
        frament.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
