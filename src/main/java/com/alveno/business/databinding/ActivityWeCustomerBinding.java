/*
 * Binds the activity_we_customer layout to a WeCustomerModel. The model's isWeCust value sets the
 * selected state of the weCust and takeOut views, and its typeName becomes the text of filterTurn.
 * setModel, invalidateAll and the onChange callbacks record changes as bits in mDirtyFlags under
 * the object lock. executeBindings later reads and clears those bits in one step, then updates
 * only the views tied to them. The model is observed in local slot 0 and its isWeCust
 * ObservableField in slot 1, so a change to either schedules a rebind without another setModel
 * call.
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

public class ActivityWeCustomerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 4 to 7 of the bindings
     * array; the tagged, bound views fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anchor, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout anchor;
    @NonNull
    public final android.widget.TextView filter;
    @NonNull
    public final android.widget.TextView filterTurn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.alveno.business.widget.YoushuRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView takeOut;
    @NonNull
    public final android.widget.TextView weCust;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.WeCustomerModel mModel;

    public ActivityWeCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local observable slots, matching the registrations at slot 0 (the
        // model) and slot 1 (model.isWeCust).
        super(bindingComponent, root, 2);
        // Fills an array of 8 views in a fixed slot order; each cast below depends on that order,
        // so a layout change that moves a view must move its index too.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.anchor = (android.widget.LinearLayout) bindings[4];
        this.filter = (android.widget.TextView) bindings[5];
        this.filterTurn = (android.widget.TextView) bindings[3];
        // Clears the tag that was used to find this view while mapping, so the view's tag is free
        // again.
        this.filterTurn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.refreshLayout = (com.alveno.business.widget.YoushuRefreshLayout) bindings[6];
        this.takeOut = (android.widget.TextView) bindings[2];
        this.takeOut.setTag(null);
        this.weCust = (android.widget.TextView) bindings[1];
        this.weCust.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks every expression dirty so the first pass fills all views, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the force-all bit; it is part of both masks 0xb and 0xd, so both groups
                // of views refresh.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153 is the only variable id this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.WeCustomerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.WeCustomerModel Model) {
        // Moves the slot 0 observer onto the new model and drops the one on any earlier model;
        // with null the slot is simply emptied.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new model refreshes the tab states and the
            // filterTurn text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.WeCustomerModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the model and slot 1 its isWeCust field; no other slot is registered, so
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.WeCustomerModel) object, fieldId);
            case 1 :
                return onChangeModelIsWeCust((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.WeCustomerModel Model, int fieldId) {
        // Field id 0 dirties everything tied to the model, 139 sets only the isWeCust bit 0x2, and
        // 282 sets only the typeName bit 0x4. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsWeCust(android.databinding.ObservableField<java.lang.Boolean> ModelIsWeCust, int fieldId) {
        // A value change on the observed field arrives as field id 0 and dirties only the
        // tab-state bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.WeCustomerModel model = mModel;
        android.databinding.ObservableField<java.lang.Boolean> modelIsWeCust = null;
        java.lang.Boolean modelIsWeCustGet = null;
        boolean modelIsWeCustGetBoolean = false;
        boolean modelIsWeCustGetBooleanNot = false;
        java.lang.String modelTypeName = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new model, a new isWeCust value, or invalidateAll. A
        // typeName-only change (0x4) gives 0x4 & 0xb = 0 and skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.isWeCust
                    modelIsWeCust = model.isWeCust();
                }
                // Points the slot 1 observer at the field the current model returns, or empties
                // the slot when there is none, so an older field stops causing rebinds.
                updateRegistration(1, modelIsWeCust);
                if (modelIsWeCust != null) {
                    // read model.isWeCust.get()
                    modelIsWeCustGet = modelIsWeCust.get();
                }

                // safeUnbox turns a null Boolean into false, so with no model or no field value
                // weCust ends up unselected.
                modelIsWeCustGetBoolean = android.databinding.ViewDataBinding.safeUnbox(modelIsWeCustGet);

                // Exactly one of the two views is selected: true selects weCust only, while false
                // or null selects takeOut only.
                modelIsWeCustGetBooleanNot = !android.databinding.ViewDataBinding.safeUnbox(modelIsWeCustGet);
        }

        // 0xd is 0x1 | 0x4 | 0x8. For example, flags 0x2 give 0x2 & 0xd = 0, so an isWeCust-only
        // change leaves filterTurn's text untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.typeName
                    modelTypeName = model.getTypeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.weCust.setSelected(modelIsWeCustGetBoolean);
            this.takeOut.setSelected(modelIsWeCustGetBooleanNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model, typeName stays null and is passed to the view as null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterTurn, modelTypeName);
        }
    }

    @NonNull
    public static ActivityWeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds this binding through DataBindingUtil; the three-argument form above only adds the
        // default component.
        return DataBindingUtil.<ActivityWeCustomerBinding>inflate(inflater, R.layout.activity_we_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_we_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWeCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout fails here instead
        // of at a later cast.
        if (!"layout/activity_we_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeCustomerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isWeCust
        flag 2 (0x4L): model.typeName
        flag 3 (0x8L): null
    flag mapping end*/
}
