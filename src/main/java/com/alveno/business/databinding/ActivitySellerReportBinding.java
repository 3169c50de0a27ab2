/*
 * Binds the seller report screen's views to a SellerReportModel: it locates 31 views once, then
 * copies the model's sale figures and basic info into text views and passes its chart models to
 * two included layouts. setModel, or a change notice from the model or one of its four observed
 * children, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes the views tied to them. The bits are 0x1 girl, 0x2 activeModel,
 * 0x4 boy, 0x8 model, 0x10 ageModel, and 0x20 marks a full refresh. The static inflate and bind
 * methods build an instance from the layout or from an already inflated view.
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

import com.alveno.business.BR;
import com.alveno.business.R;
import com.alveno.business.model.viewmodel.PieChartDataModel;
import com.alveno.business.model.viewmodel.SellerReportModel;

public class ActivitySellerReportBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot count 31 must match the count passed to mapBindings in the constructor; slots 0 to
    // 30 cover every view and include this class keeps.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    // Both included layouts sit inside the view in slot 1 and take slots 16 and 17, which the
    // constructor reads back as binding objects rather than plain views.
    sIncludes.setIncludes(1, 
            new String[] {"layout_report_age_sex", "layout_report_active"},
            new int[] {16, 17},
            new int[] {com.alveno.business.R.layout.layout_report_age_sex, com.alveno.business.R.layout.layout_report_active});
    // Views that have an id but no bound expression are found by id and given slots 18 to 30; the
    // constructor casts these but never clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.alveno.business.R.id.title_bar, 18);
    sViewsWithIds.put(com.alveno.business.R.id.content, 19);
    sViewsWithIds.put(com.alveno.business.R.id.personal_day_details, 20);
    sViewsWithIds.put(com.alveno.business.R.id.personal_month_details, 21);
    sViewsWithIds.put(com.alveno.business.R.id.personal_year_details, 22);
    sViewsWithIds.put(com.alveno.business.R.id.sale_chart, 23);
    sViewsWithIds.put(com.alveno.business.R.id.index_view, 24);
    sViewsWithIds.put(com.alveno.business.R.id.index_group, 25);
    sViewsWithIds.put(com.alveno.business.R.id.index_1, 26);
    sViewsWithIds.put(com.alveno.business.R.id.index_2, 27);
    sViewsWithIds.put(com.alveno.business.R.id.index_3, 28);
    sViewsWithIds.put(com.alveno.business.R.id.open_guide, 29);
    sViewsWithIds.put(com.alveno.business.R.id.float_top, 30);
  }
  // views
  @NonNull
  public final com.alveno.business.widget.ReportScrollView content;
  @NonNull
  public final android.widget.ImageView floatTop;
  @NonNull
  public final android.widget.RadioButton index1;
  @NonNull
  public final android.widget.RadioButton index2;
  @NonNull
  public final android.widget.RadioButton index3;
  @NonNull
  public final android.widget.RadioGroup indexGroup;
  @NonNull
  public final android.widget.FrameLayout indexView;
  @NonNull
  public final android.widget.TextView monthPrice;
  @NonNull
  public final android.widget.ImageView openGuide;
  @NonNull
  public final android.widget.TextView personalDayDetails;
  @NonNull
  public final android.widget.TextView personalMonthDetails;
  @NonNull
  public final android.widget.TextView personalYearDetails;
  @NonNull
  public final android.widget.LinearLayout rootLl;
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart saleChart;
  @NonNull
  public final com.alveno.business.widget.TitleBar titleBar;
  @NonNull
  public final android.widget.TextView todayPrice;
  @NonNull
  public final android.widget.TextView yearPrice;
  // variables
  @Nullable
  private SellerReportModel mModel;

  // old vars
  private long mDirtyFlags = -1;
  /**
   * Fields named by slot number are not public; mboundView12 and mboundView14 hold the bindings of
   * the included layouts, and the rest are views that only receive bound values.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView11;
  @Nullable
  private final com.alveno.business.databinding.LayoutReportAgeSexBinding mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;
  @Nullable
  private final com.alveno.business.databinding.LayoutReportActiveBinding mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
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
  // End old vars
  public ActivitySellerReportBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of observable slots, local field ids 0 to 4, shared by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 5);
    // One walk of the view tree fills the array by slot, so each cast below must agree with the
    // view type at that slot in the layout.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
    this.content = (com.alveno.business.widget.ReportScrollView) bindings[19];
    this.floatTop = (android.widget.ImageView) bindings[30];
    this.index1 = (android.widget.RadioButton) bindings[26];
    this.index2 = (android.widget.RadioButton) bindings[27];
    this.index3 = (android.widget.RadioButton) bindings[28];
    this.indexGroup = (android.widget.RadioGroup) bindings[25];
    this.indexView = (android.widget.FrameLayout) bindings[24];
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the tag that mapBindings used to find this view, leaving the view's tag free; the
    // id-only views keep theirs.
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (com.alveno.business.databinding.LayoutReportAgeSexBinding) bindings[16];
    // Links the included binding to this one so it follows this binding's rebind and lifecycle
    // handling.
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (com.alveno.business.databinding.LayoutReportActiveBinding) bindings[17];
    setContainedBinding(this.mboundView14);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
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
    this.monthPrice = (android.widget.TextView) bindings[12];
    this.monthPrice.setTag(null);
    this.openGuide = (android.widget.ImageView) bindings[29];
    this.personalDayDetails = (android.widget.TextView) bindings[20];
    this.personalMonthDetails = (android.widget.TextView) bindings[21];
    this.personalYearDetails = (android.widget.TextView) bindings[22];
    this.rootLl = (android.widget.LinearLayout) bindings[0];
    this.rootLl.setTag(null);
    this.saleChart = (com.github.mikephil.charting.charts.LineChart) bindings[23];
    this.titleBar = (com.alveno.business.widget.TitleBar) bindings[18];
    this.todayPrice = (android.widget.TextView) bindings[10];
    this.todayPrice.setTag(null);
    this.yearPrice = (android.widget.TextView) bindings[14];
    this.yearPrice.setTag(null);
    // Stores this binding on the root view so a later lookup on that view finds this instance.
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings fills every bound view, even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x20 is enough because every mask in executeBindings includes 0x20. The
        // plain assignment also drops other pending bits, which the full pass covers anyway.
        mDirtyFlags = 0x20L;
    }
    // The included bindings keep their own dirty state, so they must be invalidated separately for
    // their views to redraw.
    mboundView12.invalidateAll();
    mboundView14.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's bits first, under the same lock that writers use, then asks each
        // included binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 153 is the only variable id this binding accepts; any other id leaves nothing set and
    // returns false.
    if (153 == variableId) {
      setModel((SellerReportModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable SellerReportModel Model) {
    // Moves the listener in slot 3 to the new model, dropping the one on the previous model, so
    // its change notices reach case 3 of onFieldChange.
    updateRegistration(3, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that its model variable changed, using the same id that
    // setVariable accepts.
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Nullable
  public SellerReportModel getModel() {
    return mModel;
  }

  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to both included bindings so they observe the same lifecycle as this one.
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches a slot given to updateRegistration: 0 girl, 1 activeModel, 2 boy, 3 model,
    // 4 ageModel; an unknown slot changes nothing and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelGirl((PieChartDataModel.Item) object, fieldId);
      case 1 :
        return onChangeModelActiveModel((PieChartDataModel) object, fieldId);
      case 2 :
        return onChangeModelBoy((PieChartDataModel.Item) object, fieldId);
      case 3 :
        return onChangeModel((SellerReportModel) object, fieldId);
      case 4 :
        return onChangeModelAgeModel((PieChartDataModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGirl(PieChartDataModel.Item ModelGirl, int fieldId) {
    // Only a whole-object notice marks girl dirty; a notice for one named property returns false
    // and so triggers no rebind from here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelActiveModel(PieChartDataModel ModelActiveModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelBoy(PieChartDataModel.Item ModelBoy, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModel(SellerReportModel Model, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAgeModel(PieChartDataModel ModelAgeModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits and is handled by a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelYearSaleOrdercount = null;
    java.lang.String modelYearSaleSalevolume = null;
    java.lang.String modelBasicMessagePerformanceRank = null;
    java.lang.String modelTodaySaleOrdercount = null;
    java.lang.String modelBasicMessageNotVipAmount = null;
    java.lang.String modelBasicMessageVipAmount = null;
    com.alveno.business.model.viewmodel.PieChartDataModel.Item modelGirl = null;
    java.lang.String modelBasicMessageFinalPrice = null;
    java.lang.String modelYearSaleAmount = null;
    com.alveno.business.model.viewmodel.PieChartDataModel modelActiveModel = null;
    java.lang.String modelTodaySaleSalevolume = null;
    java.lang.String modelMonthSaleAmount = null;
    java.lang.String modelMonthSaleSalevolume = null;
    // The model is read once into a local, so a setModel during this pass cannot mix values from
    // two models.
    com.alveno.business.model.viewmodel.SellerReportModel model = mModel;
    com.alveno.business.model.viewmodel.PieChartDataModel.Item modelBoy = null;
    java.lang.String modelTodaySaleAmount = null;
    java.lang.String modelMonthSaleOrdercount = null;
    com.alveno.business.model.viewmodel.SellerReportModel.SaleInfo modelMonthSale = null;
    com.alveno.business.model.viewmodel.SellerReportModel.SaleInfo modelYearSale = null;
    com.alveno.business.model.viewmodel.SellerReportModel.SaleInfo modelTodaySale = null;
    com.alveno.business.model.viewmodel.SellerReportModel.BasicInfo modelBasicMessage = null;
    java.lang.String modelBasicMessageName = null;
    java.lang.String modelBasicMessagePhone = null;
    java.lang.String modelBasicMessageDiscount = null;
    com.alveno.business.model.viewmodel.PieChartDataModel modelAgeModel = null;
    java.lang.String modelBasicMessageSerialUP = null;

    // 0x3f covers all six bits; any pending change passes this guard.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x29 is 0x20, 0x8 and 0x1, so girl is re-read on a full refresh, a model change or a
        // girl notice. For example dirtyFlags 0x1 gives 0x1 & 0x29 = 0x1 and this runs, while 0x10
        // gives 0 and skips it.
        if ((dirtyFlags & 0x29L) != 0) {
            if (model != null) {
                // read model.girl
                modelGirl = model.getGirl();
            }
            // Runs even when model is null, so the slot-0 listener is moved to the current girl or
            // dropped when girl is null.
            updateRegistration(0, modelGirl);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (model != null) {
                // read model.activeModel
                modelActiveModel = model.getActiveModel();
            }
            updateRegistration(1, modelActiveModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (model != null) {
                // read model.boy
                modelBoy = model.getBoy();
            }
            updateRegistration(2, modelBoy);
        }
        // 0x28 is only the model and full-refresh bits. The sale and basic-info objects are never
        // registered, so a change inside them shows only after the model itself sends a
        // whole-object notice.
        if ((dirtyFlags & 0x28L) != 0) {
            if (model != null) {
                // read model.monthSale
                modelMonthSale = model.getMonthSale();
            }


            // With no monthSale the three month strings stay null; the other sale and basic-info
            // blocks below guard the same way.
            if (modelMonthSale != null) {
                // read model.monthSale.ordercount
                modelMonthSaleOrdercount = modelMonthSale.getOrdercount();
                // read model.monthSale.amount
                modelMonthSaleAmount = modelMonthSale.getAmount();
                // read model.monthSale.salevolume
                modelMonthSaleSalevolume = modelMonthSale.getSalevolume();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (model != null) {
                // read model.yearSale
                modelYearSale = model.getYearSale();
            }


            if (modelYearSale != null) {
                // read model.yearSale.ordercount
                modelYearSaleOrdercount = modelYearSale.getOrdercount();
                // read model.yearSale.amount
                modelYearSaleAmount = modelYearSale.getAmount();
                // read model.yearSale.salevolume
                modelYearSaleSalevolume = modelYearSale.getSalevolume();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (model != null) {
                // read model.todaySale
                modelTodaySale = model.getTodaySale();
            }


            if (modelTodaySale != null) {
                // read model.todaySale.ordercount
                modelTodaySaleOrdercount = modelTodaySale.getOrdercount();
                // read model.todaySale.amount
                modelTodaySaleAmount = modelTodaySale.getAmount();
                // read model.todaySale.salevolume
                modelTodaySaleSalevolume = modelTodaySale.getSalevolume();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (model != null) {
                // read model.basicMessage
                modelBasicMessage = model.getBasicMessage();
            }


            if (modelBasicMessage != null) {
                // read model.basicMessage.discount
                modelBasicMessageDiscount = modelBasicMessage.getDiscount();
                // read model.basicMessage.notVipAmount
                modelBasicMessageNotVipAmount = modelBasicMessage.getNotVipAmount();
                // read model.basicMessage.vipAmount
                modelBasicMessageVipAmount = modelBasicMessage.getVipAmount();
                // read model.basicMessage.serialUP
                modelBasicMessageSerialUP = modelBasicMessage.getSerialUP();
                // read model.basicMessage.performanceRank
                modelBasicMessagePerformanceRank = modelBasicMessage.getPerformanceRank();
                // read model.basicMessage.name
                modelBasicMessageName = modelBasicMessage.getName();
                // read model.basicMessage.phone
                modelBasicMessagePhone = modelBasicMessage.getPhone();
                // read model.basicMessage.finalPrice
                modelBasicMessageFinalPrice = modelBasicMessage.getFinalPrice();
            }
        }
        // 0x38 adds the ageModel bit 0x10 to the model and full-refresh bits, so a notice from
        // ageModel alone re-reads it and moves the slot-4 listener.
        if ((dirtyFlags & 0x38L) != 0) {
            if (model != null) {
                // read model.ageModel
                modelAgeModel = model.getAgeModel();
            }
            updateRegistration(4, modelAgeModel);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x28L) != 0) {
        // Each sale line joins the order count and the sale volume, each followed by a fixed unit
        // label, and the amounts go to the separate price views below.
        TextViewBindingAdapter.setText(this.mboundView11, modelTodaySaleOrdercount + "单" + modelTodaySaleSalevolume + "件");
        TextViewBindingAdapter.setText(this.mboundView13, modelMonthSaleOrdercount + "单" + modelMonthSaleSalevolume + "件");
        TextViewBindingAdapter.setText(this.mboundView15, modelYearSaleOrdercount + "单" + modelYearSaleSalevolume + "件");
        TextViewBindingAdapter.setText(this.mboundView2, modelBasicMessageName);
        TextViewBindingAdapter.setText(this.mboundView3, modelBasicMessagePhone);
        TextViewBindingAdapter.setText(this.mboundView4, modelBasicMessageFinalPrice);
        TextViewBindingAdapter.setText(this.mboundView5, modelBasicMessageVipAmount);
        TextViewBindingAdapter.setText(this.mboundView6, modelBasicMessageNotVipAmount);
        TextViewBindingAdapter.setText(this.mboundView7, modelBasicMessagePerformanceRank);
        TextViewBindingAdapter.setText(this.mboundView8, modelBasicMessageDiscount);
        TextViewBindingAdapter.setText(this.mboundView9, modelBasicMessageSerialUP);
        TextViewBindingAdapter.setText(this.monthPrice, modelMonthSaleAmount);
        TextViewBindingAdapter.setText(this.todayPrice, modelTodaySaleAmount);
        TextViewBindingAdapter.setText(this.yearPrice, modelYearSaleAmount);
    }
    // Each setter on an included binding is guarded by the same mask as the read that filled its
    // value, so a stale local null is never pushed into the include.
    if ((dirtyFlags & 0x2cL) != 0) {
        this.mboundView12.setBoy(modelBoy);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.mboundView12.setData(modelAgeModel);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        this.mboundView12.setGirl(modelGirl);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        this.mboundView14.setData(modelActiveModel);
    }
    // Runs the included bindings last so the values set on them above are drawn in this same pass.
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView14);
  }

  @NonNull
  public static ActivitySellerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which honours the parent and attach flag and returns the
    // binding for the new root.
    return (ActivitySellerReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_seller_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySellerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and not attached, then goes through bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.activity_seller_report, null, false), bindingComponent);
  }

  @NonNull
  public static ActivitySellerReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellerReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; any other view, including one with no tag, fails with
    // the tag shown in the message.
    if (!"layout/activity_seller_report_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySellerReportBinding(bindingComponent, view);
  }
}
