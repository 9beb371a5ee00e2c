/*
 * ViewPager whose swiping is off by default and is switched by setScrollable. While disabled, both
 * touch methods return false without calling super, so the pager neither intercepts nor consumes
 * touches and they reach its children.
 */
package com.soltefen.qwcy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PublicViewPager extends ViewPager {
    private boolean slide = false;
    public PublicViewPager(Context context) {
        super(context);
    }

    public PublicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否滑动viewpager
     */
    public void setScrollable(boolean scrollable) {
        this.slide = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return slide && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return slide && super.onTouchEvent(event);
    }
}
