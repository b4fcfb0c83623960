/*
 * An immutable record of a game role, as passed to SdkApi.sendRoleData. Ids, name, level and
 * server are kept as strings exactly as given, and the creation time is a long.
 */
package com.telbeno.sdk.entity;

public class MrRoleEntity {
    private final String roleid;
    private final String roleName;
    private final String roleLevel;
    private final String serverId;
    private final String serverName;
    /** When the role was created, in seconds. */
    private final long roleCTime;

    /**
     * Values are stored as passed, with no checks; null strings are kept.
     */
    public MrRoleEntity(String roleid, String roleName, String roleLevel, String serverId, String serverName, long roleCTime) {
        this.roleid = roleid;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleCTime = roleCTime;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Seconds, not milliseconds: a millisecond clock value must be divided by 1000, as RequestData
     * does for its time field.
     */
    public long getRoleCTime() {
        return roleCTime;
    }
}
