package com.alveno.business.model.bean

/**
 * Parts of a date and time; month counts from 0 as in Calendar.
 */
class DateTimeBean {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
}
