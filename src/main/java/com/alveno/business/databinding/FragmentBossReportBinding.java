/*
 * Binds the boss report fragment layout to a BossReportModel by looking up the layout's views,
 * watching the model for property changes and pushing its sale, brandChecked, dateChecked and date
 * values into those views. setModel or a model property change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and refreshes
 * only the views whose bits are set. The static inflate and bind methods are the entry points;
 * each ends in the constructor, which schedules a full first bind through invalidateAll.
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

public class FragmentBossReportBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array filled by mapBindings. Slots 5 to 10 are views
     * reached only by id. Slots 0 to 4 are not in this table: they hold the root and the views
     * that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageCenterBtn, 5);
        sViewsWithIds.put(R.id.msg_dot_1, 6);
        sViewsWithIds.put(R.id.brand_chooser, 7);
        sViewsWithIds.put(R.id.date_chooser, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.report_compare, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout brandChooser;
    /**
     * cust and sale always show opposite styles, since both are styled from model.sale; the view
     * that is selected gets the checked background and the other the normal one.
     */
    @NonNull
    public final android.widget.TextView cust;
    @NonNull
    public final android.widget.FrameLayout dateChooser;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the brand arrow: up while model.brandChecked is true, down otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows both the date arrow, from model.dateChecked, and the date text, from model.date; each
     * is refreshed under its own mask.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.FrameLayout messageCenterBtn;
    @NonNull
    public final android.widget.TextView msgDot1;
    @NonNull
    public final android.widget.LinearLayout reportCompare;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView sale;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.BossReportModel mModel;

    /**
     * The 1 passed to the superclass is the number of observed objects this binding tracks, here
     * only the model in local slot 0.
     */
    public FragmentBossReportBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills an 11-slot array, one slot for every number used in sViewsWithIds and in the casts
        // below; a slot's position must match the cast it feeds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.brandChooser = (android.widget.FrameLayout) bindings[7];
        this.cust = (android.widget.TextView) bindings[2];
        // Clears the layout tag a bound view carried once it has been found, leaving the tag free
        // for other use.
        this.cust.setTag(null);
        this.dateChooser = (android.widget.FrameLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageCenterBtn = (android.widget.FrameLayout) bindings[5];
        this.msgDot1 = (android.widget.TextView) bindings[6];
        this.reportCompare = (android.widget.LinearLayout) bindings[10];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[9];
        this.sale = (android.widget.TextView) bindings[1];
        this.sale.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // executeBindings, which fills every bound view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the null bit in the flag mapping. Every mask in executeBindings includes
                // it, so setting only this bit still refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the time between construction and the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153 is the id that this method routes to setModel and that setModel announces through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken. A non-null value of the wrong type fails the cast with ClassCastException.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.BossReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.BossReportModel Model) {
        // Registers the model under local slot 0, the only slot onFieldChange handles, so later
        // property changes on this model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model, including null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.BossReportModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used. Any other slot returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.BossReportModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.BossReportModel Model, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, as setModel does. The other ids
        // set one bit each, matching the flag mapping: 198 sets the sale bit, 22 brandChecked, 68
        // dateChecked and 67 date. Returning true asks the base class to rebind; an unknown id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelDateJavaLangObjectNullModelDate = null;
        // Reads mModel once so the whole pass works from one model even if setModel runs
        // meanwhile.
        com.alveno.business.model.viewmodel.BossReportModel model = mModel;
        // These defaults apply when the model is null: both arrows point down, cust gets the
        // checked style, sale the normal style, and the date text is set to null.
        boolean modelSale = false;
        boolean modelBrandChecked = false;
        int modelSaleColorWhiteColor2222 = 0;
        int modelSaleColor22ColorWhite = 0;
        boolean modelDateChecked = false;
        android.graphics.drawable.Drawable modelBrandCheckedR0XVersionMModelBrandCheckedMboundView3AndroidDrawableIconArrowUpMboundView3AndroidDrawableIconArrowDown = null;
        android.graphics.drawable.Drawable modelDateCheckedR0XMboundView4AndroidDrawableIconArrowUpMboundView4AndroidDrawableIconArrowDown = null;
        android.graphics.drawable.Drawable modelSaleBossReportTitleSaleCheckedBossReportTitleSaleNormal = null;
        android.graphics.drawable.Drawable modelSaleBossReportTitleCustNormalBossReportTitleCustChecked = null;

        // 0x3f is the union of all six bits in the flag mapping.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines the date, model and null bits, so only those changes re-read the date.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.date
                    modelDateJavaLangObjectNullModelDate = model.getDate();
                }
            }
            // 0x25 combines the brandChecked, model and null bits; the result picks the arrow
            // drawable for mboundView3.
            if((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.brandChecked
                    modelBrandChecked = model.getBrandChecked();
                }
                if(modelBrandChecked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read model.brandChecked ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down
                modelBrandCheckedR0XVersionMModelBrandCheckedMboundView3AndroidDrawableIconArrowUpMboundView3AndroidDrawableIconArrowDown = modelBrandChecked ? getDrawableFromResource(mboundView3, R.drawable.icon_arrow_up) : getDrawableFromResource(mboundView3, R.drawable.icon_arrow_down);
            }
            // 0x23 combines the sale, model and null bits. For example, with sale true, cust gets
            // the cust_normal background and color_22 text, while sale gets the sale_checked
            // background and colorWhite text; with sale false each of the four values swaps.
            if((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.sale
                    modelSale = model.getSale();
                }
                if(modelSale) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }

                // read model.sale ? R.drawable.boss_report_title_cust_normal : R.drawable.boss_report_title_cust_checked
                modelSaleBossReportTitleCustNormalBossReportTitleCustChecked = modelSale ? getDrawableFromResource(cust, R.drawable.boss_report_title_cust_normal) : getDrawableFromResource(cust, R.drawable.boss_report_title_cust_checked);
                // read model.sale ? R.color.colorWhite : R.color.color_22
                modelSaleColorWhiteColor2222 = modelSale ? getColorFromResource(sale, R.color.colorWhite) : getColorFromResource(sale, R.color.color_22);
                // read model.sale ? R.drawable.boss_report_title_sale_checked : R.drawable.boss_report_title_sale_normal
                modelSaleBossReportTitleSaleCheckedBossReportTitleSaleNormal = modelSale ? getDrawableFromResource(sale, R.drawable.boss_report_title_sale_checked) : getDrawableFromResource(sale, R.drawable.boss_report_title_sale_normal);
                // read model.sale ? R.color.color_22 : R.color.colorWhite
                modelSaleColor22ColorWhite = modelSale ? getColorFromResource(cust, R.color.color_22) : getColorFromResource(cust, R.color.colorWhite);
            }
            // 0x29 combines the dateChecked, model and null bits and picks the arrow drawable for
            // mboundView4.
            if((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.dateChecked
                    modelDateChecked = model.getDateChecked();
                }
                if(modelDateChecked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read model.dateChecked ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down
                modelDateCheckedR0XMboundView4AndroidDrawableIconArrowUpMboundView4AndroidDrawableIconArrowDown = modelDateChecked ? getDrawableFromResource(mboundView4, R.drawable.icon_arrow_up) : getDrawableFromResource(mboundView4, R.drawable.icon_arrow_down);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

                // The two views are styled together under one mask because all four values come
                // from the single model.sale read.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.cust, modelSaleBossReportTitleCustNormalBossReportTitleCustChecked);
                this.cust.setTextColor(modelSaleColor22ColorWhite);

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.sale, modelSaleBossReportTitleSaleCheckedBossReportTitleSaleNormal);
                this.sale.setTextColor(modelSaleColorWhiteColor2222);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // The brand arrow is set only when the brandChecked group was evaluated above, so
                // the drawable used here is never a stale default.
                android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView3, modelBrandCheckedR0XVersionMModelBrandCheckedMboundView3AndroidDrawableIconArrowUpMboundView3AndroidDrawableIconArrowDown);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // The date arrow and the date text share mboundView4 but use separate masks, so a
                // date change does not reload the arrow and a dateChecked change does not reset
                // the text.
                android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView4, modelDateCheckedR0XMboundView4AndroidDrawableIconArrowUpMboundView4AndroidDrawableIconArrowDown);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDateJavaLangObjectNullModelDate);
        }
    }

    @NonNull
    public static FragmentBossReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id. attachToRoot behaves as in
        // LayoutInflater, and root may be null.
        return DataBindingUtil.<FragmentBossReportBinding>inflate(inflater, R.layout.fragment_boss_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBossReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root parameters are not resolved against a
        // parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_boss_report, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBossReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's tag, including a
        // view with no tag, so a view from another layout never reaches the constructor's casts.
        if (!"layout/fragment_boss_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBossReportBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.sale
        flag 2 (0x4L): model.brandChecked
        flag 3 (0x8L): model.dateChecked
        flag 4 (0x10L): model.date
        flag 5 (0x20L): null
    flag mapping end*/
}
