/*
 * A plain holder for customer profile data; no field notifies bound views.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable

class CustInfoModel : BaseObservable() {
    var phone:String=""
    var name:String=""
    var headImage:String=""
    var id:String=""
    var level:String=""
    var sex=false
    var store=0f
    var freeStore=0f
    var points=0
    /**
     * A stored 0 reads as 10, and any other value reads multiplied by ten, so 0.85 reads as 8.5.
     */
    var discount=0f
        get() = if(field==0f)10f else field*10
}
