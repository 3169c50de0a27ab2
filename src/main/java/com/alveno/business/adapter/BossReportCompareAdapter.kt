/*
 * Builds a collapsible report screen of four or five sections, each comparing up to three data
 * sets held in JsonArray properties: a table of basic figures, a trend line chart, and category,
 * distribution or ranking lists. Each property setter stores its array and calls
 * notifyDataSetChanged, so every section is rebuilt from whichever arrays are set at that moment.
 * The section index is also the view type, so onCreateViewHolder picks the layout and title for a
 * position and onBindViewHolder fills that same layout. Every cell value passes through
 * getCompareDetail, which maps a section, a comparison column (0 to 2), a row index and a key to a
 * display string. Tapping a section's toggle shows or hides its content and reports the position
 * through the function callback.
 */
package com.alveno.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.gson.JsonArray
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.gone
import com.alveno.business.config.mgetDrawable
import com.alveno.business.config.printStack
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.show
import com.alveno.business.config.toNoYearDate
import com.alveno.business.model.itemmodel.BossCompareItemModel
import com.alveno.business.model.itemmodel.BossReportSaleCategoryCompareModel
import com.alveno.business.utils.BossChartManager
import com.alveno.business.widget.AutoListView

/**
 * isSale switches every section between the sale layout (five sections) and the member layout
 * (four sections). isTwo is passed on to each row model and also drops the third series of the
 * line chart. function receives a section position each time that section is expanded.
 */
