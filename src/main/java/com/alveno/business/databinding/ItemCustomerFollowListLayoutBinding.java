/*
 * Binds an ItemFlowModel to a five-view row that shows its date, creator and content, and makes a
 * click on the view at index 4 call the model's delete method with the clicked view. setItem
 * registers for the model's callbacks, stores the model and requests a rebind. onChangeItem
 * records callbacks as dirty bits. executeBindings updates date, creator and the click listener
 * under mask 0x5, and content under mask 0x7. The constructor's call to invalidateAll sets 0x4,
 * which is in both masks, so the whole row is filled once when the binding is created.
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

/**
 * One OnClickListenerImpl is created on first use and reused for every item this row shows. Each
 * binding pass points it at the current item.
 */
public class ItemCustomerFollowListLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.ItemFlowModel mItem;
    // listeners
    private OnClickListenerImpl mItemDeleteAndroidViewViewOnClickListener;

    public ItemCustomerFollowListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x7, so this single bit refreshes all four bindings.
                // With no item set yet, the texts become null and the delete view gets no
                // listener.
                mDirtyFlags = 0x4L;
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
        // Only id 141 is accepted. Other ids store nothing and return false, and a value of the
        // wrong type under 141 throws a ClassCastException at the cast.
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.ItemFlowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.ItemFlowModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.ItemFlowModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.itemmodel.ItemFlowModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which is in both masks, so everything refreshes. fieldId 45 sets 0x2,
     * which only the content mask contains. Example: a callback with id 45 leaves the flags at
     * 0x2. Since 0x2 & 0x5 is 0, date, creator and the listener are skipped, while 0x2 & 0x7 is
     * nonzero, so content is read again. Any other id returns false.
     */
    private boolean onChangeItem(com.alveno.business.model.itemmodel.ItemFlowModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits that callbacks set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.itemmodel.ItemFlowModel item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemCreator = null;
        java.lang.String itemDate = null;
        android.view.View.OnClickListener itemDeleteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // For a non-null item, the cached listener is created if it is still missing, then
                // setValue points it at this item and returns it. For a null item, date, creator
                // and the listener all stay null.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.creator
                    itemCreator = item.getCreator();
                    // read item::delete
                    itemDeleteAndroidViewViewOnClickListener = (((mItemDeleteAndroidViewViewOnClickListener == null) ? (mItemDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemDeleteAndroidViewViewOnClickListener).setValue(item));
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreator);
            // This view gets only the listener and no text. Passing null here removes any listener
            // left from an earlier item.
            this.mboundView4.setOnClickListener(itemDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Content is written under 0x7, so it also reacts to the 0x2 bit that the 0x5 bindings
            // ignore.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.ItemFlowModel value;
        public OnClickListenerImpl setValue(com.alveno.business.model.itemmodel.ItemFlowModel value) {
            this.value = value;
            // Returning null for a null value lets the result go straight into setOnClickListener,
            // so no listener is attached whose onClick would call delete on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached through setValue's result, so
            // the call reaches the current item.
            this.value.delete(arg0);
        }
    }
    @NonNull
    public static ItemCustomerFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCustomerFollowListLayoutBinding>inflate(inflater, R.layout.item_customer_follow_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCustomerFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_customer_follow_list_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCustomerFollowListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCustomerFollowListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/item_customer_follow_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerFollowListLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.content
        flag 2 (0x4L): null
    flag mapping end*/
}
