/*
 * Fills a customer list row with a CustomerModel's head image, name, sex icon, phone and customer
 * level. There are only two dirty bits: 0x1, set by setItem or by a change callback with field id
 * 0, and 0x2, set by invalidateAll. Both fall under the single mask 0x3, so every refresh reads
 * and writes all five views together. setItem registers for the model's callbacks, sets 0x1 and
 * requests a rebind, and executeBindings then does the work. Callbacks with any other field id are
 * ignored.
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

/**
 * mDirtyFlags links change callbacks to the binding pass, and after construction every read and
 * write of it happens inside synchronized(this).
 */
public class ItemCustomerListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.CustomerModel mItem;

    public ItemCustomerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the item, and mapBindings returns six views whose
        // indexes match the casts below.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a full pass straight away, so a row with no item shows null texts and the
        // icon_girl image.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 141 is handled. Others return false with nothing stored, and a value under 141
        // that is not a CustomerModel throws a ClassCastException.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.CustomerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.CustomerModel Item) {
        // Points the change listener for local field 0 at this model, so its callbacks come back
        // through onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.CustomerModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.itemmodel.CustomerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty. A callback for any other field id returns false, so the
     * row does not refresh until setItem, invalidateAll or a fieldId 0 callback.
     */
    private boolean onChangeItem(com.alveno.business.model.itemmodel.CustomerModel Item, int fieldId) {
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
            // Copying and clearing the flags under one lock keeps bits set by callbacks during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.CustomerModel item = mItem;
        java.lang.String itemCustlevel = null;
        java.lang.String itemHeadimg = null;
        java.lang.String itemName = null;
        java.lang.String itemPhone_cust = null;
        boolean itemSex = false;
        android.graphics.drawable.Drawable itemSexFmt0 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // All five getters run under one null check. A null item leaves the strings null
                // and itemSex false.
                if (item != null) {
                    // read item.headimg
                    itemHeadimg = item.getHeadimg();
                    // read item.name
                    itemName = item.getName();
                    // read item.sex
                    itemSex = item.getSex();
                    // read item.phone_cust
                    itemPhone_cust = item.getPhone_cust();
                    // read item.custlevel
                    itemCustlevel = item.getCustlevel();
                }

                // true selects icon_boy, while false, including the no-item case, selects
                // icon_girl. Both drawables are loaded through mboundView3.
                itemSexFmt0 = (itemSex) ? getDrawableFromResource(this.mboundView3, R.drawable.icon_boy) : getDrawableFromResource(this.mboundView3, R.drawable.icon_girl);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One mask covers every write, so all five views are rewritten even when only the
            // full-refresh bit 0x2 is pending.
            com.alveno.business.model.viewmodel.ImageBinding.bindHeader(this.mboundView1, itemHeadimg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemSexFmt0);
            // Here view 4 shows the phone and view 5 the level, the reverse of the order in
            // ItemCustomerDetailLayoutBinding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPhone_cust);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCustlevel);
        }
    }

    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerListBinding>inflate(inflater, R.layout.item_customer_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_customer_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or a RuntimeException that shows the tag
        // found is thrown.
        if (!"layout/item_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
