package com.alveno.business.model.bean

class FeedBackBean{
    /**
     * Kept as a string code rather than a boolean, defaulting to "0".
     */
    var state = "0" //0：不限制 1：限制
}
