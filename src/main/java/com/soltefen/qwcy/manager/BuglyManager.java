/*
 * Wraps crash reporting behind a lazily created singleton. init first checks by reflection that
 * the CrashReport class is on the classpath; only then does it initialize reporting and set
 * isEnable, and putUserData and setUserId do nothing until that flag is set. Each library call is
 * wrapped so a thrown error is printed rather than propagated.
 */
package com.soltefen.qwcy.manager;

import android.content.Context;

import com.soltefen.qwcy.util.Logs;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyManager {
    private static BuglyManager mBuglyManager;
    private Context mContext;
    private boolean isEnable;//是否添加了buly依赖

    private BuglyManager() {

    }

    public static BuglyManager getInstance() {
        if (mBuglyManager == null) {
            mBuglyManager = new BuglyManager();
        }
        return mBuglyManager;
    }

    public void init(Context context) {
        this.mContext = context;

        try {
            Class.forName("com.tencent.bugly.crashreport.CrashReport");
        } catch (ClassNotFoundException e) {
            Logs.e("com.tencent.bugly.crashreport.CrashReport");
            // Returning here leaves isEnable false, so the other methods stay no-ops.
            return;
        }

        //Bugly初始化
        try {
            CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        isEnable = true;
        Logs.i("Bugly初始化成功");
    }

    public void putUserData(Context context, String key, String value) {
        if (!isEnable) {
            return;
        }
        try {
            CrashReport.putUserData(context, key, value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setUserId(String userId) {
        if (!isEnable) {
            return;
        }
        try {
            CrashReport.setUserId(userId);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
