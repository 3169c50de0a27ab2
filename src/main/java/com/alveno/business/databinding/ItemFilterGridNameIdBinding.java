/*
 * Binds a single CheckedTextView, the layout's root, to the name of a NameId. The NameId is not
 * observed: the base class gets no observable slots and onFieldChange always returns false, so the
 * text changes only when setItem or invalidateAll runs. executeBindings copies the name into the
 * view when bit 0x1 or 0x2 is set.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ItemFilterGridNameIdBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.CheckedTextView mboundView0;
    // variables
    @Nullable
    private com.alveno.business.model.bean.NameId mItem;

    public ItemFilterGridNameIdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots because the item is read as a plain object and never registered
        // for change events.
        super(bindingComponent, root, 0);
        // One slot, index 0, holding the root view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which the 0x3 mask in executeBindings still
                // matches, so the text is refreshed on the next pass.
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
        // Id 141 is the only variable here; any other id returns false.
        if (141 == variableId) {
            setItem((com.alveno.business.model.bean.NameId) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.bean.NameId Item) {
        // No updateRegistration call: later changes inside the same NameId are not seen until
        // setItem is called again.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced, so the next pass rereads its name even if the
            // same object is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.NameId getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a concurrent setItem is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.bean.NameId item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the name stays null and the text view is given null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setText is reached on every pass, since every bit this binding sets lies inside the
            // 0x3 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }

    @NonNull
    public static ItemFilterGridNameIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterGridNameIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFilterGridNameIdBinding>inflate(inflater, R.layout.item_filter_grid_name_id, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFilterGridNameIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterGridNameIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_filter_grid_name_id, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFilterGridNameIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterGridNameIdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_filter_grid_name_id layout tag throws RuntimeException.
        if (!"layout/item_filter_grid_name_id_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFilterGridNameIdBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
