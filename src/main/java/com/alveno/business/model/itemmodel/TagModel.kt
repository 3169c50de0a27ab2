/*
 * Holds a tag record for Gson. The Expose flags, which take effect only when Gson is set to
 * require Expose, choose which fields are read or written.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.alveno.business.config.safeToInt

class TagModel : BaseObservable() {

    @Expose(serialize = true, deserialize = true)
    var id: String = ""
        get() = if (field.isNotEmpty()) field.safeToInt().toString() else field

    @Expose(serialize = false, deserialize = true)
    var tagid = ""
        get() = if (field.isNotEmpty()) field.safeToInt().toString() else field

    /**
     * An empty name reads as tagname.
     */
    @Expose(serialize = true, deserialize = false)
    var name = ""
        get() = if (field.isEmpty()) tagname else field

    var tagname = ""

    @Expose(serialize = false, deserialize = true)
    var customerid = ""
}
