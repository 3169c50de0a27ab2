/*
 * Binds a Tags object and a Boolean flag to three titled tag sections. Each section pairs a
 * TextView with a MyTagLayout, and executeBindings feeds each layout one of the Tags lists while
 * showing or hiding the pair. Tags is observed through slot 0, so its notifications land in
 * onChangeTags, which turns three specific field ids into separate dirty bits. The masks in
 * executeBindings then recompute only the section matching the bit set. The visible flag is not
 * observed and applies to all three sections, and the adapter type is pushed only on a full
 * refresh.
 */
package com.alveno.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.Tags;
import com.alveno.business.model.itemmodel.TagModel;
import com.alveno.business.widget.MyTagLayout;

import java.util.ArrayList;

public class LayoutTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    /**
     * Bits: 1 tags replaced, 2 visible changed, 4, 8 and 16 the three per-list field changes from
     * onChangeTags, 32 full refresh. Starting at -1 keeps all of them set until invalidateAll
     * narrows it to 32.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Tags mTags;
    @Nullable
    private Boolean mVisible;
    @NonNull
    public final MyTagLayout platformTag;
    @NonNull
    public final MyTagLayout shopTag;
    @NonNull
    public final MyTagLayout topTag;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutTagBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed slot, holding the Tags object.
        super(bindingComponent, root, 1);
        // Seven slots: the root, three titles at 1, 3 and 5, and topTag, shopTag and platformTag
        // at 2, 4 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.platformTag = (MyTagLayout) bindings[6];
        this.platformTag.setTag(null);
        this.shopTag = (MyTagLayout) bindings[4];
        this.shopTag.setTag(null);
        this.topTag = (MyTagLayout) bindings[2];
        this.topTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every section mask in executeBindings, so a full refresh re-runs every
            // section; it is also the only bit that reaches setAdapterType.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 263 routes to setTags and 288 to setVisible; any other id returns false.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (263 == variableId) {
            setTags((Tags) variable);
        } else if (288 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTags(@Nullable final Tags tags) {
        // Moves observation to the new Tags object so its notifications reach onChangeTags.
        updateRegistration(0, tags);
        mTags = tags;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Nullable
    public Tags getTags() {
        return mTags;
    }

    /**
     * Unlike setTags this registers nothing, so the sections update only when this setter is
     * called again.
     */
    public void setVisible(@Nullable final Boolean visible) {
        mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTags((Tags) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeTags(final Tags Tags, final int fieldId) {
        // Field 0 sets bit 1, which every section mask includes, so all three sections are
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // Each of these ids sets a bit read by one section only: 243 sets bit 4 for top, 42 sets
        // bit 8 for shop, and 176 sets bit 16 for platform.
        if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        // Any other field id is ignored and no rebind is requested.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Tags tags = mTags;
        final Boolean visible = mVisible;
        int topTagVISIBLEInt = 0;
        boolean platformTagPlatformTagNullPlatformTagIsEmptyBoolean1 = false;
        ArrayList<TagModel> topTagStickTag = null;
        ArrayList<TagModel> shopTagCompanyTag = null;
        ArrayList<TagModel> platformTagPlatformTag = null;
        boolean boolVar3VISIBLEBOOLEANGONE = false;
        boolean topTagTopTagNullTopTagIsEmptyBoolean2 = false;
        boolean shopTagShopTagNullShopTagIsEmptyBoolean3 = false;
        boolean boolVar2VISIBLEBOOLEANGONE = false;
        int boolVar1VISIBLEBOOLEANGONE = 0;
        int shopTagINT = 0;
        // The section masks are 0x33 (bits 1, 2, 16, 32) for platform, 0x27 (bits 1, 2, 4, 32) for
        // top and 0x2b (bits 1, 2, 8, 32) for shop. A change to visible hits all three.
        if ((dirtyFlags & 0x3fL) != 0x0L) {
            if ((dirtyFlags & 0x33L) != 0x0L) {
                if (tags != null) {
                    platformTagPlatformTag = tags.getPlatformTag();
                }
                // A section counts as showable when its list is null or has items; only an empty
                // list hides it.
                platformTagPlatformTagNullPlatformTagIsEmptyBoolean1 = (platformTagPlatformTag == null || !platformTagPlatformTag.isEmpty());
            }
            if ((dirtyFlags & 0x27L) != 0x0L) {
                if (tags != null) {
                    topTagStickTag = tags.getStickTag();
                }
                topTagTopTagNullTopTagIsEmptyBoolean2 = (topTagStickTag == null || !topTagStickTag.isEmpty());
            }
            if ((dirtyFlags & 0x2bL) != 0x0L) {
                if (tags != null) {
                    shopTagCompanyTag = tags.getCompanyTag();
                }
                // This flag is the inverse of the other two: it is true only for a non-null empty
                // list, so it is negated below.
                shopTagShopTagNullShopTagIsEmptyBoolean3 = (shopTagCompanyTag != null && shopTagCompanyTag.isEmpty());
            }
            // safeUnbox turns a null visible into false, which hides every section whatever the
            // lists hold.
            final boolean boolVar1Boolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x2bL) != 0x0L) {
                boolVar3VISIBLEBOOLEANGONE = (!shopTagShopTagNullShopTagIsEmptyBoolean3 && boolVar1Boolean);
                if ((dirtyFlags & 0x2bL) != 0x0L) {
                    if (boolVar3VISIBLEBOOLEANGONE) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, visible true with an empty
                // company list gives 8 and hides the shop title and layout.
                shopTagINT = (boolVar3VISIBLEBOOLEANGONE ? 0 : 8);
            }
            if ((dirtyFlags & 0x27L) != 0x0L) {
                boolVar2VISIBLEBOOLEANGONE = (topTagTopTagNullTopTagIsEmptyBoolean2 && boolVar1Boolean);
                boolVar1VISIBLEBOOLEANGONE = (boolVar2VISIBLEBOOLEANGONE ? 0 : 8);
                if ((dirtyFlags & 0x27L) != 0x0L) {
                    if (boolVar2VISIBLEBOOLEANGONE) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x33L) != 0x0L) {
                // Combines the list state with the visible flag, following the same rule as the
                // other two sections.
                platformTagPlatformTagNullPlatformTagIsEmptyBoolean1 &= boolVar1Boolean;
                if ((dirtyFlags & 0x33L) != 0x0L) {
                    if (platformTagPlatformTagNullPlatformTagIsEmptyBoolean1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                topTagVISIBLEInt = (platformTagPlatformTagNullPlatformTagIsEmptyBoolean1 ? 0 : 8);
            }
        }
        // Each title TextView shares its layout's visibility, so a hidden section leaves no
        // heading behind.
        if ((dirtyFlags & 0x27L) != 0x0L) {
            this.mboundView1.setVisibility(boolVar1VISIBLEBOOLEANGONE);
            this.topTag.setVisibility(boolVar1VISIBLEBOOLEANGONE);
        }
        if ((dirtyFlags & 0x2bL) != 0x0L) {
            this.mboundView3.setVisibility(shopTagINT);
            this.shopTag.setVisibility(shopTagINT);
        }
        if ((dirtyFlags & 0x33L) != 0x0L) {
            this.mboundView5.setVisibility(topTagVISIBLEInt);
            this.platformTag.setVisibility(topTagVISIBLEInt);
        }
        // Lists are pushed only when Tags or the matching field changed. Mask 0x31 omits bit 2, so
        // a change to visible alone does not reset the tags.
        if ((dirtyFlags & 0x31L) != 0x0L) {
            this.platformTag.setTags(platformTagPlatformTag);
        }
        // Bit 32 is set only by the initial mask and invalidateAll, so adapter type 3 is applied
        // on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.platformTag.setAdapterType(3);
            this.shopTag.setAdapterType(3);
            this.topTag.setAdapterType(3);
        }
        if ((dirtyFlags & 0x29L) != 0x0L) {
            this.shopTag.setTags(shopTagCompanyTag);
        }
        if ((dirtyFlags & 0x25L) != 0x0L) {
            this.topTag.setTags(topTagStickTag);
        }
    }

    @NonNull
    public static LayoutTagBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTagBinding>inflate(inflater, R.layout.layout_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTagBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_tag, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTagBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTagBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from layout_tag, throwing with the tag found.
        if ("layout/layout_tag_0".equals(view.getTag())) {
            return new LayoutTagBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
