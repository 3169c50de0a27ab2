/*
 * Keeps the views of the personal month details screen in step with a PersonalMonthDetailsModel:
 * sales amount, order and piece counts, target sales, a completion value shown both in a
 * CircleProgress view and as a percentage, and a dated title. setModel registers this binding as a
 * listener on the model. Field changes reported by the model set bits in mDirtyFlags, and
 * executeBindings reads only the getters behind set bits and updates only the matching views. All
 * reads and writes of mDirtyFlags are synchronized because the setter, the change callbacks and
 * the binding pass all share it.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ActivityPersonalMonthDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list view is located by id, into slot 7; every other view comes from its own index
     * in the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_view, 7);
    }
    @NonNull
    public final android.widget.TextView finalPrice;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.alveno.business.widget.CircleProgress mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    /**
     * Null until setModel runs; executeBindings reads it once per pass into a local of the same
     * name.
     */
    @Nullable
    private com.alveno.business.model.viewmodel.PersonalMonthDetailsModel mModel;

    public ActivityPersonalMonthDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one observable slot for the model registered under local id 0, and eight
        // binding slots, indices 0 to 7.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.finalPrice = (android.widget.TextView) bindings[1];
        this.finalPrice.setTag(null);
        // listView comes through sViewsWithIds, so unlike the views around it, its tag is not
        // cleared.
        this.listView = (android.widget.ListView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alveno.business.widget.CircleProgress) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[6];
        this.titleBar.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with just bit 0x80 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask that executeBindings checks (0x83, 0x8d, 0x91, 0xa1,
                // 0xc1), so this rebinds all six bound views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for a binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 153 is handled, and its value must be a PersonalMonthDetailsModel or null or the
        // cast throws ClassCastException; other ids return false and change nothing.
        boolean variableSet = true;
        // 153: model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.PersonalMonthDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.PersonalMonthDetailsModel Model) {
        // Observes the new model under local id 0, the id onFieldChange matches to reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so swapping the model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.PersonalMonthDetailsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.PersonalMonthDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each known field id to one dirty bit and returns true to ask for a rebind. For example,
     * 43 sets 0x10, which only mask 0x91 contains, so the next pass reads getCompletion again and
     * updates both the progress view and the percentage text. Ids 205 and 209 set 0x4 and 0x8, and
     * both fall in 0x8d, the mask for the combined order string. Unknown ids return false.
     */
    private boolean onChangeModel(com.alveno.business.model.viewmodel.PersonalMonthDetailsModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while views are being
        // set lands as a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCompletion = 0;
        java.lang.String mModelSalesAmount = null;
        java.lang.String stringValueOfModelCompletionPerCent = null;
        java.lang.String modelSalesVolume = null;
        java.lang.String modelSalesCount = null;
        java.lang.String modelDate = null;
        java.lang.String stringValueOfModelSalesCountAndModelSalesVolumeAndMboundView2AndroidStringOrderAndMboundView2AndroidStringPiece = null;
        // A local copy, so every getter in this pass reads the same model object even if the field
        // is replaced meanwhile.
        com.alveno.business.model.viewmodel.PersonalMonthDetailsModel mModel = this.mModel;
        java.lang.String modelTargetSales = null;
        java.lang.String stringValueOfModelDateAndTitleBarAndroidStringPersonalReportAccount = null;

        // 0xff spans bits 0 through 7; with none set, the pass reads nothing and sets nothing.
        if ((dirtyFlags & 0xffL) != 0) {
            // Bits 0x1, 0x40 or 0x80 trigger this read. A null model leaves modelDate null, which
            // concatenation turns into the text null followed by the resource string.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (mModel != null) {
                    // read mModel.date
                    modelDate = mModel.getDate();
                }

                    // read mModel.date + titleBar.getResources().getString(R.string.personal_report_account)
                    stringValueOfModelDateAndTitleBarAndroidStringPersonalReportAccount = ((modelDate) 
                        + (titleBar.getResources().getString(R.string.personal_report_account)));
            }
            // salesCount and salesVolume share one string, so a change to either rebuilds it. For
            // example, salesCount 4 and salesVolume 20 give 4, the order text, 20, then the piece
            // text.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (mModel != null) {
                    // read mModel.salesVolume
                    modelSalesVolume = mModel.getSalesVolume();
                    // read mModel.salesCount
                    modelSalesCount = mModel.getSalesCount();
                }

                    // read mModel.salesCount + mboundView2.getResources().getString(R.string.order)
                    stringValueOfModelSalesCountAndModelSalesVolumeAndMboundView2AndroidStringOrderAndMboundView2AndroidStringPiece = (((((modelSalesCount) 
                        + (mboundView2.getResources().getString(R.string.order)))) 
                        + (modelSalesVolume)) 
                        + (mboundView2.getResources().getString(R.string.piece)));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (mModel != null) {
                    // read mModel.targetSales
                    modelTargetSales = mModel.getTargetSales();
                }
            }
            // A null model leaves completion at 0, so the percentage reads 0%; a completion of 75
            // gives 75%.
            if ((dirtyFlags & 0x91L) != 0) {
                if (mModel != null) {
                    // read mModel.completion
                    modelCompletion = mModel.getCompletion();
                }

                // read String.valueOf(mModel.completion) + "%"
                stringValueOfModelCompletionPerCent = (java.lang.String.valueOf(modelCompletion)) + ("%");
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (mModel != null) {
                    // read mModel.salesAmount
                    mModelSalesAmount = mModel.getSalesAmount();
                }
            }
        }
        // Every view update repeats the mask of the read that computed its value, so each view is
        // set only when its inputs, or bit 0x1 or 0x80, changed.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.finalPrice, mModelSalesAmount);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfModelSalesCountAndModelSalesVolumeAndMboundView2AndroidStringOrderAndMboundView2AndroidStringPiece);
        }
        // One mask drives two views, so the progress view and the percentage text always show the
        // same completion value.
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView3.setCircleProgress(modelCompletion);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfModelCompletionPerCent);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelTargetSales);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.titleBar.setTitleText(stringValueOfModelDateAndTitleBarAndroidStringPersonalReportAccount);
        }
    }

    @NonNull
    public static ActivityPersonalMonthDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalMonthDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding are done by DataBindingUtil, and the root view is attached to root
        // only when attachToRoot is true.
        return (ActivityPersonalMonthDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_month_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalMonthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalMonthDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_personal_month_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalMonthDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalMonthDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that is not tagged as this layout, for example a view from a different
        // layout, by throwing a RuntimeException that shows the tag it found.
        if (!"layout/activity_personal_month_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalMonthDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.salesAmount
        flag 2 (0x4L): model.salesCount
        flag 3 (0x8L): model.salesVolume
        flag 4 (0x10L): model.completion
        flag 5 (0x20L): model.targetSales
        flag 6 (0x40L): model.date
        flag 7 (0x80L): null
    flag mapping end*/
}
