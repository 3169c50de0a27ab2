/*
 * Binds one GoodsImageModel to a linear-layout row that holds an image view and three text views.
 * setItem stores the model, registers it on observable slot 0 and sets dirty bit 0x1. Later
 * property changes reach onFieldChange and onChangeItem, which set the same bit. Construction and
 * invalidateAll set bit 0x2 instead. Either bit makes the next executeBindings pass take the flags
 * under the lock, clear them, read each getter once and write the image, style code, category line
 * and price into the views. The static inflate and bind methods build instances from the
 * item_goods_image layout.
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
import com.alveno.business.model.itemmodel.GoodsImageModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemGoodsImageBinding extends ViewDataBinding {

    /**
     * Both tables are null: the layout has no included layouts, and no views are looked up by id.
     * Every view comes from its bound-index tag.
     */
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
    private GoodsImageModel mItem;

    /**
     * The super call's 1 reserves one observable slot, slot 0, which setItem fills. mapBindings
     * walks the root and fills a five-slot array by the index in each view's binding tag. Each
     * view's tag is then set to null once it has been matched, and setRootTag attaches this
     * binding to the root.
     */
    public ItemGoodsImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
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
        // Replaces the all-ones starting flags with 0x2 and schedules the first executeBindings,
        // so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That loses
                // nothing, because 0x2 alone still passes the 0x3 mask in executeBindings and
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setItem, model change or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 141 is accepted, and the cast throws ClassCastException for anything
        // that is not a GoodsImageModel. Any other id returns false and changes nothing.
        if (141 == variableId) {
            setItem((GoodsImageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GoodsImageModel Item) {
        // Moves the slot-0 observer from the previous model to this one, so this model's property
        // changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public GoodsImageModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodsImageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(GoodsImageModel Item, int fieldId) {
        // Id 0 is the library's all-properties id. The six other ids are the only per-property
        // notifications that mark the row dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0 || fieldId == 276 || fieldId == 253 || fieldId == 27 || fieldId == 295 || fieldId == 214 || fieldId == 179) {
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
        // The flags are taken and cleared under the lock, and the work runs outside it. A change
        // that lands after the clear sets a fresh bit and schedules another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsImageModel item = mItem;

        java.lang.String itemTopimg = null;
        java.lang.String itemStylecode = null;
        java.lang.String categoryText = null;
        java.lang.String priceText = null;

        // Bit 0x1 comes from setItem or a model change, and bit 0x2 from invalidateAll. Either one
        // recomputes all four strings, e.g. flags 0x2 after construction gives 0x2 & 0x3 = 0x2,
        // which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            com.alveno.business.model.bean.NameId itemCategory = null;
            com.alveno.business.model.bean.NameId itemSeason = null;
            int itemYear = 0;
            float itemPrice = 0f;
            if (item != null) {
                itemTopimg = item.getTopimg();
                itemStylecode = item.getStylecode();
                itemCategory = item.getCategory();
                itemSeason = item.getSeason();
                itemYear = item.getYear();
                itemPrice = item.getPrice();
            }
            // A null category or season becomes an empty string and the year defaults to 0. With a
            // null item this yields " 0 ", with a space on each side.
            categoryText = (itemCategory != null ? itemCategory.getName() : "") + " " + itemYear + " " + (itemSeason != null ? itemSeason.getName() : "");
            // Float concatenation always shows a decimal part, e.g. 12.5f gives the prefix plus
            // "12.5", and 10f gives the prefix plus "10.0". A null item shows the prefix plus
            // "0.0".
            priceText = "\uffe5" + itemPrice;
        }
        // Uses the same mask as the compute block, so all four views are written together in a
        // single pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindGoods(this.mboundView1, itemTopimg);
            TextViewBindingAdapter.setText(this.mboundView2, itemStylecode);
            TextViewBindingAdapter.setText(this.mboundView3, categoryText);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
    }

    @NonNull
    public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating against root lets the container supply layout params. The cast relies on
        // DataBindingUtil mapping item_goods_image to this class.
        return (ItemGoodsImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params are applied. The view then passes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.item_goods_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry the tag "layout/item_goods_image_0". Calling equals on the
        // literal also handles a null tag, which ends in the exception.
        if (!"layout/item_goods_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsImageBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
