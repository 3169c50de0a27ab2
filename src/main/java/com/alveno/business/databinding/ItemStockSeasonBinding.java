/*
 * Binds one PieChartDataModel to a layout holding a pie chart, an AutoListView and an included
 * stock-label layout, and pushes the same model into all three. A push happens when the model is
 * replaced, when the model reports a change, or when the binding is invalidated. Pending work is
 * kept as bits in a dirty-flag word guarded by this object's lock: setters and change callbacks
 * set bits, requestRebind schedules a pass, and executeBindings takes and clears the bits before
 * it touches any view. The included label binding is a child, and invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it.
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

public class ItemStockSeasonBinding extends ViewDataBinding {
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
        // The include table is sized for four bound slots, the same count passed to mapBindings,
        // and puts the label layout's binding in slot 3 under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_stock_label"}, new int[]{3},
                new int[]{R.layout.layout_stock_label});
        sViewsWithIds = null;
    }

    public ItemStockSeasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, reserves one observable slot, which setData and onFieldChange use
        // as local field id 0 for the data model.
        super(bindingComponent, root, 1);
        // All bits start set, and invalidateAll at the end of the constructor then replaces the
        // word with 2.
        this.mDirtyFlags = -1;
        // mapBindings returns an array indexed by slot: 0 is the root LinearLayout, 1 the pie
        // chart, 2 the list and 3 the included label binding, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listView = (AutoListView) bindings[2];
        // The binding tags are cleared from the views once they are found, and setRootTag later
        // marks the root with this binding.
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutStockLabelBinding) bindings[3];
        // Registers the included binding as a child, so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (MyPieChart) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit and it overwrites a pending bit 1; executeBindings
            // treats either bit the same way through mask 3.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the label views.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included label also counts, because executeBindings forwards to it.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 66 is handled here; any other id returns false, so the caller knows the
        // variable was not consumed.
        if (66 != variableId) {
            return false;
        }
        setData((PieChartDataModel) variable);
        return true;
    }

    public void setData(@Nullable PieChartDataModel Data) {
        // Observes the new model in slot 0, so its change notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 1 marks the data as changed; for example flags 0 become 1, and 1 & 3 is nonzero,
            // so the next pass rebinds all three views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public PieChartDataModel getData() {
        return this.mData;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0, the model registered in setData, is the only observed slot.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((PieChartDataModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(PieChartDataModel Data, int fieldId) {
        // Only field id 0 dirties the binding; a change reported with any other field id returns
        // false and causes no rebind.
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
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PieChartDataModel data = this.mData;
        // Mask 3 covers bit 1 (data replaced or changed) and bit 2 (invalidateAll); either one
        // pushes the model, even a null one, to the list, the label and the chart.
        if ((dirtyFlags & 3) != 0) {
            this.listView.setData(data);
            this.mboundView01.setModel(data);
            this.mboundView1.setPieChartData(data);
        }
        // The child runs on every pass, even when no bit was set here, so its own pending changes
        // are still applied.
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static ItemStockSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_stock_season, optionally attaching it to root, and the
        // binding it returns is cast to this type.
        return (ItemStockSeasonBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_season, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_stock_season, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockSeasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockSeasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's tag string is accepted; any other tag, null
        // included, ends in a RuntimeException that quotes it.
        if ("layout/item_stock_season_0".equals(view.getTag())) {
            return new ItemStockSeasonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
