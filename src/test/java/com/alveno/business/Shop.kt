package com.alveno.business

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.support.v4.app.FragmentActivity
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.alveno.business.AppTestHost.nextStarted
import com.alveno.business.AppTestHost.visibleTexts
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.ui.fragment.CustomerFragment
import org.robolectric.shadows.ShadowDialog

/** The customer area's way through the app, as a clerk of democorp taps it. */
object Shop {

    /** The shown text view under [root] reading [text], once there is one. */
    fun find(root: () -> View, text: String): TextView {
        var found: TextView? = null
        waitFor {
            found = ArrayList<View>().also { root().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
                    .firstOrNull { it.isShown && (it as TextView).text.toString() == text } as TextView?
            found != null
        }
        return found ?: error("no \"$text\" in ${visibleTexts(root())}")
    }

    /** Taps [text] as a finger would: a row of a list or grid, else the nearest clickable view. */
    fun touch(root: () -> View, text: String) {
        var v: View = find(root, text)
        while (!v.isClickable) {
            val parent = v.parent
            if (parent is AdapterView<*>) {
                val at = parent.getPositionForView(v)
                parent.performItemClick(v, at, parent.getItemIdAtPosition(at))
                return
            }
            v = parent as? View ?: break
        }
        AppTestHost.tap(v)
    }

    fun touch(a: Activity, text: String) = touch({ a.window.decorView }, text)

    /** The dialog on top, once it shows [text]. */
    fun dialog(text: String): Dialog {
        var d: Dialog? = null
        waitFor { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && visibleTexts(it.window!!.decorView).contains(text) }; d != null }
        return d ?: error("no dialog with $text")
    }

    /** Taps [text] in the dialog that shows it. */
    fun inDialog(text: String, show: String = text) = dialog(show).let { d -> touch({ d.window!!.decorView }, text) }

    /** Types [text] into the first input of the dialog showing [show] and taps [button]. */
    fun typeInDialog(show: String, text: String, button: Int = R.id.confirm) = dialog(show).run {
        findViewById<EditText>(R.id.input).setText(text)
        AppTestHost.tap(findViewById<View>(button))
    }

    fun <T : Activity> next(): T {
        @Suppress("UNCHECKED_CAST")
        return (nextStarted() ?: error("no screen started")).get() as T
    }

    /** Logs in as democorp/admin; the home screen with its customer tab chosen and its list scrolled to [name]. */
    fun customers(name: String): Activity {
        val home = AppTestHost.login()
        AppTestHost.tap(find({ home.window.decorView }, "客户").parent as View)
        val list = (home as FragmentActivity).supportFragmentManager.fragments.first { it is CustomerFragment }.view!!.findViewById<ListView>(R.id.listView)
        val at = { (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? CustomerModel)?.name == name } }
        waitFor { at() != null }
        list.setSelection(at() ?: error("no $name in the customer list"))
        find({ home.window.decorView }, name)
        return home
    }

    /** The details screen of a customer, from the customer list. */
    fun details(name: String): Activity {
        val home = customers(name)
        touch(home, name)
        return next<Activity>().also { d -> waitFor { visibleTexts(d.window.decorView).contains(name) } }
    }

    /** A screen of the customer's sheet (编辑, 充值, 扣除, 账单, 提醒...), from the customer list. */
    fun <T : Activity> sheet(name: String, item: String): T {
        val home = customers(name)
        val row = find({ home.window.decorView }, name).parent as View
        // the row's more button, the last view of the row
        AppTestHost.tap((row as android.view.ViewGroup).getChildAt(row.childCount - 1))
        inDialog(item)
        return next()
    }

    /** A tile of the home screen. */
    fun <T : Activity> tile(text: String): T {
        val home = AppTestHost.login()
        touch(home, text)
        return next()
    }

    fun texts(a: Activity) = visibleTexts(a.window.decorView)

    /** Row [at] of [list] as the list shows it, once scrolled on screen. */
    fun rowView(list: AdapterView<*>, at: Int): View {
        list.setSelection(at)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getPositionForView(it) == at } }
        waitFor { row() != null }
        return row() ?: error("row $at of the list not shown")
    }

    /** The view of a list [row] that its binding sets at slot [n] (`binding_n`), wherever the row's layout places it. */
    fun bound(row: View, n: Int): View = android.databinding.DataBindingUtil.getBinding<android.databinding.ViewDataBinding>(row)!!
            .let { b -> b.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(b) as View }

    /** Waits until [a] shows [text]; whether it does. */
    fun shows(a: Activity, text: String) = waitFor { texts(a).contains(text) }
}
