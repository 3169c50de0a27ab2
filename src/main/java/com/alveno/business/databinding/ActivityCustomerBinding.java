/*
 * Binds the customer list layout to a CustomerArrayModel, keeping the layout's views and copying
 * the model's sort, sex and level names into three filter TextViews. Changes arrive through
 * setModel or onFieldChange. Each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the TextViews whose bits are
 * set. Instances come from the inflate and bind factories, which require the root view to carry
 * this layout's tag.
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

public class ActivityCustomerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anchor, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout anchor;
    @NonNull
    public final android.widget.TextView filterLevel;
    @NonNull
    public final android.widget.TextView filterSex;
    @NonNull
    public final android.widget.TextView filterTurn;
    @NonNull
    public final android.widget.ListView listView;
    /**
     * The layout's root view, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.alveno.business.widget.YoushuRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView search;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.CustomerArrayModel mModel;

    public ActivityCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed objects; the model uses registration slot 0.
        super(bindingComponent, root, 1);
        // Collects 8 views; each cast below must match the view type the layout has at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.anchor = (android.widget.LinearLayout) bindings[4];
        this.filterLevel = (android.widget.TextView) bindings[3];
        // Views found by binding tag get their tag cleared once they are looked up.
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
        // Marks a full rebind so the first executeBindings fills all three filter texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, but every mask in executeBindings includes it, so
                // this one bit refreshes all three texts.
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
        // 153 is the variable id this binding accepts for its model; any other id is left unset
        // and reported with false.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.CustomerArrayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.CustomerArrayModel Model) {
        // Moves the property-change listener from the previous model to this one in slot 0, so
        // later changes in the new model reach onFieldChange; with null, no new listener is
        // registered.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 is part of all three masks, so a new model refreshes every filter text.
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
        // Slot 0 is the only registered object, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.CustomerArrayModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.CustomerArrayModel Model, int fieldId) {
        // fieldId 0 is a change to the whole model, which dirties the same bit as setModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
            // Per the flag mapping, 233, 220 and 150 are the ids of sortName, sexName and
            // levelName; each sets only its own bit, so one property change updates one TextView.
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
        // Unknown field ids return false, so the change causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so changes that arrive during
        // this pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.CustomerArrayModel model = mModel;
        java.lang.String modelLevelName = null;
        java.lang.String modelSexName = null;
        java.lang.String modelSortName = null;

        // 0x13 is model (0x1), sortName (0x2) and full rebind (0x10). For example, a sexName
        // change leaves flags at 0x4. That value misses this mask and 0x19 but hits 0x15, so only
        // filterSex is reset.
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null model the name stays null and null is written to the TextView.
                if (model != null) {
                    // read model.sortName
                    modelSortName = model.getSortName();
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.sexName
                    modelSexName = model.getSexName();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.levelName
                    modelLevelName = model.getLevelName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterTurn, modelSortName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterSex, modelSexName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterLevel, modelLevelName);
        }
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's root.
        return DataBindingUtil.<ActivityCustomerBinding>inflate(inflater, R.layout.activity_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view throws instead of
        // being cast into the wrong fields.
        if (!"layout/activity_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerBinding(bindingComponent, view);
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
