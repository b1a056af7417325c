/*
 * Holds a public message string and code string, with no behavior.
 */
package com.valvivik.igamebuy.bean.personal_center;

public class DelOrdersBean {
    public String message;
    public String code;
}
