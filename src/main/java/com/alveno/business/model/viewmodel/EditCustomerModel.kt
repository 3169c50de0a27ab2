package com.alveno.business.model.viewmodel

import android.content.Context
import android.databinding.Bindable
import android.view.View
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alveno.business.BR
import com.vondear.rxtool.RxActivityTool
import com.alveno.business.config.ParamsName
import com.alveno.business.config.copy
import com.alveno.business.config.isTel
import com.alveno.business.config.toastInfo
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.EditConfigBean
import com.alveno.business.model.bean.GuideBean
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.bean.Tags
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.ui.dialog.EditCustomerInputDialog
import com.alveno.business.ui.dialog.WheelViewDialog
import com.alveno.business.utils.companyId

/**
 * Holds the state of the customer edit form as data-bound properties. Each property carrying
 * ParamsName names the request key it is submitted under. The show methods open dialogs whose
 * results are written back through these setters.
 */
class EditCustomerModel : CallBackModel() {
    /**
     * Shape of the "cust" object in the loaded JSON; copyResult passes the parsed instance to copy
     * together with this model.
     */
    class Cust {
        var height: String? = ""
        var hobby: String? = ""
        var name: String = ""
        var headimg: String = ""
        var custleveldata: String = ""
        var custlevel: String = ""
        var customerid: String = "-1"
        var remark: String = ""
    }

    /**
     * Shape of the "baseinfo" object in the loaded JSON; copyResult keeps one parsed copy in
     * baseinfo and passes a second parse to copy.
     */
    class Info {
        var sex: Boolean? = false

        var birthday: String = ""

        var creatorid: Int = -1

        var creator: String = ""

        var custid: String? = ""

        var phone: String = ""

        var nickname: String = ""
        var remark: String? = null

        var wechat: String? = null
    }

    /**
     * 提交的参数< 对应网络的key
     */
    @ParamsName("cust.id")
    var id: String? = null

    var customerid: String = ""

