/*
 * Plain data holder for one selectable area, with all fields public and set once by the
 * constructor. The constructor takes currency before currencySign, which is the reverse of the
 * field order, so match arguments by position with care.
 */
package com.valvivik.igamebuy.module.area_switch.business_object;

public class AreaBO {
    public String code;
    public String name;
    public String language;
    public String currencySign;
    public String phoneAreaCode;
    public double igRate;
    public String currency;
    public String icon;

    public AreaBO(String code, String name, String language, String currency, String currencySign, String phoneAreaCode, double igRate, String icon) {
        this.code = code;
        this.name = name;
        this.language = language;
        this.currencySign = currencySign;
        this.phoneAreaCode = phoneAreaCode;
        this.igRate = igRate;
        this.currency = currency;
        this.icon = icon;
    }
}
