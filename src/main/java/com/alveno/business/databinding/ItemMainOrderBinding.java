/*
 * Binds one OrderModel to the views of the item_main_order layout. The constructor looks up 21
 * views from the inflated layout, setItem stores the model and marks it dirty, and executeBindings
 * later copies the model's texts, flags and click handlers onto those views. Changes are tracked
 * in the mDirtyFlags bit set, guarded by synchronizing on this: bit 0x1 for a new item or a
 * whole-item change, 0x2, 0x4 and 0x8 for field ids 229, 227 and 163, and 0x10 for invalidateAll.
 * Each group of views is rewritten only when a bit in its mask is set, and clicks go through
 * cached nested listeners that call a method on the current model.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.OrderModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemMainOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.alveno.business.widget.HorizontalRecyclerView itemRv;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final com.alveno.business.widget.CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Only itemRv and totalPrice are public; every other bound view is private and is changed only
     * by executeBindings.
     */
    @NonNull
    public final com.alveno.business.widget.LineTextView totalPrice;
    // variables
    @Nullable
    private com.alveno.business.model.itemmodel.OrderModel mItem;
    /**
     * Each listener is created on the first bind that has a non-null item and is kept afterward;
     * later binds only retarget it to the current model with setValue.
     */
    private OnClickListenerImpl5 mOnMoreClickListener;
    private OnClickListenerImpl6 mCancelOrderListener;
    private OnClickListenerImpl2 mToDetailsListener;
    private OnClickListenerImpl3 mPrintListener;
    private OnClickListenerImpl1 mSendOutGoodsListener;
    private OnClickListenerImpl mToTimingListener;
    private OnClickListenerImpl4 mToAfterSalesListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemMainOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local slots; slot 0 holds the item registered in
        // setItem.
        super(bindingComponent, root, 1);
        // Each array index matches the number in the mboundView field name, except itemRv at index
        // 9 and totalPrice at index 8, so a layout change that reorders views must keep these
        // casts in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.itemRv = (com.alveno.business.widget.HorizontalRecyclerView) bindings[9];
        // Clearing the tags that mapBindings used to find each view leaves no binding tag behind
        // on the view.
        this.itemRv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (com.alveno.business.widget.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.totalPrice = (com.alveno.business.widget.LineTextView) bindings[8];
        this.totalPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. That is enough because 0x10 lies in every
                // group mask (0x11, 0x19, 0x15, 0x13), so the next pass recomputes all views
                // anyway.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than 141, so a caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 141: id of the "item" variable
        if (141 == variableId) {
            setItem((com.alveno.business.model.itemmodel.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alveno.business.model.itemmodel.OrderModel Item) {
        // Registers Item as the observable in slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0. A null item is accepted.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new item recomputes all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        // Only schedules executeBindings; views change when that pass runs, not during this call.
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.itemmodel.OrderModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Returning false for any other slot means that change
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.alveno.business.model.itemmodel.OrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.alveno.business.model.itemmodel.OrderModel Item, int fieldId) {
        // Field id 0 stands for a change to the whole object, so it gets the same bit as a new
        // item and refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to any other field id are ignored and do not request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Any bit set by a change that arrives
        // while binding runs survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderModel item = mItem;
        OnClickListenerImpl itemToTiming = null;
        OnClickListenerImpl1 itemSendOutGoods = null;
        OnClickListenerImpl2 itemToDetails = null;
        OnClickListenerImpl3 itemPrint = null;
        OnClickListenerImpl4 itemToAfterSales = null;
        OnClickListenerImpl5 itemOnMoreClick = null;
        OnClickListenerImpl6 itemCancelOrder = null;
        java.lang.String orderNumberText = null;
        java.lang.String createdateText = null;
        java.lang.String creatorText = null;
        java.lang.String finalpriceText = null;
        java.lang.String goodsCountText = null;
        java.lang.String totalpriceText = null;
        java.lang.String itemOrderstatus = null;
        java.lang.String itemHeadImg = null;
        java.lang.String customer = null;
        java.lang.String itemCustlevel = null;
        boolean itemShowExchangeBtn = false;
        int itemStateDrawable = 0;
        int itemRvVisibility = 0;
        int cancelOrderVisibility = 0;
        int offlineVisibility = 0;
        int onlineVisibility = 0;
        int stateVisibility = 0;
        int stateDrawableVisibility = 0;

        // 0x1f is the union of the five tracked bits; when none is set, the whole computation step
        // is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Only a new item (0x1) or a full invalidation (0x10) recomputes texts and listeners.
            // The field-specific bits 0x2, 0x4 and 0x8 never reach this block.
            if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String itemTotalprice = null;
                java.lang.String itemDelivery = null;
                java.lang.String itemGoodsCount = null;
                java.lang.String itemName = null;
                java.lang.String itemCreatedate = null;
                java.lang.String itemCreator = null;
                java.lang.String itemFinalprice = null;
                boolean itemDeliveryEquals0 = false;

                // With a null item every local keeps its default (null, 0 or false), so the write
                // step below clears the click handlers from the views.
                if (item != null) {
                    itemTotalprice = item.getTotalprice();
                    // The ternary creates the listener only once per binding; setValue then points
                    // it at this item and returns it.
                    itemToTiming = (((mToTimingListener == null) ? (mToTimingListener = new OnClickListenerImpl()) : mToTimingListener).setValue(item));
                    customer = item.getCustomer();
                    itemDelivery = item.isDelivery();
                    itemHeadImg = item.getHeadImg();
                    itemOrderstatus = item.getOrderstatus();
                    itemStateDrawable = item.getStateDrawable();
                    itemSendOutGoods = (((mSendOutGoodsListener == null) ? (mSendOutGoodsListener = new OnClickListenerImpl1()) : mSendOutGoodsListener).setValue(item));
                    itemFinalprice = item.getFinalprice();
                    itemToDetails = (((mToDetailsListener == null) ? (mToDetailsListener = new OnClickListenerImpl2()) : mToDetailsListener).setValue(item));
                    itemPrint = (((mPrintListener == null) ? (mPrintListener = new OnClickListenerImpl3()) : mPrintListener).setValue(item));
                    itemToAfterSales = (((mToAfterSalesListener == null) ? (mToAfterSalesListener = new OnClickListenerImpl4()) : mToAfterSalesListener).setValue(item));
                    itemCreator = item.getCreator();
                    itemOnMoreClick = (((mOnMoreClickListener == null) ? (mOnMoreClickListener = new OnClickListenerImpl5()) : mOnMoreClickListener).setValue(item));
                    itemShowExchangeBtn = item.getShowExchangeBtn();
                    itemCancelOrder = (((mCancelOrderListener == null) ? (mCancelOrderListener = new OnClickListenerImpl6()) : mCancelOrderListener).setValue(item));
                    itemCustlevel = item.getCustlevel();
                    itemGoodsCount = item.getGoodsCount();
                    itemName = item.getName();
                    itemCreatedate = item.getCreatedate();
                }

                // Java string concatenation turns a null operand into "null". With no item, or a
                // null price, the view shows the fixed prefix followed by "null", and the same
                // holds for the other prefixed texts below.
                totalpriceText = "\uffe5" + itemTotalprice;
                // Putting the literal first makes a null delivery value give false rather than
                // throw, so with no item the cancel and ship buttons are GONE.
                itemDeliveryEquals0 = "0".equals(itemDelivery);
                finalpriceText = "\uffe5" + itemFinalprice;
                creatorText = "\u5bfc\u8d2d\uff1a" + itemCreator;
                orderNumberText = "\u8ba2\u5355\u53f7\uff1a" + itemName;
                createdateText = "\u521b\u5efa\u65f6\u95f4\uff1a" + itemCreatedate;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemDeliveryEquals0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // the cancel and ship buttons are only shown when delivery is "0"
                cancelOrderVisibility = (itemDeliveryEquals0) ? (View.VISIBLE) : (View.GONE);
                // The goods count sits between two fixed text fragments; a null count appears as
                // "null" between them.
                goodsCountText = ("\u5171" + itemGoodsCount) + "\u4ef6\u5546\u54c1";
            }
            // Online state is recomputed for a new item, a full invalidation, or a change to field
            // id 163 (bit 0x8), because all three lie in mask 0x19.
            if ((dirtyFlags & 0x19L) != 0) {
                boolean itemOnline = false;
                if (item != null) {
                    itemOnline = item.getOnline();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemOnline) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // The two values are complementary. When online is true, mboundView17 is shown and
                // mboundView12 is gone; when false, the reverse. Exactly one of the two containers
                // is visible.
                offlineVisibility = (itemOnline) ? (View.GONE) : (View.VISIBLE);
                onlineVisibility = (itemOnline) ? (View.VISIBLE) : (View.GONE);
            }
            // Mask 0x15 covers a new item, a full invalidation, and field id 227 (bit 0x4). It
            // drives only whether itemRv is shown.
            if ((dirtyFlags & 0x15L) != 0) {
                boolean itemShowImage = false;
                if (item != null) {
                    itemShowImage = item.getShowImage();
                }

                itemRvVisibility = (itemShowImage) ? (View.VISIBLE) : (View.GONE);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (itemShowImage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x13 covers a new item, a full invalidation, and field id 229 (bit 0x2). It
            // swaps between the status text and the status drawable, so exactly one of them is
            // visible.
            if ((dirtyFlags & 0x13L) != 0) {
                boolean itemShowState = false;
                if (item != null) {
                    itemShowState = item.getShowState();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (itemShowState) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                stateDrawableVisibility = (itemShowState) ? (View.GONE) : (View.VISIBLE);
                stateVisibility = (itemShowState) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // The write step uses the same masks as the compute step, so each view is touched only
            // when its values were recomputed. A change to field 163 alone, for example, only sets
            // the visibility of mboundView12 and mboundView17.
            this.itemRv.setVisibility(itemRvVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Tapping anywhere on the root row opens the details through toDetails; with no item
            // the row has no click handler.
            this.mboundView0.setOnClickListener(itemToDetails);
            TextViewBindingAdapter.setText(this.mboundView1, orderNumberText);
            TextViewBindingAdapter.setText(this.mboundView10, createdateText);
            TextViewBindingAdapter.setText(this.mboundView11, creatorText);
            this.mboundView13.setOnClickListener(itemOnMoreClick);
            this.mboundView14.setOnClickListener(itemToTiming);
            // The exchange button's visibility is not changed here; it is only enabled or
            // disabled. It is disabled when getShowExchangeBtn is false or there is no item.
            this.mboundView15.setEnabled(itemShowExchangeBtn);
            this.mboundView15.setOnClickListener(itemToAfterSales);
            this.mboundView16.setOnClickListener(itemPrint);
            this.mboundView18.setOnClickListener(itemCancelOrder);
            this.mboundView18.setVisibility(cancelOrderVisibility);
            this.mboundView19.setOnClickListener(itemSendOutGoods);
            this.mboundView19.setVisibility(cancelOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemOrderstatus);
            // With no item the drawable id stays 0. Loading the drawable and the header image is
            // left to ImageBinding.
            ImageBinding.bindDrawable(this.mboundView20, itemStateDrawable);
            ImageBinding.bindHeader(this.mboundView3, itemHeadImg);
            TextViewBindingAdapter.setText(this.mboundView4, customer);
            TextViewBindingAdapter.setText(this.mboundView5, itemCustlevel);
            TextViewBindingAdapter.setText(this.mboundView6, finalpriceText);
            TextViewBindingAdapter.setText(this.mboundView7, goodsCountText);
            TextViewBindingAdapter.setText(this.totalPrice, totalpriceText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView12.setVisibility(offlineVisibility);
            this.mboundView17.setVisibility(onlineVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // mboundView2 gets its text from group 0x11 but its visibility from group 0x13, so the
            // status text and whether it shows are updated independently.
            this.mboundView2.setVisibility(stateVisibility);
            this.mboundView20.setVisibility(stateDrawableVisibility);
        }
    }

    @NonNull
    public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The parent is passed to the inflater so its layout params apply; attachToRoot decides
        // whether the new view is also added to it.
        return (ItemMainOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_main_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.item_main_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag shows it came from item_main_order. Any other view
        // fails here with a RuntimeException that reports the tag it found.
        if (!"layout/item_main_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainOrderBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.OrderModel value;
        /**
         * Returns null for a null model, so the binder assigns no listener instead of one with no
         * target. Otherwise it returns this so the call can be used inline.
         */
        public OnClickListenerImpl5 setValue(com.alveno.business.model.itemmodel.OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onMoreClick on the model set most recently. Because the instance is reused, a
            // click after a rebind reaches the new item, not the old one.
            this.value.onMoreClick(view);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.OrderModel value;
        public OnClickListenerImpl6 setValue(com.alveno.business.model.itemmodel.OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to mboundView18, which is visible only while delivery equals "0".
            this.value.cancelOrder(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.OrderModel value;
        public OnClickListenerImpl2 setValue(com.alveno.business.model.itemmodel.OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to the root FrameLayout, so a tap on any part of the row that does not handle
            // its own clicks lands here.
            this.value.toDetails(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.OrderModel value;
        public OnClickListenerImpl3 setValue(com.alveno.business.model.itemmodel.OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to mboundView16, which is always visible and enabled.
            this.value.print(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.OrderModel value;
        public OnClickListenerImpl1 setValue(com.alveno.business.model.itemmodel.OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to mboundView19, which shares its visibility with the cancel button.
            this.value.sendOutGoods(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.OrderModel value;
        public OnClickListenerImpl setValue(com.alveno.business.model.itemmodel.OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to mboundView14, which is always visible and enabled.
            this.value.toTiming(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alveno.business.model.itemmodel.OrderModel value;
        public OnClickListenerImpl4 setValue(com.alveno.business.model.itemmodel.OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Wired to mboundView15, which forwards only while it is enabled through
            // getShowExchangeBtn.
            this.value.toAfterSales(view);
        }
    }
}
