// Stand-in for LoadSir 1.3.x com.kingja.loadsir.core.LoadSir: the app-wide set of state callbacks and the default
// one; register wraps a view so that a LoadService can switch it with those states.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<Callback> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Raw, as the library declares it, so that callers can hold it as any LoadService type. */
    @SuppressWarnings("rawtypes")
    public LoadService register(Object target) {
        if (!(target instanceof View)) {
            throw new IllegalArgumentException("LoadSir stand-in registers views only: " + target);
        }
        List<Callback> copies = new ArrayList<>();
        for (Callback callback : callbacks) {
            try {
                copies.add(callback.getClass().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Callback needs a public no-argument constructor: " + callback.getClass(), e);
            }
        }
        return new LoadService<Object>((View) target, copies, defaultCallback);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            LoadSir sir = getDefault();
            synchronized (sir) {
                sir.callbacks.clear();
                sir.callbacks.addAll(callbacks);
                sir.defaultCallback = defaultCallback;
            }
        }
    }
}
