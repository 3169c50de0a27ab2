/*
 * Binds a CustomerModel to a six-view header layout: the constructor collects the views, changes
 * to the model set dirty bits, and a later executeBindings pass copies the model's values into
 * texts, a header image and a sex icon. A model arrives through setCust or through setVariable
 * with id 56, and updateRegistration routes the model's own change events back through
 * onFieldChange to onChangeCust. mDirtyFlags is the shared state, read and written under a lock on
 * this. Bit 0x1 marks a model change and bit 0x2 a full invalidation. The static inflate and bind
 * helpers build instances, and bind accepts only a view carrying the expected layout tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.CustomerModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.CircleImageView;

public class LayoutHeaderCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout custDetail;
    @Nullable
    private CustomerModel mCust;
    /**
     * Pending-change bits; zero means the views already show the current model.
     */
    private long mDirtyFlags;
    @NonNull
    private final CircleImageView headImage;
    @NonNull
    private final TextView levelText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final ImageView sexIcon;
    
    static {
        // With no included layouts and no id-only views, mapBindings finds the six views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public LayoutHeaderCustomerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one observable slot, which setCust fills as local field id 0.
        super(bindingComponent, root, 1);
        // All bits start set, so hasPendingBindings is true even before invalidateAll runs.
        this.mDirtyFlags = -1L;
        // Returns the tagged views in binding order, so the indices 0 to 5 below must match the
        // layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, LayoutHeaderCustomerBinding.sIncludes, LayoutHeaderCustomerBinding.sViewsWithIds);
        this.custDetail = (ConstraintLayout)bindings[0];
        // Each view's binding tag is cleared once it has been captured.
        this.custDetail.setTag(null);
        this.headImage = (CircleImageView)bindings[1];
        this.headImage.setTag(null);
        this.nameText = (TextView)bindings[2];
        this.nameText.setTag(null);
        this.sexIcon = (ImageView)bindings[3];
        this.sexIcon.setTag(null);
        this.levelText = (TextView)bindings[4];
        this.levelText.setTag(null);
        this.phoneText = (TextView)bindings[5];
        this.phoneText.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so the views fill in even if setCust is never called.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, and executeBindings treats that the same as a
            // model change because it tests the mask 0x3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (56 == variableId) {
            this.setCust((CustomerModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setCust(@Nullable final CustomerModel Cust) {
        // Moves the change listener from the previous model to this one in slot 0, so later
        // changes inside the model reach onFieldChange.
        this.updateRegistration(0, Cust);
        this.mCust = Cust;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    @Nullable
    public CustomerModel getCust() {
        return this.mCust;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCust((CustomerModel)object, fieldId);
            }
        }
    }
    
    /**
     * Only fieldId 0 marks the model dirty and returns true, which lets the base class schedule a
     * rebind; any other property id is ignored.
     */
    private boolean onChangeCust(final CustomerModel Cust, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The bits are copied and cleared under the lock, so a change arriving during binding sets
        // them again and triggers another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CustomerModel Cust = this.mCust;
        String heaID = null;
        String custlevel = null;
        String name = null;
        String phone = null;
        Drawable sexIconDrawableIcon = null;
        boolean sex = false;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // With a null model every text stays null and sex stays false, so the views are
            // cleared and the icon_girl drawable is shown.
            if (Cust != null) {
                phone = Cust.getPhone();
                custlevel = Cust.getCustlevel();
                heaID = Cust.getHead();
                name = Cust.getName();
                sex = Cust.getSex();
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                if (sex) {
                    mDirtyFlags |= 0x8L;
                }
                else {
                    mDirtyFlags |= 0x4L;
                }
            }
            // For example, getSex() returning true loads icon_boy; false loads icon_girl.
            if (sex) {
                sexIconDrawableIcon = this.getDrawableFromResource(this.sexIcon, R.drawable.icon_boy);
            }
            else {
                sexIconDrawableIcon = this.getDrawableFromResource(this.sexIcon, R.drawable.icon_girl);
            }
        }
        // The views are written only when bit 0x1 or 0x2 was set, so a pass with no changes
        // touches nothing.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            ImageBinding.bindHeader(this.headImage, heaID);
            TextViewBindingAdapter.setText(this.nameText, name);
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconDrawableIcon);
            TextViewBindingAdapter.setText(this.levelText, custlevel);
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
    }
    
    @NonNull
    public static LayoutHeaderCustomerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutHeaderCustomerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (LayoutHeaderCustomerBinding)DataBindingUtil.inflate(inflater, R.layout.layout_header_customer, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static LayoutHeaderCustomerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutHeaderCustomerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.layout_header_customer, null, false), bindingComponent);
    }
    
    @NonNull
    public static LayoutHeaderCustomerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutHeaderCustomerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root of layout_header_customer carries this tag; any other view makes bind throw.
        if ("layout/layout_header_customer_0".equals(view.getTag())) {
            return new LayoutHeaderCustomerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
