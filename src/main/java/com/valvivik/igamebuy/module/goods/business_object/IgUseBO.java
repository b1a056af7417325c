/*
 * String-only record for one usage entry: amounts, status, time, counts, currency, descriptive
 * text and an activity item id. The constructor copies its ten arguments into the fields of the
 * same names without conversion, so numeric values stay as text.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class IgUseBO {

    public IgUseBO(String amount, String title, String status, String time, String alreadyCount, String startAmount, String currency,String desc,String igTitle , String activityItemId) {
        this.amount = amount;
        this.title = title;
        this.status = status;
        this.time = time;
        this.alreadyCount = alreadyCount;
        this.startAmount = startAmount;
        this.currency = currency;
        this.desc =  desc;
        this.igTitle = igTitle;
        this.activityItemId = activityItemId;
    }

    public String amount;
    public String title;
    public String status;
    public String currency;
    public String time;
    public String alreadyCount;
    public String startAmount;
    public String desc;
    public String igTitle;
    public String activityItemId;

}
