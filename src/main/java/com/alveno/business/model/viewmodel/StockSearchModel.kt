/*
 * Holds stock search state for data binding: a bindable list of Stock entries, product header
 * fields, and colour and size groups read from the JSON keys "color" and "size". Each Stock keeps
 * its sizes in sizeList, and the quantity typed for each size goes into operationCount.
 * operationSizeGroup, hasOperated and getOperationJson then read those per-size quantities.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alveno.business.BR
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.alveno.business.config.copy
import com.alveno.business.config.safeToFloat

class StockSearchModel : BaseObservable(){
    @Bindable
    var stock:List<Stock>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.stock)
        }


    var companyId: String = ""
    var productName = ""
    var year : String = ""
    var price : String = ""
    var season : String = ""
    var costPrice : String? = ""
    var styleCode = ""

    @SerializedName("color")
    var colorGroup: List<Stock>? = null

    @SerializedName("size")
    var sizeGroup: List<Stock>? = null

    @Bindable
    var doneSearch = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.stockIn)
        }

    class GoodsHeaderModel : BaseObservable(){
        var companyId: String = ""
        var year : String = ""
        var price : String = ""
        var season : String = ""
        var styleCode = ""
    }

    var goods = GoodsHeaderModel()
        get() {
            // Each read first calls copy on the header with this model as argument, then returns
            // the same header instance.
            field.copy(this)
            return field
        }

    class Stock  : BaseObservable() {
        var color :String = ""
        var colorCode : String = ""
        var size : String = ""
        var sizeCode : String = ""
        var count :Int = 0
        var sizeList : List<Stock>? = null
        @Expose(serialize = false , deserialize = false)
        var stockIn:Boolean = false

        @Bindable
        var operationCount : String = ""
            set(value) {
                // The cap applies only when stockIn is false and the text parses above count. With
                // count 5, "8" is stored as "5", while "3", "" and unparsable text, which is
                // compared as 0, are stored unchanged.
                if (!stockIn && value.length > 0 && (value.toFloatOrNull() ?: 0f) > count){
                    field = count.toString()
                    notifyPropertyChanged(BR.operationCount)
                }else {
                    field = value
                    notifyPropertyChanged(BR.operationCount)
                }
            }
        /**
         * Joins the size of each sizeList entry whose quantity is non-empty and non-zero, so S=2,
         * M=0, L=1 gives "S,L". A null list gives "".
         */
        val operationSizeGroup : String get(){
            var output : String = ""
            sizeList?.forEach {
                if (it.operationCount.isNotEmpty() && it.operationCount.safeToFloat() != 0f) {
                    output += it.size + ","
                }
            }
            return output.removeSuffix(",")
        }

        fun hasOperated() : Boolean{
            sizeList?.forEach {
                if (it.operationCount.isNotEmpty() && it.operationCount.safeToFloat() != 0f) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds a one-element array for this colour, with one product entry per size whose
         * operationCount is neither empty nor exactly "0". Inside the loop, it is the size entry,
         * while color and colorCode come from this Stock.
         */
        fun getOperationJson(styleCode: String, price: String): JSONArray {
            var output : JSONArray = JSONArray()
            JSONObject().let {
                it.put("style_code", styleCode)
                it.put("color_code", colorCode)
                it.put("cost_price", price)
                var productArray = JSONArray()
                sizeList?.forEach {
                    if (it.operationCount.isNotEmpty() && it.operationCount != "0") {
                        JSONObject().let { productJson ->
                            productJson.put("size", it.size)
                            productJson.put("total", it.operationCount)
                            // Takes the text after the first slash, so "M/170" gives "170". A size
                            // without a slash throws, which yields "".
                            productJson.put("sizecode", try { it.size.split("/")[1] }catch (e : Exception){""})
                            productJson.put("color", color)
                            productJson.put("colorcode", colorCode)
                            productArray.add(productJson)
                        }
                    }
                }
                it.put("product", productArray)
                output.add(it)
            }
            return output
        }
    }
}
