/*
 * Binds one PrinterDevice to a row of an ImageView, a RadioButton and a TextView that show its
 * image resource, checked state and name. setItem and property changes on the item set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads only the getters those bits cover and writes the results to their views. The constructor
 * sets the invalidate-all bit 0x10, so the first pass fills every view. The static inflate and
 * bind methods build instances from the item_printer_bind layout.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.PrinterDevice;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemPrinterBindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RadioButton mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Current device. It may be null, in which case the getters are skipped and the views receive
     * 0, false and null.
     */
    @Nullable
    private PrinterDevice mItem;
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x10; only executeBindings
     * clears bits.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.img_res
        flag 2 (0x4L): item.checked
        flag 3 (0x8L): item.name
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    public ItemPrinterBindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, local field id 0, for the item.
        super(bindingComponent, root, 1);
        // Collects the four views in layout index order; the casts below rely on the layout's view
        // types matching these fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing pending bits is enough because 0x10 is part of each
                // mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Accepts only the id routed to setItem; any other id returns false.
        if (141 == variableId) {
            setItem((PrinterDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PrinterDevice Item) {
        // Moves the property-change listener to the new device, so onChangeItem only hears the
        // current one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public PrinterDevice getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PrinterDevice) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, so a change to the name redoes only the TextView;
     * id 0 stands for the whole item. Unknown ids return false and trigger no rebind.
     */
    private boolean onChangeItem(PrinterDevice Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock lets a change made during this pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrinterDevice item = mItem;
        int itemImgRes = 0;
        boolean itemChecked = false;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10 invalidate-all + 0x02 img_res + 0x01 item; likewise 0x15 swaps in the
            // checked bit and 0x19 the name bit.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        itemImgRes = item.getImgRes();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        itemChecked = item.getChecked();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        itemName = item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The int from getImgRes goes to ImageBinding.bindDrawable unchanged; with a null item
            // it is 0.
            ImageBinding.bindDrawable(this.mboundView1, itemImgRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null item leaves itemChecked false, so the radio button is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemChecked);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }
    @NonNull
    public static ItemPrinterBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrinterBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPrinterBindBinding)DataBindingUtil.<ItemPrinterBindBinding>inflate(inflater, R.layout.item_printer_bind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPrinterBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrinterBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the view through bind.
        return bind(inflater.inflate(R.layout.item_printer_bind, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPrinterBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrinterBindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's tag, for example for
        // a view inflated from another layout.
        if (!"layout/item_printer_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPrinterBindBinding(bindingComponent, view);
    }
}
