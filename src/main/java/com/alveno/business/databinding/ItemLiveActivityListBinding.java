/*
 * Binds a LiveActivityModel onto a row that holds an image, two text views and three clickable
 * text views. setItem stores the model, subscribes to its change events and raises a dirty bit.
 * executeBindings later reads the model and writes the cover image, name, end-time text, click
 * listeners and end-button visibility into the views. mDirtyFlags is the state the methods share:
 * bit 0x1 means the item changed, bit 0x2 means a full refresh, and it is read and cleared under
 * the instance lock. The static inflate and bind factories all end in the constructor, which
 * schedules the first bind.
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
import com.alveno.business.model.itemmodel.LiveActivityModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemLiveActivityListBinding extends ViewDataBinding {

    /**
     * Both are null because this layout has no included layouts and no id-only views, so every
     * entry of the bindings array comes from its binding index alone.
     */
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
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private LiveActivityModel mItem;
    /**
     * Each click action has one cached listener. It is created on the first bind that has an item
     * and then re-pointed at whichever item is current, so a rebind allocates no new listener.
     */
    private OnClickListenerImpl mItemOnShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItemOnDownloadAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItemOnEndAndroidViewViewOnClickListener;
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LiveActivityModel value;

        public OnClickListenerImpl setValue(LiveActivityModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model that was set by the most recent bind.
            this.value.onShare(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LiveActivityModel value;

        public OnClickListenerImpl1 setValue(LiveActivityModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses the same pattern as OnClickListenerImpl but routes the click to onDownload.
            this.value.onDownload(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LiveActivityModel value;

        public OnClickListenerImpl2 setValue(LiveActivityModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Uses the same pattern again, routing the click to onEnd.
            this.value.onEnd(arg0);
        }
    }

    public ItemLiveActivityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the item registered in setItem.
        super(bindingComponent, root, 1);
        // Collects the 7 tagged views into an array indexed 0 to 6, and the casts below rely on
        // that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Only the root keeps a tag, set here; the child tags were cleared above once the views
        // were captured.
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled even if setItem is never
        // called, using null-item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because executeBindings treats 0x1 and
                // 0x2 alike under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, and a value for 141 that is not a LiveActivityModel fails the cast.
        if (141 == variableId) {
            setItem((LiveActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LiveActivityModel Item) {
        // Moves observation of slot 0 from the previous item to this one, so later property events
        // from the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public LiveActivityModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LiveActivityModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(LiveActivityModel Item, int fieldId) {
        // Only property id 0 marks the row dirty; other ids return false and no rebind follows.
        if (fieldId == 0) {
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
        // Takes the flags and clears them under the lock. A setItem that arrives during this pass
        // sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveActivityModel item = mItem;

        java.lang.String itemCoverImg = null;
        java.lang.String itemName = null;
        java.lang.String endTimeText = null;
        int endVisibility = 0;
        OnClickListenerImpl shareListener = null;
        OnClickListenerImpl1 downloadListener = null;
        OnClickListenerImpl2 endListener = null;

        // Both bits lead to the same work. For example, after invalidateAll dirtyFlags is 0x2, and
        // 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemType = 0;
            java.lang.String itemEndTime = null;
            if (item != null) {
                itemCoverImg = item.getCoverImg();
                itemName = item.getName();
                itemEndTime = item.getEndTime();
                itemType = item.getType();
                // Creates each listener lazily once and re-points it at the current item; for a
                // non-null item, setValue returns the listener itself.
                shareListener = (mItemOnShareAndroidViewViewOnClickListener == null
                        ? (mItemOnShareAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mItemOnShareAndroidViewViewOnClickListener).setValue(item);
                downloadListener = (mItemOnDownloadAndroidViewViewOnClickListener == null
                        ? (mItemOnDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mItemOnDownloadAndroidViewViewOnClickListener).setValue(item);
                endListener = (mItemOnEndAndroidViewViewOnClickListener == null
                        ? (mItemOnEndAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                        : mItemOnEndAndroidViewViewOnClickListener).setValue(item);
            }
            // The text is built even with no item. itemEndTime then stays null, and string
            // concatenation yields the fixed prefix followed by the word null.
            endTimeText = "\u7ed3\u675f\u65f6\u95f4\uff1a" + itemEndTime;
            // Type 1 shows the end view. Any other type, including the default 0 for a null item,
            // uses GONE, so the view takes no space.
            endVisibility = itemType == 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinding.bindCommon(this.mboundView1, itemCoverImg);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, endTimeText);
            // With a null item these three listeners are null, which leaves the action views with
            // no click listener.
            this.mboundView4.setOnClickListener(shareListener);
            this.mboundView5.setOnClickListener(downloadListener);
            this.mboundView6.setOnClickListener(endListener);
            this.mboundView6.setVisibility(endVisibility);
        }
    }

    @NonNull
    public static ItemLiveActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects this class from the layout id and attaches the row to root only
        // when attachToRoot is true.
        return (ItemLiveActivityListBinding) DataBindingUtil.inflate(inflater, R.layout.item_live_activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLiveActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.item_live_activity_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLiveActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveActivityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, such as one inflated from another layout, is
        // rejected with a RuntimeException.
        if (!"layout/item_live_activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveActivityListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
