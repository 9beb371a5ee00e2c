/*
 * Read-only model of the user's profile; there are no setters, so fields are filled only by
 * deserializing into these exact names, otherwise the strings stay null and is_qq stays 0.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * The logged-in user. credit6 is the gold, agent_code the inviter's code (empty when none).
 */
public class GetUserInfoBean implements Serializable {
    private String nickname;
    private String avatar;
    private String code;
    private String credit6;
    private String agent_code;
    private String qq_num;
    private int is_qq;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCode() {
        return code;
    }

    public String getCredit6() {
        return credit6;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public String getQq_num() {
        return qq_num;
    }

    public int getIs_qq() {
        return is_qq;
    }
}
