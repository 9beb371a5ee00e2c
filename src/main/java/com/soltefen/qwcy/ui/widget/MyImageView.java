/*
 * Image view for XML layouts whose measured height is driven by its width constraint rather than
 * by its own height attribute.
 */
package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square: height follows the width spec
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
