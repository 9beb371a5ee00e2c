/*
 * Carries app_id, g_id, count_money, is_look and location_log_id through getters and setters, and
 * implements Serializable. SetTMBean declares the same five fields with the same types.
 */
package com.soltefen.qwcy.baen;

import java.io.Serializable;

public class KaiPingBean implements Serializable {
    private String app_id;
    private String g_id;
    /**
     * count_money and is_look are int, so an instance whose setters were never called reports 0
     * for both. The three String fields report null instead.
     */
    private int count_money;
    private int is_look;
    private String location_log_id;

    public String getLocation_log_id() {
        return location_log_id;
    }

    public void setLocation_log_id(String location_log_id) {
        this.location_log_id = location_log_id;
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

    public int getCount_money() {
        return count_money;
    }

    public void setCount_money(int count_money) {
        this.count_money = count_money;
    }

    public int getIs_look() {
        return is_look;
    }

    public void setIs_look(int is_look) {
        this.is_look = is_look;
    }
}
