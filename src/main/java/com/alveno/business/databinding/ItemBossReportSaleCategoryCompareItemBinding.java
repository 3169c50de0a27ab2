/*
 * Binds a comparison row to a BossCompareItemModel: a title plus three brand texts, each shown in
 * its own TextView with its own text colour. When the model reports isTwo, the third brand view is
 * hidden. Values flow from setItem or setVariable into mItem, a bit in mDirtyFlags records the
 * change, and executeBindings reads every getter in one pass and writes all five view properties
 * together. Any change refreshes every view, because a single model bit and a single full-refresh
 * bit are the only flags.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ItemBossReportSaleCategoryCompareItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.BossCompareItemModel mItem;

    public ItemBossReportSaleCategoryCompareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots, 0 through 4: the root layout, then the title and the three brand
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x2 alone is enough for executeBindings to refresh all
                // views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 141 is accepted, matching the id setItem reports. Any other id returns false and
        // leaves the binding unchanged.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.BossCompareItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the item and bit 0x1, then notifies listeners of id 141 and schedules a rebind. A
     * null item is allowed and takes the defaults described in executeBindings.
     */
    public void setItem(@Nullable com.alveno.business.model.itemmodel.BossCompareItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.BossCompareItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setItem during binding queue a
            // fresh pass.
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.BossCompareItemModel item = mItem;
        java.lang.String itemBrand_1 = null;
        java.lang.String itemBrand_2 = null;
        java.lang.String itemBrand_3 = null;
        // Colours default to 0 so a null item still yields a value for setTextColor. As an ARGB
        // int, 0 is fully transparent.
        int itemColor_1 = 0;
        int itemColor_2 = 0;
        int itemColor_3 = 0;
        boolean itemIsTwo = false;
        int itemIsTwoFmt0 = 0;
        java.lang.String itemTitle = null;

        // 0x3 is the item bit plus the full-refresh bit, so either setItem or invalidateAll
        // reaches the reads below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three brands and the title stay null, the colours stay 0
                // and itemIsTwo stays false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.brand_1
                    itemBrand_1 = item.getBrand_1();
                    // read item.color_1
                    itemColor_1 = item.getColor_1();
                    // read item.brand_2
                    itemBrand_2 = item.getBrand_2();
                    // read item.color_2
                    itemColor_2 = item.getColor_2();
                    // read item.brand_3
                    itemBrand_3 = item.getBrand_3();
                    // read item.color_3
                    itemColor_3 = item.getColor_3();
                    // read item.isTwo
                    itemIsTwo = item.isTwo();
                }

                // isTwo true hides the third brand view with GONE, so it takes no space; false,
                // including a null item, shows it. For example, a two-brand comparison sets isTwo
                // and leaves only two brand views visible.
                itemIsTwoFmt0 = (itemIsTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBrand_1);
            // Each colour is applied straight to its matching brand view, so the model must supply
            // a resolved ARGB colour, not a resource id.
            this.mboundView2.setTextColor(itemColor_1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBrand_2);
            this.mboundView3.setTextColor(itemColor_2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBrand_3);
            this.mboundView4.setTextColor(itemColor_3);
            // Only the third brand view's visibility is driven by the model; the title and the
            // first two brands always keep their layout visibility.
            this.mboundView4.setVisibility(itemIsTwoFmt0);
        }
    }

    @NonNull
    public static ItemBossReportSaleCategoryCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent so its layout params apply; attachToRoot decides whether
        // the row is added.
        return DataBindingUtil.<ItemBossReportSaleCategoryCompareItemBinding>inflate(inflater, R.layout.item_boss_report_sale_category_compare_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_boss_report_sale_category_compare_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the expected root tag. Anything else
        // throws with the actual tag in the message.
        if (!"layout/item_boss_report_sale_category_compare_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBossReportSaleCategoryCompareItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
