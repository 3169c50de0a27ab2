/*
 * Binds one ItemCommissionFlow to a commission-flow list row: five text views are filled from the
 * model's getters, while the header image view is only located and never written. setItem and
 * whole-object change notices set dirty bits and request a rebind. executeBindings clears those
 * bits under the lock, and any pending bit rewrites all five texts at once. The inflate and bind
 * factories lead to the constructor, which schedules the first full bind.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.ItemCommissionFlow;
import com.alveno.business.widget.CircleImageView;

public class ItemCommissionFlowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps head_img to binding index 6, so mapBindings finds the header image by its id although
     * no binding expression uses it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_img, 6);
    }
    // views
    @NonNull
    public final TextView count;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView status;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ItemCommissionFlow mItem;
    /**
     * Pending-work bits: 0x1 item replaced or wholly changed, 0x2 full invalidation; -1 until the
     * constructor's invalidateAll sets 0x2, and only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemCommissionFlowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, filled with the item by updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Seven entries: the root at 0, five bound text views at 1 to 5, and head_img at 6 from
        // the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.count = (TextView) bindings[5];
        this.count.setTag(null);
        this.headImg = (CircleImageView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.phone = (TextView) bindings[3];
        this.phone.setTag(null);
        this.status = (TextView) bindings[4];
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone already matches the single 0x3 mask in executeBindings, so every text
                // is rewritten.
                mDirtyFlags = 0x2L;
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
        // Only variable id 141 is accepted; any other id returns false, and a value that is not an
        // ItemCommissionFlow fails the cast with ClassCastException.
        boolean variableSet = true;
            // 141: item variable id
            if (141 == variableId) {
                setItem((ItemCommissionFlow) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable ItemCommissionFlow Item) {
        // Moves the change listener from the previous item to this one, so its notices arrive in
        // onFieldChange under slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public ItemCommissionFlow getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item, is the only observed object; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemCommissionFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 (whole object) is handled; a notice for a single named property returns
     * false and leaves the row as it is, so the texts change only after a whole-object notice or a
     * new setItem.
     */
    private boolean onChangeItem(ItemCommissionFlow Item, int fieldId) {
        // 0: whole object changed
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
        // Takes and clears the bits in one locked step, so a change during the update sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCommissionFlow Item = mItem;
        java.lang.String customerLevel = null;
        java.lang.String customerName = null;
        java.lang.String itemCommissionAmount = null;
        java.lang.String typeName = null;
        java.lang.String typeNamecustomerPhone = null;

        // Any pending bit reads all five getters; a null item leaves every text null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Item != null) {
                    // read item.Commission_amount
                    itemCommissionAmount = Item.getCommission_amount();
                    // read item.Customer_phone
                    typeNamecustomerPhone = Item.getCustomer_phone();
                    // read item.Customer_name
                    customerName = Item.getCustomer_name();
                    // read item.Customer_level
                    customerLevel = Item.getCustomer_level();
                    // read item.TypeName
                    typeName = Item.getTypeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.count, itemCommissionAmount);
            // The customer level goes into an unnamed private view, which callers cannot reach
            // through a public field.
            TextViewBindingAdapter.setText(this.mboundView1, customerLevel);
            TextViewBindingAdapter.setText(this.name, customerName);
            // The phone is shown as returned by getCustomer_phone, with no label added.
            TextViewBindingAdapter.setText(this.phone, typeNamecustomerPhone);
            TextViewBindingAdapter.setText(this.status, typeName);
        }
    }
    @NonNull
    public static ItemCommissionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_commission_flow, attaching it to root only when
        // attachToRoot is true, and returns its binding.
        return (ItemCommissionFlowBinding)DataBindingUtil.<ItemCommissionFlowBinding>inflate(inflater, R.layout.item_commission_flow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommissionFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached and gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.item_commission_flow, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommissionFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's root tag, throwing a
        // RuntimeException that names the tag found.
        if (!"layout/item_commission_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommissionFlowBinding(bindingComponent, view);
    }
}
