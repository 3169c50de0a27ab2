package com.alveno.business

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.support.v7.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.alveno.business.Shop.next
import com.alveno.business.model.viewmodel.StockSearchModel
import com.contrarywind.view.WheelView
import com.alveno.business.ui.activity.StockSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The stock and goods screens as a clerk steps through them, for the stock and goods tests. */
object StockSteps {
    const val TALL = "h8000dp"

    /** Adds [n] styles of the demo shop, one size each, in stock and never sold: S1, S2 and on. */
    fun addStyles(n: Int) {
        val products = AppTestHost.server.db.getJSONArray("products")
        val seed = products.getJSONObject(0)
        for (i in 1..n) products.add((seed.clone() as JSONObject).apply { put("id", "90$i"); put("stylecode", "S$i"); put("barcode", "690900000$i") })
    }

    /** Taps the row of [list] that shows [text], once the list has one. */
    fun tapRow(list: AdapterView<*>, text: String) {
        var i = -1
        AppTestHost.waitFor {
            i = (0 until (list.adapter?.count ?: 0)).firstOrNull { text in AppTestHost.visibleTexts(row(list, it)) } ?: -1
            i >= 0
        }
        assertTrue("no row $text", i >= 0)
        list.performItemClick(row(list, i), i, list.adapter.getItemId(i))
    }

    /** Taps the first row of [list] whose item meets [test], once the list has one. */
    fun tapItem(list: AdapterView<*>, test: (Any?) -> Boolean = { true }) {
        var i = -1
        AppTestHost.waitFor { i = (0 until (list.adapter?.count ?: 0)).firstOrNull { test(list.adapter.getItem(it)) } ?: -1; i >= 0 }
        list.performItemClick(row(list, i), i, list.adapter.getItemId(i))
    }

    /** Row [i] of [list] as its adapter makes it, its bindings applied (they wait for the next frame). */
    fun row(list: AdapterView<*>, i: Int): View = list.adapter.getView(i, null, list as ViewGroup)
            .also { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }

    /** Lets the main looper's clock run on, so the next frames (layout, bindings) come. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /** Logs in and opens a home tile (店铺库存, 商品管理); the east shop's code and account are both "east". */
    fun <T : Activity> tile(name: String, account: String = "admin"): T {
        val home = AppTestHost.login(if (account == "east") "east" else "democorp", account)
        // The home tabs are laid out on a later frame, once the module list and rights have come
        var grid: AdapterView<*>? = null
        assertTrue(AppTestHost.waitFor { frames(); grid = home.findViewById(R.id.grid); grid != null })
        tapRow(grid!!, name)
        return next()
    }

    /** The stock report of [account]'s shop, every section laid out (on a tall screen: @Config(qualifiers = TALL)). */
    fun report(account: String = "admin"): RecyclerView {
        val rv = tile<Activity>("店铺库存", account).findViewById<RecyclerView>(R.id.rv)
        assertTrue(AppTestHost.waitFor { frames(); rv.childCount == rv.adapter?.itemCount })
        return rv
    }

    /** The list of a report section: 1 season, 2 year, 3 category, 4 custom type, 5 size, 6 supplier. */
    fun section(rv: RecyclerView, k: Int): AdapterView<*> = rv.findViewHolderForAdapterPosition(k)!!.itemView.findViewById(R.id.listView)

    /** Searches [style] on the stock search screen (the stock report's title-right), as [account]. */
    fun search(style: String, account: String = "admin"): StockSearchActivity {
        val report = tile<Activity>("店铺库存", account)
        AppTestHost.tap((report.findViewById<ViewGroup>(R.id.titleBar)).getChildAt(2))
        val search = next<StockSearchActivity>()
        search.findViewById<EditText>(R.id.input).setText(style)
        AppTestHost.tap(search.window.decorView, "搜索")
        assertTrue(AppTestHost.waitFor { search.model.stock?.isNotEmpty() == true })
        return search
    }

    fun count(search: StockSearchActivity, color: String, size: String): Int =
            search.model.stock!!.first { it.colorCode == color }.sizeList!!.first { it.sizeCode == size }.count

    fun stock(style: String, color: String, size: String, account: String = "admin") = count(search(style, account), color, size)

    /** From a search, opens the operation screen for [color] by the row's [action] (调入库存, 调出库存). */
    fun operation(search: StockSearchActivity, action: String, color: String): Activity {
        val list = search.findViewById<ListView>(R.id.contentListView)
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as StockSearchModel.Stock).colorCode == color }
        AppTestHost.tap(Shop.rowView(list, i).findViewById<View>(R.id.more))
        val dialog = AppTestHost.dialogWith(action)!!
        tapRow(dialog.findViewById(R.id.listView), action)
        return next()
    }

    /** Types [n] for [size] on the operation screen and confirms; expects the server's [answer], which closes it. */
    fun confirmOperation(op: Activity, size: String, n: Int, answer: String, search: Activity? = null) {
        val list = op.findViewById<ListView>(R.id.listView)
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as StockSearchModel.Stock).size == size }
        edit(row(list, i))!!.setText(n.toString())
        AppTestHost.tap(op.findViewById<View>(R.id.confirm))
        // an earlier operation's toast may read the same: the answer is the one that closes the screen
        assertTrue(ShadowToast.getTextOfLatestToast(), AppTestHost.waitFor { op.isFinishing })
        assertEquals(answer, ShadowToast.getTextOfLatestToast())
        // The search screen that opened it searches again
        search?.let { shadowOf(it).receiveResult(op.intent, Activity.RESULT_OK, null) }
    }

    /** Taps [opener] and picks [item] on the wheel dialog it shows (operation type, season). */
    fun pick(opener: View, item: String) {
        AppTestHost.tap(opener)
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.wheelView)
        wheel.currentItem = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == item }
        AppTestHost.tap(dialog.findViewById<View>(R.id.confirm))
    }

    fun pickType(op: Activity, type: String) = pick(op.findViewById(R.id.target_type), type)

    /** Picks [choice] on the supplier or shop list that the operation screen opened, and hands it back. */
    fun choose(op: Activity, choice: String) {
        AppTestHost.tap(op.findViewById<View>(R.id.target_shop))
        val picker = next<Activity>()
        tapRow(picker.findViewById(R.id.list_view), choice)
        val s = shadowOf(picker)
        shadowOf(op).receiveResult(picker.intent, s.resultCode, s.resultIntent)
    }
}
