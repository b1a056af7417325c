/*
 * Value holder for one category entry, built in code from a key, a display name and an icon
 * resource id.
 */
package com.valvivik.igamebuy.bean.home;

//用于构造分类功能界面的实体类
public class MainCategoryBean {
    public String key;
    public String name;
    public int iconResourceId;

    public MainCategoryBean(String key, String name, int iconResourceId) {
        this.key = key;
        this.name = name;
        this.iconResourceId = iconResourceId;
    }
}
