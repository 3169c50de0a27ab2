/*
 * Holds three observable tag lists for data binding and derives a display list from them. Each
 * list setter also notifies defaultTag, because that getter rebuilds its result from the three
 * lists on every read. toJsonString serializes a copy of this object from which tags with a
 * customer id have been removed.
 */
package com.alveno.business.model.bean

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alibaba.fastjson.JSON
import com.alveno.business.BR
import com.alveno.business.config.copy
import com.alveno.business.model.itemmodel.TagModel

class Tags: BaseObservable() {
    @Bindable
    var stickTag: ArrayList<TagModel> = arrayListOf()
        set(value){
            field = value
            // Without this notification, views bound to defaultTag would keep showing the old
            // derived list.
            notifyPropertyChanged(BR.defaultTag)
            notifyPropertyChanged(BR.stickTag)
        }
    @Bindable
    var companyTag: ArrayList<TagModel> = arrayListOf()
        set(value){
            field = value
            notifyPropertyChanged(BR.defaultTag)
            notifyPropertyChanged(BR.companyTag)
        }
    @Bindable
    var platformTag: ArrayList<TagModel> = arrayListOf()
        set(value){
            field = value
            notifyPropertyChanged(BR.defaultTag)
            notifyPropertyChanged(BR.platformTag)
        }
    // First non-empty of stick / company / platform tags, with the "+" entry in front
    @Bindable
    var defaultTag: ArrayList<TagModel> = arrayListOf()
        get(){
            // Example: stick empty and company [A, B] gives [+, A, B]; all three empty gives just
            // [+].
            return if (stickTag.isNotEmpty()) {
                stickTag
            } else if(companyTag.isNotEmpty()){
                companyTag
            } else if(platformTag.isNotEmpty()) {
                platformTag
            }else{
                arrayListOf()
            }.let {
                // A fresh list is built so that inserting "+" does not change the source tag list.
                var list = arrayListOf<TagModel>();
                list.addAll(it)
                list.add(0, tagAdd)
                list
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultTag)
        }
    /**
     * Created once, so every defaultTag result starts with this same instance.
     */
    val tagAdd : TagModel by lazy {
        TagModel().apply {
            tagname = "+"
        }
    }
    fun toJsonString() : String{
        val tag = Tags();
        copy(tag, this)
        tag.apply {
            // Only tags whose customerid is empty are kept in the output; the same filter is
            // applied to all three lists.
            stickTag.removeAll { tagModel -> tagModel.customerid.isNotEmpty() }
            companyTag.removeAll { tagModel -> tagModel.customerid.isNotEmpty() }
            platformTag.removeAll { tagModel -> tagModel.customerid.isNotEmpty() }
        }
        return JSON.toJSONString(tag)
    }
}
