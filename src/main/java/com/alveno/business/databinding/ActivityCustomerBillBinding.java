/*
 * Binds the customer bill layout to a CustomerBillModel: a round header image from headImg, a
 * title made of customerName plus a fixed suffix, and texts for belongStore, accountType and
 * orderType. The anchor, refresh layout and list view are only looked up and exposed as fields.
 * Each observed property has its own dirty bit from 0x2 to 0x20, with 0x1 for the model itself and
 * 0x40 for a full invalidate. A property notice from the model sets just its bit. Each view's
 * update mask joins its own bit with 0x1 and 0x40, so one property notice makes executeBindings
 * call one getter and update one view.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ActivityCustomerBillBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids land at indexes 6 to 8; indexes 0 to 5 are the bound views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.anchor, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.listview, 8);
    }
    @NonNull
    public final android.widget.TextView accountType;
    @NonNull
    public final android.widget.LinearLayout anchor;
    @NonNull
    public final android.widget.TextView belongStore;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets its picture through ImageBinding.bindHeader rather than a text adapter.
     */
    @NonNull
    private final com.alveno.business.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ListView listview;
    @NonNull
    public final android.widget.TextView orderType;
    @NonNull
    public final com.alveno.business.widget.YoushuRefreshLayout refreshLayout;
    @Nullable
    private com.alveno.business.model.viewmodel.CustomerBillModel mModel;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x40 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomerBillBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Nine indexed views, 0 to 8, matching every index read from the array below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.accountType = (android.widget.TextView) bindings[4];
        this.accountType.setTag(null);
        this.anchor = (android.widget.LinearLayout) bindings[6];
        this.belongStore = (android.widget.TextView) bindings[3];
        this.belongStore.setTag(null);
        this.listview = (android.widget.ListView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alveno.business.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderType = (android.widget.TextView) bindings[5];
        this.orderType.setTag(null);
        this.refreshLayout = (com.alveno.business.widget.YoushuRefreshLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view's mask, so a full invalidate refreshes all five bound
                // views.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153: model
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.CustomerBillModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.CustomerBillModel Model) {
        // Moves observation to the new model so its property notices reach onFieldChange as slot
        // 0; passing null only stops observing the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.CustomerBillModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.CustomerBillModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.CustomerBillModel Model, int fieldId) {
        // The whole-object notice sets 0x1, which sits in every view mask, so every getter is
        // called again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 115: headImg
        else if (fieldId == 115) {
            // Only mask 0x43 contains 0x2, so just the header image is reloaded.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 63: customerName
        else if (fieldId == 63) {
            // Only mask 0x45 contains 0x4, so just the title text is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 16: belongStore
        else if (fieldId == 16) {
            // Only mask 0x49 contains 0x8, so just the store text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 2: accountType
        else if (fieldId == 2) {
            // Only mask 0x51 contains 0x10, so just the account type text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 168: orderType
        else if (fieldId == 168) {
            // Only mask 0x61 contains 0x20, so just the order type text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Notices for any other property id are ignored and leave no pending work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so a notice arriving mid-pass sets a new bit for a
            // later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCustomerName = null;
        java.lang.String modelAccountType = null;
        java.lang.String modelHeadImg = null;
        java.lang.String modelBelongStore = null;
        com.alveno.business.model.viewmodel.CustomerBillModel model = mModel;
        java.lang.String modelOrderType = null;

        // 0x7f covers bits 0 to 6; with none set the pass writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is 0x1 | 0x4 | 0x40: a new model, a customerName change or a full invalidate.
            if ((dirtyFlags & 0x45L) != 0) {

                    // The suffix is added outside this null check, so a null model or a null name
                    // yields the text null followed by the suffix.
                    if (model != null) {
                        // read model.customerName
                        modelCustomerName = model.getCustomerName();
                    }
                    // read (model.customerName) + ("账单")
                    modelCustomerName = (modelCustomerName) + ("账单");
            }
            // 0x43 is 0x1 | 0x2 | 0x40.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.headImg
                        modelHeadImg = model.getHeadImg();
                    }
            }
            // read model.accountType
            if ((dirtyFlags & 0x51L) != 0) {

                    // 0x51 is 0x1 | 0x10 | 0x40.
                    if (model != null) {
                        modelAccountType = model.getAccountType();
                    }
            }
            // read model.belongStore
            if ((dirtyFlags & 0x49L) != 0) {

                    // 0x49 is 0x1 | 0x8 | 0x40.
                    if (model != null) {
                        modelBelongStore = model.getBelongStore();
                    }
            }
            // read model.orderType
            if ((dirtyFlags & 0x61L) != 0) {

                    // 0x61 is 0x1 | 0x20 | 0x40.
                    if (model != null) {
                        modelOrderType = model.getOrderType();
                    }
            }
        }
        // Each view is written under the same mask its getter was read with, so a view is never
        // set from a variable left at null by a skipped read.
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountType, modelAccountType);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.belongStore, modelBelongStore);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // modelHeadImg may be null here when the model is null.
            com.alveno.business.model.viewmodel.ImageBinding.bindHeader(this.mboundView1, modelHeadImg);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCustomerName);
        }
        // Example: an orderType notice leaves flags at 0x20; 0x20 & 0x61 is nonzero while 0x20
        // masked with 0x51, 0x49, 0x43 and 0x45 is zero, so only this view changes.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, modelOrderType);
        }
    }
    public static ActivityCustomerBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCustomerBillBinding)android.databinding.DataBindingUtil.<ActivityCustomerBillBinding>inflate(inflater, R.layout.activity_customer_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_customer_bill, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerBillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerBillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout has a different tag and makes this throw, with that tag in
        // the message.
        if (!"layout/activity_customer_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerBillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): headImg
        flag 2 (0x4L): customerName
        flag 3 (0x8L): belongStore
        flag 4 (0x10L): accountType
        flag 5 (0x20L): orderType
        flag 6 (0x40L): null
    flag mapping end*/
}
