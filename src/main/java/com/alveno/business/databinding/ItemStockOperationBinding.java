/*
 * Binds one stock row with an editable count. It shows a size text and a count text with a fixed
 * label in front, and an EditText whose edits are written back into the bound
 * StockSearchModel.Stock. setItem stores and observes the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings later reads and clears those bits and pushes values
 * into the views. Item notifications come in through onFieldChange and set 0x1 again, while the
 * text watcher attached on the first full pass copies user input back through setOperationCount.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.StockSearchModel;

public class ItemStockOperationBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    // variables
    @Nullable
    private StockSearchModel.Stock mItem;
    /**
     * Reverse half of the two-way binding: on each text change it reads the EditText's current
     * string and passes it to the bound item. If no item is set, the input is dropped and stays
     * only in the view.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            StockSearchModel.Stock item = mItem;
            if (item != null) {
                item.setOperationCount(callbackArg_0);
            }
        }
    };

    /**
     * The 1 passed to super is the number of observed objects; slot 0 is the item registered in
     * setItem.
     */
    public ItemStockOperationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the four bound views into an array indexed by binding position, 0 for the root
        // through 3 for the EditText. No id map is needed because every view here has a binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the views from the still-null item and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits; 0x2 is the only bit that
                // makes executeBindings attach the text watcher.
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
        boolean variableSet = true;
        // 141 is the only variable id accepted; any other id returns false and changes nothing. A
        // value of the wrong type for 141 fails with a ClassCastException in the cast.
        if (141 == variableId) {
            setItem((StockSearchModel.Stock) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StockSearchModel.Stock Item) {
        // Replaces whatever was registered in slot 0, so change events from the new item reach
        // onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public StockSearchModel.Stock getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StockSearchModel.Stock) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(StockSearchModel.Stock Item, int fieldId) {
        // Field id 0 (all properties) and field id 167 mark the item dirty. Any other field
        // returns false, so no rebind is requested for it.
        if (fieldId == 0 || fieldId == 167) {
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
        // Flags are copied and cleared under the same lock the setters use, so a change arriving
        // during the update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockSearchModel.Stock item = mItem;

        java.lang.String itemSize = null;
        java.lang.String countText = null;
        java.lang.String itemOperationCount = null;

        // Either bit refreshes all three texts. A null item leaves size and operation count null
        // and the count 0, so the label is followed by 0; an item with count 25 gives the label
        // followed by 25.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemCount = 0;
            if (item != null) {
                itemSize = item.getSize();
                itemCount = item.getCount();
                itemOperationCount = item.getOperationCount();
            }
            countText = "\u5e93\u5b58\uff1a" + itemCount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemSize);
            TextViewBindingAdapter.setText(this.mboundView2, countText);
            TextViewBindingAdapter.setText(this.mboundView3, itemOperationCount);
        }
        // Only a full invalidation attaches the watcher. After setItem the flags are 0x1, and 0x1
        // & 0x2 is 0, but the watcher already attached keeps working because it reads mItem on
        // every change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemStockOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStockOperationBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root gets no layout parameters from a
        // parent.
        return bind(inflater.inflate(R.layout.item_stock_operation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from another layout, or one with no
        // tag, fails with a RuntimeException naming the tag found.
        if (!"layout/item_stock_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockOperationBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
