package com.quatavan.android.bean;

/** The channel's state: both sdk codes and the signed-in user's id. */
public class QuataVanState {
    private String sdkCode, sdkActCode, userId;

    public String getSdkCode() { return sdkCode; }
    public void setSdkCode(String sdkCode) { this.sdkCode = sdkCode; }
    public String getSdkActCode() { return sdkActCode; }
    public void setSdkActCode(String sdkActCode) { this.sdkActCode = sdkActCode; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
