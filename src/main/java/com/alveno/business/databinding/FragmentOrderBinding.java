/*
 * Binds an OrderViewModel to an order screen: two sort checkboxes (timeBox and amountBox) take
 * their right drawable, text color and click handler from the model, and two containers switch
 * visibility on onlineOrderMode. The model sits in observer slot 0. onChangeModel turns change
 * notices into dirty bits: 0x1 for the model, 0x2 for onlineOrderMode, 0x4 for timeSort, plus 0x8
 * from invalidateAll. executeBindings snapshots and clears those bits and updates only the groups
 * whose masks they hit. Clicks on either checkbox pass through one reused OnClickListenerImpl to
 * the model's sort method.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.OrderViewModel;
import com.alveno.business.widget.YoushuRefreshLayout;

public class FragmentOrderBinding extends ViewDataBinding {

    /**
     * Null because mapBindings is given no included layouts for this root.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to their fixed index in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 5 to 12 follow the expression-bound slots 0 to 4 and must stay below the size 13
        // passed to mapBindings; the constructor assigns slot 5 to imageBox, 6 to filter and 7 to
        // onlineOrderGroup.
        sViewsWithIds.put(R.id.order_sort, 5);
        sViewsWithIds.put(R.id.order_filter, 6);
        sViewsWithIds.put(R.id.online_order_status, 7);
        sViewsWithIds.put(R.id.not_send_out, 8);
        sViewsWithIds.put(R.id.canceled, 9);
        sViewsWithIds.put(R.id.have_sent_out, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.listView, 12);
    }
    // views
    @NonNull
    public final CheckBox amountBox;
    @NonNull
    public final RadioButton canceled;
    @NonNull
    public final CheckBox filter;
    @NonNull
    public final RadioButton haveSentOut;
    @NonNull
    public final CheckBox imageBox;
    @NonNull
    public final ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    @NonNull
    public final RadioButton notSendOut;
    @NonNull
    public final RadioGroup onlineOrderGroup;
    @NonNull
    public final YoushuRefreshLayout refreshLayout;
    @NonNull
    public final CheckBox timeBox;
    // variables
    @Nullable
    private OrderViewModel mModel;
    // listeners
    private OnClickListenerImpl mModelSortAndroidViewViewOnClickListener;

    /**
     * Returns whatever setModel last stored, which is null until it is first called.
     */
    public OrderViewModel getModel() {
        return mModel;
    }

    public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the model alone.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // timeBox, amountBox and containers 0, 1 and 4 are the expression-bound views whose tags
        // are cleared; the other views are only stored.
        this.amountBox = (CheckBox) bindings[3];
        this.amountBox.setTag(null);
        this.canceled = (RadioButton) bindings[9];
        this.filter = (CheckBox) bindings[6];
        this.haveSentOut = (RadioButton) bindings[10];
        this.imageBox = (CheckBox) bindings[5];
        this.listView = (ListView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.notSendOut = (RadioButton) bindings[8];
        this.onlineOrderGroup = (RadioGroup) bindings[7];
        this.refreshLayout = (YoushuRefreshLayout) bindings[11];
        this.timeBox = (CheckBox) bindings[2];
        this.timeBox.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, the bit mapped to no field. Because 0x8 & 0xb, 0x8 & 0x9 and 0x8 & 0xd are
     * all 8, every group of setters runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, read under the lock its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 153 is taken; any other id returns false, and a value of the wrong type
     * fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves slot 0 to the new model before storing it. Bit 0x1 lies under all three masks 0xb, 0x9
     * and 0xd, so visibility, listener and sort visuals are all refreshed.
     */
    public void setModel(@Nullable OrderViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and refreshes everything. 164 sets 0x2, which only 0xb matches, so only
     * the container visibility updates. 267 sets 0x4, which only 0xd matches, so only the sort
     * visuals update. For example, 0x2 & 0x9 = 0 leaves the listener alone. Any other id returns
     * false.
     */
    private boolean onChangeModel(OrderViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply with a null model. onlineOrderMode stays false, so container 1 is
        // visible and container 4 is gone. timeSort stays false, so amountBox gets the chosen
        // drawable and color_06, and timeBox gets the normal drawable and color_99.
        boolean modelTimeSort = false;
        com.alveno.business.model.viewmodel.OrderViewModel model = mModel;
        int colorJavaLangObjectNullColorColor06ColorColorColor99 = 0;
        android.view.View.OnClickListener modelSortAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable drawableJavaLangObjectNullDrawableSelectorSortNormalDrawableSelectorSortChoosed = null;
        int colorJavaLangObjectNullColorColor99ColorColorColor06 = 0;
        boolean onlineOrderMode = false;
        int modelOnlineOrderModeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable drawableJavaLangObjectNullDrawableSelectorSortChoosedDrawableSelectorSortNormal = null;
        int androidDatabindingViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb combines the model, onlineOrderMode and full-rebind bits, the three cases in
                // which visibility can change.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.onlineOrderMode
                            onlineOrderMode = model.getOnlineOrderMode();
                        }
                        if((dirtyFlags & 0xbL) != 0) {
                            if(onlineOrderMode) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read model.onlineOrderMode ? View.VISIBLE : View.GONE
                        modelOnlineOrderModeViewVISIBLEViewGONE = onlineOrderMode ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read model.onlineOrderMode ? View.GONE : View.VISIBLE
                        androidDatabindingViewVISIBLE = onlineOrderMode ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // The single OnClickListenerImpl is created lazily and re-pointed at the current
                // model on each pass. With a null model the local stays null, so the setters below
                // remove both click listeners.
                if ((dirtyFlags & 0x9L) != 0 && model != null) {


                    // read (model) -> model::sort
                    modelSortAndroidViewViewOnClickListener = (((mModelSortAndroidViewViewOnClickListener == null) ? (mModelSortAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelSortAndroidViewViewOnClickListener).setValue(model));
                }
                // 0xd combines the model, timeSort and full-rebind bits. The two checkboxes always
                // get opposite visuals: timeSort true gives timeBox the chosen drawable and
                // color_06, and amountBox the normal drawable and color_99; false swaps them.
                // Resources are resolved through each checkbox's own context.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.timeSort
                            modelTimeSort = model.getTimeSort();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(modelTimeSort) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }



                    // read model.timeSort ? @drawable/selector_sort_choosed : @drawable/selector_sort_normal
                    drawableJavaLangObjectNullDrawableSelectorSortChoosedDrawableSelectorSortNormal = modelTimeSort ? getDrawableFromResource(timeBox, R.drawable.selector_sort_choosed) : getDrawableFromResource(timeBox, R.drawable.selector_sort_normal);
                    // read model.timeSort ? @drawable/selector_sort_normal : @drawable/selector_sort_choosed
                    drawableJavaLangObjectNullDrawableSelectorSortNormalDrawableSelectorSortChoosed = modelTimeSort ? getDrawableFromResource(amountBox, R.drawable.selector_sort_normal) : getDrawableFromResource(amountBox, R.drawable.selector_sort_choosed);
                    // read model.timeSort ? @color/color_99 : @color/color_06
                    colorJavaLangObjectNullColorColor99ColorColorColor06 = modelTimeSort ? getColorFromResource(amountBox, R.color.color_99) : getColorFromResource(amountBox, R.color.color_06);
                    // read model.timeSort ? @color/color_06 : @color/color_99
                    colorJavaLangObjectNullColorColor06ColorColorColor99 = modelTimeSort ? getColorFromResource(timeBox, R.color.color_06) : getColorFromResource(timeBox, R.color.color_99);
                }
        }
        // Writes under the same 0xd mask used for the reads, so drawables and colors are never
        // applied from unread defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.amountBox, drawableJavaLangObjectNullDrawableSelectorSortNormalDrawableSelectorSortChoosed);
            this.amountBox.setTextColor(colorJavaLangObjectNullColorColor99ColorColorColor06);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.timeBox, drawableJavaLangObjectNullDrawableSelectorSortChoosedDrawableSelectorSortNormal);
            this.timeBox.setTextColor(colorJavaLangObjectNullColorColor06ColorColorColor99);
        }
        // Both checkboxes share one listener, so a click on either calls the same sort method,
        // which receives the clicked view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.amountBox.setOnClickListener(modelSortAndroidViewViewOnClickListener);
            this.timeBox.setOnClickListener(modelSortAndroidViewViewOnClickListener);
        }
        // The two containers get opposite visibilities, so at any time one is visible and the
        // other is gone.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(androidDatabindingViewVISIBLE);
            this.mboundView4.setVisibility(modelOnlineOrderModeViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default binding component and attaches to root only if attachToRoot is true.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_order and builds the binding that matches that layout,
        // which is then cast to this class.
        return (FragmentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then checks the root tag through bind.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not layout/fragment_order_0, including a null tag, with a
     * RuntimeException naming the tag.
     */
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to; it is re-pointed on each binding pass that sees bit
         * 0x1 or 0x8.
         */
        private OrderViewModel value;
        /**
         * Returns null for a null model, so the binding then installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(OrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this listener is installed, because setValue returns null
         * instead of this for a null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sort(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.onlineOrderMode
        flag 2 (0x4L): model.timeSort
        flag 3 (0x8L): null
    flag mapping end*/
}
