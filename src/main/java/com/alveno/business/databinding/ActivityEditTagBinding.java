/*
 * Binds an EditTagModel to the edit-tag layout: the input field shows tagName and writes edits
 * back to it, the label text and subLabel visibility follow hasLike and hasSame, and the image
 * view's click calls model.clear. setModel registers the model in observable slot 0, and
 * onFieldChange turns its property changes into bits of mDirtyFlags. executeBindings takes and
 * clears those bits under the lock and refreshes only the views whose mask matches. hasSame is
 * read only when hasLike is false, which executeBindings tracks with extra bits on its local copy
 * of the flags.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.EditTagModel;
import com.alveno.business.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityEditTagBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These five views have no bound expression and are found by id, landing in slots 5 to 9 of
     * the 10-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.choosed_tag, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.search_tag, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @NonNull
    public final TagFlowLayout choosedTag;
    @NonNull
    public final Button confirm;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView label;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final Button save;
    @NonNull
    public final GridView searchTag;
    @NonNull
    public final TextView subLabel;
    @NonNull
    public final TitleBar titleBar;
    // variables
    @Nullable
    private EditTagModel mModel;
    // listeners
    private OnClickListenerImpl mModelClearAndroidViewViewOnClickListener;
    /**
     * Runs through the text watcher that executeBindings attaches on a full refresh; an edit made
     * while no model is set is dropped.
     */
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.tagName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            EditTagModel model = mModel;
            if (model != null) {
                model.setTagName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll. Bit map: 0x1 new model or
     * field 0, 0x2 tagName (field 261), 0x4 and 0x8 (fields 109 and 114) both recompute label and
     * visibility, 0x10 full refresh. Bits from 0x20 up are set only on executeBindings' local
     * copy.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, holding the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.choosedTag = (TagFlowLayout) bindings[6];
        this.confirm = (Button) bindings[9];
        this.input = (EditText) bindings[1];
        // Each bound view's tag is cleared once captured; the views found by id need no clearing.
        this.input.setTag(null);
        this.label = (TextView) bindings[3];
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.save = (Button) bindings[7];
        this.searchTag = (GridView) bindings[8];
        this.subLabel = (TextView) bindings[4];
        this.subLabel.setTag(null);
        this.titleBar = (TitleBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is in every mask executeBindings tests, so assigning it forces a full
                // refresh.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only variable id 153 is taken, as the model; any other id returns false.
        if (153 == variableId) {
            setModel((EditTagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable EditTagModel Model) {
        // Registering first routes the new model's property changes into onFieldChange through
        // slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new model refreshes the input, the label, the
            // visibility and the clear listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public EditTagModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((EditTagModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 refreshes everything; 261 touches only the input, and 109 and 114 both land in
     * mask 0x1d, so either one recomputes label and visibility. An unknown id returns false and
     * causes no rebind.
     */
    private boolean onChangeModel(EditTagModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock makes a change that arrives mid-pass set fresh bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelHasLike = false;
        java.lang.String modelTagName = null;
        boolean modelHasSame = false;
        java.lang.String labelText = null;
        int subLabelVisibility = 0;
        OnClickListenerImpl modelClearAndroidViewViewOnClickListener = null;
        com.alveno.business.model.viewmodel.EditTagModel model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The clear listener is rebound only for a new model or a full refresh; setValue
            // points the cached instance at the current model.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model::clear
                        modelClearAndroidViewViewOnClickListener = (((mModelClearAndroidViewViewOnClickListener == null) ? (mModelClearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClearAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.tagName
                        modelTagName = model.getTagName();
                    }
            }
            // Mask 0x1d means the model, the full refresh or either of fields 109 and 114 is
            // dirty.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (model != null) {
                        // read model.hasLike
                        modelHasLike = model.getHasLike();
                    }
                    if((dirtyFlags & 0x1dL) != 0) {
                        // A true hasLike marks 0x100 and 0x400; a false one marks 0x80 and 0x200,
                        // and only the false branch opens the hasSame read below.
                        if(modelHasLike) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // hasSame is only needed when hasLike is false
        if ((dirtyFlags & 0x280L) != 0) {

                // 0x280 can be set only by the false branch above, so hasSame stays false when
                // hasLike is true or the label block isn't dirty.
                if (model != null) {
                    // read model.hasSame
                    modelHasSame = model.getHasSame();
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(modelHasSame) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // When hasLike is false, the label takes one of two texts depending on hasSame.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read model.hasSame ? "相同标签" : "可能你想找"
                    labelText = ((modelHasSame) ? ("相同标签") : ("可能你想找"));
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // Example: hasLike true sets the fixed similar-tag text and forces modelHasSame to
                // true, so subLabel becomes VISIBLE; hasLike false with hasSame false keeps the
                // second hasSame text and hides subLabel with GONE.
                if (modelHasLike) {
                    labelText = "已存在相似标签";
                    modelHasSame = true;
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(modelHasSame) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (model.hasLike || model.hasSame) ? View.VISIBLE : View.GONE
                subLabelVisibility = ((modelHasSame) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x13L) != 0) {

            // Runs for the model bit, the tagName bit or a full refresh (mask 0x13).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, modelTagName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, which the constructor guarantees once.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Label and visibility share mask 0x1d, so they are always updated together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
            this.subLabel.setVisibility(subLabelVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With no model the local stays null, and the image view loses its click listener.
            this.mboundView2.setOnClickListener(modelClearAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type, using the component
        // given.
        return (ActivityEditTagBinding)DataBindingUtil.<ActivityEditTagBinding>inflate(inflater, R.layout.activity_edit_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_edit_tag, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/activity_edit_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditTagBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to model.clear; setValue returns null for a null model, so the view then
     * gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditTagModel value;
        public OnClickListenerImpl setValue(EditTagModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clear(view)
            ;
        }
    }
}
