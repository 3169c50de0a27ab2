/*
 * Fills two TextViews inside a LinearLayout with two plain String variables, label1 and label2.
 * Each setter stores its string, sets its own dirty bit (0x1 for label1, 0x2 for label2) and
 * schedules a rebind, while invalidateAll sets 0x4. executeBindings clears the bits under the lock
 * and updates each TextView only when its own bit or the invalidate bit is set, so changing one
 * label leaves the other view untouched. Nothing is observed, and the static inflate and bind
 * methods build the binding after checking this layout's root tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;

import java.lang.String;

public class ItemLineChartBottomBarBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mLabel1;
    @Nullable
    private String mLabel2;

    public ItemLineChartBottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because the two variables are plain strings and are never
        // registered.
        super(bindingComponent, root, 0);
        // Three views are mapped: the LinearLayout root at index 0 and the two TextViews at 1 and
        // 2, whose tags are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces an initial bind, writing null into both TextViews if no labels have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies beyond both variable bits, so it matches both masks 0x5 and 0x6 and
                // refreshes both labels.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 144 selects label1 and 145 selects label2; any other id returns false, and a
        // non-String value fails the cast.
        if (144 == variableId) {
            setLabel1((String) variable);
        }
        else if (145 == variableId) {
            setLabel2((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel1(@Nullable String Label1) {
        this.mLabel1 = Label1;
        synchronized(this) {
            // Bit 0x1 belongs to label1 alone and is tested by the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Nullable
    public String getLabel1() {
        return mLabel1;
    }

    public void setLabel2(@Nullable String Label2) {
        this.mLabel2 = Label2;
        synchronized(this) {
            // Bit 0x2 belongs to label2 alone and is tested by the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Nullable
    public String getLabel2() {
        return mLabel2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Strings are not observable here, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a setter called during the view updates leaves its
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label1 = mLabel1;
        String label2 = mLabel2;

        // For example, after setLabel2 the bits are 0x2: 0x2 & 0x5 is 0 so the first view is
        // skipped, while 0x2 & 0x6 is 2 so the second is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, label1);
        }
        // A null label2 is written as null, clearing the second TextView.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, label2);
        }
    }

    @NonNull
    public static ItemLineChartBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent supplies layout params and attachToRoot decides
        // whether the view is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLineChartBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLineChartBottomBarBinding) DataBindingUtil.inflate(inflater, R.layout.item_line_chart_bottom_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLineChartBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLineChartBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_line_chart_bottom_bar, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLineChartBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLineChartBottomBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, including an untagged one, throws with the tag in the
        // message.
        if (!"layout/item_line_chart_bottom_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLineChartBottomBarBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
