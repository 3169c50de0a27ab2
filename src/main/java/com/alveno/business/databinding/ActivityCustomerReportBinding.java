/*
 * Binds the customer report screen's views to one CustomerReportModel and keeps them in step with
 * it. The constructor collects 48 views and five nested layout bindings from the inflated layout,
 * then marks everything dirty so that the first pass fills every view. setModel and the change
 * callbacks set bits in mDirtyFlags, and each bit stands for one model value. executeBindings
 * takes and clears those bits, re-reads only the values they cover, and pushes those values into
 * text views, list views, charts and the nested bindings, whose own passes run last. Nine observed
 * objects, in slots 0 to 8, report changes through onFieldChange, which routes each slot to its
 * own handler.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.CustBasic;
import com.alveno.business.model.itemmodel.CustLevelInfoModel;
import com.alveno.business.model.itemmodel.CustomerRankItemModel;
import com.alveno.business.model.itemmodel.CustomerScaleModel;
import com.alveno.business.model.itemmodel.LineChartItemModel;
import com.alveno.business.model.viewmodel.BarChartDataModel;
import com.alveno.business.model.viewmodel.CustomerReportModel;
import com.alveno.business.model.viewmodel.ListViewDataModel;
import com.alveno.business.model.viewmodel.PieChartDataModel;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.LineChart;
import com.alveno.business.widget.MyBarChart;
import com.alveno.business.widget.ReportScrollView;
import com.alveno.business.widget.TitleBar;

import java.util.List;

public class ActivityCustomerReportBinding extends ViewDataBinding {
    /**
     * Records which container views host included layouts and which binding indexes the nested
     * bindings get inside the 48-entry array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to indexes 34 to 47 for views that are found by id but have no bound value;
     * the constructor never clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shows the model's customer-add date and is rewritten when bit 0x400, 0x10 or 0x80000 is
     * dirty.
     */
    @NonNull
    public final TextView chooseCurrentDate;
    /**
     * Shows the rank date, driven by bit 0x40000.
     */
    @NonNull
    public final TextView chooseRankDate;
    /**
     * Shows the scale date, driven by bit 0x2000.
     */
    @NonNull
    public final TextView chooseScaleDate;
    /**
     * Shows the second scale date, driven by bit 0x4000.
     */
    @NonNull
    public final TextView chooseScaleDateCom;
    /**
     * Looked up only by id at index 35 and never written by executeBindings.
     */
    @NonNull
    public final ReportScrollView content;
    /**
     * Receives the consume-rank list, which is observed in slot 3.
     */
    @NonNull
    public final AutoListView costRankListView;
    @NonNull
    public final ImageView floatTop;
    /**
     * Receives the time-scale list, which is observed in slot 6.
     */
    @NonNull
    public final AutoListView frequencyListView;
    /**
     * The eight radio buttons at indexes 38 to 45 and their group have no bound values, so any
     * state on them comes from code outside this binding.
     */
    @NonNull
    public final RadioButton index1;
    @NonNull
    public final RadioButton index2;
    @NonNull
    public final RadioButton index3;
    @NonNull
    public final RadioButton index4;
    @NonNull
    public final RadioButton index5;
    @NonNull
    public final RadioButton index6;
    @NonNull
    public final RadioButton index7;
    @NonNull
    public final RadioButton index8;
    @NonNull
    public final RadioGroup indexGroup;
    @NonNull
    public final FrameLayout indexView;
    /**
     * Gets two series: the passenger-flow list (bit 0x800) and the added-customer list (bit
     * 0x1000).
     */
    @NonNull
    public final LineChart lineChart;
    /**
     * The layout's root view at index 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Nested age and sex binding that gets the boy item, the girl item and the age model.
     */
    @Nullable
    private final LayoutReportAgeSexBinding mboundView11;
    /**
     * Nested binding that gets the active model.
     */
    @Nullable
    private final LayoutReportActiveBinding mboundView12;
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * First copy of the level-info layout, fed the level-count bar data (bit 0x8000).
     */
    @Nullable
    private final LayoutReportCustomerLevelInfoBinding mboundView161;
    /**
     * Second copy of the same layout, fed the level-point bar data (bit 0x10000).
     */
    @Nullable
    private final LayoutReportCustomerLevelInfoBinding mboundView162;
    /**
     * Views 17 to 24 hold, in pairs, the name and the sum of the store-level titles 0 to 3.
     */
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * Views 2 to 8 hold the basic figures in this order: total count, today, this week, this month
     * count, unnamed-customer count, this month amount and VIP consume amount.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    /**
     * Bar chart that receives the store-level data list.
     */
    @NonNull
    private final MyBarChart mboundView25;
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
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Nested chart-bar binding that gets the two line-chart labels.
     */
    @Nullable
    private final ItemLineChartBottomBarBinding mboundView91;
    /**
     * Receives the amount-scale list, which is observed in slot 7.
     */
    @NonNull
    public final AutoListView moneyListView;
    /**
     * The only variable of this binding; it may be null, and a pass then writes null into every
     * bound view.
     */
    @Nullable
    private CustomerReportModel mModel;
    @NonNull
    public final ImageView openGuide;
    /**
     * Receives the store-rank list, which is observed in slot 8.
     */
    @NonNull
    public final AutoListView storeRankListView;
    /**
     * Looked up only by id at index 34.
     */
    @NonNull
    public final TitleBar titleBar;

    static {
        // 48 is the size of the bindings array, so valid indexes run from 0 to 47 and every index
        // used in the constructor falls in that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // View 16 hosts two copies of one layout at indexes 32 and 33, which the constructor casts
        // to mboundView161 and mboundView162.
        sIncludes.setIncludes(16, new String[]{"layout_report_customer_level_info", "layout_report_customer_level_info"}, new int[]{32, 33}, new int[]{R.layout.layout_report_customer_level_info, R.layout.layout_report_customer_level_info});
        // View 1 hosts the age and sex layout at index 30 and the active layout at index 31.
        sIncludes.setIncludes(1, new String[]{"layout_report_age_sex", "layout_report_active"}, new int[]{30, 31}, new int[]{R.layout.layout_report_age_sex, R.layout.layout_report_active});
        sIncludes.setIncludes(9, new String[]{"item_line_chart_bottom_bar"}, new int[]{29}, new int[]{R.layout.item_line_chart_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 34);
        sViewsWithIds.put(R.id.content, 35);
        sViewsWithIds.put(R.id.index_view, 36);
        sViewsWithIds.put(R.id.index_group, 37);
        sViewsWithIds.put(R.id.index_1, 38);
        sViewsWithIds.put(R.id.index_2, 39);
        sViewsWithIds.put(R.id.index_3, 40);
        sViewsWithIds.put(R.id.index_4, 41);
        sViewsWithIds.put(R.id.index_5, 42);
        sViewsWithIds.put(R.id.index_6, 43);
        sViewsWithIds.put(R.id.index_7, 44);
        sViewsWithIds.put(R.id.index_8, 45);
        sViewsWithIds.put(R.id.open_guide, 46);
        sViewsWithIds.put(R.id.float_top, 47);
    }

    /**
     * Bit set of pending work, read and written only under synchronized(this). Bits 0x1 to 0x100
     * match observed slots 0 to 8, bits 0x200 to 0x40000 each match one model property, and
     * 0x80000 means refresh everything; 20 bits are used in all.
     */
    private long mDirtyFlags;

    public ActivityCustomerReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable slots, matching the local field ids 0 to 8 that
        // onFieldChange handles.
        super(bindingComponent, root, 9);
        // All bits start set; invalidateAll at the end of the constructor replaces them with
        // 0x80000.
        this.mDirtyFlags = -1L;
        // Walks the view tree under root and fills a 48-entry array by index, using the include
        // and id tables to place nested bindings and id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.chooseCurrentDate = (TextView) bindings[10];
        // Clearing the tag removes the marker that mapBindings used to find this bound view;
        // id-only views such as content keep their tags.
        this.chooseCurrentDate.setTag(null);
        this.chooseRankDate = (TextView) bindings[26];
        this.chooseRankDate.setTag(null);
        this.chooseScaleDate = (TextView) bindings[12];
        this.chooseScaleDate.setTag(null);
        this.chooseScaleDateCom = (TextView) bindings[13];
        this.chooseScaleDateCom.setTag(null);
        this.content = (ReportScrollView) bindings[35];
        this.costRankListView = (AutoListView) bindings[27];
        this.costRankListView.setTag(null);
        this.floatTop = (ImageView) bindings[47];
        this.frequencyListView = (AutoListView) bindings[14];
        this.frequencyListView.setTag(null);
        this.index1 = (RadioButton) bindings[38];
        this.index2 = (RadioButton) bindings[39];
        this.index3 = (RadioButton) bindings[40];
        this.index4 = (RadioButton) bindings[41];
        this.index5 = (RadioButton) bindings[42];
        this.index6 = (RadioButton) bindings[43];
        this.index7 = (RadioButton) bindings[44];
        this.index8 = (RadioButton) bindings[45];
        this.indexGroup = (RadioGroup) bindings[37];
        this.indexView = (FrameLayout) bindings[36];
        this.lineChart = (LineChart) bindings[11];
        this.lineChart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutReportAgeSexBinding) bindings[30];
        // Registers the nested binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutReportActiveBinding) bindings[31];
        setContainedBinding(this.mboundView12);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView161 = (LayoutReportCustomerLevelInfoBinding) bindings[32];
        setContainedBinding(this.mboundView161);
        this.mboundView162 = (LayoutReportCustomerLevelInfoBinding) bindings[33];
        setContainedBinding(this.mboundView162);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (MyBarChart) bindings[25];
        this.mboundView25.setTag(null);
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
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (ItemLineChartBottomBarBinding) bindings[29];
        setContainedBinding(this.mboundView91);
        this.moneyListView = (AutoListView) bindings[15];
        this.moneyListView.setTag(null);
        this.openGuide = (ImageView) bindings[46];
        this.storeRankListView = (AutoListView) bindings[28];
        this.storeRankListView.setTag(null);
        this.titleBar = (TitleBar) bindings[34];
        // Tags the root so that later lookups on the root view return this binding.
        setRootTag(root);
        // Runs a first full refresh even before any model is set, which writes null into every
        // bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than adding it, which drops any other pending bits; every mask in
     * executeBindings includes 0x80000, so one pass still refreshes all views.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000;
        }
        // The five nested bindings are marked as well, so their own passes at the end of
        // executeBindings rewrite their views.
        mboundView91.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView161.invalidateAll();
        mboundView162.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five nested bindings
     * has pending work, checked in that order.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView162.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 153 and passes it to setModel; any other id returns false and
     * changes nothing. An object of the wrong type for id 153 fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (153 == variableId) {
            setModel((CustomerReportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CustomerReportModel Model) {
        // Moves the slot 4 listener from the old model to the new one, so property changes on the
        // new model reach onChangeModel.
        updateRegistration(4, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x10 appears in every mask in executeBindings, so a new model, or null,
            // refreshes all views and re-registers slots 0 to 3 and 5 to 8.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its model variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public CustomerReportModel getModel() {
        return mModel;
    }

    /**
     * Hands the same owner to all five nested bindings, so they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
        mboundView162.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot localFieldId to its handler, casting the object to the
     * type stored in that slot. A true result asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelGirl((PieChartDataModel.Item) object, fieldId);
            case 1:
                return onChangeModelActiveModel((PieChartDataModel) object, fieldId);
            case 2:
                return onChangeModelBoy((PieChartDataModel.Item) object, fieldId);
            case 3:
                return onChangeModelConsumeRank((ListViewDataModel<CustomerRankItemModel>) object, fieldId);
            case 4:
                return onChangeModel((CustomerReportModel) object, fieldId);
            case 5:
                return onChangeModelAgeModel((PieChartDataModel) object, fieldId);
            case 6:
                return onChangeModelTimeScale((ListViewDataModel<CustomerScaleModel>) object, fieldId);
            case 7:
                return onChangeModelAmountScale((ListViewDataModel<CustomerScaleModel>) object, fieldId);
            case 8:
                return onChangeModelStoreRank((ListViewDataModel<CustomerRankItemModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the data binding id for a change to all properties of the object; only that
     * case sets the girl bit 0x1, and any single-property change on the item is ignored.
     */
    private boolean onChangeModelGirl(PieChartDataModel.Item Girl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as the girl handler, with bit 0x2 for the active model.
     */
    private boolean onChangeModelActiveModel(PieChartDataModel ActiveModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x4 for the boy item.
     */
    private boolean onChangeModelBoy(PieChartDataModel.Item Boy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x8 for the consume-rank list.
     */
    private boolean onChangeModelConsumeRank(ListViewDataModel<CustomerRankItemModel> ConsumeRank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a property change on the model into the bit of the value that must be re-read. For
     * example, field 13 sets 0x200, so the next pass re-reads getBasic and rewrites views 2 to 8.
     * Field 0 sets 0x10, which, like setModel, refreshes everything.
     */
    private boolean onChangeModel(CustomerReportModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 172) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 210) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == 211) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        // Field 21 sets the boy slot's bit 0x4, so the boy item is fetched again and re-registered
        // in slot 2 instead of only redrawn.
        if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        // Fields 98, 3, 44, 250 and 5 likewise reuse the bits of slots 0, 1, 3, 8 and 5, so the
        // changed sub-object is fetched and observed again.
        if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Fields 57, 58 and 59 set 0x8000, 0x10000 and 0x20000 for the level-count bars, the
        // level-point bars and the store-level block.
        if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 250) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        // Any other id returns false; no property id reaches the line-chart labels, which refresh
        // only on bit 0x10 or 0x80000.
        return false;
    }

    private boolean onChangeModelAgeModel(PieChartDataModel AgeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelTimeScale(ListViewDataModel<CustomerScaleModel> TimeScale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelAmountScale(ListViewDataModel<CustomerScaleModel> AmountScale, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelStoreRank(ListViewDataModel<CustomerRankItemModel> StoreRank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first re-reads from the model only the values whose masks meet the
     * dirty bits, then writes each view under the same mask, so that no view is overwritten with a
     * value that was not recomputed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets bits in the now-cleared field, and those bits are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelBasicThisMonthAmount = null;
        String scaleDate = null;
        String scaleDateCom = null;
        String modelBasicTotalCount = null;
        List<CustLevelInfoModel.Data> modelCustLevelStoreData = null;
        String customerAddCurrentDate = null;
        ListViewDataModel<CustomerRankItemModel> modelConsumeRank = null;
        String modelBasicVipConsumeAmount = null;
        String modelBasicTodayCount = null;
        CustBasic modelBasic = null;
        String lineChartLabel1 = null;
        CustLevelInfoModel modelCustLevelStore = null;
        String modelBasicThisWeekCount = null;
        BarChartDataModel modelCustLevelPoint = null;
        String lineChartLabel2 = null;
        ListViewDataModel<CustomerScaleModel> modelTimeScale = null;
        ListViewDataModel<CustomerScaleModel> modelAmountScale = null;
        String modelBasicNotNameCustomerCount = null;
        ListViewDataModel<CustomerRankItemModel> modelStoreRank = null;
        List<LineChartItemModel> modelAddCustomer = null;
        String rankDate = null;
        PieChartDataModel modelAgeModel = null;
        BarChartDataModel modelCustLevelCount = null;
        String modelBasicThisMonthCount = null;
        PieChartDataModel modelActiveModel = null;
        PieChartDataModel.Item modelGirl = null;
        List<LineChartItemModel> modelPassengerFlowVolumeList = null;
        PieChartDataModel.Item modelBoy = null;
        // mModel is read once, so the whole pass works on a single model even if setModel runs on
        // another thread meanwhile.
        CustomerReportModel model = mModel;
        String modelCustLevelStoreTitleName0 = null;
        String modelCustLevelStoreTitleSum0 = null;
        String modelCustLevelStoreTitleName1 = null;
        String modelCustLevelStoreTitleSum1 = null;
        String modelCustLevelStoreTitleName2 = null;
        String modelCustLevelStoreTitleSum2 = null;
        String modelCustLevelStoreTitleName3 = null;
        String modelCustLevelStoreTitleSum3 = null;
        // 0xfffff covers all 20 bits in use; with none set, every value stays null, but no write
        // step runs either, because each write mask is a subset of these bits.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // 0x80011 matches a full refresh, a new model or a girl change. For example, field 98
            // on the model sets 0x1, so this block runs and the girl item is written to the nested
            // binding.
            if ((dirtyFlags & 0x80011L) != 0) {
                if (model != null) {
                    modelGirl = model.getGirl();
                }
                // Registration runs even when the model is null, so slot 0 then holds null and the
                // old girl item no longer drives updates.
                updateRegistration(0, modelGirl);
            }
            // The labels have only the full-refresh and new-model bits, so they never change
            // between model swaps.
            if ((dirtyFlags & 0x80010L) != 0) {
                if (model != null) {
                    lineChartLabel1 = model.getLineChartLabel1();
                    lineChartLabel2 = model.getLineChartLabel2();
                }
            }
            if ((dirtyFlags & 0x90010L) != 0) {
                if (model != null) {
                    modelCustLevelPoint = model.getCustLevelPoint();
                }
            }
            if ((dirtyFlags & 0x80012L) != 0) {
                if (model != null) {
                    modelActiveModel = model.getActiveModel();
                }
                updateRegistration(1, modelActiveModel);
            }
            if ((dirtyFlags & 0x80014L) != 0) {
                if (model != null) {
                    modelBoy = model.getBoy();
                }
                updateRegistration(2, modelBoy);
            }
            if ((dirtyFlags & 0x82010L) != 0) {
                if (model != null) {
                    scaleDate = model.getScaleDate();
                }
            }
            if ((dirtyFlags & 0x80410L) != 0) {
                if (model != null) {
                    customerAddCurrentDate = model.getCustomerAddCurrentDate();
                }
            }
            if ((dirtyFlags & 0x88010L) != 0) {
                if (model != null) {
                    modelCustLevelCount = model.getCustLevelCount();
                }
            }
            if ((dirtyFlags & 0x80018L) != 0) {
                if (model != null) {
                    modelConsumeRank = model.getConsumeRank();
                }
                updateRegistration(3, modelConsumeRank);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (model != null) {
                    rankDate = model.getRankDate();
                }
            }
            // Titles and data are re-read together under 0x20000, so field 59 updates all eight
            // title texts and the bar chart in one step.
            if ((dirtyFlags & 0xa0010L) != 0) {
                if (model != null) {
                    modelCustLevelStore = model.getCustLevelStore();
                }

                List<CustLevelInfoModel.Title> modelCustLevelStoreTitle = null;
                if (modelCustLevelStore != null) {
                    modelCustLevelStoreTitle = modelCustLevelStore.getTitle();
                    modelCustLevelStoreData = modelCustLevelStore.getData();
                }

                CustLevelInfoModel.Title modelCustLevelStoreTitle0 = null;
                CustLevelInfoModel.Title modelCustLevelStoreTitle1 = null;
                CustLevelInfoModel.Title modelCustLevelStoreTitle2 = null;
                CustLevelInfoModel.Title modelCustLevelStoreTitle3 = null;
                // A null title list leaves all eight header texts null, and a missing entry leaves
                // its own two.
                if (modelCustLevelStoreTitle != null) {
                    modelCustLevelStoreTitle3 = getFromList(modelCustLevelStoreTitle, 3);
                    modelCustLevelStoreTitle1 = getFromList(modelCustLevelStoreTitle, 1);
                    modelCustLevelStoreTitle0 = getFromList(modelCustLevelStoreTitle, 0);
                    modelCustLevelStoreTitle2 = getFromList(modelCustLevelStoreTitle, 2);
                }

                // getFromList gives null for an index past the list's end; for a list of two
                // titles, titles 2 and 3 are null and views 21 to 24 receive null text.
                if (modelCustLevelStoreTitle3 != null) {
                    modelCustLevelStoreTitleName3 = modelCustLevelStoreTitle3.getName();
                    modelCustLevelStoreTitleSum3 = modelCustLevelStoreTitle3.getSum();
                }

                if (modelCustLevelStoreTitle1 != null) {
                    modelCustLevelStoreTitleSum1 = modelCustLevelStoreTitle1.getSum();
                    modelCustLevelStoreTitleName1 = modelCustLevelStoreTitle1.getName();
                }

                if (modelCustLevelStoreTitle0 != null) {
                    modelCustLevelStoreTitleSum0 = modelCustLevelStoreTitle0.getSum();
                    modelCustLevelStoreTitleName0 = modelCustLevelStoreTitle0.getName();
                }

                if (modelCustLevelStoreTitle2 != null) {
                    modelCustLevelStoreTitleSum2 = modelCustLevelStoreTitle2.getSum();
                    modelCustLevelStoreTitleName2 = modelCustLevelStoreTitle2.getName();
                }
            }

            if ((dirtyFlags & 0x80030L) != 0) {
                if (model != null) {
                    modelAgeModel = model.getAgeModel();
                }
                updateRegistration(5, modelAgeModel);
            }

            if ((dirtyFlags & 0x81010L) != 0) {
                if (model != null) {
                    modelAddCustomer = model.getAddCustomer();
                }
            }

            if ((dirtyFlags & 0x80050L) != 0) {
                if (model != null) {
                    modelTimeScale = model.getTimeScale();
                }
                updateRegistration(6, modelTimeScale);
            }

            if ((dirtyFlags & 0x80810L) != 0) {
                if (model != null) {
                    modelPassengerFlowVolumeList = model.getPassengerFlowVolumeList();
                }
            }

            if ((dirtyFlags & 0x80090L) != 0) {
                if (model != null) {
                    modelAmountScale = model.getAmountScale();
                }
                updateRegistration(7, modelAmountScale);
            }

            if ((dirtyFlags & 0x84010L) != 0) {
                if (model != null) {
                    scaleDateCom = model.getScaleDateCom();
                }
            }

            if ((dirtyFlags & 0x80110L) != 0) {
                if (model != null) {
                    modelStoreRank = model.getStoreRank();
                }
                updateRegistration(8, modelStoreRank);
            }

            // One getBasic call supplies all seven figures; a null result leaves all seven null,
            // and views 2 to 8 are then cleared.
            if ((dirtyFlags & 0x80210L) != 0) {
                if (model != null) {
                    modelBasic = model.getBasic();
                }

                if (modelBasic != null) {
                    modelBasicThisMonthAmount = modelBasic.getThisMonthAmount();
                    modelBasicTotalCount = modelBasic.getTotalCount();
                    modelBasicVipConsumeAmount = modelBasic.getVipConsumeAmount();
                    modelBasicTodayCount = modelBasic.getTodayCount();
                    modelBasicThisWeekCount = modelBasic.getThisWeekCount();
                    modelBasicThisMonthCount = modelBasic.getThisMonthCount();
                    modelBasicNotNameCustomerCount = modelBasic.getNotNameCustomerCount();
                }
            }
        }

        // Each write below uses the exact mask of the read that produced its value, so a view that
        // was not recomputed keeps its current text.
        if ((dirtyFlags & 0x80410L) != 0) {
            TextViewBindingAdapter.setText(this.chooseCurrentDate, customerAddCurrentDate);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            TextViewBindingAdapter.setText(this.chooseRankDate, rankDate);
        }
        if ((dirtyFlags & 0x82010L) != 0) {
            TextViewBindingAdapter.setText(this.chooseScaleDate, scaleDate);
        }
        if ((dirtyFlags & 0x84010L) != 0) {
            TextViewBindingAdapter.setText(this.chooseScaleDateCom, scaleDateCom);
        }
        if ((dirtyFlags & 0x80018L) != 0) {
            this.costRankListView.setData(modelConsumeRank);
        }
        if ((dirtyFlags & 0x80050L) != 0) {
            this.frequencyListView.setData(modelTimeScale);
        }
        if ((dirtyFlags & 0x80810L) != 0) {
            this.lineChart.setLineChartData1(modelPassengerFlowVolumeList);
        }
        if ((dirtyFlags & 0x81010L) != 0) {
            this.lineChart.setLineChartData2(modelAddCustomer);
        }
        // The three age and sex values go to the same nested binding under separate masks, so a
        // change to the boy item alone leaves the girl and age data untouched.
        if ((dirtyFlags & 0x80014L) != 0) {
            this.mboundView11.setBoy(modelBoy);
        }
        if ((dirtyFlags & 0x80030L) != 0) {
            this.mboundView11.setData(modelAgeModel);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            this.mboundView11.setGirl(modelGirl);
        }
        if ((dirtyFlags & 0x80012L) != 0) {
            this.mboundView12.setData(modelActiveModel);
        }
        if ((dirtyFlags & 0x88010L) != 0) {
            this.mboundView161.setData(modelCustLevelCount);
        }
        if ((dirtyFlags & 0x90010L) != 0) {
            this.mboundView162.setData(modelCustLevelPoint);
        }
        // The four title pairs and the store data list are written under one mask, matching the
        // single block that read them.
        if ((dirtyFlags & 0xa0010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, modelCustLevelStoreTitleName0);
            TextViewBindingAdapter.setText(this.mboundView18, modelCustLevelStoreTitleSum0);
            TextViewBindingAdapter.setText(this.mboundView19, modelCustLevelStoreTitleName1);
            TextViewBindingAdapter.setText(this.mboundView20, modelCustLevelStoreTitleSum1);
            TextViewBindingAdapter.setText(this.mboundView21, modelCustLevelStoreTitleName2);
            TextViewBindingAdapter.setText(this.mboundView22, modelCustLevelStoreTitleSum2);
            TextViewBindingAdapter.setText(this.mboundView23, modelCustLevelStoreTitleName3);
            TextViewBindingAdapter.setText(this.mboundView24, modelCustLevelStoreTitleSum3);
            this.mboundView25.setBarChartData4(modelCustLevelStoreData);
        }
        if ((dirtyFlags & 0x80210L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelBasicTotalCount);
            TextViewBindingAdapter.setText(this.mboundView3, modelBasicTodayCount);
            TextViewBindingAdapter.setText(this.mboundView4, modelBasicThisWeekCount);
            TextViewBindingAdapter.setText(this.mboundView5, modelBasicThisMonthCount);
            TextViewBindingAdapter.setText(this.mboundView6, modelBasicNotNameCustomerCount);
            TextViewBindingAdapter.setText(this.mboundView7, modelBasicThisMonthAmount);
            TextViewBindingAdapter.setText(this.mboundView8, modelBasicVipConsumeAmount);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.mboundView91.setLabel1(lineChartLabel1);
            this.mboundView91.setLabel2(lineChartLabel2);
        }
        if ((dirtyFlags & 0x80090L) != 0) {
            this.moneyListView.setData(modelAmountScale);
        }
        if ((dirtyFlags & 0x80110L) != 0) {
            this.storeRankListView.setData(modelStoreRank);
        }
        // The nested bindings run their passes after all values above have been handed to them, so
        // they show this pass's values instead of waiting for a later frame.
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView161);
        executeBindingsOn(mboundView162);
    }

    /**
     * Uses the default binding component and passes on the parent and attach flag.
     */
    @NonNull
    public static ActivityCustomerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the screen layout through DataBindingUtil, which creates this binding for the
        // inflated view and honours root and attachToRoot.
        return (ActivityCustomerReportBinding) DataBindingUtil
                .<ActivityCustomerReportBinding>inflate(inflater, R.layout.activity_customer_report, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ActivityCustomerReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerReportBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_customer_report, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomerReportBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerReportBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other tag, including none, throws a
        // RuntimeException whose message includes the tag that was found.
        if (!"layout/activity_customer_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerReportBinding(bindingComponent, view);
    }
}
