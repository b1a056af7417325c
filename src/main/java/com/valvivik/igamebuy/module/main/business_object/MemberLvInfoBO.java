/*
 * Collects a member's level state in one mutable object: level code, name and picture resource
 * name, two long timestamps plus a separate end-time string, three int consumption figures, a
 * theme string and the current level id.
 */
package com.valvivik.igamebuy.module.main.business_object;

public class MemberLvInfoBO {
    public String levelCode;
    public String levelName;
    public String levelPicResName;
    public long levelNowTimestamp;
    public long levelEndTimestamp;
    public int currentConsumption;
    public int currentNeedConsumption;
    public int nextLevelConsumption;
    public String levelEndTime;
    public String theme;
    public int currentLevelId;

    /**
     * The parameter order differs from the field order: levelPicResName comes before levelName,
     * and levelEndTime sits between the two timestamps, so positional arguments must follow this
     * signature, not the field list.
     */
    public MemberLvInfoBO(String levelCode, String levelPicResName, String levelName, long levelNowTimestamp,
                          String levelEndTime, long levelEndTimestamp,
                          int currentConsumption, int currentNeedConsumption, int nextLevelConsumption, String theme,
                          int currentLevelId) {
        this.levelCode = levelCode;
        this.levelName = levelName;
        this.levelPicResName = levelPicResName;
        this.levelNowTimestamp = levelNowTimestamp;
        this.levelEndTimestamp = levelEndTimestamp;
        this.currentConsumption = currentConsumption;
        this.currentNeedConsumption = currentNeedConsumption;
        this.nextLevelConsumption = nextLevelConsumption;
        this.levelEndTime = levelEndTime;
        this.theme = theme;
        this.currentLevelId = currentLevelId;
    }
}
