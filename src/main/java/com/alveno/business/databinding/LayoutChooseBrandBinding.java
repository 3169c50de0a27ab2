/*
 * Binds a single choice row in a brand selection layout to a nullable Boolean. True gives the left
 * text view the checked icon and the frame the color_66 background; false or null gives the normal
 * icon and color_22. The list view and confirm button are exposed only by id, for callers to wire
 * up. setModel or setVariable stores the value and schedules a rebind, and executeBindings
 * resolves both resources from the unboxed flag and writes them together.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;

public class LayoutChooseBrandBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only listView and confirm are reached by id, in slots 3 and 4. Slots 0 to 2 are the tagged
     * root, frame and text view that take bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout all;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tv;
    // variables
    @Nullable
    private Boolean mModel;

    public LayoutChooseBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields: a Boolean is immutable, so only setModel, setVariable or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.all = (android.widget.FrameLayout) bindings[1];
        this.all.setTag(null);
        this.confirm = (android.widget.TextView) bindings[4];
        this.listView = (android.widget.ListView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv = (android.widget.TextView) bindings[2];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit inside the 0x3 mask, so the next pass recomputes and rewrites
                // both the background and the icon.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 153 is accepted, cast to Boolean, so another type throws
        // ClassCastException; any other id returns false.
        if (153 == variableId) {
            setModel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Boolean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public Boolean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every callback is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean model = mModel;
        boolean booleanModel = false;
        android.graphics.drawable.Drawable modelTvDrawable = null;
        int modelAllColor = 0;

        // safeUnbox turns a null model into false, so an unset value renders exactly like an
        // explicit false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read model == true
                    booleanModel = ViewDataBinding.safeUnbox(model);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanModel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read model ? icon_single_choose_checked : icon_single_choose_normal
                if (booleanModel) {
                    // The icon is resolved through the text view's own resources on every dirty
                    // pass, not cached between passes.
                    modelTvDrawable = getDrawableFromResource(this.tv, R.drawable.icon_single_choose_checked);
                }
                else {
                    modelTvDrawable = getDrawableFromResource(this.tv, R.drawable.icon_single_choose_normal);
                }
                // read model ? color_66 : color_22
                if (booleanModel) {
                    // Example: true resolves color_66 against the frame's resources, and false or
                    // null resolves color_22.
                    modelAllColor = getColorFromResource(this.all, R.color.color_66);
                }
                else {
                    modelAllColor = getColorFromResource(this.all, R.color.color_22);
                }
        }
        // The color int goes through Conversion4.ColorConversion to become the frame's background.
        // The icon is set as the text view's left compound drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            // write <FrameLayout>
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.all, com.alveno.business.utils.Conversion4.ColorConversion(modelAllColor));
            // write <TextView>
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tv, modelTvDrawable);
        }
    }

    @NonNull
    public static LayoutChooseBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChooseBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutChooseBrandBinding) DataBindingUtil.inflate(inflater, R.layout.layout_choose_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChooseBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation here has no parent and no attachment, and then goes through bind, so the tag
        // check below still applies.
        return bind(inflater.inflate(R.layout.layout_choose_brand, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutChooseBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChooseBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag fails with a RuntimeException that reports the tag
        // it found.
        if (!"layout/layout_choose_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutChooseBrandBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all
        flags 2, 4 (0x4L, 0x10L): !model
        flags 3, 5 (0x8L, 0x20L): model
    flag mapping end*/
}
