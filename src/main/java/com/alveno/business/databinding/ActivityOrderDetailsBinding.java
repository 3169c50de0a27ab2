/*
 * Connects the order-details screen's views to an OrderDetailsModel and to an included
 * customer-header binding, pushing model values into text, visibility and enabled state. The
 * constructor takes every view from a 35-slot array built by ViewDataBinding.mapBindings, then
 * calls invalidateAll so the first pass binds everything. setModel and observed property changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits and refreshes only the view groups whose mask they hit. The included header gets the
 * model's customer, the lifecycle owner and its own pending bindings from this binding.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CustomerModel;
import com.alveno.business.model.viewmodel.OrderDetailsModel;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.HorizontalRecyclerView;
import com.alveno.business.widget.TitleBar;
import com.alveno.business.widget.YoushuRefreshLayout;

import java.util.List;

/**
 * Dirty bits are 1 for model replaced or wholly changed, 2 for customer changed, 4 for model field
 * 38, 8 for model field 37 and 16 for full invalidation. executeBindings combines them into masks:
 * 17 = 1|16 for texts, 21 = 1|4|16 for createrList, 25 = 1|8|16 for payTypeList and 19 = 1|2|16
 * for the customer header.
 */
public class ActivityOrderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 34, the views found by id rather than by tag; filled in the
     * static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoListView createrList;
    @NonNull
    public final TextView finalDiscount;
    @NonNull
    public final TextView finalPrice;
    @NonNull
    public final AutoListView invalidListView;
    @NonNull
    public final AutoListView listView;
    /**
     * The model is observed under local field id 0 and may be null, in which case every value
     * derived from it below is null, false or a prefix followed by "null".
     */
    @Nullable
    private OrderDetailsModel mModel;
    /**
     * Holds pending-change bits and is only read or written inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The included customer header; executeBindings drives its root visibility and its customer.
     */
    @Nullable
    private final LayoutHeaderCustomerBinding mboundView11;
    @NonNull
    private final TextView mboundView111;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final Button noticeTimer;
    @NonNull
    public final AutoListView payTypeList;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final Button printOrder;
    @NonNull
    public final YoushuRefreshLayout refreshLayout;
    @NonNull
    public final AutoListView retailList;
    @NonNull
    public final Button returns;
    @NonNull
    public final ScrollView root;
    @NonNull
    public final HorizontalRecyclerView rv;
    @NonNull
    public final LinearLayout rvLl;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button uploadImg;

    public ActivityOrderDetailsBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 2 is the number of observable slots this binding registers: local id 0 for the model
        // and 1 for its customer.
        super(component, view, 2);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // 16.
        this.mDirtyFlags = -1;
        // One entry per slot, 35 in all: tagged views fill 0 to 22, the included header 23, and
        // id-mapped views 24 to 34.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 35, ActivityOrderDetailsBinding.sIncludes, ActivityOrderDetailsBinding.sViewsWithIds);
        this.createrList = (AutoListView) bindings[10];
        // Views located by tag have that tag cleared after lookup; views taken through
        // sViewsWithIds, such as invalidListView, keep theirs.
        this.createrList.setTag(null);
        this.finalDiscount = (TextView) bindings[18];
        this.finalDiscount.setTag(null);
        this.finalPrice = (TextView) bindings[17];
        this.finalPrice.setTag(null);
        this.invalidListView = (AutoListView) bindings[28];
        this.listView = (AutoListView) bindings[27];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutHeaderCustomerBinding) bindings[23];
        // Registers the header as a child binding so it takes part in this binding's rebind cycle.
        this.setContainedBinding(this.mboundView11);
        this.mboundView111 = (TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noticeTimer = (Button) bindings[33];
        this.payTypeList = (AutoListView) bindings[20];
        this.payTypeList.setTag(null);
        this.priceLabel = (TextView) bindings[30];
        this.printOrder = (Button) bindings[34];
        this.refreshLayout = (YoushuRefreshLayout) bindings[25];
        this.retailList = (AutoListView) bindings[31];
        this.returns = (Button) bindings[22];
        this.returns.setTag(null);
        this.root = (ScrollView) bindings[26];
        this.rv = (HorizontalRecyclerView) bindings[29];
        this.rvLl = (LinearLayout) bindings[5];
        this.rvLl.setTag(null);
        this.titleBar = (TitleBar) bindings[24];
        this.uploadImg = (Button) bindings[32];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        this.setRootTag(view);
        // Forces the first bind, because bit 16 hits every mask in executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 16 alone already selects every view group.
            this.mDirtyFlags = 16;
        }

        // The header is invalidated too, so its own views rebind on the same pass.
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while this binding or the included header still has changes not yet applied to views.
     */
    public boolean hasPendingBindings() {

        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.mboundView11.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch(variableId) {
            // 153 is the model's variable id, the same id setModel notifies. Any other id returns
            // false so the caller knows it was not handled, and a non-null value of the wrong type
            // fails the cast.
            case 153: {
                this.setModel(((OrderDetailsModel)variable));
                break;
            }
            default: {
                handled = false;
                break;
            }
        }

        return handled;
    }

    public void setModel(@Nullable OrderDetailsModel model) {
        // Moves the change listener at local id 0 from the previous model to this one before
        // storing it, so a replaced model no longer marks this binding dirty.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(153);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one binding pass.
        super.requestRebind();
    }

    @Nullable
    public OrderDetailsModel getModel() {
        return this.mModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the header observes with the same lifecycle.
        this.mboundView11.setLifecycleOwner(owner);
    }

    /**
     * Called when the object at local id 0 (the model) or 1 (its customer) reports a property
     * change; the result says whether a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0: {
                changed = this.onChangeModel(((OrderDetailsModel)object), fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeModelCustomer(((CustomerModel)object), fieldId);
                break;
            }
        }

        return changed;
    }

    private boolean onChangeModel(OrderDetailsModel model, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                // Field id 0 marks the whole model dirty through bit 1, exactly as if it had been
                // replaced.
                this.mDirtyFlags |= 1;
            }
        }
        else if(fieldId == 38) {
            synchronized(this) {
                // Field 38 only affects createrList. Example: with only bit 4 set, executeBindings
                // skips the 17, 19 and 25 blocks and reapplies just combineSale.
                this.mDirtyFlags |= 4;
            }
        }
        else if(fieldId == 37) {
            synchronized(this) {
                // Field 37 only affects combinePay and therefore payTypeList, through mask 25.
                this.mDirtyFlags |= 8;
            }
        }
        else {
            // Any other field id is ignored and requests no rebind.
            changed = false;
        }

        return changed;
    }

    private boolean onChangeModelCustomer(CustomerModel model, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                // A field-0 change on the customer sets bit 2, which reruns only the header block
                // under mask 19; other customer field ids are ignored.
                this.mDirtyFlags |= 2;
            }
        }
        else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change arriving while views are being
        // set ORs in a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once so every group in this pass uses the same model even if setModel runs
        // meanwhile.
        OrderDetailsModel model = this.mModel;
        String discount = null;
        String finalPriceText = null;
        String hasModifiedPrice = null;
        String proCouponSum = null;
        String totalPriceText = null;
        String shouldSumText = null;
        String usePointDeduct = null;
        String useCoupon = null;
        String payType = null;
        String orderNumText = null;
        String orderStatusText = null;
        String remark = null;
        String createDate = null;
        String orderType = null;
        String creatorName = null;
        String creator = null;
        CustomerModel customer = null;
        // These defaults (0 is View.VISIBLE) only reach views whose group mask is hit; other
        // groups keep what an earlier pass set.
        int createrListVisibility = 0;
        int distributionVisibility = 0;
        boolean enableReturn = false;
        int imageVisibility = 0;
        int customerVisibility = 0;
        int payTypeVisibility = 0;
        // 31 covers every input bit; if none is set, only executeBindingsOn at the end runs.
        if((dirtyFlags & 31) != 0) {
            if((dirtyFlags & 17) != 0) {
                String orderStatus = null;
                String shouldSum = null;
                String finalPrice = null;
                String orderNum = null;
                String totalPrice = null;
                List<String> orderImage = null;
                boolean distribution = false;
                // With a null model, every value stays null or false, so the distribution row,
                // image row and return button end up hidden or disabled.
                if(model != null) {
                    orderType = model.getOrdertype();
                    remark = model.getRemark();
                    useCoupon = model.getUsecoupon();
                    orderStatus = model.getOrderstatus();
                    creator = model.getCreator();
                    discount = model.getDiscount();
                    distribution = model.isDistribution();
                    hasModifiedPrice = model.getHasmodifiedprice();
                    finalPrice = model.getFinalprice();
                    enableReturn = model.getEnableReturn();
                    shouldSum = model.getShouldsum();
                    usePointDeduct = model.getUsepointdeduct();
                    orderNum = model.getOrdernum();
                    orderImage = model.getOrderimage();
                    totalPrice = model.getTotalprice();
                    createDate = model.getCreatedate();
                    payType = model.getPaytype();
                    creatorName = model.getCreatorname();
                    proCouponSum = model.getProcouponsum();
                }

                if(distribution) {
                    dirtyFlags |= 16384;
                }
                else {
                    dirtyFlags |= 8192;
                }

                // Concatenating with "" turns a null status into the text "null".
                orderStatusText = "" + orderStatus;
                // 0 and 8 are View.VISIBLE and View.GONE, so the distribution row shows only when
                // distribution is true.
                distributionVisibility = distribution ? 0 : 8;
                finalPriceText = "\uFFE5" + finalPrice;
                shouldSumText = "\uFFE5" + shouldSum;
                // The label is looked up through mboundView2's resources on each pass, and the
                // order number is appended with no separator.
                orderNumText = this.mboundView2.getResources().getString(R.string.order_num_des_str) + orderNum;
                // Only a null image list hides the image row; an empty list still shows it.
                boolean noImage = orderImage == null;
                totalPriceText = "\uFFE5" + totalPrice;
                imageVisibility = noImage ? 8 : 0;
                if(noImage) {
                    dirtyFlags |= 4096;
                }
                else {
                    dirtyFlags |= 2048;
                }
            }

            if((dirtyFlags & 25) != 0) {
                boolean combinePay = false;
                if(model != null) {
                    combinePay = model.getCombinePay();
                }

                if(combinePay) {
                    dirtyFlags |= 256;
                }
                else {
                    dirtyFlags |= 128;
                }

                // The payment-type list shows only for combined payment: combinePay false gives 8
                // (GONE).
                payTypeVisibility = !combinePay ? 8 : 0;
            }

            if((dirtyFlags & 21) != 0) {
                boolean combineSale = false;
                if(model != null) {
                    combineSale = model.getCombineSale();
                }

                // The creator list shows only for combined sales: combineSale false gives 8
                // (GONE).
                createrListVisibility = combineSale ? 0 : 8;

                if(combineSale) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }

            if((dirtyFlags & 19) != 0) {
                if(model != null) {
                    // customer stays null when the model is null, which hides the header below.
                    customer = model.getCustomer();
                }

                // Moves the local id 1 listener to the current customer, so a customer replaced
                // inside the model stops reporting here; a null customer leaves nothing
                // registered.
                this.updateRegistration(1, customer);

                boolean noCustomer = customer == null;
                if(noCustomer) {
                    dirtyFlags |= 1024;
                }
                else {
                    dirtyFlags |= 512;
                }

                customerVisibility = noCustomer ? 8 : 0;
            }
        }

        if((dirtyFlags & 21) != 0) {
            // Each view group is written only when its own mask is hit, the same mask that guarded
            // the computation of its values above.
            this.createrList.setVisibility(createrListVisibility);
        }

        if((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.finalDiscount, discount);
            TextViewBindingAdapter.setText(this.finalPrice, finalPriceText);
            TextViewBindingAdapter.setText(this.mboundView111, hasModifiedPrice);
            TextViewBindingAdapter.setText(this.mboundView12, totalPriceText);
            TextViewBindingAdapter.setText(this.mboundView13, proCouponSum);
            TextViewBindingAdapter.setText(this.mboundView14, shouldSumText);
            TextViewBindingAdapter.setText(this.mboundView15, usePointDeduct);
            TextViewBindingAdapter.setText(this.mboundView16, useCoupon);
            TextViewBindingAdapter.setText(this.mboundView19, payType);
            TextViewBindingAdapter.setText(this.mboundView2, orderNumText);
            this.mboundView21.setVisibility(distributionVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, orderStatusText);
            TextViewBindingAdapter.setText(this.mboundView4, remark);
            TextViewBindingAdapter.setText(this.mboundView6, createDate);
            TextViewBindingAdapter.setText(this.mboundView7, orderType);
            TextViewBindingAdapter.setText(this.mboundView8, creatorName);
            TextViewBindingAdapter.setText(this.mboundView9, creator);
            // The return button's enabled state comes straight from the model; with no model it is
            // disabled.
            this.returns.setEnabled(enableReturn);
            this.rvLl.setVisibility(imageVisibility);
        }

        if((dirtyFlags & 19) != 0) {
            // With no customer the header's whole root is hidden, and setCust still receives null.
            this.mboundView11.getRoot().setVisibility(customerVisibility);
            this.mboundView11.setCust(customer);
        }

        if((dirtyFlags & 25) != 0) {
            this.payTypeList.setVisibility(payTypeVisibility);
        }

        // Runs regardless of dirtyFlags so the header applies its own pending changes in this same
        // pass.
        this.executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityOrderDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityOrderDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityOrderDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return ActivityOrderDetailsBinding.bind(inflater.inflate(R.layout.activity_order_details, null, false), component);
    }

    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return ActivityOrderDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view whose root tag is not this layout's tag, failing fast with
        // RuntimeException rather than on a later cast.
        if(!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new ActivityOrderDetailsBinding(component, view);
    }

    static {
        // The slot count 35 must match the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Slot 1's container receives the header layout, whose binding goes to slot 23 and is read
        // into mboundView11.
        sIncludes.setIncludes(1, new String[]{"layout_header_customer"}, new int[]{23}, new int[]{R.layout.layout_header_customer});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its binding slot; the constructor reads slots 24 to 34
        // without clearing tags, for example price_label at slot 30 for priceLabel.
        sViewsWithIds.put(2131297212, 24);
        sViewsWithIds.put(2131296955, 25);
        sViewsWithIds.put(2131296982, 26);
        sViewsWithIds.put(2131296749, 27);
        sViewsWithIds.put(2131296691, 28);
        sViewsWithIds.put(2131296987, 29);
        sViewsWithIds.put(R.id.price_label, 30);
        sViewsWithIds.put(2131296965, 31);
        sViewsWithIds.put(2131297337, 32);
        sViewsWithIds.put(2131296838, 33);
        sViewsWithIds.put(2131296922, 34);
    }
}
