/*
 * Lets a user choose push recipients for two settings, stock transfer and sale, each kept on the
 * view model as a comma-separated id string. initData fills both strings from the JSON "config"
 * argument and then loads the role list. Each role list goes into two grid adapters, which check
 * the saved ids and add labels. Grid clicks add or remove an id and its label, keeping the string
 * in step with the grid. Each confirm button sends the matching string through setConfig, chosen
 * by the button's tag.
 */
package com.alveno.business.ui.fragment

import android.view.View
import android.widget.Button
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.toast
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.viewmodel.PushParamsSettingModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.ConfigApi
import com.alveno.business.utils.mlog
import com.alveno.business.widget.AutoGridView

class PushParamsSettingFragment:DataBindingFragment<ConfigApi,PushParamsSettingModel>() {

    /**
     * Null when there are no arguments or no "companyId" key; doOperation then leaves the
     * companyId param unset.
     */
    private val companyId by lazy { arguments?.getString("companyId") }

    override fun getLayoutId(): Int {
        return R.layout.fragment_push_params_setting
    }

    // The support library's Fragment has no requireView
    private fun requireView() = view!!

    override fun initData() {
        // If parsing gives null, nothing is seeded. A missing key falls back to "", which the
        // click handlers treat as nothing selected.
        JSON.parseObject(arguments?.getString("config"))?.run {
            model.stockChecked = getString("transferGoods") ?: ""
            model.saleChecked = getString("salePushWhich") ?: ""
        }
        // Must run after seeding, because the adapter callbacks read stockChecked and saleChecked
        // while binding items.
        fetchData()
    }

    override fun fetchData() {
        api.fetchPushPerson(Params.companyParams).enqueue(getCallback {
            onSuccess {
                it.roles?.run {
                    // Pre-check the items whose id is in the saved comma-separated list
                    requireView().findViewById<AutoGridView>(R.id.stockGridView).adapter = CustomAdapter(
                        context,
                        R.layout.item_filter_grid_name_id,
                        this
                    ) { _, position, data: NameId ->
                        model.stockChecked.split(",").firstOrNull { it == data.id }?.run {
                            // With saved "3,7" and an item whose id is "7", that position is
                            // checked and its name is added as a stock label (true).
                            requireView().findViewById<AutoGridView>(R.id.stockGridView).setItemChecked(position,true)
                            // The false flag below marks the label as belonging to the sale list.
                            model.addLabel(data.name,true)
                        }
                    }
                    requireView().findViewById<AutoGridView>(R.id.saleGridView).adapter = CustomAdapter(
                        context,
                        R.layout.item_filter_grid_name_id,
                        this
                    ) { _, position, data: NameId ->
                        model.saleChecked.split(",").firstOrNull { it == data.id }?.run {
                            requireView().findViewById<AutoGridView>(R.id.saleGridView).setItemChecked(position,true)
                            model.addLabel(data.name,false)
                        }
                    }
                }
            }
        })
    }

    private fun doOperation(v:View) {
        // Edits the view model's map in place. key and value are overwritten on every call, so
        // only the last chosen setting is sent.
        val params = model.companyParam
        params["defau"] = 1
        // Any tag other than "transferGoods" falls through to the sale setting.
        if(v.tag.toString() == "transferGoods"){
            params["key"] = "transferGoods"
            params["value"] = model.stockChecked
        }else{
            params["key"] = "salePushWhich"
            params["value"] = model.saleChecked
        }
        companyId?.run {
            params["companyId"] = this
        }
        mlog.j(params)
        api.setConfig(params).enqueue(getCallback {
            onSuccess {
                // Only state 1 counts as success; any other state shows the server's msg.
                if(it.state == 1){
                    toast("设置成功")
                }else{
                    toast(it.msg)
                }
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.stock_confirm).setOnClickListener { doOperation(it) }
        requireView().findViewById<Button>(R.id.sale_confirm).setOnClickListener { doOperation(it) }
        requireView().findViewById<AutoGridView>(R.id.stockGridView).setOnItemClickListener { parent, view, position, id ->
            val name = parent.getItemAtPosition(position) as NameId
            // Built with a leading comma so it can be appended directly. The comma is stripped
            // only when the string is empty: "" plus id 5 gives "5", then id 9 gives "5,9".
            val itemId = ",${name.id}"
            // Reads the check state the grid holds for this position after the click.
            if(requireView().findViewById<AutoGridView>(R.id.stockGridView).isItemChecked(position)){
                if(model.stockChecked.isEmpty()) model.stockChecked += itemId.removePrefix(",") else model.stockChecked += itemId
                model.addLabel(name.name,true)
            }else{
                // If no items are left checked, the string is reset to "" instead of being
                // filtered.
                if(requireView().findViewById<AutoGridView>(R.id.stockGridView).checkedItemCount == 0){
                    model.stockChecked = ""
                }else{
                    // Drops every segment equal to this id, so "5,9" minus 5 becomes "9".
                    model.stockChecked = model.stockChecked.split(",").filter { it != name.id }.joinToString(",")
                }
                model.deleteLabel(name.name,true)
            }
        }
        // Same add, remove and reset rules as the stock grid, applied to saleChecked with sale
        // labels (false).
        requireView().findViewById<AutoGridView>(R.id.saleGridView).setOnItemClickListener { parent, view, position, id ->
            val name = parent.getItemAtPosition(position) as NameId
            val itemId = ",${name.id}"
            if(requireView().findViewById<AutoGridView>(R.id.saleGridView).isItemChecked(position)){
                if(model.saleChecked.isEmpty()) model.saleChecked += itemId.removePrefix(",") else model.saleChecked += itemId
                model.addLabel(name.name,false)
            }else{
                if(requireView().findViewById<AutoGridView>(R.id.saleGridView).checkedItemCount == 0){
                    model.saleChecked = ""
                }else{
                    model.saleChecked = model.saleChecked.split(",").filter { it != name.id }.joinToString(",")
                }
                model.deleteLabel(name.name,false)
            }
        }
    }

}
