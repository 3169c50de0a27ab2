/*
 * Binds one CustomerScaleModel to a six-view row: a key label, two OneProgressBar bars with their
 * counts, and two count labels that pass taps on to the model. Setting the item or invalidating
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes every value into the views in one pass. The model is registered
 * as an observable at local slot 0, so a change notice from it also marks the row dirty. The
 * static inflate and bind methods build instances, and bind rejects views whose tag does not name
 * this layout.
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
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CustomerScaleModel;
import com.alveno.business.widget.OneProgressBar;

public class ItemReportCustomerScaleBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings resolves only the six tagged views by index and nothing from
     * included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final OneProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final OneProgressBar mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private CustomerScaleModel mItem;
    /**
     * Each listener holder is created once and reused across rebinds; each rebind only swaps the
     * model it points at.
     */
    private OnClickListenerImpl mItemOnClick1AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItemOnClick2AndroidViewViewOnClickListener;
    /**
     * Passes a click to onClick1 of whichever model was last set.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomerScaleModel value;

        /**
         * Returning null for a null model lets executeBindings hand the result straight to
         * setOnClickListener, which then removes the handler instead of installing one with no
         * model behind it.
         */
        public OnClickListenerImpl setValue(CustomerScaleModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick1(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onClick2 and backs the second count label.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CustomerScaleModel value;

        public OnClickListenerImpl1 setValue(CustomerScaleModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick2(arg0);
        }
    }

    public ItemReportCustomerScaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Index i of the result holds the view tagged i, here 0 to 5; each tag is cleared right
        // after its view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (OneProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (OneProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings fills every view even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Assigning it also drops bit 0x1, which changes
                // nothing because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 141 is handled. Any other id returns false and leaves the binding
        // unchanged, and a value that is not a CustomerScaleModel fails the cast with
        // ClassCastException.
        if (141 == variableId) {
            setItem((CustomerScaleModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CustomerScaleModel Item) {
        // Moves the change listener from the previous model to this one, or drops it for null, so
        // later notices from the new model reach onFieldChange at slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and a pending full refresh at 0x2 becomes 0x3;
            // either way the next executeBindings passes its 0x3 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public CustomerScaleModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; every other slot falls through to
                // false.
                return onChangeItem((CustomerScaleModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(CustomerScaleModel Item, int fieldId) {
        // Only a notice with field id 0 marks the row dirty; notices with other field ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that runs meanwhile lands in the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerScaleModel item = mItem;

        java.lang.String itemKey = null;
        float itemScale = 0f;
        int itemColor = 0;
        java.lang.String valueText = null;
        float itemScale2 = 0f;
        java.lang.String value2Text = null;
        OnClickListenerImpl click1Listener = null;
        OnClickListenerImpl1 click2Listener = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit, so either one recomputes all
        // values together.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemValue = 0;
            int itemValue2 = 0;
            // With no item every local keeps its default: a null key text, both bars at 0f with
            // color 0, both counts 0 and no listeners.
            if (item != null) {
                itemKey = item.getKey();
                itemScale = item.getScale();
                itemColor = item.getColor();
                itemValue = item.getValue();
                itemScale2 = item.getScale2();
                itemValue2 = item.getValue2();
                if (mItemOnClick1AndroidViewViewOnClickListener == null) {
                    mItemOnClick1AndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                click1Listener = mItemOnClick1AndroidViewViewOnClickListener.setValue(item);
                if (mItemOnClick2AndroidViewViewOnClickListener == null) {
                    mItemOnClick2AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                click2Listener = mItemOnClick2AndroidViewViewOnClickListener.setValue(item);
            }
            // Counts are ints turned into text with String.valueOf, so a value of 37 shows "37"
            // and a missing item shows "0".
            valueText = java.lang.String.valueOf(itemValue);
            value2Text = java.lang.String.valueOf(itemValue2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemKey);
            this.mboundView2.setOneProgress(itemScale);
            this.mboundView2.setOneProgressColor(itemColor);
            // A null listener from setValue removes any earlier click handler from this label.
            this.mboundView3.setOnClickListener(click1Listener);
            TextViewBindingAdapter.setText(this.mboundView3, valueText);
            // The second bar only gets a progress value here; no color is set for it in this
            // method.
            this.mboundView4.setOneProgress(itemScale2);
            this.mboundView5.setOnClickListener(click2Listener);
            TextViewBindingAdapter.setText(this.mboundView5, value2Text);
        }
    }

    @NonNull
    public static ItemReportCustomerScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCustomerScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the inflated view to root only when attachToRoot is true.
        return (ItemReportCustomerScaleBinding) DataBindingUtil.inflate(inflater, R.layout.item_report_customer_scale, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportCustomerScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCustomerScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the layout tag check also runs on
        // this path.
        return bind(inflater.inflate(R.layout.item_report_customer_scale, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReportCustomerScaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCustomerScaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other tag, null included, throws a
        // RuntimeException instead of binding the wrong views.
        if (!"layout/item_report_customer_scale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportCustomerScaleBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
