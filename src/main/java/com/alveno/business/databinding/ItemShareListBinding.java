/*
 * Binds one share-list entry, an icon and a label, from an ItemShareBean. setItem stores the bean,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads the
 * bean only when one of those bits is set, then writes both views. onFieldChange reports no change
 * for any slot, so edits to the bean appear only after another setItem or invalidateAll.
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
import com.alveno.business.model.bean.ItemShareBean;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemShareListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ItemShareBean mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemShareListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No observable slots, which is why onFieldChange below reports no change for any slot.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three tagged views: the root layout, the icon image and the label text.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ItemShareListBinding.sIncludes, ItemShareListBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (ImageView)mapBindings[1]).setTag((Object)null);
        (this.mboundView2 = (TextView)mapBindings[2]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemShareListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The tag check rejects a view inflated from another layout; a mismatch throws.
        if ("layout/item_share_list_0".equals(view.getTag())) {
            return new ItemShareListBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemShareListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates unattached and without a parent, then goes through bind.
        return bind(layoutInflater.inflate(R.layout.item_share_list, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemShareListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ItemShareListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_share_list, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Reading and zeroing the bits together under the lock keeps a change made mid-bind from
        // being wiped out.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemShareBean mItem = this.mItem;
        long n = mDirtyFlags;
        int icon = 0;
        String label = null;
        // Both values are read only for a non-null bean; otherwise the icon stays 0 and the label
        // null.
        if ((n & 0x3L) != 0x0L && mItem != null) {
            label = mItem.getLabel();
            icon = mItem.getIcon();
        }
        // This also runs for a null bean, so setItem(null) binds drawable id 0 and clears the
        // label text.
        if ((n & 0x3L) != 0x0L) {
            ImageBinding.bindDrawable(this.mboundView1, icon);
            TextViewBindingAdapter.setText((TextView)this.mboundView2, (CharSequence)label);
        }
    }

    @Nullable
    public ItemShareBean getItem() {
        return this.mItem;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, such as the bit set by the constructor's
            // invalidateAll before the first bind.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x3, so a full invalidation refreshes both views.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public void setItem(@Nullable final ItemShareBean mItem) {
        // The bean is only stored, not registered for change notices.
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 141, matching setVariable.
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true only for id 141, so callers can tell whether the variable was taken.
        if (141 == n) {
            this.setItem((ItemShareBean)o);
            return true;
        }
        return false;
    }
}
