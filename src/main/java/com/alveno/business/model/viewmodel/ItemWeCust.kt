/*
 * Plain data holder for one customer row, with string fields and a Long examine_date defaulting to
 * 0.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable

class ItemWeCust:BaseObservable(){
    var customerid = ""
    var type=""
    var headimg=""
    var examine_date=0L
    var name=""
    var phone=""
    var wechat=""
    var custlevel=""
    var tjname=""
    var tjphone=""
}
