/*
 * Binds one GoodsModel to a goods row, filling ten views with the image, name, barcode, category,
 * original price, final price, discount, buy time and store. setItem and notifications from the
 * observed item only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, builds prefixed strings for the affected groups, and sets only those views.
 * Data flows one way: no view writes back to the item.
 */
package com.alveno.business.databinding;

import android.view.View;

public class ItemCustmerGoodsListBinding extends android.databinding.ViewDataBinding {
    /**
     * Both are null, so views are found only by the binding indexes used in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView barcode;
    @android.support.annotation.NonNull
    public final android.widget.TextView category;
    @android.support.annotation.NonNull
    public final android.widget.TextView finalPrice;
    @android.support.annotation.NonNull
    public final android.widget.ImageView image;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView discountView;
    @android.support.annotation.NonNull
    public final android.widget.TextView name;
    @android.support.annotation.NonNull
    public final com.alveno.business.widget.LineTextView originPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView store;
    @android.support.annotation.NonNull
    public final android.widget.TextView time;
    // variables
    @android.support.annotation.Nullable
    private com.alveno.business.model.itemmodel.GoodsModel mItem;

    /**
     * The 1 given to super is the single observed object, local id 0. The casts depend on
     * mapBindings ordering the ten views by binding index. Tags are cleared after mapping, and
     * invalidateAll schedules the first full bind.
     */
    public ItemCustmerGoodsListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.barcode = (android.widget.TextView) bindings[3];
        this.barcode.setTag(null);
        this.category = (android.widget.TextView) bindings[4];
        this.category.setTag(null);
        this.finalPrice = (android.widget.TextView) bindings[5];
        this.finalPrice.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountView = (android.widget.TextView) bindings[7];
        this.discountView.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.originPrice = (com.alveno.business.widget.LineTextView) bindings[6];
        this.originPrice.setTag(null);
        this.store = (android.widget.TextView) bindings[9];
        this.store.setTag(null);
        this.time = (android.widget.TextView) bindings[8];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is full invalidate and is included in every refresh mask (0x9, 0xb, 0xd), so
            // this single bit refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 141 is routed to setItem; other ids return false.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.GoodsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.alveno.business.model.itemmodel.GoodsModel Item) {
        // Registers the new item under local id 0 so its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Every refresh mask includes 0x1, so a new item recomputes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding that its item property changed.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public com.alveno.business.model.itemmodel.GoodsModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registered item, is handled.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.alveno.business.model.itemmodel.GoodsModel) object, fieldId);
        }
        return false;
    }
    /**
     * 0 sets 0x1 for the whole item, 93 sets 0x2 for the final price only, and 76 sets 0x4 for the
     * discount only. This layout has no toggled bit, so any other id returns false and triggers no
     * rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during the update set new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item these stay null or 0f, so the texts become, for example, "￥0.0" and
        // "购买时间：null".
        java.lang.String itemBelongstore = null;
        java.lang.String discountText = null;
        float itemPrice = 0f;
        com.alveno.business.model.itemmodel.GoodsModel item = mItem;
        java.lang.String barcodeText = null;
        java.lang.String itemSeason = null;
        float itemFinalprice = 0f;
        java.lang.String itemYear = null;
        java.lang.String itemBarcode = null;
        java.lang.String itemBuytime = null;
        java.lang.String itemColor = null;
        java.lang.String itemName = null;
        java.lang.String priceText = null;
        java.lang.String itemProductimage = null;
        java.lang.String itemSize = null;
        java.lang.String itemDiscountStr = null;
        java.lang.String buytimeText = null;
        java.lang.String belongstoreText = null;
        java.lang.String categoryText = null;
        java.lang.String finalPriceText = null;

        // 0xf covers bits 0 to 3. With none set, nothing is computed or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is item (0x1) plus discountStr (0x4) plus full invalidate (0x8). discountStr "7"
            // gives "7折".
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    itemDiscountStr = item.getDiscountStr();
                }


                discountText = (itemDiscountStr) + ("折");
            }
            // 0x9 is item plus full invalidate. These fields have no bit of their own, so they
            // change only with a new item, a whole-item notification or invalidateAll.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    itemSeason = item.getSeason();
                    itemYear = item.getYear();
                    itemBarcode = item.getBarcode();
                    itemColor = item.getColor();
                    itemPrice = item.getPrice();
                    itemProductimage = item.getProductimage();
                    itemBuytime = item.getBuytime();
                    itemBelongstore = item.getBelongstore();
                    itemName = item.getName();
                    itemSize = item.getSize();
                }


                // Prefixes are joined with no separator, so barcode "123" shows "条码123". Each null
                // field shows as the word null after its prefix, and a null category part shows as
                // null between the slashes.
                barcodeText = ("条码") + (itemBarcode);
                priceText = ("￥") + (itemPrice);
                buytimeText = ("购买时间：") + (itemBuytime);
                belongstoreText = ("消费店铺：") + (itemBelongstore);
                // year/season/color/size
                categoryText = (itemYear) + ("/") + (itemSeason) + ("/") + (itemColor) + ("/") + (itemSize);
            }
            // 0xb is item plus finalprice (0x2) plus full invalidate, so a finalprice notification
            // updates only finalPrice. A value of 59.9f becomes "￥59.9".
            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    itemFinalprice = item.getFinalprice();
                }


                finalPriceText = ("￥") + (itemFinalprice);
            }
        }
        // Uses the same mask as the compute block, so these seven views are set only when their
        // strings were just rebuilt. The unprefixed price goes to originPrice.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, barcodeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.category, categoryText);
            com.alveno.business.model.viewmodel.ImageBinding.bindGoods(this.image, itemProductimage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originPrice, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.store, belongstoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, buytimeText);
        }
        // Sets finalPrice only in passes where finalPriceText was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.finalPrice, finalPriceText);
        }
        // Sets discountView only in passes where discountText was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, discountText);
        }
    }

    @android.support.annotation.NonNull
    public static ItemCustmerGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCustmerGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honouring root and attachToRoot.
        return android.databinding.DataBindingUtil.inflate(inflater, com.alveno.business.R.layout.item_custmer_goods_list, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemCustmerGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCustmerGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_custmer_goods_list, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ItemCustmerGoodsListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemCustmerGoodsListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, causes a RuntimeException that
        // reports the tag found.
        if (!"layout/item_custmer_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustmerGoodsListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.finalprice
        flag 2 (0x4L): item.discountStr
        flag 3 (0x8L): null
    flag mapping end*/
}
