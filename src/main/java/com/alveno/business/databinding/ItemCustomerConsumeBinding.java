/*
 * Binds one CustomerDetailsModel.ConsumeInfo to a row holding a title, a CircleProgress widget fed
 * a float scale and a color, and five text views for the most value and two label and scale pairs.
 * setItem or setVariable stores the item, sets the item flag and schedules executeBindings, which
 * reads every property and writes them all in one pass. Unlike an observable registration, nothing
 * here listens to the item itself. Changes inside a ConsumeInfo reach the views only after another
 * setItem call or invalidateAll. The dirty flags, guarded by locking on the binding, are the only
 * state shared between the setters and the binding pass.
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

public class ItemCustomerConsumeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives item.mostScale as its progress and item.color as its progress color.
     */
    @NonNull
    private final com.alveno.business.widget.CircleProgress mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.CustomerDetailsModel.ConsumeInfo mItem;

    public ItemCustomerConsumeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, because the item is never registered, so onFieldChange has nothing
        // to receive.
        super(bindingComponent, root, 0);
        // Collects the 8 bound views, indexes 0 to 7, and index 2 is the CircleProgress.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alveno.business.widget.CircleProgress) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with the invalidate flag so the first pass runs and writes defaults even if no
        // item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 only. With mask 0x3 in executeBindings, it forces the same full update as
                // an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 141 returns false. A non-ConsumeInfo object for 141 throws
        // ClassCastException.
        if (141 == variableId) {
            setItem((com.alveno.business.model.viewmodel.CustomerDetailsModel.ConsumeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.viewmodel.CustomerDetailsModel.ConsumeInfo Item) {
        // There is no updateRegistration here, so setting the same object again is how its changed
        // values get pushed to the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 141, then schedules the binding pass rather than running
        // it.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.CustomerDetailsModel.ConsumeInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so flags set while binding
        // run in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.CustomerDetailsModel.ConsumeInfo item = mItem;
        int itemColor = 0;
        java.lang.String itemMost = null;
        float itemMostScale = 0f;
        java.lang.String itemSubLabel_1 = null;
        java.lang.String itemSubLabel_2 = null;
        java.lang.String itemSubScale_1 = null;
        java.lang.String itemSubScale_2 = null;
        java.lang.String itemTitle = null;

        // Either the item flag or the invalidate flag refreshes all eight values together.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the defaults: null texts, progress 0f and color 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.mostScale
                    itemMostScale = item.getMostScale();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.most
                    itemMost = item.getMost();
                    // read item.subLabel_1
                    itemSubLabel_1 = item.getSubLabel_1();
                    // read item.subScale_1
                    itemSubScale_1 = item.getSubScale_1();
                    // read item.subLabel_2
                    itemSubLabel_2 = item.getSubLabel_2();
                    // read item.subScale_2
                    itemSubScale_2 = item.getSubScale_2();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts go to views 1 and 3 to 7 in layout order: the title, the most value, then the
            // label and scale for the first and then the second sub-entry.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.mboundView2.setCircleProgress(itemMostScale);
            this.mboundView2.setCircleProgressColor(itemColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubLabel_1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSubScale_1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSubLabel_2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSubScale_2);
        }
    }

    @NonNull
    public static ItemCustomerConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerConsumeBinding>inflate(inflater, R.layout.item_customer_consume, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_customer_consume, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerConsumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerConsumeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_customer_consume carries this root tag. Any other view
        // throws a RuntimeException.
        if (!"layout/item_customer_consume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerConsumeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
