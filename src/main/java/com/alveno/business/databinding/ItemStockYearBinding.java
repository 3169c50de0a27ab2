/*
 * Binds one PieChartDataModel to a layout with a pie chart, an AutoListView and an included
 * stock-label layout, and hands the same model to each. It works the same way as the season
 * binding. Dirty bits live in a long guarded by this object's lock: bit 1 marks a replaced or
 * changed model, bit 2 marks a forced refresh, and executeBindings consumes them. The included
 * label binding is a child, so invalidation, pending checks, the lifecycle owner and execution are
 * passed down to it.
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

public class ItemStockYearBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutStockLabelBinding mboundView01;
    @NonNull
    private final MyPieChart mboundView1;
    private long mDirtyFlags;
    @Nullable
    private PieChartDataModel mData;

    static {
        // Four bound slots; the label layout's binding goes into slot 3, nested under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_stock_label"}, new int[]{3},
                new int[]{R.layout.layout_stock_label});
        sViewsWithIds = null;
    }

    public ItemStockYearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, used as local field id 0 for the model given to
        // setData.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Array slots after mapping: 0 is the root LinearLayout, 1 the pie chart, 2 the list and 3
        // the child label binding.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (AutoListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutStockLabelBinding) bindings[3];
        // Makes the label binding a child of this one, so it is rebound along with it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (MyPieChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 discards a pending bit 1, which is harmless because mask 3 in
            // executeBindings treats both bits alike.
            this.mDirtyFlags = 2L;
        }
        // The label child is forced to refresh too.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the label child also counts, since each pass here executes it.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 66 maps to setData; any other id returns false.
        if (66 != variableId) {
            return false;
        }
        setData((PieChartDataModel) variable);
        return true;
    }

    public void setData(@Nullable PieChartDataModel Data) {
        // Slot 0 now observes this model, so its notifications go through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Sets bit 1; with flags 0 this gives 1, and 1 & 3 is nonzero, so the next pass pushes
            // the model.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public PieChartDataModel getData() {
        return this.mData;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The label child gets the same lifecycle owner, keeping both bindings in step.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the data model, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((PieChartDataModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(PieChartDataModel Data, int fieldId) {
        // A change with any field id other than 0 returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared inside the lock, so a change arriving during this pass leaves
            // a fresh bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PieChartDataModel data = this.mData;
        // Bit 1 or bit 2 makes the same model, possibly null, go to the list, the label and the
        // chart.
        if ((dirtyFlags & 3) != 0) {
            this.listView.setData(data);
            this.mboundView01.setModel(data);
            this.mboundView1.setPieChartData(data);
        }
        // The child is executed even when no bit was set here, so its own changes still apply.
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static ItemStockYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_stock_year and returns its binding, which is cast to this
        // type.
        return (ItemStockYearBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_year, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the root tag.
        return bind(inflater.inflate(R.layout.item_stock_year, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockYearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, null included, makes bind throw a RuntimeException
        // that shows the tag found.
        if ("layout/item_stock_year_0".equals(view.getTag())) {
            return new ItemStockYearBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
