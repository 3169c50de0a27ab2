/*
 * Binds a customer-details layout to two variables: a CustomerDetailsModel, which is observed for
 * whole-object change notifications, and a separate BaseInfo holding customer fields, which is not
 * observed. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the view groups whose bits
 * are set: mask 0x5 selects the model-driven views and mask 0x6 the customer-driven views. The
 * root also contains an included retail-details binding. It receives the model's base message, is
 * invalidated along with this one and is executed at the end of each pass. Views that have ids but
 * no binding expressions are exposed as public fields, and callers set them up themselves.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.alveno.business.BR;
import com.alveno.business.R;
import com.alveno.business.model.viewmodel.CustomerDetailsModel;
import com.alveno.business.widget.AutoGridView;
import com.alveno.business.widget.MinHeightListView;

import java.util.ArrayList;

public class LayoutCustomerDetailsContentBinding extends ViewDataBinding {

    /**
     * mapBindings fills 35 slots from the layout: slots 0 to 29 are tagged bound views, slot 30 is
     * the included layout, and slots 31 to 34 are the views listed in sViewsWithIds. The casts
     * below depend on this numbering, so it must match the layout. The super argument 1 reserves
     * one observed-field slot, which setModel uses as local field id 0.
     */
    public LayoutCustomerDetailsContentBinding(DataBindingComponent parentComponent, View root) {
        super(parentComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(parentComponent, root, 35, sIncludes, sViewsWithIds);
        this.consumeTimeChart = (LineChart) bindings[34];
        this.followList = (MinHeightListView) bindings[33];
        this.gridView = (AutoGridView) bindings[29];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.gridView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutRetailDetailsBinding) bindings[30];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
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
        this.toGoodsList = (LinearLayout) bindings[32];
        this.toOrderList = (LinearLayout) bindings[31];
        // Associates the root view with this binding so that DataBindingUtil can find the binding
        // again from the view.
        setRootTag(root);
        // The field initializer left mDirtyFlags at -1. invalidateAll replaces it with 0x4, a bit
        // that lies in both masks 0x5 and 0x6, so the first pass binds every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any earlier pending bits are
                // replaced by the single full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, because executeBindings hands it data and then
        // executes it at the end.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the same id that setCust reports through notifyPropertyChanged, and 153 is the one
        // setModel reports. Any other id returns false, so the caller can tell this layout does
        // not declare that variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (56 == variableId) {
            setCust((CustomerDetailsModel.BaseInfo) variable);
        }
        else if (153 == variableId) {
            setModel((CustomerDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the customer info and sets bit 0x2, which only the 0x6 sections test, so only the
     * customer text views are refreshed. No observer is registered on this object: edits inside
     * the same BaseInfo show up only after setCust is called again or the binding is invalidated.
     */
    public void setCust(@Nullable CustomerDetailsModel.BaseInfo Cust) {
        this.mCust = Cust;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public CustomerDetailsModel.BaseInfo getCust() {
        return mCust;
    }
    public void setModel(@Nullable CustomerDetailsModel Model) {
        // updateRegistration moves the observer in local slot 0 from the previous model to this
        // one, so notifications from the old model are no longer received. Passing null just
        // removes the observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 drives the 0x5 section: the grid, the included layout, the RFM texts, the
            // store name, the follow button and both visibility switches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public CustomerDetailsModel getModel() {
        return mModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CustomerDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CustomerDetailsModel Model, int fieldId) {
        // Only BR._all, the id sent when the whole model reports a change, sets bit 0x1. A
        // notification naming any single property returns false, so no rebind is scheduled for it.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl modelAddFollow = null;
        int baseMessageIsDistributionViewVisibleViewGone = 0;
        ArrayList<CustomerDetailsModel.ConsumeInfo> modelModels = null;
        java.lang.String modelBelongStore = null;
        java.lang.String modelRFMMessageF = null;
        java.lang.String modelRFMMessageFKey = null;
        java.lang.String modelRFMMessageR = null;
        java.lang.String modelBaseMessageGetOrdercount = null;
        java.lang.String modelRFMMessageM = null;
        java.lang.String modelRFMMessageDays = null;
        java.lang.String modelRFMMessageAmountprice = null;
        CustomerDetailsModel.BaseInfo modelBaseMessage = null;
        CustomerDetailsModel.RFMMessage modelRfmModel = null;
        java.lang.String modelRFMMessageMKey = null;
        boolean baseMessageIsDistribution = false;
        java.lang.String modelRFMMessageOnum = null;
        java.lang.String modelRFMMessageRKey = null;
        boolean modelRFMMessageIscustomerrfm = false;
        java.lang.String modelBaseMessageGetSalevolume = null;
        int mboundView1AndroidVisibilityGoneAndroidVisibilityVisible = 0;
        // Each variable is read once into a local, and the rest of the pass works only from these
        // copies.
        com.alveno.business.model.viewmodel.CustomerDetailsModel.BaseInfo cust = mCust;
        com.alveno.business.model.viewmodel.CustomerDetailsModel model = mModel;
        java.lang.String custGetOrdercount = null;
        java.lang.String custGetHeight = null;
        java.lang.String custGetCreatedate = null;
        java.lang.String custGetAvgprice = null;
        java.lang.String custGetSalevolume = null;
        java.lang.String custGetUnitprice = null;
        java.lang.String custGetWechat = null;
        java.lang.String custGetHobby = null;
        java.lang.String custGetBuyralt = null;
        java.lang.String custGetAvgdiscount = null;
        java.lang.String custGetRalt = null;
        java.lang.String custGetCreator = null;
        java.lang.String custGetBirthday = null;
        java.lang.String custGetRemark = null;

        // Runs when setCust was called (0x2) or on full invalidation (0x4). Besides the plain
        // getters, two values get a unit suffix appended: an ordercount of "3" becomes "3次" for
        // view 17, and a salevolume of "12" becomes "12件" for view 18.
        if ((dirtyFlags & 0x6L) != 0) {



                if (cust != null) {
                    // read cust.ordercount
                    custGetOrdercount = cust.getOrdercount();
                    // read cust.height
                    custGetHeight = cust.getHeight();
                    // read cust.createdate
                    custGetCreatedate = cust.getCreatedate();
                    // read cust.avgprice
                    custGetAvgprice = cust.getAvgprice();
                    // read cust.salevolume
                    custGetSalevolume = cust.getSalevolume();
                    // read cust.unitprice
                    custGetUnitprice = cust.getUnitprice();
                    // read cust.wechat
                    custGetWechat = cust.getWechat();
                    // read cust.hobby
                    custGetHobby = cust.getHobby();
                    // read cust.buyralt
                    custGetBuyralt = cust.getBuyralt();
                    // read cust.avgdiscount
                    custGetAvgdiscount = cust.getAvgdiscount();
                    // read cust.ralt
                    custGetRalt = cust.getRalt();
                    // read cust.creator
                    custGetCreator = cust.getCreator();
                    // read cust.birthday
                    custGetBirthday = cust.getBirthday();
                    // read cust.remark
                    custGetRemark = cust.getRemark();
                }


                    // read (cust.ordercount) + ("次")
                    modelBaseMessageGetOrdercount = (custGetOrdercount) + ("次");
                    // read (cust.salevolume) + ("件")
                    modelBaseMessageGetSalevolume = (custGetSalevolume) + ("件");
            }
        // Runs after setModel, after a whole-model change notification (both set 0x1) or on full
        // invalidation (0x4). A null model leaves every value at its default: a null list, null
        // texts, a null listener and false for both flags, so every view they control becomes
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.models
                    modelModels = model.getModels();
                    // read model::AddFollow
                    if (mModelOnAddFollowAndroidViewViewOnClickListener == null) {
                        // The listener is created once and only retargeted afterwards, so later
                        // rebinds reuse the same instance.
                        mModelOnAddFollowAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Points the shared listener at the current model. Because the model is
                    // non-null here, setValue returns the listener itself.
                    modelAddFollow = mModelOnAddFollowAndroidViewViewOnClickListener.setValue(model);
                    // read model.belongStore
                    modelBelongStore = model.getBelongStore();
                    // read model.baseMessage
                    modelBaseMessage = model.getBaseMessage();
                    // read model.rfmModel
                    modelRfmModel = model.getRfmModel();
                }


                // The distribution flag comes from the model's own baseMessage, not from mCust, so
                // view 28 follows the model even when cust holds different data.
                if (modelBaseMessage != null) {
                    // read model.baseMessage.isDistribution
                    baseMessageIsDistribution = modelBaseMessage.isDistribution();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(baseMessageIsDistribution) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.baseMessage.isDistribution ? View.VISIBLE : View.GONE
                    baseMessageIsDistributionViewVisibleViewGone = ((baseMessageIsDistribution) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The RFM label and value texts and the flag that decides whether views 1 and
                    // 2 are shown all come from the same rfmModel. A null rfmModel leaves the flag
                    // false, which hides both views.
                    if (modelRfmModel != null) {
                        // read model.rfmModel.M
                        modelRFMMessageM = modelRfmModel.getM();
                        // read model.rfmModel.amountprice
                        modelRFMMessageAmountprice = modelRfmModel.getAmountprice();
                        // read model.rfmModel.R
                        modelRFMMessageR = modelRfmModel.getR();
                        // read model.rfmModel.F
                        modelRFMMessageF = modelRfmModel.getF();
                        // read model.rfmModel.MKey
                        modelRFMMessageMKey = modelRfmModel.getMKey();
                        // read model.rfmModel.onum
                        modelRFMMessageOnum = modelRfmModel.getOnum();
                        // read model.rfmModel.iscustomerrfm
                        modelRFMMessageIscustomerrfm = modelRfmModel.getIscustomerrfm();
                        // read model.rfmModel.days
                        modelRFMMessageDays = modelRfmModel.getDays();
                        // read model.rfmModel.FKey
                        modelRFMMessageFKey = modelRfmModel.getFKey();
                        // read model.rfmModel.RKey
                        modelRFMMessageRKey = modelRfmModel.getRKey();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(modelRFMMessageIscustomerrfm) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read model.rfmModel.iscustomerrfm ? View.VISIBLE : View.GONE
                    mboundView1AndroidVisibilityGoneAndroidVisibilityVisible = ((modelRFMMessageIscustomerrfm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // View 1 and table 2 share one visibility value, so iscustomerrfm shows or hides them
        // together, while view 28 follows isDistribution. For example, an rfmModel with
        // iscustomerrfm true and a baseMessage with isDistribution false shows views 1 and 2 and
        // hides view 28.
        if ((dirtyFlags & 0x5L) != 0) {
            this.gridView.setConsumeData(modelModels);
            // The included retail-details layout receives the model's baseMessage, not the
            // separate cust variable.
            this.mboundView01.setInfo(modelBaseMessage);
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityGoneAndroidVisibilityVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelRFMMessageMKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelRFMMessageM);
            this.mboundView2.setVisibility(mboundView1AndroidVisibilityGoneAndroidVisibilityVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, modelBelongStore);
            this.mboundView27.setOnClickListener(modelAddFollow);
            this.mboundView28.setVisibility(baseMessageIsDistributionViewVisibleViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelRFMMessageDays);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRFMMessageRKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelRFMMessageR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRFMMessageOnum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelRFMMessageFKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelRFMMessageF);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelRFMMessageAmountprice);
        }
        // Applies the customer-driven values. Views 17 and 18 get the suffixed count strings built
        // above.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, custGetUnitprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, custGetAvgprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, custGetAvgdiscount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, custGetRalt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, custGetBuyralt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelBaseMessageGetOrdercount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelBaseMessageGetSalevolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, custGetBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, custGetCreator);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, custGetCreatedate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, custGetHeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, custGetWechat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, custGetHobby);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, custGetRemark);
        }
        // The included binding is executed last, after the setInfo call above, so its pass sees
        // the base message just handed to it.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. setValue replaces it on every model-driven
         * rebind.
         */
        private CustomerDetailsModel value;
        /**
         * Returns null for a null model, so the caller installs no click listener; otherwise it
         * returns this instance.
         */
        public OnClickListenerImpl setValue(CustomerDetailsModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's onAddFollow.
            this.value.onAddFollow(view); 
        }
    }
    /**
     * These public views have ids but no binding expression, so nothing in this binding sets their
     * content and the owner configures them.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart consumeTimeChart;
    @NonNull
    public final com.alveno.business.widget.MinHeightListView followList;
    /**
     * Unlike the other public views, the grid is also bound: each model-driven pass passes it the
     * model's consume list.
     */
    @NonNull
    public final com.alveno.business.widget.AutoGridView gridView;
    /**
     * Binding of the included retail-details layout in slot 30. Its lifecycle owner, invalidation
     * and pending state all follow this binding.
     */
    @Nullable
    private final com.alveno.business.databinding.LayoutRetailDetailsBinding mboundView01;
    @Nullable
    private com.alveno.business.model.viewmodel.CustomerDetailsModel.BaseInfo mCust;
    @Nullable
    private com.alveno.business.model.viewmodel.CustomerDetailsModel mModel;
    /**
     * Cached click listener reused across rebinds. It stays null until the first pass with a
     * non-null model.
     */
    private OnClickListenerImpl mModelOnAddFollowAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 means the model was set or changed, 0x2 means cust was set, and 0x4
     * means full invalidation. They are read and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TableLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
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
    private final android.widget.TextView mboundView9;
    /**
     * Exposed by id only, like the chart and the follow list; this binding never touches it after
     * the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout toGoodsList;
    @NonNull
    public final android.widget.LinearLayout toOrderList;
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 35 matches the slot count passed to mapBindings. Slot 0, the root, holds one
        // include, and that include's binding is stored in slot 30.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_retail_details"},
            new int[] {30},
            new int[] {R.layout.layout_retail_details});
        // These views are found by id rather than by binding tag, and they map to slots 31 to 34,
        // which the constructor reads into the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.to_order_list, 31);
        sViewsWithIds.put(R.id.to_goods_list, 32);
        sViewsWithIds.put(R.id.follow_list, 33);
        sViewsWithIds.put(R.id.consume_time_chart, 34);
    }

    @NonNull
    public static LayoutCustomerDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCustomerDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutCustomerDetailsContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_customer_details_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCustomerDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCustomerDetailsContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached anywhere, then bind checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.layout_customer_details_content, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutCustomerDetailsContentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCustomerDetailsContentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. Any other view fails here with a
        // RuntimeException, including a root this constructor has already processed, because the
        // constructor cleared its tag.
        if (!"layout/layout_customer_details_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCustomerDetailsContentBinding(bindingComponent, view);
    }
}
