/*
 * Binds the item_boss_compare_item layout to a CommonModel. It shows an image whose background
 * comes from the model's color through Conversion4.ColorConversion and whose visibility follows
 * getChecked, plus a title text. The dirty bits are split so that a checked-only notification (bit
 * 2) updates just the visibility. A model replacement or whole-model notification (bit 1), or a
 * full invalidation (bit 4), also rewrites the background and the title.
 */
package com.alveno.business;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.model.viewmodel.CommonModel;

public class Conversion2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private CommonModel mModel;
    /**
     * Bit 1 means the model was replaced or field 0 changed, bit 2 means checked changed, and bit
     * 4 means full invalidation. Mask 7 matches any of them, while mask 5 leaves out the
     * checked-only case.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public Conversion2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static Conversion2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Conversion2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Conversion2)DataBindingUtil.inflate(inflater, R.layout.item_boss_compare_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Conversion2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Conversion2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_boss_compare_item, null, false), bindingComponent);
    }

    @NonNull
    public static Conversion2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Conversion2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_boss_compare_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new Conversion2(bindingComponent, view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int modelCheckedViewVISIBLEViewGONE = 0;
        int modelColor = 0;
        String modelTitle = null;
        CommonModel model = this.mModel;
        boolean modelChecked = false;
        // For example, with only bit 2 set, dirtyFlags & 7 is 2, so getChecked is read; dirtyFlags
        // & 5 is 0, so the color and title are neither read nor written.
        if ((dirtyFlags & 7L) != 0L) {
            if (model != null) {
                modelChecked = model.getChecked();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (modelChecked) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            modelCheckedViewVISIBLEViewGONE = modelChecked ? View.VISIBLE : View.GONE;
            // With a null model, modelColor stays 0 and the title stays null, and ColorConversion
            // still receives that 0.
            if ((dirtyFlags & 5L) != 0L) {
                if (model != null) {
                    //读取属性
                    modelColor = model.getColor();
                    modelTitle = model.getTitle();
                }
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The int from the model goes through ColorConversion, and the result becomes the
            // image's background rather than a text color.
            ViewBindingAdapter.setBackground(this.mboundView1, com.alveno.business.utils.Conversion4.ColorConversion(modelColor));
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The visibility is written whenever any of the three bits is set. A null model leaves
            // modelChecked false, so the image becomes GONE.
            this.mboundView1.setVisibility(modelCheckedViewVISIBLEViewGONE);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 153 (BR.model) is accepted; Conversion2 has no conversion variable, so 46 returns
        // false here.
        if (153 != variableId) {
            variableSet = false;
        } else {
            this.setModel((CommonModel)variable);
        }

        return variableSet;
    }

    public void setModel(@Nullable CommonModel Model) {
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public CommonModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeModel((CommonModel)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeModel(CommonModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == BR.checked) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }
}
