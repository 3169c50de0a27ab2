/*
 * Binds the fragment_index layout to an IndexModel. The constructor locates the views. setModel
 * registers the model as the one observed object, and each property change reported by it sets a
 * bit in mDirtyFlags. executeBindings then takes and clears those bits under the object lock and
 * pushes only the affected values onto the views: nine strings into text views, one shared warn
 * click handler onto two icons, and three visibilities driven by boss, zkl and ldl. Instances come
 * from the static inflate and bind methods, and bind rejects a view whose tag is not this layout's
 * root tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.IndexModel;
import com.alveno.business.widget.AutoGridView;

public class FragmentIndexBinding extends ViewDataBinding {

  /**
   * No included layouts, so null is handed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 11 to 17 of the bindings array. These views are only looked up by id
   * and receive no bound value; slots 0 to 10 are the views whose tags the constructor clears.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progress, 11);
    sViewsWithIds.put(android.support.design.R.id.content, 12);
    sViewsWithIds.put(R.id.label1, 13);
    sViewsWithIds.put(R.id.label2, 14);
    sViewsWithIds.put(R.id.label3, 15);
    sViewsWithIds.put(R.id.label5, 16);
    sViewsWithIds.put(R.id.grid, 17);
  }
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout content;
  @NonNull
  public final com.alveno.business.widget.AutoGridView grid;
  @NonNull
  public final android.widget.TextView label1;
  @NonNull
  public final android.widget.TextView label2;
  @NonNull
  public final android.widget.TextView label3;
  @NonNull
  public final android.widget.TextView label5;
  @NonNull
  public final android.widget.TextView ldlWarnIcon;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  public final android.widget.FrameLayout progress;
  @NonNull
  public final android.widget.ScrollView root;
  @NonNull
  public final android.widget.TextView staffList;
  @NonNull
  public final android.widget.TextView value1;
  @NonNull
  public final android.widget.TextView value2;
  @NonNull
  public final android.widget.TextView zklWarnIcon;
  // variables
  @Nullable
  private com.alveno.business.model.viewmodel.IndexModel mModel;
  // listeners
  private OnClickListenerImpl mModelOnWarnClickedAndroidViewViewOnClickListener;

  /**
   * Passing 1 to the superclass reserves one observed slot, the slot 0 that setModel registers
   * into. mapBindings fills an 18-slot array. Only views that receive bound values get their tags
   * cleared; the id-only views (content, grid, the labels, progress) keep theirs. The closing
   * invalidateAll schedules the first full bind.
   */
  public FragmentIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.content = (ConstraintLayout) bindings[12];
    this.grid = (AutoGridView) bindings[17];
    this.label1 = (TextView) bindings[13];
    this.label2 = (TextView) bindings[14];
    this.label3 = (TextView) bindings[15];
    this.label5 = (TextView) bindings[16];
    this.ldlWarnIcon = (TextView) bindings[10];
    this.ldlWarnIcon.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.progress = (FrameLayout) bindings[11];
    this.root = (ScrollView) bindings[0];
    this.root.setTag(null);
    this.staffList = (TextView) bindings[1];
    this.staffList.setTag(null);
    this.value1 = (TextView) bindings[3];
    this.value1.setTag(null);
    this.value2 = (TextView) bindings[4];
    this.value2.setTag(null);
    this.zklWarnIcon = (TextView) bindings[8];
    this.zklWarnIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces all pending bits with 0x10 alone. Every mask tested in executeBindings (0x1f, 0x11,
   * 0x13, 0x15, 0x19) contains 0x10, so the next pass re-reads every model value and rewrites
   * every bound view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set, including the all-ones starting value, until executeBindings
   * clears them.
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
      setModel((IndexModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Registers the new model in observed slot 0 in place of any previous one, stores it, sets bit
   * 0x1, notifies under id 153 and requests a rebind. Bit 0x1 is in every executeBindings mask, so
   * a new model refreshes all views. With null, the strings become null, both icons lose their
   * listener, and boss, zkl and ldl read as false: staffList VISIBLE, both icons GONE.
   */
  public void setModel(@Nullable com.alveno.business.model.viewmodel.IndexModel Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Nullable
  public com.alveno.business.model.viewmodel.IndexModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((IndexModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a model property id into a dirty bit: 0 (whole model) sets 0x1, 20 sets 0x2, 296 sets
   * 0x4 and 147 sets 0x8. Returning true asks for a rebind, while an unknown id returns false and
   * changes nothing. Example: id 296 sets 0x4, which of the inner masks only 0x15 matches, so only
   * zklWarnIcon's visibility is recomputed.
   */
  private boolean onChangeModel(IndexModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 296) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 147) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    int modelZklIsZklGone = 0;
    boolean modelZkl = false;
    java.lang.String modelOrderNum = null;
    int modelLdlIsLdlGone = 0;
    boolean modelLdl = false;
    OnClickListenerImpl modelWarnClickedAndroidViewViewOnClickListener = null;
    java.lang.String modelTotalMoney = null;
    java.lang.String modelDiscount = null;
    java.lang.String modelSerialUP = null;
    java.lang.String modelMoney = null;
    java.lang.String modelExchangeAndReturn = null;
    java.lang.String modelName = null;
    com.alveno.business.model.viewmodel.IndexModel model = mModel;
    int modelBossStaffListGone = 0;
    boolean modelBoss = false;
    java.lang.String modelTotal = null;

    // 0x1f covers the model bit, the three property bits and the invalidate bit; every inner mask
    // lies within it.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x11 (model, invalidate): the texts and the click listener change only with a new
      // model or a full invalidate, not with the boss, zkl or ldl bits.
      if ((dirtyFlags & 0x11L) != 0) {

        // With a null model every local keeps its default, so the text views get null and both
        // icons get a null listener. Otherwise one OnClickListenerImpl is created on first use and
        // reused, re-pointed at the current model on each pass.
        if (model != null) {
          // read model.exchangeAndReturn
          modelExchangeAndReturn = model.getExchangeAndReturn();
          // read model.discount
          modelDiscount = model.getDiscount();
          // read model.orderNum
          modelOrderNum = model.getOrderNum();
          // read model.money
          modelMoney = model.getMoney();
          // read model::onWarnClicked
          modelWarnClickedAndroidViewViewOnClickListener = (((mModelOnWarnClickedAndroidViewViewOnClickListener == null) ? (mModelOnWarnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnWarnClickedAndroidViewViewOnClickListener).setValue(model));
          // read model.total
          modelTotal = model.getTotal();
          // read model.name
          modelName = model.getName();
          // read model.totalMoney
          modelTotalMoney = model.getTotalMoney();
          // read model.serialUP
          modelSerialUP = model.getSerialUP();
        }
      }
      // Mask 0x19 (model, ldl bit 0x8, invalidate). Example: ldl true gives VISIBLE for
      // ldlWarnIcon; ldl false or a null model gives GONE.
      if ((dirtyFlags & 0x19L) != 0) {

        if (model != null) {
          // read model.ldl
          modelLdl = model.getLdl();
        }
        if((dirtyFlags & 0x19L) != 0) {
        if(modelLdl) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
        }
        // read model.ldl ? View.VISIBLE : View.GONE
        modelLdlIsLdlGone = (modelLdl) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
      // Mask 0x13 (model, boss bit 0x2, invalidate). boss true makes staffList INVISIBLE, which
      // keeps its layout space, and false shows it.
      if ((dirtyFlags & 0x13L) != 0) {

        if (model != null) {
          // read model.boss
          modelBoss = model.getBoss();
        }
        if((dirtyFlags & 0x13L) != 0) {
        if(modelBoss) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
        }
        // read model.boss ? View.INVISIBLE : View.VISIBLE
        modelBossStaffListGone = (modelBoss) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
      }
      // Mask 0x15 (model, zkl bit 0x4, invalidate): zkl true shows zklWarnIcon, otherwise it is
      // GONE.
      if ((dirtyFlags & 0x15L) != 0) {

        if (model != null) {
          // read model.zkl
          modelZkl = model.getZkl();
        }
        if((dirtyFlags & 0x15L) != 0) {
        if(modelZkl) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
        }
        // read model.zkl ? View.VISIBLE : View.GONE
        modelZklIsZklGone = (modelZkl) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {

      // ldlWarnIcon and zklWarnIcon share this listener instance, so a click on either goes to the
      // model's onWarnClicked.
      this.ldlWarnIcon.setOnClickListener(modelWarnClickedAndroidViewViewOnClickListener);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMoney);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTotalMoney);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelExchangeAndReturn);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelDiscount);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelSerialUP);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.staffList, modelName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.value1, modelOrderNum);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.value2, modelTotal);

      this.zklWarnIcon.setOnClickListener(modelWarnClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.ldlWarnIcon.setVisibility(modelLdlIsLdlGone);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      this.staffList.setVisibility(modelBossStaffListGone);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.zklWarnIcon.setVisibility(modelZklIsZklGone);
    }
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentIndexBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then bind checks the root tag and builds the binding.
    return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // This layout's root view carries the tag layout/fragment_index_0. Any other view, including
    // one with no tag, gets a RuntimeException before the constructor casts its children.
    if (!"layout/fragment_index_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentIndexBinding(bindingComponent, view);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that onClick forwards to; setValue replaces it on each bind.
     */
    private com.alveno.business.model.viewmodel.IndexModel value;
    /**
     * Returns null for a null model, so the views end up with no click listener rather than this
     * object.
     */
    public OnClickListenerImpl setValue(com.alveno.business.model.viewmodel.IndexModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onWarnClicked(arg0); 
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass; the
   * constructor's invalidateAll narrows it to 0x10. Only bits 0x1 to 0x10 are tested by
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): model
   flag 1 (0x2L): model.boss
   flag 2 (0x4L): model.zkl
   flag 3 (0x8L): model.ldl
   flag 4 (0x10L): invalidateAll
   flag 5 (0x20L): model.boss ? View.INVISIBLE : View.VISIBLE
   flag 6 (0x40L): model.boss ? View.INVISIBLE : View.VISIBLE
   flag 7 (0x80L): model.ldl ? View.VISIBLE : View.GONE
   flag 8 (0x100L): model.ldl ? View.VISIBLE : View.GONE
   flag 9 (0x200L): model.zkl ? View.VISIBLE : View.GONE
   flag 10 (0x400L): model.zkl ? View.VISIBLE : View.GONE
  flag mapping end*/
}
