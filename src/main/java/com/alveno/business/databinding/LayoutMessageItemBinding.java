/*
 * Fills one message row from a MessageItem: title, content, creation time and card text, a card
 * shown or hidden with its own background color, and read-state styling that hides mboundView2 and
 * turns three text views gray once the item is read. setItem and the item's property notifications
 * set bits in mDirtyFlags, which executeBindings consumes. All item text is rewritten only when
 * the item itself changed or a full refresh is due, but the read state is re-evaluated on any
 * change. The static inflate and bind methods build instances and require the root to carry this
 * layout's tag.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.MessageItem;

/**
 * Only one observable slot, 0, is used, and it watches the bound item.
 */
public class LayoutMessageItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alveno.business.widget.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.support.v7.widget.CardView mboundView5;
    @NonNull
    public final android.widget.TextView stateTextView;
    @NonNull
    public final android.widget.TextView timeTextView;
    @NonNull
    public final android.widget.TextView typeTextView;
    // variables
    @Nullable
    private MessageItem mItem;
    /**
     * Bits: 0x1 item replaced or wholly changed, 0x2 hasRead changed, 0x4 full refresh. The
     * starting value -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // sViewsWithIds is null, so all seven slots hold views written by executeBindings, and
        // each has its tag reset below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alveno.business.widget.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.stateTextView = (android.widget.TextView) bindings[6];
        this.stateTextView.setTag(null);
        this.timeTextView = (android.widget.TextView) bindings[3];
        this.timeTextView.setTag(null);
        this.typeTextView = (android.widget.TextView) bindings[1];
        this.typeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 0x5 and 0x7, so every view is rewritten.
            mDirtyFlags = 0x4L;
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
        // Only variable id 141 is accepted and routed to setItem; any other id returns false.
        boolean variableSet = true;
        // item
        if (141 == variableId) {
            setItem((MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MessageItem Item) {
        // Moves slot 0 onto the new item so its notifications reach onChangeItem; passing null
        // leaves nothing watched.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new item refreshes the text group and the
            // read-state group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Nullable
    public MessageItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MessageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MessageItem Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1. Id 112 sets only 0x2, so a
        // read-state change skips rereading the text fields. Any other id returns false and
        // schedules no pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // hasRead
            case 112: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a notification arriving during this
        // pass stays pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        int itemHasReadViewGONEViewVISIBLE = 0;
        int itemCardColor = 0;
        boolean itemHasRead = false;
        java.lang.String itemCardString = null;
        int itemHasReadGetColorFromResourceMboundView4RIdGrayGetColorFromResourceMboundView4RIdBlack = 0;
        int itemHasReadGetColorFromResourceTimeTextViewRIdGrayGetColorFromResourceTimeTextViewRIdBlack = 0;
        java.lang.String itemCreateAt = null;
        int itemHasReadGetColorFromResourceTypeTextViewRIdGrayGetColorFromResourceTypeTextViewRIdBlack = 0;
        boolean itemCardVisibility = false;
        com.alveno.business.model.itemmodel.MessageItem item = mItem;
        int itemCardVisibilityViewVISIBLEViewGONE = 0;

        // 0x7 covers every bit; nothing is read when none is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // The text getters run only on 0x1 or 0x4. With a null item every string stays null,
            // cardVisibility stays false so the card is GONE, and the card color stays 0.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cardColor
                    itemCardColor = item.getCardColor();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.createAt
                    itemCreateAt = item.getCreateAt();
                    // read item.cardVisibility
                    itemCardVisibility = item.getCardVisibility();
                    // read item.cardString
                    itemCardString = item.getCardString();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCardVisibility) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }


                // read item.cardVisibility ? View.VISIBLE : View.GONE
                itemCardVisibilityViewVISIBLEViewGONE = ((itemCardVisibility) ? (View.VISIBLE) : (View.GONE));
            }


                // hasRead is read on any dirty bit, unlike the fields above; a null item counts as
                // unread, which shows mboundView2 and uses black text.
                if (item != null) {
                    // read item.hasRead
                    itemHasRead = item.getHasRead();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemHasRead) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
            }


                // read item.hasRead ? View.GONE : View.VISIBLE
                itemHasReadViewGONEViewVISIBLE = (itemHasRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read item.hasRead ? @color/gray : @color/black
                itemHasReadGetColorFromResourceMboundView4RIdGrayGetColorFromResourceMboundView4RIdBlack = (itemHasRead) ? (getColorFromResource(mboundView4, R.color.gray)) : (getColorFromResource(mboundView4, R.color.black));
                // read item.hasRead ? @color/gray : @color/black
                itemHasReadGetColorFromResourceTimeTextViewRIdGrayGetColorFromResourceTimeTextViewRIdBlack = (itemHasRead) ? (getColorFromResource(timeTextView, R.color.gray)) : (getColorFromResource(timeTextView, R.color.black));
                // read item.hasRead ? @color/gray : @color/black
                itemHasReadGetColorFromResourceTypeTextViewRIdGrayGetColorFromResourceTypeTextViewRIdBlack = (itemHasRead) ? (getColorFromResource(typeTextView, R.color.gray)) : (getColorFromResource(typeTextView, R.color.black));
        }
        // Example: a hasRead notification alone sets 0x2, so this block is skipped and only the
        // block below updates.
        if ((dirtyFlags & 0x5L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView4, itemContent);
                    this.mboundView5.setVisibility(itemCardVisibilityViewVISIBLEViewGONE);
                    this.mboundView5.setCardBackgroundColor(itemCardColor);
                    TextViewBindingAdapter.setText(this.stateTextView, itemCardString);
                    TextViewBindingAdapter.setText(this.timeTextView, itemCreateAt);
                    TextViewBindingAdapter.setText(this.typeTextView, itemTitle);
        }
        // Each color was looked up through the view it is applied to, giving R.color.gray for read
        // items and R.color.black for unread ones.
        if ((dirtyFlags & 0x7L) != 0) {

                    this.mboundView2.setVisibility(itemHasReadViewGONEViewVISIBLE);
                    this.mboundView4.setTextColor(itemHasReadGetColorFromResourceMboundView4RIdGrayGetColorFromResourceMboundView4RIdBlack);
                    this.timeTextView.setTextColor(itemHasReadGetColorFromResourceTimeTextViewRIdGrayGetColorFromResourceTimeTextViewRIdBlack);
                    this.typeTextView.setTextColor(itemHasReadGetColorFromResourceTypeTextViewRIdGrayGetColorFromResourceTypeTextViewRIdBlack);
        }
    }

    /**
     * Factory methods
     */
    @NonNull
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutMessageItemBinding>inflate(inflater, com.alveno.business.R.layout.layout_message_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding through bind, so
        // the tag check below applies.
        return bind(inflater.inflate(com.alveno.business.R.layout.layout_message_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutMessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, is
        // rejected with a RuntimeException that names the tag found.
        if (!"layout/layout_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMessageItemBinding(bindingComponent, view);
    }
}
