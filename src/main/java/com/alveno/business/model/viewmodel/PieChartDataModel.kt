/*
 * Describes the data for one pie chart: a titled list of Item entries with a type and a
 * sale-report flag. Each Item carries its name, totals, prices and label, takes an initial color
 * from ColorUtils when it is constructed, and can raise a warning dialog. The warning applies only
 * to items whose label mentions active members and whose total falls below the threshold from
 * getReportWarnStandard().
 */
package com.alveno.business.model.viewmodel

import android.view.View
import com.google.gson.annotations.Expose
import com.alveno.business.model.CallBackModel
import com.alveno.business.ui.dialog.SingleWarningDialog
import com.alveno.business.utils.ColorUtils
import com.alveno.business.utils.getReportWarnStandard

class PieChartDataModel : ListViewDataModel<PieChartDataModel.Item>() {
    var type = ""
    var isSaleReport: Boolean = false
    var title: String = ""

    override fun toString(): String {
        return "PieChartDataModel(title='$title')"
    }

    open class Item : CallBackModel() {
        var id: String = " "
        var name: String = ""
        var total: String = "0"

        // falls back to the lowercase "finalprice" value when empty
        var finalPrice: String = ""
            get() {
                // The fallback is written back into the field. With finalPrice "" and finalprice
                // "12.5", the first read returns "12.5" and keeps it, so later changes to
                // finalprice are not seen. If both are empty, the fallback is checked again on the
                // next read.
                if (field.isEmpty()) field = finalprice
                return field
            }
        var finalprice: String = ""
        var costPrice: String = ""
        var value: String = ""
        var label: String = ""
        var data: Float = 0f

        var start: Int = 0
        var end: Int = 0
        var isBoss: Boolean = false

        @Expose(serialize = false, deserialize = false)
        var color = ColorUtils.nextColor()
            get() {
                return field
            }

        override fun toString(): String {
            return "Item(name='$name', total='$total', finalPrice='$finalPrice', costPrice='$costPrice', value='$value', label='$label', data=$data, start=$start, end=$end, color=$color)"
        }

        private var canWarn = false
        fun setCanWarn(canWarn: Boolean) {
            this.canWarn = canWarn
        }

        fun getCanWarn(): Boolean {
            // Parses both total and the hyvip threshold with toFloat, which throws on non-numeric
            // text. For example, total "80" against hyvip "100" gives true. Every other label
            // gives false.
            if (label.contains("活跃会员")) {
                return total.toFloat() < getReportWarnStandard().hyvip.toFloat()
            }
            return false
        }

        fun onWarn(view: View) {
            // The threshold is checked again at click time, and the same standard value is put
            // into the message shown together with the current total.
            if (getCanWarn()) {
                val str = "活跃会员低于预期：" + getReportWarnStandard().hyvip + ",目前：" + total
                SingleWarningDialog(view.context, str, "hyvip").show()
            }
        }
    }
}
