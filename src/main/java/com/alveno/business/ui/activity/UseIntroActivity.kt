/*
 * Shows the app's usage introductions as two lists, one for the app and one for the PC side, in a
 * single ListView, with a radio group choosing which list is shown. One request in fetchData fills
 * both adapters, so switching tabs only swaps the adapter and never fetches again. Tapping an
 * entry opens either a sub list or a photo list for that entry.
 */
package com.alveno.business.ui.activity

import android.widget.BaseAdapter
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.viewmodel.UseIntroModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.UseIntroApi
import kotlinx.android.synthetic.main.activity_use_exp.*

class UseIntroActivity : ApiActivity<UseIntroApi>() {

    // Starts empty and is filled only by the response handled in fetchData.
    private var appIntroAdapter =
        CommonAdapter<UseIntroModel.Intro>(this, R.layout.item_user_intro_layout, ArrayList())

    private var pcIntroAdapter =
        CommonAdapter<UseIntroModel.Intro>(this, R.layout.item_user_intro_layout, ArrayList())

    override fun getLayoutId(): Int = R.layout.activity_use_exp

    // The app list is attached before the request starts, so it is the list shown first.
    override fun initData() {
        listView.adapter = appIntroAdapter
        fetchData()
    }

    override fun initListener() {
        radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.app_exp -> {
                    listView.adapter = appIntroAdapter
                }
                R.id.pc_exp -> {
                    listView.adapter = pcIntroAdapter
                }
            }
        }

        // The item is read from whichever adapter is attached now, so the position always matches
        // the visible list.
        listView.setOnItemClickListener { parent, view, position, id ->
            val item = listView.adapter.getItem(position) as UseIntroModel.Intro
            // The return/exchange entry opens a sub list, every other entry opens its photos
            if (item.name == "退换货") {
                val item = listView.adapter.getItem(position) as UseIntroModel.Intro
                // The sub list travels as a JSON string extra, so the receiving screen must parse
                // it back.
                mStartActivity(IntroSubListActivity::class.java, "subs" to JSON.toJSONString(item.subList))
            } else {
                val item = listView.adapter.getItem(position) as UseIntroModel.Intro
                mStartActivity(PhotoListActivity::class.java, "photos" to item.picUrlArr)
            }
        }
    }

    override fun fetchData() {
        super.fetchData()

        api.fetchUseIntro(Params.companyParams)
            .enqueue(getCallback {
                // A null app or PC part is skipped, and only the adapter attached at that moment
                // is told to refresh.
                onSuccess { response ->
                    response.data?.app?.let { appIntroAdapter.add(it) }
                    response.data?.pc?.let { pcIntroAdapter.add(it) }
                    (listView.adapter as BaseAdapter).notifyDataSetChanged()
                }
            })

    }


}
