/*
 * Keeps a tag-editing layout in step with a Tags object. Three MyTagLayout views show its
 * stickTag, companyTag and platformTag lists, and three TextViews are hidden when the matching
 * list is empty. setTags and the property-change callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * object lock and pushes only the affected values to the views. Bit 0x1 means the whole Tags
 * object changed, 0x2, 0x4 and 0x8 mean one list changed, and 0x10 means a full refresh, which
 * also sets each tag layout's adapter type.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveno.business.R;

public class LayoutTagEditBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no views to find by id
     * alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.alveno.business.widget.MyTagLayout companyTag;
    @NonNull
    public final com.alveno.business.widget.MyTagLayout platformTag;
    @NonNull
    public final com.alveno.business.widget.MyTagLayout topTag;
    /**
     * Root of the layout; the three TextViews below are the ones whose visibility follows stickTag
     * (mboundView1), companyTag (mboundView3) and platformTag (mboundView5).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Null until setTags is called; executeBindings treats a null Tags the same as three null
     * lists.
     */
    @Nullable
    private com.alveno.business.model.bean.Tags mTags;

    public LayoutTagEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves room for one observed object, slot 0, which setTags fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings returns seven entries, indexes 0 to 6, and each is read once below and cast
        // to the type of its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.companyTag = (com.alveno.business.widget.MyTagLayout) bindings[4];
        this.companyTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.platformTag = (com.alveno.business.widget.MyTagLayout) bindings[6];
        this.platformTag.setTag(null);
        this.topTag = (com.alveno.business.widget.MyTagLayout) bindings[2];
        this.topTag.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the adapter types and all three lists are applied before
        // the layout is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 is in every mask executeBindings tests
                // (0x1f, 0x19, 0x13, 0x15, 0x10), so any earlier pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the "tags" variable
        if (263 == variableId) {
            setTags((com.alveno.business.model.bean.Tags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTags(@Nullable com.alveno.business.model.bean.Tags Tags) {
        // Puts the new object in observer slot 0, in place of any earlier one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Tags);
        this.mTags = Tags;
        synchronized(this) {
            // Bit 0x1 is in all three per-list masks, so replacing the object refreshes every list
            // and header.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its tags variable changed.
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.bean.Tags getTags() {
        return mTags;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, and it always holds a Tags object.
        switch (localFieldId) {
            case 0 :
                return onChangeTags((com.alveno.business.model.bean.Tags) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTags(com.alveno.business.model.bean.Tags Tags, int fieldId) {
        // all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // tags.stickTag
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // tags.companyTag
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // tags.platformTag
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to other properties of Tags need no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tagsCompanyTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE = 0;
        java.util.ArrayList<com.alveno.business.model.itemmodel.TagModel> tagsCompanyTag = null;
        java.util.ArrayList<com.alveno.business.model.itemmodel.TagModel> tagsPlatformTag = null;
        int tagsPlatformTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE = 0;
        com.alveno.business.model.bean.Tags tags = mTags;
        java.util.ArrayList<com.alveno.business.model.itemmodel.TagModel> tagsStickTag = null;
        boolean tagsCompanyTagIsEmpty = false;
        boolean tagsPlatformTagIsEmpty = false;
        int tagsStickTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE = 0;
        boolean tagsStickTagIsEmpty = false;

        // 0x1f is the union of all five change bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines a new object (0x1), a platformTag change (0x8) and a full refresh
                // (0x10). For example, after setTags the flags are 0x1 and all three blocks run;
                // after a platformTag change alone they are 0x8 and only this block runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null Tags or a null list, isEmpty stays false, so the header is
                        // shown and null is passed to the tag layout.
                        if (tags != null) {
                            // read tags.platformTag
                            tagsPlatformTag = tags.getPlatformTag();
                        }


                        if (tagsPlatformTag != null) {
                            // read tags.platformTag.isEmpty()
                            tagsPlatformTagIsEmpty = tagsPlatformTag.isEmpty();
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(tagsPlatformTagIsEmpty) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read tags.platformTag.isEmpty() ? View.GONE : View.VISIBLE
                        tagsPlatformTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE = ((tagsPlatformTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x13 combines a new object (0x1), a stickTag change (0x2) and a full refresh
                // (0x10).
                if ((dirtyFlags & 0x13L) != 0) {
                        if (tags != null) {
                            // read tags.stickTag
                            tagsStickTag = tags.getStickTag();
                        }


                        if (tagsStickTag != null) {
                            // read tags.stickTag.isEmpty()
                            tagsStickTagIsEmpty = tagsStickTag.isEmpty();
                        }
                        if((dirtyFlags & 0x13L) != 0) {
                            if(tagsStickTagIsEmpty) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read tags.stickTag.isEmpty() ? View.GONE : View.VISIBLE
                        tagsStickTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE = ((tagsStickTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x15 combines a new object (0x1), a companyTag change (0x4) and a full refresh
                // (0x10).
                if ((dirtyFlags & 0x15L) != 0) {
                        if (tags != null) {
                            // read tags.companyTag
                            tagsCompanyTag = tags.getCompanyTag();
                        }


                        if (tagsCompanyTag != null) {
                            // read tags.companyTag.isEmpty()
                            tagsCompanyTagIsEmpty = tagsCompanyTag.isEmpty();
                        }
                        if((dirtyFlags & 0x15L) != 0) {
                            if(tagsCompanyTagIsEmpty) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read tags.companyTag.isEmpty() ? View.GONE : View.VISIBLE
                        tagsCompanyTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE = ((tagsCompanyTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Adapter types are set on a full refresh only: companyTag and topTag get 1, platformTag
        // gets 0.
        if ((dirtyFlags & 0x10L) != 0) {

                this.companyTag.setAdapterType(1);
                this.platformTag.setAdapterType(0);
                this.topTag.setAdapterType(1);
        }
        // Example: a Tags whose companyTag is an empty list gives isEmpty true, so mboundView3
        // becomes GONE and companyTag receives the empty list.
        if ((dirtyFlags & 0x15L) != 0) {

                this.companyTag.setTags(tagsCompanyTag);
            this.mboundView3.setVisibility(tagsCompanyTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE);
        }
        // stickTag feeds the topTag layout, and mboundView1 is its header.
        if ((dirtyFlags & 0x13L) != 0) {

                this.mboundView1.setVisibility(tagsStickTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE);
                this.topTag.setTags(tagsStickTag);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView5.setVisibility(tagsPlatformTagIsEmptyIntBooleanFalseVisibilityGONEViewVISIBLE);
                this.platformTag.setTags(tagsPlatformTag);
        }
    }

    @NonNull
    public static LayoutTagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a binding for it, optionally attached to
        // root.
        return (LayoutTagEditBinding) DataBindingUtil.inflate(inflater, R.layout.layout_tag_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTagEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.layout_tag_edit, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTagEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including one with no tag, is rejected with
        // a RuntimeException.
        if (!"layout/layout_tag_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTagEditBinding(bindingComponent, view);
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
