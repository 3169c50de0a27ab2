// Stand-in for RxTool (vondear RxUI 2.x) com.vondear.rxui.view.dialog.RxDialog: a plain dialog with a title, a
// message and a row of buttons, built in code.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialog extends Dialog {
    protected final LinearLayout mButtons;
    private final TextView mTitleView;
    private final TextView mContentView;

    public RxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, dp(8));
        mTitleView = text(context, "提示", 17, Color.BLACK);
        mContentView = text(context, "", 15, Color.DKGRAY);
        mContentView.setPadding(0, dp(12), 0, dp(12));
        mButtons = new LinearLayout(context);
        mButtons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mTitleView);
        root.addView(mContentView);
        root.addView(mButtons);
        setContentView(root, new ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    protected static TextView text(Context context, String text, float sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** A button of the bottom row, dismissing the dialog until a listener is set. */
    protected TextView addButton(String label, int color) {
        TextView button = text(getContext(), label, 16, color);
        button.setPadding(0, dp(10), 0, dp(10));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mButtons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * Overrides Dialog.setTitle, which sets the window title that FEATURE_NO_TITLE keeps hidden,
     * so here the text goes to the title view instead.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }
}
