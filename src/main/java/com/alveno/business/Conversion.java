/*
 * Binds the item_boss_report_sale_number layout to a BossReportSaleNumberModel. inflate or bind
 * creates the instance, and the constructor caches seven views from the root. setModel records a
 * dirty bit and schedules executeBindings, which copies the model's getters into texts, a text
 * color, an image and two visibilities. A long bit mask, guarded by the instance lock, is shared
 * between the setters and executeBindings: bit 1 means the model changed and bit 4 means
 * everything is invalid. The showDrawable flag chooses whether the position text or the image is
 * visible, and never both at once.
 */
package com.alveno.business;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.model.itemmodel.BossReportSaleNumberModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class Conversion extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView outPrice;
    @NonNull
    public final TextView textView10;
    @Nullable
    private BossReportSaleNumberModel mModel;
    @Nullable
    private com.alveno.business.utils.Conversion4 mConversion;
    /**
     * The constructor sets this to -1 (every bit on), then invalidateAll replaces it with 4. Bits
     * 1 and 4 both lie inside mask 5, and mask 5 is the only test executeBindings uses before
     * writing views.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public Conversion(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observable slots; slot 0 holds the model that
        // setModel registers.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // mapBindings returns the 7 views by index, and that order does not follow the field
        // names: index 4 becomes textView10 and index 5 becomes outPrice.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.outPrice = (TextView) bindings[5];
        this.outPrice.setTag(null);
        this.textView10 = (TextView) bindings[4];
        this.textView10.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static Conversion inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Conversion inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Conversion) DataBindingUtil.inflate(inflater, R.layout.item_boss_report_sale_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Conversion inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Conversion inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_boss_report_sale_number, null, false), bindingComponent);
    }

    @NonNull
    public static Conversion bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Conversion bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout makes bind throw a RuntimeException instead
        // of casting views into the wrong fields.
        if (!"layout/item_boss_report_sale_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new Conversion(bindingComponent, view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setModel that arrives while views
        // are being written adds fresh bits and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int modelShowDrawableViewVISIBLEViewGONE = 0;
        boolean modelShowDrawable = false;
        int modelShowDrawableViewGONEViewVISIBLE = 0;
        int model2Color = 0;
        String modelFinalprice = null;
        String model2Time = null;
        String model2Pname = null;
        String modelTotalprice = null;
        int model2Drawable = 0;
        String modelPosition = null;
        String modelFinalpriceText = null;
        String modelTotalpriceText = null;
        BossReportSaleNumberModel model = this.mModel;
        // With a null model every local keeps its default: texts are null, color and drawable are
        // 0, and showDrawable is false.
        if ((dirtyFlags & 5L) != 0L) {
            if (model != null) {
                model2Time = model.getTime();
                modelShowDrawable = model.getShowDrawable();
                model2Color = model.getColor();
                model2Drawable = model.getDrawable();
                modelFinalprice = model.getFinalprice();
                model2Pname = model.getPname();
                modelTotalprice = model.getTotalprice();
                modelPosition = model.getPosition();
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (modelShowDrawable) {
                    // Bits 16 and 64 mark the true branch and bits 8 and 32 the false one; they
                    // change only this local copy, not mDirtyFlags.
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // The two visibilities are complements: showDrawable true gives the image VISIBLE and
            // the position text GONE, and false gives the reverse.
            modelShowDrawableViewVISIBLEViewGONE = modelShowDrawable ? View.VISIBLE : View.GONE;
            modelShowDrawableViewGONEViewVISIBLE = modelShowDrawable ? View.GONE : View.VISIBLE;

            // For example, a finalprice of "12.50" becomes "￥12.50" in textView10, while the total
            // price goes to outPrice. A null price yields "￥null".
            modelFinalpriceText = "￥" + modelFinalprice;

            modelTotalpriceText = "￥" + modelTotalprice;

        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, modelPosition);
            this.mboundView1.setVisibility(modelShowDrawableViewGONEViewVISIBLE);
            ImageBinding.bindDrawable(this.mboundView2, model2Drawable);
            this.mboundView2.setVisibility(modelShowDrawableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, model2Pname);
            this.mboundView3.setTextColor(model2Color);
            TextViewBindingAdapter.setText(this.mboundView6, model2Time);
            TextViewBindingAdapter.setText(this.outPrice, modelTotalpriceText);
            TextViewBindingAdapter.setText(this.textView10, modelFinalpriceText);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is set to 4, not ORed with it, so any pending bits are replaced; bit 4
            // alone passes mask 5 and forces a full rewrite.
            this.mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 and 153 are BR.conversion and BR.model. Any other id returns false, telling the
        // caller this binding has no such variable.
        if (46 == variableId) {
            this.setConversion((com.alveno.business.utils.Conversion4) variable);
        } else {
            if (153 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setModel((BossReportSaleNumberModel) variable);
        }

        return variableSet;
    }

    public void setConversion(@Nullable com.alveno.business.utils.Conversion4 Conversion) {
        this.mConversion = Conversion;
    }

    @Nullable
    public com.alveno.business.utils.Conversion4 getConversion() {
        return this.mConversion;
    }

    public void setModel(@Nullable BossReportSaleNumberModel Model) {
        // updateRegistration moves the listener in slot 0 from the old model to the new one, so
        // changes on the previous model no longer reach onFieldChange.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public BossReportSaleNumberModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((BossReportSaleNumberModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(BossReportSaleNumberModel Model, int fieldId) {
        // Only field id 0 marks the binding dirty. A notification for a single property id returns
        // false and leaves the views unchanged until the next whole-model change or setModel call.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
