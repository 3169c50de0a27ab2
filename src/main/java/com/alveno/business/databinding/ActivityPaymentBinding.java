/*
 * Binds a payment screen's views to a PaymentModel. It watches the model, the model's customer,
 * the customer's account and three balance objects, and turns each change into a bit in a shared
 * dirty mask. Change callbacks and setters only set bits and ask for a rebind. executeBindings
 * later takes the mask, reads only the model values whose bits are set, and writes them into the
 * matching views and into two layouts included in a frame. Each observed object or property maps
 * to one bit, 0x800 means everything, and every write is gated by a mask built from those bits.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alveno.business.model.viewmodel.PaymentModel;

public class ActivityPaymentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nineteen binding slots. Slot 11, the FrameLayout, hosts two included layouts whose bindings
    // land in slots 17 and 18, pay first and details second.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(11, 
            new String[] {"layout_payment_pay", "layout_payment_details"},
            new int[] {17, 18},
            new int[] {com.alveno.business.R.layout.layout_payment_pay,
                com.alveno.business.R.layout.layout_payment_details});
    // A null id table: every view held here is found through its binding tag rather than by id
    // alone.
    sViewsWithIds = null;
  }
  @NonNull
  public final android.widget.TextView close;
  @NonNull
  public final android.widget.Button confirm;
  @NonNull
  public final android.widget.TextView remark;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.alveno.business.widget.CircleImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.FrameLayout mboundView11;
  /**
   * Binding of the included pay layout, shown while showDetails is false.
   */
  @Nullable
  private final com.alveno.business.databinding.LayoutPaymentPayBinding mboundView111;
  /**
   * Binding of the included details layout, shown while showDetails is true.
   */
  @Nullable
  private final com.alveno.business.databinding.LayoutPaymentDetailsBinding mboundView112;
  @NonNull
  private final android.widget.ImageView mboundView12;
  @NonNull
  private final android.widget.ImageView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // variables
  @Nullable
  private PaymentModel mModel;

  // listeners
  private OnClickListenerImpl mModelDetailsToggleAndroidViewViewOnClickListener;

  // every bit set: all bindings pending
  private long mDirtyFlags = -1L;

  /**
   * Routes a change from one of the six observed objects, identified by the slot passed to
   * updateRegistration, to its handler. It returns true only when a bit was set, and true is what
   * schedules a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelCustAccount((com.alveno.business.model.bean.Account.Balance) object, fieldId);
      case 1 :
        return onChangeModelCustAccountStored((com.alveno.business.model.bean.Account.Balance) object, fieldId);
      case 2 :
        return onChangeModelCustAccountStoredPresented((com.alveno.business.model.bean.Account.Balance) object, fieldId);
      case 3 :
        return onChangeModel((PaymentModel) object, fieldId);
      case 4 :
        return onChangeModelCust((com.alveno.business.model.bean.Account) object, fieldId);
      case 5 :
        return onChangeModelCustAccountIntegral((com.alveno.business.model.bean.Account.Balance) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole object changed. Any other property id on this account object is
   * ignored and causes no rebind.
   */
  private boolean onChangeModelCustAccount(com.alveno.business.model.bean.Account.Balance ModelCustAccount, int fieldId) {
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
  private boolean onChangeModelCustAccountStored(com.alveno.business.model.bean.Account.Balance ModelCustAccountStored, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelCustAccountStoredPresented(com.alveno.business.model.bean.Account.Balance ModelCustAccountStoredPresented, int fieldId) {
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
  /**
   * Maps each model property id to its own bit: 0 (whole model) to 0x8, 56 to 0x10, 223 to 0x40,
   * 189 to 0x80 and 113 to 0x100. Unlisted ids return false. Bit 0x10 is shared with the customer,
   * so id 56 refreshes every customer-derived view.
   */
  private boolean onChangeModel(PaymentModel Model, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 56: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 223: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 189: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 113: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * A whole-customer change reuses 0x10 so the account and balance views refresh too. Id 115 sets
   * 0x200, which gates only the avatar. Id 156 sets 0x400, which gates only the name line.
   */
  private boolean onChangeModelCust(com.alveno.business.model.bean.Account ModelCust, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 115: {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
      case 156: {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelCustAccountIntegral(com.alveno.business.model.bean.Account.Balance ModelCustAccountIntegral, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Six observed slots, matching cases 0 to 5 in onFieldChange. mapBindings walks the tagged view
   * tree into 19 slots, each captured view's tag is cleared, and setContainedBinding ties both
   * included bindings to this one.
   */
  public ActivityPaymentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 6);
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.close = (android.widget.TextView) bindings[3];
    this.close.setTag(null);
    this.confirm = (android.widget.Button) bindings[14];
    this.confirm.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.alveno.business.widget.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.FrameLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView111 = (com.alveno.business.databinding.LayoutPaymentPayBinding) bindings[17];
    setContainedBinding(this.mboundView111);
    this.mboundView112 = (com.alveno.business.databinding.LayoutPaymentDetailsBinding) bindings[18];
    setContainedBinding(this.mboundView112);
    this.mboundView12 = (android.widget.ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.remark = (android.widget.TextView) bindings[16];
    this.remark.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here: 0x800 alone reaches every top-level gating mask in
        // executeBindings, because each mask contains it.
        mDirtyFlags = 0x800L;
    }
    // The included layouts keep their own flags, so they are invalidated separately before the
    // single rebind request.
    mboundView111.invalidateAll();
    mboundView112.invalidateAll();
    requestRebind();
  }

  /**
   * Bindings count as pending if this binding or either included binding still has dirty bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView111.hasPendingBindings()) {
        return true;
    }
    if (mboundView112.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 153 is accepted and routed to setModel. Any other id returns false, so the caller
    // can tell the variable was not handled.
    if (153 == variableId) {
      setModel((PaymentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PaymentModel Model) {
    // Moves the slot-3 observer from the old model to the new one, so later property changes
    // arrive in onChangeModel.
    updateRegistration(3, Model);
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 is part of every gating mask, so a new model refreshes every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so both included layouts use the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView111.setLifecycleOwner(lifecycleOwner);
    mboundView112.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step. A change that arrives during this pass sets
    // fresh bits and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null, 0 or false. Each is read from the model only when its mask hits, and
    // each view is written only under the same mask, so untouched views keep their current values.
    PaymentModel Model = mModel;
    java.lang.String modelRemark = null;
    java.lang.String modelConfirmText = null;
    java.lang.String modelTitleRightText = null;
    OnClickListenerImpl modelDetailsToggleListener = null;
    com.alveno.business.model.bean.Account ModelCust = null;
    java.lang.String modelCustHeadImg = null;
    java.lang.String modelCustAccountStoredName = null;
    java.lang.String modelCustAccountStoredBalanceText = null;
    java.lang.String modelCustAccountStoredPresentedName = null;
    java.lang.String modelCustAccountStoredPresentedBalanceText = null;
    java.lang.String modelCustAccountIntegralName = null;
    java.lang.String modelCustAccountIntegralBalance = null;
    java.lang.String remarkActionText = null;
    int layoutPaymentDetailsVisibility = 0;
    int layoutPaymentPayVisibility = 0;
    int mboundView4Visibility = 0;
    int remarkVisibility = 0;
    boolean modelReplace = false;
    boolean modelCustNull = false;

    // 0xfff covers the twelve stored bits. Higher bits are only ever added below, on this local
    // copy.
    if ((dirtyFlags & 0xfffL) != 0) {

        // 0x888 hits on invalidateAll, property 189 (0x80) or a new model (0x8).
        if ((dirtyFlags & 0x888L) != 0) {
            // read Model.remark
            if (Model != null) {
                modelRemark = Model.getRemark();
            }
        }
        // 0x848 adds property 223 (0x40). showDetails and replace are read together because both
        // drive the include and icon visibilities.
        if ((dirtyFlags & 0x848L) != 0) {
            boolean modelShowDetails = false;
            if (Model != null) {
                // read Model.showDetails
                modelShowDetails = Model.getShowDetails();
                // read Model.replace
                modelReplace = Model.isReplace();
            }
            if((dirtyFlags & 0x2000848L) != 0) {
                if(modelShowDetails) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x8848L) != 0) {
                if(modelShowDetails) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x848L) != 0) {
                if(modelReplace) {
                        dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                }
            }
                // Example: showDetails true gives details VISIBLE and pay GONE, and false gives
                // the reverse, so exactly one included layout shows. A null model counts as false
                // and shows pay.
                layoutPaymentDetailsVisibility = ((modelShowDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                layoutPaymentPayVisibility = ((modelShowDetails) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null model these stay null, so both icons end up with no click listener.
        if ((dirtyFlags & 0x808L) != 0 && Model != null) {
            // read Model.confirmText
            modelConfirmText = Model.getConfirmText();
            // read Model::detailsToggle()
            modelDetailsToggleListener = ((mModelDetailsToggleAndroidViewViewOnClickListener == null) ? (mModelDetailsToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDetailsToggleAndroidViewViewOnClickListener).setValue(Model);
            // read Model.titleRightText
            modelTitleRightText = Model.getTitleRightText();
        }
        // 0xc18 adds property 56 or a customer swap (0x10) and customer id 156 (0x400). A null
        // model yields custNull false.
        if ((dirtyFlags & 0xc18L) != 0) {
            // read Model.custNull
            modelCustNull = Model != null ? Model.getCustNull() : false;
            // mboundView4 becomes GONE only when custNull holds and 0x808 is dirty, which is also
            // the only time its visibility is applied.
            if((dirtyFlags & 0x808L) != 0) {
                if(modelCustNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc18L) != 0) {
                if(modelCustNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        // 0x100000 marks the named-customer branch. It is the one derived bit read
                        // again, where it gates the name lookup further down.
                        dirtyFlags |= 0x100000L;
                }
            }
                // read custNull ? View.GONE : View.VISIBLE
                mboundView4Visibility = (((dirtyFlags & 0x808L) != 0 && modelCustNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x908 adds property 113 (0x100). hasRemark decides both whether the remark text shows
        // and which of two fixed labels the remark button carries.
        if ((dirtyFlags & 0x908L) != 0) {
            // read Model.hasRemark
            boolean modelHasRemark = Model != null ? Model.getHasRemark() : false;
                // read hasRemark ? View.VISIBLE : View.GONE
                remarkVisibility = ((modelHasRemark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasRemark ? "修改" : "添加订单备注"
                remarkActionText = ((modelHasRemark) ? ("修改") : ("添加订单备注"));
            if(modelHasRemark) {
                    dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
            }
        }
        // 0xa3f hits on any customer, account or balance bit, on customer id 115, or on a new
        // model. The customer is re-read and the slot-4 observer moved to it, so swapping the
        // customer object is noticed.
        if ((dirtyFlags & 0xa3fL) != 0) {
            // read Model.cust
            ModelCust = Model != null ? Model.getCust() : null;
                updateRegistration(4, ModelCust);

            // 0x83f leaves out 0x200 and 0x400, since the avatar and name do not depend on the
            // account.
            if ((dirtyFlags & 0x83fL) != 0) {

                    // read Model.cust.account
                    com.alveno.business.model.bean.Account.Balance modelCustAccount = ModelCust != null ? ModelCust.getAccount() : null;
                        // Slot 0 follows the account, whose own change (0x1) refreshes all three
                        // balances beneath it.
                        updateRegistration(0, modelCustAccount);

                // 0x81b hits on the account, the stored object, the customer or the model. The
                // stored name and the prefixed balance go to views 5 and 6.
                if ((dirtyFlags & 0x81bL) != 0) {

                        // read Model.cust.account.stored
                        com.alveno.business.model.bean.Account.Balance modelCustAccountStored = modelCustAccount != null ? modelCustAccount.getStored() : null;
                            updateRegistration(1, modelCustAccountStored);
                        java.lang.String modelCustAccountStoredBalance = null;
                        if (modelCustAccountStored != null) {
                            modelCustAccountStoredName = modelCustAccountStored.getName();
                            modelCustAccountStoredBalance = modelCustAccountStored.getBalance();
                        }
                        modelCustAccountStoredBalanceText = "\uffe5" + modelCustAccountStoredBalance;
                }
                // Same pattern for the presented balance, keyed by its own bit 0x4 and written to
                // views 7 and 8.
                if ((dirtyFlags & 0x81dL) != 0) {

                        // read Model.cust.account.storedPresented
                        com.alveno.business.model.bean.Account.Balance modelCustAccountStoredPresented = modelCustAccount != null ? modelCustAccount.getStoredPresented() : null;
                            updateRegistration(2, modelCustAccountStoredPresented);
                        java.lang.String modelCustAccountStoredPresentedBalance = null;
                        if (modelCustAccountStoredPresented != null) {
                            modelCustAccountStoredPresentedName = modelCustAccountStoredPresented.getName();
                            modelCustAccountStoredPresentedBalance = modelCustAccountStoredPresented.getBalance();
                        }
                        modelCustAccountStoredPresentedBalanceText = "\uffe5" + modelCustAccountStoredPresentedBalance;
                }
                // The integral balance uses bit 0x20 and is written without a prefix to views 9
                // and 10.
                if ((dirtyFlags & 0x839L) != 0) {

                        // read Model.cust.account.integral
                        com.alveno.business.model.bean.Account.Balance modelCustAccountIntegral = modelCustAccount != null ? modelCustAccount.getIntegral() : null;
                            updateRegistration(5, modelCustAccountIntegral);
                        if (modelCustAccountIntegral != null) {
                            modelCustAccountIntegralName = modelCustAccountIntegral.getName();
                            modelCustAccountIntegralBalance = modelCustAccountIntegral.getBalance();
                        }
                }
            }
            // 0xa18 re-reads the avatar on a customer swap, on id 115 or on a new model. A null
            // customer leaves it null.
            if ((dirtyFlags & 0xa18L) != 0 && ModelCust != null) {
                    // read Model.cust.headImg
                    modelCustHeadImg = ModelCust.getHeadImg();
            }
        }
    }

        int mboundView12Visibility = 0;
        int mboundView13Visibility = 0;
        // Example: replace true with showDetails false gives icon 12 VISIBLE and icon 13 GONE.
        // Replace false hides both whatever showDetails is.
        if ((dirtyFlags & 0x848L) != 0) {
            // the toggle icons are only shown in replace mode
            mboundView12Visibility = modelReplace ? layoutPaymentPayVisibility : android.view.View.GONE;
            mboundView13Visibility = modelReplace ? layoutPaymentDetailsVisibility : android.view.View.GONE;
        }

        java.lang.String modelCustName = null;
        // Reached only when custNull was false on this pass, so the name is never read for a model
        // flagged as having no customer.
        if ((dirtyFlags & 0x100000L) != 0) {
            // With a null model, ModelCust is already null, so both branches yield the same
            // customer. Slot 4 is re-registered to it.
            com.alveno.business.model.bean.Account modelCustForName = Model != null ? Model.getCust() : ModelCust;
                updateRegistration(4, modelCustForName);
                // read Model.cust.name
                if (modelCustForName != null) {
                    modelCustName = modelCustForName.getName();
                }
        }

        java.lang.String custDisplayName = null;
        // custNull true shows a fixed label instead of a name. Otherwise it shows the name read
        // above, which stays null if that branch did not run.
        if ((dirtyFlags & 0xc18L) != 0) {
            // read custNull ? "散客" : Model.cust.name
            custDisplayName = modelCustNull ? "散客" : modelCustName;
        }

        // Both included bindings receive the same model and bind their own views from it.
        if ((dirtyFlags & 0x808L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.close, modelTitleRightText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, modelConfirmText);
            this.mboundView111.setModel(Model);
            this.mboundView112.setModel(Model);
            this.mboundView12.setOnClickListener(modelDetailsToggleListener);
            this.mboundView13.setOnClickListener(modelDetailsToggleListener);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xa18L) != 0) {
            // The headImg value, possibly null, is handed to the image helper for the circular
            // avatar view.
            com.alveno.business.model.viewmodel.ImageBinding.bindHeader(this.mboundView1, modelCustHeadImg);
        }
        if ((dirtyFlags & 0x839L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelCustAccountIntegralBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelCustAccountIntegralName);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            // After this, exactly one of the two included roots is visible.
            this.mboundView111.getRoot().setVisibility(layoutPaymentPayVisibility);
            this.mboundView112.getRoot().setVisibility(layoutPaymentDetailsVisibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelRemark);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.mboundView15.setVisibility(remarkVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, remarkActionText);
        }
        if ((dirtyFlags & 0xc18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, custDisplayName);
        }
        if ((dirtyFlags & 0x81bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCustAccountStoredName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCustAccountStoredBalanceText);
        }
        if ((dirtyFlags & 0x81dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelCustAccountStoredPresentedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelCustAccountStoredPresentedBalanceText);
        }
        // The included bindings run last, after setModel has marked them dirty, so they pick up
        // the new model in this same pass.
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is reused across passes and re-pointed at the current model each time.
         */
        private PaymentModel value;
        public OnClickListenerImpl setValue(PaymentModel value) {
            this.value = value;
            // Returning null for a null model means the icons get no listener at all, rather than
            // one that would call through a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's toggle.
            this.value.detailsToggle(arg0); 
        }
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding. attachToRoot decides
        // whether the view is added to root.
        return (ActivityPaymentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alveno.business.R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout. Any other view, including one with
        // no tag, throws before binding.
        if (!"layout/activity_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentBinding(bindingComponent, view);
    }
}
