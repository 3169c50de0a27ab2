/*
 * Feeds a fixed seven-row stock report list from one StockReportModel. getItemViewType maps each
 * position to a view type, onCreateViewHolder picks that type's layout and first configures the
 * matching sub-model, and onBindViewHolder hands the model or sub-model to the row's data binding.
 * The first row shows the whole model, and each of the six later rows shows one grouping sub-model
 * in a nested list. Unless isBoss is true, rows also get click handlers that open other screens,
 * and list rows pass a type key with the tapped entry's name.
 */
package com.alveno.business.adapter

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.ViewType
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.viewmodel.StockReportModel
import com.alveno.business.ui.activity.CargoListActivity
import com.alveno.business.ui.activity.GoodsListActivity
import com.alveno.business.ui.activity.StockStateActivity
import com.alveno.business.widget.AutoListView

class ReportStockAdapter(private val context: Context, private val model: StockReportModel, private val isBoss: Boolean = false) : RecyclerView.Adapter<ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Each of the seven positions has its own view type, so each call here configures at most the
     * one sub-model its row will show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mLayoutId = when (viewType) {
            ViewType.StockBasic -> R.layout.item_stock_basic
            ViewType.StockSeason -> {
                // Sets the entry layout, an initial size of 5 and a fixed label on the shared
                // sub-model before its row is bound. A null sub-model is skipped. This runs only
                // when the holder is created, so a sub-model assigned to the model later is bound
                // without these settings.
                model.seasonModel?.apply {
                    layoutId = R.layout.item_report_category_item
                    initSize = 5
                    type = "季节"
                }
                R.layout.item_stock_season
            }
            ViewType.StockYear -> {
                model.yearModel?.apply {
                    layoutId = R.layout.item_report_category_item
                    initSize = 5
                    type = "年份"
                }
                R.layout.item_stock_year
            }
            // The category, size, custom-type and supplier rows share layout_report_category. Only
            // the season and year rows have their own row layouts.
            ViewType.StockCategory -> {
                model.categorieModel?.apply {
                    layoutId = R.layout.item_report_category_item
                    initSize = 5
                    type = "大类"
                }
                R.layout.layout_report_category
            }
            ViewType.StockSize -> {
                model.sizeModel?.apply {
                    layoutId = R.layout.item_report_category_item
                    initSize = 5
                    type = "尺寸"
                }
                R.layout.layout_report_category
            }
            ViewType.StockCategory2 -> {
                model.customTypeModel?.apply {
                    layoutId = R.layout.item_report_category_item
                    initSize = 5
                    type = "类别"
                }
                R.layout.layout_report_category
            }
            ViewType.SupplierCategory -> {
                model.supplierModel?.apply {
                    layoutId = R.layout.item_report_category_item
                    initSize = 5
                    type = "供应商"
                }
                R.layout.layout_report_category
            }
            else -> {
                -1
            }
        }
        // Passes parent so layout params resolve, but false so RecyclerView attaches the view
        // itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, mLayoutId, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Always seven rows, one per position handled in getItemViewType, so adding a row means
     * changing both.
     */
    override fun getItemCount(): Int {
        return 7
    }

    /**
     * Branches on view type rather than raw position, so the row order is defined only in
     * getItemViewType.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            ViewType.StockBasic -> {
                // The basic row takes the whole model as item, while every row below takes a
                // single sub-model as data.
                holder.binding.setVariable(BR.item, model)
                if (!isBoss) {
                    holder.itemView.apply {
                        // The context is qualified with this@ReportStockAdapter because inside
                        // itemView.apply a bare context would resolve to the View's context. Both
                        // ids must exist in item_stock_basic, or findViewById yields null and the
                        // call fails.
                        findViewById<TextView>(R.id.to_stock_state).setOnClickListener {
                            this@ReportStockAdapter.context.startActivity(Intent(this@ReportStockAdapter.context, StockStateActivity::class.java))
                        }
                        findViewById<TextView>(R.id.to_cargo_list).setOnClickListener {
                            this@ReportStockAdapter.context.startActivity(Intent(this@ReportStockAdapter.context, CargoListActivity::class.java))
                        }
                    }
                }
            }

            ViewType.StockSeason -> {
                holder.binding.setVariable(BR.data, model.seasonModel)
                if (!isBoss) {
                    holder.itemView.apply {
                        // The lambda's position is the tapped entry in the nested AutoListView and
                        // shadows the adapter position. It indexes the sub-model's data at click
                        // time, and a null sub-model or data sends a null value. For example,
                        // tapping the third season entry sends type season with the name at index
                        // 2.
                        findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
                            this@ReportStockAdapter.context.mStartActivity(GoodsListActivity::class.java,
                                    Pair("type", "season"),
                                    Pair("value", model.seasonModel?.data?.get(position)?.name))
                        }
                    }
                }
            }

            ViewType.StockYear -> {
                holder.binding.setVariable(BR.data, model.yearModel)
                if (!isBoss) {
                    holder.itemView.apply {
                        // Only the type key differs from the season row; each row sends its own
                        // key with the tapped entry's name.
                        findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
                            this@ReportStockAdapter.context.mStartActivity(GoodsListActivity::class.java,
                                    Pair("type", "year"),
                                    Pair("value", model.yearModel?.data?.get(position)?.name))
                        }
                    }
                }
            }

            ViewType.StockCategory -> {
                holder.binding.setVariable(BR.data, model.categorieModel)
                if (!isBoss) {
                    holder.itemView.apply {
                        findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
                            this@ReportStockAdapter.context.mStartActivity(GoodsListActivity::class.java,
                                    Pair("type", "category"),
                                    Pair("value", model.categorieModel?.data?.get(position)?.name))
                        }
                    }
                }
            }

            ViewType.StockSize -> {
                holder.binding.setVariable(BR.data, model.sizeModel)
                if (!isBoss) {
                    holder.itemView.apply {
                        findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
                            this@ReportStockAdapter.context.mStartActivity(GoodsListActivity::class.java,
                                    Pair("type", "size"),
                                    Pair("value", model.sizeModel?.data?.get(position)?.name))
                        }
                    }
                }
            }

            ViewType.StockCategory2 -> {
                holder.binding.setVariable(BR.data, model.customTypeModel)
                if (!isBoss) {
                    holder.itemView.apply {
                        // Position 4 binds customTypeModel with the key customType, although its
                        // layout is shared with the category row.
                        findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
                            this@ReportStockAdapter.context.mStartActivity(GoodsListActivity::class.java,
                                    Pair("type", "customType"),
                                    Pair("value", model.customTypeModel?.data?.get(position)?.name))
                        }
                    }
                }
            }

            ViewType.SupplierCategory -> {
                holder.binding.setVariable(BR.data, model.supplierModel)
                // Written without braces, but it works like the other rows: the listener is
                // attached only when isBoss is false.
                if (!isBoss) holder.itemView.apply {
                    findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
                        this@ReportStockAdapter.context.mStartActivity(GoodsListActivity::class.java,
                                Pair("type", "supplier"),
                                Pair("value", model.supplierModel?.data?.get(position)?.name))
                    }
                }
            }
        }
        // Applies the variables set above immediately, so the row's views hold current values
        // before RecyclerView measures the row.
        holder.binding.executePendingBindings()
    }

    /**
     * Positions 0 to 6 each map to a distinct type, with size at 5 after the custom-type row at 4.
     * Positions outside that range, which getItemCount never yields, return -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ViewType.StockBasic
            1 -> ViewType.StockSeason
            2 -> ViewType.StockYear
            3 -> ViewType.StockCategory
            4 -> ViewType.StockCategory2
            5 -> ViewType.StockSize
            6 -> ViewType.SupplierCategory
            else -> -1
        }
    }

}
