/*
 * Collects what a member card shows: level, title, growth values, validity period and hint text,
 * plus level metadata such as id, code, picture, description, starting amount, benefit ids and a
 * status. It also holds a CurrentUserLevel with the user's own progress. Because the class is
 * Serializable, every field value, including the nested CurrentUserLevel and the benefit id list,
 * must itself be serializable for the card to serialize.
 */
package com.valvivik.igamebuy.module.member.model;

import java.io.Serializable;
import java.util.List;

/**
 * 会员卡数据实体类
 * 接收外部传入的会员卡各种数据
 */
public class MemberCardData implements Serializable {

    private MemberLevel level;              // 会员等级
    private String title;                // 标题
    /**
     * Growth values are plain doubles with no range or ratio check between current and total.
     */
    private double currentGrowthValue;   // 当前成长值
    private double totalGrowthValue;     // 总成长值
    private String validityPeriod;       // 有效期
    private String progressHint;         // 进度提示

    /**
     * Set separately from the flat fields, so it can be null while those are filled.
     */
    private CurrentUserLevel currentLevel;
    private int id;
    /**
     * Read and written only through setLeverCode and getLeverCode.
     */
    private String leverCode;
    private String picUrl;
    private String description;
    private int initAmount;
    /**
     * Holds the caller's list itself, so later changes to that list show up here.
     */
    private List<Integer> benefitsIdsList;
    private int levelStatus;

    /**
     * 设置会员等级
     */
    public void setLevel(MemberLevel level) {
        this.level = level;
    }
    
    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
    }
    

    /**
     * 设置当前成长值
     */
    public void setCurrentGrowthValue(double value) {
        this.currentGrowthValue = value;
    }
    
    /**
     * 设置总成长值
     */
    public void setTotalGrowthValue(double value) {
        this.totalGrowthValue = value;
    }
    
    /**
     * 设置有效期
     */
    public void setValidityPeriod(String period) {
        this.validityPeriod = period;
    }
    
    /**
     * 设置进度提示
     */
    public void setProgressHint(String hint) {
        this.progressHint = hint;
    }
    
    /**
     * 获取会员等级
     */
    public MemberLevel getLevel() {
        return level;
    }
    
    /**
     * 获取标题
     */
    public String getTitle() {
        return title;
    }
    
    /**
     * 获取当前成长值
     */
    public double getCurrentGrowthValue() {
        return currentGrowthValue;
    }
    
    /**
     * 获取总成长值
     */
    public double getTotalGrowthValue() {
        return totalGrowthValue;
    }
    
    /**
     * 获取有效期
     */
    public String getValidityPeriod() {
        return validityPeriod;
    }
    
    /**
     * 获取进度提示
     */
    public String getProgressHint() {
        return progressHint;
    }

    public CurrentUserLevel getCurrentLevel() {
        return currentLevel;
    }
    public void setCurrentLevel(CurrentUserLevel currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setId(int id) {
        this.id = id;
    } 
    public int getId() {
        return id;
    }
    public void setLeverCode(String code) {
        this.leverCode = code;
    }
    public String getLeverCode() {
        return this.leverCode;
    }
    public void setPicUrl(String url) {
        this.picUrl = url;
    }
    public String getPicUrl() {
        return this.picUrl;
    }
    public void setDescription(String description) {
        this.description = description;
    } 
    public String getDescription() {
        return this.description;
    }
    public void setInitAmount(int amount) {
        this.initAmount = amount;
    }
    public int getInitAmount() {
        return this.initAmount;
    }
    /**
     * Stores the reference given; null is accepted and returned as-is by the getter.
     */
    public void setBenefitsIdsList(List<Integer> ids) {
        this.benefitsIdsList = ids;
    }
    public List<Integer> getBenefitsIdsList() {
        return this.benefitsIdsList;
    }
    public int getLevelStatus() {
        return levelStatus;
    }
    public void setLevelStatus(int levelStatus) {
        this.levelStatus = levelStatus;
    }


}
