/*
 * Field holder for a role: ids, creation time, type, article id and a UserGameInfo.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class RoleInfoBO {
    public String role;
    public String id;
    public String userId;
    public String crtime;
    public int roleType;

    public UserGameInfo userGameInfo;
    public int articleId;
}
