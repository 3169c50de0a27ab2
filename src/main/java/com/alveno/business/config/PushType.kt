package com.alveno.business.config

/**
 * describe: 推送类型
 */

object PushType {
    /**
     * 采购单，
     */
    const val PURCHASE_MANIFEST = "PURCHASE_MANIFEST"
    /**
     * 补货单
     */
    const val SUPPLEMENT_MANIFEST = "SUPPLEMENT_MANIFEST"
    /**
     * 调拨进货
     */
    const val TUNE_MANIFEST_IN = "TUNE_MANIFEST_IN"
    /**
     * 调拨出货
     */
    const val TUNE_MANIFEST_OUT = "TUNE_MANIFEST_OUT"
    /**
     * 调拨出货，换其他货
     */
    const val TUNE_MANIFEST_OUT_SWAP_OTHER = "TUNE_MANIFEST_OUT_SWAP_OTHER"
    /**
     * 调拨出货，返还货品
     */
    const val TUNE_MANIFEST_OUT_RETURN_GOODS = "TUNE_MANIFEST_OUT_RETURN_GOODS"
    /**
     * 调拨出货，返还不良品
     */
    const val TUNE_MANIFEST_OUT_RETURN_DAMAGE = "TUNE_MANIFEST_OUT_RETURN_DAMAGE"

    /**
     *  调拨反馈单
     */
    const val TUNE_MANIFEST_FEEDBACK = "TUNE_MANIFEST_FEEDBACK"
    /**
     * 调拨单,
     */
    const val TRANSSHIPMENT_MANIFEST = "TRANSSHIPMENT_MANIFEST"
    /**
     * 盘点单
     */
    const val STOCK_TAKING = "STOCK_TAKING"

}
