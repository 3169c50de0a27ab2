/*
 * Binds the goods image editing screen to a GoodsImageModel: text views for category name, price,
 * style code, year, season name and size group, an image view for the top picture, and the
 * visibility of several views driven by the model's editBrand, editShop and showOperator flags.
 * Each observed model property has its own bit in mDirtyFlags, set by onChangeModel, while bit 0x1
 * (a new model) and bit 0x400 (full refresh) redraw everything. executeBindings snapshots and
 * clears the flags, reads only the model values whose bits are set, and writes only the matching
 * views. The static inflate and bind methods build instances, with bind checking the layout tag
 * first.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.GoodsImageModel;
import com.alveno.business.widget.AutoGridView;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.TitleBar;

public class ActivityEditGoodsImageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.root, 14);
        sViewsWithIds.put(R.id.editBrand, 15);
        sViewsWithIds.put(R.id.brandImage, 16);
        sViewsWithIds.put(R.id.cancel, 17);
        sViewsWithIds.put(R.id.confirm, 18);
    }
    // views
    @NonNull
    public final AutoGridView brandImage;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final FrameLayout editBrand;
    @NonNull
    public final TextView editShop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final ScrollView root;
    @NonNull
    public final AutoGridView shopGridImage;
    @NonNull
    public final AutoListView shopImage;
    @NonNull
    public final TitleBar titleBar;
    // variables
    @Nullable
    private GoodsImageModel mModel;

    public ActivityEditGoodsImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the model in setModel.
        super(bindingComponent, root, 1);
        // Nineteen slots, indices 0 to 18, the highest being the confirm view from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.brandImage = (AutoGridView) bindings[16];
        this.cancel = (TextView) bindings[17];
        this.confirm = (TextView) bindings[18];
        this.editBrand = (FrameLayout) bindings[15];
        this.editShop = (TextView) bindings[9];
        // Clears the binding tag that was used to locate this view; the same is done for each
        // tagged view below.
        this.editShop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // This field holds the ScrollView at slot 14, not the constructor's root parameter, which
        // is the layout's top view stored as mboundView0.
        this.root = (ScrollView) bindings[14];
        this.shopGridImage = (AutoGridView) bindings[10];
        this.shopGridImage.setTag(null);
        this.shopImage = (AutoListView) bindings[11];
        this.shopImage.setTag(null);
        this.titleBar = (TitleBar) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 sits above the ten property and model bits 0x1 to 0x200, and the mask 0x7ff in
            // executeBindings covers all eleven.
            mDirtyFlags = 0x400L;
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
        // model
        if (153 == variableId) {
            setModel((GoodsImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable GoodsImageModel Model) {
        // Moves the change listener to the new model under local field 0, so its property changes
        // reach onFieldChange and onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public GoodsImageModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((GoodsImageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each observed property id into its own bit: 0x2 top image, 0x4 editBrand, 0x8
     * category, 0x10 price, 0x20 style code, 0x40 year, 0x80 season, 0x100 editShop and 0x200
     * showOperator. Id 0 means every property changed, so it sets the same bit as a new model; any
     * other id returns false.
     */
    private boolean onChangeModel(GoodsImageModel Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // topimg
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // editBrand
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // category
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // price
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // stylecode
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // year
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // season
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // editShop
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showOperator
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at their defaults (null, false, 0, 0f), and these are what the views
        // receive when the model is null; for example, the year shows "0" and the price shows the
        // prefix followed by "0.0".
        java.lang.String modelTopimg = null;
        int modelShowOperatorViewVISIBLEViewGONE = 0;
        java.lang.String modelSizegroup = null;
        boolean modelEditShop = false;
        java.lang.String modelCategoryName = null;
        float modelPrice = 0f;
        java.lang.String modelStylecode = null;
        boolean modelEditBrand = false;
        int modelYear = 0;
        java.lang.String modelSeasonName = null;
        GoodsImageModel model = mModel;
        boolean modelShowOperator = false;
        int modelEditBrandViewGONEViewVISIBLE = 0;
        int modelEditBrandViewVISIBLEViewGONE = 0;
        int modelEditShopViewGONEViewVISIBLE = 0;
        int editShopVisibility = 0;
        com.alveno.business.model.bean.NameId modelSeason = null;
        com.alveno.business.model.bean.NameId modelCategory = null;

        // Each read group below is guarded by 0x400 | 0x1 | its own property bit (for example
        // 0x409 for category), so a single property change re-reads only its own value, while a
        // new model or a full refresh re-reads them all.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {

                    if (model != null) {
                        // read model.topimg
                        modelTopimg = model.getTopimg();
                    }
            }

            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.showOperator
                        modelShowOperator = model.getShowOperator();
                    }
                // Besides computing the visibility value, this adds a marker bit for each outcome,
                // but only to the local dirtyFlags; these bits lie above 0x7ff and are never
                // stored back into mDirtyFlags.
                if((dirtyFlags & 0x601L) != 0) {
                    if(modelShowOperator) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read model.showOperator ? 0 : 8
                    modelShowOperatorViewVISIBLEViewGONE = ((modelShowOperator) ? (0) : (8));
            }

            // Size group has no property bit of its own, so it is re-read only for a new model or
            // a full refresh.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (model != null) {
                        // read model.sizegroup
                        modelSizegroup = model.getSizegroup();
                    }
            }

            if ((dirtyFlags & 0x409L) != 0) {

                    if (model != null) {
                        // read model.category
                        modelCategory = model.getCategory();
                    }


                    // A null category, or a null model, leaves the name null and empties the text
                    // view.
                    if (modelCategory != null) {
                        // read model.category.name
                        modelCategoryName = modelCategory.getName();
                    }
            }

            if ((dirtyFlags & 0x411L) != 0) {

                    if (model != null) {
                        // read model.price
                        modelPrice = model.getPrice();
                    }
            }

            if ((dirtyFlags & 0x421L) != 0) {

                    if (model != null) {
                        // read model.stylecode
                        modelStylecode = model.getStylecode();
                    }
            }

            // The mask 0x505 adds the editShop bit because the editShop view's visibility depends
            // on both flags; 0x405 is the narrower mask for views that depend only on editBrand.
            if ((dirtyFlags & 0x505L) != 0) {

                    if (model != null) {
                        // read model.editBrand
                        modelEditBrand = model.getEditBrand();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(modelEditBrand) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Bit 0x8000 records that editBrand is false, and the block after this group reads
                // editShop only when that bit is set.
                if((dirtyFlags & 0x505L) != 0) {
                    if(modelEditBrand) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Worked case: editBrand true gives 8 and 0, which hides mboundView2 and shopImage
                // and shows shopGridImage; editBrand false gives the reverse.
                if((dirtyFlags & 0x405L) != 0) {
                    // read model.editBrand ? 8 : 0
                    modelEditBrandViewGONEViewVISIBLE = ((modelEditBrand) ? (8) : (0));
                    // read model.editBrand ? 0 : 8
                    modelEditBrandViewVISIBLEViewGONE = ((modelEditBrand) ? (0) : (8));
                }
            }

            if ((dirtyFlags & 0x441L) != 0) {

                    if (model != null) {
                        // read model.year
                        modelYear = model.getYear();
                    }
            }

            if ((dirtyFlags & 0x481L) != 0) {

                    if (model != null) {
                        // read model.season
                        modelSeason = model.getSeason();
                    }


                    if (modelSeason != null) {
                        // read model.season.name
                        modelSeasonName = modelSeason.getName();
                    }
            }
        }

        // model.editShop is only needed while the brand is not being edited
        if ((dirtyFlags & 0x8000L) != 0) {

                if (model != null) {
                    // read model.editShop
                    modelEditShop = model.getEditShop();
                }
            // editShop true yields 8 (hidden) and false yields 0 (shown) for the editShop view.
            if((dirtyFlags & 0x8000L) != 0) {
                if(modelEditShop) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read model.editShop ? 8 : 0
                modelEditShopViewGONEViewVISIBLE = ((modelEditShop) ? (8) : (0));
        }

        // When editBrand is true, editShop is hidden at once and the editShop value is not read.
        // Otherwise editBrand false with editShop true gives 8, and both false gives 0.
        if ((dirtyFlags & 0x505L) != 0) {
                // read model.editBrand ? 8 : (model.editShop ? 8 : 0)
                editShopVisibility = ((modelEditBrand) ? (8) : (modelEditShopViewGONEViewVISIBLE));
        }

        if ((dirtyFlags & 0x505L) != 0) {

            this.editShop.setVisibility(editShopVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The top image string, which is null when the model is null, is handed to
            // ImageBinding.bindGoods together with mboundView1.
            com.alveno.business.model.viewmodel.ImageBinding.bindGoods(this.mboundView1, modelTopimg);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView12.setVisibility(modelShowOperatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView2.setVisibility(modelEditBrandViewGONEViewVISIBLE);
            this.shopGridImage.setVisibility(modelEditBrandViewVISIBLEViewGONE);
            this.shopImage.setVisibility(modelEditBrandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCategoryName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The float price is appended after a fixed prefix character using Java's
            // float-to-string conversion, so 12.5 shows as the prefix plus "12.5" and 12 as the
            // prefix plus "12.0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "\uffe5" + modelPrice);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelStylecode);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // The int year is converted with String.valueOf, so a null model shows "0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.valueOf(modelYear));
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSeasonName);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSizegroup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityEditGoodsImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoodsImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout; the cast relies on this layout
        // resolving to this class.
        return (ActivityEditGoodsImageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alveno.business.R.layout.activity_edit_goods_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGoodsImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoodsImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_edit_goods_image, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGoodsImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoodsImageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws, so only a root inflated from this layout is accepted.
        if (!"layout/activity_edit_goods_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGoodsImageBinding(bindingComponent, view);
    }
}
