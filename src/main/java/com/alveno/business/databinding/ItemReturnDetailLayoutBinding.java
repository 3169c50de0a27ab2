/*
 * Binds one SaleDetailItemModel to a row holding two icon, label and value entries, each with a
 * warning label that can be hidden. For each entry it joins prefix, value and suffix into one text
 * and turns boolean flags into VISIBLE or GONE. One shared click listener sends taps on either
 * warning label to the model's onWarnClick. A LinearLayout at index 5 is shown only when
 * getEnableItem2 is true. setItem and invalidateAll only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later takes those bits and writes all views; the model is not
 * observed, so changes inside it need another setItem call.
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
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.model.viewmodel.SaleDetailItemModel;

public class ItemReturnDetailLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings resolves only tagged views, the two public warning labels
     * included.
     */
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
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * Public so callers can reach this label directly; it is taken from binding index 3.
     */
    @NonNull
    public final TextView warn1Tv;
    /**
     * Taken from binding index 8.
     */
    @NonNull
    public final TextView warn2Tv;
    // variables
    @Nullable
    private SaleDetailItemModel mItem;
    /**
     * Created on the first rebind that has a non-null item and reused afterwards; each pass only
     * points it at the current model.
     */
    private OnClickListenerImpl mItemOnWarnClickAndroidViewViewOnClickListener;
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SaleDetailItemModel value;

        public OnClickListenerImpl setValue(SaleDetailItemModel value) {
            this.value = value;
            // A null model yields no listener, so both warning labels get their click handler
            // removed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Both warning labels share this one instance, so a tap on either calls the same
            // onWarnClick, which receives the tapped view as its argument.
            this.value.onWarnClick(arg0);
        }
    }

    public ItemReturnDetailLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, so the model's own change notices never reach this
        // binding.
        super(bindingComponent, root, 0);
        // Ten views, indices 0 to 9; indices 3 and 8 go to the public warning fields and the rest
        // to private fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.warn1Tv = (TextView) bindings[3];
        this.warn1Tv.setTag(null);
        this.warn2Tv = (TextView) bindings[8];
        this.warn2Tv.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, 0x2, so the first pass sets every view, icons and
        // visibilities included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. This also clears bit 0x1, which changes nothing
                // since both bits take the same path.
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
        // Only variable id 141 is handled; other ids return false, and a wrong type fails the
        // cast.
        if (141 == variableId) {
            setItem((SaleDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SaleDetailItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1, and flags 0x2 become 0x3; either way executeBindings
            // runs its full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public SaleDetailItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a concurrent setItem raises a bit for the next
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        SaleDetailItemModel item = mItem;

        int itemIcon1 = 0;
        int itemIcon2 = 0;
        java.lang.String itemLabel1 = null;
        java.lang.String itemLabel2 = null;
        java.lang.String value1Text = null;
        java.lang.String value2Text = null;
        // These zero defaults never reach the views. Both blocks below run under the same 0x3
        // check, so the values are always recomputed before use.
        int warn1Visibility = 0;
        int warn2Visibility = 0;
        int item2Visibility = 0;
        OnClickListenerImpl warnListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemWarn1 = false;
            boolean itemWarn2 = false;
            boolean itemEnableItem2 = false;
            java.lang.String itemPrefix1 = null;
            java.lang.String itemValue1 = null;
            java.lang.String itemSuffix1 = null;
            java.lang.String itemPrefix2 = null;
            java.lang.String itemValue2 = null;
            java.lang.String itemSuffix2 = null;
            // With a null item the booleans stay false, so both warnings and the index-5 layout
            // are hidden, both icons get 0 and both labels get null.
            if (item != null) {
                itemIcon1 = item.getIcon1();
                itemLabel1 = item.getLabel1();
                itemWarn1 = item.getWarn1();
                itemPrefix1 = item.getPrefix1();
                itemValue1 = item.getValue1();
                itemSuffix1 = item.getSuffix1();
                itemEnableItem2 = item.getEnableItem2();
                itemIcon2 = item.getIcon2();
                itemLabel2 = item.getLabel2();
                itemWarn2 = item.getWarn2();
                itemPrefix2 = item.getPrefix2();
                itemValue2 = item.getValue2();
                itemSuffix2 = item.getSuffix2();
                if (mItemOnWarnClickAndroidViewViewOnClickListener == null) {
                    mItemOnWarnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                warnListener = mItemOnWarnClickAndroidViewViewOnClickListener.setValue(item);
            }
            // GONE rather than INVISIBLE, so hidden views take up no layout space.
            warn1Visibility = itemWarn1 ? View.VISIBLE : View.GONE;
            warn2Visibility = itemWarn2 ? View.VISIBLE : View.GONE;
            item2Visibility = itemEnableItem2 ? View.VISIBLE : View.GONE;
            // Uses Java string concatenation: prefix "$", value "12.50" and suffix " x2" give
            // "$12.50 x2", and any null part appears as the text "null".
            value1Text = itemPrefix1 + itemValue1 + itemSuffix1;
            value2Text = itemPrefix2 + itemValue2 + itemSuffix2;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindDrawable receives the icon int exactly as the model returns it, or 0 when there
            // is no item.
            ImageBinding.bindDrawable(this.mboundView1, itemIcon1);
            TextViewBindingAdapter.setText(this.mboundView2, itemLabel1);
            // A label set to GONE keeps its handler but receives no taps until it is shown again.
            this.warn1Tv.setOnClickListener(warnListener);
            this.warn1Tv.setVisibility(warn1Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, value1Text);
            // Shows or hides the LinearLayout at index 5 according to getEnableItem2.
            this.mboundView5.setVisibility(item2Visibility);
            ImageBinding.bindDrawable(this.mboundView6, itemIcon2);
            TextViewBindingAdapter.setText(this.mboundView7, itemLabel2);
            this.warn2Tv.setOnClickListener(warnListener);
            this.warn2Tv.setVisibility(warn2Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, value2Text);
        }
    }

    @NonNull
    public static ItemReturnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReturnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReturnDetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_return_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReturnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReturnDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_return_detail_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReturnDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReturnDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout's marker, a null tag included.
        if (!"layout/item_return_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReturnDetailLayoutBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
