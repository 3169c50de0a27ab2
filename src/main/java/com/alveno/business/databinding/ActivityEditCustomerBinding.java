/*
 * Connects the customer-edit screen's views to an EditCustomerModel, keeping text, enabled state,
 * icon visibility, label colours and click handlers in step with the model. Model property changes
 * set bits in a shared mDirtyFlags mask, and requestRebind later runs executeBindings, which takes
 * and clears that mask. executeBindings then re-reads only the model properties whose bits are set
 * and pushes them onto their views. Seven text views also write edits back into the model through
 * inverse listeners, and a nested tag-editing binding is kept invalidated, rebound and
 * lifecycle-aware together with this one.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alveno.business.R;

/**
 * Holds the view references found in the inflated layout, the current model, and a dirty-bit mask.
 * Bits 0x1 to 0x4000 each stand for one model property and 0x8000 forces a full refresh. Every
 * mask tested in executeBindings includes 0x1 and 0x8000, so replacing the model or invalidating
 * everything refreshes every view. Accesses to mDirtyFlags are wrapped in synchronized(this) so
 * that flag updates and the snapshot in executeBindings don't interleave.
 */
public class ActivityEditCustomerBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the layouts included in this one. The 31 slots match the 31 binding indices that
     * mapBindings fills in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots for the views that are looked up by id rather than by
     * binding tag, namely slots 26 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include sits inside the view at binding index 1, which the constructor assigns to
        // contentLayout. Its own binding is stored at index 25 and is later cast to
        // LayoutTagEditBinding.
        sIncludes.setIncludes(1,
            new String[] {"layout_tag_edit"},
            new int[] {25},
            new int[] {R.layout.layout_tag_edit});
        // Each entry below pairs a view id with the slot the constructor reads it from. For
        // example, R.id.confirm lands in bindings[30] and becomes the confirm field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 26);
        sViewsWithIds.put(R.id.edit_tag, 27);
        sViewsWithIds.put(R.id.add_flow, 28);
        sViewsWithIds.put(R.id.flow_list, 29);
        sViewsWithIds.put(R.id.confirm, 30);
    }
    // views
    @NonNull
    public final android.widget.ImageView addFlow;
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    public final android.widget.ImageView editTag;
    @NonNull
    public final com.alveno.business.widget.AutoListView flowList;
    @NonNull
    public final com.alveno.business.widget.CircleImageView header;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView sexInput;
    @NonNull
    private final android.widget.ImageView sexIcon;
    /**
     * Binding of the included tag-editing layout. It is invalidated, checked for pending work,
     * given the lifecycle owner and rebound whenever this binding does the same.
     */
    @Nullable
    private final com.alveno.business.databinding.LayoutTagEditBinding tagEditBinding;
    @NonNull
    private final android.widget.TextView birthdayLabel;
    @NonNull
    private final android.widget.TextView birthdayInput;
    @NonNull
    private final android.widget.ImageView birthdayIcon;
    @NonNull
    private final android.widget.TextView weChatLabel;
    @NonNull
    private final android.widget.TextView weChatInput;
    @NonNull
    private final android.widget.ImageView weChatIcon;
    @NonNull
    private final android.widget.TextView custlevelInput;
    @NonNull
    private final android.widget.TextView heightInput;
    @NonNull
    private final android.widget.TextView hobbyInput;
    @NonNull
    private final android.widget.TextView creatorLabel;
    @NonNull
    private final android.widget.TextView creatorInput;
    @NonNull
    private final android.widget.ImageView creatorIcon;
    @NonNull
    private final android.widget.TextView nameLabel;
    @NonNull
    private final android.widget.TextView nameInput;
    @NonNull
    private final android.widget.ImageView nameIcon;
    @NonNull
    private final android.widget.TextView phoneLabel;
    @NonNull
    private final android.widget.TextView phoneInput;
    @NonNull
    private final android.widget.ImageView phoneIcon;
    @NonNull
    private final android.widget.TextView sexLabel;
    /**
     * Gets text from model.remark in executeBindings but, unlike the seven input views, has no
     * inverse listener, so edits in this view don't reach the model.
     */
    @NonNull
    public final android.widget.TextView remark;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.EditCustomerModel mModel;
    // listeners
    private OnClickListenerImpl chooseClickListener;
    /**
     * Both click listener holders (this one and chooseClickListener above) are created on first
     * use in executeBindings. After that they are reused and only have their model reference
     * swapped, so a new model doesn't allocate new listeners.
     */
    private OnClickListenerImpl1 inputClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener birthdayTextChanged = new android.databinding.InverseBindingListener() {
        // Runs when birthdayInput's text changes. It reads the current text and stores it in the
        // model. mModel is read at call time, so the listener follows whatever model was last set
        // without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of model.birthday
            //         is model.setBirthday((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayInput);
            // model
            com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // If no model is set, the typed text is simply not stored anywhere.
            if (modelJavaLangObjectNull) {
                model.setBirthday(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener weChatTextChanged = new android.databinding.InverseBindingListener() {
        // Pushes weChatInput's text into model.wechat, or does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.wechat
            //         is model.setWechat((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(weChatInput);
            // model
            com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setWechat(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener custlevelTextChanged = new android.databinding.InverseBindingListener() {
        // Pushes custlevelInput's text into model.custlevel, or does nothing while no model is
        // set.
        @Override
        public void onChange() {
            // Inverse of model.custlevel
            //         is model.setCustlevel((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(custlevelInput);
            // model
            com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCustlevel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener heightTextChanged = new android.databinding.InverseBindingListener() {
        // Pushes heightInput's text into model.height, or does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.height
            //         is model.setHeight((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(heightInput);
            // model
            com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setHeight(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener hobbyTextChanged = new android.databinding.InverseBindingListener() {
        // Pushes hobbyInput's text into model.hobby, or does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.hobby
            //         is model.setHobby((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(hobbyInput);
            // model
            com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setHobby(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener creatorTextChanged = new android.databinding.InverseBindingListener() {
        // Pushes creatorInput's text into model.creator, or does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of model.creator
            //         is model.setCreator((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(creatorInput);
            // model
            com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCreator(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener nameTextChanged = new android.databinding.InverseBindingListener() {
        // Pushes nameInput's text into model.name. Of the views with string tags, phoneInput and
        // sexInput are the only ones that have no such inverse listener.
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // model
            com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves every view from the inflated root and ends with a full invalidation, so the first
     * executeBindings pass fills every view. The 2 passed to super is the number of observable
     * slots: slot 0 is the model and slot 1 is model.tags, which matches the localFieldId cases in
     * onFieldChange.
     */
    public ActivityEditCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Walks the view tree and returns 31 entries indexed by binding slot. The casts below
        // depend on each slot holding the view type declared for its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.addFlow = (android.widget.ImageView) bindings[28];
        this.confirm = (android.widget.Button) bindings[30];
        this.editTag = (android.widget.ImageView) bindings[27];
        this.flowList = (com.alveno.business.widget.AutoListView) bindings[29];
        // Views that the binding writes to have their binding tags cleared here. The input views
        // instead get a plain string tag, which stays on each view that is later handed to the
        // model's click handlers.
        this.header = (com.alveno.business.widget.CircleImageView) bindings[2];
        this.header.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.sexInput = (android.widget.TextView) bindings[10];
        // sexInput is tagged "sex". The other input views below are tagged the same way:
        // "birthday", "weChat", "custlevel", "height", "hobby", "creator", "name" and "phone".
        this.sexInput.setTag("sex");
        this.sexIcon = (android.widget.ImageView) bindings[11];
        this.sexIcon.setTag(null);
        this.tagEditBinding = (com.alveno.business.databinding.LayoutTagEditBinding) bindings[25];
        // Registering the include as a contained binding ties its refresh to this binding's
        // lifecycle.
        setContainedBinding(this.tagEditBinding);
        this.birthdayLabel = (android.widget.TextView) bindings[12];
        this.birthdayLabel.setTag(null);
        this.birthdayInput = (android.widget.TextView) bindings[13];
        this.birthdayInput.setTag("birthday");
        this.birthdayIcon = (android.widget.ImageView) bindings[14];
        this.birthdayIcon.setTag(null);
        this.weChatLabel = (android.widget.TextView) bindings[15];
        this.weChatLabel.setTag(null);
        this.weChatInput = (android.widget.TextView) bindings[16];
        this.weChatInput.setTag("weChat");
        this.weChatIcon = (android.widget.ImageView) bindings[17];
        this.weChatIcon.setTag(null);
        this.custlevelInput = (android.widget.TextView) bindings[18];
        this.custlevelInput.setTag("custlevel");
        this.heightInput = (android.widget.TextView) bindings[19];
        this.heightInput.setTag("height");
        this.hobbyInput = (android.widget.TextView) bindings[20];
        this.hobbyInput.setTag("hobby");
        this.creatorLabel = (android.widget.TextView) bindings[21];
        this.creatorLabel.setTag(null);
        this.creatorInput = (android.widget.TextView) bindings[22];
        this.creatorInput.setTag("creator");
        this.creatorIcon = (android.widget.ImageView) bindings[23];
        this.creatorIcon.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[3];
        this.nameLabel.setTag(null);
        this.nameInput = (android.widget.TextView) bindings[4];
        this.nameInput.setTag("name");
        this.nameIcon = (android.widget.ImageView) bindings[5];
        this.nameIcon.setTag(null);
        this.phoneLabel = (android.widget.TextView) bindings[6];
        this.phoneLabel.setTag(null);
        this.phoneInput = (android.widget.TextView) bindings[7];
        this.phoneInput.setTag("phone");
        this.phoneIcon = (android.widget.ImageView) bindings[8];
        this.phoneIcon.setTag(null);
        this.sexLabel = (android.widget.TextView) bindings[9];
        this.sexLabel.setTag(null);
        this.remark = (android.widget.TextView) bindings[24];
        this.remark.setTag(null);
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[26];
        // Marks the root view as belonging to this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-refresh bit 0x8000 and
        // schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Forces every view, including those in the included tag layout, to be refreshed on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8000 is part of every mask
                // tested in executeBindings. For example, the remark test 0xc001 & 0x8000 is
                // non-zero, so remark is refreshed too.
                mDirtyFlags = 0x8000L;
        }
        // The include has its own dirty state, so it must be invalidated separately.
        tagEditBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is still set here or while the included tag binding has work
     * pending. It only returns false when both are idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagEditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.EditCustomerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new model, which may be null, and marks bit 0x1. Since every refresh mask
     * includes 0x1, the next pass re-reads every model property, listener and sub-config.
     */
    public void setModel(@Nullable com.alveno.business.model.viewmodel.EditCustomerModel Model) {
        // Moves the slot-0 observation from the previous model to this one, so property changes of
        // the new model reach onFieldChange case 0 and the old model's changes stop doing so.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its model variable (id 153) changed.
        notifyPropertyChanged(153);
        // Only schedules executeBindings; views don't change until that pass runs.
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.EditCustomerModel getModel() {
        return mModel;
    }

    /**
     * Forwards the owner to the included tag binding as well, so both bindings observe against the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tagEditBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.EditCustomerModel) object, fieldId);
            case 1 :
                return onChangeModelTags((com.alveno.business.model.bean.Tags) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit and returns true so that a rebind is
     * scheduled. Id 0 means all properties changed and marks 0x1, which refreshes everything that
     * depends on the model. Unknown ids return false.
     */
    private boolean onChangeModel(com.alveno.business.model.viewmodel.EditCustomerModel Model, int fieldId) {
        // model._all
        if (fieldId == 0) {
            // Bit 0x1 is also the bit setModel uses, so an all-properties change costs the same as
            // replacing the model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.headimg
        else if (fieldId == 116) {
            // Bit 0x4 takes part only in the 0x8005 mask, so only the header image is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.requiredConfig
        else if (fieldId == 192) {
            // Bit 0x8 drives the required-field label colours through mask 0x8009.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.editConfig
        else if (fieldId == 80) {
            // Bit 0x10 drives the enabled state of six inputs and the visibility of their icons
            // through mask 0x8011.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.name
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.phone
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.sexLabel
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // model.birthday
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // model.wechat
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // model.custlevel
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // model.height
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // model.hobby
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // model.creator
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // model.remark
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // model.tags
        else if (fieldId == 263) {
            // A new tags object on the model uses the same bit 0x2 as a change inside the current
            // tags object. Either way the tags are read again, re-registered in slot 1 and passed
            // to the included binding.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to id 0, the all-properties change of the tags object, by marking bit 0x2.
     * Changes reported for single tag properties are ignored here.
     */
    private boolean onChangeModelTags(com.alveno.business.model.bean.Tags ModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It snapshots and clears the mask, reads just the model
     * values that the set bits need into locals, and then writes each view group whose mask
     * matches. The locals start at null, false or 0, so with no model the inputs get null text and
     * are disabled, icons are INVISIBLE and labels are gray.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock means a change that arrives during this pass sets fresh
        // bits and is handled by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.editConfig
        com.alveno.business.model.bean.EditConfigBean.EditableBean modelEditConfig = null;
        // model.requiredConfig
        com.alveno.business.model.bean.EditConfigBean.EditableBean modelRequiredConfig = null;
        // model.hobby
        java.lang.String modelHobby = null;
        // model.requiredConfig.nameBool
        boolean modelRequiredConfigNameBool = false;
        // model.sexLabel
        java.lang.String modelSexLabel = null;
        // model.headimg
        java.lang.String modelHeadimg = null;
        // model.editConfig.creatorBool
        boolean modelEditConfigCreatorBool = false;
        // model
        com.alveno.business.model.viewmodel.EditCustomerModel model = mModel;
        // model.requiredConfig.sexBool
        boolean modelRequiredConfigSexBool = false;
        // model.requiredConfig.creatorBool ? @color/color_fffc5c7d : @color/gray
        int modelRequiredConfigCreatorBoolColorColorFffc5c7dColorGray = 0;
        // model.remark
        java.lang.String modelRemark = null;
        // model.editConfig.phoneBool ? View.VISIBLE : View.INVISIBLE
        int modelEditConfigPhoneBoolViewVISIBLEViewINVISIBLE = 0;
        // model.requiredConfig.phoneBool
        boolean modelRequiredConfigPhoneBool = false;
        // model.requiredConfig.phoneBool ? @color/color_fffc5c7d : @color/gray
        int modelRequiredConfigPhoneBoolColorColorFffc5c7dColorGray = 0;
        // model.wechat
        java.lang.String modelWechat = null;
        // model.custlevel
        java.lang.String modelCustlevel = null;
        // model.name
        java.lang.String modelName = null;
        // model.creator
        java.lang.String modelCreator = null;
        // model.requiredConfig.wechatBool
        boolean modelRequiredConfigWechatBool = false;
        // model.requiredConfig.wechatBool ? @color/color_fffc5c7d : @color/gray
        int modelRequiredConfigWechatBoolColorColorFffc5c7dColorGray = 0;
        // model.editConfig.sexBool
        boolean modelEditConfigSexBool = false;
        // model.editConfig.creatorBool ? View.VISIBLE : View.INVISIBLE
        int modelEditConfigCreatorBoolViewVISIBLEViewINVISIBLE = 0;
        // model.editConfig.nameBool ? View.VISIBLE : View.INVISIBLE
        int modelEditConfigNameBoolViewVISIBLEViewINVISIBLE = 0;
        // model.requiredConfig.creatorBool
        boolean modelRequiredConfigCreatorBool = false;
        // model.editConfig.wechatBool
        boolean modelEditConfigWechatBool = false;
        // model.phone
        java.lang.String modelPhone = null;
        // model.requiredConfig.birthdayBool ? @color/color_fffc5c7d : @color/gray
        int modelRequiredConfigBirthdayBoolColorColorFffc5c7dColorGray = 0;
        // model.tags
        com.alveno.business.model.bean.Tags modelTags = null;
        // model.requiredConfig.nameBool ? @color/color_fffc5c7d : @color/gray
        int modelRequiredConfigNameBoolColorColorFffc5c7dColorGray = 0;
        // model.editConfig.wechatBool ? View.VISIBLE : View.INVISIBLE
        int modelEditConfigWechatBoolViewVISIBLEViewINVISIBLE = 0;
        // model.birthday
        java.lang.String modelBirthday = null;
        // model.editConfig.nameBool
        boolean modelEditConfigNameBool = false;
        // model.requiredConfig.birthdayBool
        boolean modelRequiredConfigBirthdayBool = false;
        // model.height
        java.lang.String modelHeight = null;
        // model.editConfig.sexBool ? View.VISIBLE : View.INVISIBLE
        int modelEditConfigSexBoolViewVISIBLEViewINVISIBLE = 0;
        // model::showChoose
        OnClickListenerImpl modelShowChooseListener = null;
        // model::showInput
        OnClickListenerImpl1 modelShowInputListener = null;
        // model.editConfig.phoneBool
        boolean modelEditConfigPhoneBool = false;
        // model.requiredConfig.sexBool ? @color/color_fffc5c7d : @color/gray
        int modelRequiredConfigSexBoolColorColorFffc5c7dColorGray = 0;
        // model.editConfig.birthdayBool
        boolean modelEditConfigBirthdayBool = false;
        // model.editConfig.birthdayBool ? View.VISIBLE : View.INVISIBLE
        int modelEditConfigBirthdayBoolViewVISIBLEViewINVISIBLE = 0;

        // 0xffff covers the model bits and the full-refresh bit. If none of them is set, all reads
        // are skipped and only the view updates below are tested.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0x8009 is full refresh, requiredConfig or model. For example, with only 0x8 set, the
            // six required flags are re-read and the label colours recomputed, while text fields
            // stay as they are.
            if ((dirtyFlags & 0x8009L) != 0) {
                    if (model != null) {
                        // read model.requiredConfig
                        modelRequiredConfig = model.getRequiredConfig();
                    }
                    // A null requiredConfig leaves all six flags false, so every label gets the
                    // gray colour.
                    if (modelRequiredConfig != null) {
                        // read model.requiredConfig.creatorBool
                        modelRequiredConfigCreatorBool = modelRequiredConfig.getCreatorBool();
                        // read model.requiredConfig.nameBool
                        modelRequiredConfigNameBool = modelRequiredConfig.getNameBool();
                        // read model.requiredConfig.sexBool
                        modelRequiredConfigSexBool = modelRequiredConfig.getSexBool();
                        // read model.requiredConfig.phoneBool
                        modelRequiredConfigPhoneBool = modelRequiredConfig.getPhoneBool();
                        // read model.requiredConfig.birthdayBool
                        modelRequiredConfigBirthdayBool = modelRequiredConfig.getBirthdayBool();
                        // read model.requiredConfig.wechatBool
                        modelRequiredConfigWechatBool = modelRequiredConfig.getWeChatBool();
                    }
                // Each flag then marks one of a pair of bits above 0xffff on the local copy only,
                // depending on its value. The mask is cleared at the start of every pass, so these
                // bits never carry over to the next pass.
                if((dirtyFlags & 0x8009L) != 0) {
                    if(modelRequiredConfigCreatorBool) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x8009L) != 0) {
                    if(modelRequiredConfigNameBool) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x8009L) != 0) {
                    if(modelRequiredConfigSexBool) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x8009L) != 0) {
                    if(modelRequiredConfigPhoneBool) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x8009L) != 0) {
                    if(modelRequiredConfigBirthdayBool) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x8009L) != 0) {
                    if(modelRequiredConfigWechatBool) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read model.requiredConfig.creatorBool ? @color/color_fffc5c7d : @color/gray
                modelRequiredConfigCreatorBoolColorColorFffc5c7dColorGray = ((modelRequiredConfigCreatorBool) ? (getColorFromResource(creatorLabel, R.color.color_fffc5c7d)) : (getColorFromResource(creatorLabel, R.color.gray)));
                // read model.requiredConfig.nameBool ? @color/color_fffc5c7d : @color/gray
                modelRequiredConfigNameBoolColorColorFffc5c7dColorGray = ((modelRequiredConfigNameBool) ? (getColorFromResource(nameLabel, R.color.color_fffc5c7d)) : (getColorFromResource(nameLabel, R.color.gray)));
                // read model.requiredConfig.sexBool ? @color/color_fffc5c7d : @color/gray
                modelRequiredConfigSexBoolColorColorFffc5c7dColorGray = ((modelRequiredConfigSexBool) ? (getColorFromResource(sexLabel, R.color.color_fffc5c7d)) : (getColorFromResource(sexLabel, R.color.gray)));
                // read model.requiredConfig.phoneBool ? @color/color_fffc5c7d : @color/gray
                modelRequiredConfigPhoneBoolColorColorFffc5c7dColorGray = ((modelRequiredConfigPhoneBool) ? (getColorFromResource(phoneLabel, R.color.color_fffc5c7d)) : (getColorFromResource(phoneLabel, R.color.gray)));
                // read model.requiredConfig.birthdayBool ? @color/color_fffc5c7d : @color/gray
                modelRequiredConfigBirthdayBoolColorColorFffc5c7dColorGray = ((modelRequiredConfigBirthdayBool) ? (getColorFromResource(birthdayLabel, R.color.color_fffc5c7d)) : (getColorFromResource(birthdayLabel, R.color.gray)));
                // read model.requiredConfig.wechatBool ? @color/color_fffc5c7d : @color/gray
                modelRequiredConfigWechatBoolColorColorFffc5c7dColorGray = ((modelRequiredConfigWechatBool) ? (getColorFromResource(weChatLabel, R.color.color_fffc5c7d)) : (getColorFromResource(weChatLabel, R.color.gray)));
            }
            // 0xc001 is full refresh, remark or model.
            if ((dirtyFlags & 0xc001L) != 0) {
                // read model.remark
                modelRemark = ((model != null) ? (model.getRemark()) : (null));
            }
            // With no model, both listener locals stay null and the click block below removes the
            // click listeners from the inputs.
            if ((dirtyFlags & 0x8001L) != 0 && model != null) {
                // read model::showChoose
                modelShowChooseListener = (((chooseClickListener == null) ? (chooseClickListener = new OnClickListenerImpl()) : (chooseClickListener)).setValue(model));
                // read model::showInput
                modelShowInputListener = (((inputClickListener == null) ? (inputClickListener = new OnClickListenerImpl1()) : (inputClickListener)).setValue(model));
            }
            // The text reads below follow one pattern: the mask is 0x8001 plus the property's own
            // bit, and a missing model yields null text. For example, the creator mask 0xa001 adds
            // bit 0x2000.
            if ((dirtyFlags & 0xa001L) != 0) {
                // read model.creator
                modelCreator = ((model != null) ? (model.getCreator()) : (null));
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                // read model.phone
                modelPhone = ((model != null) ? (model.getPhone()) : (null));
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                // read model.height
                modelHeight = ((model != null) ? (model.getHeight()) : (null));
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                // read model.headimg
                modelHeadimg = ((model != null) ? (model.getHeadimg()) : (null));
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                // read model.sexLabel
                modelSexLabel = ((model != null) ? (model.getSexLabel()) : (null));
            }
            // The tags object is read again whenever the model or its tags change, so slot 1
            // always observes the tags object the model currently exposes.
            if ((dirtyFlags & 0x8003L) != 0) {
                    if (model != null) {
                        // read model.tags
                        modelTags = model.getTags();
                    }
                    // Registering null drops any observation of the previous tags object.
                    updateRegistration(1, modelTags);
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                // read model.wechat
                modelWechat = ((model != null) ? (model.getWechat()) : (null));
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                // read model.name
                modelName = ((model != null) ? (model.getName()) : (null));
            }
            // 0x8011 is full refresh, editConfig or model. A null editConfig leaves every edit
            // flag false, which disables the six inputs and hides their icons.
            if ((dirtyFlags & 0x8011L) != 0) {
                    if (model != null) {
                        // read model.editConfig
                        modelEditConfig = model.getEditConfig();
                    }
                if (modelEditConfig != null) {
                        // read model.editConfig.phoneBool
                        modelEditConfigPhoneBool = modelEditConfig.getPhoneBool();
                        // read model.editConfig.sexBool
                        modelEditConfigSexBool = modelEditConfig.getSexBool();
                        // read model.editConfig.creatorBool
                        modelEditConfigCreatorBool = modelEditConfig.getCreatorBool();
                        // read model.editConfig.nameBool
                        modelEditConfigNameBool = modelEditConfig.getNameBool();
                        // read model.editConfig.wechatBool
                        modelEditConfigWechatBool = modelEditConfig.getWeChatBool();
                        // read model.editConfig.birthdayBool
                        modelEditConfigBirthdayBool = modelEditConfig.getBirthdayBool();
                }
                // These branches record pairs of local bits per edit flag in the same way as the
                // required-flag branches above.
                if((dirtyFlags & 0x8011L) != 0) {
                    if(modelEditConfigPhoneBool) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(modelEditConfigSexBool) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(modelEditConfigCreatorBool) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(modelEditConfigNameBool) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(modelEditConfigWechatBool) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read model.editConfig.sexBool ? View.VISIBLE : View.INVISIBLE
                modelEditConfigSexBoolViewVISIBLEViewINVISIBLE = ((modelEditConfigSexBool) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.editConfig.creatorBool ? View.VISIBLE : View.INVISIBLE
                modelEditConfigCreatorBoolViewVISIBLEViewINVISIBLE = ((modelEditConfigCreatorBool) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.editConfig.nameBool ? View.VISIBLE : View.INVISIBLE
                modelEditConfigNameBoolViewVISIBLEViewINVISIBLE = ((modelEditConfigNameBool) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.editConfig.wechatBool ? View.VISIBLE : View.INVISIBLE
                modelEditConfigWechatBoolViewVISIBLEViewINVISIBLE = ((modelEditConfigWechatBool) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.editConfig.birthdayBool ? View.VISIBLE : View.INVISIBLE
                modelEditConfigBirthdayBoolViewVISIBLEViewINVISIBLE = ((modelEditConfigBirthdayBool) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.editConfig.phoneBool ? View.VISIBLE : View.INVISIBLE
                modelEditConfigPhoneBoolViewVISIBLEViewINVISIBLE = ((modelEditConfigPhoneBool) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // birthdayBool is recorded last, after the visibility values are computed, but it
                // still follows the same pattern as the other edit flags.
                if((dirtyFlags & 0x8011L) != 0) {
                    if(modelEditConfigBirthdayBool) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                // read model.birthday
                modelBirthday = ((model != null) ? (model.getBirthday()) : (null));
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                // read model.custlevel
                modelCustlevel = ((model != null) ? (model.getCustlevel()) : (null));
            }
            // Unlike the other text reads, this one skips the read without a model, but the result
            // is the same: modelHobby stays null.
            if ((dirtyFlags & 0x9001L) != 0) {
                    if (model != null) {
                        // read model.hobby
                        modelHobby = model.getHobby();
                    }
            }
        }

        // The image is refreshed only when the model, headimg or a full refresh is pending. A null
        // headimg is passed on as is.
        if ((dirtyFlags & 0x8005L) != 0) {
            com.alveno.business.model.viewmodel.ImageBinding.bindHeaderWithForceRefresh(this.header, modelHeadimg);
        }
        // Each editable input is enabled and its icon made VISIBLE only when its edit flag is
        // true. Otherwise the input is disabled and the icon is INVISIBLE, so it still keeps its
        // space in the layout. custlevel, height and hobby have no edit flag and are never
        // disabled here.
        if ((dirtyFlags & 0x8011L) != 0) {
            this.sexInput.setEnabled(modelEditConfigSexBool);
            this.sexIcon.setVisibility(modelEditConfigSexBoolViewVISIBLEViewINVISIBLE);
            this.birthdayInput.setEnabled(modelEditConfigBirthdayBool);
            this.birthdayIcon.setVisibility(modelEditConfigBirthdayBoolViewVISIBLEViewINVISIBLE);
            this.weChatInput.setEnabled(modelEditConfigWechatBool);
            this.weChatIcon.setVisibility(modelEditConfigWechatBoolViewVISIBLEViewINVISIBLE);
            this.creatorInput.setEnabled(modelEditConfigCreatorBool);
            this.creatorIcon.setVisibility(modelEditConfigCreatorBoolViewVISIBLEViewINVISIBLE);
            this.nameInput.setEnabled(modelEditConfigNameBool);
            this.nameIcon.setVisibility(modelEditConfigNameBoolViewVISIBLEViewINVISIBLE);
            this.phoneInput.setEnabled(modelEditConfigPhoneBool);
            this.phoneIcon.setVisibility(modelEditConfigPhoneBoolViewVISIBLEViewINVISIBLE);
        }
        // sex, birthday, custlevel and creator open model.showChoose, while weChat, height, hobby,
        // name and phone open model.showInput. Both are called with the tapped view and its string
        // tag.
        if ((dirtyFlags & 0x8001L) != 0) {
            this.sexInput.setOnClickListener(modelShowChooseListener);
            this.birthdayInput.setOnClickListener(modelShowChooseListener);
            this.weChatInput.setOnClickListener(modelShowInputListener);
            this.custlevelInput.setOnClickListener(modelShowChooseListener);
            this.heightInput.setOnClickListener(modelShowInputListener);
            this.hobbyInput.setOnClickListener(modelShowInputListener);
            this.creatorInput.setOnClickListener(modelShowChooseListener);
            this.nameInput.setOnClickListener(modelShowInputListener);
            this.phoneInput.setOnClickListener(modelShowInputListener);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sexInput, modelSexLabel);
        }
        // Passes the tags object, possibly null, to the included layout. Its own executeBindings
        // at the end of this method applies the value.
        if ((dirtyFlags & 0x8003L) != 0) {
            this.tagEditBinding.setTags(modelTags);
        }
        // Each label's colour is resolved against that label's own view. Labels for required
        // fields get color_fffc5c7d and all others get gray.
        if ((dirtyFlags & 0x8009L) != 0) {
            this.birthdayLabel.setTextColor(((int)(modelRequiredConfigBirthdayBoolColorColorFffc5c7dColorGray)));
            this.weChatLabel.setTextColor(((int)(modelRequiredConfigWechatBoolColorColorFffc5c7dColorGray)));
            this.creatorLabel.setTextColor(((int)(modelRequiredConfigCreatorBoolColorColorFffc5c7dColorGray)));
            this.nameLabel.setTextColor(((int)(modelRequiredConfigNameBoolColorColorFffc5c7dColorGray)));
            this.phoneLabel.setTextColor(((int)(modelRequiredConfigPhoneBoolColorColorFffc5c7dColorGray)));
            this.sexLabel.setTextColor(((int)(modelRequiredConfigSexBoolColorColorFffc5c7dColorGray)));
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayInput, modelBirthday);
        }
        // The text watchers are installed only on a full refresh, normally once after
        // construction. They need no reinstall when the model changes because each watcher reads
        // mModel when it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weChatInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weChatTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.custlevelInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, custlevelTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heightInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hobbyInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hobbyTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.creatorInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, creatorTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextChanged);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weChatInput, modelWechat);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.custlevelInput, modelCustlevel);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heightInput, modelHeight);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hobbyInput, modelHobby);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.creatorInput, modelCreator);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, modelName);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, modelPhone);
        }
        // remark is filled from the model, but nothing writes its edits back.
        if ((dirtyFlags & 0xc001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, modelRemark);
        }
        // Runs the included tag binding's pending work as part of this pass, after its tags were
        // set above.
        executeBindingsOn(tagEditBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose showChoose is called on click. It can be replaced at any time through
         * setValue.
         */
        private com.alveno.business.model.viewmodel.EditCustomerModel value;
        /**
         * Returns this listener only for a non-null model. The null returned otherwise makes the
         * bind pass set a null click listener, which removes click handling from the bound inputs.
         */
        public OnClickListenerImpl setValue(com.alveno.business.model.viewmodel.EditCustomerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the tapped view, with its string tag, to the model.
            this.value.showChoose(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model whose showInput is called on click. It is replaced through setValue on every
         * pass that touches listeners.
         */
        private com.alveno.business.model.viewmodel.EditCustomerModel value;
        /**
         * Returns null for a null model, so the views lose their click listener instead of holding
         * one with no target.
         */
        public OnClickListenerImpl1 setValue(com.alveno.business.model.viewmodel.EditCustomerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the tapped view, with its string tag, to the model's text-input handler.
            this.value.showInput(view); 
        }
    }
    @NonNull
    public static ActivityEditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create this binding for it.
        return android.databinding.DataBindingUtil.<ActivityEditCustomerBinding>inflate(inflater, R.layout.activity_edit_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_edit_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditCustomerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the layout's binding tag is accepted. Any other view, including one
        // with a null tag, raises a RuntimeException that reports the tag it found.
        if (!"layout/activity_edit_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditCustomerBinding(bindingComponent, view);
    }
}
