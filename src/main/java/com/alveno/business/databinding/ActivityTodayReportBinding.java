/*
 * Binds the today-report layout to a TodayReportModel by handing the whole model to the
 * TodayReportListView through setHeadData. setModel registers for the model's change
 * notifications. Only a whole-object change (field id 0) marks the binding dirty; a change to a
 * single property returns false and causes no rebind. executeBindings takes and clears the dirty
 * bits and calls setHeadData when the model was set, fully changed or the binding was invalidated.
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

public class ActivityTodayReportBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; both views are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.alveno.business.widget.TodayReportListView todayListView;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.TodayReportModel mModel;

    public ActivityTodayReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the model in registration slot 0.
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the list view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayListView = (com.alveno.business.widget.TodayReportListView) bindings[1];
        this.todayListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which lies inside the 0x3 mask of executeBindings, so a full
                // rebind pushes the model to the list view.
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
        // 153 is the model's variable id; other ids are refused with false.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.TodayReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.TodayReportModel Model) {
        // Moves the change listener to the new model; with null, no listener stays registered.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.TodayReportModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.TodayReportModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.TodayReportModel Model, int fieldId) {
        // Only fieldId 0, a change to the whole model, dirties the binding; any other id returns
        // false and is not rebound.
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
        // The locked take-and-clear keeps changes that arrive during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.TodayReportModel model = mModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers model (0x1) and full rebind (0x2). For example, after setModel the
            // flags are 0x1, so this call runs. The model is passed even when it is null.
            this.todayListView.setHeadData(model);
        }
    }

    @NonNull
    public static ActivityTodayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's root.
        return DataBindingUtil.<ActivityTodayReportBinding>inflate(inflater, R.layout.activity_today_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodayReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_today_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTodayReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view throws.
        if (!"layout/activity_today_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodayReportBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
