/*
 * Holds twelve string fields of a user's account profile, each read and written through its own
 * getter and setter with no checks or conversion. Every field starts as null, so a caller that
 * fills only some of them leaves the rest null.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting.bean;

/**
 * The account profile fields the user edits, as sent to the profile update; a field left unset
 * stays null and is not sent.
 */
public class IGBAccountData {
    private String nickName;
    private String realName;
    private String lineType;
    private String lineNo;
    private String consignee;
    /**
     * telArea and tel are separate fields with separate setters; nothing here joins them or checks
     * that both are set.
     */
    private String telArea;
    private String tel;
    private String address;
    private String photo;
    private String sex;
    /**
     * Birthday is plain text like every other field, so any string is accepted and no date format
     * is checked here.
     */
    private String birthday;
    private String occupation;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTelArea() {
        return telArea;
    }

    public void setTelArea(String telArea) {
        this.telArea = telArea;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
}
