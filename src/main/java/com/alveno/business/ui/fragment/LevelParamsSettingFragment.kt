/*
 * Shows and edits two tables of level ranges, one for VIP levels and one for sale levels, read
 * from the "config" JSON argument, and uploads each table on its own through ConfigApi.setConfig.
 * initData must assign vipRole and saleRole before either list or adapter is first used, because
 * both are built lazily from them. The model's two callbacks refresh the matching list. When that
 * list's edit flag is off, they validate its rows and upload them, or switch the list back to
 * editing if a row fails.
 */
package com.alveno.business.ui.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.ParamsSettingLevelItemModel
import com.alveno.business.model.viewmodel.LevelParamsSettingModel
import com.alveno.business.net.api.ConfigApi
import com.alveno.business.utils.DataUtils
import com.alveno.business.widget.AutoListView

//等级参数设置
class LevelParamsSettingFragment: DataBindingFragment<ConfigApi, LevelParamsSettingModel>() {

    /**
     * Null when the argument is absent, in which case uploadConfig sends no companyId.
     */
    private val companyId by lazy {
        arguments?.getString("companyId")
    }

    /**
     * Assigned only in initData; reading vipData or saleData earlier throws because these are
     * still uninitialized.
     */
    private lateinit var vipRole: JSONObject
    private lateinit var saleRole: JSONObject
    private val vipData by lazy {
        DataUtils.formatLevelParamsVipData(vipRole)
    }
    private val saleData by lazy {
        DataUtils.formatLevelParamsConsumeData(saleRole)
    }

    private val vipAdapter by lazy {
        CustomAdapter<ParamsSettingLevelItemModel>(context, R.layout.item_paramms_setting_level, vipData) { _, i, data ->
            data.isEdit = model.vipEdit
            //非最后一项：输入结束值后联动下一项的起始值
            if (i != vipData.count() - 1) {
                // Typing an end value sets the next level's start to one more, so "99" gives the
                // next level a start of "100". Clearing the end, or typing one that is not a whole number
                // such as "1.5", clears that start.
                data.onInput = {
                    if (it.isNullOrEmpty()) {
                        vipData[i+1].start = ""
                    } else {
                        vipData[i+1].start = it.toIntOrNull()?.let { n -> (n + 1).toString() } ?: ""
                    }
                }
            }
        }
    }
    private val saleAdapter by lazy {
        // Same chaining as the VIP list, so each sale level's start stays one above the previous
        // level's end.
        CustomAdapter<ParamsSettingLevelItemModel>(context, R.layout.item_paramms_setting_level, saleData) { _, i, data ->
            data.isEdit = model.saleEdit
            //非最后一项：输入结束值后联动下一项的起始值
            if (i != saleData.count() - 1) {
                data.onInput = {
                    if (it.isNullOrEmpty()) {
                        saleData[i+1].start = ""
                    } else {
                        saleData[i+1].start = it.toIntOrNull()?.let { n -> (n + 1).toString() } ?: ""
                    }
                }
            }
        }
    }

    override fun initData() {
        val config = JSON.parseObject(arguments?.getString("config"))
        if (config != null) {
            // A missing role object falls back to an empty one, so the formatters still get a
            // non-null input.
            vipRole = config.getJSONObject("vipLevelRole") ?: JSONObject()
            saleRole = config.getJSONObject("saleLevelRole") ?: JSONObject()
        } else {
            // On a null parse the activity is closed and the roles stay unassigned, so the lists
            // are never built.
            toast("数据错误")
            activity?.finish()
            return
        }
        // Assigning the adapters here is what first creates them, after both roles are set.
        val vipListView: AutoListView = view!!.findViewById(R.id.vipListView)
        vipListView.adapter = vipAdapter
        val saleListView: AutoListView = view!!.findViewById(R.id.saleListView)
        saleListView.adapter = saleAdapter
    }

    /**
     * Type 0 reads the VIP rows, any other value the sale rows. A middle level with start "100"
     * and end "199" becomes "100-199". The first failing row shows a toast and returns null, so
     * later rows are not checked.
     */
    private fun getData(type: Int): JSONObject? {
        val data = if (type == 0) vipData else saleData
        val result = JSONObject()
        data.forEach {
            if (it.last) {
                // The last level has no end check and is written as its start followed by "--10".
                result[it.key] = "${it.start}--10"
            } else {
                result[it.key] = "${it.start}-${it.end}"
                if (it.end.isEmpty()) {
                    toast("请输入${it.name}范围")
                    return null
                } else if (Integer.parseInt(it.start) > Integer.parseInt(it.end)) {
                    toast("${it.name}最低值高于最高值，请重新设置")
                    return null
                }
            }
        }
        return result
    }

    @Suppress("DEPRECATION")
    private fun uploadConfig(json: JSONObject, type: Int) {
        // The model's shared companyParam map is overwritten in place on each upload, so a VIP and
        // a sale upload share one map.
        val map = model.companyParam
        map["key"] = if (type == 0) "vipLevelRole" else "saleLevelRole"
        map["value"] = json
        map["defau"] = 1
        companyId?.let {
            map["companyId"] = it
        }
        // Only state 1 gives feedback. Other states finish silently.
        api.setConfig(map).enqueue(callback {
            onSuccess {
                if (it.state == 1) {
                    toast("设置成功")
                }
            }
        })
    }

    override fun initListener() {
        // Invalidating first re-binds every row, so each row picks up the new vipEdit value.
        model.callback = {
            vipAdapter.notifyDataSetInvalidated()
            if (!model.vipEdit) {
                val data = getData(0)
                if (data != null) {
                    uploadConfig(data, 0)
                } else {
                    //数据校验失败，回到编辑状态
                    model.vipEdit = true
                }
            }
        }
        model.callback2 = {
            saleAdapter.notifyDataSetInvalidated()
            if (!model.saleEdit) {
                val data = getData(1)
                if (data != null) {
                    uploadConfig(data, 1)
                } else {
                    //数据校验失败，回到编辑状态
                    model.saleEdit = true
                }
            }
        }
    }

    /**
     * This layout must contain vipListView and saleListView, which initData looks up.
     */
    override fun getLayoutId() = R.layout.fragment_level_params_setting

}
