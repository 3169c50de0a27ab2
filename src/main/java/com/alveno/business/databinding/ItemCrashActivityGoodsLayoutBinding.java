/*
 * Binds one GoodsModel to a goods row with a checkbox, filling ten views from the item's image,
 * name, price, category parts, discount, final price and toggled flag, and writing checkbox clicks
 * back to the item. setItem and change notifications from the observed item only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes the strings for the groups whose mask overlaps them, and sets only those views. The
 * toggled value travels both ways: it drives the checkbox and which of statusView and strikeView
 * is visible, and the inverse listener feeds user clicks back through setToggled.
 */
package com.alveno.business.databinding;

import android.view.View;

public class ItemCrashActivityGoodsLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Both are null, so mapBindings finds views only by the binding indexes that the constructor
     * reads from the array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.CheckBox imageView4;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView6;
    @android.support.annotation.NonNull
    public final com.alveno.business.widget.LineTextView lineTextView2;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView discountView;
    @android.support.annotation.NonNull
    private final android.widget.TextView statusView;
    @android.support.annotation.NonNull
    private final com.alveno.business.widget.LineTextView strikeView;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView15;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView16;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView17;
    // variables
    @android.support.annotation.Nullable
    private com.alveno.business.model.itemmodel.GoodsModel mItem;
    // listeners
    private android.databinding.InverseBindingListener imageView4androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked attribute changes. It reads the new state first and
        // applies it only if an item is bound, so a click with no item changes the checkbox alone.
        @Override
        public void onChange() {
            // Writes the checkbox state back to item.toggled
            boolean callbackArg_0 = imageView4.isChecked();
            boolean activityMItemJavaLangObjectNull = false;
            com.alveno.business.model.itemmodel.GoodsModel activityMItem = null;


            // Reading mItem once into a local means the null check and the setter use the same
            // reference, even if setItem replaces the item in between.
            activityMItem = mItem;
            activityMItemJavaLangObjectNull = (activityMItem) != (null);
            if (activityMItemJavaLangObjectNull) {

                activityMItem.setToggled(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * The 1 passed to super is the count of observed objects, matching local field id 0 used by
     * setItem and onFieldChange. mapBindings returns the ten bound views in an array ordered by
     * binding index, and the casts below depend on that order. Clearing each view's tag removes
     * the binding marker, and invalidateAll at the end schedules the first full bind.
     */
    public ItemCrashActivityGoodsLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.CheckBox) bindings[7];
        this.imageView4.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[1];
        this.imageView6.setTag(null);
        this.lineTextView2 = (com.alveno.business.widget.LineTextView) bindings[5];
        this.lineTextView2.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountView = (android.widget.TextView) bindings[6];
        this.discountView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[8];
        this.statusView.setTag(null);
        this.strikeView = (com.alveno.business.widget.LineTextView) bindings[9];
        this.strikeView.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[2];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[4];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[3];
        this.textView17.setTag(null);
        // Associates the root view with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x10 alone is enough for a full refresh. Every
            // refresh mask in executeBindings (0x11, 0x13, 0x15, 0x19) includes it, and only this
            // bit installs the checkbox listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 141 is accepted and routed to setItem. Any other id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.GoodsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.alveno.business.model.itemmodel.GoodsModel Item) {
        // Registers the new item under local id 0 so its property changes arrive in onFieldChange
        // with that id.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every refresh mask, so a new item recomputes all views, but it
            // does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its item property changed, using the same id
        // 141 that setVariable accepts.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public com.alveno.business.model.itemmodel.GoodsModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item registered in setItem. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.alveno.business.model.itemmodel.GoodsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the item to a dirty bit. 0 means the whole item (0x1), 93 sets 0x2
     * and refreshes only the final price text, 76 sets 0x4 for the discount text, and 275 sets 0x8
     * for the checkbox and the two visibility views. True asks the base class for a rebind;
     * unknown ids return false and leave the flags alone.
     */
    private boolean onChangeItem(com.alveno.business.model.itemmodel.GoodsModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means that changes arriving while views are
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when item is null: strings stay null and prices stay 0f, so both
        // price texts read ￥0.0.
        float itemPrice = 0f;
        com.alveno.business.model.itemmodel.GoodsModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String finalPriceText = null;
        int statusViewVisibility = 0;
        java.lang.String itemName = null;
        java.lang.String itemSeason = null;
        float itemFinalprice = 0f;
        boolean itemToggled = false;
        int strikeViewVisibility = 0;
        java.lang.String discountText = null;
        java.lang.String itemDiscountStr = null;
        java.lang.String priceText = null;
        java.lang.String itemYear = null;
        java.lang.String itemColor = null;
        java.lang.String itemCustomtype = null;
        java.lang.String itemSize = null;
        java.lang.String categoryText = null;

        // 0x1f covers bits 0 to 4. If none of them is set nothing is computed here, and the apply
        // blocks below find no bits either.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is item (0x1) plus discountStr (0x4) plus full invalidate (0x10). For example,
            // discountStr "8.5" gives "8.5折", while a null item or a null string gives "null折".
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        itemDiscountStr = item.getDiscountStr();
                    }

                    discountText = (itemDiscountStr) + ("折");
            }
            // 0x11 is item plus full invalidate. These fields have no bit of their own, so they
            // refresh only when the item is replaced, notified as a whole, or everything is
            // invalidated. A price of 99.5f becomes "￥99.5". Each missing category part shows as
            // null, so a missing size gives "A/B/null/D/E".
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    itemSeason = item.getSeason();
                    itemYear = item.getYear();
                    itemImage = item.getImage();
                    itemColor = item.getColor();
                    itemPrice = item.getPrice();
                    itemCustomtype = item.getCustomtype();
                    itemName = item.getName();
                    itemSize = item.getSize();
                }

                priceText = ("￥") + (itemPrice);
                // customtype/color/size/year/season
                categoryText = (itemCustomtype) + ("/") + (itemColor) + ("/") + (itemSize) + ("/") + (itemYear) + ("/") + (itemSeason);
            }
            // 0x19 is item plus toggled (0x8) plus full invalidate. True shows statusView and
            // hides strikeView, false does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    itemToggled = item.getToggled();
                }
                if(itemToggled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                statusViewVisibility = ((itemToggled) ? (View.VISIBLE) : (View.GONE));
                strikeViewVisibility = ((itemToggled) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x13 is item plus finalprice (0x2) plus full invalidate, so a finalprice
            // notification updates textView16 and nothing else.
            if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    itemFinalprice = item.getFinalprice();
                }

                finalPriceText = ("￥") + (itemFinalprice);
            }
        }
        // The apply blocks reuse the compute masks, so each view is set only in a pass where its
        // value was just recomputed.
        if ((dirtyFlags & 0x11L) != 0) {

            com.alveno.business.model.viewmodel.ImageBinding.bindGoods(this.imageView6, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lineTextView2, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, categoryText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, discountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter changes the checkbox only when its state differs from itemToggled.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageView4, itemToggled);
            this.statusView.setVisibility(statusViewVisibility);
            this.strikeView.setVisibility(strikeViewVisibility);
        }
        // This block runs only on bit 0x10, which invalidateAll sets, so the inverse listener is
        // attached at construction and not again by setItem. The plain checked-change listener is
        // left null.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.imageView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, imageView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, finalPriceText);
        }
    }

    @android.support.annotation.NonNull
    public static ItemCrashActivityGoodsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCrashActivityGoodsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, applies root and attachToRoot, and returns this
        // binding type.
        return android.databinding.DataBindingUtil.inflate(inflater, com.alveno.business.R.layout.item_crash_activity_goods_layout, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemCrashActivityGoodsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCrashActivityGoodsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag check still
        // applies.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_crash_activity_goods_layout, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemCrashActivityGoodsLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCrashActivityGoodsLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives its root view. Any other view, including
        // one with a null tag, fails with a RuntimeException that shows the tag found.
        if (!"layout/item_crash_activity_goods_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCrashActivityGoodsLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.finalprice
        flag 2 (0x4L): item.discountStr
        flag 3 (0x8L): item.toggled
        flag 4 (0x10L): null
        flag 5 (0x20L): item.toggled ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.toggled ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.toggled ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.toggled ? View.GONE : View.VISIBLE
    flag mapping end*/
}
