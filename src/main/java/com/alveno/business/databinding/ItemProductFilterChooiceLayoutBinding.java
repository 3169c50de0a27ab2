/*
 * Binds a single TextView, the layout root, to a CheckableModel: its name becomes the text and its
 * checked state picks one of two background drawables. setItem registers the model in observable
 * slot 0. Property changes on the model then reach onFieldChange, set a dirty bit and trigger a
 * rebind without setItem being called again. executeBindings uses those bits to decide whether to
 * redo the background, the text, or both.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CheckableModel;

public class ItemProductFilterChooiceLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the item was replaced or any of its properties changed, bit 2 that its property
     * with id 29 changed, and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private CheckableModel mItem;
    @NonNull
    private final TextView mboundView0;

    public ItemProductFilterChooiceLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; setItem uses slot 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 141 routes to setItem with a cast; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 141:
                setItem((CheckableModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable CheckableModel item) {
        // Moves the change listener in slot 0 onto the new model before the model is stored.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public CheckableModel getItem() {
        return this.mItem;
    }

    /**
     * Field id 0 means every property may have changed, so it sets bit 1 and both the name and the
     * background are redone. Id 29 sets only bit 2, which refreshes the background but not the
     * name. Returning true makes the base class request a rebind.
     */
    private boolean onChangeItem(CheckableModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only slot 0 is in use, so a change from any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((CheckableModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Example: a change with id 29 gives flags 2. Then 2 & 7 = 2 reads getChecked and sets the
     * background, while 2 & 5 = 0 skips the name, so the previous text stays.
     */
    protected void executeBindings() {
        long dirtyFlags;
        Drawable itemBackground;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckableModel item = this.mItem;
        // A null item counts as unchecked, getting the not-checked drawable and null text.
        boolean itemChecked = false;
        long changedFlags = dirtyFlags & 7;
        String itemName = null;
        if (changedFlags != 0) {
            if (item != null) {
                itemChecked = item.getChecked();
            }
            if (changedFlags != 0) {
                if (itemChecked) {
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }
            if (itemChecked) {
                itemBackground = getDrawableFromResource(this.mboundView0, R.drawable.item_bg_choice_checked);
            } else {
                itemBackground = getDrawableFromResource(this.mboundView0, R.drawable.item_bg_choice_not_checked);
            }
            // The name is read only when bit 1 or bit 4 is set, the same condition under which it
            // is written below.
            if ((dirtyFlags & 5) != 0 && item != null) {
                itemName = item.getName();
            }
        } else {
            itemBackground = null;
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }

    @NonNull
    public static ItemProductFilterChooiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductFilterChooiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemProductFilterChooiceLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_product_filter_chooice_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductFilterChooiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the view to bind for the tag check.
     */
    @NonNull
    public static ItemProductFilterChooiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_product_filter_chooice_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProductFilterChooiceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view carries this layout's root tag.
     */
    @NonNull
    public static ItemProductFilterChooiceLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_product_filter_chooice_layout_0".equals(view.getTag())) {
            return new ItemProductFilterChooiceLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
