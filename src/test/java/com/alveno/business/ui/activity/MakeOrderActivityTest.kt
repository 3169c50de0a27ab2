/*
 * Walks a clerk through making an order, from scanned barcodes to payment at the cash register.
 * The @Before step stores a LoginInfo with stock management on, so scanned goods are checked
 * against stock. scan switches the title's right control to typing when the confirm button is
 * hidden, types the barcode and taps confirm. openCashRegister scans a barcode that is in stock,
 * submits the order and returns the register that opens. The tests then assert on goodsData,
 * dialogs, the order's price and its status after paying.
 */
package com.alveno.business.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.payTypes
import com.alveno.business.tapPayType
import com.alveno.business.model.bean.LoginInfo
import com.alveno.business.utils.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class MakeOrderActivityTest {

    @Before
    fun clerkOfAShopWithStockManagement() {
        AppTestHost.startFresh()
        // With isProductStockActive set, an out-of-stock barcode raises the stock-in prompt
        // instead of being added.
        save(LoginInfo().apply { companyId = "1"; loginId = "1"; isProductStockActive = true })
    }

    /** Types [barcode] into the screen's field (its title's right switches to typing) and taps 确定. */
    private fun scan(activity: MakeOrderActivity, barcode: String) {
        val confirm = activity.findViewById<View>(R.id.confirm)
        // The typing field and its confirm button appear only after this switch. A second call
        // finds confirm already shown and skips it.
        if (!confirm.isShown) AppTestHost.tap(activity.findViewById(R.id.titleRight))
        // Waits until confirm has been laid out, because a view with zero height cannot be tapped.
        SettingsSteps.frames(1) { confirm.height > 0 }
        // the field stands before its button
        ((confirm.parent as ViewGroup).getChildAt(0) as EditText).setText(barcode)
        AppTestHost.tap(confirm)
    }

    /** Scans goods in stock and submits the order; the cash register opens with the new order. */
    private fun openCashRegister(activity: MakeOrderActivity): CashRegisterActivity {
        scan(activity, "6901000000011")
        // The scanned goods arrive asynchronously, so the list size is polled.
        assertTrue(AppTestHost.waitFor { activity.goodsData.size == 1 })
        AppTestHost.tap(activity.findViewById<View>(R.id.to_payment))
        return AppTestHost.nextStarted()!!.get() as CashRegisterActivity
    }

    @Test
    fun goodsOutOfStockAskForStockInWhileGoodsInStockGoOnToTheCashRegister() {
        val activity = Robolectric.buildActivity(MakeOrderActivity::class.java).setup().get()
        scan(activity, "6901000000022")
        // The latest dialog shown, once the loading dialog has given way to the prompt.
        assertTrue(AppTestHost.waitFor {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                    ?.let { AppTestHost.visibleTexts(it).contains("该商品库存不足,是否调入") } == true
        })
        val prompt = ShadowDialog.getLatestDialog().window!!.decorView
        // FIND_VIEWS_WITH_TEXT matches any text containing "否", ignoring case. single() with the
        // exact text then picks the one button.
        val no = ArrayList<View>().also { prompt.findViewsWithText(it, "否", View.FIND_VIEWS_WITH_TEXT) }
        AppTestHost.tap(no.single { (it as TextView).text.toString() == "否" })
        // Declining the prompt leaves the order without the scanned goods.
        assertTrue(activity.goodsData.isEmpty())

        val register = openCashRegister(activity)
        assertTrue(register.order != null)
        // "199.00" is the final price of the single in-stock item scanned in openCashRegister.
        assertEquals("199.00", register.model.finalPrice)
    }

    @Test
    fun cashAtTheCashRegisterPaysTheOrder() {
        val register = openCashRegister(Robolectric.buildActivity(MakeOrderActivity::class.java).setup().get())
        tapPayType(register, R.id.pay_type_grid, 3)
        // The list is read after the first tap, so its checked flags reflect the second tap below.
        val types = payTypes(register, R.id.pay_type_grid)
        tapPayType(register, R.id.pay_type_grid, 5)
        // One pay type at a time: checking cash unchecks WeChat.
        assertEquals(listOf(5), types.filter { it.checked }.map { it.type })

        AppTestHost.tap(register.findViewById<View>(R.id.confirm_btn))
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "支付成功" })
        // Status 2 is the value the order carries once the server has accepted the cash payment.
        assertEquals(2, register.order?.orderstatus)
    }
}
