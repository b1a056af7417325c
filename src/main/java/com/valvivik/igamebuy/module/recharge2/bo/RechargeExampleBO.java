package com.valvivik.igamebuy.module.recharge2.bo;

/**
 * One upload-example picture of the recharge screen: its id, its title (name) and its image URL.
 */
public class RechargeExampleBO {

    public String id;
    public String name;
    public String url;

    public RechargeExampleBO(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}
