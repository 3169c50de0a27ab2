/*
 * Binds a festival screen's views to a FestivalModel: it shows the name, two dates, a day label
 * and a time-difference text, and hides that text when the day difference is zero. Writers
 * (setModel, model change callbacks, invalidateAll) only OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs are marked. Bit 0x1 means the whole model changed, 0x2 means property 74
 * changed, and 0x4 means a full invalidation; the static inflate and bind helpers create the
 * instance.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFestivalBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the id of the recycler view to slot 6 of the bindings array so mapBindings can find
        // that view by id; the other views in slots 0 to 5 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // rv has an id but no binding expressions
        sViewsWithIds.put(2131296987, 6);
    }
    // views
    @NonNull
    public final com.alveno.business.widget.VerticalRecyclerView rv;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView accurateDateText;
    @NonNull
    private final android.widget.TextView lunarDateText;
    @NonNull
    private final android.widget.TextView dayLabel;
    @NonNull
    private final android.widget.TextView diffTimeText;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.FestivalModel mModel;
    // state flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFestivalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must cover the highest slot used, which is 6 for rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observed local fields; only slot 0, the model
        // registered in setModel, is used.
        super(bindingComponent, root, 1);
        this.rv = (com.alveno.business.widget.VerticalRecyclerView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view has been captured, so later code
        // can use the tags freely.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.accurateDateText = (android.widget.TextView) bindings[2];
        this.accurateDateText.setTag(null);
        this.lunarDateText = (android.widget.TextView) bindings[3];
        this.lunarDateText.setTag(null);
        this.dayLabel = (android.widget.TextView) bindings[4];
        this.dayLabel.setTag(null);
        this.diffTimeText = (android.widget.TextView) bindings[5];
        this.diffTimeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until a model
        // change.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x7 that executeBindings tests, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153: model
        if (153 == variableId) {
            // A value of any other type throws ClassCastException here; unknown ids return false
            // so the caller can try elsewhere.
            setModel((com.alveno.business.model.viewmodel.FestivalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.FestivalModel Model) {
        // Registers the model as local field 0, which onFieldChange routes to onChangeModel; it
        // replaces any earlier registration in that slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.FestivalModel getModel() {
        return mModel;
    }

    /**
     * Returning true tells the base class that the change affects bindings; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeModel(com.alveno.business.model.viewmodel.FestivalModel Model, int fieldId) {
        // 0: all properties of the model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        // 74: property that only feeds the diff time text
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.FestivalModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameString = null;
        java.lang.String modelDiffTimeString = null;
        int diffTimeVisibility = 0;
        java.lang.String modelLunarDateString = null;
        com.alveno.business.model.viewmodel.FestivalModel model = mModel;
        java.lang.String modelAccurateDateString = null;
        java.lang.String diffDayMinusOneString = null;
        java.lang.String dayLabelString = null;
        boolean modelDiffDayEqualsInt0 = false;
        int modelDiffDay = 0;

        // With only 0x2 set, the 0x5 block is skipped and only diffTimeText is refreshed.
        if ((dirtyFlags & 0x7l) != 0) {
            if ((dirtyFlags & 0x5l) != 0) {
                if (model != null) {
                    modelAccurateDateString = model.getAccurateDate();
                    modelDiffDay = model.getDiffDay();
                    modelNameString = model.getName();
                    modelLunarDateString = model.getLunarDate();
                }

                // A null model leaves modelDiffDay at 0, so the day label gets the fixed string
                // and diffTimeText is hidden.
                modelDiffDayEqualsInt0 = modelDiffDay == 0;
                if (modelDiffDayEqualsInt0) {
                        dirtyFlags |= 0x10l;
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                }
                // the diff time is hidden on the day itself
                diffTimeVisibility = modelDiffDayEqualsInt0 ? View.GONE : View.VISIBLE;
            }
            // This is read on any of the three bits, because property 74 changes only this value.
            modelDiffTimeString = (model != null) ? model.getDiffTime() : null;
        }
        if ((dirtyFlags & 0x20l) != 0) {
            // Bit 0x20 is set only in the nonzero branch above; for example, a diffDay of 3 gives
            // the label "2".
            diffDayMinusOneString = "" + (modelDiffDay - 1);
        }
        if ((dirtyFlags & 0x5l) != 0) {
            // The fixed string is shown when diffDay is 0, and the decremented number otherwise.
            dayLabelString = modelDiffDayEqualsInt0 ? "\u4eca\u5929" : diffDayMinusOneString;
        }
        if ((dirtyFlags & 0x5l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelNameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accurateDateText, modelAccurateDateString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lunarDateText, modelLunarDateString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel, dayLabelString);
            this.diffTimeText.setVisibility(diffTimeVisibility);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // This runs on 0x2 alone as well as on full updates, which keeps the text in step with
            // property 74.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.diffTimeText, modelDiffTimeString);
        }
    }
    @NonNull
    public static ActivityFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return (ActivityFestivalBinding)android.databinding.DataBindingUtil.<ActivityFestivalBinding>inflate(inflater, com.alveno.business.R.layout.activity_festival, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFestivalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through bind,
        // which checks its tag.
        return bind(inflater.inflate(com.alveno.business.R.layout.activity_festival, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFestivalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFestivalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout fails here before any
        // binding state is created.
        if (!"layout/activity_festival_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFestivalBinding(bindingComponent, view);
    }
}
