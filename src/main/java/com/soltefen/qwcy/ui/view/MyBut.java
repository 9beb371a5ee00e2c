/*
 * Adds nothing to AppCompatTextView; its two-argument constructor is the one that layout inflation
 * calls.
 */
package com.soltefen.qwcy.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button of the withdraw screen.
 */
public class MyBut extends AppCompatTextView {

    public MyBut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
