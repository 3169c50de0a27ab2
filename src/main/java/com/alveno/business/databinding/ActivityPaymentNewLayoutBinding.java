/*
 * Binds the payment screen layout to a PaymentModel. It pushes model values into view visibility,
 * text and checked state, and it copies edits of the remark field and the common-type radio button
 * back into the model. A long of dirty bits records what changed: setModel, invalidateAll and the
 * change handlers for the four observed objects (the model, its coupon, its customer and that
 * customer's account) set bits. executeBindings then snapshots and clears those bits, reads only
 * the model properties whose bits are set and updates only the views that depend on them. The
 * customer and its account feed two included layout bindings, which are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.Account;
import com.alveno.business.model.itemmodel.ItemCoupon;
import com.alveno.business.model.viewmodel.PaymentModel;
import com.alveno.business.widget.AutoGridView;
import com.alveno.business.widget.AutoHorizontalRecyclerView;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.LineTextView;

public class ActivityPaymentNewLayoutBinding extends ViewDataBinding {

    /**
     * Describes the two layouts included inside the view at binding index 1; their bindings land
     * at slots 24 and 25 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots 26 to 43, the views reached by ID rather than by tag; no
     * model expression is bound to any of them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, new String[] {"item_customer_detail_layout", "item_customer_debt_detail_layout"}, new int[] {24, 25}, new int[] {com.alveno.business.R.layout.item_customer_detail_layout, com.alveno.business.R.layout.item_customer_debt_detail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 26);
        sViewsWithIds.put(R.id.backBtn, 27);
        sViewsWithIds.put(R.id.finish_btn, 28);
        sViewsWithIds.put(android.support.design.R.id.content, 29);
        sViewsWithIds.put(R.id.textView5, 30);
        sViewsWithIds.put(R.id.textView9, 31);
        sViewsWithIds.put(R.id.textView11, 32);
        sViewsWithIds.put(R.id.lineTextView, 33);
        sViewsWithIds.put(R.id.usePoint, 34);
        sViewsWithIds.put(R.id.useCoupon, 35);
        sViewsWithIds.put(R.id.textView13, 36);
        sViewsWithIds.put(R.id.guideHeadRecycler, 37);
        sViewsWithIds.put(R.id.textView14, 38);
        sViewsWithIds.put(R.id.guideList, 39);
        sViewsWithIds.put(R.id.radio_group_pay_type, 40);
        sViewsWithIds.put(R.id.bottom_layout, 41);
        sViewsWithIds.put(R.id.tv1, 42);
        sViewsWithIds.put(R.id.confirm_btn, 43);
    }

    /**
     * Current model, possibly null; when it is null every read in executeBindings falls back to
     * false, null or the matching default visibility.
     */
    @Nullable
    private PaymentModel mModel;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final AutoListView backGoodsListView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button confirmBtn;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final TextView finishBtn;
    @NonNull
    public final AutoListView goodsList;
    @NonNull
    public final AutoHorizontalRecyclerView guideHeadRecycler;
    @NonNull
    public final AutoListView guideList;
    @NonNull
    public final LineTextView lineTextView;
    /**
     * Included layout binding that receives model.cust as its item.
     */
    @Nullable
    private final ItemCustomerDetailLayoutBinding custDetailBinding;
    /**
     * Included layout binding that receives the account of model.cust as its item.
     */
    @Nullable
    private final ItemCustomerDebtDetailLayoutBinding custDebtDetailBinding;
    @NonNull
    public final TextView modifyPriceText;
    @NonNull
    public final AutoGridView payTypeGrid;
    @NonNull
    public final AutoListView payTypeList;
    @NonNull
    public final RadioButton radioBtnCombineType;
    @NonNull
    public final RadioButton radioBtnCommonType;
    @NonNull
    public final RadioGroup radioGroupPayType;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView20;
    /**
     * textView21 takes its visibility from hasLeftPrice and its text from the left-price
     * expression, and each is written under a different dirty mask.
     */
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final ConstraintLayout useCoupon;
    @NonNull
    public final Button useLeftPriceBtn;
    @NonNull
    public final ConstraintLayout usePoint;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Remark EditText, bound both ways: model.remark is written into it, and the remark listener
     * copies user edits back into the model.
     */
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final ConstraintLayout mboundView15;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LineTextView mboundView23;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // 备注输入
    private InverseBindingListener remarkContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings on each edit of the remark
        // field, and copies the current text into the model.
        @Override
        public void onChange() {
            // Inverse of model.remark
            //         is model.setRemark((java.lang.String) callbackArg_0)
            String modelRemark = TextViewBindingAdapter.getTextString(mboundView10);
            // model
            PaymentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // With no model bound, the edit is dropped rather than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setRemark(((String) (modelRemark)));
            }
        }
    };
    /**
     * Two-way listener for the common-type radio button. That button shows the negation of
     * combineType, so its checked state is inverted before it is written; checking it (isChecked
     * true) calls setCombineType(false).
     */
    private InverseBindingListener radioBtnCommonTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.combineType
            //         is model.setCombineType((boolean) callbackArg_0)
            boolean modelCombineType = radioBtnCommonType.isChecked();
            // model
            PaymentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // As with the remark, the new checked state is dropped when no model is bound.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCombineType(!(modelCombineType));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * single full-rebind bit 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to the superclass is the number of observed local fields, ids 0 to 3, that
     * onFieldChange dispatches on.
     */
    public ActivityPaymentNewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Collects the 44 views and included bindings into one array. Indices 0 to 25 are found
        // through tags and includes, and 26 to 43 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[27];
        this.backGoodsListView = (AutoListView) bindings[4];
        // Views found by tag have the tag cleared once mapped; the ID-only views assigned below
        // keep theirs.
        this.backGoodsListView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[41];
        this.confirmBtn = (Button) bindings[43];
        this.content = (ScrollView) bindings[29];
        this.finishBtn = (TextView) bindings[28];
        this.goodsList = (AutoListView) bindings[7];
        this.goodsList.setTag(null);
        this.guideHeadRecycler = (AutoHorizontalRecyclerView) bindings[37];
        this.guideList = (AutoListView) bindings[39];
        this.lineTextView = (LineTextView) bindings[33];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        // The include slots hold binding objects rather than views; registering them as contained
        // ties them to this binding.
        this.custDetailBinding = (ItemCustomerDetailLayoutBinding) bindings[24];
        setContainedBinding(this.custDetailBinding);
        this.custDebtDetailBinding = (ItemCustomerDebtDetailLayoutBinding) bindings[25];
        setContainedBinding(this.custDebtDetailBinding);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (LineTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.modifyPriceText = (TextView) bindings[6];
        this.modifyPriceText.setTag(null);
        this.payTypeGrid = (AutoGridView) bindings[13];
        this.payTypeGrid.setTag(null);
        this.payTypeList = (AutoListView) bindings[14];
        this.payTypeList.setTag(null);
        this.radioBtnCombineType = (RadioButton) bindings[12];
        this.radioBtnCombineType.setTag(null);
        this.radioBtnCommonType = (RadioButton) bindings[11];
        this.radioBtnCommonType.setTag(null);
        this.radioGroupPayType = (RadioGroup) bindings[40];
        this.textView11 = (TextView) bindings[32];
        this.textView13 = (TextView) bindings[36];
        this.textView14 = (TextView) bindings[38];
        this.textView20 = (TextView) bindings[16];
        this.textView20.setTag(null);
        this.textView21 = (TextView) bindings[17];
        this.textView21.setTag(null);
        this.textView5 = (TextView) bindings[30];
        this.textView6 = (TextView) bindings[3];
        this.textView6.setTag(null);
        this.textView9 = (TextView) bindings[31];
        this.titleLayout = (LinearLayout) bindings[26];
        this.tv1 = (TextView) bindings[42];
        this.tv2 = (TextView) bindings[22];
        this.tv2.setTag(null);
        this.useCoupon = (ConstraintLayout) bindings[35];
        this.useLeftPriceBtn = (Button) bindings[19];
        this.useLeftPriceBtn.setTag(null);
        this.usePoint = (ConstraintLayout) bindings[34];
        // Stores this binding on the root view; invalidateAll then schedules the first full bind
        // so the views show the model before any change notification arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x20000 appears in every mask
        // executeBindings tests. That one bit refreshes all model-driven views, and it is the only
        // bit that attaches the two inverse listeners.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Each include keeps its own dirty state, so each is invalidated separately before a
        // single rebind is requested.
        custDetailBinding.invalidateAll();
        custDebtDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either include still has dirty bits; the flags
        // are read under the same lock that guards their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (custDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (custDebtDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 153 is the only id this binding accepts; any other id leaves it unchanged
        // and returns false so the caller can tell the variable was not handled.
        if (153 == variableId) {
            setModel((PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PaymentModel Model) {
        // Moves observation of local field 1 to the new model so its property notifications reach
        // onChangeModel; the previous model stops being observed.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is part of every model-dependent mask, so swapping the model re-reads all
            // its properties. Only the listener attachment, tied to 0x20000 alone, is not
            // repeated.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its variable 153 changed.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public PaymentModel getModel() {
        return mModel;
    }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            custDetailBinding.setLifecycleOwner(lifecycleOwner);
        custDebtDetailBinding.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the customer's account, 1 the
        // model, 2 the coupon, 3 the customer. Returning true marks a rebind as needed; false
        // ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCustAccount((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 1 :
                return onChangeModel((com.alveno.business.model.viewmodel.PaymentModel) object, fieldId);
            case 2 :
                return onChangeModelCouponInfo((com.alveno.business.model.itemmodel.ItemCoupon) object, fieldId);
            case 3 :
                return onChangeModelCust((com.alveno.business.model.bean.Account) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCustAccount(com.alveno.business.model.bean.Account.Balance ModelCustAccount, int fieldId) {
        // Only a notification for field id 0, meaning all properties, counts here. It sets bit
        // 0x1, which re-feeds the account into custDebtDetailBinding but does not reset
        // custDetailBinding's item, because that item's mask 0x2000a lacks this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.PaymentModel Model, int fieldId) {
        // Each property id maps to one dirty bit that only the dependent views test. For example,
        // id 92 sets 0x8000, which appears only in mask 0x28002, so only the final-price text in
        // tv2 is refreshed. Ids 49 and 56 reuse the coupon bit 0x4 and the customer bit 0x8, so
        // they re-read couponInfo or cust.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCouponInfo(com.alveno.business.model.itemmodel.ItemCoupon ModelCouponInfo, int fieldId) {
        // A coupon change sets 0x4, which only mask 0x20006 tests, so just the coupon name in
        // mboundView9 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCust(com.alveno.business.model.bean.Account ModelCust, int fieldId) {
        // A customer change sets 0x8, which re-reads model.cust and its account and re-feeds both
        // included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, and the rest of the method works on the
        // local copy. A change arriving while views are being updated therefore sets fresh bits
        // for the next pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The locals below start at the values a null model produces; each is overwritten only
        // when its mask is dirty.
        PaymentModel model = mModel;
        int modelBackVisibleViewVISIBLEViewGONE = 0;
        Account.Balance modelCustAccount = null;
        Account modelCust = null;
        String modelRemark = null;
        String modelTotalPriceJavaLangString = null;
        String modelCouponInfoName = null;
        String modelBackLabel = null;
        String modelFinalPriceJavaLangString = null;
        int modelKeyBoardOnAndEditPriceViewVISIBLEViewGONE = 0;
        boolean modelGuideEdit = false;
        int modelCustNullViewGONEViewVISIBLE = 0;
        int modelKeyBoardOnViewGONEViewVISIBLE = 0;
        int modelCombineTypeAndHasLeftPriceViewVISIBLEViewGONE = 0;
        int modelIsReturnViewGONEViewVISIBLE = 0;
        int modelCanModifyPriceViewVISIBLEViewGONE = 0;
        int modelHasLeftPriceViewVISIBLEViewGONE = 0;
        int modelCombineTypeViewGONEViewVISIBLE = 0;
        int modelCombineTypeViewVISIBLEViewGONE = 0;
        boolean modelCombineType = false;
        boolean modelCombineTypeNot = false;
        int useLeftPriceBtnVisibility = 0;
        String modelHasLeftPriceLabel = null;

        // 0x3ffff covers bits 0x1 through 0x20000, which are all the bits set outside this method;
        // when none is set, no model property is read.
        if ((dirtyFlags & 0x3ffffL) != 0) {

                // 0x23802 combines the full bit, the model bit and the bits from property ids 103,
                // 149 and 148. Bits at 0x100000000 and above are set only inside this method to
                // record branch results; 0x200000000 (guideEdit true) and 0x100000000 (false) gate
                // the left-price reads further down.
                if ((dirtyFlags & 0x23802L) != 0) {
                    // read model.guideEdit
                    modelGuideEdit = (model != null) ? model.getGuideEdit() : false;

                    if (modelGuideEdit) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x20042L) != 0 && model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                }
                // read !model.moneyEdit
                boolean modelMoneyEditNot = (dirtyFlags & 0x24402L) != 0 && ((model != null) ? !model.getMoneyEdit() : true);
                if ((dirtyFlags & 0x20022L) != 0 && model != null) {
                    // read model.backLabel
                    modelBackLabel = model.getBackLabel();
                }
                // keyBoardOn and editPrice are read together when either bit 0x100 or 0x200
                // changes, because mboundView15 needs both of them.
                if ((dirtyFlags & 0x20302L) != 0) {
                    boolean modelKeyBoardOn = false;
                    boolean modelEditPrice = false;
                    if (model != null) {
                        // read model.keyBoardOn
                        modelKeyBoardOn = model.getKeyBoardOn();
                        // read model.editPrice
                        modelEditPrice = model.getEditPrice();
                    }

                    if ((dirtyFlags & 0x20102L) != 0) {
                        if (modelKeyBoardOn) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    boolean modelKeyBoardOnAndEditPrice = modelKeyBoardOn & modelEditPrice;

                    // read (model.keyBoardOn) ? View.GONE : View.VISIBLE
                    modelKeyBoardOnViewGONEViewVISIBLE = ((dirtyFlags & 0x20102L) != 0 && modelKeyBoardOn) ? View.GONE : View.VISIBLE;
                    // read (model.keyBoardOn & model.editPrice) ? View.VISIBLE : View.GONE
                    modelKeyBoardOnAndEditPriceViewVISIBLEViewGONE = modelKeyBoardOnAndEditPrice ? View.VISIBLE : View.GONE;
                    if (modelKeyBoardOnAndEditPrice) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x28002L) != 0) {
                    // read ("\uffe5") + (model.finalPrice)
                    modelFinalPriceJavaLangString = "\uffe5" + ((model != null) ? model.getFinalPrice() : null);
                }
                // Only the model bit and the full bit trigger these three reads. custNull,
                // isReturn and canModifyPrice have no property id of their own in onChangeModel,
                // so a change to them appears only after setModel, a field-id-0 notification or
                // invalidateAll.
                if ((dirtyFlags & 0x20002L) != 0) {
                    boolean modelCustNull = false;
                    boolean modelIsReturn = false;
                    boolean modelCanModifyPrice = false;
                    if (model != null) {
                        // read model.custNull
                        modelCustNull = model.getCustNull();
                        // read model.isReturn
                        modelIsReturn = model.isReturn();
                        // read model.canModifyPrice
                        modelCanModifyPrice = model.getCanModifyPrice();
                    }

                    if (modelCustNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                    if (modelIsReturn) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                    if (modelCanModifyPrice) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }

                    // read (model.custNull) ? View.GONE : View.VISIBLE
                    modelCustNullViewGONEViewVISIBLE = ((modelCustNull) ? (View.GONE) : (View.VISIBLE));
                    // read (model.isReturn) ? View.GONE : View.VISIBLE
                    modelIsReturnViewGONEViewVISIBLE = ((modelIsReturn) ? (View.GONE) : (View.VISIBLE));
                    // read (model.canModifyPrice) ? View.VISIBLE : View.GONE
                    modelCanModifyPriceViewVISIBLEViewGONE = ((modelCanModifyPrice) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x20482 includes the hasLeftPrice bit 0x400 because the combined visibility
                // of mboundView21 below needs combineType even when only hasLeftPrice changed.
                if ((dirtyFlags & 0x20482L) != 0) {
                    // read model.combineType
                    modelCombineType = (model != null) ? model.getCombineType() : false;

                    // The radio states and the two list visibilities depend on combineType alone,
                    // so they are computed only when its own bits are dirty; the two radios
                    // receive opposite checked values.
                    if ((dirtyFlags & 0x20082L) != 0) {
                        if (modelCombineType) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                        }

                        // read (model.combineType) ? View.VISIBLE : View.GONE
                        modelCombineTypeViewVISIBLEViewGONE = ((modelCombineType) ? (View.VISIBLE) : (View.GONE));
                        // read (model.combineType) ? View.GONE : View.VISIBLE
                        modelCombineTypeViewGONEViewVISIBLE = ((modelCombineType) ? (View.GONE) : (View.VISIBLE));
                        // read !model.combineType
                        modelCombineTypeNot = !modelCombineType;
                    }
                }
                // Property id 278 sets 0x10000, which only this mask and the total-price text use.
                if ((dirtyFlags & 0x30002L) != 0) {
                    // read ("\uffe5") + (model.totalPrice)
                    modelTotalPriceJavaLangString = "\uffe5" + ((model != null) ? model.getTotalPrice() : null);
                }
                // hasLeftPrice is read for its own views and also for its combinations with
                // combineType and with !moneyEdit.
                if ((dirtyFlags & 0x24482L) != 0) {
                    // read model.hasLeftPrice
                    boolean modelHasLeftPrice = (model != null) ? model.getHasLeftPrice() : false;

                    if ((dirtyFlags & 0x20402L) != 0) {
                        if (modelHasLeftPrice) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x20482L) != 0) {
                        boolean modelCombineTypeAndHasLeftPrice = modelCombineType & modelHasLeftPrice;
                        // read (model.combineType & model.hasLeftPrice) ? View.VISIBLE : View.GONE
                        modelCombineTypeAndHasLeftPriceViewVISIBLEViewGONE = ((modelCombineTypeAndHasLeftPrice) ? (View.VISIBLE) : (View.GONE));
                        if (modelCombineTypeAndHasLeftPrice) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x20402L) != 0) {
                        // read (model.hasLeftPrice) ? View.VISIBLE : View.GONE
                        modelHasLeftPriceViewVISIBLEViewGONE = ((modelHasLeftPrice) ? (View.VISIBLE) : (View.GONE));
                        // hasLeftPrice picks one of two fixed labels for textView20.
                        modelHasLeftPriceLabel = modelHasLeftPrice ? "\u8fd8\u6709" : "\u4ef7\u683c\u5df2\u5206\u914d\u5b8c\u6bd5";
                    }
                    if ((dirtyFlags & 0x24402L) != 0) {
                        // For example, hasLeftPrice true and moneyEdit false gives VISIBLE, while
                        // moneyEdit true hides the button whatever hasLeftPrice is.
                        boolean modelHasLeftPriceAndMoneyEditNot = modelHasLeftPrice & modelMoneyEditNot;
                        if (modelHasLeftPriceAndMoneyEditNot) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                        // read (model.hasLeftPrice & !model.moneyEdit) ? View.VISIBLE : View.GONE
                        useLeftPriceBtnVisibility = ((modelHasLeftPriceAndMoneyEditNot) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                if ((dirtyFlags & 0x20012L) != 0) {
                    // read model.backVisible
                    boolean modelBackVisible = (model != null) ? model.getBackVisible() : false;

                    if (modelBackVisible) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }

                    // read (model.backVisible) ? View.VISIBLE : View.GONE
                    modelBackVisibleViewVISIBLEViewGONE = ((modelBackVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // Reached on a model swap, a coupon change or property id 49.
                if ((dirtyFlags & 0x20006L) != 0) {
                    // read model.couponInfo
                    ItemCoupon modelCouponInfo = (model != null) ? model.getCouponInfo() : null;
                    // Moves observation of local field 2 to the coupon the model now holds, so
                    // edits to that coupon reach onChangeModelCouponInfo.
                    updateRegistration(2, modelCouponInfo);

                    if (modelCouponInfo != null) {
                        // read model.couponInfo.name
                        modelCouponInfoName = modelCouponInfo.getName();
                    }
                }
                // 0x2000b includes the account bit 0x1, so an account change also re-reads cust
                // and account and re-registers both.
                if ((dirtyFlags & 0x2000bL) != 0) {
                    // read model.cust
                    modelCust = (model != null) ? model.getCust() : null;
                    // Customer and account are re-registered on each read, because the model may
                    // now hold a different customer with a different account.
                    updateRegistration(3, modelCust);

                    // read model.cust.account
                    modelCustAccount = (modelCust != null) ? modelCust.getAccount() : null;
                    updateRegistration(0, modelCustAccount);
                }
        }

        // read model.leftPercent
        String modelLeftPercent = null;
        // leftPercent is read only when guideEdit was true in this pass.
        if ((dirtyFlags & 0x200000000L) != 0 && model != null) {
            modelLeftPercent = model.getLeftPercent();
        }
        String modelLeftPriceJavaLangString = null;
        String modelLeftPriceWithPercent = null;
        // leftPrice is read whenever guideEdit was evaluated, whether true or false.
        if ((dirtyFlags & 0x300000000L) != 0) {
            // read model.leftPrice
            String modelLeftPrice = (model != null) ? model.getLeftPrice() : null;

            // read ("\uffe5") + (model.leftPrice)
            modelLeftPriceJavaLangString = "\uffe5" + modelLeftPrice;
            if ((dirtyFlags & 0x200000000L) != 0) {
                // read ((("\uffe5") + (model.leftPrice)) + ("/")) + (model.leftPercent) + ("%")
                modelLeftPriceWithPercent = modelLeftPriceJavaLangString + "/" + modelLeftPercent + "%";
            }
        }
        // When guideEdit is false the plain price string stays. When the mask is not dirty the
        // value is dropped, which is harmless because textView21's text is written only under this
        // same mask.
        if ((dirtyFlags & 0x23802L) != 0) {
            // read (model.guideEdit) ? price with percent : price
            if (modelGuideEdit) {
                modelLeftPriceJavaLangString = modelLeftPriceWithPercent;
            }
        }
        else {
            modelLeftPriceJavaLangString = null;
        }

        if ((dirtyFlags & 0x20012L) != 0) {
            // backVisible shows or hides the back goods list and mboundView2 together.
            this.backGoodsListView.setVisibility(modelBackVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelBackVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // isReturn hides goodsList, mboundView5 and mboundView8, while custNull hides
            // mboundView1, the container of both includes.
            this.goodsList.setVisibility(modelIsReturnViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(modelCustNullViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(modelIsReturnViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(modelIsReturnViewGONEViewVISIBLE);
            this.modifyPriceText.setVisibility(modelCanModifyPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20042L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelRemark);
        }
        // The text watcher and the checked-change listener are attached only on a full
        // invalidation, as in the constructor or invalidateAll, not on each model change.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkContentandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.radioBtnCommonType, (CompoundButton.OnCheckedChangeListener) null, radioBtnCommonTypeandroidCheckedAttrChanged);
        }
        // Mask 0x2000a leaves out the account bit, so an account-only change does not re-set the
        // customer item.
        if ((dirtyFlags & 0x2000aL) != 0) {
            this.custDetailBinding.setItem(modelCust);
        }
        if ((dirtyFlags & 0x2000bL) != 0) {
            this.custDebtDetailBinding.setItem(modelCustAccount);
        }
        if ((dirtyFlags & 0x20302L) != 0) {
            this.mboundView15.setVisibility(modelKeyBoardOnAndEditPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            this.mboundView18.setVisibility(modelHasLeftPriceViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textView20, modelHasLeftPriceLabel);
            this.textView21.setVisibility(modelHasLeftPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            this.mboundView20.setVisibility(modelKeyBoardOnViewGONEViewVISIBLE);
        }
        // mboundView21 shows only when combined payment is chosen and some price is left; for
        // example, combineType true and hasLeftPrice false gives GONE.
        if ((dirtyFlags & 0x20482L) != 0) {
            this.mboundView21.setVisibility(modelCombineTypeAndHasLeftPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, modelTotalPriceJavaLangString);
        }
        if ((dirtyFlags & 0x20006L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelCouponInfoName);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            this.payTypeGrid.setVisibility(modelCombineTypeViewGONEViewVISIBLE);
            this.payTypeList.setVisibility(modelCombineTypeViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.radioBtnCombineType, modelCombineType);
            CompoundButtonBindingAdapter.setChecked(this.radioBtnCommonType, modelCombineTypeNot);
        }
        if ((dirtyFlags & 0x23802L) != 0) {
            TextViewBindingAdapter.setText(this.textView21, modelLeftPriceJavaLangString);
        }
        if ((dirtyFlags & 0x20022L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, modelBackLabel);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.tv2, modelFinalPriceJavaLangString);
        }
        if ((dirtyFlags & 0x24402L) != 0) {
            this.useLeftPriceBtn.setVisibility(useLeftPriceBtnVisibility);
        }
        // The includes run last, after their items were set above, so they render this pass's
        // customer and account.
        executeBindingsOn(custDetailBinding);
        executeBindingsOn(custDebtDetailBinding);
    }
    @NonNull
    public static ActivityPaymentNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding while inflating under the given parent.
        return (ActivityPaymentNewLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_payment_new_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentNewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root through bind.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_payment_new_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymentNewLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentNewLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws
        // instead of producing a binding with mismatched slots.
        if (!"layout/activity_payment_new_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentNewLayoutBinding(bindingComponent, view);
    }
}
