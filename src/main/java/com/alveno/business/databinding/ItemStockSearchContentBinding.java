/*
 * Binds a stock search entry whose only data-driven view is a TextView showing the item's color.
 * The RecyclerView and ImageView are public fields for callers to set up. setItem stores and
 * observes the StockSearchModel.Stock and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both and rewrites the text. Item notifications return through
 * onFieldChange and mark the binding dirty again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.StockSearchModel;
import com.alveno.business.widget.HorizontalRecyclerView;

public class ItemStockSearchContentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.more, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ImageView more;
    @NonNull
    public final HorizontalRecyclerView rv;
    // variables
    @Nullable
    private StockSearchModel.Stock mItem;

    public ItemStockSearchContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 the root, 1 the color text, 2 rv, 3 more.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.more = (ImageView) bindings[3];
        this.rv = (HorizontalRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which executeBindings treats like 0x1 as a
                // reason to rewrite the color text.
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
        // Only id 141 is handled; for any other id nothing is stored and false tells the caller
        // so.
        if (141 == variableId) {
            setItem((StockSearchModel.Stock) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StockSearchModel.Stock Item) {
        // Observing the item in slot 0 routes its change notifications to onFieldChange below.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public StockSearchModel.Stock getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StockSearchModel.Stock) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(StockSearchModel.Stock Item, int fieldId) {
        // Only field id 0 (all properties) marks this binding dirty. A change to a single property
        // returns false, so the color refreshes only after setItem, invalidateAll or an
        // all-properties notification.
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
        // Flags are swapped out under the lock so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockSearchModel.Stock item = mItem;

        java.lang.String itemColor = null;

        // A null item leaves the color null, so the TextView is cleared rather than keeping the
        // previous item's color.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemColor = item.getColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemColor);
        }
    }

    @NonNull
    public static ItemStockSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which looks up this layout and returns its binding; root
        // and attachToRoot behave as in LayoutInflater.
        return (ItemStockSearchContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_search_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_stock_search_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockSearchContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockSearchContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag by throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/item_stock_search_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockSearchContentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
