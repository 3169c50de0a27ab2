package com.alveno.business.utils

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alveno.business.config.getObject
import com.alveno.business.config.putObject
import com.alveno.business.model.bean.Order
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AESOperatorTest {

    @Test
    fun orderReadsTheEncryptedPricesOfTheServerInPlain() {
        val json = """{"totalprice":"${AESOperator.encrypt("300.00")}","finalprice":"${AESOperator.encrypt("258.50")}"}"""
        val order = JSON.parseObject(json, Order::class.java)

        assertEquals("300.00", order.totalprice)
        assertEquals("258.50", order.finalprice)
        // What PaymentActivity sends back (encrypt of the read price) decrypts to the same price
        assertEquals("258.50", AESOperator.decryptPrice(AESOperator.encrypt(order.finalprice)))
    }

    @Test
    fun anOrderHandedToTheNextScreenKeepsItsPrices() {
        // ReturnExchangeActivity builds the Order it passes on from prices already read in plain
        val order = Order().apply {
            totalprice = "120.00"
            finalprice = AESOperator.encrypt("99.90")
        }
        val passed = Intent().putObject("order", order).getObject("order", Order::class.java)!!

        assertEquals("120.00", passed.totalprice)
        assertEquals("99.90", passed.finalprice)
    }
}
