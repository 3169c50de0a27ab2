/*
 * Keeps a layout with a FrameLayout root in step with a BindWeChatModel. The model's binded flag
 * picks which rows are shown and the confirm button's label, and its nickname fills the name
 * TextView. setModel registers a listener on the model, and onFieldChange and onChangeModel turn
 * each property change into a bit in mDirtyFlags. requestRebind then leads to executeBindings,
 * which takes and clears those bits under the lock and writes only the views whose inputs changed.
 * The static inflate and bind methods build an instance from the layout or from a view that is
 * already inflated.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.BindWeChatModel;

public class ActivityBindWxBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view in the bindings array is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button confirmBtn;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TableRow mboundView2;
    @NonNull
    private final TableRow mboundView4;
    @NonNull
    public final TextView name;
    /**
     * Bits: 0x1 new model or all properties changed, 0x2 binded, 0x4 nickname, 0x8 full
     * invalidation. The field starts at -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BindWeChatModel mModel;

    public ActivityBindWxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 because there is one observed object, the model, held at local id 0.
        super(bindingComponent, root, 1);
        // Collects the layout's 6 views into slots 0 to 5 by the tags the layout carries.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmBtn = (Button) bindings[5];
        // Each view's tag is cleared once the view is picked up, so the binding tags do not stay
        // on the views.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still waiting for executeBindings counts as pending; the read uses the same
            // lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 153 is handled, and it routes to setModel; a value of another type fails the
        // cast with a ClassCastException. Any other id returns false, so the caller can tell it
        // was not taken.
        if (153 == variableId) {
            setModel((BindWeChatModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BindWeChatModel Model) {
        // Registering under local id 0 makes later property changes of this model reach
        // onFieldChange with localFieldId 0. Passing null drops the listener, so the old model no
        // longer marks this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 matches both 0xb and 0xd, so a new model refreshes the button, the rows and
            // the name together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public BindWeChatModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value says whether a rebind is needed; only local id 0 is registered, so
        // anything else falls to false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((BindWeChatModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(BindWeChatModel Model, int fieldId) {
        // Field id 0 is a change of all properties, so it sets the same bit as a new model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            // binded
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 160) {
            // nickname
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties feed no view, so returning false schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written adds fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBindedViewGONEViewVISIBLE = 0;
        java.lang.String buttonConfirmBtnModel = null;
        java.lang.String modelNickname = null;
        int modelBindedViewVISIBLEViewGONE = 0;
        com.alveno.business.model.viewmodel.BindWeChatModel model = mModel;
        boolean modelBinded = false;

        // 0xf is the union of all four bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1, 0x2 and 0x8. For example, a nickname change sets only 0x4, and 0x4 & 0xb
            // is 0, so the button and rows keep their state.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null model binded stays false, so the image and the first row are hidden,
                // the second row is shown, and the button gets its not-yet-bound label.
                if (model != null) {
                    // read model.binded
                    modelBinded = model.getBinded();
                }
                // read model.binded ? View.GONE : View.VISIBLE
                modelBindedViewGONEViewVISIBLE = ((modelBinded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.binded ? View.VISIBLE : View.GONE
                modelBindedViewVISIBLEViewGONE = ((modelBinded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // button text depends on whether an account is already bound
                buttonConfirmBtnModel = ((modelBinded) ? ("重新绑定") : ("现在绑定"));
            }
            // 0xd is 0x1, 0x4 and 0x8. A null model leaves the nickname null, and the name text is
            // then set to null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                }
            }
        }
        // Uses the same mask as the reads, so views are only written with values computed in this
        // pass. The image and first row share one visibility, and the second row always takes the
        // opposite.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.confirmBtn, buttonConfirmBtnModel);
            this.mboundView1.setVisibility(modelBindedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelBindedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelBindedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.name, modelNickname);
        }
    }

    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast back to this
        // class.
        return (ActivityBindWxBinding) DataBindingUtil.<ActivityBindWxBinding>inflate(inflater, R.layout.activity_bind_wx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_bind_wx, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindWxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or a root already
        // bound whose tag was cleared in the constructor, fails here.
        if (!"layout/activity_bind_wx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindWxBinding(bindingComponent, view);
    }
}
