/*
 * Binds a PieChartDataModel to a small label layout, writing the model's type string into its
 * single TextView. setModel registers the model for change callbacks and marks it dirty, and
 * executeBindings later reads the type. Because the model is observed, its own notifications come
 * back through onFieldChange and onChangeModel, which set the same dirty bit as setModel.
 * Replacing the model and a whole-object change inside it therefore lead to the same refresh. The
 * dirty mask is read and cleared under the instance lock.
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
import com.alveno.business.model.viewmodel.PieChartDataModel;

public class LayoutStockLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 marks the model changed and bit 2 a full refresh; executeBindings acts when either is
     * set.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PieChartDataModel mModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutStockLabelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed slot, which setModel fills as slot 0.
        super(bindingComponent, root, 1);
        // Two views, both bound by expressions, so no id table is needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 153 routes to setModel, and any other id returns false.
        if (153 == variableId) {
            setModel((PieChartDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final PieChartDataModel model) {
        // Moves observation from any previous model to this one in slot 0; a null model leaves
        // nothing observed.
        updateRegistration(0, model);
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public PieChartDataModel getModel() {
        return mModel;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the model; any other slot is not handled and yields false.
                return onChangeModel((PieChartDataModel) object, fieldId);
            }
        }
        variableSet = false;
        return variableSet;
    }

    private boolean onChangeModel(final PieChartDataModel Model, final int fieldId) {
        // Only field id 0 marks the model dirty, and returning true makes the base class request a
        // rebind. Notifications with any other field id return false and leave the label
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear, so a change arriving during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final PieChartDataModel model = mModel;
        String type = null;
        // A null model leaves type null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0x0L && model != null) {
            type = model.getType();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, type);
        }
    }

    @NonNull
    public static LayoutStockLabelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStockLabelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutStockLabelBinding>inflate(inflater, R.layout.layout_stock_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutStockLabelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStockLabelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is unattached; bind still checks
        // the root tag.
        return bind(inflater.inflate(R.layout.layout_stock_label, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutStockLabelBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutStockLabelBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/layout_stock_label_0".equals(view.getTag())) {
            return new LayoutStockLabelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
