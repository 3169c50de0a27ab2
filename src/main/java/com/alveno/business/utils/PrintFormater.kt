/*
 * Turns a PrintInfo sale record into receipt output in three layouts. formatReceipt joins segments
 * led by "|5" or "|7" prefixes, formatReceipt2 builds the same segments without prefixes, and
 * formatReceipt3 builds newline-ended text encoded to GBK bytes. Each layout follows one order:
 * heading, seller, order number, address, column header, one row per goods item, payment lines,
 * optional stored-value and phone lines, description, date and closing texts, then one block per
 * after-sales record from the matching formatAfterSalesReceipt variant. Columns line up because
 * fillSpace pads each cell to the GBK byte width of its header label. appendQrCode builds the byte
 * chunks for a QR image separately.
 */
package com.alveno.business.utils

import com.alveno.business.config.to_1f
import com.alveno.business.model.bean.PrintInfo

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state apart from fixed label texts, so one instance can format any number of receipts.
 * Each call builds its own StringBuilder.
 */
class PrintFormater {

    /**
     * Label, unit and notice texts used as line prefixes. The color, size, origin price and
     * discount labels also set column widths through fillSpace.
     */
    private val label_receipt_orderNo: String = ""
    private val label_receipt_seller: String = ""
    private val label_receipt_address: String = ""
    private val label_receipt_product: String = ""
    private val label_receipt_color: String = ""
    private val label_receipt_size: String = ""
    private val label_receipt_originPrice: String = ""
    private val label_receipt_finalPrice: String = ""
    private val label_receipt_discount: String = ""
    private val label_receipt_sum: String = ""
    private val label_receipt_paySum: String = ""
    private val label_receipt_payType: String = ""
    private val label_receipt_point: String = ""
    private val label_receipt_coupons: String = ""
    private val label_receipt_storeValues: String = ""
    private val label_receipt_free_storeValues: String = ""
    private val label_receipt_thanks: String = ""
    /**
     * Fixed notice printed near the end of every main receipt and every after-sales block, in all
     * three formats.
     */
    private val label_receipt_tips: String = "请保管好收银小票以作退换货凭证,出售商品无质量问题不予退换,最终解释权归本店所有!"

    private val unit_money: String = ""
    private val unit_goods: String = ""
    private val unit_sum: String = ""

    /**
     * Printed under the closing texts, but only in formatReceipt and formatAfterSalesReceipt.
     */
    private val print_tips: String = ""



    /**
     * Headings for the returned-goods section and the exchanged-goods section of an after-sales
     * block.
     */
    private val after_sales_print_old_label: String = ""

    private val after_sales_print__new_label: String = ""

    /**
     * Words of the after-sales summary line: return count, exchange count and price.
     */
    private val label_receipt_sum_return: String = ""
    private val label_receipt_sum_barter: String = ""
    private val label_receipt_sum_price: String = ""

    /**
     * Heading of each after-sales block.
     */
    private val label_receipt_print_label: String = ""

