/*
 * Observable row model for a sales ranking, where assigning position picks the row's color, rank
 * icon and icon visibility together.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.graphics.Color

import com.alveno.business.R

class BossReportSaleNumberModel : BaseObservable() {
    var showDrawable=false      //是否可见
    var time:String         =""
    var pname:String        =""
    var totalprice:String   =""
    var finalprice:String   =""

    /**
     * Only the strings "1", "2" and "3" get a rank drawable and showDrawable true; any other
     * value, such as "4" or "", gets #333333, drawable -1 and no icon.
     */
    var position:String="1"
        set(value) {
            field = value
            if("1"==position){
                color=Color.parseColor("#F53434")
                drawable= R.drawable.boss_icon_rank_1
                showDrawable=true
            }else if("2"==position){
                color=Color.parseColor("#59B4A5")
                drawable= R.drawable.boss_icon_rank_2
                showDrawable=true
            }else if("3"==position){
                color=Color.parseColor("#6A82FB")
                drawable= R.drawable.boss_icon_rank_3
                showDrawable=true
            }else{
                color=Color.parseColor("#333333")
                drawable=-1
                showDrawable=false
            }
        }
    /**
     * The setter does not run for position's initial "1", so a fresh instance has this color but
     * drawable -1 and showDrawable false until position is assigned.
     */
    var color= Color.parseColor("#F53434")
    var drawable=-1
}
