/*
 * Binds the fragment_level_params_setting layout to a LevelParamsSettingModel with two toggled
 * sections. vipEdit swaps mboundView2 and mboundView3, saleEdit swaps mboundView5 and mboundView6,
 * and two frame layouts forward clicks to the model's vipToggle and saleToggle. setModel registers
 * the model in observed slot 0, onChangeModel turns its property changes into bits in mDirtyFlags,
 * and executeBindings clears those bits under the lock and updates only the views whose inputs
 * changed. Instances come from the static inflate and bind methods, and bind rejects a view
 * without this layout's root tag.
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
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.LevelParamsSettingModel;
import com.alveno.business.widget.AutoListView;

public class FragmentLevelParamsSettingBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 7 and 8 of the bindings array hold the two AutoListViews, found by id only; slots 0 to 6
   * hold the bound views.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vipListView, 7);
    sViewsWithIds.put(R.id.saleListView, 8);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  public final com.alveno.business.widget.AutoListView saleListView;
  @NonNull
  public final com.alveno.business.widget.AutoListView vipListView;
  // variables
  @Nullable
  private com.alveno.business.model.viewmodel.LevelParamsSettingModel mModel;
  // listeners
  private OnClickListenerImpl mModelVipToggleAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mModelSaleToggleAndroidViewViewOnClickListener;

  /**
   * One observed slot and nine binding slots. The two list views keep their tags because nothing
   * is bound to them, while the other seven views have their tags cleared. invalidateAll schedules
   * the first full pass.
   */
  public FragmentLevelParamsSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.saleListView = (AutoListView) bindings[8];
    this.vipListView = (AutoListView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only 0x8. Every mask in executeBindings (0xf, 0xd, 0x9, 0xb) contains 0x8, so the next
   * pass rewrites every bound view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit remains, including the all-ones starting value.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (153 == variableId) {
      setModel((LevelParamsSettingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, which every mask contains, so replacing the model refreshes both sections and
   * both listeners. A null model leaves vipEdit and saleEdit false: mboundView2 and mboundView5
   * become VISIBLE, mboundView3 and mboundView6 GONE, and both frames lose their click listeners.
   */
  public void setModel(@Nullable com.alveno.business.model.viewmodel.LevelParamsSettingModel Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Nullable
  public com.alveno.business.model.viewmodel.LevelParamsSettingModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot, the model from setModel; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((LevelParamsSettingModel) object, fieldId);
    }
    return false;
  }
  /**
   * Property id 0 marks the whole model (0x1), 287 sets 0x2 and 200 sets 0x4, and unknown ids
   * return false. Example: id 287 sets 0x2, which only mask 0xb (model, 0x2, invalidate) matches,
   * so only mboundView2 and mboundView3 change visibility.
   */
  private boolean onChangeModel(LevelParamsSettingModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 287) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 200) {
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
    boolean modelVipIsEdit = false;
    // The ...Int0 local receives the visibility written to mboundView2 and the ...Int8 local the
    // one written to mboundView3; the sale pair does the same for mboundView5 and mboundView6.
    int modelVipIsEditMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEInt0 = 0;
    int modelSaleIsEditMboundView5AndroidViewViewVISIBLEMboundView6AndroidViewViewGONEInt0 = 0;
    OnClickListenerImpl modelVipToggleAndroidViewViewOnClickListener = null;
    int modelVipIsEditMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEInt8 = 0;
    boolean modelSaleIsEdit = false;
    OnClickListenerImpl1 modelSaleToggleAndroidViewViewOnClickListener = null;
    int modelSaleIsEditMboundView5AndroidViewViewVISIBLEMboundView6AndroidViewViewGONEInt8 = 0;
    com.alveno.business.model.viewmodel.LevelParamsSettingModel model = mModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xd (model, saleEdit bit 0x4, invalidate). saleEdit true gives GONE for mboundView5
      // and VISIBLE for mboundView6; false swaps them.
      if ((dirtyFlags & 0xdL) != 0) {

        if (model != null) {
          // read model.saleEdit
          modelSaleIsEdit = model.getSaleEdit();
        }
        if((dirtyFlags & 0xdL) != 0) {
        if(modelSaleIsEdit) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        }
        // read model.saleEdit ? View.GONE : View.VISIBLE
        modelSaleIsEditMboundView5AndroidViewViewVISIBLEMboundView6AndroidViewViewGONEInt0 = (modelSaleIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // read model.saleEdit ? View.VISIBLE : View.GONE
        modelSaleIsEditMboundView5AndroidViewViewVISIBLEMboundView6AndroidViewViewGONEInt8 = (modelSaleIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
      // The listeners depend only on the model (mask 0x9), not on the edit flags. Each listener
      // object is created on first use and reused, and setValue returns null for a null model,
      // which clears both click listeners.
      if ((dirtyFlags & 0x9L) != 0) {

        if (model != null) {
          // read model::vipToggle
          modelVipToggleAndroidViewViewOnClickListener = (((mModelVipToggleAndroidViewViewOnClickListener == null) ? (mModelVipToggleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelVipToggleAndroidViewViewOnClickListener).setValue(model));
          // read model::saleToggle
          modelSaleToggleAndroidViewViewOnClickListener = (((mModelSaleToggleAndroidViewViewOnClickListener == null) ? (mModelSaleToggleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelSaleToggleAndroidViewViewOnClickListener).setValue(model));
        }
      }
      // Mask 0xb (model, vipEdit bit 0x2, invalidate): vipEdit true hides mboundView2 and shows
      // mboundView3, and false does the reverse.
      if ((dirtyFlags & 0xbL) != 0) {

        if (model != null) {
          // read model.vipEdit
          modelVipIsEdit = model.getVipEdit();
        }
        if((dirtyFlags & 0xbL) != 0) {
        if(modelVipIsEdit) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
        }
        }
        // read model.vipEdit ? View.GONE : View.VISIBLE
        modelVipIsEditMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEInt0 = (modelVipIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // read model.vipEdit ? View.VISIBLE : View.GONE
        modelVipIsEditMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEInt8 = (modelVipIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

      // mboundView1 forwards clicks to vipToggle and mboundView4 to saleToggle.
      this.mboundView1.setOnClickListener(modelVipToggleAndroidViewViewOnClickListener);
      this.mboundView4.setOnClickListener(modelSaleToggleAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.mboundView2.setVisibility(modelVipIsEditMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEInt0);
      this.mboundView3.setVisibility(modelVipIsEditMboundView2AndroidViewViewGONEMboundView3AndroidViewViewVISIBLEInt8);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView5.setVisibility(modelSaleIsEditMboundView5AndroidViewViewVISIBLEMboundView6AndroidViewViewGONEInt0);
      this.mboundView6.setVisibility(modelSaleIsEditMboundView5AndroidViewViewVISIBLEMboundView6AndroidViewViewGONEInt8);
    }
  }

  @NonNull
  public static FragmentLevelParamsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLevelParamsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentLevelParamsSettingBinding>inflate(inflater, R.layout.fragment_level_params_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentLevelParamsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLevelParamsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then bind checks the root tag and builds the binding.
    return bind(inflater.inflate(R.layout.fragment_level_params_setting, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentLevelParamsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLevelParamsSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/fragment_level_params_setting_0; any other view,
    // including an untagged one, gets a RuntimeException.
    if (!"layout/fragment_level_params_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentLevelParamsSettingBinding(bindingComponent, view);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model whose vipToggle receives the click; replaced on each bind.
     */
    private com.alveno.business.model.viewmodel.LevelParamsSettingModel value;
    /**
     * Returns null for a null model, so mboundView1 gets no listener instead of this object.
     */
    public OnClickListenerImpl setValue(com.alveno.business.model.viewmodel.LevelParamsSettingModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.vipToggle(arg0); 
    }
  }
  /**
   * Same shape as OnClickListenerImpl but forwards to saleToggle, so each frame has its own
   * listener object.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.alveno.business.model.viewmodel.LevelParamsSettingModel value;
    public OnClickListenerImpl1 setValue(com.alveno.business.model.viewmodel.LevelParamsSettingModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.saleToggle(arg0); 
    }
  }
  /**
   * Starts all ones so a pass is pending before the constructor's invalidateAll narrows it to 0x8.
   * Only bits 0x1 to 0x8 are tested by executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): model
   flag 1 (0x2L): model.vipEdit
   flag 2 (0x4L): model.saleEdit
   flag 3 (0x8L): invalidateAll
   flag 4 (0x10L): model.saleEdit ? View.GONE : View.VISIBLE
   flag 5 (0x20L): model.saleEdit ? View.GONE : View.VISIBLE
   flag 6 (0x40L): model.saleEdit ? View.VISIBLE : View.GONE
   flag 7 (0x80L): model.saleEdit ? View.VISIBLE : View.GONE
   flag 8 (0x100L): model.vipEdit ? View.VISIBLE : View.GONE
   flag 9 (0x200L): model.vipEdit ? View.VISIBLE : View.GONE
   flag 10 (0x400L): model.vipEdit ? View.GONE : View.VISIBLE
   flag 11 (0x800L): model.vipEdit ? View.GONE : View.VISIBLE
  flag mapping end*/
}
