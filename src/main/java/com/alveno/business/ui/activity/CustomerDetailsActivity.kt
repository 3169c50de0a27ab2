/*
 * Shows one customer's details and follow records, refetching the record on every resume, copying
 * it into the bound CustomerDetailsModel and redrawing the index, chart and follow list. Follow
 * records are paged by the page counter: fetchData leaves it at 2, fetchFollowList raises it after
 * each non-empty load-more, and addFollow resets it to 1 and reloads. Deletion uses shared state:
 * an item's callback stores the item in deleteTemp and opens followDeleteDialog, whose confirm
 * passes deleteTemp to removeFlow. initListener sends taps to other screens, the clipboard or
 * another app, and restyles the title bar by scroll offset.
 */
package com.alveno.business.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import com.alibaba.fastjson.JSON
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.alveno.business.R
import com.alveno.business.adapter.MaxCountAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.getObject
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mgetColor
import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.model.viewmodel.CustomerDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.CustomerOperationDialog
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.utils.ChartManager
import com.alveno.business.utils.ColorUtils
import com.alveno.business.utils.getGuider
import com.alveno.business.utils.isProductActive

import kotlinx.android.synthetic.main.activity_customer_details.*
import kotlinx.android.synthetic.main.layout_customer_details_content.*
import kotlinx.android.synthetic.main.layout_retail_details.*
import kotlinx.android.synthetic.main.layout_tag.*

class CustomerDetailsActivity : DataBindingActivity<CustomerApi, CustomerDetailsModel>() {

    // May be null; addFollow, fetchFollowList and removeFlow each check it before building a
    // server request.
    val customerId by lazy { getCustomerId(intent) }

    // Opened by the more button with model.cust.
    private val operationDialog: CustomerOperationDialog by lazy { CustomerOperationDialog(this, true)}

    // Read from the intent's "youshu.customer.cust" extra, and null when that extra is missing.
    private val cust: CustomerModel? by lazy { getObject(intent, "youshu.customer.cust",CustomerModel::class.java) }

    // Defaults to false when the intent has no "face" extra.
    private val isFace by lazy { intent.getBooleanExtra("face", false) }

    // Holds the follow record whose delete was last asked for, so followDeleteDialog knows what to
    // remove. It is never cleared, so it keeps the last item after a delete.
    var deleteTemp: ItemFlowModel?=null

    // Starts empty and is filled by fetchData, then refreshed or extended by fetchFollowList.
    internal val adapter by lazy {
        MaxCountAdapter(this, 2, R.layout.item_customer_follow_list_layout, ArrayList<ItemFlowModel>())
    }

    // Each text the user submits goes straight to addFollow.
    private val flowDialog by lazy {
        InputDialog(this, InputDialog.FLOW) {
            addFollow(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_customer_details

    // The intent's id and customer are copied into the model only when present, so missing extras
    // leave the model's values unchanged.
    override fun initData() {
        model.isFace=isFace
        customerId?.apply { model.id=this }
        cust?.apply { model.cust=this }
        follow_list.adapter = adapter
        // The footer opens the full follow list, passing the id and the name from the last loaded
        // record.
        follow_list.onFooterClick = {
            mStartActivity<FollowListActivity>("id" to customerId, "name" to model.baseMessage?.name)
        }
    }

    // Refetching here means edits made on screens opened from this one show up on return.
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    // On success the response is copied into the model, and model.cust is replaced by a new empty
    // CustomerModel, dropping the one taken from the intent. notifyChange runs before the index
    // and chart are built from the updated model.
    override fun fetchData() {
        api.fetchCustomerDetails(model.getCustomerParams(customerId)).enqueue(getCallback {
            onSuccess {
                ColorUtils.resetColor()
                copy(model,it.data)
                model.cust=CustomerModel()
                model.initModels()

                model.notifyChange()
                content.initIndex(index_group, index_view, float_top,4)
                ChartManager.initLineChart2(this@CustomerDetailsActivity, consumeTimeChart, model.yearOfMonth, model.lastYearOfMonth)
                // When customerfollow is missing the adapter keeps its rows and page stays
                // unchanged.
                it.data?.apply {
                    customerfollow?.apply {
                        forEach{itemModel->
                            itemModel.callback={
                                deleteTemp=itemModel
                                followDeleteDialog.show()
                            }
                        }
                        adapter.refresh(this)
                    }?.apply {
                        // The follow list's first page came with the details response, so the next
                        // load-more asks for page 2.
                        page=2
                    }
                }


            }
        })
    }

    override fun initListener() {
        more.setOnClickListener {
           operationDialog.show(model.cust)
        }
        // The model calls this to scroll the content so top_tag reaches the top.
        model.callback={
            content.smoothScrollTo(0,top_tag.top)
        }
        model.callback2={
            flowDialog.show()
        }
        // At an offset of 100 or more the bar turns white with dark icons. Below 100 its
        // background is removed and the icons turn white.
        content.setScrollListener {
            if (it>=100){
                titleBar.setBackgroundColor(mgetColor(R.color.colorWhite))
                title_left.setImageResource(R.drawable.icon_back_black)
                title_text.setTextColor(mgetColor( R.color.color_22))
                more.setImageResource(R.drawable.icon_more_black)
            }else{
                titleBar.background=null
                title_left.setImageResource(R.drawable.icon_back_white)
                title_text.setTextColor(mgetColor(R.color.colorWhite))
                more.setImageResource(R.mipmap.icon_more_white)
            }
        }



        // position indexes model.models directly; if models is null, null is passed as "model".
        gridView.setOnItemClickListener { parent, view, position, id ->
            mStartActivity<CustomerConsumeDetailsActivity>("model" to model.models?.get(position))
        }

        to_order_list.setOnClickListener {
            mStartActivity<CustomerOrderListActivity>("youshu.customer.id" to customerId)
        }

        to_goods_list.setOnClickListener {
            mStartActivity<CustomerGoodsListActivity>("youshu.customer.id" to customerId,"header" to model.baseMessage?.headimg,"name" to model.baseMessage?.name)
        }

        follow_refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                fetchFollowList()
            }
        })

        // The product check picks the screen: MakeOrderActivity gets the customer id,
        // FastOrderActivity gets no extras.
        to_make_order.setOnClickListener {
            if (isProductActive()){
                mStartActivity<MakeOrderActivity>("youshu.customer.id" to customerId)
            }else{
                mStartActivity<FastOrderActivity>()
            }
        }

        to_custList.setOnClickListener {
            mStartActivity<FaceListActivity>()
        }

        to_wechat.setOnClickListener {
            // A missing value copies an empty string; the other app is launched either way.
            copyToClipBoard(model.baseMessage?.wechat ?: "")
            startWechat()
        }

        to_wechat_phone.setOnClickListener {
            copyToClipBoard(model.baseMessage?.phone ?: "")
            startWechat()
        }

        // Opens this same screen for the inviter, and only when an inviter id exists.
        inviter_label.setOnClickListener {
            model.baseMessage?.apply {
                if (!inviterid.isNullOrEmpty()){
                    mStartActivity<CustomerDetailsActivity>("youshu.customer.id" to inviterid)
                }
            }
        }
        team_label.setOnClickListener {
            mStartActivity<RetailDetailsActivity>("youshu.customer.id" to customerId, "youshu.customer.name" to model.baseMessage?.name)
        }
        commission_label.setOnClickListener {
            mStartActivity<CommissionActivity>("youshu.customer.id" to customerId)
        }
    }

