/*
 * A paging, serializable query for a customer list. The three Bindable labels notify bound views
 * when they are set. The fields annotated with ParamsName carry the names given in those
 * annotations. reset returns both groups to their starting values.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.NotCopy
import com.alveno.business.config.ParamsName
import java.io.Serializable

class CustomerArrayModel : PagingModel(), Serializable {
    var customerCount:Int?=null
    @get:Bindable
    var sexName:String="性别"
        set(value) {
            field=value
            notifyPropertyChanged(BR.sexName)
        }

    @get:Bindable
    var levelName:String="等级"
        set(value) {
            field=value
            notifyPropertyChanged(BR.levelName)
        }
    @get:Bindable
    var sortName:String="排序"
        set(value) {
            field=value
            notifyPropertyChanged(BR.sortName)
        }
    @ParamsName(name = "model.companyId_cust")
    var shareId:String?=null

    @ParamsName(name = "sortType")
    var sortType=1
    /**
     * This field is marked NotCopy, and reset leaves it untouched.
     */
    @NotCopy
    var filterModel=CustomerFilterModel()


    @ParamsName(name = "model.sex_cust")
    var sex=""

    @ParamsName(name = "custLevel")
    var level=""
    @ParamsName(name = "model.nickname_cust")
    private var name:String?=""

    @ParamsName(name = "model.phone_cust")
    private var phone:String?=""

    @ParamsName(name = "model.birthday_cust_to")
    private var start_birthday=""

    @ParamsName(name = "model.birthday_cust_from")
    private var end_birthday=""

    @ParamsName(name = "model.creator")
    var creator=""

    @ParamsName(name = "model.wechat")
    var wechat=""

    /**
     * Leaves wechat, filterModel and customerCount as they are. shareId goes back to null rather
     * than an empty string. The label assignments go through their setters and fire notifications,
     * so bound views show the defaults again.
     */
    fun reset(){
        sortType=1
        pageNo=1
        sex=""
        level=""
        name=""
        phone=""
        start_birthday=""
        end_birthday=""
        creator=""
        shareId=null
        sexName="性别"
        levelName="等级"
        sortName="排序"
    }
}
