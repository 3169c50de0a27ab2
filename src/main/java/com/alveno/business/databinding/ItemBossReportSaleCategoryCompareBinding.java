/*
 * Binds a list row to a BossReportSaleCategoryCompareModel: its title goes into a TextView, while
 * the AutoListView is only exposed as a public field for the caller to fill. Callers get an
 * instance from inflate or bind, then pass the model through setData, or through setVariable with
 * the matching id. Each change sets a bit in mDirtyFlags under this object's lock and schedules a
 * rebind. executeBindings later takes and clears those bits and pushes the title into the view.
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

public class ItemBossReportSaleCategoryCompareBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_listView, 2);
    }
    // views
    @NonNull
    public final com.alveno.business.widget.AutoListView itemListView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.BossReportSaleCategoryCompareModel mData;

    public ItemBossReportSaleCategoryCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and fills three slots: 0 is the root layout, 1
        // the title view, and 2 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemListView = (com.alveno.business.widget.AutoListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags are cleared once each view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass writes the current model, which is
        // still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are replaced by 0x2. The 0x3
                // mask in executeBindings still treats 0x2 as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 is accepted, which is the same id setData reports through
        // notifyPropertyChanged. Any other id returns false so the caller can try elsewhere. A
        // value of the wrong type fails the cast with ClassCastException.
        if (66 == variableId) {
            setData((com.alveno.business.model.itemmodel.BossReportSaleCategoryCompareModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies listeners of id 66 and schedules a rebind. The
     * view itself changes only when executeBindings runs. Null is allowed and yields a null title.
     */
    public void setData(@Nullable com.alveno.business.model.itemmodel.BossReportSaleCategoryCompareModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.BossReportSaleCategoryCompareModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields with super, so no field change can
        // concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setData that lands during binding sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.BossReportSaleCategoryCompareModel data = mData;
        java.lang.String dataTitle = null;

        // 0x3 covers the model bit and the full-refresh bit. For example, flags are 0x1 after
        // setData and 0x2 after invalidateAll, and both pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, dataTitle stays null and that null is what reaches the
                // TextView.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }

    @NonNull
    public static ItemBossReportSaleCategoryCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so the parent's layout params
        // apply and attachToRoot decides whether the row is added to it.
        return DataBindingUtil.<ItemBossReportSaleCategoryCompareBinding>inflate(inflater, R.layout.item_boss_report_sale_category_compare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_boss_report_sale_category_compare, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBossReportSaleCategoryCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's marker tag. A view inflated from any other layout
        // throws a RuntimeException that includes the tag it actually has.
        if (!"layout/item_boss_report_sale_category_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBossReportSaleCategoryCompareBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
