/*
 * Shows one GoodsModel in a LinearLayout row: an image, the name, a color/size line, a prefixed
 * price and a state drawable. setItem registers the model under local id 0. Changes the model
 * reports then come back through onFieldChange and onChangeItem, which set bit 0x1 in mDirtyFlags.
 * Each rebind ends in executeBindings, which copies and clears the flags under the lock, works out
 * all five values from the item, and writes them through ImageBinding and TextViewBindingAdapter.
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
import com.alveno.business.model.itemmodel.GoodsModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemGoodsDetailsInvalidItemBinding extends ViewDataBinding {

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
    @NonNull
    private final ImageView mboundView5;
    // variables
    @Nullable
    private GoodsModel mItem;

    public ItemGoodsDetailsInvalidItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, reserves one observed-object slot, which setItem uses with local
        // id 0.
        super(bindingComponent, root, 1);
        // Six slots, 0 to 5, are all data-bound, so each has its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 makes the next executeBindings pass the 0x3 test and
                // rewrite all five views.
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
        // Only id 141 is accepted. Any other id returns false, and a non-GoodsModel value for id
        // 141 fails the cast.
        if (141 == variableId) {
            setItem((GoodsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GoodsModel Item) {
        // Registering before the field is stored moves the listener from any earlier model to this
        // one; passing null only drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public GoodsModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the item, is ever registered, so every other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(GoodsModel Item, int fieldId) {
        // Field ids 0 and 93 mark the item dirty and return true. Any other field id from the
        // model returns false and marks nothing.
        if (fieldId == 0 || fieldId == 93) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsModel item = mItem;

        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        java.lang.String specText = null;
        java.lang.String finalPriceText = null;
        // With a null item this stays 0, and ImageBinding.bindDrawable receives 0.
        int itemStateDrawable = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Stays 0f for a null item, so the price text still shows the prefix followed by 0.0.
            float itemFinalprice = 0f;
            if (item != null) {
                itemImage = item.getImage();
                itemName = item.getName();
                // String concatenation prints a null reference as null, so color Red with a null
                // size gives Red/null.
                specText = item.getColor() + "/" + item.getSize();
                itemFinalprice = item.getFinalprice();
                itemStateDrawable = item.getStateDrawable();
            }
            // Float concatenation follows Float.toString, so 58f gives the prefix then 58.0, and
            // 12.5f gives the prefix then 12.5.
            finalPriceText = "\uffe5" + itemFinalprice;
        }
        // The writes run under the same 0x3 test, so all five views change together, including
        // null image and text values when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindGoods(this.mboundView1, itemImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, specText);
            TextViewBindingAdapter.setText(this.mboundView4, finalPriceText);
            ImageBinding.bindDrawable(this.mboundView5, itemStateDrawable);
        }
    }

    @NonNull
    public static ItemGoodsDetailsInvalidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsDetailsInvalidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGoodsDetailsInvalidItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_details_invalid_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsDetailsInvalidItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsDetailsInvalidItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_details_invalid_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsDetailsInvalidItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsDetailsInvalidItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's tag string exactly, otherwise a RuntimeException
        // carrying the found tag is thrown.
        if (!"layout/item_goods_details_invalid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsDetailsInvalidItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
