/*
 * Drives one row with start and end values: a name, a start value with its unit, a plain view
 * hidden on the last row, an end value shown either as text (view 6) or as an editable field (view
 * 7), and a second unit. setItem registers the item for property changes, so onFieldChange and
 * onChangeItem turn item notifications into dirty bits: 0x1 for the whole item, 0x2 for start and
 * 0x4 for end, while invalidateAll sets the full-refresh bit 0x8. executeBindings copies and
 * clears these bits and reads only what their masks need. It then derives each view's visibility
 * from the item's last and edit flags and from whether start or end is empty, and writes the
 * views. Two InverseBindingListeners, attached on a full refresh, copy text changes in views 2 and
 * 7 back into the item's start and end.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.ParamsSettingLevelItemModel;

public class ItemParammsSettingLevelBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final TextView mboundView8;

    // variables
    @Nullable
    private ParamsSettingLevelItemModel mItem;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads view 2's current text as a String and stores it as the item's start; when no item
        // is set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of item.start
            //         is item.setStart((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.alveno.business.model.itemmodel.ParamsSettingLevelItemModel item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setStart(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Works like the listener above for the end value, reading from the EditText of view 7 and
     * calling setEnd.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.end
            //         is item.setEnd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.alveno.business.model.itemmodel.ParamsSettingLevelItemModel item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setEnd(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * The low four bits follow the flag mapping at the end of the class. The higher bits, from
     * 0x10 up to 0x2000000, are set only on the local copy inside executeBindings, to record which
     * side of each condition was taken.
     */
    private long mDirtyFlags = -1L;

    public ItemParammsSettingLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the single observed-object slot, which setItem fills as slot 0 with the
        // item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask used in executeBindings (0x9, 0xb, 0xd) and is the only
            // bit that attaches the text watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141: item
        if (141 == variableId) {
            setItem((ParamsSettingLevelItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ParamsSettingLevelItemModel Item) {
        // Moves the change listener from the previous item to this one, so later notifications
        // from the item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public ParamsSettingLevelItemModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ParamsSettingLevelItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ParamsSettingLevelItemModel Item, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        java.lang.String itemStart = null;
        java.lang.String itemHeightHint = null;
        java.lang.String itemName = null;
        java.lang.String itemLowHint = null;
        java.lang.String itemEnd = null;
        java.lang.String itemUnit = null;
        boolean itemEndEmpty = false;
        boolean itemEdit = false;
        boolean itemLast = false;
        int lineVisibility = 0;
        com.alveno.business.model.itemmodel.ParamsSettingLevelItemModel item = mItem;

        // 0x9 means item or full refresh, 0xb adds the start bit and 0xd adds the end bit; only
        // these groups decide which properties are read and which views are written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.heightHint
                    itemHeightHint = item.getHeightHint();
                    // read item.unit
                    itemUnit = item.getUnit();
                    // read item.lowHint
                    itemLowHint = item.getLowHint();
                    // read item.last
                    itemLast = item.getLast();
                    // read item.name
                    itemName = item.getName();
                }
                // The branch bits for last are recorded so the later expressions at view 5 and
                // view 6 can test them after the shared block has ended.
                if(itemLast) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                if ((dirtyFlags & 0x420L) != 0) {
                    if(itemLast) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read (item.last) ? (View.GONE) : (View.VISIBLE)
                lineVisibility = itemLast ? View.GONE : View.VISIBLE;
            }
            // Edit is read for every dirty case because the start and end visibilities depend on
            // it even when only start or end changed.
            if (item != null) {
                // read item.edit
                itemEdit = item.isEdit();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(itemEdit) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(itemEdit) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(itemEdit) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if(itemEdit) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.start
                    itemStart = item.getStart();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.end
                    itemEnd = item.getEnd();
                }
                // A null end counts as not empty, so it gets no height hint and leaves view 8
                // visible unless the row is in edit mode.
                if (itemEnd != null) {
                    // read item.end.isEmpty()
                    itemEndEmpty = itemEnd.isEmpty();
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if(itemEndEmpty) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if(itemEndEmpty) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        int endEmptyVisibility = ((dirtyFlags & 0x100000L) != 0 && itemEndEmpty) ? View.GONE : View.VISIBLE;
        // heightHint is otherwise read only under 0x9, so when only the end changed and is empty,
        // it is read again here because endHint needs it.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (item != null) {
                // read item.heightHint
                itemHeightHint = item.getHeightHint();
            }
        }
        int view5Visibility = ((dirtyFlags & 0x2000L) != 0 && itemEdit) ? View.GONE : View.VISIBLE;
        int startVisibility = 0;
        if ((dirtyFlags & 0x100L) != 0) {
            boolean itemStartEmpty = false;
            if (itemStart != null) {
                // read item.start.isEmpty()
                itemStartEmpty = itemStart.isEmpty();
            }
            if(itemStartEmpty) {
                    dirtyFlags |= 0x80000L;
            } else {
                    dirtyFlags |= 0x40000L;
            }
            startVisibility = itemStartEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x420 is set whenever 0x9 was, so on an item pass this is INVISIBLE for the last row and
        // VISIBLE otherwise.
        int view6Visibility = ((dirtyFlags & 0x420L) != 0 && itemLast) ? View.INVISIBLE : View.VISIBLE;
        int view7Visibility = 0;
        // Views 6 and 7 take turns: in edit mode view 7 takes view 6's computed visibility and
        // view 6 becomes GONE; otherwise view 7 is GONE. View 5 ends up VISIBLE only on the last
        // row outside edit mode. Example: last=true and edit=false give view 5 VISIBLE, view 6
        // INVISIBLE and view 7 GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            view7Visibility = itemEdit ? view6Visibility : View.GONE;
            if (itemEdit) {
                view6Visibility = View.GONE;
            }
            if (!itemLast) {
                view5Visibility = View.GONE;
            }
        } else {
            view5Visibility = 0;
            view6Visibility = 0;
        }
        // View 3 is hidden in edit mode; otherwise it is hidden only when start is an empty
        // string, so a null start leaves it visible.
        if ((dirtyFlags & 0xbL) != 0) {
            if (itemEdit) {
                startVisibility = View.GONE;
            }
        } else {
            startVisibility = 0;
        }
        java.lang.String endHint = null;
        int view8Visibility = 0;
        // Example: end "" with edit=false gives endHint = heightHint and view 8 GONE; end "5"
        // gives an empty hint and view 8 VISIBLE; in edit mode view 8 is always GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // read (item.end.isEmpty()) ? (item.heightHint) : ("")
            endHint = itemEndEmpty ? itemHeightHint : "";
            view8Visibility = itemEdit ? View.GONE : endEmptyVisibility;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            this.mboundView2.setHint(itemLowHint);
            TextViewBindingAdapter.setText(this.mboundView3, itemUnit);
            this.mboundView4.setVisibility(lineVisibility);
            this.mboundView5.setVisibility(view5Visibility);
            this.mboundView6.setHint(itemHeightHint);
            this.mboundView6.setVisibility(view6Visibility);
            this.mboundView7.setVisibility(view7Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, itemUnit);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemStart);
            this.mboundView3.setVisibility(startVisibility);
        }
        // The watchers are attached only on a full refresh, not on each setItem, but they read
        // mItem when an event fires, so they follow later item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The end value goes into both view 6 and view 7, so whichever of the two is showing
            // holds the current value.
            TextViewBindingAdapter.setText(this.mboundView6, itemEnd);
            this.mboundView7.setHint(endHint);
            TextViewBindingAdapter.setText(this.mboundView7, itemEnd);
            this.mboundView8.setVisibility(view8Visibility);
        }
    }
    @NonNull
    public static ItemParammsSettingLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemParammsSettingLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ItemParammsSettingLevelBinding>inflate(inflater, R.layout.item_paramms_setting_level, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ItemParammsSettingLevelBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ItemParammsSettingLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.item_paramms_setting_level, null, false), bindingComponent);
        }
        @NonNull
        public static ItemParammsSettingLevelBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static ItemParammsSettingLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Stops a view inflated from a different layout from being wrapped by this binding.
            if (!"layout/item_paramms_setting_level_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ItemParammsSettingLevelBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.start
        flag 2 (0x4L): item.end
        flag 3 (0x8L): null
    flag mapping end */
}
