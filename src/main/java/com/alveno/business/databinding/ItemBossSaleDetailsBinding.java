/*
 * Binds a sales-detail header row to a BossSaleDetailsItemModel.ItemTitle. It shows either an
 * image or a position text, chosen by whether the model's drawable is -1, followed by the name,
 * the price with a currency-sign prefix, and the volume and order count with fixed suffixes. The
 * setters for model and isYear each mark their own dirty bit and schedule a rebind.
 * executeBindings then derives every display value from the model in one pass. The RecyclerView
 * found by id is exposed for the caller to fill; nothing here writes to it.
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

public class ItemBossSaleDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv2, 7);
    }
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
    public final android.support.v7.widget.RecyclerView rv2;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemTitle mModel;
    @Nullable
    private java.lang.Boolean mIsYear;

    public ItemBossSaleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 the image, 2 to 6 the text views, and 7 the RecyclerView
        // located through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // The RecyclerView's tag is left alone, since it was located by id.
        this.rv2 = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class has three flags, so full refresh is bit 0x4, not 0x2 as in the
                // single-variable rows. It replaces any pending bits.
                mDirtyFlags = 0x4L;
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
        // Id 153 routes to setModel and id 140 to setIsYear, the same ids those setters report.
        // Any other id returns false.
        if (153 == variableId) {
            setModel((com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemTitle) variable);
        }
        else if (140 == variableId) {
            setIsYear((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the header model, marks bit 0x1, notifies listeners of id 153 and schedules a rebind.
     */
    public void setModel(@Nullable com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemTitle Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemTitle getModel() {
        return mModel;
    }

    /**
     * Stores the flag, marks bit 0x2, notifies listeners of id 140 and schedules a rebind. A null
     * Boolean is accepted as is.
     */
    public void setIsYear(@Nullable java.lang.Boolean IsYear) {
        this.mIsYear = IsYear;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsYear() {
        return mIsYear;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered with super, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps a setter that runs
            // mid-binding from being lost; its bit triggers the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isYear = mIsYear;
        com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.ItemTitle model = mModel;
        int modelDrawable = 0;
        int modelDrawableFmt0 = 0;
        int modelDrawableFmt1 = 0;
        java.lang.String modelName = null;
        java.lang.String modelOrdercount = null;
        java.lang.String modelOrdercountFmt4 = null;
        java.lang.String modelPosition = null;
        java.lang.String modelPrice = null;
        java.lang.String modelPriceFmt2 = null;
        java.lang.String modelSalevolunme = null;
        java.lang.String modelSalevolunmeFmt3 = null;

        // 0x5 is the model bit 0x1 plus the full-refresh bit 0x4. For example, flags of 0x1 from
        // setModel or 0x4 from invalidateAll both enter this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves modelDrawable at 0 and all strings null.
                if (model != null) {
                    // read model.drawable
                    modelDrawable = model.getDrawable();
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.name
                    modelName = model.getName();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.salevolunme
                    modelSalevolunme = model.getSalevolunme();
                    // read model.ordercount
                    modelOrdercount = model.getOrdercount();
                }

                // The value -1 is the model's way of saying there is no drawable: it hides the
                // image and, in the next line, shows the position text. For example, -1 gives
                // image GONE and position VISIBLE, while any other value, including the 0 from a
                // null model, shows the image and hides the position.
                modelDrawableFmt0 = ((modelDrawable) != -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // This is always the opposite of the image's visibility, so exactly one of the two
                // views occupies the slot.
                modelDrawableFmt1 = ((modelDrawable) == -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // Java string concatenation turns a null price into the text null after the sign,
                // so this string is never null itself. The two suffix strings below behave the
                // same way.
                modelPriceFmt2 = "￥" + (modelPrice);

                modelSalevolunmeFmt3 = (modelSalevolunme) + "件";

                modelOrdercountFmt4 = (modelOrdercount) + "单";
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable value goes to ImageBinding.bindDrawable even when it is -1; in that
            // case the visibility set next hides the image.
            com.alveno.business.model.viewmodel.ImageBinding.bindDrawable(this.mboundView1, modelDrawable);
            this.mboundView1.setVisibility(modelDrawableFmt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPosition);
            this.mboundView2.setVisibility(modelDrawableFmt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPriceFmt2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSalevolunmeFmt3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelOrdercountFmt4);
        }
    }

    @NonNull
    public static ItemBossSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent so its layout params apply; attachToRoot decides whether
        // the row is added.
        return DataBindingUtil.<ItemBossSaleDetailsBinding>inflate(inflater, R.layout.item_boss_sale_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBossSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossSaleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_boss_sale_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBossSaleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossSaleDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag it
        // found.
        if (!"layout/item_boss_sale_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBossSaleDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isYear
        flag 2 (0x4L): null
    flag mapping end*/
}
