/*
 * Binds one ProductModel to a LinearLayout row of four TextViews showing the week, the creation
 * time, a prefixed operation type and a prefixed stock change. Unlike the other row bindings, it
 * reserves no observable slots and never registers the item. Views therefore refresh only through
 * setItem or invalidateAll, each of which sets a dirty bit and requests a rebind, and later
 * changes made inside the item are not picked up. executeBindings reads and clears the flags under
 * this object's lock, then writes the four texts when either bit is set.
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
import com.alveno.business.model.itemmodel.ProductModel;

public class ItemStockStateDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @Nullable
    private ProductModel mItem;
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

    public ItemStockStateDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: 0 is the root LinearLayout and 1 to 4 are the TextViews.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a rebind of every view and replaces any pending bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 141 is accepted; any other id returns false.
        if (141 != variableId) {
            return false;
        }
        setItem((ProductModel) variable);
        return true;
    }

    public void setItem(@Nullable ProductModel Item) {
        // The item is stored but not registered for observation, so the texts change only on a new
        // setItem call or on invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            // Bit 1: for example flags 0 become 1, and 1 & 3 is nonzero, so the next pass writes
            // all four texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ProductModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because with no registered slots no field change can dirty
        // this binding.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a concurrent setItem set a fresh
            // bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductModel item = this.mItem;
        // week and crtTime stay null when the item is null, and the TextViews are then given null
        // text.
        String week = null;
        String crtTime = null;
        String optTypeNameText = null;
        String stockChangeText = null;
        if ((dirtyFlags & 3) != 0) {
            String stockChange = null;
            String optTypeName = null;
            if (item != null) {
                stockChange = item.getStockChange();
                optTypeName = item.getOptTypeName();
                week = item.getWeek();
                crtTime = item.getCrtTime();
            }
            // Both prefixed strings are built even for a null item, giving the fixed prefix
            // followed by "null".
            stockChangeText = "\u6570\u91cf\uff1a" + stockChange;
            optTypeNameText = "\u7c7b\u578b\uff1a" + optTypeName;
        }
        if ((dirtyFlags & 3) != 0) {
            // week and crtTime are shown as the item returns them, with no prefix.
            TextViewBindingAdapter.setText(this.mboundView1, week);
            TextViewBindingAdapter.setText(this.mboundView2, crtTime);
            TextViewBindingAdapter.setText(this.mboundView3, optTypeNameText);
            TextViewBindingAdapter.setText(this.mboundView4, stockChangeText);
        }
    }

    @NonNull
    public static ItemStockStateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockStateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_stock_state_details through DataBindingUtil and casts the returned
        // binding.
        return (ItemStockStateDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_state_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockStateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockStateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the view.
        return bind(inflater.inflate(R.layout.item_stock_state_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockStateDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockStateDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or with no tag at all, makes bind throw with the tag
        // in the message.
        if ("layout/item_stock_state_details_0".equals(view.getTag())) {
            return new ItemStockStateDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
