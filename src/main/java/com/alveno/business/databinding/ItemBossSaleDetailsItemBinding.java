/*
 * Binds a sales-detail sub-row to a BossSaleDetailsItemModel.ItemItem. It shows the price with a
 * currency-sign prefix and the volume and order count with fixed suffixes in three TextViews.
 * setItem or setVariable stores the item and sets bit 0x1 in mDirtyFlags; invalidateAll sets 0x2.
 * executeBindings consumes either bit and rewrites all three texts at once, so any change
 * refreshes the whole row.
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

public class ItemBossSaleDetailsItemBinding extends android.databinding.ViewDataBinding  {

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
    private com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemItem mItem;

    public ItemBossSaleDetailsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout and 1 to 3 are the price, volume and order-count views.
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
        // Forces the first pass so the texts are written even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings covers.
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
        // Only id 141 is accepted, the id setItem reports. Others return false and a wrong type
        // fails the cast.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies listeners of id 141 and schedules a rebind. The
     * texts update only when executeBindings runs.
     */
    public void setItem(@Nullable com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor registers zero with super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem that arrives mid-pass sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemItem item = mItem;
        java.lang.String itemOrdercount = null;
        java.lang.String itemOrdercountFmt2 = null;
        java.lang.String itemPrice = null;
        java.lang.String itemPriceFmt0 = null;
        java.lang.String itemSalevolunme = null;
        java.lang.String itemSalevolunmeFmt1 = null;

        // 0x3 covers the item bit and the full-refresh bit, so either setItem or invalidateAll
        // rebuilds the texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three raw strings stay null.
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.salevolunme
                    itemSalevolunme = item.getSalevolunme();
                    // read item.ordercount
                    itemOrdercount = item.getOrdercount();
                }

                // Concatenation turns a null price into the text null after the sign, so this
                // never yields a null string. For example, a price of 12.5 becomes the sign
                // followed by 12.5.
                itemPriceFmt0 = "￥" + (itemPrice);

                // Each suffix is appended the same way; a null volume or order count becomes the
                // text null followed by the suffix.
                itemSalevolunmeFmt1 = (itemSalevolunme) + "件";

                itemOrdercountFmt2 = (itemOrdercount) + "单";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPriceFmt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSalevolunmeFmt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOrdercountFmt2);
        }
    }

    @NonNull
    public static ItemBossSaleDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossSaleDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent so its layout params apply; attachToRoot decides whether
        // the row is added.
        return DataBindingUtil.<ItemBossSaleDetailsItemBinding>inflate(inflater, R.layout.item_boss_sale_details_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBossSaleDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossSaleDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates through bind.
        return bind(inflater.inflate(R.layout.item_boss_sale_details_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBossSaleDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossSaleDetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, throwing with the tag it
        // actually found.
        if (!"layout/item_boss_sale_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBossSaleDetailsItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
