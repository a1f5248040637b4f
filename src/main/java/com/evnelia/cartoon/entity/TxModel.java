/*
 * Each getter builds a fresh url list from the named ComicDataSource array, so callers may change
 * the result without affecting later calls.
 */
package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.util.ComicDataSource;

import java.util.ArrayList;

/**
 * 头像图片列表
 */
public class TxModel {

    public static ArrayList<String> getq1() {
        return ComicDataSource.getImages("q1");
    }

    public static ArrayList<String> getq2() {
        return ComicDataSource.getImages("q2");
    }

    public static ArrayList<String> getqiglv() {
        return ComicDataSource.getImages("qiglv");
    }
}
