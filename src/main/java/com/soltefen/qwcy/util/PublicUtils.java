package com.soltefen.qwcy.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

public class PublicUtils {

    /**
     * Opens the QQ chat with the given number, or says so when no app can open it.
     */
    public static void joinToQQChat(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("请先安装QQ");
        }
    }
}
