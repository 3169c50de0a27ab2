/*
 * Binds the dialog_params_wran_setting layout to a ParamsSettingWarnItemModel, showing its name,
 * standard and unit, with the standard placed in the editable input. setModel observes the model
 * in local slot 0 and sets bit 0x1, while invalidateAll sets 0x2. executeBindings reads and clears
 * the flags under the lock and, when either bit is set, copies all three strings in one pass. The
 * cancel and confirm buttons are only looked up by id and get no binding here. Values flow from
 * the model into the views only; nothing here copies the input's text back into the model.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ParamsSettingWarnItemModel;

public class DialogParamsWranSettingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cancel and confirm have no expressions, so they are found by id and placed in slots 4
        // and 5; the tagged, bound views take slots 0 to 3.
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    // views
    @NonNull
    public final Button cancel;
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText input;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private ParamsSettingWarnItemModel mModel;

    public DialogParamsWranSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable slot, used for the model.
        super(bindingComponent, root, 1);
        // 6 is the count of bound and id-only views together; the casts below rely on these slot
        // numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (Button) bindings[4];
        this.confirm = (Button) bindings[5];
        this.input = (EditText) bindings[2];
        // Clears the tag that was used to find the view while mapping.
        this.input.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the three text views are filled with null text even before
        // a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still passes the 0x3 mask, so invalidateAll refreshes all three
                // views.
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
        // Only variable id 153 is accepted; any other id returns false.
        if (153 == variableId) {
            setModel((ParamsSettingWarnItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ParamsSettingWarnItemModel Model) {
        // Moves the slot 0 observer onto the new model so its property changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public ParamsSettingWarnItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ParamsSettingWarnItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ParamsSettingWarnItemModel Model, int fieldId) {
        // Field id 0 or 234 sets the single model bit. This layout has one dirty bit for the
        // model, so every accepted change rewrites all three strings.
        if (fieldId == 0 || fieldId == 234) {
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
        // Takes and clears the flags under the lock, so a change made during the pass sets new
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParamsSettingWarnItemModel model = mModel;

        java.lang.String modelName = null;
        java.lang.String modelStandard = null;
        java.lang.String modelUnit = null;

        // 0x3 covers the model bit and the force bit, so any pass that has work reads all three
        // getters together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the three strings stay null, and the views below are set to null text.
            if (model != null) {
                modelName = model.getName();
                modelStandard = model.getStandard();
                modelUnit = model.getUnit();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            // The input is set to the model's standard on every pass with this bit set, so
            // whatever text the user typed is replaced when the model changes.
            TextViewBindingAdapter.setText(this.input, modelStandard);
            TextViewBindingAdapter.setText(this.mboundView3, modelUnit);
        }
    }

    @NonNull
    public static DialogParamsWranSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogParamsWranSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds this binding through DataBindingUtil and casts the result to this class.
        return (DialogParamsWranSettingBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_params_wran_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogParamsWranSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogParamsWranSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.dialog_params_wran_setting, null, false), bindingComponent);
    }

    @NonNull
    public static DialogParamsWranSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogParamsWranSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/dialog_params_wran_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogParamsWranSettingBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
