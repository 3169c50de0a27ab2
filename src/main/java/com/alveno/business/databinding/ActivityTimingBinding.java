/*
 * Binds the timing layout to a TimingModel in both directions. The model's date, title and content
 * flow into a date TextView and two EditTexts when their dirty bits are set. Edits typed into the
 * two EditTexts flow back through inverse listeners into setTitle and setContent. setModel and
 * onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits and updates only the matching views. The inverse listeners are attached only on a full
 * rebind and read mModel when they fire, so they follow a later model swap.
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

public class ActivityTimingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.add_notice, 5);
        sViewsWithIds.put(R.id.notice_list, 6);
        sViewsWithIds.put(R.id.add_content, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout addContent;
    @NonNull
    public final android.widget.RadioButton addNotice;
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    public final android.widget.TextView dateChooser;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.RadioButton noticeList;
    @NonNull
    public final android.widget.RadioGroup tab;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.TimingModel mModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the title EditText's text changes: reads its current text and stores it
        // through setTitle; with no model the edit is dropped.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mModel is read at each change, not captured when the listener is attached, so edits
            // go to whichever model is current.
            com.alveno.business.model.viewmodel.TimingModel model = mModel;
            if (model != null) {
                model.setTitle(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same for the content EditText, whose text is stored through setContent.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.alveno.business.model.viewmodel.TimingModel model = mModel;
            if (model != null) {
                model.setContent(callbackArg_0);
            }
        }
    };

    public ActivityTimingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the model in registration slot 0.
        super(bindingComponent, root, 1);
        // 10 slots, matching the highest index 9 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addContent = (android.widget.LinearLayout) bindings[7];
        this.addNotice = (android.widget.RadioButton) bindings[5];
        this.confirm = (android.widget.Button) bindings[8];
        this.dateChooser = (android.widget.TextView) bindings[1];
        this.dateChooser.setTag(null);
        this.listView = (android.widget.ListView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.noticeList = (android.widget.RadioButton) bindings[6];
        this.tab = (android.widget.RadioGroup) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It is part of every text mask and alone gates the text watchers,
                // so a full rebind sets all three texts and attaches both listeners.
                mDirtyFlags = 0x10L;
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
            setModel((com.alveno.business.model.viewmodel.TimingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.TimingModel Model) {
        // Moves the change listener to the new model so its property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // A model swap sets flag 0 only, so the texts refresh but the watchers are not
            // attached again; they still work because they read mModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.TimingModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.TimingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.TimingModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // Per the flag mapping, 67, 268 and 45 are the ids of date, title and content; each
            // sets only its own bit, so one property change updates one view.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so changes during this pass are kept for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.TimingModel model = mModel;
        java.lang.String modelContent = null;
        java.lang.String modelDate = null;
        java.lang.String modelTitle = null;

        // 0x13 covers model, date and full rebind. For example, a title change leaves flags at
        // 0x4, which passes only 0x15, so only the title EditText is reset.
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null model the value stays null and null is written to the view.
                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateChooser, modelDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Once the watchers are attached, a text written here that differs from the shown one
            // also passes through the inverse listener back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelContent);
        }
        // Watchers are attached per full rebind. On the first pass the texts above are written
        // before these watchers exist, so that first fill is not echoed back into the model.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTimingBinding>inflate(inflater, R.layout.activity_timing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_timing, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTimingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; others throw.
        if (!"layout/activity_timing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.date
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.content
        flag 4 (0x10L): null
    flag mapping end*/
}
