/*
 * Shows one PieChartDataModel.Item as a colour image, a name, a total, a final price and a cost
 * price. setItem stores and observes the item and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. A notification from the item for field id 0 sets bit 0x1 again. executeBindings takes and
 * clears the bits, builds the two price texts with the same fixed prefix, and writes all five
 * values into the views. The cost text is masked unless isBoss is true.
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
import com.alveno.business.model.viewmodel.PieChartDataModel;

public class ItemReportCategoryItemBinding extends ViewDataBinding {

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
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private PieChartDataModel.Item mItem;

    /**
     * The 1 given to super is slot 0, which setItem fills with the item. mapBindings returns the
     * six bound views at indexes 0 to 5.
     */
    public ItemReportCategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x2 cannot drop work, because any bit within 0x3 rebuilds every
     * bound value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 141 is accepted. The value is cast to PieChartDataModel.Item, so a wrong type throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setItem((PieChartDataModel.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration switches observation from the previous item to the new one, so later
     * notifications reach onFieldChange.
     */
    public void setItem(@Nullable PieChartDataModel.Item Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public PieChartDataModel.Item getItem() {
        return mItem;
    }

    /**
     * Slot 0 is the only observed slot and is routed to onChangeItem; anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PieChartDataModel.Item) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the binding dirty. Notifications with any other id return false and
     * leave the views as they are.
     */
    private boolean onChangeItem(PieChartDataModel.Item Item, int fieldId) {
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
        // The flags are read and cleared in one locked step, so bits set during this pass survive
        // for the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PieChartDataModel.Item item = mItem;

        int itemColor = 0;
        java.lang.String itemName = null;
        java.lang.String itemTotal = null;
        java.lang.String finalPriceText = null;
        java.lang.String costText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // These locals only feed the two price texts, so they are scoped to the dirty branch.
            java.lang.String itemFinalPrice = null;
            java.lang.String itemCostPrice = null;
            boolean itemIsBoss = false;
            if (item != null) {
                itemColor = item.getColor();
                itemName = item.getName();
                itemTotal = item.getTotal();
                itemFinalPrice = item.getFinalPrice();
                itemIsBoss = item.isBoss();
                itemCostPrice = item.getCostPrice();
            }
            // Both texts put the same prefix before the price. For example, a cost of 8 with
            // isBoss true gives the prefix followed by 8. With isBoss false, including when the
            // item is null, the cost shows the mask.
            finalPriceText = "\uffe5" + itemFinalPrice;
            // only the boss sees the cost price, as on the stock summary row
            costText = itemIsBoss ? "\uffe5" + itemCostPrice : "****";
        }
        // All five views are written whenever either dirty bit is set, as this binding attaches no
        // listeners that would need bit 0x2 on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindColor(this.mboundView1, itemColor);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemTotal);
            TextViewBindingAdapter.setText(this.mboundView4, finalPriceText);
            TextViewBindingAdapter.setText(this.mboundView5, costText);
        }
    }

    @NonNull
    public static ItemReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReportCategoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_report_category_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the root's layout tag.
        return bind(inflater.inflate(R.layout.item_report_category_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReportCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCategoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws and reports the tag found.
        if (!"layout/item_report_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportCategoryItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
