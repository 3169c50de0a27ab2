/*
 * Supplier record holding an id (-1 by default), a name, the person in charge, contact details and
 * a creation date.
 */
package com.alveno.business.model.bean

class SupplyComBean {

    var id = -1
    /**
     * 厂商名
     */
    var name: String = ""
    /**
     * 负责人
     */
    var corporation: String = ""
    var phone: String = ""
    var address: String = ""
    var createDate: String = ""
}
