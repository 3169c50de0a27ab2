/*
 * Binds a report layout that shows a pie chart, a list and two labelled figure rows, fed from a
 * PieChartDataModel and two of its Item entries. Each setter or observable change callback records
 * which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the cached views.
 * Instances come from the static inflate and bind methods, and bind requires the root view to
 * carry this layout's tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.PieChartDataModel;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.MyPieChart;
import com.alveno.business.widget.OneProgressBar;

public class LayoutReportAgeSexBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final AutoListView ageListView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MyPieChart mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final OneProgressBar mboundView8;
    @Nullable
    private PieChartDataModel mData;
    @Nullable
    private PieChartDataModel.Item mBoy;
    @Nullable
    private PieChartDataModel.Item mGirl;
    /**
     * Bit 0x1 marks data, 0x2 boy, 0x4 girl and 0x8 a full invalidation; the initial -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LayoutReportAgeSexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observable slots 0, 1 and 2, which the setters pass to updateRegistration
        // and onFieldChange switches on.
        super(bindingComponent, root, 3);
        // Looks up the layout's 10 bound views; indices 0 to 9 must agree with the layout, and
        // each view's tag is cleared once it is cached.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ageListView = (AutoListView) bindings[9];
        this.ageListView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyPieChart) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (OneProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.setRootTag(root);
        // Schedules a first full pass so the views are filled even before any variable is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone satisfies every mask in
                // executeBindings (0x9, 0xa and 0xc), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by numeric variable id; an unknown id returns false so the caller can
        // tell it was not taken, and a value of the wrong type fails with ClassCastException in
        // the cast.
        if (66 == variableId) {
            setData((PieChartDataModel) variable);
        }
        else if (21 == variableId) {
            setBoy((PieChartDataModel.Item) variable);
        }
        else if (98 == variableId) {
            setGirl((PieChartDataModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PieChartDataModel Data) {
        // Moves the listener for observable slot 0 to the new model, so its later change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        // The dirty bit is already set, so if several setters run before the pass, that one pass
        // still covers all of them.
        super.requestRebind();
    }
    @Nullable
    public PieChartDataModel getData() {
        return mData;
    }
    public void setBoy(@Nullable PieChartDataModel.Item Boy) {
        updateRegistration(1, Boy);
        this.mBoy = Boy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public PieChartDataModel.Item getBoy() {
        return mBoy;
    }
    public void setGirl(@Nullable PieChartDataModel.Item Girl) {
        updateRegistration(2, Girl);
        this.mGirl = Girl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public PieChartDataModel.Item getGirl() {
        return mGirl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 data, 1 boy, 2 girl); any other
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((PieChartDataModel) object, fieldId);
            case 1 :
                return onChangeBoy((PieChartDataModel.Item) object, fieldId);
            case 2 :
                return onChangeGirl((PieChartDataModel.Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PieChartDataModel Data, int fieldId) {
        // Only a notification with field id 0 marks the data views dirty; a change reported for
        // any other field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoy(PieChartDataModel.Item Boy, int fieldId) {
        // Same rule as onChangeData, but it sets the boy bit 0x2; onChangeGirl sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGirl(PieChartDataModel.Item Girl, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and zeroed together under the lock, so a setter racing with this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view written in this pass sees the
        // same model objects.
        PieChartDataModel pieChartDataModel1 = mData;
        float boyGetData = 0f;
        java.lang.String boyGetName = null;
        java.lang.String boyGetTotal = null;
        java.lang.String girlGetTotal = null;
        java.lang.String boyGetDataJavaLangString = null;
        java.lang.String girlGetDataJavaLangString = null;
        PieChartDataModel.Item pieChartDataModel2Boy = mBoy;
        PieChartDataModel.Item pieChartDataModel3Girl = mGirl;
        float girlGetData = 0f;
        java.lang.String girlGetName = null;

        // 0xa is the boy bit 0x2 or the invalidation bit 0x8. Example: after only setBoy the flags
        // are 0x2, so this block and the later boy writes run, while the 0x9 data block is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null boy the name and total stay null and the figure stays 0f, so the
                // percentage text becomes "0.0%"; a figure of 42.5 shows as "42.5%".
                if (pieChartDataModel2Boy != null) {
                    // read pieChartDataModel2Boy.name
                    boyGetName = pieChartDataModel2Boy.getName();
                    // read pieChartDataModel2Boy.total
                    boyGetTotal = pieChartDataModel2Boy.getTotal();
                    // read pieChartDataModel2Boy.data
                    boyGetData = pieChartDataModel2Boy.getData();
                }


                // read (pieChartDataModel2Boy.data) + ("%")
                boyGetDataJavaLangString = (boyGetData) + ("%");
        }
        // 0xc is the girl bit 0x4 or the invalidation bit; the girl values are derived the same
        // way as the boy values above.
        if ((dirtyFlags & 0xcL) != 0) {



                if (pieChartDataModel3Girl != null) {
                    // read pieChartDataModel3Girl.data
                    girlGetData = pieChartDataModel3Girl.getData();
                    // read pieChartDataModel3Girl.total
                    girlGetTotal = pieChartDataModel3Girl.getTotal();
                    // read pieChartDataModel3Girl.name
                    girlGetName = pieChartDataModel3Girl.getName();
                }


                // read (pieChartDataModel3Girl.data) + ("%")
                girlGetDataJavaLangString = (girlGetData) + ("%");
        }
        // 0x9 is the data bit 0x1 or the invalidation bit; the list and the pie chart receive the
        // same model object, null included.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ageListView.setData(pieChartDataModel1);
            this.mboundView1.setPieChartData(pieChartDataModel1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, boyGetName);
            TextViewBindingAdapter.setText(this.mboundView3, boyGetTotal);
            TextViewBindingAdapter.setText(this.mboundView4, boyGetDataJavaLangString);
            // The progress bar follows the boy figure only; the girl block below writes just its
            // three texts.
            this.mboundView8.setOneProgress(boyGetData);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, girlGetName);
            TextViewBindingAdapter.setText(this.mboundView6, girlGetTotal);
            TextViewBindingAdapter.setText(this.mboundView7, girlGetDataJavaLangString);
        }
    }
    @NonNull
    public static LayoutReportAgeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportAgeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, adding the root to
        // root only when attachToRoot is true.
        return (LayoutReportAgeSexBinding)DataBindingUtil.<LayoutReportAgeSexBinding>inflate(inflater, R.layout.layout_report_age_sex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutReportAgeSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportAgeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the caller must add the root view to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.layout_report_age_sex, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutReportAgeSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReportAgeSexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a view inflated from another layout
        // fails here with a RuntimeException that reports the tag it found.
        if (!"layout/layout_report_age_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutReportAgeSexBinding(bindingComponent, view);
    }
}
