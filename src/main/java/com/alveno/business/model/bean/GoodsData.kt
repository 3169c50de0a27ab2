/*
 * Models one goods style as a list of product variants, each with a size and color, plus the
 * selected color, size and discount that bound views show. init() fills fields from the first
 * variant and presets the selection when only one variant, size or color exists. findGoods() later
 * resolves a size and color to one variant, stores it in goods and calls notifyChange. sizeData,
 * colorData and styles are lazy, so product must be set before their first read, or they stay
 * empty.
 */
package com.alveno.business.model.bean

import android.databinding.BaseObservable
import com.alveno.business.config.NotCopy
import com.alveno.business.config.copy
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.GoodsModel

class GoodsData : BaseObservable() {


    /**
     * True only for exactly one variant; a null product or any other count gives false. As a side
     * effect, it fills goods with that variant while goods is still null.
     */
    var isSingle:Boolean = false
        get() {
            val ss = product?.size
            if (ss == null || ss != 1) return false
            if (goods == null) {
                goods = product?.get(0)
            }
            return true
        }

    var product:ArrayList<GoodsModel>? = null //商品数据
    var price:Float = 0f //订货价
    var inventory:Int = 0 //库存
    var inventoryState:Int = 0
    var finalprice:Float = 0f //折扣价
    var position:String = "" //仓位
    var productimage:String = "" //图片地址

    var isSingleColor:Boolean = false
        get() = colorData.size == 1

    var isSingleSize:Boolean = false
        get() = sizeData.size == 1

    var mColor:String = "?"
    var mSize:String = "?"
    /**
     * Reads return the stored value times ten: "0.8" reads as "8.0". "?" is returned as is, and
     * any other stored value must parse as a float.
     */
    var mDiscount:String = "?"
        get() = if (field == "?")field else (field.toFloat() * 10).toString()

    val sizeData by lazy {
        val sets = HashSet<String>()
        product?.forEach {
            it.size?.let{
                sets.add(it)
            }
        }
        sets
    }

    val colorData by lazy {
        val sets = HashSet<String>()
        product?.forEach {
            sets.add(it.color)
        }
        sets
    }

    val styles by lazy {
        val sets = HashSet<String>()
        product?.forEach {
            sets.add("${it.stylecode} ${it.name}")
        }
        sets
    }

    var barcode:String = "" //条形码
    var customtype:String = "" //客户种类
    var year:String = ""  //年
    var season:String = "" //季节
    var name:String = "" // 服装名字

    @NotCopy
    var goods:GoodsModel?  = null //当前单个用来保存商品信息


    /**
     * A non-null product must hold at least one variant, since get(0) throws on an empty list.
     * barcode is assigned after copy, so the stylecode value is the one kept.
     */
    fun init(){
        product?.apply {
            copy(this@GoodsData, get(0))
            this@GoodsData.barcode = get(0).stylecode
            if(isSingle){
                this@GoodsData.mColor = get(0).color
                this@GoodsData.mSize = get(0).size ?: " "
                this@GoodsData.mDiscount = get(0).discount.toString()
            }else if(isSingleSize){
                mSize = sizeData.iterator().next()
            }else if(isSingleColor){
                mColor = colorData.iterator().next()
            }
        }
    }


    /**
     * Compares color only when there is a single size, and size only when there is a single color;
     * single size is checked first. Otherwise both are compared. any stops at the first match, so
     * list order decides between several matches. With no match, goods stays unchanged, a toast is
     * shown and null is returned.
     */
    fun findGoods(size: String, color: String): GoodsModel? {
        var goods: GoodsModel? = null
        product?.run {
            if (this.any {
                        val temp:Boolean
                        temp = when(true){
                            isSingleSize ->{
                                it.color == color
                            }
                            isSingleColor -> {
                                it.size == size
                            }
                            else ->{
                                it.size == size && it.color == color
                            }
                        }
                        if(temp){
                            goods = it
                        }
                        temp
                    }){
            }
        }

        if (goods != null) {
            this.goods  = goods
            this.goods?.let {
                copy(this@GoodsData, it)
                this@GoodsData.mColor = it.color
                this@GoodsData.mSize = it.size ?: " "
                this@GoodsData.mDiscount = it.discount.toString()
            }
            notifyChange()
            return goods
        }
        this@GoodsData.toast("商品数据有误")
        return null
    }


}
