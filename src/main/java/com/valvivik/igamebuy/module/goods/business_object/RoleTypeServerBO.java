/*
 * Same shape as RoleType12ServerBO: a server id, a server name and a sourceData string, stored as
 * given.
 */
package com.valvivik.igamebuy.module.goods.business_object;

public class RoleTypeServerBO {
    public String serverId;
    public String serverName;
    public String sourceData;

    public RoleTypeServerBO(String serverId, String serverName, String sourceData) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.sourceData = sourceData;
    }
}
