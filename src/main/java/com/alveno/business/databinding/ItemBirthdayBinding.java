/*
 * Binds an item_birthday row to a BirthdayItemModel: head image, name, sex icon, level, birthday
 * text and a label counting days. The item is held but not observed, so the row refreshes only
 * after setItem or invalidateAll sets a dirty bit and a rebind runs. executeBindings takes and
 * clears the flags under the lock and reads six getters. It then derives the icon drawable from
 * sex and the label from diffday, and writes all six views in one batch.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class ItemBirthdayBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.BirthdayItemModel mItem;

    public ItemBirthdayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable slots, since the item is never observed.
        super(bindingComponent, root, 0);
        // Seven views, all found by tag in slots 0 to 6; the casts below must keep this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is set even before an item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the force-all bit and passes the 0x3 mask.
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
        // 141 is the only variable id this layout accepts; any other id returns false.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.BirthdayItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.BirthdayItemModel Item) {
        // Stores the item and sets bit 0x1; the rebind is only scheduled, so the views change on a
        // later pass, not inside this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.BirthdayItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.BirthdayItemModel item = mItem;
        java.lang.String itemBirthday = null;
        int itemDiffday = 0;
        java.lang.String itemDiffdayFmt1 = null;
        java.lang.String itemHeadImg = null;
        java.lang.String itemLevel = null;
        java.lang.String itemName = null;
        boolean itemSex = false;
        android.graphics.drawable.Drawable itemSexFmt0 = null;

        // Either the item bit 0x1 or the force bit 0x2 triggers reading and deriving all values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, each value keeps its default: null strings, diffday 0 and sex
                // false.
                if (item != null) {
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                    // read item.name
                    itemName = item.getName();
                    // read item.sex
                    itemSex = item.getSex();
                    // read item.level
                    itemLevel = item.getLevel();
                    // read item.birthday
                    itemBirthday = item.getBirthday();
                    // read item.diffday
                    itemDiffday = item.getDiffday();
                }

                // sex true picks icon_boy and false picks icon_girl; because a missing item leaves
                // sex false, a row with no item shows icon_girl. The drawable is loaded through
                // mboundView3.
                itemSexFmt0 = (itemSex) ? getDrawableFromResource(this.mboundView3, R.drawable.icon_boy) : getDrawableFromResource(this.mboundView3, R.drawable.icon_girl);

                // diffday 0 gives the fixed text 今天; any other value is the number followed by 天后,
                // so 3 gives "3天后". A missing item has diffday 0 and shows 今天.
                itemDiffdayFmt1 = ((itemDiffday) == 0) ? ("今天") : (((itemDiffday) + "天后"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All values are read before any view is written, so the six views always show the
            // same item. bindHeader receives the head image string as it is, null when there is no
            // item.
            com.alveno.business.model.viewmodel.ImageBinding.bindHeader(this.mboundView1, itemHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemSexFmt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDiffdayFmt1);
        }
    }

    @NonNull
    public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds this binding through DataBindingUtil; the three-argument form above only adds the
        // default component.
        return DataBindingUtil.<ItemBirthdayBinding>inflate(inflater, R.layout.item_birthday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.item_birthday, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBirthdayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/item_birthday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBirthdayBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
