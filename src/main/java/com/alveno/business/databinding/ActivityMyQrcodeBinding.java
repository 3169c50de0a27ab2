/*
 * Binds the activity_my_qrcode layout to a MyQrcodeModel. It fills four text views with the
 * model's company name, name, role name and mobile, and passes the model's QR code Bitmap to
 * ImageBinding.bindCommon for wechatQrcode. Setters and the model's change callback set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under a lock and
 * rewrites only the affected views. Only the model is observed, in slot 0, and only the bitmap has
 * its own bit, so the text views refresh on setModel, a whole-model change or invalidateAll.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alveno.business.model.viewmodel.MyQrcodeModel;

public class ActivityMyQrcodeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleBar, content and headImg have ids but no binding expression and go into slots 6 to
        // 8, after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveno.business.R.id.title_bar, 6);
        sViewsWithIds.put(com.alveno.business.R.id.content, 7);
        sViewsWithIds.put(com.alveno.business.R.id.head_img, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView content;
    @NonNull
    public final com.alveno.business.widget.CircleImageView headImg;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView shopName;
    @NonNull
    public final com.alveno.business.widget.TitleBar titleBar;
    @NonNull
    public final ImageView wechatQrcode;
    // variables
    @Nullable
    private MyQrcodeModel mModel;

    /**
     * Starts with every bit set, so work is reported pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityMyQrcodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the model.
        super(bindingComponent, root, 1);
        // Nine slots; each cast below relies on the layout keeping the same view type at that
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (android.support.v7.widget.CardView) bindings[7];
        this.headImg = (com.alveno.business.widget.CircleImageView) bindings[8];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Bound views have their binding tags cleared; titleBar, content and headImg, found by id,
        // are not touched.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        this.shopName = (android.widget.TextView) bindings[1];
        this.shopName.setTag(null);
        this.titleBar = (com.alveno.business.widget.TitleBar) bindings[6];
        this.wechatQrcode = (android.widget.ImageView) bindings[5];
        this.wechatQrcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x7), so it
                // refreshes all four texts and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model variable id is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        // variable "model"
        if (153 == variableId) {
            setModel((MyQrcodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyQrcodeModel Model) {
        // Moves the slot 0 listener from the old model to the new one, or drops it for null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of both masks, so a new model, or null, rewrites every text and the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public MyQrcodeModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MyQrcodeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole model; an unknown id returns false and changes nothing.
     */
    private boolean onChangeModel(MyQrcodeModel Model, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.qrCodeBmp
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.MyQrcodeModel model = mModel;
        java.lang.String modelCompanyName = null;
        java.lang.String modelRoleName = null;
        java.lang.String modelMobile = null;
        java.lang.String modelName = null;
        android.graphics.Bitmap modelQrCodeBmp = null;

        // Example: a qrCodeBmp change sets 0x2. Since 0x2 & 0x7 is non-zero, the bitmap is read,
        // but 0x2 & 0x5 is zero, so the four texts are neither read nor rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.companyName
                    modelCompanyName = model.getCompanyName();
                    // read model.roleName
                    modelRoleName = model.getRoleName();
                    // read model.mobile
                    modelMobile = model.getMobile();
                    // read model.name
                    modelName = model.getName();
                }
            }

                // Read for any dirty bit, since each of the three bits can change the bitmap.
                if (model != null) {
                    // read model.qrCodeBmp
                    modelQrCodeBmp = model.getQrCodeBmp();
                }
        }
        // With a null model each of the four text views is given null.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelRoleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, modelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, modelCompanyName);
        }
        // bindCommon is given null when there is no model.
        if ((dirtyFlags & 0x7L) != 0) {

            com.alveno.business.model.viewmodel.ImageBinding.bindCommon(this.wechatQrcode, modelQrCodeBmp);
        }
    }

    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyQrcodeBinding)android.databinding.DataBindingUtil.<ActivityMyQrcodeBinding>inflate(inflater, com.alveno.business.R.layout.activity_my_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_my_qrcode, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyQrcodeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyQrcodeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with RuntimeException before
        // any slot is cast.
        if (!"layout/activity_my_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyQrcodeBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: model
        0x2L: model.qrCodeBmp
        0x4L: all (invalidateAll)
    flag mapping end*/
}
