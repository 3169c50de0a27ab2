/*
 * Binds a list item layout to a BossProductStyleBean, writing the company name from the bean's
 * date model into a TextView. The horizontal recycler view is only captured and never bound.
 * setItem sets dirty bit 1 and invalidateAll sets bit 2, and executeBindings rewrites the text
 * whenever either bit is set. Nothing is observed, so changes inside the bean appear only after
 * setItem or invalidateAll is called again.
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
import com.alveno.business.model.bean.BossProductStyleBean;
import com.alveno.business.widget.HorizontalRecyclerView;

public class ItemProductStatisListLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds only rv_2, at slot 2, the one view found by id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This binding never writes to it; its content is left to whoever holds the field.
     */
    @NonNull
    public final HorizontalRecyclerView rv2;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; mask 3 in executeBindings covers both.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BossProductStyleBean mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_2, 2);
    }

    /**
     * Three slots: the root layout, the company name text and the recycler view. super gets 0
     * because no observable is registered.
     */
    public ItemProductStatisListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rv2 = (HorizontalRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes mask 3, so the first pass writes the company name.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 141 goes to setItem with a cast; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 141:
                setItem((BossProductStyleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The bean is not observed, so later edits to it reach the view only through another setItem
     * or invalidateAll.
     */
    public void setItem(@Nullable BossProductStyleBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public BossProductStyleBean getItem() {
        return this.mItem;
    }

    /**
     * Always false, since no slot is registered and so no field change can arrive.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setItem the flags are 1, and 1 & 3 = 1, so the company name is read again and
     * written.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BossProductStyleBean Item = this.mItem;
        BossProductStyleBean.DateModel datemodel;
        String companyName = null;
        // A null item or a null date model leaves companyName null, which clears the text.
        if ((dirtyFlags & 3) != 0) {
            if (Item != null) {
                datemodel = Item.getDatemodel();
            } else {
                datemodel = null;
            }
            if (datemodel != null) {
                companyName = datemodel.getCompanyname();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, companyName);
        }
    }

    @NonNull
    public static ItemProductStatisListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductStatisListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemProductStatisListLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_product_statis_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductStatisListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the result through bind.
     */
    @NonNull
    public static ItemProductStatisListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_product_statis_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProductStatisListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductStatisListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view is tagged as this layout's root.
        if ("layout/item_product_statis_list_layout_0".equals(view.getTag())) {
            return new ItemProductStatisListLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
