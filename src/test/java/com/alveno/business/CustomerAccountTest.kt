/*
 * Drives a customer's stored-value account, printed bill and reminders through the app's screens
 * under Robolectric, checking the results in toasts, screen texts and the test server's database.
 * Top-ups and deductions both start from operate, which opens 赵敏's account sheet, waits for its
 * account to load and taps toSave. Then topUp confirms and pays by WeChat in the pay dialog, while
 * deduct types an amount and confirms. The reminder test adds a reminder for one customer and
 * checks that another customer's list stays empty.
 */
package com.alveno.business

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.Shop.dialog
import com.alveno.business.Shop.shows
import com.alveno.business.Shop.texts
import com.alveno.business.Shop.touch
import com.alveno.business.ui.activity.AccountOperationActivity
import com.alveno.business.ui.activity.CustomerBillActivity
import com.alveno.business.ui.activity.TimingActivity
import com.alveno.business.ui.beside
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A customer's accounts, bill and reminders. */
@RunWith(RobolectricTestRunner::class)
class CustomerAccountTest {

    /** 赵敏's top-up or deduction screen with 储值 and the first amount (100) chosen. */
    private fun operate(item: String) = Shop.sheet<AccountOperationActivity>("赵敏", item).also { a ->
        assertTrue(waitFor { a.model.account != null })
        AppTestHost.tap(a.findViewById<View>(R.id.toSave))
    }

    /** A deduction of [amount] from 赵敏's stored value, typed into the amount field. */
    private fun deduct(amount: String) = operate("扣除").also { a ->
        fun inputs(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { inputs(g.getChildAt(it)) } } ?: emptyList()
        // Walks the view tree depth first and takes the first EditText it finds, so the amount
        // must be the first input on the screen.
        inputs(a.window.decorView).first().setText(amount)
        AppTestHost.tap(a.findViewById<View>(R.id.confirm))
    }

    /**
     * Stays null until the account has loaded, and is compared as formatted text such as "100.00".
     */
    private fun stored(a: AccountOperationActivity) = a.model.account?.account?.stored?.balance

    private fun topUp() = operate("充值").also { a ->
        AppTestHost.tap(a.findViewById<View>(R.id.confirm))
        dialog("微信支付").run {
            // the row's check box
            AppTestHost.tap((Shop.find({ window!!.decorView }, "微信支付").parent as ViewGroup).getChildAt(0))
            // The pay dialog's own confirm button, not the one on the sheet behind it.
            AppTestHost.tap(findViewById<View>(R.id.confirm))
        }
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "充值成功" })
    }

    @Test
    fun aTopUpOfStoredValueRaisesTheBalance() {
        val a = topUp()
        assertTrue(waitFor { stored(a) == "100.00" })
        // A 100 top-up also gives a storedPresented balance of 10.00, a tenth of the amount.
        assertEquals("10.00", a.model.account?.account?.storedPresented?.balance)
        // Takes the same 100 back out through the deduction screen.
        deduct("100")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "扣除成功" })
        // the month's 储值 panel of 销售报表 counts the top-up under 微信, the pay type it was made by
        val amounts = tile(AppTestHost.login(), "销售报表").findViewById<View>(R.id.saleAmountLayout)
        // endsWith lets the field carry a prefix before the amount.
        assertTrue(waitFor { amounts.findViewById<TextView>(R.id.incomeAmount2).text.endsWith("100.00") })
        AppTestHost.tap(amounts.findViewById<View>(R.id.storeLl))
        // Each pay type's amount is read from the text beside its label once the 储值 panel is open.
        assertEquals(listOf("￥100.00", "￥0.00"), listOf("微信", "现金").map { beside({ amounts }, it) })
        // the report's other answers land before the next test starts
        assertTrue(AppTestHost.answered())
    }

    @Test
    fun aDeductionBeyondTheBalanceIsRefused() {
        // With 0.00 stored, a deduction of 100 has nothing to draw on.
        val a = deduct("100")
        assertEquals("0.00", stored(a))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "余额不足" })
        // The refused deduction leaves the sheet open instead of finishing it.
        assertFalse(a.isFinishing)
    }

    @Test
    fun aRechargeSlipIsPrinted() {
        val bill = Shop.sheet<CustomerBillActivity>("刘洋", "账单")
        assertTrue(shows(bill, "打印"))
        // The array is held before printing and read again afterwards, so the print job shows up
        // in it.
        val jobs = AppTestHost.server.db.getJSONArray("printJobs")
        touch(bill, "打印")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "打印成功！" })
        // the slip went to the shop's printer, for 刘洋
        assertEquals(listOf("BT-58-0001" to "1"), jobs.map { (it as com.alibaba.fastjson.JSONObject).let { j -> j.getString("sn") to j.getString("customerId") } })
    }

    private fun remind(name: String) = Shop.sheet<TimingActivity>(name, "提醒")

    @Test
    fun remindersBelongToTheirCustomer() {
        val t = remind("陈静")
        // the title field, after the date
        (t.findViewById<android.view.ViewGroup>(R.id.add_content).getChildAt(1) as EditText).setText("回访陈静")
        AppTestHost.tap(t.findViewById<View>(R.id.date_chooser))
        // Confirms the date dialog with the date it opens on.
        AppTestHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
        AppTestHost.tap(t.findViewById<View>(R.id.confirm))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "添加成功" })
        AppTestHost.tap(t.findViewById<View>(R.id.notice_list))
        // 陈静's own list shows the reminder just added.
        assertTrue(shows(t, "回访陈静"))
        val other = remind("王磊")
        AppTestHost.tap(other.findViewById<View>(R.id.notice_list))
        // 王磊's list has no rows, which the app reports with this toast.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "没有更多数据了" })
        assertFalse(texts(other).contains("回访陈静"))
    }
}
