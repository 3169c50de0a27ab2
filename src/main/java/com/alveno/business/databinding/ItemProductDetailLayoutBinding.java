/*
 * Binds a product detail item layout to a DetailBean and an open flag, and holds typed references
 * to its TextViews and ConstraintLayouts. The constructor captures the views from the inflated
 * root, then invalidateAll marks everything dirty and schedules a rebind. setData and setOpen each
 * store a value, set their own dirty bit and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and rewrites only the view groups whose bits were set.
 * The static inflate and bind methods are the entry points, and they reject a root view whose tag
 * does not match this layout.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.BossProductDetailBean.DetailBean;

public class ItemProductDetailLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array,
     * slots 18 to 32, so mapBindings can find those views by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView brand;
    @NonNull
    public final TextView brandLabel;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final TextView dropLabel;
    @NonNull
    public final TextView dropName;
    @NonNull
    public final TextView dropNameLabel;
    @NonNull
    public final TextView examiner;
    @NonNull
    public final TextView examinerLabel;
    @NonNull
    public final TextView finalPrice;
    @NonNull
    public final TextView ingredient;
    @NonNull
    public final TextView ingredientLabel;
    @NonNull
    public final TextView insideMaterial;
    @NonNull
    public final TextView insideMaterialLabel;
    @NonNull
    public final TextView level;
    @NonNull
    public final TextView levelLabel;
    @NonNull
    public final TextView material;
    @NonNull
    public final TextView materialLabel;
    @NonNull
    public final ConstraintLayout moreDetailLayout;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView priceUnified;
    @NonNull
    public final TextView priceUnifiedLabel;
    @NonNull
    public final TextView showMore;
    @NonNull
    public final TextView standard;
    @NonNull
    public final TextView standardLabel;
    @NonNull
    public final TextView supplier;
    @NonNull
    public final TextView supplierLabel;
    @NonNull
    public final TextView year;
    @NonNull
    public final TextView yearLabel;
    /**
     * Null is read as false during binding, which gives the collapsed label and the down arrow.
     */
    @Nullable
    private Boolean mOpen;
    /**
     * Bit 1 marks the open flag as changed, bit 2 the data, and bit 4 a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private DetailBean mData;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the season text. It has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final TextView mboundView7;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_label, 18);
        sViewsWithIds.put(R.id.supplier_label, 19);
        sViewsWithIds.put(R.id.brand_label, 20);
        sViewsWithIds.put(R.id.year_label, 21);
        sViewsWithIds.put(R.id.more_detail_layout, 22);
        sViewsWithIds.put(R.id.drop_label, 23);
        sViewsWithIds.put(R.id.drop_name_label, 24);
        sViewsWithIds.put(R.id.material_label, 25);
        sViewsWithIds.put(R.id.inside_material_label, 26);
        sViewsWithIds.put(R.id.ingredient_label, 27);
        sViewsWithIds.put(R.id.level_label, 28);
        sViewsWithIds.put(R.id.examiner_label, 29);
        sViewsWithIds.put(R.id.standard_label, 30);
        sViewsWithIds.put(R.id.price_label, 31);
        sViewsWithIds.put(R.id.price_unified_label, 32);
    }

    /**
     * Pulls 33 views out of the root, slots 0 to 32, and casts each to its field type. Views
     * located by their layout tag have the tag cleared once captured, while label views found by
     * id keep theirs. super receives 0 because this binding registers no observed objects.
     */
    public ItemProductDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.brand = (TextView) bindings[5];
        this.brand.setTag(null);
        this.brandLabel = (TextView) bindings[20];
        this.code = (TextView) bindings[3];
        this.code.setTag(null);
        this.codeLabel = (TextView) bindings[18];
        this.dropLabel = (TextView) bindings[23];
        this.dropName = (TextView) bindings[8];
        this.dropName.setTag(null);
        this.dropNameLabel = (TextView) bindings[24];
        this.examiner = (TextView) bindings[13];
        this.examiner.setTag(null);
        this.examinerLabel = (TextView) bindings[29];
        this.finalPrice = (TextView) bindings[2];
        this.finalPrice.setTag(null);
        this.ingredient = (TextView) bindings[11];
        this.ingredient.setTag(null);
        this.ingredientLabel = (TextView) bindings[27];
        this.insideMaterial = (TextView) bindings[10];
        this.insideMaterial.setTag(null);
        this.insideMaterialLabel = (TextView) bindings[26];
        this.level = (TextView) bindings[12];
        this.level.setTag(null);
        this.levelLabel = (TextView) bindings[28];
        this.material = (TextView) bindings[9];
        this.material.setTag(null);
        this.materialLabel = (TextView) bindings[25];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.moreDetailLayout = (ConstraintLayout) bindings[22];
        this.nameLabel = (TextView) bindings[1];
        this.nameLabel.setTag(null);
        this.price = (TextView) bindings[15];
        this.price.setTag(null);
        this.priceLabel = (TextView) bindings[31];
        this.priceUnified = (TextView) bindings[16];
        this.priceUnified.setTag(null);
        this.priceUnifiedLabel = (TextView) bindings[32];
        this.showMore = (TextView) bindings[17];
        this.showMore.setTag(null);
        this.standard = (TextView) bindings[14];
        this.standard.setTag(null);
        this.standardLabel = (TextView) bindings[30];
        this.supplier = (TextView) bindings[4];
        this.supplier.setTag(null);
        this.supplierLabel = (TextView) bindings[19];
        this.year = (TextView) bindings[6];
        this.year.setTag(null);
        this.yearLabel = (TextView) bindings[21];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flags to exactly 4 is enough, because 4 passes both mask 5 and mask 6 in
     * executeBindings, so the show-more view and every data field are rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a value by id: 66 goes to setData and 166 to setOpen, each cast to its type, so a
     * value of the wrong type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 66:
                setData((DetailBean) variable);
                return true;
            case 166:
                setOpen((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only bit 1 is set, so the next executeBindings rewrites just the show-more text and arrow
     * and leaves the data views alone.
     */
    public void setOpen(@Nullable Boolean open) {
        this.mOpen = open;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Nullable
    public Boolean getOpen() {
        return this.mOpen;
    }

    /**
     * Bit 2 makes the next executeBindings rewrite every data-bound TextView. A null bean clears
     * them all.
     */
    public void setData(@Nullable DetailBean data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public DetailBean getData() {
        return this.mData;
    }

    /**
     * Nothing is observed here, so no field change ever triggers a rebind. The bean and the flag
     * reach the views only through their setters.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter that runs during this pass
     * leaves its bit for the next one. Mask 5 (open or full) selects the show-more group and mask
     * 6 (data or full) selects the data group.
     */
    protected void executeBindings() {
        long dirtyFlags;
        Drawable showMoreLeft;
        String showMoreText;
        String standard;
        String accessory;
        String styleCode;
        String productName;
        String year;
        String fabric;
        String lining;
        String supplierName;
        String iqc;
        String season;
        String brandName;
        String levelText;
        String priceText;
        String priceUnifiedText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean open = this.mOpen;
        DetailBean data = this.mData;
        // Example: after setOpen alone the flags are 1, so 1 & 5 = 1 rewrites the show-more view,
        // while 1 & 6 = 0 leaves the data views untouched.
        long changedFlags = dirtyFlags & 5;
        if (changedFlags != 0) {
            // safeUnbox turns a null open flag into false.
            boolean isOpen = safeUnbox(open);
            if (changedFlags != 0) {
                if (isOpen) {
                    dirtyFlags = dirtyFlags | 16 | 64;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32;
                }
            }
            // The open state shows the first label with an up arrow, and otherwise the second
            // label with a down arrow. Both drawables are resolved through the showMore view's
            // resources.
            if (isOpen) {
                showMoreText = "向上收起";
            } else {
                showMoreText = "查看更多";
            }
            if (isOpen) {
                showMoreLeft = getDrawableFromResource(this.showMore, R.drawable.icon_arrow_up_black);
            } else {
                showMoreLeft = getDrawableFromResource(this.showMore, R.drawable.icon_arrow_down_black);
            }
        } else {
            showMoreText = null;
            showMoreLeft = null;
        }
        // changedFlags is reused and still holds this mask at the later setText block, so the data
        // views are written only when bit 2 or bit 4 was set. For example, flags 2 give 2 & 6 = 2.
        changedFlags = dirtyFlags & 6;
        if (changedFlags != 0) {
            String unityprice;
            String price;
            // With a null bean every field falls back to null, so the views are blanked rather
            // than keeping their old text.
            if (data != null) {
                standard = data.getStandard();
                iqc = data.getIqc();
                year = data.getYear();
                accessory = data.getAccessory();
                levelText = data.getLevel();
                productName = data.getProductname();
                lining = data.getLining();
                supplierName = data.getSuppliername();
                season = data.getSeason();
                unityprice = data.getUnityprice();
                price = data.getPrice();
                styleCode = data.getStylecode();
                brandName = data.getBrandname();
                fabric = data.getFabric();
            } else {
                price = null;
                unityprice = null;
                fabric = null;
                iqc = null;
                accessory = null;
                levelText = null;
                productName = null;
                lining = null;
                standard = null;
                season = null;
                supplierName = null;
                year = null;
                styleCode = null;
                brandName = null;
            }
            // Both price strings get the currency sign prefix. finalPrice and price below receive
            // the same text.
            priceUnifiedText = "￥" + unityprice;
            priceText = "￥" + price;
        } else {
            season = null;
            priceUnifiedText = null;
            fabric = null;
            styleCode = null;
            productName = null;
            priceText = null;
            lining = null;
            accessory = null;
            levelText = null;
            iqc = null;
            standard = null;
            supplierName = null;
            year = null;
            brandName = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.brand, brandName);
            TextViewBindingAdapter.setText(this.code, styleCode);
            // productName feeds both dropName and nameLabel, so the two always show the same name.
            TextViewBindingAdapter.setText(this.dropName, productName);
            TextViewBindingAdapter.setText(this.examiner, iqc);
            TextViewBindingAdapter.setText(this.finalPrice, priceText);
            TextViewBindingAdapter.setText(this.ingredient, accessory);
            TextViewBindingAdapter.setText(this.insideMaterial, lining);
            TextViewBindingAdapter.setText(this.level, levelText);
            TextViewBindingAdapter.setText(this.material, fabric);
            TextViewBindingAdapter.setText(this.mboundView7, season);
            TextViewBindingAdapter.setText(this.nameLabel, productName);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.priceUnified, priceUnifiedText);
            TextViewBindingAdapter.setText(this.standard, standard);
            TextViewBindingAdapter.setText(this.supplier, supplierName);
            TextViewBindingAdapter.setText(this.year, year);
        }
        // Recomputed from dirtyFlags because changedFlags now holds the data mask. The drawable
        // goes on the left of the text.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.showMore, showMoreLeft);
            TextViewBindingAdapter.setText(this.showMore, showMoreText);
        }
    }

    /**
     * Delegates with the default binding component. The parent only supplies layout parameters
     * unless attachToRoot is true.
     */
    @NonNull
    public static ItemProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemProductDetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_product_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the view gets no layout params from a container, then hands it
     * to bind for the tag check.
     */
    @NonNull
    public static ItemProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_product_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProductDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout. Any other view, including
     * one with no tag, throws RuntimeException naming the tag it found.
     */
    @NonNull
    public static ItemProductDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_product_detail_layout_0".equals(view.getTag())) {
            return new ItemProductDetailLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
