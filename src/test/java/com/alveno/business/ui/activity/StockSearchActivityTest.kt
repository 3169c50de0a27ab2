/*
 * Checks that picking a size in StockSearchActivity's size filter narrows the style search. Before
 * each test, a fresh host and a saved LoginInfo with company id and login id 1 act as a signed-in
 * clerk. The test types a style code, opens the size popup, clicks the M cell and reads the Stock
 * items in the result list.
 */
package com.alveno.business.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.model.bean.LoginInfo
import com.alveno.business.model.viewmodel.StockSearchModel
import com.alveno.business.utils.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StockSearchActivityTest {

    @Before
    fun clerkOfAShop() {
        AppTestHost.startFresh()
        save(LoginInfo().apply { companyId = "1"; loginId = "1" })
    }

    @Test
    fun aChosenSizeNarrowsTheStyleSearchToThatSizeInEveryColour() {
        val activity = Robolectric.buildActivity(StockSearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.input).setText("A1001")
        AppTestHost.tap(activity.findViewById<View>(R.id.size_filter))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup appears only after the tap is processed, so the test waits for it instead of
        // reading it at once.
        assertTrue(AppTestHost.waitFor { app.latestPopupWindow?.isShowing == true })

        val popup = app.latestPopupWindow
        val grid = popup.contentView.findViewById<GridView>(R.id.gridView)
        // M is found by its item rather than its position, so the order of sizes in the grid does
        // not matter; first throws if M is missing.
        val m = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == "M" }
        grid.performItemClick(null, m, m.toLong())
        popup.dismiss()

        val list = activity.findViewById<ListView>(R.id.contentListView)
        assertTrue(AppTestHost.waitFor { list.adapter.count > 0 })
        val stock = (0 until list.adapter.count).map { list.adapter.getItem(it) as StockSearchModel.Stock }
        // Expects colours 01 and 02 in that order, and only M across all their sizes.
        assertEquals(listOf("01", "02"), stock.map { it.colorCode })
        assertEquals(listOf("M"), stock.flatMap { it.sizeList.orEmpty() }.map { it.sizeCode }.distinct())
    }
}
