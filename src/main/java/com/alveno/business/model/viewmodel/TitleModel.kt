/*
 * Title bar state for data binding. The bindable position sets titleText, and newsCount drives
 * newsVisibility, which is true only while the count string is exactly "0".
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.utils.getLoginInfo

class TitleModel : ApiModel() {
    var bindedService = false
    var downloadUrl = "http://www.appdownload.example/apps/client.apk"

    @Bindable
    var position = 0
        set(value) {
            field = value
            // Position 0 uses the login company's full name, or a fixed default when that is null.
            // Position 3 clears the title, and any other position leaves it unchanged.
            when (field) {
                0 -> {
                    titleText = getLoginInfo().company?.fullname ?: "首页"
                }
                3 -> {
                    titleText = ""
                }
            }
            notifyPropertyChanged(BR.position)
        }

    @Bindable
    var newsCount = "0"
        set(value) {
            field = value
            // newsVisibility is notified too, because its getter is computed from newsCount.
            notifyPropertyChanged(BR.newsVisibility)
            notifyPropertyChanged(BR.newsCount)
        }

    @Bindable
    var titleText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleText)
        }

    // Derived from newsCount; the stored value is never read
    @Bindable
    var newsVisibility = false
        get() = newsCount == "0"
}