    @ParamsName("cust.wechat")
    @Bindable
    var wechat: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wechat)
        }

    @ParamsName("cust.nickname")
    @Bindable
    var nickname: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)
        }

    @ParamsName("cust.phone")
    @Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    /**
     * Never set directly by the form; the sex setter and copyResult derive it as "" for null, "1"
     * for true and "0" for false.
     */
    @ParamsName("cust.sex")
    var custSex: String = ""


    @ParamsName("imgIds")
    var imgIds: Int? = null
    var baseinfo: Info? = null

    @Bindable
    var sexLabel: String = ""
        get() {
            // A stored "未知" wins; otherwise the label comes from sex: true gives "男", false gives
            // "女", and null with any other stored value gives a single space.
            return if (field == "未知") "未知" else sex?.let { if (it) "男" else "女" } ?: " "
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.sexLabel)
        }


    @ParamsName("cust.birthday")
    @Bindable
    var birthday: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.birthday)
        }

    @ParamsName("cust.creator")
    var creatorid: Int = -1

    @Bindable
    var creator: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.creator)
        }

    @Bindable
    var custlevel: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.custlevel)
        }

    @ParamsName("model.height")
    @Bindable
    var height: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.height)
        }

    @ParamsName("model.hobby")
    @Bindable
    var hobby: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.hobby)
        }

    @Bindable
    var remark: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.remark)
        }

    /**
     * The backing field is never read, so the submitted value always comes from tags and is empty
     * while tags is null.
     */
    @ParamsName("tags")
    var tagJson: String = ""
        get() {
            return tags?.toJsonString() ?: ""
        }

    /**
     * Written by the level wheel in initWheel as a one-element JSON array string.
     */
    @ParamsName("model.custLevel_json")
    var custleveldata: String = ""

    @Bindable
    var tags: Tags? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.tags)
        }

    @ParamsName("model.name")
    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    /**
     * Filled from the "hasHeaders" flag in copyResult.
     */
    var hasHeaders: Boolean = false

    @ParamsName("headImg")
    @Bindable
    var headimg: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.headimg)
        }

    /**
     * canRequest treats every declared field of this bean whose value equals "1" as a required
     * form field.
     */
    @Bindable
    var requiredConfig: EditConfigBean.EditableBean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.requiredConfig)
        }

    @Bindable
    var editConfig: EditConfigBean.EditableBean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.editConfig)
        }

    var levels: List<NameId>? = null
        set(value) {
            // The field is assigned first because the wheel callback built in initWheel reads
            // levels by the selected index.
            field = value
            val list = ArrayList<String>()
            levels?.map {
                list.add(it.name)
            }
            RxActivityTool.currentActivity().let {
                if (value != null) initWheel(it, list)
            }
            // When value is null no new wheel is built, so this shows whatever level dialog
            // already exists, if any.
            levelDialog?.show()
        }

    var guides: List<GuideBean>? = null
        set(value) {
            // Unlike levels, the guide wheel is rebuilt on every assignment, so it always reflects
            // the latest list.
            field = value
            RxActivityTool.currentActivity().let {
                val strs = guides?.map {
                    it.guideName
                }?.toMutableList() ?: mutableListOf()
                // The selected index is looked up again in guides; a missing entry resets
                // creatorid to -1 and creator to "".
                guideDialog = WheelViewDialog(it, strs) { index, _ ->
                    creatorid = guides?.get(index)?.guideId ?: -1
                    creator = guides?.get(index)?.guideName ?: ""
                }
            }
            guideDialog?.show()
        }


    /**
     * Validation runs in order: the member level first, then the required fields, and it stops at
     * the first failure with one toast.
     */
    fun canRequest(): Boolean {
        if (custlevel.isEmpty()) {
            toastInfo(this, "会员等级不能为空")
            return false
        }
        requiredConfig?.javaClass?.let { clazz ->
            clazz.declaredFields.forEach {
                it.isAccessible = true
                if (it[this.requiredConfig] == "1") {
                    // The config field name is lowercased to find this model's field, e.g.
                    // "weChat" maps to wechat; a null value or an empty string counts as missing.
                    val data = javaClass.getDeclaredField(it.name.toLowerCase()).get(this)
                    if (data == null || data.toString().isEmpty()) {
                        toastInfo(this, "${handleTag(it.name)}不能为空")
                        return false
                    }
                }
            }
        }

        return true
    }


    /**
     * Turns a config field name into the label used in the toast; unknown names fall back to a
     * generic label.
     */
    private fun handleTag(tag: String): String {
        return when (tag) {
            "birthday" -> "生日"
            "weChat" -> "微信"
            "sex" -> "性别"
            "name" -> "姓名"
            "phone" -> "电话"
            "creator" -> "顾问"
            else -> "部分信息"
        }
    }

    fun showInput(v: View) {
        // The clicked view's tag selects the field; any tag not listed below, including "phone",
        // goes to the phone branch.
        val tag = v.tag.toString()
        val context = RxActivityTool.currentActivity()

        // One input dialog is created on first use and reused for every field. It needs a current
        // activity, because the !! throws if there is none.
        if (inputDialog == null) inputDialog = EditCustomerInputDialog(context!!)
        when (tag) {
            "weChat" -> inputDialog?.show(
                    wechat, "请输入微信号"
            ) { result ->
                notifyInput(tag, result.removeBlank())
            }

            "height" -> inputDialog?.show(
                    height ?: "", "请输入身高"
            ) { result ->
                notifyInput(tag, result.removeBlank())
            }

            "hobby" -> inputDialog?.show(
                    hobby, "请输入爱好"
            ) { result ->
                notifyInput(tag, result.removeBlank())
            }

            "nickname" -> inputDialog?.show(
                    nickname, "请输入称呼"
            ) { result ->
                notifyInput(tag, result.removeBlank())
            }
            "name" -> inputDialog?.show(
                    name, "请输入名称"
            ) { result ->
                notifyInput(tag, result.removeBlank())
            }
            "creator" -> inputDialog?.show(
                    creator, "请输入顾问名称"
            ) { result ->
                notifyInput(tag, result.removeBlank())
            }
            else -> inputDialog?.show(
                    phone, "请输入电话"
            ) { result ->
                notifyInput(tag, result.removeBlank())
            }
        }
    }

    /**
     * Routes the cleaned text back to the field named by tag, so each bindable setter refreshes
     * the view.
     */
    private fun notifyInput(tag: String, result: String) {
        when (tag) {
            "weChat" -> {
                wechat = result
            }
            "nickname" -> {
                nickname = result
            }
            "height" -> {
                height = result
            }

            "hobby" -> {
                hobby = result
            }
            "creator" -> {
                creator = result
            }
            "name" -> {
                name = result
            }
            else -> {
                // Only the phone branch validates; input that fails isTel leaves phone unchanged
                // and shows a toast.
                if (result.isTel())
                    phone = result
                else toastInfo(this, "手机号不正确")
            }
        }
    }

    /**
     * The dialogs are cached after first creation, so reopening a picker keeps the same instance.
     */
    private var inputDialog: EditCustomerInputDialog? = null
    private var levelDialog: WheelViewDialog? = null
    private var guideDialog: WheelViewDialog? = null
    private var sexDialog: BottomListDialog? = null

    /**
     * 选择后填充数据至显示
     */
    fun showChoose(v: View) {
        val tag = v.tag.toString()
        val context = RxActivityTool.currentActivity()
        when (tag) {
            "custlevel" -> {
                // If levels has not been loaded yet, callback is invoked instead and the show
                // below does nothing. The levels setter builds and shows the wheel once the list
                // is assigned.
                levelDialog ?: run {
                    levels?.let {
                        val list = ArrayList<String>()
                        levels?.map {
                            list.add(it.name)
                        }
                        initWheel(context, list)
                    } ?: run { callback?.callback() }
                }
                levelDialog?.show()
            }
            "creator" -> {
                // With no guide wheel yet, callback2 is invoked; the guides setter shows the wheel
                // after the list arrives.
                guideDialog?.show() ?: callback2?.callback()
            }
            "birthday" -> {
                birthDialog ?: run {
                    // The picked date string is written into birthday as-is.
                    birthDialog = ChooseDateDialog(context, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
                        birthday = it
                    }
                }
                birthDialog?.instance?.show()
            }
            "sex" -> {
                sexDialog ?: run {
                    // Index 0 ("男") maps to true, 1 ("女") to false and 2 ("未知") to null.
                    sexDialog = BottomListDialog(context, arrayListOf("男", "女", "未知")) { index, _ ->
                        sex = when (index) {
                            2 -> null
                            0 -> true
                            else -> false
                        }
                        // sexLabel is set after sex so that "未知" is stored for null; the getter
                        // then returns it instead of a space.
                        sexLabel = sex?.let { if (it) "男" else "女" } ?: "未知"
                    }
                }
                sexDialog?.show()
            }
        }
    }

    /**
     * Keeps custSex in step with sex and refreshes sexLabel, whose getter depends on sex.
     */
    var sex: Boolean? = null
        set(value) {
            field = value
            custSex = when (field) {
                null -> ""
                true -> "1"
                else -> "0"
            }
            notifyPropertyChanged(BR.sexLabel)
        }

    private var birthDialog: ChooseDateDialog? = null

    /**
     * 拿到参数后转换成显示的实体数据
     */
    fun copyResult(m: JSONObject) {
        // tags, hasHeaders and baseinfo are read first, and then the cust and baseinfo objects are
        // each passed to copy with this model.
        tags = m.getObject("tags", Tags::class.java)
        hasHeaders = m.getBooleanValue("hasHeaders")
        baseinfo = m.getObject("baseinfo", Info::class.java)


        val cust = m.getObject("cust", Cust::class.java)
        copy(this, cust)
        val newInfo = m.getObject("baseinfo", Info::class.java)
        copy(this, newInfo)
        // custSex is derived again from the current sex, using the same mapping as the sex setter.
        custSex = when (sex) {
            null -> ""
            true -> "1"
            else -> "0"
        }
        // The submitted "cust.id" comes from the custid of baseinfo, not from cust.
        id = newInfo.custid
        // A single notifyChange refreshes every binding at once after the bulk update.
        notifyChange()
    }

    private fun initWheel(context: Context, data: List<String>) {
        // On selection, the chosen level's id and companyId are each converted with toInt. For
        // example, an id of 5 with a companyId of 12 gives a one-element array holding
        // {"level":5,"id":12}, and the displayed name goes to custlevel.
        levelDialog = WheelViewDialog(context, data) { index, result ->
            custleveldata = JSONArray().apply {
                add(JSONObject().apply {
                    put("level", levels?.get(index)?.id?.toInt())
                    put("id", companyId.toInt())
                })
            }.toString()
            custlevel = result
        }
    }

    private fun String.removeBlank(): String {
        // Removes only plain ASCII spaces; tabs and other whitespace stay.
        return this.replace(" ", "")
    }
}
