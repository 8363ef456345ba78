/*
 * Robolectric tests of AppPreferences on the application's preferences file. The environment
 * round-trips and falls back to production; the push, solar-insight and update-denied switches
 * start at their defaults and keep new values; and the logout clear leaves only language and
 * environment. The default checks assume no earlier value in the file.
 */
package com.seldavan.enecoapp.common.persistence.cache.sharedprefs

import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** The app's preferences file: the chosen environment, the switches' defaults, and what a logout keeps. */
@RunWith(ManifestProvidersRunner::class)
class AppPreferencesTest {

    /**
     * This is a getter, so each use fetches the current application rather than one captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun environmentIsStoredAndReadBackWithProductionAsFallback() {
        // Nothing is stored yet, so the PROD fallback is read.
        assertEquals(Environment.PROD, AppPreferences.getEnvironment(app))
        AppPreferences.setEnvironment(Environment.MOCK, app)
        assertEquals(Environment.MOCK, AppPreferences.getEnvironment(app))
        // stored synchronously under the environment's code, in the file the DI modules share
        assertEquals("mock", app.getSharedPreferences("AppPreferences", 0).getString("environment", null))
        // Writes an environment code straight into the file, bypassing setEnvironment. commit is
        // synchronous, so the next read sees it, and an unknown code reads back as PROD rather
        // than failing.
        AppPreferences.getPreferences(app).edit().putString("environment", "staging").commit()
        assertEquals(Environment.PROD, AppPreferences.getEnvironment(app))
    }

    @Test
    fun switchesStartWithTheirDefaults() {
        assertFalse(AppPreferences.isPushNotificationEnabled())
        assertTrue(AppPreferences.isShowSolarInsight)
        assertEquals(0L, AppPreferences.getUpdateRequestDenied(app))
        AppPreferences.setEnablePushNotifications(true)
        AppPreferences.isShowSolarInsight = false
        // Any Long round-trips unchanged. The push and solar-insight setters need no Context.
        AppPreferences.setUpdateRequestDenied(100003265L)
        assertTrue(AppPreferences.isPushNotificationEnabled())
        assertFalse(AppPreferences.isShowSolarInsight)
        assertEquals(100003265L, AppPreferences.getUpdateRequestDenied(app))
    }

    @Test
    fun logoutClearKeepsOnlyLanguageAndEnvironment() {
        AppPreferences.setEnvironment(Environment.MOCK, app)
        // language and oauthstoreMOCK are written directly so the clear has one key to keep and
        // one to drop.
        AppPreferences.getPreferences(app).edit().putString("language", "en").putString("oauthstoreMOCK", "x").commit()
        AppPreferences.setEnablePushNotifications(true)
        AppPreferences.clearAllButLanguageAndEnvironment(app)
        val prefs = AppPreferences.getPreferences(app)
        // Comparing the whole key set proves every other key, including the push flag and
        // oauthstoreMOCK, is gone; the push switch then reads its default false.
        assertEquals(setOf("language", "environment"), prefs.all.keys)
        assertEquals(Environment.MOCK, AppPreferences.getEnvironment(app))
        assertEquals("en", prefs.getString("language", null))
        assertNull(prefs.getString("oauthstoreMOCK", null))
        assertFalse(AppPreferences.isPushNotificationEnabled())
    }
}
