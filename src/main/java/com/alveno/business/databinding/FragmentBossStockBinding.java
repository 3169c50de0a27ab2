/*
 * Binds the boss stock fragment layout to a BossStockModel and shows the model's total stock and
 * total price as text in two views. setModel or a model property change sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under a lock and
 * refreshes only the affected text. The static inflate and bind methods are the entry points; each
 * ends in the constructor, which schedules a full first bind.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class FragmentBossStockBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 7 of the bindings array. Slots 0 to 2 hold the root and the two
     * text views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_edit, 3);
        sViewsWithIds.put(R.id.messageCenterBtn, 4);
        sViewsWithIds.put(R.id.msg_dot_2, 5);
        sViewsWithIds.put(R.id.search_edit_text, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the total stock as plain number text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.FrameLayout messageCenterBtn;
    @NonNull
    public final android.widget.TextView msgDot2;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.widget.EditText titleEdit;
    // variables
    @Nullable
    private com.alveno.business.model.viewmodel.BossStockModel mModel;

    public FragmentBossStockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to the superclass is the number of observed objects, here only the model in
        // local slot 0.
        super(bindingComponent, root, 1);
        // Fills an 8-slot array; each cast below relies on its slot number matching this mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag a bound view carried once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageCenterBtn = (android.widget.FrameLayout) bindings[4];
        this.msgDot2 = (android.widget.TextView) bindings[5];
        this.searchEditText = (android.widget.EditText) bindings[6];
        this.titleEdit = (android.widget.EditText) bindings[3];
        setRootTag(root);
        // Sets mDirtyFlags to the null bit 0x8 and schedules the first bind, which fills both text
        // views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks in executeBindings, so it alone refreshes both
                // views.
                mDirtyFlags = 0x8L;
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
        // 153 is the id routed to setModel; any other id returns false. A value of the wrong type
        // fails the cast.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.BossStockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.BossStockModel Model) {
        // Registers the model under local slot 0 so its property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of both masks, so a new model, or null, refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.BossStockModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.BossStockModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.BossStockModel Model, int fieldId) {
        // Field id 0 means the whole model changed. 279 sets the totalStock bit 0x2 and 278 the
        // totalPrice bit 0x4, matching the flag mapping. An unknown id returns false and requests
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 278) {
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
        // Copies and clears the flags under the lock so that changes arriving during the update
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String modelTotalPriceDouble0DlJavaLangObjectNullModelTotalPriceDouble0D = null;
        // Read once so the whole pass uses one model; with a null model both totals stay 0f and
        // both texts show "0.0", the price after its prefix.
        com.alveno.business.model.viewmodel.BossStockModel model = mModel;
        float modelTotalPrice = 0f;
        float modelTotalStock = 0f;
        java.lang.String modelTotalStockJavaLangString = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb combines the totalStock, model and null bits.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.totalStock
                    modelTotalStock = model.getTotalStock();
                }

                // read ("") + (model.totalStock)
                modelTotalStockJavaLangString = ("") + (modelTotalStock);
            }
            // 0xd combines the totalPrice, model and null bits.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.totalPrice
                    modelTotalPrice = model.getTotalPrice();
                }

                // read ("\uFFE5") + (model.totalPrice)
                modelTotalPriceDouble0DlJavaLangObjectNullModelTotalPriceDouble0D = ("\uFFE5") + (modelTotalPrice);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

                // Runs only when the stock group above was evaluated, so the text is never an
                // unset default.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTotalStockJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Price and stock use separate masks, so a change to one total leaves the other
                // view's text untouched.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTotalPriceDouble0DlJavaLangObjectNullModelTotalPriceDouble0D);
        }
    }

    @NonNull
    public static FragmentBossStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id; root may be null.
        return DataBindingUtil.<FragmentBossStockBinding>inflate(inflater, R.layout.fragment_boss_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBossStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_boss_stock, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBossStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBossStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's tag, including a null
        // tag, so the constructor's casts only see this layout.
        if (!"layout/fragment_boss_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBossStockBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.totalStock
        flag 2 (0x4L): model.totalPrice
        flag 3 (0x8L): null
    flag mapping end*/
}