    /**
     * 复制文字到粘切板
     * @param content 需要复制的文字
     */
    private fun copyToClipBoard(content: String) {
        //获取剪贴板管理器
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
//创建普通字符型ClipData
        val mClipData = ClipData.newPlainText(content, content)
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        toast("已复制到剪切板!")
    }

    // Builds a MAIN/LAUNCHER intent aimed at the launch activity of the named package, adding
    // NEW_TASK so it starts in a separate task.
    private fun startWechat(){

        val launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm")

        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // launchIntent is null when that package has no launch activity, and then the component
        // stays unset.
        intent.component = launchIntent?.component
        startActivity(intent)
    }

    // The text is sent as a JSON array with one entry, e.g. "called" becomes ["called"], along
    // with the customer id and getGuider() as the name.
    internal fun addFollow(content:String){
        val id = customerId ?: return
        val moduleParam = Params.getModuleParam("customerFollowRecord")
        val list=ArrayList<String>()
        list.add(content)
        moduleParam.apply {
            put("followRecords", JSON.toJSONString(list))
            put("model.customerId", id)
            put("model.name", getGuider())
        }
        api.addFlow(moduleParam).enqueue(getCallback {
            onSuccess {
                if (it.state==1){
                    toast("添加成功")
                    // Reloading from page 1 makes fetchFollowList replace the list, so the new
                    // record appears.
                    page=1
                    fetchFollowList()
                }else{
                    toast(it.msg)
                }
            }
        })
    }

    // Sends page and a page size of 10. Trace: after fetchData page is 2, a load-more appends page
    // 2's rows and page becomes 3. An empty page shows the no-more message and leaves page
    // unchanged.
    internal fun fetchFollowList(){
        if (customerId==null)return
        Params.getModuleParam("customerFollowRecord").apply {
            put("page", page)
            put("pageSize", 10)
            customerId?.apply { put("model.customerId", this) }
        }.apply {
            api.fetchFlow(this).enqueue(getCallback {
                onSuccess {
                    it.data?.rows?.apply {
                        forEach {
                            it.callback={
                                deleteTemp=it
                                followDeleteDialog.show()
                            }
                        }
                        // On page 1 the list is replaced even when empty, and page is set to 2.
                        if (page==1){
                            adapter.refresh(this)
                            page=2
                        }else{
                            if (size>0){
                                adapter.add(this)
                                page++
                            }else toastInfo("没有更多数据了")
                        }
                    }?:kotlin.run { toastInfo("没有更多数据了") }
                }

                // Ends the load-more animation whether or not the request succeeded.
                onFinish {
                    follow_refresh_layout.finishLoadMore()
                }
            })
        }
    }

    // Without a customer id the record is only removed from the adapter. Otherwise it is removed
    // only after the server reply carries state 1; any other state shows the reply's msg.
    internal fun removeFlow(flow:ItemFlowModel){
        if (customerId==null){
            adapter.data?.remove(flow)
            adapter.notifyDataSetChanged()
            return
        }
        Params.getModuleParam("customerFollowRecord").apply {
            put("modelId", flow.id)
        }.apply {
            api.removeFlow(this).enqueue(getCallback {
                onSuccess {
                    // When data is null nothing happens, with no removal and no message.
                    it.data?.let { result ->
                        if (result.has("state")&&result.get("state").asInt==1){
                            adapter.data?.remove(flow)
                            adapter.notifyDataSetChanged()
                        }else toast(it.msg)
                    }
                }
            })
        }
    }

    // Confirming deletes deleteTemp, and does nothing if no item has been chosen yet.
    internal val followDeleteDialog by lazy {
        PromptDialog(this@CustomerDetailsActivity, PromptDialog.FOLLOW_DELETE, onConfirm = {
            deleteTemp?.apply {
                removeFlow(this)
            }
        })
    }


}
