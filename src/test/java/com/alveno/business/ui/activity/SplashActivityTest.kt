/*
 * Checks where SplashActivity routes at launch. With no stored login it starts LoginActivity.
 * After a stored login as the bosscorp owner, it logs in again and starts BossActivity. startFresh
 * runs before each test, so no login carries over from one test to the next.
 */
package com.alveno.business.ui.activity

import com.alveno.business.AppTestHost
import com.alveno.business.ui.activity.boss.BossActivity
import com.alveno.business.utils.loginParams
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun startFresh() = AppTestHost.startFresh()

    @Test
    fun withNoStoredLoginOpensTheLoginScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(AppTestHost.nextStarted()!!.get() is LoginActivity)
    }

    @Test
    fun withAStoredLoginLogsInAgainAndRoutesByCompanyType() {
        AppTestHost.login("bosscorp", "boss")
        // the login is kept for the next start, its password not as typed
        assertNotEquals("123456", loginParams!!["password"])
        // setup() takes the activity through create, start and resume before the started activity
        // is read.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(AppTestHost.nextStarted()!!.get() is BossActivity)
    }
}
