/*
 * Fills a product detail row from a ProductModel: it loads one image through
 * ImageBinding.bindGoods and sets eight TextViews to the style code, categories, color, size,
 * year, creation time, operation type name and an x-prefixed count. inflate and bind create the
 * binding. setItem or setVariable stores the model and sets a dirty bit, and executeBindings later
 * copies every getter into its view in one pass. The bits in mDirtyFlags are shared between these
 * methods, and each access locks on the instance. No listener is attached to the model, so edits
 * inside it show only when setItem or invalidateAll runs again.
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
 * Holds ten views, indexed 0 to 9 in the layout, and one nullable ProductModel.
 */
public class ItemCargoDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.ProductModel mItem;

    /**
     * Passes zero as the count of observed fields, which matches onFieldChange below always
     * returning false.
     */
    public ItemCargoDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for ten slots, one per bound view including the root LinearLayout at index 0; a
        // layout that tags a different number or type of views breaks the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each lookup tag is cleared after capture so that only the root keeps a tag, set by
        // setRootTag.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues a full first pass so an empty row still has its image adapter and texts applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the catch-all bit 0x2, which the mask 0x3 in executeBindings picks
                // up.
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
        // Only id 141 maps to the item; for other ids the method returns false without side
        // effects, and a non-ProductModel value throws ClassCastException at the cast.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.ProductModel Item) {
        // The reference is stored outside the lock; only the flag change is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty without clearing a pending catch-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 141 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.ProductModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a concurrent setItem leaves new bits for
            // a later pass rather than being swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.ProductModel item = mItem;
        java.lang.String itemCategories = null;
        java.lang.String itemColor = null;
        java.lang.String itemCount = null;
        java.lang.String itemCountFmt0 = null;
        java.lang.String itemCrtTime = null;
        java.lang.String itemImg = null;
        java.lang.String itemOptTypeName = null;
        java.lang.String itemSize = null;
        java.lang.String itemStyleCode = null;
        java.lang.String itemYear = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If item is null, every string stays null, so bindGoods receives a null image
                // value and the texts are cleared.
                if (item != null) {
                    // read item.img
                    itemImg = item.getImg();
                    // read item.styleCode
                    itemStyleCode = item.getStyleCode();
                    // read item.categories
                    itemCategories = item.getCategories();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.year
                    itemYear = item.getYear();
                    // read item.crtTime
                    itemCrtTime = item.getCrtTime();
                    // read item.optTypeName
                    itemOptTypeName = item.getOptTypeName();
                    // read item.count
                    itemCount = item.getCount();
                }

                // Plain concatenation: a count of "3" shows as x3, and a null count shows the word
                // null after the x.
                itemCountFmt0 = "x" + (itemCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading goes through the project adapter ImageBinding.bindGoods rather than
            // setImage calls here, so any placeholder or caching behaviour lives there.
            com.alveno.business.model.viewmodel.ImageBinding.bindGoods(this.mboundView1, itemImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStyleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCategories);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemYear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCrtTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemOptTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemCountFmt0);
        }
    }

    @NonNull
    public static ItemCargoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCargoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_cargo_details into the optional parent and builds this
        // binding from the tagged root.
        return DataBindingUtil.<ItemCargoDetailsBinding>inflate(inflater, R.layout.item_cargo_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCargoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCargoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates standalone with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_cargo_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCargoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCargoDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_cargo_details is accepted; any other view throws
        // RuntimeException showing the tag it found.
        if (!"layout/item_cargo_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCargoDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
