/*
 * Binds a stock-in row to a StockInModel: an image, three text views and an EditText holding the
 * amount, which is bound both ways. setItem registers the model as observable slot 0, so the
 * model's own change notifications set dirty bit 0x1 through onFieldChange. executeBindings copies
 * image, name, description, style and amount into the views. Edits typed into the EditText flow
 * back through an inverse listener to setAmount on whichever item is current at that moment. The
 * static inflate and bind methods build instances from R.layout.item_stock_in after checking the
 * root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.StockInModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemStockInBinding extends ViewDataBinding {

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
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    // variables
    @Nullable
    private StockInModel mItem;
    /**
     * Runs when the EditText's text changes. It reads mItem at that time rather than capturing it,
     * so it always writes to the currently bound item.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            StockInModel item = mItem;
            // With no item bound, the typed text is dropped.
            if (item != null) {
                item.setAmount(callbackArg_0);
            }
        }
    };

    public ItemStockInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field 0, is reserved for the item.
        super(bindingComponent, root, 1);
        // Six tagged views: root, image, three texts and the EditText at index 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass also sets bit 0x2, which installs the EditText's text watcher.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setItem((StockInModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StockInModel Item) {
        // Moves the change listener from the previous item to the new one before storing it, so
        // notifications from a replaced model are no longer received.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public StockInModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StockInModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(StockInModel Item, int fieldId) {
        // Only field id 0 and the listed ids set bit 0x1 and return true to ask for a rebind.
        // Notifications for any other field are ignored.
        if (fieldId == 0 || fieldId == 8 || fieldId == 119 || fieldId == 156 || fieldId == 71 || fieldId == 251) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockInModel item = mItem;

        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemStyle = null;
        java.lang.String itemAmount = null;

        // A null item leaves all five values null, and those nulls are written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImage = item.getImage();
                itemName = item.getName();
                itemDescription = item.getDescription();
                itemStyle = item.getStyle();
                itemAmount = item.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindGoods(this.mboundView1, itemImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
            TextViewBindingAdapter.setText(this.mboundView4, itemStyle);
            // The amount is written through the same adapter as the plain texts, so changes made
            // to the model by code appear in the EditText.
            TextViewBindingAdapter.setText(this.mboundView5, itemAmount);
        }
        // Only bit 0x2 from invalidateAll installs the watcher, so it is attached once and not
        // again on every setItem. That is enough because the listener reads mItem at change time.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the layout resource being mapped to this class.
        return (ItemStockInBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_in, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and uses bind so the tag is verified.
        return bind(inflater.inflate(R.layout.item_stock_in, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not mark it as this layout's root raises a RuntimeException with
        // the actual tag.
        if (!"layout/item_stock_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockInBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
