/*
 * Binds an OrderFilterModel to the order filter layout in both directions. executeBindings copies
 * the model's create date, creator name, customer name and start and end price strings into five
 * text views, and sends clicks on the reset view to model.reset. Five InverseBindingListeners copy
 * edited text back through the model's setters. The model is observed through updateRegistration,
 * and onChangeModel turns each reported property into one bit in mDirtyFlags. executeBindings then
 * takes those bits, clears them and refreshes only the views whose masks overlap. Bit 64, set by
 * invalidateAll, matches every mask, so a full refresh (including the first pass after
 * construction) updates everything and also attaches the text watchers.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.OrderFilterModel;
import com.alveno.business.widget.AutoGridView;

public class ActivityFilterOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each edit of createDate and stores the current text with setCreateDate. While no
     * model is set, the edit reaches no model. It is attached only from executeBindings when bit
     * 64 is set.
     */
    private InverseBindingListener createDateandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityFilterOrderBinding.this.createDate);
            OrderFilterModel variableitem = ActivityFilterOrderBinding.this.mModel;
            if ((variableitem != null ? 1 : 0) != 0) {
                variableitem.setCreateDate(textString);
            }
        }
    };
    /**
     * Same pattern for the creator view, writing through setCreatorName.
     */
    private InverseBindingListener creatorandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityFilterOrderBinding.this.creator);
            OrderFilterModel variableitem = ActivityFilterOrderBinding.this.mModel;
            if ((variableitem != null ? 1 : 0) != 0) {
                variableitem.setCreatorName(textString);
            }
        }
    };
    /**
     * Same pattern for the customer view, writing through setCustomerName.
     */
    private InverseBindingListener customerandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityFilterOrderBinding.this.customer);
            OrderFilterModel variableitem = ActivityFilterOrderBinding.this.mModel;
            if ((variableitem != null ? 1 : 0) != 0) {
                variableitem.setCustomerName(textString);
            }
        }
    };
    /**
     * endBirthday writes through setEndPrice, and executeBindings fills it from getEndPrice, so
     * this field carries the end price both ways.
     */
    private InverseBindingListener endBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityFilterOrderBinding.this.endBirthday);
            OrderFilterModel variableitem = ActivityFilterOrderBinding.this.mModel;
            if ((variableitem != null ? 1 : 0) != 0) {
                variableitem.setEndPrice(textString);
            }
        }
    };
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView createDate;
    @NonNull
    public final TextView creator;
    @NonNull
    public final TextView customer;
    @NonNull
    public final EditText endBirthday;
    /**
     * Pending-refresh bits. Bit 1 means the model was replaced or reported field id 0. Bits 2, 4,
     * 8, 16 and 32 are set by field ids 51, 237, 85, 63 and 54. Bit 64 requests a full refresh.
     */
    private long mDirtyFlags;
    @Nullable
    private OrderFilterModel mModel;
    /**
     * Kept between passes so the reset view reuses one listener object; only the model it points
     * at is swapped.
     */
    private OnClickListenerImpl mModelResetAndroidViewViewOnClickListener;
    @NonNull
    public final AutoGridView orderStatus;
    @NonNull
    public final FrameLayout root;
    @NonNull
    private final TextView resetView;
    @NonNull
    public final EditText startBirthday;
    /**
     * startBirthday writes through setStartPrice and is filled from getStartPrice.
     */
    private InverseBindingListener startBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityFilterOrderBinding.this.startBirthday);
            OrderFilterModel variableitem = ActivityFilterOrderBinding.this.mModel;
            if ((variableitem != null ? 1 : 0) != 0) {
                variableitem.setStartPrice(textString);
            }
        }
    };

    /**
     * Forwards a click to reset on the stored model, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderFilterModel value;

        public OnClickListenerImpl setValue(OrderFilterModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings remove the click listener
            // instead of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.reset(arg0);
        }
    }

    static {
        sIncludes = null;
        // These two views are found by id rather than by binding tag: orderStatus goes to slot 7
        // and confirm to slot 8. Slots 0 to 6 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }

    public ActivityFilterOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-object slot, local field 0, which setModel uses for the
        // model.
        super(bindingComponent, root, 1);
        // This value does not last: invalidateAll at the end of the constructor overwrites it with
        // 64.
        this.mDirtyFlags = -1;
        // Collects the layout's 9 views into slots 0 to 8, each found either by tag or through the
        // id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.confirm = (TextView) bindings[8];
        this.createDate = (TextView) bindings[1];
        // Each view found by tag has its tag cleared once captured. confirm and orderStatus are
        // found by id and are left untouched.
        this.createDate.setTag(null);
        this.creator = (TextView) bindings[5];
        this.creator.setTag(null);
        this.customer = (TextView) bindings[4];
        this.customer.setTag(null);
        this.endBirthday = (EditText) bindings[3];
        this.endBirthday.setTag(null);
        this.resetView = (TextView) bindings[6];
        this.resetView.setTag(null);
        this.orderStatus = (AutoGridView) bindings[7];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.startBirthday = (EditText) bindings[2];
        this.startBirthday.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills the views from the model and attaches the
        // text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 alone already matches every mask tested in
            // executeBindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // 153 is the only variable id this binding accepts; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (153 == variableId) {
            setModel((OrderFilterModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setModel(@Nullable OrderFilterModel Model) {
        // Moves the property observer at local field 0 to this model, so its notifications arrive
        // in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 is part of every refresh mask, so a new model causes all properties to be
            // re-read and the reset listener to be rebuilt.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public OrderFilterModel getModel() {
        return this.mModel;
    }

    /**
     * Only local field 0, the model, is ever registered; any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((OrderFilterModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each property id the model reports to one dirty bit and returns true so a rebind
     * follows. An unknown id returns false and schedules nothing. Id 0 sets bit 1, which refreshes
     * every property.
     */
    private boolean onChangeModel(OrderFilterModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 54) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String modelStartPrice = null;
        String modelCreatorName = null;
        OrderFilterModel Model = this.mModel;
        String modelEndPrice = null;
        OnClickListenerImpl modelResetAndroidViewViewOnClickListener = null;
        String modelCreateDate = null;
        String modelCustomerName = null;
        // 127 is bits 1 through 64 together, so when nothing is dirty the whole read phase is
        // skipped.
        if ((dirtyFlags & 127) != 0) {
            // Each mask is bit 64 plus bit 1 plus one property bit; for example 73 = 64 + 8 + 1
            // re-reads the end price. With a null model the value stays null and null is passed to
            // the view.
            if ((dirtyFlags & 73) != 0) {
                if (Model != null) {
                    modelEndPrice = Model.getEndPrice();
                }
            }
            // 65 = 64 + 1, so the reset listener depends only on which model is set, not on any
            // single property.
            if ((dirtyFlags & 65) != 0 && Model != null) {
                OnClickListenerImpl onClickListener;
                if (this.mModelResetAndroidViewViewOnClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                    this.mModelResetAndroidViewViewOnClickListener = onClickListener;
                } else {
                    onClickListener = this.mModelResetAndroidViewViewOnClickListener;
                }
                modelResetAndroidViewViewOnClickListener = onClickListener.setValue(Model);
            }
            // 67 = 64 + 2 + 1 for the create date. Likewise 81 adds bit 16 for the customer name,
            // 97 adds bit 32 for the creator name, and 69 adds bit 4 for the start price.
            if ((dirtyFlags & 67) != 0) {
                if (Model != null) {
                    modelCreateDate = Model.getCreateDate();
                }
            }
            if ((dirtyFlags & 81) != 0) {
                if (Model != null) {
                    modelCustomerName = Model.getCustomerName();
                }
            }
            if ((dirtyFlags & 97) != 0) {
                if (Model != null) {
                    modelCreatorName = Model.getCreatorName();
                }
            }
            if ((dirtyFlags & 69) != 0) {
                if (Model != null) {
                    modelStartPrice = Model.getStartPrice();
                }
            }
        }
        if ((dirtyFlags & 67) != 0) {
            TextViewBindingAdapter.setText(this.createDate, modelCreateDate);
        }
        // Bit 64 is set only by invalidateAll, so the watchers are attached on full refreshes,
        // starting with the first pass after construction.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.createDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.createDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.creator, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.creatorandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.customer, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.customerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.endBirthday, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.endBirthdayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startBirthday, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.startBirthdayandroidTextAttrChanged);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.creator, modelCreatorName);
        }
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.customer, modelCustomerName);
        }
        if ((dirtyFlags & 73) != 0) {
            TextViewBindingAdapter.setText(this.endBirthday, modelEndPrice);
        }
        if ((dirtyFlags & 65) != 0) {
            // A null listener, which results from a null model, removes click handling from the
            // reset view.
            this.resetView.setOnClickListener(modelResetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 69) != 0) {
            TextViewBindingAdapter.setText(this.startBirthday, modelStartPrice);
        }
    }

    @NonNull
    public static ActivityFilterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding attached to its root view.
        return (ActivityFilterOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_filter_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_filter_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFilterOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout can be bound. Any other tag, or no tag, throws a
        // RuntimeException that includes the tag found.
        if ("layout/activity_filter_order_0".equals(view.getTag())) {
            return new ActivityFilterOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
