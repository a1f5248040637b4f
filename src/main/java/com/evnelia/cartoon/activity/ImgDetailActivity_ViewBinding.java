/*
 * Binds ImgDetailActivity's image view, back button and download button by id, and each lookup
 * throws if the view is missing or has another type.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View view) {
    target.rvImage = Utils.findRequiredViewAsType(view, R.id.rvImage, "field 'rvImage'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(view, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
  }

  /**
   * unbind does nothing, so the bound views are not released.
   */
  @Override
  public void unbind() {
  }
}
