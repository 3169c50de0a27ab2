/*
 * Plain holder of titled sums and named float series. Both lists stay null until they are
 * assigned.
 */
package com.alveno.business.model.itemmodel

class CustLevelInfoModel {
    class Title {
        var sum = ""
        var name = ""
    }

    class Data {
        var data: List<Float>? = null
        var name = ""
    }

    var title: List<Title>? = null
    var data: List<Data>? = null
}