    /**
     * Joins segments with no newline between them. The brand segment starts with "|7" and most
     * other segments with "|5"; the column header, phone and description segments have no prefix.
     * The append order differs from the build order: brand, company, seller, order number,
     * address, header, then goods rows. A null goodsList adds no rows, and a null afterSalesList
     * adds no after-sales blocks.
     */
    fun formatReceipt(info: PrintInfo): String {
        val address = info.address
        val brand = info.brand
        val company = info.company

        // Each header label gets fixed trailing spaces. The padded string is printed in the header
        // and also passed to fillSpace as the column width, so each row cell fills as many GBK
        // bytes as its header. Example: a 4-byte label plus 5 spaces makes a 9-byte column, so a
        // 1-byte color code gets 8 spaces.
        val color_label = label_receipt_color + "     "
        val size_label = label_receipt_size + "  "
        val orgin_price_label = label_receipt_originPrice + "   "
        val discount_label = label_receipt_discount + " "
        val final_price_label = label_receipt_finalPrice

        val sb = StringBuilder()
        var tips = ""


        tips = "|7" + brand

        val brand_name_tips = tips

        tips = "|6" + company
        val company_tips = tips

        tips = "|5$label_receipt_address$address"
        val address_tips = tips

        tips = "|5" + label_receipt_orderNo + info.orderNo
        val orderNo_tips = tips

        tips = "|5" + label_receipt_seller + info.seller
        val seller_tips = tips

        val product_sum_tips = ""

        // Column header row. The final price label gets no padding because it is the last cell.
        tips = "${product_sum_tips}$color_label$size_label$orgin_price_label$discount_label$final_price_label"

        sb.append(brand_name_tips)
        sb.append(company_tips)
        sb.append("")
        sb.append(seller_tips)
        sb.append(orderNo_tips)
        sb.append(address_tips)
        sb.append("")
        sb.append(tips)

        val goodsList = info.goodsList

        goodsList?.forEach {
            // Each goods row holds the code from replaceBarcode, then padded color, size, unit
            // price and discount cells, then the unpadded sale price. A negative discount prints
            // "/" instead of a to_1f value, so a discount of -1 shows "/".
            tips = "|5${replaceBarcode(it.productCode)}" +"|5" +
                    fillSpace(it.colorNum,color_label) +
                    fillSpace(it.size,size_label) +
                    fillSpace("${it.singlePrice}", orgin_price_label) +
                    fillSpace(if (it.discount < 0) "/" else to_1f(it.discount), discount_label) +
                    it.salePrice

            sb.append(tips)
        }

        sb.append("")
        // Summary line: item count with the goods unit, then the sum unit, the order total and the
        // money unit.
        tips = "|5$label_receipt_sum ${info.productCount} $unit_goods" +
                unit_sum + "  " + info.orderTotalPrice + " " + unit_money

        sb.append(tips)
        tips = "|5$label_receipt_paySum" + info.orderPayPrice + " " + unit_money

        sb.append(tips)


        tips = "|5"+label_receipt_payType+info.payType
        sb.append(tips)

        tips = "|5"+label_receipt_point+info.points
        sb.append(tips)

        tips = "|5"+label_receipt_coupons+info.coupons
        sb.append(tips)

        // Stored-value and free stored-value amounts appear only when isStore accepts the payment
        // type. A null payType leaves them out.
        if(isStore(info.payType)){
            tips = "|5"+label_receipt_storeValues+info.storeValue
            sb.append(tips)

            tips = "|5"+label_receipt_free_storeValues+info.freeStoreValue
            sb.append(tips)
        }

        // The phone segment is added only for a non-null telPhone.
        if(info.telPhone != null){
            tips = "" + info.telPhone
            sb.append(tips)
        }

        tips = "" + info.orderDesc
        sb.append(tips)

        // Uses the date stored in the PrintInfo. The after-sales blocks stamp the current time
        // instead.
        tips = "|5${info.date}"
        sb.append(tips)

        sb.append("")
        tips = "|5" + label_receipt_tips
        sb.append(tips)

        tips = "|5" + label_receipt_thanks
        sb.append(tips)
        sb.append("")
        sb.append("")

        // print_tips here is the class field.
        sb.append("|5            $print_tips")
        sb.append("")
        sb.append("|5................................")

        //追加售后孙打印
        info.afterSalesList?.forEach {
            // After-sales blocks follow the closing dotted rule, in list order.
            sb.append("")
            sb.append(formatAfterSalesReceipt(it))
        }

        return sb.toString()
    }




