/*
 * Binds the live setting screen, whose form sits in an included layout that has its own binding.
 * The outer binding only owns a LiveSettingModel and hands it on: setModel sets bit 0x1, and
 * executeBindings passes the model to the included binding and then runs that binding's
 * executeBindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * included binding as well, so the two stay in step.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.LiveSettingModel;
import com.alveno.business.widget.NoInnerScrollScrollView;

public class ActivityLiveSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 4 binding slots; the include below places layout_live_setting, nested in
        // the view at slot 1, into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_live_setting"}, new int[]{2},
                new int[]{R.layout.layout_live_setting});
        sViewsWithIds = new SparseIntArray();
        // Located by its id, landing in slot 3; its tag is therefore not cleared in the
        // constructor.
        sViewsWithIds.put(2131296451, 3);
    }
    @NonNull
    public final Button confirm;
    @Nullable
    private LiveSettingModel mModel;
    @NonNull
    public final NoInnerScrollScrollView scrollView;
    /**
     * The included layout's own binding, taken from slot 2 of mapBindings.
     */
    @Nullable
    private final LayoutLiveSettingBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveSettingBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutLiveSettingBinding) bindings[2];
        // Registers the included binding as contained in this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.mboundView1);
        this.scrollView = (NoInnerScrollScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which the 0x3 mask in executeBindings includes, and also invalidates the included
     * binding so both rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included one has unflushed changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (153 == variableId) {
                setModel((LiveSettingModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the model in observer slot 0, marks it dirty and schedules a rebind; a null model
     * is passed on to the included binding as null.
     */
    public void setModel(@Nullable LiveSettingModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public LiveSettingModel getModel() {
        return mModel;
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LiveSettingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-model change, marks this binding dirty; any other property id
     * returns false and causes no rebind here.
     */
    private boolean onChangeModel(LiveSettingModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is passed on when it was replaced or on a full invalidate; executeBindingsOn runs
     * on every pass so the included binding's own pending changes are flushed even when this
     * binding had none.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.LiveSettingModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setModel(model);
        }
        executeBindingsOn(mboundView1);
    }
	
    @NonNull
    public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLiveSettingBinding>inflate(inflater, com.alveno.business.R.layout.activity_live_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_live_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLiveSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's tag with a RuntimeException naming the tag
     * found.
     */
    @NonNull
    public static ActivityLiveSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_live_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
