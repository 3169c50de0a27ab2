/*
 * Binds an observable CargoListItemModel to a cargo list row of text and visibility settings.
 * setItem registers a listener on the model, so the model's own change notifications reach
 * onFieldChange and onChangeItem. These turn the notifications into dirty bits and request a
 * rebind. executeBindings then splits its work into two groups. The first, under mask 0x5, handles
 * the year, day, week, time, order number, company, user, count text and two visibility switches.
 * The second, under mask 0x7, also reacts to bit 0x2 and refreshes only the sign user name. All
 * dirty-bit access locks on the instance.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

/**
 * Eleven bound views, including a second LinearLayout at index 7 whose visibility alone is driven,
 * and one nullable observable item.
 */
public class ItemCargoListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.CargoListItemModel mItem;

    public ItemCargoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Eleven slots, indexes 0 to 10; mboundView10 is read from slot 10 even though it is
        // declared second, so the casts depend on layout indexes, not field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Every lookup tag is cleared once captured; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Catch-all bit 0x4 is assigned, which both masks 0x5 and 0x7 in executeBindings
                // contain, so the whole row refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means some bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 141 is handled; other ids return false and change nothing, and a value of
        // another type throws ClassCastException.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.CargoListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.CargoListItemModel Item) {
        // Moves the change listener for slot 0 from the previous item to the new one before the
        // field is replaced; passing null only removes it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced, which refreshes both groups in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 141 changed, then schedules a rebind.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.CargoListItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered source; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.itemmodel.CargoListItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alveno.business.model.itemmodel.CargoListItemModel Item, int fieldId) {
        // Field id 0 from the item dirties the whole item through bit 0x1, so both groups refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id from the item is ignored and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a notification during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.CargoListItemModel item = mItem;
        java.lang.String itemDay = null;
        boolean itemShowMiddle = false;
        int itemShowMiddleFmt1 = 0;
        boolean itemShowYear = false;
        int itemShowYearFmt0 = 0;
        java.lang.String itemSignUserName = null;
        java.lang.String itemSwapCompanyName = null;
        java.lang.String itemSwapProductOrderNo = null;
        java.lang.String itemSwapTotalCount = null;
        java.lang.String itemSwapTotalCountFmt2 = null;
        java.lang.String itemSwapUserName = null;
        java.lang.String itemTime = null;
        java.lang.String itemWeek = null;
        java.lang.String itemYear = null;

        // Worked case: flags 0x2 give 0x2 & 0x5 = 0, so this block is skipped; flags 0x1 or 0x4
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, strings stay null and both show flags stay false, so both
                // views below become GONE.
                if (item != null) {
                    // read item.year
                    itemYear = item.getYear();
                    // read item.showYear
                    itemShowYear = item.getShowYear();
                    // read item.day
                    itemDay = item.getDay();
                    // read item.week
                    itemWeek = item.getWeek();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.swapProductOrderNo
                    itemSwapProductOrderNo = item.getSwapProductOrderNo();
                    // read item.swapCompanyName
                    itemSwapCompanyName = item.getSwapCompanyName();
                    // read item.showMiddle
                    itemShowMiddle = item.getShowMiddle();
                    // read item.swapUserName
                    itemSwapUserName = item.getSwapUserName();
                    // read item.swapTotalCount
                    itemSwapTotalCount = item.getSwapTotalCount();
                }

                // true gives VISIBLE and false gives GONE, which removes the year from layout
                // instead of leaving blank space.
                itemShowYearFmt0 = (itemShowYear) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                itemShowMiddleFmt1 = (itemShowMiddle) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // Concatenation turns a count of "12" into 12件; a null count renders as null
                // followed by 件.
                itemSwapTotalCountFmt2 = (itemSwapTotalCount) + "件";
        }

        // Mask 0x7 covers the item, the signUserName field and the catch-all, so this read also
        // runs on any full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.signUserName
                    itemSignUserName = item.getSignUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemYear);
            this.mboundView1.setVisibility(itemShowYearFmt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWeek);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSwapProductOrderNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSwapCompanyName);
            // mboundView7 takes only a visibility, so the row's middle section hides as a whole.
            this.mboundView7.setVisibility(itemShowMiddleFmt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemSwapUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemSwapTotalCountFmt2);
        }
        // A signUserName-only change ends here, touching no view except mboundView9.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSignUserName);
        }
    }

    @NonNull
    public static ItemCargoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCargoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_cargo_list, attaching to the parent when requested, and
        // returns the binding made from its tagged root.
        return DataBindingUtil.<ItemCargoListBinding>inflate(inflater, R.layout.item_cargo_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCargoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCargoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Standalone inflation with no parent, validated by bind.
        return bind(inflater.inflate(R.layout.item_cargo_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCargoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCargoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for item_cargo_list with a RuntimeException naming the tag
        // it found.
        if (!"layout/item_cargo_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCargoListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.signUserName
        flag 2 (0x4L): null
    flag mapping end*/
}
