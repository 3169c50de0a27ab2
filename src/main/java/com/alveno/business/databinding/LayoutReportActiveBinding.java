/*
 * Binds a report layout to a PieChartDataModel by passing the same model object to both an
 * AutoListView and a MyPieChart. The views receive it whenever the model is set, the model reports
 * a whole-object change, or the binding is invalidated; notifications for individual properties
 * are ignored. Instances come from bind or inflate, which check the root tag and invalidate, so
 * the first pass always pushes the current model, even when it is null.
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

import com.alveno.business.model.viewmodel.PieChartDataModel;

public class LayoutReportActiveBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final com.alveno.business.widget.AutoListView activeListView;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final com.alveno.business.widget.MyPieChart pieChart;
  // variables
  @Nullable
  private PieChartDataModel mData;
  /**
   * 0x1 marks a new or wholly changed model and 0x2 marks full invalidation. The constructor's
   * invalidateAll replaces the starting value of -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutReportActiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Three tagged slots: 0 is the root, 1 the pie chart and 2 the list view.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.activeListView = (com.alveno.business.widget.AutoListView) bindings[2];
    this.activeListView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pieChart = (com.alveno.business.widget.MyPieChart) bindings[1];
    this.pieChart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Accepts only variable id 66 and returns false for any other id. A value of another type
      // makes the cast throw ClassCastException.
      if (66 == variableId) {
        setData((PieChartDataModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Registers the model under local field 0 so that its notifications reach onChangeData, then
   * marks 0x1 and requests a rebind. A null model is passed on unchanged to both views.
   */
  public void setData(@Nullable PieChartDataModel Data) {
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Nullable
  public PieChartDataModel getData() {
    return mData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((PieChartDataModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets a bit. Any other property id returns false and triggers no refresh.
   */
  private boolean onChangeData(PieChartDataModel Data, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock, so a change that arrives during this pass is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PieChartDataModel data = mData;

    // Both views always receive the same object in the same pass: first the list, then the chart.
    if ((dirtyFlags & 0x3L) != 0) {

        this.activeListView.setData(data);
        this.pieChart.setPieChartData(data);
    }
  }
  @NonNull
  public static LayoutReportActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutReportActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutReportActiveBinding)DataBindingUtil.<LayoutReportActiveBinding>inflate(inflater, com.alveno.business.R.layout.layout_report_active, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutReportActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutReportActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.alveno.business.R.layout.layout_report_active, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutReportActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutReportActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root view carrying this layout's tag is accepted. Any other tag, including null,
    // throws a RuntimeException that names the tag found.
    if (!"layout/layout_report_active_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutReportActiveBinding(bindingComponent, view);
  }
}
