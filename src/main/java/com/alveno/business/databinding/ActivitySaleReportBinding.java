/*
 * Binds the views of a sales-report screen to a SaleReportModel and to the observable objects
 * inside it. setModel, or setVariable with id 153, stores the model and registers it.
 * executeBindings registers nine child objects fetched from the model in slots 0 to 6, 8 and 9,
 * and the model itself sits in slot 7. Any change these objects report reaches onFieldChange,
 * which ORs one bit into mDirtyFlags. The next executeBindings pass takes a copy of those bits and
 * clears them, re-reads only the getters whose bits are set, and pushes the values into list
 * views, text views, the chart, the progress bar and four included layouts. It then runs the
 * bindings of those included layouts.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.BasicSaleInfo;
import com.alveno.business.model.itemmodel.LineChartItemModel;
import com.alveno.business.model.itemmodel.SaleBasicItemModel;
import com.alveno.business.model.viewmodel.ListViewDataModel;
import com.alveno.business.model.viewmodel.PieChartDataModel;
import com.alveno.business.model.viewmodel.SaleDetailItemModel;
import com.alveno.business.model.viewmodel.SaleReportModel;
import com.alveno.business.widget.AutoListView;
import com.alveno.business.widget.LineChart;
import com.alveno.business.widget.OneProgressBar;
import com.alveno.business.widget.ReportScrollView;
import com.alveno.business.widget.TitleBar;

import java.util.List;

public class ActivitySaleReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created the first time a non-null employee contribution is bound and reused after that; each
     * rebind only changes which EmployeeContributionModel it forwards clicks to.
     */
    private OnClickListenerImpl mModelEmployeeContributionOnWarnClickAndroidViewViewOnClickListener;
    public final RadioButton all;
    public final RadioButton autumn;
    public final AutoListView basicListView;
    public final AutoListView bigOrderListView;
    public final TextView dateChooser;
    public final ImageView floatTop;
    private final LinearLayout firstLayout;
    public final RadioButton index1;
    public final RadioButton index2;
    public final RadioButton index3;
    public final RadioButton index4;
    public final RadioButton index5;
    public final RadioButton index6;
    public final RadioButton index7;
    public final RadioButton index8;
    public final RadioButton index9;
    public final RadioGroup indexGroup;
    public final FrameLayout indexView;
    private final ItemLineChartBottomBarBinding lineChartBottomBar;
    private final LineChart lineChart;
    private final ItemSaleReportSaleAmountLayoutBinding saleAmountLayout;
    private final LayoutReportCategoryBinding categoryLayout1;
    private final LayoutReportCategoryBinding categoryLayout2;
    /**
     * Bit map: 1, 2, 4, 8, 16, 32, 64, 256 and 512 belong to the child objects in slots 0 to 6, 8
     * and 9. 128 means the model as a whole, and 32 is also set by model property 14. 1024, 2048,
     * 4096 and 8192 are single model properties, and 16384 means rebind everything. The starting
     * value -1 is replaced by 16384 in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout secondLayout;
    private final TextView notVipSaleRateText;
    private final OneProgressBar oneProgressBar;
    private final TextView saleText;
    private final TextView vipSaleRateText;
    private final ImageView warnIcon;
    public final ImageView openGuide;
    public final TextView productDateChooser;
    public final AutoListView productListView;
    public final AutoListView returnDetailListView;
    public final ReportScrollView root;
    public final AutoListView saleListView;
    public final RadioGroup seasons;
    public final RadioButton spring;
    public final RadioButton summer;
    public final TitleBar titleBar;
    public final TextView toSaleRank;
    public final AutoListView vipDetailListView;
    public final Button warningBtn;
    public final ImageView warningClose;
    public final TextView warningTv;
    public final FrameLayout warningView;
    public final RadioButton winter;
    @Nullable
    private SaleReportModel mModel;

    static {
        // 46 binding slots: 0 to 17 are views that receive bound values, 18 to 21 are included
        // layouts, and 22 to 45 are views that are only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // All four included layouts sit in slot 1 (secondLayout). layout_report_category is
        // included twice, which is why categoryLayout1 and categoryLayout2 share one binding type.
        sIncludes.setIncludes(1, new String[]{"item_sale_report_sale_amount_layout", "item_line_chart_bottom_bar", "layout_report_category", "layout_report_category"}, new int[]{18,19,20,21}, new int[]{R.layout.item_sale_report_sale_amount_layout,R.layout.item_line_chart_bottom_bar,R.layout.layout_report_category,R.layout.layout_report_category});
        // Views with an id but no bound value; mapBindings finds each one by id and stores it at
        // the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 22);
        sViewsWithIds.put(R.id.root, 23);
        sViewsWithIds.put(R.id.toSaleRank, 24);
        sViewsWithIds.put(R.id.seasons, 25);
        sViewsWithIds.put(R.id.all, 26);
        sViewsWithIds.put(R.id.spring, 27);
        sViewsWithIds.put(R.id.summer, 28);
        sViewsWithIds.put(R.id.autumn, 29);
        sViewsWithIds.put(R.id.winter, 30);
        sViewsWithIds.put(R.id.indexView, 31);
        sViewsWithIds.put(R.id.indexGroup, 32);
        sViewsWithIds.put(R.id.index_1, 33);
        sViewsWithIds.put(R.id.index_2, 34);
        sViewsWithIds.put(R.id.index_3, 35);
        sViewsWithIds.put(R.id.index_4, 36);
        sViewsWithIds.put(R.id.index_5, 37);
        sViewsWithIds.put(R.id.index_6, 38);
        sViewsWithIds.put(R.id.index_7, 39);
        sViewsWithIds.put(R.id.index_8, 40);
        sViewsWithIds.put(R.id.index_9, 41);
        sViewsWithIds.put(R.id.open_guide, 42);
        sViewsWithIds.put(R.id.floatTop, 43);
        sViewsWithIds.put(R.id.warningBtn, 44);
        sViewsWithIds.put(R.id.warningClose, 45);
    }

    public ActivitySaleReportBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of observable slots the base class tracks, matching cases 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10);
        // Walks the inflated tree once and returns an array indexed by slot, using sIncludes for
        // the included layouts and sViewsWithIds for the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.all = (RadioButton) bindings[26];
        this.autumn = (RadioButton) bindings[29];
        this.basicListView = (AutoListView) bindings[3];
        // Bound views carry a tag that mapBindings uses only to locate them; the tag is cleared
        // once the view has been captured.
        this.basicListView.setTag(null);
        this.bigOrderListView = (AutoListView) bindings[13];
        this.bigOrderListView.setTag(null);
        this.dateChooser = (TextView) bindings[2];
        this.dateChooser.setTag(null);
        this.floatTop = (ImageView) bindings[43];
        this.index1 = (RadioButton) bindings[33];
        this.index2 = (RadioButton) bindings[34];
        this.index3 = (RadioButton) bindings[35];
        this.index4 = (RadioButton) bindings[36];
        this.index5 = (RadioButton) bindings[37];
        this.index6 = (RadioButton) bindings[38];
        this.index7 = (RadioButton) bindings[39];
        this.index8 = (RadioButton) bindings[40];
        this.index9 = (RadioButton) bindings[41];
        this.indexGroup = (RadioGroup) bindings[32];
        this.indexView = (FrameLayout) bindings[31];
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.notVipSaleRateText = (TextView) bindings[10];
        this.notVipSaleRateText.setTag(null);
        this.saleAmountLayout = (ItemSaleReportSaleAmountLayoutBinding) bindings[18];
        // Links the included binding to this one as its container.
        setContainedBinding(this.saleAmountLayout);
        this.oneProgressBar = (OneProgressBar) bindings[11];
        this.oneProgressBar.setTag(null);
        this.lineChartBottomBar = (ItemLineChartBottomBarBinding) bindings[19];
        setContainedBinding(this.lineChartBottomBar);
        this.categoryLayout1 = (LayoutReportCategoryBinding) bindings[20];
        setContainedBinding(this.categoryLayout1);
        this.categoryLayout2 = (LayoutReportCategoryBinding) bindings[21];
        setContainedBinding(this.categoryLayout2);
        this.lineChart = (LineChart) bindings[6];
        this.lineChart.setTag(null);
        this.saleText = (TextView) bindings[7];
        this.saleText.setTag(null);
        this.vipSaleRateText = (TextView) bindings[8];
        this.vipSaleRateText.setTag(null);
        this.warnIcon = (ImageView) bindings[9];
        this.warnIcon.setTag(null);
        this.openGuide = (ImageView) bindings[42];
        this.productDateChooser = (TextView) bindings[14];
        this.productDateChooser.setTag(null);
        this.productListView = (AutoListView) bindings[15];
        this.productListView.setTag(null);
        this.returnDetailListView = (AutoListView) bindings[4];
        this.returnDetailListView.setTag(null);
        this.root = (ReportScrollView) bindings[23];
        this.saleListView = (AutoListView) bindings[12];
        this.saleListView.setTag(null);
        this.seasons = (RadioGroup) bindings[25];
        this.spring = (RadioButton) bindings[27];
        this.summer = (RadioButton) bindings[28];
        this.titleBar = (TitleBar) bindings[22];
        this.toSaleRank = (TextView) bindings[24];
        this.vipDetailListView = (AutoListView) bindings[5];
        this.vipDetailListView.setTag(null);
        this.warningBtn = (Button) bindings[44];
        this.warningClose = (ImageView) bindings[45];
        this.warningTv = (TextView) bindings[17];
        this.warningTv.setTag(null);
        this.warningView = (FrameLayout) bindings[16];
        this.warningView.setTag(null);
        this.winter = (RadioButton) bindings[30];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 16384 alone is enough, because every mask tested in executeBindings includes it,
     * so the next pass recomputes every value. The included bindings keep their own flags, so each
     * one is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        this.saleAmountLayout.invalidateAll();
        this.lineChartBottomBar.invalidateAll();
        this.categoryLayout1.invalidateAll();
        this.categoryLayout2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the four included bindings still has changes to apply. This
     * binding's own flags are read under the lock; the included ones answer for themselves.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.saleAmountLayout.hasPendingBindings() || this.lineChartBottomBar.hasPendingBindings() || this.categoryLayout1.hasPendingBindings() || this.categoryLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 153 is the only variable id this layout takes. Any other id returns false, so a caller can
     * tell the variable was not set here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 153:
                setModel((SaleReportModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(@Nullable SaleReportModel Model) {
        // Puts the new model in slot 7 so its property changes reach onChangeModel; this replaces
        // the registration of any earlier model in that slot.
        updateRegistration(7, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 128 is in every mask in executeBindings. A new model therefore re-reads all of
            // its getters and re-registers every child object.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public SaleReportModel getModel() {
        return this.mModel;
    }

    /**
     * The included bindings get the same owner, so they observe under the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.saleAmountLayout.setLifecycleOwner(lifecycleOwner);
        this.lineChartBottomBar.setLifecycleOwner(lifecycleOwner);
        this.categoryLayout1.setLifecycleOwner(lifecycleOwner);
        this.categoryLayout2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered in one of the ten slots reports a change. The slot number
     * picks the cast and the handler, so these cases must match the slot numbers passed to
     * updateRegistration in setModel and executeBindings. A true result means a bit was set and a
     * rebind is wanted.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelVipDetailData((ListViewDataModel) object, fieldId);
            case 1:
                return onChangeModelReturnDetailData((ListViewDataModel) object, fieldId);
            case 2:
                return onChangeModelCategrieModel((PieChartDataModel) object, fieldId);
            case 3:
                return onChangeModelProductData((ListViewDataModel) object, fieldId);
            case 4:
                return onChangeModelBasicData((ListViewDataModel) object, fieldId);
            case 5:
                return onChangeModelBasicSaleInfo((BasicSaleInfo) object, fieldId);
            case 6:
                return onChangeModelEmployeeContribution((SaleReportModel.EmployeeContributionModel) object, fieldId);
            case 7:
                return onChangeModel((SaleReportModel) object, fieldId);
            case 8:
                return onChangeModelBigOrderData((ListViewDataModel) object, fieldId);
            case 9:
                return onChangeModelCustomTypeModel((PieChartDataModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelVipDetailData(ListViewDataModel<SaleDetailItemModel> ModelVipDetailData, int fieldId) {
        // Field id 0 means the whole object changed. Changes to single properties of this child
        // are ignored. Every child handler below follows the same pattern and differs only in its
        // bit: 2, 4, 8, 16, 32, 64, 256 or 512.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelReturnDetailData(ListViewDataModel<SaleDetailItemModel> ModelReturnDetailData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelCategrieModel(PieChartDataModel ModelCategrieModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModelProductData(ListViewDataModel<SaleReportModel.ProductItem> ModelProductData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelBasicData(ListViewDataModel<SaleBasicItemModel> ModelBasicData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeModelBasicSaleInfo(BasicSaleInfo ModelBasicSaleInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeModelEmployeeContribution(SaleReportModel.EmployeeContributionModel ModelEmployeeContribution, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Maps single model properties to narrower bits so that only the views depending on them
     * refresh. Property 14 re-reads getBasicSaleInfo, 172 the passenger flow list, 9 the amount
     * list, and 182 or 181 the product date range. Any other property id returns false and sets
     * nothing.
     */
    private boolean onChangeModel(SaleReportModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 172) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId != 181) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
    }

    private boolean onChangeModelBigOrderData(ListViewDataModel<SaleReportModel.BigOrderItem> ModelBigOrderData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeModelCustomTypeModel(PieChartDataModel ModelCustomTypeModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SaleReportModel Model = this.mModel;
        ListViewDataModel<SaleDetailItemModel> modelVipDetailData = null;
        String lineChartLabel1 = null;
        String lineChartLabel2 = null;
        String warningTvWarningDateandroidStringLabelWarningSuffix = null;
        int warningViewVISIBLEWARNCountCOUNTInvisibleVisible = 0;
        int warnIconVisibility = 0;
        PieChartDataModel categrieModel = null;
        String dateChooserStartDateandroidStringLabelBetweenEndDate = null;
        ListViewDataModel<SaleReportModel.ProductItem> modelProductData = null;
        ListViewDataModel<SaleBasicItemModel> modelBasicData = null;
        OnClickListenerImpl warnClickListener = null;
        BasicSaleInfo modelBasicSaleInfo = null;
        SaleReportModel.EmployeeContributionModel employeeContribution = null;
        String employeeContributionSale = null;
        float vipSaleScale = 0.0F;
        String vipSaleRate = null;
        String notVipSaleRate = null;
        PieChartDataModel modelCustomTypeModel = null;
        List<LineChartItemModel> amountList = null;
        List<LineChartItemModel> passengerFlowVolumeList = null;
        ListViewDataModel<SaleReportModel.BigOrderItem> modelBigOrderData = null;
        String productDateChooserStartDateandroidStringLabelBetweenEndDate = null;
        ListViewDataModel<SaleDetailItemModel> modelReturnDetailData = null;
        // 32767 covers every bit from 1 to 16384, so values are computed only when at least one
        // input is dirty.
        if ((32767 & dirtyFlags) != 0) {
            String str;
            String str2;
            // Runs only on a new model or a full rebind (128 or 16384). The date range, warning
            // count and chart labels have no property bit of their own, so they refresh only in
            // those two cases.
            if ((dirtyFlags & 16512) != 0) {
                String startDate = null;
                String endDate = null;
                int warnCount = 0;
                if (Model != null) {
                    lineChartLabel1 = Model.getLineChartLabel1();
                    startDate = Model.getStartDate();
                    warnCount = Model.getWarnCount();
                    lineChartLabel2 = Model.getLineChartLabel2();
                    endDate = Model.getEndDate();
                }
                // Example: a start date "A" and an end date "B" give "A - B". With no model both
                // are null, and string concatenation turns the text into "null - null".
                str = startDate + " - ";
                // The warning text is a fixed prefix, then the count, then a fixed suffix, so a
                // count of 3 puts "3" between them.
                str2 = "本页存在" + warnCount;
                boolean z = warnCount == 0;
                if ((dirtyFlags & 16512) != 0) {
                    if (z) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                dateChooserStartDateandroidStringLabelBetweenEndDate = str + endDate;
                warningTvWarningDateandroidStringLabelWarningSuffix = str2 + "处报警";
                // 8 is View.GONE and 0 is View.VISIBLE. A warnCount of 0 hides the warning banner,
                // and any other value, negative included, shows it.
                warningViewVISIBLEWARNCountCOUNTInvisibleVisible = z ? 8 : 0;
            }
            if ((dirtyFlags & 16513) != 0) {
                if (Model != null) {
                    modelVipDetailData = Model.getVipDetailData();
                }
                // Registering after each fetch moves the slot-0 listener onto whatever list model
                // the model returns now. Changes to a list that has been replaced no longer
                // trigger rebinds, and a null result leaves the slot with nothing to observe.
                updateRegistration(0, modelVipDetailData);
            }
            if ((dirtyFlags & 16514) != 0) {
                if (Model != null) {
                    modelReturnDetailData = Model.getReturnDetailData();
                }
                updateRegistration(1, modelReturnDetailData);
            }
            if ((dirtyFlags & 16516) != 0) {
                if (Model != null) {
                    categrieModel = Model.getCategrieModel();
                }
                updateRegistration(2, categrieModel);
            }
            // Mask 28800 is 16384, 8192, 4096 and 128, so property 181 or 182 refreshes only this
            // product date text. It uses the same "start - end" format as the main date range.
            if ((28800 & dirtyFlags) != 0) {
                String productStartDate = null;
                String productEndDate = null;
                if (Model != null) {
                    productStartDate = Model.getProductStartDate();
                    productEndDate = Model.getProductEndDate();
                }
                str = productStartDate + " - ";
                productDateChooserStartDateandroidStringLabelBetweenEndDate = str + productEndDate;
            }
            if ((dirtyFlags & 16520) != 0) {
                if (Model != null) {
                    modelProductData = Model.getProductData();
                }
                updateRegistration(3, modelProductData);
            }
            if ((dirtyFlags & 16528) != 0) {
                if (Model != null) {
                    modelBasicData = Model.getBasicData();
                }
                updateRegistration(4, modelBasicData);
            }
            if ((dirtyFlags & 16544) != 0) {
                if (Model != null) {
                    modelBasicSaleInfo = Model.getBasicSaleInfo();
                }
                updateRegistration(5, modelBasicSaleInfo);
            }
            // Reached on a full rebind, a new model, or a change to the contribution object itself
            // (bit 64). With no contribution, both scales stay 0 and warn stays false, giving
            // "0.0%" in both rate texts and a hidden warn icon.
            if ((dirtyFlags & 16576) != 0) {
                boolean EmployeeContributionWarn = false;
                float notVipSaleScale = 0.0F;
                if (Model != null) {
                    employeeContribution = Model.getEmployeeContribution();
                }
                updateRegistration(6, employeeContribution);
                if (employeeContribution != null) {
                    EmployeeContributionWarn = employeeContribution.getWarn();
                    vipSaleScale = employeeContribution.getVipsalescale();
                    OnClickListenerImpl onClickListenerImpl;
                    // Reuses one listener instance across passes instead of creating one per
                    // rebind.
                    if (this.mModelEmployeeContributionOnWarnClickAndroidViewViewOnClickListener == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                        this.mModelEmployeeContributionOnWarnClickAndroidViewViewOnClickListener = onClickListenerImpl;
                    } else {
                        onClickListenerImpl = this.mModelEmployeeContributionOnWarnClickAndroidViewViewOnClickListener;
                    }
                    // Repoints the shared listener at the current contribution and hands it to
                    // warnIcon.
                    warnClickListener = onClickListenerImpl.setValue(employeeContribution);
                    employeeContributionSale = employeeContribution.getSale();
                    notVipSaleScale = employeeContribution.getNotvipsalescale();
                }
                if ((dirtyFlags & 16576) != 0) {
                    if (EmployeeContributionWarn) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                // The warn icon is visible (0) only when getWarn returns true; otherwise it is
                // gone (8).
                warnIconVisibility = EmployeeContributionWarn ? 0 : 8;
                // Plain float-to-string formatting: a scale of 12.5F gives "12.5%" and 40F gives
                // "40.0%".
                vipSaleRate = vipSaleScale + "%";
                notVipSaleRate = notVipSaleScale + "%";
            }
            // Mask 18560 is 16384, 2048 and 128, so property 9 or a new model re-reads the amount
            // list. The list is read but not registered for change events.
            if ((18560 & dirtyFlags) != 0) {
                if (Model != null) {
                    amountList = Model.getAmountList();
                }
            }
            // Mask 17536 is 16384, 1024 and 128, so property 172 or a new model re-reads the
            // passenger flow list. The list is read but not registered for change events.
            if ((17536 & dirtyFlags) != 0) {
                if (Model != null) {
                    passengerFlowVolumeList = Model.getPassengerFlowVolumeList();
                }
            }
            if ((16768 & dirtyFlags) != 0) {
                if (Model != null) {
                    modelBigOrderData = Model.getBigOrderData();
                }
                updateRegistration(8, modelBigOrderData);
            }
            if ((17024 & dirtyFlags) != 0) {
                if (Model != null) {
                    modelCustomTypeModel = Model.getCustomTypeModel();
                }
                updateRegistration(9, modelCustomTypeModel);
            }
        }
        // The second phase applies the values computed above. Each view is touched only when its
        // own mask matches, and a view whose mask is clear keeps what it showed before.
        if ((dirtyFlags & 16528) != 0) {
            this.basicListView.setData(modelBasicData);
        }
        if ((dirtyFlags & 16768) != 0) {
            this.bigOrderListView.setData(modelBigOrderData);
        }
        if ((dirtyFlags & 16512) != 0) {
            TextViewBindingAdapter.setText(this.dateChooser, dateChooserStartDateandroidStringLabelBetweenEndDate);
            this.lineChartBottomBar.setLabel1(lineChartLabel1);
            this.lineChartBottomBar.setLabel2(lineChartLabel2);
            TextViewBindingAdapter.setText(this.warningTv, warningTvWarningDateandroidStringLabelWarningSuffix);
            this.warningView.setVisibility(warningViewVISIBLEWARNCountCOUNTInvisibleVisible);
        }
        if ((dirtyFlags & 16576) != 0) {
            TextViewBindingAdapter.setText(this.notVipSaleRateText, notVipSaleRate);
            // The progress bar takes the raw VIP scale, the same number vipSaleRateText shows with
            // a percent sign.
            this.oneProgressBar.setOneProgress(vipSaleScale);
            TextViewBindingAdapter.setText(this.saleText, employeeContributionSale);
            TextViewBindingAdapter.setText(this.vipSaleRateText, vipSaleRate);
            this.warnIcon.setOnClickListener(warnClickListener);
            this.warnIcon.setVisibility(warnIconVisibility);
            // The sale list receives the contribution model itself as its data, not a list taken
            // from it.
            this.saleListView.setData(employeeContribution);
        }
        if ((dirtyFlags & 16544) != 0) {
            // Data for the included layouts is only handed to their setters here; their views
            // change when executeBindingsOn runs at the end of this pass.
            this.saleAmountLayout.setData(modelBasicSaleInfo);
        }
        if ((dirtyFlags & 16516) != 0) {
            this.categoryLayout1.setData(categrieModel);
        }
        if ((dirtyFlags & 17024) != 0) {
            this.categoryLayout2.setData(modelCustomTypeModel);
        }
        if ((dirtyFlags & 17536) != 0) {
            // Both series go to the same LineChart: passenger flow as the first data set and
            // amounts as the second.
            this.lineChart.setLineChartData1(passengerFlowVolumeList);
        }
        if ((dirtyFlags & 18560) != 0) {
            this.lineChart.setLineChartData2(amountList);
        }
        if ((dirtyFlags & 28800) != 0) {
            TextViewBindingAdapter.setText(this.productDateChooser, productDateChooserStartDateandroidStringLabelBetweenEndDate);
        }
        if ((dirtyFlags & 16520) != 0) {
            this.productListView.setData(modelProductData);
        }
        if ((dirtyFlags & 16514) != 0) {
            this.returnDetailListView.setData(modelReturnDetailData);
        }
        if ((dirtyFlags & 16513) != 0) {
            this.vipDetailListView.setData(modelVipDetailData);
        }
        // The included bindings run last, so they apply the data set on them earlier in this same
        // pass.
        executeBindingsOn(this.saleAmountLayout);
        executeBindingsOn(this.lineChartBottomBar);
        executeBindingsOn(this.categoryLayout1);
        executeBindingsOn(this.categoryLayout2);
    }

    @NonNull
    public static ActivitySaleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates for
        // that layout.
        return (ActivitySaleReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sale_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySaleReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the returned view tree is not attached
        // to anything.
        return bind(inflater.inflate(R.layout.activity_sale_report, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySaleReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaleReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. A view from another layout, or one
        // with no tag, makes bind throw a RuntimeException.
        if ("layout/activity_sale_report_0".equals(view.getTag())) {
            return new ActivitySaleReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Click listener that forwards to onWarnClick on the contribution model it currently holds;
     * one instance is shared across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SaleReportModel.EmployeeContributionModel value;

        // Returns null when there is no model, so no listener gets attached.
        public OnClickListenerImpl setValue(SaleReportModel.EmployeeContributionModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is read at click time, so a click always reaches the contribution set by the
            // most recent rebind.
            this.value.onWarnClick(view);
        }
    }
}
