/*
 * Adds one abstract hook, notNoticePrintExit, on top of the generic DataBindingActivity.
 */
package com.alveno.business.config

abstract class BaseCrashActivity<API : Any, MODEL : Any> : DataBindingActivity<API, MODEL>() {

    @Suppress("unused")
    abstract fun notNoticePrintExit()
}
