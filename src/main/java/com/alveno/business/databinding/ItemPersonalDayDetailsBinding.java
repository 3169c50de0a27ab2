/*
 * Binds one PersonalDayReportModel to the views of the item_personal_day_details layout: order
 * number, status, head image, customer name, sex icon, level, volume, amount, total price,
 * creation date, and the visibility of one image. Callers get an instance from inflate or bind and
 * then pass the model to setItem or setVariable. Each model property change arrives in
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings later copies and clears those
 * bits and rewrites only the views whose masks match. Bit 0x1 stands for the whole item and 0x800
 * for a full refresh, and every view mask contains both bits.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.PersonalDayReportModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.CircleImageView;
import com.alveno.business.widget.LineTextView;

/**
 * Holds the twelve layout views found once in the constructor and the current item. All view
 * updates go through executeBindings, driven by the bits in mDirtyFlags.
 */
public class ItemPersonalDayDetailsBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no table of views found
     * only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These three views are public so callers can reach them directly. The private mboundView
     * fields below are written only by executeBindings.
     */
    @NonNull
    public final TextView customerName;
    @NonNull
    public final ImageView customerSex;
    @NonNull
    public final TextView goodsCount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LineTextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CircleImageView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // item
    @Nullable
    private PersonalDayReportModel mItem;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to super reserves one observable slot, which setItem uses as slot 0. mapBindings
     * returns 12 views indexed 0 to 11. Each cast must match the view type in the layout, or a
     * ClassCastException is thrown.
     */
    public ItemPersonalDayDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.customerName = (TextView) bindings[4];
        // Clears the lookup tag from each view once it has been mapped to its field.
        this.customerName.setTag(null);
        this.customerSex = (ImageView) bindings[5];
        this.customerSex.setTag(null);
        this.goodsCount = (TextView) bindings[7];
        this.goodsCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LineTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll queues the first
        // full bind.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in. Because every mask in executeBindings
                // includes 0x800, this single bit is enough to refresh all views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (141 == variableId) {
            setItem((PersonalDayReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PersonalDayReportModel Item) {
        // Registers listener slot 0 on the new item in place of the previous one, so its later
        // property changes arrive in onFieldChange with localFieldId 0. A null item leaves nothing
        // registered in that slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new item causes every property to be read again.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the item variable changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public PersonalDayReportModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PersonalDayReportModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit and returns true so the base class schedules a
     * rebind. An unknown id returns false and changes nothing on screen. For example, a
     * customername change (id 64) sets 0x10. In executeBindings only mask 0x811 then matches, so
     * only customerName is rewritten.
     */
    private boolean onChangeItem(PersonalDayReportModel Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // ordernum
        if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // orderstatus
        if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // headimg
        if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // customername
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // sex
        if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // custlevel
        if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // volume
        if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // amount
        if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // totalprice
        if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // createdate
        if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when item is null. Text views then receive null, the
        // sex icon becomes icon_girl, and mboundView9 gets visibility 0, which is View.VISIBLE.
        java.lang.String itemTotalprice = null;
        java.lang.String itemCustlevel = null;
        java.lang.String itemOrderstatus = null;
        java.lang.String javaLangStringMboundView1 = null;
        java.lang.String itemHeadimg = null;
        java.lang.String itemCustomername = null;
        boolean itemSex = false;
        android.graphics.drawable.Drawable customerSexAndroidDrawableIconBoyCustomerSexAndroidDrawableIconGirl = null;
        java.lang.String itemCreatedate = null;
        com.alveno.business.model.itemmodel.PersonalDayReportModel item = mItem;
        java.lang.String itemVolume = null;
        java.lang.String itemAmount = null;
        int itemOrderCancelVisibility = 0;
        java.lang.String itemOrdernum = null;

        // 0xfff covers bits 0 to 11. If none of them is set, no model getters are called.
        if ((dirtyFlags & 0xfffL) != 0) {


                if ((dirtyFlags & 0x881L) != 0) {

                    if (item != null) {
                        // read item.volume
                        itemVolume = item.getVolume();
                    }
                }

                if ((dirtyFlags & 0xa01L) != 0) {

                    if (item != null) {
                        // read item.totalprice
                        itemTotalprice = item.getTotalprice();
                    }
                }

                if ((dirtyFlags & 0x811L) != 0) {

                    if (item != null) {
                        // read item.customername
                        itemCustomername = item.getCustomername();
                    }
                }

                // The label is rebuilt from the order_num string plus the order number. When item
                // or its order number is null, string concatenation appends the text "null".
                if ((dirtyFlags & 0x803L) != 0) {

                    if (item != null) {
                        // read item.ordernum
                        itemOrdernum = item.getOrdernum();
                    }

                    // read mboundView1.getResources().getString(R.string.order_num) + (item.ordernum)
                    javaLangStringMboundView1 = mboundView1.getResources().getString(R.string.order_num) + itemOrdernum;
                }

                if ((dirtyFlags & 0x801L) != 0) {

                    if (item != null) {
                        // read item.orderCancelVisibility
                        itemOrderCancelVisibility = item.getOrderCancelVisibility();
                    }
                }

                if ((dirtyFlags & 0x805L) != 0) {

                    if (item != null) {
                        // read item.orderstatus
                        itemOrderstatus = item.getOrderstatus();
                    }
                }

                if ((dirtyFlags & 0x809L) != 0) {

                    if (item != null) {
                        // read item.headimg
                        itemHeadimg = item.getHeadimg();
                    }
                }

                // A true sex value selects icon_boy, and false or a null item selects icon_girl.
                // The drawable is loaded through customerSex, so it uses that view's resources.
                if ((dirtyFlags & 0x821L) != 0) {

                    if (item != null) {
                        // read item.sex
                        itemSex = item.getSex();
                    }

                    if (itemSex) {
                            dirtyFlags |= 0x2000L;
                            // read itemSex ? @drawable/icon_boy : @drawable/icon_girl
                            customerSexAndroidDrawableIconBoyCustomerSexAndroidDrawableIconGirl = getDrawableFromResource(customerSex, itemSex ? R.drawable.icon_boy : R.drawable.icon_girl);
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            // read itemSex ? @drawable/icon_boy : @drawable/icon_girl
                            customerSexAndroidDrawableIconBoyCustomerSexAndroidDrawableIconGirl = getDrawableFromResource(customerSex, itemSex ? R.drawable.icon_boy : R.drawable.icon_girl);
                    }
                }

                if ((dirtyFlags & 0x841L) != 0) {

                    if (item != null) {
                        // read item.custlevel
                        itemCustlevel = item.getCustlevel();
                    }
                }

                if ((dirtyFlags & 0x901L) != 0) {

                    if (item != null) {
                        // read item.amount
                        itemAmount = item.getAmount();
                    }
                }

                if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.createdate
                        itemCreatedate = item.getCreatedate();
                    }
                }
        }
        // Each write uses the same mask as its read above. A view is therefore touched only when
        // the item, a full refresh, or its own property is dirty.
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, itemCustomername);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.customerSex, customerSexAndroidDrawableIconBoyCustomerSexAndroidDrawableIconGirl);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCount, itemVolume);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMboundView1);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemTotalprice);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemCreatedate);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrderstatus);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The head image URL goes to ImageBinding.bindHeader, not to a standard adapter.
            ImageBinding.bindHeader(this.mboundView3, itemHeadimg);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCustlevel);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemAmount);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // The int from getOrderCancelVisibility is passed directly to setVisibility, so it
            // must be one of the View visibility constants.
            this.mboundView9.setVisibility(itemOrderCancelVisibility);
        }
    }
    @NonNull
    public static ItemPersonalDayDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root may be null, and attachToRoot decides whether
        // the new view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalDayDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPersonalDayDetailsBinding>inflate(inflater, com.alveno.business.R.layout.item_personal_day_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonalDayDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalDayDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply. bind then checks the root
        // tag.
        return bind(inflater.inflate(com.alveno.business.R.layout.item_personal_day_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonalDayDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonalDayDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/item_personal_day_details_0". A view inflated from any
        // other layout makes this throw a RuntimeException that shows the actual tag.
        if (!"layout/item_personal_day_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalDayDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.ordernum
        flag 2 (0x4L): item.orderstatus
        flag 3 (0x8L): item.headimg
        flag 4 (0x10L): item.customername
        flag 5 (0x20L): item.sex
        flag 6 (0x40L): item.custlevel
        flag 7 (0x80L): item.volume
        flag 8 (0x100L): item.amount
        flag 9 (0x200L): item.totalprice
        flag 10 (0x400L): item.createdate
        flag 11 (0x800L): null
        flag 12 (0x1000L): item.sex ? @drawable/icon_boy : @drawable/icon_girl (false)
        flag 13 (0x2000L): item.sex ? @drawable/icon_boy : @drawable/icon_girl (true)
    flag mapping end*/
}
