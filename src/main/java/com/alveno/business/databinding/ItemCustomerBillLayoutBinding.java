/*
 * Binds one CustomerBillItem to a row of seven views: an image, four text views and a trailing
 * text view that is shown and clickable only for store items. Callers create the binding through
 * inflate or bind, then pass the item with setItem or setVariable. That marks the dirty flags and
 * schedules a rebind, and executeBindings later copies the item's values into the views. The item
 * is registered as an observable at local field 0, so a whole-object change notification from it
 * also marks the binding dirty. The dirty flags are the only state shared between the setters and
 * the binding pass, and they are guarded by locking on the binding.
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

public class ItemCustomerBillLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookups are null because the layout has no included layouts and no views bound only by
     * id, so mapBindings relies on the binding tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows item.amount, and its text color is also switched by item.textRed.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The print control: visible only when item.isStore() is true, and its click listener calls
     * item.print.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.alveno.business.model.bean.CustomerBillItem mItem;
    // listeners
    private OnClickListenerImpl mItemPrintAndroidViewViewOnClickListener;

    public ItemCustomerBillLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setItem fills as local field id 0 with the
        // item.
        super(bindingComponent, root, 1);
        // Collects the layout's 7 bound views, indexes 0 to 6, into the array that is cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Sets the invalidate flag so the first binding pass fills every view even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with flag 1 only, and
                // executeBindings treats flag 1 like an item change because it tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether set by setItem, onChangeItem or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the variable id that setItem also passes to notifyPropertyChanged. Other ids
        // return false, which tells the caller the variable is not part of this layout. An object
        // of the wrong type for id 141 throws ClassCastException.
        if (141 == variableId) {
            setItem((com.alveno.business.model.bean.CustomerBillItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.bean.CustomerBillItem Item) {
        // Registers the new item at local field 0 before storing it, replacing the previous item's
        // registration so that later notifications come from this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 141 changed, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.CustomerBillItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it holds the item, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.bean.CustomerBillItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alveno.business.model.bean.CustomerBillItem Item, int fieldId) {
        // fieldId 0 is the id reported when the whole observable changes. Notifications for single
        // properties return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem that arrives during this pass
        // sets fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.bean.CustomerBillItem item = mItem;
        java.lang.String itemAmount = null;
        java.lang.String itemBelongstore = null;
        java.lang.String itemContentText = null;
        java.lang.String itemCreatedate = null;
        int itemIconRes = 0;
        boolean itemIsStore = false;
        int itemIsStoreFmt1 = 0;
        android.view.View.OnClickListener itemPrintAndroidViewViewOnClickListener = null;
        boolean itemTextRed = false;
        int itemTextRedFmt0 = 0;

        // Mask 0x3 covers both the item flag and the invalidate flag, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null texts, icon resource 0,
                // textRed false, isStore false and a null listener. That clears the texts, picks
                // color_22, hides mboundView6 and removes its click listener.
                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.contentText
                    itemContentText = item.getContentText();
                    // read item.createdate
                    itemCreatedate = item.getCreatedate();
                    // read item.belongstore
                    itemBelongstore = item.getBelongstore();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.textRed
                    itemTextRed = item.getTextRed();
                    // read item.isStore
                    itemIsStore = item.isStore();
                    // read item::print
                    itemPrintAndroidViewViewOnClickListener = (((mItemPrintAndroidViewViewOnClickListener == null) ? (mItemPrintAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemPrintAndroidViewViewOnClickListener).setValue(item));
                }

                // Example: textRed true resolves color_F53434 through mboundView5's resources, and
                // false resolves color_22. The resulting int is applied with setTextColor below.
                itemTextRedFmt0 = (itemTextRed) ? (getColorFromResource(this.mboundView5, R.color.color_F53434)) : (getColorFromResource(this.mboundView5, R.color.color_22));

                // isStore true gives VISIBLE. false gives GONE, so the print view takes no space
                // in the row.
                itemIsStoreFmt1 = (itemIsStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.alveno.business.model.viewmodel.ImageBinding.bindDrawable(this.mboundView1, itemIconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreatedate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBelongstore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAmount);
            this.mboundView5.setTextColor(itemTextRedFmt0);
            this.mboundView6.setVisibility(itemIsStoreFmt1);
            // A single OnClickListenerImpl is reused across rebinds and retargeted to the current
            // item by setValue.
            this.mboundView6.setOnClickListener(itemPrintAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that receives the click, replaced on each rebind.
         */
        private com.alveno.business.model.bean.CustomerBillItem value;
        public OnClickListenerImpl setValue(com.alveno.business.model.bean.CustomerBillItem value) {
            this.value = value;
            // Returns null for a null value, so the view gets no listener rather than one that
            // would call print on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to item.print.
            this.value.print(arg0);
        }
    }
    @NonNull
    public static ItemCustomerBillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerBillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds this binding for it.
        return DataBindingUtil.<ItemCustomerBillLayoutBinding>inflate(inflater, R.layout.item_customer_bill_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerBillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.item_customer_bill_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerBillLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerBillLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker. Binding any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_customer_bill_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerBillLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
