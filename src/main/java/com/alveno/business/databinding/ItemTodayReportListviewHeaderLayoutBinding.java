/*
 * Binds a TodayReportModel to a header layout made of a date label, three AutoListView lists and
 * an included sale-amount binding. Five observables sit in numbered slots: 0 basicData, 1
 * basicSaleInfo, 2 the model, 3 returnDetailData, and 4 vipDetailData. Each slot's handler sets
 * its own dirty bit. executeBindings walks from the model to its todayReport and registers the
 * child objects it reads again, so a replaced child has its observer moved to the new object.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed down to the
 * included binding, which keeps it in step with this one.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.model.itemmodel.BasicSaleInfo;
import com.alveno.business.model.itemmodel.SaleBasicItemModel;
import com.alveno.business.model.viewmodel.ListViewDataModel;
import com.alveno.business.model.viewmodel.SaleDetailItemModel;
import com.alveno.business.model.viewmodel.TodayReportModel;

/**
 * Dirty bits: 0x1 basicData, 0x2 basicSaleInfo, 0x4 model, 0x8 returnDetailData, 0x10
 * vipDetailData, 0x20 model field 236, and 0x40 full invalidation. Bit 0x20 gates only the
 * start-date text.
 */
public class ItemTodayReportListviewHeaderLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final com.alveno.business.widget.AutoListView basicListView;
    @NonNull
    public final android.widget.TextView dateChooser;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.alveno.business.databinding.ItemSaleReportSaleAmountLayoutBinding mboundView01;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.alveno.business.widget.AutoListView returnDetailListView;
    @NonNull
    public final android.widget.RadioButton returnDetails;
    @NonNull
    public final android.widget.RadioButton saleDetails;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    @NonNull
    public final com.alveno.business.widget.AutoListView vipDetailListView;
    // variables
    @Nullable
    private TodayReportModel mModel;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTodayReportListviewHeaderLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed slots and ten binding entries. Index 5 is the included binding, which is
        // registered with setContainedBinding. Indexes 6 to 9 come through sViewsWithIds, and
        // their tags are not cleared the way the tagged views' tags are.
        super(bindingComponent, root, 5);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.basicListView = (com.alveno.business.widget.AutoListView) bindings[2];
        this.basicListView.setTag(null);
        this.dateChooser = (android.widget.TextView) bindings[1];
        this.dateChooser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alveno.business.databinding.ItemSaleReportSaleAmountLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.radioGroup = (android.widget.RadioGroup) bindings[7];
        this.returnDetailListView = (com.alveno.business.widget.AutoListView) bindings[3];
        this.returnDetailListView.setTag(null);
        this.returnDetails = (android.widget.RadioButton) bindings[9];
        this.saleDetails = (android.widget.RadioButton) bindings[8];
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[6];
        this.vipDetailListView = (com.alveno.business.widget.AutoListView) bindings[4];
        this.vipDetailListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings tests, so a full invalidation rereads
                // and rewrites every value. The included binding is invalidated as well.
                mDirtyFlags = 0x40L;
        }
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
        // Also reports pending work while only the included binding is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153: variable id of model
        if (153 == variableId) {
            setModel((TodayReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TodayReportModel Model) {
        // Moves the slot 2 observer to the new model. Bit 0x4 lies in all five output masks (0x45,
        // 0x46, 0x4c, 0x54, 0x64), so a new model refreshes every view.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public TodayReportModel getModel() {
        return mModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its lifecycle-aware values follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts trust that each slot number matches the updateRegistration call that filled
        // it. Changing a slot number in one place without the other breaks this.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTodayReportBasicData((ListViewDataModel<SaleBasicItemModel>) object, fieldId);
            case 1 :
                return onChangeModelBasicSaleInfo((BasicSaleInfo) object, fieldId);
            case 2 :
                return onChangeModel((TodayReportModel) object, fieldId);
            case 3 :
                return onChangeModelTodayReportReturnDetailData((ListViewDataModel<SaleDetailItemModel>) object, fieldId);
            case 4 :
                return onChangeModelTodayReportVipDetailData((ListViewDataModel<SaleDetailItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTodayReportBasicData(ListViewDataModel<SaleBasicItemModel> ModelTodayReportBasicData, int fieldId) {
        // Child observables only react to field 0, the whole-object notice. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBasicSaleInfo(BasicSaleInfo ModelBasicSaleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(TodayReportModel Model, int fieldId) {
        // 0: the whole model changed; other ids are single model properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTodayReportReturnDetailData(ListViewDataModel<SaleDetailItemModel> ModelTodayReportReturnDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTodayReportVipDetailData(ListViewDataModel<SaleDetailItemModel> ModelTodayReportVipDetailData, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // modelTodayReport.returnDetailData
        ListViewDataModel<SaleDetailItemModel> modelTodayReportReturnDetailData = null;
        // model.basicSaleInfo
        BasicSaleInfo modelBasicSaleInfo = null;
        // modelTodayReport.basicData
        ListViewDataModel<SaleBasicItemModel> modelTodayReportBasicData = null;
        // modelTodayReport
        TodayReportModel.TodayReport modelTodayReport = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // modelTodayReport.vipDetailData
        ListViewDataModel<SaleDetailItemModel> modelTodayReportVipDetailData = null;
        // model.startDate
        String modelStartDate = null;
        // model
        TodayReportModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        // 0x7f is the union of all seven bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // todayReport is read only when the model or one of the three lists is dirty: 0x5d is
            // 0x1, 0x4, 0x8, 0x10 and 0x40. Worked case: flags 0x8 pass this test. Then 0x8&0x45
            // is 0, 0x8&0x4c is 8 and 0x8&0x54 is 0, so only returnDetailData is read, registered
            // again and pushed.
            if ((dirtyFlags & 0x5dL) != 0) {

                if (modelJavaLangObjectNull) {
                    // read model.todayReport
                    modelTodayReport = model.getTodayReport();
                }

                if ((dirtyFlags & 0x45L) != 0) {
                    if (modelTodayReport != null) {
                        // read modelTodayReport.basicData
                        modelTodayReportBasicData = modelTodayReport.getBasicData();
                    }
                    // Registration runs even when the value is null. With a null model or
                    // todayReport the slot is cleared, so an old list stops notifying.
                    updateRegistration(0, modelTodayReportBasicData);
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (modelTodayReport != null) {
                        // read modelTodayReport.returnDetailData
                        modelTodayReportReturnDetailData = modelTodayReport.getReturnDetailData();
                    }
                    updateRegistration(3, modelTodayReportReturnDetailData);
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (modelTodayReport != null) {
                        // read modelTodayReport.vipDetailData
                        modelTodayReportVipDetailData = modelTodayReport.getVipDetailData();
                    }
                    updateRegistration(4, modelTodayReportVipDetailData);
                }
            }
            // 0x46 covers basicSaleInfo itself, field 14 of the model, the model and full
            // invalidation.
            if ((dirtyFlags & 0x46L) != 0) {

                if (modelJavaLangObjectNull) {
                    // read model.basicSaleInfo
                    modelBasicSaleInfo = model.getBasicSaleInfo();
                }
                // Slot 1 now observes whichever basicSaleInfo was just read.
                updateRegistration(1, modelBasicSaleInfo);
            }
            // startDate is not observed through its own slot. It changes on 0x20, 0x4 or 0x40
            // only.
            if ((dirtyFlags & 0x64L) != 0) {

                if (modelJavaLangObjectNull) {
                    // read model.startDate
                    modelStartDate = model.getStartDate();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // Each write uses the same mask as its read, so a view is touched only when its value
            // was read again in this pass.
            this.basicListView.setData(modelTodayReportBasicData);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateChooser, modelStartDate);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The sale info goes into the included binding as its data variable.
            this.mboundView01.setData(modelBasicSaleInfo);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.returnDetailListView.setData(modelTodayReportReturnDetailData);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.vipDetailListView.setData(modelTodayReportVipDetailData);
        }
        // Runs the included binding's pending work in the same frame, after its data was set
        // above.
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static ItemTodayReportListviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTodayReportListviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Overloads without a component use DataBindingUtil's default component.
        return (ItemTodayReportListviewHeaderLayoutBinding)DataBindingUtil.<ItemTodayReportListviewHeaderLayoutBinding>inflate(inflater, com.alveno.business.R.layout.item_today_report_listview_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTodayReportListviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTodayReportListviewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_today_report_listview_header_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTodayReportListviewHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTodayReportListviewHeaderLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is rejected with RuntimeException.
        if (!"layout/item_today_report_listview_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTodayReportListviewHeaderLayoutBinding(bindingComponent, view);
    }
    static {
        // Ten entries, matching the constructor. The included sale-amount layout sits under the
        // root (index 0) and lands at binding index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_sale_report_sale_amount_layout"},
            new int[] {5},
            new int[] {com.alveno.business.R.layout.item_sale_report_sale_amount_layout});
        // Maps view ids to indexes 6 to 9, which the constructor reads as titleBar, radioGroup,
        // saleDetails and returnDetails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297212, 6);
        sViewsWithIds.put(2131296943, 7);
        sViewsWithIds.put(com.alveno.business.R.id.saleDetails, 8);
        sViewsWithIds.put(com.alveno.business.R.id.returnDetails, 9);
    }
}
