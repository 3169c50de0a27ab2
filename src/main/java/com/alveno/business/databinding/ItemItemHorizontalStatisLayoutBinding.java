/*
 * Shows the key and value of one BossProductResultActivity.KeySet in two text views inside a row.
 * The item is not observed: the base class gets zero observable slots, setItem registers no
 * listener, and onFieldChange returns false. The views therefore change only after setItem or
 * invalidateAll, each of which sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * clears the bits and writes both texts together.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.ui.activity.boss.BossProductResultActivity;

public class ItemItemHorizontalStatisLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private BossProductResultActivity.KeySet mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full refresh. The initial -1 is replaced by 2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemItemHorizontalStatisLayoutBinding(@NonNull DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // Zero observable slots, since the item is never registered for change callbacks.
        super(bindingComponent, root, 0);
        // Collects the three views by their binding tags into an array of size 3.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemItemHorizontalStatisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemItemHorizontalStatisLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable DataBindingComponent
                                                                        component) {
        return bind(inflater.inflate(R.layout.item_item_horizontal_statis_layout,
                (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemItemHorizontalStatisLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemItemHorizontalStatisLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable DataBindingComponent component) {
        return (ItemItemHorizontalStatisLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_item_horizontal_statis_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemItemHorizontalStatisLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemItemHorizontalStatisLayoutBinding bind(@NonNull View view,
                                                             @Nullable DataBindingComponent component) {
        // Only a root carrying this layout's tag is accepted; any other view throws.
        if (!"layout/item_item_horizontal_statis_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemItemHorizontalStatisLayoutBinding(component, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so the next pass rewrites both texts.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 141 is handled; any other id returns false.
        if (141 == variableId) {
            this.setItem((BossProductResultActivity.KeySet) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setItem(@Nullable BossProductResultActivity.KeySet item) {
        // No listener is registered, so later changes inside the KeySet reach the views only after
        // another setItem or invalidateAll.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public BossProductResultActivity.KeySet getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no property change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String key;
        synchronized (this) {
            // Reads and clears the bits under the lock, so a setItem that arrives during the pass
            // schedules another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        key = null;
        BossProductResultActivity.KeySet item = this.mItem;
        String value;
        // Mask 3 covers both bits. When no item is set, key and value stay null and both text
        // views are given null.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            key = item.getKey();
            value = item.getValue();
        } else {
            value = null;
        }

        // Both texts are written under the same mask, so key and value are always updated
        // together.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, key);
            TextViewBindingAdapter.setText(this.mboundView2, value);
        }

    }
}
