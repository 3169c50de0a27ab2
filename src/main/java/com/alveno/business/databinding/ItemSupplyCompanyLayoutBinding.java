/*
 * Binds an ItemSupplyModel to a linear-layout row and shows the model's name in its single text
 * view. Nothing on the model is observed: the base is given zero observed slots, and onFieldChange
 * always returns false. So the text refreshes only when setItem sets bit 0x1 or invalidateAll sets
 * bit 0x2. executeBindings takes and clears both bits under the lock and then writes the name.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.model.itemmodel.ItemSupplyModel;

public class ItemSupplyCompanyLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private ItemSupplyModel mItem;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Zero observed slots. mapBindings fills indexes 0 and 1 from the layout's binding tags, and
     * both tags are cleared after lookup. invalidateAll forces the first full bind.
     */
    public ItemSupplyCompanyLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rereads and rewrites
                // the name just as a new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either dirty bit waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 141. A value of another type fails the cast, and any other id
        // returns false.
        boolean variableSet = true;
        // 141: variable id of item
        if (141 == variableId) {
            setItem((ItemSupplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemSupplyModel Item) {
        // No updateRegistration is made here, so later edits inside the same model do not reach
        // the view. Calling setItem again with the same instance marks it dirty and rereads the
        // name.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public ItemSupplyModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getName()
        String itemName = null;
        // item
        ItemSupplyModel item = mItem;


        // A null item leaves itemName null, and that null is still written, clearing the text.
        itemJavaLangObjectNull = (item) != (null);
        // Either bit triggers the same read, because the name is the only output. Example: after
        // invalidateAll the flags are 0x2, and 0x2&0x3 is 2, nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (itemJavaLangObjectNull) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    @NonNull
    public static ItemSupplyCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSupplyCompanyLayoutBinding)DataBindingUtil.<ItemSupplyCompanyLayoutBinding>inflate(inflater, com.alveno.business.R.layout.item_supply_company_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupplyCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_supply_company_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSupplyCompanyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyCompanyLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is rejected with RuntimeException before any binding
        // object is built.
        if (!"layout/item_supply_company_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplyCompanyLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
