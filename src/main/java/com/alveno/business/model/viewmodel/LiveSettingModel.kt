/*
 * Holds the editable settings of a live session for data binding and fills them from a
 * LiveSettingBean in setBean. Two boolean LiveData switches write back into the integer flags
 * isgift and issms, and the bean's JSON content becomes a list of ValueItem rows. Each row keeps a
 * count, an amount and a type code that the user picks from a bottom dialog; three display labels
 * are derived from that type code.
 */
package com.alveno.business.model.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.Bindable
import android.view.View
import com.alibaba.fastjson.JSON
import com.alveno.business.BR
import com.alveno.business.config.NotCopy
import com.alveno.business.config.ParamsName
import com.alveno.business.model.bean.LiveSettingBean
import com.alveno.business.ui.dialog.BottomListDialog
import android.databinding.BaseObservable

class LiveSettingModel : ApiModel() {

    @ParamsName(name = "id")
    var id = ""

    @Bindable
    @ParamsName(name = "name")
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    @ParamsName(name = "endtime")
    var endtime = "--"
        set(value) {
            field = value
            notifyPropertyChanged(BR.endtime)
        }

    @ParamsName(name = "isgift")
    var isgift = 0

    // Mirrors the switch into isgift: 1 when on, 2 otherwise
    @Transient
    var gift = MutableLiveData<Boolean>().also { data ->
        data.value = false
        // observeForever has no lifecycle owner, so the observer stays attached for the model's
        // whole life. Because a value was set before observing, the observer runs at once and
        // isgift becomes 2 at construction, replacing the 0 default.
        data.observeForever {
            // This reads data.value, not the lambda argument, so both null and false map to 2.
            isgift = (if (data.value != true) 2 else 1)
        }
    }

    @ParamsName(name = "issms")
    var issms = 0

    // Mirrors the switch into issms: 1 when on, 2 otherwise
    @Transient
    var sms = MutableLiveData<Boolean>().also { data ->
        data.value = false
        data.observeForever {
            issms = (if (data.value != true) 2 else 1)
        }
    }

    @Bindable
    var smsLabel = "--"
        set(value) {
            field = value
            notifyPropertyChanged(BR.smsLabel)
        }
        get() = "(当前剩余短信${field}条)"

    @Bindable
    @ParamsName(name = "qrCode")
    @NotCopy
    var qrCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.qrCode)
        }

    @ParamsName(name = "coverImg")
    @Bindable
    var coverImg = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.coverImg)
        }

    /**
     * setBean refills this list in place, so any reference to it that is held elsewhere sees the
     * new rows.
     */
    var value = ArrayList<ValueItem>()

    fun setBean(bean: LiveSettingBean) {
        id = bean.id
        name = bean.name
        endtime = bean.endtime
        // Setting the LiveData value fires the observer, which rewrites isgift, so a bean value of
        // 0 or 2 both end as isgift 2. setValue must be called on the main thread.
        gift.value = (bean.isgift == 1)
        sms.value = (bean.issms == 1)
        qrCode = bean.wximg
        coverImg = bean.coverimg
        this.value.clear()
        // bean.content is parsed as a JSON array of ValueItem objects, replacing the previous
        // rows.
        this.value.addAll(
            JSON.parseArray(bean.content, ValueItem::class.java)
        )
    }

    class ValueItem : BaseObservable() {

        @Bindable
        var index = ""

            set(value) {
                field = value
                notifyPropertyChanged(BR.index)
            }

        @Bindable
        var count = ""

            set(value) {
                field = value
                notifyPropertyChanged(BR.count)
            }

        @Bindable
        var type = "1"
            set(value) {
                field = value
                // notifyChange refreshes every binding, not just type, because typeLabel,
                // amountLabel and amountHint are all derived from type.
                notifyChange()
            }

        @Bindable
        var amount = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.amount)
            }

        fun onChooseType(view: View) {
            // The list position maps to the type code: position 0 gives "1" and position 1 gives
            // "2", matching the order of types.
            BottomListDialog(view.context, types, { position, _ ->
                type = (position + 1).toString()
            }).show()
        }

        @Transient
        var typeLabel = "--"
            get() {
                // Any code other than "1", including an empty one, yields the second label.
                return if (type == "1") "积分" else "储值"
            }

        @Transient
        var amountLabel = "--"
            get() {
                return "赠送" + typeLabel
            }

        @Transient
        var amountHint = "--"
            get() {
                return "请输入赠送" + typeLabel
            }

        override fun toString(): String {
            return "count:$count,type:$type,amount:$amount"
        }

        val isValid: Boolean
            get() {
                // index is not checked; a row counts as valid once count, type and amount are all
                // non-empty.
                return count.isNotEmpty() && type.isNotEmpty() && amount.isNotEmpty()
            }

        companion object {
            /**
             * The order of this shared list defines the type codes chosen in onChooseType.
             */
            val types = arrayListOf("积分", "储值")
        }
    }
}
