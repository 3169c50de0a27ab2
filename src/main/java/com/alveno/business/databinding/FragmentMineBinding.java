/*
 * Binds a MineSaleAmountModel to a scrolling profile layout. The header image, name and prefixed
 * gNum text come from the model's PersonMessage, and six text views come from the model's amount,
 * rate, rank and count getters. The constructor resolves all 25 views once through mapBindings,
 * then invalidateAll schedules the first pass. Later changes arrive through setModel or through
 * observer callbacks on the model (slot 1) and its PersonMessage (slot 0), which set bits in
 * mDirtyFlags under the instance lock. executeBindings takes and clears those bits and writes only
 * the view groups whose mask they hit.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.alveno.business.R;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.model.viewmodel.MineSaleAmountModel;

public class FragmentMineBinding extends ViewDataBinding {

    /**
     * Null because mapBindings is given no included layouts for this root.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their fixed index in the bindings
     * array that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 10 to 24 follow slots 0 to 9, which mapBindings fills from the expression-bound
        // views; the size 25 passed to mapBindings must exceed the highest index here.
        sViewsWithIds.put(R.id.toQrcode, 10);
        sViewsWithIds.put(R.id.sales, 11);
        sViewsWithIds.put(R.id.salesToday, 12);
        sViewsWithIds.put(R.id.salesMonth, 13);
        sViewsWithIds.put(R.id.salesYear, 14);
        sViewsWithIds.put(R.id.line_chart, 15);
        sViewsWithIds.put(R.id.targetView, 16);
        sViewsWithIds.put(R.id.targetLabel, 17);
        sViewsWithIds.put(R.id.targetDetail, 18);
        sViewsWithIds.put(R.id.settingParams, 19);
        sViewsWithIds.put(R.id.printers_manage, 20);
        sViewsWithIds.put(R.id.useExp, 21);
        sViewsWithIds.put(R.id.versionExp, 22);
        sViewsWithIds.put(R.id.feedback_btn, 23);
        sViewsWithIds.put(R.id.toSetting, 24);
    }
    // views
    @NonNull
    public final TextView feedbackBtn;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.alveno.business.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final TextView printersManage;
    @NonNull
    public final android.widget.RadioGroup sales;
    @NonNull
    public final android.widget.RadioButton salesMonth;
    @NonNull
    public final android.widget.RadioButton salesToday;
    @NonNull
    public final android.widget.RadioButton salesYear;
    @NonNull
    public final TextView settingParams;
    @NonNull
    public final TextView targetDetail;
    @NonNull
    public final TextView targetLabel;
    @NonNull
    public final android.widget.LinearLayout targetView;
    @NonNull
    public final ImageView toQrcode;
    @NonNull
    public final TextView toSetting;
    @NonNull
    public final TextView useExp;
    @NonNull
    public final TextView versionExp;
    // variables
    @Nullable
    private MineSaleAmountModel mModel;

    /**
     * Returns whatever setModel last stored, which is null until it is first called.
     */
    public MineSaleAmountModel getModel() {
        return mModel;
    }

    /**
     * The 2 passed to super is the number of observer slots: slot 0 for the PersonMessage and slot
     * 1 for the model, matching the updateRegistration calls below.
     */
    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns views by index, so the casts below depend on each
        // index pointing at a view of that exact class.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        // Only the expression-bound views at indices 0 to 9 have their tags cleared below; id-only
        // views like this one are just stored.
        this.feedbackBtn = (android.widget.TextView) bindings[23];
        this.lineChart = (com.github.mikephil.charting.charts.LineChart) bindings[15];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alveno.business.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.printersManage = (android.widget.TextView) bindings[20];
        this.sales = (android.widget.RadioGroup) bindings[11];
        this.salesMonth = (android.widget.RadioButton) bindings[13];
        this.salesToday = (android.widget.RadioButton) bindings[12];
        this.salesYear = (android.widget.RadioButton) bindings[14];
        this.settingParams = (android.widget.TextView) bindings[19];
        this.targetDetail = (android.widget.TextView) bindings[18];
        this.targetLabel = (android.widget.TextView) bindings[17];
        this.targetView = (android.widget.LinearLayout) bindings[16];
        this.toQrcode = (android.widget.ImageView) bindings[10];
        this.toSetting = (android.widget.TextView) bindings[24];
        this.useExp = (android.widget.TextView) bindings[21];
        this.versionExp = (android.widget.TextView) bindings[22];
        // Attaches this binding to the root view after its tag was cleared above, so the binding
        // can later be found from the root view.
        setRootTag(root);
        // Forces a full first bind, since no dirty bit has yet been set by a model.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4, the bit mapped to no field; 0x4 & 0x7 = 4 and 0x4 & 0x6
     * = 4, so every view setter in executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here, so several changes can share one
        // pass.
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

    /**
     * Only variable id 153 is accepted; any other id returns false and changes nothing, and a
     * non-MineSaleAmountModel value for 153 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setModel((MineSaleAmountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 1 to the new model first (a null model just drops it), so later change
     * notices from the old model stop reaching this binding. Bit 0x2 then lies under both masks
     * 0x7 and 0x6, so the next pass refreshes the header and all six figures.
     */
    public void setModel(@Nullable MineSaleAmountModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPersonMessage((MineSaleAmountModel.PersonMessage) object, fieldId);
            case 1 :
                return onChangeModel((MineSaleAmountModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other property id returns false. Bit 0x1 falls under mask 0x7
     * but not 0x6 (0x1 & 0x6 = 0), so only the image, name and gNum views refresh.
     */
    private boolean onChangeModelPersonMessage(MineSaleAmountModel.PersonMessage ModelPersonMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which refreshes every view group, the same as a fresh setModel; other
     * ids are ignored.
     */
    private boolean onChangeModel(MineSaleAmountModel Model, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads mModel once so the whole pass works from one model even if setModel runs
        // meanwhile.
        com.alveno.business.model.viewmodel.MineSaleAmountModel model = mModel;
        // 0: model.personMessage
        com.alveno.business.model.viewmodel.MineSaleAmountModel.PersonMessage modelPersonMessage = null;
        // 1: model.personMessage.img
        java.lang.String modelImg = null;
        // 2: model.personMessage.name
        java.lang.String modelPersonMessageName = null;
        // 3: model.monthRate
        java.lang.String modelMonthRate = null;
        // 4: model.amount
        java.lang.String modelAmount = null;
        // 5: model.vipfollowCount
        java.lang.String modelVipfollowCount = null;
        // 6: model.personMessage.gNum
        java.lang.String modelPersonMessageGNum = null;
        // 7: model.performanceRank
        java.lang.String modelPerformanceRank = null;
        // 8: "工号：" + model.personMessage.gNum
        java.lang.String modelPersonMessageGNumJavaLangObjectNull = null;
        // 9: model.yearRate
        java.lang.String modelYearRate = null;
        // 10: model.vipCount
        java.lang.String modelVipCount = null;

        // 0x7 covers every bit, so the PersonMessage is reread and its values rebuilt on any
        // change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.personMessage
                    modelPersonMessage = model.getPersonMessage();
                }
                // Repoints slot 0 at the current PersonMessage on every pass, so replacing it on
                // the model moves the observer to the new object; a null value just clears the
                // slot.
                updateRegistration(0, modelPersonMessage);


                // The six figures are read only for bits 0x2 or 0x4. For example, dirtyFlags 0x1
                // gives 0x1 & 0x6 = 0, so these reads and their view writes are skipped and those
                // views keep their text.
                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null model these six locals stay null and the setters below
                        // receive null.
                        if (model != null) {
                            // read model.monthRate
                            modelMonthRate = model.getMonthRate();
                            // read model.vipfollowCount
                            modelVipfollowCount = model.getVipfollowCount();
                            // read model.amount
                            modelAmount = model.getAmount();
                            // read model.performanceRank
                            modelPerformanceRank = model.getPerformanceRank();
                            // read model.yearRate
                            modelYearRate = model.getYearRate();
                            // read model.vipCount
                            modelVipCount = model.getVipCount();
                        }
                }


                // A null PersonMessage leaves name, image and gNum null; the prefixed gNum text is
                // still built, and Java string concatenation then puts the word null after the
                // fixed prefix.
                if (modelPersonMessage != null) {
                    // read model.personMessage.name
                    modelPersonMessageName = modelPersonMessage.getName();
                    // read model.personMessage.img
                    modelImg = modelPersonMessage.getImg();
                    // read model.personMessage.gNum
                    modelPersonMessageGNum = modelPersonMessage.getGNum();
                }

                // read "工号："+model.personMessage.gNum
                modelPersonMessageGNumJavaLangObjectNull = ("工号："+modelPersonMessageGNum);
        }
        // Header views are written on any dirty bit, in step with the reads under the same 0x7
        // mask.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBinding.bindHeader(this.mboundView1, modelImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPersonMessageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPersonMessageGNumJavaLangObjectNull);
        }
        // Uses the same 0x6 mask as the reads, so these setters never see locals that were left
        // unread.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMonthRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelYearRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelPerformanceRank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelVipCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelVipfollowCount);
        }
    }

    /**
     * Uses the default binding component and attaches to root only if attachToRoot is true.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine and builds the binding that matches that layout,
        // which is then cast to this class.
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then checks the root tag through bind.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not layout/fragment_mine_0, including a null tag, with a
     * RuntimeException naming the tag; equals is called on the literal so a null tag cannot cause
     * a NullPointerException.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.personMessage
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
