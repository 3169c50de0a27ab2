/*
 * Binds one operation cell, a square layout holding an icon and a label, to a ResourceModel item.
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * views whose bits are set. The bind overloads check the root view's tag and construct the
 * binding. The inflate overloads inflate the layout and hand it to bind or to DataBindingUtil.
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
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ResourceModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.SquareLinearLayout;

public class ItemCustomerOperationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private ImageBinding mBinding;
    @Nullable
    private ResourceModel mItem;
    @NonNull
    private final SquareLinearLayout squareLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView label;
    /**
     * Pending-work bit set: 1 is a new item or a whole-item change, 4 and 8 are the two item
     * fields tracked in onChangeItem, and 16 is a full invalidate. It starts at -1, but the
     * constructor replaces that through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerOperationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots are mapped, and with no id table the views are found by their binding tags:
        // 0 is the square layout, 1 the icon and 2 the label.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.squareLayout = (SquareLinearLayout)bindings[0];
        // Clears the binding tag that mapBindings matched, so the views carry no layout marker
        // after setup.
        this.squareLayout.setTag((Object)null);
        this.icon = (ImageView)bindings[1];
        this.icon.setTag((Object)null);
        this.label = (TextView)bindings[2];
        this.label.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both the icon and the
        // label.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is inside both view masks in executeBindings, so a full invalidate refreshes
            // the icon and the label.
            this.mDirtyFlags = 16L;
        }

        // Only schedules the work; the views change when executeBindings runs.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by variable id: 141 goes to setItem and 18 to setBinding. Any other id returns
     * false, so the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(141 == variableId) {
            this.setItem((ResourceModel)variable);
        } else {
            if(18 != variableId) {
                variableSet = false;
            } else {
                this.setBinding((ImageBinding)variable);
            }
        }

        return variableSet;
    }

    public void setItem(@Nullable ResourceModel Item) {
        // Registers an observer on the new item at local slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of this binding itself, separate from the dirty bit that drives the
        // view refresh.
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ResourceModel getItem() {
        return this.mItem;
    }

    public void setBinding(@Nullable ImageBinding Binding) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mBinding = Binding;
    }

    @Nullable
    public ImageBinding getBinding() {
        return this.mBinding;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((ResourceModel)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps the item's property id to a dirty bit: 0 marks the whole item (bit 1), 193 marks bit 4
     * and 143 marks bit 8. Returning false for other ids tells the caller no rebind is needed.
     */
    private boolean onChangeItem(ResourceModel Item, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if(fieldId == 193) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if(fieldId == 143) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Example: an item change with field id 193 sets only bit 4. Since 4 & 25 is 0 the label keeps
     * its text, while 4 & 21 is 4, so only the icon is rebound.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change made while the views
            // update sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ResourceModel item = this.mItem;
        String labelText = null;
        int iconResId = 0;
        // 29 is 1|4|8|16, the union of the label mask 25 (1|8|16) and the icon mask 21 (1|4|16).
        if((dirtyFlags & 29L) != 0L) {
            if((dirtyFlags & 25L) != 0L) {
                labelText = item != null?item.getLabel():null;
            }

            if((dirtyFlags & 21L) != 0L) {
                // A null item yields resource id 0, which is still passed to
                // ImageBinding.bindDrawable.
                iconResId = item != null?item.getResId():0;
            }
        }

        if((dirtyFlags & 21L) != 0L) {
            ImageBinding.bindDrawable(this.icon, iconResId);
        }

        if((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.label, labelText);
        }

    }

    @NonNull
    public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which honours root and attachToRoot, instead of the tag
        // check in bind.
        return (ItemCustomerOperationBinding)DataBindingUtil.inflate(inflater, R.layout.item_customer_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_customer_operation, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout marker exactly; any other view, or one with a null
        // tag, throws.
        if(!"layout/item_customer_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCustomerOperationBinding(bindingComponent, view);
        }
    }
}
