package com.soltefen.qwcy.util;

import android.app.AlertDialog;
import android.content.Context;

public class PermissionUtils {

    /**
     * Explains why a permission is asked for; confirming runs the request.
     */
    public static void showPermissionDialog(Context context, String msg, Runnable onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> onConfirm.run())
                .setNegativeButton("取消", null)
                .show();
    }
}
