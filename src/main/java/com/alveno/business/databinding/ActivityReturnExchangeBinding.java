/*
 * Connects the return and exchange layout to an OrderDetailsModel and to the customer model it
 * holds, which is shown through an included customer header binding. Slot 0 watches the order
 * model and slot 1 watches its current customer, and a change to either sets bits in mDirtyFlags
 * under the object lock. executeBindings clears the bits, writes the order number, creation date
 * and creator, shows or hides the header, hands it the customer, and then runs the header's own
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are forwarded to the
 * header so both bindings stay in step.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CustomerModel;
import com.alveno.business.model.viewmodel.OrderDetailsModel;

public class ActivityReturnExchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the nine binding slots. The customer header layout is included under root view
        // 0, and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_header_customer"}, new int[]{4}, new int[]{R.layout.layout_header_customer});
        // The buttons, the check box and the list view have no bound expressions, so they are
        // mapped by id into slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.do_return, 7);
        sViewsWithIds.put(R.id.do_exchange, 8);
        sViewsWithIds.put(R.id.check_all, 5);
    }

    @NonNull
    public final CheckBox checkAll;
    @NonNull
    public final Button doExchange;
    @NonNull
    public final Button doReturn;
    @NonNull
    public final ListView listView;
    @Nullable
    private final LayoutHeaderCustomerBinding layoutHeaderCustomer;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView orderNumText;
    @NonNull
    private final TextView createDateText;
    @NonNull
    private final TextView creatorText;
    @Nullable
    private OrderDetailsModel mModel;
    /**
     * 0x1 marks the order model, 0x2 the customer and 0x4 full invalidation. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the order model and 1 for its customer.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkAll = (CheckBox) bindings[5];
        this.doExchange = (Button) bindings[8];
        this.doReturn = (Button) bindings[7];
        this.listView = (ListView) bindings[6];
        this.layoutHeaderCustomer = (LayoutHeaderCustomerBinding) bindings[4];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.layoutHeaderCustomer);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.orderNumText = (TextView) bindings[1];
        this.orderNumText.setTag(null);
        this.createDateText = (TextView) bindings[2];
        this.createDateText.setTag(null);
        this.creatorText = (TextView) bindings[3];
        this.creatorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both 0x7 and 0x5, so the next pass refreshes the texts and the
            // header. The header is invalidated as well because it keeps its own dirty flags.
            mDirtyFlags = 0x4L;
        }
        layoutHeaderCustomer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work also counts, since it is executed from this binding's
        // executeBindings.
        if (layoutHeaderCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153: binding id of the "model" variable
        if (153 == variableId) {
            setModel((OrderDetailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable OrderDetailsModel Model) {
        // Moves slot 0's listener to the new order model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 lies inside both 0x5 and 0x7, so a new model rewrites the texts and re-reads the
            // customer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailsModel getModel() {
        return mModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner so it observes under the same lifecycle.
        layoutHeaderCustomer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((OrderDetailsModel) object, fieldId);
            case 1:
                // Slot 1 holds the customer object that executeBindings registers.
                return onChangeModelCustomer((CustomerModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(OrderDetailsModel Model, int fieldId) {
        // Only field id 0 is handled. A notification for a single order property is ignored and
        // does not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCustomer(CustomerModel ModelCustomer, int fieldId) {
        // Field id 0 on the customer sets 0x2, which lies outside 0x5. Only the header part of
        // executeBindings runs, and the order texts stay as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderNumTextResourcesGetStringROrderNumDesStrModelOrdernum = null;
        java.lang.String modelCreator = null;
        com.alveno.business.model.viewmodel.OrderDetailsModel model = mModel;
        java.lang.String modelCreatedate = null;
        java.lang.String modelOrdernum = null;
        com.alveno.business.model.itemmodel.CustomerModel modelCustomer = null;
        int modelCustomerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        modelCreator = model.getCreator();
                        modelOrdernum = model.getOrdernum();
                        modelCreatedate = model.getCreatedate();
                    }
                    // With a null model, the order number shows as the resource prefix followed by
                    // "null".
                    orderNumTextResourcesGetStringROrderNumDesStrModelOrdernum = (orderNumText.getResources().getString(R.string.order_num_des_str)) + (modelOrdernum);
            }

                // This part runs on any of the three bits, so the customer is read again even when
                // only the customer itself notified a change.
                if (model != null) {
                    modelCustomer = model.getCustomer();
                }
                // Registering slot 1 on every pass moves the listener to whichever customer the
                // model now holds. A null customer leaves slot 1 unobserved.
                updateRegistration(1, modelCustomer);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (modelCustomer == null) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // the customer header is hidden when the order has no customer
                modelCustomerViewVISIBLEViewGONE = modelCustomer == null ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null customer the header is hidden with GONE and receives null.
            this.layoutHeaderCustomer.getRoot().setVisibility(modelCustomerViewVISIBLEViewGONE);
            this.layoutHeaderCustomer.setCust(modelCustomer);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumText, orderNumTextResourcesGetStringROrderNumDesStrModelOrdernum);
            TextViewBindingAdapter.setText(this.createDateText, modelCreatedate);
            TextViewBindingAdapter.setText(this.creatorText, modelCreator);
        }
        // Lets the header apply the customer just passed to it within this same pass.
        executeBindingsOn(layoutHeaderCustomer);
    }

    @NonNull
    public static ActivityReturnExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReturnExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_return_exchange,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReturnExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller adds getRoot() to
        // the hierarchy.
        return bind(inflater.inflate(R.layout.activity_return_exchange, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReturnExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReturnExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views without this layout's tag, including views with no tag at all, are rejected before
        // any binding is built.
        if (!"layout/activity_return_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnExchangeBinding(bindingComponent, view);
    }
}
