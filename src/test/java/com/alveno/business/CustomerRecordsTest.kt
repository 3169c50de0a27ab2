/*
 * Checks, on the phone layout, what lasts through a save. An avatar picked from today's snapshots
 * must show on the details screen and stay the same through a second save. A member made from a
 * visitor's snapshot must show among the store visitors, and a withdrawal above the earned
 * commission must be refused at approval. avatar waits for the details screen to draw a head other
 * than the default, asserts it is on screen and clear of the title bar's back icon and the index
 * bar, and returns the model's head path so saves can be compared.
 */
package com.alveno.business

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import com.alveno.business.AppTestHost.settle
import com.alveno.business.AppTestHost.tap
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.Shop.inDialog
import com.alveno.business.Shop.next
import com.alveno.business.Shop.shows
import com.alveno.business.Shop.touch
import com.alveno.business.ui.activity.ChooseHeadActivity
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.EditCustomerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The address of the avatar the details of [name] show, once they show a picture there (not the default head),
 * on screen with a size and not under the title bar's back icon or index bar.
 */
internal fun avatar(name: String): String? {
    val d = Shop.details(name) as CustomerDetailsActivity
    val head = d.findViewById<ImageView>(R.id.head_img)
    // Each getDrawable call makes a new object, while drawables from the same resource share a
    // constant state, so the default head is recognised by its constant state.
    val none = head.context.resources.getDrawable(R.drawable.icon_head_default, null).constantState
    // If no picture other than the default appears within the wait, the result is null rather than
    // a failure.
    if (!waitFor { head.drawable != null && head.drawable.constantState != none }) return null
    settle(d.window.decorView)
    val (seen, over) = Rect() to Rect()
    // getGlobalVisibleRect is false when the view is wholly clipped, and the rect must also have a
    // width and a height.
    assertTrue(head.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0)
    // neither the back icon nor, while shown, the index bar under the title lies over it
    for (bar in listOf(R.id.title_left, R.id.index_view)) if (d.findViewById<View>(bar).getGlobalVisibleRect(over)) assertFalse("avatar $seen, $bar $over", Rect.intersects(seen, over))
    // The path comes from the model's baseMessage, not from the drawn image, and is null when
    // baseMessage is absent.
    return d.model.baseMessage?.headimg
}

/** What a customer's records keep: the avatar, the snapshot a member was made from, a withdrawal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class CustomerRecordsTest {

    /**
     * Returns the edit sheet once the model's custlevel is filled.
     */
    private fun edit(name: String) = Shop.sheet<EditCustomerActivity>(name, "编辑").also { e -> waitFor { e.model.custlevel.isNotEmpty() } }

    private fun save(e: Activity) {
        tap(e.findViewById(R.id.confirm))
        // The latest toast is the failure message, so a refused save shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor { e.isFinishing })
    }

    @Test
    fun aSavedAvatarShowsAndStaysThroughTheNextEdit() {
        val e = edit("赵敏")
        tap(e.findViewById(R.id.header))
        val choose = next<ChooseHeadActivity>()
        val grid = choose.findViewById<GridView>(R.id.gridView)
        waitFor { grid.childCount > 0 }
        // the last of today's snapshots, a visitor's
        grid.performItemClick(null, grid.adapter.count - 1, 0)
        touch(choose, "完成")
        assertTrue(waitFor { choose.isFinishing })
        shadowOf(e).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        save(e)
        val saved = avatar("赵敏")
        assertNotNull(saved)
        // A save with nothing changed must keep the same path.
        save(edit("赵敏"))
        assertEquals(saved, avatar("赵敏"))
    }

    @Test
    fun aMemberMadeFromAVisitorsSnapshotIsSeenAsThatMember() {
        val faces = Shop.tile<Activity>("进店客户")
        tap(faces.findViewById(R.id.tourist))
        touch({ faces.window.decorView }, "散客")
        inDialog("创建新会员")
        val add = next<Activity>()
        add.findViewById<EditText>(R.id.input).setText("13922224444")
        tap(add.findViewById(R.id.confirm))
        val e = next<EditCustomerActivity>()
        waitFor { e.findViewById<View>(R.id.nameInput).isEnabled }
        tap(e.findViewById(R.id.nameInput))
        Shop.typeInDialog("请输入名称", "吴凡")
        tap(e.findViewById(R.id.custlevelInput))
        // The level dialog is confirmed without turning the wheel, so whatever item the wheel
        // starts on is kept.
        tap(Shop.dialog("确定").findViewById(R.id.confirm))
        tap(e.findViewById(R.id.confirm))
        assertTrue(shows(next(), "吴凡"))
        // The new member also shows on the visitors tile when it is opened again.
        assertTrue(shows(Shop.tile("进店客户"), "吴凡"))
    }

    @Test
    fun aWithdrawalBeyondTheCommissionEarnedIsRefused() {
        val w = Shop.tile<Activity>("分销管理")
        // take_out switches the distribution screen to withdrawals before the row is touched.
        tap(w.findViewById(R.id.take_out))
        touch(w, "孙浩")
        inDialog("审核")
        inDialog("通过", "佣金审核")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "可提佣金不足，不能通过" })
    }
}
