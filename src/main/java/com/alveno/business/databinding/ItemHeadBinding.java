/*
 * Binds one HeadModel to a row holding a square header image, an add icon, a text label and a
 * checked icon. The model is observed in slot 0. setItem, invalidateAll and property callbacks set
 * bits in mDirtyFlags, and executeBindings clears those bits and updates only the matching views.
 * The image goes through ImageBinding.bindHeader, the label text is set directly, and three
 * visibilities are worked out from the model's add and checked flags.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.HeadModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.SquareImageView;

public class ItemHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SquareImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @Nullable
    private HeadModel mItem;
    /**
     * Bit layout: 1 is a new item or a field-0 change, 2 is field 119, 4 is field 143 and 8 is a
     * full refresh. The initial -1 is replaced by 8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, matching slot 0 used by setItem and onFieldChange.
        super(bindingComponent, root, 1);
        // All five views are found by their binding tags; no view is looked up by id here.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (SquareImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_head, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_head,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadBinding bind(@NonNull View view,
                                       @Nullable DataBindingComponent component) {
        // Throws unless the root view carries this layout's tag.
        if (!"layout/item_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemHeadBinding(component, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 belongs to every mask in executeBindings, so image, visibilities and label are
            // all refreshed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 141 is handled; any other id returns false.
        if (141 == variableId) {
            this.setItem((HeadModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setItem(@Nullable HeadModel item) {
        // Moves the slot-0 listener to the new model so its property changes reach onFieldChange.
        this.updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public HeadModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((HeadModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 119 sets bit 2, and only mask 11 (8|2|1) contains it, so only the image is rebound.
     * Field 143 sets bit 4, which only mask 13 contains, so only the label is rebound. Any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeItem(HeadModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 119) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 143) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String image = null;
        String label = null;
        int addVisibility = 0;
        int labelVisibility = 0;
        int checkedVisibility = 0;
        HeadModel item = this.mItem;
        // 15 covers bits 1, 2, 4 and 8, so the model is read only when something is pending.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 11L) != 0L && item != null) {
                image = item.getImage();
            }

            // Mask 9 is 8|1, so the visibilities follow only a new item, a field-0 change or a
            // full refresh.
            if ((dirtyFlags & 9L) != 0L) {
                boolean add;
                boolean checked;
                if (item != null) {
                    add = item.isAdd();
                    checked = item.isChecked();
                } else {
                    // With no model, both flags are false, which gives a hidden add icon, a
                    // visible label and a hidden checked icon.
                    checked = false;
                    add = false;
                }

                if ((dirtyFlags & 9L) != 0L) {
                    if (add) {
                        dirtyFlags = dirtyFlags | 32L | 128L;
                    } else {
                        dirtyFlags = dirtyFlags | 16L | 64L;
                    }
                }

                if ((dirtyFlags & 9L) != 0L) {
                    if (checked) {
                        dirtyFlags = dirtyFlags | 512L;
                    } else {
                        dirtyFlags = dirtyFlags | 256L;
                    }
                }

                // The values 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. When add is true,
                // the add icon shows and the label is hidden but keeps its space. For example, add
                // false and checked true give 8, 0 and 0.
                addVisibility = add ? 0 : 8;
                labelVisibility = add ? 4 : 0;
                checkedVisibility = checked ? 0 : 8;
            }

            if ((dirtyFlags & 13L) != 0L && item != null) {
                label = item.getLabel();
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            // With no model, image stays null and is passed to bindHeader as null.
            ImageBinding.bindHeader(this.mboundView1, image);
        }

        if ((dirtyFlags & 9L) != 0L) {
            this.mboundView2.setVisibility(addVisibility);
            this.mboundView3.setVisibility(labelVisibility);
            this.mboundView4.setVisibility(checkedVisibility);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Mask 13 is 8|4|1; with no model the label text is set to null.
            TextViewBindingAdapter.setText(this.mboundView3, label);
        }

    }
}
