/*
 * Holds a guide's role and login details; Gson fills guideName from "name" and guideId from "id".
 */
package com.alveno.business.model.bean

import com.google.gson.annotations.SerializedName

class GuideBean {

    var roleId:Int = -1
    var loginName:String = ""
    @SerializedName(value = "name")
    var guideName:String = ""
    var roleName:String = ""
    @SerializedName(value = "id")
    var guideId:Int = -1
}
