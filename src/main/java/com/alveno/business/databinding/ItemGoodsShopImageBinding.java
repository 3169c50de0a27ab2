/*
 * Binds one EditGoodsImageShopModel to an editable image row: an image, a description EditText,
 * and two text views that act as replace and delete buttons. Data flows both ways. executeBindings
 * pushes the full path, description and edit flag into the views. An InverseBindingListener copies
 * typed text back into the model's describe property. Two cached click listeners forward taps to
 * the model's replace and delete methods. setItem registers the model on slot 0 and sets bit 0x1,
 * as do four of its property notifications. invalidateAll sets bit 0x2, which alone also attaches
 * the text watcher.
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
import com.alveno.business.model.itemmodel.EditGoodsImageShopModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemGoodsShopImageBinding extends ViewDataBinding {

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
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private EditGoodsImageShopModel mItem;
    /**
     * Created on first use in executeBindings and then reused. Each pass only calls setValue with
     * the current model, so no new listener object is made per rebind.
     */
    private OnClickListenerImpl mItemReplaceAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItemDeleteAndroidViewViewOnClickListener;
    // item.describe written back from the EditText
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and writes it into whatever model is
            // bound at that moment. When no model is set, the typed text is simply not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            EditGoodsImageShopModel item = mItem;
            if (item != null) {
                item.setDescribe(callbackArg_0);
            }
        }
    };
    /**
     * Click bridge to the model's replace method, holding the model set by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EditGoodsImageShopModel value;

        public OnClickListenerImpl setValue(EditGoodsImageShopModel value) {
            this.value = value;
            // Returns null for a null model, so the view receives a null listener rather than one
            // that would call a method on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's replace method.
            this.value.replace(arg0);
        }
    }
    /**
     * The same bridge as above, forwarding taps to the model's delete method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EditGoodsImageShopModel value;

        public OnClickListenerImpl1 setValue(EditGoodsImageShopModel value) {
            this.value = value;
            // A null model yields a null listener, clearing any click handler on the delete view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.delete(arg0);
        }
    }

    public ItemGoodsShopImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The super call's 1 reserves slot 0 for the model.
        super(bindingComponent, root, 1);
        // Five slots are filled by bound-index tag: the row, the image, the EditText and the two
        // button text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the views and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x2 passes both the 0x3 mask and the watcher check,
                // so a dropped 0x1 costs nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, up to the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 141 maps to setItem. A value of any other type throws ClassCastException, and
        // any other id returns false.
        if (141 == variableId) {
            setItem((EditGoodsImageShopModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable EditGoodsImageShopModel Item) {
        // Moves the slot-0 observer to this model. The watcher and click listeners pick the model
        // up on the next pass or at the time of the change.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public EditGoodsImageShopModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((EditGoodsImageShopModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(EditGoodsImageShopModel Item, int fieldId) {
        // Id 0 plus three per-property ids mark the row dirty. Any other property notification
        // returns false and does not redraw.
        if (fieldId == 0 || fieldId == 96 || fieldId == 70 || fieldId == 78) {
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
            // The flags are taken and cleared under the lock. Changes after this point set a new
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditGoodsImageShopModel item = mItem;

        java.lang.String itemFullPath = null;
        java.lang.String itemDescribe = null;
        boolean itemEdit = false;
        int editVisibility = 0;
        OnClickListenerImpl replaceListener = null;
        OnClickListenerImpl1 deleteListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemFullPath = item.getFullPath();
                itemDescribe = item.getDescribe();
                itemEdit = item.getEdit();
                // Lazily creates the replace listener once and then rebinds it to the current
                // model through setValue.
                replaceListener = (mItemReplaceAndroidViewViewOnClickListener == null
                        ? (mItemReplaceAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mItemReplaceAndroidViewViewOnClickListener).setValue(item);
                deleteListener = (mItemDeleteAndroidViewViewOnClickListener == null
                        ? (mItemDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mItemDeleteAndroidViewViewOnClickListener).setValue(item);
            }
            // Both buttons are GONE unless the edit flag is true. A null model leaves the flag
            // false, so it hides them too.
            editVisibility = itemEdit ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindGoods(this.mboundView1, itemFullPath);
            TextViewBindingAdapter.setText(this.mboundView2, itemDescribe);
            // The description field is editable only while the edit flag is true.
            this.mboundView2.setEnabled(itemEdit);
            this.mboundView3.setOnClickListener(replaceListener);
            this.mboundView3.setVisibility(editVisibility);
            this.mboundView4.setOnClickListener(deleteListener);
            this.mboundView4.setVisibility(editVisibility);
        }
        // Only bit 0x2 attaches the watcher. A bare setItem (0x1) skips this, which is enough
        // because the watcher reads mItem at change time rather than holding a model.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemGoodsShopImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsShopImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root so its layout params apply. The cast relies on DataBindingUtil
        // mapping item_goods_shop_image to this class.
        return (ItemGoodsShopImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_goods_shop_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsShopImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsShopImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_goods_shop_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsShopImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsShopImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_goods_shop_image_0". Any other tag, or none,
        // throws RuntimeException.
        if (!"layout/item_goods_shop_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsShopImageBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
