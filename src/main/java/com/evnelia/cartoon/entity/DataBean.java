/*
 * Banner entry with an image url and a title.
 */
package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.util.ComicDataSource;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图条目
 */
public class DataBean {
    public String imageUrl;
    public String title;

    public DataBean(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public static List<DataBean> getTestData3() {
        List<DataBean> list = new ArrayList<>();
        JSONArray banner = ComicDataSource.getData().optJSONArray("banner");
        // The data must hold a banner array whose items are [image number, title]. A missing
        // number becomes image 0 and a missing title an empty string.
        for (int i = 0; i < banner.length(); i++) {
            JSONArray item = banner.optJSONArray(i);
            list.add(new DataBean(ComicDataSource.imageUrl(item.optInt(0)), item.optString(1)));
        }
        return list;
    }
}
