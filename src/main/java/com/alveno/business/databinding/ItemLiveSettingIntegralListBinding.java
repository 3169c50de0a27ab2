/*
 * Binds one row of a live-setting integral list to a LiveSettingModel.ValueItem: the constructor
 * maps the inflated views, setItem stores and observes the item, and executeBindings copies its
 * index, count, amount, labels and hint into the views. Changes are kept as bits in mDirtyFlags
 * (0x1 whole item, 0x2 index, 0x4 count, 0x8 amount, 0x10 full invalidation), set under the object
 * lock by setItem, onChangeItem and invalidateAll, then taken and cleared in one step by
 * executeBindings. The two EditTexts are two-way, since edits flow back into the item through
 * InverseBindingListeners. The type label's click reaches the item's onChooseType through a cached
 * OnClickListenerImpl.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.LiveSettingModel;
import com.alveno.business.widget.StarTextiew;

public class ItemLiveSettingIntegralListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.label2, 7);
        sViewsWithIds.put(R.id.label3, 8);
    }

    @NonNull
    public final ImageView delete;
    @NonNull
    public final TextView label1;
    @NonNull
    public final StarTextiew label2;
    @NonNull
    public final StarTextiew label3;
    @NonNull
    public final StarTextiew label4;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView5;
    // item
    @Nullable
    private LiveSettingModel.ValueItem mItem;
    // item=onChooseType
    private ItemLiveSettingIntegralListBinding.OnClickListenerImpl mItemOnChooseTypeAndroidViewViewOnClickListener;
    // two-way binding for item.count
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text and stores it as the item's count; when no item is
            // bound the edit is not stored anywhere.
            String estimate = TextViewBindingAdapter.getTextString(mboundView2);
            // Copies mItem to a local so the null check and the setter call use the same reference
            // even if setItem runs in between.
            LiveSettingModel.ValueItem item = mItem;
            if (item != null) {
                item.setCount(estimate);
            }
        }
    };
    // two-way binding for item.amount
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as for count, but into the item's amount from the second EditText.
            String estimate = TextViewBindingAdapter.getTextString(mboundView5);
            LiveSettingModel.ValueItem item = mItem;
            if (item != null) {
                item.setAmount(estimate);
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;

    public ItemLiveSettingIntegralListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; setItem uses slot 0 of it for the item.
        super(bindingComponent, root, 1);
        // Collects the layout under root into 9 slots: tagged views go to their tag index (0 to 5)
        // and the ids in sViewsWithIds to 6 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[6];
        this.label1 = (TextView) bindings[1];
        this.label1.setTag(null);
        this.label2 = (StarTextiew) bindings[7];
        this.label3 = (StarTextiew) bindings[8];
        this.label4 = (StarTextiew) bindings[4];
        this.label4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Schedules the first full bind, which is also when the text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x11,
                // 0x13, 0x15, 0x19, 0x1f all include it), so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 141, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 141: item
        if (141 == variableId) {
            setItem((LiveSettingModel.ValueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LiveSettingModel.ValueItem Item) {
        // Stops observing the previous item and observes the new one in slot 0, so its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        // Bit 0x1 matches every mask, so a new item refreshes all views.
        super.requestRebind();
    }
    @Nullable
    public LiveSettingModel.ValueItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; notifications from any other slot return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LiveSettingModel.ValueItem) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field sets only its own bit, so executeBindings refreshes just the views that
     * depend on it; e.g. a count change sets 0x4, which matches 0x15 and updates mboundView2 only.
     * Unknown field ids return false.
     */
    private boolean onChangeItem(LiveSettingModel.ValueItem Item, int fieldId) {
        // 0: whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 121: item.index
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 48: item.count
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 8: item.amount
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexLabel = null;
        java.lang.String itemCount = null;
        java.lang.String itemAmountLabel = null;
        LiveSettingModel.ValueItem Item = mItem;
        java.lang.String indexPrefix = null;
        ItemLiveSettingIntegralListBinding.OnClickListenerImpl ItemOnChooseTypeAndroidViewViewOnClickListener = null;
        java.lang.String itemTypeLabel = null;
        java.lang.String itemAmount = null;
        java.lang.String itemAmountHint = null;

        // 0x1f covers every bit; all the reads below sit inside this check.
        if ((dirtyFlags & 0x1fL) != 0) {


        // Labels, hint and click listener depend only on the whole item (0x1) or full invalidation
        // (0x10); with no item they all stay null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (Item != null) {
                // read item.amountLabel
                itemAmountLabel = Item.getAmountLabel();
                // read item.typeLabel
                itemTypeLabel = Item.getTypeLabel();
                // read item.amountHint
                itemAmountHint = Item.getAmountHint();
                // read Item::onChooseType
                ItemOnChooseTypeAndroidViewViewOnClickListener = (((mItemOnChooseTypeAndroidViewViewOnClickListener == null) ? (mItemOnChooseTypeAndroidViewViewOnClickListener = new ItemLiveSettingIntegralListBinding.OnClickListenerImpl()) : mItemOnChooseTypeAndroidViewViewOnClickListener).setValue(Item));
            }
        }
        // Example: index 3 gives "第" + 3 + "档"; with no item the conditional yields null and
        // string concatenation inserts the text "null" between the two parts.
        if ((dirtyFlags & 0x13L) != 0) {


            // read ("第") + (item.index)
            indexPrefix = ("第") + (Item != null ? Item.getIndex() : null);
            // read ("第") + (item.index) + ("档")
                    indexLabel = indexPrefix + ("档");
        }
        // Count is read when the item, its count (0x4) or everything changed; it stays null with
        // no item.
        if ((dirtyFlags & 0x15L) != 0) {


                if (Item != null) {
                    // read item.count
                    itemCount = Item.getCount();
                }
        }
        // Amount uses bit 0x8 in the same way count uses 0x4.
        if ((dirtyFlags & 0x19L) != 0) {


                if (Item != null) {
                    // read item.amount
                    itemAmount = Item.getAmount();
                }
        }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.label1, indexLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.label4, itemAmountLabel);
            // With no item the listener is null, so the view is left without a click handler.
            this.mboundView3.setOnClickListener(ItemOnChooseTypeAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, itemTypeLabel);
            this.mboundView5.setHint(itemAmountHint);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on full invalidation (0x10); later item changes reuse the
            // ones already in place.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemAmount);
        }
    }

    @NonNull
    public static ItemLiveSettingIntegralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSettingIntegralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which builds this binding for the inflated
        // root.
        return (ItemLiveSettingIntegralListBinding)DataBindingUtil.<ItemLiveSettingIntegralListBinding>inflate(inflater, R.layout.item_live_setting_integral_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveSettingIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSettingIntegralListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.item_live_setting_integral_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLiveSettingIntegralListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSettingIntegralListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_live_setting_integral_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveSettingIntegralListBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LiveSettingModel.ValueItem value;

        public OnClickListenerImpl setValue(LiveSettingModel.ValueItem value) {
            this.value = value;
            // Returning null for a null item means the view gets no listener rather than one that
            // would call into a missing item.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the bound item's onChooseType.
            this.value.onChooseType(view);
        }
    }
}
