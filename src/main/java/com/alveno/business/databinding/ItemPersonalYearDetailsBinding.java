/*
 * Binds one PersonalYearReportModel to a row of six views: a date text, two texts that start with
 * the yuan string, a count-and-volume text, and a CircleProgress with a matching percent label.
 * Setting an item, or a property change on it, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the getters they cover and pushes
 * the results into the views. Every flag access is under the instance lock, so listener updates
 * and the binding pass do not lose bits. The static inflate and bind methods build an instance
 * from the item_personal_year_details layout.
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
import com.alveno.business.model.itemmodel.PersonalYearReportModel;
import com.alveno.business.widget.CircleProgress;
import com.alveno.business.widget.LineTextView;

public class ItemPersonalYearDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LineTextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final CircleProgress mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * The model currently shown. It may be null; the getters are then skipped and each derived
     * local keeps its default, such as zero for completion.
     */
    @Nullable
    private PersonalYearReportModel mItem;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor calls
     * invalidateAll, which narrows it to the invalidate-all bit 0x80. Bits are cleared only in
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.date
        flag 2 (0x4L): item.amount
        flag 3 (0x8L): item.totalPrice
        flags 4-5 (0x10L, 0x20L): item.count and item.volume
        flag 6 (0x40L): item.completion
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    public ItemPersonalYearDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, used as local field id 0 for the item
        // in setItem and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the seven views of the layout into an array, in the index order the assignments
        // below read them; the casts rely on the layout's view types matching these fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LineTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CircleProgress) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is enough because 0x80 is part
                // of every mask in executeBindings, so all views are still refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setItem
            // call or recognised item property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable id routed to setItem is accepted; any other id returns false,
        // telling the caller this layout has no such variable.
        if (141 == variableId) {
            setItem((PersonalYearReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PersonalYearReportModel Item) {
        // Moves the property-change listener from the old item to the new one under local field id
        // 0, so only the current item's changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings, so a new item rebinds all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public PersonalYearReportModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PersonalYearReportModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to the flag bit listed in the mapping above, so only the views
     * reading that property are refreshed; id 0 means the whole item changed. An unknown id
     * returns false and triggers no rebind.
     */
    private boolean onChangeItem(PersonalYearReportModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalYearReportModel item = mItem;
        int itemCompletion = 0;
        java.lang.String itemTotalPrice = null;
        java.lang.String itemDate = null;
        java.lang.String itemAmount = null;
        java.lang.String itemVolume = null;
        java.lang.String itemCount = null;
        java.lang.String stringFormatJavaLangStringYuanItemAmount = null;
        java.lang.String itemCountStringFormatJavaLangStringOrderItemVolumeStringFormatJavaLangStringPiece = null;
        java.lang.String stringFormatJavaLangStringYuanItemTotalPrice = null;
        java.lang.String stringFormatJavaLangStringDDDDItemCompletion = null;

        // 0xff covers all eight flags; each mask below combines the invalidate-all bit, the item
        // bit and the property bits one view depends on.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xb1 is 0x80 + 0x20 volume + 0x10 count + 0x01 item, so a change to either count or
            // volume rebuilds the whole combined text.
            if ((dirtyFlags & 0xb1L) != 0) {
                    if (item != null) {
                        itemVolume = item.getVolume();
                        itemCount = item.getCount();
                    }
                    // count + order label + volume + piece label
                    itemCountStringFormatJavaLangStringOrderItemVolumeStringFormatJavaLangStringPiece = itemCount + mboundView4.getResources().getString(R.string.order);
                    // Plain concatenation, for example count "12" and volume "30" give "12", the
                    // order string, "30", then the piece string.
                    itemCountStringFormatJavaLangStringOrderItemVolumeStringFormatJavaLangStringPiece = itemCountStringFormatJavaLangStringOrderItemVolumeStringFormatJavaLangStringPiece + itemVolume;
                    itemCountStringFormatJavaLangStringOrderItemVolumeStringFormatJavaLangStringPiece = itemCountStringFormatJavaLangStringOrderItemVolumeStringFormatJavaLangStringPiece + mboundView4.getResources().getString(R.string.piece);
            }

            if ((dirtyFlags & 0x83L) != 0) {

                    if (item != null) {
                        itemDate = item.getDate();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        itemTotalPrice = item.getTotalPrice();
                    }
                    stringFormatJavaLangStringYuanItemTotalPrice = mboundView3.getResources().getString(R.string.yuan);
                    // The yuan string goes before the value, for example a total price of "1500"
                    // is shown as the yuan string followed by "1500".
                    stringFormatJavaLangStringYuanItemTotalPrice = stringFormatJavaLangStringYuanItemTotalPrice + itemTotalPrice;
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        itemAmount = item.getAmount();
                    }
                    stringFormatJavaLangStringYuanItemAmount = mboundView2.getResources().getString(R.string.yuan);
                    stringFormatJavaLangStringYuanItemAmount = stringFormatJavaLangStringYuanItemAmount + itemAmount;
            }
            // 0xc1 is 0x80 + 0x40 completion + 0x01 item. One int feeds both the ring and its
            // label: 75 gives setCircleProgress(75) and "75%", and a null item leaves both at 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        itemCompletion = item.getCompletion();
                    }
                    stringFormatJavaLangStringDDDDItemCompletion = (itemCompletion) + "%";
            }
        }
        // These view updates repeat the masks of the blocks above, so each view is written only
        // when a value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDate);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringFormatJavaLangStringYuanItemAmount);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringFormatJavaLangStringYuanItemTotalPrice);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemCountStringFormatJavaLangStringOrderItemVolumeStringFormatJavaLangStringPiece);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setCircleProgress(itemCompletion);
            TextViewBindingAdapter.setText(this.mboundView6, stringFormatJavaLangStringDDDDItemCompletion);
        }
    }
    @NonNull
    public static ItemPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return (ItemPersonalYearDetailsBinding)DataBindingUtil.<ItemPersonalYearDetailsBinding>inflate(inflater, R.layout.item_personal_year_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalYearDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.item_personal_year_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonalYearDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalYearDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must be exactly this layout's tag; a view from any other layout fails
        // here with a RuntimeException.
        if (!"layout/item_personal_year_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalYearDetailsBinding(bindingComponent, view);
    }
}
