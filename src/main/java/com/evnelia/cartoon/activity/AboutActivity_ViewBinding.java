/*
 * Binds AboutActivity's top bar and version label by id from the root view, and each lookup throws
 * if the view is missing or has another type.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
  }

  /**
   * unbind is empty, so the target keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
