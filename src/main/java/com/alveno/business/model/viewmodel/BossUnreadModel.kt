package com.alveno.business.model.viewmodel

/**
 * Unread message count of the owner's screens.
 */
class BossUnreadModel {
    var count = 0
}
