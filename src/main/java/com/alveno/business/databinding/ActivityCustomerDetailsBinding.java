/*
 * Binds a customer details screen to a CustomerDetailsModel. It maps the inflated view tree into
 * fields, records which parts of the model changed as bits in mDirtyFlags, and in executeBindings
 * pushes name, phone, WeChat text, price and point texts, avatar, tag list and visibility states
 * into the views. Changes arrive through setModel, or through observer callbacks that
 * onFieldChange routes to bit setters; requestRebind then leads to executeBindings.
 * executeBindings reads and clears the bits under a lock and updates only the views whose inputs
 * changed. Two included layouts, a tag layout and a details content layout, get their values from
 * this binding and are bound after it; their pending state and lifecycle owner follow this one.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.Tags;
import com.alveno.business.model.itemmodel.TagModel;
import com.alveno.business.model.viewmodel.CustomerDetailsModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.CircleImageView;
import com.alveno.business.widget.HorizontalRecyclerView;
import com.alveno.business.widget.ReportScrollView;
import com.alveno.business.widget.YoushuRefreshLayout;

import java.util.ArrayList;

public class ActivityCustomerDetailsBinding extends ViewDataBinding {
    /**
     * Describes the two layouts included inside the view at array index 1, whose bindings land at
     * slots 22 and 23 of the 40-slot view array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 24 through 39 for views that have an id but no bound
     * expression, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused across passes; only the model it points to is
     * replaced.
     */
    private OnClickListenerImpl mModelOnOpenClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work: 0x1 model replaced, 0x2 model property 263 or the Tags object as a
     * whole, 0x4 model property 262, 0x8 Tags property 69, 0x10 full invalidation. It is read and
     * written inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private CustomerDetailsModel mModel;
    @NonNull
    public final ReportScrollView content;
    @NonNull
    public final ImageView floatTop;
    @NonNull
    public final YoushuRefreshLayout followRefreshLayout;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final RadioButton index1;
    @NonNull
    public final RadioButton index2;
    @NonNull
    public final RadioButton index3;
    @NonNull
    public final RadioButton index4;
    @NonNull
    public final RadioButton index5;
    @NonNull
    public final RadioButton index6;
    @NonNull
    public final RadioButton index7;
    @NonNull
    public final RadioGroup indexGroup;
    @NonNull
    public final FrameLayout indexView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    /**
     * Included binding for the tag layout; it receives the Tags and the open state and is executed
     * at the end of executeBindings.
     */
    @Nullable
    private final LayoutTagBinding mboundView15;
    @NonNull
    private final TextView mboundView151;
    @NonNull
    private final FrameLayout mboundView16;
    /**
     * Included binding for the details content layout; it receives the base info and the model.
     */
    @Nullable
    private final LayoutCustomerDetailsContentBinding mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final ImageView openGuide;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final HorizontalRecyclerView tag;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final ImageView titleLeft;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView toCustList;
    @NonNull
    public final ImageView toMakeOrder;
    @NonNull
    public final TextView toWechat;
    @NonNull
    public final TextView toWechatPhone;
    @NonNull
    public final TextView wechatLabel;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(40)).setIncludes(1, new String[] { "layout_tag", "layout_customer_details_content" }, new int[] { 22, 23 }, new int[] { R.layout.layout_tag, R.layout.layout_customer_details_content });
        (sViewsWithIds = new SparseIntArray()).put(2131296579, 24);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(android.support.design.R.id.content, 25);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.title_bar, 26);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.title_left, 27);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.title_text, 28);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.more, 29);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(2131296675, 30);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.index_group, 31);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.index_2, 32);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.index_3, 33);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.index_4, 34);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.index_6, 35);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.index_7, 36);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.open_guide, 37);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(2131296575, 38);
        ActivityCustomerDetailsBinding.sViewsWithIds.put(R.id.to_make_order, 39);
    }
    
    public ActivityCustomerDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 reserves two observable slots: field id 0 for the model and field id 1 for its
        // Tags, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // mapBindings walks the root once and fills 40 slots: tagged bound views at their indexes,
        // id-only views through sViewsWithIds, and the included bindings at 22 and 23.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 40, ActivityCustomerDetailsBinding.sIncludes, ActivityCustomerDetailsBinding.sViewsWithIds);
        this.content = (ReportScrollView)mapBindings[25];
        this.floatTop = (ImageView)mapBindings[38];
        this.followRefreshLayout = (YoushuRefreshLayout)mapBindings[24];
        this.headImg = (CircleImageView)mapBindings[3];
        // Bound views carry a marker tag used only to locate them during mapping; it is cleared
        // once the view is stored.
        this.headImg.setTag((Object)null);
        this.index1 = (RadioButton)mapBindings[19];
        this.index1.setTag((Object)null);
        this.index2 = (RadioButton)mapBindings[32];
        this.index3 = (RadioButton)mapBindings[33];
        this.index4 = (RadioButton)mapBindings[34];
        this.index5 = (RadioButton)mapBindings[20];
        this.index5.setTag((Object)null);
        this.index6 = (RadioButton)mapBindings[35];
        this.index7 = (RadioButton)mapBindings[36];
        this.indexGroup = (RadioGroup)mapBindings[31];
        this.indexView = (FrameLayout)mapBindings[30];
        this.mboundView0 = (FrameLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)mapBindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView11 = (TextView)mapBindings[11];
        this.mboundView11.setTag((Object)null);
        this.mboundView12 = (TextView)mapBindings[12];
        this.mboundView12.setTag((Object)null);
        this.mboundView13 = (TextView)mapBindings[13];
        this.mboundView13.setTag((Object)null);
        this.mboundView14 = (TextView)mapBindings[14];
        this.mboundView14.setTag((Object)null);
        this.setContainedBinding(this.mboundView15 = (LayoutTagBinding)mapBindings[22]);
        this.mboundView151 = (TextView)mapBindings[15];
        this.mboundView151.setTag((Object)null);
        this.mboundView16 = (FrameLayout)mapBindings[16];
        this.mboundView16.setTag((Object)null);
        this.setContainedBinding(this.mboundView17 = (LayoutCustomerDetailsContentBinding)mapBindings[23]);
        this.mboundView18 = (ImageView)mapBindings[18];
        this.mboundView18.setTag((Object)null);
        this.mboundView2 = (ImageView)mapBindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (ImageView)mapBindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView6 = (TextView)mapBindings[6];
        this.mboundView6.setTag((Object)null);
        this.more = (ImageView)mapBindings[29];
        this.nameLabel = (TextView)mapBindings[5];
        this.nameLabel.setTag((Object)null);
        this.openGuide = (ImageView)mapBindings[37];
        this.phoneLabel = (TextView)mapBindings[7];
        this.phoneLabel.setTag((Object)null);
        this.tag = (HorizontalRecyclerView)mapBindings[17];
        this.tag.setTag((Object)null);
        this.titleBar = (FrameLayout)mapBindings[26];
        this.titleLeft = (ImageView)mapBindings[27];
        this.titleText = (TextView)mapBindings[28];
        this.toCustList = (ImageView)mapBindings[21];
        this.toCustList.setTag((Object)null);
        this.toMakeOrder = (ImageView)mapBindings[39];
        this.toWechat = (TextView)mapBindings[9];
        this.toWechat.setTag((Object)null);
        this.toWechatPhone = (TextView)mapBindings[10];
        this.toWechatPhone.setTag((Object)null);
        this.wechatLabel = (TextView)mapBindings[8];
        this.wechatLabel.setTag((Object)null);
        // setRootTag stores this binding on the root view, and invalidateAll schedules the first
        // full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Uses the process-wide default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag before
        // building the binding.
        return bind(layoutInflater.inflate(R.layout.activity_customer_details, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns the binding for it.
        return (ActivityCustomerDetailsBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_customer_details, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static ActivityCustomerDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCustomerDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other view,
        // including one with no tag, fails with a RuntimeException that reports the tag it found.
        if ("layout/activity_customer_details_0".equals(view.getTag())) {
            return new ActivityCustomerDetailsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x10. Every mask checked in executeBindings includes 0x10, so each
            // block runs, and the 0x10-only block applies the tag list layout type.
            this.mDirtyFlags = 16L;
        }
        // The included bindings are invalidated too, so a full rebind refreshes their views as
        // well.
        this.mboundView15.invalidateAll();
        this.mboundView17.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in this binding counts as pending; otherwise the included bindings
            // decide.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView15.hasPendingBindings() || this.mboundView17.hasPendingBindings();
    }
    
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the observable slot given to updateRegistration (0 model, 1 Tags) and n2 is the
        // property id; returning true asks for a rebind, and unknown slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeModel((CustomerDetailsModel)o, n2);
            }
            case 1: {
                return this.onChangeModelTags((Tags)o, n2);
            }
        }
    }
    
    private boolean onChangeModel(final CustomerDetailsModel customerDetailsModel, final int n) {
        // Property id 0 means every property changed, so it is treated like a new model and sets
        // 0x1.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Property 263 shares bit 0x2 with a replaced Tags object, so it refreshes the tag list
        // and the tag layout rather than the base info.
        if (n == 263) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Property 262 sets 0x4, which only drives the open/closed tag state.
        if (n == 262) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeModelTags(final Tags tags, final int n) {
        // A whole-object change on Tags sets 0x2, the same bit as model property 263.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Property 69 sets 0x8, which only the 0x1B mask includes, so it re-reads the default tag
        // list without handing Tags to the tag layout again.
        if (n == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock: a change reported while the views are updating sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reading the field once keeps the whole pass on one model instance.
        final CustomerDetailsModel mModel = this.mModel;
        // These defaults apply when the model or its parts are null: texts stay null and flags
        // stay false.
        String headimg = null;
        String store = null;
        String givestore = null;
        String points = null;
        OnClickListenerImpl value = null;
        CustomerDetailsModel.BaseInfo baseInfo = null;
        int distributionVisibility = 0;
        int rfmVisibility = 0;
        String finalprice = null;
        Drawable drawable = null;
        String customertype = null;
        String name = null;
        String phone = null;
        int faceVisibility = 0;
        int wechatVisibility = 0;
        int phoneVisibility = 0;
        String wechatText = null;
        Tags tags = null;
        boolean tagOpen = false;
        int openVisibility = 0;
        int closedVisibility = 0;
        ArrayList<TagModel> defaultTag = null;
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            // Mask 0x11: model replaced or full invalidation; base info, RFM data, avatar, texts
            // and the click listener are recomputed.
            if ((mDirtyFlags & 0x11L) != 0x0L) {
                boolean face = false;
                CustomerDetailsModel.RFMMessage rfmModel = null;
                if (mModel != null) {
                    face = mModel.isFace();
                    OnClickListenerImpl onClickListenerImpl;
                    if (this.mModelOnOpenClickAndroidViewViewOnClickListener == null) {
                        onClickListenerImpl = new OnClickListenerImpl();
                        this.mModelOnOpenClickAndroidViewViewOnClickListener = onClickListenerImpl;
                    }
                    else {
                        onClickListenerImpl = this.mModelOnOpenClickAndroidViewViewOnClickListener;
                    }
                    // setValue is only reached with a non-null model; with a null model, value
                    // stays null and the click listeners set below are removed.
                    value = onClickListenerImpl.setValue(mModel);
                    baseInfo = mModel.getBaseMessage();
                    rfmModel = mModel.getRfmModel();
                }
                if (face) {
                    mDirtyFlags |= 0x4000L;
                }
                else {
                    mDirtyFlags |= 0x2000L;
                }
                // Visibility uses the View constants 0 VISIBLE and 8 GONE; with face false the
                // toCustList button takes no space.
                faceVisibility = (face ? 0 : 8);
                String wechat = null;
                boolean sex = false;
                boolean distribution = false;
                boolean hasPhone = false;
                boolean hasWechat = false;
                // A null base info leaves every text null and every flag false, so for example
                // both the phone and WeChat buttons become INVISIBLE (4).
                if (baseInfo != null) {
                    finalprice = baseInfo.getFinalprice();
                    sex = baseInfo.getSex();
                    store = baseInfo.getStore();
                    distribution = baseInfo.isDistribution();
                    hasPhone = baseInfo.getHasPhone();
                    customertype = baseInfo.getCustomertype();
                    phone = baseInfo.getPhone();
                    wechat = baseInfo.getWechat();
                    points = baseInfo.getPoints();
                    name = baseInfo.getName();
                    hasWechat = baseInfo.getHasWechat();
                    headimg = baseInfo.getHeadimg();
                    givestore = baseInfo.getGivestore();
                }
                if (sex) {
                    mDirtyFlags |= 65536L;
                }
                else {
                    mDirtyFlags |= 32768L;
                }
                if (distribution) {
                    mDirtyFlags |= 1024L;
                }
                else {
                    mDirtyFlags |= 512L;
                }
                if (hasPhone) {
                    mDirtyFlags |= 262144L;
                }
                else {
                    mDirtyFlags |= 131072L;
                }
                if (hasWechat) {
                    mDirtyFlags |= 256L;
                }
                else {
                    mDirtyFlags |= 128L;
                }
                boolean iscustomerrfm = false;
                // RFM data is optional; without it, iscustomerrfm stays false and the index1 tab
                // is hidden.
                if (rfmModel != null) {
                    iscustomerrfm = rfmModel.getIscustomerrfm();
                }
                if (iscustomerrfm) {
                    mDirtyFlags |= 4096L;
                }
                else {
                    mDirtyFlags |= 2048L;
                }
                // sex true picks the boy icon; false, including missing base info, picks the girl
                // icon.
                if (sex) {
                    drawable = getDrawableFromResource(this.mboundView4, R.drawable.icon_boy);
                }
                else {
                    drawable = getDrawableFromResource(this.mboundView4, R.drawable.icon_girl);
                }
                distributionVisibility = (distribution ? 0 : 8);
                // phone and wechat buttons keep their space when hidden
                phoneVisibility = (hasPhone ? 0 : 4);
                // The WeChat id is appended to a fixed prefix; a null id becomes the text "null"
                // through string concatenation.
                wechatText = "\u5fae\u4fe1:" + wechat;
                wechatVisibility = (hasWechat ? 0 : 4);
                rfmVisibility = (iscustomerrfm ? 0 : 8);
            }
            // Mask 0x1B: model replaced, property 263 or Tags replaced, Tags property 69, or full
            // invalidation.
            if ((mDirtyFlags & 0x1BL) != 0x0L) {
                if (mModel != null) {
                    tags = mModel.getTags();
                }
                // Re-registering on each pass moves the slot-1 observer to the current Tags, so a
                // replaced Tags stops reporting and the new one reports to onChangeModelTags; a
                // null Tags leaves the slot with nothing observed.
                this.updateRegistration(1, tags);
                if (tags != null) {
                    defaultTag = tags.getDefaultTag();
                }
            }
            // Mask 0x15: model replaced, property 262, or full invalidation.
            if ((mDirtyFlags & 0x15L) != 0x0L) {
                if (mModel != null) {
                    tagOpen = mModel.getTagOpen();
                }
                if (tagOpen) {
                    mDirtyFlags |= 64L | 1048576L;
                }
                else {
                    mDirtyFlags |= 32L | 524288L;
                }
                // The two states exclude each other. For example, tagOpen true gives
                // openVisibility 0 and closedVisibility 8, showing mboundView151 and the tag
                // layout while hiding mboundView16 and the horizontal list.
                closedVisibility = (tagOpen ? 8 : 0);
                openVisibility = (tagOpen ? 0 : 8);
            }
        }
        // Apply phase: each block mirrors a compute mask, so views are only touched when their
        // inputs were recomputed in this pass.
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            ImageBinding.bindHeader(this.headImg, headimg);
            this.index1.setVisibility(rfmVisibility);
            this.index5.setVisibility(distributionVisibility);
            TextViewBindingAdapter.setText((TextView)this.mboundView11, finalprice);
            TextViewBindingAdapter.setText((TextView)this.mboundView12, store);
            TextViewBindingAdapter.setText((TextView)this.mboundView13, givestore);
            TextViewBindingAdapter.setText((TextView)this.mboundView14, points);
            // The same listener serves mboundView151 and mboundView18, and both call the model's
            // onOpenClick.
            this.mboundView151.setOnClickListener((View.OnClickListener)value);
            // The details content layout receives both the base info and the model; its views
            // update when executeBindingsOn runs at the end.
            this.mboundView17.setCust(baseInfo);
            this.mboundView17.setModel(mModel);
            this.mboundView18.setOnClickListener((View.OnClickListener)value);
            // The header url feeds both the round avatar and a blurred image in mboundView2.
            ImageBinding.bindBlur(this.mboundView2, headimg);
            ImageViewBindingAdapter.setImageDrawable((ImageView)this.mboundView4, drawable);
            TextViewBindingAdapter.setText((TextView)this.mboundView6, customertype);
            TextViewBindingAdapter.setText((TextView)this.nameLabel, name);
            TextViewBindingAdapter.setText((TextView)this.phoneLabel, phone);
            this.toCustList.setVisibility(faceVisibility);
            this.toWechat.setVisibility(wechatVisibility);
            this.toWechatPhone.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText((TextView)this.wechatLabel, (CharSequence)wechatText);
        }
        // Mask 0x13 leaves out 0x8, so a Tags property 69 change refreshes the default list but
        // not the tag layout's Tags.
        if ((mDirtyFlags & 0x13L) != 0x0L) {
            this.mboundView15.setTags(tags);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            this.mboundView15.setVisible(tagOpen);
            this.mboundView151.setVisibility(openVisibility);
            this.mboundView16.setVisibility(closedVisibility);
            this.tag.setVisibility(closedVisibility);
        }
        if ((mDirtyFlags & 0x1BL) != 0x0L) {
            this.tag.setData(defaultTag);
        }
        // The layout type is set only on full invalidation, because no model change affects it.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.tag.setLayoutType(1);
        }
        // The included bindings run after their variables were set above, so they see this pass's
        // values.
        this.executeBindingsOn(this.mboundView15);
        this.executeBindingsOn(this.mboundView17);
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        // 153 is the variable id of the model; any other id is reported as unhandled by returning
        // false.
        if (153 == n) {
            this.setModel((CustomerDetailsModel)o);
            return b;
        }
        return false;
    }
    
    public void setModel(@Nullable final CustomerDetailsModel mModel) {
        // Moves the slot-0 observer to the new model before storing it, so property changes from
        // the old model are no longer delivered.
        this.updateRegistration(0, mModel);
        this.mModel = mModel;
        synchronized (this) {
            // Bit 0x1 alone enables every compute block, since each of their masks includes it.
            this.mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding about the new model; requestRebind
        // then schedules executeBindings.
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }
    
    @Nullable
    public CustomerDetailsModel getModel() {
        return this.mModel;
    }
    
    /**
     * Click listener reused across binding passes; setValue swaps the model it calls.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private CustomerDetailsModel value;

        public OnClickListenerImpl setValue(CustomerDetailsModel customerDetailsModel) {
            this.value = customerDetailsModel;
            // Returning null for a null model lets callers pass the result straight to
            // setOnClickListener to clear it.
            return customerDetailsModel == null ? null : this;
        }

        public void onClick(android.view.View view) {
            // Needs setValue with a non-null model first; executeBindings attaches this listener
            // only in that case.
            this.value.onOpenClick(view);
        }
    }
}
