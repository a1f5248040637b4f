package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View view) {
    target.rvImage = c.c(view, R.id.rvImage, "field 'rvImage'", ImageView.class);
    target.back = c.c(view, R.id.back, "field 'back'", ImageView.class);
    target.ivDownload = c.c(view, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
  }
}
