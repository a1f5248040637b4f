/*
 * Parses data.json once into a static JSONObject and turns its numbered entries into asset image
 * urls and comic models. Comics are parsed on first request and cached in a static list.
 * getDataList and BtnModel hand out fixed index windows of that list.
 */
package com.evnelia.cartoon.util;

import com.evnelia.cartoon.entity.DataModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内置数据：assets/data.json，图片为 assets/img 下的编号文件
 */
public class ComicDataSource {
    private static JSONObject data;
    private static final List<DataModel> comics = new ArrayList<>();

    public static JSONObject getData() {
        if (data == null) {
            try {
                data = new JSONObject(AssetReader.readAsset("data.json"));
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure leaves an empty object, so every key lookup afterwards yields
                // null.
                data = new JSONObject();
            }
        }
        return data;
    }

    public static String imageUrl(int number) {
        return "file:///android_asset/img/" + number + ".png";
    }

    /**
     * The numbered images under the key, as urls.
     */
    public static ArrayList<String> getImages(String key) {
        ArrayList<String> urls = new ArrayList<>();
        JSONArray numbers = getData().optJSONArray(key);
        for (int i = 0; i < numbers.length(); i++) {
            urls.add(imageUrl(numbers.optInt(i)));
        }
        return urls;
    }

    /**
     * Each comic's article is its description over its picture.
     */
    public static List<DataModel> getComics() {
        if (comics.isEmpty()) {
            JSONArray list = getData().optJSONArray("comics");
            for (int i = 0; i < list.length(); i++) {
                JSONArray item = list.optJSONArray(i);
                String img = imageUrl(item.optInt(1));
                String des = item.optString(2);
                comics.add(new DataModel(item.optString(0), img, des, "<p>" + des + "</p><img src=\"" + img + "\">"));
            }
        }
        return comics;
    }

    /**
     * 每日漫画：排在各分类之前的 80 篇
     */
    public static List<DataModel> getDataList() {
        return getComics().subList(0, 80);
    }
}
