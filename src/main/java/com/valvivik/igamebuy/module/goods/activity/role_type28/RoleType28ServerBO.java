/*
 * Holds one server's id, name and source data in final fields; the picker gives a null or empty
 * name a generated label.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type28;

public class RoleType28ServerBO {
    public final String serverId;
    public final String serverName;
    public final String sourceData;

    public RoleType28ServerBO(String serverId, String serverName, String sourceData) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.sourceData = sourceData;
    }
}
