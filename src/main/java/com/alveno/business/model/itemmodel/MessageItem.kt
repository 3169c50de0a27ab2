/*
 * Holds one notice record and derives its display state from handleType, isRead and showCard. The
 * card label, color and visibility getters recompute on every read, so their setters have no
 * lasting effect. Only hasRead is bindable and notifies its binding when set. Targets rows each
 * carry a targetUser with its own isRead and isDel flags.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.model.viewmodel.ApiModel

class MessageItem : ApiModel() {


    var id  = 0

     var billId = ""
     var modelId = ""
     var noticeAt = ""
     var module : Any ?= ""
     var moduleId = 0
     var noticeTypes = ""
     var title = ""
     var updateAt = ""
     var jobId = ""
     var createAt = ""
     var companyId = 0
     var isNotice = 0
     var createUser = ""
     var isRead = 0
     var updateByHandleTypeCondition = 0
     /**
      * Defaults to 3, which is outside -1, 0 and 1, so a fresh item gets an empty label, the gray
      * color and a hidden card.
      */
     var handleType = 3

     var targets: List<Targets>? = null


    // Text is derived from handleType on every read
    var cardString = ""
        get() {
            field = when  {
                handleType == -1  -> "已拒绝"
                 handleType == 0 -> "未处理"
                 handleType == 1  -> "已同意"
                 else -> ""
            }
            return field
        }
         set(value) {
            field = value
        }

    // Color is derived from handleType on every read
     var cardColor = 1
        get() {
            field = when  {
                handleType == -1  -> R.color.color_red
                handleType == 1  -> R.color.color_green
                else -> R.color.color_gray
            }
            return field
        }
        set(value) {
            field = value
        }

    var cardVisibility = false
    get() {
        // Requires both showCard and a handleType of -1, 0 or 1; for example, showCard true with
        // handleType 3 still gives false.
        return (showCard && (handleType == 0 || handleType == -1 || handleType == 1))
    }
    set(value) {
        field = value
    }


    @Bindable
    var hasRead = false
        get() {
            // An isRead of 1 forces true whatever the field holds, so setting false cannot mark
            // such a message unread.
            return isRead == 1 || field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasRead)
        }

    var showCard = false

    class Targets {
        var noticeId: Int = 0
        var targetUser: Int = 0
        var isRead: Int = 0
        var type: String = ""
        var isDel: Int = 0
    }


    var content = ""


    var noticeType = "NEW_ORDER"
    var noticeParams = ""
}
