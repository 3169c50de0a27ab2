/*
 * Drives the customer screens under Robolectric against the test server's seeded data. It covers
 * the details screen with its follow-ups and rates, the paged lists, and the edit sheet with
 * phone, level, tags and avatar. It also covers adding a member from the store visitors, the
 * last-four-digit search, and the order, goods and preference screens. Tests reach screens through
 * the Shop and AppTestHost helpers, take each newly started screen with next, and poll with
 * waitFor before asserting, because loads answer later. Where a screen returns a result, the test
 * hands it to the caller with receiveResult, since Robolectric does not route results between
 * activities. Some tests add rows straight to the server's db arrays before opening a screen.
 */
package com.alveno.business

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.Shop.dialog
import com.alveno.business.Shop.inDialog
import com.alveno.business.Shop.next
import com.alveno.business.Shop.shows
import com.alveno.business.Shop.texts
import com.alveno.business.Shop.touch
import com.alveno.business.Shop.typeInDialog
import com.alveno.business.model.itemmodel.HeadModel
import com.alveno.business.ui.activity.ChooseHeadActivity
import com.alveno.business.model.itemmodel.TagModel
import com.alveno.business.ui.activity.ChooseCustomerActivity
import com.alveno.business.ui.activity.CustomerGoodsListActivity
import com.alveno.business.ui.activity.CustomerOrderListActivity
import com.alveno.business.ui.activity.EditCustomerActivity
import com.alveno.business.ui.activity.FaceCustomerDetailsActivity
import com.alveno.business.ui.activity.EditTagActivity
import com.alveno.business.ui.activity.FollowListActivity
import com.alveno.business.ui.beside
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A customer's details, records, profile, face images and purchases. */
@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest {

    /**
     * Taps the view with the given id on the given screen and returns whatever screen next yields,
     * typed as the caller asks, so the tap must be what starts that screen.
     */
    private fun <T : Activity> open(from: Activity, id: Int): T {
        AppTestHost.tap(from.findViewById<View>(id))
        return next()
    }

    /**
     * Opens the named customer's edit sheet through its 编辑 action and waits until the model's
     * custlevel is filled, which shows the customer's data has arrived. The result of that wait is
     * not asserted, so a slow load still hands back the screen.
     */
    private fun edit(name: String) = Shop.sheet<EditCustomerActivity>(name, "编辑").also { e -> waitFor { e.model.custlevel.isNotEmpty() } }

    /** Sets a field of the edit screen through its input dialog. */
    private fun input(e: Activity, field: Int, hint: String, text: String) {
        // the shop's edit settings, once come, open the field
        waitFor { e.findViewById<View>(field).isEnabled }
        // Tapping the field raises an input dialog, which typeInDialog finds by its hint and fills
        // with the text.
        AppTestHost.tap(e.findViewById<View>(field))
        typeInDialog(hint, text)
    }

    /**
     * Picks a level by wheel index in the dialog that has 确定, then confirms. Index 2 reads back as
     * 金卡会员 in the edit test, and index 0 is what that test sets to go back.
     */
    private fun level(e: Activity, index: Int) {
        AppTestHost.tap(e.findViewById<View>(R.id.custlevelInput))
        dialog("确定").run {
            // The wheel's currentItem is set directly rather than scrolled, so confirm takes
            // whatever item that index holds.
            findViewById<com.contrarywind.view.WheelView>(R.id.wheelView).currentItem = index
            AppTestHost.tap(findViewById<View>(R.id.confirm))
        }
    }

    @Test
    fun detailsShowTheCustomerAndHerFollowUps() {
        val d = Shop.details("刘洋")
        assertTrue(shows(d, "电话回访，对新款外套感兴趣"))
        assertTrue(texts(d).contains("金卡会员"))
        // her two orders, one piece each: a piece an order, and the second a repeat buy
        assertEquals("1.00", beside({ d.window.decorView }, "连带率"))
        // 50.00% is one repeat order out of two: 1 / 2 × 100.
        assertEquals("50.00%", beside({ d.window.decorView }, "复购率"))
    }

    @Test
    fun everyFollowUpIsReachedPageByPage() {
        // 刘洋's one follow-up and 24 more: three pages of them
        val follows = AppTestHost.server.db.getJSONArray("follows")
        // Each copy gets id 9 followed by i (91 to 924) and its own content, so 25 follow-ups
        // reach the list, and pages of 10 give 10, 20 and then 25.
        for (i in 1..24) follows.add((follows.getJSONObject(0).clone() as JSONObject).apply { put("id", "9$i"); put("followcontent", "回访$i") })
        val d = Shop.details("刘洋")
        touch(d, "查看更多")
        val all = next<FollowListActivity>()
        val list = all.findViewById<RecyclerView>(R.id.list_view)
        assertTrue(waitFor { list.adapter?.itemCount == 10 })
        // onLoadMore is called straight on the screen with its refresh layout, not reached by
        // scrolling.
        all.onLoadMore(all.findViewById(R.id.refresh_layout))
        assertTrue(waitFor { list.adapter?.itemCount == 20 })
        all.onLoadMore(all.findViewById(R.id.refresh_layout))
        assertTrue(waitFor { list.adapter?.itemCount == 25 })
    }

    @Test
    fun everyCustomerToChooseIsReachedPageByPage() {
        // the shop's five customers and 40 more: three pages of them
        val customers = AppTestHost.server.db.getJSONArray("customers")
        // Copies of the fourth seeded customer get ids 91 to 940, names 顾客1 to 顾客40, and phones of
        // 139333300 followed by 10 + i, so i = 1 gives 13933330011. With the five seeded customers
        // that makes 45, paged as 16, 32, then 45.
        for (i in 1..40) customers.add((customers.getJSONObject(3).clone() as JSONObject).apply { put("id", "9$i"); put("name", "顾客$i"); put("phone", "139333300${10 + i}") })
        // The screen is built directly rather than reached by navigation, so login comes first.
        AppTestHost.login()
        // setup takes the activity through create, start and resume and makes it visible.
        val choose = Robolectric.buildActivity(ChooseCustomerActivity::class.java).setup().get()
        val list = choose.findViewById<ListView>(R.id.listview)
        assertTrue(waitFor { list.adapter.count == 16 })
        choose.onLoadMore(choose.findViewById(R.id.refresh_layout))
        assertTrue(waitFor { list.adapter.count == 32 })
        choose.onLoadMore(choose.findViewById(R.id.refresh_layout))
        assertTrue(waitFor { list.adapter.count == 45 })
    }

    @Test
    fun aFaceDetailsButtonOpensItsOwnList() {
        AppTestHost.login()
        val face = Robolectric.buildActivity(FaceCustomerDetailsActivity::class.java).setup().get()
        // Drains the screens the face screen started, skips intents with no component, and returns
        // the first explicit one's class name. If none is left, first throws
        // NoSuchElementException.
        fun opened() = generateSequence { shadowOf(face).nextStartedActivity }.first { it.component != null }.component!!.className
        AppTestHost.tap(face.findViewById(R.id.to_order_list))
        assertEquals(CustomerOrderListActivity::class.java.name, opened())
        AppTestHost.tap(face.findViewById(R.id.to_goods_list))
        assertEquals(CustomerGoodsListActivity::class.java.name, opened())
    }

    @Test
    fun aFollowUpIsAddedAndDeleted() {
        val d = Shop.details("王磊")
        // the add button stands before the list (which sits in its state frame)
        AppTestHost.tap((d.findViewById<View>(R.id.follow_list).parent.parent as ViewGroup).getChildAt(0))
        // The follow-up dialog is found by its 跟进记录 hint.
        typeInDialog("跟进记录", "试穿了跑鞋")
        assertTrue(shows(d, "试穿了跑鞋"))
        // Touches the row's 删除, then answers 是 to the confirmation, which inDialog finds by its
        // question.
        touch(d, "删除")
        inDialog("是", "是否确认删除这条回访记录？")
        // The text's absence is polled for, because the removal lands only after the confirmation.
        assertTrue(waitFor { !texts(d).contains("试穿了跑鞋") })
    }

    @Test
    fun editedPhoneAndLevelReadBack() {
        val e = edit("赵敏")
        // The seeded phone ends in 0004; the test changes it to end in 9004 and reads it back on a
        // fresh edit sheet.
        assertEquals("13911110004", e.findViewById<TextView>(R.id.phoneInput).text.toString())
        input(e, R.id.phoneInput, "请输入电话", "13911119004")
        level(e, 2)
        AppTestHost.tap(e.findViewById<View>(R.id.confirm))
        // Either the save toast or the sheet finishing is taken as the save going through.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" || e.isFinishing })
        val again = edit("赵敏")
        assertEquals("13911119004", again.findViewById<TextView>(R.id.phoneInput).text.toString())
        // Index 2 of the wheel reads back as 金卡会员.
        assertEquals("金卡会员", again.findViewById<TextView>(R.id.custlevelInput).text.toString())
        // back as it was
        input(again, R.id.phoneInput, "请输入电话", "13911110004")
        level(again, 0)
        AppTestHost.tap(again.findViewById<View>(R.id.confirm))
        // The restoring save must also finish the sheet.
        assertTrue(waitFor { again.isFinishing })
    }

    @Test
    fun aCustomerWithTagsIsSavedAndReadBack() {
        // 刘洋 has tags (高价值, 老顾客): her save goes on to them
        val liu = edit("刘洋")
        // Only the phone changes, to end in 9001.
        input(liu, R.id.phoneInput, "请输入电话", "13911119001")
        AppTestHost.tap(liu.findViewById(R.id.confirm))
        assertTrue(waitFor { liu.isFinishing })
        val back = edit("刘洋")
        assertEquals("13911119001", back.findViewById<TextView>(R.id.phoneInput).text.toString())
        // Both tags are still there after the phone-only save.
        assertTrue(texts(back).containsAll(listOf("高价值", "老顾客")))
        // The seeded phone ending in 0001 is written back.
        input(back, R.id.phoneInput, "请输入电话", "13911110001")
        AppTestHost.tap(back.findViewById(R.id.confirm))
        assertTrue(waitFor { back.isFinishing })
    }

    /** From the store visitors: 创建新会员 opens the phone screen. */
    private fun addByPhone(phone: String): Activity {
        // The visitors tile's tourist tab lists 散客, whose dialog offers 创建新会员. The phone screen
        // this opens is returned so a caller can type again after a refused number.
        val faces = Shop.tile<Activity>("进店客户")
        AppTestHost.tap(faces.findViewById<View>(R.id.tourist))
        touch({ faces.window.decorView }, "散客")
        inDialog("创建新会员")
        val add = next<Activity>()
        add.findViewById<EditText>(R.id.input).setText(phone)
        AppTestHost.tap(add.findViewById<View>(R.id.confirm))
        return add
    }

    @Test
    fun aNewCustomerIsSavedWithNameAndLevel() {
        // A new phone opens the edit sheet, which next picks up after addByPhone returns.
        addByPhone("13922223333")
        val e = next<EditCustomerActivity>()
        input(e, R.id.nameInput, "请输入名称", "周杰")
        level(e, 2)
        AppTestHost.tap(e.findViewById<View>(R.id.confirm))
        // Saving a new member goes straight on to a details screen, which must show the name and
        // the level set at index 2.
        val d = next<Activity>()
        assertTrue(shows(d, "周杰"))
        assertTrue(texts(d).contains("金卡会员"))
    }

    @Test
    fun aPhoneOfAMemberLeadsToHerDetails() {
        // Seven digits are refused with a toast and the entry screen stays open, so the same
        // screen takes the second number.
        val add = addByPhone("1391111")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.input).setText("13911110002")
        AppTestHost.tap(add.findViewById<View>(R.id.confirm))
        // A seeded member's phone raises a question, and answering 是 opens that member's details.
        inDialog("是", "会员已存在，是否查看详情？")
        assertTrue(shows(next(), "陈静"))
    }

    @Test
    fun theLastFourDigitsFindOneCustomer() {
        val faces = Shop.tile<Activity>("进店客户")
        AppTestHost.tap(faces.findViewById<View>(R.id.tourist))
        touch({ faces.window.decorView }, "散客")
        inDialog("编辑老会员")
        // 编辑老会员 opens the chooser of existing members.
        val choose = next<Activity>()
        // the list loads first, as a user sees it before searching
        assertTrue(shows(choose, "刘洋"))
        choose.findViewById<EditText>(R.id.search_edit).run {
            // 0002 is the last four digits of the phone 13911110002, while the first customer
            // shown beforehand has a phone ending in 0001.
            setText("0002")
            // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        assertTrue(waitFor { !texts(choose).contains("刘洋") && texts(choose).contains("陈静") })
    }

    @Test
    fun aTagIsChosenForTheCustomer() {
        val e = edit("刘洋")
        val tags = open<Activity>(e, R.id.edit_tag)
        tags.findViewById<EditText>(R.id.input).setText("爱运动")
        AppTestHost.tap(tags.findViewById<View>(R.id.save))
        assertTrue(shows(tags, "爱运动"))
        // The same tag typed again is refused with a toast, leaving a single 爱运动.
        tags.findViewById<EditText>(R.id.input).setText("爱运动")
        AppTestHost.tap(tags.findViewById<View>(R.id.save))
        assertEquals("已选择相同标签，请重新选择", ShadowToast.getTextOfLatestToast())
        // a tag picked from the search and then edited is added as typed
        tags.findViewById<EditText>(R.id.input).setText("老")
        // tapItem picks the search row whose TagModel is named 老顾客; the input is overwritten right
        // after.
        StockSteps.tapItem(tags.findViewById(R.id.search_tag)) { (it as TagModel).name == "老顾客" }
        tags.findViewById<EditText>(R.id.input).setText("老顾客们")
        AppTestHost.tap(tags.findViewById<View>(R.id.save))
        // choosedTag keeps the order in which tags were added and holds the typed 老顾客们, not the
        // picked name.
        assertEquals(listOf("爱运动", "老顾客们"), (tags as EditTagActivity).choosedTag.map { it.name })
        AppTestHost.tap(tags.findViewById(R.id.confirm))
        // The tag screen's result intent is handed to the edit sheet by hand before the edit sheet
        // saves.
        shadowOf(e).receiveResult(tags.intent, Activity.RESULT_OK, shadowOf(tags).resultIntent)
        AppTestHost.tap(e.findViewById(R.id.confirm))
        assertTrue(waitFor { e.isFinishing })
        val d = Shop.details("刘洋")
        // the arrow beside the tag row opens every tag
        AppTestHost.tap((d.findViewById<View>(R.id.tag).parent as ViewGroup).getChildAt(1))
        assertTrue(shows(d, "爱运动"))
    }

    /** 孙浩's avatar, picked from today's snapshots and saved. */
    private fun pickFace(e: EditCustomerActivity): ChooseHeadActivity {
        // Before any pick, 完成 is refused with a toast. Then the first snapshot in the grid is
        // chosen, and the chooser's result is delivered to the edit sheet, whose model takes the
        // head.
        val choose = open<ChooseHeadActivity>(e, R.id.header)
        touch(choose, "完成")
        assertEquals("请至少选择一张头像", ShadowToast.getTextOfLatestToast())
        // The grid fills later, and the item click needs a child view at position 0.
        waitFor { choose.findViewById<android.widget.GridView>(R.id.gridView).childCount > 0 }
        choose.findViewById<android.widget.GridView>(R.id.gridView).run { performItemClick(getChildAt(0), 0, 0) }
        touch(choose, "完成")
        assertTrue(waitFor { choose.isFinishing })
        shadowOf(e).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        return choose
    }

    @Test
    fun aFaceSnapshotBecomesTheAvatar() {
        val e = edit("孙浩")
        val choose = pickFace(e)
        // RESULT_OK is the code the chooser set when it finished.
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        // Once a snapshot is picked, the model's head path ends with youshuFaceCache.jpg.
        assertTrue(e.model.headimg!!.endsWith("youshuFaceCache.jpg"))
    }

    @Test
    fun aSavedFaceOpensTheHeadEditor() {
        val e = edit("王磊")
        pickFace(e)
        AppTestHost.tap(e.findViewById<View>(R.id.confirm))
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor { e.isFinishing })
        val again = edit("王磊")
        // With a head saved, header opens a screen showing 编辑头像 that holds one head, the one just
        // saved.
        val heads = open<Activity>(again, R.id.header)
        assertTrue(shows(heads, "编辑头像"))
        assertTrue(waitFor { heads.findViewById<android.widget.GridView>(R.id.gridView).adapter?.count == 1 })
        // a head chosen there comes back to the edit, which saves it
        touch(heads, "人脸")
        val faces = dialog("完成").findViewById<android.widget.GridView>(R.id.gridView)
        // The first face is clicked by position with no view, and its image is read from the
        // adapter before the dialog closes.
        faces.performItemClick(null, 0, 0)
        val chosen = (faces.adapter.getItem(0) as HeadModel).image
        inDialog("完成")
        // The head editor is left by going back before its outcome reaches the edit sheet.
        heads.onBackPressed()
        answer(heads, again)
        AppTestHost.tap(again.findViewById<View>(R.id.confirm))
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor { again.isFinishing })
        // that head is the avatar kept and shown
        assertEquals(chosen, avatar("王磊"))
    }

    @Test
    fun theStoreVisitorsShowTheMemberSeenToday() {
        val faces = Shop.tile<Activity>("进店客户")
        assertTrue(shows(faces, "王磊"))
    }

    @Test
    fun theOrdersOfACustomerShowTheirNumbers() {
        // The orders screen opens from to_order_list on the details screen, and its title is the
        // customer's name followed by 订单列表.
        val orders = open<Activity>(Shop.details("刘洋"), R.id.to_order_list)
        assertTrue(shows(orders, "刘洋订单列表"))
        // Order rows load after the title, so a row starting with 订单号：SO is polled for.
        assertTrue(waitFor { texts(orders).any { it.startsWith("订单号：SO") } })
    }

    @Test
    fun theGoodsACustomerBought() {
        val goods = open<Activity>(Shop.details("刘洋"), R.id.to_goods_list)
        assertTrue(shows(goods, "羊毛大衣"))
    }

    @Test
    fun theConsumptionPreferenceOpensItsBreakdown() {
        val d = Shop.details("刘洋")
        val grid = d.findViewById<android.widget.GridView>(R.id.gridView)
        // 刘洋 bought two pieces, both in L: 羊毛大衣 (order 1) and 纯棉T恤 (order 4)
        assertTrue(waitFor { grid.childCount > 0 && AppTestHost.visibleTexts(grid.getChildAt(0)).take(2) == listOf("尺码", "L") })
        // a full ring: all of her pieces
        assertEquals(360f, ((grid.getChildAt(0) as ViewGroup).getChildAt(1) as com.alveno.business.widget.CircleProgress).circleProgress)
        // Clicking the first cell, the size cell, opens its breakdown screen.
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        val sizes = next<Activity>()
        assertTrue(shows(sizes, "尺码"))
        // The breakdown's visible texts are compared in screen order, so the rows and cells must
        // keep that order.
        assertEquals(listOf("L", "L", "2"), AppTestHost.visibleTexts(sizes.findViewById<android.widget.ListView>(R.id.listView)))
    }
}
