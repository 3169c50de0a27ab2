/*
 * Binds one CustomerModel to a customer-choice list row: nine views are found by index when the
 * root is bound, then filled in executeBindings from the model's getters. setItem and change
 * notices from the item only record bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and uses them to pick which views to refresh. A
 * checked-only change refreshes just the selection icon, while a new item or full invalidation
 * refreshes every view. The static inflate and bind methods all end in the constructor, which
 * forces a first full bind.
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
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CustomerModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.CircleImageView;

public class ItemChooseCustomerLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view used here is reached through its binding index in the constructor,
     * not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final TextView textView3;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView wechatTv;
    @NonNull
    private final ImageView selectIv;
    /**
     * Current row model; null is allowed, leaving the texts and header image bound to null and
     * both icons on their false branch.
     */
    @Nullable
    private CustomerModel mItem;
    /**
     * Pending-work bits: 0x1 item replaced or reported wholly changed, 0x2 checked changed, 0x4
     * full invalidation. Starts at -1 (every bit) until the constructor's invalidateAll narrows it
     * to 0x4, and is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ItemChooseCustomerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Returns nine views indexed by binding position; index 0 is the root ConstraintLayout,
        // and the casts below rely on these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ageText = (TextView) bindings[3];
        this.ageText.setTag(null);
        this.headImg = (CircleImageView) bindings[1];
        this.headImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wechatTv = (TextView) bindings[7];
        this.wechatTv.setTag(null);
        this.selectIv = (ImageView) bindings[8];
        this.selectIv.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        this.phoneTv = (TextView) bindings[6];
        this.phoneTv.setTag(null);
        this.sexIv = (ImageView) bindings[4];
        this.sexIv.setTag(null);
        this.textView3 = (TextView) bindings[5];
        this.textView3.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the initially null item to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone is matched by both masks in
                // executeBindings and so refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 141 is accepted; any other id returns false and changes nothing, and a
        // non-CustomerModel value for 141 fails the cast with ClassCastException.
        boolean variableSet = true;
            // 141: item variable id
            if (141 == variableId) {
                setItem((CustomerModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable CustomerModel Item) {
        // Moves the change listener from the previous item to this one in slot 0, so its later
        // notices arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh every view, not only the selection icon.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable changed.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public CustomerModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CustomerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's property id to dirty bits: 0 (whole object) gives 0x1 and 29 gives 0x2. Any
     * other id returns false and triggers no rebind, so a property change only shows here if it
     * arrives as one of these two ids.
     */
    private boolean onChangeItem(CustomerModel Item, int fieldId) {
        // 0: whole object changed, 29: checked changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemPhone_cust = null;
        java.lang.String javaLangStringItemAgeInt = null;
        // Reads mItem once so every view in this pass comes from the same object.
        CustomerModel Item = mItem;
        java.lang.String javaLangStringItemHeadimg = null;
        boolean itemCheckedBoolean = false;
        boolean itemSexBoolean0 = false;
        java.lang.String stringValuePhonestringItemPhone_cust = null;
        java.lang.String javaLangStringItemWechat = null;
        Drawable ImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_customer_selectedImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_customer_not_selected = null;
        java.lang.String javaLangStringItemCustlevel = null;
        java.lang.String javaLangStringItemName = null;
        Drawable sexBooleanImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_girlImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_boy = null;
        java.lang.String stringValueWechatstringItemWechat = null;

        // 0x7 covers every pending bit; with none set, no getter runs and no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only an item change or full invalidation reads the plain fields; for a checked-only
            // change, 0x2 & 0x5 is 0, so this block and the seven matching setters are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read item.age
                    javaLangStringItemAgeInt = Item.getAge();
                    // read item.Headimg
                    javaLangStringItemHeadimg = Item.getHeadimg();
                    // read item.phone_cust
                    javaLangStringItemPhone_cust = Item.getPhone_cust();
                    // read item.sex
                    itemSexBoolean0 = Item.getSex();
                    // read item.Custlevel
                    javaLangStringItemCustlevel = Item.getCustlevel();
                    // read item.Wechat
                    javaLangStringItemWechat = Item.getWechat();
                    // read item.Name
                    javaLangStringItemName = Item.getName();
                }

                if(itemSexBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // Concatenation never yields null: a null phone, or a null item, shows the label
                // followed by the text null.
                stringValuePhonestringItemPhone_cust = "电话:"+javaLangStringItemPhone_cust;

                // A true sex flag selects R.drawable.icon_boy and false selects
                // R.drawable.icon_girl; a null item leaves the flag false.
                sexBooleanImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_girlImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_boy = itemSexBoolean0 ? getDrawableFromResource(sexIv, R.drawable.icon_boy) : getDrawableFromResource(sexIv, R.drawable.icon_girl);

                stringValueWechatstringItemWechat = "微信:"+javaLangStringItemWechat;
            }

            // The checked value is read on every dirty pass, including checked-only ones, since
            // the selection icon depends on nothing else.
            if (Item != null) {
                // read item.checked
                itemCheckedBoolean = Item.getChecked();
            }

            if(itemCheckedBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // A null item leaves the flag false, so the not-selected icon is shown.
            ImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_customer_selectedImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_customer_not_selected = itemCheckedBoolean ? getDrawableFromResource(selectIv, R.drawable.icon_customer_selected) : getDrawableFromResource(selectIv, R.drawable.icon_customer_not_selected);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // These seven views depend only on the item's plain fields, so they are rewritten only
            // for bits 0x1 or 0x4.
            TextViewBindingAdapter.setText(this.ageText, javaLangStringItemAgeInt);
            // The raw Headimg string, possibly null, is passed to ImageBinding.bindHeader, which
            // loads the header image.
            ImageBinding.bindHeader(this.headImg, javaLangStringItemHeadimg);
            TextViewBindingAdapter.setText(this.wechatTv, stringValueWechatstringItemWechat);
            TextViewBindingAdapter.setText(this.nameTv, javaLangStringItemName);
            TextViewBindingAdapter.setText(this.phoneTv, stringValuePhonestringItemPhone_cust);
            ImageViewBindingAdapter.setImageDrawable(this.sexIv, sexBooleanImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_girlImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_boy);
            TextViewBindingAdapter.setText(this.textView3, javaLangStringItemCustlevel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The selection icon is set for any dirty bit, so a checked change alone (0x2) reaches
            // only this view.
            ImageViewBindingAdapter.setImageDrawable(this.selectIv, ImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_customer_selectedImageViewAndroidGetDrawableSexIvAndroidDrawableIcon_customer_not_selected);
        }
    }
    @NonNull
    public static ItemChooseCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it.
        return (ItemChooseCustomerLayoutBinding)DataBindingUtil.<ItemChooseCustomerLayoutBinding>inflate(inflater, R.layout.item_choose_customer_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is left unattached and has no parent to supply
        // layout params.
        return bind(inflater.inflate(R.layout.item_choose_customer_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChooseCustomerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseCustomerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged with this exact string is accepted; any other view, including an
        // untagged one, throws a RuntimeException that names the tag it found.
        if (!"layout/item_choose_customer_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseCustomerLayoutBinding(bindingComponent, view);
    }
}
