/*
 * Renders one BossCompareItemModel as a title and up to three brand labels, each brand drawn in
 * its own colour. The model is held in mData and set through setData or setVariable with id 66. It
 * is not observed, so only setData or invalidateAll mark it dirty. executeBindings reads all
 * fields under mask 0x3, turns isTwo into a visibility, and writes title, texts, colours and that
 * visibility in one batch, hiding the third brand label when isTwo is true.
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

public class ItemBossReportSaleBasicCompareBinding extends android.databinding.ViewDataBinding  {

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
    private com.alveno.business.model.itemmodel.BossCompareItemModel mData;

    /**
     * No observable slots are reserved. mapBindings collects five views by tag, each tag is
     * cleared, and invalidateAll queues the first bind.
     */
    public ItemBossReportSaleBasicCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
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
        invalidateAll();
    }

    /**
     * Bit 0x2 lies in mask 0x3, so this forces a full rewrite, including the visibility of the
     * third brand label.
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
     * Id 66 is the only variable this layout accepts. Any other id returns false and leaves mData
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setData((com.alveno.business.model.itemmodel.BossCompareItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration happens here, so changes inside the model appear only after another
     * setData call or invalidateAll. Bit 0x1 falls inside mask 0x3, so every view is rewritten.
     */
    public void setData(@Nullable com.alveno.business.model.itemmodel.BossCompareItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.BossCompareItemModel getData() {
        return mData;
    }

    /**
     * Nothing is observed, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and cleared in one step under the lock, so bits set by a concurrent
     * setData are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.BossCompareItemModel data = mData;
        java.lang.String dataBrand_1 = null;
        java.lang.String dataBrand_2 = null;
        java.lang.String dataBrand_3 = null;
        int dataColor_1 = 0;
        int dataColor_2 = 0;
        int dataColor_3 = 0;
        boolean dataIsTwo = false;
        int dataIsTwoFmt0 = 0;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null the texts stay null, the three colours stay 0 and isTwo stays
                // false, so each text colour is set to 0 and the third label is made VISIBLE.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.brand_1
                    dataBrand_1 = data.getBrand_1();
                    // read data.color_1
                    dataColor_1 = data.getColor_1();
                    // read data.brand_2
                    dataBrand_2 = data.getBrand_2();
                    // read data.color_2
                    dataColor_2 = data.getColor_2();
                    // read data.brand_3
                    dataBrand_3 = data.getBrand_3();
                    // read data.color_3
                    dataColor_3 = data.getColor_3();
                    // read data.isTwo
                    dataIsTwo = data.isTwo();
                }

                // This is computed outside the null check, so it always yields a value. For
                // example, isTwo true gives View.GONE and hides mboundView4, while false,
                // including a null model, gives View.VISIBLE.
                dataIsTwoFmt0 = (dataIsTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBrand_1);
            // Colours go straight to TextView.setTextColor as colour ints, with no adapter in
            // between, each right after its label's text.
            this.mboundView2.setTextColor(dataColor_1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBrand_2);
            this.mboundView3.setTextColor(dataColor_2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBrand_3);
            this.mboundView4.setTextColor(dataColor_3);
            // Only the third label has its visibility set here.
            this.mboundView4.setVisibility(dataIsTwoFmt0);
        }
    }

    @NonNull
    public static ItemBossReportSaleBasicCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleBasicCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBossReportSaleBasicCompareBinding>inflate(inflater, R.layout.item_boss_report_sale_basic_compare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBossReportSaleBasicCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleBasicCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_boss_report_sale_basic_compare, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBossReportSaleBasicCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root tag before constructing, and throws RuntimeException with the actual tag
     * when the view comes from another layout.
     */
    @NonNull
    public static ItemBossReportSaleBasicCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_boss_report_sale_basic_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBossReportSaleBasicCompareBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
