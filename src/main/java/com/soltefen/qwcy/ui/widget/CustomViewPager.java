/*
 * ViewPager that ignores swipes: mIsScrollEnabled is private, is only ever false, and no setter
 * exists. Because of that, both touch methods return false without calling super, so pages change
 * only through code and touches reach the children.
 */
package com.soltefen.qwcy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * 记录是否启用滚动器
     */
    private boolean mIsScrollEnabled = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mIsScrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIsScrollEnabled && super.onInterceptTouchEvent(ev);
    }


}
