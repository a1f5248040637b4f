/*
 * Reads a whole text file from the app's assets through the application context and joins the
 * lines with their line breaks removed. Any failure is printed, and the method returns whatever
 * was read up to that point, which may be an empty string.
 */
package com.evnelia.cartoon.util;

import com.evnelia.cartoon.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {
    /**
     * 读取assets目录文件内容
     */
    public static String readAsset(String filename) {
        StringBuffer sb = new StringBuffer();
        String line;
        try (InputStreamReader inputReader = new InputStreamReader(App.getContext().getAssets().open(filename));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
