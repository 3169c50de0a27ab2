/*
 * Binds a single TagView to a TagModel item, showing the item's name as the view's text. setItem
 * and whole-item change notifications set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under a lock and writes the text. The bind overloads check the root tag
 * before constructing, and the inflate overloads reach them or DataBindingUtil.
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

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.TagModel;
import com.alveno.business.widget.TagView;

public class ItemCustomerTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private TagModel mItem;
    @NonNull
    private final TagView tagView;
    /**
     * Bit 1 marks a new or changed item and bit 2 a full invalidate; both fall inside mask 3,
     * which the single view checks.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // One slot: the root itself is the TagView, found through its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tagView = (TagView)bindings[0];
        this.tagView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 makes the first pass after construction write the tag text even before any
            // item is set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 141 is accepted; other ids return false and change nothing.
        if(141 == variableId) {
            this.setItem((TagModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable TagModel Item) {
        // Observes the new item at local slot 0, so its change events reach onChangeItem.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public TagModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((TagModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-item change, property id 0, marks the binding dirty. Any single-property
     * notification returns false, so a renamed item refreshes only when the whole item is reported
     * or set again.
     */
    private boolean onChangeItem(TagModel Item, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long flags;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a change during this pass is kept for
            // the next one.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TagModel item = this.mItem;
        String nameMItemName = null;
        long dirtyFlags = flags & 3L;
        // With no item, the name stays null, so the pass clears the view's text instead of keeping
        // the old name.
        if(dirtyFlags != 0L && item != null) {
            nameMItemName = item.getName();
        }

        if((flags & 3L) != 0L) {
            // Runs on either bit. For example, after invalidateAll with flags 2, 2 & 3 is 2, so
            // the text is written.
            TextViewBindingAdapter.setText(this.tagView, nameMItemName);
        }

    }

    @NonNull
    public static ItemCustomerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which honours root and attachToRoot.
        return (ItemCustomerTagBinding)DataBindingUtil.inflate(inflater, R.layout.item_customer_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_customer_tag, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout marker exactly; any other tag, including null,
        // throws.
        if(!"layout/item_customer_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCustomerTagBinding(bindingComponent, view);
        }
    }
}
