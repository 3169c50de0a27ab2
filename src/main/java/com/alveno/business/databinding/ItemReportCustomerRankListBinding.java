/*
 * Shows one CustomerRankItemModel as a drawable image, a round avatar, a name, a level and an
 * amount. setItem stores and observes the item and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. A notification from the item for field id 0 sets bit 0x1 again. executeBindings takes and
 * clears the bits under the binding's lock and reads five values from the item. It hands the two
 * images to ImageBinding and the three texts to TextViewBindingAdapter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CustomerRankItemModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.CircleImageView;

public class ItemReportCustomerRankListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private CustomerRankItemModel mItem;

    /**
     * The 1 given to super is slot 0, filled by setItem. mapBindings returns six bound views at
     * indexes 0 to 5, the third of which is a CircleImageView.
     */
    public ItemReportCustomerRankListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll runs once every view field is set, so the first pass can fill them all.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwriting rather than ORing is enough, because bit 0x2 lies inside the 0x3 mask that
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setItem, invalidateAll or item notification until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 141 is the only variable. Its value is cast, so null passes and a wrong type throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setItem((CustomerRankItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the observer from the old item to the new one before the item is
     * stored and bit 0x1 is set under the lock.
     */
    public void setItem(@Nullable CustomerRankItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public CustomerRankItemModel getItem() {
        return mItem;
    }

    /**
     * Only slot 0 exists. Notifications from it are judged by onChangeItem, and a false return
     * leaves the binding clean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CustomerRankItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * For example, a notification with field id 0 sets bit 0x1 and returns true. Id 3 returns
     * false, and no rebind follows.
     */
    private boolean onChangeItem(CustomerRankItemModel Item, int fieldId) {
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
        // Taking and zeroing the flags together keeps any bits set during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerRankItemModel item = mItem;

        // For a null item, drawable id 0 and null texts and a null avatar are still passed to the
        // views and adapters.
        int itemDrawable = 0;
        java.lang.String itemHeadimg = null;
        java.lang.String itemName = null;
        java.lang.String itemCustlevel = null;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDrawable = item.getDrawable();
                itemHeadimg = item.getHeadimg();
                itemName = item.getName();
                itemCustlevel = item.getCustlevel();
                itemAmount = item.getAmount();
            }
        }
        // No listeners are attached, so the views are only written from the item and bit 0x2 needs
        // no separate branch.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindDrawable(this.mboundView1, itemDrawable);
            ImageBinding.bindHeader(this.mboundView2, itemHeadimg);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView4, itemCustlevel);
            TextViewBindingAdapter.setText(this.mboundView5, itemAmount);
        }
    }

    @NonNull
    public static ItemReportCustomerRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCustomerRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReportCustomerRankListBinding) DataBindingUtil.inflate(inflater, R.layout.item_report_customer_rank_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportCustomerRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCustomerRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.item_report_customer_rank_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReportCustomerRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportCustomerRankListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, or is missing, throws and reports the tag found.
        if (!"layout/item_report_customer_rank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportCustomerRankListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
