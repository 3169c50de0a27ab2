/*
 * Binds one GoodsData record to an order-entry row: a position label, product image, name,
 * barcode, a spec line and a final price. setItem registers the record on observable slot 0 and
 * sets bit 0x1. A later redraw comes only from the record's all-properties notification (id 0) or
 * from invalidateAll, which sets bit 0x2. executeBindings clears the flags under the lock, builds
 * the derived spec and price strings, and writes all six child views in one pass. The static
 * inflate and bind methods build instances from item_goods_make_order.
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
import com.alveno.business.model.bean.GoodsData;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemGoodsMakeOrderBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private GoodsData mItem;

    public ItemGoodsMakeOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The super call's 1 reserves slot 0 for the GoodsData record.
        super(bindingComponent, root, 1);
        // Seven slots are filled by bound-index tag: the row plus six children. Index 2 is the
        // image view and the others are text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Bit 0x2 and a scheduled pass, so the row shows its empty defaults before any record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1. The 0x3 mask still sees 0x2, so every view is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setItem, id-0 change or invalidateAll until executeBindings
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 141 reaches setItem. A non-GoodsData value throws ClassCastException, and any
        // other id returns false.
        if (141 == variableId) {
            setItem((GoodsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GoodsData Item) {
        // Moves the slot-0 observer to the new record. Passing null leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public GoodsData getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodsData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(GoodsData Item, int fieldId) {
        // Only id 0, the all-properties id, is handled. A single-property notification returns
        // false and does not redraw.
        if (fieldId == 0) {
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
            // The flags are taken and zeroed atomically with respect to the setters, which also
            // lock on this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsData item = mItem;

        java.lang.String itemPosition = null;
        java.lang.String itemProductimage = null;
        java.lang.String itemName = null;
        java.lang.String itemBarcode = null;
        java.lang.String specText = null;
        java.lang.String finalPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Stays 0f when the record is null, and is then used by the price text outside the
            // null check.
            float itemFinalprice = 0f;
            if (item != null) {
                itemPosition = item.getPosition();
                itemProductimage = item.getProductimage();
                itemName = item.getName();
                itemBarcode = item.getBarcode();
                // Colour and size are joined by "/", followed by two spaces, the discount and a
                // fixed suffix character. For example "Red", "M" and 8 give "Red/M  8" plus the
                // suffix. With a null record this string stays null.
                specText = item.getMColor() + "/" + item.getMSize() + "  " + item.getMDiscount() + "\u6298";
                itemFinalprice = item.getFinalprice();
            }
            // Always set, even for a null record: the prefix plus "0.0". Otherwise it is the
            // prefix plus the float's text, e.g. 59.9f gives "59.9".
            finalPriceText = "\uffe5" + itemFinalprice;
        }
        // Bit 0x1 or 0x2 rewrites all six views together, so none of them keeps a value from an
        // older record.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPosition);
            ImageBinding.bindGoods(this.mboundView2, itemProductimage);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView4, itemBarcode);
            TextViewBindingAdapter.setText(this.mboundView5, specText);
            TextViewBindingAdapter.setText(this.mboundView6, finalPriceText);
        }
    }

    @NonNull
    public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root so its layout params apply. The cast relies on DataBindingUtil
        // mapping item_goods_make_order to this class.
        return (ItemGoodsMakeOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_make_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind's tag check.
        return bind(inflater.inflate(R.layout.item_goods_make_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsMakeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsMakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_goods_make_order_0". Any other or null tag
        // throws RuntimeException.
        if (!"layout/item_goods_make_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsMakeOrderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
