/*
 * Binds a FastOrderModel to the fast-order screen: an item list, an empty-state view shown in its
 * place, the customer name, the item count and two prices. Each observed model field has its own
 * dirty bit, so onChangeModel marks only the bit of the field that changed. executeBindings then
 * recomputes and writes only the views whose mask includes that bit, the model-replaced bit (1) or
 * the invalidate-all bit (64). The confirm button and title bar are exposed as fields but get no
 * bound values.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.FastOrderModel;
import com.alveno.business.widget.TitleBar;

public class ActivityFastOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the confirm button and title bar are located by id here; the other fields come from
     * bound slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the model was replaced, 2 is field 107, 4 is field 60, 8 is field 92, 16 is
     * field 162, 32 is field 179, and 64 is a full invalidation. Starting at -1 makes the first
     * pass update everything.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FastOrderModel mModel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView cust;
    @NonNull
    public final TextView finalPrice;
    @NonNull
    public final ListView listView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }

    /**
     * 9 is the slot count: 0 to 6 hold bound views, and 7 and 8 hold the two views located by id.
     */
    public ActivityFastOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.confirm = (TextView) bindings[8];
        this.cust = (TextView) bindings[3];
        this.cust.setTag(null);
        this.finalPrice = (TextView) bindings[4];
        this.finalPrice.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleBar = (TitleBar) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 64 is in every mask in executeBindings, so all five bound views are refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    /**
     * There are no included layouts, so only this binding's own flags are checked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only variable id 153 is accepted; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            this.setModel((FastOrderModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Moving registration slot 0 to the new model stops the old model's field changes from marking
     * this binding dirty. A null model is accepted and produces the fallback values in
     * executeBindings.
     */
    public void setModel(@Nullable FastOrderModel Model) {
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public FastOrderModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((FastOrderModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each recognised field id sets its own bit, so one field change refreshes only the views that
     * depend on it; unknown ids return false.
     */
    private boolean onChangeModel(FastOrderModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Mask 69 (bits 64, 4 and 1) drives the customer name, 67 (64, 2, 1) the list and empty-state
     * visibility, 73 (64, 8, 1) the final price, 97 (64, 32, 1) the total price and 81 (64, 16, 1)
     * the item count; 127 is their union.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FastOrderModel Model = this.mModel;
        String custName = null;
        String totalPrice = null;
        String finPrice = null;
        int emptyVisibility = 0;
        int listVisibility = 0;
        String numberPrice = null;
        String numberText = null;
        if ((dirtyFlags & 127L) != 0L) {
            boolean hasCustName = false;
            if ((dirtyFlags & 69L) != 0L) {
                if (Model != null) {
                    hasCustName = Model.getHasCustName();
                }

                if ((dirtyFlags & 69L) != 0L) {
                    if (hasCustName) {
                        // Bit 256 records that a name exists; the check below reads getCustName
                        // only when this bit is set.
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            }

            boolean hasData = false;
            if ((dirtyFlags & 67L) != 0L) {
                if (Model != null) {
                    hasData = Model.getHasData();
                }

                if ((dirtyFlags & 67L) != 0L) {
                    if (hasData) {
                        dirtyFlags |= 1024L | 4096L;
                    } else {
                        dirtyFlags |= 512L | 2048L;
                    }
                }

                // hasData true shows the list (0, View.VISIBLE) and hides the empty-state layout
                // (8, View.GONE); false reverses both, and a null model counts as no data.
                listVisibility = hasData ? 0 : 8;
                emptyVisibility = hasData ? 8 : 0;
            }

            if ((dirtyFlags & 73L) != 0L) {
                // A null model falls back to 0, so the text becomes ￥0.
                finPrice = "￥" + (Model != null ? Model.getFinalPrice() : 0);
            }

            if ((dirtyFlags & 97L) != 0L) {
                totalPrice = "￥" + (Model != null ? Model.getPrice() : 0);
            }

            if ((dirtyFlags & 81L) != 0L) {
                // Example: a change to field 162 alone sets bit 16, and 16 & 81 is nonzero. With
                // getNumber() returning 3, the text becomes 共3件商品, while the prices, name and
                // visibilities are left untouched.
                numberText = "共" + (Model != null ? Model.getNumber() : 0);
                numberPrice = numberText + "件商品";
            }

            if ((dirtyFlags & 256L) != 0L) {
                if (Model != null) {
                    custName = Model.getCustName();
                }
            }

            // Without a name, or with a null model, the text falls back to the fixed label 会员;
            // otherwise the value from getCustName is used unchanged.
            if ((dirtyFlags & 69L) != 0L) {
                if (!hasCustName) {
                    custName = "会员";
                }
            }
        }

        // Each view is written only under the same mask that computed its value, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 69L) != 0L) {
            TextViewBindingAdapter.setText(this.cust, custName);
        }

        if ((dirtyFlags & 73L) != 0L) {
            TextViewBindingAdapter.setText(this.finalPrice, finPrice);
        }

        if ((dirtyFlags & 67L) != 0L) {
            this.listView.setVisibility(listVisibility);
            this.mboundView2.setVisibility(emptyVisibility);
        }

        if ((dirtyFlags & 81L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, numberPrice);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, totalPrice);
        }

    }

    @NonNull
    public static ActivityFastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFastOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fast_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFastOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root view's tag through bind.
        return bind(inflater.inflate(R.layout.activity_fast_order, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFastOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws a RuntimeException instead of being
        // bound.
        if (!"layout/activity_fast_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityFastOrderBinding(bindingComponent, view);
        }
    }
}
