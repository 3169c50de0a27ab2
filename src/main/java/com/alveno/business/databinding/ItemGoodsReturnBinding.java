/*
 * Binds one goods row of a return list to a GoodsModel. The row shows barcode, category, color,
 * size, total and final price, discount, a state image and a checkable icon. setItem and property
 * changes on the bound model set bits in mDirtyFlags, and executeBindings takes and clears them
 * and rewrites only the affected views. The item's canReturn flag sets the row's look and
 * behavior. A returnable row gets a white background, visible check controls, a hidden state image
 * and a click listener that toggles the item's checked state; any other row gets the reverse and
 * no click handling.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.GoodsModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.utils.Conversion4;
import com.alveno.business.widget.CheckedImageView;
import com.alveno.business.widget.LineTextView;

public class ItemGoodsReturnBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily, only for returnable rows, and then reused across passes.
     */
    private OnClickListenerImpl mItemToggleCheckedAndroidViewViewOnClickListener;
    @Nullable
    private GoodsModel mItem;
    /**
     * Pending change bits: 1 means the item was replaced or changed as a whole, 2, 4 and 8 are
     * single item properties from onChangeItem, and 16 is a full rebind from invalidateAll. Bits
     * 32 to 4096 are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CheckedImageView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LineTextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemGoodsReturnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, is reserved for the item.
        super(bindingComponent, root, 1);
        // Starts with all bits set; invalidateAll below reduces this to 16, so the first pass
        // covers every view.
        this.mDirtyFlags = -1L;
        // The 11 layout views are picked out by index, and the index decides the widget type each
        // field receives in the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LineTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * 16 lies in every mask tested in executeBindings (17, 19, 21, 25, 31), so the next pass
     * rewrites every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 141 maps to setItem; other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (141 == variableId) {
            this.setItem((GoodsModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable GoodsModel Item) {
        // Moves the slot-0 observation to the new item before storing it, so the old item's
        // changes stop marking this row dirty; bit 1 below then re-runs every item-dependent
        // block.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public GoodsModel getItem() {
        return this.mItem;
    }

    /**
     * Changes from slot 0 go to onChangeItem; returning true asks the base class to schedule a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((GoodsModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns the item's changed field id into one dirty bit. 29 sets bit 2 and refreshes only the
     * check icon, 93 sets bit 4 for the final price, 76 sets bit 8 for the discount text, and 0
     * sets bit 1, which refreshes everything item-bound. Any other id returns false.
     */
    private boolean onChangeItem(GoodsModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the bits under the lock means changes made while views are being
        // written set new bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoodsModel item = this.mItem;
        String totalPriceText = null;
        String itemGetBarcode = null;
        String customTypeText = null;
        String itemGetSize = null;
        String itemGetColor = null;
        String finalPriceText = null;
        String discountText = null;
        int itemGetStateDrawable = 0;
        int stateVisibility = 0;
        int checkVisibility = 0;
        int backgroundColor = 0;
        boolean itemGetCanReturn = false;
        boolean itemGetChecked = false;

        // 31 is the union of bits 1 to 16; if none of them is set, no view is updated.
        if ((dirtyFlags & 31L) != 0L) {
            // Mask 17 (item replaced or full rebind) computes every value that comes from the
            // item's plain fields and canReturn.
            if ((dirtyFlags & 17L) != 0L) {
                float itemGetTotalprice = 0.0F;
                String itemGetCustomtype = null;
                if (item != null) {
                    itemGetTotalprice = item.getTotalprice();
                    itemGetBarcode = item.getBarcode();
                    itemGetStateDrawable = item.getStateDrawable();
                    itemGetColor = item.getColor();
                    itemGetCustomtype = item.getCustomtype();
                    itemGetCanReturn = item.getCanReturn();
                    itemGetSize = item.getSize();
                }

                // bit 1024 marks that the click listener is needed
                if (itemGetCanReturn) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                }

                // With a null item these read ￥0.0 and 类别：null, because concatenation prints a
                // null reference as null.
                totalPriceText = "￥" + itemGetTotalprice;
                customTypeText = "类别：" + itemGetCustomtype;
                // canReturn true gives colorWhite, a GONE (8) state image and VISIBLE (0) check
                // controls; false gives color_F8, a visible state image and hidden check controls.
                int backgroundColorRes = itemGetCanReturn ? R.color.colorWhite : R.color.color_F8;
                backgroundColor = this.getColorFromResource(this.mboundView0, backgroundColorRes);
                stateVisibility = itemGetCanReturn ? 8 : 0;
                checkVisibility = itemGetCanReturn ? 0 : 8;
            }

            if ((dirtyFlags & 25L) != 0L) {
                // Mask 25 adds bit 8; a null item or a null discount string is printed as null in
                // front of 折.
                discountText = (item != null ? item.getDiscountStr() : null) + "折";
            }

            if ((dirtyFlags & 21L) != 0L) {
                // Mask 21 adds bit 4; for example, a final price of 99.0F shows ￥99.0, and a null
                // item shows ￥0.0.
                finalPriceText = "￥" + (item != null ? item.getFinalprice() : 0.0F);
            }

            // Mask 19 adds bit 2, so a change to checked reaches only the check icon.
            if ((dirtyFlags & 19L) != 0L && item != null) {
                itemGetChecked = item.getChecked();
            }
        }

        OnClickListenerImpl itemToggleCheckedListener = null;
        // Bit 1024 is only set in the canReturn branch of the mask-17 block, so the listener is
        // built or re-pointed only for returnable rows.
        if ((dirtyFlags & 1024L) != 0L && item != null) {
            if (this.mItemToggleCheckedAndroidViewViewOnClickListener == null) {
                this.mItemToggleCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            itemToggleCheckedListener = this.mItemToggleCheckedAndroidViewViewOnClickListener.setValue(item);
        }

        // rows that can't be returned get no click listener
        OnClickListenerImpl rootClickListener = (dirtyFlags & 17L) != 0L && itemGetCanReturn ? itemToggleCheckedListener : null;
        // Every root-view property depends on canReturn or on plain item fields, so they are all
        // applied together under mask 17.
        if ((dirtyFlags & 17L) != 0L) {
            // The resolved color goes through Conversion4.ColorConversion before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Conversion4.ColorConversion(backgroundColor));
            this.mboundView0.setOnClickListener(rootClickListener);
            this.mboundView1.setVisibility(checkVisibility);
            // The state image receives the item's drawable value through
            // ImageBinding.bindDrawable; with a null item the value is 0.
            ImageBinding.bindDrawable(this.mboundView10, itemGetStateDrawable);
            this.mboundView10.setVisibility(stateVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemGetBarcode);
            TextViewBindingAdapter.setText(this.mboundView4, customTypeText);
            TextViewBindingAdapter.setText(this.mboundView5, totalPriceText);
            TextViewBindingAdapter.setText(this.mboundView6, itemGetColor);
            TextViewBindingAdapter.setText(this.mboundView7, itemGetSize);
            // View 9 shares the check icon's visibility.
            this.mboundView9.setVisibility(checkVisibility);
        }

        // The checked state is pushed into the CheckedImageView only when bit 2, bit 1 or bit 16
        // is set.
        if ((dirtyFlags & 19L) != 0L) {
            this.mboundView1.setChecked(itemGetChecked);
        }

        if ((dirtyFlags & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, finalPriceText);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, discountText);
        }
    }

    /**
     * Row click handler; onClick hands the clicked view to the bound item's toggleChecked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsModel value;

        public ItemGoodsReturnBinding.OnClickListenerImpl setValue(GoodsModel value) {
            this.value = value;
            // A null item yields a null listener, so the view is cleared instead of keeping a
            // handler with no target.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.toggleChecked(view);
        }
    }

    @NonNull
    public static ItemGoodsReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally adds it to root, and returns the binding
        // created for it.
        return (ItemGoodsReturnBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_return, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the view through
        // bind.
        return bind(inflater.inflate(R.layout.item_goods_return, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsReturnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsReturnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted; any other tag, null
        // included, throws a RuntimeException that names the tag.
        if (!"layout/item_goods_return_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemGoodsReturnBinding(bindingComponent, view);
        }
    }
}
