package com.soltefen.qwcy.baen;

import java.io.Serializable;

/**
 * Newest app version on the server; app_vs is compared with the local versionCode.
 */
public class AppVersionBean implements Serializable {
    private int app_vs;
    private String app_version;
    private String app_package;

    public int getApp_vs() {
        return app_vs;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getApp_package() {
        return app_package;
    }
}
