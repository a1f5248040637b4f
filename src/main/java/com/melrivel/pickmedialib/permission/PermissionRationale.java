/*
 * Keeps a list of display names and a purpose text given at construction. Its callback shows them
 * as one long toast whatever permissions it is handed.
 */
package com.melrivel.pickmedialib.permission;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import d.c.a.i;

import java.util.List;

/**
 * 权限未授予时说明用途
 */
public final class PermissionRationale implements i {
    private final List<String> permissionNames;
    private final String permissionObjective;

    public PermissionRationale(List<String> permissionNames, String permissionObjective) {
        this.permissionNames = permissionNames;
        this.permissionObjective = permissionObjective;
    }

    @Override
    public void a(Activity activity, List<String> denied) {
        // The names are joined with 、 inside full-width parentheses after the purpose. For
        // example, purpose X with names [存储权限, A] shows X（存储权限、A）.
        Toast.makeText(activity, permissionObjective + "（" + TextUtils.join("、", permissionNames) + "）", Toast.LENGTH_LONG).show();
    }
}
