/*
 * Binds one OrderModel.OrderImage to a frame layout with two image views: the product image and a
 * state drawable on top of it. Nothing is observed: the super constructor reserves no slots,
 * setItem registers nothing and onFieldChange always returns false. Only a new setItem call (bit
 * 0x1) or invalidateAll (bit 0x2) refreshes the views. Each of these calls requestRebind, and
 * executeBindings then reads the two getters and hands them to ImageBinding. The static inflate
 * and bind methods build instances from item_goods_image_list.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.OrderModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemGoodsImageListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private OrderModel.OrderImage mItem;

    public ItemGoodsImageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, which matches setItem not calling updateRegistration.
        super(bindingComponent, root, 0);
        // The array has three slots, one for the frame layout and one for each image view, filled
        // by bound-index tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so both images are bound once even without an
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. That is harmless because 0x2 alone still passes the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, between a setItem or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 141 is routed to setItem. The cast throws for anything other than an
        // OrderImage, and any other id returns false.
        if (141 == variableId) {
            setItem((OrderModel.OrderImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderModel.OrderImage Item) {
        // The object is only stored, not observed. Mutating the same OrderImage later does not
        // redraw until setItem or invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public OrderModel.OrderImage getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so this is never reached with a real slot. It reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock. A bit set after this point triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderModel.OrderImage item = mItem;

        java.lang.String itemProductimage = null;
        // A null item leaves the image string null and the drawable id 0, and these values are
        // passed to ImageBinding unchanged.
        int itemStateDrawable = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemProductimage = item.getProductimage();
                itemStateDrawable = item.getStateDrawable();
            }
        }
        // Bit 0x1 or bit 0x2 rewrites both images together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindGoods(this.mboundView1, itemProductimage);
            ImageBinding.bindDrawable(this.mboundView2, itemStateDrawable);
        }
    }

    @NonNull
    public static ItemGoodsImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root so its layout params apply. The cast depends on DataBindingUtil
        // mapping this layout to this class.
        return (ItemGoodsImageListBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_image_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then runs bind's tag check.
        return bind(inflater.inflate(R.layout.item_goods_image_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsImageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsImageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without the tag "layout/item_goods_image_list_0", including a null tag, throws
        // RuntimeException.
        if (!"layout/item_goods_image_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsImageListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
