/*
 * Loads the company configuration once and spreads it across three tabbed fragments. fetchData
 * adds the optional companyId to the company params. On success it shows the last edit line and
 * builds a pager adapter that hands every page the raw config value and companyId as arguments.
 * The tabs are made from titles after the pager is attached, and each one gets the same custom
 * layout.
 */
package com.alveno.business.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.FragmentPagerAdapter
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.ApiFragment
import com.alveno.business.net.Params
import com.alveno.business.net.api.ConfigApi
import com.alveno.business.ui.fragment.LevelParamsSettingFragment
import com.alveno.business.ui.fragment.PushParamsSettingFragment
import com.alveno.business.ui.fragment.WarnParamsSettingFragment
import kotlinx.android.synthetic.main.activity_params_setting.*

class ParamsSettingActivity : ApiActivity<ConfigApi>() {
  private val titles = arrayListOf("预警参数", "消息推送", "会员/消费")
  // The order must match titles, because getItem and getPageTitle share one position index.
  private val fragments = arrayListOf<ApiFragment<ConfigApi>>(
      WarnParamsSettingFragment(),
      PushParamsSettingFragment(),
      LevelParamsSettingFragment()
  )
  // When this is null, the request goes out with only the default company params.
  private val companyId: String? by lazy { intent.getStringExtra("companyId") }

  override fun getLayoutId(): Int = R.layout.activity_params_setting

  override fun initData() {
    fetchData()
  }

  @SuppressLint("SetTextI18n")
  override fun fetchData() = api.fetchConfig(Params.getCompanyParams().apply {
    companyId?.also { put("companyId", it) }
  }).enqueue(getCallback {
    onSuccess {
      // Only the text before the first space of editDateStr is shown, so a value "A B" displays
      // "A".
      label.text = "最近修改: ${it.data?.editDateStr?.split(" ")?.get(0)} ${it.data?.editorName}"
      // All three pages are kept alive, so switching tabs never rebuilds a fragment.
      pager.offscreenPageLimit = 3
      pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): ApiFragment<ConfigApi> {
          // The pre-built instance is returned, and its arguments are replaced on every call.
          return fragments[position].apply {
            arguments = Bundle().apply {
              putString("config", it.data?.value)
              putString("companyId", companyId)
            }
          }
        }

        override fun getCount(): Int = titles.size
        override fun getPageTitle(position: Int): String = titles[position]
      }
      // The tabs are created here from getPageTitle, so their custom views can only be set after
      // this call.
      tab.setupWithViewPager(pager)
      tab.getTabAt(0)?.setCustomView(R.layout.item_tab_16_14)
      tab.getTabAt(1)?.setCustomView(R.layout.item_tab_16_14)
      tab.getTabAt(2)?.setCustomView(R.layout.item_tab_16_14)
    }
  })
}
