/*
 * Shows one GoodsModel as a selectable row: an image through ImageBinding.bindGoods, then name,
 * color, size and barcode in four TextViews, and a checked or unchecked icon in a final ImageView.
 * setItem observes the model in slot 0, and onChangeItem maps field id 0 to bit 0x1 and field id
 * 29 to bit 0x2, while invalidateAll uses bit 0x4. executeBindings reads and clears the bits,
 * refreshes the image and texts when 0x5 matches and the icon when 0x7 matches, so a change
 * reported only for field 29 touches just the icon.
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

public class ItemGoodsCheckBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 holds the image, slots 2 to 5 the four texts and slot 6 the icon, which is why
     * mapBindings is asked for 7 slots with the root at 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.GoodsModel mItem;

    public ItemGoodsCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled by setItem with the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both 0x5 and 0x7, so a full invalidate refreshes the image, all
                // four texts and the icon.
                mDirtyFlags = 0x4L;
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
        // Variable id 141 is the only one handled; other ids return false, and a value of another
        // type fails at the cast.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.GoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.GoodsModel Item) {
        // Registration runs before the field is written, moving change callbacks from the previous
        // model to the new one; null leaves slot 0 unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.GoodsModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so other callbacks return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.itemmodel.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alveno.business.model.itemmodel.GoodsModel Item, int fieldId) {
        // Field id 0 sets bit 0x1, which both masks contain, so every value from the model is
        // reread; ids other than 0 and 29 return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // Example: the model reports field id 29, so bit 0x2 is set; 0x2 & 0x5 is 0 but 0x2 &
            // 0x7 is 2, so executeBindings rereads only getChecked and swaps the icon, leaving
            // image and texts as they were.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps a change that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.GoodsModel item = mItem;
        java.lang.String itemBarcode = null;
        boolean itemChecked = false;
        android.graphics.drawable.Drawable itemCheckedFmt0 = null;
        java.lang.String itemColor = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        java.lang.String itemSize = null;

        // All five reads share mask 0x5; a null item leaves them null, which clears the four texts
        // and passes a null path to bindGoods.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.barcode
                    itemBarcode = item.getBarcode();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }

                // A null item leaves itemChecked false and so selects the normal icon; the
                // drawable comes from the icon view's own resources.
                itemCheckedFmt0 = (itemChecked) ? (getDrawableFromResource(this.mboundView6, R.drawable.icon_single_choose_checked)) : (getDrawableFromResource(this.mboundView6, R.drawable.icon_single_choose_normal));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The image view and the image string are passed to ImageBinding.bindGoods, which owns
            // how the picture is loaded.
            com.alveno.business.model.viewmodel.ImageBinding.bindGoods(this.mboundView1, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBarcode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, itemCheckedFmt0);
        }
    }

    @NonNull
    public static ItemGoodsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGoodsCheckBinding>inflate(inflater, R.layout.item_goods_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodsCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching here, and the result still goes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.item_goods_check, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGoodsCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged with exactly this string; any other tag, or none, raises a
        // RuntimeException that shows it.
        if (!"layout/item_goods_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsCheckBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
