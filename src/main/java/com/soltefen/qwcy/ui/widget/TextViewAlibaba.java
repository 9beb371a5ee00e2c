package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The TextView the app's layouts use for its titles, amounts and answers.
 */
public class TextViewAlibaba extends AppCompatTextView {

    public TextViewAlibaba(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
