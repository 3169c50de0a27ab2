package com.alveno.business

import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.support.v7.widget.RecyclerView
import com.alveno.business.ui.activity.boss.BossSaleDetailsActivity
import com.alveno.business.ui.activity.boss.BossProductSearchActivity
import com.contrarywind.view.WheelView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The owner's monthly ranking and a style's stock, as bosscorp/boss sees them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class OwnerFiguresTest {

    @Test
    fun theMonthlyRankingOfNovemberHasThirtyDayColumns() {
        AppTestHost.login("bosscorp", "boss")
        // the screen that the home tab's 本月 heading (title_2) opens; TapTargetsTest taps that heading
        val sales = Robolectric.buildActivity(BossSaleDetailsActivity::class.java).setup().get()
        val days = sales.findViewById<RecyclerView>(R.id.titleLayout)
        // this month's columns have come before another month is picked
        assertTrue(AppTestHost.waitFor { days.adapter != null })
        AppTestHost.tap(sales.findViewById(R.id.titleText))
        val year = Calendar.getInstance()[Calendar.YEAR] - 1
        val wheels = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<WheelView>()
        listOf(year - 1900, 10).forEachIndexed { i, item ->
            wheels[i].currentItem = item
            wheels[i].onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        AppTestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        sees(sales, "${year}年11月销售")
        assertTrue(AppTestHost.waitFor { days.adapter?.itemCount == 30 })
    }

    @Test
    fun aStylesDetailsComeFromTheOwnersShopsOnly() {
        AppTestHost.login("bosscorp", "boss")
        // the search screen itself (the seed owner lacks all-channel access to reach it from the stock tab)
        val search = Robolectric.buildActivity(BossProductSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.title_edit).apply { setText("C3003"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        val result = AppTestHost.nextStarted()!!.get()
        // 北城店, not the owner's, keeps a 羊绒大衣 under the same style code
        sees(result, "C3003", "羊毛大衣", "1299.00")
        assertFalse(shown(result.window.decorView).contains("羊绒大衣"))
    }
}
