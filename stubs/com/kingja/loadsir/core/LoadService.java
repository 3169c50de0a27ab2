// Stand-in for LoadSir 1.3.x com.kingja.loadsir.core.LoadService: puts a frame in the registered view's place, with
// the view in it, and shows either the view (SuccessCallback) or one state's layout over it.
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> views = new LinkedHashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadService(View target, List<Callback> callbackList, Class<? extends Callback> defaultCallback) {
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callbacks.put(SuccessCallback.class, new SuccessCallback(target));
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows this state's view and hides the others (the registered view stays laid out, invisible). */
    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showCallback(callback);
                }
            });
            return;
        }
        Callback shown = callbacks.get(callback);
        if (shown == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not registered with LoadSir");
        }
        for (Map.Entry<Class<? extends Callback>, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == SuccessCallback.class ? View.INVISIBLE : View.GONE);
        }
        // Views of earlier states stay in the frame, only set to GONE, and no callback is told it
        // was shown or hidden. LoadSir's own layout removes the previous state's view and calls
        // the callbacks' onDetach and onAttach, which this stub's Callback does not have.
        view(shown).setVisibility(View.VISIBLE);
        currentCallback = callback;
    }

    /** Hands the state's view to the transport, e.g. to wire a retry button. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        Callback target = callbacks.get(callback);
        if (target == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not registered with LoadSir");
        }
        transport.order(loadLayout.getContext(), view(target));
        return this;
    }

    private View view(Callback callback) {
        View view = callback.obtainRootView(loadLayout.getContext(), loadLayout);
        if (view.getParent() == null) {
            view.setVisibility(View.GONE);
            loadLayout.addView(view);
        }
        views.put(callback.getClass(), view);
        return view;
    }
}
