/*
 * Binds an ItemPayType to a checkbox and a label, with the checked state flowing both ways.
 * executeBindings pushes the icon, checked state, enabled state and label from the item into the
 * views. The inverse listener pushes a user's toggle of the checkbox back into the item through
 * setChecked. mDirtyFlags coordinates the two directions: bit 0x1 (item changed) refreshes the
 * view values, while bit 0x2, set by invalidateAll from the constructor, also installs the change
 * listener.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ItemPayType;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemPayTypeGridLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ItemPayType mItem;
    /**
     * Reads mItem when the callback fires instead of capturing it, so one instance serves every
     * item later passed to setItem. With no item, a toggle is not recorded anywhere.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView1.isChecked();
            ItemPayType item = mItem;
            if (item != null) {
                item.setChecked(callbackArg_0);
            }
        }
    };

    public ItemPayTypeGridLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the pay-type item.
        super(bindingComponent, root, 1);
        // Maps the 3 tagged views to indices 0 to 2, as the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first bind both fills the views and attaches the inverse listener, because
        // invalidateAll sets bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (141 == variableId) {
            // Only id 141 is recognised; other ids return false and leave the binding unchanged.
            setItem((ItemPayType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemPayType Item) {
        // Re-registers slot 0 on the new item, so its property changes drive onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ItemPayType getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemPayType) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemPayType Item, int fieldId) {
        // Property ids 0, 29 and 31 mark the row dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0 || fieldId == 29 || fieldId == 31) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a concurrent setItem from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPayType item = mItem;

        int itemIcon = 0;
        java.lang.String itemLabel = null;
        boolean itemChecked = false;
        boolean itemClickable = false;

        // A null item leaves the icon at 0, no label, the box unchecked and not clickable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemIcon = item.getIcon();
                itemLabel = item.getLabel();
                itemChecked = item.getChecked();
                itemClickable = item.getClickable();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same checkbox receives both the icon, through ImageBinding.bindButton, and the
            // checked state.
            ImageBinding.bindButton(this.mboundView1, itemIcon);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemChecked);
            // Enabled follows getClickable, so with a null item the checkbox cannot be toggled.
            this.mboundView1.setEnabled(itemClickable);
            TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
        }
        // Only bit 0x2 installs the listeners, so they are attached after invalidateAll and not on
        // every item change. For example, the 0x1 that setItem sets skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing a null plain listener with the inverse listener means a user toggle only
            // updates the item. On the first pass the checked state is applied before this
            // attaches, so that first assignment is not fed back into the item.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }

    @NonNull
    public static ItemPayTypeGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayTypeGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id and attaches the row to root when
        // requested.
        return (ItemPayTypeGridLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_pay_type_grid_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPayTypeGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayTypeGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.item_pay_type_grid_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPayTypeGridLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayTypeGridLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is refused with a RuntimeException, so a view from
        // another layout is never bound here.
        if (!"layout/item_pay_type_grid_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayTypeGridLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
