/*
 * Fills the stock summary card of the item_stock_basic layout from one StockReportModel. Five
 * TextViews show the stock total, good-market count, unsalable count, total price and cost. Other
 * views with ids are mapped so they can be reached, but they are never written. setItem marks bit
 * 0x1 and requests a rebind. executeBindings then reads the model once per pass and uses isBoss to
 * choose between the cost price and a fixed mask. The model is not observed, so a change inside it
 * appears only after setItem or invalidateAll.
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
import com.alveno.business.model.viewmodel.StockReportModel;

public class ItemStockBasicBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id is mapped to its slot in the bindings array. Slots 6 to 13 belong to
        // views that are reached by id rather than by binding expressions, which is why their tags
        // are never cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label1, 6);
        sViewsWithIds.put(R.id.good_label, 7);
        sViewsWithIds.put(R.id.unsalable_label, 8);
        sViewsWithIds.put(R.id.cost_label, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.center_divider, 11);
        sViewsWithIds.put(R.id.to_stock_state, 12);
        sViewsWithIds.put(R.id.to_cargo_list, 13);
    }
    // views
    @NonNull
    public final View centerDivider;
    @NonNull
    public final TextView costCount;
    @NonNull
    public final TextView costLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView goodLabel;
    @NonNull
    public final TextView goodsCount;
    @NonNull
    public final TextView label1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView stockCount;
    @NonNull
    public final TextView toCargoList;
    @NonNull
    public final TextView toStockState;
    @NonNull
    public final TextView unsalableLabel;
    // variables
    @Nullable
    private StockReportModel mItem;

    public ItemStockBasicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indices 0 to 13. Slot 0 is the ConstraintLayout root, and slots 1
        // to 5 are the bound TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.centerDivider = (View) bindings[11];
        this.costCount = (TextView) bindings[4];
        this.costCount.setTag(null);
        this.costLabel = (TextView) bindings[9];
        this.divider = (View) bindings[10];
        this.goodLabel = (TextView) bindings[7];
        this.goodsCount = (TextView) bindings[2];
        this.goodsCount.setTag(null);
        this.label1 = (TextView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stockCount = (TextView) bindings[1];
        this.stockCount.setTag(null);
        this.toCargoList = (TextView) bindings[13];
        this.toStockState = (TextView) bindings[12];
        this.unsalableLabel = (TextView) bindings[8];
        setRootTag(root);
        // This turns the all-ones initial flags into 0x2 and schedules a first pass that shows the
        // masked cost and the prefixed null total when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because any pass with 0x2 re-reads every value from
                // mItem.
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
        // 141 is the id of the "item" variable
        if (141 == variableId) {
            // A non-StockReportModel value makes this cast throw ClassCastException.
            setItem((StockReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StockReportModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the item id, and all five TextViews refresh on the deferred pass.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public StockReportModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (super received 0), so the model's own changes never arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed together, so a setItem during the pass leaves
            // its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsBoss = false;
        java.lang.String dataGoodMarket = null;
        java.lang.String totalPriceText = null;
        java.lang.String dataUnsalable = null;
        java.lang.String dataTotalPrice = null;
        java.lang.String costPriceText = null;
        com.alveno.business.model.viewmodel.StockReportModel Item = mItem;
        java.lang.String dataTotalStock = null;
        java.lang.String dataCostPrice = null;
        java.lang.String costCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default: dataIsBoss false and all strings
                // null.
                if (Item != null) {
                    // read data.goodMarket
                    dataGoodMarket = Item.getGoodMarket();
                    // read data.isBoss
                    dataIsBoss = Item.isBoss();
                    // read data.unsalable
                    dataUnsalable = Item.getUnsalable();
                    // read data.totalPrice
                    dataTotalPrice = Item.getTotalPrice();
                    // read data.totalStock
                    dataTotalStock = Item.getTotalStock();
                }
            // The cost branch is chosen by setting 0x8 or 0x4 on the local copy only. mDirtyFlags
            // never holds these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsBoss) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "\uffe5" + data.totalPrice
                totalPriceText = "\uffe5" + dataTotalPrice;
        }
        // 0x8 is set only above, when isBoss is true, so the cost price is read from the model
        // only for that case.
        if ((dirtyFlags & 0x8L) != 0) {



                if (Item != null) {
                    // read data.costPrice
                    dataCostPrice = Item.getCostPrice();
                }


                // read "\uffe5" + data.costPrice
                costPriceText = "\uffe5" + dataCostPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // only the boss sees the cost price
                costCountText = ((dataIsBoss)) ? (costPriceText) : ("****");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written on every pass, whichever bit caused it.
            TextViewBindingAdapter.setText(this.costCount, costCountText);
            TextViewBindingAdapter.setText(this.goodsCount, dataGoodMarket);
            TextViewBindingAdapter.setText(this.mboundView3, dataUnsalable);
            TextViewBindingAdapter.setText(this.mboundView5, totalPriceText);
            TextViewBindingAdapter.setText(this.stockCount, dataTotalStock);
        }
    }

    @NonNull
    public static ItemStockBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStockBasicBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_basic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated unattached and without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.item_stock_basic, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockBasicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and any other view throws, naming the
        // tag it found.
        if (!"layout/item_stock_basic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockBasicBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isBoss is false
        flag 3 (0x8L): data.isBoss is true
    flag mapping end*/
}
