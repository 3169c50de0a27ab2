/*
 * Binds one printer row: a device-name text and a radio button showing whether the PrinterDevice
 * is checked. setItem registers the device in observable slot 0, so its change notices reach
 * onFieldChange and onChangeItem, which set dirty bits; a true return lets the base class schedule
 * a rebind. Three bits are used: 0x1 for a new or wholly changed device, 0x2 for a change to the
 * checked field alone, and 0x4 for invalidateAll. executeBindings refreshes the radio button on
 * any bit but the name text only on 0x1 or 0x4, so toggling the checked state leaves the text
 * alone.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.PrinterDevice;

public class ItemSimplePrinterListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private PrinterDevice mItem;
    @NonNull
    private final RadioButton mboundView2;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSimplePrinterListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Reserves observable slot 0 for the device that setItem registers.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three tagged views: the root layout, the name text and the radio button.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ItemSimplePrinterListBinding.sIncludes, ItemSimplePrinterListBinding.sViewsWithIds);
        (this.mboundView0 = (RelativeLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (TextView)mapBindings[1]).setTag((Object)null);
        (this.mboundView2 = (RadioButton)mapBindings[2]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemSimplePrinterListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimplePrinterListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag found.
        if ("layout/item_simple_printer_list_0".equals(view.getTag())) {
            return new ItemSimplePrinterListBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemSimplePrinterListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimplePrinterListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates unattached with no parent, then wraps the result through bind.
        return bind(layoutInflater.inflate(R.layout.item_simple_printer_list, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemSimplePrinterListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimplePrinterListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ItemSimplePrinterListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_simple_printer_list, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a notice arriving mid-bind sets
        // bits for a later pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PrinterDevice mItem = this.mItem;
        boolean checked = false;
        String device = null;
        // Mask 0x7 means any of the three bits refreshes the checked state.
        final long n = mDirtyFlags & 0x7L;
        if (n != 0L) {
            if (mItem != null) {
                // Without a device, checked stays false, so a null item unchecks the button.
                checked = mItem.getChecked();
            }
            // The name is read only for bits 0x1 or 0x4. Example: a checked-only notice leaves the
            // flags at 0x2; 0x2 & 0x5 is 0, so the name is neither read nor rewritten, while 0x2 &
            // 0x7 is non-zero and the button is updated.
            if ((mDirtyFlags & 0x5L) != 0x0L && mItem != null) {
                device = mItem.getDevice();
            }
        }
        // Uses the same 0x5 mask as the read above, so the text is never set from a value that was
        // skipped.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView1, (CharSequence)device);
        }
        if (n != 0L) {
            // Applies the checked state through the data-binding adapter for compound buttons.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked);
        }
    }

    @Nullable
    public PrinterDevice getItem() {
        return this.mItem;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies within both masks, so a full invalidation refreshes both the name and
            // the button.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 holds the registered device; notices from any other slot are dropped.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeItem((PrinterDevice)o, n2);
            }
        }
    }

    private boolean onChangeItem(final PrinterDevice device, final int fieldId) {
        // Field id 0 is treated as a change to the whole device and sets the bit that refreshes
        // both views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // field id of the checked property
        if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Notices for any other field return false and cause no rebind.
        return false;
    }

    public void setItem(@Nullable final PrinterDevice mItem) {
        // Moves the slot-0 registration to the new device before storing it, so notices from the
        // previous device stop arriving.
        this.updateRegistration(0, mItem);
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 141, the id that setVariable accepts.
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Other ids return false. An object under id 141 that is not a PrinterDevice fails the
        // cast.
        if (141 == n) {
            this.setItem((PrinterDevice)o);
            return true;
        }
        return false;
    }
}
