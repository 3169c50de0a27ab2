/*
 * Hosts two order lists in a pager, the first built with type 1 and the second with type 2, and
 * keeps the activity's navigation radio group in step with the selected page. Requests from
 * outside arrive through notifyDateSetChanged, which picks the page for a type and, for page 0,
 * tells the first list to change its online mode when it differs. fetchData reloads only the list
 * that is currently shown.
 */
package com.alveno.business.ui.fragment

import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.RadioGroup

import com.alveno.business.R
import com.alveno.business.config.ApiFragment
import com.alveno.business.ui.activity.MainActivity

import kotlinx.android.synthetic.main.fragment_order_container.*

class OrderContainerFragment : ApiFragment<Any>() {

    private val fs: ArrayList<OrderFragment> by lazy {
        arrayListOf(OrderFragment.newInstance(1), OrderFragment.newInstance(2))
    }

    override fun getLayoutId() = R.layout.fragment_order_container

    override fun initData() {
        // Keeps both pages attached, so switching between them does not destroy either list's
        // view.
        pager?.offscreenPageLimit = 2
        pager?.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = fs[position]

            // Must match the size of fs, or getItem would index past it.
            override fun getCount() = 2
        }

        pager?.setCurrentItem(0, false)
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page 0 checks the all-orders button and any other page checks the return button;
            // nothing happens when the host is not MainActivity.
            override fun onPageSelected(pos: Int) {
                (activity as? MainActivity)?.findViewById<RadioGroup>(R.id.nav)?.check(
                    when (pos) {
                        0 -> R.id.all_order
                        else -> R.id.return_order
                    }
                )
            }
        })
    }

    override fun notifyDateSetChanged(type: Int) {
        // type is 1-based, matching the newInstance arguments 1 and 2. Type 1 selects page 0; the
        // online orders (type 3) show on page 0 too, which switches between them and all orders.
        val page = if (type == 2) 1 else 0
        // Example: type 3 while the first list is not in online mode forwards the call; type 1
        // while it is in online mode forwards it to switch back; type 1 otherwise is skipped.
        if (page == 0 && fs[0].model.onlineOrderMode != (type == 3)) fs[0].notifyDateSetChanged(type)
        pager?.setCurrentItem(page, true)
    }

    override fun fetchData() {
        // The pager is null before the view exists, so nothing is fetched then.
        if (pager != null) {
            fs[pager.currentItem].fetchData()
        }

    }
}
