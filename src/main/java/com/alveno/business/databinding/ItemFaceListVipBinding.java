/*
 * Binds a HeadResult.VipItem to a LinearLayout row. The row shows a snapshot image, the customer
 * name, a boy or girl icon chosen from sexBool, and the level, phone and enterTime texts. The
 * root's click goes through a reused OnClickListenerImpl to item.onClick. The snapshot image's
 * click goes through a fixed callback and _internalCallbackOnClick to item.showDialog. The item is
 * not observed, so only setItem and invalidateAll raise dirty bits; executeBindings takes and
 * clears them under the lock, reads every value, then writes all seven views together. The inflate
 * and bind factories all lead to the constructor, which maps the views and queues a full first
 * pass.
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

public class ItemFaceListVipBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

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
    private com.alveno.business.model.bean.HeadResult.VipItem mItem;
    // listeners
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public ItemFaceListVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed slots. setItem does not register the item, so edits inside it show only
        // after setItem is called again.
        super(bindingComponent, root, 0);
        // Seven tagged views are mapped: 0 is the root, 1 the snapshot, 2 the name, 3 the sex
        // icon, 4 the level, 5 the phone and 6 the enter time. Each tag is cleared afterwards.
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
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 is final and must exist before the first pass attaches it to the snapshot
        // image. Its source id is 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives both the item writes (mask 0x3) and the one-time callback
                // attachment (mask 0x2).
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
        // Only id 141, the item, is accepted. Other ids return false, and a value of another type
        // fails the cast.
        if (141 == variableId) {
            setItem((com.alveno.business.model.bean.HeadResult.VipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.bean.HeadResult.VipItem Item) {
        // No updateRegistration here; the new item only raises bit 0x1 and a rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.HeadResult.VipItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.bean.HeadResult.VipItem item = mItem;
        java.lang.String itemCustomerName = null;
        java.lang.String itemEnterTime = null;
        java.lang.String itemLevel = null;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemPhone = null;
        // itemSexBool starts as false so that the ternary below still has a value when item is
        // null.
        boolean itemSexBool = false;
        android.graphics.drawable.Drawable itemSexBoolFmt0 = null;
        java.lang.String itemSnapPath = null;

        // 0x3 is a new item (0x1) or invalidate-all (0x2). Every item value is read inside this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every string and the listener stay null. The single
                // OnClickListenerImpl is created lazily and reused, and setValue points it at this
                // item.
                if (item != null) {
                    // read item::onClick
                    itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.snapPath
                    itemSnapPath = item.getSnapPath();
                    // read item.customerName
                    itemCustomerName = item.getCustomerName();
                    // read item.sexBool
                    itemSexBool = item.getSexBool();
                    // read item.level
                    itemLevel = item.getLevel();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.enterTime
                    itemEnterTime = item.getEnterTime();
                }

                // The icon is picked on every pass that reads the item: true gives icon_boy and
                // false gives icon_girl. For example, setItem(null) leaves itemSexBool false, so
                // icon_girl is shown while every text is cleared.
                itemSexBoolFmt0 = (itemSexBool) ? getDrawableFromResource(this.mboundView3, R.drawable.icon_boy) : getDrawableFromResource(this.mboundView3, R.drawable.icon_girl);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the root's click handling, which is what happens when the
            // item is null.
            this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            com.alveno.business.model.viewmodel.ImageBinding.bindCommon(this.mboundView1, itemSnapPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCustomerName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemSexBoolFmt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemEnterTime);
        }
        // Only invalidateAll sets 0x2, so the snapshot callback is attached once and is not
        // replaced when the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the snapshot image's callback. mItem is read when the click happens, so the
        // latest setItem is used even before a rebind, and a click with no item is ignored.
        switch(sourceId) {
            case 1: {
                com.alveno.business.model.bean.HeadResult.VipItem item = mItem;
                if ((item) != (null)) {
                    // Passes the clicked view and the item, which is both receiver and argument.
                    item.showDialog(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.bean.HeadResult.VipItem value;
        public OnClickListenerImpl setValue(com.alveno.business.model.bean.HeadResult.VipItem value) {
            this.value = value;
            // Returns null for a null value, so a row with no item gets no root listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the item last given to setValue, which executeBindings only ever sets to
            // a non-null item.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ItemFaceListVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFaceListVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The typed DataBindingUtil.inflate builds item_face_list_vip and its binding, attaching
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemFaceListVipBinding>inflate(inflater, R.layout.item_face_list_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFaceListVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFaceListVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so there are no container layout params, then checks the tag
        // in bind.
        return bind(inflater.inflate(R.layout.item_face_list_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFaceListVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFaceListVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag from the root. Binding the same view twice fails here,
        // as does a view from another layout, and the RuntimeException message shows the tag
        // found.
        if (!"layout/item_face_list_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFaceListVipBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
