/*
 * Game account and role details, including a password, held as public strings. Both the
 * no-argument and the full constructor leave the fields open to direct assignment.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class RoleInfo {
    public String account;
    public String password;
    public String server;
    public String role;
    public String servername;
    public String roleid;
    public String rolename;
    public String level;
    public String comment;
    // 无参构造函数
    public RoleInfo() {
    }
    // 有参构造函数
    public RoleInfo(String account, String password, String server, String role, String roleid, String level, String comment, String rolename, String servername) {
        // The constructor's argument order differs from the field order: roleid, level and comment
        // come before rolename and servername, so callers must follow the signature.
        this.account = account;
        this.password = password;
        this.server = server;
        this.role = role;
        this.roleid = roleid;
        this.level = level;
        this.comment = comment;
        this.rolename = rolename;
        this.servername = servername;
    }
}
