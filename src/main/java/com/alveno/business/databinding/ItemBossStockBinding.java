/*
 * Binds one BossStockItemModel to a row of three TextViews that show the brand, the stock and a
 * price prefixed with ￥. A caller gets an instance from inflate or bind and passes a model through
 * setItem or setVariable. The data binding framework later runs executeBindings, which reads the
 * model's getters into the views. mDirtyFlags is the state shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, and every access to it locks on the instance. The model
 * is not observed, so changes made inside it show only after setItem or invalidateAll is called
 * again.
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

/**
 * Keeps the views by their binding index plus one model variable; setters never touch views
 * themselves, they only set a bit and request a rebind.
 */
public class ItemBossStockBinding extends android.databinding.ViewDataBinding  {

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
    private com.alveno.business.model.itemmodel.BossStockItemModel mItem;

    public ItemBossStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the root and its tagged children into a four-slot array whose indexes the casts
        // below depend on, so the layout must keep views 0 to 3 in this order and of these types.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each lookup tag once the view is captured; setRootTag below then points the root
        // back at this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the catch-all bit, and because executeBindings
                // tests the mask 0x3, this bit alone refreshes all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 141 is accepted; any other id returns false and leaves the binding
        // unchanged, and an object of the wrong type fails the cast with ClassCastException.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.BossStockItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.BossStockItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 so that a catch-all bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.BossStockItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setItem that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.BossStockItemModel item = mItem;
        java.lang.String itemBrand = null;
        float itemPrice = 0f;
        java.lang.String itemPriceFmt0 = null;
        java.lang.String itemStock = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, brand and stock stay null and the price stays 0f.
                if (item != null) {
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.stock
                    itemStock = item.getStock();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // Float concatenation: a price of 12.5f shows as ￥12.5, and a null item shows
                // ￥0.0.
                itemPriceFmt0 = "￥" + (itemPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStock);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPriceFmt0);
        }
    }

    @NonNull
    public static ItemBossStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBossStockBinding>inflate(inflater, R.layout.item_boss_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBossStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.item_boss_stock, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBossStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag written when item_boss_stock was inflated through data
        // binding; any other view, including one with no tag, raises RuntimeException with the tag
        // it found.
        if (!"layout/item_boss_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBossStockBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
