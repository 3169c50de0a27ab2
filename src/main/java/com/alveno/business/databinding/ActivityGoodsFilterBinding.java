/*
 * Keeps the goods filter screen's text fields and a GoodsFilterModel in sync in both directions.
 * setModel stores the model and registers it for change callbacks. Each change reported through
 * onFieldChange sets one bit in mDirtyFlags, and executeBindings later takes and clears those bits
 * under the lock and copies only the affected values into the views. Edits made in the views flow
 * back through the InverseBindingListener fields, which write the new text into the model or into
 * one of its NameId members. The 0x100 bit, set only by invalidateAll, also attaches those
 * listeners as text watchers.
 */
package com.alveno.business.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alveno.business.model.bean.NameId;
import com.alveno.business.model.viewmodel.GoodsFilterModel;

/**
 * Holds one reference per view found in the inflated layout, the current model and the dirty bit
 * set; the view fields are filled once in the constructor and never reassigned.
 */
public class ActivityGoodsFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view is located by its id rather than by a binding tag, landing in slot 9 of the
        // array from mapBindings, which is why the constructor does not clear the tag of confirm
        // as it does for the other views.
        sViewsWithIds.put(2131296451, 9);
    }
    @NonNull
    public final TextView brandTv;
    @NonNull
    public final TextView categoryTv;
    @NonNull
    public final TextView confirm;
    /**
     * Cached between rebinds so the same click listener object is reused; setValue only swaps the
     * model it calls.
     */
    private OnClickListenerImpl mModelResetAndroidViewViewOnClickListener;
    @Nullable
    private GoodsFilterModel mModel;
    /**
     * Reads the brand view's current text and stores it as the brand's name; when the model or its
     * brand is null the edit is dropped, so text typed before a model is set never reaches any
     * model.
     */
    private InverseBindingListener brandTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(brandTv);
            GoodsFilterModel model = mModel;
            boolean flag = model != null;
            if(flag){
                NameId goodsBrand = model.getGoodsBrand();
                boolean flag1 = goodsBrand != null;
                if(flag1)
                    goodsBrand.setName(value);
            }
        }
    };
    /**
     * Same pattern as the brand listener, but writing into the category NameId.
     */
    private InverseBindingListener categoryTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(categoryTv);
            GoodsFilterModel model = mModel;
            boolean flag = model != null;
            if(flag){
                NameId category = model.getCategory();
                boolean flag1 = category != null;
                if(flag1)
                    category.setName(value);
            }
        }
    };
    /**
     * The style code is a plain model property, so unlike the NameId listeners there is only one
     * null check before writing.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(mboundView1);
            GoodsFilterModel model = mModel;
            boolean flag = model != null;
            if(flag){
                model.setStyleCode(value);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(mboundView2);
            GoodsFilterModel model = mModel;
            boolean flag = model != null;
            if(flag){
                model.setGoodsName(value);
            }
        }
    };
    private InverseBindingListener seasonTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(seasonTv);
            GoodsFilterModel model = mModel;
            boolean flag = model != null;
            if(flag){
                model.setSeason(value);
            }
        }
    };
    /**
     * Writes into the supplier NameId; a null supplier silently drops the edit.
     */
    private InverseBindingListener supplierTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(supplierTv);
            GoodsFilterModel model = mModel;
            boolean flag = model != null;
            if(flag){
                NameId supplier = model.getSupplier();
                boolean flag1 = supplier != null;
                if(flag1)
                    supplier.setName(value);
            }
        }
    };
    /**
     * Each listener reads mModel at callback time, so after setModel they write into the new model
     * without being attached again.
     */
    private InverseBindingListener yearTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(yearTv);
            GoodsFilterModel model = mModel;
            boolean flag = model != null;
            if(flag){
                model.setYear(value);
            }
        }
    };
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView seasonTv;
    @NonNull
    public final TextView supplierTv;
    @NonNull
    public final TextView yearTv;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x100 before the first executeBindings, which still refreshes everything because 0x100 is
     * part of every mask checked there.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to the base class is the number of observed field slots; slot 0 is the one
     * setModel registers the model in.
     */
    public ActivityGoodsFilterBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // mapBindings fills 10 slots: 0 is the root, 1 to 8 are views marked with binding tags,
        // and 9 is the view found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.brandTv = (TextView) bindings[3];
        // Clearing each binding tag after the view is captured frees the tag for other use; the
        // root gets its own tag back through setRootTag below.
        this.brandTv.setTag(null);
        this.categoryTv = (TextView) bindings[7];
        this.categoryTv.setTag(null);
        this.confirm = (TextView) bindings[9];
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.seasonTv = (TextView) bindings[6];
        this.seasonTv.setTag(null);
        this.supplierTv = (TextView) bindings[4];
        this.supplierTv.setTag(null);
        this.yearTv = (TextView) bindings[5];
        this.yearTv.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests touches all
        // of them.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits; because 0x100 lies in every mask of executeBindings, this
     * single bit forces every value to be read and written again and the text watchers to be
     * reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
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
     * Only the variable id 153 is handled, by casting to GoodsFilterModel, so an object of another
     * type passed with that id throws ClassCastException; any other id returns false and leaves
     * the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (153 == variableId) {
                setModel((GoodsFilterModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot 0 observer from the old model to the new one. Bit
     * 0x1 is part of every value mask, so all fields are re-read, and a null model clears every
     * text and the reset click listener. notifyPropertyChanged then tells observers of this
     * binding that the variable changed.
     */
    public void setModel(@Nullable GoodsFilterModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public GoodsFilterModel getModel() {
        return mModel;
    }

    /**
     * Slot 0 is the only registered slot, the model; returning true asks the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((GoodsFilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the model to one dirty bit, following the flag mapping at the
     * end of the class. fieldId 0 means the whole model changed and sets 0x1, which refreshes
     * everything. For example, 252 sets 0x2, which only the 0x103 mask contains, so only the style
     * code is re-read and written to mboundView1. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeModel(GoodsFilterModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change arriving while the views are
     * being written sets new bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStyleCode = null;
        java.lang.String modelYear = null;
        java.lang.String modelGoodsBrandName = null;
        NameId modelCategory = null;
        GoodsFilterModel model = mModel;
        java.lang.String modelSeason = null;
        java.lang.String modelCategoryName = null;
        java.lang.String modelGoodsName = null;
        java.lang.String modelSupplierName = null;
        NameId modelSupplier = null;
        NameId modelGoodsBrand = null;
        OnClickListenerImpl modelResetAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits; all model reads happen in this block before any view is
        // written below.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // The reset listener is rebuilt only when the model itself is replaced or on a
                // full invalidate; with a null model it stays null.
                if ((dirtyFlags & 0x101L) != 0) {
                        if(model != null){
                            // read model::reset
                            modelResetAndroidViewViewOnClickListener = (((mModelResetAndroidViewViewOnClickListener == null) ? (mModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mModelResetAndroidViewViewOnClickListener)).setValue(model));
                        }
                }
                if ((dirtyFlags & 0x103L) != 0) {


                        if (model != null) {
                                // read model.styleCode
                                modelStyleCode = model.getStyleCode();
                        }
                }
                // 0x181 combines the model, category and full-rebind bits; a null model or null
                // category gives a null name rather than an exception.
                if ((dirtyFlags & 0x181L) != 0) {


                                // read model.category
                                modelCategory = ((model != null) ? model.getCategory() : null);


                                // read model.category != null
                                boolean modelCategoryJavaLangObjectNull = false;
                                // read model.category
                                NameId modelCategory1 = null;
                                // read model.category.name
                                java.lang.String modelCategoryName1 = null;


                                modelCategoryJavaLangObjectNull = (modelCategory) != (null);
                                if (modelCategoryJavaLangObjectNull) {


                                    modelCategory1 = modelCategory;

                                        modelCategoryName1 = modelCategory1.getName();
                                }
                                modelCategoryName = modelCategoryName1;
                }
                // 0x111 adds the supplier bit; the null handling matches the category block.
                if ((dirtyFlags & 0x111L) != 0) {


                                // read model.supplier
                                modelSupplier = ((model != null) ? model.getSupplier() : null);


                                // read model.supplier != null
                                boolean modelSupplierJavaLangObjectNull = false;
                                // read model.supplier
                                NameId modelSupplier1 = null;
                                // read model.supplier.name
                                java.lang.String modelSupplierName1 = null;


                                modelSupplierJavaLangObjectNull = (modelSupplier) != (null);
                                if (modelSupplierJavaLangObjectNull) {


                                    modelSupplier1 = modelSupplier;

                                        modelSupplierName1 = modelSupplier1.getName();
                                }
                                modelSupplierName = modelSupplierName1;
                }
                if ((dirtyFlags & 0x105L) != 0) {


                        if (model != null) {
                                // read model.goodsName
                                modelGoodsName = model.getGoodsName();
                        }
                }
                // 0x109 adds the brand bit; the same two-level null check as for the category
                // applies.
                if ((dirtyFlags & 0x109L) != 0) {


                                // read model.goodsBrand
                                modelGoodsBrand = ((model != null) ? model.getGoodsBrand() : null);


                                // read model.goodsBrand != null
                                boolean modelGoodsBrandJavaLangObjectNull = false;
                                // read model.goodsBrand
                                NameId modelGoodsBrand1 = null;
                                // read model.goodsBrand.name
                                java.lang.String modelGoodsBrandName1 = null;


                                modelGoodsBrandJavaLangObjectNull = (modelGoodsBrand) != (null);
                                if (modelGoodsBrandJavaLangObjectNull) {


                                    modelGoodsBrand1 = modelGoodsBrand;

                                        modelGoodsBrandName1 = modelGoodsBrand1.getName();
                                }
                                modelGoodsBrandName = modelGoodsBrandName1;
                }
                if ((dirtyFlags & 0x121L) != 0) {


                        if (model != null) {
                                // read model.year
                                modelYear = model.getYear();
                        }
                }
                if ((dirtyFlags & 0x141L) != 0) {


                        if (model != null) {
                                // read model.season
                                modelSeason = model.getSeason();
                        }
                }
        }
        // Each write uses the same mask as the read that produced its value, so a view is never
        // given a value that was not read in this pass.
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.brandTv, modelGoodsBrandName);
        }
        // Watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.brandTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, brandTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.categoryTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, categoryTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.seasonTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, seasonTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.supplierTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, supplierTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.yearTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, yearTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.categoryTv, modelCategoryName);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelStyleCode);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelGoodsName);
        }
        // A null listener here, from a null model, removes any click handler from mboundView8
        // instead of leaving one that calls reset on null.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView8.setOnClickListener(modelResetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.seasonTv, modelSeason);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.supplierTv, modelSupplierName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.yearTv, modelYear);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to; replaced on each rebind through setValue.
         */
        private GoodsFilterModel value;
        /**
         * Returns null for a null model so the caller installs no click listener at all.
         */
        public OnClickListenerImpl setValue(GoodsFilterModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's reset.
            value.reset( arg0); 
        }
    }
	
    /**
     * Inflates through DataBindingUtil with the default binding component, honouring the given
     * parent and attach flag.
     */
    @NonNull
    public static ActivityGoodsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGoodsFilterBinding>inflate(inflater, com.alveno.business.R.layout.activity_goods_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root is not attached, then checks and binds it.
     */
    @NonNull
    public static ActivityGoodsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_goods_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry this layout's tag, which is only the case for a view inflated from
     * activity_goods_filter; any other view throws a RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityGoodsFilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_goods_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.styleCode
        flag 2 (0x4L): model.goodsName
        flag 3 (0x8L): model.goodsBrand
        flag 4 (0x10L): model.supplier
        flag 5 (0x20L): model.year
        flag 6 (0x40L): model.season
        flag 7 (0x80L): model.category
        flag 8 (0x100L): null
    flag mapping end*/
}
