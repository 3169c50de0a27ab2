/*
 * Shows the start and end strings of one StartEndModel in two TextViews inside a LinearLayout
 * root. setItem both stores the model and registers a listener on it in field slot 0. A replaced
 * model or a property change reported by the model sets dirty bit 0x1 and leads to a rebind.
 * executeBindings reads both strings from the model and writes them to their views, using null for
 * both when there is no model.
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
import com.alveno.business.model.itemmodel.StartEndModel;

public class ItemSingleTextStartEndBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView endValue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView startValue;
    // variables
    @Nullable
    private StartEndModel mItem;

    public ItemSingleTextStartEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot, and setItem uses it to watch the model.
        super(bindingComponent, root, 1);
        // Slot 0 of the three-entry map is the LinearLayout root, slot 1 is the start text and
        // slot 2 is the end text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.endValue = (TextView) bindings[2];
        this.endValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startValue = (TextView) bindings[1];
        this.startValue.setTag(null);
        setRootTag(root);
        // The constructor ends by switching the all-ones start flags to 0x2 and scheduling a full
        // first pass.
        invalidateAll();
    }

    // runtime functions
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x2 passes the 0x3 test and the pass
                // re-reads both strings from the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the id of the "item" variable
        if (141 == variableId) {
            // Anything other than a StartEndModel, null aside, makes this cast throw
            // ClassCastException.
            setItem((StartEndModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StartEndModel Item) {
        // Registration goes first, so the listener moves from the old model to the new one before
        // the new one is stored. Passing null only drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear about the item id, and both TextViews are updated on the
        // deferred pass.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public StartEndModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.itemmodel.StartEndModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed. Only field id 0 counts, and any
     * other id from the model leaves the flags untouched.
     */
    private boolean onChangeItem(com.alveno.business.model.itemmodel.StartEndModel Item, int fieldId) {
        switch (fieldId) {
            // 0: any property of the model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a change that arrives mid-pass from
        // being lost, because its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.StartEndModel Item = mItem;
        java.lang.String itemEndValue = null;
        java.lang.String itemStartValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both locals stay null, so both TextViews receive null.
                if (Item != null) {
                    // read item.endValue
                    itemEndValue = Item.getEndValue();
                    // read item.startValue
                    itemStartValue = Item.getStartValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together. For example, after a model change the flags
            // are 0x1, so start and end are refreshed even if only one of them differs.
            TextViewBindingAdapter.setText(this.endValue, itemEndValue);
            TextViewBindingAdapter.setText(this.startValue, itemStartValue);
        }
    }

    @NonNull
    public static ItemSingleTextStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleTextStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSingleTextStartEndBinding) DataBindingUtil.inflate(inflater, R.layout.item_single_text_start_end, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSingleTextStartEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleTextStartEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and unattached, then bind checks its tag before
        // wrapping it.
        return bind(inflater.inflate(R.layout.item_single_text_start_end, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSingleTextStartEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingleTextStartEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, with the tag it found in the message.
        if (!"layout/item_single_text_start_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleTextStartEndBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
