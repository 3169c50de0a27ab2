// Stand-in for RxTool (vondear RxUI 2.x) com.vondear.rxui.view.dialog.RxDialogSureCancel: a message with cancel and
// confirm buttons.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialog {
    private final TextView mCancelView;
    private final TextView mSureView;

    public RxDialogSureCancel(Context context) {
        super(context);
        mCancelView = addButton("取消", Color.GRAY);
        mSureView = addButton("确定", Color.rgb(0x6A, 0x82, 0xFB));
    }

    public void setSure(String text) {
        mSureView.setText(text);
    }

    public void setCancel(String text) {
        mCancelView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        mSureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mCancelView.setOnClickListener(listener);
    }
}
