/*
 * Saves a snapshot of a view to the device gallery through MediaStore and toasts the outcome.
 */
package com.soltefen.qwcy.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

public class FileUtils {

    /**
     * Draws the view into a bitmap and adds it to the gallery.
     */
    public static void saveViewAsImage(Context context, View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // insertImage returns null on failure, which selects the second toast.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "invite_" + System.currentTimeMillis(), null);
        ToastUtils.showShort(uri != null ? "已保存到相册" : "保存失败");
    }
}
