package com.alveno.business

import android.app.Activity
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alveno.business.AppTestHost.visibleTexts
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.Shop.inDialog
import com.alveno.business.Shop.next
import com.alveno.business.Shop.shows
import com.alveno.business.Shop.texts
import com.alveno.business.Shop.touch
import com.alveno.business.ui.fragment.TeamListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Distributors, their teams and approvals, birthdays and festivals. */
@RunWith(RobolectricTestRunner::class)
class DistributionJobsTest {

    private fun <T : Activity> open(from: Activity, id: Int): T {
        AppTestHost.tap(from.findViewById<View>(id))
        return next()
    }

    @Test
    fun theCommissionOfADistributor() {
        // 刘洋 earns 120.50 besides what the store holds; his withdrawals (30 in the seed) count once approved
        val flows = AppTestHost.server.db.getJSONArray("commissionFlows")
        val earned = JSONObject(mapOf("id" to "90", "customer_id" to "1", "companyId" to 1, "commission_amount" to "120.5", "flow_type" to "1",
                "check_status" to 1, "customer_name" to "刘洋", "customer_phone" to "13911110001"))
        val his = flows.map { it as JSONObject }.filter { it.getString("customer_id") == "1" }
        fun sum(ok: (JSONObject) -> Boolean) = his.filter(ok).sumOf { it.getString("commission_amount").toDouble() }
        val total = 120.5 + sum { it.getString("flow_type") == "1" }
        val took = sum { it.getString("flow_type") == "2" && it.getIntValue("check_status") == 1 }
        flows.add(earned)
        try {
            val c = open<Activity>(Shop.details("刘洋"), R.id.commission_label)
            fun label(id: Int) = c.findViewById<TextView>(id).text.toString()
            assertTrue(waitFor { label(R.id.label3) == "累计佣金：%.2f".format(total) })
            assertEquals("示范店", label(R.id.label1))
            assertEquals("已提佣金：%.2f".format(took), label(R.id.tookRetailView))
            assertEquals("可提金额:%.2f".format(total - took), label(R.id.label2))
        } finally {
            flows.remove(earned)
        }
    }

