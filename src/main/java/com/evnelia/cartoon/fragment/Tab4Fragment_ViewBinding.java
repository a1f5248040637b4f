/*
 * Binds Tab4Fragment's topbar and list fields to views in the inflated layout.
 * findRequiredViewAsType throws if an id is missing or the view's type differs, so the layout and
 * the field types must match.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Tab4Fragment_ViewBinding(Tab4Fragment frament, View source) {
        frament.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        frament.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
