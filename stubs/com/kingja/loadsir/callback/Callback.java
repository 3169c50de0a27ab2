// Stand-in for LoadSir 1.3.x com.kingja.loadsir.callback.Callback: one state of a LoadService, shown as the layout
// that onCreateView names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    private View rootView;

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** The state's view, inflated into the parent on first use. */
    public View obtainRootView(Context context, ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        }
        return rootView;
    }

    void setRootView(View view) {
        rootView = view;
    }
}
