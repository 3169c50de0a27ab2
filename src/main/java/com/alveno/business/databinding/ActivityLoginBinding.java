/*
 * Binds the login screen's three MaterialEditText inputs to a LoginModel in both directions. Model
 * values reach the views in executeBindings, which calls only the getters whose dirty bits are
 * set. User edits go back through three InverseBindingListener instances that call the model
 * setters. One mDirtyFlags word, guarded by synchronized(this), is shared by setModel,
 * onChangeModel, invalidateAll and executeBindings. Bit 1 means the model or all of its fields
 * changed, bits 2, 4 and 8 track the shop, account and password values, and bit 16 forces a full
 * pass that also installs the text watchers.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alveno.business.R;
import com.alveno.business.model.viewmodel.LoginModel;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; each number is that view's slot in the
        // array mapBindings returns, and the constructor reads those slots back at the same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.simulate_login, 6);
    }

    @NonNull
    public final MaterialEditText account;
    @NonNull
    public final Button login;
    @Nullable
    private LoginModel mModel;
    @NonNull
    private final ScrollView rootScroll;
    @NonNull
    public final MaterialEditText pwd;
    @NonNull
    public final MaterialEditText shop;
    @NonNull
    public final TextView simulateLogin;
    @NonNull
    public final ImageView titleView;
    /**
     * Pushes text typed into account back to the model as the login name; when no model is set,
     * the edit stays only in the view. It is attached as a text watcher only during a pass with
     * bit 16 set.
     */
    private InverseBindingListener accountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.account);
            LoginModel androidDatabindingModel = ActivityLoginBinding.this.mModel;
            if (androidDatabindingModel != null) {
                androidDatabindingModel.setLoginName(textString);
            }
        }
    };
    /**
     * Same path for the password input, calling setPassword; a null model again drops the update.
     */
    private InverseBindingListener pwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.pwd);
            LoginModel androidDatabindingModel = ActivityLoginBinding.this.mModel;
            if (androidDatabindingModel != null) {
                androidDatabindingModel.setPassword(textString);
            }
        }
    };
    /**
     * Same path for the shop input, calling setCompanyCode.
     */
    private InverseBindingListener shopTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.shop);
            LoginModel androidDatabindingModel = ActivityLoginBinding.this.mModel;
            if (androidDatabindingModel != null) {
                androidDatabindingModel.setCompanyCode(textString);
            }
        }
    };
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll overwrites it with 16
     * before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable registrations; its only slot, 0, holds the model,
        // which matches updateRegistration(0, ...) in setModel and the localFieldId check in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the ScrollView root, 1 to 3 are the shop, account and pwd inputs, and
        // 4 to 6 are the id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.account = (MaterialEditText) bindings[2];
        this.account.setTag((Object) null);
        this.login = (Button) bindings[5];
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag((Object) null);
        this.pwd = (MaterialEditText) bindings[3];
        this.pwd.setTag((Object) null);
        this.shop = (MaterialEditText) bindings[1];
        this.shop.setTag((Object) null);
        this.simulateLogin = (TextView) bindings[6];
        this.titleView = (ImageView) bindings[4];
        // Stores this binding on the root view, then schedules the first full pass so the inputs
        // get their text and watchers.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets callers supply
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.activity_login, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this exact layout marker; any other view, including
        // one with a null tag, causes a RuntimeException instead of a wrong binding.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 16 rather than ORing it in. Because 16 is inside every mask
            // tested in executeBindings, the next pass rereads all three getters and reinstalls
            // the watchers.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153 is the only variable id this binding accepts; any other id returns false so callers
        // can tell the variable was not applied.
        if (153 == variableId) {
            setModel((LoginModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable LoginModel Model) {
        // Moves the observer registration in slot 0 to the new model before storing it, so field
        // notifications from the old model no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 is part of masks 19, 21 and 25, so a new model, or null, refreshes all three
            // inputs on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public LoginModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists, so notifications from any other slot are reported as
        // not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((LoginModel) object, fieldId);
    }

    private boolean onChangeModel(LoginModel androidDatabindingModel, int fieldId) {
        // Maps a model notification to a dirty bit and returns true when it concerns a bound
        // value. Id 0 marks everything through bit 1; id 40 sets bit 2 (shop), 151 sets bit 4
        // (account) and 173 sets bit 8 (pwd). Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 173) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String loginName = null;
        String password = null;
        String org = null;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives during the pass sets fresh
            // bits, and a later pass applies it instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginModel androidDatabindingModel = this.mModel;
        // 31 is the union of all five bits, so getters run only when something is dirty. With a
        // null model the locals stay null, and those nulls are written to the inputs.
        if ((dirtyFlags & 31) != 0) {
            // For example, a notification with id 151 alone leaves dirtyFlags at 4. 4 & 21 is 4,
            // so only getLoginName runs and only account is rewritten, while 4 & 19 and 4 & 25 are
            // both 0.
            if ((dirtyFlags & 21) != 0) {
                if (androidDatabindingModel != null) {
                    loginName = androidDatabindingModel.getLoginName();
                }
            }
            if ((dirtyFlags & 19) != 0) {
                if (androidDatabindingModel != null) {
                    org = androidDatabindingModel.getCompanyCode();
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (androidDatabindingModel != null) {
                    password = androidDatabindingModel.getPassword();
                }
            }
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.account, loginName);
        }
        // Watchers are attached only on a full pass (bit 16), which follows invalidateAll; model
        // changes alone never attach them again.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.account, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.accountTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.pwdTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.shop, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.shopTextAttrChanged);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.pwd, password);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.shop, org);
        }
    }
}
