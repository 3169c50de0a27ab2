/*
 * Fills a sale-ranking title row, writing an employee contribution item's position, name, a
 * combined order-count-and-volume string and a prefixed price into four text views. setItem and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits and, when bit 1 (new item) or bit 2 (full
 * rebind) is set, rebuilds the strings and pushes them to the views. Instances come only from the
 * static inflate and bind methods, whose every path passes through DataBindingUtil or the tag
 * check in bind.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.SaleReportModel;

public class ItemSaleRankTitleBinding extends ViewDataBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final FrameLayout mboundView0;
   @NonNull
   private final TextView mboundView1;
   @NonNull
   private final TextView mboundView2;
   @NonNull
   private final TextView mboundView3;
   @NonNull
   private final TextView mboundView4;
   /**
    * Bit 1 means the item was replaced and bit 2 means a full rebind; the initial -1 lasts only
    * until the constructor's invalidateAll sets it to 2.
    */
   private long mDirtyFlags = -1L;
   @Nullable
   private SaleReportModel.EmployeeContributionItem mItem;

   public ItemSaleRankTitleBinding(@NonNull DataBindingComponent component, @NonNull View view) {
      // The third argument 0 means no observable fields are tracked, so only setItem or
      // invalidateAll can mark this binding dirty.
      super(component, view, 0);
      // Five views are mapped by index, 0 being the root and 1 to 4 the text views; their tags are
      // cleared after lookup and invalidateAll makes the first pass write all four texts.
      Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is ever registered, so this always reports no change; property changes inside an
      // item already set are not picked up until setItem is called again.
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
      boolean handled = true;
      // Only variable id 141 is accepted; any other id returns false so the caller knows this
      // binding did not take it.
      if(141 == variableId) {
         this.setItem((SaleReportModel.EmployeeContributionItem)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setItem(@Nullable SaleReportModel.EmployeeContributionItem item) {
      // The item is stored before the dirty bit is set, so a pass triggered by the bit always
      // reads the new item; a null item is accepted.
      this.mItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(141);
      super.requestRebind();
   }

   @Nullable
   public SaleReportModel.EmployeeContributionItem getItem() {
      return this.mItem;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing in one locked step means a setItem racing this pass sets bit 1
         // again and gets a pass of its own.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SaleReportModel.EmployeeContributionItem item = this.mItem;
      // Mask 3 covers bits 1 and 2, so either a new item or invalidateAll rebuilds all four texts.
      long itemDirty = dirtyFlags & 3L;
      String position = null;
      String name = null;
      String priceText = null;
      String volumeText = null;
      if(itemDirty != 0L) {
         String finalSaleVolume = null;
         String finalPrice = null;
         String finalOrderCount = null;
         // With a null item all five locals stay null; position and name reach the views as null,
         // while the concatenations below turn each null into the text "null".
         if(item != null) {
            finalSaleVolume = item.getFinalsalevolume();
            finalPrice = item.getFinalfinalprice();
            finalOrderCount = item.getFinalordercount();
            name = item.getName();
            position = item.getPosition();
         }

         // Example: a final price of "128" gives the fixed prefix character followed by "128".
         priceText = "\uffe5" + finalPrice;
         // Example: order count "3" and volume "12" give "3", a unit literal, "12" and a second
         // unit literal, in that order.
         String orderText = finalOrderCount + "\u5355";
         String orderVolumeText = orderText + finalSaleVolume;
         volumeText = orderVolumeText + "\u4ef6";
      }

      if(itemDirty != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, position);
         TextViewBindingAdapter.setText(this.mboundView2, name);
         TextViewBindingAdapter.setText(this.mboundView3, volumeText);
         TextViewBindingAdapter.setText(this.mboundView4, priceText);
      }
   }

   @NonNull
   public static ItemSaleRankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, component);
   }

   @NonNull
   public static ItemSaleRankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      return (ItemSaleRankTitleBinding)DataBindingUtil.inflate(inflater, R.layout.item_sale_rank_title, root, attachToRoot, component);
   }

   @NonNull
   public static ItemSaleRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, component);
   }

   @NonNull
   public static ItemSaleRankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Inflated with no parent and not attached, then passed through the tag check in bind.
      View view = inflater.inflate(R.layout.item_sale_rank_title, (ViewGroup)null, false);
      return bind(view, component);
   }

   @NonNull
   public static ItemSaleRankTitleBinding bind(@NonNull View view) {
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      return bind(view, component);
   }

   @NonNull
   public static ItemSaleRankTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // Only a root view carrying this layout's tag is accepted; any other tag, null included,
      // throws with the tag in the message.
      if("layout/item_sale_rank_title_0".equals(view.getTag())) {
         return new ItemSaleRankTitleBinding(component, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }
}