class BossReportCompareAdapter(private val context: Context, private val isSale: Boolean = true, val isTwo: Boolean = false, val function: (position: Int) -> Unit = {})
    : RecyclerView.Adapter<BossReportCompareAdapter.BossViewHolder>() {

    // The outer index is the comparison column read by getCompareDetail, so elements 0, 1 and 2
    // feed the first, second and third value of each basic row.
    var bossBasicList: JsonArray? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var bossBigOrderList: JsonArray? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // In sale mode each element needs a "labelList" array and a "data" string that holds a JSON
    // array, and the two are matched by position.
    var bossSaleCateList: JsonArray? = null
        set(value) {
            if (isSale) {
                // copy each label's share from the "data" JSON string into the label as "scale"
                value?.forEach {
                    var i = 0
                    for (labelj in it.asJsonObject["labelList"].asJsonArray) {
                        // The "data" string is parsed again for every label. The added "scale" is
                        // read later as the third key of the sale category section in
                        // initMultipleCompare.
                        labelj.asJsonObject.addProperty("scale", JSON.parseArray(it.asJsonObject["data"].asString).getJSONObject(i).getFloat("data"))
                        i++
                    }
                }
            }
            field = value
            notifyDataSetChanged()
        }

    var bossSaleCateTimeList: JsonArray? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var bossSaleDistribution: JsonArray? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var bossStaffSaleRank: JsonArray? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var bossVIPRiseList: JsonArray? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Element 0 names the x-axis date field and element 1 names the plotted value field, so
    // replacing this list changes which fields initLineChart reads.
    var bossVIPRiseKeys: ArrayList<String> = arrayListOf("time", "count")

    private val inflater = LayoutInflater.from(context)

    // Binding fills the content view that was inflated when the holder was made. Positions 0, 2
    // and 4, and position 3 in sale mode, are cast to AutoListView, so the layouts chosen for
    // those view types must have an AutoListView root.
    override fun onBindViewHolder(holder: BossViewHolder, position: Int) {
        val contentView: View = holder.contentView
        when (position) {
            0 -> initSingleCompare(contentView as AutoListView)
            1 -> initLineChart(contentView.findViewById(R.id.line_chart))
            2 -> initMultipleCompare(contentView as AutoListView, position)
            3 -> {
                if (isSale)
                    initMultipleCompare(contentView as AutoListView, position)
                else
                    iniBarChart(contentView.findViewById(R.id.horizontal_bar_chart))
            }
            else -> initMultipleCompare(contentView as AutoListView, position)
        }
    }


    // A section with no layout set here falls back to layout_auto_list_divider_0dp, which serves
    // positions 0 and 2, and position 3 in sale mode.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BossViewHolder {
        var title = ""
        var layout = R.layout.layout_auto_list_divider_0dp
        when (viewType) {
            0 -> {
                title = "基本概况对比"
            }
            1 -> {
                title = if (isSale) "营业趋势" else "会员增长情况"
                layout = R.layout.item_boss_report_compare_linchart
            }
            2 -> {
                title = if (isSale) "销售品类占比" else "会员性别及年龄比"
            }
            3 -> {
                if (isSale) {
                    title = "大单排行榜"
                } else {
                    layout = R.layout.item_boss_report_compare_barchart_h
                    title = "会员消费频次分布"
                }
            }
            else -> {
                layout = R.layout.boss_report_sale_amount
                title = "员工销售排行榜"
            }

        }
        // viewType is passed as the holder's position because getItemViewType returns the position
        // unchanged.
        return BossViewHolder(layout, title, viewType)
    }

    override fun getItemCount(): Int = if (isSale) 5 else 4

    // Returning the position gives each section its own view type, so a holder made for one
    // section's layout is never reused for another.
    override fun getItemViewType(position: Int): Int = position

    // Each new holder adds its row here in init, so closeAll can reach every toggle created so
    // far.
    private val itemViews: ArrayList<View> = ArrayList()

    // The outer row is inflated without a parent, and the section content goes into its
    // FrameLayout with id content.
    inner class BossViewHolder(layoutRes: Int, title: String, position: Int)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_boss_report, null)) {

        // Although it is lazy, the view is created during construction because init adds it to the
        // frame at once.
        val contentView: View by lazy {
            inflater.inflate(layoutRes, null)
        }

        init {
            itemView.findViewById<FrameLayout>(R.id.content).addView(contentView)
            // Sections start collapsed, and their content is shown only after the toggle is
            // unchecked.
            gone(itemView.findViewById(R.id.content))
            itemView.findViewById<TextView>(R.id.label).text = title
            itemViews.add(itemView)
            // A checked toggle means collapsed. (position + 1) % 2 == 1 holds for even positions,
            // so sections 0, 2 and 4 turn white when closed and light grey when open, while odd
            // sections keep their background.
            itemView.findViewById<CheckBox>(R.id.toggle).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    gone(itemView.findViewById(R.id.content))
                    if ((position + 1) % 2 == 1) {
                        itemView.setBackgroundColor(Color.WHITE)
                    }
                } else {
                    // The callback fires on every expand, before the content is shown, so the
                    // caller can load or refresh that section's data.
                    function.invoke(position)
                    show(itemView.findViewById(R.id.content))
                    if ((position + 1) % 2 == 1) {
                        itemView.setBackgroundColor(Color.parseColor("#F8F8F8"))
                    }
                }
            }
        }
    }

    // Setting every toggle to checked runs the listener above, which hides each section's content.
    fun closeAll() {
        itemViews.forEach {
            it.findViewById<CheckBox>(R.id.toggle).isChecked = true
        }
    }

    // The order must match the basic_label string array, because the label at index n is paired
    // with the key at index n. A label array longer than this list throws
    // IndexOutOfBoundsException in initSingleCompare, outside getCompareDetail's catch.
    private val basicKeys = arrayListOf("profit", "saleAmount", "exchangeAndReturnAmount",
            "orderProducts",
            "exchangeProducts",
            "returnProducts",
            "orderCount",
            "vipSaleScale", "discount", "related", "returnRate", "exchangeRate", "flowCountIn", "customerTransaction", "piecePrice", "backUpRate", "tagCount", "store", "consumeStore", "aliPay", "weChat")

    // Member-mode counterpart of basicKeys, paired by index with basic_label2.
    private val basicKeys2 = arrayListOf("totalCount", "todayTotalCount", "weekTotalCount", "thisMonthCount", "notNameCustomerCount", "thisMonthAmount", "vipConsumeAmount")

    // Builds one row per label, each holding that key's values from columns 0, 1 and 2 of
    // bossBasicList. The row index passed along is not used by this section.
    private fun initSingleCompare(listView: AutoListView) {
        val items = ArrayList<BossCompareItemModel>()
        val labels = context.resources.getStringArray(if (isSale) R.array.basic_label else R.array.basic_label2)
        labels.forEachIndexed { index, s ->
            items.add(BossCompareItemModel(
                    s,
                    getCompareDetail(0, 0, index, (if (isSale) basicKeys else basicKeys2)[index]),
                    getCompareDetail(0, 1, index, (if (isSale) basicKeys else basicKeys2)[index]),
                    getCompareDetail(0, 2, index, (if (isSale) basicKeys else basicKeys2)[index]), isTwo))
        }
        // A fresh adapter is set on each bind, so the rows always reflect the arrays current at
        // bind time.
        listView.adapter = object : BaseAdapter() {
            override fun getItem(position: Int): BossCompareItemModel = items[position]

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getCount(): Int = items.size

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
                // A reused row gets its binding back from the recycled view instead of being
                // inflated again.
                val binding = if (convertView == null) {
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_boss_report_sale_basic_compare, parent, false)
                } else
                    DataBindingUtil.getBinding<ViewDataBinding>(convertView)

                // every second row after the first gets a white background
                if (position != 0 && position % 2 == 0)
                    binding?.root?.setBackgroundColor(Color.WHITE)
                binding?.setVariable(BR.data, items[position])

                return binding?.root
            }

        }
    }

    @SuppressLint("NewApi")
    private fun initLineChart(lineChart: LineChart) {
        // Nothing is drawn while the list is null or empty, which leaves the chart as it was.
        if ((bossVIPRiseList?.size() ?: 0) > 0) {
            val xAxis: ArrayList<String> = ArrayList()
            // Column 0's array sets the number of points for every series. If column 1 or 2 is
            // shorter, its missing indexes yield "暂无" through getCompareDetail's catch, and that
            // text is then passed to safeToFloat.
            bossVIPRiseList?.get(0)?.asJsonArray?.forEachIndexed { index, _ ->
                xAxis.add(getCompareDetail(1, 0, index, bossVIPRiseKeys[0]).toNoYearDate())
            }
            val bRList: ArrayList<String> = ArrayList()
            val lineList: ArrayList<String> = ArrayList()
            val tBRList: ArrayList<String> = ArrayList()

            bossVIPRiseList?.get(0)?.asJsonArray?.forEachIndexed { index, _ ->
                bRList.add(getCompareDetail(1, 0, index, bossVIPRiseKeys[1]))
                lineList.add(getCompareDetail(1, 1, index, bossVIPRiseKeys[1]))
                // When isTwo is set this list stays empty, so the chart receives an empty third
                // series.
                if (!isTwo) tBRList.add(getCompareDetail(1, 2, index, bossVIPRiseKeys[1]))
            }
            val bRValues = ArrayList<Entry>()
            val lineValues = ArrayList<Entry>()
            val tBRValues = ArrayList<Entry>()

            bRList.forEachIndexed { index, s ->
                bRValues.add(Entry(index.toFloat(), s.safeToFloat()))
            }
            lineList.forEachIndexed { index, s ->
                lineValues.add(Entry(index.toFloat(), s.safeToFloat()))
            }
            tBRList.forEachIndexed { index, s ->
                tBRValues.add(Entry(index.toFloat(), s.safeToFloat()))
            }
            // The axis value is wrapped by the label count: with 7 labels, a value of 8.0 shows
            // label 1. Labels are taken from column 0 only.
            lineChart.xAxis.valueFormatter = IAxisValueFormatter { value, xasis -> xAxis[(value % xAxis.size).toInt()] }
            BossChartManager.initCompareLineChart(lineChart, bRValues, lineValues, tBRValues,
                    mgetDrawable(context, R.drawable.line_chart_fill_compare_color_1),
                    mgetDrawable(context, R.drawable.line_chart_fill_compare_color_2),
                    mgetDrawable(context, R.drawable.line_chart_fill_compare_color_3))
        }

    }


    // Reads up to three distribution groups from bossSaleDistribution and shows them as three
    // horizontal bar series that share category labels.
    private fun iniBarChart(barChart: HorizontalBarChart) {
        val labels = ArrayList<String>()
        val data9 = ArrayList<String>()
        val data10_20 = ArrayList<String>()
        val data20_30 = ArrayList<String>()
        // The group index decides the series. Element 0 also supplies the labels from "key",
        // elements 1 and 2 supply only values, and any later elements are ignored.
        bossSaleDistribution?.forEachIndexed { index, jsonElement ->
            jsonElement.asJsonObject["customerConsumeTimeApp"].asJsonArray?.forEach {
                val item = it.asJsonObject["val"].asString.toString()
                when (index) {
                    0 -> {
                        data9.add(item)
                        labels.add(it.asJsonObject["key"].asString.toString())
                    }
                    1 -> {
                        data10_20.add(item)
                    }
                    2 -> {
                        data20_30.add(item)
                    }
                }
            }
        }
        // The chart height is set from the height dimension resource, replacing the layout's own
        // value.
        val layoutParams = barChart.layoutParams
        layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.height)
        barChart.layoutParams = layoutParams
        val _data9 = ArrayList<BarEntry>()
        val _data10_20 = ArrayList<BarEntry>()
        val _data20_30 = ArrayList<BarEntry>()
        // Values are converted with plain toFloat, so every "val" must be a numeric string or a
        // NumberFormatException is thrown.
        data9.forEachIndexed { index, s ->
            _data9.add(BarEntry(index.toFloat(), s.toFloat()))
        }

        data10_20.forEachIndexed { index, s ->
            _data10_20.add(BarEntry(index.toFloat(), s.toFloat()))
        }

        data20_30.forEachIndexed { index, s ->
            _data20_30.add(BarEntry(index.toFloat(), s.toFloat()))
        }
        barChart.xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
            labels[(value % labels.size).toInt()]
        }
        BossChartManager.initCompareHorizontalBarChat(barChart, _data9, _data10_20, _data20_30)

    }

    // For a section, chooses the row titles, the keys read for each row and the string array of
    // column labels. It then builds one group per title, holding one compare item per label.
    private fun initMultipleCompare(listView: AutoListView, position: Int) {
        val titles: MutableList<String>?
        val data: Array<String>?
        val labelId: Int
        when (position) {
            2 -> {
                // A non-null bossSaleCateList takes priority, and bossSaleCateTimeList is read
                // only when it is null.
                if (bossSaleCateList != null) {
                    if (isSale) {
                        val cateTitle = context.resources.getStringArray(R.array.category_title)
                        titles = cateTitle.toMutableList()
                        data = arrayOf("count", "finalprice", "scale")
                        labelId = R.array.category_label
                    } else {
                        titles = mutableListOf()
                        val cateTitle = context.resources.getStringArray(R.array.model_names)
                        cateTitle.forEach {
                            // Titles come from column 0 only, in model_names order, collecting the
                            // "name" of each entry in that model's "data" array.
                            bossSaleCateList?.get(0)?.asJsonObject?.get(it)?.asJsonObject?.get("data")?.asJsonArray?.forEach {
                                titles.add(it.asJsonObject.get("name").asString.toString())
                            }
                        }
                        data = arrayOf("total", "data")
                        labelId = R.array.category_label2
                    }
                } else {
                    // Both fallback branches use the "total"/"data" keys and the category_label2
                    // labels.
                    titles = mutableListOf()
                    data = arrayOf("total", "data")
                    if (isSale)
                        bossSaleCateTimeList?.get(0)?.asJsonObject?.get("data")?.asJsonArray?.forEach {
                            titles.add(it.asJsonObject.get("label").asString.toString())
                        } else {
                        val cateTitle = context.resources.getStringArray(R.array.model_names)
                        cateTitle.forEach {
                            bossSaleCateTimeList?.get(0)?.asJsonObject?.get(it)?.asJsonObject?.get("data")?.asJsonArray?.forEach {
                                titles.add(it.asJsonObject.get("name").asString.toString())
                            }
                        }
                    }
                    labelId = R.array.category_label2
                }
            }
            3 -> {
                // Fixed titles for three rank groups. Each title's index becomes the row index
                // into the inner arrays of bossBigOrderList or bossStaffSaleRank.
                titles = mutableListOf("1", "2", "3")
                data = arrayOf("pname", "finalprice", "totalprice", "time")
                labelId = R.array.big_order_label
            }
            4 -> {
                titles = mutableListOf("1", "2", "3")
                data = arrayOf("name", "moneyCurrent", "totalMoneyCurrent", "totalCurrent", "orderNumCurrent", "orderNumRe", "totalMoneyRe", "discount", "serialUP")
                labelId = R.array.sale_label
            }
            else -> {
                labelId = 0
                titles = null
                data = null
            }
        }
        val titlesList = ArrayList<BossReportSaleCategoryCompareModel>()
        titles?.forEachIndexed { index, s ->
            val condition = BossReportSaleCategoryCompareModel()
            condition.title = s
            val list = ArrayList<BossCompareItemModel>()
            // data must hold at least as many keys as this string array has labels, because
            // data[index2] is indexed outside getCompareDetail's catch.
            val categoryCompareTitles = context.resources.getStringArray(labelId)
            // Age titles (those containing 岁 or 生日) read the "ageModel" array with the index
            // shifted down by 2, which assumes the first two titles are the sex entries. For
            // example, the title at index 2 reads ageModel entry 0, while indexes 0 and 1 read
            // sexModel entries 0 and 1.
            categoryCompareTitles.forEachIndexed { index2, title ->
                list.add(BossCompareItemModel(
                        title,
                        getCompareDetail(position, 0, if (isAgeModel(s)) index - 2 else index, data!![index2], s),
                        getCompareDetail(position, 1, if (isAgeModel(s)) index - 2 else index, data[index2], s),
                        getCompareDetail(position, 2, if (isAgeModel(s)) index - 2 else index, data[index2], s), isTwo))
            }
            condition.items = list
            titlesList.add(condition)

        }
        // Each group row sets its title through data binding and gets a nested CommonAdapter that
        // lists its compare items.
        listView.adapter = object : BaseAdapter() {
            override fun getItem(position: Int): BossReportSaleCategoryCompareModel = titlesList[position]

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getCount(): Int = titlesList.size

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
                val binding = if (convertView == null) {
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_boss_report_sale_category_compare, parent, false)
                } else
                    DataBindingUtil.getBinding<ViewDataBinding>(convertView)

                // every second row after the first gets a white background
                if (position != 0 && position % 2 == 0)
                    binding?.root?.setBackgroundColor(Color.WHITE)
                binding?.setVariable(BR.data, titlesList[position])
                // A new nested adapter is created on every getView, including for recycled rows.
                binding?.root?.findViewById<AutoListView>(R.id.item_listView)?.adapter = CommonAdapter<BossCompareItemModel>(
                        context, R.layout.item_boss_report_sale_category_compare_item, titlesList[position].items)
                return binding?.root
            }

        }
    }


    /**
     * @param position 列表位置顺序
     * @param index 对比的变量
     * @param i 对应网络返回JsonArray里面的index
     * @param key JsonObject里面的key
     * @return 对应key的value
     */
    private fun getCompareDetail(position: Int, index: Int, i: Int, key: String, title: String = ""): String {
        // Turns a section, a comparison column (index), a row index (i) and a key into the text
        // shown in a cell. If an object or key along a ?. chain is missing, the result is the
        // string "null", because toString on a null value gives "null". Only
        // IndexOutOfBoundsException is caught, and it becomes "暂无".
        return try {
            when (position) {
                0 -> bossBasicList?.get(index)?.asJsonObject?.get(key)?.asString.toString()
                1 -> bossVIPRiseList?.get(index)?.asJsonArray?.get(i)?.asJsonObject?.get(key)?.asString.toString()
                2 -> {
                    if (bossSaleCateList != null) {
                        if (isSale) {
                            // The element is read without asString, so string values keep their
                            // JSON quotes, while numbers such as the added "scale" print as plain
                            // digits.
                            bossSaleCateList?.get(index)?.asJsonObject?.get("labelList")?.asJsonArray?.get(i)?.asJsonObject?.get(key).toString()
                        } else {
                            bossSaleCateList?.get(index)?.asJsonObject?.get(if (isAgeModel(title)) "ageModel" else "sexModel")?.asJsonObject?.get("data")?.asJsonArray?.get(i)?.asJsonObject?.get(key)?.asString.toString()
                        }
                    } else {
                        if (isSale) {
                            // Unlike the other branches, a missing value here falls back to "暂无"
                            // instead of "null".
                            bossSaleCateTimeList?.get(index)?.asJsonObject?.get("data")?.asJsonArray?.get(i)?.asJsonObject?.get(key)?.asString?.toString() ?: "暂无"
                        } else {
                            bossSaleCateTimeList?.get(index)?.asJsonObject?.get(if (isAgeModel(title)) "ageModel" else "sexModel")?.asJsonObject?.get("data")?.asJsonArray?.get(i)?.asJsonObject?.get(key)?.asString.toString()
                        }
                    }
                }
                // JsonElement.toString gives JSON text, so quote characters are stripped: a JSON
                // string "Shirt" shown with its quotes becomes Shirt.
                3 -> bossBigOrderList?.get(index)?.asJsonArray?.get(i)?.asJsonObject?.get(key).toString().replace("\"", "")
                4 -> bossStaffSaleRank?.get(index)?.asJsonArray?.get(i)?.asJsonObject?.get(key).toString().replace("\"", "")
                else -> "暂无"
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStack()
            "暂无"
        }

    }

    // Decides between the ageModel and sexModel arrays by whether the title contains 岁 or 生日. The
    // result both shifts the row index in initMultipleCompare and chooses the array in
    // getCompareDetail.
    private fun isAgeModel(str: String): Boolean {
        return str.contains("岁") || str.contains("生日")
    }
}
