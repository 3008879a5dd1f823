package com.sum.wsdk.domain;

/** Stand-in for the LongMao channel SDK's order data: keeps each value it is given. */
public class PayInfor {
    public double amount;
    public int count;
    public String serverId, roleId, goodsID, goodsName, cpOrderID, goodsdesc, extrasParams,
            serverName, roleName, userLevel, vipLevel, gameRoleBalance, partyName;

    public void setAmount(double v) { amount = v; }
    public void setCount(int v) { count = v; }
    public void setServerId(String v) { serverId = v; }
    public void setRoleId(String v) { roleId = v; }
    public void setGoodsID(String v) { goodsID = v; }
    public void setGoodsName(String v) { goodsName = v; }
    public void setCpOrderID(String v) { cpOrderID = v; }
    public void setGoodsdesc(String v) { goodsdesc = v; }
    public void setExtrasParams(String v) { extrasParams = v; }
    public void setServerName(String v) { serverName = v; }
    public void setRoleName(String v) { roleName = v; }
    public void setUserLevel(String v) { userLevel = v; }
    public void setVipLevel(String v) { vipLevel = v; }
    public void setGameRoleBalance(String v) { gameRoleBalance = v; }
    public void setPartyName(String v) { partyName = v; }
}
