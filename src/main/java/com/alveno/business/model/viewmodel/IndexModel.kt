/*
 * Holds a sales summary's figures as strings and derives two warning flags from them. ldl and zkl
 * compare serialUP and discount against the thresholds returned by getReportWarnStandard.
 * onWarnClicked then shows a SingleWarningDialog with the threshold and the current value for
 * whichever warning icon was tapped.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.NotCopy
import com.alveno.business.config.isNumeric
import com.alveno.business.ui.dialog.SingleWarningDialog
import com.alveno.business.utils.getReportWarnStandard

class IndexModel : ApiModel() {
    var totalMoney = "0"
    var name = "--"
    var orderNum = "0"
    var money: String = "0"
    var exchangeAndReturn: String = "0"
    var total: String = "0"
    var serialUP: String = "1"
    var discount: String = "10"
    @field:NotCopy
    @Bindable
    var boss: Boolean = false
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.boss)
        }

    @Bindable
    var ldl: Boolean = false
        get() {
            // The flag is recomputed on every read, so the getter never returns the backing field;
            // the setter only stores a value and fires BR.ldl. A non-numeric serialUP throws
            // NumberFormatException, which yields false. For example, serialUP "1" with a standard
            // of "1.5" gives true.
            return try {
                isNumeric(getReportWarnStandard().ldl) && serialUP.toFloat() < getReportWarnStandard().ldl.toFloat()
            } catch (e: NumberFormatException) {
                false
            }

        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.ldl)
        }
    @Bindable
    var zkl: Boolean = false
        get() {
            // This is the same check applied to discount, but here any exception yields false.
            return try {
                isNumeric(getReportWarnStandard().zkl) && discount.toFloat() < getReportWarnStandard().zkl.toFloat()
            } catch (e: Exception) {
                false
            }

        }

    fun isEmpty(): Boolean {
        // Reflection sees only fields declared in this class, not those inherited from ApiModel.
        // The first null or empty-string value makes the result true.
        val fields = this::class.java.declaredFields
        for (field in fields) {
            field.isAccessible = true
            if (field.get(this) == null
                    || field.get(this).toString().isNullOrEmpty()) {
                return true
            }
        }
        return false
    }


    fun onWarnClicked(view: View) {
        val context=view.context
        if (view.id == R.id.ldl_warn_icon) {
            val msg = "连带利率低于标准：${getReportWarnStandard().ldl},当前：${serialUP}"
            val warnDialog = SingleWarningDialog(context, msg, "ldl")
            warnDialog.show()
        } else if (view.id == R.id.zkl_warn_icon) {
            val msg = "折扣率低于标准：${getReportWarnStandard().zkl},当前：${discount}"
            val warnDialog = SingleWarningDialog(context, msg, "zkl")
            warnDialog.show()
        }
    }
}
