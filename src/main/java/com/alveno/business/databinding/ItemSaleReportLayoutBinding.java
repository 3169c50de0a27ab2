/*
 * Shows one pie-chart legend row from a PieChartDataModel.Item: a round image made from the
 * entry's colour, then its name, a count, a price and a percentage. setItem, or a whole-object
 * change from the observed item, sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings
 * snapshots and clears those bits under the lock, reads each getter once and writes formatted
 * strings to the five child views. The constructor maps six views from their tags and calls
 * invalidateAll, so the first pass binds every view.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alveno.business.model.viewmodel.PieChartDataModel;

public class ItemSaleReportLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all six slots are filled from view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alveno.business.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private PieChartDataModel.Item mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered by setItem; other local ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PieChartDataModel.Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PieChartDataModel.Item Item, int fieldId) {
        // Only field id 0 sets the dirty bit; any other property id returns false, so
        // single-property notifications do not redraw the row.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during binding are kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PieChartDataModel.Item item = mItem;
        // With a null item these defaults stand, giving "￥null", "0.0%", "null件" and colour 0.
        java.lang.String workhourModelFinalPrice = null;
        float workhourModelData = 0f;
        java.lang.String workhourModelTotal = null;
        java.lang.String workhourModelName = null;
        java.lang.String workhourModelDataWorkhourModelPercentage = null;
        java.lang.String workhourModelTotalWorkhourModelProfiles = null;
        int workhourModelColor = 0;
        java.lang.String workhourModelFinalPriceLaoWorkhourModelDataWorkhour = null;

        // Runs only when bit 0x1 (item changed) or 0x2 (full refresh) is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.finalPrice
                    workhourModelFinalPrice = item.getFinalPrice();
                    // read item.data
                    workhourModelData = item.getData();
                    // read item.total
                    workhourModelTotal = item.getTotal();
                    // read item.name
                    workhourModelName = item.getName();
                    // read item.color
                    workhourModelColor = item.getColor();
                }
            // read "￥"+item.finalPrice
            workhourModelFinalPriceLaoWorkhourModelDataWorkhour = ("￥") + (workhourModelFinalPrice);
            // read item.data+"%"
            workhourModelDataWorkhourModelPercentage = (workhourModelData) + ("%");
            // read item.total+"件"
            workhourModelTotalWorkhourModelProfiles = (workhourModelTotal) + ("件");

        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int goes through Conversion4.ColorConversion and the result is set as the
            // circle image's drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, com.alveno.business.utils.Conversion4.ColorConversion(workhourModelColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workhourModelName);
            // Count text is total followed by "件", e.g. "3" becomes "3件".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workhourModelTotalWorkhourModelProfiles);
            // Price text is "￥" before the price string, e.g. "88.00" becomes "￥88.00".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workhourModelFinalPriceLaoWorkhourModelDataWorkhour);
            // data is a float, so 12.5f shows "12.5%" and 30f shows "30.0%".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workhourModelDataWorkhourModelPercentage);
        }
    }
    @NonNull
    public static ItemSaleReportLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleReportLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleReportLayoutBinding>inflate(inflater, com.alveno.business.R.layout.item_sale_report_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleReportLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleReportLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alveno.business.R.layout.item_sale_report_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSaleReportLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public PieChartDataModel.Item getItem() {
        return mItem;
    }

    /**
     * Registers the new item as local field 0 before storing it, then marks bit 0x1 and requests a
     * rebind; null clears the row to the defaults.
     */
    public void setItem(@Nullable PieChartDataModel.Item Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 141 is the id of the "item" variable
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the item id; a value of another type fails the cast.
        boolean variableSet = true;
        if (141 == variableId) {
            setItem((PieChartDataModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which still passes the 0x3 check and rebinds every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ItemSaleReportLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object objTag = view.getTag();
        // The root must carry this exact layout tag, otherwise RuntimeException reports the tag
        // found.
        if (!"layout/item_sale_report_layout_0".equals(objTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + objTag);
        }
        return new ItemSaleReportLayoutBinding(bindingComponent, view);
    }


    public ItemSaleReportLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field; mapBindings fills slots 0 to 5 with the root, circle image,
        // name, count, price and percentage views, and each has its tag cleared after mapping.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alveno.business.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
