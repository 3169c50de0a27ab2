/*
 * Shows a company's warning parameters as a list and saves each edit to the server. initData fills
 * each row's standard from the JSON config in the arguments, then binds the list. Tapping a row
 * stores it in select and opens the dialog. The dialog's callback posts the key, value, companyId
 * and defau through setConfig, and a rejected or failed save calls rollBack on that row.
 */
package com.alveno.business.ui.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiFragment
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.ParamsSettingWarnItemModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.ConfigApi
import com.alveno.business.ui.dialog.ParamsWarnSettingDialog
import com.alveno.business.utils.DataUtils
import com.alveno.business.widget.AutoListView

class WarnParamsSettingFragment : ApiFragment<ConfigApi>() {
    override fun getLayoutId() = R.layout.fragment_warn_params_setting

    // The support library's Fragment has no requireView
    private fun requireView() = view!!

    internal val companyId: String? by lazy {
        arguments?.getString("companyId")
    }
    /**
     * The row being edited. The save callback reads it later, so the item click must set it before
     * the dialog is shown.
     */
    private var select: ParamsSettingWarnItemModel? = null

    private val warnParamsSettingDialog: ParamsWarnSettingDialog by lazy {
        ParamsWarnSettingDialog(context){key,value->
            val params = Params.companyParams
            val id = companyId
            if ( id != null){
                params["companyId"] = (id)
            }
            params["key"] = (key)
            params["value"] = (value)
            params["defau"] = (1)
            api.setConfig(params).enqueue( getCallback{
                onSuccess {
                    // Only state 1 counts as success. Any other state, or a network error, reverts
                    // the selected row.
                    if (it.state == 1){
                        toast("设置成功")
                    }else{
                        toast("设置失败")
                        select?.rollBack()
                    }
                }
                onError {
                    toast(it)
                    select?.rollBack()
                }
            })
        }
    }

    private val config: JSONObject? by lazy {
        JSON.parseObject(arguments?.getString("config"))
    }

    private val data by lazy {
        DataUtils.formatWarnParamsData()
    }


    override fun initData() {
        // With no config, rows keep the standard from formatWarnParamsData. With a config, a key
        // that is absent becomes "" rather than keeping its old value.
        config?.let { config ->
            data.forEach {
                if (config.containsKey(it.key)){
                    it.standard = config.getString(it.key)
                }else{
                    it.standard = ""
                }
            }
        }
        requireView().findViewById<AutoListView>(R.id.listView).adapter =
            CommonAdapter(context, R.layout.item_paramms_setting_warn, data)
    }

    override fun initListener() {
        requireView().findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, i, _ ->
            select = data[i]
            // The dialog is built lazily on the first tap and reused for every later row.
            warnParamsSettingDialog.show(select!!)
        }
    }
}
