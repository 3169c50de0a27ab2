// Stand-in for RxTool (vondear RxUI 2.x) com.vondear.rxui.view.dialog.RxDialogSure: a message with one confirm button.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class RxDialogSure extends RxDialog {
    private final TextView mSureView;

    public RxDialogSure(Context context) {
        super(context);
        mSureView = addButton("确定", Color.rgb(0x6A, 0x82, 0xFB));
    }

    public void setSure(String text) {
        mSureView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        mSureView.setOnClickListener(listener);
    }
}
