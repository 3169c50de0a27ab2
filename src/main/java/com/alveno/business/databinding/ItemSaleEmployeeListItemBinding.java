/*
 * Shows one SaleReportModel.EmployeeContributionItem as a five-text row built from getPosition,
 * getName, getFinalordercount, getFinalsalevolume and getFinalfinalprice, each already a String.
 * setItem and invalidateAll only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and writes every text in one pass. No
 * observable slot is reserved and onFieldChange always answers false, so the row updates only when
 * setItem or invalidateAll runs again. The static inflate and bind methods build instances, and
 * bind refuses views not tagged for this layout.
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
import com.alveno.business.model.viewmodel.SaleReportModel;

public class ItemSaleEmployeeListItemBinding extends ViewDataBinding {

    /**
     * Both null, so the views are found purely by their binding index tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private SaleReportModel.EmployeeContributionItem mItem;

    public ItemSaleEmployeeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots: the item is never watched for changes.
        super(bindingComponent, root, 0);
        // Index 0 is the root layout and 1 to 5 are the text views; clearing each tag after
        // reading leaves the views untagged.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, 0x2, so the first executeBindings writes all five texts
        // even without an item.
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
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the only variable id handled; any other id leaves the binding untouched and
        // returns false.
        if (141 == variableId) {
            setItem((SaleReportModel.EmployeeContributionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SaleReportModel.EmployeeContributionItem Item) {
        // Stores the reference only; unlike a registered observable, changes made inside the item
        // later are not noticed.
        this.mItem = Item;
        synchronized(this) {
            // Example: idle flags 0 become 0x1, and flags still at 0x2 from invalidateAll become
            // 0x3; both pass the 0x3 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public SaleReportModel.EmployeeContributionItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen under one lock, so a setItem during the pass raises a new
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        SaleReportModel.EmployeeContributionItem item = mItem;

        java.lang.String itemPosition = null;
        java.lang.String itemName = null;
        java.lang.String itemFinalordercount = null;
        java.lang.String itemFinalsalevolume = null;
        java.lang.String itemFinalfinalprice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an item all five locals stay null, so every text in the row is set to null.
            if (item != null) {
                itemPosition = item.getPosition();
                itemName = item.getName();
                itemFinalordercount = item.getFinalordercount();
                itemFinalsalevolume = item.getFinalsalevolume();
                itemFinalfinalprice = item.getFinalfinalprice();
            }
        }
        // Shares the 0x3 test with the read block, so the texts are written only in a pass where
        // they were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPosition);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemFinalordercount);
            TextViewBindingAdapter.setText(this.mboundView4, itemFinalsalevolume);
            TextViewBindingAdapter.setText(this.mboundView5, itemFinalfinalprice);
        }
    }

    @NonNull
    public static ItemSaleEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the result to root only when attachToRoot is true.
        return (ItemSaleEmployeeListItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_sale_employee_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSaleEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleEmployeeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so this path also gets the tag check.
        return bind(inflater.inflate(R.layout.item_sale_employee_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSaleEmployeeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleEmployeeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that is not this layout's marker, null included, throws a RuntimeException before
        // any binding is built.
        if (!"layout/item_sale_employee_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleEmployeeListItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
