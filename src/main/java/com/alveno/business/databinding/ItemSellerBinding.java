/*
 * Fills one seller row from a SellerItemModel: a rank image or a rank number in its place, plus a
 * name, a price and a display string. setItem stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2, and executeBindings acts when either bit is set. The rank
 * image and the number text take turns: a rank drawable of -1 hides the image and shows the
 * number, and any other value shows the image and hides the number. onFieldChange returns false
 * for every slot, so later edits to the model show only after another setItem or invalidateAll.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.SellerItemModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemSellerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private SellerItemModel mItem;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSellerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable slots: this binding watches no object for field changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six tagged views: the root at index 0, then the image and four texts at indices 1 to 5.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ItemSellerBinding.sIncludes, ItemSellerBinding.sViewsWithIds);
        (this.mboundView0 = (ConstraintLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (ImageView)mapBindings[1]).setTag((Object)null);
        (this.mboundView2 = (TextView)mapBindings[2]).setTag((Object)null);
        (this.mboundView3 = (TextView)mapBindings[3]).setTag((Object)null);
        (this.mboundView4 = (TextView)mapBindings[4]).setTag((Object)null);
        (this.mboundView5 = (TextView)mapBindings[5]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemSellerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root that carries this layout's tag; any other tag throws.
        if ("layout/item_seller_0".equals(view.getTag())) {
            return new ItemSellerBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemSellerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and hands the result to bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.item_seller, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemSellerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ItemSellerBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_seller, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The bits are snapshotted and cleared under the lock, so changes made during binding
        // leave bits for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SellerItemModel mItem = this.mItem;
        // Mask 0x3 covers a new item (0x1) and invalidateAll (0x2); with neither bit set, no view
        // is touched.
        final long n = mDirtyFlags & 0x3L;
        String s2 = null;
        String s6;
        String displayStr;
        String s3;
        int visible;
        int rankDrawable;
        int visible2;
        if (n != 0L) {
            int position;
            if (mItem != null) {
                rankDrawable = mItem.getRankDrawable();
                s2 = mItem.getPrice();
                displayStr = mItem.getDisplayStr();
                s3 = mItem.getName();
                position = mItem.getPosition();
            }
            else {
                displayStr = null;
                s3 = null;
                position = 0;
                rankDrawable = 0;
            }
            // -1 is the value that selects number mode instead of an image.
            final boolean b = rankDrawable == -1;
            // The price is shown after a fixed one-character prefix.
            s2 = "\uffe5" + s2;
            // Turns the position into a one-based rank for display: position 0 becomes "1" and
            // position 4 becomes "5".
            position++;
            if (n != 0L) {
                if (b) {
                    mDirtyFlags = mDirtyFlags | 0x8L | 0x20L;
                }
                else {
                    mDirtyFlags = mDirtyFlags | 0x4L | 0x10L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. With rankDrawable -1 the image gets 8 and
            // the number gets 0, and the reverse holds otherwise. Example: rankDrawable 5 at
            // position 2 shows image 5 and hides the text "3", while rankDrawable -1 at position 2
            // hides the image and shows "3".
            if (b) {
                visible = 8;
            }
            else {
                visible = 0;
            }
            if (b) {
                visible2 = 0;
            }
            else {
                visible2 = 8;
            }
            s6 = "" + position;
        }
        else {
            s6 = null;
            displayStr = null;
            s3 = null;
            visible = 0;
            rankDrawable = 0;
            visible2 = 0;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // The drawable id is passed even in number mode, where it is -1.
            ImageBinding.bindDrawable(this.mboundView1, rankDrawable);
            this.mboundView1.setVisibility(visible);
            TextViewBindingAdapter.setText((TextView)this.mboundView2, (CharSequence)s6);
            this.mboundView2.setVisibility(visible2);
            TextViewBindingAdapter.setText((TextView)this.mboundView3, (CharSequence)s3);
            TextViewBindingAdapter.setText((TextView)this.mboundView4, (CharSequence)s2);
            TextViewBindingAdapter.setText((TextView)this.mboundView5, (CharSequence)displayStr);
        }
    }

    @Nullable
    public SellerItemModel getItem() {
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
            // Sets only the full-invalidation bit, which lies within mask 0x3 and so refreshes
            // every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for every slot, since no object is observed.
        return false;
    }

    public void setItem(@Nullable final SellerItemModel mItem) {
        // The model is stored without an updateRegistration call, so only this call and
        // invalidateAll lead to a rebind.
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Reports the change under variable id 141, the id that setVariable also matches.
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Other ids are rejected with false. An object under id 141 that is not a SellerItemModel
        // fails the cast with a ClassCastException.
        if (141 == n) {
            this.setItem((SellerItemModel)o);
            return true;
        }
        return false;
    }
}
