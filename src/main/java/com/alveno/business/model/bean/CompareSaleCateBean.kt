/*
 * Holds a titled category sales comparison with its labels; each label's id defaults to "-1".
 */
package com.alveno.business.model.bean

class CompareSaleCateBean {

    var title = ""

    var data: String = ""

    var labelList: List<Label>? = null

    class Label {

        var name = ""

        var id = "-1"

        var count: String = ""

        var finalprice: String = ""

    }

}
