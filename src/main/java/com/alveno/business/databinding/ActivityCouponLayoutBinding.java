/*
 * Binds the coupon screen layout to a CouponModel, showing the model's type and state strings as
 * the texts of two check boxes. The title bar, box group, refresh layout, recycler view and
 * confirm button are only looked up and exposed as fields. Changes come in through setModel or
 * through notices from the observed model, each setting its own bit in mDirtyFlags: 0x1 for a new
 * or wholly changed model, 0x2 for type, 0x4 for state, 0x8 for a full invalidate. executeBindings
 * takes those bits, calls only the getters whose bits are set and rewrites only the matching check
 * box.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ActivityCouponLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to indexes 3 to 7; indexes 1 and 2 are the two check boxes, found through
        // the tags the constructor later clears.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.cancelable_group, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }
    @NonNull
    public final com.alveno.business.widget.CancelableBoxGroup cancelableGroup;
    @NonNull
    public final android.widget.CheckBox checkBoxCoupon;
    @NonNull
    public final android.widget.CheckBox checkBoxState;
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.alveno.business.widget.VerticalRecyclerView recyclerView;
    @NonNull
    public final com.alveno.business.widget.YoushuRefreshLayout refreshLayout;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    @Nullable
    private com.alveno.business.model.viewmodel.CouponModel mModel;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCouponLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight indexed views, 0 to 7, matching every index read from the array below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cancelableGroup = (com.alveno.business.widget.CancelableBoxGroup) bindings[4];
        // Only the tagged check boxes and root get their tags cleared; views found by id keep
        // theirs.
        this.checkBoxCoupon = (android.widget.CheckBox) bindings[1];
        this.checkBoxCoupon.setTag(null);
        this.checkBoxState = (android.widget.CheckBox) bindings[2];
        this.checkBoxState.setTag(null);
        this.confirm = (android.widget.Button) bindings[7];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (com.alveno.business.widget.VerticalRecyclerView) bindings[6];
        this.refreshLayout = (com.alveno.business.widget.YoushuRefreshLayout) bindings[5];
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xd, so a full invalidate refills both check box
                // texts.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153: model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.CouponModel Model) {
        // Moves observation to the new model so its notices reach onFieldChange as slot 0; passing
        // null only stops observing the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.CouponModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.CouponModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.CouponModel Model, int fieldId) {
        // The whole-object notice sets 0x1, which is in both masks, so both check boxes refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 281: type
        else if (fieldId == 281) {
            // Only the type bit is set, so the next pass calls getType alone and leaves the state
            // box as it is.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 241: state
        else if (fieldId == 241) {
            // Only the state bit is set, so the next pass calls getState alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for any other property id are ignored and leave no pending work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so a notice during the pass sets a new bit for a
            // later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelState = null;
        com.alveno.business.model.viewmodel.CouponModel model = mModel;
        java.lang.String modelType = null;

        // 0xf covers all four bits; with none set the pass writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8. Example: a type notice leaves flags at 0x2; 0x2 & 0xb is
            // nonzero but 0x2 & 0xd is zero, so only the coupon box is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8: a new model, a state change or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null model modelType stays null and that null is passed to the adapter as the
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxCoupon, modelType);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxState, modelState);
        }
    }
    public static ActivityCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCouponLayoutBinding)android.databinding.DataBindingUtil.<ActivityCouponLayoutBinding>inflate(inflater, R.layout.activity_coupon_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_coupon_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout has a different tag and makes this throw, with that tag in
        // the message.
        if (!"layout/activity_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): type
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