    /**
     * Same content and order as formatReceipt, but with no "|n" prefixes and no count/total
     * summary line, so only the paid amount is printed. Segments are still joined without
     * newlines. After-sales blocks come from formatAfterSalesReceipt2.
     */
    fun formatReceipt2(info: PrintInfo): String {
        val address = info.address
        val brand = info.brand
        val company = info.company

        val color_label = label_receipt_color + "     "
        val size_label = label_receipt_size + "  "
        val orgin_price_label = label_receipt_originPrice + "   "
        val discount_label = label_receipt_discount + " "
        val final_price_label = label_receipt_finalPrice

        val sb = StringBuilder()
        var tips = ""
        tips = brand + ""

        val brand_name_tips = tips

        tips = company + ""
        val company_tips = tips

        tips = label_receipt_address + address + ""
        val address_tips = tips

        tips = label_receipt_orderNo + info.orderNo + ""
        val orderNo_tips = tips

        tips = label_receipt_seller + info.seller + ""
        val seller_tips = tips

        tips = "" + color_label + size_label + orgin_price_label + discount_label + final_price_label + ""

        sb.append(brand_name_tips)
        sb.append(company_tips)
        sb.append(seller_tips)
        sb.append(orderNo_tips)
        sb.append(address_tips)

        sb.append("")
        sb.append(tips)

        val goodsList = info.goodsList

        goodsList?.forEach {
            // Three spaces separate the code from the color cell; the code column itself is not
            // padded.
            tips = replaceBarcode(it.productCode) + "   " +
                    fillSpace(it.colorNum, color_label) +
                    fillSpace(it.size, size_label) +
                    fillSpace("${it.singlePrice}", orgin_price_label) +
                    fillSpace(if (it.discount < 0) "/" else to_1f(it.discount), discount_label) +
                    it.salePrice + ""

            sb.append(tips)
        }

        sb.append("")
        tips = label_receipt_paySum + info.orderPayPrice + " " + unit_money + ""

        sb.append(tips)


        tips = label_receipt_payType + info.payType + ""
        sb.append(tips)

        tips = label_receipt_point + info.points + ""
        sb.append(tips)

        tips = label_receipt_coupons + info.coupons + ""
        sb.append(tips)

        if(isStore(info.payType)){
            tips = label_receipt_storeValues + info.storeValue + ""
            sb.append(tips)

            tips = label_receipt_free_storeValues + info.freeStoreValue + ""
            sb.append(tips)
        }

        if(info.telPhone != null){
            tips = info.telPhone + ""
            sb.append(tips)
        }

        tips = info.orderDesc + ""
        sb.append(tips)

        tips = info.date + ""
        sb.append(tips)

        sb.append("")

        tips = label_receipt_tips
        tips += ""
        sb.append(tips)

        tips = label_receipt_thanks
        sb.append(tips)
        sb.append("")
        sb.append("")
        sb.append("")

        // Dotted rule that closes the main receipt before any after-sales blocks.
        tips = "................................"
        sb.append(tips)

        //追加售后孙打印
        info.afterSalesList?.forEach {
            sb.append("")
            sb.append(formatAfterSalesReceipt2(it))
        }

        return sb.toString()
    }

