/*
 * Holds app and PC intro entries as nested Intro trees with names and picture URLs.
 */
package com.alveno.business.model.viewmodel

class UseIntroModel {

    var app: List<Intro>? = null
    var pc: List<Intro>? = null

    class Intro {

        var name: String = ""

        var subList: List<Intro>? = null

        var picUrlArr: List<String>? = null

    }

}
