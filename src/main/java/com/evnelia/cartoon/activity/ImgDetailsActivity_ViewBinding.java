/*
 * Wires ImgDetailsActivity's view fields to the views in its layout; ButterKnife.bind finds this
 * class by its name. Each findRequiredViewAsType throws if the id is absent or the view has
 * another type, so the fields and the layout must agree. back, ivDownload and ivSetting share one
 * debouncing listener, which passes the clicked view on to onViewClick.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnelia.cartoon.view.SlidingRecyclerView;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ImgDetailsActivity_ViewBinding implements Unbinder {
  @UiThread
  public ImgDetailsActivity_ViewBinding(ImgDetailsActivity target, View view) {
    target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", QMUIAlphaImageButton.class);
    target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(view, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
    target.ivDownload = Utils.findRequiredViewAsType(view, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    target.ivSetting = Utils.findRequiredViewAsType(view, R.id.ivSetting, "field 'ivSetting'", QMUIAlphaImageButton.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    };
    target.back.setOnClickListener(click);
    target.ivDownload.setOnClickListener(click);
    target.ivSetting.setOnClickListener(click);
  }

  @Override
  public void unbind() {
  }
}
