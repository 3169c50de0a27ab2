/*
 * Binds an account operation screen's views to an AccountOperationModel and keeps them in step in
 * both directions. setModel stores the model, registers it for change callbacks and marks it
 * dirty. onFieldChange turns each callback from the model, its account or that account's balance
 * objects into one bit in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * then refreshes only the views whose masks they hit. Text typed into the two EditTexts flows back
 * through the inverse listeners into setInput and setRemark, and instances come only from inflate
 * or bind, which check the layout tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.Account;
import com.alveno.business.model.viewmodel.AccountOperationModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.AutoGridView;
import com.alveno.business.widget.CircleImageView;

public class ActivityAccountOperationBinding extends ViewDataBinding  {

    /**
     * Stays null because mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slots 19 to 22 end up in
        // toBill, types, store and points, which are found by id because executeBindings never
        // updates any of them.
        sViewsWithIds.put(2131297232, 19);
        sViewsWithIds.put(R.id.types, 20);
        sViewsWithIds.put(R.id.store, 21);
        sViewsWithIds.put(R.id.points, 22);
    }
    // views
    @NonNull
    public final Button confirm;
    @NonNull
    public final RadioButton freeStore;
    @NonNull
    public final AutoGridView gridView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * Two-way bound to model.input, with its hint built from model.label and model.type. It is
     * shown exactly when gridView is hidden, so only one of the two is visible at a time.
     */
    @NonNull
    private final EditText mboundView13;
    // variables
    @Nullable
    private AccountOperationModel mModel;
    /**
     * Pushes each edit of mboundView13 back into the model through setInput. If no model is set,
     * the text is read but dropped. The listener is only attached by executeBindings on a full
     * rebind (bit 0x40000), so it is live from the first binding pass onward.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.input
            //         is model.setInput((java.lang.String) newValue)
            String modelInputGet = TextViewBindingAdapter.getTextString(mboundView13);
            // model is null?
            boolean modelJavaLangObjectNull = false;
            // model
            AccountOperationModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setInput(((java.lang.String) (modelInputGet)));
            }
        }
    };
    @NonNull
    private final TextView mboundView15;
    /**
     * Two-way bound to model.remark through mboundView16androidTextAttrChanged. Its prompt label
     * mboundView15 switches text on model.isAdd.
     */
    @NonNull
    private final EditText mboundView16;
    /**
     * Shown only while model.isAdd is true; otherwise it is GONE, which is also the case while no
     * model is set.
     */
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows one of two drawables chosen by model.account.sex.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RadioButton points;
    @NonNull
    public final RadioButton store;
    @NonNull
    public final TextView toBill;
    @NonNull
    public final RadioGroup types;
    /**
     * Mirror of the input listener for the remark field: it copies mboundView16's text into
     * model.setRemark, and does nothing while mModel is null.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.remark
            //         is model.setRemark((java.lang.String) newValue)
            String modelRemarkGet = TextViewBindingAdapter.getTextString(mboundView16);
            // model is null?
            boolean modelJavaLangObjectNull = false;
            // model
            AccountOperationModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setRemark(((java.lang.String) (modelRemarkGet)));
            }
        }
    };

    /**
     * One bit per thing that may need rebinding. Bits 0x1 to 0x20000 each stand for one observed
     * object or property (see the onChange handlers), and 0x40000 means rebind everything.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x40000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Only bind or the static inflate methods call this, after the root's tag has been checked.
     */
    public ActivityAccountOperationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots; updateRegistration uses ids 0 to 5, and
        // onFieldChange dispatches on the same ids.
        super(bindingComponent, root, 6);
        // 23 is the array size, covering the bound views in slots 0 to 18 and the id-only views in
        // slots 19 to 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[18];
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it. The four id-only views below keep their tags.
        this.confirm.setTag(null);
        this.freeStore = (RadioButton) bindings[12];
        this.freeStore.setTag(null);
        this.gridView = (AutoGridView) bindings[14];
        this.gridView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.points = (RadioButton) bindings[22];
        this.store = (RadioButton) bindings[21];
        this.toBill = (TextView) bindings[19];
        this.types = (RadioGroup) bindings[20];
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first executeBindings with the full-rebind bit, which also attaches the
        // two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full rebind overrides any single bits already
                // pending, because every mask in executeBindings contains 0x40000.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set. The lock matches the writers, which all update
     * mDirtyFlags inside synchronized(this).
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
     * Returns false for any variable id other than the model's, so a caller can tell that this
     * layout does not use that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153: the "model" variable
        if (153 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for the model id.
            setModel((AccountOperationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves slot 4's observer to the new model, which may be
     * null, before mModel changes. The 0x10 bit then forces every model-derived view to recompute
     * on the next pass.
     */
    public void setModel(@Nullable AccountOperationModel Model) {
        updateRegistration(4, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know the model variable itself changed.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public AccountOperationModel getModel() {
        return mModel;
    }

    /**
     * Called when any registered observable fires. localFieldId is the slot passed to
     * updateRegistration: 0 integral, 1 storedPresented, 2 stored, 3 account.account, 4 model, 5
     * model.account. A true result means a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccountAccountIntegral((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 1 :
                return onChangeModelAccountAccountStoredPresented((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 2 :
                return onChangeModelAccountAccountStored((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 3 :
                return onChangeModelAccountAccount((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 4 :
                return onChangeModel((com.alveno.business.model.viewmodel.AccountOperationModel) object, fieldId);
            case 5 :
                return onChangeModelAccount((com.alveno.business.model.bean.Account) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) dirties the integral balance. A change reported
     * for one named property of that object returns false and triggers no rebind.
     */
    private boolean onChangeModelAccountAccountIntegral(com.alveno.business.model.bean.Account.Balance ModelAccountAccountIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountAccountStoredPresented(com.alveno.business.model.bean.Account.Balance ModelAccountAccountStoredPresented, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountAccountStored(com.alveno.business.model.bean.Account.Balance ModelAccountAccountStored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 invalidates all three balances read through model.account.account, because the masks
     * for integral (0x40039), stored (0x4003c) and presented balance (0x4003a) all include 0x8.
     */
    private boolean onChangeModelAccountAccount(com.alveno.business.model.bean.Account.Balance ModelAccountAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed, so it sets 0x10, the bit that every model mask
     * includes. Each other id sets the single bit for the property named in the comment above it.
     * Any unlisted id returns false, so changes to properties this layout never reads are ignored.
     */
    private boolean onChangeModel(AccountOperationModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.label
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.account
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.verify
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // model.storeMinus
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // model.type
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // model.input
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // model.showGrid
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // model.remark
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // model.canConfirm
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change to the account sets 0x20, the same bit model.account sets, so both
     * force the account and all its balances to be read again.
     */
    private boolean onChangeModelAccount(Account ModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.account.headImg
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // model.account.name
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // model.account.sex
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // model.account.custlevel
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI pass scheduled by requestRebind. It reads the model only for groups whose
     * masks hit a dirty bit, then writes only those views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock together, so a change that lands while
            // views are being written sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean modelVerify = false;
        // These defaults are what views receive when mModel or a nested object is null: null
        // strings, false booleans, and from those the GONE visibilities below.
        java.lang.String modelAccountAccountIntegralBalance = null;
        java.lang.String modelAccountAccountStoredBalance = null;
        com.alveno.business.model.bean.Account modelAccount = null;
        java.lang.String modelRemark = null;
        java.lang.String modelInput = null;
        java.lang.String modelPhone = null;
        java.lang.String modelLabel = null;
        java.lang.String modelType = null;
        java.lang.String modelLabelJavaLangString = null;
        java.lang.String modelLabelModelTypeJavaLangString = null;
        java.lang.String inputHint = null;
        java.lang.String accountModelLabel = null;
        java.lang.String selectModelLabel = null;
        java.lang.String confirmModelLabel = null;
        java.lang.String selectModelLabelType = null;
        boolean modelCanConfirm = false;
        java.lang.String modelAccountHeadImg = null;
        com.alveno.business.model.bean.Account.Balance modelAccountAccount = null;
        com.alveno.business.model.bean.Account.Balance modelAccountAccountIntegral = null;
        boolean modelIsAdd = false;
        java.lang.String modelAccountCustlevel = null;
        com.alveno.business.model.bean.Account.Balance modelAccountAccountStoredPresented = null;
        java.lang.String modelAccountAccountStoredPresentedBalance = null;
        java.lang.String storedPresentedBalanceText = null;
        java.lang.String modelAccountName = null;
        boolean modelStoreMinus = false;
        com.alveno.business.model.bean.Account.Balance modelAccountAccountStored = null;
        boolean modelShowGrid = false;
        int modelShowGridInt0VISIBLEInt1GONE = 0;
        int modelShowGridInt8GONEInt0VISIBLE = 0;
        int ModelVerifyInt0VISIBLEInt1GONE = 0;
        boolean modelAccountSex = false;
        boolean isfreestorevalueaccountactive = false;
        Drawable sexBooleanTrueAndroidDatabindingDynamicConverterGetDrawableFromResourceMboundView4AndroidDrawableIcon_boyAndroidDatabindingDynamicConverterGetDrawableFromResourceMboundView4AndroidDrawableIcon_girl = null;
        boolean isfreestorevalueaccountactiveBooleanFalse = false;
        java.lang.String modelRemarkModelIsAddJavaLangStringRemark_chargeJavaLangStringRemark_deduct = null;
        int modelIsAddInt0VISIBLEInt1GONE = 0;

        // 0x7ffff covers every bit from 0x1 to 0x40000. If none is set, all reads are skipped,
        // though each write below still tests its own mask.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is the property's own bit plus 0x10 (model replaced) and 0x40000 (full
            // rebind). For example 0x41010 holds 0x1000 for model.remark, so calling setRemark
            // alone re-reads only the remark, while setModel re-reads it along with everything
            // else.
            if ((dirtyFlags & 0x41010L) != 0) {

                    if (mModel != null) {
                        // read model.remark
                        modelRemark = mModel.getRemark();
                    }
            }
            // With label "X" and type "Y", inputHint is the fixed prefix, then X, then Y, then the
            // fixed suffix. A null label or type is written by Java string concatenation as the
            // text "null".
            if ((dirtyFlags & 0x40250L) != 0) {

                    if (mModel != null) {
                        // read model.type
                        modelType = mModel.getType();
                        // read model.label
                        modelLabel = mModel.getLabel();
                    }


                    // read ("请输入") + (model.label)
                    modelLabelJavaLangString = ("请输入") + (modelLabel);
                    // read ((("请输入") + (model.label))) + (model.type)
                    modelLabelModelTypeJavaLangString = ((modelLabelJavaLangString)) + (modelType);
                    // read (((("请输入") + (model.label))) + (model.type)) + ("面额")
                    inputHint = (modelLabelModelTypeJavaLangString) + ("面额");
                // The narrower mask 0x40050 leaves out the type bit 0x200, so a change to
                // model.type alone rebuilds only the input hint, not these three labels.
                if ((dirtyFlags & 0x40050L) != 0) {

                    // read ("账户") + (model.label)
                    accountModelLabel = ("账户") + (modelLabel);
                    // read ("选择") + (model.label)
                    selectModelLabel = ("选择") + (modelLabel);
                    // read ("确认") + (model.label)
                    confirmModelLabel = ("确认") + (modelLabel);
                    // read ((("选择") + (model.label))) + ("类型")
                    selectModelLabelType = ((selectModelLabel)) + ("类型");
                }
            }
            if ((dirtyFlags & 0x42010L) != 0) {

                    if (mModel != null) {
                        // read model.canConfirm
                        modelCanConfirm = mModel.getCanConfirm();
                    }
            }
            // Phone and isAdd share this group with no bit of their own, so they are re-read only
            // when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x40010L) != 0) {

                    if (mModel != null) {
                        // read model.phone
                        modelPhone = mModel.getPhone();
                        // read model.isAdd
                        modelIsAdd = mModel.isAdd();
                    }


                // The branch bits recorded here only live in the local dirtyFlags copy and never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x40010L) != 0) {
                    if(modelIsAdd) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read model.isAdd ? View.VISIBLE : View.GONE
                    modelIsAddInt0VISIBLEInt1GONE = ((modelIsAdd) ? (0) : (8));
                    // read model.isAdd ? @string/remark_charge : @string/remark_deduct
                    modelRemarkModelIsAddJavaLangStringRemark_chargeJavaLangStringRemark_deduct = ((modelIsAdd) ? (mboundView15.getResources().getString(R.string.remark_charge)) : (mboundView15.getResources().getString(R.string.remark_deduct)));
            }
            // 0x7c03f gathers every account-related bit: the four balance slots, model, account,
            // headImg, name, sex and custlevel.
            if ((dirtyFlags & 0x7c03fL) != 0) {

                    if (mModel != null) {
                        // read model.account
                        modelAccount = mModel.getAccount();
                    }
                    // Re-registering slot 5 after each read moves the observer to whatever account
                    // the model now returns, or drops it when that account is null. Without this
                    // step, edits to a replaced account would never reach onChangeModelAccount.
                    updateRegistration(5, modelAccount);
                if ((dirtyFlags & 0x44030L) != 0) {

                        if (modelAccount != null) {
                            // read model.account.headImg
                            modelAccountHeadImg = modelAccount.getHeadImg();
                        }
                }
                if ((dirtyFlags & 0x50030L) != 0) {

                        if (modelAccount != null) {
                            // read model.account.sex
                            modelAccountSex = modelAccount.getSex();
                        }


                    if((dirtyFlags & 0x50030L) != 0) {
                        if(modelAccountSex) {
                                dirtyFlags |= 0x10000000L;
                        } else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }



                    // read model.account.sex ? @drawable/icon_boy : @drawable/icon_girl
                    sexBooleanTrueAndroidDatabindingDynamicConverterGetDrawableFromResourceMboundView4AndroidDrawableIcon_boyAndroidDatabindingDynamicConverterGetDrawableFromResourceMboundView4AndroidDrawableIcon_girl = ((modelAccountSex) ? (getDrawableFromResource(mboundView4, R.drawable.icon_boy)) : (getDrawableFromResource(mboundView4, R.drawable.icon_girl)));
                }
                if ((dirtyFlags & 0x4003dL) != 0) {

                        if (modelAccount != null) {
                            // read model.account.account
                            modelAccountAccount = modelAccount.getAccount();
                        }
                        // Slots 3, 0 and 2 are refreshed the same way at each level of the chain,
                        // so a replaced nested balance object keeps its observer.
                        updateRegistration(3, modelAccountAccount);
                    if ((dirtyFlags & 0x40039L) != 0) {

                            if (modelAccountAccount != null) {
                                // read model.account.account.integral
                                modelAccountAccountIntegral = modelAccountAccount.getIntegral();
                            }
                            updateRegistration(0, modelAccountAccountIntegral);
                        if (modelAccountAccountIntegral != null) {
                            // read model.account.account.integral.balance
                            modelAccountAccountIntegralBalance = modelAccountAccountIntegral.getBalance();
                        }
                    }
                    if ((dirtyFlags & 0x4003cL) != 0) {

                            if (modelAccountAccount != null) {
                                // read model.account.account.stored
                                modelAccountAccountStored = modelAccountAccount.getStored();
                            }
                            updateRegistration(2, modelAccountAccountStored);
                        if (modelAccountAccountStored != null) {
                            // read model.account.account.stored.balance
                            modelAccountAccountStoredBalance = modelAccountAccountStored.getBalance();
                        }
                    }
                }
                // The presented-balance text needs both the active flag and the balance itself, so
                // mask 0x4003a includes 0x2 (storedPresented) as well as the account bits.
                if ((dirtyFlags & 0x4003aL) != 0) {

                        if (modelAccount != null) {
                            // read model.account.isfreestorevalueaccountactive
                            isfreestorevalueaccountactive = modelAccount.getIsfreestorevalueaccountactive();
                        }


                    // Bit 0x40000000 is the one branch bit read later: it lets the presented
                    // balance be fetched below. While the flag is false, that balance stays null
                    // and the fixed "not active" text is shown instead.
                    if((dirtyFlags & 0x4003aL) != 0) {
                        if(isfreestorevalueaccountactive) {
                                dirtyFlags |= 0x40000000L;
                        } else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read !model.account.isfreestorevalueaccountactive
                    isfreestorevalueaccountactiveBooleanFalse = !isfreestorevalueaccountactive;
                }
                // Name and custlevel each have their own bit (0x8000 and 0x20000), combined with
                // the account and model bits.
                if ((dirtyFlags & 0x48030L) != 0) {

                        if (modelAccount != null) {
                            // read model.account.name
                            modelAccountName = modelAccount.getName();
                        }
                }
                if ((dirtyFlags & 0x60030L) != 0) {

                        if (modelAccount != null) {
                            // read model.account.custlevel
                            modelAccountCustlevel = modelAccount.getCustlevel();
                        }
                }
            }
            // model.verify decides only mboundView7's visibility: VISIBLE when true, GONE when
            // false.
            if ((dirtyFlags & 0x40090L) != 0) {

                    if (mModel != null) {
                        // read model.verify
                        modelVerify = mModel.getVerify();
                    }


                if((dirtyFlags & 0x40090L) != 0) {
                    if(modelVerify) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read model.verify ? View.VISIBLE : View.GONE
                    ModelVerifyInt0VISIBLEInt1GONE = ((modelVerify) ? (0) : (8));
            }
            if ((dirtyFlags & 0x40410L) != 0) {

                    if (mModel != null) {
                        // read model.input
                        modelInput = mModel.getInput();
                    }
            }
            if ((dirtyFlags & 0x40110L) != 0) {

                    if (mModel != null) {
                        // read model.storeMinus
                        modelStoreMinus = mModel.getStoreMinus();
                    }
            }
            // Both visibilities come from one flag. With showGrid true, gridView gets 0 and
            // mboundView13 gets 8; with false, the values swap.
            if ((dirtyFlags & 0x40810L) != 0) {

                    if (mModel != null) {
                        // read model.showGrid
                        modelShowGrid = mModel.getShowGrid();
                    }


                if((dirtyFlags & 0x40810L) != 0) {
                    if(modelShowGrid) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read model.showGrid ? View.VISIBLE : View.GONE
                    modelShowGridInt0VISIBLEInt1GONE = ((modelShowGrid) ? (0) : (8));
                    // read model.showGrid ? View.GONE : View.VISIBLE
                    modelShowGridInt8GONEInt0VISIBLE = ((modelShowGrid) ? (8) : (0));
            }
        }

        // the presented balance is only read while the free stored-value account is active
        if ((dirtyFlags & 0x40000000L) != 0) {

                // This repeats the model.account.account read because, when only 0x2 is dirty, the
                // earlier block may have skipped it.
                if (modelAccount != null) {
                    // read model.account.account
                    modelAccountAccount = modelAccount.getAccount();
                }
                // Slot 3 is registered again here so the account.account observer also stays
                // current on this path.
                updateRegistration(3, modelAccountAccount);
                if (modelAccountAccount != null) {
                    // read model.account.account.storedPresented
                    modelAccountAccountStoredPresented = modelAccountAccount.getStoredPresented();
                }
                // This is the only place slot 1 is registered, so while the free stored-value
                // account is inactive, no storedPresented observer is attached on this pass.
                updateRegistration(1, modelAccountAccountStoredPresented);
                if (modelAccountAccountStoredPresented != null) {
                    // read model.account.account.storedPresented.balance
                    modelAccountAccountStoredPresentedBalance = modelAccountAccountStoredPresented.getBalance();
                }
        }

        // Example: with the flag false, the fixed placeholder text is chosen whatever the balance
        // holds. With the flag true and a balance of "12.00", that string is shown.
        if ((dirtyFlags & 0x4003aL) != 0) {

                // read !model.account.isfreestorevalueaccountactive ? "未开启" : model.account.account.storedPresented.balance
                storedPresentedBalanceText = ((isfreestorevalueaccountactiveBooleanFalse) ? ("未开启") : (modelAccountAccountStoredPresentedBalance));
        }
        // Enabling confirm follows model.canConfirm. It stays disabled while no model is set,
        // because modelCanConfirm defaults to false.
        if ((dirtyFlags & 0x42010L) != 0) {

            this.confirm.setEnabled(modelCanConfirm);
        }
        if ((dirtyFlags & 0x40050L) != 0) {

            TextViewBindingAdapter.setText(this.confirm, confirmModelLabel);
            TextViewBindingAdapter.setText(this.mboundView1, accountModelLabel);
            TextViewBindingAdapter.setText(this.mboundView8, selectModelLabelType);
        }
        if ((dirtyFlags & 0x40110L) != 0) {

            this.freeStore.setEnabled(modelStoreMinus);
        }
        // The two visibilities are written together so the grid and the input field never show at
        // the same time.
        if ((dirtyFlags & 0x40810L) != 0) {

            this.gridView.setVisibility(modelShowGridInt0VISIBLEInt1GONE);
            this.mboundView13.setVisibility(modelShowGridInt8GONEInt0VISIBLE);
        }
        if ((dirtyFlags & 0x4003aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, storedPresentedBalanceText);
        }
        if ((dirtyFlags & 0x40039L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, modelAccountAccountIntegralBalance);
        }
        if ((dirtyFlags & 0x40250L) != 0) {

            this.mboundView13.setHint(inputHint);
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already equals the
        // new value. That keeps the inverse listener's own setInput from resetting the cursor in a
        // loop.
        if ((dirtyFlags & 0x40410L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, modelInput);
        }
        // The watchers are attached only on a full rebind, since they stay on the EditTexts
        // afterwards. Adding them again on every pass would stack duplicate listeners.
        if ((dirtyFlags & 0x40000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
        }
        // All three views depend only on the model-replaced and full-rebind bits, matching the
        // group that read phone and isAdd.
        if ((dirtyFlags & 0x40010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, modelRemarkModelIsAddJavaLangStringRemark_chargeJavaLangStringRemark_deduct);
            this.mboundView17.setVisibility(modelIsAddInt0VISIBLEInt1GONE);
            TextViewBindingAdapter.setText(this.mboundView6, modelPhone);
        }
        if ((dirtyFlags & 0x41010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, modelRemark);
        }
        // Head image loading is delegated to ImageBinding.bindHeader with the raw headImg string,
        // which may be null.
        if ((dirtyFlags & 0x44030L) != 0) {

            ImageBinding.bindHeader(this.mboundView2, modelAccountHeadImg);
        }
        if ((dirtyFlags & 0x48030L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelAccountName);
        }
        if ((dirtyFlags & 0x50030L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, sexBooleanTrueAndroidDatabindingDynamicConverterGetDrawableFromResourceMboundView4AndroidDrawableIcon_boyAndroidDatabindingDynamicConverterGetDrawableFromResourceMboundView4AndroidDrawableIcon_girl);
        }
        if ((dirtyFlags & 0x60030L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelAccountCustlevel);
        }
        if ((dirtyFlags & 0x40090L) != 0) {

            this.mboundView7.setVisibility(ModelVerifyInt0VISIBLEInt1GONE);
        }
        if ((dirtyFlags & 0x4003cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, modelAccountAccountStoredBalance);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityAccountOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil checks the inflated layout and builds this binding through the layout's
        // registered mapper.
        return (ActivityAccountOperationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_account_operation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag check refuses any view not inflated from activity_account_operation, for example a
     * root from another layout, by throwing RuntimeException before any field is cast.
     */
    @NonNull
    public static ActivityAccountOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_account_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountOperationBinding(bindingComponent, view);
    }
}
