/*
 * Binds a LiveSettingModel to a settings layout in both directions: model values go into the name
 * and time text, two switches, two images and two delete buttons, and edits to the name field and
 * both switches are written back into the model. Pending work is kept as bits in mDirtyFlags,
 * which setModel, invalidateAll and the onChange handlers set when the model or its sms and gift
 * LiveData report a change. executeBindings later takes and clears those bits and rewrites only
 * the views whose bits are set. Instances come from the static inflate and bind methods, which
 * require the root view to carry this layout's tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.LiveSettingModel;

/**
 * Observable slots are numbered 0 for model.sms, 1 for the model itself and 2 for model.gift, and
 * onFieldChange dispatches on these same numbers.
 */
public class LayoutLiveSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 20 of the bindings array, so mapBindings can place the labels,
     * notices, divider and list, which no expression writes to, by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label1, 10);
        sViewsWithIds.put(R.id.label2, 11);
        sViewsWithIds.put(R.id.label3, 12);
        sViewsWithIds.put(R.id.label4, 13);
        sViewsWithIds.put(R.id.notice1, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.cover_label, 16);
        sViewsWithIds.put(R.id.notice2, 17);
        sViewsWithIds.put(R.id.share_label, 18);
        sViewsWithIds.put(R.id.sms_label, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }

    // views
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView coverLabel;
    @NonNull
    public final android.widget.ImageView deleteBtn;
    @NonNull
    public final android.widget.ImageView deleteBtn2;
    @NonNull
    public final View divider;
    @NonNull
    public final android.support.v7.widget.SwitchCompat giftSwitch;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView label1;
    @NonNull
    public final com.alveno.business.widget.StarTextiew label2;
    @NonNull
    public final com.alveno.business.widget.StarTextiew label3;
    @NonNull
    public final com.alveno.business.widget.StarTextiew label4;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows model.smsLabel.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Two-way bound to model.sms through mboundView9androidCheckedAttrChanged.
     */
    @NonNull
    private final android.support.v7.widget.SwitchCompat mboundView9;
    @NonNull
    public final android.widget.TextView notice1;
    @NonNull
    public final android.widget.TextView notice2;
    @NonNull
    public final com.alveno.business.widget.AutoRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView shareLabel;
    @NonNull
    public final android.widget.TextView smsLabel;
    @NonNull
    public final android.widget.EditText state;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private LiveSettingModel mModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Called with the switch's new checked state once executeBindings has installed this
        // listener; the state is copied into model.sms, and nothing happens when no model is set
        // or its sms LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.sms: model.getSms().setValue(checked)
            boolean callbackArg_0 = mboundView9.isChecked();
            // model.getSms()
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> model_sms = null;
            // model
            LiveSettingModel model = mModel;
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {
                model_sms = model.getSms();

                model_javaLangObjectNull = (model_sms) != (null);
                if (model_javaLangObjectNull) {
                    model_sms.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text listener for the state EditText: each edit is passed to model.setName, and is dropped
     * while no model is set.
     */
    private android.databinding.InverseBindingListener stateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(state);
            // model
            LiveSettingModel model = mModel;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {
                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the sms listener for giftSwitch, writing the checked state into model.gift when both
     * the model and that LiveData are present.
     */
    private android.databinding.InverseBindingListener giftSwitchandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.gift: model.getGift().setValue(checked)
            boolean callbackArg_0 = giftSwitch.isChecked();
            // model.gift
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelGift = null;
            // model
            LiveSettingModel model = mModel;
            // model.gift != null
            boolean modelGiftJavaLangObjectNull = false;
            // model != null
            boolean model_javaLangObjectNull = false;

            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {
                modelGift = model.getGift();

                modelGiftJavaLangObjectNull = (modelGift) != (null);
                if (modelGiftJavaLangObjectNull) {
                    modelGift.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 sms LiveData, 0x2 model replaced or wholly changed, 0x4 gift LiveData, 0x8
     * name, 0x10 endtime, 0x20 qrCode, 0x40 coverImg, 0x80 smsLabel, 0x100 full refresh. The
     * starting value -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutLiveSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots that updateRegistration and
        // updateLiveDataRegistration use here.
        super(bindingComponent, root, 3);
        // 21 is the size of the bindings array: slots 0 to 9 hold the views written by
        // executeBindings, and slots 10 to 20 hold the views located through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.coverImage = (android.widget.ImageView) bindings[5];
        // Only the views at slots 0 to 9 have their tag reset to null; the views found by id keep
        // their tags.
        this.coverImage.setTag(null);
        this.coverLabel = (android.widget.TextView) bindings[16];
        this.deleteBtn = (android.widget.ImageView) bindings[4];
        this.deleteBtn.setTag(null);
        this.deleteBtn2 = (android.widget.ImageView) bindings[6];
        this.deleteBtn2.setTag(null);
        this.divider = (android.view.View) bindings[15];
        this.giftSwitch = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.giftSwitch.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.label1 = (android.widget.TextView) bindings[10];
        this.label2 = (com.alveno.business.widget.StarTextiew) bindings[11];
        this.label3 = (com.alveno.business.widget.StarTextiew) bindings[12];
        this.label4 = (com.alveno.business.widget.StarTextiew) bindings[13];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.SwitchCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.notice1 = (android.widget.TextView) bindings[14];
        this.notice2 = (android.widget.TextView) bindings[17];
        this.recyclerView = (com.alveno.business.widget.AutoRecyclerView) bindings[20];
        this.shareLabel = (android.widget.TextView) bindings[18];
        this.smsLabel = (android.widget.TextView) bindings[19];
        this.state = (android.widget.EditText) bindings[1];
        this.state.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit, and that pass also
        // installs the three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100 alone; every mask tested in executeBindings
            // contains 0x100, so every bound view is rewritten and the listeners are set again.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 153 is accepted and handed to setModel; any other id is ignored and
        // reported as false, so the caller can tell it does not belong to this layout.
        boolean variableSet = true;
        // model
        if (153 == variableId) {
            setModel((LiveSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LiveSettingModel Model) {
        // Moves slot 1 onto the new model so its property notifications reach onChangeModel;
        // passing null leaves no model watched.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is part of every per-view mask, so a new model rewrites all bound views but,
            // lacking 0x100, does not reinstall listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its variable 153 changed.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public LiveSettingModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from observable slot localFieldId to that slot's handler; true
        // means bits were set and a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSms((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModel((LiveSettingModel) object, fieldId);
            case 2 :
                return onChangeModelGift((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it sets bit 0x1, so just mboundView9's checked state is
     * recomputed.
     */
    private boolean onChangeModelSms(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelSms, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into a dirty bit. fieldId 0, a change of the whole
     * object, sets 0x2 and so rewrites every view, while each named property sets only its own
     * bit. Example: id 89 sets 0x10, whose only mask is 0x112, so executeBindings updates just the
     * time text. Unlisted ids return false and schedule nothing.
     */
    private boolean onChangeModel(LiveSettingModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // name
            case 156: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // endtime
            case 89: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // qrCode
            case 186: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // coverImg
            case 50: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // smsLabel
            case 232: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as onChangeModelSms for slot 2, setting bit 0x4, which only giftSwitch's checked state
     * depends on.
     */
    private boolean onChangeModelGift(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ModelGift, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits and stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSmsLabel = null;
        java.lang.String modelEndtime = null;
        int modelQrCodeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelName = null;
        boolean modelSmsBooleanTrue = false;
        boolean modelGiftBooleanTrue = false;
        com.alveno.business.model.viewmodel.LiveSettingModel model = mModel;
        java.lang.String modelQrCode = null;
        int modelCoverImgEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelCoverImg = null;
        boolean modelQrCodeEmpty = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelGift = null;
        java.lang.Boolean modelSmsValue = null;
        boolean modelSmsValueBoolean = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> modelSms = null;
        boolean modelGiftValue = false;
        boolean modelCoverImgEmpty = false;
        java.lang.Boolean modelGiftValueCast = null;

        // 0x1ff covers every bit that can be set outside this method; the model getters are called
        // only when at least one is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x182 is smsLabel, model or full refresh, and the same mask below decides
            // whether mboundView8 is written; with a null model the text is set to null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.smsLabel
                        modelSmsLabel = model.getSmsLabel();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (model != null) {
                        // read model.endtime
                        modelEndtime = model.getEndtime();
                    }
            }
            // A null qrCode counts as not empty, so deleteBtn stays VISIBLE; only an empty string
            // hides it with GONE.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (model != null) {
                        // read model.qrCode
                        modelQrCode = model.getQrCode();
                    }


                    // read model.qrCode.empty
                    modelQrCodeEmpty = (modelQrCode) != null ? modelQrCode.isEmpty() : false;
                if((dirtyFlags & 0x122L) != 0) {
                    if(modelQrCodeEmpty) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }


                    // read model.qrCode.empty ? View.GONE : View.VISIBLE
                    modelQrCodeEmptyViewGONEViewVISIBLE = ((modelQrCodeEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
            }
            // Runs on the sms, model or full-refresh bit; the LiveData is fetched from the current
            // model each time, since setModel may have swapped the model that owns it.
            if ((dirtyFlags & 0x103L) != 0) {

                        if (model != null) {
                            // read model.sms
                            modelSms = model.getSms();
                        }
                        // Points slot 0 at the current sms LiveData, or at nothing when the model
                        // or the LiveData is null, so that its changes reach onChangeModelSms.
                        updateLiveDataRegistration(0, modelSms);


                        // safeUnbox below turns a null value into false, so a LiveData holding no
                        // value leaves mboundView9 unchecked.
                        if (modelSms != null) {
                            // read model.sms.getValue()
                            modelSmsValue = modelSms.getValue();
                        }


                        // read safeUnbox(model.sms.getValue())
                        modelSmsValueBoolean = android.databinding.ViewDataBinding.safeUnbox(modelSmsValue);


                        // read safeUnbox(model.sms.getValue()) == true
                        modelSmsBooleanTrue = ((modelSmsValueBoolean) == (true));
            }
            // Same steps for model.gift in slot 2, driving giftSwitch.
            if ((dirtyFlags & 0x106L) != 0) {

                        if (model != null) {
                            // read model.gift
                            modelGift = model.getGift();
                        }
                        updateLiveDataRegistration(2, modelGift);


                        if (modelGift != null) {
                            // read model.gift.getValue()
                            modelGiftValueCast = modelGift.getValue();
                        }


                        // read safeUnbox(model.gift.getValue())
                        modelGiftValue = android.databinding.ViewDataBinding.safeUnbox(modelGiftValueCast);


                        // read safeUnbox(model.gift.getValue()) == true
                        modelGiftBooleanTrue = ((modelGiftValue) == (true));
            }
            // As with qrCode, a null coverImg keeps deleteBtn2 VISIBLE, and only an empty string
            // hides it.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (model != null) {
                        // read model.coverImg
                        modelCoverImg = model.getCoverImg();
                    }


                    // read model.coverImg.empty
                    modelCoverImgEmpty = (modelCoverImg) != null ? modelCoverImg.isEmpty() : false;
                if((dirtyFlags & 0x142L) != 0) {
                    if(modelCoverImgEmpty) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }


                    // read model.coverImg.empty ? View.GONE : View.VISIBLE
                    modelCoverImgEmptyViewGONEViewVISIBLE = ((modelCoverImgEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only coverImage and deleteBtn2 depend on coverImg, so a coverImg change (bit 0x40)
        // touches these two views alone.
        if ((dirtyFlags & 0x142L) != 0) {

                    com.alveno.business.model.viewmodel.ImageBinding.bindUpload_3_2(this.coverImage, modelCoverImg);
                this.deleteBtn2.setVisibility(modelCoverImgEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

                    this.deleteBtn.setVisibility(modelQrCodeEmptyViewGONEViewVISIBLE);
                    com.alveno.business.model.viewmodel.ImageBinding.bindUpload(this.image, modelQrCode);
        }
        if ((dirtyFlags & 0x106L) != 0) {

                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.giftSwitch, modelGiftBooleanTrue);
        }
        // Listeners are installed only on a full refresh; they read mModel each time they fire, so
        // replacing the model does not require setting them again.
        if ((dirtyFlags & 0x100L) != 0) {

                    android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.giftSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, giftSwitchandroidCheckedAttrChanged);
                    android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.state, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView8, modelSmsLabel);
        }
        // mboundView9 is set from model.sms here, while its inverse listener writes back into the
        // same LiveData.
        if ((dirtyFlags & 0x103L) != 0) {

                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, modelSmsBooleanTrue);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

                    TextViewBindingAdapter.setText(this.state, modelName);
        }
        if ((dirtyFlags & 0x112L) != 0) {

                    TextViewBindingAdapter.setText(this.time, modelEndtime);
        }
    }

    /**
     * Factory methods
     */
    @NonNull
    public static LayoutLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLiveSettingBinding>inflate(inflater, com.alveno.business.R.layout.layout_live_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding through bind, so
        // the tag check below applies.
        return bind(inflater.inflate(com.alveno.business.R.layout.layout_live_setting, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutLiveSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLiveSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, is
        // rejected with a RuntimeException that names the tag found.
        if (!"layout/layout_live_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLiveSettingBinding(bindingComponent, view);
    }
}
