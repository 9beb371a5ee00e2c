/*
 * Keeps one LoginBean in a lazily created shared instance; LoginModel.wxLogin stores it after a
 * successful login, and getUserBean returns null until then.
 */
package com.soltefen.qwcy.manager;

import com.soltefen.qwcy.baen.LoginBean;

/**
 * Holds the logged-in user's LoginBean for the whole app.
 */
public class UserManager {
    private static UserManager mUserManager;
    private LoginBean userBean;

    /**
     * Synchronized, so concurrent first calls get the same instance.
     */
    public static synchronized UserManager getInstance() {
        if (mUserManager == null) {
            mUserManager = new UserManager();
        }
        return mUserManager;
    }

    public LoginBean getUserBean() {
        return userBean;
    }

    public void setUserBean(LoginBean userBean) {
        this.userBean = userBean;
    }
}
