/*
 * Binds one nullable String to the single TextView of the item_single_text_start layout. Text
 * enters through setItem or setVariable, which record a dirty bit under the object lock and
 * request a rebind. executeBindings then resets the flags to zero and writes the stored String to
 * the view. Construction sets the invalidate bit, so the first pass always runs, and it writes
 * null when no item has been set.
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
import android.widget.TextView;

import com.alveno.business.R;

public class ItemSingleTextStartBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView value;
    // variables
    @Nullable
    private String mItem;

    public ItemSingleTextStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one bound view, and slot 0 of the size-1 map is the root, so the root must be a
        // TextView.
        this.value = (TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        // The tag is cleared once it has served to locate the view.
        this.value.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x2 here, and the first rebind is scheduled.
        invalidateAll();
    }

    // runtime functions
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1, which is harmless because 0x2 also passes the
                // 0x3 check and rewrites the text from mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the id of the "item" variable
        if (141 == variableId) {
            // A non-String value throws ClassCastException here instead of making the method
            // return false.
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the item id, and the TextView itself is updated
        // later, when the rebind runs.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since super received 0, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so a concurrent setItem leaves a fresh bit
        // for the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Item = mItem;

        // Either bit is enough to rewrite the text. For example, flags 0x2 from invalidateAll give
        // 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.value, Item);
        }
    }

    @NonNull
    public static ItemSingleTextStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleTextStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSingleTextStartBinding) DataBindingUtil.inflate(inflater, R.layout.item_single_text_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSingleTextStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleTextStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached and without a parent, and bind then validates and wraps
        // the new view.
        return bind(inflater.inflate(R.layout.item_single_text_start, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSingleTextStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleTextStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. A view from another layout, or one with no tag,
        // makes bind throw.
        if (!"layout/item_single_text_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleTextStartBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
