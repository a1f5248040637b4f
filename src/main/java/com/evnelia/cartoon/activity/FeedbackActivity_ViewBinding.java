package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Binds the three inputs, the top bar and the banner by id. These ids must exist in
   * activity_feedback with the matching types.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View view) {
    target.etContent = c.c(view, R.id.etContent, "field 'etContent'", EditText.class);
    target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.etContent1 = c.c(view, R.id.etContent1, "field 'etContent1'", EditText.class);
    target.etContent2 = c.c(view, R.id.etContent2, "field 'etContent2'", EditText.class);
    // The submit click is forwarded to onViewClick, which identifies the button by its view id.
    // Renaming that method breaks this call.
    c.b(view, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
  }
}
