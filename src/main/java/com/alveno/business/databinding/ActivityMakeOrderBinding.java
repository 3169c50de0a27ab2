/*
 * Binds the order-making screen's views to a MakeOrderModel: it looks up the layout's views once,
 * listens for property changes on the model and on its cust Account, and pushes model values into
 * texts, visibilities, drawables and click listeners. Each change callback only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and recomputes only the expressions whose masks they hit. Bit 0x8000 means a full refresh
 * and bit 0x1 means a new or wholly changed model, so both sit in the mask of every
 * property-driven block. The barcode EditText is two-way: edits flow back through an inverse
 * listener into model.setBarCode.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.Account;
import com.alveno.business.model.viewmodel.MakeOrderModel;
import com.alveno.business.widget.LineTextView;

/**
 * Bits 0x1 through 0x4000 in mDirtyFlags track the model and its observed properties, and 0x8000
 * tracks invalidateAll. Bits from 0x10000 up are set only inside executeBindings, to record which
 * side of a conditional was taken so later blocks compute just that side.
 */
public class ActivityMakeOrderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 18 to 24, the views that carry an id but no bound expression,
     * so mapBindings can place them in the array; the constructor leaves their tags untouched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.confirm, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.text2, 20);
        sViewsWithIds.put(R.id.to_payment, 21);
        sViewsWithIds.put(R.id.title_bar, 22);
        sViewsWithIds.put(R.id.title_left, 23);
        sViewsWithIds.put(R.id.divider, 24);
    }
    // views
    @NonNull
    public final TextView barcode;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button confirm;
    @NonNull
    public final View divider;
    @NonNull
    public final ListView listView;
    /**
     * Private views named after their slot in the bindings array; they have bound expressions but
     * are not exposed by name.
     */
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView10;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LineTextView mboundView15;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final ImageView titleLeft;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView toExchangeGoods;
    @NonNull
    public final Button toPayment;
    // variables
    @Nullable
    private MakeOrderModel mModel;
    /**
     * Listener holders start as null and are created on first need in executeBindings, then reused
     * and repointed at the current model through setValue.
     */
    private OnClickListenerImpl mModelInputCustomerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelToggleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelToggleCustomerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelToggleGuiderAndroidViewViewOnClickListener;
    /**
     * Two-way half of the barcode binding: each text change in mboundView4 is copied into the
     * model, and while no model is set the edit is dropped.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.barCode
            //         is model.setBarCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            MakeOrderModel model = mModel;

            // The field is read once into a local so a concurrent setModel cannot swap the model
            // between the null check and the call.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The view's text is passed as is, so an emptied field reaches the model as
                // whatever getTextString returns for it.
                model.setBarCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    // regular fields
    private long mDirtyFlags = -1l;
    
    /**
     * Must receive the root of activity_make_order; bind checks that tag before calling here.
     */
    public ActivityMakeOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the model and slot 1 for its cust
        // Account.
        super(bindingComponent, root, 2);
        // Collects the 25 views into slots 0 to 24, using the view tags for bound views and
        // sViewsWithIds for the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.barcode = (TextView) bindings[3];
        // Clearing the tag removes the marker mapBindings used to find this view; every bound view
        // gets the same treatment below.
        this.barcode.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[19];
        this.confirm = (Button) bindings[18];
        this.divider = (View) bindings[24];
        this.listView = (ListView) bindings[7];
        this.listView.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LineTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.text1 = (ImageView) bindings[11];
        this.text1.setTag(null);
        // Slots 18 to 24 came from ids rather than tags, so these views get no setTag call.
        this.text2 = (TextView) bindings[20];
        this.text3 = (TextView) bindings[12];
        this.text3.setTag(null);
        this.titleBar = (FrameLayout) bindings[22];
        this.titleLeft = (ImageView) bindings[23];
        this.titleRight = (TextView) bindings[17];
        this.titleRight.setTag(null);
        this.titleText = (TextView) bindings[16];
        this.titleText.setTag(null);
        this.toExchangeGoods = (TextView) bindings[5];
        this.toExchangeGoods.setTag(null);
        this.toPayment = (Button) bindings[21];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Forces the first executeBindings to run every block, since all property masks include
        // 0x8000.
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough, because 0x8000 alone selects every block in
     * executeBindings, including the one-time text-watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000l;
        }
        // Rebinding is deferred; views change only when executeBindings runs.
        requestRebind();
    }

    /**
     * True between a change callback or setter that raised a bit and the executeBindings call that
     * clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 153, the same id setModel reports to notifyPropertyChanged, is
        // accepted; any other id returns false and leaves the binding unchanged. A value that is
        // not a MakeOrderModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // model
        if (153 == variableId) {
            setModel((MakeOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; every model read below is guarded, so a null model yields defaults such as
     * 0, false and null texts, and click listeners become null.
     */
    public void setModel(@Nullable MakeOrderModel Model) {
        // Registers for the new model's property changes in slot 0 and drops the old model's
        // registration, so callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes all model-driven views.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public MakeOrderModel getModel() {
        return mModel;
    }

    /**
     * Routes change callbacks by slot: 0 is the model, 1 is the Account from model.getCust().
     * Unknown slots report false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on slot 0 holding only a MakeOrderModel and slot 1 only an Account, as
        // set by the two updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MakeOrderModel) object, fieldId);
            case 1 :
                return onChangeModelCust((Account) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit; returning true tells the caller a rebind is needed.
     * Ids not listed return false and are ignored.
     */
    private boolean onChangeModel(MakeOrderModel Model, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means every property changed, so it is treated like a new model.
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // input
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        // scanLength
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        // barCode
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        // replaceSize
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        // hasData
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        // hasCustomer
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        // showCustomer
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        // cust
        else if (fieldId == 56) {
            // Only bit 0x2 is raised; 0x2 appears only in mask 0xc103, so a new cust refreshes
            // just the customer name text.
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        // showGuider
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        // guiderText
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        // finalPrice
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        // goodsCount
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        // totalPrice
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes on the current cust Account; only a whole-object change and its name property are
     * handled.
     */
    private boolean onChangeModelCust(Account ModelCust, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        // name
        else if (fieldId == 156) {
            synchronized(this) {
                    // 0x4000 is also in mask 0xc103, so renaming the customer reruns the customer
                    // text block.
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in two passes: first compute the values and branch bits from the
     * dirty flags, then apply to each view only the values whose masks are hit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change arriving during this
            // run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        int modelGoodsCount = 0;
        float modelTotalPrice = 0f;
        float modelFinalPrice = 0f;
        java.lang.String modelReplaceSize = null;
        // The model is read once into a local; a setModel during this run only schedules the next
        // pass.
        com.alveno.business.model.viewmodel.MakeOrderModel model = mModel;
        java.lang.String goodsCountJavaLangStringEmptyGoodsGoodsCount = null;
        android.graphics.drawable.Drawable modelShowCustomerMboundView9AndroidDrawableIconCustomerMboundView9AndroidDrawableIconArrowUpBlack = null;
        int modelScanLength = 0;
        boolean modelReplace = false;
        java.lang.String modelCustName = null;
        boolean modelInput = false;
        android.graphics.drawable.Drawable modelShowGuiderText1AndroidDrawableIconArrowDownBlackText1AndroidDrawableIconArrowUpBlack = null;
        com.alveno.business.model.bean.Account modelCust = null;
        java.lang.String stringValueOfModelTotalPrice = null;
        java.lang.String modelBarCode = null;
        boolean modelHasCustomer = false;
        boolean modelShowGuider = false;
        java.lang.String stringValueOfModelFinalPrice = null;
        boolean modelShowCustomer = false;
        com.alveno.business.databinding.ActivityMakeOrderBinding.OnClickListenerImpl modelInputCustomerAndroidViewViewOnClickListener = null;
        boolean modelHasData = false;
        com.alveno.business.databinding.ActivityMakeOrderBinding.OnClickListenerImpl1 modelToggleCustomerAndroidViewViewOnClickListener = null;
        int barcodeModelHasDatum20XXLTextProgrammatically = 0;
        android.graphics.drawable.Drawable modelHasCustomerMboundView9AndroidDrawableIconCustomer = null;
        java.lang.String modelGuiderText = null;
        com.alveno.business.databinding.ActivityMakeOrderBinding.OnClickListenerImpl2 modelToggleAndroidViewViewOnClickListener = null;
        int listViewModelHasDatumViewGONEViewVISIBLE = 0;
        int toExchangeGoodsGoodsCount = 0;
        int mboundView2ModelShowCustomerMboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = 0;
        java.lang.String stringValueOfModelScanLength = null;
        com.alveno.business.databinding.ActivityMakeOrderBinding.OnClickListenerImpl3 modelToggleGuiderAndroidViewViewOnClickListener = null;
        java.lang.String goodsCountJavaLangStringEmptyGoods = null;
        java.lang.String titleTextJavaLangStringEmptyModel = null;
        java.lang.String stringValueOfModelTotalPriceModelFinalPriceModel = null;
        java.lang.String txtLengthModelScanLengthModelScanCountString = null;
        java.lang.String modelInputModelBarCodeModelInputLengthTee = null;
        android.view.View.OnClickListener modelHasCustomerModelInputCustomerAndroidViewViewOnClickListenerNull = null;
        java.lang.String modelCustNameModelShowCustomerModelCustName = null;

        // Mask 0x9001 covers goodsCount, model and invalidateAll. With a null model the count
        // stays 0, so the text still shows 0.
        if ((dirtyFlags & 0x9001l) != 0) {


                if (model != null) {
                    // read model.goodsCount
                    modelGoodsCount = model.getGoodsCount();
                }

                    // For goodsCount 3 this builds "共3", and the next line makes it "共3件商品".
                    goodsCountJavaLangStringEmptyGoodsGoodsCount = "共" + modelGoodsCount;
                // read ("共" + model.goodsCount) + "件商品"
                goodsCountJavaLangStringEmptyGoods = goodsCountJavaLangStringEmptyGoodsGoodsCount + "件商品";
        }
        // 0xffff is the union of all tracked bits; only the branch bits above it can be set
        // without it, and those are raised inside this block.
        if ((dirtyFlags & 0xffffl) != 0) {


                // read model
                model = mModel;

            // hasData decides two opposite visibilities: true shows the list and hides
            // mboundView6, false does the reverse.
            if((dirtyFlags & 0x8041l) != 0) {
                if (model != null) {
                    // read model.hasData
                    modelHasData = model.getHasData();
                }
                if((dirtyFlags & 0x8041l) != 0) {
                    if(modelHasData) {
                            // These branch bits record which side of hasData was taken; the later
                            // view pass does not test them.
                            dirtyFlags |= 0x2000000l;
                            dirtyFlags |= 0x2000000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                            dirtyFlags |= 0x1000000000l;
                    }
                }


                    // read modelHasData ? View.GONE : View.VISIBLE
                    barcodeModelHasDatum20XXLTextProgrammatically = modelHasData ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read modelHasData ? View.VISIBLE : View.GONE
                    listViewModelHasDatumViewGONEViewVISIBLE = modelHasData ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Final price text is formatted with two decimals in the default locale, so 10f gives
            // "￥10.00" and 12.5f gives "￥12.50". The totalPrice block overwrites both temporaries
            // with String.valueOf, so the total for 10f shows "￥10.0". Whenever both blocks run,
            // the total text therefore comes from the later block only.
            if((dirtyFlags & 0x8801l) != 0) {
                if (model != null) {
                    // read model.finalPrice
                    modelFinalPrice = model.getFinalPrice();
                }


                    // This block must stay ahead of the totalPrice block below, which reuses both
                    // of these temporaries. The total shows two decimals: 10f is "￥10.00".
                    stringValueOfModelTotalPriceModelFinalPriceModel = String.format("%.2f", modelFinalPrice);


                    // read String.valueOf(model.finalPrice)
                    stringValueOfModelTotalPrice = stringValueOfModelTotalPriceModelFinalPriceModel;


                    // read "￥" + String.valueOf(model.finalPrice)
                    stringValueOfModelFinalPrice = "￥" + stringValueOfModelTotalPrice;
            }
            // replace is not one of the observed properties, so it is re-read only when the model
            // is set, fully changed, or everything is invalidated.
            if((dirtyFlags & 0x8001l) != 0) {
                if (model != null) {
                    // read model.replace
                    modelReplace = model.isReplace();
                }
                if((dirtyFlags & 0x8001l) != 0) {
                    // The replace branch bits are recorded but not read again in this method.
                    if(modelReplace) {
                            dirtyFlags |= 0x20000l;
                            dirtyFlags |= 0x800000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                            dirtyFlags |= 0x400000000l;
                    }
                }


                    // setValue returns null for a null model, yet this guard already skips it;
                    // with no model both listeners stay null and the views are left without click
                    // handlers.
                    if (model != null) {
                        // read model::toggle
                        modelToggleAndroidViewViewOnClickListener = ((mModelToggleAndroidViewViewOnClickListener == null) ? (mModelToggleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelToggleAndroidViewViewOnClickListener).setValue(model);
                        // read model::toggleGuider
                        modelToggleGuiderAndroidViewViewOnClickListener = ((mModelToggleGuiderAndroidViewViewOnClickListener == null) ? (mModelToggleGuiderAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelToggleGuiderAndroidViewViewOnClickListener).setValue(model);
                    }
                    // read model.replace ? "商品换货" : "收银记账"
                    titleTextJavaLangStringEmptyModel = modelReplace ? "商品换货" : "收银记账";
                    // read model.replace ? View.VISIBLE : View.GONE
                    toExchangeGoodsGoodsCount = modelReplace ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null model leaves the replace-size text null.
            if((dirtyFlags & 0x8021l) != 0) {
                if (model != null) {
                    // read model.replaceSize
                    modelReplaceSize = model.getReplaceSize();
                }
            }
            // This value is what the two-way EditText receives; with a null model it becomes null.
            if((dirtyFlags & 0x8011l) != 0) {
                if (model != null) {
                    // read model.barCode
                    modelBarCode = model.getBarCode();
                }
            }
            // Total price uses String.valueOf, so 12.5f shows "￥12.5" and 3f shows "￥3.0".
            if((dirtyFlags & 0xa001l) != 0) {
                if (model != null) {
                    // read model.totalPrice
                    modelTotalPrice = model.getTotalPrice();
                }
                    // Overwrites the temporary the finalPrice block filled; the final-price text
                    // was already copied into its own variable, so it is not affected.
                    stringValueOfModelTotalPrice = String.valueOf(modelTotalPrice);
                    // read "￥" + String.valueOf(model.totalPrice)
                    stringValueOfModelTotalPriceModelFinalPriceModel = "￥" + stringValueOfModelTotalPrice;
            }
            // With a null model the guider text becomes null.
            if((dirtyFlags & 0x8401l) != 0) {
                if (model != null) {
                    // read model.guiderText
                    modelGuiderText = model.getGuiderText();
                }
            }
            // hasCustomer drives two choices: which click listener mboundView8 gets and which left
            // drawable mboundView9 shows.
            if((dirtyFlags & 0x8181l) != 0) {
                if (model != null) {
                    // read model.hasCustomer
                    modelHasCustomer = model.getHasCustomer();
                }
                // Bit 0x200000 asks for the toggleCustomer listener and 0x100000 for
                // inputCustomer, so only the listener that will be used is built.
                if((dirtyFlags & 0x8081l) != 0) {
                    if(modelHasCustomer) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }
                // 0x20000000 marks hasCustomer true, which later selects the showCustomer arrow
                // drawable; 0x10000000 marks false, where the customer icon is used.
                if((dirtyFlags & 0x8181l) != 0) {
                    if(modelHasCustomer) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }
            }
            // For scanLength 12 the text becomes "(当前识别12位）"; with a null model it shows 0.
            if((dirtyFlags & 0x8009l) != 0) {
                if (model != null) {
                    // read model.scanLength
                    modelScanLength = model.getScanLength();
                }


                    // Converts the int so it can be joined into the status text.
                    stringValueOfModelScanLength = String.valueOf(modelScanLength);


                    // read String.valueOf(model.scanLength)
                    txtLengthModelScanLengthModelScanCountString = "(当前识别" + stringValueOfModelScanLength + "位）";
            }
            // showGuider picks the arrow in text1: true gives icon_arrow_down_black, false gives
            // icon_arrow_up_black.
            if((dirtyFlags & 0x8201l) != 0) {
                if (model != null) {
                    // read model.showGuider
                    modelShowGuider = model.getShowGuider();
                }
                // The showGuider branch bits are recorded but not tested later.
                if((dirtyFlags & 0x8201l) != 0) {
                    if(modelShowGuider) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }


                    // read model.showGuider ? @drawable/icon_arrow_down_black : @drawable/icon_arrow_up_black
                    modelShowGuiderText1AndroidDrawableIconArrowDownBlackText1AndroidDrawableIconArrowUpBlack = modelShowGuider ? getDrawableFromResource(text1, R.drawable.icon_arrow_down_black) : getDrawableFromResource(text1, R.drawable.icon_arrow_up_black);
            }
            // input switches the mode: true shows mboundView2 and labels titleRight "扫条码", false
            // hides it and labels it "输入条码".
            if((dirtyFlags & 0x8005l) != 0) {
                if (model != null) {
                    // read model.input
                    modelInput = model.getInput();
                }
                // The input branch bits are recorded but not tested later.
                if((dirtyFlags & 0x8005l) != 0) {
                    if(modelInput) {
                            dirtyFlags |= 0x80000000l;
                            dirtyFlags |= 0x200000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000l;
                            dirtyFlags |= 0x100000000l;
                    }
                }


                    // read model.input ? "扫条码" : "输入条码"
                    modelInputModelBarCodeModelInputLengthTee = modelInput ? "扫条码" : "输入条码";
                    // read model.input ? View.VISIBLE : View.GONE
                    mboundView2ModelShowCustomerMboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE = modelInput ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xc103 joins showCustomer with cust and cust.name, so any of them reruns the
            // customer text.
            if((dirtyFlags & 0xc103l) != 0) {
                if (model != null) {
                    // read model.showCustomer
                    modelShowCustomer = model.getShowCustomer();
                }
                // Tests the hasCustomer-true bit set above, so the showCustomer arrow choice is
                // only recorded when a customer exists.
                if((dirtyFlags & 0x20000000l) != 0) {
                    if(modelShowCustomer) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
                // 0x400000 marks showCustomer false, the only case in which the customer's name is
                // read and shown.
                if((dirtyFlags & 0xc103l) != 0) {
                    if(modelShowCustomer) {
                            dirtyFlags |= 0x800000l;
                    }
                    else {
                            dirtyFlags |= 0x400000l;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100000l) != 0) {

                // Reached only when hasCustomer is false; tapping mboundView8 then calls
                // model.inputCustomer.
                if (model != null) {
                    // read model::inputCustomer
                    modelInputCustomerAndroidViewViewOnClickListener = (mModelInputCustomerAndroidViewViewOnClickListener == null) ? (mModelInputCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelInputCustomerAndroidViewViewOnClickListener;
                    // Repoints the cached listener at the current model; a null model never
                    // reaches here, so the listener stays null.
                    modelInputCustomerAndroidViewViewOnClickListener = modelInputCustomerAndroidViewViewOnClickListener.setValue(model);
                }
        }
        // Reached only when hasCustomer is true; tapping then calls model.toggleCustomer.
        if ((dirtyFlags & 0x200000l) != 0) {

                if (model != null) {
                    // read model::toggleCustomer
                    modelToggleCustomerAndroidViewViewOnClickListener = (mModelToggleCustomerAndroidViewViewOnClickListener == null) ? (mModelToggleCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelToggleCustomerAndroidViewViewOnClickListener;
                    modelToggleCustomerAndroidViewViewOnClickListener = modelToggleCustomerAndroidViewViewOnClickListener.setValue(model);
                }
        }
        // showCustomer is read again here because this block is driven by the hasCustomer branch
        // bit, which can be set when the showCustomer block did not run.
        if ((dirtyFlags & 0x20000000l) != 0) {

                if (model != null) {
                    // read model.showCustomer
                    modelShowCustomer = model.getShowCustomer();
                }

                // read model.showCustomer ? @drawable/icon_arrow_down_2_small : @drawable/icon_arrow_up_black
                modelShowCustomerMboundView9AndroidDrawableIconCustomerMboundView9AndroidDrawableIconArrowUpBlack = modelShowCustomer ? getDrawableFromResource(mboundView9, R.drawable.icon_arrow_down_2_small) : getDrawableFromResource(mboundView9, R.drawable.icon_arrow_up_black);
        }
        // The listener not chosen was never built and is null, so only the selected one is
        // installed.
        if ((dirtyFlags & 0x8081l) != 0) {

                // read model.hasCustomer ? model::toggleCustomer : model::inputCustomer
                modelHasCustomerModelInputCustomerAndroidViewViewOnClickListenerNull = modelHasCustomer ? modelToggleCustomerAndroidViewViewOnClickListener : modelInputCustomerAndroidViewViewOnClickListener;

        }
        // With a customer the arrow chosen from showCustomer is used, otherwise icon_customer.
        // Example: hasCustomer true and showCustomer false gives icon_arrow_up_black.
        if ((dirtyFlags & 0x8181l) != 0) {

                // read model.hasCustomer ? (model.showCustomer ? @drawable/icon_arrow_down_2_small : @drawable/icon_arrow_up_black) : @drawable/icon_customer
                modelHasCustomerMboundView9AndroidDrawableIconCustomer = modelHasCustomer ? modelShowCustomerMboundView9AndroidDrawableIconCustomerMboundView9AndroidDrawableIconArrowUpBlack : getDrawableFromResource(mboundView9, R.drawable.icon_customer);

        }
        // The customer is fetched only when showCustomer is false, since that is the only case
        // where the name is displayed.
        if ((dirtyFlags & 0x400000l) != 0) {


                if (model != null) {
                    // read model.cust
                    modelCust = model.getCust();
                }
                // Moves the slot 1 registration to the current Account, so renaming it reaches
                // onChangeModelCust; passing null clears the slot.
                updateRegistration(1, modelCust);
                if (modelCust != null) {
                    // read model.cust.name
                    modelCustName = modelCust.getName();
                }
        }
        // When showCustomer is true the text is "", otherwise the customer's name, which is null
        // when there is no model or no cust.
        if ((dirtyFlags & 0xc103l) != 0) {

                // read model.showCustomer ? "" : model.cust.name
                modelCustNameModelShowCustomerModelCustName = modelShowCustomer ? "" : modelCustName;

        }
        // batch finished
        if ((dirtyFlags & 0x8009l) != 0) {
            // The status text lives in barcode while the input itself is mboundView4; both share
            // the scanLength-related mask only through this text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, txtLengthModelScanLengthModelScanCountString);
        }
        // Both visibilities come from the one hasData value, so the list and mboundView6 are never
        // shown together.
        if ((dirtyFlags & 0x8041l) != 0) {
            this.listView.setVisibility(listViewModelHasDatumViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(barcodeModelHasDatum20XXLTextProgrammatically);
        }
        // The replace-driven title text, exchange link visibility and both title listeners update
        // together, all keyed on model or full refresh.
        if ((dirtyFlags & 0x8001l) != 0) {
            this.mboundView10.setOnClickListener(modelToggleGuiderAndroidViewViewOnClickListener);
            this.titleRight.setOnClickListener(modelToggleAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangStringEmptyModel);
            this.toExchangeGoods.setVisibility(toExchangeGoodsGoodsCount);
        }
        // Final price goes to mboundView13 and uses the two-decimal text.
        if ((dirtyFlags & 0x8801l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfModelFinalPrice);
        }
        // Goods count text goes to mboundView14.
        if ((dirtyFlags & 0x9001l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, goodsCountJavaLangStringEmptyGoods);
        }
        // Total price goes to mboundView15 with the String.valueOf text.
        if ((dirtyFlags & 0xa001l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringValueOfModelTotalPriceModelFinalPriceModel);
        }
        // The same input flag shows or hides mboundView2 and relabels titleRight.
        if ((dirtyFlags & 0x8005l) != 0) {
            this.mboundView2.setVisibility(mboundView2ModelShowCustomerMboundView2AndroidVisibilityVISIBLEMboundView2AndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleRight, modelInputModelBarCodeModelInputLengthTee);
        }
        // Model to view half of the two-way barcode binding; the text watcher below carries edits
        // back.
        if ((dirtyFlags & 0x8011l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBarCode);
        }
        // 0x8000 is set only by invalidateAll, so the watcher is attached once at the first rebind
        // rather than on every pass.
        if ((dirtyFlags & 0x8000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // A null listener here also clears any earlier click handler on mboundView8.
        if ((dirtyFlags & 0x8081l) != 0) {
            this.mboundView8.setOnClickListener(modelHasCustomerModelInputCustomerAndroidViewViewOnClickListenerNull);
        }
        // The drawable is set as the left compound drawable of mboundView9.
        if ((dirtyFlags & 0x8181l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView9, modelHasCustomerMboundView9AndroidDrawableIconCustomer);
        }
        // The customer name and the drawable share mboundView9 but update under different masks.
        if ((dirtyFlags & 0xc103l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelCustNameModelShowCustomerModelCustName);
        }
        // text1 shows the guider arrow; text3 below shows the guider text.
        if ((dirtyFlags & 0x8201l) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.text1, modelShowGuiderText1AndroidDrawableIconArrowDownBlackText1AndroidDrawableIconArrowUpBlack);
        }
        if ((dirtyFlags & 0x8401l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3, modelGuiderText);
        }
        // toExchangeGoods shows the replace size; its visibility is set separately from replace.
        if ((dirtyFlags & 0x8021l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toExchangeGoods, modelReplaceSize);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; set on each rebind through setValue.
         */
        private MakeOrderModel value;
        /**
         * Returns null for a null model so callers can assign the result straight to a view and
         * thereby remove its click handler.
         */
        public OnClickListenerImpl setValue(MakeOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Assumes setValue was given a non-null model; executeBindings only attaches this
            // listener in that case.
            this.value.inputCustomer(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to model.toggleCustomer.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MakeOrderModel value;
        public OnClickListenerImpl1 setValue(MakeOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleCustomer(view); 
        }
    }
    /**
     * Same pattern, forwarding titleRight clicks to model.toggle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MakeOrderModel value;
        public OnClickListenerImpl2 setValue(MakeOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggle(view); 
        }
    }
    /**
     * Same pattern, forwarding mboundView10 clicks to model.toggleGuider.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MakeOrderModel value;
        public OnClickListenerImpl3 setValue(MakeOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleGuider(view); 
        }
    }
    /**
     * Inflates activity_make_order with the default binding component.
     */
    @NonNull
    public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil both inflates and creates the binding; with attachToRoot true the view is
     * also added to root.
     */
    @NonNull
    public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMakeOrderBinding)DataBindingUtil.<ActivityMakeOrderBinding>inflate(inflater, R.layout.activity_make_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating with a null parent and no attach means the root view's layout params from the
     * layout file are not applied.
     */
    @NonNull
    public static ActivityMakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_make_order, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated activity_make_order view with the default component.
     */
    @NonNull
    public static ActivityMakeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag set by the layout identifies the layout; any other view, or one whose tag
        // was already cleared by an earlier binding, is rejected with a RuntimeException.
        if (!"layout/activity_make_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMakeOrderBinding(bindingComponent, view);
    }
}
