/*
 * Lists entries parsed from the JSON array in the "subs" extra under a fixed title, and opens a
 * photo list for the entry that is tapped.
 */
package com.alveno.business.ui.activity

import android.widget.ListView
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.viewmodel.UseIntroModel
import com.alveno.business.widget.TitleBar

class IntroSubListActivity : BaseActivity() {

    /**
     * If parseArray returns null, an empty list is used so the adapter still receives a list.
     */
    private val subList by lazy { JSON.parseArray(intent.getStringExtra("subs"), UseIntroModel.Intro::class.java) ?: mutableListOf() }

    override fun getLayoutId() = R.layout.activity_intro_sublist

    override fun initData() {
        findViewById<TitleBar>(R.id.title_bar).setTitleText("退换货")
        findViewById<ListView>(R.id.listView).adapter = CommonAdapter<UseIntroModel.Intro>(this, R.layout.item_user_intro_layout, subList)
        // The tapped item is read back from the ListView's adapter and cast to Intro; its
        // picUrlArr is passed on as "photos".
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, i, _ ->
            mStartActivity<PhotoListActivity>("photos" to (findViewById<ListView>(R.id.listView).adapter.getItem(i) as UseIntroModel.Intro).picUrlArr)
        }
    }
}
