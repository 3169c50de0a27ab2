/*
 * Maps a numeric share type to a display label and an icon resource, and both are worked out from
 * type on every read, so changing type changes both at once.
 */
package com.alveno.business.model.bean

import com.alveno.business.R

class ItemShareBean(var type:Int){

    /**
     * The getter ignores the stored value and reads type: codes 1 to 4 give fixed labels, and any
     * other value gives the last label.
     */
    var label:String = ""
       get() {
           return when (type) {
               1 ->
                   "微信"
               2 ->
                   "朋友圈"
               3 ->
                   "小程序"
               4 -> "分享图片"
               else ->
                   "其他"
           }
       }

    /**
     * Uses the same codes as label: 1 to 4 pick their mipmap icons, and any other type returns
     * launch_icon.
     */
    var icon:Int = -1
        get() {
            return  when (type) {
                1 ->
                    R.mipmap.icon_share_wechat
                2 ->
                    R.mipmap.icon_share_pyq
                3 ->
                    R.mipmap.icon_share_mini_program
                4 -> R.mipmap.icon_share_pic
                else ->
                    R.mipmap.launch_icon
            }
        }

}
