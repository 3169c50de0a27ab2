/*
 * Keeps the customer-info popup's views in step with an Account and its nested account, integral,
 * stored and storedPresented balances. setModel and the listener callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the properties whose masks match, and writes only the affected views. Every mask contains 0x2
 * (model replaced) and 0x200 (invalidate all), so either bit refreshes everything. Slot 1 follows
 * the model, and slots 0, 2, 3 and 4 are re-registered during each balance pass on whatever nested
 * objects the model currently holds. Instances come from the static inflate and bind methods,
 * which require a popup_cust_info layout root.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingUtil;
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

import com.alveno.business.R;
import com.alveno.business.model.bean.Account;
import com.alveno.business.model.viewmodel.ImageBinding;

/**
 * The private mboundView fields are written only by executeBindings; store is the one view exposed
 * publicly and has no binding expression.
 */
public class PopupCustInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the store button at index 13 of the 14-entry bindings array, located by its id
        // rather than by a binding tag.
        sViewsWithIds.put(R.id.store, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.alveno.business.widget.CircleImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.Button store;
    // variables
    @Nullable
    private Account mModel;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills the array by index; the 5 passed to super reserves
     * observable slots 0–4 used by updateRegistration and onFieldChange.
     */
    public PopupCustInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing a tag removes the marker mapBindings used to find a bound view; store at index
        // 13 is left alone because it was found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.alveno.business.widget.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.store = (android.widget.Button) bindings[13];
        // Stores this binding on the root view so DataBindingUtil can look it up later from that
        // view.
        setRootTag(root);
        // The flag field starts at -1 (all bits set); this replaces it with the invalidate bit and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 belongs to every view mask, so any other pending bits
                // would add nothing until the pass clears them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model, a nested change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a generic caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
            // 153: id of the "model" variable
            if (153 == variableId) {
                setModel((Account) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(@Nullable Account Model) {
        // Moves the slot-1 listener from the previous Account to this one, so only the current
        // model reaches onChangeModel; null just drops it.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 sits in every mask, so a new model rebinds all views and re-registers the
            // nested balances during that pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners observing this binding that its model variable (id 153) changed.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public Account getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration and decides the handler and
        // cast; a true result makes the library request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccountIntegral((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 1 :
                return onChangeModel((Account) object, fieldId);
            case 2 :
                return onChangeModelAccountStored((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 3 :
                return onChangeModelAccount((com.alveno.business.model.bean.Account.Balance) object, fieldId);
            case 4 :
                return onChangeModelAccountStoredPresented((com.alveno.business.model.bean.Account.Balance) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAccountIntegral(com.alveno.business.model.bean.Account.Balance ModelAccountIntegral, int fieldId) {
        // Only field id 0 marks the integral balance dirty; any other property notice from it is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(Account Model, int fieldId) {
        // Field id 0 sets 0x2 and rebinds everything; each of the four other ids sets a single bit
        // from 0x20 to 0x100, which the flag table at the end ties to one property, so only that
        // view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountStored(com.alveno.business.model.bean.Account.Balance ModelAccountStored, int fieldId) {
        // Bit 0x4 appears only in masks 0x21f and 0x20e, so just the stored name and ￥ balance
        // views are redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(com.alveno.business.model.bean.Account.Balance ModelAccount, int fieldId) {
        // Bit 0x8 belongs to all three balance masks (0x20b, 0x20e, 0x21a), so a change on the
        // account object re-reads integral, stored and storedPresented.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountStoredPresented(com.alveno.business.model.bean.Account.Balance ModelAccountStoredPresented, int fieldId) {
        // Among the view masks only 0x21a contains 0x10, so the storedPresented name and balance
        // views alone update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a change arriving mid-pass sets new bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account Model = mModel;
        java.lang.String modelDiscount = null;
        java.lang.String modelPhone = null;
        java.lang.String modelName = null;
        java.lang.String modelCustlevel = null;
        java.lang.String modelHeadImg = null;
        Drawable modelSexIconBoyBigIconGirl = null;
        java.lang.String modelAccountIntegralName = null;
        java.lang.String modelAccountIntegralBalance = null;
        java.lang.String modelAccountStoredName = null;
        java.lang.String modelAccountStoredBalance = null;
        java.lang.String modelAccountStoredPresentedName = null;
        java.lang.String modelAccountStoredPresentedBalance = null;

        // Compute phase: 0x3ff covers bits 0–9, the union of every mask tested below.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Example: a headImg notice sets 0x80; 0x80 & 0x282 is nonzero but 0x80 & 0x202 is
                // zero, so only headImg is read and only the header view is rebound.
                if ((dirtyFlags & 0x282L) != 0 && Model != null) {
                    // read Model.headImg
                    modelHeadImg = Model.getHeadImg();
                }
                if ((dirtyFlags & 0x202L) != 0 && Model != null) {
                    // read Model.discount
                    modelDiscount = Model.getDiscount();
                    // read Model.phone
                    modelPhone = Model.getPhone();
                }
                // With a null model modelSex stays false, so the girl icon is shown.
                if ((dirtyFlags & 0x302L) != 0) {
                    boolean modelSex = false;
                    if (Model != null) {
                        // read Model.sex
                        modelSex = Model.getSex();
                    }
                    if(modelSex) {
                            // Bits 0x800 and 0x400 record which icon branch was taken, as named in
                            // the flag table; both lie outside 0x3ff.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read Model.sex ? @drawable/icon_boy_big : @drawable/icon_girl
                    modelSexIconBoyBigIconGirl = ((modelSex) ? (getDrawableFromResource(mboundView5, R.drawable.icon_boy_big)) : (getDrawableFromResource(mboundView5, R.drawable.icon_girl)));
                }
                // 0x21f is 0x200 | 0x10 | 0x8 | 0x4 | 0x2 | 0x1, so any balance-related bit
                // re-fetches model.account before the three nested reads.
                if ((dirtyFlags & 0x21fL) != 0) {
                    Account.Balance modelAccount = null;
                    if (Model != null) {
                        // read Model.account
                        modelAccount = Model.getAccount();
                    }
                    // Re-registering slot 3 on each pass points its listener at the account object
                    // the model holds now; null unregisters it.
                    updateRegistration(3, modelAccount);

                    if ((dirtyFlags & 0x20bL) != 0) {
                        Account.Balance modelAccountIntegral = null;
                        if (modelAccount != null) {
                            // read Model.account.integral
                            modelAccountIntegral = modelAccount.getIntegral();
                        }
                        // Slot 0 follows the integral balance the same way; if it is missing, its
                        // name and balance stay null.
                        updateRegistration(0, modelAccountIntegral);
                        if (modelAccountIntegral != null) {
                            modelAccountIntegralName = modelAccountIntegral.getName();
                            modelAccountIntegralBalance = modelAccountIntegral.getBalance();
                        }
                    }
                    if ((dirtyFlags & 0x20eL) != 0) {
                        Account.Balance modelAccountStored = null;
                        if (modelAccount != null) {
                            // read Model.account.stored
                            modelAccountStored = modelAccount.getStored();
                        }
                        // Slot 2 tracks the stored balance; with no balance, concatenation yields
                        // "￥null", while a balance of "25.00" yields "￥25.00".
                        updateRegistration(2, modelAccountStored);
                        java.lang.String storedBalance = null;
                        if (modelAccountStored != null) {
                            storedBalance = modelAccountStored.getBalance();
                            modelAccountStoredName = modelAccountStored.getName();
                        }
                        // read ("￥") + (Model.account.stored.balance)
                        modelAccountStoredBalance = ("￥") + (storedBalance);
                    }
                    if ((dirtyFlags & 0x21aL) != 0) {
                        Account.Balance modelAccountStoredPresented = null;
                        if (modelAccount != null) {
                            // read Model.account.storedPresented
                            modelAccountStoredPresented = modelAccount.getStoredPresented();
                        }
                        // Slot 4 tracks storedPresented, with the same "￥" prefix and null
                        // handling as the stored balance above.
                        updateRegistration(4, modelAccountStoredPresented);
                        java.lang.String storedPresentedBalance = null;
                        if (modelAccountStoredPresented != null) {
                            storedPresentedBalance = modelAccountStoredPresented.getBalance();
                            modelAccountStoredPresentedName = modelAccountStoredPresented.getName();
                        }
                        // read ("￥") + (Model.account.storedPresented.balance)
                        modelAccountStoredPresentedBalance = ("￥") + (storedPresentedBalance);
                    }
                }
                if ((dirtyFlags & 0x222L) != 0 && Model != null) {
                    // read Model.name
                    modelName = Model.getName();
                }
                if ((dirtyFlags & 0x242L) != 0 && Model != null) {
                    // read Model.custlevel
                    modelCustlevel = Model.getCustlevel();
                }
        }
        // Apply phase: each view is written only when its mask matches, using the values computed
        // above.
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x21aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelAccountStoredPresentedName);
            TextViewBindingAdapter.setText(this.mboundView11, modelAccountStoredPresentedBalance);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, modelDiscount);
            TextViewBindingAdapter.setText(this.mboundView3, modelPhone);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelCustlevel);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Loading of the header image is delegated to ImageBinding.bindHeader with the headImg
            // string as read, null included.
            ImageBinding.bindHeader(this.mboundView4, modelHeadImg);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelSexIconBoyBigIconGirl);
        }
        if ((dirtyFlags & 0x20eL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelAccountStoredName);
            TextViewBindingAdapter.setText(this.mboundView7, modelAccountStoredBalance);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelAccountIntegralName);
            TextViewBindingAdapter.setText(this.mboundView9, modelAccountIntegralBalance);
        }
    }
    @NonNull
    public static PopupCustInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupCustInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupCustInfoBinding>inflate(inflater, R.layout.popup_cust_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupCustInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupCustInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.popup_cust_info, null, false), bindingComponent);
    }
    @NonNull
    public static PopupCustInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupCustInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the popup_cust_info layout tag is accepted; any other tag, null
        // included, throws a RuntimeException naming it.
        if (!"layout/popup_cust_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupCustInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.account.integral
        flag 1 (0x2L): model
        flag 2 (0x4L): model.account.stored
        flag 3 (0x8L): model.account
        flag 4 (0x10L): model.account.storedPresented
        flag 5 (0x20L): model.name
        flag 6 (0x40L): model.custlevel
        flag 7 (0x80L): model.headImg
        flag 8 (0x100L): model.sex
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): model.sex false, icon_girl
        flag 11 (0x800L): model.sex true, icon_boy_big
    flag mapping end*/
}