    @Test
    fun theTeamSplitsByLevelAndSearches() {
        val team = open<FragmentActivity>(Shop.details("刘洋"), R.id.team_label)
        fun level(n: Int) = { visibleTexts(team.supportFragmentManager.fragments.first { (it as TeamListFragment).level == n }.view!!) }
        assertTrue(waitFor { level(1)().containsAll(listOf("陈静", "孙浩")) })
        assertFalse(level(2)().contains("陈静"))
        team.findViewById<EditText>(R.id.title_edit).run {
            setText("孙")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        assertTrue(waitFor { !level(1)().contains("陈静") && level(1)().contains("孙浩") })
    }

    /** Picks [status] in the status filter of the distribution screen. */
    private fun status(w: Activity, status: String) {
        AppTestHost.tap(w.findViewById<View>(R.id.filter_turn))
        touch({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }, status)
    }

    /** Approves (or with [answer] 不通过 rejects) the row of [name] (a 微客 or a withdrawal) through its sheet. */
    private fun approve(w: Activity, name: String, prompt: String, answer: String = "通过") {
        // a row below the screen's end is scrolled to first
        if (!waitFor(3) { texts(w).contains(name) }) views(w.window.decorView, RecyclerView::class.java).filter { it.isShown }.forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        touch(w, name)
        inDialog("审核")
        inDialog(answer, prompt)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功！" })
    }

    @Test
    fun approvedRequestsAreFiledAsPassed() {
        // 陈静 asks to withdraw 15 of her commission, beside 刘洋's 30 of the seed
        val flows = AppTestHost.server.db.getJSONArray("commissionFlows")
        val asked = JSONObject(mapOf("id" to "91", "customer_id" to "2", "companyId" to 1, "commission_amount" to "15", "flow_type" to "2", "check_status" to 0,
                "customer_name" to "陈静", "customer_phone" to "13911110002", "we_chat" to "", "customer_level" to "银卡会员",
                "create_time" to flows.getJSONObject(0).getString("create_time"), "edit_time" to flows.getJSONObject(0).getString("edit_time")))
        flows.add(asked)
        try {
            val w = Shop.tile<Activity>("分销管理")
            assertTrue(shows(w, "陈静"))
            approve(w, "陈静", "微客审核")
            status(w, "审核通过")
            // the lists asked for before this one are in too, so none comes after the next
            assertTrue(AppTestHost.answered())
            assertTrue(shows(w, "陈静"))
            status(w, "待审核")
            assertTrue(waitFor { !texts(w).contains("陈静") })

            AppTestHost.tap(w.findViewById(R.id.take_out))
            approve(w, "刘洋", "佣金审核")
            approve(w, "陈静", "佣金审核", "不通过")
            fun state(name: String) = (Shop.find({ w.window.decorView }, name).parent as View).findViewById<TextView>(R.id.status).text.toString()
            status(w, "通过")
            assertTrue(waitFor { state("刘洋") == "通过" })
            assertFalse(texts(w).contains("陈静"))
            status(w, "未通过")
            assertTrue(waitFor { state("陈静") == "未通过" })
            assertFalse(texts(w).contains("刘洋"))
        } finally {
            flows.remove(asked)
        }
    }

    @Test
    fun aSheetShowsWhenItsApplicantAppliedAndPassedHoldsWithdrawalsOnly() {
        val w = Shop.tile<Activity>("分销管理")
        touch(w, "陈静")
        // 陈静, pending, applied ten days ago at 10:00
        assertEquals("${day(10)} 10:00:00", Shop.dialog("审核").findViewById<TextView>(R.id.time_request).text.toString())
        AppTestHost.tap(Shop.dialog("审核").findViewById<View>(R.id.close))
        AppTestHost.tap(w.findViewById(R.id.take_out))
        assertTrue(shows(w, "刘洋"))
        // 刘洋's approved 50 is commission he earned, not a withdrawal; his withdrawal of 30 waits for approval
        status(w, "通过")
        assertTrue(waitFor { !texts(w).contains("刘洋") })
        status(w, "待审核")
        assertTrue(shows(w, "刘洋"))
    }

    @Test
    fun theFilterLimitsTheApplyDate() {
        val w = Shop.tile<Activity>("分销管理")
        assertTrue(shows(w, "陈静"))
        val filter = open<Activity>(w, R.id.filter)
        for (id in listOf(R.id.start_request, R.id.end_request, R.id.start_judge, R.id.end_judge)) {
            AppTestHost.tap(filter.findViewById<View>(id))
            AppTestHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
            // the picked day shows on its field
            assertTrue(waitFor { filter.findViewById<TextView>(id).text.toString() == LocalDate.now().toString() })
        }
        AppTestHost.tap(filter.findViewById<View>(R.id.confirm))
        shadowOf(w).receiveResult(filter.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        // 陈静 applied ten days ago, the filter asks for today
        assertTrue(waitFor { !texts(w).contains("陈静") })
    }

    @Test
    fun comingBirthdaysCountCalendarDays() {
        // 刘洋's birthday eleven days from today, whatever today is
        val liu = AppTestHost.server.db.getJSONArray("customers").getJSONObject(0)
        val born = liu.getString("birthday")
        liu["birthday"] = "1990-" + LocalDate.now().plusDays(11).toString().substring(5)
        try {
            val b = Shop.tile<com.alveno.business.ui.activity.BirthdayActivity>("生日祝福")
            // the 近期 tab lists what has arrived
            assertTrue(waitFor { b.model.beGoingTo?.isNotEmpty() == true })
            AppTestHost.tap(b.findViewById<View>(R.id.soon))
            assertTrue(shows(b, "11天后"))
        } finally {
            liu["birthday"] = born
        }
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun festivalsCountCalendarDays() {
        val today = LocalDate.now()
        fun until(month: Int, day: Int) = LocalDate.of(today.year, month, day).let { if (it.isBefore(today)) it.plusYears(1) else it }
                .let { ChronoUnit.DAYS.between(today, it) }
        val home = AppTestHost.login()
        // opened again and again from the home grid as the start draws it: the countdown's header grows as the list comes
        repeat(5) {
            touch(home, "节日提醒")
            val f = next<Activity>()
            // the coming festival heads the screen, those after it are listed with their days: 元旦, or 情人节 when 元旦 comes first
            assertTrue(shows(f, if (until(1, 1) <= 6) "${until(2, 14)}天" else "${until(1, 1)}天"))
            f.onBackPressed()
        }
    }
}
