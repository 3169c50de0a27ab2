/*
 * Binds one customer row to a CustomerModel, showing name, age, avatar, sex icon, level and phone,
 * and sending clicks on the last image to the model's onMoreClick. setItem observes the item in
 * slot 0 and sets dirty bit 0x1, and invalidateAll sets 0x2; executeBindings takes and clears the
 * bits under the lock. Only the whole item is tracked, so whenever either bit is set every view is
 * refreshed together. The click handler is a cached OnClickListenerImpl whose target item is
 * replaced on each bind.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CustomerModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.CircleImageView;

public class ItemMainCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView age;
    @NonNull
    public final TextView customerName;
    @NonNull
    public final ImageView customerSex;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    // item
    @Nullable
    private CustomerModel mItem;
    // item=onMoreClick
    private ItemMainCustomerBinding.OnClickListenerImpl mItemOnMoreClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemMainCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 8 tagged views into slots 0 to 7, which the casts below read by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.age = (TextView) bindings[3];
        this.age.setTag(null);
        this.customerName = (TextView) bindings[2];
        this.customerName.setTag(null);
        this.customerSex = (ImageView) bindings[4];
        this.customerSex.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x2L;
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
        // Any id other than 141 returns false, so callers learn this layout has no such variable.
        boolean variableSet = true;
        // 141: item
        if (141 == variableId) {
            setItem((CustomerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CustomerModel Item) {
        // Moves observation from the old item to the new one in slot 0, so notifications from it
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public CustomerModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CustomerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole item) is handled; a notification for a single property returns
     * false and leaves the views as they are until the whole item or setItem changes.
     */
    private boolean onChangeItem(CustomerModel Item, int fieldId) {
        // 0: whole item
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes during the bind set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemCustlevel = null;
        CustomerModel Item = mItem;
        java.lang.String itemHeadimg = null;
        // Defaults to false, so with no item the girl icon is chosen below.
        boolean itemSex = false;
        java.lang.String item = null;
        Drawable draweCustomerSexAndroidandroidDraweeIcongirlCustomerSexAndroidandroidDraweeIconboy = null;
        java.lang.String itemPhoneCust = null;
        ItemMainCustomerBinding.OnClickListenerImpl ItemOnMoreClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no item every text and the avatar path stay null and the click listener
                // stays null.
                if (Item != null) {
                    // read item.age
                    item = Item.getAge();
                    // read item.headimg
                    itemHeadimg = Item.getHeadimg();
                    // read Item::onMoreClick
                    ItemOnMoreClickAndroidViewViewOnClickListener = (((mItemOnMoreClickAndroidViewViewOnClickListener == null) ? (mItemOnMoreClickAndroidViewViewOnClickListener = new ItemMainCustomerBinding.OnClickListenerImpl()) : mItemOnMoreClickAndroidViewViewOnClickListener).setValue(Item));
                    // read item.phone_cust
                    itemPhoneCust = Item.getPhone_cust();
                    // read item.sex
                    itemSex = Item.getSex();
                    // read item.custlevel
                    itemCustlevel = Item.getCustlevel();
                    // read item.name
                    itemName = Item.getName();
                }


                // read item.sex ? @drawable/icon_boy : @drawable/icon_girl
                draweCustomerSexAndroidandroidDraweeIcongirlCustomerSexAndroidandroidDraweeIconboy = itemSex ? getDrawableFromResource(customerSex, R.drawable.icon_boy) : getDrawableFromResource(customerSex, R.drawable.icon_girl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.age, item);
            TextViewBindingAdapter.setText(this.customerName, itemName);
            ImageViewBindingAdapter.setImageDrawable(this.customerSex, draweCustomerSexAndroidandroidDraweeIcongirlCustomerSexAndroidandroidDraweeIconboy);
            // The avatar goes through the app's own ImageBinding.bindHeader with the headimg
            // string, which may be null.
            ImageBinding.bindHeader(this.mboundView1, itemHeadimg);
            TextViewBindingAdapter.setText(this.mboundView5, itemCustlevel);
            TextViewBindingAdapter.setText(this.mboundView6, itemPhoneCust);
            // A null listener here, from a missing item, leaves the image without a click handler.
            this.mboundView7.setOnClickListener(ItemOnMoreClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ItemMainCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated root.
        return (ItemMainCustomerBinding)DataBindingUtil.<ItemMainCustomerBinding>inflate(inflater, R.layout.item_main_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.item_main_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing with the tag it
        // found.
        if (!"layout/item_main_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainCustomerBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CustomerModel value;

        public OnClickListenerImpl setValue(CustomerModel value) {
            this.value = value;
            // Null for a null item, so the view gets no listener instead of one calling into a
            // missing customer.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to the bound customer's onMoreClick.
            this.value.onMoreClick(view);
        }
    }
}
