/*
 * Keeps a customer filter form in two-way sync with a CustomerFilterModel. Data flows to the views
 * from setModel and from model property callbacks: each OR-s a bit into mDirtyFlags, and
 * executeBindings copies only the marked values into the EditTexts and TextViews. Data flows back
 * through one InverseBindingListener per text view, and each listener writes the view's current
 * text into the matching model setter. A share flag on the model shows or hides two views, and a
 * reused click listener forwards reset clicks to the model. The inflate and bind helpers check the
 * layout tag before the binding is built.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFilterCustomerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the confirm view is found by id, in slot 10; the other ten bound views are found by
        // tag in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        // confirm has an id but no binding expressions
        sViewsWithIds.put(2131296451, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView creator;
    @NonNull
    public final android.widget.TextView endBirthday;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.EditText wechatEdit;
    @NonNull
    private final android.widget.TextView shareHint;
    @NonNull
    private final android.widget.TextView resetView;
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.TextView share;
    @NonNull
    public final android.widget.TextView startBirthday;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.CustomerFilterModel mModel;
    // listeners
    private OnClickListenerImpl mModelResetAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener creatorandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the view's current text and pushes it into the model; while no model is set, the
        // edit is dropped. The listeners that follow use the same pattern, each for its own view
        // and setter.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(creator);
            com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;
            if (model != null) {
                model.setCreatorName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edits of the end-birthday view into setEnd_birthday.
     */
    private android.databinding.InverseBindingListener endBirthdayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(endBirthday);
            com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;
            if (model != null) {
                model.setEnd_birthday(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edits of the name field into setName.
     */
    private android.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;
            if (model != null) {
                model.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edits of the phone field into setPhone.
     */
    private android.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;
            if (model != null) {
                model.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edits of the wechat field into setWechat.
     */
    private android.databinding.InverseBindingListener wechatEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wechatEdit);
            com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;
            if (model != null) {
                model.setWechat(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edits of the share view into setShareName.
     */
    private android.databinding.InverseBindingListener shareandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(share);
            com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;
            if (model != null) {
                model.setShareName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies edits of the start-birthday view into setStart_birthday.
     */
    private android.databinding.InverseBindingListener startBirthdayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(startBirthday);
            com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;
            if (model != null) {
                model.setStart_birthday(((java.lang.String) callbackArg_0));
            }
        }
    };

    // state flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFilterCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 covers slots 0 to 10, where 10 is confirm from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFilterCustomerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the model in slot 0, is observed.
        super(bindingComponent, root, 1);
        this.confirm = (android.widget.TextView) bindings[10];
        this.creator = (android.widget.TextView) bindings[6];
        this.creator.setTag(null);
        this.endBirthday = (android.widget.TextView) bindings[5];
        this.endBirthday.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.wechatEdit = (android.widget.EditText) bindings[3];
        this.wechatEdit.setTag(null);
        this.shareHint = (android.widget.TextView) bindings[7];
        this.shareHint.setTag(null);
        this.resetView = (android.widget.TextView) bindings[9];
        this.resetView.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clearing each bound view's lookup tag after capture frees the tag for other use.
        this.root.setTag(null);
        this.share = (android.widget.TextView) bindings[8];
        this.share.setTag(null);
        this.startBirthday = (android.widget.TextView) bindings[4];
        this.startBirthday.setTag(null);
        setRootTag(root);
        // Runs the first full bind, which also installs the text watchers, since those depend only
        // on bit 0x100.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the whole model; 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80
                // mean name, phone, wechat, start_birthday, end_birthday, creatorName and
                // shareName; 0x100 means a full invalidation.
                mDirtyFlags = 0x100l;
        }
        requestRebind();
    }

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
            // A wrong type throws ClassCastException; an id other than 153 is reported as not set.
            setModel((com.alveno.business.model.viewmodel.CustomerFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.CustomerFilterModel Model) {
        // Registering in slot 0 makes the model's property changes arrive at onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.CustomerFilterModel getModel() {
        return mModel;
    }

    private boolean onChangeModel(com.alveno.business.model.viewmodel.CustomerFilterModel Model, int fieldId) {
        // 0: all properties of the model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // name
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        // phone
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        // wechat
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        // start_birthday
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        // end_birthday
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        // creatorName
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        // shareName
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.CustomerFilterModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes that arrive
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreatorName = null;
        java.lang.String modelEndBirthday = null;
        java.lang.String modelName = null;
        java.lang.String modelPhone = null;
        java.lang.String modelStartBirthday = null;
        java.lang.String modelShareName = null;
        java.lang.String modelWechat = null;
        int modelShareViewVISIBLEViewGONE = 0;
        OnClickListenerImpl modelResetAndroidViewViewOnClickListener = null;
        com.alveno.business.model.viewmodel.CustomerFilterModel model = mModel;

        // 0x1ff covers all nine bits; when none is set, no model getter is called.
        if ((dirtyFlags & 0x1ffl) != 0) {
            // The share visibility and the reset listener depend only on the whole model or a full
            // invalidation, not on any single property bit.
            if ((dirtyFlags & 0x101l) != 0) {
                boolean modelShare = false;
                if (model != null) {
                    modelShare = model.isShare();
                    // the reset listener is created once and reused
                    if (mModelResetAndroidViewViewOnClickListener == null) {
                        mModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The single listener instance is pointed at the current model, so switching
                    // models creates no new listener.
                    modelResetAndroidViewViewOnClickListener = mModelResetAndroidViewViewOnClickListener.setValue(model);
                }
                if (modelShare) {
                        dirtyFlags |= 0x400l;
                }
                else {
                        dirtyFlags |= 0x200l;
                }
                // With a null model, modelShare stays false and both share views are hidden.
                modelShareViewVISIBLEViewGONE = modelShare ? View.VISIBLE : View.GONE;
            }
            // Each getter runs only when its view will be rewritten; for example, flags 0x20 hit
            // mask 0x121 and load only the end birthday.
            if ((dirtyFlags & 0x121l) != 0 && model != null) {
                modelEndBirthday = model.getEnd_birthday();
            }
            if ((dirtyFlags & 0x111l) != 0 && model != null) {
                modelStartBirthday = model.getStart_birthday();
            }
            if ((dirtyFlags & 0x105l) != 0 && model != null) {
                modelPhone = model.getPhone();
            }
            if ((dirtyFlags & 0x141l) != 0 && model != null) {
                modelCreatorName = model.getCreatorName();
            }
            if ((dirtyFlags & 0x109l) != 0 && model != null) {
                modelWechat = model.getWechat();
            }
            if ((dirtyFlags & 0x103l) != 0 && model != null) {
                modelName = model.getName();
            }
            if ((dirtyFlags & 0x181l) != 0 && model != null) {
                modelShareName = model.getShareName();
            }
        }
        // Mask 0x141 is the model bit, the creatorName bit and the invalidation bit.
        if ((dirtyFlags & 0x141l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.creator, modelCreatorName);
        }
        if ((dirtyFlags & 0x100l) != 0) {
            // The watchers are attached only on invalidation, so model updates do not add them
            // again; they feed edits back through the inverse listeners above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.creator, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creatorandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endBirthday, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) endBirthdayandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) nameEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) phoneEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) wechatEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.share, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) shareandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startBirthday, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startBirthdayandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x121l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endBirthday, modelEndBirthday);
        }
        if ((dirtyFlags & 0x103l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, modelName);
        }
        if ((dirtyFlags & 0x105l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, modelPhone);
        }
        if ((dirtyFlags & 0x109l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wechatEdit, modelWechat);
        }
        if ((dirtyFlags & 0x101l) != 0) {
            this.shareHint.setVisibility(modelShareViewVISIBLEViewGONE);
            // With a null model the local listener stays null, which clears any earlier click
            // handler on resetView.
            this.resetView.setOnClickListener(modelResetAndroidViewViewOnClickListener);
            this.share.setVisibility(modelShareViewVISIBLEViewGONE);
        }
        // Mask 0x181 rewrites the share text on a whole-model change, a shareName change or an
        // invalidation.
        if ((dirtyFlags & 0x181l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.share, modelShareName);
        }
        if ((dirtyFlags & 0x111l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startBirthday, modelStartBirthday);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This is the model the next click is forwarded to; setValue replaces it.
         */
        private com.alveno.business.model.viewmodel.CustomerFilterModel value;
        /**
         * The return value is what gets installed as the click listener.
         */
        public OnClickListenerImpl setValue(com.alveno.business.model.viewmodel.CustomerFilterModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click handler instead of
            // installing one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the model's reset method.
            this.value.reset(arg0);
        }
    }
    @NonNull
    public static ActivityFilterCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the filter layout and returns this binding for it.
        return (ActivityFilterCustomerBinding)android.databinding.DataBindingUtil.<ActivityFilterCustomerBinding>inflate(inflater, com.alveno.business.R.layout.activity_filter_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFilterCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_filter_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFilterCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterCustomerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag is rejected with a RuntimeException that includes the tag
        // it found.
        if (!"layout/activity_filter_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterCustomerBinding(bindingComponent, view);
    }
}
