/*
 * Binds one summary row to a BossIndexItemModel: a merchant name, today's and overall amount and
 * count texts, and a ProfitProgress scale and arrow direction. The factories build an instance
 * whose constructor gathers ten views, three of them located by resource id, and schedules a full
 * rebind. setItem and the registered model's property changes set bits in mDirtyFlags: bit 1 for a
 * new item, one bit per watched property, and 512 for full invalidation. executeBindings takes and
 * clears those bits, rebuilds only the values whose mask overlaps them, and writes just those
 * views.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.BossIndexItemModel;
import com.alveno.business.widget.ProfitProgress;

public class ItemBossIndexBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps three ids to indices 7, 8 and 9 of the bindings array, so mapBindings captures these
     * views by id. They are exposed as public fields but receive no bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View dayDivider;
    @NonNull
    public final FrameLayout dayView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 512.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BossIndexItemModel mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final View monthDivider;
    @NonNull
    public final ProfitProgress progress;
    /**
     * Index 1; it receives the merchant name.
     */
    @NonNull
    public final TextView textView34;

    static {
        sViewsWithIds.put(R.id.day_view, 7);
        sViewsWithIds.put(R.id.day_divider, 8);
        sViewsWithIds.put(R.id.month_divider, 9);
    }

    @NonNull
    public static ItemBossIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBossIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBossIndexBinding) DataBindingUtil.inflate(inflater, R.layout.item_boss_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBossIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBossIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_boss_index, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBossIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBossIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, including none, throws RuntimeException.
        if (!"layout/item_boss_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemBossIndexBinding(bindingComponent, view);
        }
    }

    public ItemBossIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, slot 0, for the item.
        super(bindingComponent, root, 1);
        // Indices 0 to 6 come from binding tags and 7 to 9 from the id table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The id-located views are only stored; unlike the tagged views below, their tags are not
        // cleared.
        this.dayDivider = (View) bindings[8];
        this.dayView = (FrameLayout) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.monthDivider = (View) bindings[9];
        this.progress = (ProfitProgress) bindings[2];
        this.progress.setTag(null);
        this.textView34 = (TextView) bindings[1];
        this.textView34.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 512, so the first pass fills all bound views.
            this.mDirtyFlags = 512;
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
        // 141 is the variable id for item; any other id returns false and changes nothing.
        if (141 == variableId) {
            setItem((BossIndexItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BossIndexItemModel Item) {
        // Moves the change listener in slot 0 from the previous model to the new one before
        // storing it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Nullable
    public BossIndexItemModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BossIndexItemModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(BossIndexItemModel item, int fieldId) {
        // Each watched property id sets its own bit, matched to views by the masks in
        // executeBindings. 152 sets 2 (merchant name) and 283 sets 4 (progress scale). 272 sets 8
        // (today amount), and 274 and 273 set 16 and 32 (today count). 204 sets 64 (overall
        // amount), and 207 and 206 set 128 and 256 (overall count). Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 272) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 274) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 273) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != 206) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes during this pass set bits for
            // a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BossIndexItemModel item = this.mItem;
        String todaySalesAmountText = null;
        String todaySalesCountText = null;
        String salesAmountText = null;
        String salesCountText = null;
        String merchantName = null;
        float up = 0.0f;
        boolean arrowUp = false;
        // 1023 covers bits 1 through 512. Each inner mask is 512 plus 1 plus that value's own
        // property bits, for example 521 = 512 + 8 + 1.
        if ((dirtyFlags & 1023) != 0) {
            // Example: only property 272 changed, so dirtyFlags is 8. 8 & 521 is non-zero and the
            // today amount is rebuilt, while every other mask gives 0 and is skipped.
            if ((dirtyFlags & 521) != 0) {
                String todaySalesAmount;
                StringBuilder stringBuilder2 = new StringBuilder();
                // The text is this currency sign followed by the amount. When the item or amount
                // is null, StringBuilder appends the literal "null".
                stringBuilder2.append("￥");
                if (item != null) {
                    todaySalesAmount = item.getTodaySalesAmount();
                } else {
                    todaySalesAmount = null;
                }
                stringBuilder2.append(todaySalesAmount);
                todaySalesAmountText = stringBuilder2.toString();
            }
            if ((dirtyFlags & 897) != 0) {
                String salesNum;
                String salesOrders;
                if (item != null) {
                    salesNum = item.getSalesNum();
                    salesOrders = item.getSalesOrders();
                } else {
                    salesNum = null;
                    salesOrders = null;
                }
                StringBuilder stringBuilder3 = new StringBuilder();
                // Orders, a literal character, the item count, then a second literal character;
                // any null part appears as "null".
                stringBuilder3.append(salesOrders);
                stringBuilder3.append("单");
                stringBuilder3.append(salesNum);
                stringBuilder3.append("件");
                salesCountText = stringBuilder3.toString();
            }
            if ((dirtyFlags & 577) != 0) {
                String salesAmount;
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append("￥");
                if (item != null) {
                    salesAmount = item.getSalesAmount();
                } else {
                    salesAmount = null;
                }
                stringBuilder4.append(salesAmount);
                salesAmountText = stringBuilder4.toString();
            }
            // Mask 515 is 512, 2 and 1: a new item, a full invalidation, or property 152.
            if ((dirtyFlags & 515) != 0) {
                if (item != null) {
                    merchantName = item.getMerchantName();
                }
            }
            if ((dirtyFlags & 517) != 0) {
                if (item != null) {
                    // With a null item up stays 0.0f, so the progress scale is reset rather than
                    // left at the previous value.
                    up = item.getUp();
                }
            }
            if ((dirtyFlags & 561) != 0) {
                String todaySalesNum = null;
                String todaySalesOrders = null;
                if (item != null) {
                    todaySalesNum = item.getTodaySalesNum();
                    todaySalesOrders = item.getTodaySalesOrders();
                }
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append(todaySalesOrders);
                stringBuilder5.append("单");
                stringBuilder5.append(todaySalesNum);
                stringBuilder5.append("件");
                todaySalesCountText = stringBuilder5.toString();
            }
            // arrowUp has no property bit of its own. It is reread only when bit 1 or 512 is set.
            if ((dirtyFlags & 513) != 0) {
                if (item != null) {
                    arrowUp = item.getArrowUp();
                }
            }
        }
        // Each view is written under the same mask that computed its value, so values left null or
        // default by a skipped block are never written.
        if ((dirtyFlags & 521) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, todaySalesAmountText);
        }
        if ((dirtyFlags & 561) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, todaySalesCountText);
        }
        if ((dirtyFlags & 577) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, salesAmountText);
        }
        if ((dirtyFlags & 897) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, salesCountText);
        }
        if ((dirtyFlags & 517) != 0) {
            // Mask 517 adds bit 4, so a property 283 change alone updates the scale.
            this.progress.setScale(up);
        }
        if ((dirtyFlags & 513) != 0) {
            this.progress.setUp(arrowUp);
        }
        // The merchant name goes to textView34 at index 1, not to a private mboundView field.
        if ((dirtyFlags & 515) != 0) {
            TextViewBindingAdapter.setText(this.textView34, merchantName);
        }
    }
}
