/*
 * Binds a StockOperationModel to the activity_stock_operation layout and keeps its views in step
 * with the model. The constructor maps the views by index and starts a full refresh. setModel and
 * the model's observable properties set bits in mDirtyFlags through onFieldChange. executeBindings
 * takes those bits, works out labels, hints, the target name and two section visibilities, and
 * writes only the views whose inputs changed. It then runs the included goods-header binding
 * (mboundView21), which receives the model's goods object and shares this binding's lifecycle
 * owner and invalidation.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ItemSupplyModel;
import com.alveno.business.model.viewmodel.StockOperationModel;
import com.alveno.business.model.viewmodel.StockSearchModel;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.TitleBar;

public class ActivityStockOperationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button confirm;
    public final EditText input;
    public final TextView inputType;
    public final AutoListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TitleBar mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final LayoutHeaderGoodsBinding mboundView21;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @Nullable
    private StockOperationModel mModel;
    /**
     * Pending-change bits: 0x1 goods, 0x2 whole model, 0x4 choiceOut, 0x8 swapTypeLabel, 0x10
     * choiceIn, 0x20/0x40/0x80/0x100 model field ids 245/259/264/75, 0x200 full refresh. Each mask
     * in executeBindings is an OR of these, so 0x222 means "model, field 245 or full refresh".
     */
    private long mDirtyFlags;
    public final EditText remark;
    public final TextView targetShop;
    public final TextView targetType;

    static {
        // 15 view slots; the root child at index 2 holds the included layout_header_goods, whose
        // binding is stored in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, new String[] {"layout_header_goods"}, new int[] {12}, new int[] {R.layout.layout_header_goods});
        // Views found only by id, with no bound expression: listView goes to slot 13 and confirm
        // to slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }

    public ActivityStockOperationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots; localFieldId 0 to 4 in onFieldChange index these
        // slots.
        super(bindingComponent, root, 5);
        // All bits set until invalidateAll below narrows them to the single full-refresh bit.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, ActivityStockOperationBinding.sIncludes, ActivityStockOperationBinding.sViewsWithIds);
        this.confirm = (Button) bindings[14];
        this.input = (EditText) bindings[8];
        // Each view with bound expressions has its layout tag cleared once mapped; confirm and
        // listView are found by id and have none to clear.
        this.input.setTag(null);
        this.inputType = (TextView) bindings[9];
        this.inputType.setTag(null);
        this.listView = (AutoListView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutHeaderGoodsBinding) bindings[12];
        // Ties the header binding to this one, so it is rebound with it and reported by
        // hasPendingBindings.
        this.setContainedBinding(this.mboundView21);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.remark = (EditText) bindings[11];
        this.remark.setTag(null);
        this.targetShop = (TextView) bindings[6];
        this.targetShop.setTag(null);
        this.targetType = (TextView) bindings[3];
        this.targetType.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only 0x200 is set, and every mask in executeBindings includes 0x200, so the next pass
     * recomputes every view. The header is invalidated too, so its views refresh as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        this.mboundView21.invalidateAll();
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
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 153 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            this.setModel((StockOperationModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 1 so its property changes reach onChangeModel. Passing null is
     * allowed: the views then show the defaults, which are cost-price texts, supplier labels, the
     * "调出" texts, the supply row visible (swapType taken as 0) and the stock-in row gone.
     */
    public void setModel(@Nullable StockOperationModel Model) {
        this.updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public StockOperationModel getModel() {
        return this.mModel;
    }

    /**
     * The included header gets the same owner, so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 goods, 1 model, 2 choiceOut, 3
     * swapTypeLabel, 4 choiceIn.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelGoods((StockSearchModel)object, fieldId);
            }
            case 1: {
                return this.onChangeModel((StockOperationModel)object, fieldId);
            }
            case 2: {
                return this.onChangeModelChoiceOut((ObservableField<ItemSupplyModel>)object, fieldId);
            }
            case 3: {
                return this.onChangeModelSwapTypeLabel((ObservableField<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeModelChoiceIn((ObservableField<ItemSupplyModel>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModelGoods(final StockSearchModel ModelGoods, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole object changed and marks 0x2, which refreshes everything that
     * reads the model. The other ids mark a single bit, so only the views depending on that
     * property are rewritten.
     */
    private boolean onChangeModel(final StockOperationModel Model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 259) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 264) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelChoiceOut(final ObservableField<ItemSupplyModel> ModelChoiceOut, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSwapTypeLabel(final ObservableField<String> ModelSwapTypeLabel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelChoiceIn(final ObservableField<ItemSupplyModel> ModelChoiceIn, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StockOperationModel Model = this.mModel;
        String goodsInputLabel = null;
        String titleText = null;
        String goodsInputHint = null;
        int supplyVisibility = 0;
        StockSearchModel ModelGoods = null;
        String remarkLabel = null;
        String remarkHint = null;
        String targetLabel = null;
        String targetHint = null;
        // true when the counterpart is a supplier instead of a target shop
        boolean stockState = false;
        boolean swapTypeVisible = false;
        boolean stockIn = false;
        String swapTypeLabel = null;
        // 0x3FF covers all ten stored bits; values are derived only if at least one is pending.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            if ((dirtyFlags & 0x302L) != 0x0L) {
                final boolean discount = Model != null && Model.getDiscount();
                if ((dirtyFlags & 0x302L) != 0x0L) {
                    // Bits from 0x400 upward are set only on the local copy and are never stored.
                    // They record which branch was taken, and later steps read 0x1000, 0x2000 and
                    // 0x200000 to pick what to load.
                    if (discount) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                goodsInputLabel = (discount ? "输入折扣" : "输入成本价");
                goodsInputHint = (discount ? "请输入折扣" : "请输入成本价");
            }
            if ((dirtyFlags & 0x296L) != 0x0L) {
                // stockState is true when there is no model or its target flag is false. It then
                // selects the supplier texts and takes targetName from choiceIn; otherwise the
                // shop texts and choiceOut are used.
                stockState = Model == null || !Model.getTarget();
                if ((dirtyFlags & 0x296L) != 0x0L) {
                    if (stockState) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0x0L) {
                    if (stockState) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0x0L) {
                    targetLabel = (stockState ? "供应商" : "目标店铺");
                    targetHint = (stockState ? "选择供应商" : "选择店铺");
                }
            }
            if ((dirtyFlags & 0x203L) != 0x0L) {
                ModelGoods = ((Model != null) ? Model.getGoods() : null);
                // The goods object is registered again on each pass, so the slot 0 listener
                // follows whatever object the model currently returns.
                this.updateRegistration(0, ModelGoods);
            }
            if ((dirtyFlags & 0x222L) != 0x0L) {
                stockIn = Model != null && Model.getStockIn();
                if ((dirtyFlags & 0x222L) != 0x0L) {
                    if (stockIn) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: stockIn true gives the title "调入库存", the remark label "调入备注" and the
                // hint "请输入调入备注"; false gives the same texts with "出".
                final String direction = stockIn ? "入" : "出";
                final String swapPrefix = "调" + direction;
                final String hintPrefix = "请输入调" + direction;
                titleText = swapPrefix + "库存";
                remarkLabel = swapPrefix + "备注";
                remarkHint = hintPrefix + "备注";
            }
            if ((dirtyFlags & 0x20AL) != 0x0L) {
                final ObservableField<String> ModelSwapTypeLabel = (Model != null) ? Model.getSwapTypeLabel() : null;
                this.updateRegistration(3, ModelSwapTypeLabel);
                if (ModelSwapTypeLabel != null) {
                    swapTypeLabel = ModelSwapTypeLabel.get();
                }
            }
            if ((dirtyFlags & 0x262L) != 0x0L) {
                int swapType = (Model != null) ? Model.getSwapType() : 0;
                // A swap type of -1 hides the supply row. Example: swapType -1 gives
                // supplyVisibility 8 (GONE); swapType 2 gives 0 (VISIBLE).
                swapTypeVisible = swapType != -1;
                if ((dirtyFlags & 0x242L) != 0x0L) {
                    if (swapTypeVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x262L) != 0x0L) {
                    if (swapTypeVisible) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                supplyVisibility = ((dirtyFlags & 0x242L) != 0x0L) ? (swapTypeVisible ? 0 : 8) : 0;
            }
        }
        // stockIn is read again when the swap type is shown, because the block above runs only for
        // mask 0x222. A change to field 259 alone (bit 0x40) would otherwise leave stockIn at its
        // default false.
        if ((dirtyFlags & 0x200000L) != 0x0L) {
            if (Model != null) {
                stockIn = Model.getStockIn();
            }
            if ((dirtyFlags & 0x222L) != 0x0L) {
                if (stockIn) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        String companyNameOut = null;
        // Only the choice that feeds targetName is read and registered in this pass: choiceOut for
        // a target shop (0x1000) and choiceIn for a supplier (0x2000).
        if ((dirtyFlags & 0x1000L) != 0x0L) {
            final ObservableField<ItemSupplyModel> ModelChoiceOut = (Model != null) ? Model.getChoiceOut() : null;
            this.updateRegistration(2, ModelChoiceOut);
            final ItemSupplyModel choiceOut = (ModelChoiceOut != null) ? ModelChoiceOut.get() : null;
            if (choiceOut != null) {
                companyNameOut = choiceOut.getName();
            }
        }
        String companyNameIn = null;
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            final ObservableField<ItemSupplyModel> ModelChoiceIn = (Model != null) ? Model.getChoiceIn() : null;
            this.updateRegistration(4, ModelChoiceIn);
            final ItemSupplyModel choiceIn = (ModelChoiceIn != null) ? ModelChoiceIn.get() : null;
            if (choiceIn != null) {
                companyNameIn = choiceIn.getName();
            }
        }
        String targetName = null;
        if ((dirtyFlags & 0x296L) != 0x0L) {
            targetName = stockState ? companyNameIn : companyNameOut;
        }
        int stockInVisibility = 0;
        if ((dirtyFlags & 0x262L) != 0x0L) {
            // A hidden swap type forces the stock-in row hidden whatever the model says. Example:
            // swapType -1 with stockIn true gives stockInVisibility 8; swapType 0 with stockIn
            // true gives 0.
            if (!swapTypeVisible) {
                stockIn = false;
            }
            if (stockIn) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
            stockInVisibility = stockIn ? 0 : 8;
        }
        // Views are written only after every value is computed. Each write uses the same mask as
        // its value, so a value left null by a skipped block is never applied.
        if ((dirtyFlags & 0x302L) != 0x0L) {
            this.input.setHint(goodsInputHint);
            TextViewBindingAdapter.setText(this.inputType, goodsInputLabel);
        }
        if ((dirtyFlags & 0x222L) != 0x0L) {
            this.mboundView1.setTitleText(titleText);
            TextViewBindingAdapter.setText(this.mboundView10, remarkLabel);
            this.remark.setHint(remarkHint);
        }
        if ((dirtyFlags & 0x203L) != 0x0L) {
            this.mboundView21.setGoods(ModelGoods);
        }
        if ((dirtyFlags & 0x242L) != 0x0L) {
            this.mboundView4.setVisibility(supplyVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, targetLabel);
            this.targetShop.setHint(targetHint);
        }
        if ((dirtyFlags & 0x262L) != 0x0L) {
            this.mboundView7.setVisibility(stockInVisibility);
        }
        if ((dirtyFlags & 0x296L) != 0x0L) {
            TextViewBindingAdapter.setText(this.targetShop, targetName);
        }
        if ((dirtyFlags & 0x20AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.targetType, swapTypeLabel);
        }
        // The header's own pending changes, including a new goods object set just above, are
        // applied after this binding's views.
        ViewDataBinding.executeBindingsOn(this.mboundView21);
    }

    @NonNull
    public static ActivityStockOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot) {
        return ActivityStockOperationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and creates this binding through the registered mapper.
     */
    @NonNull
    public static ActivityStockOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, final boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStockOperationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_stock_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStockOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityStockOperationBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_stock_operation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStockOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag. Any other view, such as one from a different
        // layout, is rejected with a RuntimeException before the constructor casts its children.
        if (!"layout/activity_stock_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockOperationBinding(bindingComponent, view);
    }
}
