package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Invite page data: the user's invite code and the invite image.
 */
public class InviteFriendsBean implements Serializable {
    private String code;
    private String img;

    public String getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }
}
