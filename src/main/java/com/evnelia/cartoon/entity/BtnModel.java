/*
 * One row of the comic page: a title plus the comics shown in it, taken from the shared comic
 * list.
 */
package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.util.ComicDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 漫画页的一行：标题与横向列表；行号即 ImageActivity 的 type
 */
public class BtnModel {
    public String title;
    public List<DataModel> data;

    public BtnModel(String title, List<DataModel> data) {
        this.title = title;
        this.data = data;
    }

    /**
     * Each row previews the first ten comics of the slice that ImageActivity shows for its type.
     */
    public static List<BtnModel> getData() {
        List<DataModel> comics = ComicDataSource.getComics();
        String[] titles = {"经典漫画", "人气漫画", "精选漫画", "热门壁纸"};
        List<BtnModel> rows = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Row i takes comics 80*(i+1) to 80*(i+1)+9, for example 80–89 for the first row and
            // 320–329 for the last, so the list needs at least 330 entries.
            rows.add(new BtnModel(titles[i], comics.subList(80 * (i + 1), 80 * (i + 1) + 10)));
        }
        return rows;
    }
}
