/*
 * Binds a ParamsSettingWarnItemModel onto three text views: a label that shows only when the item
 * reports isFirst, a name, and a value built from three parts. setItem records the item,
 * subscribes to its changes and sets dirty bit 0x1. invalidateAll, called from the constructor,
 * sets bit 0x2. executeBindings takes and clears mDirtyFlags under the lock, then writes text and
 * label visibility whenever either bit is set. Instances come from the static inflate and bind
 * factories, which check the layout tag.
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
import com.alveno.business.model.itemmodel.ParamsSettingWarnItemModel;

public class ItemParammsSettingWarnBinding extends ViewDataBinding {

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
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private ParamsSettingWarnItemModel mItem;

    public ItemParammsSettingWarnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 observable slot, which is filled by setItem.
        super(bindingComponent, root, 1);
        // Gathers the 4 tagged views into indices 0 to 3, matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the initial bind, so the label starts hidden even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 141 is the only one accepted; others return false.
        if (141 == variableId) {
            setItem((ParamsSettingWarnItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ParamsSettingWarnItemModel Item) {
        // Switches observation of slot 0 to the new item, so only its property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ParamsSettingWarnItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ParamsSettingWarnItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ParamsSettingWarnItemModel Item, int fieldId) {
        // Property ids 0 and 234 mark the row dirty. A change reported under any other id returns
        // false and does not refresh the row.
        if (fieldId == 0 || fieldId == 234) {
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
            // Clears the flags inside the lock, so a change that arrives during the pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParamsSettingWarnItemModel item = mItem;

        java.lang.String itemLabel = null;
        java.lang.String itemName = null;
        java.lang.String valueText = null;
        int labelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemFirst = false;
            if (item != null) {
                itemLabel = item.getLabel();
                itemFirst = item.isFirst();
                itemName = item.getName();
                // Concatenates front, standard and unit with nothing between them. With string
                // getters, for example <, 30 and kg, the result is <30kg.
                valueText = item.getFront() + item.getStandard() + item.getUnit();
            }
            // A null item leaves itemFirst false, so the label is both empty and hidden.
            labelVisibility = itemFirst ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
            // Visibility is set together with the text, so a row whose item stops reporting
            // isFirst hides its label on the next bind.
            this.mboundView1.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, valueText);
        }
    }

    @NonNull
    public static ItemParammsSettingWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemParammsSettingWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this class from the layout id and attaches to root only when
        // attachToRoot is true.
        return (ItemParammsSettingWarnBinding) DataBindingUtil.inflate(inflater, R.layout.item_paramms_setting_warn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemParammsSettingWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemParammsSettingWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_paramms_setting_warn, null, false), bindingComponent);
    }

    @NonNull
    public static ItemParammsSettingWarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemParammsSettingWarnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, which guards against binding a view
        // from another layout.
        if (!"layout/item_paramms_setting_warn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemParammsSettingWarnBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
