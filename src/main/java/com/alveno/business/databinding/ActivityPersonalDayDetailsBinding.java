/*
 * Keeps the views of the personal day details screen in step with a PersonalDayDetailsModel.
 * setModel stores the model and listens to it. Change callbacks from the model set bits in
 * mDirtyFlags, and executeBindings later calls only the getters whose bits are set and pushes the
 * results into the text views and the title bar. The constructor locates the views and marks
 * everything for a first pass, and the static inflate and bind methods are the ways to get an
 * instance. mDirtyFlags is the state shared by the setter, the listener path and the binding pass,
 * so every access to it is synchronized.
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

public class ActivityPersonalDayDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: the constraint layout goes to
     * index 5 and the list view to index 6, and the constructor reads them back from those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.basic_view, 5);
        sViewsWithIds.put(R.id.list_view, 6);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout basicView;
    @NonNull
    public final android.widget.TextView finalPrice;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alveno.business.widget.LineTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    /**
     * Null until setModel runs, and it may be set back to null; executeBindings copies it into a
     * local once per pass.
     */
    @Nullable
    private com.alveno.business.model.viewmodel.PersonalDayDetailsModel mModel;

    public ActivityPersonalDayDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local observable slot, the one setModel registers under id 0; the seven
        // binding slots below are indices 0 to 6.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.basicView = (android.support.constraint.ConstraintLayout) bindings[5];
        this.finalPrice = (android.widget.TextView) bindings[1];
        // Views found by index have their tags cleared, while basicView and listView, which come
        // through sViewsWithIds, keep theirs.
        this.finalPrice.setTag(null);
        this.listView = (android.widget.ListView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alveno.business.widget.LineTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[4];
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just bit 0x40 and queues the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests (0x43, 0x45, 0x59, 0x61),
                // so this refreshes all four bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that no binding pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 153 is recognized, and the value must then be a PersonalDayDetailsModel or null
        // or the cast throws ClassCastException; any other id returns false and is ignored.
        boolean variableSet = true;
        // 153: model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.PersonalDayDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.PersonalDayDetailsModel Model) {
        // Observes the model under local id 0, which onFieldChange routes back to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model redraws every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.PersonalDayDetailsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.PersonalDayDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model field id into one dirty bit and returns true to report that a rebind is
     * needed. For example, 204 sets 0x2, which only mask 0x43 contains, so the next pass calls
     * getSalesAmount again and updates only finalPrice. Id 0 sets 0x1, which every mask contains,
     * and unknown ids return false and leave the flags alone.
     */
    private boolean onChangeModel(com.alveno.business.model.viewmodel.PersonalDayDetailsModel Model, int fieldId) {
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
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change arriving during the pass sets a
        // fresh bit for the next pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSalesPrice = null;
        String modelSalesVolume = null;
        String stringValueOfModelCountAndModelSalesVolumeAndMboundView3AndroidStringOrderAndMboundView3AndroidStringPiece = null;
        com.alveno.business.model.viewmodel.PersonalDayDetailsModel model = mModel;
        int count = 0;
        String modelSalesAmount = null;
        String modelDate = null;
        String stringValueOfModelDateAndTitleBarAndroidStringPersonalReportAccount = null;

        // 0x7f covers bits 0 through 6; if none is set, no getter is called and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.salesPrice
                    modelSalesPrice = model.getSalesPrice();
                }
            }
            // Runs for bits 0x1, 0x20 or 0x40. With a null model, modelDate stays null, and string
            // concatenation renders it as the text null before the resource string.
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                }

                    // read model.date + titleBar.getResources().getString(R.string.personal_report_account)
                    stringValueOfModelDateAndTitleBarAndroidStringPersonalReportAccount = ((modelDate) 
                        + (titleBar.getResources().getString(R.string.personal_report_account)));
            }
            // Bits 0x8 and 0x10 both feed this one string, so a change to either count or
            // salesVolume rebuilds it. For example, count 3 and volume 12 give 3, the order text,
            // 12, then the piece text. A null model leaves count at 0.
            if ((dirtyFlags & 0x59L) != 0) {
                if (model != null) {
                    // read model.salesVolume
                    modelSalesVolume = model.getSalesVolume();
                    // read model.count
                    count = model.getCount();
                }

                    // read model.count + mboundView3.getResources().getString(R.string.order)
                    stringValueOfModelCountAndModelSalesVolumeAndMboundView3AndroidStringOrderAndMboundView3AndroidStringPiece = (((((count) 
                        + (mboundView3.getResources().getString(R.string.order)))) 
                        + (modelSalesVolume)) 
                        + (mboundView3.getResources().getString(R.string.piece)));
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.salesAmount
                    modelSalesAmount = model.getSalesAmount();
                }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // set only when its own bit, 0x1 or 0x40 is set.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.finalPrice, modelSalesAmount);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelSalesPrice);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfModelCountAndModelSalesVolumeAndMboundView3AndroidStringOrderAndMboundView3AndroidStringPiece);
        }
        // The title text goes through TitleBar.setTitleText instead of TextViewBindingAdapter.
        if ((dirtyFlags & 0x61L) != 0) {
            this.titleBar.setTitleText(stringValueOfModelDateAndTitleBarAndroidStringPersonalReportAccount);
        }
    }

    @NonNull
    public static ActivityPersonalDayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching the result to root
        // only when attachToRoot is true.
        return (ActivityPersonalDayDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_day_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag is checked as well.
        return bind(inflater.inflate(R.layout.activity_personal_day_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalDayDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDayDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a root whose tag does not name this layout, for example a view inflated from
        // another layout, with a RuntimeException that shows the tag it found.
        if (!"layout/activity_personal_day_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalDayDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.salesAmount
        flag 2 (0x4L): model.salesPrice
        flag 3 (0x8L): model.count
        flag 4 (0x10L): model.salesVolume
        flag 5 (0x20L): model.date
        flag 6 (0x40L): null
    flag mapping end*/
}
