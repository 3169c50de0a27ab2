/*
 * Binds a BossCompareModel.TimeChild to a date-compare layout: a brand name and three date text
 * views, plus a close button and a confirm view that have ids but no bindings. The constructor
 * maps seven slots. setModel registers the model under local id 0, and each property change sets
 * one dirty bit. executeBindings copies and clears the bits under a lock, reads only the flagged
 * properties and rewrites the matching TextViews. The static inflate and bind methods build
 * instances, and bind checks the root view's tag before construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.BossCompareModel;

public class ActivityBossCreateDateCompareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.finish_btn, 5);
        // These id-only views take slots 5 and 6, after the five bound views in slots 0–4.
        sViewsWithIds.put(R.id.confirm, 6);
    }

    @NonNull
    public final TextView brand;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView date1;
    @NonNull
    public final TextView date2;
    @NonNull
    public final TextView date3;
    @NonNull
    public final ImageView finishBtn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null; every model read in executeBindings is guarded, so a null model leaves all four
     * texts null.
     */
    @Nullable
    private BossCompareModel.TimeChild mModel;
    /**
     * Pending-update bits, laid out in the flag mapping at the end of the class; invalidateAll in
     * the constructor replaces the starting -1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityBossCreateDateCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 7 slots: five bound views plus finishBtn and confirm.
        Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.brand = (TextView) bindings[1];
        // Clearing each tag drops the marker that mapBindings used to locate this bound view.
        this.brand.setTag(null);
        this.confirm = (TextView) bindings[6];
        this.date1 = (TextView) bindings[2];
        this.date1.setTag(null);
        this.date2 = (TextView) bindings[3];
        this.date2.setTag(null);
        this.date3 = (TextView) bindings[4];
        this.date3.setTag(null);
        this.finishBtn = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x20, which every mask includes, so the first pass fills all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: leaves only the null flag, which still matches every block in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153: id of the "model" variable
        if (153 == variableId) {
            // The cast throws ClassCastException if id 153 is given any other type.
            setModel((BossCompareModel.TimeChild) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BossCompareModel.TimeChild Model) {
        // Local id 0 moves the change listener from the old model to this one; onFieldChange sends
        // id 0 to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 appears in every per-property mask, so a new model refreshes every text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public BossCompareModel.TimeChild getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((BossCompareModel.TimeChild) object, fieldId);
        }
        return false;
    }

    /**
     * Translates a model property id into its dirty bit and returns true so the base class reruns
     * the binding; unlisted ids return false.
     */
    private boolean onChangeModel(BossCompareModel.TimeChild Model, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 23) { // brandName
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 34) { // com1
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 35) { // com2
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 36) { // com3
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means changes that arrive during binding set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBrandName = null;
        java.lang.String modelCom2 = null;
        java.lang.String modelCom3 = null;
        BossCompareModel.TimeChild model = mModel;
        java.lang.String modelCom1 = null;

        // 0x3f spans flags 0–5, so any change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a change to com2 sets 0x8: 0x29 matches it, while 0x31, 0x25 and 0x23
            // do not, so only modelCom2 is read and only date2 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.com3
                    modelCom3 = model.getCom3();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.com2
                    modelCom2 = model.getCom2();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.com1
                    modelCom1 = model.getCom1();
                }
            }
            // 0x23 is model.all, brandName or the null flag.
            if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.brandName
                    modelBrandName = model.getBrandName();
                }
            }
        }
        // Writes come after all reads and reuse the same masks, so each view changes only when its
        // own property, the whole model or the null flag is dirty.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.brand, modelBrandName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.date1, modelCom1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.date2, modelCom2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.date3, modelCom3);
        }
    }

    @NonNull
    public static ActivityBossCreateDateCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossCreateDateCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding, optionally attaching it to
        // root.
        return (ActivityBossCreateDateCompareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_boss_create_date_compare, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBossCreateDateCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossCreateDateCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_boss_create_date_compare, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBossCreateDateCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossCreateDateCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact tag match is required; a view from any other layout throws RuntimeException
        // before its slots are cast.
        if (!"layout/activity_boss_create_date_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBossCreateDateCompareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.all
        flag 1 (0x2L): model.brandName
        flag 2 (0x4L): model.com1
        flag 3 (0x8L): model.com2
        flag 4 (0x10L): model.com3
        flag 5 (0x20L): null
    flag mapping end*/
}
