/*
 * Gives per-field flags for customer editing as "1"/"0" strings in two EditableBean sets.
 * requiredConfig starts with every flag "0" through allNot, and editConfig starts with every flag
 * "1". Each Bool getter turns one string into a boolean.
 */
package com.alveno.business.model.bean

import com.google.gson.annotations.SerializedName

class EditConfigBean{

    var requiredConfig:EditableBean?= EditableBean.allNot()//编辑客户时能否更改该配置
    var editConfig:EditableBean?=EditableBean()//客户端编辑需要显示的

    class EditableBean {
        var creator: String="1"//创建人
        var phone: String="1"//手机号
        // Gson reads and writes this field under the JSON key "brithday".
        @SerializedName("brithday") var birthday: String="1"//生日
        var sex: String="1"//性别
        var name: String="1"//姓名
        var weChat: String="1"//微信号

        // Only the exact string "1" gives true, so "0", "" or any other value gives false.
        fun getCreatorBool(): Boolean {
            return "1" == creator
        }

        fun getPhoneBool(): Boolean {
            return "1" == phone
        }

        fun getBirthdayBool(): Boolean {
            return "1" == birthday
        }

        fun getSexBool(): Boolean {
            return "1" == sex
        }

        fun getNameBool(): Boolean {
            return "1" == name
        }

        fun getWeChatBool(): Boolean {
            return "1" == weChat
        }

        companion object {
            /**
             * Builds a bean with all six flags set to "0", the opposite of the constructor
             * defaults.
             */
            fun allNot(): EditableBean {
                val bean=EditableBean()
                bean.creator="0"
                bean.phone="0"
                bean.birthday="0"
                bean.sex="0"
                bean.name="0"
                bean.weChat="0"
                return bean
            }
        }
    }

}
