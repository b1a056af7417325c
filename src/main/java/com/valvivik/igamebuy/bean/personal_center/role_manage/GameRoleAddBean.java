/*
 * A pair of public string fields, code and message, both null until assigned.
 */
package com.valvivik.igamebuy.bean.personal_center.role_manage;

/**
 * 游戏角色管理新增角色返值
 */
public class GameRoleAddBean {
    public String code;
    public String message;
}
