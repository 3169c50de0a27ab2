/*
 * Binds one BasicSaleInfo to a sale-report card. It formats the info's amounts as text prefixed
 * with the yen sign, picks expanded or shrunk arrow drawables, shows or hides a warning icon, and
 * routes three kinds of click back to the info object. setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. Property changes reported by the observed BasicSaleInfo reach
 * onChangeData, which sets one bit per property. executeBindings then takes and clears those bits
 * under the object's lock and refreshes only the views whose masks they match; instances are
 * created through the static inflate and bind methods, which all end in the constructor.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alveno.business.R;
import com.alveno.business.model.itemmodel.BasicSaleInfo;
import com.alveno.business.widget.ExpandableConstraintLayout;

/**
 * Implements the callback Listener so that the two callback OnClickListener objects built in the
 * constructor report their clicks here, tagged with source ids 1 and 2, for
 * _internalCallbackOnClick to dispatch.
 */
public class ItemSaleReportSaleAmountLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance, since the id-to-slot mapping
     * is the same for each inflated copy of the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 0 to 14 hold views found through their layout tags, so these slots run from
        // 15 to 42, and mapBindings puts the view with each id into its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 15);
        sViewsWithIds.put(R.id.top_guideline1, 16);
        sViewsWithIds.put(R.id.end_guideline, 17);
        sViewsWithIds.put(R.id.sale_amount_icon, 18);
        sViewsWithIds.put(R.id.label1, 19);
        sViewsWithIds.put(R.id.guideline_top, 20);
        sViewsWithIds.put(R.id.consume_text1, 21);
        sViewsWithIds.put(R.id.consume_text2, 22);
        sViewsWithIds.put(R.id.consume_text3, 23);
        sViewsWithIds.put(R.id.income_icon, 24);
        sViewsWithIds.put(R.id.label2, 25);
        sViewsWithIds.put(R.id.amountTab, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.costLl, 28);
        sViewsWithIds.put(R.id.income_text1, 29);
        sViewsWithIds.put(R.id.storeLl, 30);
        sViewsWithIds.put(R.id.income_text2, 31);
        sViewsWithIds.put(R.id.payTypeDetails, 32);
        sViewsWithIds.put(R.id.imageView7, 33);
        sViewsWithIds.put(R.id.textView24, 34);
        sViewsWithIds.put(R.id.textView25, 35);
        sViewsWithIds.put(R.id.aliPay, 36);
        sViewsWithIds.put(R.id.textView26, 37);
        sViewsWithIds.put(R.id.imageView8, 38);
        sViewsWithIds.put(R.id.textView27, 39);
        sViewsWithIds.put(R.id.textView29, 40);
        sViewsWithIds.put(R.id.card, 41);
        sViewsWithIds.put(R.id.textView30, 42);
    }
    // views
    @NonNull
    public final android.widget.ImageView aliPay;
    /**
     * Views reached through sViewsWithIds, in slots 15 to 42, are exposed for callers to use
     * directly; nothing in this class sets their content.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout amountTab;
    @NonNull
    public final android.widget.ImageView card;
    /**
     * Slot 13; it shows the cash value and is refreshed when bit 0x40 (a cash change), 0x1 (new
     * data) or 0x100 (full invalidation) is set.
     */
    @NonNull
    public final android.widget.TextView cash;
    /**
     * Slot 6; its text comes from data.consumeStore.
     */
    @NonNull
    public final android.widget.TextView consumeAmount2;
    @NonNull
    public final android.widget.TextView consumeText1;
    @NonNull
    public final android.widget.TextView consumeText2;
    @NonNull
    public final android.widget.TextView consumeText3;
    @NonNull
    public final android.widget.LinearLayout costLl;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView guideline;
    @NonNull
    public final android.widget.ImageView guidelineTop;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    /**
     * Slot 9; its text comes from data.noStoreCon and its bottom drawable from data.costExpand, so
     * the cost section's arrow is drawn under this text.
     */
    @NonNull
    public final android.widget.TextView incomeAmount;
    /**
     * Slot 10; its text comes from data.store and its bottom drawable from data.storeExpand.
     */
    @NonNull
    public final android.widget.TextView incomeAmount2;
    @NonNull
    public final android.widget.ImageView incomeIcon;
    @NonNull
    public final android.widget.TextView incomeText1;
    @NonNull
    public final android.widget.TextView incomeText2;
    @NonNull
    public final android.widget.TextView label1;
    @NonNull
    public final android.widget.TextView label2;
    // variables
    @Nullable
    private BasicSaleInfo mData;
    // listeners
    private OnClickListenerImpl mDataOnWarnClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 1; it shows data.saleAmount with the yen prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 12; it shows the aliPay value, refreshed by bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 14; it shows the pos value, refreshed by bit 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 2; it is visible only while data.warn is true, and its clicks go to data.onWarnClick
     * through the cached OnClickListenerImpl.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 3; its clicks reach data.onNoticeClick with 1 through mCallback3.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 7; its clicks reach data.onNoticeClick with 2 through mCallback4.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    public final ExpandableConstraintLayout payTypeDetails;
    /**
     * Slot 4; it receives the same noStoreCon text as incomeAmount, while the saleAmount value is
     * shown in mboundView1.
     */
    @NonNull
    public final android.widget.TextView saleAmount;
    @NonNull
    public final android.widget.ImageView saleAmountIcon;
    /**
     * Slot 5; it shows data.consumePreStore.
     */
    @NonNull
    public final android.widget.TextView saleText;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.widget.LinearLayout storeLl;
    /**
     * Slot 8; it shows data.turnoverAmount.
     */
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final android.support.constraint.Guideline topGuideline1;
    /**
     * Slot 11; it shows the weChat value, refreshed by bit 0x10.
     */
    @NonNull
    public final android.widget.TextView weChat;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The root passed in must be the layout root that bind has already checked. The 1 given to
     * super reserves a single observed-object slot, slot 0, which setData fills with the
     * BasicSaleInfo.
     */
    public ItemSaleReportSaleAmountLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns 43 slots. Tagged bound views land at
        // their tag index, and the sViewsWithIds views land at the index mapped from their id.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.aliPay = (android.widget.ImageView) bindings[36];
        this.amountTab = (android.support.constraint.ConstraintLayout) bindings[26];
        this.card = (android.widget.ImageView) bindings[41];
        this.cash = (android.widget.TextView) bindings[13];
        // Each view with a binding expression has its tag cleared once it has been mapped.
        // setRootTag then attaches this binding to the root view, so the binding can be found from
        // that view later.
        this.cash.setTag(null);
        this.consumeAmount2 = (android.widget.TextView) bindings[6];
        this.consumeAmount2.setTag(null);
        this.consumeText1 = (android.widget.TextView) bindings[21];
        this.consumeText2 = (android.widget.TextView) bindings[22];
        this.consumeText3 = (android.widget.TextView) bindings[23];
        this.costLl = (android.widget.LinearLayout) bindings[28];
        this.endGuideline = (android.support.constraint.Guideline) bindings[17];
        this.guideline = (android.widget.ImageView) bindings[27];
        this.guidelineTop = (android.widget.ImageView) bindings[20];
        this.imageView7 = (android.widget.ImageView) bindings[33];
        this.imageView8 = (android.widget.ImageView) bindings[38];
        this.incomeAmount = (android.widget.TextView) bindings[9];
        this.incomeAmount.setTag(null);
        this.incomeAmount2 = (android.widget.TextView) bindings[10];
        this.incomeAmount2.setTag(null);
        this.incomeIcon = (android.widget.ImageView) bindings[24];
        this.incomeText1 = (android.widget.TextView) bindings[29];
        this.incomeText2 = (android.widget.TextView) bindings[31];
        this.label1 = (android.widget.TextView) bindings[19];
        this.label2 = (android.widget.TextView) bindings[25];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.payTypeDetails = (com.alveno.business.widget.ExpandableConstraintLayout) bindings[32];
        this.saleAmount = (android.widget.TextView) bindings[4];
        this.saleAmount.setTag(null);
        this.saleAmountIcon = (android.widget.ImageView) bindings[18];
        this.saleText = (android.widget.TextView) bindings[5];
        this.saleText.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[15];
        this.storeLl = (android.widget.LinearLayout) bindings[30];
        this.textView23 = (android.widget.TextView) bindings[8];
        this.textView23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[34];
        this.textView25 = (android.widget.TextView) bindings[35];
        this.textView26 = (android.widget.TextView) bindings[37];
        this.textView27 = (android.widget.TextView) bindings[39];
        this.textView29 = (android.widget.TextView) bindings[40];
        this.textView30 = (android.widget.TextView) bindings[42];
        this.topGuideline1 = (android.support.constraint.Guideline) bindings[16];
        this.weChat = (android.widget.TextView) bindings[11];
        this.weChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This call comes last, after every view field and callback has been assigned, because the
        // rebind it requests reads them. It sets bit 0x100, which is the only bit that attaches
        // the two notice click listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100, a bit included in every mask in executeBindings. The
     * next pass therefore rebuilds every view, including the two notice click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The rebind is requested outside the lock, so the lock is held only while the flags
        // change.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from property changes that have not yet
        // been bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 66, the same id that setData reports through notifyPropertyChanged, is
     * accepted. Other ids leave the binding unchanged and return false. A non-null value of
     * another type under id 66 makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setData((BasicSaleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Data) moves the slot-0 property listener from the previous object to
     * this one, so later changes on the new object reach onFieldChange. Bit 0x1 appears in every
     * mask except the bare 0x100 block, so all texts, drawables, the warning visibility and the
     * warning listener are recomputed, while the notice listeners stay as they were.
     */
    public void setData(@Nullable BasicSaleInfo Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public BasicSaleInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BasicSaleInfo) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated BR ids; each one marks its own dirty bit
    private boolean onChangeData(BasicSaleInfo Data, int fieldId) {
        // fieldId 0 stands for all properties, so it sets the same 0x1 bit as setData and every
        // data-driven view is refreshed. Unknown field ids return false, and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 291) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock. A change that arrives while views
        // are being set therefore sets a fresh bit and requests another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataStoreExpand = false;
        java.lang.String javaLangStringDataNoStoreCon = null;
        java.lang.String dataCashValue = null;
        java.lang.String javaLangStringDataStore = null;
        boolean dataCostExpand = false;
        java.lang.String dataSaleAmountValue = null;
        java.lang.String dataConsumeStoreValue = null;
        java.lang.String dataWeChatValue = null;
        java.lang.String dataTurnoverAmountValue = null;
        android.graphics.drawable.Drawable dataStoreExpandDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailShrinkedEtc = null;
        android.graphics.drawable.Drawable dataCostExpandDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailShrinkedEtc = null;
        java.lang.String dataAliPayValue = null;
        int dataWarnVisibleGone = 0;
        java.lang.String dataPosValue = null;
        java.lang.String javaLangStringDataPosValue = null;
        java.lang.String javaLangStringDataConsumePreStoreValue = null;
        java.lang.String javaLangStringDataSaleAmountValue = null;
        java.lang.String javaLangStringDataConsumeStoreValue = null;
        java.lang.String javaLangStringDataTurnoverAmountValue = null;
        java.lang.String javaLangStringDataWeChatValue = null;
        java.lang.String javaLangStringDataAliPayValue = null;
        java.lang.String javaLangStringDataCashValue = null;
        java.lang.String dataConsumePreStoreValue = null;
        // data is read once into a local so that every view in this pass is bound from the same
        // object, even if setData runs meanwhile.
        com.alveno.business.model.itemmodel.BasicSaleInfo data = mData;
        java.lang.String dataNoStoreCon = null;
        android.view.View.OnClickListener dataOnWarnClickAndroidViewViewOnClickListener = null;
        java.lang.String dataStore = null;

        // Bit 0x1 (new data) or 0x100 (invalidateAll) recomputes the six texts that no single
        // property bit covers, as well as the warning click listener.
        if ((dirtyFlags & 0x101L) != 0) {



                // When data is null the getters are skipped. Each text below then becomes the yen
                // sign followed by "null", and the warning listener stays null, which clears any
                // listener on mboundView2.
                if (data != null) {
                    // read data.noStoreCon
                    dataNoStoreCon = data.getNoStoreCon();
                    // read data.store
                    dataStore = data.getStore();
                    // read data.saleAmount
                    dataSaleAmountValue = data.getSaleAmount();
                    // read data.consumeStore
                    dataConsumeStoreValue = data.getConsumeStore();
                    // read data.turnoverAmount
                    dataTurnoverAmountValue = data.getTurnoverAmount();
                    // read data.consumePreStore
                    dataConsumePreStoreValue = data.getConsumePreStore();
                    // read data::onWarnClick
                    dataOnWarnClickAndroidViewViewOnClickListener = (((mDataOnWarnClickAndroidViewViewOnClickListener == null) ? (mDataOnWarnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnWarnClickAndroidViewViewOnClickListener).setValue(data));
                }


                // For example, a noStoreCon of "12.50" gives "￥12.50", and that one string is set
                // on both incomeAmount and saleAmount.
                javaLangStringDataNoStoreCon = ("￥" + (dataNoStoreCon));


                javaLangStringDataStore = ("￥" + (dataStore));


                javaLangStringDataSaleAmountValue = ("￥" + (dataSaleAmountValue));


                javaLangStringDataConsumeStoreValue = ("￥" + (dataConsumeStoreValue));


                javaLangStringDataTurnoverAmountValue = ("￥" + (dataTurnoverAmountValue));


                javaLangStringDataConsumePreStoreValue = ("￥" + (dataConsumePreStoreValue));
        }
        // The mask 0x111 covers a weChat change (0x10) as well as new data and full invalidation.
        if ((dirtyFlags & 0x111L) != 0) {



                if (data != null) {
                    // read data.weChatValue
                    dataWeChatValue = data.getWeChatValue();
                }


                javaLangStringDataWeChatValue = ("￥" + (dataWeChatValue));
        }
        // storeExpand picks the drawable shown below incomeAmount2: the expanded icon when true
        // and the shrunk icon otherwise. It is also the shrunk icon when data is null, because
        // dataStoreExpand stays false.
        if ((dirtyFlags & 0x109L) != 0) {



                if (data != null) {
                    // read data.storeExpand
                    dataStoreExpand = data.getStoreExpand();
                }
            if((dirtyFlags & 0x109L) != 0) {
                if(dataStoreExpand) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (data.storeExpand) ? (@drawable/icon_report_detail_expanded) : (@drawable/icon_report_detail_shrinked)
                dataStoreExpandDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailShrinkedEtc = ((dataStoreExpand) ? (getDrawableFromResource(this.incomeAmount2, R.drawable.icon_report_detail_expanded)) : (getDrawableFromResource(this.incomeAmount2, R.drawable.icon_report_detail_shrinked)));
        }
        // The mask 0x121 covers an aliPay change (0x20) as well as new data and full invalidation.
        if ((dirtyFlags & 0x121L) != 0) {



                if (data != null) {
                    // read data.aliPayValue
                    dataAliPayValue = data.getAliPayValue();
                }


                javaLangStringDataAliPayValue = ("￥" + (dataAliPayValue));
        }
        // costExpand chooses the same pair of icons as storeExpand, but this drawable goes below
        // incomeAmount, and the resource is loaded through that view.
        if ((dirtyFlags & 0x105L) != 0) {



                if (data != null) {
                    // read data.costExpand
                    dataCostExpand = data.getCostExpand();
                }
            if((dirtyFlags & 0x105L) != 0) {
                if(dataCostExpand) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (data.costExpand) ? (@drawable/icon_report_detail_expanded) : (@drawable/icon_report_detail_shrinked)
                dataCostExpandDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailShrinkedEtc = ((dataCostExpand) ? (getDrawableFromResource(this.incomeAmount, R.drawable.icon_report_detail_expanded)) : (getDrawableFromResource(this.incomeAmount, R.drawable.icon_report_detail_shrinked)));
        }
        // The mask 0x181 covers a pos change (0x80) as well as new data and full invalidation.
        if ((dirtyFlags & 0x181L) != 0) {



                if (data != null) {
                    // read data.posValue
                    dataPosValue = data.getPosValue();
                }


                javaLangStringDataPosValue = ("￥" + (dataPosValue));
        }
        // warn maps to VISIBLE when true. When it is false or data is null it maps to GONE, which
        // also removes the icon's space from the layout.
        if ((dirtyFlags & 0x103L) != 0) {
                boolean dataWarn = false;


                if (data != null) {
                    // read data.warn
                    dataWarn = data.getWarn();
                }
            if((dirtyFlags & 0x103L) != 0) {
                if(dataWarn) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read data.warn ? View.VISIBLE : View.GONE
                dataWarnVisibleGone = (dataWarn) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The mask 0x141 covers a cash change (0x40) as well as new data and full invalidation.
        if ((dirtyFlags & 0x141L) != 0) {



                if (data != null) {
                    // read data.cashValue
                    dataCashValue = data.getCashValue();
                }


                javaLangStringDataCashValue = ("￥" + (dataCashValue));
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // Each apply block tests the same mask as the block that computed its value. A view is
            // therefore set only in a pass that actually computed its value; otherwise the local
            // would still hold its null default.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cash, javaLangStringDataCashValue);
        }
        // These eight updates share 0x101, so a single property change such as cash leaves them
        // untouched.
        if ((dirtyFlags & 0x101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeAmount2, javaLangStringDataConsumeStoreValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeAmount, javaLangStringDataNoStoreCon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeAmount2, javaLangStringDataStore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringDataSaleAmountValue);
            // Passing null here, which happens when data is null, removes any earlier warning
            // listener from the icon.
            this.mboundView2.setOnClickListener(dataOnWarnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleAmount, javaLangStringDataNoStoreCon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, javaLangStringDataConsumePreStoreValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, javaLangStringDataTurnoverAmountValue);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.incomeAmount, dataCostExpandDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataCostExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailShrinkedEtc);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.incomeAmount2, dataStoreExpandDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailExpandedDataStoreExpandIconIconReportDetailExpandedIconReportDetailShrinkedJavaLangObjectIconReportDetailShrinkedEtc);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, javaLangStringDataAliPayValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, javaLangStringDataPosValue);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView2.setVisibility(dataWarnVisibleGone);
        }
        // Only invalidateAll's bit 0x100 attaches the two notice callbacks. They never need
        // replacing, because they look up mData at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weChat, javaLangStringDataWeChatValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the BasicSaleInfo that the warning listener forwards to. The binding caches a
         * single instance and repoints it on each bind.
         */
        private BasicSaleInfo value;
        /**
         * Returning null for a null value lets executeBindings hand setOnClickListener a null
         * listener in one expression, so no click is wired to a missing object.
         */
        public OnClickListenerImpl setValue(BasicSaleInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is reached only after a non-null value has been set: for a null value, setValue
            // returns null and the view gets no listener.
            this.value.onWarnClick(view);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.alveno.business.model.itemmodel.BasicSaleInfo data = mData;

        // sourceId is the id each callback received in the constructor: 1 comes from mboundView3
        // and 2 from mboundView7, and any other id does nothing. mData is read at click time, so
        // the current data receives the click, and a click while no data is set is ignored.
        switch(sourceId) {
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // The source id is passed as the second argument, so one handler on the data
                    // object can tell the two notice views apart.
                    data.onNoticeClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull1 = false;
                // data
                data = mData;


                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {




                    data.onNoticeClick(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; with attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ItemSaleReportSaleAmountLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleReportSaleAmountLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding built
        // for the inflated root.
        return android.databinding.DataBindingUtil.<ItemSaleReportSaleAmountLayoutBinding>inflate(inflater, R.layout.item_sale_report_sale_amount_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleReportSaleAmountLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleReportSaleAmountLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is left detached, and then binds it through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_sale_report_sale_amount_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSaleReportSaleAmountLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleReportSaleAmountLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout, so any other view is refused before slots are
        // mapped. The RuntimeException message includes the tag that was found.
        if (!"layout/item_sale_report_sale_amount_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleReportSaleAmountLayoutBinding(bindingComponent, view);
    }
}
