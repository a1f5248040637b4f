/*
 * Holds three strings set by the constructor. It is Serializable, so an instance fits in an Intent
 * extra.
 */
package com.evnelia.cartoon.entity;

import java.io.Serializable;

/**
 * 教学：标题、assets 中的 HTML 文件与封面
 */
public class JiaoXueModel implements Serializable {
    public String title;
    public String url;
    public String image;

    public JiaoXueModel(String title, String url, String image) {
        this.title = title;
        this.url = url;
        this.image = image;
    }
}
