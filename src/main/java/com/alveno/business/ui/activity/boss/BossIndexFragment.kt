package com.alveno.business.ui.activity.boss

import android.arch.lifecycle.Observer
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.copy
import com.alveno.business.config.gone
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.show
import com.alveno.business.config.toastInfo
import com.alveno.business.model.eventbean.NewMsgBean
import com.alveno.business.model.itemmodel.BossIndexItemModel
import com.alveno.business.model.viewmodel.BossIndexModel
import com.alveno.business.net.api.BossIndexApi
import com.alveno.business.utils.getCompany
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.ObservableScrollView
import com.alveno.business.widget.YoushuRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BossIndexFragment : DataBindingFragment<BossIndexApi,BossIndexModel.GeneralAgent>(), ObservableScrollView.ScrollViewListener {

    /**
     * Sum of the heights of the three header views, measured once on first access (inside
     * onScrollChanged) and then cached for the fragment's lifetime.
     */
    private val titleHeight by lazy {
        view!!.findViewById<RelativeLayout>(R.id.title).height+view!!.findViewById<ConstraintLayout>(R.id.title_2).height+view!!.findViewById<LinearLayout>(R.id.title_3).height
    }
    
    private val companyName by lazy { getCompany().fullname }

    /**
     * The adapter starts out bound to model.originList; later refresh calls swap in the filtered
     * list or a newly fetched list.
     */
    internal val adapter by lazy { CommonAdapter<BossIndexItemModel>(context, R.layout.item_boss_index,model.originList) }

    /**
     * The adapter and title are set up before fetchData, so the first response has a list to
     * refresh into.
     */
    override fun initData() {
        super.initData()
        view!!.findViewById<AutoListView>(R.id.listView).adapter = adapter
        view!!.findViewById<TextView>(R.id.title_text).text = companyName
        refreshLayout = view!!.findViewById<YoushuRefreshLayout>(R.id.refresh_layout)
        // A null value is ignored; true sorts the list in place, and false calls unsort.
        model.sortedLiveData.observe(this, Observer {
            it?.let {
                if(it) {
                    sort()
                } else {
                    unsort()
                }
            }
        })
        fetchData()
    }

    /**
     * Re-requests the header summary every time the fragment becomes visible again, not just on
     * first creation.
     */
    override fun onResume() {
        super.onResume()
        fetchHeadData()
    }

    override fun initListener() {
        // The position is looked up in the adapter's current list, which may be the filtered one.
        // A missing name falls back to "子店铺", and a missing id is passed as the string "-1".
        view!!.findViewById<AutoListView>(R.id.listView).setOnItemClickListener { _, _, i, _ ->
            mStartActivity(BossChildIndexActivity::class.java,
                "companyName" to (adapter.getItem(i)?.merchantName?:"子店铺"),
                "companyId" to (adapter.getItem(i)?.companyId?.toString()?:"-1"))
        }

        view!!.findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clearing the search box restores the full originList; any other text rebuilds the
            // filtered list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.isNullOrEmpty()) {
                    adapter.refresh(model.originList)
                } else {
                    filter(s.toString())
                }
            }
        })

        view!!.findViewById<ObservableScrollView>(R.id.scrollView).setScrollViewListener(this)

        view!!.findViewById<ConstraintLayout>(R.id.title_2).setOnClickListener {
            // Type 1 does nothing, type 2 opens the details screen, and type 3 opens it with
            // isYear set to true.
            when(model.type) {
                1 -> return@setOnClickListener
                2 -> mStartActivity(BossSaleDetailsActivity::class.java)
                3 -> mStartActivity(BossSaleDetailsActivity::class.java, "isYear" to true)
            }
        }

        view!!.findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, i ->
            when(i) {
                R.id.radio_btn_1 -> model.type = 1
                R.id.radio_btn_2 -> model.type = 2
                R.id.radio_btn_3 -> model.type = 3
            }
            // Runs for any checked id, even one that leaves model.type unchanged.
            fetchHeadData()
        }
        view!!.findViewById<ImageView>(R.id.sort_float_btn).setOnClickListener {
            sort()
        }
    }

    /**
     * Matching is a case-sensitive substring test on merchantName. filteredList is reused and
     * emptied first, so results never pile up across keystrokes.
     */
    private fun filter(filterStr: String) {
        if(model.filteredList.isNotEmpty()) {
            model.filteredList.clear()
        }
        for(item in model.originList) {
            if(item.merchantName.contains(filterStr)) {
                model.filteredList.add(item)
            }
            adapter.refresh(model.filteredList)
        }
    }

    override fun fetchData() {
        // With isLoadMore the new merchants are appended; otherwise originList is replaced by the
        // new list. Either way the adapter is pointed back at originList.
        api.fetchGeneralAgents(model.companyParam).enqueue(getCallback {
            onSuccess {
                val data = it.data?.merchants
                if(data != null) {
                    if(model.isLoadMore) {
                        model.originList.addAll(data)
                    } else {
                        model.originList = data
                    }
                    adapter.refresh(model.originList)
                    if(data.size == 0) toastInfo("没有数据了")
                    else {
                        // Resets the sorted flag after every non-empty load, which the observer
                        // turns into an unsort call.
                        model.sortedLiveData.value = false
                    }
                } else toastInfo("没有数据了")
            }
            onError {
                // On failure pageNo is stepped back by one.
                model.pageNo -= 1
            }
        })
    }

    /**
     * Sorts originList in place by its natural ordering, so BossIndexItemModel must be Comparable.
     * A filtered list on screen is not reordered. The scroll view then jumps to the top.
     */
    fun sort() {
        model.originList.sort()
        adapter.notifyDataSetChanged()
        view!!.findViewById<ObservableScrollView>(R.id.scrollView).fullScroll(View.FOCUS_UP)
    }

    fun unsort() {

    }

    /**
     * A response with null data is ignored. Otherwise the fields are copied into the model, and
     * notifyChange makes the data-bound header views pick them up.
     */
    private fun fetchHeadData() {
        api.fetchHeadData(model.companyParam).enqueue(getCallback {
            onSuccess {
                val data = it.data
                if(data!= null) {
                    model.copy(data)
                    model.notifyChange()
                }
            }
        })
    }

    // Fades the title bar from the brand colour to white while scrolling through the header
    override fun onScrollChanged(scrollView: ObservableScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
        // At or above the top, the bar is fully brand-coloured with white icons at full opacity.
        if(y <= 0) {
            view!!.findViewById<RelativeLayout>(R.id.title).setBackgroundColor(Color.parseColor("#6A82FB"))
            view!!.findViewById<TextView>(R.id.title_text).setTextColor(Color.parseColor("#FFFFFF"))
            view!!.findViewById<ImageView>(R.id.title_left).setImageResource(R.drawable.boss_icon_logo_white)
            view!!.findViewById<ImageView>(R.id.title_left).imageAlpha = 0xFF
            view!!.findViewById<ImageView>(R.id.msgIcon).setImageResource(R.drawable.icon_news_white)
            view!!.findViewById<ImageView>(R.id.msgIcon).imageAlpha = 0xFF
        } else if (y in 1..titleHeight) {
            // With titleHeight 200 and y = 50: percent is 0.25, alpha is 63.75, which truncates to
            // 63. Bar, text and icons therefore get alpha 255 − 63 = 192. The icon drawables are
            // not swapped here, so the last ones set stay in place.
            val percent = y.toFloat()/titleHeight
            val alpha = (0xFF*percent)
            view!!.findViewById<RelativeLayout>(R.id.title).setBackgroundColor(Color.argb(0xFF-alpha.toInt(), 0x6A, 0x82, 0xFB))
            view!!.findViewById<TextView>(R.id.title_text).setTextColor(Color.argb(0xFF-alpha.toInt(), 0xFF, 0xFF, 0xFF))
            view!!.findViewById<ImageView>(R.id.title_left).imageAlpha = 0xFF - alpha.toInt()
            view!!.findViewById<ImageView>(R.id.msgIcon).imageAlpha = 0xFF - alpha.toInt()
        } else {
            // Once the header has scrolled past, the bar is opaque white with dark text, and the
            // black icon variants are used.
            view!!.findViewById<RelativeLayout>(R.id.title).setBackgroundColor(Color.argb(0xFF,0xFF,0xFF,0xFF))
            view!!.findViewById<TextView>(R.id.title_text).setTextColor(Color.argb(0xFF,0x22,0x22,0x22))
            view!!.findViewById<ImageView>(R.id.title_left).setImageResource(R.drawable.boss_icon_logo_black)
            view!!.findViewById<ImageView>(R.id.title_left).imageAlpha = 0xFF
            view!!.findViewById<ImageView>(R.id.msgIcon).setImageResource(R.drawable.icon_news_black)
            view!!.findViewById<ImageView>(R.id.msgIcon).imageAlpha = 0xFF
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events arrive only while the
        // fragment is started. Because the subscriber is sticky, the last posted NewMsgBean is
        // delivered right on registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setMsgIcon(msg: NewMsgBean) {
        // A count of zero or less hides the dot. A count of 7 shows "7", and 150 shows "99+".
        if(msg.count <= 0) {
            view!!.findViewById<TextView>(R.id.msgDot).gone()
        } else {
            view!!.findViewById<TextView>(R.id.msgDot).show()
            view!!.findViewById<TextView>(R.id.msgDot).text = if(msg.count > 99) "99+" else msg.count.toString()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_boss_index
    }
}
