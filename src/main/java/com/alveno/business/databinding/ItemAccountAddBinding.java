/*
 * Binds one AccountTopupModel to a list row made of a checkable layout holding two texts. The item
 * is observed as local field 0: a whole-object change sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings redraws the whole row when either bit is set. A normal row shows an amount
 * text wrapped in a prefix and suffix, plus the item's sub-label. The last row hides the amount
 * text and shows a left add icon with a fixed text.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.AccountTopupModel;
import com.alveno.business.widget.CheckedLinearLayout;

public class ItemAccountAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private AccountTopupModel mItem;
    @NonNull
    private final CheckedLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
        // runtime

    private long mDirtyFlags = -1L;

    public ItemAccountAddBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, the item.
        super(bindingComponent, root, 1);
        // Three views, indexed as 0 root, 1 amount text and 2 label text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CheckedLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the next pass redraws everything.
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

    /**
     * Only variable id 141 is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141: item
        if (141 == variableId) {
            setItem((AccountTopupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AccountTopupModel Item) {
        // Moves observation from the previous item to this one, so the new item's change events
        // reach onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public AccountTopupModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AccountTopupModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AccountTopupModel Item, int fieldId) {
        // Only a whole-object change (fieldId 0) triggers a rebind. A change to a single named
        // property returns false and leaves the row as it is until the item is set again or
        // invalidated.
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
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLast = false;
        int itemLastViewGONEViewVISIBLE = 0;
        java.lang.String stringFormatItemAmount = null;
        // With a null item, itemLast stays false and amount stays null, so the row takes the
        // normal shape. Java string concatenation then renders the amount text as the prefix,
        // "null" and the suffix, and the sub-label stays null.
        com.alveno.business.model.itemmodel.AccountTopupModel item = mItem;
        java.lang.String itemSubLabel = null;
        java.lang.String mboundView2AndroidStringStringCustomeTopup = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIconAddBlack = null;
        java.lang.String stringFormatItemAmountMboundView1AndroidStringYuan = null;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.last
                    itemLast = item.isLast();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Worked example: itemLast false sets 0x4, 0x10 and 0x40, and only 0x10 is tested
                // below, so it alone decides that the sub-label is read. For itemLast true, 0x10
                // stays clear and getSubLabel is never called.
                if(itemLast) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


                // read ("充") + (item.amount)
                stringFormatItemAmount = ("充") + (itemAmount);
                // read itemLast ? @drawable/icon_add_black : @null
                mboundView2AndroidDrawableIconAddBlack = ((itemLast) ? (getDrawableFromResource(mboundView2, R.drawable.icon_add_black)) : (null));
                // read itemLast ? View.GONE : View.VISIBLE
                itemLastViewGONEViewVISIBLE = ((itemLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (("充") + (item.amount)) + ("元")
                stringFormatItemAmountMboundView1AndroidStringYuan = (stringFormatItemAmount) + ("元");
        }

                if ((dirtyFlags & 0x10L) != 0) {

                        if (item != null) {
                            // read item.subLabel
                            itemSubLabel = item.getSubLabel();
                        }
                }

        if ((dirtyFlags & 0x3L) != 0) {

                // read itemLast ? ("自定义充值") : (item.subLabel)
                mboundView2AndroidStringStringCustomeTopup = ((itemLast) ? ("自定义充值") : (itemSubLabel));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four setters share the 0x3 mask, so the row is always redrawn as a whole.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatItemAmountMboundView1AndroidStringYuan);
            this.mboundView1.setVisibility(itemLastViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, mboundView2AndroidDrawableIconAddBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringStringCustomeTopup);
        }
    }
    @NonNull
    public static ItemAccountAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccountAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_account_add, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAccountAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccountAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_account_add and returns the binding for that layout id.
        return android.databinding.DataBindingUtil.<ItemAccountAddBinding>inflate(inflater, R.layout.item_account_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAccountAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccountAddBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that shows the tag found.
        if (!"layout/item_account_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccountAddBinding(bindingComponent, view);
    }

}
