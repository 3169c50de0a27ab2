/*
 * Binds one ItemGuide to a row layout with a name label, a money field and a percent field, plus
 * an image view that is reached only by its id. The item is held in mItem and observed through
 * slot 0. Property changes arrive in onFieldChange, and setItem and invalidateAll also act, each
 * setting bits in mDirtyFlags and asking for a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views whose masks match. Text typed into the two edit
 * fields flows back into the item through two inverse listeners, which are attached when the
 * full-refresh bit is set.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ItemGuide;
import com.alveno.business.widget.CircleImageView;
import com.alveno.business.widget.MoneyEditText;
import com.alveno.business.widget.PercentEditText;

public class ItemGuidePercentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView circleImageView2;
    @NonNull
    public final MoneyEditText guideMoneyEdit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PercentEditText percentEdit;
    @NonNull
    public final TextView textView18;
    @Nullable
    private ItemGuide mItem;
    /**
     * Bit layout: 1 is a new item or a field-0 change, 2 is field 94, 4 is field 174, 8 is field
     * 179 and 16 is a full refresh. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 16.
     */
    private long mDirtyFlags = -1L;

    public ItemGuidePercentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots; slot 0 is the one used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the five views into an array indexed by their binding tags, with
        // circleImageView2 placed at index 4 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circleImageView2 = (CircleImageView) bindings[4];
        this.guideMoneyEdit = (MoneyEditText) bindings[3];
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again once the binding is built.
        this.guideMoneyEdit.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.percentEdit = (PercentEditText) bindings[2];
        this.percentEdit.setTag((Object) null);
        this.textView18 = (TextView) bindings[1];
        this.textView18.setTag((Object) null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemGuidePercentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuidePercentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent component) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_guide_percent_layout, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ItemGuidePercentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuidePercentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGuidePercentLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_guide_percent_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGuidePercentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuidePercentLayoutBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent component) {
        // Only a root carrying this layout's tag is accepted; any other view, including one
        // inflated from a different layout, throws.
        if (!"layout/item_guide_percent_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemGuidePercentLayoutBinding(component, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is included in every mask in executeBindings, so the next pass refreshes all
            // views and also attaches the text watchers.
            this.mDirtyFlags = 16L;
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
        // 141 is the only variable id accepted here. Any other id returns false and leaves the
        // binding unchanged.
        if (141 == variableId) {
            this.setItem((ItemGuide) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setItem(@Nullable ItemGuide item) {
        // Moves the slot-0 property listener onto the new item, so changes to that item reach
        // onFieldChange.
        this.updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            // Bit 1 is part of the masks 17, 19, 21 and 25, so a new item refreshes name, focus,
            // percent and price, but not the watchers, which depend on bit 16.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ItemGuide getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((ItemGuide) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true only for field ids that map to a bit, which tells the base class to schedule a
     * rebind. For example, fieldId 174 sets bit 4; only mask 21 (16|4|1) contains bit 4, so only
     * percentEdit's text is rewritten.
     */
    private boolean onChangeItem(ItemGuide item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 174) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 179) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads the current text of guideMoneyEdit and writes it into the bound item's price. Nothing
     * is written while no item is bound.
     */
    private InverseBindingListener guideMoneyEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.Price
            //         is item.setPrice((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(guideMoneyEdit);
            boolean itemJavaLangObjectNull;
            // Reads mItem once, so the null check and the setter both act on the same item.
            ItemGuide item = mItem;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way as the money listener, copying percentEdit's text into the item's
     * percent.
     */
    private InverseBindingListener percentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.Percent
            //         is item.setPercent((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(percentEdit);
            boolean itemJavaLangObjectNull;
            ItemGuide item = mItem;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setPercent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits inside the lock, so a change that arrives during the
            // refresh sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String price = null;
        String percent = null;
        String name = null;
        boolean focusAble = false;
        ItemGuide item = this.mItem;
        // 31 covers all five bits, so the getters are skipped when nothing is pending.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 21L) != 0L && item != null) {
                percent = item.getPercent();
            }

            // Mask 19 is 16|2|1. With no item, focusAble stays false and both edit fields become
            // non-focusable.
            if ((dirtyFlags & 19L) != 0L && item != null) {
                focusAble = item.getFocusAble();
            }

            if ((dirtyFlags & 25L) != 0L && item != null) {
                price = item.getPrice();
            }

            if ((dirtyFlags & 17L) != 0L && item != null) {
                name = item.getName();
            }
        }

        if ((dirtyFlags & 19L) != 0L) {
            this.guideMoneyEdit.setFocusable(focusAble);
            this.guideMoneyEdit.setFocusableInTouchMode(focusAble);
            this.percentEdit.setFocusable(focusAble);
            this.percentEdit.setFocusableInTouchMode(focusAble);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.guideMoneyEdit, price);
        }

        // Watchers are attached only when bit 16 is set, that is after invalidateAll, so setItem
        // and property changes do not attach them again.
        if ((dirtyFlags & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.guideMoneyEdit, null, null, null,
                    this.guideMoneyEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.percentEdit, null, null, null,
                    this.percentEditandroidTextAttrChanged);
        }

        // With no item, percent stays null and is passed to setText as null.
        if ((dirtyFlags & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.percentEdit, percent);
        }

        if ((dirtyFlags & 17L) != 0L) {
            TextViewBindingAdapter.setText(this.textView18, name);
        }

    }

    static {
        // circleImageView2 is the only view found by id, and it is placed at index 4; its tag is
        // not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleImageView2, 4);
    }
}
