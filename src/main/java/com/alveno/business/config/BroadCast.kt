/*
 * Holds the action string that names the new-notice broadcast.
 */
package com.alveno.business.config

object BroadCast{
    @Suppress("unused")
    const val NEW_NOTICE_ARRIVED = "com.alveno.business.new_notice_arrived"
}
