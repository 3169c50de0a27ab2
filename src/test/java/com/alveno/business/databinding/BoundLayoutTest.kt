/*
 * Inflates the festival layout through its generated binding, applies a model and checks the shown
 * name, day label and hidden difference text. It also checks that the binding's rv field is the
 * very view found by id.
 */
package com.alveno.business.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.model.viewmodel.FestivalModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoundLayoutTest {

    @Test
    fun festivalLayoutShowsItsModelThroughItsBinding() {
        val binding = ActivityFestivalBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.model = FestivalModel().apply {
            name = "春节"
            // A difference of zero days shows 今天 and hides diffTimeText, as the asserts below
            // expect.
            diffDay = 0
        }
        // Bindings otherwise apply on a later frame; running them now lets the asserts read the
        // views at once.
        binding.executePendingBindings()

        val root = binding.root
        assertEquals("春节", root.findViewById<TextView>(R.id.nameText).text.toString())
        assertEquals("今天", root.findViewById<TextView>(R.id.day_label).text.toString())
        assertEquals(View.GONE, root.findViewById<TextView>(R.id.diffTimeText).visibility)
        // the binding finds its list by the numeric id it holds (2131296987), pinned in public.xml
        assertSame(root.findViewById<View>(R.id.rv), binding.rv)
    }
}
