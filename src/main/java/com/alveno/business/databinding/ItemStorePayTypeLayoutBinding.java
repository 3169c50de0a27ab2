/*
 * Binds one ItemPayType to a row whose views are two check boxes and a label, and writes check-box
 * changes back into the item. Model notices and setItem calls only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values to the views. The item is observed through registration slot 0, so its
 * change notices reach onFieldChange and then onChangeItem. Both check-box listeners write back
 * the same way: they read the box state and call setChecked on whatever item is current.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.model.itemmodel.ItemPayType;

public class ItemStorePayTypeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Two-way listener for imageView11. When the box is toggled it copies the new state into the
     * item. With no item bound, the change is dropped and the box keeps its new state until the
     * next rebind.
     */
    private InverseBindingListener imageView11androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = imageView11.isChecked();
            // localize variables for thread safety
            // item
            ItemPayType item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            // Reads mItem once into a local so the null test and the setChecked call see the same
            // object.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setChecked(callbackArg_0);
            }
        }
    };
    /**
     * The same write-back for mboundView3. Both boxes feed item.checked, and executeBindings
     * pushes item.checked to both boxes. So if the item reports the checked change (field 29), the
     * next rebind shows a toggle of one box on the other as well.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // item
            ItemPayType item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setChecked(callbackArg_0);
            }
        }
    };
    // views
    @NonNull
    public final android.widget.CheckBox imageView11;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // variables
    @Nullable
    private ItemPayType mItem;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed slots; only the item uses one. mapBindings
     * fills indexes 0 to 3 from the layout's binding tags, and each tag is cleared once the view
     * is found. invalidateAll comes last so the first frame gets a full bind.
     */
    public ItemStorePayTypeLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView11 = (android.widget.CheckBox) bindings[1];
        this.imageView11.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. That bit lies in both the 0x5 and 0x7 masks, so the next pass rereads
     * icon, label and checked. It is also the only bit that attaches the two check-box listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 141. A value that is not an ItemPayType fails the cast with
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141: variable id of item
        if (141 == variableId) {
            setItem((ItemPayType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemPayType Item) {
        // Moves the change observer from the old item to the new one before the field is stored. A
        // null item just leaves the slot empty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x5 and 0x7 masks, so a new item refreshes icon, label and
            // checked together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public ItemPayType getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other slot id returns false and no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemPayType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemPayType Item, int fieldId) {
        // 0: the whole item changed, 29: item.checked changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one. Worked case: after setItem the flags are 0x1. Then
        // 0x1&0x7 and 0x1&0x5 are nonzero, so icon, label and checked are all read and set, while
        // 0x1&0x4 is zero, so the listeners are not attached again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getIcon()
        int itemIcon = 0;
        // item.getChecked()
        boolean itemChecked = false;
        // item
        ItemPayType item = mItem;
        // item.getLabel()
        String itemLabel = null;


        // With a null item the defaults are still written: icon 0, label null, and both boxes
        // unchecked.
        itemJavaLangObjectNull = (item) != (null);
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemJavaLangObjectNull) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {


                if (itemJavaLangObjectNull) {
                    // read item.getIcon()
                    itemIcon = item.getIcon();
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon value reaches imageView11 through ImageBinding.bindButton. The label goes
            // to mboundView2 as text.
            com.alveno.business.model.viewmodel.ImageBinding.bindButton(this.imageView11, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.imageView11, itemChecked);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each box gets a null OnCheckedChangeListener plus its inverse listener. This runs
            // only on the 0x4 pass, so the listeners are installed on a full invalidation and not
            // on every item change.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.imageView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, imageView11androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }

    @NonNull
    public static ItemStorePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStorePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemStorePayTypeLayoutBinding)DataBindingUtil.<ItemStorePayTypeLayoutBinding>inflate(inflater, com.alveno.business.R.layout.item_store_pay_type_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStorePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStorePayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_store_pay_type_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStorePayTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStorePayTypeLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view from another layout fails fast
        // with RuntimeException, and the message includes the tag that was found.
        if (!"layout/item_store_pay_type_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStorePayTypeLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
