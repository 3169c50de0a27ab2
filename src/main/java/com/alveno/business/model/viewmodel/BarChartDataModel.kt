/*
 * Holds one bar chart series and its labelled data items.
 */
package com.alveno.business.model.viewmodel

class BarChartDataModel(var type: Int = 0) {
    var labellist: List<Item>? = null
    var sum = ""//总量
    var name = ""
    var color = -1//显示颜色
    var highLightColor = -1//高亮显示颜色

    class Item {
        var name: String = ""
        var amount: Float = 0f
        /**
         * Reads a-b-c as b/c. Text with fewer than two dashes throws when read.
         */
        var time: String = ""
            get() = field.split("-")[1] + "/" + field.split("-")[2]
        var count: Float = 0f
    }
}
