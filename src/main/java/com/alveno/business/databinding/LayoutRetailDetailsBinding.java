/*
 * Binds a CustomerDetailsModel.BaseInfo to the retail-details layout. The constructor pulls nine
 * views out of the inflated tree, setInfo stores the object and marks it dirty, and
 * executeBindings later copies the inviter, phone and count strings into five TextViews and shows
 * or hides the whole root. Dirty state is one bit mask guarded by the instance lock, so setters
 * may run on any thread while binding runs once per rebind request. The static inflate and bind
 * factories check the root's layout tag before constructing.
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
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.CustomerDetailsModel;

public class LayoutRetailDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout commissionLabel;
    @NonNull
    public final LinearLayout inviterLabel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout teamLabel;
    @NonNull
    public final TextView value1;
    /**
     * Bit 1 means info was replaced and bit 2 means a full refresh. Starting at -1 keeps every bit
     * set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CustomerDetailsModel.BaseInfo mInfo;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 6 to 8, after the
        // expression-bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inviter_label, 6);
        sViewsWithIds.put(R.id.team_label, 7);
        sViewsWithIds.put(R.id.commission_label, 8);
    }

    public LayoutRetailDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 tells the base class this binding observes no objects, so a change inside an info
        // object never triggers a rebind by itself; only another setInfo call does.
        super(bindingComponent, root, 0);
        // Walks the tree once and fills a nine-slot array whose indices match the slot numbers in
        // the layout's view tags and in the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        commissionLabel = (LinearLayout) bindings[8];
        inviterLabel = (LinearLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings read, so the view's tag no
        // longer holds it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        teamLabel = (LinearLayout) bindings[7];
        value1 = (TextView) bindings[1];
        value1.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first pass, which shows the current info; that is null at this point, so
        // the texts are cleared and the root hidden.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit; executeBindings treats it like a variable change because
            // its mask 0x3 covers both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 122 routes to setInfo, and any other id returns false. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            setInfo((CustomerDetailsModel.BaseInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable final CustomerDetailsModel.BaseInfo info) {
        mInfo = info;
        synchronized (this) {
            // OR-ing keeps a refresh bit that may already be pending.
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding, using the same id that setVariable accepts.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Nullable
    public CustomerDetailsModel.BaseInfo getInfo() {
        return mInfo;
    }

    /**
     * Returns false because no observed slots are registered, so there is no field change to
     * handle.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CustomerDetailsModel.BaseInfo info = mInfo;
        String destordercount = null;
        String teamcount = null;
        String brokeragecount = null;
        String inviter = null;
        String inviterphone = null;
        boolean isDistribution = false;
        int boolVar1VISIBLEBOOLEANGONE = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null info every string stays null and isDistribution stays false, so the
            // texts are cleared and the root is hidden.
            if (info != null) {
                destordercount = info.getDestordercount();
                teamcount = info.getTeamcount();
                brokeragecount = info.getBrokeragecount();
                inviter = info.getInviter();
                isDistribution = info.isDistribution();
                inviterphone = info.getInviterphone();
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isDistribution) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, isDistribution true shows the
            // layout and false collapses it.
            boolVar1VISIBLEBOOLEANGONE = (isDistribution ? 0 : 8);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The whole layout's visibility follows isDistribution, so the labels below are seen
            // only when that flag is true.
            this.mboundView0.setVisibility(boolVar1VISIBLEBOOLEANGONE);
            TextViewBindingAdapter.setText(this.mboundView2, inviterphone);
            TextViewBindingAdapter.setText(this.mboundView3, teamcount);
            TextViewBindingAdapter.setText(this.mboundView4, brokeragecount);
            TextViewBindingAdapter.setText(this.mboundView5, destordercount);
            TextViewBindingAdapter.setText(this.value1, inviter);
        }
    }

    @NonNull
    public static LayoutRetailDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRetailDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRetailDetailsBinding>inflate(inflater, R.layout.layout_retail_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRetailDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRetailDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_retail_details, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRetailDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRetailDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view inflated from another layout fails
        // here with a RuntimeException naming the tag found.
        if ("layout/layout_retail_details_0".equals(view.getTag())) {
            return new LayoutRetailDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
