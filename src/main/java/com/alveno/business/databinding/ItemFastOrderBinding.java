/*
 * Binds one fast-order row: eleven views from the item_fast_order layout show fields of a
 * FastOrderItemModel, and two of them pass clicks to its reduce and add methods. setItem, or a
 * property change reported by the observed model, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the getters whose
 * bit is set, turns the values into labelled text and writes them to the views. Instances come
 * from the static inflate and bind factories, which all end in the constructor.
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

public class ItemFastOrderBinding extends android.databinding.ViewDataBinding  {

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
    private final android.widget.TextView mboundView10;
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
    private com.alveno.business.model.itemmodel.FastOrderItemModel mItem;
    // listeners
    private OnClickListenerImpl mItemReduceAndroidViewViewOnClickListener;
    // listeners
    private OnClickListenerImpl1 mItemAddAndroidViewViewOnClickListener;

    public ItemFastOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable slot, slot 0, which setItem fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and puts each tagged view at the index named in its
        // tag, giving 11 entries, indices 0 to 10; the casts below rely on the layout putting a
        // LinearLayout at 0 and TextViews at 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed for the lookup, so they are cleared once each view has its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        // Runs after the field initializer, so its 0x200 replaces the all-ones start value, and
        // the first executeBindings fills every view even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the catch-all bit: every mask tested in executeBindings includes it, so
                // one invalidate refreshes every view and both listeners. Assigning instead of
                // OR-ing drops other pending bits, which 0x200 already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set is a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was not handled here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.FastOrderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.FastOrderItemModel Item) {
        // Moves the change listener in slot 0 from the previous model to the new one, so later
        // onChangeItem calls come only from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new item, or null, redoes
            // every view and both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.FastOrderItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; a change from any other slot is ignored by returning
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.itemmodel.FastOrderItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alveno.business.model.itemmodel.FastOrderItemModel Item, int fieldId) {
        // Field id 0 is the whole-object change signal and is treated like a new item, dirtying
        // everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // Each recognised field id sets one bit that matches the flag map at the end of the
            // class. For example 178 sets 0x2, and only the 0x203 mask in executeBindings tests
            // that bit, so just the position text is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unrecognised field id sets no bit and reports that nothing here depends on it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written sets a fresh bit and is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole pass works on one model even if setItem runs
        // meanwhile. The locals start as null or 0 and keep those values when the item is null.
        com.alveno.business.model.itemmodel.FastOrderItemModel item = mItem;
        android.view.View.OnClickListener itemAddAndroidViewViewOnClickListener = null;
        java.lang.String itemBarCode = null;
        java.lang.String itemCategory = null;
        java.lang.String itemDiscount = null;
        java.lang.String itemDiscountFmt1 = null;
        int itemFinalPrice = 0;
        java.lang.String itemFinalPriceFmt3 = null;
        int itemNumber = 0;
        java.lang.String itemNumberFmt4 = null;
        java.lang.String itemPosition = null;
        java.lang.String itemPrice = null;
        java.lang.String itemPriceFmt0 = null;
        android.view.View.OnClickListener itemReduceAndroidViewViewOnClickListener = null;
        int itemTotalPrice = 0;
        java.lang.String itemTotalPriceFmt2 = null;

        // Each block tests its own property bit plus 0x1 for a new item and 0x200 for invalidate;
        // a barCode change sets 0x4, which only the 0x205 mask matches, so only that getter is
        // called.
        if ((dirtyFlags & 0x203L) != 0) {

                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                }
        }

        if ((dirtyFlags & 0x205L) != 0) {

                if (item != null) {
                    // read item.barCode
                    itemBarCode = item.getBarCode();
                }
        }

        if ((dirtyFlags & 0x209L) != 0) {

                if (item != null) {
                    // read item.category
                    itemCategory = item.getCategory();
                }
        }

        if ((dirtyFlags & 0x211L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // The price string is appended to a fixed label as it is, with no number
                // formatting.
                itemPriceFmt0 = "吊牌价:￥" + (itemPrice);
        }

        if ((dirtyFlags & 0x221L) != 0) {

                if (item != null) {
                    // read item.discount
                    itemDiscount = item.getDiscount();
                }

                itemDiscountFmt1 = "折扣:" + (itemDiscount);
        }

        if ((dirtyFlags & 0x241L) != 0) {

                if (item != null) {
                    // read item.totalPrice
                    itemTotalPrice = item.getTotalPrice();
                }

                // totalPrice is an int, so 250 becomes the label followed by 250; with no item it
                // stays 0 and the label shows 0.
                itemTotalPriceFmt2 = "总价:￥" + (itemTotalPrice);
        }

        if ((dirtyFlags & 0x281L) != 0) {

                if (item != null) {
                    // read item.finalPrice
                    itemFinalPrice = item.getFinalPrice();
                }

                itemFinalPriceFmt3 = "实收:￥" + (itemFinalPrice);
        }

        if ((dirtyFlags & 0x201L) != 0) {

                // The two listener objects are created on first use and reused on later passes;
                // setValue points them at the current item. With a null item the locals stay null,
                // so the click handlers are removed below.
                if (item != null) {
                    // read item::reduce
                    itemReduceAndroidViewViewOnClickListener = (((mItemReduceAndroidViewViewOnClickListener == null) ? (mItemReduceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemReduceAndroidViewViewOnClickListener).setValue(item));
                    // read item::add
                    itemAddAndroidViewViewOnClickListener = (((mItemAddAndroidViewViewOnClickListener == null) ? (mItemAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemAddAndroidViewViewOnClickListener).setValue(item));
                }
        }

        if ((dirtyFlags & 0x301L) != 0) {

                if (item != null) {
                    // read item.number
                    itemNumber = item.getNumber();
                }

                // Concatenating with an empty string turns the int count into text, so 3 becomes
                // "3".
                itemNumberFmt4 = "" + (itemNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {

            // Views are written only after all values are read, using the same masks, so each view
            // changes only when its own property, the item or the invalidate bit is dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPosition);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBarCode);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCategory);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceFmt0);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDiscountFmt1);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTotalPriceFmt2);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemFinalPriceFmt3);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Both click handlers depend only on the item, so they are set together under the
            // 0x201 mask.
            this.mboundView8.setOnClickListener(itemReduceAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(itemAddAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemNumberFmt4);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.FastOrderItemModel value;
        /**
         * Returns null for a null model, so setOnClickListener gets null and the view is left with
         * no handler.
         */
        public OnClickListenerImpl setValue(com.alveno.business.model.itemmodel.FastOrderItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls reduce with the clicked view on whichever model the last setValue stored.
            this.value.reduce(arg0);
        }
    }
    /**
     * Same pattern as the listener above, but forwards clicks to the model's add method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.FastOrderItemModel value;
        public OnClickListenerImpl1 setValue(com.alveno.business.model.itemmodel.FastOrderItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0);
        }
    }
    @NonNull
    public static ItemFastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_fast_order under the given parent and creates this binding
        // for the new root.
        return DataBindingUtil.<ItemFastOrderBinding>inflate(inflater, R.layout.item_fast_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFastOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.item_fast_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFastOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFastOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of the item_fast_order layout; a view from any other layout
        // throws RuntimeException instead of being bound to the wrong views.
        if (!"layout/item_fast_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFastOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.position
        flag 2 (0x4L): item.barCode
        flag 3 (0x8L): item.category
        flag 4 (0x10L): item.price
        flag 5 (0x20L): item.discount
        flag 6 (0x40L): item.totalPrice
        flag 7 (0x80L): item.finalPrice
        flag 8 (0x100L): item.number
        flag 9 (0x200L): null
    flag mapping end*/
}
