/*
 * Shows or hides the status radio group of the cargo list screen according to a CargoListModel,
 * and exposes the screen's other views as fields. setModel and the model's change callbacks set
 * bits in a shared dirty mask under a lock. requestRebind then runs executeBindings, which takes
 * and clears the mask, reads showStatus and sets the group's visibility. The static inflate and
 * bind methods build instances, and bind checks the root's layout tag first.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ActivityCargoListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Slots 2 to 20 of the bindings array are views found by id; slots 0 and 1 are the root layout
     * and the status group, found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.types, 2);
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.btn2, 4);
        sViewsWithIds.put(R.id.btn3, 5);
        sViewsWithIds.put(R.id.btn4, 6);
        sViewsWithIds.put(R.id.btn5, 7);
        sViewsWithIds.put(R.id.btn6, 8);
        sViewsWithIds.put(R.id.btn7, 9);
        sViewsWithIds.put(R.id.btn8, 10);
        sViewsWithIds.put(R.id.btn9, 11);
        sViewsWithIds.put(R.id.to_guide, 12);
        sViewsWithIds.put(R.id.singled, 13);
        sViewsWithIds.put(R.id.not_single, 14);
        sViewsWithIds.put(R.id.reject_in, 15);
        sViewsWithIds.put(R.id.not_check, 16);
        sViewsWithIds.put(R.id.checked, 17);
        sViewsWithIds.put(R.id.reject_out, 18);
        sViewsWithIds.put(R.id.refresh_layout, 19);
        sViewsWithIds.put(R.id.list_view, 20);
    }
    // views
    @NonNull
    public final android.widget.RadioButton btn1;
    @NonNull
    public final android.widget.RadioButton btn2;
    @NonNull
    public final android.widget.RadioButton btn3;
    @NonNull
    public final android.widget.RadioButton btn4;
    @NonNull
    public final android.widget.RadioButton btn5;
    @NonNull
    public final android.widget.RadioButton btn6;
    @NonNull
    public final android.widget.RadioButton btn7;
    @NonNull
    public final android.widget.RadioButton btn8;
    @NonNull
    public final android.widget.RadioButton btn9;
    @NonNull
    public final android.widget.RadioButton checked;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.RadioButton notCheck;
    @NonNull
    public final android.widget.RadioButton notSingle;
    @NonNull
    public final com.alveno.business.widget.YoushuRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RadioButton rejectIn;
    @NonNull
    public final android.widget.RadioButton rejectOut;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.RadioButton singled;
    @NonNull
    public final android.widget.RadioGroup status;
    @NonNull
    public final android.widget.ImageView toGuide;
    @NonNull
    public final android.widget.RadioGroup types;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.CargoListModel mModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCargoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns 21 slots; each cast below throws ClassCastException if the layout holds a
        // different view class in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btn1 = (android.widget.RadioButton) bindings[3];
        this.btn2 = (android.widget.RadioButton) bindings[4];
        this.btn3 = (android.widget.RadioButton) bindings[5];
        this.btn4 = (android.widget.RadioButton) bindings[6];
        this.btn5 = (android.widget.RadioButton) bindings[7];
        this.btn6 = (android.widget.RadioButton) bindings[8];
        this.btn7 = (android.widget.RadioButton) bindings[9];
        this.btn8 = (android.widget.RadioButton) bindings[10];
        this.btn9 = (android.widget.RadioButton) bindings[11];
        this.checked = (android.widget.RadioButton) bindings[17];
        this.listView = (android.widget.ListView) bindings[20];
        this.notCheck = (android.widget.RadioButton) bindings[16];
        this.notSingle = (android.widget.RadioButton) bindings[14];
        this.refreshLayout = (com.alveno.business.widget.YoushuRefreshLayout) bindings[19];
        this.rejectIn = (android.widget.RadioButton) bindings[15];
        this.rejectOut = (android.widget.RadioButton) bindings[18];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Only the two tagged views, root and status, have their binding tags cleared.
        this.root.setTag(null);
        this.singled = (android.widget.RadioButton) bindings[13];
        this.status = (android.widget.RadioGroup) bindings[1];
        this.status.setTag(null);
        this.toGuide = (android.widget.ImageView) bindings[12];
        this.types = (android.widget.RadioGroup) bindings[2];
        setRootTag(root);
        // Marks a full rebind so status gets a visibility on the first pass even with no model;
        // mDirtyFlags starts at -1, so a pass is already pending before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; bits 0x1 and 0x2 mark a new model and a
                // showStatus change, and the mask 0x7 in executeBindings covers all three.
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only the model's variable id; any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.CargoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener from the old model to the new one under local id 0, sets bit 0x1 and
     * requests a rebind; a null model leaves status GONE after the next pass.
     */
    public void setModel(@Nullable com.alveno.business.model.viewmodel.CargoListModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.CargoListModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model registered in setModel; no other id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.CargoListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property id 230 (showStatus) to bit 0x2 and id 0, the whole model, to 0x1; any other id
     * returns false and marks nothing.
     */
    private boolean onChangeModel(com.alveno.business.model.viewmodel.CargoListModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showStatus
        else if (fieldId == 230) {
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
        // Takes and clears the mask under one lock, so a change that arrives mid-pass sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowStatusViewVISIBLEViewGONE = 0;
        boolean modelShowStatus = false;
        // With a null model the getter is skipped and showStatus stays false, so status is set
        // GONE.
        com.alveno.business.model.viewmodel.CargoListModel model = mModel;

        // Any of the three bits means showStatus may differ, so it is reread. For example, a
        // showStatus change sets 0x2, and 0x2 & 0x7 is non-zero; if the getter returns true,
        // status becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.showStatus
                    modelShowStatus = model.getShowStatus();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelShowStatus) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read model.showStatus ? View.VISIBLE : View.GONE
                    modelShowStatusViewVISIBLEViewGONE = ((modelShowStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Written only under the same mask as the read, so a pass with no relevant bit never
            // hides the group with the default false.
            this.status.setVisibility(modelShowStatusViewVISIBLEViewGONE);
        }
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityCargoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCargoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_cargo_list under the given parent through DataBindingUtil and casts
        // the result to this binding.
        return (ActivityCargoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alveno.business.R.layout.activity_cargo_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCargoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCargoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_cargo_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCargoListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCargoListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the tag found when the view is not the root of
        // activity_cargo_list, before any slot cast runs.
        if (!"layout/activity_cargo_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCargoListBinding(bindingComponent, view);
    }
}
