/*
 * Colors one comparison row of up to three brand values. When the row is built, the largest value
 * gets the highlight color, the smallest gets a second color, and any others keep the neutral one.
 * The init block runs switchColor only once, so later changes to brand_1..brand_3 do not recolor
 * the row. Rows whose title contains 姓名 or 时间 skip coloring entirely.
 */
package com.alveno.business.model.itemmodel

import android.graphics.Color

class BossCompareItemModel(

        val title: String = "",
        var brand_1: String,
        var brand_2: String,
        var brand_3: String = "0",
        val isTwo: Boolean = false
) {


    private val bestColor: Int = Color.parseColor("#FFFC5C7D")

    private val middleColor: Int = Color.parseColor("#222222")

    private val lowerColor: Int = Color.parseColor("#FF59B4A5")

    var color_1 = middleColor

    var color_2 = middleColor

    var color_3 = middleColor

    init {

        switchColor()
    }


    private fun switchColor() {

        if (title.contains("姓名") || title.contains("时间")) {
            // 姓名、时间行不比较大小
            return
        }

        if (isTwo) {//两个值
            twoCompareColor()
        } else {
            threeCompareColor()
        }
    }

    private fun twoCompareColor() {

        val twoList = arrayListOf(brand_1, brand_2)

        // The when blocks below match by value and take the first brand equal to max or min, so
        // with equal values only the earliest brand is marked. The min assignment runs after the
        // max one and can overwrite its color.
        val max = twoList.maxWith(Comparator { a, b -> compareBrand(a, b) })

        val min = twoList.minWith(Comparator { a, b -> compareBrand(a, b) })

        when (max) {
            brand_1 -> color_1 = bestColor
            brand_2 -> color_2 = bestColor
            brand_3 -> color_3 = bestColor
        }

        when (min) {
            brand_1 -> color_1 = lowerColor
            brand_2 -> color_2 = lowerColor
            brand_3 -> color_3 = lowerColor
        }

    }

    private fun threeCompareColor() {

        val threeList = arrayListOf(brand_1, brand_2, brand_3)

        val max = threeList.maxWith(Comparator { a, b -> compareBrand(a, b) })

        val min = threeList.minWith(Comparator { a, b -> compareBrand(a, b) })

        when (max) {
            brand_1 -> color_1 = bestColor
            brand_2 -> color_2 = bestColor
            brand_3 -> color_3 = bestColor
        }

        when (min) {
            brand_1 -> color_1 = lowerColor
            brand_2 -> color_2 = lowerColor
            brand_3 -> color_3 = lowerColor
        }
    }

    /**
     * Compares as numbers when both strings parse as Double, so "9" sorts below "10". Otherwise it
     * falls back to plain string order, where "9" sorts above "10".
     */
    private fun compareBrand(a: String, b: String): Int {
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }
}
