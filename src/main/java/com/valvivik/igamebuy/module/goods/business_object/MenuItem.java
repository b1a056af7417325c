package com.valvivik.igamebuy.module.goods.business_object;

import java.util.List;

/**
 * One entry of the server/category drop-downs: a title, and for a category the entries under it
 * (null for a plain entry).
 */
public class MenuItem {
    private final String title;
    private final List<MenuItem> children;

    public MenuItem(String title) {
        this(title, null);
    }

    public MenuItem(String title, List<MenuItem> children) {
        this.title = title;
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    public List<MenuItem> getChildren() {
        return children;
    }
}
