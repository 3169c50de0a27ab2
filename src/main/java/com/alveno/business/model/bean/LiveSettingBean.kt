/*
 * Mutable string fields plus two Int flags, isgift and issms, each defaulting to 1.
 */
package com.alveno.business.model.bean

class LiveSettingBean{
    var id = ""
    var name = ""
    var wximg = ""
    var coverimg = ""
    var content = ""
    var createtime = ""
    var endtime = ""
    var isgift = 1
    var issms = 1
}
