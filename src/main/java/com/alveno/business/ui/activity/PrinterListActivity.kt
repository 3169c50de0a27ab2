/*
 * Lists the printers returned by getPrinters in a swipe-to-delete list. Depending on the
 * "operation" extra, a tap either returns the tapped printer to the caller or makes it the default
 * through PrintApi. Every assignment to printers refreshes the shared adapter, and onResume
 * reloads the list so that it reflects changes made on other screens. When a set-default or remove
 * request succeeds, refreshPrinterCache runs autoLogin and then reloads the list.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.AdapterView
import com.baoyz.swipemenulistview.SwipeMenuCreator
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.vondear.rxtool.RxImageTool
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.safeToInt
import com.alveno.business.config.show
import com.alveno.business.model.bean.PrinterDevice
import com.alveno.business.net.Params
import com.alveno.business.net.api.PrintApi
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.getPrinters
import com.alveno.business.utils.notNoticePrint
import com.alveno.business.utils.savePrintCopies
import kotlinx.android.synthetic.main.activity_printer_list.*

//打印机列表
class PrinterListActivity : ApiActivity<PrintApi>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_printer_list
    }

    private val operation by lazy { intent.getStringExtra("operation") }



    var printers: List<PrinterDevice> = arrayListOf()
    // Each device whose isDefault is true gets checked set to true before the adapter refresh, and
    // the other devices keep their current checked value.
    private set(value) {
        field=value
        for (i in field){
            if(i.isDefault){
                i.checked=true
            }
        }
        adapter.refresh(value)
    }

    // Starts with the initial empty list and afterwards receives data only through refresh in the
    // printers setter.
    private val adapter by lazy { CommonAdapter<PrinterDevice>(this@PrinterListActivity,R.layout.item_simple_printer_list,printers)}

    override fun initData() {
        if(operation=="choose"){
            never_notice_btn.show()
        }
        // Gives every row a single red delete action 90dp wide, which is handled by the menu item
        // listener in initListener.
        val creator= SwipeMenuCreator {
            val deleteItem= SwipeMenuItem(applicationContext)
            deleteItem.setBackground(ColorDrawable(Color.rgb(0xF9,0x3F,0x25)))
            deleteItem.width=RxImageTool.dp2px(90f)
            deleteItem.title="删除"
            deleteItem.titleSize=18
            deleteItem.titleColor=Color.WHITE
            it.addMenuItem(deleteItem)
        }

        listView.setMenuCreator(creator)

        listView.adapter=adapter


    }

    override fun onResume() {
        super.onResume()

        loadBindedPrinters()
    }

    private fun loadBindedPrinters(){
        printers=getPrinters()?: arrayListOf()
    }


    override fun initListener() {
        finish_btn.setOnClickListener {
            finish()
        }

        never_notice_btn.setOnClickListener {
            notNoticePrint()
            finish()
        }

        add_btn.setOnClickListener {

            mStartActivityForResult(BindPrinterActivity::class.java,1,"operation" to operation)
        }
        val defaultClick=AdapterView.OnItemClickListener { parent, view, position, id ->
            api.setDefaultPrinter(PrinterUtils.setDefaultDeviceParams(printers[position].deviceId)).enqueue(getCallback {
                onSuccess {
                    refreshPrinterCache()
                }
            })
        }

        if(operation=="choose"){
            // In "choose" mode a tap returns the device value as "deviceNo" and passes the
            // incoming "orderId" extra back unchanged.
            listView.setOnItemClickListener { parent, view, position, id ->
                setResult(Activity.RESULT_OK,Intent()
                        .putExtra("deviceNo",printers[position].device)
                        .putExtra("orderId",intent.getStringExtra("orderId")))
                finish()
            }
        }else {
            listView.setOnItemClickListener(defaultClick)
        }

        listView.setOnMenuItemClickListener { position, menu, index ->
            val params=Params.getCommonParams()
            params["id"]=printers[position].deviceId
            api.removePrinter(params).enqueue(getCallback {
                onSuccess {
                    refreshPrinterCache()
                }
            })
            // The removed row stays visible until the success callback reloads the list.
            false
        }

        print_copy_setting.setOnClickListener {
            InputDialog(this@PrinterListActivity, InputDialog.SET_PRINT_COPY,false){
                savePrintCopies(it.safeToInt())
            }.show()
        }

    }

    fun refreshPrinterCache(){
        autoLogin(loadingDialog) {
            loadBindedPrinters()
            // After the reload, checked is set to match isDefault for every device, which also
            // clears the checks on devices that are no longer default.
            for (i in printers) {
                i.checked = i.isDefault
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK){
            // Only request code 1, the bind screen opened by add_btn, is handled here, and its OK
            // result is passed straight back to this screen's caller.
            if(requestCode==1){
                setResult(Activity.RESULT_OK,data)
                finish()
            }
        }
    }
}
