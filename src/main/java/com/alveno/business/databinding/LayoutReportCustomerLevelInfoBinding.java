/*
 * Binds a report row showing a coloured circle, a name, a sum and a bar chart, all taken from one
 * BarChartDataModel. The model is held as a plain value and never registered for change
 * notifications, so only setData or invalidateAll make executeBindings redraw. Each pass takes and
 * clears the dirty bits under the lock. If the data bit 0x1 or the full-invalidation bit 0x2 was
 * set, it writes all four views together.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.BarChartDataModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.CircleImageView;
import com.alveno.business.widget.MyBarChart;

public class LayoutReportCustomerLevelInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final MyBarChart barChart;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private BarChartDataModel mData;
    private long mDirtyFlags = -1L;

    public LayoutReportCustomerLevelInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: setData never calls updateRegistration, so edits made inside the
        // model after it is set are not shown until setData or invalidateAll runs again.
        super(bindingComponent, root, 0);
        // Five bound views at indices 0 to 4, with the root at 0 and the bar chart at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.barChart = (MyBarChart) bindings[4];
        this.barChart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which alone satisfies the 0x3 mask in executeBindings and
                // refreshes every view.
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
        // Id 66 is the only variable; any other id returns false, and a value that is not a
        // BarChartDataModel fails in the cast.
        if (66 == variableId) {
            setData((BarChartDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable BarChartDataModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public BarChartDataModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered, so no change callback can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a concurrent setData sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarChartDataModel barChartDataModel = mData;
        int barChartDataModelGetColor = 0;
        java.lang.String barChartDataModelGetName = null;
        java.lang.String barChartDataModelGetSum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the colour stays 0 and the name and sum stay null, and these
                // defaults are still written to the views below.
                if (barChartDataModel != null) {
                    // read barChartDataModel.color
                    barChartDataModelGetColor = barChartDataModel.getColor();
                    // read barChartDataModel.name
                    barChartDataModelGetName = barChartDataModel.getName();
                    // read barChartDataModel.sum
                    barChartDataModelGetSum = barChartDataModel.getSum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chart receives the whole model, null included, while the circle gets only the
            // colour through ImageBinding.bindColor.
            this.barChart.setBarChartData(barChartDataModel);
            ImageBinding.bindColor(this.mboundView1, barChartDataModelGetColor);
            TextViewBindingAdapter.setText(this.mboundView2, barChartDataModelGetName);
            TextViewBindingAdapter.setText(this.mboundView3, barChartDataModelGetSum);
        }
    }
    @NonNull
    public static LayoutReportCustomerLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportCustomerLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutReportCustomerLevelInfoBinding)DataBindingUtil.<LayoutReportCustomerLevelInfoBinding>inflate(inflater, R.layout.layout_report_customer_level_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutReportCustomerLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportCustomerLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the returned root to a hierarchy.
        return bind(inflater.inflate(R.layout.layout_report_customer_level_info, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutReportCustomerLevelInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportCustomerLevelInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's tag string, throwing a
        // RuntimeException that includes the tag found.
        if (!"layout/layout_report_customer_level_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutReportCustomerLevelInfoBinding(bindingComponent, view);
    }
}
