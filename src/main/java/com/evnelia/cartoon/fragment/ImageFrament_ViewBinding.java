/*
 * Assigns ImageFrament's top bar and grid by id and routes clicks on qib_draw to
 * ImageFrament.onClick, so qib_draw's id is the one onClick receives.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageFrament_ViewBinding implements Unbinder {

    @UiThread
    public ImageFrament_ViewBinding(final ImageFrament frament, View source) {
        frament.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        frament.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        // DebouncingOnClickListener drops a click that comes right after one it has already
        // handled, so quick repeat taps do not request several interstitials.
        Utils.findRequiredView(source, R.id.qib_draw, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                frament.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
