/*
 * Binds a StockSearchModel to the activity_stock_search layout. Most views are found only by id
 * and exposed as fields for the activity to drive; the only bound data is the model itself, passed
 * to the included goods header (mboundView11) as its goods. The model sits in observable slot 0. A
 * whole-object change or a new model sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * forwards the model when either bit is pending, then runs the header's pending bindings.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.StockSearchModel;

public class ActivityStockSearchBinding extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView clearAll;
    public final TextView colorFilter;
    public final ListView contentListView;
    public final LinearLayout filterAnchor;
    public final ListView historyListView;
    public final LinearLayout historyView;
    public final EditText input;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutHeaderGoodsBinding mboundView11;
    @Nullable
    private StockSearchModel mModel;
    private long mDirtyFlags;
    public final TextView sizeFilter;
    
    static {
        // 11 view slots; the root child at index 1 holds the included layout_header_goods, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        ActivityStockSearchBinding.sIncludes.setIncludes(1, new String[] { "layout_header_goods" }, new int[] { 2 }, new int[] { R.layout.layout_header_goods });
        // Id-only views with no bound expression, mapped to slots 3 to 10 in declaration order.
        sViewsWithIds = new SparseIntArray();
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.input, 3);
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.history_view, 4);
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.clear_all, 5);
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.history_list_view, 6);
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.filter_anchor, 7);
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.color_filter, 8);
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.size_filter, 9);
        ActivityStockSearchBinding.sViewsWithIds.put(R.id.content_list_view, 10);
    }
    
    public ActivityStockSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable slot, used by the model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ActivityStockSearchBinding.sIncludes, ActivityStockSearchBinding.sViewsWithIds);
        this.clearAll = (ImageView) bindings[5];
        this.colorFilter = (TextView) bindings[8];
        this.contentListView = (ListView) bindings[10];
        this.filterAnchor = (LinearLayout) bindings[7];
        this.historyListView = (ListView) bindings[6];
        this.historyView = (LinearLayout) bindings[4];
        this.input = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the two bound containers have their layout tags cleared; the id-only views carry
        // none.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutHeaderGoodsBinding) bindings[2];
        // Ties the header binding to this one, so invalidation, pending checks and execution reach
        // it.
        this.setContainedBinding(this.mboundView11);
        this.sizeFilter = (TextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * 0x2 is the full-refresh bit and is part of the 0x3 mask in executeBindings, so the next pass
     * forwards the model even if it never changed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Reports pending work if either this binding or the included header has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Only variable id 153 is accepted; any other id returns false.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            this.setModel((StockSearchModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Registers the model in slot 0, marks bit 0x1 and schedules a rebind. Null is allowed and is
     * then passed on to the header as its goods.
     */
    public void setModel(@Nullable final StockSearchModel Model) {
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }
    
    @Nullable
    public StockSearchModel getModel() {
        return this.mModel;
    }
    
    /**
     * The header gets the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeModel((StockSearchModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Only field id 0, the whole object changing, marks the model dirty. Changes to single
     * properties return false and are left to the header, which holds the same object.
     */
    private boolean onChangeModel(final StockSearchModel Model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read after the flags are cleared. A setModel call that follows sets 0x1
        // again and triggers another pass.
        StockSearchModel Model = this.mModel;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.mboundView11.setGoods(Model);
        }
        // Runs the header's pending bindings after the model has been forwarded, so the header's
        // first pass already sees the new goods.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }
    
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the registered
        // mapper.
        return (ActivityStockSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_stock_search, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_stock_search, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityStockSearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityStockSearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag with a RuntimeException before any child is
        // cast.
        if (!"layout/activity_stock_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockSearchBinding(bindingComponent, view);
    }
}
