/*
 * Base for the app's screens. onCreate asks the subclass for a layout through initView, inflates
 * it with data binding into mBind, and then calls initData, so subclasses can use mBind straight
 * away. After that, every screen switches to fullscreen and, on Android 9 and above, is allowed to
 * draw into the display cutout.
 */
package com.soltefen.qwcy.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    public BaseActivity<VB> mActivity;
    public VB mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        int layoutId = initView(savedInstanceState);
        // A subclass that returns 0 gets no content view: mBind stays null and initData is never
        // called.
        if(layoutId != 0){
            mBind = DataBindingUtil.setContentView(this, layoutId);
            setContentView(mBind.getRoot());
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initData(savedInstanceState);
        }
        //全屏设置，隐藏窗口所有装饰
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    public abstract void initData(Bundle savedInstanceState);
    public abstract int initView(Bundle savedInstanceState);
}
