/*
 * Base for dialogs that share one static stack, so that only the newest shown dialog is visible.
 * The constructor removes the title, clears the background and marks the window not focusable.
 * show pushes the dialog onto mDialogs, applies the size, gravity, animation and dim settings held
 * in fields, and hides every other stacked dialog. dismiss pops the dialog and reveals whichever
 * one is now last. Static helpers dismiss every stacked dialog, with the option of sparing one
 * class.
 */
package com.soltefen.qwcy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.soltefen.qwcy.util.Logs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every instance joins a shared static stack when it is shown. Only the last entry in that
 * stack is kept visible.
 */
public class BaseDialog extends Dialog {

    /**
     * CopyOnWriteArrayList loops iterate over a snapshot, so dismiss can remove entries during
     * dismissOtherAllDialog's loop without throwing and without skipping dialogs.
     */
    public static List<BaseDialog> mDialogs = new CopyOnWriteArrayList<>();
    public Context mContext;
    public LayoutInflater mLayoutInflater;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * setAttributes reads these on each show, so set them before show; a later change takes effect
     * only at the next show.
     */
    private int mGravity = Gravity.CENTER;
    private int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mWindowAnimations;

    public int getGravity() {
        return mGravity;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getWindowAnimations() {
        return mWindowAnimations;
    }

    public void setWindowAnimations(int windowAnimations) {
        mWindowAnimations = windowAnimations;
    }

    private void setAttributes(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On Android 9 and up, the window is laid out fullscreen behind the status and navigation
        // bars and into the cutout on short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 延伸显示区域到刘海
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        lp.width = mWidth;
        lp.height = mHeight;
        lp.gravity = mGravity;
        lp.windowAnimations = mWindowAnimations;
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        // Darkens the content behind the dialog to half.
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
    }


    /**
     * Stack order is show order: the dialog shown last is the one left visible.
     */
    public void setVisibility() {
        // Hides dialogs through their decor views instead of dismissing them, so they stay stacked
        // and reappear later. With stack [A, B, C], only C shows; once C is dismissed, B shows.
        for (int i = 0; i < mDialogs.size(); i++) {
            BaseDialog dialog = mDialogs.get(i);
            Logs.i("棧中的JJDialog",dialog.getClass().getName());
            View decorView = dialog.getWindow().getDecorView();
            if (i == mDialogs.size() - 1) {
                decorView.setVisibility(View.VISIBLE);
            } else {
                decorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 撤销除了某个类名Dialog之外所有显示的的Dialog
     */
    public static void dismissOtherAllDialog(@Nullable Class<? extends BaseDialog> baseDialogClass) {
        Logs.i("JJDialog size ",mDialogs.size());
        for (BaseDialog dialog : mDialogs) {
            // A null entry ends the whole pass. A given class spares only dialogs of exactly that
            // class, since equals compares exact classes, not subclasses.
            if (dialog == null) {
                return;
            }
            Logs.i("JJDialog xxx ",dialog.getClass().getName());
            if (baseDialogClass != null && dialog.getClass().equals(baseDialogClass)) {
                Logs.i("JJDialog dismiss: continue ",dialog.getClass().getName());
                continue;
            }
            // A dismiss that throws is logged, and the loop goes on to the next dialog.
            try {
                Logs.i("JJDialog dismiss:",dialog.getClass().getName());
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismissAllDialog() {
        // Null spares no class, so every stacked dialog is dismissed.
        dismissOtherAllDialog(null);
    }


    /**
     * Order matters: the window is created and joins the stack, then it is sized, then the stack
     * is restacked, and only then is it made focusable.
     */
    @Override
    public void show() {
        super.show();
        Logs.i("add BaseDialog", getClass().getName());
        mDialogs.add(this);
        setAttributes();
        setVisibility();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logs.i("remove BaseDialog ",getClass().getName());
        // remove does nothing if this dialog was never pushed by show, and restacking runs anyway.
        mDialogs.remove(this);
        setVisibility();
    }



    /**
     * Empty hooks with the activity-result and permission-result signatures, for subclasses to
     * override.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
