/*
 * Binds one PieChartDataModel.Item to a row of three text views that show its name, label and
 * total. setItem or setVariable stores the item, registers it as an observable at local field 0,
 * marks the dirty flags and schedules executeBindings. A whole-object change notification from the
 * item sets the same flag through onFieldChange. executeBindings reads the three strings and
 * writes them in one pass, and all three are cleared when the item is null.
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

public class ItemCustomerConsumeDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.PieChartDataModel.Item mItem;

    public ItemCustomerConsumeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled by updateRegistration(0, ...) in setItem.
        super(bindingComponent, root, 1);
        // 4 bound views: the root layout and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate flag so the views bind once even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 1 only, which the 0x3 mask still
                // picks up.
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
        // Id 141 is the only variable. A wrong type for it throws ClassCastException, and any
        // other id returns false.
        if (141 == variableId) {
            setItem((com.alveno.business.model.viewmodel.PieChartDataModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.viewmodel.PieChartDataModel.Item Item) {
        // Moves the observable registration to the new item before storing it, so later
        // notifications come from this item and not the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.PieChartDataModel.Item getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.viewmodel.PieChartDataModel.Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alveno.business.model.viewmodel.PieChartDataModel.Item Item, int fieldId) {
        // Only fieldId 0, the whole-object change id, dirties the binding. A notification for one
        // property returns false, and the texts stay as last bound.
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
        // Taking and clearing the flags under the lock keeps a concurrent setItem from being
        // dropped, because it simply sets new flags for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.PieChartDataModel.Item item = mItem;
        java.lang.String itemLabel = null;
        java.lang.String itemName = null;
        java.lang.String itemTotal = null;

        // Mask 0x3 catches either the item flag or the invalidate flag.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three texts stay null and are cleared below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.total
                    itemTotal = item.getTotal();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Name, label and total go to views 1, 2 and 3, in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTotal);
        }
    }

    @NonNull
    public static ItemCustomerConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerConsumeDetailsBinding>inflate(inflater, R.layout.item_customer_consume_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerConsumeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the root tag check.
        return bind(inflater.inflate(R.layout.item_customer_consume_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerConsumeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerConsumeDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_customer_consume_details marker throws a RuntimeException that
        // reports its actual tag.
        if (!"layout/item_customer_consume_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerConsumeDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