    /**
     * Builds the receipt as newline-ended lines and returns GBK byte arrays. The first array holds
     * the whole main receipt, followed by the arrays of each after-sales block in order. If GBK
     * encoding throws UnsupportedEncodingException, the main receipt array is left out and only
     * the after-sales arrays are returned. A labelWidth of 0 puts each product code on its own
     * line. Any other value keeps the code in a padded column on the same line as its cells.
     */
    fun formatReceipt3(info: PrintInfo,labelWidth :Int) :List<ByteArray>{
        val byteList = mutableListOf<ByteArray>()

        // The ESC 0x40 byte pair is decoded into a two-character string so it can sit inside the
        // text. Both bytes are ASCII, so the later GBK encoding turns them back into the same two
        // bytes.
        val ESC = 0x1B.toByte()
        val RESET = 0x40.toByte()
        val reset = byteArrayOf(ESC, RESET)
        val resetStr = String(reset, Charsets.UTF_8)

        val emptyPre = String(ByteArray(0), Charsets.UTF_8)
        var emptyMid = String(ByteArray(0), Charsets.UTF_8)
        val emptyAfter = String(ByteArray(0), Charsets.UTF_8)

        val address = info.address
        val brand = info.brand
        val company = info.company

        // emptyMid sets the product-code column. For width 0 it is a newline, which also starts
        // the header on a fresh line. Otherwise it is ten spaces, giving fillSpace a 10-byte
        // width, so an 8-byte code gets 2 spaces.
        emptyMid = if (labelWidth == 0) "\n".toString() else "          ".toString()

        val color_label = label_receipt_color + "     "
        val size_label = label_receipt_size + "  "
        val orgin_price_label = label_receipt_originPrice + "   "
        val discount_label = label_receipt_discount + " "
        val final_price_label = label_receipt_finalPrice

        var tips = ""
        tips = brand + ""
        // Brand and company each end with a blank line followed by the reset sequence.
        var brand_name_tips = "$emptyPre$emptyAfter$tips\n\n$resetStr"

        tips = company + ""
        val company_tips = "$emptyAfter$emptyPre$tips\n\n$resetStr"

        tips = label_receipt_address + address + "\n"
        val address_tips = tips

        tips = label_receipt_orderNo + info.orderNo + "\n"
        val orderNo_tips = tips

        tips = label_receipt_seller + info.seller + "\n"
        val seller_tips = tips

        tips = "$emptyMid$color_label$size_label$orgin_price_label$discount_label$final_price_label\n"

        val table_title_tips = tips

        // Divider made of full-width dashes, each 2 bytes in GBK. The longer form is used when
        // labelWidth is not 0. It is printed above the header and again below the goods rows.
        tips = if(labelWidth == 0) "－－－－－－－－－－－－－－－－".toString() + "\n" else "－－－－－－－－－－－－－－－－－－－－－－－－".toString() + "\n"
        val split_tips = tips

        val sb = StringBuilder()
        sb.append(brand_name_tips)
        sb.append(company_tips)
        sb.append(seller_tips)
        sb.append(orderNo_tips)
        sb.append(address_tips)

        sb.append(split_tips)
        sb.append(table_title_tips)

        val goodsList = info.goodsList

        goodsList?.forEach {
            var mid1 = ""
            // In the wide layout fillSpace pads the resolved code to 10 bytes, or adds one space
            // if the code is 10 bytes or longer. In the narrow layout the code ends its own line
            // and the cells follow on the next one.
            if(labelWidth != 0){
                mid1 = fillSpace(replaceBarcode(it.productCode),emptyMid)
            } else {
                mid1 = replaceBarcode(it.productCode) + "\n"
            }

            tips = mid1 +
                    fillSpace(it.colorNum, color_label) +
                    fillSpace(it.size, size_label) +
                    fillSpace("${it.singlePrice}", orgin_price_label) +
                    fillSpace(if (it.discount < 0) "/" else to_1f(it.discount), discount_label) +
                    it.salePrice + "\n"

            sb.append(tips)
        }

        sb.append(split_tips)

        tips = label_receipt_paySum + info.orderPayPrice + " " + unit_money + "\n"
        sb.append(tips)


        tips = label_receipt_payType + info.payType + "\n"
        sb.append(tips)

        tips = label_receipt_point + info.points + "\n"
        sb.append(tips)

        tips = label_receipt_coupons + info.coupons + "\n"
        sb.append(tips)

        if(isStore(info.payType)){
            tips = label_receipt_storeValues + info.storeValue + "\n"
            sb.append(tips)

            tips = label_receipt_free_storeValues + info.freeStoreValue + "\n"
            sb.append(tips)
        }

        if(info.telPhone != null){
            tips = info.telPhone + "\n"
            sb.append(tips)
        }

        tips = info.orderDesc + "\n"
        sb.append(tips)

        tips = info.date + "\n"
        sb.append(tips)

        tips = "\n"
        sb.append(tips)

        tips = label_receipt_tips
        sb.append(tips)

        tips = label_receipt_thanks
        sb.append(tips)

        // The range 0..5 includes both ends, so six newlines follow the closing texts.
        for (i in 0..5) {
            sb.append("\n")
        }

        var content = ""
        // The whole main receipt is encoded as one array.
        try {
            content = sb.toString()
            val bytes = content.toByteArray(charset("GBK"))
            byteList.add(bytes)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }


        //追加售后孙打印
        info.afterSalesList?.forEach {
            // Each after-sales record adds its own arrays after the main receipt.
            val bytes = formatAfterSalesReceipt3(it,labelWidth)
            byteList.addAll(bytes)
        }

        return byteList
    }

    /**
     * Swaps the barcode for an item number only when the logged-in company code contains the
     * literal marker. The lookup runs DataUtils.queryItemNoByBarcode on a new BarcodeSqliteHelper.
     * An empty lookup result, or any other company, returns the barcode unchanged. This is called
     * once per goods row, so on a matching login each row runs one query.
     */
    private fun replaceBarcode(barcode: String):String{
        val canread = getLoginInfo().companyCode.contains("aenice")
        var pCode:String = ""

        if (canread){
            pCode = DataUtils.queryItemNoByBarcode(BarcodeSqliteHelper(), barcode)
        }

        return if (pCode.isNotEmpty()) pCode else barcode
    }


