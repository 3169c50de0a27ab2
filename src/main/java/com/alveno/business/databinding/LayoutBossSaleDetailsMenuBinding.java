/*
 * Binds a two-line date header layout to a nullable Title item. When the item's year flag is
 * false, the first text view shows the day and the second the week; when it is true, the first
 * shows the month and the second gets an empty string. The item is stored without a change
 * registration, so only setItem, setVariable and invalidateAll mark the binding dirty.
 * executeBindings then reads the flag, calls just the getters the chosen branch needs, and writes
 * both views together.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.BossSaleDetailsItemModel;

public class LayoutBossSaleDetailsMenuBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView week;
    // variables
    @Nullable
    private BossSaleDetailsItemModel.Title mItem;

    public LayoutBossSaleDetailsMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no property change inside the item ever reaches
        // onFieldChange.
        super(bindingComponent, root, 0);
        // The three slots are 0 for the root LinearLayout and 1 and 2 for the day and week views,
        // all found by tag because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.day = (TextView) bindings[1];
        this.day.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.week = (TextView) bindings[2];
        this.week.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit. Together with 0x1 it forms the 0x3 mask that guards every read
            // and write, so the next pass rewrites both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 153 is accepted, cast to Title; any other id returns false.
        if (141 == variableId) {
            setItem((BossSaleDetailsItemModel.Title) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BossSaleDetailsItemModel.Title item) {
        // Changes made later inside the same Title object appear only after another setItem or
        // invalidateAll.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public BossSaleDetailsItemModel.Title getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemYear = false;
        com.alveno.business.model.itemmodel.BossSaleDetailsItemModel.Title item = mItem;
        java.lang.String itemWeek = null;
        java.lang.String itemMonth = null;
        java.lang.String itemDay = null;
        java.lang.String dayText = null;
        java.lang.String weekText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves itemYear false, so the day-and-week branch runs and both views
            // receive null.
            if (item != null) {
                // read item.year
                itemYear = item.isYear();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits exist only in this local copy and select which getters run
                // below: year true reads month only, and year false reads day and week.
                if (itemYear) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (item != null) {
                // read item.month
                itemMonth = item.getMonth();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if (item != null) {
                // read item.day
                itemDay = item.getDay();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            if (item != null) {
                // read item.week
                itemWeek = item.getWeek();
            }
        }
        // Example: year false with day 5 and week 2 puts 5 in the day view and 2 in the week view.
        // Year true with month 3 puts 3 in the day view and an empty string in the week view.
        if ((dirtyFlags & 0x3L) != 0) {

            // read item.year ? "" : item.week
            weekText = ((itemYear) ? "" : (itemWeek));
            // read !item.year ? item.day : item.month
            dayText = ((!itemYear) ? (itemDay) : (itemMonth));

            // write <android.widget.TextView>
            android.databinding.adapters.TextViewBindingAdapter.setText(this.day, dayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.week, weekText);
        }
    }

    @NonNull
    public static LayoutBossSaleDetailsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBossSaleDetailsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBossSaleDetailsMenuBinding) DataBindingUtil.inflate(inflater, R.layout.layout_boss_sale_details_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBossSaleDetailsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBossSaleDetailsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation here has no parent and no attachment, and then goes through bind, so the tag
        // check below still applies.
        return bind(inflater.inflate(R.layout.layout_boss_sale_details_menu, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBossSaleDetailsMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBossSaleDetailsMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag fails with a RuntimeException that reports the tag
        // it found.
        if (!"layout/layout_boss_sale_details_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBossSaleDetailsMenuBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all
        flags 2, 4 (0x4L, 0x10L): !item.year
        flags 3, 5 (0x8L, 0x20L): item.year
    flag mapping end*/
}
