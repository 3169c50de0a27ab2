/*
 * Drives a popup of five date-range choices from a DateChooseModel. Five TextViews each follow one
 * of the today, week, month, year and customize flags: they are colored colorInputUnderLine when
 * the flag is true and colorText otherwise, and they share one click listener that passes the
 * clicked view to model.onClick. setModel and the model's property-change callbacks set bits in
 * mDirtyFlags and ask for a rebind; executeBindings takes and clears the bits under the object
 * lock and updates only the views they cover. Bit 0x1 marks a new model, 0x2 to 0x20 mark one flag
 * each, and 0x40 marks a full refresh.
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

public class PopupChooseDateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root of the popup; mboundView1 to mboundView5 follow today, week, month, year and customize
     * in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Null until setModel is called; a null model leaves the views with no click listener and all
     * colored colorText.
     */
    @Nullable
    private com.alveno.business.model.viewmodel.DateChooseModel mModel;
    /**
     * Created on the first binding to a non-null model, then reused by pointing it at each later
     * model through setValue.
     */
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    public PopupChooseDateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observer slot 0 for the model registered by setModel.
        super(bindingComponent, root, 1);
        // Six entries, indexes 0 to 5, one per field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The five choice views share one listener that receives the clicked view, and these tags,
        // "0" to "4", are the only value set here that tells them apart.
        this.mboundView1.setTag("0");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag("1");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("2");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("3");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("4");
        setRootTag(root);
        // Queues the first full pass so listeners and colors are applied before the popup is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 is in every mask executeBindings tests (0x7f,
                // 0x41, 0x43, 0x45, 0x49, 0x51, 0x61), so other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the "model" variable
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.DateChooseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.DateChooseModel Model) {
        // Puts the model in observer slot 0, in place of any earlier one, so its property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes the listener and all five colors.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.DateChooseModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and always holds the DateChooseModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.DateChooseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.DateChooseModel Model, int fieldId) {
        // all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.today
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.week
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.month
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.year
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.customize
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to other properties of the model need no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock lets changes that arrive during the view
            // updates set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCustomize = false;
        android.view.View.OnClickListener modelOnClickAndroidViewViewOnClickListener = null;
        boolean modelYear = false;
        int mboundView5AndroidColorModelCustomizeBooleanTrueTextColorColorInputUnderLineTextColorColorText = 0;
        com.alveno.business.model.viewmodel.DateChooseModel model = mModel;
        boolean modelMonth = false;
        int mboundView1AndroidColorModelTodayBooleanTrueTextColorColorInputUnderLineTextColorColorText = 0;
        boolean modelToday = false;
        int mboundView4AndroidColorModelYearBooleanTrueTextColorColorInputUnderLineTextColorColorText = 0;
        int mboundView2AndroidColorModelWeekBooleanTrueTextColorColorInputUnderLineTextColorColorText = 0;
        boolean modelWeek = false;
        int mboundView3AndroidColorModelMonthBooleanTrueTextColorColorInputUnderLineTextColorColorText = 0;

        // 0x7f is the union of all seven change bits.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x41 is a new model (0x1) or a full refresh (0x40); a flag change alone never
                // replaces the listener.
                if ((dirtyFlags & 0x41L) != 0) {


                        // read (model) != null
                        boolean modelNotNull = false;
                        // read model != null ? model.onClick(view) : null
                        android.view.View.OnClickListener modelOnClickAndroidViewViewOnClickListenerJavaLangObjectNullModelOnClickAndroidViewViewOnClickListener = null;


                        modelNotNull = (model) != (null);
                        if (modelNotNull) {
                                // The cached listener is created once, pointed at the current
                                // model, and returned by setValue, which gives back the listener
                                // itself whenever the model is non-null.
                                modelOnClickAndroidViewViewOnClickListenerJavaLangObjectNullModelOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model);
                        }


                        // read model != null ? model.onClick(view) : null
                        modelOnClickAndroidViewViewOnClickListener = ((modelNotNull) ? (modelOnClickAndroidViewViewOnClickListenerJavaLangObjectNullModelOnClickAndroidViewViewOnClickListener) : ((android.view.View.OnClickListener) (null)));
                }
                // 0x45 combines a new model (0x1), a week change (0x4) and a full refresh (0x40).
                if ((dirtyFlags & 0x45L) != 0) {


                        // Each flag stays false when the model is null, so every view falls back
                        // to colorText.
                        if (model != null) {
                            // read model.week
                            modelWeek = model.getWeek();
                        }
                        if((dirtyFlags & 0x45L) != 0) {
                            if(modelWeek) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        if ((dirtyFlags & 0x45L) != 0) {

                                // read model.week ? @color/colorInputUnderLine : @color/colorText
                                mboundView2AndroidColorModelWeekBooleanTrueTextColorColorInputUnderLineTextColorColorText = ((modelWeek) ? (getColorFromResource(mboundView2, R.color.colorInputUnderLine)) : (getColorFromResource(mboundView2, R.color.colorText)));
                        }
                }
                // 0x51 combines a new model (0x1), a year change (0x10) and a full refresh (0x40).
                if ((dirtyFlags & 0x51L) != 0) {


                        if (model != null) {
                            // read model.year
                            modelYear = model.getYear();
                        }
                        if((dirtyFlags & 0x51L) != 0) {
                            if(modelYear) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        if ((dirtyFlags & 0x51L) != 0) {

                                // read model.year ? @color/colorInputUnderLine : @color/colorText
                                mboundView4AndroidColorModelYearBooleanTrueTextColorColorInputUnderLineTextColorColorText = ((modelYear) ? (getColorFromResource(mboundView4, R.color.colorInputUnderLine)) : (getColorFromResource(mboundView4, R.color.colorText)));
                        }
                }
                // 0x43 combines a new model (0x1), a today change (0x2) and a full refresh (0x40).
                if ((dirtyFlags & 0x43L) != 0) {


                        if (model != null) {
                            // read model.today
                            modelToday = model.getToday();
                        }
                        if((dirtyFlags & 0x43L) != 0) {
                            if(modelToday) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        if ((dirtyFlags & 0x43L) != 0) {

                                // read model.today ? @color/colorInputUnderLine : @color/colorText
                                mboundView1AndroidColorModelTodayBooleanTrueTextColorColorInputUnderLineTextColorColorText = ((modelToday) ? (getColorFromResource(mboundView1, R.color.colorInputUnderLine)) : (getColorFromResource(mboundView1, R.color.colorText)));
                        }
                }
                // 0x49 combines a new model (0x1), a month change (0x8) and a full refresh (0x40).
                if ((dirtyFlags & 0x49L) != 0) {


                        if (model != null) {
                            // read model.month
                            modelMonth = model.getMonth();
                        }
                        if((dirtyFlags & 0x49L) != 0) {
                            if(modelMonth) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        if ((dirtyFlags & 0x49L) != 0) {

                                // read model.month ? @color/colorInputUnderLine : @color/colorText
                                mboundView3AndroidColorModelMonthBooleanTrueTextColorColorInputUnderLineTextColorColorText = ((modelMonth) ? (getColorFromResource(mboundView3, R.color.colorInputUnderLine)) : (getColorFromResource(mboundView3, R.color.colorText)));
                        }
                }
                // 0x61 combines a new model (0x1), a customize change (0x20) and a full refresh
                // (0x40).
                if ((dirtyFlags & 0x61L) != 0) {


                        if (model != null) {
                            // read model.customize
                            modelCustomize = model.getCustomize();
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(modelCustomize) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        if ((dirtyFlags & 0x61L) != 0) {

                                // read model.customize ? @color/colorInputUnderLine : @color/colorText
                                mboundView5AndroidColorModelCustomizeBooleanTrueTextColorColorInputUnderLineTextColorColorText = ((modelCustomize) ? (getColorFromResource(mboundView5, R.color.colorInputUnderLine)) : (getColorFromResource(mboundView5, R.color.colorText)));
                        }
                }
        }
        // All five choice views get the same listener, or all lose it when the model is null.
        if ((dirtyFlags & 0x41L) != 0) {

                this.mboundView1.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        // Example: a change to today alone leaves flags at 0x2. That passes 0x43 but not 0x41 or
        // the other color masks, so only mboundView1 is recolored and the listener is left in
        // place.
        if ((dirtyFlags & 0x43L) != 0) {

                this.mboundView1.setTextColor(mboundView1AndroidColorModelTodayBooleanTrueTextColorColorInputUnderLineTextColorColorText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                this.mboundView2.setTextColor(mboundView2AndroidColorModelWeekBooleanTrueTextColorColorInputUnderLineTextColorColorText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                this.mboundView3.setTextColor(mboundView3AndroidColorModelMonthBooleanTrueTextColorColorInputUnderLineTextColorColorText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                this.mboundView4.setTextColor(mboundView4AndroidColorModelYearBooleanTrueTextColorColorInputUnderLineTextColorColorText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.mboundView5.setTextColor(mboundView5AndroidColorModelCustomizeBooleanTrueTextColorColorInputUnderLineTextColorColorText);
        }
    }

    @NonNull
    public static PopupChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the popup layout and returns a binding for it, optionally
        // attached to root.
        return (PopupChooseDateBinding) DataBindingUtil.inflate(inflater, R.layout.popup_choose_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupChooseDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.popup_choose_date, null, false), bindingComponent);
    }

    @NonNull
    public static PopupChooseDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupChooseDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including one with no tag, is rejected with
        // a RuntimeException.
        if (!"layout/popup_choose_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupChooseDateBinding(bindingComponent, view);
    }

    /**
     * One listener instance serves all five views and forwards each click to whichever model it
     * was last given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.viewmodel.DateChooseModel value;
        public OnClickListenerImpl setValue(com.alveno.business.model.viewmodel.DateChooseModel value) {
            this.value = value;
            // Returns null for a null model, so the caller gets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged; executeBindings hands out this listener
            // only after setValue with a non-null model.
            this.value.onClick(arg0);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
