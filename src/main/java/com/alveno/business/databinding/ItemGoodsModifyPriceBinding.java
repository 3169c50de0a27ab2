/*
 * Binds one goods row of a price-modification list to a GoodsModel. The row shows barcode, color,
 * size, position, original and final price, a discount or price-changed label, a checked icon and
 * a toggle switch. Calling setItem, or a property change on the bound model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. The switch works both ways: the model's toggled
 * value sets it, and an inverse listener writes user changes back, while a click on the row root
 * forwards to the model's toggleChecked.
 */
package com.alveno.business.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.GoodsModel;
import com.alveno.business.widget.LineTextView;

public class ItemGoodsModifyPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One click-listener instance, created lazily in executeBindings and re-pointed at the current
     * item on each pass that touches bit 1.
     */
    private OnClickListenerImpl mItemToggleCheckedAndroidViewViewOnClickListener;
    /**
     * Attached to the switch only on a full rebind (bit 64); it copies the switch's checked state
     * back into the item.
     */
    private InverseBindingListener switchBtnandroidCheckedAttrChanged;
    @Nullable
    private GoodsModel mItem;
    /**
     * Pending change bits: 1 means the item was replaced or changed as a whole, 2, 4, 8, 16 and 32
     * are single item properties from onChangeItem, and 64 is a full rebind from invalidateAll.
     * Bits above 64 are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final Switch switchBtn;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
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

    public ItemGoodsModifyPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which holds the item.
        super(bindingComponent, root, 1);
        // Runs when the switch's checked state changes; with no item bound the new state is
        // dropped instead of stored.
        this.switchBtnandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                boolean CheckedbooleantrueReceiver = ItemGoodsModifyPriceBinding.this.switchBtn.isChecked();
                GoodsModel itemGoodsModel = ItemGoodsModifyPriceBinding.this.mItem;
                boolean itemJavaLangObjectNull = itemGoodsModel != null;
                if (itemJavaLangObjectNull) {
                    itemGoodsModel.setToggled(CheckedbooleantrueReceiver);
                }

            }
        };
        // Starts with all bits set; invalidateAll below narrows this to bit 64, so the first pass
        // binds every view and attaches the switch listeners.
        this.mDirtyFlags = -1L;
        // Collects the 11 layout views by index, and the index decides the widget each field
        // receives; for example, index 3 is the switch.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.switchBtn = (Switch) bindings[3];
        this.switchBtn.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * 64 is inside every mask tested in executeBindings (65, 67, 69, 73, 113, 127), so the next
     * pass rewrites every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 141 is handled, by casting to GoodsModel and calling setItem; any other id
     * returns false and changes nothing.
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
        // Moves the slot-0 observation to the new item before storing it, so property changes on
        // the previous item stop marking this row dirty.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is part of every mask in executeBindings, so a new item re-runs every
            // item-dependent block.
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
     * Sends change notifications from slot 0 (the item) to onChangeItem; returning true tells the
     * base class that a rebind is needed.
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
     * Turns the item's changed field id into one dirty bit and returns true; unknown ids return
     * false. Traced through executeBindings: 29 sets bit 2 (checked icon), 275 sets bit 4
     * (presence text and switch), 93 sets bit 8 (final price), 110 and 76 set bits 16 and 32
     * (discount label), and 0 sets bit 1, which refreshes everything item-bound.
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
        } else if (fieldId == 275) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 110) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The whole pass works from this one reference to the item.
        GoodsModel item = this.mItem;
        boolean itemGetHasModifyPrice = false;
        String itemGetSize = null;
        String itemGetPosition = null;
        OnClickListenerImpl itemToggleCheckedListener = null;
        String itemGetBarcode = null;
        String itemGetColor = null;
        String priceText = null;
        Drawable checkedDrawable = null;
        String finalPriceText = null;
        String presentText = null;
        boolean itemGetToggled = false;
        // 127 is the union of bits 1 to 64; if none of them is set, no view is touched.
        if ((dirtyFlags & 127L) != 0L) {
            // Mask 65 (item replaced or full rebind) covers the plain text fields and the row
            // click listener.
            if ((dirtyFlags & 65L) != 0L) {
                float itemGetPrice = 0.0F;
                if (item != null) {
                    itemGetBarcode = item.getBarcode();
                    itemGetColor = item.getColor();
                    itemGetPrice = item.getPrice();
                    if (this.mItemToggleCheckedAndroidViewViewOnClickListener == null) {
                        this.mItemToggleCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    // setValue returns the listener itself for a non-null item, so the same
                    // instance is reused across passes.
                    itemToggleCheckedListener = this.mItemToggleCheckedAndroidViewViewOnClickListener.setValue(item);
                    itemGetSize = item.getSize();
                    itemGetPosition = item.getPosition();
                }

                // A null item leaves the price at 0.0F, giving ￥0.0; a price of 12.5F gives ￥12.5.
                priceText = "￥" + itemGetPrice;
            }

            // Mask 69 adds bit 4, so a change to toggled refreshes only the presence text and the
            // switch, using the present or not_present string.
            if ((dirtyFlags & 69L) != 0L) {
                if (item != null) {
                    itemGetToggled = item.getToggled();
                }

                if (itemGetToggled) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }

                Resources resources;
                if (itemGetToggled) {
                    resources = this.mboundView6.getResources();
                    presentText = resources.getString(R.string.present);
                } else {
                    resources = this.mboundView6.getResources();
                    presentText = resources.getString(R.string.not_present);
                }
            }

            // Mask 73 adds bit 8; with a null item the text is ￥0.0.
            if ((dirtyFlags & 73L) != 0L) {
                finalPriceText = "￥" + (item != null ? item.getFinalprice() : 0.0F);
            }

            // Mask 67 adds bit 2, and the checked flag picks the checked or normal single-choose
            // icon.
            if ((dirtyFlags & 67L) != 0L) {
                boolean itemGetChecked = false;
                if (item != null) {
                    itemGetChecked = item.getChecked();
                }

                if (itemGetChecked) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }

                if (itemGetChecked) {
                    checkedDrawable = this.getDrawableFromResource(this.mboundView1, R.drawable.icon_single_choose_checked);
                } else {
                    checkedDrawable = this.getDrawableFromResource(this.mboundView1, R.drawable.icon_single_choose_normal);
                }
            }

            // Mask 113 is bits 1, 16, 32 and 64, the inputs that feed the discount label.
            if ((dirtyFlags & 113L) != 0L) {
                if (item != null) {
                    itemGetHasModifyPrice = item.getHasModifyPrice();
                }

                // bit 128 marks that the discount text is needed
                if (itemGetHasModifyPrice) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }

        String discountText = null;
        // Reached only when the mask-113 block found hasModifyPrice false. A null item or a null
        // discount string is printed as the text null in front of 折.
        if ((dirtyFlags & 128L) != 0L) {
            discountText = (item != null ? item.getDiscountStr() : null) + "折";
        }

        // A modified price overrides the label with 改价. For example, hasModifyPrice true shows 改价,
        // while false with a discount string of 8.5 shows 8.5折.
        if ((dirtyFlags & 113L) != 0L) {
            if (itemGetHasModifyPrice) {
                discountText = "改价";
            }
        } else {
            // This branch runs only when none of the discount bits is set, and the same mask
            // guards the write below, so this null never reaches a view.
            discountText = null;
        }

        // Each view write uses the same mask as the computation of its value, so a view is only
        // set when one of its inputs changed.
        if ((dirtyFlags & 65L) != 0L) {
            // A null item gives a null listener here, which removes click handling from the root.
            this.mboundView0.setOnClickListener(itemToggleCheckedListener);
            TextViewBindingAdapter.setText(this.mboundView10, itemGetPosition);
            TextViewBindingAdapter.setText(this.mboundView2, itemGetBarcode);
            TextViewBindingAdapter.setText(this.mboundView5, priceText);
            TextViewBindingAdapter.setText(this.mboundView7, itemGetColor);
            TextViewBindingAdapter.setText(this.mboundView8, itemGetSize);
        }

        if ((dirtyFlags & 67L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, checkedDrawable);
        }

        if ((dirtyFlags & 73L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, finalPriceText);
        }

        if ((dirtyFlags & 69L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, presentText);
            // The adapter only changes the switch when the value differs. On the first pass this
            // runs before the listeners below are attached, so the initial value is not written
            // back into the item.
            CompoundButtonBindingAdapter.setChecked(this.switchBtn, itemGetToggled);
        }

        if ((dirtyFlags & 113L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, discountText);
        }

        if ((dirtyFlags & 64L) != 0L) {
            // Bit 64 comes only from invalidateAll, so the inverse listener is attached on the
            // first pass and on later full invalidations, not on ordinary item changes.
            CompoundButtonBindingAdapter.setListeners(this.switchBtn, (CompoundButton.OnCheckedChangeListener) null, this.switchBtnandroidCheckedAttrChanged);
        }

    }

    @NonNull
    public static ItemGoodsModifyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsModifyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally adds it to root, and returns the binding
        // created for it.
        return (ItemGoodsModifyPriceBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_modify_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsModifyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the view through
        // bind.
        return bind(inflater.inflate(R.layout.item_goods_modify_price, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsModifyPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsModifyPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted; any other tag, null
        // included, throws a RuntimeException that names the tag.
        if (!"layout/item_goods_modify_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGoodsModifyPriceBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Shared row click handler; onClick hands the clicked view to the bound item's toggleChecked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsModel value;

        public ItemGoodsModifyPriceBinding.OnClickListenerImpl setValue(GoodsModel value) {
            this.value = value;
            // Returning null for a null item leaves the view with no listener instead of one with
            // no target.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.toggleChecked(view);
        }
    }
}
