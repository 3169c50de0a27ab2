/*
 * Binds one StockGoodsItem to a linear-layout row with an image, a style code, a category line and
 * a price. setItem registers the item on observable slot 0 and sets dirty bit 0x1. Unlike
 * GoodsImageModel rows, a later change redraws the row only when the item reports a change to all
 * its properties at once (id 0). invalidateAll sets bit 0x2. executeBindings then clears the flags
 * under the lock, builds the strings from the item's getters and writes them into the four child
 * views. The static inflate and bind methods build instances from item_goods_list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.StockGoodsItem;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemGoodsListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private StockGoodsItem mItem;

    public ItemGoodsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The super call's 1 reserves observable slot 0 for the item that setItem registers.
        super(bindingComponent, root, 1);
        // Five slots are filled by bound-index tag: the row and its four children. Each tag is
        // nulled once it has been matched.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the views are cleared to null text even
        // before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment. Any pending 0x1 is folded into the full refresh that 0x2
                // already triggers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 141 maps to setItem. A value of the wrong type throws ClassCastException, and
        // any other id returns false.
        if (141 == variableId) {
            setItem((StockGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StockGoodsItem Item) {
        // Moves the slot-0 observer from the old item to the new one. After this, only the new
        // item's notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public StockGoodsItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StockGoodsItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(StockGoodsItem Item, int fieldId) {
        // Only id 0, the library's all-properties id, marks the row dirty. A notification for any
        // single property returns false and leaves the row as drawn.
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
        synchronized(this) {
            // The flags are read and cleared together under the lock. Changes after this point
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockGoodsItem item = mItem;

        java.lang.String itemTopimg = null;
        java.lang.String itemStyleCode = null;
        java.lang.String categoryText = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // All four strings stay null when the item is null, unlike the GoodsImageModel row,
            // which still shows its default text.
            if (item != null) {
                itemTopimg = item.getTopimg();
                itemStyleCode = item.getStyleCode();
                // Joins category name, year and season with single spaces, e.g. "Coat", 7,
                // "Winter" gives "Coat 7 Winter".
                categoryText = item.getCategoryName() + " " + item.getYear() + " " + item.getSeason();
                // getPrice() is appended after the fixed prefix character by string concatenation,
                // so its format follows the value's toString.
                priceText = "\uffe5" + item.getPrice();
            }
        }
        // The same 0x3 mask as the compute block, so the image and all three texts are written in
        // one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindGoods(this.mboundView1, itemTopimg);
            TextViewBindingAdapter.setText(this.mboundView2, itemStyleCode);
            TextViewBindingAdapter.setText(this.mboundView3, categoryText);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root so its layout params apply. The cast depends on DataBindingUtil
        // mapping item_goods_list to this class.
        return (ItemGoodsListBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_goods_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_goods_list_0". Any other tag, or a null tag,
        // throws.
        if (!"layout/item_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
