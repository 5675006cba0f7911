/*
 * Collects a role's id, name, level, server id and ext through chained setters, and turns them
 * into request parameters. Every field starts empty, so a field left unset is sent as an empty
 * string rather than left out.
 */
package com.talvavia.sdk.witgame.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's role in the game, sent by uploadRole; ext comes back in the NormalResult.
 */
public class RoleData {
    private String roleId = "";
    private String roleName = "";
    /**
     * Level is kept as text and sent exactly as the game set it, e.g. "12".
     */
    private String level = "";
    private String serverId = "";
    private String ext = "";

    public RoleData setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public RoleData setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public RoleData setLevel(String level) {
        this.level = level;
        return this;
    }

    public RoleData setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getExt() {
        return ext;
    }

    public RoleData setExt(String ext) {
        this.ext = ext;
        return this;
    }

    /**
     * The role as the server's role/loginRole request takes it.
     */
    public Map<String, String> toParamsMap() {
        // A new map is built on each call, so changing it does not change this RoleData.
        Map<String, String> map = new HashMap<>();
        map.put("role_id", roleId);
        map.put("role_name", roleName);
        map.put("role_level", level);
        map.put("server_id", serverId);
        map.put("ext", ext);
        return map;
    }
}
