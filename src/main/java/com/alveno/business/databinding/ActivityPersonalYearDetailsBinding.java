/*
 * Connects the personal yearly details layout to a PersonalYearDetailsModel. It looks up the views
 * once, listens to the model, and rewrites only the views whose inputs changed. Replacing the
 * model or a property notification sets bits in mDirtyFlags under the object lock, and
 * requestRebind then schedules executeBindings, which takes and clears the bits and pushes the
 * sales amount, sales text, completion and date values into the views. Bit 0x1 means the whole
 * model changed, bits 0x2 to 0x20 each mark one model property, and 0x40 means everything must be
 * redrawn. Instances come from the inflate and bind factories, which all end in the constructor.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.PersonalYearDetailsModel;
import com.alveno.business.widget.CircleProgress;
import com.alveno.business.widget.TitleBar;

public class ActivityPersonalYearDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.listView, 7);
    }

    @NonNull
    public final TextView finalPrice;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView salesText;
    @NonNull
    private final CircleProgress completionProgress;
    @NonNull
    private final TextView completionText;
    @NonNull
    private final TextView dateText;
    @NonNull
    public final TitleBar titleBar;
    @Nullable
    private PersonalYearDetailsModel mModel;
    /**
     * Starts with all bits set, but the constructor replaces this value at once through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalYearDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots. Slot 0 holds the model, as used by
        // setModel and onFieldChange.
        super(bindingComponent, root, 1);
        // 8 is the size of the view array, indexes 0 to 7, which matches the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.finalPrice = (TextView) bindings[1];
        this.finalPrice.setTag(null);
        this.listView = (ListView) bindings[7];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.salesText = (TextView) bindings[2];
        this.salesText.setTag(null);
        this.completionProgress = (CircleProgress) bindings[3];
        this.completionProgress.setTag(null);
        this.completionText = (TextView) bindings[4];
        this.completionText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.titleBar = (TitleBar) bindings[6];
        this.titleBar.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks every view dirty so the first executeBindings fills all of them, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask tested in executeBindings (0x7f, 0x61, 0x4d, 0x51, 0x43),
            // so a single pass refreshes all four view groups.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 153: binding id of the "model" variable
        if (153 == variableId) {
            setModel((PersonalYearDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable PersonalYearDetailsModel Model) {
        // Moves slot 0's property listener from the previous model to the new one. A null model
        // leaves the slot unobserved.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is inside every mask, so replacing the model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public PersonalYearDetailsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Changes reported for any other slot are answered as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PersonalYearDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PersonalYearDetailsModel Model, int fieldId) {
        // Field id 0 means all of the model's properties changed, so it sets the same bit as
        // replacing the model.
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
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // the rest of this method runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String salesCountOrderSalesVolumePiece = null;
        java.lang.String salesAmount = null;
        com.alveno.business.model.viewmodel.PersonalYearDetailsModel model = mModel;
        java.lang.String titleBarResourcesGetStringModelDate = null;
        int completion = 0;
        java.lang.String completionPercent = null;
        java.lang.String date = null;

        // 0x7f covers all seven bits. If none is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        date = model.getDate();
                    }
                    // With a null model, date stays null, and Java string concatenation writes
                    // "null" in front of the resource suffix.
                    titleBarResourcesGetStringModelDate = (date) + (titleBar.getResources().getString(R.string.personal_report_account));
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    java.lang.String salesVolume = null;
                    java.lang.String salesCount = null;
                    if (model != null) {
                        salesVolume = model.getSalesVolume();
                        salesCount = model.getSalesCount();
                    }
                    // "<count><order><volume><piece>"
                    salesCountOrderSalesVolumePiece = (salesCount) + (salesText.getResources().getString(R.string.order));
                    salesCountOrderSalesVolumePiece = (salesCountOrderSalesVolumePiece) + (salesVolume);
                    salesCountOrderSalesVolumePiece = (salesCountOrderSalesVolumePiece) + (salesText.getResources().getString(R.string.piece));
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        completion = model.getCompletion();
                    }
                    // Example: completion 75 gives "75%". With no model, completion stays 0 and
                    // the text is "0%".
                    completionPercent = (completion) + ("%");
                }
                // Replacing the model (0x1), the sales amount property (0x2) and full invalidation
                // (0x40) all reach this line. With a null model, salesAmount stays null.
                if ((dirtyFlags & 0x43L) != 0 && model != null) {
                    salesAmount = model.getSalesAmount();
                }
        }
        // Each view setter is guarded by the same mask as its value above, so a view is written
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.finalPrice, salesAmount);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The circle and the percent text always update together from the same completion
            // value.
            this.completionProgress.setCircleProgress(completion);
            TextViewBindingAdapter.setText(this.completionText, completionPercent);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, date);
            // The title reuses the date already read for the date text in this pass.
            this.titleBar.setTitleText(titleBarResourcesGetStringModelDate);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.salesText, salesCountOrderSalesVolumePiece);
        }
    }

    @NonNull
    public static ActivityPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalYearDetailsBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_personal_year_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot()
        // to a view hierarchy itself.
        return bind(inflater.inflate(R.layout.activity_personal_year_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalYearDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalYearDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // is rejected with a RuntimeException before any view is mapped.
        if (!"layout/activity_personal_year_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalYearDetailsBinding(bindingComponent, view);
    }
}
