/*
 * Binds a payment-method layout to a PaymentModel. It shows the order's total and final prices and
 * a notice label, and it shows, hides or enables payment buttons and panels from the model's
 * replace, company-pay, online, free-store and customer flags. Only a new model or a whole-object
 * notification (property id 0) marks it dirty; single-property notifications are ignored.
 * executeBindings reads the model's main flags first and records the branch taken for each one as
 * extra local bits. Those bits decide whether the free-store flag, the customer flag and the
 * online-based square visibility are read at all. Instances come from bind or inflate, which check
 * the root tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.model.viewmodel.PaymentModel;

public class LayoutPaymentPayBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Four views that have ids take binding slots 11 to 14. They are exposed as fields but receive
   * no values here and keep their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296850, 11);
    sViewsWithIds.put(2131296882, 12);
    sViewsWithIds.put(2131296883, 13);
    sViewsWithIds.put(2131296938, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView finalPriceView;
  @NonNull
  private final com.alveno.business.widget.LineTextView totalPriceView;
  @NonNull
  private final android.widget.TextView noticeView;
  @NonNull
  private final android.widget.LinearLayout companyPayLayout;
  @NonNull
  private final com.alveno.business.widget.SquareRelativeLayout squareLayout;
  @NonNull
  private final android.widget.TextView hintView;
  @NonNull
  public final android.widget.TextView operation;
  @NonNull
  public final android.widget.Button payCash;
  @NonNull
  public final android.widget.TextView payCompanyAlipay;
  @NonNull
  public final android.widget.TextView payCompanyWechat;
  @NonNull
  public final android.widget.Button payFreeStore;
  @NonNull
  public final android.widget.Button payPos;
  @NonNull
  public final android.widget.Button payStore;
  @NonNull
  public final android.widget.ImageView qrView;
  // variables
  @Nullable
  private PaymentModel mModel;
  /**
   * 0x1 marks a new or wholly changed model and 0x2 marks full invalidation. executeBindings ORs
   * higher bits into its local copy to record which side of each condition was taken.
   */
  private long mDirtyFlags = -1L;

  public LayoutPaymentPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Fifteen slots: 0 to 10 hold the tagged views, and 11 to 14 hold the id-only views listed
    // above.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.finalPriceView = (android.widget.TextView) bindings[1];
    this.finalPriceView.setTag(null);
    this.totalPriceView = (com.alveno.business.widget.LineTextView) bindings[2];
    this.totalPriceView.setTag(null);
    this.noticeView = (android.widget.TextView) bindings[3];
    this.noticeView.setTag(null);
    this.companyPayLayout = (android.widget.LinearLayout) bindings[4];
    this.companyPayLayout.setTag(null);
    this.squareLayout = (com.alveno.business.widget.SquareRelativeLayout) bindings[5];
    this.squareLayout.setTag(null);
    this.hintView = (android.widget.TextView) bindings[6];
    this.hintView.setTag(null);
    this.operation = (android.widget.TextView) bindings[11];
    this.payCash = (android.widget.Button) bindings[7];
    this.payCash.setTag(null);
    this.payCompanyAlipay = (android.widget.TextView) bindings[12];
    this.payCompanyWechat = (android.widget.TextView) bindings[13];
    this.payFreeStore = (android.widget.Button) bindings[10];
    this.payFreeStore.setTag(null);
    this.payPos = (android.widget.Button) bindings[9];
    this.payPos.setTag(null);
    this.payStore = (android.widget.Button) bindings[8];
    this.payStore.setTag(null);
    this.qrView = (android.widget.ImageView) bindings[14];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x2, which every expression block in executeBindings tests together with 0x1, so the
   * next pass rewrites all bound views.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only variable id 153 and returns false for any other id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (153 == variableId) {
        setModel((PaymentModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Registers the model under local field 0, marks 0x1 and requests a rebind. With null, every
   * flag reads as false. The next pass then hides the company-pay panel, the square layout and the
   * hint, shows the notice, enables the cash and POS buttons, and leaves the store and free-store
   * buttons disabled.
   */
  public void setModel(@Nullable PaymentModel Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((PaymentModel) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to fieldId 0. A notification for a single property returns false and leaves the
   * flags unchanged, so the views refresh only when the model reports a full change or is set
   * again.
   */
  private boolean onChangeModel(PaymentModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock, so a change that arrives mid-pass is kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alveno.business.model.bean.Order modelOrder = null;
    boolean modelEnbledFreeStore = false;
    boolean modelHasCustomer = false;
    boolean modelIsReplace = false;
    boolean modelCompanyPayActive = false;
    boolean modelOnlineActive = false;
    boolean notModelIsReplace = false;
    boolean payFreeStoreEnabled = false;
    boolean payStoreEnabled = false;
    int modelCompanyPayActiveViewVISIBLEViewGONE = 0;
    int modelOnlineActiveViewGONEViewVISIBLE = 0;
    int squareVisibility = 0;
    java.lang.String orderTotalprice = null;
    java.lang.String orderFinalprice = null;
    java.lang.String stringValueOfOrderTotalprice = null;
    java.lang.String stringValueOfOrderFinalprice = null;
    java.lang.String totalPriceText = null;
    java.lang.String finalPriceText = null;
    java.lang.String modelNoticeLabel = null;
    com.alveno.business.model.viewmodel.PaymentModel model = mModel;

    // Every direct model read happens in this block. The bits ORed in below live only in the local
    // dirtyFlags copy and steer the conditional reads that follow.
    if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.noticeLabel
                modelNoticeLabel = model.getNoticeLabel();
                // read model.isReplace()
                modelIsReplace = model.isReplace();
                // read model.getCompanyPayActive()
                modelCompanyPayActive = model.getCompanyPayActive();
                // read model.getOnlineActive()
                modelOnlineActive = model.getOnlineActive();
                // read model.getOrder()
                modelOrder = model.getOrder();
            }


            // When isReplace is true it sets 0x80 and 0x2000; when false it sets 0x40 and 0x1000.
            // Only 0x40 and 0x1000 are tested later, so enbledFreeStore and hasCustomer are read
            // only when replace mode is off.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsReplace) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // When companyPayActive is false it sets 0x4. That bit gates the online-based square
            // visibility computed further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCompanyPayActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOnlineActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(modelOnlineActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read !model.isReplace()
                notModelIsReplace = !(modelIsReplace);
                // read model.getCompanyPayActive() ? View.VISIBLE : View.GONE
                modelCompanyPayActiveViewVISIBLEViewGONE = ((modelCompanyPayActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.getOnlineActive() ? View.GONE : View.VISIBLE
                modelOnlineActiveViewGONEViewVISIBLE = ((modelOnlineActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        if (modelOrder != null) {
            // read model.order.totalprice
            orderTotalprice = modelOrder.getTotalprice();
            // read model.order.finalprice
            orderFinalprice = modelOrder.getFinalprice();
        }

                // Example: a total price of "-30.00" has every minus sign removed and is shown as
                // "￥30.00".
                if (orderTotalprice != null) {
                    // read model.order.totalprice.replace("-", "")
                    stringValueOfOrderTotalprice = orderTotalprice.replace("-", "");
                }

                if (orderFinalprice != null) {
                    // read model.order.finalprice.replace("-", "")
                    stringValueOfOrderFinalprice = orderFinalprice.replace("-", "");
                }

                // read ("￥") + (model.order.totalprice.replace("-", ""))
                totalPriceText = ("￥") + (stringValueOfOrderTotalprice);
                // read ("￥") + (model.order.finalprice.replace("-", ""))
                finalPriceText = ("￥") + (stringValueOfOrderFinalprice);
    }

    // Read only when isReplace is false, because replace mode turns the free-store button off
    // regardless of this value.
    if ((dirtyFlags & 0x40L) != 0) {
        if (model != null) {
            // read model.enbledFreeStore
            modelEnbledFreeStore = model.getEnbledFreeStore();
        }
    }
    // Likewise read only outside replace mode, where it alone decides whether the store button is
    // enabled.
    if ((dirtyFlags & 0x1000L) != 0) {
        if (model != null) {
            // read model.hasCustomer
            modelHasCustomer = model.getHasCustomer();
        }
    }
    // Example: with company pay off and online on, this yields VISIBLE and the next block keeps
    // it. With company pay on, the next block sets GONE whatever the online flag is.
    if ((dirtyFlags & 0x4L) != 0) {
        // read model.getOnlineActive() ? View.VISIBLE : View.GONE
        squareVisibility = ((modelOnlineActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // read model.getCompanyPayActive() ? View.GONE : (model.getOnlineActive() ? View.VISIBLE : View.GONE)
        squareVisibility = ((modelCompanyPayActive) ? (android.view.View.GONE) : (squareVisibility));
        // read model.isReplace() ? false : model.enbledFreeStore
        payFreeStoreEnabled = ((modelIsReplace) ? (false) : (modelEnbledFreeStore));
        // read model.isReplace() ? false : model.hasCustomer
        payStoreEnabled = ((modelIsReplace) ? (false) : (modelHasCustomer));
    }

    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // The square layout and the hint share one visibility, and the cash and POS buttons share
        // notModelIsReplace, so each pair always changes together.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, finalPriceText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, modelNoticeLabel);
        this.noticeView.setVisibility(modelOnlineActiveViewGONEViewVISIBLE);
        this.companyPayLayout.setVisibility(modelCompanyPayActiveViewVISIBLEViewGONE);
        this.squareLayout.setVisibility(squareVisibility);
        this.hintView.setVisibility(squareVisibility);
        this.payCash.setEnabled(notModelIsReplace);
        this.payFreeStore.setEnabled(payFreeStoreEnabled);
        this.payPos.setEnabled(notModelIsReplace);
        this.payStore.setEnabled(payStoreEnabled);
    }
  }
  @NonNull
  public static LayoutPaymentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutPaymentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPaymentPayBinding)DataBindingUtil.<LayoutPaymentPayBinding>inflate(inflater, com.alveno.business.R.layout.layout_payment_pay, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutPaymentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutPaymentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.alveno.business.R.layout.layout_payment_pay, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutPaymentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutPaymentPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root view carrying this layout's tag is accepted. Any other tag, including null,
    // throws a RuntimeException that names the tag found.
    if (!"layout/layout_payment_pay_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutPaymentPayBinding(bindingComponent, view);
  }
}
