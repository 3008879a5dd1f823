package com.sum.wsdk.domain;

/** Stand-in for the LongMao channel SDK's signed-in account. */
public class UserInfo {
    private final String username;

    public UserInfo(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