    /**
     * Builds one after-sales block in the prefixed format: a heading led by "|7", seller and order
     * number from the return fields, a returned-goods section, an exchanged-goods section, then
     * totals and closing texts. A section is printed whenever its list is non-null, even if empty.
     * Product codes print as stored, because replaceBarcode is not applied here.
     */
    fun formatAfterSalesReceipt(info: PrintInfo.AfterSalesInfo): String {

        val return_label = "|5" + after_sales_print_old_label
        val new_label = "|5" + after_sales_print__new_label

        val return_num_item = info.returnGoodsList
        // Counts for the summary line: the list size, or 0 when the list is null.
        val return_num = if (return_num_item != null) return_num_item.size else 0
        val new_num_item = info.exchangeGoodsList
        val new_num = if (new_num_item != null) new_num_item.size else 0

        val color_label = label_receipt_color + "     "
        val size_label = label_receipt_size + "  "
        val orgin_price_label = label_receipt_originPrice + "   "
        val discount_label = label_receipt_discount + " "
        val final_price_label = label_receipt_finalPrice

        val print_tips = label_receipt_print_label


        val sb = StringBuilder()
        var tips = ""


        tips = "|7" + print_tips

        val container_name_tips = tips


        tips = "|5" + label_receipt_orderNo + info.returnOrderNo
        val orderNo_tips = tips

        tips = "|5" + label_receipt_seller + info.returnGuider
        val seller_tips = tips

        tips = "" + color_label + size_label + orgin_price_label + discount_label + final_price_label

        val table_title_tips = tips

        sb.append(container_name_tips)
        sb.append("")
        sb.append(seller_tips)
        sb.append(orderNo_tips)
        sb.append("")

        val return_list = info.returnGoodsList
        return_list?.let {

            sb.append(return_label)
            sb.append(table_title_tips)

            return_list.forEach {
                tips = "|5${it.productCode}" +"|5"+
                        fillSpace(it.colorNum, color_label) +
                        fillSpace(it.size, size_label) +
                        fillSpace("${it.singlePrice}", orgin_price_label) +
                        fillSpace(if (it.discount < 0) "/" else "${to_1f(it.discount)}", discount_label) +
                        "${it.salePrice}"

                sb.append(tips)
            }

            sb.append("")
        }


        val new_list = info.exchangeGoodsList
        new_list?.let {

            sb.append(new_label)
            sb.append(table_title_tips)

            new_list.forEach {
                tips = "|5${it.productCode}" +"|5"+
                        fillSpace(it.colorNum, color_label) +
                        fillSpace(it.size, size_label) +
                        fillSpace("${it.singlePrice}", orgin_price_label) +
                        fillSpace(if (it.discount < 0) "/" else "${to_1f(it.discount)}", discount_label) +
                        "${it.salePrice}"

                sb.append(tips)
            }

            sb.append("")
        }

        // Summary: return count and exchange count, each with the goods unit, then the final price
        // of the return order with the money unit.
        tips = "|5$label_receipt_sum $label_receipt_sum_return $return_num $unit_goods $label_receipt_sum_barter $new_num $unit_goods  $label_receipt_sum_price ${info.returnOrderFinalPrice} $unit_money"

        sb.append(tips)

        tips = "|5"+label_receipt_payType+info.returnPayType
        sb.append(tips)

        tips = "|5"+label_receipt_point+info.returnPoints
        sb.append(tips)

        tips = "|5"+label_receipt_coupons+info.returnCoupons
        sb.append(tips)

        if(isStore(info.returnPayType)){
            tips = "|5"+label_receipt_storeValues+info.returnStoreValue
            sb.append(tips)

            tips = "|5"+label_receipt_free_storeValues+info.returnFreeStoreValue
            sb.append(tips)
        }
        // telPhone is checked for emptiness here, not for null, so an empty string prints no phone
        // segment.
        if(info.telPhone.isNotEmpty()) {
            tips = "" + info.telPhone
            sb.append(tips)
        }


        // Stamps the current time as yyyy-MM-dd HH:mm, not a date stored in the record, so a
        // reprint shows the time it was reprinted.
        tips = "|5" + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
        sb.append(tips)
        sb.append("")
        sb.append("|5" + label_receipt_tips)
        sb.append("|5" + label_receipt_thanks)

        sb.append("")
        sb.append("")

        // this.print_tips reads the class field, because the local print_tips holds
        // label_receipt_print_label.
        sb.append("|5            ${this.print_tips}")
        sb.append("")
        sb.append("|5................................")

        return sb.toString()
    }

