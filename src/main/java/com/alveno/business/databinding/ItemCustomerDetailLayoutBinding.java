/*
 * Shows one Account's head image, name, sex icon, customer level and phone in a six-view row, and
 * keeps those views in step with the account. setItem stores the account, registers for its change
 * callbacks and requests a rebind. onFieldChange and onChangeItem turn each callback into a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits and rewrites only the views whose
 * masks they hit. The constructor calls invalidateAll, which sets bit 0x20, so every view is
 * filled once when the binding is created.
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
 * mDirtyFlags is the state that the change callbacks share with the binding pass, and every method
 * that touches it after construction does so inside synchronized(this).
 */
public class ItemCustomerDetailLayoutBinding extends android.databinding.ViewDataBinding  {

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
    private com.alveno.business.model.bean.Account mItem;

    public ItemCustomerDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setItem fills through updateRegistration(0,
        // ...). mapBindings then returns the 6 bound views in the index order the casts below rely
        // on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's marker tag is cleared once it is mapped. Only the root is tagged
        // again, by setRootTag.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is part of all five refresh masks
                // (0x23, 0x25, 0x29, 0x31 and 0x21), so that bit alone refreshes every view.
                mDirtyFlags = 0x20L;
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
        // 141 is the only variable id handled. Any other id stores nothing and returns false, and
        // a non-Account value passed under 141 fails the cast with a ClassCastException.
        if (141 == variableId) {
            setItem((com.alveno.business.model.bean.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.bean.Account Item) {
        // Moves the change listener for local field 0 onto this account, so its callbacks come
        // back through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.Account getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.bean.Account) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for the five handled ids and false for any other id, leaving the flags alone in
     * that case. fieldId 0 sets 0x1, which every mask contains. Ids 115, 156, 217 and 61 set 0x2,
     * 0x4, 0x8 and 0x10, and each of those bits lies in only one view's mask. For example, id 156
     * gives 0x4, and only 0x4 & 0x25 is nonzero, so just the name text is rewritten.
     */
    private boolean onChangeItem(com.alveno.business.model.bean.Account Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by callbacks while this
            // pass runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.bean.Account item = mItem;
        java.lang.String itemCustlevel = null;
        java.lang.String itemHeadImg = null;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        boolean itemSex = false;
        android.graphics.drawable.Drawable itemSexFmt0 = null;

        if ((dirtyFlags & 0x23L) != 0) {

                // With a null item the getters are skipped, leaving the strings null and itemSex
                // false.
                if (item != null) {
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                }
        }

        if ((dirtyFlags & 0x25L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }

        if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.sex
                    itemSex = item.getSex();
                }

                // The icon is picked even when there is no item: itemSex then stays false, so an
                // empty row shows icon_girl.
                itemSexFmt0 = (itemSex) ? getDrawableFromResource(this.mboundView3, R.drawable.icon_boy) : getDrawableFromResource(this.mboundView3, R.drawable.icon_girl);
        }

        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.custlevel
                    itemCustlevel = item.getCustlevel();
                }
        }

        // Phone has no bit of its own, because mask 0x21 holds only the item bit and the
        // full-refresh bit. Only setItem, a fieldId 0 callback or invalidateAll updates it.
        if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Writes run as a second pass with the same masks as the reads, so a view is touched
            // only when its value was just fetched. The head image is handed to
            // ImageBinding.bindHeader and may be null.
            com.alveno.business.model.viewmodel.ImageBinding.bindHeader(this.mboundView1, itemHeadImg);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemSexFmt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCustlevel);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPhone);
        }
    }

    @NonNull
    public static ItemCustomerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerDetailLayoutBinding>inflate(inflater, R.layout.item_customer_detail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the root through bind, which
        // also checks the root's tag.
        return bind(inflater.inflate(R.layout.item_customer_detail_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from any other layout throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/item_customer_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerDetailLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.headImg
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.sex
        flag 4 (0x10L): item.custlevel
        flag 5 (0x20L): null
    flag mapping end*/
}
