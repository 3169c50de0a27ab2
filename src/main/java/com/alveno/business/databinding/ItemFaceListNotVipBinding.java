/*
 * Binds a HeadResult.IndividualItem to a LinearLayout root with an ImageView and a TextView,
 * showing the image at snapPath and the enterTime text. There are two click paths. The root's
 * listener is an OnClickListenerImpl that forwards to item.onClick. The image's listener is a
 * fixed callback that goes through _internalCallbackOnClick to item.showHead. The item is not
 * observed, so only setItem or invalidateAll dirties the binding; executeBindings takes and clears
 * the bits under the lock and then writes the views.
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

public class ItemFaceListNotVipBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private com.alveno.business.model.bean.HeadResult.IndividualItem mItem;
    // listeners
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public ItemFaceListNotVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed slots. setItem never registers the item, so changes inside it do not refresh
        // the row until setItem is called again.
        super(bindingComponent, root, 0);
        // Three tagged views are mapped: 0 is the root, 1 is the image and 2 is the time text.
        // Each tag is cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 is final, so it is assigned here before the first pass attaches it to the
        // image. Its source id 1 is the case that _internalCallbackOnClick handles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives both the item-dependent writes (mask 0x3) and the one-time
                // attachment of the image callback (mask 0x2).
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
        // Id 141 is the item. Other ids return false, and a value of another type fails the cast.
        if (141 == variableId) {
            setItem((com.alveno.business.model.bean.HeadResult.IndividualItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.bean.HeadResult.IndividualItem Item) {
        // Unlike an observed model, there is no updateRegistration here; only the item bit is
        // raised.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.HeadResult.IndividualItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no notification ever turns into a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.bean.HeadResult.IndividualItem item = mItem;
        java.lang.String itemEnterTime = null;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemSnapPath = null;

        // 0x3 is a new item (0x1) or invalidate-all (0x2). With a null item, the listener, path
        // and time all stay null, so the root loses its click listener and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                // A single OnClickListenerImpl is created lazily and reused. setValue points it at
                // the current item and returns it, so rebinding a reused row allocates no new
                // listener.
                if (item != null) {
                    // read item::onClick
                    itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.snapPath
                    itemSnapPath = item.getSnapPath();
                    // read item.enterTime
                    itemEnterTime = item.getEnterTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setOnClickListener with a non-null listener also makes the root clickable.
            this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            com.alveno.business.model.viewmodel.ImageBinding.bindCommon(this.mboundView1, itemSnapPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEnterTime);
        }
        // Only invalidateAll sets 0x2, so the image callback is attached once and never swapped
        // when the item changes. Instead it reads mItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the image callback. The item is read from mItem at click time, so it reflects
        // the latest setItem even before a rebind runs, and with no item the click does nothing.
        switch(sourceId) {
            case 1: {
                com.alveno.business.model.bean.HeadResult.IndividualItem item = mItem;
                if ((item) != (null)) {
                    // The clicked view is passed together with the item, which is both the
                    // receiver and the argument.
                    item.showHead(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.bean.HeadResult.IndividualItem value;
        public OnClickListenerImpl setValue(com.alveno.business.model.bean.HeadResult.IndividualItem value) {
            this.value = value;
            // Returning null for a null value means the root receives no listener rather than one
            // that holds no item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the item last given to setValue. executeBindings calls setValue only
            // with a non-null item.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ItemFaceListNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFaceListNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The typed DataBindingUtil.inflate builds item_face_list_not_vip and its binding,
        // attaching only when attachToRoot is true.
        return DataBindingUtil.<ItemFaceListNotVipBinding>inflate(inflater, R.layout.item_face_list_not_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFaceListNotVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFaceListNotVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so there are no container layout params, then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.item_face_list_not_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFaceListNotVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFaceListNotVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag from the root. Binding an already bound view fails here,
        // as does a view from another layout, with a RuntimeException.
        if (!"layout/item_face_list_not_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFaceListNotVipBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
