/*
 * Maps layout resource ids to their binding classes, maps root view tags back to layout ids, and
 * turns binding-property ids into names. getDataBinder takes a layout id and hands the view and
 * component straight to that layout's static bind method, returning null for an id it does not
 * list; the View[] overload lists no ids at all. getLayoutId turns a tag of the form
 * "layout/<name>_0" into an R.layout id by switching on the tag's hash and confirming with equals,
 * returning 0 on a miss or a null tag, so its result can feed getDataBinder's layoutId.
 * convertBrIdToString reads a fixed name table by position. The class has no instance fields, so
 * every result depends only on the arguments and no call has to come before another.
 */
package android.databinding;

import com.alveno.business.R;

/**
 * What the data-binding compiler generates for this app: the layout id to binding class table,
 * the root tag to layout id table and the BR id names. DataBindingUtil asks it for the binding of
 * an inflated layout.
 */
public class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 19;
    /**
     * The mapper holds no state, so any number of instances behave identically and none needs
     * setup before getDataBinder, getLayoutId or convertBrIdToString is called.
     */
    public DataBinderMapper() {
    }
    /**
     * Finds the binding for a layout inflated as a single root view: the switch picks the class
     * for layoutId and that class's static bind(view, bindingComponent) builds the binding from
     * the view that already exists. Both arguments pass through untouched and this method reads
     * neither, so it never checks that view really came from layoutId; a mismatched view reaches
     * the chosen bind method as is. An id with no case, including the 0 that getLayoutId returns
     * on a miss, ends at the null return below.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // The labels are R.layout fields, which Java accepts as case labels only because they are
        // compile-time constants. Labels must also be distinct, so two entries for the same layout
        // id would stop the class from compiling. Every branch returns at once, so there is no
        // fall-through and the order of the cases has no effect on which binding comes back.
        switch(layoutId) {
                // The first seven cases stand apart from the alphabetical run that starts further
                // down; since a switch matches by exact value, this placement changes nothing
                // about the result, but a reader searching for a layout has to check this block as
                // well as the sorted run.
                case R.layout.activity_test:
                    // Each binding class is named after its layout by turning the name into
                    // UpperCamelCase and appending Binding, inside the databinding package:
                    // activity_test gives ActivityTestBinding. Renaming a layout file therefore
                    // renames the class that its line here has to name.
                    return com.alveno.business.databinding.ActivityTestBinding.bind(view, bindingComponent);
                case R.layout.item_boss_report_sale_category:
                    // item_boss_report_sale_category has this case, while
                    // item_boss_report_sale_category_compare and
                    // item_boss_report_sale_category_compare_item have their own cases in the
                    // sorted run; the three are different constants, so none of them can answer
                    // for another.
                    return com.alveno.business.databinding.ItemBossReportSaleCategoryBinding.bind(view, bindingComponent);
                case R.layout.item_report_category_item:
                    // Six item_ layouts sit in this leading block instead of the sorted item_ run
                    // below; adding a case for a layout already listed here would be a duplicate
                    // label and would not compile.
                    return com.alveno.business.databinding.ItemReportCategoryItemBinding.bind(view, bindingComponent);
                case R.layout.item_report_customer_rank_list:
                    return com.alveno.business.databinding.ItemReportCustomerRankListBinding.bind(view, bindingComponent);
                case R.layout.item_report_customer_scale:
                    // Worked case of the naming rule: item_report_customer_scale splits at each
                    // underscore into item, report, customer, scale, which capitalise and join
                    // into ItemReportCustomerScale, and Binding completes the class name.
                    return com.alveno.business.databinding.ItemReportCustomerScaleBinding.bind(view, bindingComponent);
                case R.layout.item_return_detail_layout:
                    return com.alveno.business.databinding.ItemReturnDetailLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_sale_employee_list_item:
                    // Last of the leading block; the next case begins the run ordered by layout
                    // name.
                    return com.alveno.business.databinding.ItemSaleEmployeeListItemBinding.bind(view, bindingComponent);
                // From here the cases follow alphabetical order of layout name, grouped by the
                // prefixes acitivity_, activity_, dialog_, fragment_, item_, layout_, popup_ and
                // title_, in that order.
                case R.layout.acitivity_filter_we_cust:
                    // The class name keeps the layout name's spelling letter for letter, so
                    // acitivity_filter_we_cust gives AcitivityFilterWeCustBinding under the same
                    // rule as every other case.
                    return com.alveno.business.databinding.AcitivityFilterWeCustBinding.bind(view, bindingComponent);
                // The activity_ layouts run from here to activity_we_customer; each case returns
                // on its own, so a new screen only needs its own case wherever it sorts, with no
                // change to its neighbours.
                case R.layout.activity_account_operation:
                    return com.alveno.business.databinding.ActivityAccountOperationBinding.bind(view, bindingComponent);
                // Like every case, this one passes the caller's bindingComponent on unchanged;
                // what bind does with it, including when it is null, is decided inside the binding
                // class and not in this mapper.
                case R.layout.activity_bind_wx:
                    return com.alveno.business.databinding.ActivityBindWxBinding.bind(view, bindingComponent);
                case R.layout.activity_birthday:
                    return com.alveno.business.databinding.ActivityBirthdayBinding.bind(view, bindingComponent);
                // activity_boss_choose_compare, activity_boss_compare_details and
                // activity_boss_create_date_compare are three separate ids despite the shared
                // words; matching is on the whole int and never on part of a name.
                case R.layout.activity_boss_choose_compare:
                    return com.alveno.business.databinding.ActivityBossChooseCompareBinding.bind(view, bindingComponent);
                case R.layout.activity_boss_compare_details:
                    return com.alveno.business.databinding.ActivityBossCompareDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_boss_create_date_compare:
                    return com.alveno.business.databinding.ActivityBossCreateDateCompareBinding.bind(view, bindingComponent);
                case R.layout.activity_boss_product_result:
                    return com.alveno.business.databinding.ActivityBossProductResultBinding.bind(view, bindingComponent);
                // activity_cargo_details and activity_cargo_list below it are separate layouts;
                // each has one case and one binding class, so dropping either line makes only that
                // layout return null.
                case R.layout.activity_cargo_details:
                    return com.alveno.business.databinding.ActivityCargoDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_cargo_list:
                    return com.alveno.business.databinding.ActivityCargoListBinding.bind(view, bindingComponent);
                case R.layout.activity_commission:
                    return com.alveno.business.databinding.ActivityCommissionBinding.bind(view, bindingComponent);
                case R.layout.activity_coupon_layout:
                    return com.alveno.business.databinding.ActivityCouponLayoutBinding.bind(view, bindingComponent);
                case R.layout.activity_customer:
                    return com.alveno.business.databinding.ActivityCustomerBinding.bind(view, bindingComponent);
                // activity_customer, activity_customer_bill and activity_customer_details share a
                // prefix but not an id, so each reaches only the binding named after it.
                case R.layout.activity_customer_bill:
                    return com.alveno.business.databinding.ActivityCustomerBillBinding.bind(view, bindingComponent);
                case R.layout.activity_customer_details:
                    return com.alveno.business.databinding.ActivityCustomerDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_customer_goods_list:
                    return com.alveno.business.databinding.ActivityCustomerGoodsListBinding.bind(view, bindingComponent);
                case R.layout.activity_customer_report:
                    return com.alveno.business.databinding.ActivityCustomerReportBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_customer:
                    return com.alveno.business.databinding.ActivityEditCustomerBinding.bind(view, bindingComponent);
                // The two edit-goods screens, activity_edit_goods_image and
                // activity_edit_goods_info, bind through separate classes; which one is built
                // depends solely on the layoutId passed in.
                case R.layout.activity_edit_goods_image:
                    return com.alveno.business.databinding.ActivityEditGoodsImageBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_goods_info:
                    return com.alveno.business.databinding.ActivityEditGoodsInfoBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_tag:
                    return com.alveno.business.databinding.ActivityEditTagBinding.bind(view, bindingComponent);
                case R.layout.activity_face_customer_details:
                    return com.alveno.business.databinding.ActivityFaceCustomerDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_fast_order:
                    return com.alveno.business.databinding.ActivityFastOrderBinding.bind(view, bindingComponent);
                case R.layout.activity_festival:
                    return com.alveno.business.databinding.ActivityFestivalBinding.bind(view, bindingComponent);
                case R.layout.activity_filter_customer:
                    return com.alveno.business.databinding.ActivityFilterCustomerBinding.bind(view, bindingComponent);
                case R.layout.activity_filter_order:
                    return com.alveno.business.databinding.ActivityFilterOrderBinding.bind(view, bindingComponent);
                case R.layout.activity_goods_check:
                    return com.alveno.business.databinding.ActivityGoodsCheckBinding.bind(view, bindingComponent);
                case R.layout.activity_goods_filter:
                    return com.alveno.business.databinding.ActivityGoodsFilterBinding.bind(view, bindingComponent);
                case R.layout.activity_live_setting:
                    return com.alveno.business.databinding.ActivityLiveSettingBinding.bind(view, bindingComponent);
                // activity_login follows the same path as the rest: the caller's view goes to
                // ActivityLoginBinding.bind and that binding is returned without further checks
                // here.
                case R.layout.activity_login:
                    return com.alveno.business.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case R.layout.activity_main:
                    return com.alveno.business.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case R.layout.activity_make_order:
                    return com.alveno.business.databinding.ActivityMakeOrderBinding.bind(view, bindingComponent);
                case R.layout.activity_modify_price:
                    return com.alveno.business.databinding.ActivityModifyPriceBinding.bind(view, bindingComponent);
                case R.layout.activity_my_qrcode:
                    return com.alveno.business.databinding.ActivityMyQrcodeBinding.bind(view, bindingComponent);
                case R.layout.activity_order_details:
                    return com.alveno.business.databinding.ActivityOrderDetailsBinding.bind(view, bindingComponent);
                // activity_payment and activity_payment_new_layout each keep their own case;
                // removing one would not make its id fall back to the other layout's binding, it
                // would make that id return null.
                case R.layout.activity_payment:
                    return com.alveno.business.databinding.ActivityPaymentBinding.bind(view, bindingComponent);
                case R.layout.activity_payment_new_layout:
                    return com.alveno.business.databinding.ActivityPaymentNewLayoutBinding.bind(view, bindingComponent);
                // The day, month and year personal details screens are three distinct layouts with
                // three distinct bindings; the item_ layouts for the same three periods appear
                // later in the item_ run.
                case R.layout.activity_personal_day_details:
                    return com.alveno.business.databinding.ActivityPersonalDayDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_personal_month_details:
                    return com.alveno.business.databinding.ActivityPersonalMonthDetailsBinding.bind(view, bindingComponent);
                case R.layout.activity_personal_year_details:
                    return com.alveno.business.databinding.ActivityPersonalYearDetailsBinding.bind(view, bindingComponent);
                // activity_return_exchange and activity_return_exchange_payment are two ids; a
                // payment view passed with the plain exchange id would still go to
                // ActivityReturnExchangeBinding, because the view itself is never inspected.
                case R.layout.activity_return_exchange:
                    return com.alveno.business.databinding.ActivityReturnExchangeBinding.bind(view, bindingComponent);
                case R.layout.activity_return_exchange_payment:
                    return com.alveno.business.databinding.ActivityReturnExchangePaymentBinding.bind(view, bindingComponent);
                case R.layout.activity_sale_report:
                    return com.alveno.business.databinding.ActivitySaleReportBinding.bind(view, bindingComponent);
                case R.layout.activity_seller_report:
                    return com.alveno.business.databinding.ActivitySellerReportBinding.bind(view, bindingComponent);
                case R.layout.activity_stock_operation:
                    return com.alveno.business.databinding.ActivityStockOperationBinding.bind(view, bindingComponent);
                case R.layout.activity_stock_search:
                    return com.alveno.business.databinding.ActivityStockSearchBinding.bind(view, bindingComponent);
                // activity_timing, activity_today_report and activity_we_customer close the
                // activity_ group; the next cases start the dialog_ prefix.
                case R.layout.activity_timing:
                    return com.alveno.business.databinding.ActivityTimingBinding.bind(view, bindingComponent);
                case R.layout.activity_today_report:
                    return com.alveno.business.databinding.ActivityTodayReportBinding.bind(view, bindingComponent);
                case R.layout.activity_we_customer:
                    return com.alveno.business.databinding.ActivityWeCustomerBinding.bind(view, bindingComponent);
                // Layouts with the dialog_ prefix are bound exactly like the activity_ ones; the
                // prefix plays no part in the lookup, only the id value does.
                case R.layout.dialog_params_wran_setting:
                    return com.alveno.business.databinding.DialogParamsWranSettingBinding.bind(view, bindingComponent);
                case R.layout.dialog_we_cust_op:
                    return com.alveno.business.databinding.DialogWeCustOpBinding.bind(view, bindingComponent);
                // The fragment_ layouts begin here and follow the same rule: the view and
                // component passed in reach the static bind of the class named after the layout.
                case R.layout.fragment_boss_report:
                    return com.alveno.business.databinding.FragmentBossReportBinding.bind(view, bindingComponent);
                case R.layout.fragment_boss_stock:
                    return com.alveno.business.databinding.FragmentBossStockBinding.bind(view, bindingComponent);
                case R.layout.fragment_customer:
                    return com.alveno.business.databinding.FragmentCustomerBinding.bind(view, bindingComponent);
                case R.layout.fragment_index:
                    return com.alveno.business.databinding.FragmentIndexBinding.bind(view, bindingComponent);
                // fragment_level_params_setting and fragment_push_params_setting are separate ids
                // with separate binding classes; the matching item_ rows for these settings are
                // mapped later in the item_ run.
                case R.layout.fragment_level_params_setting:
                    return com.alveno.business.databinding.FragmentLevelParamsSettingBinding.bind(view, bindingComponent);
                case R.layout.fragment_mine:
                    return com.alveno.business.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case R.layout.fragment_order:
                    return com.alveno.business.databinding.FragmentOrderBinding.bind(view, bindingComponent);
                case R.layout.fragment_push_params_setting:
                    return com.alveno.business.databinding.FragmentPushParamsSettingBinding.bind(view, bindingComponent);
                // The sorted item_ run starts here and ends with item_we_cust; the six item_
                // layouts from the leading block at the top of this switch are not repeated inside
                // it.
                case R.layout.item_account_add:
                    return com.alveno.business.databinding.ItemAccountAddBinding.bind(view, bindingComponent);
                case R.layout.item_birthday:
                    return com.alveno.business.databinding.ItemBirthdayBinding.bind(view, bindingComponent);
                case R.layout.item_bluetooth_rcy_layout:
                    return com.alveno.business.databinding.ItemBluetoothRcyLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_boss_choose_brand:
                    return com.alveno.business.databinding.ItemBossChooseBrandBinding.bind(view, bindingComponent);
                // item_boss_compare here and item_boss_compare_item in the next case are separate
                // ids, and the next one binds through a class outside the databinding package.
                case R.layout.item_boss_compare:
                    return com.alveno.business.databinding.ItemBossCompareBinding.bind(view, bindingComponent);
                // This layout's binding comes from com.alveno.business.Conversion2.bind instead of
                // a class in the databinding package. The line compiles only while that class has
                // a static bind(View, DataBindingComponent) whose return type fits
                // ViewDataBinding, and whatever it returns is passed straight back to the caller.
                case R.layout.item_boss_compare_item:
                    return com.alveno.business.Conversion2.bind(view, bindingComponent);
                case R.layout.item_boss_index:
                    return com.alveno.business.databinding.ItemBossIndexBinding.bind(view, bindingComponent);
                case R.layout.item_boss_report_cust_age_sex:
                    return com.alveno.business.databinding.ItemBossReportCustAgeSexBinding.bind(view, bindingComponent);
                // item_boss_report_sale_amount follows the usual naming rule; the sale_number
                // layout a few cases below does not, so the rule cannot be relied on for every
                // case.
                case R.layout.item_boss_report_sale_amount:
                    return com.alveno.business.databinding.ItemBossReportSaleAmountBinding.bind(view, bindingComponent);
                case R.layout.item_boss_report_sale_basic_compare:
                    return com.alveno.business.databinding.ItemBossReportSaleBasicCompareBinding.bind(view, bindingComponent);
                case R.layout.item_boss_report_sale_category_compare:
                    return com.alveno.business.databinding.ItemBossReportSaleCategoryCompareBinding.bind(view, bindingComponent);
                // item_boss_report_sale_category_compare_item is the third of the sale-category
                // ids, beside the one in the leading block and the compare case just above; each
                // maps to the class named after it alone.
                case R.layout.item_boss_report_sale_category_compare_item:
                    return com.alveno.business.databinding.ItemBossReportSaleCategoryCompareItemBinding.bind(view, bindingComponent);
                // item_boss_report_sale_number is bound through
                // com.alveno.business.Conversion.bind rather than a class named after the layout.
                // As with the boss-compare item case above, this line depends on that class
                // keeping a static bind(View, DataBindingComponent) returning something assignable
                // to ViewDataBinding.
                case R.layout.item_boss_report_sale_number:
                    return com.alveno.business.Conversion.bind(view, bindingComponent);
                // item_boss_sale_details and item_boss_sale_details_item are separate ids; a view
                // inflated from one but passed with the other id reaches the wrong bind, since
                // nothing here compares the view with the id.
                case R.layout.item_boss_sale_details:
                    return com.alveno.business.databinding.ItemBossSaleDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_boss_sale_details_item:
                    return com.alveno.business.databinding.ItemBossSaleDetailsItemBinding.bind(view, bindingComponent);
                case R.layout.item_boss_stock:
                    return com.alveno.business.databinding.ItemBossStockBinding.bind(view, bindingComponent);
                case R.layout.item_cargo_details:
                    return com.alveno.business.databinding.ItemCargoDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_cargo_list:
                    return com.alveno.business.databinding.ItemCargoListBinding.bind(view, bindingComponent);
                // The item_c group starts here, covering cargo, category, customer, commission and
                // coupon rows; each sorts by its full name, so item_cargo_list follows
                // item_cargo_details rather than the other way round.
                case R.layout.item_category_goods_list:
                    return com.alveno.business.databinding.ItemCategoryGoodsListBinding.bind(view, bindingComponent);
                case R.layout.item_choose_customer_layout:
                    return com.alveno.business.databinding.ItemChooseCustomerLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_commission_flow:
                    return com.alveno.business.databinding.ItemCommissionFlowBinding.bind(view, bindingComponent);
                case R.layout.item_common_tag:
                    return com.alveno.business.databinding.ItemCommonTagBinding.bind(view, bindingComponent);
                case R.layout.item_coupon_layout:
                    return com.alveno.business.databinding.ItemCouponLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_crash_activity_back_goods_layout:
                    return com.alveno.business.databinding.ItemCrashActivityBackGoodsLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_crash_activity_goods_layout:
                    return com.alveno.business.databinding.ItemCrashActivityGoodsLayoutBinding.bind(view, bindingComponent);
                // The class name follows item_custmer_goods_list letter for letter; the similarly
                // worded activity_customer_goods_list is a different layout with its own case
                // higher up.
                case R.layout.item_custmer_goods_list:
                    return com.alveno.business.databinding.ItemCustmerGoodsListBinding.bind(view, bindingComponent);
                case R.layout.item_customer_bill_layout:
                    return com.alveno.business.databinding.ItemCustomerBillLayoutBinding.bind(view, bindingComponent);
                // item_customer_consume and item_customer_consume_details are two ids and two
                // classes; the shorter name does not match ids of the longer one.
                case R.layout.item_customer_consume:
                    return com.alveno.business.databinding.ItemCustomerConsumeBinding.bind(view, bindingComponent);
                case R.layout.item_customer_consume_details:
                    return com.alveno.business.databinding.ItemCustomerConsumeDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_customer_debt_detail_layout:
                    return com.alveno.business.databinding.ItemCustomerDebtDetailLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_customer_detail_layout:
                    return com.alveno.business.databinding.ItemCustomerDetailLayoutBinding.bind(view, bindingComponent);
                // The two follow-list layouts, item_customer_follow_list_layout and
                // item_customer_follow_list_wrap_content, have separate cases; the binding
                // returned depends only on which of the two ids the caller passes.
                case R.layout.item_customer_follow_list_layout:
                    return com.alveno.business.databinding.ItemCustomerFollowListLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_customer_follow_list_wrap_content:
                    return com.alveno.business.databinding.ItemCustomerFollowListWrapContentBinding.bind(view, bindingComponent);
                case R.layout.item_customer_list:
                    return com.alveno.business.databinding.ItemCustomerListBinding.bind(view, bindingComponent);
                case R.layout.item_customer_operation:
                    return com.alveno.business.databinding.ItemCustomerOperationBinding.bind(view, bindingComponent);
                case R.layout.item_customer_order_list:
                    return com.alveno.business.databinding.ItemCustomerOrderListBinding.bind(view, bindingComponent);
                case R.layout.item_customer_tag:
                    return com.alveno.business.databinding.ItemCustomerTagBinding.bind(view, bindingComponent);
                case R.layout.item_delete_tag:
                    return com.alveno.business.databinding.ItemDeleteTagBinding.bind(view, bindingComponent);
                case R.layout.item_edit_head:
                    return com.alveno.business.databinding.ItemEditHeadBinding.bind(view, bindingComponent);
                case R.layout.item_edit_tag:
                    return com.alveno.business.databinding.ItemEditTagBinding.bind(view, bindingComponent);
                // item_face_list_not_vip and item_face_list_vip sort with not_vip first because
                // 'n' comes before 'v'; the order is cosmetic, and each id returns its own
                // binding.
                case R.layout.item_face_list_not_vip:
                    return com.alveno.business.databinding.ItemFaceListNotVipBinding.bind(view, bindingComponent);
                case R.layout.item_face_list_vip:
                    return com.alveno.business.databinding.ItemFaceListVipBinding.bind(view, bindingComponent);
                case R.layout.item_fast_order:
                    return com.alveno.business.databinding.ItemFastOrderBinding.bind(view, bindingComponent);
                case R.layout.item_festival:
                    return com.alveno.business.databinding.ItemFestivalBinding.bind(view, bindingComponent);
                case R.layout.item_festival_item:
                    return com.alveno.business.databinding.ItemFestivalItemBinding.bind(view, bindingComponent);
                // Three filter row layouts follow, grid_name_id, grid_string and list_single; each
                // is a separate id even though the first two share the grid prefix.
                case R.layout.item_filter_grid_name_id:
                    return com.alveno.business.databinding.ItemFilterGridNameIdBinding.bind(view, bindingComponent);
                case R.layout.item_filter_grid_string:
                    return com.alveno.business.databinding.ItemFilterGridStringBinding.bind(view, bindingComponent);
                case R.layout.item_filter_list_single:
                    return com.alveno.business.databinding.ItemFilterListSingleBinding.bind(view, bindingComponent);
                case R.layout.item_flow:
                    return com.alveno.business.databinding.ItemFlowBinding.bind(view, bindingComponent);
                case R.layout.item_goods_brand_image:
                    return com.alveno.business.databinding.ItemGoodsBrandImageBinding.bind(view, bindingComponent);
                case R.layout.item_goods_check:
                    return com.alveno.business.databinding.ItemGoodsCheckBinding.bind(view, bindingComponent);
                // The five item_goods_details_ cases, image, invalid, invalid_item, normal and
                // today, are all distinct ids; invalid_item is a separate layout, not a variant
                // chosen by this method.
                case R.layout.item_goods_details_image:
                    return com.alveno.business.databinding.ItemGoodsDetailsImageBinding.bind(view, bindingComponent);
                case R.layout.item_goods_details_invalid:
                    return com.alveno.business.databinding.ItemGoodsDetailsInvalidBinding.bind(view, bindingComponent);
                case R.layout.item_goods_details_invalid_item:
                    return com.alveno.business.databinding.ItemGoodsDetailsInvalidItemBinding.bind(view, bindingComponent);
                case R.layout.item_goods_details_normal:
                    return com.alveno.business.databinding.ItemGoodsDetailsNormalBinding.bind(view, bindingComponent);
                case R.layout.item_goods_details_today:
                    return com.alveno.business.databinding.ItemGoodsDetailsTodayBinding.bind(view, bindingComponent);
                // item_goods_image and item_goods_image_list differ only by a suffix; each has its
                // own case, so neither shadows the other.
                case R.layout.item_goods_image:
                    return com.alveno.business.databinding.ItemGoodsImageBinding.bind(view, bindingComponent);
                case R.layout.item_goods_image_list:
                    return com.alveno.business.databinding.ItemGoodsImageListBinding.bind(view, bindingComponent);
                case R.layout.item_goods_list:
                    return com.alveno.business.databinding.ItemGoodsListBinding.bind(view, bindingComponent);
                case R.layout.item_goods_make_order:
                    return com.alveno.business.databinding.ItemGoodsMakeOrderBinding.bind(view, bindingComponent);
                case R.layout.item_goods_modify_price:
                    return com.alveno.business.databinding.ItemGoodsModifyPriceBinding.bind(view, bindingComponent);
                case R.layout.item_goods_return:
                    return com.alveno.business.databinding.ItemGoodsReturnBinding.bind(view, bindingComponent);
                case R.layout.item_goods_shop_image:
                    return com.alveno.business.databinding.ItemGoodsShopImageBinding.bind(view, bindingComponent);
                case R.layout.item_goods_square_image:
                    return com.alveno.business.databinding.ItemGoodsSquareImageBinding.bind(view, bindingComponent);
                // The guide-related rows, item_group_guide_layout and the item_guide_ trio below,
                // sort apart because group comes before guide by character.
                case R.layout.item_group_guide_layout:
                    return com.alveno.business.databinding.ItemGroupGuideLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_group_pay_layout:
                    return com.alveno.business.databinding.ItemGroupPayLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_guide_head_layout:
                    return com.alveno.business.databinding.ItemGuideHeadLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_guide_list_layout:
                    return com.alveno.business.databinding.ItemGuideListLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_guide_percent_layout:
                    return com.alveno.business.databinding.ItemGuidePercentLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_head:
                    return com.alveno.business.databinding.ItemHeadBinding.bind(view, bindingComponent);
                // The class name repeats the layout name's doubled item,
                // ItemItemHorizontalStatisLayoutBinding, under the same capitalisation rule as
                // every other case.
                case R.layout.item_item_horizontal_statis_layout:
                    return com.alveno.business.databinding.ItemItemHorizontalStatisLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_line_chart_bottom_bar:
                    return com.alveno.business.databinding.ItemLineChartBottomBarBinding.bind(view, bindingComponent);
                case R.layout.item_live_activity_list:
                    return com.alveno.business.databinding.ItemLiveActivityListBinding.bind(view, bindingComponent);
                case R.layout.item_live_setting_integral_list:
                    return com.alveno.business.databinding.ItemLiveSettingIntegralListBinding.bind(view, bindingComponent);
                // item_main_customer, item_main_index and item_main_order are three row layouts
                // with three bindings; they are looked up independently of the fragment_ layouts
                // mapped above.
                case R.layout.item_main_customer:
                    return com.alveno.business.databinding.ItemMainCustomerBinding.bind(view, bindingComponent);
                case R.layout.item_main_index:
                    return com.alveno.business.databinding.ItemMainIndexBinding.bind(view, bindingComponent);
                case R.layout.item_main_order:
                    return com.alveno.business.databinding.ItemMainOrderBinding.bind(view, bindingComponent);
                // item_make_order here and item_goods_make_order earlier are separate ids, so a
                // caller must pass the one the view was inflated from.
                case R.layout.item_make_order:
                    return com.alveno.business.databinding.ItemMakeOrderBinding.bind(view, bindingComponent);
                case R.layout.item_order_retail_list:
                    return com.alveno.business.databinding.ItemOrderRetailListBinding.bind(view, bindingComponent);
                // The class names for the item_paramms_ layouts keep the doubled m, as the naming
                // rule requires.
                case R.layout.item_paramms_setting_level:
                    return com.alveno.business.databinding.ItemParammsSettingLevelBinding.bind(view, bindingComponent);
                case R.layout.item_paramms_setting_warn:
                    return com.alveno.business.databinding.ItemParammsSettingWarnBinding.bind(view, bindingComponent);
                case R.layout.item_pay_type_grid_layout:
                    return com.alveno.business.databinding.ItemPayTypeGridLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_pay_type_list_layout:
                    return com.alveno.business.databinding.ItemPayTypeListLayoutBinding.bind(view, bindingComponent);
                // The item_ rows for the personal day, month and year details, each with its own
                // binding, mirroring the three activity_ screens mapped above.
                case R.layout.item_personal_day_details:
                    return com.alveno.business.databinding.ItemPersonalDayDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_personal_month_details:
                    return com.alveno.business.databinding.ItemPersonalMonthDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_personal_year_details:
                    return com.alveno.business.databinding.ItemPersonalYearDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_printer_bind:
                    return com.alveno.business.databinding.ItemPrinterBindBinding.bind(view, bindingComponent);
                case R.layout.item_product_detail_layout:
                    return com.alveno.business.databinding.ItemProductDetailLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_product_filter_chooice_layout:
                    return com.alveno.business.databinding.ItemProductFilterChooiceLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_product_statis_list_layout:
                    return com.alveno.business.databinding.ItemProductStatisListLayoutBinding.bind(view, bindingComponent);
                // item_report_active_item and item_report_age_sex_item sit in the sorted run,
                // while the other item_report_ rows are in the leading block; both places have to
                // be checked when changing report rows.
                case R.layout.item_report_active_item:
                    return com.alveno.business.databinding.ItemReportActiveItemBinding.bind(view, bindingComponent);
                case R.layout.item_report_age_sex_item:
                    return com.alveno.business.databinding.ItemReportAgeSexItemBinding.bind(view, bindingComponent);
                case R.layout.item_retail_list:
                    return com.alveno.business.databinding.ItemRetailListBinding.bind(view, bindingComponent);
                case R.layout.item_sale_bigorder_list_item:
                    return com.alveno.business.databinding.ItemSaleBigorderListItemBinding.bind(view, bindingComponent);
                case R.layout.item_sale_product_list_item:
                    return com.alveno.business.databinding.ItemSaleProductListItemBinding.bind(view, bindingComponent);
                case R.layout.item_sale_rank_content:
                    return com.alveno.business.databinding.ItemSaleRankContentBinding.bind(view, bindingComponent);
                // item_sale_rank_content, item_sale_rank_item and item_sale_rank_title are three
                // ids; which part of the rank list a view belongs to is decided by the caller's
                // layoutId, not by this method.
                case R.layout.item_sale_rank_item:
                    return com.alveno.business.databinding.ItemSaleRankItemBinding.bind(view, bindingComponent);
                case R.layout.item_sale_rank_title:
                    return com.alveno.business.databinding.ItemSaleRankTitleBinding.bind(view, bindingComponent);
                case R.layout.item_sale_report_basic_item:
                    return com.alveno.business.databinding.ItemSaleReportBasicItemBinding.bind(view, bindingComponent);
                // item_sale_report_basic_item and item_sale_report_basic_item_new each keep a
                // case, so both layouts stay bindable side by side.
                case R.layout.item_sale_report_basic_item_new:
                    return com.alveno.business.databinding.ItemSaleReportBasicItemNewBinding.bind(view, bindingComponent);
                case R.layout.item_sale_report_layout:
                    return com.alveno.business.databinding.ItemSaleReportLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_sale_report_sale_amount_layout:
                    return com.alveno.business.databinding.ItemSaleReportSaleAmountLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_search_history:
                    return com.alveno.business.databinding.ItemSearchHistoryBinding.bind(view, bindingComponent);
                case R.layout.item_seller:
                    return com.alveno.business.databinding.ItemSellerBinding.bind(view, bindingComponent);
                case R.layout.item_share_list:
                    return com.alveno.business.databinding.ItemShareListBinding.bind(view, bindingComponent);
                case R.layout.item_simple_printer_list:
                    return com.alveno.business.databinding.ItemSimplePrinterListBinding.bind(view, bindingComponent);
                // The three single-text rows, center, start and start_end, differ only by a
                // suffix; each id returns a binding named after its own suffix.
                case R.layout.item_single_text_center:
                    return com.alveno.business.databinding.ItemSingleTextCenterBinding.bind(view, bindingComponent);
                case R.layout.item_single_text_start:
                    return com.alveno.business.databinding.ItemSingleTextStartBinding.bind(view, bindingComponent);
                case R.layout.item_single_text_start_end:
                    return com.alveno.business.databinding.ItemSingleTextStartEndBinding.bind(view, bindingComponent);
                // The item_stock_ rows run from item_stock_basic to item_stock_year;
                // item_stock_search_content and item_stock_search_content_item are distinct ids
                // even though one name contains the other.
                case R.layout.item_stock_basic:
                    return com.alveno.business.databinding.ItemStockBasicBinding.bind(view, bindingComponent);
                case R.layout.item_stock_in:
                    return com.alveno.business.databinding.ItemStockInBinding.bind(view, bindingComponent);
                case R.layout.item_stock_not_enough:
                    return com.alveno.business.databinding.ItemStockNotEnoughBinding.bind(view, bindingComponent);
                case R.layout.item_stock_operation:
                    return com.alveno.business.databinding.ItemStockOperationBinding.bind(view, bindingComponent);
                case R.layout.item_stock_search_content:
                    return com.alveno.business.databinding.ItemStockSearchContentBinding.bind(view, bindingComponent);
                case R.layout.item_stock_search_content_item:
                    return com.alveno.business.databinding.ItemStockSearchContentItemBinding.bind(view, bindingComponent);
                // item_stock_search_history differs from item_search_history higher up; both are
                // kept, each with its own binding class.
                case R.layout.item_stock_search_history:
                    return com.alveno.business.databinding.ItemStockSearchHistoryBinding.bind(view, bindingComponent);
                case R.layout.item_stock_season:
                    return com.alveno.business.databinding.ItemStockSeasonBinding.bind(view, bindingComponent);
                case R.layout.item_stock_state:
                    return com.alveno.business.databinding.ItemStockStateBinding.bind(view, bindingComponent);
                case R.layout.item_stock_state_details:
                    return com.alveno.business.databinding.ItemStockStateDetailsBinding.bind(view, bindingComponent);
                case R.layout.item_stock_year:
                    return com.alveno.business.databinding.ItemStockYearBinding.bind(view, bindingComponent);
                case R.layout.item_store_pay_type_layout:
                    return com.alveno.business.databinding.ItemStorePayTypeLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_supply_company_layout:
                    return com.alveno.business.databinding.ItemSupplyCompanyLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_today_report_listview_header_layout:
                    return com.alveno.business.databinding.ItemTodayReportListviewHeaderLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_user_intro_layout:
                    return com.alveno.business.databinding.ItemUserIntroLayoutBinding.bind(view, bindingComponent);
                case R.layout.item_warning_dialog:
                    return com.alveno.business.databinding.ItemWarningDialogBinding.bind(view, bindingComponent);
                // Last of the item_ run; the layout_ cases start next.
                case R.layout.item_we_cust:
                    return com.alveno.business.databinding.ItemWeCustBinding.bind(view, bindingComponent);
                // The layout_ prefix begins here; these are bound like any other layout, by id,
                // with the view passed on unchanged.
                case R.layout.layout_boss_index:
                    return com.alveno.business.databinding.LayoutBossIndexBinding.bind(view, bindingComponent);
                case R.layout.layout_boss_sale_details_menu:
                    return com.alveno.business.databinding.LayoutBossSaleDetailsMenuBinding.bind(view, bindingComponent);
                case R.layout.layout_choose_brand:
                    return com.alveno.business.databinding.LayoutChooseBrandBinding.bind(view, bindingComponent);
                case R.layout.layout_customer_details_content:
                    return com.alveno.business.databinding.LayoutCustomerDetailsContentBinding.bind(view, bindingComponent);
                case R.layout.layout_footer_add:
                    return com.alveno.business.databinding.LayoutFooterAddBinding.bind(view, bindingComponent);
                case R.layout.layout_header_customer:
                    return com.alveno.business.databinding.LayoutHeaderCustomerBinding.bind(view, bindingComponent);
                case R.layout.layout_header_goods:
                    return com.alveno.business.databinding.LayoutHeaderGoodsBinding.bind(view, bindingComponent);
                case R.layout.layout_live_setting:
                    return com.alveno.business.databinding.LayoutLiveSettingBinding.bind(view, bindingComponent);
                case R.layout.layout_message_item:
                    return com.alveno.business.databinding.LayoutMessageItemBinding.bind(view, bindingComponent);
                case R.layout.layout_payment_details:
                    return com.alveno.business.databinding.LayoutPaymentDetailsBinding.bind(view, bindingComponent);
                case R.layout.layout_payment_pay:
                    return com.alveno.business.databinding.LayoutPaymentPayBinding.bind(view, bindingComponent);
                // The four layout_report_ cases, active, age_sex, category and
                // customer_level_info, map to the bindings named after them; the item_report_ rows
                // used inside report screens are separate ids.
                case R.layout.layout_report_active:
                    return com.alveno.business.databinding.LayoutReportActiveBinding.bind(view, bindingComponent);
                case R.layout.layout_report_age_sex:
                    return com.alveno.business.databinding.LayoutReportAgeSexBinding.bind(view, bindingComponent);
                case R.layout.layout_report_category:
                    return com.alveno.business.databinding.LayoutReportCategoryBinding.bind(view, bindingComponent);
                case R.layout.layout_report_customer_level_info:
                    return com.alveno.business.databinding.LayoutReportCustomerLevelInfoBinding.bind(view, bindingComponent);
                case R.layout.layout_retail_details:
                    return com.alveno.business.databinding.LayoutRetailDetailsBinding.bind(view, bindingComponent);
                // layout_stock_label and the tag cases that follow each bind through their own
                // class; layout_tag and layout_tag_edit are two ids, not one id with two modes.
                case R.layout.layout_stock_label:
                    return com.alveno.business.databinding.LayoutStockLabelBinding.bind(view, bindingComponent);
                case R.layout.layout_tag:
                    return com.alveno.business.databinding.LayoutTagBinding.bind(view, bindingComponent);
                case R.layout.layout_tag_edit:
                    return com.alveno.business.databinding.LayoutTagEditBinding.bind(view, bindingComponent);
                // The popup_ layouts close the alphabetical run; a popup's view is bound through
                // the same static bind path as an activity_ screen.
                case R.layout.popup_choose_date:
                    return com.alveno.business.databinding.PopupChooseDateBinding.bind(view, bindingComponent);
                case R.layout.popup_cust_info:
                    return com.alveno.business.databinding.PopupCustInfoBinding.bind(view, bindingComponent);
                case R.layout.popup_goods_info:
                    return com.alveno.business.databinding.PopupGoodsInfoBinding.bind(view, bindingComponent);
                // The last case; an id that matches neither this nor any earlier label leaves the
                // switch and reaches the null return below.
                case R.layout.title_news:
                    return com.alveno.business.databinding.TitleNewsBinding.bind(view, bindingComponent);
        }
        // Reached for any layoutId without a case, such as 0: getDataBinder(c, v,
        // getLayoutId("layout/unknown_0")) gets 0 from getLayoutId, matches no label, since
        // Android never assigns 0 as a resource id, and returns null. Callers must be ready for
        // null rather than an exception.
        return null;
    }
    /**
     * Overload for a layout whose inflation produced several root views. The switch lists no
     * layout ids, so for any layoutId and any views array this overload returns null without
     * reading either argument.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // An empty switch matches nothing, so control always falls through to the null return; an
        // entry added here would be the only way this overload could return a binding.
        switch(layoutId) {
        }
        return null;
    }
    /**
     * Turns a root view tag back into a layout id. It hashes the tag once, uses the hash to pick
     * at most one candidate tag, confirms it with equals and returns the matching R.layout
     * constant. Each tag has the form "layout/<layout name>_0"; a null tag, a tag not listed, or a
     * listed name with a suffix other than _0 all give 0, which getDataBinder turns into null.
     */
    public int getLayoutId(String tag) {
        // Without this check tag.hashCode() below would throw NullPointerException; returning 0
        // instead puts a null tag on the same path as an unknown one, so the caller cannot tell
        // the two apart from the result.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is defined as s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so long
        // tags overflow and wrap, which is why many case constants are negative. The formula is
        // fixed by the Java specification, so each constant below holds on every runtime.
        final int code = tag.hashCode();
        // Switching on the int hash costs one lookup plus at most one equals call, instead of
        // comparing the tag with every listed string in turn.
        switch(code) {
            // Each case pairs one hash constant with the one tag that produces it. A different
            // string with the same hash lands here too, so the equals check is what keeps such a
            // tag from being mistaken for this layout.
            case -907704667: {
                if(tag.equals("layout/item_report_customer_rank_list_0")) {
                    return R.layout.item_report_customer_rank_list;
                }
                // A hash match whose string differs breaks out of the switch rather than trying
                // other cases; case labels are distinct, so no other case could hold that hash,
                // and the method ends at return 0.
                break;
            }
            case -434794747: {
                if(tag.equals("layout/item_sale_employee_list_item_0")) {
                    return R.layout.item_sale_employee_list_item;
                }
                break;
            }
            case -279997625: {
                // "layout/item_boss_report_sale_category_0" must match whole: the compare and
                // compare_item tags are longer strings with their own hashes, so they never reach
                // this case.
                if(tag.equals("layout/item_boss_report_sale_category_0")) {
                    return R.layout.item_boss_report_sale_category;
                }
                break;
            }
            case 628154894: {
                // Tags compare case-sensitively and whole: "layout/activity_test_0" returns
                // R.layout.activity_test, while "Layout/activity_test_0" or
                // "layout/activity_test_1" has a different hash, matches no case and ends at
                // return 0.
                if(tag.equals("layout/activity_test_0")) {
                    return R.layout.activity_test;
                }
                break;
            }
            case 1116007617: {
                // Only the _0 form of each tag is listed; the trailing index is part of the
                // string, so it must be kept in the tag for the lookup to succeed.
                if(tag.equals("layout/item_return_detail_layout_0")) {
                    return R.layout.item_return_detail_layout;
                }
                break;
            }
            case 1764362401: {
                if(tag.equals("layout/item_report_category_item_0")) {
                    return R.layout.item_report_category_item;
                }
                break;
            }
            case 1794647646: {
                if(tag.equals("layout/item_report_customer_scale_0")) {
                    return R.layout.item_report_customer_scale;
                }
                break;
            }
            // Within the leading seven cases the constants climb from -907704667 to 1794647646;
            // from here the list starts again at -2131320548 and climbs to the end. A switch
            // matches by exact value, so splitting the constants into two ascending runs changes
            // no result.
            case -2131320548: {
                if(tag.equals("layout/activity_personal_day_details_0")) {
                    return R.layout.activity_personal_day_details;
                }
                break;
            }
            case -2081512281: {
                if(tag.equals("layout/activity_fast_order_0")) {
                    return R.layout.activity_fast_order;
                }
                break;
            }
            case -2076488366: {
                if(tag.equals("layout/layout_report_active_0")) {
                    return R.layout.layout_report_active;
                }
                break;
            }
            case -2055252855: {
                if(tag.equals("layout/activity_face_customer_details_0")) {
                    return R.layout.activity_face_customer_details;
                }
                break;
            }
            case -2044141957: {
                if(tag.equals("layout/item_boss_choose_brand_0")) {
                    return R.layout.item_boss_choose_brand;
                }
                break;
            }
            case -2042195202: {
                // The tag keeps the layout's spelling, acitivity, so a tag built from the word
                // activity would hash differently and miss.
                if(tag.equals("layout/acitivity_filter_we_cust_0")) {
                    return R.layout.acitivity_filter_we_cust;
                }
                break;
            }
            case -2020204679: {
                if(tag.equals("layout/activity_edit_customer_0")) {
                    return R.layout.activity_edit_customer;
                }
                break;
            }
            case -1993057062: {
                // "layout/activity_customer_0" and "layout/activity_customer_bill_0" are different
                // strings with different constants, -1993057062 here and -462272626 further down,
                // so a shorter name never matches inside a longer one.
                if(tag.equals("layout/activity_customer_0")) {
                    return R.layout.activity_customer;
                }
                break;
            }
            case -1933877168: {
                // Trace for a listed tag: "layout/title_news_0" hashes to -1933877168, selects
                // this case, passes equals and returns R.layout.title_news; the same hash with any
                // other string would break out and end at 0.
                if(tag.equals("layout/title_news_0")) {
                    return R.layout.title_news;
                }
                break;
            }
            case -1914680167: {
                if(tag.equals("layout/item_report_active_item_0")) {
                    return R.layout.item_report_active_item;
                }
                break;
            }
            case -1890234983: {
                if(tag.equals("layout/item_paramms_setting_warn_0")) {
                    return R.layout.item_paramms_setting_warn;
                }
                break;
            }
            case -1882452334: {
                if(tag.equals("layout/activity_boss_compare_details_0")) {
                    return R.layout.activity_boss_compare_details;
                }
                break;
            }
            case -1873683025: {
                if(tag.equals("layout/item_customer_detail_layout_0")) {
                    return R.layout.item_customer_detail_layout;
                }
                break;
            }
            case -1852801894: {
                if(tag.equals("layout/item_simple_printer_list_0")) {
                    return R.layout.item_simple_printer_list;
                }
                break;
            }
            case -1839685825: {
                if(tag.equals("layout/item_guide_percent_layout_0")) {
                    return R.layout.item_guide_percent_layout;
                }
                break;
            }
            case -1821821985: {
                // Tags for related layouts are scattered by their hashes rather than grouped by
                // name: item_goods_list is here while item_goods_image_list is near the end of the
                // negative constants.
                if(tag.equals("layout/item_goods_list_0")) {
                    return R.layout.item_goods_list;
                }
                break;
            }
            case -1806755304: {
                if(tag.equals("layout/item_personal_day_details_0")) {
                    return R.layout.item_personal_day_details;
                }
                break;
            }
            case -1798071787: {
                if(tag.equals("layout/item_sale_report_layout_0")) {
                    return R.layout.item_sale_report_layout;
                }
                break;
            }
            case -1765779125: {
                if(tag.equals("layout/item_boss_report_cust_age_sex_0")) {
                    return R.layout.item_boss_report_cust_age_sex;
                }
                break;
            }
            case -1756366170: {
                if(tag.equals("layout/item_boss_sale_details_0")) {
                    return R.layout.item_boss_sale_details;
                }
                break;
            }
            case -1735487213: {
                if(tag.equals("layout/item_goods_shop_image_0")) {
                    return R.layout.item_goods_shop_image;
                }
                break;
            }
            case -1695783883: {
                if(tag.equals("layout/item_make_order_0")) {
                    return R.layout.item_make_order;
                }
                break;
            }
            case -1692802907: {
                if(tag.equals("layout/item_goods_details_today_0")) {
                    return R.layout.item_goods_details_today;
                }
                break;
            }
            case -1678780250: {
                // "layout/item_flow_0" and "layout/item_commission_flow_0" are unrelated to each
                // other here; only an exact string match on this case returns R.layout.item_flow.
                if(tag.equals("layout/item_flow_0")) {
                    return R.layout.item_flow;
                }
                break;
            }
            case -1657379581: {
                if(tag.equals("layout/activity_filter_order_0")) {
                    return R.layout.activity_filter_order;
                }
                break;
            }
            case -1628421928: {
                // item_head and item_edit_head differ only by a prefix and come out as separate
                // constants, -1628421928 here and -1336310145 below.
                if(tag.equals("layout/item_head_0")) {
                    return R.layout.item_head;
                }
                break;
            }
            case -1588868724: {
                if(tag.equals("layout/item_commission_flow_0")) {
                    return R.layout.item_commission_flow;
                }
                break;
            }
            case -1563811611: {
                if(tag.equals("layout/activity_personal_year_details_0")) {
                    return R.layout.activity_personal_year_details;
                }
                break;
            }
            case -1534543484: {
                if(tag.equals("layout/item_main_index_0")) {
                    return R.layout.item_main_index;
                }
                break;
            }
            case -1465077148: {
                if(tag.equals("layout/item_retail_list_0")) {
                    return R.layout.item_retail_list;
                }
                break;
            }
            case -1438891219: {
                if(tag.equals("layout/item_pay_type_grid_layout_0")) {
                    return R.layout.item_pay_type_grid_layout;
                }
                break;
            }
            case -1438187549: {
                if(tag.equals("layout/fragment_push_params_setting_0")) {
                    return R.layout.fragment_push_params_setting;
                }
                break;
            }
            case -1393588195: {
                if(tag.equals("layout/activity_customer_details_0")) {
                    return R.layout.activity_customer_details;
                }
                break;
            }
            case -1378899511: {
                // This tag returns R.layout.item_boss_compare_item; in getDataBinder that id is
                // bound through Conversion2, so the two methods together lead from this tag to
                // that class.
                if(tag.equals("layout/item_boss_compare_item_0")) {
                    return R.layout.item_boss_compare_item;
                }
                break;
            }
            case -1373092889: {
                if(tag.equals("layout/activity_commission_0")) {
                    return R.layout.activity_commission;
                }
                break;
            }
            case -1358953139: {
                if(tag.equals("layout/fragment_boss_report_0")) {
                    return R.layout.fragment_boss_report;
                }
                break;
            }
            case -1352165016: {
                // "layout/item_face_list_vip_0" is not a suffix match for the not_vip tag; the
                // not_vip tag has its own constant, -1166737412, further down.
                if(tag.equals("layout/item_face_list_vip_0")) {
                    return R.layout.item_face_list_vip;
                }
                break;
            }
            case -1344555727: {
                if(tag.equals("layout/item_single_text_start_0")) {
                    return R.layout.item_single_text_start;
                }
                break;
            }
            case -1336310145: {
                if(tag.equals("layout/item_edit_head_0")) {
                    return R.layout.item_edit_head;
                }
                break;
            }
            case -1319286368: {
                if(tag.equals("layout/popup_goods_info_0")) {
                    return R.layout.popup_goods_info;
                }
                break;
            }
            case -1250957993: {
                // Long tags hash the same way as short ones; this one still needs only one
                // comparison with its constant and one equals call to return its layout.
                if(tag.equals("layout/item_today_report_listview_header_layout_0")) {
                    return R.layout.item_today_report_listview_header_layout;
                }
                break;
            }
            case -1229130349: {
                if(tag.equals("layout/popup_cust_info_0")) {
                    return R.layout.popup_cust_info;
                }
                break;
            }
            case -1218516829: {
                if(tag.equals("layout/item_fast_order_0")) {
                    return R.layout.item_fast_order;
                }
                break;
            }
            case -1195798855: {
                if(tag.equals("layout/activity_edit_goods_image_0")) {
                    return R.layout.activity_edit_goods_image;
                }
                break;
            }
            case -1187242507: {
                if(tag.equals("layout/item_stock_state_details_0")) {
                    return R.layout.item_stock_state_details;
                }
                break;
            }
            case -1166737412: {
                if(tag.equals("layout/item_face_list_not_vip_0")) {
                    return R.layout.item_face_list_not_vip;
                }
                break;
            }
            case -1064612315: {
                if(tag.equals("layout/activity_goods_check_0")) {
                    return R.layout.activity_goods_check;
                }
                break;
            }
            case -1061737138: {
                if(tag.equals("layout/item_boss_sale_details_item_0")) {
                    return R.layout.item_boss_sale_details_item;
                }
                break;
            }
            case -1059031375: {
                if(tag.equals("layout/item_stock_search_content_item_0")) {
                    return R.layout.item_stock_search_content_item;
                }
                break;
            }
            case -978359506: {
                // A view tagged "layout/fragment_mine_0" yields R.layout.fragment_mine, which
                // getDataBinder maps to FragmentMineBinding.
                if(tag.equals("layout/fragment_mine_0")) {
                    return R.layout.fragment_mine;
                }
                break;
            }
            case -975293250: {
                if(tag.equals("layout/item_stock_search_history_0")) {
                    return R.layout.item_stock_search_history;
                }
                break;
            }
            // -922138588 and -922018943 in the next case are close in value but unrelated; each
            // names a different tag and a switch treats them as separate keys.
            case -922138588: {
                if(tag.equals("layout/item_store_pay_type_layout_0")) {
                    return R.layout.item_store_pay_type_layout;
                }
                break;
            }
            case -922018943: {
                if(tag.equals("layout/item_report_age_sex_item_0")) {
                    return R.layout.item_report_age_sex_item;
                }
                break;
            }
            case -915723780: {
                if(tag.equals("layout/item_personal_month_details_0")) {
                    return R.layout.item_personal_month_details;
                }
                break;
            }
            case -901298371: {
                if(tag.equals("layout/activity_goods_filter_0")) {
                    return R.layout.activity_goods_filter;
                }
                break;
            }
            case -900770584: {
                if(tag.equals("layout/item_single_text_center_0")) {
                    return R.layout.item_single_text_center;
                }
                break;
            }
            case -822964473: {
                if(tag.equals("layout/item_filter_grid_name_id_0")) {
                    return R.layout.item_filter_grid_name_id;
                }
                break;
            }
            case -807507708: {
                if(tag.equals("layout/item_sale_product_list_item_0")) {
                    return R.layout.item_sale_product_list_item;
                }
                break;
            }
            case -792728127: {
                if(tag.equals("layout/layout_boss_index_0")) {
                    return R.layout.layout_boss_index;
                }
                break;
            }
            case -772198983: {
                if(tag.equals("layout/activity_live_setting_0")) {
                    return R.layout.activity_live_setting;
                }
                break;
            }
            case -761669883: {
                if(tag.equals("layout/item_group_guide_layout_0")) {
                    return R.layout.item_group_guide_layout;
                }
                break;
            }
            case -741456142: {
                if(tag.equals("layout/item_guide_list_layout_0")) {
                    return R.layout.item_guide_list_layout;
                }
                break;
            }
            case -710670241: {
                // The exchange-payment tag and "layout/activity_return_exchange_0" near the end of
                // the negative constants are two entries; this one returns only
                // R.layout.activity_return_exchange_payment.
                if(tag.equals("layout/activity_return_exchange_payment_0")) {
                    return R.layout.activity_return_exchange_payment;
                }
                break;
            }
            case -690113977: {
                if(tag.equals("layout/item_sale_rank_title_0")) {
                    return R.layout.item_sale_rank_title;
                }
                break;
            }
            case -654550751: {
                if(tag.equals("layout/activity_boss_create_date_compare_0")) {
                    return R.layout.activity_boss_create_date_compare;
                }
                break;
            }
            case -649788266: {
                if(tag.equals("layout/item_customer_consume_details_0")) {
                    return R.layout.item_customer_consume_details;
                }
                break;
            }
            case -604564474: {
                if(tag.equals("layout/item_sale_rank_item_0")) {
                    return R.layout.item_sale_rank_item;
                }
                break;
            }
            case -603413818: {
                if(tag.equals("layout/item_supply_company_layout_0")) {
                    return R.layout.item_supply_company_layout;
                }
                break;
            }
            case -538808731: {
                if(tag.equals("layout/layout_header_goods_0")) {
                    return R.layout.layout_header_goods;
                }
                break;
            }
            case -488086821: {
                if(tag.equals("layout/item_filter_grid_string_0")) {
                    return R.layout.item_filter_grid_string;
                }
                break;
            }
            case -469089312: {
                if(tag.equals("layout/layout_choose_brand_0")) {
                    return R.layout.layout_choose_brand;
                }
                break;
            }
            case -465528578: {
                if(tag.equals("layout/layout_footer_add_0")) {
                    return R.layout.layout_footer_add;
                }
                break;
            }
            case -462272626: {
                if(tag.equals("layout/activity_customer_bill_0")) {
                    return R.layout.activity_customer_bill;
                }
                break;
            }
            // The constants here and in the next case, -459474120 and -459470087, differ only
            // slightly, yet they belong to item_boss_index and fragment_customer; closeness of
            // hashes has no meaning in the lookup.
            case -459474120: {
                if(tag.equals("layout/item_boss_index_0")) {
                    return R.layout.item_boss_index;
                }
                break;
            }
            case -459470087: {
                if(tag.equals("layout/fragment_customer_0")) {
                    return R.layout.fragment_customer;
                }
                break;
            }
            case -449829929: {
                if(tag.equals("layout/activity_order_details_0")) {
                    return R.layout.activity_order_details;
                }
                break;
            }
            case -429175237: {
                if(tag.equals("layout/layout_tag_0")) {
                    return R.layout.layout_tag;
                }
                break;
            }
            case -395158357: {
                if(tag.equals("layout/item_crash_activity_back_goods_layout_0")) {
                    return R.layout.item_crash_activity_back_goods_layout;
                }
                break;
            }
            case -389977856: {
                if(tag.equals("layout/item_main_order_0")) {
                    return R.layout.item_main_order;
                }
                break;
            }
            case -389896696: {
                if(tag.equals("layout/item_stock_operation_0")) {
                    return R.layout.item_stock_operation;
                }
                break;
            }
            case -373102355: {
                if(tag.equals("layout/item_coupon_layout_0")) {
                    return R.layout.item_coupon_layout;
                }
                break;
            }
            case -372729106: {
                if(tag.equals("layout/activity_customer_goods_list_0")) {
                    return R.layout.activity_customer_goods_list;
                }
                break;
            }
            case -352488215: {
                if(tag.equals("layout/item_customer_list_0")) {
                    return R.layout.item_customer_list;
                }
                break;
            }
            case -290079878: {
                if(tag.equals("layout/item_customer_order_list_0")) {
                    return R.layout.item_customer_order_list;
                }
                break;
            }
            case -286949578: {
                if(tag.equals("layout/item_share_list_0")) {
                    return R.layout.item_share_list;
                }
                break;
            }
            case -284910219: {
                if(tag.equals("layout/activity_we_customer_0")) {
                    return R.layout.activity_we_customer;
                }
                break;
            }
            case -282616397: {
                if(tag.equals("layout/item_live_activity_list_0")) {
                    return R.layout.item_live_activity_list;
                }
                break;
            }
            case -252205345: {
                if(tag.equals("layout/fragment_boss_stock_0")) {
                    return R.layout.fragment_boss_stock;
                }
                break;
            }
            case -237232145: {
                // Worked lookup: "layout/activity_login_0" hashes to -237232145, enters this case,
                // equals succeeds and R.layout.activity_login is returned; passing that to
                // getDataBinder gives ActivityLoginBinding.bind(view, component).
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -227043522: {
                if(tag.equals("layout/item_delete_tag_0")) {
                    return R.layout.item_delete_tag;
                }
                break;
            }
            case -215717051: {
                if(tag.equals("layout/item_goods_modify_price_0")) {
                    return R.layout.item_goods_modify_price;
                }
                break;
            }
            case -196379031: {
                if(tag.equals("layout/activity_coupon_layout_0")) {
                    return R.layout.activity_coupon_layout;
                }
                break;
            }
            case -179550336: {
                if(tag.equals("layout/activity_modify_price_0")) {
                    return R.layout.activity_modify_price;
                }
                break;
            }
            case -170938311: {
                if(tag.equals("layout/item_customer_bill_layout_0")) {
                    return R.layout.item_customer_bill_layout;
                }
                break;
            }
            case -155788200: {
                // "layout/activity_return_exchange_0" must be followed by nothing more; the
                // payment variant is a longer string with its own case.
                if(tag.equals("layout/activity_return_exchange_0")) {
                    return R.layout.activity_return_exchange;
                }
                break;
            }
            case -125139226: {
                if(tag.equals("layout/item_stock_in_0")) {
                    return R.layout.item_stock_in;
                }
                break;
            }
            case -108786556: {
                if(tag.equals("layout/item_goods_brand_image_0")) {
                    return R.layout.item_goods_brand_image;
                }
                break;
            }
            case -92601746: {
                if(tag.equals("layout/activity_today_report_0")) {
                    return R.layout.activity_today_report;
                }
                break;
            }
            case -92223639: {
                if(tag.equals("layout/item_personal_year_details_0")) {
                    return R.layout.item_personal_year_details;
                }
                break;
            }
            case -81557079: {
                if(tag.equals("layout/item_goods_check_0")) {
                    return R.layout.item_goods_check;
                }
                break;
            }
            case -77176847: {
                if(tag.equals("layout/item_goods_return_0")) {
                    return R.layout.item_goods_return;
                }
                break;
            }
            case -68305931: {
                if(tag.equals("layout/item_search_history_0")) {
                    return R.layout.item_search_history;
                }
                break;
            }
            case -46192472: {
                if(tag.equals("layout/item_sale_rank_content_0")) {
                    return R.layout.item_sale_rank_content;
                }
                break;
            }
            case -21770429: {
                if(tag.equals("layout/item_goods_image_list_0")) {
                    return R.layout.item_goods_image_list;
                }
                break;
            }
            // Small or large, negative or positive, each constant is compared whole, so this case
            // is reached only for the exact hash of the sale-number tag. The returned id is the
            // one getDataBinder binds through Conversion.
            case 2420946: {
                if(tag.equals("layout/item_boss_report_sale_number_0")) {
                    return R.layout.item_boss_report_sale_number;
                }
                break;
            }
            case 7489660: {
                if(tag.equals("layout/item_boss_stock_0")) {
                    return R.layout.item_boss_stock;
                }
                break;
            }
            case 8633673: {
                if(tag.equals("layout/item_cargo_details_0")) {
                    return R.layout.item_cargo_details;
                }
                break;
            }
            case 10006919: {
                if(tag.equals("layout/activity_my_qrcode_0")) {
                    return R.layout.activity_my_qrcode;
                }
                break;
            }
            case 24292080: {
                // "layout/item_festival_0" and "layout/item_festival_item_0" are separate entries,
                // the second under constant 789125956, so the shorter tag never resolves to the
                // item layout.
                if(tag.equals("layout/item_festival_0")) {
                    return R.layout.item_festival;
                }
                break;
            }
            case 93489026: {
                if(tag.equals("layout/item_customer_follow_list_wrap_content_0")) {
                    return R.layout.item_customer_follow_list_wrap_content;
                }
                break;
            }
            case 132703347: {
                if(tag.equals("layout/item_order_retail_list_0")) {
                    return R.layout.item_order_retail_list;
                }
                break;
            }
            case 134314353: {
                if(tag.equals("layout/item_customer_tag_0")) {
                    return R.layout.item_customer_tag;
                }
                break;
            }
            case 165195112: {
                if(tag.equals("layout/item_customer_follow_list_layout_0")) {
                    return R.layout.item_customer_follow_list_layout;
                }
                break;
            }
            case 172156304: {
                // The _new basic-item tag returns its own id; the plain basic-item tag sits under
                // 1587613679 and returns R.layout.item_sale_report_basic_item.
                if(tag.equals("layout/item_sale_report_basic_item_new_0")) {
                    return R.layout.item_sale_report_basic_item_new;
                }
                break;
            }
            case 185356997: {
                if(tag.equals("layout/activity_cargo_details_0")) {
                    return R.layout.activity_cargo_details;
                }
                break;
            }
            case 188244677: {
                if(tag.equals("layout/activity_boss_product_result_0")) {
                    return R.layout.activity_boss_product_result;
                }
                break;
            }
            case 221535563: {
                if(tag.equals("layout/item_boss_compare_0")) {
                    return R.layout.item_boss_compare;
                }
                break;
            }
            case 250196730: {
                if(tag.equals("layout/item_filter_list_single_0")) {
                    return R.layout.item_filter_list_single;
                }
                break;
            }
            case 270651811: {
                if(tag.equals("layout/layout_boss_sale_details_menu_0")) {
                    return R.layout.layout_boss_sale_details_menu;
                }
                break;
            }
            case 290189767: {
                if(tag.equals("layout/layout_retail_details_0")) {
                    return R.layout.layout_retail_details;
                }
                break;
            }
            case 312114837: {
                if(tag.equals("layout/item_crash_activity_goods_layout_0")) {
                    return R.layout.item_crash_activity_goods_layout;
                }
                break;
            }
            case 357689265: {
                if(tag.equals("layout/dialog_params_wran_setting_0")) {
                    return R.layout.dialog_params_wran_setting;
                }
                break;
            }
            case 382412469: {
                if(tag.equals("layout/item_birthday_0")) {
                    return R.layout.item_birthday;
                }
                break;
            }
            case 383090877: {
                if(tag.equals("layout/activity_cargo_list_0")) {
                    return R.layout.activity_cargo_list;
                }
                break;
            }
            case 385703457: {
                if(tag.equals("layout/item_boss_report_sale_amount_0")) {
                    return R.layout.item_boss_report_sale_amount;
                }
                break;
            }
            case 403281908: {
                if(tag.equals("layout/activity_festival_0")) {
                    return R.layout.activity_festival;
                }
                break;
            }
            case 423753077: {
                // "layout/activity_main_0" returns R.layout.activity_main; any other suffix, such
                // as _1, misses and gives 0.
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 436570265: {
                if(tag.equals("layout/item_group_pay_layout_0")) {
                    return R.layout.item_group_pay_layout;
                }
                break;
            }
            case 442270441: {
                if(tag.equals("layout/activity_bind_wx_0")) {
                    return R.layout.activity_bind_wx;
                }
                break;
            }
            case 450168830: {
                if(tag.equals("layout/item_stock_year_0")) {
                    return R.layout.item_stock_year;
                }
                break;
            }
            case 455336396: {
                if(tag.equals("layout/layout_message_item_0")) {
                    return R.layout.layout_message_item;
                }
                break;
            }
            case 469781170: {
                if(tag.equals("layout/item_stock_state_0")) {
                    return R.layout.item_stock_state;
                }
                break;
            }
            case 477608339: {
                if(tag.equals("layout/item_paramms_setting_level_0")) {
                    return R.layout.item_paramms_setting_level;
                }
                break;
            }
            case 509696814: {
                if(tag.equals("layout/item_we_cust_0")) {
                    return R.layout.item_we_cust;
                }
                break;
            }
            case 514409493: {
                if(tag.equals("layout/activity_boss_choose_compare_0")) {
                    return R.layout.activity_boss_choose_compare;
                }
                break;
            }
            case 535481461: {
                if(tag.equals("layout/item_line_chart_bottom_bar_0")) {
                    return R.layout.item_line_chart_bottom_bar;
                }
                break;
            }
            case 561822713: {
                if(tag.equals("layout/item_goods_details_invalid_item_0")) {
                    return R.layout.item_goods_details_invalid_item;
                }
                break;
            }
            case 562779884: {
                if(tag.equals("layout/layout_stock_label_0")) {
                    return R.layout.layout_stock_label;
                }
                break;
            }
            case 588423381: {
                if(tag.equals("layout/item_pay_type_list_layout_0")) {
                    return R.layout.item_pay_type_list_layout;
                }
                break;
            }
            case 614515033: {
                if(tag.equals("layout/fragment_index_0")) {
                    // The same rule as every case: one hash, one string, one id, with no partial
                    // or prefix match.
                    return R.layout.fragment_index;
                }
                break;
            }
            case 642193988: {
                if(tag.equals("layout/item_product_filter_chooice_layout_0")) {
                    return R.layout.item_product_filter_chooice_layout;
                }
                break;
            }
            case 651430782: {
                if(tag.equals("layout/item_common_tag_0")) {
                    return R.layout.item_common_tag;
                }
                break;
            }
            case 668963703: {
                if(tag.equals("layout/item_custmer_goods_list_0")) {
                    return R.layout.item_custmer_goods_list;
                }
                break;
            }
            case 709689344: {
                if(tag.equals("layout/activity_personal_month_details_0")) {
                    return R.layout.activity_personal_month_details;
                }
                break;
            }
            case 715507238: {
                if(tag.equals("layout/item_item_horizontal_statis_layout_0")) {
                    return R.layout.item_item_horizontal_statis_layout;
                }
                break;
            }
            case 740829147: {
                if(tag.equals("layout/item_user_intro_layout_0")) {
                    return R.layout.item_user_intro_layout;
                }
                break;
            }
            case 751873307: {
                if(tag.equals("layout/item_goods_details_invalid_0")) {
                    return R.layout.item_goods_details_invalid;
                }
                break;
            }
            case 761402297: {
                if(tag.equals("layout/activity_birthday_0")) {
                    return R.layout.activity_birthday;
                }
                break;
            }
            case 768221431: {
                if(tag.equals("layout/item_seller_0")) {
                    return R.layout.item_seller;
                }
                break;
            }
            case 789125956: {
                if(tag.equals("layout/item_festival_item_0")) {
                    return R.layout.item_festival_item;
                }
                break;
            }
            case 814725581: {
                if(tag.equals("layout/fragment_level_params_setting_0")) {
                    return R.layout.fragment_level_params_setting;
                }
                break;
            }
            case 838823341: {
                if(tag.equals("layout/activity_stock_search_0")) {
                    return R.layout.activity_stock_search;
                }
                break;
            }
            case 906777226: {
                if(tag.equals("layout/layout_report_category_0")) {
                    return R.layout.layout_report_category;
                }
                break;
            }
            case 1023828563: {
                if(tag.equals("layout/item_customer_consume_0")) {
                    return R.layout.item_customer_consume;
                }
                break;
            }
            case 1045427184: {
                if(tag.equals("layout/item_guide_head_layout_0")) {
                    return R.layout.item_guide_head_layout;
                }
                break;
            }
            case 1050536537: {
                if(tag.equals("layout/item_account_add_0")) {
                    return R.layout.item_account_add;
                }
                break;
            }
            case 1055087299: {
                // 1055087299 here and 1055183551 in the next case name different tags,
                // item_warning_dialog and dialog_we_cust_op; nothing links them besides being
                // nearby numbers.
                if(tag.equals("layout/item_warning_dialog_0")) {
                    return R.layout.item_warning_dialog;
                }
                break;
            }
            case 1055183551: {
                if(tag.equals("layout/dialog_we_cust_op_0")) {
                    return R.layout.dialog_we_cust_op;
                }
                break;
            }
            case 1064676977: {
                if(tag.equals("layout/layout_header_customer_0")) {
                    return R.layout.layout_header_customer;
                }
                break;
            }
            case 1088062780: {
                if(tag.equals("layout/item_goods_image_0")) {
                    return R.layout.item_goods_image;
                }
                break;
            }
            case 1115673595: {
                if(tag.equals("layout/activity_customer_report_0")) {
                    return R.layout.activity_customer_report;
                }
                break;
            }
            case 1128718352: {
                if(tag.equals("layout/layout_tag_edit_0")) {
                    return R.layout.layout_tag_edit;
                }
                break;
            }
            case 1136438250: {
                if(tag.equals("layout/layout_payment_details_0")) {
                    return R.layout.layout_payment_details;
                }
                break;
            }
            case 1187061603: {
                if(tag.equals("layout/item_stock_search_content_0")) {
                    return R.layout.item_stock_search_content;
                }
                break;
            }
            case 1187649101: {
                if(tag.equals("layout/item_single_text_start_end_0")) {
                    return R.layout.item_single_text_start_end;
                }
                break;
            }
            case 1209431762: {
                if(tag.equals("layout/activity_edit_goods_info_0")) {
                    return R.layout.activity_edit_goods_info;
                }
                break;
            }
            case 1246086329: {
                if(tag.equals("layout/item_cargo_list_0")) {
                    return R.layout.item_cargo_list;
                }
                break;
            }
            case 1250051364: {
                if(tag.equals("layout/item_stock_season_0")) {
                    return R.layout.item_stock_season;
                }
                break;
            }
            case 1255928571: {
                if(tag.equals("layout/item_choose_customer_layout_0")) {
                    return R.layout.item_choose_customer_layout;
                }
                break;
            }
            case 1268875454: {
                // activity_payment_new_layout has its own tag and constant, so it resolves
                // separately from "layout/activity_payment_0" in the next case.
                if(tag.equals("layout/activity_payment_new_layout_0")) {
                    return R.layout.activity_payment_new_layout;
                }
                break;
            }
            case 1285668364: {
                if(tag.equals("layout/activity_payment_0")) {
                    return R.layout.activity_payment;
                }
                break;
            }
            case 1323503709: {
                if(tag.equals("layout/item_stock_not_enough_0")) {
                    return R.layout.item_stock_not_enough;
                }
                break;
            }
            case 1340455806: {
                if(tag.equals("layout/item_customer_operation_0")) {
                    return R.layout.item_customer_operation;
                }
                break;
            }
            case 1358474290: {
                if(tag.equals("layout/activity_sale_report_0")) {
                    return R.layout.activity_sale_report;
                }
                break;
            }
            case 1369689151: {
                if(tag.equals("layout/item_goods_details_image_0")) {
                    return R.layout.item_goods_details_image;
                }
                break;
            }
            case 1375352202: {
                if(tag.equals("layout/item_bluetooth_rcy_layout_0")) {
                    return R.layout.item_bluetooth_rcy_layout;
                }
                break;
            }
            case 1403373431: {
                if(tag.equals("layout/item_customer_debt_detail_layout_0")) {
                    return R.layout.item_customer_debt_detail_layout;
                }
                break;
            }
            case 1435048198: {
                if(tag.equals("layout/activity_timing_0")) {
                    return R.layout.activity_timing;
                }
                break;
            }
            case 1451252303: {
                if(tag.equals("layout/popup_choose_date_0")) {
                    return R.layout.popup_choose_date;
                }
                break;
            }
            case 1479659655: {
                if(tag.equals("layout/item_live_setting_integral_list_0")) {
                    return R.layout.item_live_setting_integral_list;
                }
                break;
            }
            case 1491882525: {
                if(tag.equals("layout/item_edit_tag_0")) {
                    return R.layout.item_edit_tag;
                }
                break;
            }
            case 1503188734: {
                if(tag.equals("layout/layout_live_setting_0")) {
                    return R.layout.layout_live_setting;
                }
                break;
            }
            case 1507423290: {
                if(tag.equals("layout/item_goods_square_image_0")) {
                    return R.layout.item_goods_square_image;
                }
                break;
            }
            case 1587613679: {
                if(tag.equals("layout/item_sale_report_basic_item_0")) {
                    return R.layout.item_sale_report_basic_item;
                }
                break;
            }
            case 1623407696: {
                if(tag.equals("layout/layout_payment_pay_0")) {
                    return R.layout.layout_payment_pay;
                }
                break;
            }
            case 1673552549: {
                if(tag.equals("layout/item_sale_bigorder_list_item_0")) {
                    return R.layout.item_sale_bigorder_list_item;
                }
                break;
            }
            case 1736187961: {
                if(tag.equals("layout/activity_make_order_0")) {
                    return R.layout.activity_make_order;
                }
                break;
            }
            case 1759080661: {
                if(tag.equals("layout/fragment_order_0")) {
                    return R.layout.fragment_order;
                }
                break;
            }
            case 1766472348: {
                if(tag.equals("layout/layout_customer_details_content_0")) {
                    return R.layout.layout_customer_details_content;
                }
                break;
            }
            case 1784536295: {
                // The compare_item tag for sale categories returns a different id from the compare
                // tag under 2046701421, so the two rows stay distinguishable.
                if(tag.equals("layout/item_boss_report_sale_category_compare_item_0")) {
                    return R.layout.item_boss_report_sale_category_compare_item;
                }
                break;
            }
            case 1805451450: {
                if(tag.equals("layout/item_printer_bind_0")) {
                    return R.layout.item_printer_bind;
                }
                break;
            }
            case 1830174500: {
                if(tag.equals("layout/item_sale_report_sale_amount_layout_0")) {
                    return R.layout.item_sale_report_sale_amount_layout;
                }
                break;
            }
            case 1847882046: {
                if(tag.equals("layout/item_goods_make_order_0")) {
                    return R.layout.item_goods_make_order;
                }
                break;
            }
            case 1850565842: {
                if(tag.equals("layout/item_product_detail_layout_0")) {
                    return R.layout.item_product_detail_layout;
                }
                break;
            }
            case 1870872353: {
                if(tag.equals("layout/activity_edit_tag_0")) {
                    return R.layout.activity_edit_tag;
                }
                break;
            }
            case 1891772754: {
                if(tag.equals("layout/item_category_goods_list_0")) {
                    return R.layout.item_category_goods_list;
                }
                break;
            }
            case 1901946693: {
                if(tag.equals("layout/item_goods_details_normal_0")) {
                    return R.layout.item_goods_details_normal;
                }
                break;
            }
            case 1907374778: {
                if(tag.equals("layout/activity_seller_report_0")) {
                    return R.layout.activity_seller_report;
                }
                break;
            }
            case 1908441099: {
                if(tag.equals("layout/activity_filter_customer_0")) {
                    return R.layout.activity_filter_customer;
                }
                break;
            }
            case 1919290733: {
                if(tag.equals("layout/item_boss_report_sale_basic_compare_0")) {
                    return R.layout.item_boss_report_sale_basic_compare;
                }
                break;
            }
            case 1937493124: {
                if(tag.equals("layout/activity_stock_operation_0")) {
                    return R.layout.activity_stock_operation;
                }
                break;
            }
            case 1953516594: {
                if(tag.equals("layout/item_product_statis_list_layout_0")) {
                    return R.layout.item_product_statis_list_layout;
                }
                break;
            }
            case 2012954268: {
                if(tag.equals("layout/layout_report_age_sex_0")) {
                    return R.layout.layout_report_age_sex;
                }
                break;
            }
            case 2015731438: {
                if(tag.equals("layout/item_main_customer_0")) {
                    return R.layout.item_main_customer;
                }
                break;
            }
            case 2034427663: {
                if(tag.equals("layout/item_stock_basic_0")) {
                    return R.layout.item_stock_basic;
                }
                break;
            }
            case 2046701421: {
                if(tag.equals("layout/item_boss_report_sale_category_compare_0")) {
                    return R.layout.item_boss_report_sale_category_compare;
                }
                break;
            }
            case 2047316955: {
                if(tag.equals("layout/activity_account_operation_0")) {
                    return R.layout.activity_account_operation;
                }
                break;
            }
            case 2117966976: {
                // Last case of the switch; a hash above this constant, or any unmatched one, goes
                // straight to return 0.
                if(tag.equals("layout/layout_report_customer_level_info_0")) {
                    return R.layout.layout_report_customer_level_info;
                }
                break;
            }
        }
        // Reached for an unlisted hash or a listed hash whose string differs; 0 is never a real
        // resource id, so callers can treat it as not found.
        return 0;
    }
    /**
     * Gives the property name for a BR id by position in sKeys. The id is the array index, so the
     * name returned depends only on the array's order; an id outside the array gives null rather
     * than an exception.
     */
    public String convertBrIdToString(int id) {
        // Both ends are checked before indexing: -1 returns null, 0 returns "_all", and an id
        // equal to sKeys.length, one past the final entry "gift", returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Every element is a string literal, so an id that passes the check always gets a non-null
        // name.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Holder for the name table. The JVM initialises a nested class on its first active use, so
     * the array is built the first time convertBrIdToString reads sKeys, not when DataBinderMapper
     * itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Position in this array is the BR id: index 0 is "_all", then names in character-code
         * order up to "zkl", after which "add" and "gift" take the last two indices out of that
         * order. Lookup is by position, so inserting or removing an entry shifts the name returned
         * for every later id. Names that differ only in case, such as "createDate" and
         * "createdate" or "headImg" and "headimg", are separate entries with separate ids.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"account"
            ,"accountType"
            ,"activeModel"
            ,"addCustomer"
            ,"ageModel"
            ,"aliPayValue"
            ,"allChecked"
            ,"amount"
            ,"amountList"
            ,"backLabel"
            ,"backVisible"
            ,"barCode"
            ,"basic"
            ,"basicSaleInfo"
            ,"batchno"
            ,"belongStore"
            ,"binded"
            ,"binding"
            ,"birthday"
            ,"boss"
            ,"boy"
            ,"brandChecked"
            ,"brandName"
            ,"canChoosed"
            ,"canConfirm"
            ,"cashValue"
            ,"category"
            ,"checkNum"
            ,"checked"
            ,"cheked"
            ,"clickable"
            ,"code"
            ,"color"
            ,"com1"
            ,"com2"
            ,"com3"
            ,"combinePay"
            ,"combineSale"
            ,"combineType"
            ,"companyCode"
            ,"companyId"
            ,"companyTag"
            ,"completion"
            ,"consumeRank"
            ,"content"
            ,"conversion"
            ,"costExpand"
            ,"count"
            ,"couponInfo"
            ,"coverImg"
            ,"createDate"
            ,"createdate"
            ,"creator"
            ,"creatorName"
            ,"curFinalPrice"
            ,"cust"
            ,"custLevelCount"
            ,"custLevelPoint"
            ,"custLevelStore"
            ,"custName"
            ,"custlevel"
            ,"customerAddCurrentDate"
            ,"customerName"
            ,"customername"
            ,"customize"
            ,"data"
            ,"date"
            ,"dateChecked"
            ,"defaultTag"
            ,"describe"
            ,"description"
            ,"detail"
            ,"detailOpened"
            ,"diffTime"
            ,"discount"
            ,"discountStr"
            ,"doneSearch"
            ,"edit"
            ,"editBrand"
            ,"editConfig"
            ,"editPrice"
            ,"editShop"
            ,"editor"
            ,"end"
            ,"endPrice"
            ,"end_birthday"
            ,"end_judge"
            ,"end_request"
            ,"endtime"
            ,"filterType"
            ,"filtered"
            ,"finalPrice"
            ,"finalprice"
            ,"focusAble"
            ,"formateDate"
            ,"fullPath"
            ,"gather"
            ,"girl"
            ,"goods"
            ,"goodsBrand"
            ,"goodsCount"
            ,"goodsName"
            ,"guideEdit"
            ,"guiderText"
            ,"hasAddCust"
            ,"hasCustomer"
            ,"hasData"
            ,"hasLeftPrice"
            ,"hasLike"
            ,"hasModifyPrice"
            ,"hasPrice"
            ,"hasRead"
            ,"hasRemark"
            ,"hasSame"
            ,"headImg"
            ,"headimg"
            ,"height"
            ,"hobby"
            ,"image"
            ,"imgRes"
            ,"index"
            ,"info"
            ,"initiator"
            ,"input"
            ,"isAdd"
            ,"isChecked"
            ,"isDistribution"
            ,"isEdit"
            ,"isFace"
            ,"isGift"
            ,"isLast"
            ,"isNew"
            ,"isReplace"
            ,"isShare"
            ,"isStore"
            ,"isTimeCompare"
            ,"isTwoCompare"
            ,"isVIP"
            ,"isWeCust"
            ,"isYear"
            ,"item"
            ,"keyBoardOn"
            ,"label"
            ,"label1"
            ,"label2"
            ,"labelText"
            ,"ldl"
            ,"leftPercent"
            ,"leftPrice"
            ,"levelName"
            ,"loginName"
            ,"merchantName"
            ,"model"
            ,"moneyEdit"
            ,"month"
            ,"name"
            ,"needPay"
            ,"newsCount"
            ,"newsVisibility"
            ,"nickname"
            ,"notice"
            ,"number"
            ,"online"
            ,"onlineOrderMode"
            ,"opType"
            ,"open"
            ,"operationCount"
            ,"orderType"
            ,"orderid"
            ,"ordernum"
            ,"orderstatus"
            ,"passengerFlowVolumeList"
            ,"password"
            ,"percent"
            ,"phone"
            ,"platformTag"
            ,"posValue"
            ,"position"
            ,"price"
            ,"priceDiff"
            ,"productEndDate"
            ,"productStartDate"
            ,"products"
            ,"profit"
            ,"profitUp"
            ,"qrCode"
            ,"qrCodeBmp"
            ,"rankDate"
            ,"remark"
            ,"remarks"
            ,"replaceSize"
            ,"requiredConfig"
            ,"resId"
            ,"returnGoods"
            ,"returnPrice"
            ,"returnText"
            ,"rows"
            ,"sale"
            ,"saleAmountLabel"
            ,"saleEdit"
            ,"saleLabel"
            ,"saleNumLabel"
            ,"saleToggle"
            ,"salesAmount"
            ,"salesCount"
            ,"salesNum"
            ,"salesOrders"
            ,"salesPrice"
            ,"salesVolume"
            ,"scaleDate"
            ,"scaleDateCom"
            ,"scanLength"
            ,"scanType"
            ,"season"
            ,"selectColor"
            ,"selectLocal"
            ,"sex"
            ,"sexLabel"
            ,"sexModel"
            ,"sexName"
            ,"shareName"
            ,"showCustomer"
            ,"showDetails"
            ,"showFilter"
            ,"showGrid"
            ,"showGuider"
            ,"showImage"
            ,"showOperator"
            ,"showState"
            ,"showStatus"
            ,"signUserName"
            ,"smsLabel"
            ,"sortName"
            ,"standard"
            ,"start"
            ,"startDate"
            ,"startPrice"
            ,"start_birthday"
            ,"start_judge"
            ,"start_request"
            ,"state"
            ,"status"
            ,"stickTag"
            ,"stock"
            ,"stockIn"
            ,"stockLabel"
            ,"stockToggle"
            ,"storeExpand"
            ,"storeMinus"
            ,"storeRank"
            ,"style"
            ,"styleCode"
            ,"stylecode"
            ,"supplier"
            ,"swapCheckUserName"
            ,"swapCompanyName"
            ,"swapProductOrderNo"
            ,"swapTotalCount"
            ,"swapType"
            ,"swapUserName"
            ,"tagName"
            ,"tagOpen"
            ,"tags"
            ,"target"
            ,"targetCompanyName"
            ,"targetSales"
            ,"timeSort"
            ,"title"
            ,"titleText"
            ,"today"
            ,"todayPage"
            ,"todaySalesAmount"
            ,"todaySalesNum"
            ,"todaySalesOrders"
            ,"toggled"
            ,"topimg"
            ,"total"
            ,"totalPrice"
            ,"totalStock"
            ,"totalprice"
            ,"type"
            ,"typeName"
            ,"up"
            ,"upF"
            ,"valid"
            ,"verify"
            ,"vipEdit"
            ,"visible"
            ,"volume"
            ,"warn"
            ,"weChatValue"
            ,"wechat"
            ,"week"
            ,"weekName"
            ,"year"
            ,"zkl"
            ,"add"
            ,"gift"};
    }
}
