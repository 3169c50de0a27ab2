/*
 * Binds a FaceCustomerDetailsModel to the customer-details layout. It treats the two included
 * layouts, a tag layout and a content layout, as child bindings, and keeps references to the
 * layout's views that have ids. Setters and model callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads tagOpen once, and
 * switches between the collapsed TagFlowLayout and the expanded tag layout, updating the toggle's
 * text, left arrow and click listener. Child bindings are invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.FaceCustomerDetailsModel;
import com.alveno.business.widget.ReportScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityFaceCustomerDetailsBinding extends ViewDataBinding {
    /**
     * Places the content layout under view slot 1 in binding slot 6, and the tag layout under slot
     * 2 in slot 5. 17 is the total slot count, also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expressions to binding slots 7 to 16, so
     * mapBindings still fills the public fields for them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once and reused across rebinds; only the model it points at is replaced.
     */
    private OnClickListenerImpl mModelOnOpenClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the model object was replaced, bit 2 means model field 262 changed, and bit 4
     * means a full invalidation. Starting at -1 marks everything dirty before the first bind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FaceCustomerDetailsModel mModel;
    @NonNull
    public final ReportScrollView content;
    @NonNull
    public final ImageView floatTop;
    @NonNull
    public final RadioButton index1;
    @NonNull
    public final RadioButton index2;
    @NonNull
    public final RadioButton index3;
    @NonNull
    public final RadioGroup indexGroup;
    @NonNull
    public final FrameLayout indexView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutCustomerDetailsContentBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final LayoutTagBinding mboundView21;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView openGuide;
    @NonNull
    public final TagFlowLayout tag;
    @NonNull
    public final ImageView toCustList;
    @NonNull
    public final ImageView toMakeOrder;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"layout_customer_details_content"}, new int[]{6},
                new int[]{R.layout.layout_customer_details_content});
        sIncludes.setIncludes(2, new String[]{"layout_tag"}, new int[]{5}, new int[]{R.layout.layout_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.support.design.R.id.content, 7);
        sViewsWithIds.put(R.id.indexView, 8);
        sViewsWithIds.put(R.id.indexGroup, 9);
        sViewsWithIds.put(R.id.index_1, 10);
        sViewsWithIds.put(R.id.index_2, 11);
        sViewsWithIds.put(R.id.index_3, 12);
        sViewsWithIds.put(R.id.open_guide, 13);
        sViewsWithIds.put(R.id.floatTop, 14);
        sViewsWithIds.put(R.id.toMakeOrder, 15);
        sViewsWithIds.put(R.id.toCustList, 16);
    }

    /**
     * The 1 passed to super reserves one observable registration slot, which setModel uses as slot
     * 0. Each cast below reads the array index that the static tables assign to that view, so the
     * indices must stay in step with them.
     */
    public ActivityFaceCustomerDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.content = (ReportScrollView) bindings[7];
        this.floatTop = (ImageView) bindings[14];
        this.index1 = (RadioButton) bindings[10];
        this.index2 = (RadioButton) bindings[11];
        this.index3 = (RadioButton) bindings[12];
        this.indexGroup = (RadioGroup) bindings[9];
        this.indexView = (FrameLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutCustomerDetailsContentBinding) bindings[6];
        // Records this binding as the container of the included binding, which is executed from
        // executeBindings below.
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutTagBinding) bindings[5];
        this.setContainedBinding(this.mboundView21);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.openGuide = (ImageView) bindings[13];
        this.tag = (TagFlowLayout) bindings[3];
        this.tag.setTag(null);
        this.toCustList = (ImageView) bindings[16];
        this.toMakeOrder = (ImageView) bindings[15];
        // Attaches this binding to the root view; invalidateAll then forces the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets only bit 4, which every mask in executeBindings includes, so the next pass recomputes
     * everything. The included bindings are invalidated too, because their work runs from this
     * binding's pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.mboundView21.invalidateAll();
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has dirty bits; the lock covers only
     * the read of this binding's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView21.hasPendingBindings()) {
            return true;
        } else if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts only variable id 153 and passes it to setModel; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            this.setModel((FaceCustomerDetailsModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Moves registration slot 0 to the new model so the old model's field changes stop reaching
     * onFieldChange, then marks bit 1 and requests a rebind. A null model is allowed: tagOpen is
     * then treated as false and no click listener is set.
     */
    public void setModel(@Nullable FaceCustomerDetailsModel Model) {
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public FaceCustomerDetailsModel getModel() {
        return this.mModel;
    }

    /**
     * Passes the owner on to both included bindings so they observe with the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the model, is observed; any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModel((FaceCustomerDetailsModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1 and field id 262 sets bit 2. Both cause the tag views to be
     * recomputed, but only bit 1 (or 4) sets the click listener again. Other ids return false and
     * request nothing.
     */
    private boolean onChangeModel(FaceCustomerDetailsModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 262) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so changes that arrive during this pass set
     * fresh bits and schedule another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FaceCustomerDetailsModel model = this.mModel;
        OnClickListenerImpl openClickListener = null;
        int tagLayoutVisibility = 0;
        int tagVisibility = 0;
        String openText = null;
        Drawable openDrawable = null;
        boolean tagOpen = false;
        // Mask 7 covers bits 1, 2 and 4, so any pending change recomputes the tag views.
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 5 (bits 1 and 4) limits listener work to a new model or a full invalidation; a
            // change to field 262 alone keeps the current listener.
            if ((dirtyFlags & 5L) != 0L && model != null) {
                if (this.mModelOnOpenClickAndroidViewViewOnClickListener == null) {
                    this.mModelOnOpenClickAndroidViewViewOnClickListener = new ActivityFaceCustomerDetailsBinding.OnClickListenerImpl();
                }

                openClickListener = this.mModelOnOpenClickAndroidViewViewOnClickListener.setValue(model);
            }

            if (model != null) {
                tagOpen = model.getTagOpen();
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (tagOpen) {
                    dirtyFlags |= 16L | 64L | 256L | 1024L;
                } else {
                    dirtyFlags |= 8L | 32L | 128L | 512L;
                }
            }

            // When tagOpen is true, the included tag layout gets 0 (View.VISIBLE), the
            // TagFlowLayout gets 8 (View.GONE), and the toggle shows the up arrow and 收起. When it
            // is false, each of these choices is reversed.
            tagLayoutVisibility = tagOpen ? 0 : 8;
            openDrawable = tagOpen ? getDrawableFromResource(this.mboundView4, R.drawable.icon_arrow_up_black) : getDrawableFromResource(this.mboundView4, R.drawable.icon_arrow_down_black);
            tagVisibility = tagOpen ? 8 : 0;
            openText = tagOpen ? "收起" : "展开";
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView21.getRoot().setVisibility(tagLayoutVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView4, openDrawable);
            TextViewBindingAdapter.setText(this.mboundView4, openText);
            this.tag.setVisibility(tagVisibility);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // openClickListener is still null when the model is null, which removes any earlier
            // listener from the toggle text.
            this.mboundView4.setOnClickListener(openClickListener);
        }

        // The included bindings run their own pending work after the parent's views are set.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityFaceCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaceCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFaceCustomerDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_face_customer_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFaceCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaceCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root view's tag through bind.
        return bind(inflater.inflate(R.layout.activity_face_customer_details, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFaceCustomerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaceCustomerDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, or no tag, throws a
        // RuntimeException instead of creating a binding for the wrong layout.
        if (!"layout/activity_face_customer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityFaceCustomerDetailsBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FaceCustomerDetailsModel value;

        /**
         * Returns null for a null model, so the view gets no listener; otherwise returns this same
         * instance holding the new model.
         */
        public ActivityFaceCustomerDetailsBinding.OnClickListenerImpl setValue(FaceCustomerDetailsModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to the model's onOpenClick.
         */
        public void onClick(View view) {
            this.value.onOpenClick(view);
        }
    }
}
