/*
 * Plain holder of a code, a message and a single integer data value.
 */
package com.valvivik.igamebuy.bean.home;

public class AtriclePvBean {

    public String code;
    public int data;
    public String message;
}