    /**
     * Unprefixed counterpart of formatAfterSalesReceipt, without the trailing print_tips line and
     * dotted rule. The returned-goods section prints for any non-null list. The exchange section
     * prints only when its list is non-empty, yet the summary still uses the list size, so an
     * empty list shows 0. Every shown path returns a non-null string.
     */
    fun formatAfterSalesReceipt2(info: PrintInfo.AfterSalesInfo): String? {

        val return_label = after_sales_print_old_label + ""
        val new_label = after_sales_print__new_label + ""

        val return_num_item = info.returnGoodsList
        val return_num = if (return_num_item != null) return_num_item.size else 0
        val new_num_item = info.exchangeGoodsList
        val new_num = if (new_num_item != null) new_num_item.size else 0

        val color_label = label_receipt_color + "     "
        val size_label = label_receipt_size + "  "
        val orgin_price_label = label_receipt_originPrice + "   "
        val discount_label = label_receipt_discount + " "
        val final_price_label = label_receipt_finalPrice

        val print_tips = label_receipt_print_label

        val sb = StringBuilder()
        var tips = ""


        tips = print_tips + ""

        val container_name_tips = tips


        tips = label_receipt_orderNo + info.returnOrderNo + ""
        val orderNo_tips = tips

        tips = label_receipt_seller + info.returnGuider + ""
        val seller_tips = tips

        tips = "" + color_label + size_label + orgin_price_label + discount_label + final_price_label + ""

        val table_title_tips = tips

        sb.append(container_name_tips)
        sb.append("")
        sb.append(seller_tips)
        sb.append(orderNo_tips)
        sb.append("")

        val return_list = info.returnGoodsList
        return_list?.let {

            sb.append(return_label)
            sb.append(table_title_tips)

            return_list.forEach {
                tips = "${it.productCode}" +
                        fillSpace(it.colorNum, color_label) +
                        fillSpace(it.size, size_label) +
                        fillSpace("${it.singlePrice}", orgin_price_label) +
                        fillSpace(if (it.discount < 0) "/" else "${to_1f(it.discount)}", discount_label) +
                        "${it.salePrice}" + ""

                sb.append(tips)
            }

            sb.append("")
        }


        val new_list = info.exchangeGoodsList
        new_list?.let {
            if(new_list.isNotEmpty()){
                sb.append(new_label)
                sb.append(table_title_tips)

                new_list.forEach {
                    tips = "${it.productCode}" +
                            fillSpace(it.colorNum, color_label) +
                            fillSpace(it.size, size_label) +
                            fillSpace("${it.singlePrice}", orgin_price_label) +
                            fillSpace(if (it.discount < 0) "/" else "${to_1f(it.discount)}", discount_label) +
                            "${it.salePrice}" + ""

                    sb.append(tips)
                }

                sb.append("")
            }
        }

        tips = """$label_receipt_sum $label_receipt_sum_return $return_num $unit_goods $label_receipt_sum_barter $new_num $unit_goods  $label_receipt_sum_price ${info.returnOrderFinalPrice} $unit_money""" + ""

        sb.append(tips)

        tips = label_receipt_payType + info.returnPayType + ""
        sb.append(tips)

        tips = label_receipt_point + info.returnPoints + ""
        sb.append(tips)

        tips = label_receipt_coupons + info.returnCoupons + ""
        sb.append(tips)

        if(isStore(info.returnPayType)){
            tips = label_receipt_storeValues + info.returnStoreValue + ""
            sb.append(tips)

            tips = label_receipt_free_storeValues + info.returnFreeStoreValue + ""
            sb.append(tips)
        }
        if(info.telPhone.isNotEmpty()) {
            tips = info.telPhone + ""
            sb.append(tips)
        }


        // Passing Locale.getDefault() matches the default the other variants use implicitly.
        tips = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault()).format(Date()) + ""
        sb.append(tips)
        sb.append("")
        sb.append(label_receipt_tips)
        sb.append(label_receipt_thanks)

        sb.append("")
        sb.append("")

