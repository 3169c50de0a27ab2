/*
 * Binds one order row to an OrderModel item, covering sixteen child views and four action buttons.
 * setItem and item change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the item, builds the display strings and refreshes every text view
 * and click listener together. Each button's listener is a small holder created once per binding,
 * pointed at the current item on every pass and forwarding clicks to a matching method on it. The
 * bind overloads check the root tag and construct the binding, and the inflate overloads reach it
 * through bind or DataBindingUtil.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.OrderModel;
import com.alveno.business.widget.HorizontalRecyclerView;
import com.alveno.business.widget.LineTextView;

public class ItemCustomerOrderListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296655, 16);
    }

    @NonNull
    public final HorizontalRecyclerView images;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView orderNoView;
    @NonNull
    private final TextView finalPriceView;
    @NonNull
    private final LineTextView totalPriceView;
    @NonNull
    private final ImageView moreView;
    @NonNull
    private final Button timingView;
    @NonNull
    private final Button afterSalesView;
    @NonNull
    private final Button printView;
    @NonNull
    private final TextView orderStatusView;
    @NonNull
    private final TextView orderTypeView;
    @NonNull
    private final TextView createDateView;
    @NonNull
    private final TextView editDateView;
    @NonNull
    private final TextView goodsCountView;
    @NonNull
    private final TextView creatorView;
    @NonNull
    private final TextView modifiedPriceView;
    @NonNull
    private final TextView payTypeView;
    @Nullable
    private OrderModel mItem;
    /**
     * The four listener holders start null, are created on first use in executeBindings and are
     * then reused for every later item.
     */
    private OnClickListenerImpl1 mItemPrintAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItemToAfterSalesAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new or changed item and bit 2 a full invalidate. Both fall inside mask 3, so
     * every change refreshes all views.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl3 mItemOnMoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mItemToTimingAndroidViewViewOnClickListener;

    public ItemCustomerOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seventeen slots: 0 is the root layout, 1 to 15 are the bound views found by tag, and 16
        // is the id-mapped view.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Its tag is left unchanged because it was located by id, not by a binding tag.
        this.images = (HorizontalRecyclerView) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.orderNoView = (TextView) bindings[1];
        this.orderNoView.setTag((Object) null);
        this.finalPriceView = (TextView) bindings[10];
        this.finalPriceView.setTag((Object) null);
        this.totalPriceView = (LineTextView) bindings[11];
        this.totalPriceView.setTag((Object) null);
        this.moreView = (ImageView) bindings[12];
        this.moreView.setTag((Object) null);
        this.timingView = (Button) bindings[13];
        this.timingView.setTag((Object) null);
        this.afterSalesView = (Button) bindings[14];
        this.afterSalesView.setTag((Object) null);
        this.printView = (Button) bindings[15];
        this.printView.setTag((Object) null);
        this.orderStatusView = (TextView) bindings[2];
        this.orderStatusView.setTag((Object) null);
        this.orderTypeView = (TextView) bindings[3];
        this.orderTypeView.setTag((Object) null);
        this.createDateView = (TextView) bindings[4];
        this.createDateView.setTag((Object) null);
        this.editDateView = (TextView) bindings[5];
        this.editDateView.setTag((Object) null);
        this.goodsCountView = (TextView) bindings[6];
        this.goodsCountView.setTag((Object) null);
        this.creatorView = (TextView) bindings[7];
        this.creatorView.setTag((Object) null);
        this.modifiedPriceView = (TextView) bindings[8];
        this.modifiedPriceView.setTag((Object) null);
        this.payTypeView = (TextView) bindings[9];
        this.payTypeView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still satisfies the mask 3 test, so the first pass after construction
            // fills every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 141 is accepted; every other id returns false and leaves the binding
        // untouched.
        if (141 == variableId) {
            this.setItem((OrderModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable OrderModel Item) {
        // Observes the new item at local slot 0, so its change events reach onChangeItem through
        // onFieldChange.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of this binding itself; the view refresh is driven separately by the
        // dirty bit.
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public OrderModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((OrderModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0, a whole-item change, marks bit 1. Notifications for any single property
     * return false and cause no rebind, so the views change only when the whole item is reported
     * or a new item is set.
     */
    private boolean onChangeItem(OrderModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long temp;
        synchronized (this) {
            // Snapshot and clear in one locked step, so changes made while this pass runs set bits
            // for the next pass instead of being lost.
            temp = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderModel item = this.mItem;
        String orderNoText = null;
        String totalPriceText = null;
        String finalPriceText = null;
        String goodsCountText = null;
        OnClickListenerImpl timingListener = null;
        OnClickListenerImpl1 printListener = null;
        OnClickListenerImpl2 afterSalesListener = null;
        OnClickListenerImpl3 moreListener = null;
        String ordertype = null;
        String orderstatus = null;
        String createdate = null;
        String editDate = null;
        String creator = null;
        String hasmodifiedprice = null;
        String paytype = null;
        if ((temp & 3L) != 0L) {
            String totalprice = null;
            String finalprice = null;
            String goodsCount = null;
            String name = null;
            // With a null item, every getter value and every listener stays null, so the buttons
            // lose their click listeners and the plain text fields are cleared.
            if (item != null) {
                totalprice = item.getTotalprice();
                // Reusing the cached holder means one listener object per button for the binding's
                // lifetime; setValue just retargets it at the current item.
                if (this.mItemToTimingAndroidViewViewOnClickListener == null) {
                    timingListener = new OnClickListenerImpl();
                    this.mItemToTimingAndroidViewViewOnClickListener = timingListener;
                } else {
                    timingListener = this.mItemToTimingAndroidViewViewOnClickListener;
                }

                // setValue returns the holder itself for a non-null item. Since it runs only
                // inside this null check, an attached listener always has an item to forward to.
                timingListener = timingListener.setValue(item);
                ordertype = item.getOrdertype();
                orderstatus = item.getOrderstatus();
                finalprice = item.getFinalprice();
                if (this.mItemPrintAndroidViewViewOnClickListener == null) {
                    printListener = new OnClickListenerImpl1();
                    this.mItemPrintAndroidViewViewOnClickListener = printListener;
                } else {
                    printListener = this.mItemPrintAndroidViewViewOnClickListener;
                }

                printListener = printListener.setValue(item);
                if (this.mItemToAfterSalesAndroidViewViewOnClickListener == null) {
                    afterSalesListener = new OnClickListenerImpl2();
                    this.mItemToAfterSalesAndroidViewViewOnClickListener = afterSalesListener;
                } else {
                    afterSalesListener = this.mItemToAfterSalesAndroidViewViewOnClickListener;
                }

                afterSalesListener = afterSalesListener.setValue(item);
                creator = item.getCreator();
                paytype = item.getPaytype();
                if (this.mItemOnMoreClickAndroidViewViewOnClickListener == null) {
                    moreListener = new OnClickListenerImpl3();
                    this.mItemOnMoreClickAndroidViewViewOnClickListener = moreListener;
                } else {
                    moreListener = this.mItemOnMoreClickAndroidViewViewOnClickListener;
                }

                moreListener = moreListener.setValue(item);
                hasmodifiedprice = item.getHasmodifiedprice();
                editDate = item.getEdit_date();
                goodsCount = item.getGoodsCount();
                name = item.getName();
                createdate = item.getCreatedate();
            }

            // The concatenations run even when item is null, and string concatenation turns null
            // into the text "null". For example, a total price of "25.00" shows the fixed prefix
            // then 25.00, while a missing item shows the prefix then null.
            totalPriceText = "\uffe5" + totalprice;
            finalPriceText = "\uffe5" + finalprice;
            // The count gets a fixed suffix instead of a prefix, so a goods count of "3" shows 3
            // followed by that suffix.
            goodsCountText = goodsCount + "\u4ef6";
            orderNoText = "\u8ba2\u5355\u53f7\uff1a" + name;
        }

        // Same mask as the block above, so the views are written only when something made the
        // strings and listeners current.
        if ((temp & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNoView, orderNoText);
            TextViewBindingAdapter.setText(this.finalPriceView, finalPriceText);
            TextViewBindingAdapter.setText(this.totalPriceView, totalPriceText);
            // Passing a null listener removes any earlier handler from the button.
            this.moreView.setOnClickListener(moreListener);
            this.timingView.setOnClickListener(timingListener);
            this.afterSalesView.setOnClickListener(afterSalesListener);
            this.printView.setOnClickListener(printListener);
            TextViewBindingAdapter.setText(this.orderStatusView, orderstatus);
            TextViewBindingAdapter.setText(this.orderTypeView, ordertype);
            TextViewBindingAdapter.setText(this.createDateView, createdate);
            TextViewBindingAdapter.setText(this.editDateView, editDate);
            TextViewBindingAdapter.setText(this.goodsCountView, goodsCountText);
            TextViewBindingAdapter.setText(this.creatorView, creator);
            TextViewBindingAdapter.setText(this.modifiedPriceView, hasmodifiedprice);
            TextViewBindingAdapter.setText(this.payTypeView, paytype);
        }

    }

    @NonNull
    public static ItemCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which honours root and attachToRoot, instead of the tag
        // check in bind.
        return (ItemCustomerOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.item_customer_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_customer_order_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemCustomerOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomerOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the layout marker exactly; any other tag, including null,
        // throws.
        if (!"layout/item_customer_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCustomerOrderListBinding(bindingComponent, view);
        }
    }

    /**
     * One holder per button, each forwarding to a different OrderModel method: this one to
     * onMoreClick, the next ones to toAfterSales, print and toTiming. They differ only in that
     * target method.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private OrderModel value;

        public ItemCustomerOrderListBinding.OnClickListenerImpl3 setValue(OrderModel value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass the result straight to
            // setOnClickListener and detach the handler.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Forwards the clicked view, so the model method can tell which widget fired.
            this.value.onMoreClick(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private OrderModel value;

        public ItemCustomerOrderListBinding.OnClickListenerImpl2 setValue(OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Reached from the after-sales button, which gets this holder in executeBindings.
            this.value.toAfterSales(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrderModel value;

        public ItemCustomerOrderListBinding.OnClickListenerImpl1 setValue(OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Reached from the print button.
            this.value.print(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderModel value;

        public ItemCustomerOrderListBinding.OnClickListenerImpl setValue(OrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Reached from the timing button.
            this.value.toTiming(view);
        }
    }
}
