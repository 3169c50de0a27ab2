/*
 * Binds a StockSearchModel to a six-view header of product name, style code, year, season and
 * price texts. setGoods, or setVariable with id 99, stores the model and listens for its changes,
 * which come back through onFieldChange to onChangeGoods. Each change sets a bit in mDirtyFlags,
 * guarded by a lock on this, and requests a rebind. executeBindings then copies the model's
 * strings into the views. The static inflate and bind helpers create instances, and bind checks
 * the root view's layout tag first.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.StockSearchModel;

public class LayoutHeaderGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout container;
    @Nullable
    private StockSearchModel mGoods;
    /**
     * Bit 0x1 marks a change to goods and bit 0x2 a full invalidation; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView seasonText;
    @NonNull
    private final TextView styleCodeText;
    @NonNull
    private final TextView yearText;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public LayoutHeaderGoodsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable slot is reserved; setGoods uses it as local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Array indices 0 to 5 follow the binding order of the six tagged views in
        // layout_header_goods.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, LayoutHeaderGoodsBinding.sIncludes, LayoutHeaderGoodsBinding.sViewsWithIds);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.productNameText = (TextView)bindings[1];
        this.productNameText.setTag(null);
        this.styleCodeText = (TextView)bindings[2];
        this.styleCodeText.setTag(null);
        this.yearText = (TextView)bindings[3];
        this.yearText.setTag(null);
        this.seasonText = (TextView)bindings[4];
        this.seasonText.setTag(null);
        this.priceText = (TextView)bindings[5];
        this.priceText.setTag(null);
        this.setRootTag(root);
        // Queues the initial bind so the texts show even before a model is set.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit 0x2 here or 0x1 from setGoods passes the 0x3 test in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout.
        if (99 == variableId) {
            this.setGoods((StockSearchModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setGoods(@Nullable final StockSearchModel goods) {
        // Drops the listener on the old model and attaches it to the new one, so onFieldChange
        // sees changes inside the current goods.
        this.updateRegistration(0, goods);
        this.mGoods = goods;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }
    
    @Nullable
    public StockSearchModel getGoods() {
        return this.mGoods;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeGoods((StockSearchModel)object, fieldId);
            }
        }
    }
    
    /**
     * Only fieldId 0 counts as a change; returning true makes the base class request a rebind.
     */
    private boolean onChangeGoods(final StockSearchModel goods, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are reset before reading the model, so an update during the pass leaves
            // them nonzero and causes another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StockSearchModel goods = this.mGoods;
        String price = null;
        String productName = null;
        String styleCode = null;
        String season = null;
        String year = null;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // With goods null, all five strings stay null.
            if (goods != null) {
                productName = goods.getProductName();
                price = goods.getPrice();
                styleCode = goods.getStyleCode();
                season = goods.getSeason();
                year = goods.getYear();
            }
            // The prefix is always added, so price "120" shows as the prefix followed by 120, and
            // a null price shows the prefix followed by the text null.
            price = "\uffe5" + price;
        }
        // All five texts are written together whenever either dirty bit was set.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.productNameText, productName);
            TextViewBindingAdapter.setText(this.styleCodeText, styleCode);
            TextViewBindingAdapter.setText(this.yearText, year);
            TextViewBindingAdapter.setText(this.seasonText, season);
            TextViewBindingAdapter.setText(this.priceText, price);
        }
    }
    
    @NonNull
    public static LayoutHeaderGoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutHeaderGoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding and attaches it to root when
        // attachToRoot is true.
        return (LayoutHeaderGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_header_goods, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static LayoutHeaderGoodsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutHeaderGoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.layout_header_goods, null, false), bindingComponent);
    }
    
    @NonNull
    public static LayoutHeaderGoodsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutHeaderGoodsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag on the layout's root must equal this string; any other view makes bind throw.
        if ("layout/layout_header_goods_0".equals(view.getTag())) {
            return new LayoutHeaderGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
