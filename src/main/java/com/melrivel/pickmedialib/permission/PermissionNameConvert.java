/*
 * Turns permission strings into display names. Both storage permissions become the single label
 * 存储权限, and any other string passes through unchanged.
 */
package com.melrivel.pickmedialib.permission;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名转为用户能读懂的名称
 */
public final class PermissionNameConvert {

    public static List<String> getPermissionNames(List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) ? "存储权限" : permission;
            // Duplicates are dropped after mapping, keeping first-seen order. For example,
            // [WRITE_EXTERNAL_STORAGE, MANAGE_EXTERNAL_STORAGE] yields just [存储权限].
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
