/*
 * Holds a set of boolean permission flags, all false by default, with an optional nested AuthBean
 * in moduleAuthorityRule for a further rule set.
 */
package com.alveno.business.model.bean

class AuthBean {
    var read: Boolean = false
    var add: Boolean = false
    var topUp: Boolean = false
    var del: Boolean = false
    var timer: Boolean = false
    var exp: Boolean = false
    var imp: Boolean = false
    var topUpBat: Boolean = false
    var deduct: Boolean = false
    var deductBat: Boolean = false
    var edit: Boolean = false
    var productImp: Boolean = false
    var discountPoints: Boolean = false
    var dataBack: Boolean = false
    var moduleAuthorityRule: AuthBean? = null
}
