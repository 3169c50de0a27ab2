/*
 * Event object that carries a count of new messages; the count defaults to zero.
 */
package com.alveno.business.model.eventbean

class NewMsgBean(var count: Int = 0)
