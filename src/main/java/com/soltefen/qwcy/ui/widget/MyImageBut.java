/*
 * ImageView subclass that adds only the XML inflation constructor and changes no behaviour.
 */
package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageBut extends ImageView {

    public MyImageBut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
