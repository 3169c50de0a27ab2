/*
 * Binds one PersonalMonthReportModel to the views of the item_personal_month_details layout: week
 * name, formatted date, a line joining count and volume with the order and piece strings, and
 * total price and amount, each prefixed with the yuan string. setItem or setVariable installs the
 * model and registers for its property changes. onFieldChange turns each change into one bit of
 * mDirtyFlags. executeBindings copies and clears those bits and rewrites only the views whose
 * masks match. Bit 0x1 stands for the whole item and 0x80 for a full refresh, and every view mask
 * contains both bits.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.PersonalMonthReportModel;
import com.alveno.business.widget.LineTextView;

/**
 * Holds the six layout views and the current item. Views change only inside executeBindings,
 * driven by the bits in mDirtyFlags.
 */
public class ItemPersonalMonthDetailsBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no table of views found
     * only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LineTextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // item
    @Nullable
    private PersonalMonthReportModel mItem;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first pass.
     * Every access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to super reserves the observable slot that setItem uses as slot 0. mapBindings
     * returns 6 views indexed 0 to 5, and each cast must match the layout's view type.
     */
    public ItemPersonalMonthDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag from each view once it has been mapped to its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LineTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so this
                // single bit refreshes all five text views.
                mDirtyFlags = 0x80L;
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
        // item
        if (141 == variableId) {
            setItem((PersonalMonthReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PersonalMonthReportModel Item) {
        // Registers listener slot 0 on the new item in place of the previous one, so the model's
        // property changes reach onFieldChange. A null item leaves the slot empty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item causes all properties to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public PersonalMonthReportModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PersonalMonthReportModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit and returns true to request a rebind. An unknown id
     * returns false. For example, a volume change (id 289) sets 0x10. Only mask 0x99 then matches,
     * so only mboundView3 is rebuilt, and both count and volume are read again for it.
     */
    private boolean onChangeItem(PersonalMonthReportModel Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // weekName
        if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // formateDate
        if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // count
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // volume
        if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // totalPrice
        if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // amount
        if (fieldId == 8) {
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
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next
        // executeBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when item is null. Concatenation then writes the text "null"
        // where a value would go, as in the yuan string followed by "null".
        java.lang.String itemFormateDate = null;
        java.lang.String itemVolume = null;
        java.lang.String itemTotalPrice = null;
        java.lang.String javaLangStringMboundView3 = null;
        java.lang.String javaLangStringMboundView5 = null;
        com.alveno.business.model.itemmodel.PersonalMonthReportModel item = mItem;
        java.lang.String itemWeekName = null;
        java.lang.String itemAmount = null;
        java.lang.String itemCount = null;
        java.lang.String javaLangStringMboundView4 = null;

        // 0xff covers bits 0 to 7. If none of them is set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


                // Mask 0x99 joins item, count, volume and full refresh, because both values share
                // one line. For example, count "3" and volume "10" produce "3", then the order
                // string, then "10", then the piece string.
                if ((dirtyFlags & 0x99L) != 0) {

                    if (item != null) {
                        // read item.volume
                        itemVolume = item.getVolume();
                        // read item.count
                        itemCount = item.getCount();
                    }

                    // read (item.count) + order + (item.volume) + piece
                    javaLangStringMboundView3 = itemCount + mboundView3.getResources().getString(R.string.order) + itemVolume + mboundView3.getResources().getString(R.string.piece);
                }

                if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        // read item.formateDate
                        itemFormateDate = item.getFormateDate();
                    }
                }

                if ((dirtyFlags & 0x83L) != 0) {

                    if (item != null) {
                        // read item.weekName
                        itemWeekName = item.getWeekName();
                    }
                }

                // The yuan string comes first, followed by the total price. Resources are taken
                // from mboundView4 itself.
                if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.totalPrice
                        itemTotalPrice = item.getTotalPrice();
                    }

                    // read yuan + (item.totalPrice)
                    javaLangStringMboundView4 = mboundView4.getResources().getString(R.string.yuan) + itemTotalPrice;
                }

                // Builds the amount line the same way, with the yuan string first and the amount
                // after it.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.amount
                        itemAmount = item.getAmount();
                    }

                    // read yuan + (item.amount)
                    javaLangStringMboundView5 = mboundView5.getResources().getString(R.string.yuan) + itemAmount;
                }
        }
        // Each write uses the same mask as its read, so a view is touched only when its own
        // inputs, the item, or a full refresh are dirty.
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemWeekName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormateDate);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMboundView3);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringMboundView4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringMboundView5);
        }
    }
    @NonNull
    public static ItemPersonalMonthDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root may be null, and attachToRoot decides whether
        // the view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalMonthDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPersonalMonthDetailsBinding>inflate(inflater, com.alveno.business.R.layout.item_personal_month_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonalMonthDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalMonthDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then checks the root
        // tag in bind.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_personal_month_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonalMonthDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalMonthDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/item_personal_month_details_0". A view from any other
        // layout makes this throw a RuntimeException that shows the actual tag.
        if (!"layout/item_personal_month_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalMonthDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.weekName
        flag 2 (0x4L): item.formateDate
        flag 3 (0x8L): item.count
        flag 4 (0x10L): item.volume
        flag 5 (0x20L): item.totalPrice
        flag 6 (0x40L): item.amount
        flag 7 (0x80L): null
    flag mapping end*/
}
