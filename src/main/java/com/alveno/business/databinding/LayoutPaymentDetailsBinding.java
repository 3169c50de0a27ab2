/*
 * Keeps a payment-details layout in step with a PaymentModel. It holds the layout's tagged views,
 * listens to the model, and pushes the model's labels, return text, return price and two goods
 * lists into those views. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, calls only the
 * getters whose bits are set, and writes the affected views. Instances come from bind or inflate,
 * which check the root tag, map the views and invalidate everything, so the first pass fills every
 * view.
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

import java.util.List;

public class LayoutPaymentDetailsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView returnOldLabelView;
  @NonNull
  private final android.widget.TextView returnNewLabelView;
  @NonNull
  private final android.widget.TextView returnTextView;
  @NonNull
  private final android.widget.TextView returnPriceView;
  @NonNull
  public final com.alveno.business.widget.HorizontalRecyclerView newGoods;
  @NonNull
  public final com.alveno.business.widget.HorizontalRecyclerView oldGoods;
  // variables
  @Nullable
  private PaymentModel mModel;
  /**
   * Bit layout: 0x1 means the model was replaced or all its properties changed; 0x2, 0x4, 0x8 and
   * 0x10 mark single property notifications; 0x20 means full invalidation. The starting value of
   * -1 is overwritten with 0x20 by the constructor's call to invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutPaymentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // mapBindings collects seven tagged views into slots 0 to 6, and each cast below depends on
    // that slot order: slot 2 is the old goods list, slot 4 the new one, and so on.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.returnOldLabelView = (android.widget.TextView) bindings[1];
    this.returnOldLabelView.setTag(null);
    this.returnNewLabelView = (android.widget.TextView) bindings[3];
    this.returnNewLabelView.setTag(null);
    this.returnTextView = (android.widget.TextView) bindings[5];
    this.returnTextView.setTag(null);
    this.returnPriceView = (android.widget.TextView) bindings[6];
    this.returnPriceView.setTag(null);
    this.newGoods = (com.alveno.business.widget.HorizontalRecyclerView) bindings[4];
    this.newGoods.setTag(null);
    this.oldGoods = (com.alveno.business.widget.HorizontalRecyclerView) bindings[2];
    this.oldGoods.setTag(null);
    setRootTag(root);
    // Queues the first pass with every mask matching. This is also the only point at which the
    // goods lists receive their layout type.
    invalidateAll();
  }

  /**
   * Overwrites the flags instead of ORing into them. Bit 0x20 is contained in every mask that
   * executeBindings tests, so a single pass rewrites every view.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
   * Accepts only variable id 153 and returns false for any other id. A value that is not a
   * PaymentModel makes the cast throw ClassCastException.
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
   * Registers the model under local field 0 so that its notifications reach onFieldChange, then
   * marks bit 0x1 and requests a rebind. With null, the next pass writes null labels and lists,
   * shows "￥0.0" as the price, and hides the new label and the new goods list.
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

  /**
   * Only local field 0, the registered model, is observed. Returning true means a dirty bit was
   * set.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((PaymentModel) object, fieldId);
    }
    return false;
  }
  // each bindable property id of the model marks its own dirty bit
  private boolean onChangeModel(PaymentModel Model, int fieldId) {
    // fieldId 0 reports that every property changed, so it sets 0x1, which every mask in
    // executeBindings includes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 194) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 183) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 196) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 195) {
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
    // Takes the flags and clears them under the lock. A notification that arrives during this pass
    // therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence modelReturnNewLabel = null;
    java.lang.CharSequence modelReturnOldLabel = null;
    int modelIsReplaceViewVISIBLEViewGONE = 0;
    float modelReturnPrice = 0.0f;
    List newGoodsProducts = null;
    boolean modelIsReplace = false;
    java.lang.CharSequence javaLangStringValueOfModelReturnPrice = null;
    com.alveno.business.model.viewmodel.PaymentModel model = mModel;
    java.lang.String modelReturnText = null;
    List modelGetReturnGoods = null;

    // 0x3f is the union of all six bits. Each block below tests 0x1 and 0x20 plus the one property
    // bit it depends on.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.products
                    newGoodsProducts = model.getProducts();
                }
        }
        // Example: a return price of 12.5f gives "￥12.5". With no model the price stays 0.0f and
        // the text becomes "￥0.0".
        if ((dirtyFlags & 0x31L) != 0) {
                if(model != null) {
                    // read model.returnPrice
                    modelReturnPrice = model.getReturnPrice();
                }
                // read ("￥") + ((model) != (null) ? (model.returnPrice) : 0)
                javaLangStringValueOfModelReturnPrice = ("￥") + (modelReturnPrice);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.returnGoods
                    modelGetReturnGoods = model.getReturnGoods();
                }
        }
        // The labels and the isReplace visibility have no property bit of their own, so they
        // refresh only on a whole-model change or an invalidation. When isReplace is true the new
        // label and the new goods list are shown; when it is false both are set to GONE.
        if ((dirtyFlags & 0x21L) != 0) {


                if (model != null) {
                    // read model.returnNewLabel
                    modelReturnNewLabel = model.getReturnNewLabel();
                    // read model.isReplace
                    modelIsReplace = model.isReplace();
                    // read model.returnOldLabel
                    modelReturnOldLabel = model.getReturnOldLabel();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelIsReplace) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.isReplace ? View.VISIBLE : View.GONE
                modelIsReplaceViewVISIBLEViewGONE = ((modelIsReplace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.returnText
                    modelReturnText = model.getReturnText();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x21L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.returnOldLabelView, modelReturnOldLabel);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.returnNewLabelView, modelReturnNewLabel);
        this.returnNewLabelView.setVisibility(modelIsReplaceViewVISIBLEViewGONE);
        this.newGoods.setVisibility(modelIsReplaceViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.returnTextView, modelReturnText);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.returnPriceView, javaLangStringValueOfModelReturnPrice);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.newGoods.setData(newGoodsProducts);
    }
    // Runs only on invalidation, so both lists receive layout type 2 once per invalidateAll and
    // never on model updates.
    if ((dirtyFlags & 0x20L) != 0) {

        this.newGoods.setLayoutType(2);
        this.oldGoods.setLayoutType(2);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        this.oldGoods.setData(modelGetReturnGoods);
    }
  }
  @NonNull
  public static LayoutPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPaymentDetailsBinding)DataBindingUtil.<LayoutPaymentDetailsBinding>inflate(inflater, com.alveno.business.R.layout.layout_payment_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.alveno.business.R.layout.layout_payment_details, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutPaymentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root view carrying this layout's tag is accepted. Any other tag, including null,
    // throws a RuntimeException that names the tag found.
    if (!"layout/layout_payment_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutPaymentDetailsBinding(bindingComponent, view);
  }
}
