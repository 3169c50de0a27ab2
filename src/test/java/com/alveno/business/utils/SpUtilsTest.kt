/*
 * Checks the stored-login helpers. login() saves a LoginInfo for a SHOP company, and saves the
 * login parameters under the key loginParams. The tests then read these back, or clear them and
 * read again. startFresh runs before each test, so hasLogin starts false.
 */
package com.alveno.business.utils

import com.alveno.business.AppTestHost
import com.alveno.business.model.bean.Clerk
import com.alveno.business.model.bean.Company
import com.alveno.business.model.bean.LoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpUtilsTest {

    @Before
    fun startFresh() = AppTestHost.startFresh()

    private fun login() {
        LoginInfo().apply {
            loginId = "17"
            companyId = "5"
            company = Company().apply { type = "SHOP" }
            clerk = Clerk().apply { loginName = "anna" }
        }.save()
        // A map with Any? values, saved under the key loginParams; the loginParams accessor is
        // expected to read this same map back.
        hashMapOf<String, Any?>("companyCode" to "demo", "loginName" to "anna", "password" to "secret").save("loginParams")
    }

    @Test
    fun theSavedLoginIsReadBack() {
        assertFalse(hasLogin())
        login()

        assertTrue(hasLogin())
        assertEquals("17", loginId)
        assertEquals("5", companyId)
        assertEquals("SHOP", company.type)
        assertEquals("anna", loginInfo.clerk?.loginName)
        assertEquals("secret", loginParams!!["password"])
    }

    @Test
    fun clearingTheDataForgetsTheUserButKeepsTheAutoLoginParams() {
        login()
        clearData()

        assertEquals("", loginId)
        assertEquals("", companyId)
        assertEquals("", loginInfo.loginId)
        // hasLogin stays true while the ids read as empty strings, so it does not rest on loginId
        // alone.
        assertTrue(hasLogin())
        assertEquals("anna", loginParams!!["loginName"])
    }
}
