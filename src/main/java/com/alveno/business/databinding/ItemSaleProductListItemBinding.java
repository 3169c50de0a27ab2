/*
 * Shows one product row of a sale report: a root LinearLayout, an image and three text views
 * filled from a SaleReportModel.ProductItem. setItem stores the item and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Both schedule executeBindings, which takes and clears the flags
 * under a lock, builds the texts and a click listener from the item, and writes them to the views.
 * The static inflate and bind methods create instances from R.layout.item_sale_product_list_item,
 * and bind first checks the root view's tag.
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
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.model.viewmodel.SaleReportModel;

public class ItemSaleProductListItemBinding extends ViewDataBinding {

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
    private SaleReportModel.ProductItem mItem;
    /**
     * Created on the first non-null item and kept afterwards, so later rebinds only swap the item
     * through setValue instead of allocating a new listener.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    /**
     * Routes a click on the row's root view to the bound item's onClick, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SaleReportModel.ProductItem value;

        /**
         * Returns null for a null value, so the view gets no listener rather than one whose
         * onClick would call a method on null.
         */
        public OnClickListenerImpl setValue(SaleReportModel.ProductItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * The 0 passed to the superclass means no observable objects are tracked, so changes inside
     * the item never trigger a rebind on their own; only setItem or invalidateAll do.
     */
    public ItemSaleProductListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the five tagged views of the layout by index, 0 being the root. The include and
        // id tables are null because this layout has neither.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped, so it is not left holding the layout's
        // marker.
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
        // Schedules a first full pass so the views are reset even if setItem is never called. With
        // no item, the texts and image are null and the row has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, replacing any pending item bit. executeBindings
                // tests the combined mask 0x3, so either bit alone causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet used the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the only variable id this layout accepts. Any other id returns false so the
        // caller knows the variable does not belong here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (141 == variableId) {
            setItem((SaleReportModel.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SaleReportModel.ProductItem Item) {
        // The item is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public SaleReportModel.ProductItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setItem that arrives
            // during binding sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleReportModel.ProductItem item = mItem;

        java.lang.String itemImage = null;
        java.lang.String itemStylecode = null;
        java.lang.String categoryText = null;
        java.lang.String countText = null;
        OnClickListenerImpl clickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every local null, which clears the texts, passes a null image and
            // removes the click listener.
            if (item != null) {
                itemImage = item.getImage();
                itemStylecode = item.getStylecode();
                // Joins customer type, year and season with single spaces. Java string
                // concatenation turns any null part into the text "null".
                categoryText = item.getCustomertype() + " " + item.getYear() + " " + item.getSeason();
                // Adds a fixed suffix to the count, so a count of 12 becomes "12" followed by that
                // suffix.
                countText = item.getCount() + "\u4ef6";
                clickListener = (mItemOnClickAndroidViewViewOnClickListener == null
                        ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mItemOnClickAndroidViewViewOnClickListener).setValue(item);
            }
        }
        // Repeats the same mask as the block above: that block computes the values and this one
        // writes all five views together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            ImageBinding.bindGoods(this.mboundView1, itemImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemStylecode);
            TextViewBindingAdapter.setText(this.mboundView3, categoryText);
            TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
    }

    @NonNull
    public static ItemSaleProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the layout resource being mapped to this binding class.
        return (ItemSaleProductListItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_sale_product_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSaleProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_sale_product_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSaleProductListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleProductListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout. Any other view fails with a
        // RuntimeException that includes the tag it actually has.
        if (!"layout/item_sale_product_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleProductListItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
