/*
 * Binds one GoodsCategoryListModel.GoodsItem to a goods row. The row has a product image loaded
 * through ImageBinding.bindGoods and eight TextViews for the name, barcode, color, size, buy time,
 * a ￥-prefixed final price, an x-prefixed count and a person name. inflate or bind builds the
 * binding, setItem or setVariable stores the item and sets a dirty bit, and executeBindings later
 * applies all nine values in one pass. The dirty bits are the state these methods share, and each
 * access to them locks on the instance. The item is not observed, so its later edits appear only
 * after setItem or invalidateAll.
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
 * Ten views by layout index, 0 to 9, and one nullable GoodsItem.
 */
public class ItemCategoryGoodsListBinding extends android.databinding.ViewDataBinding  {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.GoodsCategoryListModel.GoodsItem mItem;

    public ItemCategoryGoodsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // The ten-slot array must match the layout's bound views in index and type, or the casts
        // below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Lookup tags are cleared after capture; setRootTag keeps the one tag that links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules an initial full pass so the views are set even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x2 alone satisfies the 0x3 mask in executeBindings.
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
        // Variable id 141 is the only one accepted; others return false and leave the state alone,
        // and a wrong-typed value fails the cast.
        if (141 == variableId) {
            setItem((com.alveno.business.model.viewmodel.GoodsCategoryListModel.GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.viewmodel.GoodsCategoryListModel.GoodsItem Item) {
        // Written without the lock; only the dirty bit below is guarded.
        this.mItem = Item;
        synchronized(this) {
            // ORs bit 0x1 so an already pending catch-all is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for variable 141 on this binding, then asks for a rebind.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.GoodsCategoryListModel.GoodsItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without registrations, no field change can arrive here that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock lets a setItem during this pass queue
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.GoodsCategoryListModel.GoodsItem item = mItem;
        java.lang.String itemBarcode = null;
        java.lang.String itemBuytime = null;
        java.lang.String itemColor = null;
        java.lang.String itemCount = null;
        java.lang.String itemCountFmt1 = null;
        java.lang.String itemFinalprice = null;
        java.lang.String itemFinalpriceFmt0 = null;
        java.lang.String itemName = null;
        java.lang.String itemPersonName = null;
        java.lang.String itemProductimage = null;
        java.lang.String itemSize = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all nine values null, so bindGoods gets null and every text
                // is cleared apart from the two prefixed ones.
                if (item != null) {
                    // read item.productimage
                    itemProductimage = item.getProductimage();
                    // read item.name
                    itemName = item.getName();
                    // read item.barcode
                    itemBarcode = item.getBarcode();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.buytime
                    itemBuytime = item.getBuytime();
                    // read item.finalprice
                    itemFinalprice = item.getFinalprice();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.personName
                    itemPersonName = item.getPersonName();
                }

                // finalprice is already a String, so "59.00" shows as ￥59.00 with no number
                // formatting, and a null price renders as ￥ followed by null.
                itemFinalpriceFmt0 = "￥" + (itemFinalprice);

                // A count of "2" becomes x2; a null count shows null after the x.
                itemCountFmt1 = "x" + (itemCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the project's ImageBinding.bindGoods adapter, which decides
            // how a null or empty value is handled.
            com.alveno.business.model.viewmodel.ImageBinding.bindGoods(this.mboundView1, itemProductimage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBarcode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBuytime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemFinalpriceFmt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCountFmt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemPersonName);
        }
    }

    @NonNull
    public static ItemCategoryGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_category_goods_list into the optional parent and creates
        // this binding from the tagged root.
        return DataBindingUtil.<ItemCategoryGoodsListBinding>inflate(inflater, R.layout.item_category_goods_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.item_category_goods_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCategoryGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not the one for item_category_goods_list, including an untagged
        // view, makes bind throw RuntimeException with the tag it found.
        if (!"layout/item_category_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryGoodsListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
