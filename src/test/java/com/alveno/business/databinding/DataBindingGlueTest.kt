/*
 * Checks the data-binding glue both ways. On TimingActivity, a model change reaches the view only
 * after pending bindings run, while typed text reaches the model at once. In a CommonAdapter row,
 * the item model's later change reaches the checkbox through the row's binding.
 */
package com.alveno.business.databinding

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.model.viewmodel.CommonModel
import com.alveno.business.ui.activity.TimingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingGlueTest {

    @Test
    fun screenShowsItsModelAndWritesTypedTextBack() {
        val activity = Robolectric.buildActivity(TimingActivity::class.java).setup().get()
        activity.model.date = "2024-05-01"
        // Without this the date set on the model would not yet be shown.
        activity.binding.executePendingBindings()
        assertEquals("2024-05-01", activity.findViewById<TextView>(R.id.date_chooser).text.toString())

        // The title field is taken by position, as the second child of add_content.
        val title = activity.findViewById<LinearLayout>(R.id.add_content).getChildAt(1) as EditText
        title.setText("新品到店")
        // No bindings are executed here, so the write-back from typed text to the model is
        // immediate.
        assertEquals("新品到店", activity.model.title)
        activity.model.title = ""
        activity.binding.executePendingBindings()
        assertEquals("", title.text.toString())
    }

    @Test
    fun listItemShowsItsModelAndFollowsItsChange() {
        val context = RuntimeEnvironment.getApplication()
        val brand = CommonModel().apply { name = "Nike" }
        val adapter = CommonAdapter(context, R.layout.item_boss_choose_brand, mutableListOf(brand))
        val row = adapter.getView(0, null, FrameLayout(context))!!
        // The row carries the binding the adapter made; getBinding returns it from the row's root
        // view.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(row)!!
        binding.executePendingBindings()
        val check = (row as LinearLayout).getChildAt(1) as CheckBox
        assertEquals("Nike", (row.getChildAt(0) as TextView).text.toString())
        assertFalse(check.isChecked)

        // Changing the model after the row is made must reach the checkbox, showing the binding
        // observes the model.
        brand.checked = true
        binding.executePendingBindings()
        assertTrue(check.isChecked)
    }
}
