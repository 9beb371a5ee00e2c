/*
 * Loading dialog sized to its content that cannot be cancelled by the back key or by touching
 * outside it. A null or empty message hides the text line; otherwise the message is shown.
 */
package com.soltefen.qwcy.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltefen.qwcy.R;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context, String msg) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.my_loading_layout,null);
        TextView tv_msg = contentView.findViewById(R.id.tv_msg);
        tv_msg.setText(TextUtils.isEmpty(msg)?"Loading...":msg);
        if (TextUtils.isEmpty(msg))
            tv_msg.setVisibility(View.GONE);
        setContentView(contentView);
    }
}
