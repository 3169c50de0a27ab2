/*
 * Binds a footer layout that has a single root LinearLayout and a String item variable that no
 * view displays. setItem only stores the value and executeBindings only clears the dirty flags, so
 * the views never change after inflation.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.alveno.business.R;

public class LayoutFooterAddBinding extends ViewDataBinding {

    public LayoutFooterAddBinding(DataBindingComponent parentComponent, View root) {
        // Zero observed-field slots and one mapped view, the root.
        super(parentComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(parentComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. No binding code reads it, but it keeps
                // hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the only id this layout accepts, for item; any other id returns false.
        if (141 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the string without setting a dirty bit or requesting a rebind, since executeBindings
     * reads nothing from it.
     */
    public void setItem(@Nullable String Item) {
        this.mItem = Item;
    }
    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, because no views depend on any variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    private String mItem;
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public static LayoutFooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFooterAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_footer_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFooterAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_footer_add, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutFooterAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFooterAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker by throwing a
        // RuntimeException.
        if (!"layout/layout_footer_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFooterAddBinding(bindingComponent, view);
    }
}
