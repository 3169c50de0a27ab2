/*
 * Connects the commission screen layout to a CommissionBean, filling the company name label and
 * three amount labels from the bean's getters. A static inflate or bind call checks the root
 * view's tag and builds the binding. The constructor pulls the views out by index, clears their
 * tags and marks everything dirty. setModel and change notices from the observed bean set bits in
 * mDirtyFlags under the object's lock. Each of those paths ends in a rebind request, and
 * executeBindings then takes and clears the bits in one locked step and rewrites all four labels.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ActivityCommissionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is found by id at index 5, so it lands in bindings[5]; indexes 0 to 4 are
        // the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.title_bar, 5);
    }
    @NonNull
    public final android.widget.TextView label1;
    @NonNull
    public final android.widget.TextView label2;
    @NonNull
    public final android.widget.TextView label3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tookRetailView;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    @Nullable
    private com.alveno.business.model.bean.CommissionBean mModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, which
     * still lies inside the 0x3 mask that executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommissionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, slot 0, which setModel fills with
        // updateRegistration and onFieldChange reads back.
        super(bindingComponent, root, 1);
        // Six indexed views, 0 to 5, so the returned array has exactly the indexes read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.label1 = (android.widget.TextView) bindings[1];
        this.label1.setTag(null);
        this.label2 = (android.widget.TextView) bindings[2];
        this.label2.setTag(null);
        this.label3 = (android.widget.TextView) bindings[3];
        this.label3.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tookRetailView = (android.widget.TextView) bindings[4];
        this.tookRetailView.setTag(null);
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[5];
        setRootTag(root);
        // Schedules a first pass even when no model is set yet, so the amount labels show their
        // prefixes followed by the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1 bit, but 0x2 alone is enough
                // to refresh every label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves the binding untouched and returns false, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 153: model
        if (153 == variableId) {
            setModel((com.alveno.business.model.bean.CommissionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.bean.CommissionBean Model) {
        // Moves slot 0 to the new bean, so change notices from it arrive in onFieldChange with
        // localFieldId 0; passing null only stops observing the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.CommissionBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other id is ignored.
                return onChangeModel((com.alveno.business.model.bean.CommissionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.bean.CommissionBean Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object notice, marks the labels dirty; a notice for any
            // single property id returns false and changes nothing here.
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
        synchronized(this) {
            // Copying and clearing inside one lock means a change arriving while the labels are
            // written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.bean.CommissionBean model = mModel;
        // Bit 0x1 (new or changed model) and bit 0x2 (invalidate) both rewrite all four labels
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label1, model != null ? model.getCompanyName() : null);
            // With a null model the concatenation still runs, so the label reads the prefix
            // followed by null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label2, "可提金额:"+(model != null ? model.getRemainRetail() : null));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label3, "累计佣金："+(model != null ? model.getTotalRetail() : null));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tookRetailView, "已提佣金："+(model != null ? model.getTookRetail() : null));
        }
    }
    public static ActivityCommissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommissionBinding)android.databinding.DataBindingUtil.<ActivityCommissionBinding>inflate(inflater, R.layout.activity_commission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_commission, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommissionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommissionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries another tag and is rejected with the tag
        // it actually has.
        if (!"layout/activity_commission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommissionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
