/*
 * Fills the goods-info popup from one GoodsData: a name, a bracketed year-and-season label, a
 * stock text, final and original prices with a ￥ prefix, a product image, and the visibility of
 * the size and color pickers. A single observable slot watches the model, and only two source bits
 * exist, model change and invalidate all. As a result, every pass rewrites all bound views
 * together. setModel and whole-object change notices set bit 0x1 and request a rebind;
 * executeBindings snapshots the flags, reads every property at once and then applies them. The
 * static inflate and bind methods create instances and require a popup_goods_info layout root.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;
import com.alveno.business.model.bean.GoodsData;
import com.alveno.business.model.viewmodel.ImageBinding;

/**
 * Five views are public: the two grids and their labels get visibility from the model, and the
 * close, delete and confirm controls have no binding expression.
 */
public class PopupGoodsInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three have ids but no binding expressions and take indexes 11–13 of the 14-entry
        // bindings array.
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.confirm, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.GridView colorGridView;
    @NonNull
    public final android.widget.TextView colorLabelView;
    @NonNull
    public final android.widget.Button confirm;
    @NonNull
    public final android.widget.Button delete;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.alveno.business.widget.LineTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.GridView sizeGridView;
    @NonNull
    public final android.widget.TextView sizeLabelView;
    // variables
    @Nullable
    private GoodsData mModel;

    // dirty flag
    private long mDirtyFlags = -1L;
    public PopupGoodsInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot (the 1 passed to super) watches the model; mapBindings returns
        // all 14 views by index.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // close, confirm and delete were located by id, so unlike the tagged views their tags are
        // not cleared.
        this.close = (android.widget.ImageView) bindings[11];
        this.colorGridView = (android.widget.GridView) bindings[10];
        this.colorGridView.setTag(null);
        this.colorLabelView = (android.widget.TextView) bindings[9];
        this.colorLabelView.setTag(null);
        this.confirm = (android.widget.Button) bindings[13];
        this.delete = (android.widget.Button) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.alveno.business.widget.LineTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.sizeGridView = (android.widget.GridView) bindings[8];
        this.sizeGridView.setTag(null);
        this.sizeLabelView = (android.widget.TextView) bindings[7];
        this.sizeLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls under 0x3, the only mask executeBindings tests, so the first pass and
                // any later invalidation rewrite every view.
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
            // 153: id of the "model" variable
            if (153 == variableId) {
                setModel((GoodsData) variable);
            }
            else {
                // Any id other than 153 returns false, leaving the model unchanged.
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(@Nullable GoodsData Model) {
        // Moves the slot-0 listener from the previous GoodsData to this one; null just
        // unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls under the same 0x3 mask, so a new model also refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public GoodsData getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so every other localFieldId returns false without a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((GoodsData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(GoodsData Model, int fieldId) {
        // Only field id 0 is handled; it sets 0x1 and redraws every view, while notices carrying
        // any other id are ignored and return false.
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
            // Copies and clears the flags under the lock, so changes arriving mid-pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float modelFinalprice = 0f;
        com.alveno.business.model.bean.GoodsData Model = mModel;
        int modelSingleSizeViewGONEViewVISIBLE = 0;
        float modelPrice = 0f;
        java.lang.String modelYear = null;
        java.lang.String modelPriceText = null;
        java.lang.String modelFinalpriceText = null;
        int modelSingleColorViewGONEViewVISIBLE = 0;
        java.lang.String modelName = null;
        boolean modelSingleSize = false;
        java.lang.String modelInventoryText = null;
        int modelInventory = 0;
        java.lang.String modelSeason = null;
        java.lang.String modelYearSeasonText = null;
        boolean modelSingleColor = false;
        java.lang.String modelProductimage = null;

        // Both source bits fall under 0x3, so any change re-reads all nine properties rather than
        // a subset.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves numbers at 0 and flags false, giving "￥0.0", "库存0件",
                // "(nullnull)" and visible pickers; with inventory 3 and price 59.9 the texts read
                // "库存3件" and "￥59.9", and a price of 100 prints "￥100.0" because float-to-string
                // conversion always includes a fractional part.
                if (Model != null) {
                    // read Model.productimage
                    modelProductimage = Model.getProductimage();
                    // read Model.price
                    modelPrice = Model.getPrice();
                    // read Model.inventory
                    modelInventory = Model.getInventory();
                    // read Model.finalprice
                    modelFinalprice = Model.getFinalprice();
                    // read Model.singleSize
                    modelSingleSize = Model.isSingleSize();
                    // read Model.name
                    modelName = Model.getName();
                    // read Model.singleColor
                    modelSingleColor = Model.isSingleColor();
                    // read Model.year
                    modelYear = Model.getYear();
                    // read Model.season
                    modelSeason = Model.getSeason();
                }


                if((dirtyFlags & 0x3L) != 0) {
                        if(modelSingleSize) {
                                // Bits 0x20/0x10 and 0x8/0x4 record which visibility branch was
                                // chosen; the flag table names each one.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(modelSingleColor) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                // read ("￥") + (Model.price)
                modelPriceText = ("￥") + (modelPrice);
                // read (("库存") + (Model.inventory)) + ("件")
                modelInventoryText = (("库存") + (modelInventory)) + ("件");
                // read ("￥") + (Model.finalprice)
                modelFinalpriceText = ("￥") + (modelFinalprice);
                // read Model.singleSize ? View.GONE : View.VISIBLE
                modelSingleSizeViewGONEViewVISIBLE = ((modelSingleSize) ? (View.GONE) : (View.VISIBLE));
                // read Model.singleColor ? View.GONE : View.VISIBLE
                modelSingleColorViewGONEViewVISIBLE = ((modelSingleColor) ? (View.GONE) : (View.VISIBLE));
                // read ((("(") + (Model.year)) + (Model.season)) + (")")
                modelYearSeasonText = ((("(") + (modelYear)) + (modelSeason)) + (")");
        }
        // Apply phase: with 0x3 as the only mask, every bound view is rewritten on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // One visibility value drives both the color grid and its label, so a single-color
            // item hides the pair together; the size pair works the same way below.
            this.colorGridView.setVisibility(modelSingleColorViewGONEViewVISIBLE);
            this.colorLabelView.setVisibility(modelSingleColorViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, modelYearSeasonText);
            TextViewBindingAdapter.setText(this.mboundView3, modelInventoryText);
            TextViewBindingAdapter.setText(this.mboundView4, modelFinalpriceText);
            TextViewBindingAdapter.setText(this.mboundView5, modelPriceText);
            // ImageBinding.bindGoods receives the productimage string as read, null included.
            ImageBinding.bindGoods(this.mboundView6, modelProductimage);
            this.sizeGridView.setVisibility(modelSingleSizeViewGONEViewVISIBLE);
            this.sizeLabelView.setVisibility(modelSingleSizeViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static PopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupGoodsInfoBinding>inflate(inflater, R.layout.popup_goods_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.popup_goods_info, null, false), bindingComponent);
    }
    @NonNull
    public static PopupGoodsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupGoodsInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the popup_goods_info layout tag, null included, throws a RuntimeException
        // naming the tag found.
        if (!"layout/popup_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupGoodsInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): model.singleColor false, View.VISIBLE
        flag 3 (0x8L): model.singleColor true, View.GONE
        flag 4 (0x10L): model.singleSize false, View.VISIBLE
        flag 5 (0x20L): model.singleSize true, View.GONE
    flag mapping end*/
}
