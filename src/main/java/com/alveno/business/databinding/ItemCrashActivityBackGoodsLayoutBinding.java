/*
 * Binds one goods row to a GoodsModel, showing its image, name, description, prices, discount and
 * state icon. setItem marks the whole item dirty, while two observed properties each mark a
 * narrower bit. executeBindings then takes and clears the bits under the lock and updates only the
 * views those bits cover. The texts are built by string concatenation, so a null item or property
 * shows as the text null or as a zero price. Instances come from the static inflate and bind
 * methods.
 */
package com.alveno.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.GoodsModel;

public class ItemCrashActivityBackGoodsLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final com.alveno.business.widget.LineTextView lineTextView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView17;
    // variables
    @Nullable
    private GoodsModel mItem;

    /**
     * One observed field, the item at local id 0. mapBindings fills 8 slots for view indexes 0 to
     * 7, and each view's tag is cleared once it is read.
     */
    public ItemCrashActivityBackGoodsLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView6 = (android.widget.ImageView) bindings[1];
        this.imageView6.setTag(null);
        this.lineTextView2 = (com.alveno.business.widget.LineTextView) bindings[5];
        this.lineTextView2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[2];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[4];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[3];
        this.textView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It passes every mask in executeBindings (0xf,
                // 0xd, 0x9 and 0xb), so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 141 is the only accepted variable id; any other id returns false, and a value of the
            // wrong type fails the cast.
            if (141 == variableId) {
                setItem((GoodsModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable GoodsModel Item) {
        // Moves observation to the new item under local field id 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a replaced item and passes all four masks.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GoodsModel Item, int fieldId) {
        // fieldId 0 means any property may have changed, so it is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // When the item is null, the numbers stay 0 and the strings stay null until they are
        // concatenated.
        java.lang.String itemDiscountStr = null;
        float itemPrice = 0;
        java.lang.String itemSeason = null;
        java.lang.String itemYear = null;
        java.lang.String itemImage = null;
        int itemStateDrawable = 0;
        java.lang.String itemColor = null;
        java.lang.String itemCustomtype = null;
        java.lang.String itemName = null;
        java.lang.String itemSize = null;
        float itemFinalprice = 0;
        java.lang.String descriptionText = null;
        java.lang.String finalpriceText = null;
        java.lang.String discountText = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The discount text is discountStr followed by a fixed suffix character; a null
            // discountStr gives the text null followed by that suffix.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mItem != null) {
                        // read item.discountStr
                        itemDiscountStr = mItem.getDiscountStr();
                    }


                    // read ((item.discountStr) + ("\u6298"))
                    discountText = ((itemDiscountStr)) + ("\u6298");
            }
            // Bits 0x1 and 0x8 refresh the fields that have no notification of their own. For
            // example, price 12.5f gives the fixed prefix followed by 12.5, and customtype A,
            // color Red, size M, year Y and season S become A/Red/M/Y/S; any null part shows as
            // null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (mItem != null) {
                        // read item.price
                        itemPrice = mItem.getPrice();
                        // read item.customtype
                        itemCustomtype = mItem.getCustomtype();
                        // read item.color
                        itemColor = mItem.getColor();
                        // read item.size
                        itemSize = mItem.getSize();
                        // read item.year
                        itemYear = mItem.getYear();
                        // read item.season
                        itemSeason = mItem.getSeason();
                        // read item.image
                        itemImage = mItem.getImage();
                        // read item.stateDrawable
                        itemStateDrawable = mItem.getStateDrawable();
                        // read item.name
                        itemName = mItem.getName();
                    }


                    // read ("\uffe5") + (item.price)
                    priceText = ("\uffe5") + (((itemPrice)));
                    // read customtype/color/size/year/season
                    descriptionText = itemCustomtype + "/" + itemColor + "/" + itemSize + "/" + itemYear + "/" + itemSeason;
            }
            // The final price uses the same prefix; with a null item it reads the prefix followed
            // by 0.0.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (mItem != null) {
                        // read item.finalprice
                        itemFinalprice = mItem.getFinalprice();
                    }


                    // read ("\uffe5") + (item.finalprice)
                    finalpriceText = ("\uffe5") + (((itemFinalprice)));
            }
        }
        // The image URL and state drawable go to the ImageBinding helpers, and the text views get
        // the strings built above.
        if ((dirtyFlags & 0x9L) != 0) {

            com.alveno.business.model.viewmodel.ImageBinding.bindGoods(this.imageView6, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lineTextView2, priceText);
            com.alveno.business.model.viewmodel.ImageBinding.bindDrawable(this.mboundView7, itemStateDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, descriptionText);
        }
        // Only the discount view depends on bit 0x4.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, discountText);
        }
        // Only the final price view depends on bit 0x2.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, finalpriceText);
        }
    }
    @NonNull
    public static ItemCrashActivityBackGoodsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCrashActivityBackGoodsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice, then casts from the base binding type.
        return (ItemCrashActivityBackGoodsLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_crash_activity_back_goods_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCrashActivityBackGoodsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCrashActivityBackGoodsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_crash_activity_back_goods_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCrashActivityBackGoodsLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCrashActivityBackGoodsLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag names any other layout is rejected before the constructor casts its
        // children.
        if (!"layout/item_crash_activity_back_goods_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCrashActivityBackGoodsLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
