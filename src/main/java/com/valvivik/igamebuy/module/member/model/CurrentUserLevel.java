/*
 * Holds the user's current level, its end time, consumption toward the next level, and which
 * benefit ids the user has or lacks. It is Serializable, so every field, both id lists included,
 * goes into Java serialization; MemberCardData keeps one of these.
 */
package com.valvivik.igamebuy.module.member.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CurrentUserLevel implements Serializable {

    private int currentLevelId;
    private String levelCode;
    private String levelPicUrl;
    private String levelDescription;
    private String levelName;
    /**
     * Kept as an int next to the formatted levelEndTime string; the two are set independently and
     * nothing here keeps them in step.
     */
    private int levelEndTimestamp;
    private String levelEndTime;
    private int levelCurrentTimestamp;
    /**
     * The three consumption values are stored as given; this class derives no progress or
     * remaining amount from them.
     */
    private double currentConsumption;
    private double nextLevelConsumption;
    private double currentLevelNeedValue;
    public int getLevelCurrentTimestamp() {
        return levelCurrentTimestamp;
    }

    public void setLevelCurrentTimestamp(int levelCurrentTimestamp) {
        this.levelCurrentTimestamp = levelCurrentTimestamp;
    }

    /**
     * Final and created empty, so neither list is ever null; both grow only through the add
     * methods.
     */
    private final List<Integer> hasBenefits = new ArrayList<>();
    private final List<Integer> notHasBenefits = new ArrayList<>();

    public void setCurrentLevelId(int currentLevelId) {
        this.currentLevelId = currentLevelId;
    }

    public int getCurrentLevelId() {
        return currentLevelId;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }
    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelPicUrl(String levelPicUrl) {
        this.levelPicUrl = levelPicUrl;
    }

    public String getLevelPicUrl() {
        return levelPicUrl;
    }

    public void setLevelDescription(String level) {
        this.levelDescription = level;
    }
    public String getLevelDescription() {
        return levelDescription;
    }

    public void setLevelName(String level) {
        this.levelName = level;
    }
    public String getLevelName() {
        return levelName;
    }

    public void setLevelEndTimestamp(int levelEndTimestamp) {
        this.levelEndTimestamp = levelEndTimestamp;
    }
    public int getLevelEndTimestamp() {
        return levelEndTimestamp;
    }

    public void setLevelEndTime(String levelEndTime) {
        this.levelEndTime = levelEndTime;
    }
    public String getLevelEndTime() {
        return levelEndTime;
    }

    public void setCurrentConsumption(double currentConsumption) {
        this.currentConsumption = currentConsumption;
    }

    public double getCurrentConsumption() {
        return currentConsumption;
    }

    public void setNextLevelConsumption(double nextLevelConsumption) {
        this.nextLevelConsumption = nextLevelConsumption;
    }
    public double getNextLevelConsumption() {
        return nextLevelConsumption;
    }

    public void setCurrentLevelNeedValue(double currentLevelNeedValue) {
        this.currentLevelNeedValue = currentLevelNeedValue;
    }
    public double getCurrentLevelNeedValue() {
        return currentLevelNeedValue;
    }

    /**
     * No duplicate check: adding the same id twice stores it twice.
     */
    public void addHasBenefitId(int id) {
        hasBenefits.add(id);
    }
    public void addNotHasBenefitId(int id) {
        notHasBenefits.add(id);
    }
    /**
     * Returns the live list, not a copy, so changes made by a caller change this object's list.
     */
    public List<Integer> getHasBenefits() {
        return hasBenefits;
    }



}
