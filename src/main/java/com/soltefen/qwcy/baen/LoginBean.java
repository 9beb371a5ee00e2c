package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Result of the WeChat login: the token sent back in the "token" header.
 */
public class LoginBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
