/*
 * Binds R.layout.item_sale_rank_content, which holds a root LinearLayout and an
 * AutoHorizontalRecyclerView exposed as the public field itemRv. It accepts a
 * SaleReportModel.EmployeeContributionItem under variable id 141 and tracks dirty bits like the
 * other row bindings. However, executeBindings only clears the flags and writes nothing to the
 * views. The item is therefore only kept for getItem, and the recycler has to be filled by the
 * caller through itemRv.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.SaleReportModel;
import com.alveno.business.widget.AutoHorizontalRecyclerView;

public class ItemSaleRankContentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers the recycler under binding index 1 by its view id. mapBindings then finds it
        // by id rather than by a binding tag, and the view is published as itemRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_rv, 1);
    }
    // views
    @NonNull
    public final AutoHorizontalRecyclerView itemRv;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SaleReportModel.EmployeeContributionItem mItem;

    public ItemSaleRankContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root and index 1 is the recycler found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemRv = (AutoHorizontalRecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the recycler was located by id and carries no
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 in place of all flags. The flags are only consumed by
                // executeBindings, which makes no view changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setItem or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 141. Other ids return false, and a value of another type fails at the
        // cast.
        if (141 == variableId) {
            setItem((SaleReportModel.EmployeeContributionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SaleReportModel.EmployeeContributionItem Item) {
        // Storing the item and requesting a rebind changes no view here. The request only makes
        // hasPendingBindings true until the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public SaleReportModel.EmployeeContributionItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the flags is all the pass does. After it, hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ItemSaleRankContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRankContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the layout resource being mapped to this class.
        return (ItemSaleRankContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_sale_rank_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSaleRankContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRankContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_sale_rank_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSaleRankContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRankContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, with a
        // RuntimeException showing the actual tag.
        if (!"layout/item_sale_rank_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRankContentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
