/*
 * Observable menu entry holding a label, an icon resource id, a new flag and a warning count for
 * data binding. The label, resId and isNew setters each notify their own BR id, while count
 * notifies every property. onWarnClicked turns warnList into one text per warning code and shows
 * them in a WarningDialog, whose action opens LearningCenterActivity.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.bean.MenuWarnBean
import com.alveno.business.ui.activity.LearningCenterActivity
import com.alveno.business.ui.dialog.WarningDialog

class ResourceModel(label: String, resId: Int, clazz: Class<*>? = null,val arg: Pair<String, *>? = null, isNew: Boolean = false) :
        BaseObservable() {

    /**
     * Recomputed on each read: any count other than "0" warns, including an empty string.
     */
    var shouldWarn:Boolean = false
        get() = count != "0"

    @get:Bindable
    var label: String = label
        set(value) {
            field = value
            notifyPropertyChanged(BR.label)
        }

    @get:Bindable
    var resId: Int = resId
        set(value) {
            field = value
            notifyPropertyChanged(BR.resId)
        }

    @get:Bindable
    var isNew: Boolean = isNew
        set(value) {
            field = value
            notifyPropertyChanged(BR.isNew)
        }

    var clzz:Class<*>? = clazz

    /**
     * Calls notifyChange instead of one BR id, so bindings on shouldWarn, which derives from
     * count, refresh as well.
     */
    @get:Bindable
    var count: String = "0"
        set(value) {
            field = value
            notifyChange()
        }

    var warnList  = java.util.ArrayList<MenuWarnBean.Warn>()
    fun onWarnClicked(view: View){
        val context = view.context

        // Keyed by warningtypecode, so when two warnings share a code, only the last one's text is
        // kept.
        val map = HashMap<String,String>()
        warnList.forEach {
            it ->
            val isGrow = MenuWarnBean.growArray.contains(it.warningtypecode)
            // Growth-type codes are compared against getCurrentTarget(), and every other code
            // against monthTarget.
            val warnInfo = if(isGrow){
                it.warningtypename+"当前值:"+it.currentPercent+it.getSuffix() + ",低于标准值:"+it.getCurrentTarget()+it.getSuffix()
            }else {
                it.warningtypename + "当前值:" + it.currentPercent + it.getSuffix() + ",低于标准值:" + it.monthTarget + it.getSuffix()
            }

            map.put(it.warningtypecode,warnInfo)
        }
        // The dialog runs this action, which starts LearningCenterActivity from the clicked view's
        // context.
        val function: () -> Unit = {
            mStartActivity(context, LearningCenterActivity::class.java)
        }

        WarningDialog(context, map, function).show()

    }
}
