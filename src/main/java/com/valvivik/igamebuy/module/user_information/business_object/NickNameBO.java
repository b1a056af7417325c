/*
 * Holds one publicly mutable nickname string, set at construction.
 */
package com.valvivik.igamebuy.module.user_information.business_object;

public class NickNameBO {
    public String name;

    public NickNameBO(String name) {
        this.name = name;
    }
}
