/*
 * Sets activity_test as the layout and, in initData, runs testNotCopy, then builds a LineChart in
 * code and reads its left axis. testNotCopy fills a new TestModel's copy and notCopy fields with
 * the same string and passes it, with the activity's model, to copy.
 */
package com.alveno.business.ui.activity

import com.github.mikephil.charting.charts.LineChart
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.model.viewmodel.TestModel
import com.alveno.business.net.api.LoginApi

class TestActivity : DataBindingActivity<LoginApi, TestModel>() {

    class test{
        val name = ""
        val data:List<*>? = null
    }


    override fun getLayoutId() = R.layout.activity_test

    override fun initData() {
        testNotCopy()

        val chart = LineChart(this)
        val leftAxis = chart.axisLeft


    }

    private fun testNotCopy() {
        val test = model
        val test2 = TestModel()
        test2.copy = "test"
        test2.notCopy = "test"
        copy(model, test2)
        val result = model


    }
}
