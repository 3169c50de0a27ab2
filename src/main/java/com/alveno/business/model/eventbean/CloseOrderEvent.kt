package com.alveno.business.model.eventbean

/**
 *  描述:关闭订单页
 */
class CloseOrderEvent
