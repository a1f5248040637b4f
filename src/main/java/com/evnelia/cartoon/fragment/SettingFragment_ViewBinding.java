/*
 * Assigns SettingFragment's four view fields by id and attaches a click listener to five views:
 * qib_user_notice, feedback, policy, layoutPrivacy and layoutAbout. Every listener forwards to
 * viewClick, whose switch tells the views apart by id.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment frament, View source) {
        frament.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // qib_user_notice is both a field and a click target, so it is looked up once, cast with
        // castView, and that same view gets the listener.
        View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        frament.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'",
                ImageView.class);
        // DebouncingOnClickListener ignores a click that comes too soon after a handled one, so a
        // quick double tap flips the notice toggle once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.viewClick(v);
            }
        });
        frament.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        frament.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);

        // The four rows from here on are click targets with no field, so findRequiredView is used
        // without a cast; it still throws if the id is missing.
        Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.viewClick(v);
            }
        });

        Utils.findRequiredView(source, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.viewClick(v);
            }
        });

        Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.viewClick(v);
            }
        });

        Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
