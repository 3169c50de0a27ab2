/*
 * Connects the customer goods list layout's views to a CustomerGoodsModel and keeps one text view,
 * belongStore, showing the model's store value. Construction maps the layout's views into fields
 * and marks everything dirty. setModel and observed model changes then set bits in mDirtyFlags,
 * and executeBindings reads and clears those bits before pushing the store value into the view.
 * The static inflate and bind methods are the entry points; bind checks the root view's layout tag
 * before constructing.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.CustomerGoodsModel;
import com.alveno.business.widget.CircleImageView;
import com.alveno.business.widget.YoushuRefreshLayout;

public class ActivityCustomerGoodsListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296615, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.anchor, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    @NonNull
    public final LinearLayout anchor;
    @NonNull
    public final TextView belongStore;
    @NonNull
    public final CircleImageView headerView;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final YoushuRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private CustomerGoodsModel mModel;

    public ActivityCustomerGoodsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable objects this binding can watch: one, the
        // model registered as local field 0 in setModel.
        super(bindingComponent, root, 1);
        // Seven slots, indices 0 to 6, matching the highest index put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.anchor = (LinearLayout) bindings[4];
        this.belongStore = (TextView) bindings[1];
        // Clears the binding tag that was used to locate this view during mapping.
        this.belongStore.setTag(null);
        this.headerView = (CircleImageView) bindings[2];
        this.listView = (ListView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (YoushuRefreshLayout) bindings[5];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full refresh, 0x1 a new model and 0x2 a change of its store field, so
            // the mask 0x7 in executeBindings covers all three.
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the model's, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // model
        if (153 == variableId) {
            setModel((CustomerGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CustomerGoodsModel Model) {
        // Moves the change listener from the old model to the new one under local field 0, which
        // is what routes the model's property changes into onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public CustomerGoodsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CustomerGoodsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed, so it sets the same bit as a new model; any id not
     * listed returns false and schedules no rebind.
     */
    private boolean onChangeModel(CustomerGoodsModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // belongStore
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBelongStore = null;
        com.alveno.business.model.viewmodel.CustomerGoodsModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the value stays null, and setText then leaves the text view
                // empty.
                if (model != null) {
                    // read model.belongStore
                    modelBelongStore = model.getBelongStore();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.belongStore, modelBelongStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityCustomerGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout; the cast relies on this layout
        // resolving to this class.
        return (ActivityCustomerGoodsListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alveno.business.R.layout.activity_customer_goods_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerGoodsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_customer_goods_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerGoodsListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerGoodsListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws, so only a root inflated from this layout is accepted.
        if (!"layout/activity_customer_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerGoodsListBinding(bindingComponent, view);
    }
}
