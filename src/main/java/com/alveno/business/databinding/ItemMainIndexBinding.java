/*
 * Binds one list item's ResourceModel to a ConstraintLayout holding a label, an image, a warning
 * text and a second image. setItem registers the item for property-change callbacks. setItem and
 * onChangeItem set bits in mDirtyFlags under the object lock, and executeBindings later takes and
 * clears those bits and updates only the views whose masks match. Bit 0x1 marks a new item, 0x4,
 * 0x8 and 0x10 mark single item properties, and 0x20 marks a full refresh. The static inflate and
 * bind methods build instances from the item_main_index layout after checking the root tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.model.itemmodel.ResourceModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemMainIndexBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final TextView label;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  public final TextView warnIcon;

  /**
   * Created on the first bind with a non-null item and reused afterwards; only its target item is
   * swapped by setValue.
   */
  private OnClickListenerImpl mItemOnWarnClickedAndroidViewViewOnClickListener;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private ImageBinding mBinding;

  @Nullable
  private ResourceModel mItem;

  public ItemMainIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument is the number of observed local fields; the item is observed in slot 0.
    super(bindingComponent, root, 1);
    // Collects the 5 tagged views into an array indexed by binding position; each tag is cleared
    // afterwards.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.warnIcon = (TextView) bindings[3];
    this.warnIcon.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass to write every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so a full refresh rewrites all views even
        // with no property bit set.
        mDirtyFlags = 0x20L;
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
    // Unknown ids return false so the caller can tell the variable does not belong to this layout.
    if (141 == variableId) {
      setItem((ResourceModel) variable);
    }
    else if (18 == variableId) {
      setBinding((ImageBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ResourceModel Item) {
    // Moves the change listener from the previous item to this one, so its later property changes
    // arrive at onFieldChange slot 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x1 is in every mask, so a new item refreshes every item-backed view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Nullable
  public ResourceModel getItem() {
    return mItem;
  }

  public void setBinding(@Nullable ImageBinding Binding) {
    // Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read it.
    this.mBinding = Binding;
  }

  @Nullable
  public ImageBinding getBinding() {
    return mBinding;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((ResourceModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ResourceModel Item, int fieldId) {
    // Field id 0 means any property may have changed and is treated like a new item. Each specific
    // id sets one bit; for example 193 sets 0x4, which matches only mask 0x25 and so rebinds only
    // the image.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 193) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 143) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 48) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Other ids return false and schedule no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock means changes arriving during this pass set fresh
    // bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int boolean1ViewVISIBLEViewINVISIBLE = 0;
    java.lang.String itemLabel = null;
    boolean itemShouldWarn = false;
    boolean itemIsNew = false;
    com.alveno.business.model.itemmodel.ResourceModel item = mItem;
    int itemResId = 0;
    int boolean0ViewVISIBLEViewINVISIBLE = 0;
    java.lang.String itemCount = null;
    android.view.View.OnClickListener itemOnWarnClickedAndroidViewViewOnClickListener = null;

    // 0x3d is the union of every bit any view depends on, so a lone 0x2 bit skips all reads.
    if ((dirtyFlags & 0x3dL) != 0) {

        if ((dirtyFlags & 0x21L) != 0) {

                // With a null item these locals keep their defaults, so both flag views become
                // INVISIBLE and the warn listener is cleared.
                if (item != null) {
                    // read item.isNew()
                    itemIsNew = item.isNew();
                    // read item.getShouldWarn()
                    itemShouldWarn = item.getShouldWarn();
                    // reuse a single click listener bound to the current item
                    itemOnWarnClickedAndroidViewViewOnClickListener = ((mItemOnWarnClickedAndroidViewViewOnClickListener == null) ? (mItemOnWarnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnWarnClickedAndroidViewViewOnClickListener).setValue(item);
                }
                // read item.isNew() ? View.VISIBLE : View.INVISIBLE
                boolean0ViewVISIBLEViewINVISIBLE = ((itemIsNew) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read item.getShouldWarn() ? View.VISIBLE : View.INVISIBLE
                boolean1ViewVISIBLEViewINVISIBLE = ((itemShouldWarn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.resId
                    itemResId = item.getResId();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                }
        }
    }
    // Writes use the same masks as the reads, so a view is touched only when its values were read
    // in this pass; a count change (0x10) reaches only the warnIcon text.
    if ((dirtyFlags & 0x29L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        // Drawable loading goes through the static adapter in ImageBinding with the raw resource
        // id, which is 0 for a null item.
        com.alveno.business.model.viewmodel.ImageBinding.bindDrawable(this.mboundView1, itemResId);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        this.mboundView4.setVisibility(boolean0ViewVISIBLEViewINVISIBLE);
        // warnIcon gets its listener and visibility from bit 0x21 but its text from 0x31.
        this.warnIcon.setOnClickListener(itemOnWarnClickedAndroidViewViewOnClickListener);
        this.warnIcon.setVisibility(boolean1ViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.warnIcon, itemCount);
    }
  }
  @NonNull
  public static ItemMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMainIndexBinding>inflate(inflater, com.alveno.business.R.layout.item_main_index, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMainIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind so the tag check applies.
    return bind(inflater.inflate(com.alveno.business.R.layout.item_main_index, null, false), bindingComponent);
  }
  @NonNull
  public static ItemMainIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemMainIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag identifies the layout; a view from another layout fails here instead of with a
    // cast error later.
    if (!"layout/item_main_index_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemMainIndexBinding(bindingComponent, view);
  }
  /**
   * Forwards clicks on the warning view to the bound item's onWarnClicked.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.alveno.business.model.itemmodel.ResourceModel value;
    public OnClickListenerImpl setValue(com.alveno.business.model.itemmodel.ResourceModel value) {
        this.value = value;
        // Returning null for a null item lets the caller pass the result straight to
        // setOnClickListener, which removes the listener.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onWarnClicked(arg0);
    }
}
}
