/*
 * Row model for one live activity in a list, with fields mapped by Gson. onShare opens a bottom
 * grid dialog of share options, and picking one goes to handleShare, which shares a mini program
 * or a poster and then closes the dialog. onDownload and onEnd hand the model to the hosting
 * LiveActivityListActivity. If the view's context is not that activity, they do nothing.
 */
package com.alveno.business.model.itemmodel

import android.content.Context
import android.databinding.BaseObservable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerViewViewAdapter
import com.alveno.business.config.sharePoster
import com.alveno.business.config.shareMiniProgram
import com.alveno.business.model.bean.ItemShareBean
import com.alveno.business.ui.activity.LiveActivityListActivity
import com.alveno.business.ui.dialog.BottomRecyclerDialog
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.getLoginInfo

class LiveActivityModel : BaseObservable() {

    @Transient
    private var dialog: BottomRecyclerDialog? = null

    var id = ""
    var name = ""

    @SerializedName("endtime")
    var endTime = ""

    @SerializedName("coverimg")
    var coverImg = ""

    @SerializedName("edit_date")
    var editDate = ""
    var type = -1
    /**
     * Read from the login info once, when the model is created.
     */
    var editable = getLoginInfo().isLiveConfig


    fun onShare(v: View) {
        val context = v.context
        // The dialog is kept in a field so handleShare can dismiss it after a choice.
        dialog = BottomRecyclerDialog(context, BottomRecyclerDialog.GRID_SHARE, CommonRecyclerViewViewAdapter(context, R.layout.item_share_list, shareTypes,
                { item: ItemShareBean, _: Int ->
                    handleShare(context, item)
                }))
        dialog!!.show()
    }

    fun onDownload(v: View) {
        (v.context as? LiveActivityListActivity)?.run {
            handleDownloadReport(this@LiveActivityModel)
        }
    }

    fun onEnd(v: View) {
        (v.context as? LiveActivityListActivity)?.run {
            handleEndLive(this@LiveActivityModel)
        }
    }

    companion object {
        /**
         * The share option list is built once and shared by every row.
         */
        val shareTypes = DataUtils.formatShareList()
    }

    private fun handleShare(context: Context, item: ItemShareBean) {
        when (item.type) {
            // Types 1 and 3 share as a mini program using this activity's id and cover. Type 2 and
            // all other types share a poster with the activity's posterUrl, and only type 2 passes
            // the extra true flag.
            1, 3 -> shareMiniProgram(id, coverImg)
            2 -> (context as? LiveActivityListActivity)?.run {
                sharePoster(this@LiveActivityModel, posterUrl, true)
            }
            else -> (context as? LiveActivityListActivity)?.run {
                sharePoster(this@LiveActivityModel, posterUrl)
            }
        }
        dialog?.dismiss()
    }
}
