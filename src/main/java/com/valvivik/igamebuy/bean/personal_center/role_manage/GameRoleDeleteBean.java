/*
 * Carries only a code and a message string, with no methods or nested data.
 */
package com.valvivik.igamebuy.bean.personal_center.role_manage;

/**
 * 删除角色返值
 */

public class GameRoleDeleteBean {
    public String code;
    public String message;
}
