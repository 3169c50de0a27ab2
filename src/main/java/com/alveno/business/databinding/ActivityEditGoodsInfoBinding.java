/*
 * Binds a FastOrderItemModel to the edit-goods layout in both directions. executeBindings copies
 * bar code, category, price, number and discount into the views, and five text watchers push user
 * edits back through the model's setters. The model sits in observable slot 0, so its property
 * changes reach onFieldChange, which turns each field id into one bit of mDirtyFlags; setModel and
 * invalidateAll set bits as well. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose mask matches, and the reduce and add views get
 * click listeners that call back into the model.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.FastOrderItemModel;

public class ActivityEditGoodsInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with no bound expression are found by id rather than by tag: cancel and confirm land
     * in slots 9 and 10 of the 11-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    // views
    @NonNull
    public final TextView cancel;
    @NonNull
    public final EditText categoryEdit;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final EditText discount;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private FastOrderItemModel mModel;
    // listeners
    private OnClickListenerImpl mModelReduceAndroidViewViewOnClickListener;
    /**
     * Both click adapters are cached: each is created on the first bind with a non-null model, and
     * later binds point it at the current model with setValue instead of allocating a new one.
     */
    private OnClickListenerImpl1 mModelAddAndroidViewViewOnClickListener;
    /**
     * Runs through the text watcher that executeBindings attaches on a full refresh; an edit made
     * while no model is set is dropped.
     */
    private InverseBindingListener categoryEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.category
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(categoryEdit);
            // localize variables for thread safety
            FastOrderItemModel model = mModel;
            if (model != null) {
                model.setCategory(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener discountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.discount
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(discount);
            // localize variables for thread safety
            FastOrderItemModel model = mModel;
            if (model != null) {
                model.setDiscount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.barCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            FastOrderItemModel model = mModel;
            if (model != null) {
                model.setBarCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.price
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            FastOrderItemModel model = mModel;
            if (model != null) {
                model.setPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // parses the edited text into model.number, keeping the old value on failure
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            FastOrderItemModel model = mModel;
            if (model != null) {
                // For example, text "12" stores 12, while empty or non-numeric text hands
                // model.getNumber() back, so number stays as it was.
                model.setNumber(ActivityEditGoodsInfoBinding.parse(callbackArg_0, model.getNumber()));
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40. Bit map
     * used by onFieldChange and executeBindings: 0x1 new model or field 0, 0x2 bar code, 0x4
     * category, 0x8 price, 0x10 number, 0x20 discount, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGoodsInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; slot 0 holds the model.
        super(bindingComponent, root, 1);
        // Tagged views go to their tag index, and the ids in sViewsWithIds fill slots 9 and 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[9];
        this.categoryEdit = (EditText) bindings[2];
        // Each bound view's tag is cleared once the view is captured, so the tag no longer carries
        // the binding marker.
        this.categoryEdit.setTag(null);
        this.confirm = (TextView) bindings[10];
        this.discount = (EditText) bindings[7];
        this.discount.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is in every mask that executeBindings tests,
                // so any other pending bit is redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a model change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 153 is taken, as the model; any other id returns false so the caller
        // knows nothing was set.
        if (153 == variableId) {
            setModel((FastOrderItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FastOrderItemModel Model) {
        // Registering before storing the field is what routes the new model's later property
        // changes into onFieldChange through slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new model refreshes all views and also
            // rebinds the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public FastOrderItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((FastOrderItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(FastOrderItemModel Model, int fieldId) {
        // Field id 0 sets the model bit and refreshes everything; each id below sets one bit that
        // only its own view mask tests, so one property change touches one view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unknown field id returns false, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass later instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelDiscountEmpty = false;
        java.lang.String modelCategory = null;
        java.lang.String modelDiscount = null;
        java.lang.String modelBarCode = null;
        int modelNumber = 0;
        java.lang.String modelPrice = null;
        com.alveno.business.model.itemmodel.FastOrderItemModel model = mModel;
        java.lang.String modelNumberJavaLangString = null;
        java.lang.String mboundView8AndroidStringStringModelDiscountExt = null;
        OnClickListenerImpl modelReduceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelAddAndroidViewViewOnClickListener = null;

        // 0x7f covers the model bit, the five property bits and the full-refresh bit. For example,
        // a price change alone (0x8) matches only mask 0x49, so only mboundView3 is reset.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model every local keeps its default: null texts, number 0 and no
                    // listeners.
                    if (model != null) {
                        // read model.discount
                        modelDiscount = model.getDiscount();
                    }
                        // read model.discount.isEmpty()
                        modelDiscountEmpty = (modelDiscount != null) && (modelDiscount.isEmpty());
                    // A null discount counts as not empty, so it still gets the non-empty suffix
                    // text; only an empty string clears the suffix in mboundView8.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelDiscountEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // read model.discount.isEmpty() ? "" : "折"
                mboundView8AndroidStringStringModelDiscountExt = ((modelDiscountEmpty) ? ("") : ("折"));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.category
                        modelCategory = model.getCategory();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.price
                        modelPrice = model.getPrice();
                    }
            }
            // Listeners are rebound only for a new model or a full refresh, never for a single
            // property change.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model::reduce and model::add
                        modelReduceAndroidViewViewOnClickListener = (((mModelReduceAndroidViewViewOnClickListener == null) ? (mModelReduceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelReduceAndroidViewViewOnClickListener).setValue(model));
                        modelAddAndroidViewViewOnClickListener = (((mModelAddAndroidViewViewOnClickListener == null) ? (mModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelAddAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // The number is shown by string concatenation: 3 becomes "3", and with no model the
            // field shows "0".
            if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.number
                    modelNumber = model.getNumber();
                }


                        // read ("") + (model.number)
                        modelNumberJavaLangString = ("") + (modelNumber);
            }
            if ((dirtyFlags & 0x43L) != 0) {

                if (model != null) {
                    // read model.barCode
                    modelBarCode = model.getBarCode();
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryEdit, modelCategory);
        }
        // Watchers are attached only when 0x40 is set, which the constructor guarantees for the
        // first pass; later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The discount text and its suffix share the 0x61 mask, so they always change
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discount, modelDiscount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringStringModelDiscountExt);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBarCode);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPrice);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // With no model both locals stay null, so the reduce and add views lose their click
            // listeners.
            this.mboundView4.setOnClickListener(modelReduceAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(modelAddAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNumberJavaLangString);
        }
    }
    @NonNull
    public static ActivityEditGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it, using the
        // component given, which may be null.
        return (ActivityEditGoodsInfoBinding)DataBindingUtil.<ActivityEditGoodsInfoBinding>inflate(inflater, R.layout.activity_edit_goods_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_edit_goods_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGoodsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoodsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/activity_edit_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGoodsInfoBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to model.reduce; setValue returns null for a null model, so the view then
     * gets no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FastOrderItemModel value;
        public OnClickListenerImpl setValue(FastOrderItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.reduce(view)
            ;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards the click to model.add.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FastOrderItemModel value;
        public OnClickListenerImpl1 setValue(FastOrderItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.add(view)
            ;
        }
    }
}
