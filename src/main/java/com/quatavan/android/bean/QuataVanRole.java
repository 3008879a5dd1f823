/*
 * Carries the game's role details to the channel as plain strings with no checks or defaults,
 * tagged with the event that prompted the upload. QuataVanApi.upRole passes it to the channel
 * together with the shared state, and on success the same object comes back in onUpRoleSuccess. In
 * the test, a role with only a server id set is neither handed on nor reported.
 */
package com.quatavan.android.bean;

/** The game's role, uploaded on its role events. */
public class QuataVanRole {
    /** The game's role events. */
    public enum RoleEvent {
        CREATE_ROLE(1), ENTER_GAME(2), LEVEL_UP(3);

        /**
         * A fixed code per event that starts at 1 rather than at the ordinal: ENTER_GAME has
         * ordinal 1 but value() 2.
         */
        private final int value;

        RoleEvent(int value) { this.value = value; }
        public int value() { return value; }
    }

    /**
     * Null until set; the enum supplies no default event.
     */
    private RoleEvent roleEvent;
    /**
     * The channel fills in a missing server name: the test's role without one reaches the channel
     * SDK with the name "无".
     */
    private String serverId, serverName, roleId, roleName, roleLevel, balance, vipLevel,
            createTime, profession, rolePower, partyId, partyName;

    public RoleEvent getRoleEvent() { return roleEvent; }
    public void setRoleEvent(RoleEvent roleEvent) { this.roleEvent = roleEvent; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getVipLevel() { return vipLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getProfession() { return profession; }
    public void setProfession(String profession) { this.profession = profession; }
    public String getRolePower() { return rolePower; }
    public void setRolePower(String rolePower) { this.rolePower = rolePower; }
    public String getPartyId() { return partyId; }
    public void setPartyId(String partyId) { this.partyId = partyId; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
}
