/*
 * Binds a BossCompareDetailsModel to a layout that has two toggle headers (sale and cust), a
 * title, three text views, a row whose visibility follows the model, and a RecyclerView. The
 * constructor finds every view once through mapBindings. setModel registers the model so that each
 * property change sets a bit in mDirtyFlags. executeBindings later copies and clears those bits
 * under a lock and rewrites only the views whose bits are set. The static bind and inflate methods
 * create instances, and bind rejects a root view whose tag does not name this layout.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.BossCompareDetailsModel;

public class ActivityBossCompareDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_1, 8);
        sViewsWithIds.put(R.id.finish_btn, 9);
        sViewsWithIds.put(R.id.title_3, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }

    @NonNull
    public final TextView cust;
    @NonNull
    public final ImageView finishBtn;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView sale;
    @NonNull
    public final RelativeLayout title1;
    @NonNull
    public final LinearLayout title3;
    @NonNull
    public final TextView titleText;
    /**
     * Bound views that have no id are reachable only through these private fields; slot 0 is the
     * layout root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private BossCompareDetailsModel mModel;
    /**
     * Holds the pending-update bits listed in the flag mapping at the end of the class; the
     * constructor's invalidateAll overwrites the starting value of -1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityBossCompareDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable objects tracked by this binding; the model takes local
        // field id 0 in setModel.
        super(bindingComponent, root, 1);
        // There are 12 slots in total: eight bound views plus the four id-only views in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds);
        this.cust = (TextView) bindings[2];
        // Clearing the tag drops the marker that mapBindings used to find this view, so it no
        // longer holds the view's tag.
        this.cust.setTag(null);
        this.finishBtn = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rv = (RecyclerView) bindings[11];
        this.sale = (TextView) bindings[1];
        this.sale.setTag(null);
        this.title1 = (RelativeLayout) bindings[8];
        this.title3 = (LinearLayout) bindings[10];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets flag 0x40, which every mask in executeBindings contains, so the first pass writes
        // every bound view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: it replaces any pending bits with flag 6 alone, which
            // still triggers every block in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from any change until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153: id of the "model" variable
        if (153 == variableId) {
            // The cast throws ClassCastException if id 153 is passed an object of another type.
            setModel((BossCompareDetailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BossCompareDetailsModel Model) {
        // Local id 0 moves the change listener from any previous model to this one, and
        // onFieldChange routes id 0 back to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is part of every per-property mask, so swapping the model rereads all of its
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public BossCompareDetailsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((BossCompareDetailsModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a model property id to its own dirty bit and returns true, which tells the base class
     * to rerun the binding; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeModel(BossCompareDetailsModel Model, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) { // checked
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 268) { // title
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 34) { // com1
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 35) { // com2
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 36) { // com3
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelCom2 = null;
        boolean modelChecked = false;
        int saleCheckedSaleCustCust = 0;
        android.graphics.drawable.Drawable saleCheckedCustSaleDrawableBossReportTitleSaleCheckedCustDrawableBossReportTitleCustNormal = null;
        int saleCheckedSaleCust = 0;
        android.graphics.drawable.Drawable saleCheckedCustSaleDrawableBossReportTitleCustCheckedSaleDrawableBossReportTitleSaleNormal = null;
        java.lang.String modelCom1 = null;
        java.lang.String modelCom3 = null;
        boolean modelTwoCompare = false;
        BossCompareDetailsModel model = mModel;
        int modelSaleBoutiqueVisibilityVisibilityGone = 0;

        // 0x7f covers flags 0–6, so this block runs for any model or property change.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is model.all, checked or the null flag. For example, a change to checked sets
            // 0x2: 0x43 & 0x2 is nonzero, so colors and backgrounds are recomputed, while 0x45 &
            // 0x2 is zero, so the title is skipped.
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    // These higher bits are set only on the local copy and record which side of
                    // each checked conditional was taken; mDirtyFlags never sees them.
                    if (modelChecked) {
                        dirtyFlags |= 0x100L ;
                        dirtyFlags |= 0x400L ;
                        dirtyFlags |= 0x1000L ;
                        dirtyFlags |= 0x4000L ;
                    }
                    else {
                        dirtyFlags |= 0x80L ;
                        dirtyFlags |= 0x200L ;
                        dirtyFlags |= 0x800L ;
                        dirtyFlags |= 0x2000L ;
                    }
                }


                // When checked, sale gets white text with the sale_checked background and cust
                // gets color_22 text with cust_normal; unchecked swaps both, so exactly one header
                // shows as selected.
                saleCheckedSaleCustCust = ((modelChecked) ? (getColorFromResource(sale, R.color.colorWhite)) : (getColorFromResource(sale, R.color.color_22)));
                saleCheckedSaleCust = ((modelChecked) ? (getColorFromResource(cust, R.color.color_22)) : (getColorFromResource(cust, R.color.colorWhite)));
                saleCheckedCustSaleDrawableBossReportTitleSaleCheckedCustDrawableBossReportTitleCustNormal = ((modelChecked) ? (getDrawableFromResource(sale, R.drawable.boss_report_title_sale_checked)) : (getDrawableFromResource(sale, R.drawable.boss_report_title_sale_normal)));
                saleCheckedCustSaleDrawableBossReportTitleCustCheckedSaleDrawableBossReportTitleSaleNormal = ((modelChecked) ? (getDrawableFromResource(cust, R.drawable.boss_report_title_cust_normal)) : (getDrawableFromResource(cust, R.drawable.boss_report_title_cust_checked)));
            }
        }
        // 0x61 is model.all, com3 or the null flag; the blocks below follow the same pattern, each
        // with its own property bit.
        if ((dirtyFlags & 0x61L) != 0) {



                if (model != null) {
                    // read model.com3
                    modelCom3 = model.getCom3();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {



                if (model != null) {
                    // read model.com2
                    modelCom2 = model.getCom2();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {



                if (model != null) {
                    // read model.com1
                    modelCom1 = model.getCom1();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {



                if (model != null) {
                    // read model.twoCompare
                    modelTwoCompare = model.isTwoCompare();
                }

                // A true twoCompare hides mboundView6 entirely (GONE, no layout space); false,
                // including a null model, shows it.
                modelSaleBoutiqueVisibilityVisibilityGone = ((modelTwoCompare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each write reuses the mask of its read, so a view is touched only when its property, the
        // whole model or the null flag changed.
        if ((dirtyFlags & 0x43L) != 0) {

            // Both headers change together because they read the same checked value.
            ViewBindingAdapter.setBackground(this.cust, saleCheckedCustSaleDrawableBossReportTitleCustCheckedSaleDrawableBossReportTitleSaleNormal);
            ViewBindingAdapter.setBackground(this.sale, saleCheckedCustSaleDrawableBossReportTitleSaleCheckedCustDrawableBossReportTitleCustNormal);
            this.sale.setTextColor(saleCheckedSaleCustCust);
            this.cust.setTextColor(saleCheckedSaleCust);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelCom1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelCom2);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // This row's visibility is the only binding that reads twoCompare.
            this.mboundView6.setVisibility(modelSaleBoutiqueVisibilityVisibilityGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, modelCom3);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }

    @NonNull
    public static ActivityBossCompareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload lets callers
        // supply their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossCompareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, optionally attaching it to
        // root.
        return (ActivityBossCompareDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_boss_compare_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBossCompareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossCompareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and handed to bind, so the tag check there applies
        // to this path.
        return bind(inflater.inflate(R.layout.activity_boss_compare_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBossCompareDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossCompareDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match exactly; a view inflated from another layout throws
        // RuntimeException instead of being cast into the wrong slots.
        if (!"layout/activity_boss_compare_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBossCompareDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.all
        flag 1 (0x2L): model.checked
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.com1
        flag 4 (0x10L): model.com2
        flag 5 (0x20L): model.com3
        flag 6 (0x40L): null
    flag mapping end*/
}
