/*
 * Holds four string values, yonghu, zhuce, app_id and g_id, behind getters and setters. It
 * implements Serializable, so a filled instance can be written out with Java serialization.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Every field stays null until its setter is called, and no setter checks or converts the value it
 * receives.
 */
public class ConfigBean implements Serializable {
    private String yonghu;
    private String zhuce;
    private String app_id;
    private String g_id;

    public String getYonghu() {
        return yonghu;
    }

    public void setYonghu(String yonghu) {
        this.yonghu = yonghu;
    }

    public String getZhuce() {
        return zhuce;
    }

    public void setZhuce(String zhuce) {
        this.zhuce = zhuce;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }
}
