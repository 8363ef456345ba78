package com.seldavan.enecoapp.common.persistence.cache.sharedprefs

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun storedEnvironmentIsReadBack() {
        AppPreferences.setEnvironment(Environment.MOCK, context)

        assertEquals(Environment.MOCK, AppPreferences.getEnvironment(context))
    }

    @Test
    fun productionWhenNoneOrAnUnknownEnvironmentIsStored() {
        assertEquals(Environment.PROD, AppPreferences.getEnvironment(context))

        AppPreferences.getPreferences(context).edit().putString("environment", "staging").commit()
        assertEquals(Environment.PROD, AppPreferences.getEnvironment(context))
    }

    @Test
    fun clearingAfterLogoutKeepsTheEnvironment() {
        AppPreferences.setEnvironment(Environment.ACC, context)
        AppPreferences.getPreferences(context).edit().putBoolean("pushNotificationsEnabled", true).commit()

        AppPreferences.clearAllButLanguageAndEnvironment(context)

        assertEquals(Environment.ACC, AppPreferences.getEnvironment(context))
        assertEquals(false, AppPreferences.getPreferences(context).contains("pushNotificationsEnabled"))
    }
}
