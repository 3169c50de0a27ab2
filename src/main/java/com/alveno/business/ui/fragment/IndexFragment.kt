/*
 * Shows the home screen: a grid of menu entries with report figures, laid out for a boss or for
 * staff depending on the fragment arguments. initData fills the grid from DataUtils and loads the
 * cached report into the view model. Each time the fragment becomes visible it scrolls to the top
 * and fetches again. Guide users load the employee report; others load the config, which can add a
 * face entry, and the boss report. Both paths copy the result into the model, cache it and notify
 * bindings. Menu warnings then update grid entries found by label, from a background thread.
 */
package com.alveno.business.ui.fragment

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.model.viewmodel.IndexModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.IndexApi
import com.alveno.business.ui.activity.FaceListActivity
import com.alveno.business.ui.activity.SellerListActivity
import com.alveno.business.ui.activity.SellerReportActivity
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.guideIndexCache
import com.alveno.business.utils.isGuide
import com.alveno.business.utils.loginInfo
import com.alveno.business.utils.saveGuideIndexCache
import com.alveno.business.model.bean.MenuWarnBean
import kotlinx.android.synthetic.main.fragment_index.*

//首页
class IndexFragment:DataBindingFragment<IndexApi,IndexModel>() {

    //获取请求参数
    private var arg:Pair<String,Any>? = null

    //公司id，默认 -1
    private val companyId:String by lazy { arguments?.getString("companyId","-1")?:"-1" }

    //数据
    private var data:ArrayList<ResourceModel>? = ArrayList()

    //适配器
    private val  adapter:CommonAdapter<ResourceModel> by lazy {
        // The adapter wraps the same data list, so later changes to data only need
        // notifyDataSetChanged.
        CommonAdapter<ResourceModel>(context,R.layout.item_main_index,data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_index

    override fun initData() {
        //获取是否是boss 布局,参数
        model.boss = arguments?.getBoolean("isBoss",false)?:false

        //如果是boss
        if (model.boss) arg = "companyId" to companyId

        //设置适配器
        grid.adapter = adapter

        //设置数据 显示不同布局
        data?.addAll(DataUtils.formatMainIndexData(model.boss,arg))
        // arg is set only for a boss, so only a boss's entries carry the companyId pair.
        adapter.notifyDataSetChanged()

        //copy data
        model.copy(guideIndexCache)
    }

    //获取数据
    override fun fetchData() {
        // The menu warning fetch below runs on both paths.
        if (isGuide()){
            //获取员工的数据
            fetchEmployee()
        }
        else {
            //获取老板配置
            fetchConfig()
            fetchBoss()
        }

        //获取菜单按钮提示
        fetchMenuWarning()
    }

    //获取配置 决定进店客户显示隐藏
    private fun fetchConfig(){

        val params = hashMapOf<String,Any>().apply { put("companyId",companyId) }

        api.fetchDefaultConfig(params)
                .enqueue(getCallback(null,{

                    onSuccess {

                        // A missing or false face flag leaves the grid unchanged. Since fetchData
                        // runs on every onVisible, the first-label check stops the entry being
                        // inserted twice. Index 0 puts it at the head of the grid.
                        val face = it.data?.get("face")

                        //是否显示
                        if (face !=null&&face.asBoolean){

                            //判断是否显示了 进店客户
                            if (data!![0].label!="进店客户") {

                                //显示
                                data?.add(0,ResourceModel("进店客户",R.drawable.icon_face,FaceListActivity::class.java,arg))
                                // This relies on arg having been set in initData, so the face
                                // entry gets the same companyId pair as the other boss entries.
                                adapter.notifyDataSetChanged()
                            }

                        }
                    }
                }))
    }

    //获取菜单按钮提示 客户 销售
    private fun fetchMenuWarning(){
        // The shared companyParams object is changed in place; companyId is added only for a boss.
        api.fetchMenuWarning(Params.companyParams.apply { if (model.boss) put("companyId",companyId) })
                .enqueue(getCallback(null,{
                    onSuccess {

                            // The count and warnList writes below happen off the main thread, and
                            // no adapter notification follows them.
                            Thread {
                                it.data?.let { bean ->

                                    //处理数据
                                    bean.sell?.let {

                                        //过滤
                                        val list = it.filter { bean -> MenuWarnBean.shouldWarn(bean) }

                                        // Only warnings passing shouldWarn count. For example, 5
                                        // sell items with 2 passing gives "2". If no entry has
                                        // this label, nothing changes.
                                        data?.find { model -> model.label == "销售报表" }?.apply {

                                            count = list.size.toString()
                                            warnList = ArrayList(list)
                                        }
                                    }


                                    // Unlike sell, customer warnings are not filtered: count is
                                    // the full list size.
                                    bean.customer?.let { bean ->

                                        //处理数据
                                        data?.find { model -> model.label == "客群分析" }?.apply {
                                            count = bean.size.toString()
                                            warnList = bean
                                        }
                                    }

                                }
                            }.start()
                    }
                }))
    }

    //获取员工报表数据
    private fun fetchEmployee(){

        // companyParam comes from the model and is changed in place; a boss also sends companyId.
        model.companyParam.apply { if (model.boss) put("companyId",companyId) }.run {

            api.fetchEmployeeReport(this).enqueue(getCallback(null,{


                onSuccess {

                    // The cache saved here is what initData copies into the model on the next
                    // start.
                    model.copy(it.data)

                    //缓存
                    saveGuideIndexCache(it.data)

                    //数据改变
                    model.notifyChange()
                }
            }))
        }
    }

    //获取老板报表数据
    private fun fetchBoss(){

        // The boss report uses the same parameters and the same cache as the employee report.
        model.companyParam.apply { if (model.boss) put("companyId",companyId) }.run {

            api.fetchBossReport(this).enqueue(getCallback(null,{


                onSuccess {

                    model.copy(it.data)

                    //缓存
                    saveGuideIndexCache(it.data)

                    //数据改变
                    model.notifyChange()
                }
            }))
        }
    }

    override fun initListener() {

        //员工:销售报表 其他:员工列表
        staff_list.setOnClickListener {
            // A guide opens their own report keyed by login id; others open the seller list.
            if(isGuide())mStartActivity(SellerReportActivity::class.java,"youshu.seller.id" to loginInfo.loginId)
            else mStartActivity(SellerListActivity::class.java)
        }

        //grid 点击监听
        grid.setOnItemClickListener { _, _, position, _ ->
            data?.get(position)?.let {
                // Entries without a target class ignore clicks; the argument pair is passed only
                // when set.
                it.clzz?.let {clz->
                    if (it.arg == null) mStartActivity(clz)
                    else mStartActivity(clz,it.arg!!)
                }
            }
        }
    }

    override fun onVisible() {
        // Scrolling resets before the refetch, so each visit starts at the top.
        root.smoothScrollTo(0,0)

        //获取数据
        fetchData()
    }
}
