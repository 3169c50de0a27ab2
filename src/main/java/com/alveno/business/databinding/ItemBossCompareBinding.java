/*
 * Binds one comparison row to a BossCompareModel: title, three labels, a checked icon with white
 * or color_99 background, and a delete click handler. The static inflate and bind factories build
 * an instance, and its constructor collects twelve views and schedules a full rebind. setItem, or
 * a property change reported by the registered model, sets bits in mDirtyFlags. executeBindings
 * later takes and clears those bits and writes only the views whose mask overlaps them. Bit 1
 * marks a new or wholly changed item, bit 2 a change to model property 29, and bit 4 a full
 * invalidation.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.BossCompareModel;
import com.alveno.business.utils.Conversion4;

public class ItemBossCompareBinding extends ViewDataBinding {
    /**
     * Both tables are null (see the static block), so mapBindings locates views only through their
     * binding tags. No views are matched by resource id and no layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BossCompareModel mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    /**
     * Created on the first bind that has a non-null item, then reused on later rebinds with its
     * target model replaced each time.
     */
    private OnClickListenerImpl mItemDeleteCompareItemAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public static ItemBossCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBossCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if R.layout.item_boss_compare maps to this binding class.
        return (ItemBossCompareBinding) DataBindingUtil.inflate(inflater, R.layout.item_boss_compare, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBossCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBossCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.item_boss_compare, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemBossCompareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBossCompareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout this binding belongs to. Any other tag, including none,
        // throws RuntimeException.
        if ("layout/item_boss_compare_0".equals(view.getTag())) {
            return new ItemBossCompareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    public ItemBossCompareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot; slot 0 holds the item through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills indices 0 to 11 from the layout's binding tags. The casts below must match the
        // actual view types, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each captured view has its binding tag removed, leaving getTag null on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root to this instance; invalidateAll then makes the first executeBindings
        // write every view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside both masks used in executeBindings (7 and 5), so the next pass
            // rewrites all twelve views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 141 is the variable id this layout uses for item. Any other id is refused with false and
        // leaves state untouched.
        if (141 == variableId) {
            setItem((BossCompareModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BossCompareModel Item) {
        // Moves the change listener in slot 0 from the previous model to this one before storing
        // it. After that, the old model's changes no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 lies in both masks 7 and 5, so texts and checked state are both recomputed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public BossCompareModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BossCompareModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(BossCompareModel item, int fieldId) {
        // fieldId 0 means the whole model reported a change and is handled like a new item. Id 29
        // sets only bit 2, which refreshes the checked-dependent views but not the texts. Any
        // other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 29) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BossCompareModel item = this.mItem;
        OnClickListenerImpl itemDeleteCompareItemAndroidViewViewOnClickListener = null;
        Drawable checkedDrawable = null;
        String itemTitle = null;
        String itemLabel1 = null;
        String itemLabel2 = null;
        String itemLabel3 = null;
        int checkedVisibility = 0;
        int titleVisibility = 0;
        int backgroundColor = 0;
        int label3Visibility = 0;
        // Example: only property 29 changed, so dirtyFlags is 2. 2 & 7 is non-zero, so this block
        // runs, but 2 & 5 is 0, so only the checked values below are recomputed.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0) {
                boolean itemTimeCompare = false;
                // With a null item the listener stays null, every label stays null and
                // itemTimeCompare stays false. The row then loses its click handler and hides its
                // title.
                if (item != null) {
                    if (this.mItemDeleteCompareItemAndroidViewViewOnClickListener == null) {
                        itemDeleteCompareItemAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mItemDeleteCompareItemAndroidViewViewOnClickListener = itemDeleteCompareItemAndroidViewViewOnClickListener;
                    } else {
                        itemDeleteCompareItemAndroidViewViewOnClickListener = this.mItemDeleteCompareItemAndroidViewViewOnClickListener;
                    }
                    // item is non-null here, so setValue returns the shared listener, now aimed at
                    // this item.
                    itemDeleteCompareItemAndroidViewViewOnClickListener = itemDeleteCompareItemAndroidViewViewOnClickListener.setValue(item);
                    itemLabel3 = item.getLabel_3();
                    itemTitle = item.getTitle();
                    itemTimeCompare = item.isTimeCompare();
                    itemLabel2 = item.getLabel_2();
                    itemLabel1 = item.getLabel_1();
                }
                if (itemTimeCompare) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
                // A null label 3 counts as not empty, so its row stays visible. Only an empty
                // string hides it (8 is View.GONE, 0 is View.VISIBLE).
                boolean label3Empty = false;
                if (itemLabel3 != null) {
                    label3Empty = itemLabel3.isEmpty();
                }
                label3Visibility = label3Empty ? 8 : 0;
                // The title is shown only when the item is a time comparison.
                titleVisibility = itemTimeCompare ? 0 : 8;
                if (label3Empty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            boolean itemChecked = false;
            if (item != null) {
                itemChecked = item.getChecked();
            }
            if ((dirtyFlags & 7) != 0) {
                if (itemChecked) {
                    dirtyFlags = dirtyFlags | 16 | 64 | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32 | 512;
                }
            }
            // Checked rows get the checked icon, a white background and visible views 3, 5 and 8.
            // Unchecked rows get the normal icon, the color_99 background and those views removed.
            // A null item counts as unchecked.
            if (itemChecked) {
                checkedDrawable = getDrawableFromResource(this.mboundView10, R.drawable.icon_single_choose_checked);
            } else {
                checkedDrawable = getDrawableFromResource(this.mboundView10, R.drawable.icon_single_choose_normal);
            }
            if (itemChecked) {
                backgroundColor = getColorFromResource(this.mboundView1, R.color.colorWhite);
            } else {
                backgroundColor = getColorFromResource(this.mboundView1, R.color.color_99);
            }
            checkedVisibility = itemChecked ? 0 : 8;
        }
        // Any dirty bit reaches here, so a property-29-only change still repaints the background,
        // icon and marker visibility with the values just computed.
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Conversion4.ColorConversion(backgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, checkedDrawable);
            this.mboundView3.setVisibility(checkedVisibility);
            this.mboundView5.setVisibility(checkedVisibility);
            this.mboundView8.setVisibility(checkedVisibility);
        }
        // Texts, title visibility, the label 3 row and the click handler are written only on bit 1
        // or 4. They are left as they were when only bit 2 is set.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView11.setOnClickListener(itemDeleteCompareItemAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            this.mboundView2.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemLabel1);
            TextViewBindingAdapter.setText(this.mboundView6, itemLabel2);
            this.mboundView7.setVisibility(label3Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, itemLabel3);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that receives the click; it is replaced on every rebind with a non-null item.
         */
        private BossCompareModel value;

        public OnClickListenerImpl setValue(BossCompareModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the view's click listener
            // instead of installing this one.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Passes the clicked view to the model's deleteCompareItem. executeBindings installs
            // this listener only after setValue with a non-null item.
            this.value.deleteCompareItem(view);
        }
    }
}
