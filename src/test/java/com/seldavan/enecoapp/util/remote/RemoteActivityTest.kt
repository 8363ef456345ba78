package com.seldavan.enecoapp.util.remote

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.login.WelcomeActivity
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.RegisterZipcodeActivity
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A deep link (voltaro://voltaro.example/<path>) opens its screen over its tab, as RemoteActivity maps it. */
@RunWith(ManifestProvidersRunner::class)
class RemoteActivityTest {

    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SeldavanApplication

    @After
    fun stop() = stopKoin()

    private fun mockLogin() {
        AppPreferences.setEnvironment(Environment.MOCK, app)
        app.appModel.updateEnvironment(Environment.MOCK)
        // Runs after both environment settings are switched to mock, and runBlocking waits for the
        // login to finish before any link is opened.
        runBlocking { app.appModel.oauth2.login("test", "test") }
    }

    @Test
    fun deepLinksOpenTheirScreensOverTheirTab() {
        mockLogin()
        assertStarted("/usage", StartViewModel.Tab.USAGE)
        assertStarted("/home/", StartViewModel.Tab.DASHBOARD)
        assertStarted("/selfservice/settings", StartViewModel.Tab.SELF_SERVICE, SettingsActivity::class.java)
        // Opens two screens over the tab: the readings list first, then the ad hoc submission on
        // top of it.
        assertStarted("/addmeterreadings", StartViewModel.Tab.SELF_SERVICE,
            ViewMeterReadingsActivity::class.java, SubmitAdhocMeterReadingsActivity::class.java)
        // a logged-in user's account link opens the settings
        assertStarted("/welcome/register", StartViewModel.Tab.SELF_SERVICE, SettingsActivity::class.java)
        // an unknown path falls back to the dashboard
        assertStarted("/nowhere", StartViewModel.Tab.DASHBOARD)
    }

    @Test
    fun chatLinkOpensCustomerCareForItsTopic() {
        mockLogin()
        val started = open("/tabs/home/chat?topic=unknown_topic")
        assertEquals(listOf(StartActivity::class.java.name, CustomerCareActivity::class.java.name), started.map { it.component!!.className })
        assertTrue(started.all { it.getBooleanExtra(RemoteActivity.FROM_DEEPLINK_EXTRA, false) })
    }

    @Test
    fun publicLinksOpenRegistrationWithoutLoginAndOthersAskForLogin() {
        // No login here; single fails if anything besides the registration screen starts.
        val register = open("/welcome/register").single()
        assertEquals(RegisterZipcodeActivity::class.java.name, register.component!!.className)
        assertEquals(RegisterBaseActivity.Purpose.REGISTRATION, register.getSerializableExtra("PURPOSE"))
        val reset = open("/login/change_login_details").single()
        assertEquals(RegisterBaseActivity.Purpose.ACCOUNT_RESET, reset.getSerializableExtra("PURPOSE"))
        // A link that needs a login opens only the welcome screen.
        assertEquals(WelcomeActivity::class.java.name, open("/usage").single().component!!.className)
    }

    private fun assertStarted(path: String, tab: StartViewModel.Tab, vararg screens: Class<out Activity>) {
        val started = open(path)
        // The path is the failure message; "/selfservice/settings", for example, expects
        // StartActivity, then SettingsActivity.
        assertEquals(path, listOf(StartActivity::class.java.name) + screens.map { it.name }, started.map { it.component!!.className })
        // Only the first intent, StartActivity's, is checked for the tab.
        assertEquals(path, tab, started[0].getSerializableExtra("TAB"))
    }

    /** Launches RemoteActivity with the deep link as its data; the intents it started, in order. */
    private fun open(path: String): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("voltaro://voltaro.example$path"))
            .setClass(app, RemoteActivity::class.java)
        val activity = Robolectric.buildActivity(RemoteActivity::class.java, intent).setup().get()
        val started = mutableListOf<Intent>()
        // Polls up to 100 rounds, 30 ms apart. Each round idles the main looper and drains the
        // started intents. It stops once something has started and either the activity is
        // finishing or more than 10 rounds have passed, which gives later starts time to arrive.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            // generateSequence stops at the first null, so each round empties the shadow's queue.
            generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started)
            if (started.isNotEmpty() && (activity.isFinishing || i > 10)) break
            Thread.sleep(30)
        }
        assertTrue("nothing started for $path", started.isNotEmpty())
        // the shadow hands the started intents back last first
        return started.reversed()
    }
}
