/*
 * Binds the return/exchange payment screen's views to a ReturnExchangePaymentModel and keeps them
 * in step with it. The constructor takes every bound view, id-bearing view and included layout
 * from one mapBindings array and marks everything dirty. The model, its cust and cust.account are
 * observed in numbered registration slots; each change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads only the model properties whose bits are set, pushes them to
 * the views and to the two included customer bindings, while inverse listeners and two click
 * forwarders carry user input back to the model.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.alveno.business.R;
import com.alveno.business.model.bean.Account;
import com.alveno.business.model.bean.Order;
import com.alveno.business.model.viewmodel.ReturnExchangePaymentModel;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this), so flag updates from
 * observers and the snapshot taken in executeBindings never interleave; view contents are written
 * only in executeBindings.
 */
public class ActivityReturnExchangePaymentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Shared by all instances: tells mapBindings which layouts are included and which slots of the
     * result array receive their bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count: 0 to 24 for views carrying binding expressions, 25 and 26
        // for the included bindings, 27 to 43 for views found by id, matching the indices the
        // constructor reads.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 1 is the container holding both included layouts; names, target slots and layout
        // resources are parallel arrays, so their positions must stay aligned (the first name goes
        // to slot 25 with the first resource).
        sIncludes.setIncludes(1,
            new String[] {"item_customer_detail_layout", "item_customer_debt_detail_layout"},
            new int[] {25, 26},
            new int[] {R.layout.item_customer_detail_layout, R.layout.item_customer_debt_detail_layout});
        // Views with no binding expression that are still exposed as fields are located by id;
        // each slot here must match the cast done for it in the constructor, e.g. R.id.back_btn
        // goes to slot 28, which the constructor reads as backBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 27);
        sViewsWithIds.put(R.id.back_btn, 28);
        sViewsWithIds.put(R.id.finish_btn, 29);
        sViewsWithIds.put(R.id.content, 30);
        sViewsWithIds.put(R.id.textView6, 31);
        sViewsWithIds.put(R.id.return_goods_list, 32);
        sViewsWithIds.put(R.id.textView5, 33);
        sViewsWithIds.put(R.id.textView9, 34);
        sViewsWithIds.put(R.id.textView11, 35);
        sViewsWithIds.put(R.id.lineTextView, 36);
        sViewsWithIds.put(R.id.use_point, 37);
        sViewsWithIds.put(R.id.label1, 38);
        sViewsWithIds.put(R.id.label2, 39);
        sViewsWithIds.put(R.id.label3, 40);
        sViewsWithIds.put(R.id.pay_type_list, 41);
        sViewsWithIds.put(R.id.bottom_layout, 42);
        sViewsWithIds.put(R.id.textView20, 43);
    }
    // views
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * Its text switches between two string resources depending on model.gather.
     */
    @NonNull
    public final android.widget.Button confirmBtn;
    @NonNull
    public final android.widget.ScrollView content;
    @NonNull
    public final android.support.constraint.ConstraintLayout discountInfo;
    /**
     * Visible only while model.isReplace() is true, as is replaceLayout.
     */
    @NonNull
    public final com.alveno.business.widget.AutoListView exchangeGoodsList;
    @NonNull
    public final android.widget.TextView finishBtn;
    @NonNull
    public final android.widget.TextView label1;
    @NonNull
    public final android.widget.TextView label2;
    @NonNull
    public final android.widget.TextView label3;
    @NonNull
    public final com.alveno.business.widget.LineTextView lineTextView;
    /**
     * Slot 0, the root of the inflated layout.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Holds both included customer layouts; shown only while model.cust is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout customerLayout;
    /**
     * Receives model.cust through setItem; its own pending state is folded into hasPendingBindings
     * and it is executed at the end of every executeBindings pass.
     */
    @Nullable
    private final com.alveno.business.databinding.ItemCustomerDetailLayoutBinding customerDetail;
    /**
     * Receives model.cust.account, re-read whenever the model, cust or the account object itself
     * reports a change.
     */
    @Nullable
    private final com.alveno.business.databinding.ItemCustomerDebtDetailLayoutBinding customerDebtDetail;
    @NonNull
    private final android.widget.LinearLayout discountLayout;
    /**
     * Two-way: text comes from model.priceDiff and the hint from model.gather, while typing writes
     * back through etPriceDiffandroidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText priceDiffEdit;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.support.constraint.ConstraintLayout keyBoardOffLayout;
    /**
     * Shows one of two fixed status texts chosen by whether model.leftPrice is exactly zero.
     */
    @NonNull
    private final android.widget.TextView allocationView;
    @NonNull
    private final android.support.constraint.ConstraintLayout replaceLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout keyBoardOnLayout;
    @NonNull
    private final android.widget.TextView noticeView;
    @NonNull
    private final android.widget.EditText remarkEdit;
    @NonNull
    private final android.widget.TextView usePointDeductView;
    @NonNull
    private final android.widget.TextView useCouponView;
    @NonNull
    private final android.widget.TextView finalPriceView;
    /**
     * A tap forwards to model.modifyPrice; the listener is removed while no model is set.
     */
    @NonNull
    public final android.widget.TextView modifyPriceText;
    @NonNull
    public final com.alveno.business.widget.AutoListView payTypeList;
    /**
     * Its checked state is the negation of model.gather, while radioBtnCommonType shows gather
     * directly, so the pair represents a single boolean.
     */
    @NonNull
    public final android.widget.RadioButton radioBtnCombineType;
    @NonNull
    public final android.widget.RadioButton radioBtnCommonType;
    @NonNull
    public final android.widget.RadioGroup radioGroupPayType;
    @NonNull
    public final com.alveno.business.widget.AutoListView returnGoodsList;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView20;
    /**
     * Shows the unallocated remainder as ￥ plus leftPrice and is hidden together with
     * useLeftPriceBtn once nothing remains.
     */
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    /**
     * Hidden once model.leftPrice equals 0f; a tap forwards to model.useLeft.
     */
    @NonNull
    public final android.widget.Button useLeftPriceBtn;
    @NonNull
    public final android.support.constraint.ConstraintLayout usePoint;
    // variables
    @Nullable
    private ReturnExchangePaymentModel mModel;
    // listeners
    private com.alveno.business.databinding.ActivityReturnExchangePaymentBinding.OnClickListenerImpl modifyPriceListener;
    /**
     * This and modifyPriceListener are created on the first pass that has a model and then reused,
     * with setValue swapping the model they forward to.
     */
    private com.alveno.business.databinding.ActivityReturnExchangePaymentBinding.OnClickListenerImpl1 useLeftListener;
    /**
     * Copies the EditText's current text into model.priceDiff on every text change; with no model
     * set the text is read and dropped. Installed once, during a full refresh, through
     * setTextWatcher.
     */
    private android.databinding.InverseBindingListener etPriceDiffandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.priceDiff
            //         is model.setPriceDiff((String) newValue)
            java.lang.String tvPriceDiffandroidTextAttrGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceDiffEdit);
            // model
            com.alveno.business.model.viewmodel.ReturnExchangePaymentModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setPriceDiff(((java.lang.String) (tvPriceDiffandroidTextAttrGet)));
            }
        }
    };
    /**
     * A checked combine button means gather is false, so the stored value is the negation:
     * checking it calls setGather(false), unchecking it calls setGather(true).
     */
    private android.databinding.InverseBindingListener radioBtnCombineTypecheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.gather
            //         is model.setGather(!radioBtnCombineTypecheckedAttrGet)
            boolean radioBtnCombineTypecheckedAttrGet = radioBtnCombineType.isChecked();
            // model
            com.alveno.business.model.viewmodel.ReturnExchangePaymentModel model = mModel;
            boolean modelGatherRadioBtnCombineTypecheckedAttJava = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            boolean modelGather = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGather = radioBtnCombineTypecheckedAttrGet;
                modelGatherRadioBtnCombineTypecheckedAttJava = !(modelGather);
                model.setGather(modelGatherRadioBtnCombineTypecheckedAttJava);
            }
        }
    };
    /**
     * Stores the common button's state directly. When the user switches buttons inside the
     * RadioGroup both listeners fire with matching results, e.g. checking common and unchecking
     * combine each call setGather(true).
     */
    private android.databinding.InverseBindingListener radioBtnCommonTypecheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.gather
            //         is model.setGather(radioBtnCommonTypecheckedAttrGet)
            boolean radioBtnCommonTypecheckedAttrGet = radioBtnCommonType.isChecked();
            // model
            com.alveno.business.model.viewmodel.ReturnExchangePaymentModel model = mModel;
            // model.gather
            boolean modelGather = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGather = radioBtnCommonTypecheckedAttrGet;

                model.setGather(modelGather);
            }
        }
    };

    /**
     * The 3 passed to super matches the three registration slots used by updateRegistration: 0 for
     * cust.account, 1 for the model, 2 for cust. mapBindings walks the root once and returns views
     * and included bindings by slot, so each cast must agree with the layout at that slot.
     */
    public ActivityReturnExchangePaymentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[28];
        this.bottomLayout = (android.widget.LinearLayout) bindings[42];
        this.confirmBtn = (android.widget.Button) bindings[24];
        // Only views that carry binding expressions get their tag cleared here; views found purely
        // by id are left as they are.
        this.confirmBtn.setTag(null);
        this.content = (android.widget.ScrollView) bindings[30];
        this.discountInfo = (android.support.constraint.ConstraintLayout) bindings[6];
        this.discountInfo.setTag(null);
        this.exchangeGoodsList = (com.alveno.business.widget.AutoListView) bindings[4];
        this.exchangeGoodsList.setTag(null);
        this.finishBtn = (android.widget.TextView) bindings[29];
        this.label1 = (android.widget.TextView) bindings[38];
        this.label2 = (android.widget.TextView) bindings[39];
        this.label3 = (android.widget.TextView) bindings[40];
        this.lineTextView = (com.alveno.business.widget.LineTextView) bindings[36];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.customerLayout = (android.widget.LinearLayout) bindings[1];
        this.customerLayout.setTag(null);
        this.customerDetail = (com.alveno.business.databinding.ItemCustomerDetailLayoutBinding) bindings[25];
        // Registers the included binding as contained in this one; its updates are still driven
        // explicitly by invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.customerDetail);
        this.customerDebtDetail = (com.alveno.business.databinding.ItemCustomerDebtDetailLayoutBinding) bindings[26];
        setContainedBinding(this.customerDebtDetail);
        this.discountLayout = (android.widget.LinearLayout) bindings[13];
        this.discountLayout.setTag(null);
        this.priceDiffEdit = (android.widget.EditText) bindings[14];
        this.priceDiffEdit.setTag(null);
        this.labelView = (android.widget.TextView) bindings[15];
        this.labelView.setTag(null);
        this.keyBoardOffLayout = (android.support.constraint.ConstraintLayout) bindings[16];
        this.keyBoardOffLayout.setTag(null);
        this.allocationView = (android.widget.TextView) bindings[18];
        this.allocationView.setTag(null);
        this.replaceLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        this.replaceLayout.setTag(null);
        this.keyBoardOnLayout = (android.support.constraint.ConstraintLayout) bindings[20];
        this.keyBoardOnLayout.setTag(null);
        this.noticeView = (android.widget.TextView) bindings[21];
        this.noticeView.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[5];
        this.remarkEdit.setTag(null);
        this.usePointDeductView = (android.widget.TextView) bindings[7];
        this.usePointDeductView.setTag(null);
        this.useCouponView = (android.widget.TextView) bindings[8];
        this.useCouponView.setTag(null);
        this.finalPriceView = (android.widget.TextView) bindings[9];
        this.finalPriceView.setTag(null);
        this.modifyPriceText = (android.widget.TextView) bindings[3];
        this.modifyPriceText.setTag(null);
        this.payTypeList = (com.alveno.business.widget.AutoListView) bindings[41];
        this.radioBtnCombineType = (android.widget.RadioButton) bindings[12];
        this.radioBtnCombineType.setTag(null);
        this.radioBtnCommonType = (android.widget.RadioButton) bindings[11];
        this.radioBtnCommonType.setTag(null);
        this.radioGroupPayType = (android.widget.RadioGroup) bindings[10];
        this.radioGroupPayType.setTag(null);
        this.returnGoodsList = (com.alveno.business.widget.AutoListView) bindings[32];
        this.textView11 = (android.widget.TextView) bindings[35];
        this.textView20 = (android.widget.TextView) bindings[43];
        this.textView21 = (android.widget.TextView) bindings[17];
        this.textView21.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[33];
        this.textView6 = (android.widget.TextView) bindings[31];
        this.textView9 = (android.widget.TextView) bindings[34];
        this.titleLayout = (android.widget.LinearLayout) bindings[27];
        this.tv1 = (android.widget.TextView) bindings[22];
        this.tv1.setTag(null);
        this.tv2 = (android.widget.TextView) bindings[23];
        this.tv2.setTag(null);
        this.useLeftPriceBtn = (android.widget.Button) bindings[19];
        this.useLeftPriceBtn.setTag(null);
        this.usePoint = (android.support.constraint.ConstraintLayout) bindings[37];
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and installs the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        customerDetail.invalidateAll();
        customerDebtDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerDetail.hasPendingBindings()) {
            return true;
        }
        if (customerDebtDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.ReturnExchangePaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation in slot 1 to the new model before it is stored, so
     * changes from the old model no longer mark this binding dirty. Only 0x2 is set, but every
     * model-dependent mask includes 0x2, so all model reads repeat on the next pass; a null model
     * leaves every bound value at its default.
     */
    public void setModel(@Nullable com.alveno.business.model.viewmodel.ReturnExchangePaymentModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.ReturnExchangePaymentModel getModel() {
        return mModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerDetail.setLifecycleOwner(lifecycleOwner);
        customerDebtDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCustAccount((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 1 :
                return onChangeModel((com.alveno.business.model.viewmodel.ReturnExchangePaymentModel) object, fieldId);
            case 2 :
                return onChangeModelCust((com.alveno.business.model.bean.Account) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole account object, is handled and sets 0x1; changes
     * reported for a specific account property are ignored.
     */
    private boolean onChangeModelCustAccount(com.alveno.business.model.bean.Account.Balance ModelCustAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each model property id gets its own bit, so a remark change (id 189) sets 0x8 and the next
     * pass rebinds only remarkEdit via mask 0x80a, while a whole-model change (id 0) sets 0x2 and
     * reloads everything. Unknown ids return false.
     */
    private boolean onChangeModel(com.alveno.business.model.viewmodel.ReturnExchangePaymentModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // cust
        else if (fieldId == 56) {
            // A new cust value shares 0x4 with a whole-object change of cust itself, since both
            // require re-reading cust and its account.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // remark
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // gather
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // priceDiff
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // label
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // keyBoardOn
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // leftPrice
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // notice
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // curFinalPrice
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of cust reuses 0x4, which the 0x807 mask turns into a fresh read of
     * cust, a re-registration and a new account lookup.
     */
    private boolean onChangeModelCust(com.alveno.business.model.bean.Account ModelCust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while views are being updated
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotice = null;
        java.lang.String modelLabel = null;
        java.lang.String stringValueOfModelLeftPrice = null;
        Order modelOrder = null;
        boolean modelKeyBoardOn = false;
        int modelKeyBoardOnVisible = 0;
        int modelKeyBoardOnGone = 0;
        int modelIsReplaceVisible = 0;
        Account.Balance modelCustAccount = null;
        Account modelCust = null;
        int modelCustVisible = 0;
        java.lang.String modelPriceDiff = null;
        java.lang.String modelFinalPrice = null;
        java.lang.String stringValueOfModelFinalPrice = null;
        float modelCurFinalPrice = 0f;
        java.lang.String stringValueOfModelCurFinalPrice = null;
        float modelLeftPrice = 0f;
        boolean leftPriceAllocated = false;
        java.lang.String allocationText = null;
        int leftPriceGone = 0;
        boolean modelGather = false;
        boolean notGather = false;
        java.lang.String gatherConfirmLabel = null;
        java.lang.String gatherEditHint = null;
        java.lang.String gatherTvPaymentLabel = null;
        java.lang.String modelUseCoupon = null;
        java.lang.String modelUsePointDeduct = null;
        java.lang.String modelRemark = null;
        ReturnExchangePaymentModel model = mModel;
        boolean modelIsReplace = false;
        boolean modelIsUseDiscounts = false;
        int modelIsUseDiscountsVisible = 0;
        int modelIsUseDiscountsGone = 0;
        OnClickListenerImpl modelModifyPrice = null;
        OnClickListenerImpl1 modelUseLeft = null;

        // 0xfff covers flags 0 to 11; with none of them set, no model value is read at all.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask pairs a property bit with 0x2 for a replaced model and 0x800 for a full
            // refresh; for remark 0x80a = 0x800 | 0x8 | 0x2.
            if (((dirtyFlags & 0x80aL) != 0)) {
                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
            }
            if (((dirtyFlags & 0x822L) != 0)) {
                    if (model != null) {
                        // read model.priceDiff
                        modelPriceDiff = model.getPriceDiff();
                    }
            }
            if (((dirtyFlags & 0x842L) != 0)) {
                    if (model != null) {
                        // read model.label
                        modelLabel = model.getLabel();
                    }
            }
            // keyBoardOn defaults to false when there is no model, which shows keyBoardOnLayout
            // and hides keyBoardOffLayout.
            if (((dirtyFlags & 0x882L) != 0)) {
                    if (model != null) {
                        // read model.keyBoardOn
                        modelKeyBoardOn = model.getKeyBoardOn();
                    }
                if((dirtyFlags & 0x882L) != 0) {
                    if(modelKeyBoardOn) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read model.keyBoardOn ? View.GONE : View.VISIBLE
                    modelKeyBoardOnGone = (modelKeyBoardOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read model.keyBoardOn ? View.VISIBLE : View.GONE
                    modelKeyBoardOnVisible = (modelKeyBoardOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // No property id maps to isReplace, order or the click listeners, so these are
            // refreshed only when the model itself is replaced or fully invalidated; a property
            // change reported by the order alone does not reach these views.
            if (((dirtyFlags & 0x802L) != 0)) {
                    if (model != null) {
                        // read model.modifyPrice
                        modelModifyPrice = ((modifyPriceListener == null) ? (modifyPriceListener = new OnClickListenerImpl()) : modifyPriceListener).setValue(model);
                        // read model.isReplace
                        modelIsReplace = model.isReplace();
                        // read model.useLeft
                        modelUseLeft = ((useLeftListener == null) ? (useLeftListener = new OnClickListenerImpl1()) : useLeftListener).setValue(model);
                        // read model.order
                        modelOrder = model.getOrder();
                    }
                if((dirtyFlags & 0x802L) != 0) {
                    if(modelIsReplace) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read model.isReplace ? View.VISIBLE : View.GONE
                    modelIsReplaceVisible = (modelIsReplace) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // With no order every derived value stays at its default: discounts off, so
                // discount views are gone and labelView visible, and string concatenation turns
                // the final price text into ￥null.
                if (modelOrder != null) {
                    // read model.order.usepointdeduct
                    modelUsePointDeduct = modelOrder.getUsepointdeduct();
                    // read model.order.isusediscounts
                    modelIsUseDiscounts = modelOrder.getIsusediscounts();
                    // read model.order.usecoupon
                    modelUseCoupon = modelOrder.getUsecoupon();
                    // read model.order.finalprice
                    modelFinalPrice = modelOrder.getFinalprice();
                }
                if((dirtyFlags & 0x802L) != 0) {
                    if(modelIsUseDiscounts) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read model.order.isusediscounts ? View.VISIBLE : View.GONE
                    modelIsUseDiscountsVisible = (modelIsUseDiscounts) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read model.order.isusediscounts ? View.GONE : View.VISIBLE
                    modelIsUseDiscountsGone = (modelIsUseDiscounts) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read "￥" + model.order.finalprice
                    stringValueOfModelFinalPrice = "￥" + modelFinalPrice;
            }
            // leftPrice is compared with exact float equality: 0f or -0f counts as fully allocated
            // and hides textView21 and useLeftPriceBtn, while 0.01f keeps them visible showing
            // ￥0.01. With no model leftPrice stays 0f and counts as allocated.
            if (((dirtyFlags & 0x902L) != 0)) {
                    if (model != null) {
                        // read model.leftPrice
                        modelLeftPrice = model.getLeftPrice();
                    }

                    // read model.leftPrice == 0f
                    leftPriceAllocated = (modelLeftPrice) == (0f);
                    // read "￥" + model.leftPrice
                    stringValueOfModelLeftPrice = "￥" + modelLeftPrice;
                if((dirtyFlags & 0x902L) != 0) {
                    if(leftPriceAllocated) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read model.leftPrice == 0f ? "价格分配完毕" : "未分配"
                    allocationText = (leftPriceAllocated) ? ("价格分配完毕") : ("未分配");
                    // read model.leftPrice == 0f ? View.GONE : View.VISIBLE
                    leftPriceGone = (leftPriceAllocated) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // notice is read only when its own bit 0x200, the model bit or a full refresh is set.
            if (((dirtyFlags & 0xa02L) != 0)) {
                    if (model != null) {
                        // read model.notice
                        modelNotice = model.getNotice();
                    }
            }
            // The confirm label, edit hint and tv1 label each pick one of two string resources by
            // gather, looked up through the view that will show them; with no model gather is
            // false and the second resource of each pair is used.
            if (((dirtyFlags & 0x812L) != 0)) {
                    if (model != null) {
                        // read model.gather
                        modelGather = model.getGather();
                    }
                if((dirtyFlags & 0x812L) != 0) {
                    if(modelGather) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read model.gather ? @string/payment_confirm_label_1 : @string/payment_confirm_label_2
                    gatherConfirmLabel = ((modelGather) ? (confirmBtn.getResources().getString(R.string.payment_confirm_label_1)) : (confirmBtn.getResources().getString(R.string.payment_confirm_label_2)));
                    // read model.gather ? @string/payment_edit_hint_1 : @string/payment_edit_hint_2
                    gatherEditHint = ((modelGather) ? (priceDiffEdit.getResources().getString(R.string.payment_edit_hint_1)) : (priceDiffEdit.getResources().getString(R.string.payment_edit_hint_2)));
                    // read !model.gather
                    notGather = !(modelGather);
                    // read model.gather ? @string/payment_label_1 : @string/payment_label_2
                    gatherTvPaymentLabel = ((modelGather) ? (tv1.getResources().getString(R.string.payment_label_1)) : (tv1.getResources().getString(R.string.payment_label_2)));
            }
            // curFinalPrice is a float, so 12f renders as ￥12.0 in tv2; with no model it shows
            // ￥0.0.
            if (((dirtyFlags & 0xc02L) != 0)) {
                    if (model != null) {
                        // read model.curFinalPrice
                        modelCurFinalPrice = model.getCurFinalPrice();
                    }
                    // read "￥" + model.curFinalPrice
                    stringValueOfModelCurFinalPrice = "￥" + modelCurFinalPrice;
            }
            // cust and its account are re-registered in slots 2 and 0 whenever this block runs, so
            // observation follows whichever objects are current; a null value drops the previous
            // registration for that slot.
            if (((dirtyFlags & 0x807L) != 0)) {
                    if (model != null) {
                        // read model.cust
                        modelCust = model.getCust();
                    }
                    updateRegistration(2, modelCust);

                if (modelCust != null) {
                    // read model.cust.account
                    modelCustAccount = modelCust.getAccount();
                }
                    updateRegistration(0, modelCustAccount);
                // Visibility and the customerDetail item use 0x806, leaving out 0x1, because an
                // account-only change does not alter cust itself.
                if ((dirtyFlags & 0x806L) != 0) {
                    if(modelCust == null) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }

                    // read model.cust != null ? View.VISIBLE : View.GONE
                    modelCustVisible = (modelCust != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x812L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, gatherConfirmLabel);
            this.priceDiffEdit.setHint(gatherEditHint);
            // Both radio states are written from the same gather value as a complementary pair, so
            // exactly one of the two is checked after this step.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnCombineType, notGather);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtnCommonType, modelGather);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, gatherTvPaymentLabel);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.discountInfo.setVisibility(modelIsUseDiscountsVisible);
            this.exchangeGoodsList.setVisibility(modelIsReplaceVisible);
            this.discountLayout.setVisibility(modelIsUseDiscountsVisible);
            this.labelView.setVisibility(modelIsUseDiscountsGone);
            this.replaceLayout.setVisibility(modelIsReplaceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usePointDeductView, modelUsePointDeduct);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useCouponView, modelUseCoupon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, stringValueOfModelFinalPrice);
            // A null model yields null from setValue here, which removes click handling from
            // modifyPriceText and useLeftPriceBtn.
            this.modifyPriceText.setOnClickListener(modelModifyPrice);
            this.radioGroupPayType.setVisibility(modelIsUseDiscountsVisible);
            this.useLeftPriceBtn.setOnClickListener(modelUseLeft);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            this.customerLayout.setVisibility(modelCustVisible);
            // customerDetail receives null when there is no cust, while customerLayout is hidden
            // at the same time.
            this.customerDetail.setItem(modelCust);
        }
        if ((dirtyFlags & 0x807L) != 0) {
            this.customerDebtDetail.setItem(modelCustAccount);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiffEdit, modelPriceDiff);
        }
        // The inverse listeners do not depend on the model, so they are attached only on a full
        // refresh such as the first pass after construction.
        if ((dirtyFlags & 0x800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceDiffEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceDiffandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioBtnCombineType, (CompoundButton.OnCheckedChangeListener)null, radioBtnCombineTypecheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioBtnCommonType, (CompoundButton.OnCheckedChangeListener)null, radioBtnCommonTypecheckedAttrChanged);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, modelLabel);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // keyBoardOffLayout is shown when keyBoardOn is true and keyBoardOnLayout when it is
            // false, so exactly one of them is visible after each rebind of that property.
            this.keyBoardOffLayout.setVisibility(modelKeyBoardOnVisible);
            this.keyBoardOnLayout.setVisibility(modelKeyBoardOnGone);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // The status text, the remainder text and the two visibilities are all driven by the
            // same leftPrice comparison, so they always change together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allocationView, allocationText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, stringValueOfModelLeftPrice);
            this.textView21.setVisibility(leftPriceGone);
            this.useLeftPriceBtn.setVisibility(leftPriceGone);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, modelNotice);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, modelRemark);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, stringValueOfModelCurFinalPrice);
        }
        // The included bindings run after this binding has handed them their items, so they render
        // the cust and account set in this same pass.
        executeBindingsOn(customerDetail);
        executeBindingsOn(customerDebtDetail);
    }

    /**
     * Supplies the default DataBindingComponent and defers to the overload below.
     */
    @NonNull
    public static ActivityReturnExchangePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating through DataBindingUtil returns an instance of this class; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ActivityReturnExchangePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReturnExchangePaymentBinding>inflate(inflater, R.layout.activity_return_exchange_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReturnExchangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting view.
     */
    @NonNull
    public static ActivityReturnExchangePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_return_exchange_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReturnExchangePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view's tag must equal the layout tag this class expects; any other view, or one
     * whose tag was already cleared, fails with a RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityReturnExchangePaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_return_exchange_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnExchangePaymentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced on each pass that rebinds the model.
         */
        private com.alveno.business.model.viewmodel.ReturnExchangePaymentModel value;
        /**
         * Returning null for a null model lets executeBindings clear the view's listener instead
         * of installing one with nothing to forward to.
         */
        public OnClickListenerImpl1 setValue(com.alveno.business.model.viewmodel.ReturnExchangePaymentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to model.useLeft.
            this.value.useLeft(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.viewmodel.ReturnExchangePaymentModel value;
        /**
         * Same contract as OnClickListenerImpl1.setValue: null in, null out, so the view ends up
         * with no listener.
         */
        public OnClickListenerImpl setValue(com.alveno.business.model.viewmodel.ReturnExchangePaymentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to model.modifyPrice.
            this.value.modifyPrice(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.cust.account
        flag 1 (0x2L): model
        flag 2 (0x4L): model.cust
        flag 3 (0x8L): model.remark
        flag 4 (0x10L): model.gather
        flag 5 (0x20L): model.priceDiff
        flag 6 (0x40L): model.label
        flag 7 (0x80L): model.keyBoardOn
        flag 8 (0x100L): model.leftPrice
        flag 9 (0x200L): model.notice
        flag 10 (0x400L): model.curFinalPrice
        flag 11 (0x800L): null
        higher flags record which branch of a conditional expression was taken
    flag mapping end*/
}
