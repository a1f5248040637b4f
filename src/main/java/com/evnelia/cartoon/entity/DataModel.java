/*
 * Holds one comic's fields as public strings. Because it is Serializable, it can be put whole into
 * an Intent extra or Bundle.
 */
package com.evnelia.cartoon.entity;

import java.io.Serializable;

/**
 * 漫画：标题、封面、简介与 HTML 正文
 */
public class DataModel implements Serializable {
    public String title;
    public String img;
    public String des;
    public String content;

    public DataModel(String title, String img, String des, String content) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
