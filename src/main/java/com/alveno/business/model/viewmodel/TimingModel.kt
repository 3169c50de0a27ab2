/*
 * Paged model for a timed task. Its bindable date, title and content properties each notify their
 * own binding id when set. ParamsName gives every field a key of its own, and customerId is keyed
 * as modelId.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.config.ParamsName

class TimingModel : PagingModel() {
    @ParamsName(name = "modelId")
    var customerId = ""

    /**
     * 任务执行时间
     */
    @ParamsName(name = "start_at")
    @Bindable
    var date : String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    /**
     * 标题
     */
    @ParamsName(name = "title")
    @Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    /**
     * 任务摘要
     */
    @ParamsName(name = "desc")
    @Bindable
    var content = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }



}
