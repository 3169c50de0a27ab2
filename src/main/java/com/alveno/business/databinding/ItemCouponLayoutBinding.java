/*
 * Keeps a coupon row's views in step with an ItemCoupon. setItem, or a property change on the
 * item, sets bits in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values onto the views. Status 1 counts as
 * usable: the row gets the usable background and divider, an enabled radio button, a hidden badge
 * and a root click listener that forwards to the item. Any other status disables and restyles the
 * row, and status 2 picks a different badge drawable. Instances come from the static inflate and
 * bind methods.
 */
package com.alveno.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ItemCoupon;

public class ItemCouponLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline has no binding expression, so it is located by its view id through this map;
     * 10 is the slot the constructor reads it from in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.widget.TextView couponPrice;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.TextView label;
    /**
     * Created on the first usable bind and then reused; setValue swaps the coupon that clicks are
     * forwarded to.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Views without ids that only executeBindings touches: slot 7 shows the detail, slot 8 the
     * expire date string, slot 9 the status badge.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    public final android.widget.CheckBox radio;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private ItemCoupon mItem;

    /**
     * The 1 passed to super is the number of observed fields, which matches local field id 0 used
     * for the item. mapBindings fills 11 slots, one per view index 0 to 10. Each bound view's tag
     * is cleared after it is read, and invalidateAll queues a first full bind.
     */
    public ItemCouponLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bg = (android.widget.ImageView) bindings[2];
        this.bg.setTag(null);
        this.couponPrice = (android.widget.TextView) bindings[4];
        this.couponPrice.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[10];
        this.label = (android.widget.TextView) bindings[6];
        this.label.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.radio = (android.widget.CheckBox) bindings[1];
        this.radio.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It passes both the 0x5 and 0x7 masks, so the next
                // executeBindings rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones starting value that
            // the constructor replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 141 is the only variable id this layout accepts; any other id changes nothing and
            // returns false. A value of the wrong type fails the cast with ClassCastException.
            if (141 == variableId) {
                setItem((ItemCoupon) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable ItemCoupon Item) {
        // Moves observation to the new item under local field id 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as replaced and passes every mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public ItemCoupon getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; notifications for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemCoupon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemCoupon Item, int fieldId) {
        // fieldId 0 means any of the item's properties may have changed, so it is handled like a
        // new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null or a block is skipped. Status 0 makes the
        // coupon neither usable nor used, and the texts become null.
        boolean itemChecked = false;
        java.lang.String itemDetail = null;
        int itemStatus = 0;
        java.lang.String itemLabel = null;
        java.lang.String itemExpireDateString = null;
        java.lang.String itemTypeString = null;
        java.lang.String itemName = null;
        boolean itemUseable = false;
        boolean itemUsed = false;
        android.graphics.drawable.Drawable bgDrawable = null;
        android.graphics.drawable.Drawable dividerDrawable = null;
        android.graphics.drawable.Drawable mboundView9Drawable = null;
        int mboundView9Visibility = 0;
        android.view.View.OnClickListener itemOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bits 0x1 (new item) and 0x4 (invalidate all) force a re-read of every displayed
            // property; bit 0x2 alone skips this block.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (mItem != null) {
                        // read item.status
                        itemStatus = mItem.getStatus();
                        // read item.detail
                        itemDetail = mItem.getDetail();
                        // read item.label
                        itemLabel = mItem.getLabel();
                        // read item.expireDateString
                        itemExpireDateString = mItem.getExpireDateString();
                        // read item.typeString
                        itemTypeString = mItem.getTypeString();
                        // read item.name
                        itemName = mItem.getName();
                    }
                    // read status == 1
                    itemUseable = itemStatus == 1;
                    // read status == 2
                    itemUsed = itemStatus == 2;
                // Bits from 0x8 upward are set only on the local copy, to record which branch each
                // status expression took. Of these, only 0x1000 is read later, to decide whether
                // to build a click listener. For example, status 1 sets 0x1000, while status 2
                // sets 0x800 here and 0x100 below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemUseable) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemUsed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read status == 1 ? View.GONE : View.VISIBLE
                    mboundView9Visibility = itemUseable ? android.view.View.GONE : android.view.View.VISIBLE;

                    // read status == 1 ? @drawable/bg_coupon_useable : @drawable/bg_coupon_useless
                    bgDrawable = getDrawableFromResource(this.bg, itemUseable ? R.drawable.bg_coupon_useable : R.drawable.bg_coupon_useless);

                    // read status == 1 ? @drawable/bg_divider_coupon_enable : @drawable/bg_divider_coupon_disable
                    dividerDrawable = getDrawableFromResource(this.divider, itemUseable ? R.drawable.bg_divider_coupon_enable : R.drawable.bg_divider_coupon_disable);

                    // read status == 2 ? @drawable/bg_coupon_used : @drawable/bg_coupon_out_of_date
                    mboundView9Drawable = getDrawableFromResource(this.mboundView9, itemUsed ? R.drawable.bg_coupon_used : R.drawable.bg_coupon_out_of_date);
            }


            // read item.checked
            itemChecked = mItem != null ? mItem.getChecked() : false;
        }
        // Runs only after the usable branch. setValue returns null for a null item, and the same
        // listener object is reused across passes.
        if ((dirtyFlags & 0x1000L) != 0 && mItem != null) {
                    // read item::onClick
                    itemOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(mItem));
        }
        // only a usable coupon reacts to clicks
        if ((dirtyFlags & 0x5L) == 0 || !itemUseable) {
            // Clearing the listener means that a coupon whose status leaves 1 loses the click
            // handler attached in an earlier pass.
            itemOnClickListener = null;
        }

        // All item-derived values are pushed together. Example: status 2 gives the useless
        // background, the disabled divider, a visible badge with the used drawable, a disabled
        // radio button and no click handler; status 3 differs only in using the out-of-date badge.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bg, bgDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponPrice, itemLabel);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, dividerDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemName);
            this.mboundView0.setOnClickListener(itemOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemExpireDateString);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
            this.mboundView9.setVisibility(mboundView9Visibility);
            this.radio.setEnabled(itemUseable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTypeString);
        }
        // Checked state is refreshed for a new item, an invalidate or field 29, and it reads false
        // when the item is null.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio, itemChecked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The coupon that clicks are forwarded to; executeBindings replaces it on every usable
         * bind.
         */
        private com.alveno.business.model.itemmodel.ItemCoupon value;
        public OnClickListenerImpl setValue(com.alveno.business.model.itemmodel.ItemCoupon value) {
            this.value = value;
            // Returning null for a null coupon means no listener is attached when there is nothing
            // to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Depends on setValue having stored a non-null coupon; the null return above makes
            // that hold for listeners attached by executeBindings.
            this.value.onClick(view); 
        }
    }
    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice, then casts the result from the base
        // binding type.
        return (ItemCouponLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_coupon_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks the tag and wraps the view in
        // bind.
        return bind(inflater.inflate(R.layout.item_coupon_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCouponLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from, so a view from any other layout is
        // rejected here and never reaches the constructor's casts.
        if (!"layout/item_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
