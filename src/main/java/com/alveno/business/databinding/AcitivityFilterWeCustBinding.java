/*
 * Binds a filter screen layout to a WeCustFilterModel in both directions. Model values go into
 * seven text views and the reset view's click handler, and user edits go back into the model
 * through inverse listeners. Pending work is tracked as bits in mDirtyFlags: setModel, model
 * property notifications routed through onFieldChange, and invalidateAll each set bits and request
 * a rebind. executeBindings later reads and clears the bits and refreshes only the views they
 * cover. Instances come from the static inflate and bind factories, which reject a view whose root
 * tag does not match this layout.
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
import com.alveno.business.model.viewmodel.WeCustFilterModel;

public class AcitivityFilterWeCustBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView endJudge;
    private InverseBindingListener endJudgeTextListener;
    @NonNull
    public final TextView endRequest;
    private InverseBindingListener endRequestTextListener;
    /**
     * Bit map: 1 is the model reference, 2 name, 4 phone, 8 wechat, 16 start_request, 32
     * end_request, 64 start_judge, 128 end_judge, and 256 a full invalidation. Each view's mask in
     * executeBindings is 256, plus 1, plus that view's own bit; for example, the phone mask is 261
     * = 256 + 4 + 1.
     */
    private long mDirtyFlags;
    @Nullable
    private WeCustFilterModel mModel;
    @NonNull
    private final EditText nameEdit;
    private InverseBindingListener nameTextListener;
    @NonNull
    private final EditText phoneEdit;
    private InverseBindingListener phoneTextListener;
    /**
     * Cached across rebinds so that switching models reuses one listener object and only swaps the
     * model it forwards to.
     */
    private OnClickListenerImpl resetClickListener;
    @NonNull
    private final TextView resetView;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView startJudge;
    private InverseBindingListener startJudgeTextListener;
    @NonNull
    public final TextView startRequest;
    private InverseBindingListener startRequestTextListener;
    @NonNull
    private final EditText wechatEdit;
    private InverseBindingListener wechatTextListener;

    /**
     * Forwards clicks on the reset view to the model's reset method, using whichever model was
     * last given to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WeCustFilterModel value;

        /**
         * Returns null for a null model, so executeBindings installs no click listener on the
         * reset view rather than one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(WeCustFilterModel weCustFilterModel) {
            this.value = weCustFilterModel;
            return weCustFilterModel == null ? null : this;
        }

        public void onClick(View view) {
            this.value.reset(view);
        }
    }

    static {
        sIncludes = null;
        // Only confirm is looked up by resource id, into slot 9; the views with expressions fill
        // slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 9);
    }

    public AcitivityFilterWeCustBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable registration slot, which setModel fills with the
        // model through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Each inverse listener runs when its view's text changes. It reads the current text and
        // passes it to the matching model setter, and it does nothing while no model is set. The
        // seven listeners differ only in the view and setter.
        this.endJudgeTextListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AcitivityFilterWeCustBinding.this.endJudge);
                WeCustFilterModel model = AcitivityFilterWeCustBinding.this.mModel;
                if (model != null) {
                    model.setEnd_judge(text);
                }
            }
        };
        this.endRequestTextListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AcitivityFilterWeCustBinding.this.endRequest);
                WeCustFilterModel model = AcitivityFilterWeCustBinding.this.mModel;
                if (model != null) {
                    model.setEnd_request(text);
                }
            }
        };
        this.nameTextListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AcitivityFilterWeCustBinding.this.nameEdit);
                WeCustFilterModel model = AcitivityFilterWeCustBinding.this.mModel;
                if (model != null) {
                    model.setName(text);
                }
            }
        };
        this.phoneTextListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AcitivityFilterWeCustBinding.this.phoneEdit);
                WeCustFilterModel model = AcitivityFilterWeCustBinding.this.mModel;
                if (model != null) {
                    model.setPhone(text);
                }
            }
        };
        this.wechatTextListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AcitivityFilterWeCustBinding.this.wechatEdit);
                WeCustFilterModel model = AcitivityFilterWeCustBinding.this.mModel;
                if (model != null) {
                    model.setWechat(text);
                }
            }
        };
        this.startJudgeTextListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AcitivityFilterWeCustBinding.this.startJudge);
                WeCustFilterModel model = AcitivityFilterWeCustBinding.this.mModel;
                if (model != null) {
                    model.setStart_judge(text);
                }
            }
        };
        this.startRequestTextListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(AcitivityFilterWeCustBinding.this.startRequest);
                WeCustFilterModel model = AcitivityFilterWeCustBinding.this.mModel;
                if (model != null) {
                    model.setStart_request(text);
                }
            }
        };
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree once and returns 10 slots, indexed as in the assignments
        // below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.confirm = (TextView) bindings[9];
        this.endJudge = (TextView) bindings[7];
        // Clears the binding marker tag that mapBindings used to find this view, leaving the tag
        // free; the same step repeats for every view except confirm.
        this.endJudge.setTag(null);
        this.endRequest = (TextView) bindings[5];
        this.endRequest.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.wechatEdit = (EditText) bindings[3];
        this.wechatEdit.setTag(null);
        this.resetView = (TextView) bindings[8];
        this.resetView.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.startJudge = (TextView) bindings[6];
        this.startJudge.setTag(null);
        this.startRequest = (TextView) bindings[4];
        this.startRequest.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings installs the text watchers and fills
        // every view from the model, even one that is still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone is enough because every mask in executeBindings includes it.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including between construction and the first
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 153 is the only one this binding accepts; any other id returns false so
            // the caller knows it was not applied.
            case 153:
                setModel((WeCustFilterModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable WeCustFilterModel Model) {
        // Registers the new model in slot 0 and drops the old one. From then on, its property
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its model variable changed. Bit 1 then makes the
        // next executeBindings refresh every view from the new model.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public WeCustFilterModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((WeCustFilterModel) object, fieldId);
            default:
                return false;
        }
    }

    // Maps a changed model property id to its dirty flag bit
    private boolean onChangeModel(WeCustFilterModel Model, int fieldId) {
        // Field 0 means the whole model changed, so it sets bit 1, which every view's mask
        // includes. Each other recognized id sets the bit of one property, and an unrecognized id
        // returns false without scheduling a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 156:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 175:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 240:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 292:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 239:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 88:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 87:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl resetClickListener;
        String modelName;
        String modelEnd_request = null;
        String modelWechat = null;
        String modelStart_judge = null;
        String modelPhone = null;
        String modelStart_request = null;
        String modelEnd_judge = null;
        // Copies and clears the flags under the lock, so a notification that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeCustFilterModel model = this.mModel;
        // 511 covers all nine bits; any set bit enters this branch.
        if ((dirtyFlags & 511) != 0) {
            // The reset listener is recomputed only for a model swap or full invalidation (mask
            // 257 = 256 + 1). Individual property changes leave the installed listener alone.
            if ((dirtyFlags & 257) == 0 || model == null) {
                resetClickListener = null;
            } else {
                if (this.resetClickListener == null) {
                    resetClickListener = new OnClickListenerImpl();
                    this.resetClickListener = resetClickListener;
                } else {
                    resetClickListener = this.resetClickListener;
                }
                // With a non-null model this returns the cached listener now pointing at that
                // model.
                resetClickListener = resetClickListener.setValue(model);
            }
            if ((dirtyFlags & 289) != 0 && model != null) {
                modelEnd_request = model.getEnd_request();
            }
            if ((dirtyFlags & 321) != 0 && model != null) {
                modelStart_judge = model.getStart_judge();
            }
            if ((dirtyFlags & 261) != 0 && model != null) {
                modelPhone = model.getPhone();
            }
            if ((dirtyFlags & 265) != 0 && model != null) {
                modelWechat = model.getWechat();
            }
            if ((dirtyFlags & 273) != 0 && model != null) {
                modelStart_request = model.getStart_request();
            }
            // Worked example: a name notification sets bit 2. Then 2 & 259 is nonzero, so getName
            // is read and nameEdit is updated. Every other mask gives zero, so those views keep
            // their text.
            if ((dirtyFlags & 259) != 0 && model != null) {
                modelName = model.getName();
            } else {
                modelName = null;
            }
            if ((dirtyFlags & 385) != 0 && model != null) {
                modelEnd_judge = model.getEnd_judge();
            }
        } else {
            modelName = null;
            resetClickListener = null;
        }
        // With a null model, the getter blocks above are skipped and these locals stay null. A
        // model swap to null therefore clears every view's text.
        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.endJudge, modelEnd_judge);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers. Later
        // model swaps reuse them, since each listener reads mModel at change time.
        if ((256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.endJudge, null, null, null, this.endJudgeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.endRequest, null, null, null, this.endRequestTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.wechatEdit, null, null, null, this.wechatTextListener);
            TextViewBindingAdapter.setTextWatcher(this.startJudge, null, null, null, this.startJudgeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.startRequest, null, null, null, this.startRequestTextListener);
        }
        if ((289 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.endRequest, modelEnd_request);
        }
        if ((259 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, modelName);
        }
        if ((261 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, modelPhone);
        }
        if ((265 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.wechatEdit, modelWechat);
        }
        // resetClickListener is null here when the model is null, which removes any earlier click
        // listener from the reset view.
        if ((dirtyFlags & 257) != 0) {
            this.resetView.setOnClickListener(resetClickListener);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.startJudge, modelStart_judge);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.startRequest, modelStart_request);
        }
    }

    @NonNull
    public static AcitivityFilterWeCustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitivityFilterWeCustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root,
        // then builds this binding from the result.
        return (AcitivityFilterWeCustBinding) DataBindingUtil.inflate(inflater, R.layout.acitivity_filter_we_cust, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcitivityFilterWeCustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitivityFilterWeCustBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind against the root tag.
        return bind(inflater.inflate(R.layout.acitivity_filter_we_cust, null, false), bindingComponent);
    }

    @NonNull
    public static AcitivityFilterWeCustBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitivityFilterWeCustBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is the marker data binding places on this layout's root. Any other tag,
        // including null, means the view was not inflated from this layout, and the
        // RuntimeException reports that tag.
        if ("layout/acitivity_filter_we_cust_0".equals(view.getTag())) {
            return new AcitivityFilterWeCustBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
