/*
 * Binds an ItemGuide to a CheckedTextView root, showing its name and checked state and routing
 * clicks to the guide's toggle method. setItem registers the guide in observable slot 0 and sets
 * dirty bit 0x1; property events 0 and 29 from that guide set the same bit, and invalidateAll sets
 * 0x2. executeBindings clears the bits and, when either is set, writes the checked state, the
 * click listener and the text in one pass. The single OnClickListenerImpl is created once and
 * re-pointed at the current guide on each bind, so a click always reaches the guide shown.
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
import com.alveno.business.model.itemmodel.ItemGuide;

public class ItemGuideListLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CheckedTextView mboundView0;
    // variables
    @Nullable
    private ItemGuide mItem;
    /**
     * Cached listener, created on the first bind with a non-null item and reused afterwards, so
     * rebinding does not allocate a new one.
     */
    private OnClickListenerImpl mItemToggleAndroidViewViewOnClickListener;
    /**
     * Click handler that holds one ItemGuide and passes the clicked view to its toggle method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ItemGuide value;

        /**
         * Returns null for a null value, so the view ends up with no listener rather than one
         * holding nothing.
         */
        public OnClickListenerImpl setValue(ItemGuide value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The value is non-null whenever this listener is installed, because executeBindings
            // calls setValue only with a non-null item.
            this.value.toggle(arg0);
        }
    }

    public ItemGuideListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by setItem to register the guide.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so with no item the view starts unchecked, untitled and without
        // a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings handles like a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from setItem, a guide event or invalidateAll means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 141 is the only accepted variable; other ids return false, and a value of another
        // type fails the cast.
        if (141 == variableId) {
            setItem((ItemGuide) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemGuide Item) {
        // Registering before storing moves observation from the old guide to the new one, so only
        // the guide shown can mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear id 141 change before the rebind is scheduled.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ItemGuide getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, matching setItem; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemGuide) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemGuide Item, int fieldId) {
        // Field ids 0 and 29 mark the view dirty; any other property change returns false and
        // leaves the view alone.
        if (fieldId == 0 || fieldId == 29) {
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
        // Reading and clearing the bits together means a toggle that fires during the view updates
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGuide item = mItem;

        java.lang.String itemName = null;
        boolean itemChecked = false;
        OnClickListenerImpl toggleListener = null;

        // For example, a guide event sets 0x1 and 0x1 & 0x3 is 1, so name, checked state and
        // listener are all refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemChecked = item.getChecked();
                toggleListener = (mItemToggleAndroidViewViewOnClickListener == null
                        ? (mItemToggleAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mItemToggleAndroidViewViewOnClickListener).setValue(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the view is unchecked, its click listener removed and its text set
            // to null.
            this.mboundView0.setChecked(itemChecked);
            this.mboundView0.setOnClickListener(toggleListener);
            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }

    @NonNull
    public static ItemGuideListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent gives layout params and attachToRoot decides
        // whether the view is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuideListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGuideListLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_guide_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGuideListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuideListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_guide_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGuideListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuideListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, including an untagged one, throws with the tag found.
        if (!"layout/item_guide_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGuideListLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
