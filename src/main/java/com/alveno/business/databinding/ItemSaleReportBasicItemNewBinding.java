/*
 * Fills one sale-report row from a SaleBasicItemModel. The first entry is an icon, a label and a
 * prefix+value+suffix text. An optional second entry has its own icon, label and text. Two warning
 * icons forward clicks to the model. setItem stores the model, registers it for change callbacks,
 * sets dirty bit 0x1 and requests a rebind, and onChangeItem sets the same bit on a whole-object
 * change. executeBindings snapshots and clears mDirtyFlags, reads each getter once and writes the
 * results to the views; bit 0x2 is the full-refresh bit from invalidateAll, which the constructor
 * calls so the first pass binds every view.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.SaleBasicItemModel;

public class ItemSaleReportBasicItemNewBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider is located by id, into slot 9; mapBindings fills the other slots from
        // view tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    public final ImageView divider;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    /**
     * warn1Tv and warn2Tv share one click listener instance, so both forward to the same model.
     */
    @NonNull
    public final ImageView warn1Tv;
    @NonNull
    public final ImageView warn2Tv;
    // variables
    @Nullable
    private SaleBasicItemModel mItem;
    // listeners
    private OnClickListenerImpl mItemOnWarnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered by setItem; any other local id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SaleBasicItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; any other property id returns false and leaves
     * mDirtyFlags untouched, so a single-property notification does not redraw the row.
     */
    private boolean onChangeItem(SaleBasicItemModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Locked because executeBindings reads and clears mDirtyFlags, and setItem and
                // invalidateAll write it, possibly from other threads.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when mItem is null: strings stay null, icons 0 and booleans false,
        // so the second entry and both warnings end up GONE.
        boolean itemWarn1 = false;
        java.lang.String workhourModelPrefix1 = null;
        boolean itemShowItem2 = false;
        boolean itemWarn2 = false;
        boolean itemShowItem2ItemWarn2 = false;
        java.lang.String workhourModelPrefix2 = null;
        SaleBasicItemModel item = mItem;
        java.lang.String workhourModelValue1 = null;
        java.lang.String workhourModelValue1WorkhourModelValue2 = null;
        java.lang.String workhourModelSuffix1 = null;
        int workhourModelIcon2 = 0;
        java.lang.String workhourModelValue4 = null;
        java.lang.String workhourModelSuffix2 = null;
        java.lang.String workhourModelPrefix3 = null;
        java.lang.String workhourModelValue2WorkhourModelValue3 = null;
        java.lang.String workhourModelPrefix1WorkhourModelValue1 = null;
        java.lang.String workhourModelPrefix2WorkhourModelValue2 = null;
        int workhourModelIcon1 = 0;
        java.lang.String workhourModelPrefix4 = null;
        android.view.View.OnClickListener itemOnWarnClickAndroidViewView = null;
        int workhourModelShowItem2RemoteViewsGONERemoteViewsVISIBLE = 0;
        int workhourModelWarn1RemoteViewsGONERemoteViewsVISIBLE = 0;
        int workhourModelWarn1ItemWarn2RemoteViewsGONERemoteViewsVISIBLE = 0;

        // Recompute only when bit 0x1 (model changed) or 0x2 (full refresh) is set; with neither,
        // no getter is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.warn_1
                    itemWarn1 = item.getWarn_1();
                    // read item.prefix_1
                    workhourModelPrefix1 = item.getPrefix_1();
                    // read item.showItem2
                    itemShowItem2 = item.getShowItem2();
                    // read item.warn_2
                    itemWarn2 = item.getWarn_2();
                    // read item.prefix_2
                    workhourModelPrefix2 = item.getPrefix_2();
                    // read item.value_1
                    workhourModelValue1 = item.getValue_1();
                    // read item.suffix_1
                    workhourModelSuffix1 = item.getSuffix_1();
                    // read item.icon2
                    workhourModelIcon2 = item.getIcon2();
                    // read item.value_2
                    workhourModelValue4 = item.getValue_2();
                    // read item.suffix_2
                    workhourModelSuffix2 = item.getSuffix_2();
                    // read item.lable_1
                    workhourModelPrefix4 = item.getLable_1();
                    // read item.icon1
                    workhourModelIcon1 = item.getIcon1();
                    // read item.lable_2
                    workhourModelPrefix3 = item.getLable_2();


                    // Created once and reused across passes; setValue only repoints it at the
                    // current model.
                    if (mItemOnWarnClickAndroidViewViewOnClickListener == null) {
                        mItemOnWarnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Inside this branch the model is non-null, so setValue returns the listener
                    // itself; with no model the local stays null and the warning icons get no
                    // click handler.
                    itemOnWarnClickAndroidViewView = mItemOnWarnClickAndroidViewViewOnClickListener.setValue(item);
                }
                // Marks in the local flag copy which way warn_1 went: 0x80 when set, 0x40 when
                // not.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemWarn1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Same marking for showItem2: 0x20 when shown, 0x10 when hidden.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowItem2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read item.warn_1 ? View.VISIBLE : View.GONE
            workhourModelWarn1RemoteViewsGONERemoteViewsVISIBLE = ((itemWarn1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.showItem2 ? View.VISIBLE : View.GONE
            workhourModelShowItem2RemoteViewsGONERemoteViewsVISIBLE = ((itemShowItem2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.showItem2) && (item.warn_2)
            itemShowItem2ItemWarn2 = (itemShowItem2) && (itemWarn2);
            // read item.prefix_1 + item.value_1
            workhourModelPrefix1WorkhourModelValue1 = workhourModelPrefix1 + workhourModelValue1;
            // read item.prefix_2 + item.value_2
            workhourModelPrefix2WorkhourModelValue2 = workhourModelPrefix2 + workhourModelValue4;
            // Marks the combined showItem2 && warn_2 result: 0x8 when both are true, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowItem2ItemWarn2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (item.showItem2) && (item.warn_2) ? View.VISIBLE : View.GONE
            workhourModelWarn1ItemWarn2RemoteViewsGONERemoteViewsVISIBLE = ((itemShowItem2ItemWarn2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.prefix_1 + item.value_1 + item.suffix_1
                workhourModelValue1WorkhourModelValue2 = (workhourModelPrefix1WorkhourModelValue1) + (workhourModelSuffix1);
                // read item.prefix_2 + item.value_2 + item.suffix_2
                workhourModelValue2WorkhourModelValue3 = (workhourModelPrefix2WorkhourModelValue2) + (workhourModelSuffix2);

        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // imageView10, textView32 and textView33 make up the second entry and share
            // showItem2's visibility, while imageView9 and textView28 are never hidden here.
            com.alveno.business.model.viewmodel.ImageBinding.bindDrawable(this.imageView10, workhourModelIcon2);
            this.imageView10.setVisibility(workhourModelShowItem2RemoteViewsGONERemoteViewsVISIBLE);
            com.alveno.business.model.viewmodel.ImageBinding.bindDrawable(this.imageView9, workhourModelIcon1);
            // textView28 shows lable_1 and textView32 shows lable_2 as given, with no prefix or
            // suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, workhourModelPrefix4);
            // Text is prefix_1 + value_1 + suffix_1, e.g. "Total: " + "120" + " pcs" gives "Total:
            // 120 pcs"; Java concatenation renders a null part as "null", so with no model the
            // text is "nullnullnull".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, workhourModelValue1WorkhourModelValue2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, workhourModelPrefix3);
            this.textView32.setVisibility(workhourModelShowItem2RemoteViewsGONERemoteViewsVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, workhourModelValue2WorkhourModelValue3);
            this.textView33.setVisibility(workhourModelShowItem2RemoteViewsGONERemoteViewsVISIBLE);
            // A tap on either warning icon calls onWarnClick on the model with the tapped view.
            this.warn1Tv.setOnClickListener(itemOnWarnClickAndroidViewView);
            this.warn1Tv.setVisibility(workhourModelWarn1RemoteViewsGONERemoteViewsVISIBLE);
            this.warn2Tv.setOnClickListener(itemOnWarnClickAndroidViewView);
            // warn2Tv needs both flags: showItem2=true with warn_2=false gives GONE, and
            // warn_2=true with showItem2=false also gives GONE.
            this.warn2Tv.setVisibility(workhourModelWarn1ItemWarn2RemoteViewsGONERemoteViewsVISIBLE);
        }
    }

    /**
     * Holds the model that clicks are forwarded to; setValue(null) returns null, so a view without
     * a model is given no listener and onClick is never reached with a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.SaleBasicItemModel value;
        public OnClickListenerImpl setValue(com.alveno.business.model.itemmodel.SaleBasicItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view){ 
            this.value.onWarnClick(view);
        }
    }
    @NonNull
    public static ItemSaleReportBasicItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleReportBasicItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and create the binding
        // with the chosen component.
        return android.databinding.DataBindingUtil.<ItemSaleReportBasicItemNewBinding>inflate(inflater, com.alveno.business.R.layout.item_sale_report_basic_item_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleReportBasicItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleReportBasicItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check and binding
        // through bind.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_sale_report_basic_item_new, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSaleReportBasicItemNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public SaleBasicItemModel getItem() {
        return mItem;
    }

    /**
     * Registration comes first so callbacks from the new model arrive as local field 0; the dirty
     * bit and requestRebind then schedule executeBindings, and passing null resets the views to
     * the defaults on that pass.
     */
    public void setItem(@Nullable SaleBasicItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 141 is the id of the "item" variable
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.SaleBasicItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 check and recomputes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value that lasts until the
        // constructor calls invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ItemSaleReportBasicItemNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        Object objTag = view.getTag();
        // The root must carry exactly this layout tag; any other tag, or none, throws
        // RuntimeException naming the tag found.
        if (!"layout/item_sale_report_basic_item_new_0".equals(objTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + objTag);
        }
        return new ItemSaleReportBasicItemNewBinding(bindingComponent, view);
    }


    public ItemSaleReportBasicItemNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the model; mapBindings then fills 10 slots: 0 root, 1
        // imageView9, 2 textView28, 3 textView31, 4 warn1Tv, 5 imageView10, 6 textView32, 7
        // textView33, 8 warn2Tv and 9 divider, and each tag-found view then has its tag cleared.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider = (android.widget.ImageView) bindings[9];
        this.imageView10 = (android.widget.ImageView) bindings[5];
        this.imageView10.setTag(null);
        this.imageView9 = (android.widget.ImageView) bindings[1];
        this.imageView9.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView28 = (android.widget.TextView) bindings[2];
        this.textView28.setTag(null);
        this.textView31 = (android.widget.TextView) bindings[3];
        this.textView31.setTag(null);
        this.textView32 = (android.widget.TextView) bindings[6];
        this.textView32.setTag(null);
        this.textView33 = (android.widget.TextView) bindings[7];
        this.textView33.setTag(null);
        this.warn1Tv = (android.widget.ImageView) bindings[4];
        this.warn1Tv.setTag(null);
        this.warn2Tv = (android.widget.ImageView) bindings[8];
        this.warn2Tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
