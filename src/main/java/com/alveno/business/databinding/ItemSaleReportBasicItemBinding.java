/*
 * Binds one row of a sale-report basic item: an icon, three label/value pairs whose labels can
 * carry a warning drawable, and an arrow shown only when the row is clickable. setItem registers
 * the item as observed slot 0, so both a new item and a change reported by the item set bit 1 of
 * mDirtyFlags, while invalidateAll sets bit 4. executeBindings consumes those bits and, when
 * either is present, reads every item getter, builds the three value strings and writes all views
 * in one go. One cached OnClickListenerImpl forwards clicks on the three warning containers and on
 * the third value view to the item's onWarnClick.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.SaleBasicItemModel;
import com.alveno.business.model.viewmodel.ImageBinding;

public class ItemSaleReportBasicItemBinding extends ViewDataBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * The three public containers sit at mapped indices 2, 5 and 8 and all get the same click
    * listener as the third value view.
    */
   @NonNull
   public final ConstraintLayout warn1Tv;
   @NonNull
   public final ConstraintLayout warn2Tv;
   @NonNull
   public final ConstraintLayout warn3Tv;
   @NonNull
   private final ConstraintLayout mboundView0;
   @NonNull
   private final ImageView mboundView1;
   @NonNull
   private final TextView mboundView10;
   @NonNull
   private final ImageView mboundView11;
   @NonNull
   private final TextView mboundView3;
   @NonNull
   private final TextView mboundView4;
   @NonNull
   private final TextView mboundView6;
   @NonNull
   private final TextView mboundView7;
   @NonNull
   private final TextView mboundView9;
   /**
    * Bit 1 means the item was replaced or reported a change and bit 4 means a full rebind; the
    * initial -1 lasts only until the constructor's invalidateAll sets it to 4.
    */
   private long mDirtyFlags = -1L;
   /**
    * Kept across passes so rebinding reuses one listener instead of allocating a new one; setValue
    * swaps the item it points at.
    */
   private ItemSaleReportBasicItemBinding.OnClickListenerImpl mItemOnWarnClickAndroidViewViewOnClickListener;
   @Nullable
   private ImageBinding mBinding;
   @Nullable
   private SaleBasicItemModel mItem;

   public ItemSaleReportBasicItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
      // The third argument 1 reserves one observed-field slot, which setItem fills with the item.
      super(component, view, 1);
      // Twelve views are mapped by index; after lookup every tag is cleared and invalidateAll
      // makes the first pass write all of them.
      Object[] bindings = mapBindings(component, view, 12, sIncludes, sViewsWithIds);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView10 = (TextView)bindings[10];
      this.mboundView10.setTag(null);
      this.mboundView11 = (ImageView)bindings[11];
      this.mboundView11.setTag(null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView6 = (TextView)bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (TextView)bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView9 = (TextView)bindings[9];
      this.mboundView9.setTag(null);
      this.warn1Tv = (ConstraintLayout)bindings[2];
      this.warn1Tv.setTag(null);
      this.warn2Tv = (ConstraintLayout)bindings[5];
      this.warn2Tv.setTag(null);
      this.warn3Tv = (ConstraintLayout)bindings[8];
      this.warn3Tv.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Slot 0 is the only slot ever registered, by setItem; any other slot reports no change.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeItem((SaleBasicItemModel)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Ids 141 and 18 are accepted; any other id returns false.
      if(141 == variableId) {
         this.setItem((SaleBasicItemModel)variable);
         handled = true;
      } else if(18 == variableId) {
         this.setBinding((ImageBinding)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setItem(@Nullable SaleBasicItemModel item) {
      // Registration comes first so observation moves from the old item to the new one, and later
      // notifications from the old item no longer mark this binding dirty.
      this.updateRegistration(0, item);
      this.mItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(141);
      super.requestRebind();
   }

   @Nullable
   public SaleBasicItemModel getItem() {
      return this.mItem;
   }

   public void setBinding(@Nullable ImageBinding binding) {
      // Only the reference is stored: no dirty bit is set and no rebind is requested.
      this.mBinding = binding;
   }

   @Nullable
   public ImageBinding getBinding() {
      return this.mBinding;
   }

   private boolean onChangeItem(SaleBasicItemModel item, int fieldId) {
      // Only field id 0 sets bit 1 and returns true, which makes the framework schedule a rebind;
      // any other field id returns false and leaves the views unchanged.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SaleBasicItemModel item = this.mItem;
      // Mask 5 covers bits 1 and 4, so a new or changed item, or invalidateAll, rebuilds every
      // view.
      long itemDirty = dirtyFlags & 5L;
      int icon1 = 0;
      ItemSaleReportBasicItemBinding.OnClickListenerImpl warnClickListener = null;
      String lable1 = null;
      String lable2 = null;
      String lable3 = null;
      String text1 = null;
      String text2 = null;
      String text3 = null;
      Drawable warnDrawable1 = null;
      Drawable warnDrawable2 = null;
      Drawable warnDrawable3 = null;
      int arrowVisibility = 0;
      if(itemDirty != 0L) {
         boolean warn1 = false;
         boolean warn2 = false;
         boolean warn3 = false;
         boolean canClick = false;
         String prefix1 = null;
         String prefix2 = null;
         String prefix3 = null;
         String value1 = null;
         String value2 = null;
         String value3 = null;
         String suffix1 = null;
         String suffix2 = null;
         String suffix3 = null;
         // With a null item every getter is skipped: the flags stay false so no warning drawables
         // appear and the arrow is hidden, labels are null, the listener stays null, icon 0 goes
         // to bindDrawable, and each value text becomes "nullnullnull".
         if(item != null) {
            warn1 = item.getWarn_1();
            prefix1 = item.getPrefix_1();
            lable3 = item.getLable_3();
            warn2 = item.getWarn_2();
            prefix2 = item.getPrefix_2();
            value1 = item.getValue_1();
            suffix1 = item.getSuffix_1();
            value2 = item.getValue_2();
            warn3 = item.getWarn_3();
            prefix3 = item.getPrefix_3();
            suffix2 = item.getSuffix_2();
            lable1 = item.getLable_1();
            icon1 = item.getIcon1();
            value3 = item.getValue_3();
            suffix3 = item.getSuffix_3();
            lable2 = item.getLable_2();
            canClick = item.getCanClick();
            // The listener is created once and then pointed at the current item by setValue.
            ItemSaleReportBasicItemBinding.OnClickListenerImpl listener = this.mItemOnWarnClickAndroidViewViewOnClickListener;
            if(listener == null) {
               listener = new ItemSaleReportBasicItemBinding.OnClickListenerImpl();
               this.mItemOnWarnClickAndroidViewViewOnClickListener = listener;
            }

            warnClickListener = listener.setValue(item);
         }

         if(itemDirty != 0L) {
            if(warn1) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(warn2) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(warn3) {
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 128L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(canClick) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         // The warning icon is loaded only for true flags; a false flag leaves null, and that null
         // is passed to setDrawableRight for its label.
         if(warn1) {
            warnDrawable1 = getDrawableFromResource(this.mboundView3, R.drawable.icon_warning);
         }

         if(warn2) {
            warnDrawable2 = getDrawableFromResource(this.mboundView6, R.drawable.icon_warning);
         }

         // Each value text is prefix, value and suffix in that order; for example "+", "20" and
         // "%" give "+20%".
         String prefixedValue1 = prefix1 + value1;
         String prefixedValue2 = prefix2 + value2;
         if(warn3) {
            warnDrawable3 = getDrawableFromResource(this.mboundView9, R.drawable.icon_warning);
         }

         String prefixedValue3 = prefix3 + value3;
         // 0 and 8 are View.VISIBLE and View.GONE, so a non-clickable row's arrow takes up no
         // space.
         if(canClick) {
            arrowVisibility = 0;
         } else {
            arrowVisibility = 8;
         }

         text1 = prefixedValue1 + suffix1;
         text2 = prefixedValue2 + suffix2;
         text3 = prefixedValue3 + suffix3;
      }

      // This test matches itemDirty, so every view is rewritten together and no single field is
      // updated alone.
      if((dirtyFlags & 5L) != 0L) {
         ImageBinding.bindDrawable(this.mboundView1, icon1);
         this.mboundView10.setOnClickListener(warnClickListener);
         TextViewBindingAdapter.setText(this.mboundView10, text3);
         this.mboundView11.setVisibility(arrowVisibility);
         TextViewBindingAdapter.setDrawableRight(this.mboundView3, warnDrawable1);
         TextViewBindingAdapter.setText(this.mboundView3, lable1);
         TextViewBindingAdapter.setText(this.mboundView4, text1);
         TextViewBindingAdapter.setDrawableRight(this.mboundView6, warnDrawable2);
         TextViewBindingAdapter.setText(this.mboundView6, lable2);
         TextViewBindingAdapter.setText(this.mboundView7, text2);
         TextViewBindingAdapter.setDrawableRight(this.mboundView9, warnDrawable3);
         TextViewBindingAdapter.setText(this.mboundView9, lable3);
         // All three warning containers share one listener, so whichever is tapped calls
         // onWarnClick with the clicked view.
         this.warn1Tv.setOnClickListener(warnClickListener);
         this.warn2Tv.setOnClickListener(warnClickListener);
         this.warn3Tv.setOnClickListener(warnClickListener);
      }
   }

   @NonNull
   public static ItemSaleReportBasicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, component);
   }

   @NonNull
   public static ItemSaleReportBasicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      return (ItemSaleReportBasicItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_sale_report_basic_item, root, attachToRoot, component);
   }

   @NonNull
   public static ItemSaleReportBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, component);
   }

   @NonNull
   public static ItemSaleReportBasicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Inflated with no parent and not attached, then passed through the tag check in bind.
      View view = inflater.inflate(R.layout.item_sale_report_basic_item, (ViewGroup)null, false);
      return bind(view, component);
   }

   @NonNull
   public static ItemSaleReportBasicItemBinding bind(@NonNull View view) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return bind(view, component);
   }

   @NonNull
   public static ItemSaleReportBasicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // Only a root view carrying this layout's tag is accepted; any other tag, null included,
      // throws with the tag in the message.
      if("layout/item_sale_report_basic_item_0".equals(view.getTag())) {
         return new ItemSaleReportBasicItemBinding(component, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   /**
    * A static nested class, so it holds only the item and no reference to the binding.
    */
   public static class OnClickListenerImpl implements View.OnClickListener {

      private SaleBasicItemModel value;

      public ItemSaleReportBasicItemBinding.OnClickListenerImpl setValue(SaleBasicItemModel value) {
         this.value = value;
         ItemSaleReportBasicItemBinding.OnClickListenerImpl listener;
         // Returning null for a null item means the views receive a null listener rather than one
         // whose onClick would dereference null.
         if(value == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         // The clicked view is passed through, so the item can tell which container or value view
         // was tapped.
         this.value.onWarnClick(view);
      }
   }
}
