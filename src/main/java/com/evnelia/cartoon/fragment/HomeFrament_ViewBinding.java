/*
 * Assigns HomeFrament's single RecyclerView field by id; findRequiredViewAsType throws if the view
 * lacks R.id.rv or that view is not a RecyclerView.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mnqou.mbian.keadsa.R;

public class HomeFrament_ViewBinding implements Unbinder {

    @UiThread
    public HomeFrament_ViewBinding(HomeFrament frament, View source) {
        frament.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }

}
