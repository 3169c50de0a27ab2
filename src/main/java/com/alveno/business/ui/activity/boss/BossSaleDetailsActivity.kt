/*
 * Shows one sales table per shop for a chosen year or month, loaded through BossSaleApi and
 * exportable as an Excel download. fetchBossSaleRank turns the response into row models, a list of
 * column headers and a grid of strings with a header row and a totals row, then calls initRv to
 * attach the adapters. The header strip and every row are separate horizontal RecyclerViews kept
 * in step by scroll listeners. These listeners share firstVisiblePosition and offset, so rows
 * created later open at the same column. Picking a new date in the dialog reloads everything, and
 * the export button asks for storage permission before downloading.
 */
package com.alveno.business.ui.activity.boss

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.adapter.CustomerRecyclerAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.request
import com.alveno.business.config.toast
import com.alveno.business.config.toastError
import com.alveno.business.databinding.ItemBossSaleDetailsBinding
import com.alveno.business.model.itemmodel.BossSaleDetailsItemModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.BossSaleApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.utils.SystemUtil
import com.alveno.business.utils.TimeUtils
import com.alveno.business.utils.company
import com.alveno.business.utils.download
import kotlinx.android.synthetic.main.activity_boss_sale_details.*
import kotlinx.android.synthetic.main.item_boss_sale_details.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BossSaleDetailsActivity : ApiActivity<BossSaleApi>() {

    /**
     * One model per shop, replaced on every fetch; it is lateinit and first set in the fetch
     * response, before initRv attaches any adapter that reads it.
     */
    private lateinit var listdata: List<BossSaleDetailsItemModel>
    /**
     * Read from the launching intent; a missing extra gives false, which means month mode.
     */
    private val isYear: Boolean by lazy { intent.getBooleanExtra("isYear", false) }

    private lateinit var titledata: MutableList<BossSaleDetailsItemModel.Title>
    /**
     * Grid of export strings: a header row, one row per shop, then a totals row.
     */
    private lateinit var excelData: ArrayList<ArrayList<String?>>

    /**
     * Computed from date on first read only, so it keeps the year that date held at that moment.
     */
    private val year: String by lazy { date[0] }

    /**
     * Holds the year at index 0 and, from the yyyy-MM pattern, the month at index 1; the date
     * dialog replaces it.
     */
    private var date = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date()).split("-")

    /**
     * Left edge in pixels of the first visible column, recorded when any horizontal list stops
     * scrolling.
     */
    private var offset = 0

    private var firstVisiblePosition = 0

    private val openIntent by lazy { Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setAction(Intent.ACTION_VIEW) }

    private val openDialog by lazy {
        AlertDialog.Builder(this)
            .setMessage("导出成功，是否查看?")
            .setNeutralButton("否", null)
            .setNegativeButton("是") { _, _ ->
                toView()
            }
            .create()
    }


    private val companyName by lazy {
        company.fullname
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_boss_sale_details
    }


    /**
     * Built on first show in year or month mode from isYear; its callback splits the chosen value
     * on "-", retitles the screen and reloads the data.
     */
    private val dateDialog: TimePickerView by lazy {
        val type = if (isYear) {
            1
        } else {
            2
        }
        val inst = ChooseDateDialog(this, type) {
            date = it.split("-")
            titleText.text = if (isYear) {
                "${date[0]}年销售"
            } else {
                "${date[0]}年${date[1]}月销售"
            }
            fetchBossSaleRank()
        }.instance
        inst
    }

    /**
     * The fetch is started before the layout managers are set, but only its response handler calls
     * initRv, which needs both managers.
     */
    override fun initData() {
        titleText.text = if (isYear) {
            "${year}年销售"
        } else {
            "${year}年${date[1]}月销售"
        }
        fetchBossSaleRank()
        titleLayout.layoutManager = LinearLayoutManager(this@BossSaleDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
        rv.layoutManager = LinearLayoutManager(this@BossSaleDetailsActivity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * 滚动到记录的位置和偏移
     */
    fun initScroll(rv: RecyclerView) {
        // The cast assumes a LinearLayoutManager; with columns 270 px wide, a saved position of 1
        // and an offset of -30 restore a list scrolled by 300 px.
        val linearLayoutManager = (rv.layoutManager as LinearLayoutManager)
        linearLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, offset)
    }

    /**
     * 初始化 界面
     */
    private fun initRv() {
        // Each header cell is a quarter of the screen width, so four columns fill the screen; a
        // 1080 px screen gives 270 px cells.
        titleLayout.adapter = CustomerRecyclerAdapter<BossSaleDetailsItemModel.Title>(
            this,
            R.layout.layout_boss_sale_details_menu,
            titledata,
            { viewHolder: View, position: Int ->
                viewHolder.layoutParams.run {
                    width = SystemUtil.getScreenWidth(resources) / 4
                    viewHolder.layoutParams = this
                }

            })

        // Row adapter: each shop row holds its own horizontal list of values.
        rv.adapter =
            object :
                RecyclerView.Adapter<CommonHolder>() {
                // Because getItemViewType returns the position, viewType here equals the row
                // index, which is how the row finds its model in listdata.
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): CommonHolder {
                    val binding: ItemBossSaleDetailsBinding =
                        ItemBossSaleDetailsBinding.inflate(layoutInflater, parent, false)
                    val holder =
                        CommonHolder(
                            binding
                        )
                    holder.itemView.rv2.layoutManager = LinearLayoutManager(this@BossSaleDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                    // Keeps a reference to this row's inner list on its model, which notifyScroll
                    // is called on later.
                    listdata[viewType].view = holder.itemView.rv2
                    // A newly created row is lined up with the last recorded first visible column
                    // and its left offset. The position is restored only when the recorded column
                    // or offset is nonzero.
                    if (offset != 0 || firstVisiblePosition != 0) {
                        initScroll(holder.itemView.rv2)
                    }
                    // A row whose datalist is null gets no adapter and shows no value cells.
                    holder.itemView.rv2.adapter =
                        listdata[viewType].datalist?.let {

                            CustomerRecyclerAdapter<BossSaleDetailsItemModel.ItemItem>(
                                this@BossSaleDetailsActivity,
                                R.layout.item_boss_sale_details_item,
                                it,
                                { viewHolder: View, position: Int ->
                                    viewHolder.layoutParams.run {
                                        width = SystemUtil.getScreenWidth(resources) / 4
                                        viewHolder.layoutParams = this
                                    }

                                })
                        }


                    // Keeps this row's columns in line with the header and the other rows, and
                    // records where it stopped.
                    holder.itemView.rv2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                                //获取第一个可见view的位置
                                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                                //获取该位置上的view
                                val secondView = linearLayoutManager.findViewByPosition(firstVisiblePosition)
                                //该view左边缘相对RecyclerView的位置
                                secondView?.let {
                                    offset = linearLayoutManager.getDecoratedLeft(it)
                                }
                            }
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Only a row that is being dragged or settling passes its movement on,
                            // so rows that only follow it do not send it back again.
                            if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                findViewById<RecyclerView>(R.id.titleLayout).scrollBy(dx, dy)
                                for ((i, item) in listdata.withIndex()) {
                                    if (i != viewType) {
                                        item.notifyScroll(dx, dy)
                                    }

                                }

                            }
                        }
                    })

                    return holder
                }

                // One row per shop, counted on the current listdata.
                override fun getItemCount() = listdata.size

                override fun onBindViewHolder(
                    holder: CommonHolder,
                    position: Int
                ) {
                    // The rank text is the position plus one, so the first row shows 1.
                    listdata[position].title?.run {
                        this.position = (position + 1).toString()
                    }
                    // Only the first three rows get rank icons; any other row keeps whatever
                    // drawable its model already had.
                    when (position) {
                        0 -> {
                            listdata[position].title?.drawable = R.drawable.boss_icon_rank_1
                        }
                        1 -> {
                            listdata[position].title?.drawable = R.drawable.boss_icon_rank_2
                        }
                        2 -> {
                            listdata[position].title?.drawable = R.drawable.boss_icon_rank_3
                        }
                    }
                    // executePendingBindings applies the model at once, so the row does not show
                    // stale values from before the bind.
                    holder.binding.let {
                        it.model = listdata[position].title
                        it.isYear = isYear
                        it.executePendingBindings()
                    }

                }

                // A distinct type per row means holders are not reused across rows, so each inner
                // list stays tied to its own model.
                override fun getItemViewType(position: Int) = position
            }
    }


    override fun initListener() {

        titleText.setOnClickListener {
            dateDialog.show()
        }

        // Dragging the header strip scrolls every row by the same amount and records the stopping
        // column and offset.
        titleLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    //获取第一个可见view的位置
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                    //获取该位置上的view
                    val secondView = linearLayoutManager.findViewByPosition(firstVisiblePosition)
                    //该view左边缘相对RecyclerView的位置
                    secondView?.let {
                        offset = linearLayoutManager.getDecoratedLeft(it)
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The same non-idle check as in the rows: only a user-driven header scroll is
                // passed on.
                for (item in listdata) {
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        item.notifyScroll(dx, dy)
                    }
                }
            }
        })

        // The export runs only after WRITE_EXTERNAL_STORAGE is granted; a refusal shows an error
        // toast.
        out_btn.setOnClickListener {

            request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                this
            ).subscribe {
                if (it) {
                    downloadExcel()
                } else {
                    toastError("需要文件写入权限才能导出！")
                }
            }
        }
    }

    /**
     * Sends the same year and month keys as the table fetch, plus isDown set to "1".
     */
    private fun downloadExcel() {
        val map = Params.companyParams.apply {
            this["year"] = date[0]
            if (!isYear)
                this["month"] = date[1]
            // 1 代表下载excel
            this["isDown"] = "1"
        }

        // The response data is treated as a download URL; a null value does nothing.
        api.downloadExcel(map).enqueue(getCallback {
            onSuccess {
                it.data?.run {
                    downExcel(this)
                }
            }
        })
    }

    private fun downExcel(url: String) {
        // The file name joins the company full name and the current title, for example "name -
        // 2024年3月销售.xls".
        this@BossSaleDetailsActivity.download(url, "$companyName - ${titleText.text}.xls")
    }


    /**
     * Starts the view intent; if no app can handle it, a toast asks the user to install one. The
     * dialog is dismissed in both cases.
     */
    private fun toView() {

        try {
            startActivity(openIntent)
        } catch (e: ActivityNotFoundException) {
            toast("没有找到应用打开文件，请先下载WPS/OFFICE等应用查看")
        }

        openDialog.dismiss()
    }

    /**
     * Holder for one shop row, keeping the data binding that onBindViewHolder fills.
     */
    inner class CommonHolder(val binding: ItemBossSaleDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Month is added only in month mode, so a year query sends only the year.
     */
    private fun fetchBossSaleRank() {

        val map = Params.companyParams.apply {
            this["year"] = date[0]
            if (!isYear)
                this["month"] = date[1]
        }

        api.fetchMonthSale(map).enqueue(getCallback {
            onSuccess {
                // Converts the untyped response to a JSON string and parses it back into a typed
                // list of row models.
                JSON.toJSONString(it.data)?.let {
                    val jsonToList =
                        JSON.parseArray(it, BossSaleDetailsItemModel::class.java)
                    listdata = jsonToList
                    titledata = ArrayList()

                    val header = arrayListOf<String?>("排行", "店铺", "总销售")
                    // The totals row begins with the row count plus one as its rank cell, so two
                    // shops give "3" and "合计".
                    val headerTotle = arrayListOf<String?>((listdata.size + 1).toString(), "合计")

                    excelData = ArrayList()
                    var totleSales = 0f
                    jsonToList.forEachIndexed { index, model ->
                        val list =
                            arrayListOf((index + 1).toString(), model.title?.name, "￥${model.title?.price}")
                        // A price that is missing or not a number adds 0, so prices "100" and
                        // "50.5" give a total of 150.5.
                        totleSales += model.title?.price?.toFloatOrNull() ?: 0f


                        model.apply {
                            this.datalist?.forEach {
                                list.add("￥${it.price}")
                                // Column headers and title cells come only from the last shop's
                                // datalist, once for each of its dates.
                                if (index == this@BossSaleDetailsActivity.listdata.lastIndex) {
                                    run {
                                        header.add(it.date)
                                        BossSaleDetailsItemModel.Title().apply {
                                            this.isYear = this@BossSaleDetailsActivity.isYear
                                            val month = it.date.split("-")
                                            // The date is split on "-"; a month part of 05 becomes
                                            // 5月, and in month mode the day part becomes the day
                                            // label and the weekday.
                                            this.month = "${(month[1].toInt())}月"
                                            if (!this@BossSaleDetailsActivity.isYear) {
                                                this.day = "${(month[2].toInt())}日"
                                                this.week = TimeUtils.getWeekByDateStr(it.date)
                                            }

                                        }.run {
                                            titledata.add(this)
                                        }
                                    }
                                }
                            }
                        }
                        excelData.add(list)
                        if (index == this@BossSaleDetailsActivity.listdata.lastIndex) {
                            // The header row is inserted at index 0 only after the last shop, once
                            // every column date has been collected.
                            excelData.add(0, header)
                        }
                    }

                    headerTotle.add("￥$totleSales")

                    // One total for each column of the first shop's datalist, adding that column's
                    // price from every shop.
                    for ((i) in listdata.firstOrNull()?.datalist.orEmpty().withIndex()) {

                        var totleSales = 0f
                        listdata.forEach {
                            totleSales += it.datalist?.get(i)?.price?.toFloatOrNull() ?: 0f
                        }
                        headerTotle.add("￥$totleSales")
                    }

                    excelData.add(headerTotle)
                    // The adapters are built only now, after listdata, titledata and excelData are
                    // all set.
                    initRv()
                }
            }
        })

    }

}
