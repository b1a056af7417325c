/*
 * Holds a category row with final id and pid, while title and isSelected can be changed in place.
 */
package com.valvivik.igamebuy.module.main.business_object;

public class Igb2CategorySubBO {
    public final long id;
    public final long pid;
    public String title;
    public boolean isSelected;

    /**
     * pid arrives as an int and is widened into the long field, so only int-range values can be
     * passed.
     */
    public Igb2CategorySubBO(long id, int pid, String title, boolean isSelected) {
        this.id = id;
        this.pid = pid;
        this.title = title;
        this.isSelected = isSelected;
    }
}
