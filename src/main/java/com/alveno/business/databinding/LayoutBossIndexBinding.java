/*
 * Binds a sales summary layout to one nullable GeneralAgent model, exposing its views as fields
 * and writing the model's labels, sales figures and type onto seven text and image views. Callers
 * get an instance from inflate or bind, which check the root tag and then run the constructor.
 * setModel or setVariable stores the model, registers it for change callbacks and schedules a
 * rebind. Property changes arrive through onFieldChange and onChangeModel, which turn each changed
 * property id into a bit in mDirtyFlags. executeBindings later takes and clears those bits under
 * the object's lock, then rereads and rewrites only the views whose masks intersect them.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.BossIndexModel;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.ObservableScrollView;
import com.alveno.business.widget.YoushuRefreshLayout;

public class LayoutBossIndexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the nineteen views reached only by id to binding slots 8 through 26. Slots 0
     * to 7 are the tagged views that receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.title_left, 10);
        sViewsWithIds.put(R.id.message_center_btn, 11);
        sViewsWithIds.put(R.id.msg_icon, 12);
        sViewsWithIds.put(R.id.msg_dot, 13);
        sViewsWithIds.put(R.id.new_num, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.radioGroup, 17);
        sViewsWithIds.put(R.id.radio_btn_1, 18);
        sViewsWithIds.put(R.id.radio_btn_2, 19);
        sViewsWithIds.put(R.id.radio_btn_3, 20);
        sViewsWithIds.put(R.id.title2, 21);
        sViewsWithIds.put(R.id.title3, 22);
        sViewsWithIds.put(R.id.search_edit_text, 23);
        sViewsWithIds.put(R.id.search_btn, 24);
        sViewsWithIds.put(R.id.listView, 25);
        sViewsWithIds.put(R.id.sort_float_btn, 26);
    }
    // views
    @NonNull
    public final android.widget.TextView dayAmount;
    @NonNull
    public final android.widget.TextView dayOrder;
    @NonNull
    public final android.widget.TextView dayProfit;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final AutoListView listView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.FrameLayout messageCenterBtn;
    @NonNull
    public final android.widget.TextView msgDot;
    @NonNull
    public final android.widget.ImageView msgIcon;
    @NonNull
    public final android.widget.TextView newNum;
    @NonNull
    public final android.widget.RadioButton radioBtn1;
    @NonNull
    public final android.widget.RadioButton radioBtn2;
    @NonNull
    public final android.widget.RadioButton radioBtn3;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final YoushuRefreshLayout refreshLayout;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final android.widget.ImageView searchBtn;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.widget.ImageView sortFloatBtn;
    @NonNull
    public final android.widget.RelativeLayout title;
    @NonNull
    public final android.support.constraint.ConstraintLayout title2;
    @NonNull
    public final android.widget.LinearLayout title3;
    @NonNull
    public final android.widget.ImageView titleLeft;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private BossIndexModel.GeneralAgent mModel;

    /**
     * Passing 1 to the base reserves one observed local field, slot 0, which setModel fills.
     * mapBindings fills 27 slots, indices 0 to 26, by walking the tree from root and matching
     * tagged views by tag and the rest through sViewsWithIds.
     */
    public LayoutBossIndexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.dayAmount = (android.widget.TextView) bindings[7];
        // Tagged views in slots 0 to 7 have their binding tag cleared once captured. Views found
        // only by id, in slots 8 to 26, are assigned without touching their tag.
        this.dayAmount.setTag(null);
        this.dayOrder = (android.widget.TextView) bindings[5];
        this.dayOrder.setTag(null);
        this.dayProfit = (android.widget.TextView) bindings[2];
        this.dayProfit.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        this.listView = (com.alveno.business.widget.AutoListView) bindings[25];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.messageCenterBtn = (android.widget.FrameLayout) bindings[11];
        this.msgDot = (android.widget.TextView) bindings[13];
        this.msgIcon = (android.widget.ImageView) bindings[12];
        this.newNum = (android.widget.TextView) bindings[14];
        this.radioBtn1 = (android.widget.RadioButton) bindings[18];
        this.radioBtn2 = (android.widget.RadioButton) bindings[19];
        this.radioBtn3 = (android.widget.RadioButton) bindings[20];
        this.radioGroup = (android.widget.RadioGroup) bindings[17];
        this.refreshLayout = (com.alveno.business.widget.YoushuRefreshLayout) bindings[15];
        this.scrollView = (com.alveno.business.widget.ObservableScrollView) bindings[16];
        this.searchBtn = (android.widget.ImageView) bindings[24];
        this.searchEditText = (android.widget.EditText) bindings[23];
        this.sortFloatBtn = (android.widget.ImageView) bindings[26];
        this.title = (android.widget.RelativeLayout) bindings[8];
        this.title2 = (android.support.constraint.ConstraintLayout) bindings[21];
        this.title3 = (android.widget.LinearLayout) bindings[22];
        this.titleLeft = (android.widget.ImageView) bindings[10];
        this.titleText = (android.widget.TextView) bindings[9];
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full write, so the views reflect the model state, still null here, before any
        // setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all bit and is part of every mask in executeBindings, so the next
                // pass rereads every getter and rewrites all seven views. Plain assignment
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings clears the bits, and again
            // after any setter or change callback.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 153 is accepted, and the object is cast to GeneralAgent, so a value of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.BossIndexModel.GeneralAgent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.BossIndexModel.GeneralAgent Model) {
        // updateRegistration moves the slot 0 observer from the previous model to this one, which
        // is how later property changes reach onFieldChange with localFieldId 0. Bit 0x1 is in
        // every mask, so a new model rewrites every bound view.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.BossIndexModel.GeneralAgent getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered slot, so callbacks for any other slot are reported as
            // unhandled.
            return onChangeModel((com.alveno.business.model.viewmodel.BossIndexModel.GeneralAgent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.BossIndexModel.GeneralAgent Model, int fieldId) {
        // Each changed property id maps to one dirty bit. 0 (whole object) sets 0x1, 146 sets 0x2
        // (labelText), 184 sets 0x4 (profit), 281 sets 0x8 (type) and 202 sets 0x10
        // (saleNumLabel). 207 and 206 set 0x20 and 0x40, which both feed the order text. 199 sets
        // 0x80 (saleAmountLabel) and 204 sets 0x100 (salesAmount). Returning true makes the base
        // schedule a rebind; unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change arriving while views are
        // being written then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeInt1 = false;
        com.alveno.business.model.viewmodel.BossIndexModel.GeneralAgent Model = mModel;
        java.lang.String salesSumModelAmount = null;
        java.lang.String salesSumModelString = null;
        java.lang.String ModelProfit = null;
        int typeInt = 0;
        int typeInt2 = 0;
        java.lang.String salesOrdersText = null;
        java.lang.String ModelSaleNumLabel = null;
        java.lang.String ModelSaleAmountLabel = null;
        java.lang.String ModelLabelText = null;
        java.lang.String ModelSalesAmount = null;

        // 0x3ff covers bits 0 to 9. Each inner mask is the all bit 0x200 plus the model bit 0x1
        // plus the bits of the properties that one view depends on, so a single property change
        // rereads only its own getters.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x261L) != 0)) {

                    // The order text is salesOrders, the first literal suffix, salesNum, then the
                    // second suffix; for example orders 12 and count 30 give 12, suffix, 30,
                    // suffix. With a null Model both parts stay null, and Java string
                    // concatenation writes them as the word null.
                    if (Model != null) {
                        // read Model.salesNum
                        salesSumModelString = Model.getSalesNum();
                        // read Model.salesOrders
                        salesSumModelAmount = Model.getSalesOrders();
                    }


                    // read (Model.salesOrders) + ("单")
                    salesOrdersText = (salesSumModelAmount) + ("单");
                    // read ((Model.salesOrders) + ("单")) + (Model.salesNum)
                    salesOrdersText = (salesOrdersText) + (salesSumModelString);
                    // read (((Model.salesOrders) + ("单")) + (Model.salesNum)) + ("件")
                    salesOrdersText = (salesOrdersText) + ("件");
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    // A type of 1 hides the slot 3 image (GONE). Any other value, including the 0
                    // left when Model is null, shows it (VISIBLE).
                    if (Model != null) {
                        // read Model.type
                        typeInt = Model.getType();
                    }


                    // read (Model.type) == (1)
                    typeInt1 = (typeInt) == (1);
                if((dirtyFlags & 0x209L) != 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (Model.type) == (1) ? View.GONE : View.VISIBLE
                    typeInt2 = ((typeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Profit, both labels and salesAmount are copied straight from their getters, so each
            // stays null when Model is null.
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (Model != null) {
                        // read Model.profit
                        ModelProfit = Model.getProfit();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (Model != null) {
                        // read Model.saleNumLabel
                        ModelSaleNumLabel = Model.getSaleNumLabel();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (Model != null) {
                        // read Model.labelText
                        ModelLabelText = Model.getLabelText();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (Model != null) {
                        // read Model.saleAmountLabel
                        ModelSaleAmountLabel = Model.getSaleAmountLabel();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (Model != null) {
                        // read Model.salesAmount
                        ModelSalesAmount = Model.getSalesAmount();
                    }
            }
        }
        // Each write mask matches its read mask exactly, so a view is only written when its value
        // was reread in this pass. Otherwise the local would still hold its null or 0 default and
        // would wipe the view.
        if ((dirtyFlags & 0x301L) != 0) {
            // write <android.widget.TextView>
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayAmount, ModelSalesAmount);
        }
        if ((dirtyFlags & 0x261L) != 0) {
            // write <android.widget.TextView>
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayOrder, salesOrdersText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // write <android.widget.TextView>
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayProfit, ModelProfit);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // write <android.widget.TextView>
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, ModelLabelText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // write <android.widget.ImageView>
            this.mboundView3.setVisibility(typeInt2);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // write <android.widget.TextView>
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelSaleNumLabel);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // write <android.widget.TextView>
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelSaleAmountLabel);
        }
    }

    @NonNull
    public static LayoutBossIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBossIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and returns its binding,
        // which the cast expects to be this class.
        return (LayoutBossIndexBinding) DataBindingUtil.inflate(inflater, R.layout.layout_boss_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBossIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBossIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation here has no parent and no attachment, and then goes through bind, so the root
        // tag check still applies.
        return bind(inflater.inflate(R.layout.layout_boss_index, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBossIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBossIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from any other layout fails with a
        // RuntimeException that reports the tag it found.
        if (!"layout/layout_boss_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBossIndexBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.labelText
        flag 2 (0x4L): model.profit
        flag 3 (0x8L): model.type
        flag 4 (0x10L): model.saleNumLabel
        flags 5, 6 (0x20L, 0x40L): model.salesOrders, model.salesNum
        flag 7 (0x80L): model.saleAmountLabel
        flag 8 (0x100L): model.salesAmount
        flag 9 (0x200L): all
        flags 10, 11 (0x400L, 0x800L): model.type == 1
    flag mapping end*/
}
