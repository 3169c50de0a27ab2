/*
 * Binds one ProductStateModel to a row of six views: five TextViews and a CircleProgress. Setting
 * the item, or a change reported by the item, sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the flags under this object's lock, builds the display strings from the
 * item's getters and writes them to the views. The style code and color are joined with a slash,
 * the sell rate is shown both as a percent string and as the circle's progress, and the start-sale
 * date gets a fixed label prefix.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ProductStateModel;
import com.alveno.business.widget.CircleProgress;

public class ItemStockStateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @Nullable
    private ProductStateModel mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final CircleProgress mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemStockStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, and it is used as local field id 0 for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Seven slots: 0 is the ConstraintLayout root, 1 to 4 and 6 are TextViews, and 5 is the
        // CircleProgress; there are no includes and no id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CircleProgress) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind and replaces whatever bits were already set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 141 sets the item; any other id returns false.
        if (141 != variableId) {
            return false;
        }
        setItem((ProductStateModel) variable);
        return true;
    }

    public void setItem(@Nullable ProductStateModel Item) {
        // The item is observed in slot 0, so its change notifications reach onFieldChange and set
        // bit 1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 marks the item as replaced; notifyPropertyChanged then informs this binding's
            // own observers, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ProductStateModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ProductStateModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ProductStateModel Item, int fieldId) {
        // Only field id 0 dirties the binding; changes reported with any other field id are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read-and-clear happens under the lock, so a change that arrives mid-pass sets a new
            // bit instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductStateModel item = this.mItem;
        // These are the values used when the item is null: sellRate stays 0.0f and the strings
        // stay null.
        float sellRate = 0.0f;
        String startSaleDate = null;
        String styleCodeColor = null;
        String crtStock = null;
        String saleCount = null;
        String sellRatePercent = null;
        if ((dirtyFlags & 3) != 0) {
            String color = null;
            String styleCode = null;
            // With a null item the concatenations below still run, so the views show "0.0%", the
            // label prefix followed by "null", and "null/null".
            if (item != null) {
                color = item.getColor();
                crtStock = item.getCrtStock();
                sellRate = item.getSellRate();
                startSaleDate = item.getStartSaleDate();
                saleCount = item.getSaleCount();
                styleCode = item.getStyleCode();
            }
            // A float joined to a string uses Java's float formatting, so 12.5f gives "12.5%" and
            // 40f gives "40.0%".
            sellRatePercent = sellRate + "%";
            // startSaleDate is reused here, and the raw date is replaced by the prefixed label
            // text.
            startSaleDate = "\u5165\u5e93\u65f6\u95f4:" + startSaleDate;
            // For example, style code A100 and color 03 give "A100/03".
            styleCodeColor = styleCode + "/" + color;
        }
        // This uses the same mask 3 as the block above, so the views are written only when bit 1
        // or bit 2 was set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, styleCodeColor);
            TextViewBindingAdapter.setText(this.mboundView2, startSaleDate);
            // saleCount and crtStock are passed through unchanged, with no prefix.
            TextViewBindingAdapter.setText(this.mboundView3, saleCount);
            TextViewBindingAdapter.setText(this.mboundView4, crtStock);
            // The circle receives the raw rate, the same number that the view in slot 6 shows with
            // a percent sign.
            this.mboundView5.setCircleProgress(sellRate);
            TextViewBindingAdapter.setText(this.mboundView6, sellRatePercent);
        }
    }

    @NonNull
    public static ItemStockStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_stock_state through DataBindingUtil, optionally into root, and casts the
        // binding it returns.
        return (ItemStockStateBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.item_stock_state, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string, null included, makes bind throw a
        // RuntimeException that quotes the tag.
        if ("layout/item_stock_state_0".equals(view.getTag())) {
            return new ItemStockStateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
