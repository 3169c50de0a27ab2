/*
 * Binds the activity_modify_price layout to a ModifyPriceModel. It caches the layout's views and
 * shows the model's count, goods count, final price and total price, along with the customer
 * Account's header image, name, level, phone and discount. It hides mboundView1 when the model has
 * no Account. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under a lock, recomputes only the values whose
 * bits are set and pushes them into the views. The model and its current Account are observed
 * through registration slots 0 and 1, so edits to either land in the same dirty mask.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.ModifyPriceModel;

public class ActivityModifyPriceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and placed in slots
        // 11 to 14 of the bindings array, after the bound views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_all, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.operation, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkAll;
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.alveno.business.widget.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.alveno.business.widget.LineTextView mboundView9;
    @NonNull
    public final android.widget.LinearLayout operation;
    // variables
    @Nullable
    private ModifyPriceModel mModel;

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll replaces the mask with 0x100.
     */
    private long mDirtyFlags = -1L;
    public ActivityModifyPriceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: slot 0 for the model and slot 1 for its Account,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree into 15 slots; each cast below relies on the layout keeping the same
        // view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.checkAll = (android.widget.CheckBox) bindings[11];
        this.confirm = (android.widget.Button) bindings[14];
        this.listView = (android.widget.ListView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its binding tag cleared once mapped; checkAll, confirm, listView and
        // operation, found by id, are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.alveno.business.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.alveno.business.widget.LineTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.operation = (android.widget.LinearLayout) bindings[13];
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values, or the defaults
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so on its own it forces every value to be recomputed and every view rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model variable id is accepted; any other id returns false so the caller knows
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable "model"
        if (153 == variableId) {
            setModel((ModifyPriceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ModifyPriceModel Model) {
        // Moves the slot 0 listener from the previous model to the new one, or drops it for null,
        // so property changes on the old model stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so setting a new model, including
            // null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its model changed, then only schedules the
        // rebind instead of running it here.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public ModifyPriceModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; true asks the base class to schedule a rebind, false
        // leaves everything as is.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ModifyPriceModel) object, fieldId);
            case 1 :
                return onChangeModelCust((com.alveno.business.model.bean.Account) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit. Id 0 means every property changed and marks 0x1,
     * which every mask in executeBindings includes; an unknown id returns false and leaves the
     * mask unchanged.
     */
    private boolean onChangeModel(ModifyPriceModel Model, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.finalPrice
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.goodsCount
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.totalPrice
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.count
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the Account in slot 1. Phone, discount and header image have no bit of their
     * own, so they are redrawn only on id 0 here (0x2), a whole-model change (0x1) or
     * invalidateAll.
     */
    private boolean onChangeModelCust(com.alveno.business.model.bean.Account ModelCust, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.cust.name
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.cust.custlevel
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one model even if setModel runs meanwhile.
        // Every local below keeps its default (null, 0 or false) when the model or its Account is
        // null.
        ModifyPriceModel model = mModel;
        java.lang.String modelCustPhone = null;
        com.alveno.business.model.bean.Account modelCust = null;
        java.lang.String modelCustDiscount = null;
        java.lang.String modelCountJavaLangString = null;
        java.lang.String modelTotalPriceJavaLangString = null;
        boolean modelCustJavaLangObjectNull = false;
        java.lang.String modelGoodsCountJavaLangString = null;
        java.lang.String modelCustName = null;
        java.lang.String modelFinalPriceJavaLangString = null;
        int modelCustJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelGoodsCount = 0;
        int modelCount = 0;
        float modelFinalPrice = 0;
        float modelTotalPrice = 0;
        java.lang.String modelCustHeadimg = null;
        java.lang.String modelCustLevel = null;

        // 0x1ff covers the bits 0x1 through 0x100; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a goodsCount change sets only 0x8. Since 0x8 & 0x109 is non-zero, this
            // block rebuilds the text, while 0x8 & 0x105, 0x121, 0x111 and 0x1c3 are all zero, so
            // only mboundView8 is rewritten below.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (model != null) {
                        // read model.goodsCount
                        modelGoodsCount = model.getGoodsCount();
                    }


                    // read (("共" + model.goodsCount) + "件商品")
                modelGoodsCountJavaLangString = (("共" + modelGoodsCount) + "件商品");
            }
            // The float is joined to the ￥ sign by string concatenation, so 12.5f gives ￥12.5, and
            // a null model gives ￥0.0.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (model != null) {
                        // read model.finalPrice
                        modelFinalPrice = model.getFinalPrice();
                    }


                    // read ("￥" + model.finalPrice)
                modelFinalPriceJavaLangString = ("￥" + modelFinalPrice);
            }
            // Concatenation with the empty string turns the int into text, so a null model shows
            // 0.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }


                    // read ("" + model.count)
                modelCountJavaLangString = ("" + modelCount);
            }
            // Same as finalPrice, but driven by bit 0x10 and shown in mboundView9.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (model != null) {
                        // read model.totalPrice
                        modelTotalPrice = model.getTotalPrice();
                    }


                    // read ("￥" + model.totalPrice)
                modelTotalPriceJavaLangString = ("￥" + modelTotalPrice);
            }
            // 0x1c3 gathers every bit that can change which Account is read or what it shows:
            // model, cust, name, custlevel and all.
            if ((dirtyFlags & 0x1c3L) != 0) {

                    if (model != null) {
                        // read model.cust
                        modelCust = model.getCust();
                    }
                    // Re-registers slot 1 on each pass through here, moving the listener to the
                    // Account the model now holds, or removing it when there is none; this is how
                    // a replaced Account starts being observed.
                    updateRegistration(1, modelCust);


                    // Phone, discount, header image and visibility depend only on the model, the
                    // whole Account or invalidateAll (0x103), not on the name or level bits.
                    if ((dirtyFlags & 0x103L) != 0) {

                        if(modelCust != null) {
                            // read model.cust.phone
                            modelCustPhone = modelCust.getPhone();
                            // read model.cust.discount
                            modelCustDiscount = modelCust.getDiscount();
                            // read model.cust.headimg
                            modelCustHeadimg = modelCust.getHeadimg();
                        }

                            // read (model.cust) == (null)
                            modelCustJavaLangObjectNull = (modelCust) == (null);
                            if(modelCustJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }


                            // read (model.cust) == (null) ? View.GONE : View.VISIBLE
                            modelCustJavaLangObjectNullViewGONEViewVISIBLE = ((modelCustJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // Level is reread on its own bit 0x80 or on a model, Account or full refresh.
                    if((dirtyFlags & 0x183L) != 0) {

                        if(modelCust != null) {
                            // read model.cust.custlevel
                            modelCustLevel = modelCust.getCustlevel();
                        }
                    }
                    // Name is reread on its own bit 0x40 or on a model, Account or full refresh.
                    if((dirtyFlags & 0x143L) != 0) {

                        if(modelCust != null) {
                            // read model.cust.name
                            modelCustName = modelCust.getName();
                        }
                    }
            }
        }
        // With no Account, mboundView1 becomes GONE and bindHeader and the phone and discount
        // views are given null.
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView1.setVisibility(modelCustJavaLangObjectNullViewGONEViewVISIBLE);
            com.alveno.business.model.viewmodel.ImageBinding.bindHeader(this.mboundView2, modelCustHeadimg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCustPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCustDiscount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelCountJavaLangString);
        }
        // Name and level are written separately so a change to one does not rewrite the other.
        if ((dirtyFlags & 0x143L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCustName);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCustLevel);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelFinalPriceJavaLangString);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelGoodsCountJavaLangString);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTotalPriceJavaLangString);
        }
    }

    @NonNull
    public static ActivityModifyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityModifyPriceBinding)android.databinding.DataBindingUtil.<ActivityModifyPriceBinding>inflate(inflater, com.alveno.business.R.layout.activity_modify_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_modify_price, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPriceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPriceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails fast with RuntimeException
        // before any slot is cast.
        if (!"layout/activity_modify_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPriceBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: model
        0x2L: model.cust
        0x4L: model.finalPrice
        0x8L: model.goodsCount
        0x10L: model.totalPrice
        0x20L: model.count
        0x40L: model.cust.name
        0x80L: model.cust.custlevel
        0x100L: all (invalidateAll)
        0x200L: model.cust == null is false
        0x400L: model.cust == null is true
    flag mapping end*/
}
