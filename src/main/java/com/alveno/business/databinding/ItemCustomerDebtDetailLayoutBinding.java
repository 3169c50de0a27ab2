/*
 * Binds one Account.Balance to a row of three text views that show the balance strings of its
 * stored, storedPresented and integral parts. setItem or setVariable stores the item, registers it
 * as an observable at local field 0, sets the item flag and schedules executeBindings. A
 * whole-object change notification from the item also sets the flag. executeBindings walks two
 * levels, from the item to each sub-balance and then to its balance string, checking each level
 * for null. It then writes the three strings in one pass.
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

public class ItemCustomerDebtDetailLayoutBinding extends android.databinding.ViewDataBinding  {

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
    private com.alveno.business.model.bean.Account.Balance mItem;

    public ItemCustomerDebtDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot for the top-level item. The nested Balance objects are not
        // registered, so their own notifications do not reach this binding.
        super(bindingComponent, root, 1);
        // 4 bound views: the root and three text views.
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
        // The invalidate flag makes the first pass run and clear the texts when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 only, which executeBindings treats like an item change through mask 0x3.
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
        // 141 is the only accepted id. A non-Balance object for it throws ClassCastException, and
        // other ids return false.
        if (141 == variableId) {
            setItem((com.alveno.business.model.bean.Account.Balance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.bean.Account.Balance Item) {
        // Re-registers local field 0 on the new item before storing it, so the previous item's
        // notifications no longer mark this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 141 and schedules the binding pass instead of running it now.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.Account.Balance getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.bean.Account.Balance) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alveno.business.model.bean.Account.Balance Item, int fieldId) {
        // Only the whole-object change id 0 dirties the binding. Single-property notifications
        // return false.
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
        // Snapshot and reset under the lock, so updates made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.bean.Account.Balance item = mItem;
        // Same type as the item: each part is itself a Balance whose getBalance string is shown.
        com.alveno.business.model.bean.Account.Balance itemIntegral = null;
        java.lang.String itemIntegralBalance = null;
        com.alveno.business.model.bean.Account.Balance itemStored = null;
        java.lang.String itemStoredBalance = null;
        com.alveno.business.model.bean.Account.Balance itemStoredPresented = null;
        java.lang.String itemStoredPresentedBalance = null;

        // Runs for the item flag or the invalidate flag.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three parts null, which in turn leaves all three strings
                // null.
                if (item != null) {
                    // read item.stored
                    itemStored = item.getStored();
                    // read item.storedPresented
                    itemStoredPresented = item.getStoredPresented();
                    // read item.integral
                    itemIntegral = item.getIntegral();
                }
                // Each part is checked on its own. Example: if stored has balance "100",
                // storedPresented is set and integral is null, view 1 shows "100", view 2 shows
                // the presented balance and view 3 is cleared.
                if (itemStored != null) {
                    // read item.stored.balance
                    itemStoredBalance = itemStored.getBalance();
                }
                if (itemStoredPresented != null) {
                    // read item.storedPresented.balance
                    itemStoredPresentedBalance = itemStoredPresented.getBalance();
                }
                if (itemIntegral != null) {
                    // read item.integral.balance
                    itemIntegralBalance = itemIntegral.getBalance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Stored, presented and integral balances go to views 1, 2 and 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStoredBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStoredPresentedBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemIntegralBalance);
        }
    }

    @NonNull
    public static ItemCustomerDebtDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDebtDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerDebtDetailLayoutBinding>inflate(inflater, R.layout.item_customer_debt_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerDebtDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDebtDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.item_customer_debt_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerDebtDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDebtDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the item_customer_debt_detail_layout root carries this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/item_customer_debt_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDebtDetailLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
