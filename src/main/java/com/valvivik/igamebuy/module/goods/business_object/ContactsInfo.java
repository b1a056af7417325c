/*
 * Plain holder of a buyer's contact and identity-card details. The constructor takes the values in
 * the same order the fields are declared.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class ContactsInfo {
    public String nick_name;
    public String contacts_name;
    public String tel;
    public String email;
    public String card_type;
    public String card_no;
    public String address;

    public ContactsInfo(String nick_name, String contacts_name, String tel, String email, String card_type, String card_no, String address) {
        this.nick_name = nick_name;
        this.contacts_name = contacts_name;
        this.tel = tel;
        this.email = email;
        this.card_type = card_type;
        this.card_no = card_no;
        this.address = address;
    }
}
