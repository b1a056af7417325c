/*
 * Wraps code and message strings with a list of nested DataBean rows; each row mixes string fields
 * with two int fields, article_id and role_type, which read as 0 until set.
 */
package com.valvivik.igamebuy.bean.personal_center.role_manage;

import java.util.List;

/**
 * 游戏角色管理查询走值
 */
public class GameRoleManageBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String userid;
        public String game_info;
        public String crtime;
        public String role;
        public int article_id;
        public String game_name;
        public int role_type;
    }
}
