/*
 * Static helper that loads any source Glide accepts into an ImageView, with the load tied to that
 * view's context.
 */
package com.soltefen.qwcy.ui.bindingadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ViewAdapter {


    public static void setImageRes(ImageView imageView, Object url, int width, int height) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
