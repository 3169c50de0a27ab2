/*
 * Names the barcode database, its barcodecheck table and that table's columns as constants for use
 * in queries.
 */
package com.alveno.business.config

object DataBase {

    object BARCODE {
        const val DB_NAME = "barcode"
        const val TABLE_NAME = "barcodecheck"
        const val ID = "_id"
        const val COLOR_CODE = "color_code"
        const val SIZE_CODE = "size_code"
        const val ITEM_NO = "item_no"
        const val BARCODE = "barcode"
        const val COLOR = "color"
    }
}
