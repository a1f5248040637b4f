/*
 * Builds and caches lists of resource ids looked up by name, plus a fixed list of 18 color values.
 * Each getter fills its static list the first time it finds the list empty, and after that returns
 * the same list object. Callers that modify a returned list therefore change the cache for every
 * other caller. Lookups use getIdentifier with zero-padded two-digit names in the app's package,
 * and a name with no matching resource adds 0 to the list.
 */
package com.evnelia.cartoon.util;

import android.graphics.Color;

import com.evnelia.cartoon.App;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 资源id工具
 */
public class ResourceIds {
    private static final ArrayList<Integer> rawIds = new ArrayList<>();
    private static final ArrayList<Integer> txIds = new ArrayList<>();
    private static final ArrayList<Integer> rawIdsAlt = new ArrayList<>();
    private static final ArrayList<Integer> colorIds = new ArrayList<>();
    private static final ArrayList<Integer> colorValues = new ArrayList<>();
    private static final ArrayList<Integer> images = new ArrayList<>();
    private static final ArrayList<Integer> faces = new ArrayList<>();

    /**
     * Returns the 20 mipmap ids named tx01 to tx20.
     */
    public static ArrayList<Integer> getTxIds() {
        if (txIds.isEmpty()) {
            loadTxIds();
        }
        return txIds;
    }

    /**
     * Returns the 18 mipmap ids named color01 to color18.
     */
    public static ArrayList<Integer> getColorIds() {
        if (colorIds.isEmpty()) {
            loadColorIds();
        }
        return colorIds;
    }

    public static ArrayList<Integer> getColorValues() {
        if (colorValues.isEmpty()) {
            loadColorValues();
        }
        return colorValues;
    }


    /**
     * Returns the 20 raw ids named d01 to d20.
     */
    public static ArrayList<Integer> getRawIds() {
        if (rawIds.isEmpty()) {
            loadRawIds();
        }
        return rawIds;
    }

    /**
     * Filled by the same loader as getRawIds, so calling either getter fills both lists.
     */
    public static ArrayList<Integer> getRawIdsAlt() {
        if (rawIdsAlt.isEmpty()) {
            loadRawIds();
        }
        return rawIdsAlt;
    }

    /**
     * Both lists receive identical ids, and clearing them first stops a reload triggered by only
     * one empty list from doubling the other.
     */
    private static void loadRawIds() {
        rawIds.clear();
        rawIdsAlt.clear();
        for (int i = 1; i <= 20; i++) {
            // Locale.CHINA affects only the number formatting; for i = 7, "d%02d" gives "d07".
            rawIds.add(App.getContext().getResources().getIdentifier(String.format(Locale.CHINA, "d%02d", i), "raw", App.getContext().getPackageName()));
            rawIdsAlt.add(App.getContext().getResources().getIdentifier(String.format(Locale.CHINA, "d%02d", i), "raw", App.getContext().getPackageName()));
        }

    }

    private static void loadColorIds() {
        // Unlike the other loaders this one does not clear the list first, and it runs only when
        // the list is empty.
        for (int i = 1; i <= 18; i++) {
            colorIds.add(App.getContext().getResources().getIdentifier(String.format(Locale.CHINA, "color%02d", i), "mipmap", App.getContext().getPackageName()));
        }
    }

    private static void loadColorValues() {
        // 18 values, the same count as the color mipmaps in loadColorIds.
        colorValues.add(Color.parseColor("#F5C2CB"));
        colorValues.add(Color.parseColor("#E8A76B"));
        colorValues.add(Color.parseColor("#B72519"));
        colorValues.add(Color.parseColor("#5AC539"));
        colorValues.add(Color.parseColor("#0000C0"));
        colorValues.add(Color.parseColor("#B3C7D2"));
        colorValues.add(Color.parseColor("#C8C840"));
        colorValues.add(Color.parseColor("#B725C1"));
        colorValues.add(Color.parseColor("#5AC5C6"));
        colorValues.add(Color.parseColor("#A58ABA"));
        colorValues.add(Color.parseColor("#CD7692"));
        colorValues.add(Color.parseColor("#F9DBC9"));
        colorValues.add(Color.parseColor("#DED284"));
        colorValues.add(Color.parseColor("#EA6585"));
        colorValues.add(Color.parseColor("#C5D696"));
        colorValues.add(Color.parseColor("#808080"));
        colorValues.add(Color.parseColor("#E18677"));
        colorValues.add(Color.parseColor("#4496C3"));
    }


    private static void loadTxIds() {
        // Clearing first keeps the list at exactly 20 entries if this loader runs again.
        txIds.clear();
        for (int i = 1; i <= 20; i++) {
            txIds.add(App.getContext().getResources().getIdentifier(String.format(Locale.CHINA, "tx%02d", i), "mipmap", App.getContext().getPackageName()));
        }
    }
}
