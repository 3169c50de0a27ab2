/*
 * Binds one search-history row: a label text and a right-hand image, each wired to click handlers
 * on a SearchHistoryModel. setItem stores the model, registers it for change notices, sets a dirty
 * bit and asks for a rebind. executeBindings later snapshots the dirty bits and pushes the label
 * and both listeners into the views. Bit 0x1 marks a new or wholly changed item and bit 0x2 marks
 * a full invalidation, so every rebind checks mask 0x3. The two nested listener classes are
 * created once per binding and then reused, each pointing at the current item.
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
import com.alveno.business.model.itemmodel.SearchHistoryModel;

public class ItemSearchHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * The item last passed to setItem. A null item leaves the label empty and both click listeners
     * removed on the next bind.
     */
    @Nullable
    private SearchHistoryModel mItem;
    /**
     * Listener objects are made lazily on the first bind with a non-null item and afterwards only
     * re-pointed, so repeated binds allocate no new listeners.
     */
    private OnClickListenerImpl mItemOnLabelClickListener;
    private OnClickListenerImpl1 mItemOnRightClickListener;
    @NonNull
    private final TextView mboundView1;
    /**
     * Pending-change bits that executeBindings reads and clears; every access after construction
     * holds the binding's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument reserves one observable slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // All bits are set so that nothing counts as clean before invalidateAll below replaces
        // them with the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Collects the layout's three tagged views into the array, with the root at index 0; the
        // casts below rely on this index order.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ItemSearchHistoryBinding.sIncludes, ItemSearchHistoryBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (TextView)mapBindings[1]).setTag((Object)null);
        (this.mboundView2 = (ImageView)mapBindings[2]).setTag((Object)null);
        // Links the root view to this binding; invalidateAll then schedules the first bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root whose tag matches this layout is accepted. Any other view, including an
        // untagged one, ends in a RuntimeException that reports the tag found.
        if ("layout/item_search_history_0".equals(view.getTag())) {
            return new ItemSearchHistoryBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(layoutInflater.inflate(R.layout.item_search_history, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Passes the parent and the attach flag to DataBindingUtil, which inflates the layout and
        // creates the binding in one step.
        return (ItemSearchHistoryBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_search_history, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Taking and zeroing the bits under the lock means a change arriving while the views are
        // updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchHistoryModel mItem = this.mItem;
        OnClickListenerImpl setValue = null;
        String label = null;
        OnClickListenerImpl1 setValue2 = null;
        // Values are read only when the item changed or everything was invalidated, and only if an
        // item is present; otherwise they stay null.
        if ((mDirtyFlags & 0x3L) != 0x0L && mItem != null) {
            OnClickListenerImpl itemOnLabelClickListener;
            if ((itemOnLabelClickListener = this.mItemOnLabelClickListener) == null) {
                itemOnLabelClickListener = new OnClickListenerImpl();
                this.mItemOnLabelClickListener = itemOnLabelClickListener;
            }
            // Re-points the shared listener at the current item. setValue returns the listener
            // itself here because the item is non-null.
            setValue = itemOnLabelClickListener.setValue(mItem);
            label = mItem.getLabel();
            OnClickListenerImpl1 itemOnRightClickListener;
            if ((itemOnRightClickListener = this.mItemOnRightClickListener) == null) {
                itemOnRightClickListener = new OnClickListenerImpl1();
                this.mItemOnRightClickListener = itemOnRightClickListener;
            }
            setValue2 = itemOnRightClickListener.setValue(mItem);
        }
        // This also runs with a null item, which sets the label to null and clears both listeners.
        // Example: setItem(null) sets bit 0x1, 0x1 & 0x3 is non-zero, and the views are reset.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView1, (CharSequence)label);
            this.mboundView1.setOnClickListener((View.OnClickListener)setValue);
            this.mboundView2.setOnClickListener((View.OnClickListener)setValue2);
        }
    }

    @Nullable
    public SearchHistoryModel getItem() {
        return this.mItem;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial full-invalidation bit 2, means a bind is
            // still owed.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed, since bit 0x2 already falls inside every
            // mask that executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0, the item, is the only observed object; changes from any other slot are ignored.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeItem((SearchHistoryModel)o, n2);
            }
        }
    }

    private boolean onChangeItem(final SearchHistoryModel item, final int fieldId) {
        // Only field id 0 marks the row dirty. Notices for any other single field of the item
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setItem(@Nullable final SearchHistoryModel mItem) {
        // Moves the slot-0 listener from the old item to the new one before the field is replaced,
        // so notices from a dropped item stop reaching this binding.
        this.updateRegistration(0, mItem);
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 141, the same id setVariable
        // accepts, has changed.
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (141 == n) {
            this.setItem((SearchHistoryModel)o);
            return true;
        }
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private SearchHistoryModel value;

        public OnClickListenerImpl setValue(final SearchHistoryModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the view's click handling instead
            // of leaving a listener with nothing to forward to.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View view) {
            // Forwards the click, with the clicked view, to the label handler of the model
            // captured at the last bind.
            this.value.onLabelClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private SearchHistoryModel value;

        public OnClickListenerImpl1 setValue(final SearchHistoryModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(final View view) {
            // Works like the label listener but forwards to the model's right-hand handler; it is
            // attached to the image.
            this.value.onRightClick(view);
        }
    }
}
