/*
 * Binds one TagModel to a layout whose only bound view is its root CheckedTextView, and shows the
 * tag's name as that view's text. setItem and whole-object change notices set dirty bits and
 * request a rebind. executeBindings clears the bits under the lock and, if any were set, rewrites
 * the text. The inflate and bind factories for item_common_tag all end in the constructor, which
 * schedules the first bind.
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
import android.widget.CheckedTextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.TagModel;

public class ItemCommonTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CheckedTextView checkedTv;
    // variables
    @Nullable
    private TagModel mItem;
    /**
     * Pending-work bits: 0x1 item replaced or wholly changed, 0x2 full invalidation; -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCommonTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // One entry: the root CheckedTextView at index 0, which is also the bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.checkedTv = (CheckedTextView) bindings[0];
        this.checkedTv.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so the text is rewritten.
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
        // Only variable id 141 is accepted; other ids return false, and a value that is not a
        // TagModel fails the cast with ClassCastException.
        boolean variableSet = true;
            // 141: item variable id
            if (141 == variableId) {
                setItem((TagModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable TagModel Item) {
        // Moves the change listener from the previous item to this one in slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public TagModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TagModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 (whole object) triggers a rebind; a notice for the name property alone
     * returns false, so the text changes only after a whole-object notice or a new setItem.
     */
    private boolean onChangeItem(TagModel Item, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change during the update sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagModel Item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves itemName null, so the view's text is set to null.
                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkedTv, itemName);
        }
    }
    @NonNull
    public static ItemCommonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_common_tag, attaching it to root only when attachToRoot is
        // true, and returns its binding.
        return (ItemCommonTagBinding)DataBindingUtil.<ItemCommonTagBinding>inflate(inflater, R.layout.item_common_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommonTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached and gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.item_common_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommonTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this exact root tag is accepted; any other view throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_common_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommonTagBinding(bindingComponent, view);
    }
}
