/*
 * Holds three strings, name, roleName and mobile, each defaulting to empty.
 */
package com.alveno.business.model.bean

class PersonalInfo {

    var name: String = ""
    var roleName: String = ""
    var mobile: String = ""
}
