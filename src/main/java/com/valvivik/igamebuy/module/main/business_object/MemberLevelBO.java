/*
 * Holds a level's int id, its level_init_amount and its name; the constructor sets all three
 * mutable public fields.
 */
package com.valvivik.igamebuy.module.main.business_object;

public class MemberLevelBO {
    public int id;
    public int level_init_amount;
    public String levelName;

    public MemberLevelBO(int id, int level_init_amount, String levelName) {
        this.id = id;
        this.level_init_amount = level_init_amount;
        this.levelName = levelName;
    }
}
