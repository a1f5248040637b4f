package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View view) {
    target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = c.c(view, R.id.version, "field 'version'", TextView.class);
  }
}
