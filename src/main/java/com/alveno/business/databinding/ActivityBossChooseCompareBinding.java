/*
 * Styles a two-option comparison chooser from a BooleanModel's checked flag. The flag decides
 * which of two TextViews gets the highlight color and checked icon, and which word ends the title
 * in a third TextView. setModel observes the model, onChangeModel marks dirty bits, and
 * executeBindings reads the flag once and restyles all three views in a single pass. The back
 * button, clear, confirm and exit views, the list and three frame layouts are exposed by id for
 * outside handlers and are not bound. Static inflate and bind methods create the binding from the
 * activity_boss_choose_compare layout.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.BooleanModel;

public class ActivityBossChooseCompareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 4 to 11. Slots 0 to 3 are the root and the three bound TextViews,
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.clearAll, 5);
        sViewsWithIds.put(R.id.compare_brand, 6);
        sViewsWithIds.put(R.id.compare_time, 7);
        sViewsWithIds.put(R.id.confirm, 11);
        sViewsWithIds.put(R.id.create_compare, 8);
        sViewsWithIds.put(R.id.exit, 10);
        sViewsWithIds.put(R.id.list_view, 9);
    }
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView clearAll;
    @NonNull
    public final FrameLayout compareBrand;
    @NonNull
    public final FrameLayout compareTime;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final FrameLayout createCompare;
    @NonNull
    public final TextView exit;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 0x1 new model or all properties, 0x2 checked, 0x4 full invalidation; 0x7 is their
     * union.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BooleanModel mModel;

    public ActivityBossChooseCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Twelve slots: 4 tagged views plus 8 mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Id-only views keep their tags; only the four bound views below have theirs cleared.
        this.backBtn = (ImageView) bindings[4];
        this.clearAll = (TextView) bindings[5];
        this.compareBrand = (FrameLayout) bindings[6];
        this.compareTime = (FrameLayout) bindings[7];
        this.confirm = (TextView) bindings[11];
        this.createCompare = (FrameLayout) bindings[8];
        this.exit = (TextView) bindings[10];
        this.listView = (ListView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidation bit, and it alone sets off every write in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings; read under the writers' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 153 is handled and sent to setModel; a value of another type fails the cast.
        if (153 == variableId) {
            setModel((BooleanModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BooleanModel Model) {
        // Moves the local id 0 listener to the new model, so its checked changes reach
        // onChangeModel; null removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Any bit triggers the whole restyle, so 0x1 is enough to refresh all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public BooleanModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, the model; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((BooleanModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(BooleanModel Model, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            // checked
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Only checked feeds the views, so any other property change leaves the screen alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change arriving mid-pass sets bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCheckedMboundView1TextColor = 0;
        java.lang.String modelCheckedCreateCompareText = null;
        Drawable modelCheckedMboundView2Drawable = null;
        boolean modelChecked = false;
        com.alveno.business.model.viewmodel.BooleanModel model = mModel;
        int modelCheckedMboundView2TextColor = 0;
        Drawable modelCheckedMboundView1Drawable = null;

        // Every dirty bit leads to the same work, since all three views depend only on checked.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves checked false, which gives the screen its unchecked styling.
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (modelChecked) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read model.checked ? @color/color_22 : @color/color_6A82FB
                modelCheckedMboundView2TextColor = ((modelChecked) ? (getColorFromResource(this.mboundView2, R.color.color_22)) : (getColorFromResource(this.mboundView2, R.color.color_6A82FB)));
                // read model.checked ? @color/color_6A82FB : @color/color_22
                modelCheckedMboundView1TextColor = ((modelChecked) ? (getColorFromResource(this.mboundView1, R.color.color_6A82FB)) : (getColorFromResource(this.mboundView1, R.color.color_22)));
            // read model.checked ? @drawable/icon_clock_normal : @drawable/icon_clock_checked
            modelCheckedMboundView2Drawable = ((modelChecked) ? (getDrawableFromResource(this.mboundView2, R.drawable.icon_clock_normal)) : (getDrawableFromResource(this.mboundView2, R.drawable.icon_clock_checked)));
            // read model.checked ? @drawable/icon_shop_checked : @drawable/icon_shop_normal
            modelCheckedMboundView1Drawable = ((modelChecked) ? (getDrawableFromResource(this.mboundView1, R.drawable.icon_shop_checked)) : (getDrawableFromResource(this.mboundView1, R.drawable.icon_shop_normal)));
            // title names what the new comparison is based on
            modelCheckedCreateCompareText = "创建对比" + ((modelChecked) ? ("店铺") : ("时间"));
        }
        // The two TextViews always get opposite styles. When checked, mboundView1 takes
        // color_6A82FB with the checked shop icon and mboundView2 takes color_22 with the normal
        // clock icon; when unchecked the colors swap and the clock icon is the checked one.
        if ((dirtyFlags & 0x7L) != 0) {
            // setDrawableLeft sets only the left compound drawable; the colors and drawables were
            // resolved through each view's own resources.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, modelCheckedMboundView1Drawable);
            this.mboundView1.setTextColor(modelCheckedMboundView1TextColor);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView2, modelCheckedMboundView2Drawable);
            this.mboundView2.setTextColor(modelCheckedMboundView2TextColor);
            // The title is the fixed prefix plus one of two words picked by checked.
            TextViewBindingAdapter.setText(this.mboundView3, modelCheckedCreateCompareText);
        }
    }

    @NonNull
    public static ActivityBossChooseCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBossChooseCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBossChooseCompareBinding) DataBindingUtil.<ActivityBossChooseCompareBinding>inflate(inflater, R.layout.activity_boss_choose_compare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBossChooseCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBossChooseCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the tag check applies.
        return bind(inflater.inflate(R.layout.activity_boss_choose_compare, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBossChooseCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBossChooseCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root that does not carry this layout's tag is rejected with a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_boss_choose_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBossChooseCompareBinding(bindingComponent, view);
    }
}
