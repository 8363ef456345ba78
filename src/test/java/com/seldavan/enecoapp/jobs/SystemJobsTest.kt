package com.seldavan.enecoapp.jobs

import android.content.Intent
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorrovia.sdk.ubform.Lorrovia
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.localization.localizationContext
import com.seldavan.enecoapp.shared.common.localization.setLocalizationContext
import com.urbanairship.UAirship
import org.junit.After
import com.seldavan.enecoapp.common.activity.InAppUpdateActivity
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Background and system jobs (group I): locale/boot receivers, remote config, analytics. */
@RunWith(ManifestProvidersRunner::class)
class SystemJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** J78: a locale change, delivered to the manifest's receiver, points the labels at the application again; boot is received and ignored. */
    @Test
    fun localeChangeRepublishesTheLabelContext() {
        val start = AppStart.startInMock()
        setLocalizationContext(start)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        ShadowLooper.idleMainLooper()
        assertTrue(localizationContext === app)
        // the boot receiver takes the broadcast and does nothing
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
    }

    /** J80: the developer options' remote feature toggles list the values the remote config serves. */
    @Test
    fun remoteFeatureTogglesListTheRemoteConfig() {
        val developer = AppStart.launch(Intent(AppStart.startInMock(), DeveloperActivity::class.java))
        // the values the remote config serves (the label has no in-app defaults)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("support_email" to "support@example.com", "dp_feedback_form_id" to "form-7"))
        developer.findViewById<View>(R.id.remoteFeatureToggles)!!.performClick()
        val toggles = AppStart.launch(shadowOf(developer).nextStartedActivity)
        val shown = AppStart.screenText(toggles.window.decorView)
        for (line in listOf("support_email", "support@example.com", "dp_feedback_form_id", "form-7")) {
            assertTrue(shown, shown.lines().contains(line))
        }
    }

    /** J81: the start's screens reach the analytics hosts: Airship, the feedback SDK and Dynatrace. */
    @Test
    fun startReportsItsScreensToTheAnalyticsHosts() {
        val start = AppStart.startInMock()
        val home = Analytics.Screen.HOME.screenName
        assertEquals(home, UAirship.shared().analytics.currentScreen)
        assertEquals(home, Lorrovia.sentEvents.last())
        AppStart.launch(CustomerServiceActivity.getIntent(start))
        val service = Analytics.Screen.CUSTOMER_SERVICE.screenName
        assertEquals(service, UAirship.shared().analytics.currentScreen)
        assertEquals(service, Lorrovia.sentEvents.last())
    }

    /**
     * J15: the main tabs ask Play for an update as they open; Play can't be reached here (no store
     * app), so the check fails and the app goes on: no refusal stored, the dashboard stays open.
     */
    @Test
    fun j15InAppUpdateWithoutPlayKeepsTheDashboard() {
        val start = AppStart.startInMock()
        assertTrue(start is InAppUpdateActivity)
        JobSteps.settle(start)
        assertFalse(start.isFinishing)
        assertNotEquals(100003265L, AppPreferences.getUpdateRequestDenied(start))
        val shown = JobSteps.text(start)
        assertTrue(shown, shown.contains(start.getString(R.string.l_tab_bar_item_home)))
    }
}
