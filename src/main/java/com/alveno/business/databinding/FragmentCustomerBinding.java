/*
 * Binds the customer list fragment layout to a CustomerArrayModel and shows the model's level, sex
 * and sort names as text on three filter views. setModel or a model property change sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock and sets text only on the filters whose bits are set. The static inflate and bind methods
 * lead to the constructor, which schedules a full first bind.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class FragmentCustomerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7. Slots 0 to 3 hold the root and the three filter views written
     * by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anchor, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout anchor;
    /**
     * Shows model.levelName.
     */
    @NonNull
    public final android.widget.TextView filterLevel;
    /**
     * Shows model.sexName.
     */
    @NonNull
    public final android.widget.TextView filterSex;
    /**
     * Shows model.sortName.
     */
    @NonNull
    public final android.widget.TextView filterTurn;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.alveno.business.widget.YoushuRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView search;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.CustomerArrayModel mModel;

    public FragmentCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to the superclass is the number of observed objects, here only the model in
        // local slot 0.
        super(bindingComponent, root, 1);
        // Fills an 8-slot array; each cast below depends on its slot number matching this mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.anchor = (android.widget.LinearLayout) bindings[4];
        this.filterLevel = (android.widget.TextView) bindings[3];
        // Clears the layout tag each bound view carried once it has been found.
        this.filterLevel.setTag(null);
        this.filterSex = (android.widget.TextView) bindings[2];
        this.filterSex.setTag(null);
        this.filterTurn = (android.widget.TextView) bindings[1];
        this.filterTurn.setTag(null);
        this.listView = (android.widget.ListView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.alveno.business.widget.YoushuRefreshLayout) bindings[6];
        this.search = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets mDirtyFlags to the null bit 0x10 and schedules the first bind, so all three filters
        // get their text even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to all three masks in executeBindings, so it alone refreshes every
                // filter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 153 is the id routed to setModel; any other id returns false. A value of the wrong type
        // fails the cast.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.CustomerArrayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.CustomerArrayModel Model) {
        // Registers the model under local slot 0 so its property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model, or null, resets all three filter
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.CustomerArrayModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.CustomerArrayModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.CustomerArrayModel Model, int fieldId) {
        // Field id 0 means the whole model changed. 233 sets the sortName bit 0x2, 220 the sexName
        // bit 0x4 and 150 the levelName bit 0x8, matching the flag mapping. An unknown id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step so that changes arriving during the
        // update get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelLevelName = null;
        // Read once so the pass uses a single model. With a null model all three names stay null
        // and each filter gets null text.
        com.alveno.business.model.viewmodel.CustomerArrayModel model = mModel;
        java.lang.String modelSexName = null;
        java.lang.String modelSortName = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines the levelName, model and null bits. For example, a levelName
                // change alone gives 0x8, which passes this test but fails the 0x13 and 0x15
                // tests, so only filterLevel is updated.
                if ((dirtyFlags & 0x19L) != 0 && model != null) {
                    // read model.levelName
                    modelLevelName = model.getLevelName();
                }
                // 0x13 combines the sortName, model and null bits.
                if ((dirtyFlags & 0x13L) != 0 && model != null) {
                    // read model.sortName
                    modelSortName = model.getSortName();
                }
                // 0x15 combines the sexName, model and null bits.
                if ((dirtyFlags & 0x15L) != 0 && model != null) {
                    // read model.sexName
                    modelSexName = model.getSexName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

                // Uses the same 0x19 mask as the read above, so the text set here is always the
                // value just read for this pass.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.filterLevel, modelLevelName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Set only in passes where the 0x15 read ran.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.filterSex, modelSexName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // The sort name goes to filterTurn; set only in passes where the 0x13 read ran.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.filterTurn, modelSortName);
        }
    }

    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id; root may be null.
        return DataBindingUtil.<FragmentCustomerBinding>inflate(inflater, R.layout.fragment_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_customer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's tag, including a null
        // tag, so only this layout's views reach the constructor's casts.
        if (!"layout/fragment_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCustomerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.sortName
        flag 2 (0x4L): model.sexName
        flag 3 (0x8L): model.levelName
        flag 4 (0x10L): null
    flag mapping end*/
}
