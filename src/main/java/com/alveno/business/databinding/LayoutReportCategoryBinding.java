/*
 * Binds a report layout holding a pie chart, a list and an included label section, all fed from
 * one PieChartDataModel. setData records bit 0x1 and invalidateAll bit 0x2 in mDirtyFlags.
 * executeBindings clears them, pushes the model into the chart, the list and the included binding,
 * and hides the label section for sale reports. The included binding is driven through this one:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.PieChartDataModel;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.MyPieChart;

public class LayoutReportCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include in root view 0: layout_stock_label goes in slot 3 of the 4-slot
        // bindings array, and mapBindings fills that slot with the include's binding object rather
        // than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_stock_label"}, new int[] {3}, new int[] {R.layout.layout_stock_label});
        sViewsWithIds = null;
    }

    @NonNull
    public final AutoListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutStockLabelBinding mboundView01;
    @NonNull
    private final MyPieChart mboundView1;
    @Nullable
    private PieChartDataModel mData;
    private long mDirtyFlags = -1;

    public LayoutReportCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, is reserved for the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (AutoListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutStockLabelBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (MyPieChart) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh also rewrites the label section's
        // own values.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding has no dirty bits of its
        // own.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted; any other id returns false, and a value of the wrong
        // type fails in the cast.
        if (66 == variableId) {
            setData((PieChartDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PieChartDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public PieChartDataModel getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((PieChartDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PieChartDataModel Data, int fieldId) {
        // Only a notification with field id 0 sets bit 0x1; a change reported for any other field
        // id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PieChartDataModel pieChartDataModel1 = mData;
        int viewGONEViewVISIBLE = 0;
        boolean pieChartDataModel1IsSaleReport = false;

        // 0x3 is the data bit or the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model reads as not a sale report. Example: a sale report yields View.GONE
                // and hides the label section, while any other report, or no model at all, yields
                // View.VISIBLE.
                if (pieChartDataModel1 != null) {
                    // read pieChartDataModel1.saleReport
                    pieChartDataModel1IsSaleReport = pieChartDataModel1.isSaleReport();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pieChartDataModel1IsSaleReport) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read pieChartDataModel1.saleReport ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((pieChartDataModel1IsSaleReport) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.listView.setData(pieChartDataModel1);
            // Visibility and model are set on the include before executeBindingsOn, so the include
            // binds with the new model in this same pass.
            this.mboundView01.getRoot().setVisibility(viewGONEViewVISIBLE);
            this.mboundView01.setModel(pieChartDataModel1);
            this.mboundView1.setPieChartData(pieChartDataModel1);
        }
        // Runs the include's pending bindings on every pass, even when this binding had no dirty
        // bits of its own.
        executeBindingsOn(mboundView01);
    }
    @NonNull
    public static LayoutReportCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutReportCategoryBinding)DataBindingUtil.<LayoutReportCategoryBinding>inflate(inflater, R.layout.layout_report_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_report_category, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutReportCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_report_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutReportCategoryBinding(bindingComponent, view);
    }
}
