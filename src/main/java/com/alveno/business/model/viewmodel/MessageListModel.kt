/*
 * Holds a message list's total and rows for binding; both are read-only values here.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.itemmodel.MessageItem

class MessageListModel : CallBackModel() {

    @Bindable
    val total = ""

    @Bindable
    val rows: List<MessageItem>? = null

}
