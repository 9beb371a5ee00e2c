/*
 * Receives the GetUserInfoBean that MainModel.getUserInfo fetches.
 */
package com.soltefen.qwcy.mvc.interfaces;

import com.soltefen.qwcy.baen.GetUserInfoBean;

public  interface MainListener {
    void onGetUserInfoBean(GetUserInfoBean getUserInfoBean);
}
