/*
 * Shows one retail line of an order: the item's name followed by a full-width colon in one text
 * view, and its price after a currency sign in another. setItem stores the item, raises dirty bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the bits under the object
 * lock, and writes both texts when bit 0x1 or the full-refresh bit 0x2 is set. The static inflate
 * and bind methods build the binding from the item_order_retail_list layout, and bind refuses a
 * root whose tag does not match that layout.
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
import com.alveno.business.model.viewmodel.OrderDetailsModel;

public class ItemOrderRetailListBinding extends ViewDataBinding {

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

    // variables
    @Nullable
    private OrderDetailsModel.RetailItem mItem;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first pass still writes both texts before any item is set.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderRetailListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views of the layout by index; with no included layouts and no
        // id-only views, both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes sure the views get filled on the first pass even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the refresh bit alone already passes the 0x3 mask
            // that the item bit uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 141 (item) is accepted; any other id returns false so the caller knows
        // the value was ignored.
        boolean variableSet = true;
        // 141: item
        if (141 == variableId) {
            setItem((OrderDetailsModel.RetailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderDetailsModel.RetailItem Item) {
        // The item is not registered for change events and onFieldChange always returns false, so
        // edits made inside a RetailItem show only after setItem is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailsModel.RetailItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that runs during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPriceWithRMB = null;
        java.lang.String itemPrice = null;
        java.lang.String itemNameS = null;
        java.lang.String itemName = null;
        com.alveno.business.model.viewmodel.OrderDetailsModel.RetailItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.name
                    itemName = item.getName();
                }


                // read ("￥") + (item.price)
                itemPriceWithRMB = ("￥") + (itemPrice);
                // read (item.name) + ("：")
                itemNameS = (itemName) + ("：");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemNameS);
            TextViewBindingAdapter.setText(this.mboundView2, itemPriceWithRMB);
        }
    }
    @NonNull
    public static ItemOrderRetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemOrderRetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ItemOrderRetailListBinding>inflate(inflater, R.layout.item_order_retail_list, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ItemOrderRetailListBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ItemOrderRetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // With no parent, the layout is inflated detached and then checked and wrapped by
            // bind.
            return bind(inflater.inflate(R.layout.item_order_retail_list, null, false), bindingComponent);
        }
        @NonNull
        public static ItemOrderRetailListBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ItemOrderRetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Stops a view inflated from a different layout from being wrapped by this binding.
            if (!"layout/item_order_retail_list_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ItemOrderRetailListBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end */
}
