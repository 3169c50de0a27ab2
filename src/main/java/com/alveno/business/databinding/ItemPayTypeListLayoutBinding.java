/*
 * Binds one ItemPayType to a row with a checkbox, a label and an editable amount, in both
 * directions. setItem stores and observes the item and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears those bits, then copies the icon, label,
 * checked state and amount into the views. On bit 0x2 it also attaches listeners that write
 * checkbox and text changes back into the item. Item notifications for field ids 0, 29 and 8 set
 * bit 0x1 again, so edits to the model lead to a rebind.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ItemPayType;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemPayTypeListLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    // variables
    @Nullable
    private ItemPayType mItem;
    /**
     * Installed by executeBindings, this pushes each checked-state change into the item. mItem is
     * read once into a local, and while no item is set the change is dropped.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView1.isChecked();
            ItemPayType item = mItem;
            if (item != null) {
                item.setChecked(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the amount field: each edit passes the EditText's current text, as a
     * string, to setAmount.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ItemPayType item = mItem;
            if (item != null) {
                item.setAmount(callbackArg_0);
            }
        }
    };

    /**
     * The 1 given to super is the single observed slot, slot 0, which setItem registers.
     * mapBindings returns the four bound views at indexes 0 to 3.
     */
    public ItemPayTypeListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll comes after every view field is set, since the rebind it requests reads
        // them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x2 drops a pending 0x1 without loss, because 0x2 also falls inside
     * the 0x3 mask that refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 141 is accepted. Its value is cast to ItemPayType, so null is allowed but a wrong
     * type throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setItem((ItemPayType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change observer from the old item to this one. The flag is set
     * under the same lock that executeBindings uses to read and clear it.
     */
    public void setItem(@Nullable ItemPayType Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public ItemPayType getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemPayType) object, fieldId);
        }
        return false;
    }

    /**
     * For example, a notification for field id 8 sets bit 0x1 and returns true. An id outside 0,
     * 29 and 8 returns false, and the views stay unchanged.
     */
    private boolean onChangeItem(ItemPayType Item, int fieldId) {
        if (fieldId == 0 || fieldId == 29 || fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step keeps any bits set during binding for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPayType item = mItem;

        // With a null item these defaults apply: icon 0, null texts and an unchecked box.
        int itemIcon = 0;
        java.lang.String itemLabel = null;
        boolean itemChecked = false;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemIcon = item.getIcon();
                itemLabel = item.getLabel();
                itemChecked = item.getChecked();
                itemAmount = item.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindButton(this.mboundView1, itemIcon);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemChecked);
            TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
            TextViewBindingAdapter.setText(this.mboundView3, itemAmount);
        }
        // After construction the flags are 0x2, so the first pass attaches the listeners. A later
        // setItem leaves only 0x1, which refreshes the values without attaching the listeners
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemPayTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPayTypeListLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_pay_type_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPayTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's layout tag before the binding is
        // built.
        return bind(inflater.inflate(R.layout.item_pay_type_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPayTypeListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayTypeListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws and reports the tag it found.
        if (!"layout/item_pay_type_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayTypeListLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
