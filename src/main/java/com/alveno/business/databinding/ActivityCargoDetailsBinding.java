/*
 * Keeps the views of the cargo details screen in step with a CargoDetailsModel. The constructor
 * maps the inflated layout into a slot array, casts each slot into a view field, then marks
 * everything dirty. setModel and the model's property-change callbacks (routed through
 * onFieldChange to onChangeModel) set bits in one shared dirty mask under a lock. requestRebind
 * later runs executeBindings, which takes and clears that mask, calls only the getters whose bits
 * are set, and pushes text and visibility to the views they feed. The static inflate and bind
 * methods build instances, and bind checks the root view's layout tag first.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ActivityCargoDetailsBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps each listed R.id to its slot in the bindings array; these views are found by id rather
     * than by binding tag, and they fill slots 16 to 24 after the 16 tagged views in slots 0 to
     * 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.root, 18);
        sViewsWithIds.put(R.id.list_view, 19);
        sViewsWithIds.put(R.id.operation, 20);
        sViewsWithIds.put(R.id.status, 21);
        sViewsWithIds.put(R.id.send_view, 22);
        sViewsWithIds.put(R.id.reject, 23);
        sViewsWithIds.put(R.id.confirm, 24);
    }
    // views
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    public final com.alveno.business.widget.AutoListView listView;
    /**
     * The number in each mboundView name is its slot in the bindings array; after construction
     * only executeBindings changes these views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.FrameLayout operation;
    @NonNull
    public final com.alveno.business.widget.YoushuRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.Button reject;
    @NonNull
    public final android.widget.ScrollView root;
    @NonNull
    public final android.widget.LinearLayout sendView;
    @NonNull
    public final android.widget.Button status;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.CargoDetailsModel mModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root; bind is the usual way in, because it
     * checks the root's layout tag first.
     */
    public ActivityCargoDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: only the model, registered as local id 0
        // in setModel.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 25 slots, one per tagged or id-listed view; each
        // cast below throws ClassCastException if the layout holds a different view class in that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.confirm = (android.widget.Button) bindings[24];
        this.listView = (com.alveno.business.widget.AutoListView) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each tagged view once its slot is taken; views found only by
        // id skip this step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.operation = (android.widget.FrameLayout) bindings[20];
        this.refreshLayout = (com.alveno.business.widget.YoushuRefreshLayout) bindings[17];
        this.reject = (android.widget.Button) bindings[23];
        this.root = (android.widget.ScrollView) bindings[18];
        this.sendView = (android.widget.LinearLayout) bindings[22];
        this.status = (android.widget.Button) bindings[21];
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[16];
        // Ties this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // Marks every binding dirty so the first pass fills all views even if no model is ever
        // set; mDirtyFlags starts at -1, so hasPendingBindings already reports true before this
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x800, the invalidate-all bit; every mask tested in
                // executeBindings includes it, so one pass rewrites every view.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, until executeBindings has taken and cleared
     * the mask.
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
     * Returns false for any id other than the model's and leaves state unchanged; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.CargoDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the observed model, sets bit 0x1 so every model-fed view is rewritten, and requests a
     * rebind. Passing null is allowed: the next pass sets the texts to null and hides the stockIn
     * views.
     */
    public void setModel(@Nullable com.alveno.business.model.viewmodel.CargoDetailsModel Model) {
        // Moves the property listener from the old model to the new one under local id 0; without
        // it, later property changes on the new model would never reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.CargoDetailsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model, the only registration made in setModel; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.CargoDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id from the model into one dirty bit, so the next pass reloads only
     * the views fed by that property. Id 0 means the whole model changed and sets 0x1, which every
     * mask includes. For example, id 256 (swapCompanyName) sets 0x4. In executeBindings, 0x4 &
     * 0x805 is non-zero, so only mboundView3's text is rewritten. Meanwhile 0x4 & 0x801 is zero,
     * so the visibilities stay as they are.
     */
    private boolean onChangeModel(com.alveno.business.model.viewmodel.CargoDetailsModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // swapProductOrderNo
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // swapCompanyName
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // swapCheckUserName
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // targetCompanyName
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // swapUserName
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // swapTotalCount
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // batchno
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // initiator
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // opType
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // editor
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Any other id returns false and marks nothing; stockOperation, stockIn and operationLabel
        // have no bit here, so they are reread only when bit 0x1 or 0x800 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it inside one lock, so a change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOperationLabel = null;
        java.lang.String modelSwapUserName = null;
        boolean modelStockOperation = false;
        java.lang.String modelSwapProductOrderNo = null;
        java.lang.String modelSwapCompanyName = null;
        int modelStockOperationViewGONEViewVISIBLE = 0;
        java.lang.String modelSwapTotalCount = null;
        boolean modelStockIn = false;
        // Reads the field once into a local so the whole pass works on one model even if setModel
        // runs meanwhile; while it is null every getter below is skipped, leaving strings null and
        // booleans false.
        com.alveno.business.model.viewmodel.CargoDetailsModel model = mModel;
        java.lang.String modelOpType = null;
        java.lang.String modelSwapCheckUserName = null;
        java.lang.String modelEditor = null;
        int modelStockOperationViewVISIBLEViewGONE = 0;
        int modelStockInViewVISIBLEViewGONE = 0;
        java.lang.String modelTargetCompanyName = null;
        java.lang.String modelBatchno = null;
        java.lang.String modelInitiator = null;

        // 0xfff covers the model bit, the ten property bits and the invalidate bit.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The two flags and the label have no property bit of their own, so they are reloaded
            // only on a new model or a full invalidate.
            if((dirtyFlags & 0x801L) != 0) {

                if (model != null) {
                    // read model.stockOperation
                    modelStockOperation = model.getStockOperation();
                    // read model.operationLabel
                    modelOperationLabel = model.getOperationLabel();
                    // read model.stockIn
                    modelStockIn = model.getStockIn();
                }
                if((dirtyFlags & 0x801L) != 0) {
                    if(modelStockOperation) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x801L) != 0) {
                    if(modelStockIn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read model.stockOperation ? View.GONE : View.VISIBLE
                    modelStockOperationViewGONEViewVISIBLE = ((modelStockOperation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.stockOperation ? View.VISIBLE : View.GONE
                    modelStockOperationViewVISIBLEViewGONE = ((modelStockOperation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.stockIn ? View.VISIBLE : View.GONE
                    modelStockInViewVISIBLEViewGONE = ((modelStockIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each block below calls one getter when its own property bit, the model bit 0x1 or
            // the invalidate bit 0x800 is set; here 0x809 is 0x800 | 0x8 | 0x1 for
            // swapCheckUserName.
            if((dirtyFlags & 0x809L) != 0) {

                    if (model != null) {
                        // read model.swapCheckUserName
                        modelSwapCheckUserName = model.getSwapCheckUserName();
                    }
            }
            if((dirtyFlags & 0x805L) != 0) {

                    if (model != null) {
                        // read model.swapCompanyName
                        modelSwapCompanyName = model.getSwapCompanyName();
                    }
            }
            if((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.editor
                        modelEditor = model.getEditor();
                    }
            }
            if((dirtyFlags & 0x821L) != 0) {

                    if (model != null) {
                        // read model.swapUserName
                        modelSwapUserName = model.getSwapUserName();
                    }
            }
            if((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.opType
                        modelOpType = model.getOpType();
                    }
            }
            if((dirtyFlags & 0x811L) != 0) {

                    if (model != null) {
                        // read model.targetCompanyName
                        modelTargetCompanyName = model.getTargetCompanyName();
                    }
            }
            if((dirtyFlags & 0x901L) != 0) {

                    if (model != null) {
                        // read model.initiator
                        modelInitiator = model.getInitiator();
                    }
            }
            if((dirtyFlags & 0x881L) != 0) {

                    if (model != null) {
                        // read model.batchno
                        modelBatchno = model.getBatchno();
                    }
            }
            if((dirtyFlags & 0x841L) != 0) {

                    if (model != null) {
                        // read model.swapTotalCount
                        modelSwapTotalCount = model.getSwapTotalCount();
                    }
            }
            if((dirtyFlags & 0x803L) != 0) {

                    if (model != null) {
                        // read model.swapProductOrderNo
                        modelSwapProductOrderNo = model.getSwapProductOrderNo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {

            // stockOperation picks one of two panels: true hides mboundView1 and shows
            // mboundView11, false does the reverse, so exactly one is shown; with a null model
            // mboundView1 is the one shown.
            this.mboundView1.setVisibility(modelStockOperationViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(modelStockOperationViewVISIBLEViewGONE);
            // Both views follow stockIn and are GONE when it is false or the model is null.
            this.mboundView4.setVisibility(modelStockInViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelStockInViewVISIBLEViewGONE);
            // mboundView8 takes operationLabel on the same bits as the visibilities, not on a
            // property bit of its own.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelOperationLabel);
        }
        // Each setText below uses the same mask as its read above, so a view is written only in a
        // pass where its value was reloaded; otherwise the local would still be null and would
        // blank the view.
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelSwapTotalCount);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelBatchno);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelInitiator);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelOpType);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelEditor);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSwapProductOrderNo);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSwapCompanyName);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSwapCheckUserName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTargetCompanyName);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelSwapUserName);
        }
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityCargoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_cargo_details under the given parent through DataBindingUtil and casts the
     * result to this binding.
     */
    @NonNull
    public static ActivityCargoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCargoDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alveno.business.R.layout.activity_cargo_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCargoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and nothing attached, then goes through bind so the layout tag is
     * checked.
     */
    @NonNull
    public static ActivityCargoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_cargo_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCargoDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag before building the binding, so the
     * slot casts in the constructor run only on the expected tree; a wrong or null tag throws
     * RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityCargoDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_cargo_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCargoDetailsBinding(bindingComponent, view);
    }
}
