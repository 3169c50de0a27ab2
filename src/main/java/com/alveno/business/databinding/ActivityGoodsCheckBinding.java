/*
 * Binds a GoodsCheckModel to the goods check screen. executeBindings shows the scan length and the
 * checked count as text, and shows either the list or the scan hint depending on whether the model
 * has data. It also shows or hides the manual bar code row and picks the title-right label from
 * the input flag, enables toSendOut only when all items are checked, and sends title-right clicks
 * to model.toggle. Typed bar code text flows back to the model through one InverseBindingListener.
 * Property notifications set bits in mDirtyFlags, and executeBindings takes and clears them under
 * the lock. Bit 64 from invalidateAll forces a full refresh, which also attaches the text watcher.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.GoodsCheckModel;

public class ActivityGoodsCheckBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies each edit of barCodeInput into setBarCode; while no model is set, the edit reaches no
     * model.
     */
    private InverseBindingListener barCodeandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityGoodsCheckBinding.this.barCodeInput);
            GoodsCheckModel variableitem = ActivityGoodsCheckBinding.this.mModel;
            if ((variableitem != null ? 1 : 0) != 0) {
                variableitem.setBarCode(textString);
            }
        }
    };
    @NonNull
    public final TextView barcode;
    @NonNull
    private final TextView checkedCount;
    @NonNull
    public final Button confirm;
    @NonNull
    public final ListView listView;
    /**
     * Pending-refresh bits. Bit 1 means the model was replaced or reported field id 0. Bits 2, 4,
     * 8, 16 and 32 are set by field ids 124, 12, 107, 28 and 7. Bit 64 requests a full refresh.
     */
    private long mDirtyFlags;
    @Nullable
    private GoodsCheckModel mModel;
    /**
     * Kept between passes so titleRight reuses one listener object whose target model is swapped.
     */
    private OnClickListenerImpl mModelToggleAndroidViewViewOnClickListener;
    @NonNull
    private final EditText barCodeInput;
    @NonNull
    private final TextView scanHint;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final ImageView titleLeft;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button toSendOut;
    @NonNull
    private final LinearLayout inputLayout;
    @NonNull
    private final FrameLayout containerFrame;

    /**
     * Forwards a click to toggle on the stored model, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsCheckModel value;

        public OnClickListenerImpl setValue(GoodsCheckModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings clears the titleRight listener
            // instead of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.toggle(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // confirm, titleBar, titleLeft and titleText are found by id at slots 10 to 13. Slots 0 to
        // 9 come from tagged views.
        sViewsWithIds.put(R.id.confirm, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.title_left, 12);
        sViewsWithIds.put(R.id.title_text, 13);
    }

    public ActivityGoodsCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, local field 0, holds the model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 14 slots; the views found by tag have their tags cleared below, and the four found
        // by id do not.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.barcode = (TextView) bindings[3];
        this.barcode.setTag(null);
        this.confirm = (Button) bindings[10];
        this.listView = (ListView) bindings[6];
        this.listView.setTag(null);
        this.containerFrame = (FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        this.inputLayout = (LinearLayout) bindings[2];
        this.inputLayout.setTag(null);
        this.barCodeInput = (EditText) bindings[4];
        this.barCodeInput.setTag(null);
        this.scanHint = (TextView) bindings[5];
        this.scanHint.setTag(null);
        this.checkedCount = (TextView) bindings[7];
        this.checkedCount.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleBar = (FrameLayout) bindings[11];
        this.titleLeft = (ImageView) bindings[12];
        this.titleRight = (TextView) bindings[9];
        this.titleRight.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.toSendOut = (Button) bindings[8];
        this.toSendOut.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every view and attaches the bar code watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 64 alone matches every mask tested in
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
        // Only variable id 153 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (153 == variableId) {
            setModel((GoodsCheckModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setModel(@Nullable GoodsCheckModel Model) {
        // Moves the property observer at local field 0 to this model so its notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 is in every mask, so a new model re-reads all properties and rebuilds the
            // toggle listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public GoodsCheckModel getModel() {
        return this.mModel;
    }

    /**
     * Only local field 0, the model, is registered; any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((GoodsCheckModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each reported property id to one dirty bit and returns true so a rebind follows.
     * Unknown ids return false. Id 0 sets bit 1 and refreshes everything.
     */
    private boolean onChangeModel(GoodsCheckModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 7) {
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
            // Reading and clearing the flags in one locked step keeps any bit set during this pass
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean modelHasData = false;
        OnClickListenerImpl modelToggleAndroidViewViewOnClickListener = null;
        String modelBarCode = null;
        boolean modelInput = false;
        int viewVISIBLE = 0;
        boolean modelAllChecked = false;
        int viewGONE = 0;
        GoodsCheckModel Model = this.mModel;
        int viewGONE2 = 0;
        String scanLengthText = null;
        String titleRightText = null;
        String checkedCountText = null;
        // 127 covers bits 1 through 64, so when nothing is dirty the whole read phase is skipped.
        if ((dirtyFlags & 127) != 0) {
            // 73 = 64 + 8 + 1. If hasData is true, listView is VISIBLE (0) and scanHint is GONE
            // (8); if false, the two are swapped, so exactly one of them shows. A null model
            // counts as having no data.
            if ((dirtyFlags & 73) != 0) {
                if (Model != null) {
                    modelHasData = Model.getHasData();
                }
                if ((dirtyFlags & 73) != 0) {
                    if (modelHasData) {
                        dirtyFlags |= 256;
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 8192;
                    }
                }
                if (modelHasData) {
                    viewGONE = 8;
                } else {
                    viewGONE = 0;
                }
                if (modelHasData) {
                    viewVISIBLE = 0;
                } else {
                    viewVISIBLE = 8;
                }
            }
            // 65 = 64 + 1, so the scan length text and the toggle listener are rebuilt only when
            // the model is replaced, on a full refresh, or after field id 0; no single property
            // bit triggers them. A null model gives a count of 0 and a null listener.
            if ((dirtyFlags & 65) != 0) {
                int modelScanLength = 0;
                if (Model != null) {
                    OnClickListenerImpl onClickListener;
                    modelScanLength = Model.getScanLength();
                    if (this.mModelToggleAndroidViewViewOnClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                        this.mModelToggleAndroidViewViewOnClickListener = onClickListener;
                    } else {
                        onClickListener = this.mModelToggleAndroidViewViewOnClickListener;
                    }
                    modelToggleAndroidViewViewOnClickListener = onClickListener.setValue(Model);
                }
                // For example, a scan length of 13 produces the fixed prefix, then 13, then the
                // fixed suffix.
                scanLengthText = "(\u5f53\u524d\u8bc6\u522b" + modelScanLength + "\u4f4d\uff09";
            }
            // 97 = 64 + 32 + 1. A null model leaves allChecked false, which keeps toSendOut
            // disabled.
            if ((dirtyFlags & 97) != 0) {
                if (Model != null) {
                    modelAllChecked = Model.getAllChecked();
                }
            }
            // 69 = 64 + 4 + 1 re-reads the bar code; a null model passes null to the field.
            if ((dirtyFlags & 69) != 0) {
                if (Model != null) {
                    modelBarCode = Model.getBarCode();
                }
            }
            // 81 = 64 + 16 + 1. The checked count is placed between fixed text, so 5 gives prefix,
            // 5, suffix; a null model shows 0.
            if ((dirtyFlags & 81) != 0) {
                int modelCheckNum = 0;
                if (Model != null) {
                    modelCheckNum = Model.getCheckNum();
                }
                checkedCountText = "\u5df2\u6838\u5bf9" + modelCheckNum + "\u4ef6";
            }
            // 67 = 64 + 2 + 1. The input flag picks one of two fixed title-right labels and sets
            // inputLayout's visibility; a null model behaves as if input were false.
            if ((dirtyFlags & 67) != 0) {
                if (Model != null) {
                    modelInput = Model.getInput();
                }
                if ((dirtyFlags & 67) != 0) {
                    if (modelInput) {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    }
                }
                if (modelInput) {
                    titleRightText = "\u626b\u6761\u7801";
                } else {
                    titleRightText = "\u8f93\u5165\u6761\u7801";
                }
                // The manual input row is only shown in input mode
                if (!modelInput) {
                    viewGONE2 = 8;
                }
            }
        }
        if ((dirtyFlags & 65) != 0) {
            TextViewBindingAdapter.setText(this.barcode, scanLengthText);
            // A null listener, from a null model, leaves titleRight with no click handling.
            this.titleRight.setOnClickListener(modelToggleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 73) != 0) {
            this.listView.setVisibility(viewVISIBLE);
            this.scanHint.setVisibility(viewGONE);
        }
        if ((dirtyFlags & 67) != 0) {
            this.inputLayout.setVisibility(viewGONE2);
            TextViewBindingAdapter.setText(this.titleRight, titleRightText);
        }
        if ((dirtyFlags & 69) != 0) {
            // On the first pass this write happens before the watcher below is attached, so it
            // does not pass through barCodeandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.barCodeInput, modelBarCode);
        }
        if ((dirtyFlags & 64) != 0) {
            // Attached only when bit 64 is set, that is, on full refreshes from invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.barCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.barCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.checkedCount, checkedCountText);
        }
        if ((dirtyFlags & 97) != 0) {
            this.toSendOut.setEnabled(modelAllChecked);
        }
    }

    @NonNull
    public static ActivityGoodsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding attached to its root view.
        return (ActivityGoodsCheckBinding) DataBindingUtil.inflate(inflater, R.layout.activity_goods_check, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoodsCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_goods_check, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoodsCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout can be bound. Any other tag, or no tag, throws a
        // RuntimeException that includes the tag found.
        if ("layout/activity_goods_check_0".equals(view.getTag())) {
            return new ActivityGoodsCheckBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
