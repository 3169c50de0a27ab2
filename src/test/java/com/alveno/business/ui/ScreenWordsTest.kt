package com.alveno.business.ui

import android.app.Activity
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.AppTestHost.tap
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.R
import com.alveno.business.Shop
import com.alveno.business.all
import com.alveno.business.bossTab
import com.alveno.business.ui.fragment.BossReportFragment
import com.alveno.business.ui.fragment.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The labels and buttons a user reads show their words. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class ScreenWordsTest {

    private fun name(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /**
     * Shown buttons, labels and fields to tap under [root] with neither text nor hint; a field to tap
     * may stay blank where a worded label stands just before it. Values the app shows are not looked at.
     */
    private fun blanks(root: View): List<String> = all(root).filter { v ->
        v is TextView && v.isShown && v.text.isBlank() && v.hint.isNullOrBlank() &&
                (v is Button || (v.isClickable || name(v)?.contains("label", true) == true) && !labelled(v))
    }.map { v -> name(v) ?: "${v.javaClass.simpleName} after ${before(v)}" }

    /** The last word shown before [v], to name a view without an id. */
    private fun before(v: View): String {
        val shown = all(v.rootView).takeWhile { it !== v }.filter { it is TextView && it.isShown && it.text.isNotBlank() }
        return (shown.lastOrNull() as? TextView)?.text?.toString() ?: "-"
    }

    private fun labelled(v: View): Boolean {
        val parent = v.parent as? ViewGroup ?: return false
        val at = parent.indexOfChild(v)
        return at > 0 && (parent.getChildAt(at - 1) as? TextView)?.text?.isNotBlank() == true
    }

    private fun blanks(a: Activity) = blanks(a.window.decorView)

    @Test
    fun addCustomerDetailsOrderRowsAndDateComparisonShowTheirWords() {
        val found = LinkedHashMap<String, List<String>>()

        // 进店客户 > 散客 > 创建新会员, a new phone: the add-customer page
        val faces = Shop.tile<Activity>("进店客户")
        tap(faces.findViewById(R.id.tourist))
        Shop.touch(faces, "散客")
        Shop.inDialog("创建新会员")
        val phone = Shop.next<Activity>()
        phone.findViewById<EditText>(R.id.input).setText("13933334444")
        tap(phone.findViewById(R.id.confirm))
        val add = Shop.next<Activity>()
        assertTrue(Shop.shows(add, "添加会员"))
        found["add customer"] = blanks(add)

        val details = Shop.details("刘洋")
        found["customer details"] = blanks(details)

        // The order tab's rows
        val home = AppTestHost.login()
        tap(Shop.find({ home.window.decorView }, "订单").parent as View)
        var list: ListView? = null
        assertTrue("order rows", waitFor {
            list = (home as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .firstOrNull { (it as? OrderFragment)?.model?.orderType == 1 }?.view?.findViewById(R.id.listView)
            (list?.childCount ?: 0) > 0
        })
        found["order rows"] = blanks(list!!)

        // The owner: 报表 > 对比 > 时间对比 > 创建对比
        tap(bossTab<BossReportFragment>(1).findViewById(R.id.report_compare))
        val compares = Shop.next<Activity>()
        tap(compares.findViewById(R.id.compare_time))
        tap(compares.findViewById(R.id.create_compare))
        found["date comparison"] = blanks(Shop.next<Activity>())

        assertEquals("", found.filterValues { it.isNotEmpty() }.entries.joinToString("\n"))
    }
}
