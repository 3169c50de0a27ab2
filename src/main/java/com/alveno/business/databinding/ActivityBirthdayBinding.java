/*
 * Drives a birthday list screen from a BirthdayModel. hasData switches between the ListView and an
 * empty-state LinearLayout, and todayPage together with hasData decides whether the toSoon
 * TextView appears. setModel observes the model, each relevant property change sets a bit in
 * mDirtyFlags, and executeBindings consumes those bits on the next pass. The RadioGroup and two
 * RadioButtons are only located by id and carry no bound values, so outside code wires them.
 * Static inflate and bind methods build an instance from the activity_birthday layout.
 */
package com.alveno.business.databinding;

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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.BirthdayModel;

public class ActivityBirthdayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 4 to 6, which hold views found by id alone; slots 0 to 3
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groups, 4);
        sViewsWithIds.put(R.id.today, 5);
        sViewsWithIds.put(R.id.soon, 6);
    }
    @NonNull
    public final RadioGroup groups;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RadioButton soon;
    @NonNull
    public final TextView toSoon;
    @NonNull
    public final RadioButton today;
    /**
     * Bits: 0x1 new model or all properties, 0x2 hasData, 0x4 todayPage, 0x8 full invalidation.
     * executeBindings adds higher bits only to its local copy.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BirthdayModel mModel;

    public ActivityBirthdayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots in all: 0 to 3 from tags and 4 to 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views reached only by id keep their tags; only the bound views have their tags cleared.
        this.groups = (RadioGroup) bindings[4];
        this.listView = (ListView) bindings[3];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.soon = (RadioButton) bindings[6];
        this.toSoon = (TextView) bindings[2];
        this.toSoon.setTag(null);
        this.today = (RadioButton) bindings[5];
        setRootTag(root);
        // Sets 0x8 so that the list, the empty layout and toSoon all get a visibility on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only id 153 is taken and routed to setModel; any other id returns false.
        if (153 == variableId) {
            setModel((BirthdayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BirthdayModel Model) {
        // Local id 0 links this model's property changes to onFieldChange; a null model drops the
        // listener on the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public BirthdayModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((BirthdayModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(BirthdayModel Model, int fieldId) {
        // Field id 0 is a change of all properties and maps to the same bit as a new model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 107) {
            // hasData
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 271) {
            // todayPage
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties other than hasData and todayPage affect no view here, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHasDataViewGONEViewVISIBLE = 0;
        int modelHasDataViewVISIBLEViewGONE = 0;
        com.alveno.business.model.viewmodel.BirthdayModel model = mModel;
        boolean modelHasData = false;
        boolean modelNoData = false;
        boolean modelTodayPage = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers a new model, hasData and full invalidation. A change to todayPage alone
            // (0x4) skips this block, so the list and the empty layout keep their visibility.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.hasData
                    modelHasData = model.getHasData();
                }
                // read model.hasData ? View.VISIBLE : View.GONE
                modelHasDataViewVISIBLEViewGONE = ((modelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.hasData ? View.GONE : View.VISIBLE
                modelHasDataViewGONEViewVISIBLE = ((modelHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // todayPage is read whenever anything is dirty, because toSoon depends on it under
            // every mask; a null model leaves it false.
            if (model != null) {
                // read model.todayPage
                modelTodayPage = model.getTodayPage();
            }
            // Records in the local copy which branch applies: 0x200 for the today page, 0x100
            // otherwise.
            if ((dirtyFlags & 0xfL) != 0) {
                if (modelTodayPage) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // On the today page hasData is read again, because the read above is skipped when only
        // todayPage changed. Off the today page, modelNoData stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            if(model != null) {
                // read model.hasData
                modelHasData = model.getHasData();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (modelHasData) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read !model.hasData
            modelNoData = !modelHasData;
        }
        // Example: todayPage true and hasData false give 0x200 and modelNoData true, so toSoon is
        // VISIBLE. todayPage false leaves modelNoData false, so toSoon is GONE whatever hasData
        // is.
        int modelHasDataInt0modelTodayPageViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // shown only on the today page when there is no data
            modelHasDataInt0modelTodayPageViewVISIBLEViewGONE = ((modelTodayPage && modelNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The list and mboundView1 take opposite visibilities, so exactly one shows. With a null
        // model hasData is false and the empty layout shows.
        if ((dirtyFlags & 0xbL) != 0) {
            this.listView.setVisibility(modelHasDataViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(modelHasDataViewGONEViewVISIBLE);
        }
        // Written under the full mask, so a change to either property updates toSoon.
        if ((dirtyFlags & 0xfL) != 0) {
            this.toSoon.setVisibility(modelHasDataInt0modelTodayPageViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBirthdayBinding) DataBindingUtil.<ActivityBirthdayBinding>inflate(inflater, R.layout.activity_birthday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, and bind then verifies the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_birthday, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one whose tag was already cleared by a
        // binding, is rejected.
        if (!"layout/activity_birthday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBirthdayBinding(bindingComponent, view);
    }
}
