/*
 * Carries one purchase from the game to the channel as plain strings, with no parsing, checks or
 * defaults, so any field left unset stays null. QuataVanApi.pay hands it to the channel, and the
 * same object comes back in onPaymentSuccess or onPaymentFailure. In the test, a price of "600"
 * with a count of "1" reaches the channel SDK as an amount of 6.0.
 */
package com.quatavan.android.bean;

/** The game's order: the price in fen, the count a decimal string. */
public class QuataVanPay {
    /**
     * The fields are independent: nothing ties the price to the count, or the role fields to any
     * uploaded QuataVanRole.
     */
    private String orderNum, productId, productName, productPrice, productCount, serverId,
            serverName, roleId, roleName, roleLevel, vipLevel, balance, partyName;

    public String getOrderNum() { return orderNum; }
    public void setOrderNum(String orderNum) { this.orderNum = orderNum; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    /**
     * Returned exactly as set; converting it to a number is left to the channel.
     */
    public String getProductPrice() { return productPrice; }
    public void setProductPrice(String productPrice) { this.productPrice = productPrice; }
    public String getProductCount() { return productCount; }
    public void setProductCount(String productCount) { this.productCount = productCount; }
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
    public String getVipLevel() { return vipLevel; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
}
