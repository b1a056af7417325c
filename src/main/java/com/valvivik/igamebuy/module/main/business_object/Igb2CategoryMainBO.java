/*
 * Holds a category row whose id is fixed at construction, while title and isSelected stay mutable
 * so callers can update them in place.
 */
package com.valvivik.igamebuy.module.main.business_object;

public class Igb2CategoryMainBO {
    public final long id;
    public String categoryTitle;
    public boolean isSelected;

    public Igb2CategoryMainBO(long id, String categoryTitle, boolean isSelected) {
        this.id = id;
        this.categoryTitle = categoryTitle;
        this.isSelected = isSelected;
    }
}