        return sb.toString()
    }


    /**
     * GBK byte version of an after-sales block for formatReceipt3, using the same labelWidth rule
     * for the product-code column. Returns a list with one array, or an empty list if GBK encoding
     * throws. Each section is printed whenever its list is non-null.
     */
    fun formatAfterSalesReceipt3(info: PrintInfo.AfterSalesInfo,labelWidth :Int): List<ByteArray> {

        val byteList = mutableListOf<ByteArray>()

        val ESC = 0x1B.toByte()
        val RESET = 0x40.toByte()
        val reset = byteArrayOf(ESC, RESET)
        val resetStr = String(reset, Charsets.UTF_8)

        val emptyPre = String(ByteArray(0), Charsets.UTF_8)
        val emptyAfter = String(ByteArray(0), Charsets.UTF_8)
        var emptyMid = String(ByteArray(0), Charsets.UTF_8)

        val return_label = after_sales_print_old_label + "\n"
        val new_label = after_sales_print__new_label + "\n"

        val return_num_item = info.returnGoodsList
        val return_num = if (return_num_item != null) return_num_item.size else 0
        val new_num_item = info.exchangeGoodsList
        val new_num = if (new_num_item != null) new_num_item.size else 0

        emptyMid = if (labelWidth == 0) "\n".toString() else "          "

        val color_label = label_receipt_color + "     "
        val size_label = label_receipt_size + "  "
        val orgin_price_label = label_receipt_originPrice + "   "
        val discount_label = label_receipt_discount + " "
        val final_price_label = label_receipt_finalPrice

        val print_tips = label_receipt_print_label

        var tips = ""


        // Heading line followed by a blank line and the reset sequence, as for the brand in
        // formatReceipt3.
        tips = emptyPre + emptyAfter + print_tips + "\n\n" + resetStr

        val container_name_tips = tips


        tips = label_receipt_orderNo + info.returnOrderNo + "\n"
        val orderNo_tips = tips

        tips = label_receipt_seller + info.returnGuider + "\n"
        val seller_tips = tips

        tips = emptyMid + color_label + size_label + orgin_price_label + discount_label + final_price_label + "\n"

        val table_title_tips = tips

        tips = if(labelWidth == 0) "".toString() else ""

        val split_tips = tips

        val sb = StringBuilder()

        sb.append("\n")
        sb.append(container_name_tips)
        sb.append("\n")
        sb.append(seller_tips)
        sb.append(orderNo_tips)

        sb.append(split_tips)

        val return_list = info.returnGoodsList
        return_list?.let {

            sb.append(return_label)
            sb.append(table_title_tips)

            return_list.forEach {
                var mid1 = ""
                // The wide layout pads the raw product code to 10 bytes; the narrow layout puts
                // the code on its own line.
                if(labelWidth != 0){
                    mid1 =  fillSpace(it.productCode,emptyMid)
                } else {
                    mid1 = it.productCode + "\n"
                }


                tips = mid1 +
                        fillSpace(it.colorNum, color_label) +
                        fillSpace(it.size, size_label) +
                        fillSpace("${it.singlePrice}", orgin_price_label) +
                        fillSpace(if (it.discount < 0) "/" else "${to_1f(it.discount)}", discount_label) +
                        "${it.salePrice}" + "\n"

                sb.append(tips)
            }

            sb.append(split_tips)
        }


        val new_list = info.exchangeGoodsList
        new_list?.let {

            sb.append(new_label)
            sb.append(table_title_tips)

            new_list.forEach {
                var mid1 = ""
                if(labelWidth != 0){
                    mid1 =  fillSpace(it.productCode,emptyMid)
                } else {
                    mid1 = it.productCode + "\n"
                }


                tips = mid1 +
                        fillSpace(it.colorNum, color_label) +
                        fillSpace(it.size, size_label) +
                        fillSpace("${it.singlePrice}", orgin_price_label) +
                        fillSpace(if (it.discount < 0) "/" else "${to_1f(it.discount)}", discount_label) +
                        "${it.salePrice}" + "\n"

                sb.append(tips)
            }

            sb.append(split_tips)
        }

        tips = "$label_receipt_sum $label_receipt_sum_return $return_num $unit_goods $label_receipt_sum_barter $new_num $unit_goods  $label_receipt_sum_price ${info.returnOrderFinalPrice} $unit_money" +
                "\n"

        sb.append(tips)

        tips = label_receipt_payType + info.returnPayType + "\n"
        sb.append(tips)

        tips = label_receipt_point + info.returnPoints + "\n"
        sb.append(tips)

        tips = label_receipt_coupons + info.returnCoupons + "\n"
        sb.append(tips)

        if(isStore(info.returnPayType)){
            tips = label_receipt_storeValues + info.returnStoreValue + "\n"
            sb.append(tips)

            tips = label_receipt_free_storeValues + info.returnFreeStoreValue + "\n"
            sb.append(tips)
        }
        if(info.telPhone.isNotEmpty()) {
            tips = info.telPhone + "\n"
            sb.append(tips)
        }


        // Current time, formatted with no explicit locale.
        sb.append(SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()) + "\n")
        sb.append("\n")
        sb.append(label_receipt_tips)
        sb.append(label_receipt_thanks)

        // Five newlines end the block, so whatever follows starts below it.
        sb.append("\n")

        sb.append("\n")
        sb.append("\n")
        sb.append("\n")
        sb.append("\n")

        try {
            val content = sb.toString()
            val bytes = content.toByteArray(charset("GBK"))
            byteList.add(bytes)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return byteList

    }



    /**
     * Returns byte chunks to send in order: two newlines, two empty arrays, the QR picture bytes,
     * two more empty arrays, then three newlines. The picture comes from PicFromPrintUtils.encode
     * of barCode, passed through compressPic and then draw2PxPoint. If GBK encoding throws, the
     * newline chunks are left out and the other chunks are still returned.
     */
    fun appendQrCode(barCode:String):List<ByteArray>{
        val byteList = mutableListOf<ByteArray>()

        try {
            var tips = "\n\n".toByteArray(charset("GBK"))
            byteList.add(tips)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val byteTitle = ByteArray(0)
        byteList.add(byteTitle)

        val byteAddress = ByteArray(0)
        byteList.add(byteAddress)

        //qrcode

        val compressQr = PicFromPrintUtils.compressPic(PicFromPrintUtils.encode(barCode))

        val picBytes = PicFromPrintUtils.draw2PxPoint(compressQr)
        byteList.add(picBytes)

        val byteQrTips = ByteArray(0)
        byteList.add(byteQrTips)

        val byteEnd = ByteArray(0)
        byteList.add(byteEnd)

        try {
            var tips = "\n\n\n".toByteArray(charset("GBK"))
            byteList.add(tips)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return byteList

    }

    // Pads src with spaces up to the encoded byte width of target (at least one space when src is not empty)
    fun fillSpace(src: String, target: String): String {
        // Returns "" when the target cannot be encoded, and src unchanged when src cannot, so an
        // encoding failure breaks alignment of that cell only.
        var result = src
        val targetByteSize = try {
            if (target.isEmpty()) 0 else target.toByteArray(charset("GBK")).size
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return ""
        }

        val srcByteSize = try {
            if (src.isEmpty()) 0 else src.toByteArray(charset("GBK")).size
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return src
        }

        // An empty src becomes pure padding of targetByteSize spaces, which keeps the following
        // cells aligned.
        if (src.isEmpty()) {
            for (i in 0 until targetByteSize) {
                result += " "
            }
        } else {
            // Width is counted in GBK bytes, where a Chinese character counts as 2 and ASCII as 1.
            // For example, "XL" (2 bytes) against a 6-byte target gets 4 spaces. A src as long as
            // the target or longer gets one space, so cells never touch.
            if (srcByteSize < targetByteSize) {
                for (i in 0 until (targetByteSize - src.toByteArray(charset("GBK")).size)) {
                    result += " "
                }
            } else {
                result += " "
            }
        }
        return result
    }

    /**
     * Builds JSON text holding modelId and companyId, each passed through AESOperator.encrypt. A
     * JSONException is printed and the object built so far is returned, so a failure on companyId
     * still gives JSON with only modelId.
     */
    private fun makeOrderReceiptQRsrc(modelId: String): String {
        val jason = JSONObject()
        try {
            jason.put("modelId", AESOperator.encrypt(modelId))
            jason.put("companyId", AESOperator.encrypt(getCompanyId()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jason.toString()
    }

    /**
     * Returns false for a null payType; otherwise returns the result of contains on the given
     * text.
     */
    private fun isStore(payType: String?): Boolean{
        return payType?.contains("")?:false
    }

}
