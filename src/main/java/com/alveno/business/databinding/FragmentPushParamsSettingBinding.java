/*
 * Binds a PushParamsSettingModel to a layout with two collapsible sections, stock and sale. Each
 * section has a header text, a grid, a confirm button and one more text. The model is observed as
 * local field 0, and its property changes reach onChangeModel, which sets one dirty bit per
 * property. executeBindings later copies and clears those bits and refreshes only the views that
 * each set bit feeds. Each toggle shows or hides its section body and swaps the header's
 * right-hand arrow, while header clicks are forwarded to the model through two reusable listener
 * objects.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.PushParamsSettingModel;
import com.alveno.business.widget.AutoGridView;

/**
 * Dirty bits used throughout: 0x1 means the model was replaced or changed as a whole, 0x2
 * stockToggle, 0x4 stockLabel, 0x8 saleToggle, 0x10 saleLabel, and 0x20 means a full refresh
 * requested by invalidateAll.
 */
public class FragmentPushParamsSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Listener objects cached across passes; each is created on the first bind with a non-null
     * model and then re-pointed at every later model by setValue.
     */
    private OnClickListenerImpl mModelOnStockClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnSaleClickAndroidViewViewOnClickListener;

    /**
     * The current model, or null; the views read it only inside executeBindings.
     */
    private PushParamsSettingModel mModel;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final Button saleConfirm;
    @NonNull
    public final AutoGridView saleGridView;
    @NonNull
    public final Button stockConfirm;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final AutoGridView stockGridView;
        // runtime

    private long mDirtyFlags = -1L;

    public FragmentPushParamsSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; slot 0 holds the model registered in
        // setModel.
        super(bindingComponent, root, 1);
        // Collects the 9 tagged views into an array indexed by binding position; the casts below
        // depend on that order, e.g. index 2 is the stock grid, 4 the stock button, 6 the sale
        // grid and 8 the sale button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Mapped views have their binding tag cleared, while the two buttons get fixed string tags
        // instead, which is what getTag() on them returns afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.saleConfirm = (Button) bindings[8];
        this.saleConfirm.setTag("salePushWhich");
        this.saleGridView = (AutoGridView) bindings[6];
        this.saleGridView.setTag(null);
        this.stockConfirm = (Button) bindings[4];
        this.stockConfirm.setTag("transferGoods");
        this.stockGridView = (AutoGridView) bindings[2];
        this.stockGridView.setTag(null);
        // Tags the root so the binding can be found from it later; invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and 0x20 alone matches every mask in executeBindings
                // because 0x21, 0x23, 0x25, 0x29 and 0x31 all contain it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the model's, so a caller setting variables generically
     * can tell this binding did not take the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153: model
        if (153 == variableId) {
            setModel((PushParamsSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PushParamsSettingModel Model) {
        // Registering under slot 0 moves observation from the old model to the new one, so the new
        // model's change events reach onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs this binding's own observers that the model variable changed, then asks for a
        // pass; bit 0x1 matches every model-dependent mask.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public PushParamsSettingModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so events for any other slot return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PushParamsSettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PushParamsSettingModel Model, int fieldId) {
        // fieldId 0 means the whole object changed and sets the same bit as replacing the model,
        // while each named property sets only its own bit; returning true reports that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // stockToggle
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // stockLabel
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // saleToggle
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // saleLabel
        else if (fieldId == 201) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStockLabel = null;
        boolean modelStockToggle = false;
        java.lang.String modelSaleLabel = null;
        android.graphics.drawable.Drawable modelStockTogglemboundView1AndroidDrawableIconArrowUpBlackMboundView1AndroidDrawableIconArrowDownBlack = null;
        boolean modelSaleToggle = false;
        android.graphics.drawable.Drawable modelSaleTogglemboundView5AndroidDrawableIconArrowUpBlackMboundView5AndroidDrawableIconArrowDownBlack = null;
        android.view.View.OnClickListener modelOnStockClickAndroidViewViewOnClickListener = null;
        // Read once into a local. If it is null, every value below keeps its default: null labels
        // and listeners, and toggles false, so both section bodies are GONE and both headers show
        // the down arrow.
        com.alveno.business.model.viewmodel.PushParamsSettingModel model = mModel;
        android.view.View.OnClickListener modelOnSaleClickAndroidViewViewOnClickListener = null;
        int modelSaleToggleViewVISIBLEViewGONE = 0;
        int modelStockToggleViewVISIBLEViewGONE = 0;

        // 0x3f is the union of bits 0x1 through 0x20. Worked example: a stockToggle change sets
        // only 0x2, and 0x2 & 0x23 is non-zero while 0x2 & 0x21, 0x25, 0x29 and 0x31 are all zero,
        // so only the stock arrow and stock visibility are refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the model reference, so only bits 0x1 or 0x20 refresh them.
            if ((dirtyFlags & 0x21L) != 0) {

                    // The cached listener is created once and then setValue points it at the
                    // current model.
                    if (model != null) {
                        // read model.onStockClick(android.view.View)
                        modelOnStockClickAndroidViewViewOnClickListener = (((mModelOnStockClickAndroidViewViewOnClickListener == null) ? (mModelOnStockClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnStockClickAndroidViewViewOnClickListener).setValue(model));
                        // read model.onSaleClick(android.view.View)
                        modelOnSaleClickAndroidViewViewOnClickListener = (((mModelOnSaleClickAndroidViewViewOnClickListener == null) ? (mModelOnSaleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnSaleClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.stockLabel
                        modelStockLabel = model.getStockLabel();
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.saleLabel
                        modelSaleLabel = model.getSaleLabel();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.saleToggle
                        modelSaleToggle = model.getSaleToggle();
                    }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (modelSaleToggle) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read model.saleToggle ? View.VISIBLE : View.GONE
                    modelSaleToggleViewVISIBLEViewGONE = ((modelSaleToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.saleToggle ? @drawable/icon_arrow_up_black : @drawable/icon_arrow_down_black
                    modelSaleTogglemboundView5AndroidDrawableIconArrowUpBlackMboundView5AndroidDrawableIconArrowDownBlack = ((modelSaleToggle) ? (getDrawableFromResource(mboundView5, R.drawable.icon_arrow_up_black)) : (getDrawableFromResource(mboundView5, R.drawable.icon_arrow_down_black)));
            }

            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.stockToggle
                        modelStockToggle = model.getStockToggle();
                    }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (modelStockToggle) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read model.stockToggle ? @drawable/icon_arrow_up_black : @drawable/icon_arrow_down_black
                    modelStockTogglemboundView1AndroidDrawableIconArrowUpBlackMboundView1AndroidDrawableIconArrowDownBlack = ((modelStockToggle) ? (getDrawableFromResource(mboundView1, R.drawable.icon_arrow_up_black)) : (getDrawableFromResource(mboundView1, R.drawable.icon_arrow_down_black)));
                    // read model.stockToggle ? View.VISIBLE : View.GONE
                    modelStockToggleViewVISIBLEViewGONE = ((modelStockToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // One toggle drives four views together: the header arrow, plus the visibility of the
            // extra text, the confirm button and the grid.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, modelStockTogglemboundView1AndroidDrawableIconArrowUpBlackMboundView1AndroidDrawableIconArrowDownBlack);
            this.mboundView3.setVisibility(modelStockToggleViewVISIBLEViewGONE);
            this.stockConfirm.setVisibility(modelStockToggleViewVISIBLEViewGONE);
            this.stockGridView.setVisibility(modelStockToggleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The two header texts are the click targets; a null listener, as with a null model,
            // removes click handling.
            this.mboundView1.setOnClickListener(modelOnStockClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(modelOnSaleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The stock label goes to the same header that carries the stock arrow and the stock
            // click listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStockLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The sale toggle drives the header arrow on mboundView5 and the visibility of the
            // sale text, button and grid.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView5, modelSaleTogglemboundView5AndroidDrawableIconArrowUpBlackMboundView5AndroidDrawableIconArrowDownBlack);
            this.mboundView7.setVisibility(modelSaleToggleViewVISIBLEViewGONE);
            this.saleConfirm.setVisibility(modelSaleToggleViewVISIBLEViewGONE);
            this.saleGridView.setVisibility(modelSaleToggleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The sale label goes to the sale header mboundView5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSaleLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; it is set by setValue before the listener is attached to
         * a view.
         */
        private PushParamsSettingModel value;
        public OnClickListenerImpl setValue(PushParamsSettingModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass null to
            // setOnClickListener, so the view gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's stock handler.
            this.value.onStockClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onSaleClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PushParamsSettingModel value;
        public OnClickListenerImpl1 setValue(PushParamsSettingModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSaleClick(view); 
        }
    }
    // Inflate
    @NonNull
    public static FragmentPushParamsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPushParamsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_push_params_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPushParamsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPushParamsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for that layout id.
        return android.databinding.DataBindingUtil.<FragmentPushParamsSettingBinding>inflate(inflater, R.layout.fragment_push_params_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPushParamsSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPushParamsSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag; any other view is rejected with a
        // RuntimeException that names the tag it found, before any child view is cast.
        if (!"layout/fragment_push_params_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPushParamsSettingBinding(bindingComponent, view);
    }

}
