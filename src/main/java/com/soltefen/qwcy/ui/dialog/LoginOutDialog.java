/*
 * Non-cancelable dialog, sized to its content, that shows the dialog_loginout layout. It sets no
 * handlers of its own, so any wiring of that layout is done outside this class.
 */
package com.soltefen.qwcy.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltefen.qwcy.R;

public class LoginOutDialog extends BaseDialog {
    public LoginOutDialog(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loginout,null);
        setContentView(contentView);
    }
}
