package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.login.LoginActivity
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.more.developer.DirectAccessActivity
import com.seldavan.enecoapp.more.developer.mock.MockItemNavigationView
import com.seldavan.enecoapp.more.developer.mock.MockItemSelectorView
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Developer and mock tools (group J): switching the environment, the connectivity demo. */
@RunWith(ManifestProvidersRunner::class)
class DeveloperJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as SeldavanApplication

    @After
    fun stop() = stopKoin()

    /** J82: the developer options switch the environment (the mock settings only under MOCK; TEST and ACC reach no server, which the login says) and open direct access, whose presets shortcut opens the preset editor. */
    @Test
    fun developerOptionsSwitchTheEnvironment() {
        val developer = AppStart.launch(Intent(AppStart.startInMock(), DeveloperActivity::class.java))
        val spinner = developer.findViewById<Spinner>(R.id.environmentSpinner)!!
        assertEquals(Environment.MOCK, spinner.selectedItem)
        spinner.performClick() // the open list: each row a finger high; PROD (the entry without endpoints) picked
        ShadowLooper.idleMainLooper()
        val rows = JobScreens.all(JobScreens.windows().last(), TextView::class.java)
        assertTrue(rows.map { it.height }.toString(), rows.size == 5 && rows.all { it.height >= 48 * app.resources.displayMetrics.density })
        (rows[4].parent as ListView).performItemClick(rows[4], 4, 4)
        ShadowLooper.idleMainLooper()
        assertEquals(Environment.PROD, AppPreferences.getEnvironment(app))
        assertEquals(Environment.PROD, app.appModel.environment)
        assertEquals(View.GONE, developer.findViewById<View>(R.id.mockSettings)!!.visibility)
        // TEST and ACC: their servers can't be had, so their entries point at this machine
        for ((position, environment) in listOf(2 to Environment.TEST, 3 to Environment.ACC)) {
            spinner.setSelection(position)
            ShadowLooper.idleMainLooper()
            assertEquals(environment, AppPreferences.getEnvironment(app))
            assertEquals(environment, app.appModel.environment)
        }
        // there a login reaches no server, and the login form says it failed
        val login = AppStart.launch(Intent(developer, LoginActivity::class.java))
        val form = JobScreens.all(login.window.decorView, EditTextFormField::class.java)
        form[0].textField.setText("jan.jansen@mail.example")
        form[1].textField.setText("secret")
        JobScreens.view<View>(login.window.decorView) { it is LoaderButtonView }!!.performClick()
        val problem = login.getString(R.string.l_register_login_errorText)
        val shown = JobScreens.await(login) { it.contains(problem) }
        assertTrue(shown, shown.contains(problem))

        spinner.setSelection(1) // MOCK
        ShadowLooper.idleMainLooper()
        assertEquals(Environment.MOCK, AppPreferences.getEnvironment(app))
        assertEquals(Environment.MOCK, app.appModel.environment)
        assertEquals(View.VISIBLE, developer.findViewById<View>(R.id.mockSettings)!!.visibility)

        developer.findViewById<View>(R.id.directAccess)!!.performClick()
        val next = shadowOf(developer).nextStartedActivity
        assertEquals(DirectAccessActivity::class.java.name, next.component!!.className)
        // its "Teldador presets" opens the thermostat's preset editor (outside onboarding) with the mock's presets
        val directAccess = AppStart.launch(next)
        JobSteps.click(directAccess, "Teldador presets")
        val editor = AppStart.launch(JobSteps.next(directAccess))
        val presets = JobScreens.await(editor) { it.contains("Comfort") }
        assertTrue(presets, presets.contains("Weg\n15\nSlapen\n17\nEco\n19,5\nComfort\n21,5"))
    }

    /** J83: the mock settings' NBA list scrolls to its last option; the one tapped (on its row's right half) is stored and marked when the list opens again. */
    @Test
    fun j83MockSettingsKeepTheNbaChoice() {
        val developer = AppStart.launch(Intent(AppStart.startInMock(), DeveloperActivity::class.java))
        JobSteps.settle(developer) // its environment's first selection sets the mock's config
        developer.findViewById<View>(R.id.mockSettings)!!.performClick()
        val mock = AppStart.launch(shadowOf(developer).nextStartedActivity)
        val nba = app.getString(R.string.l_demo_options_nba_title)
        val customerService = app.getString(R.string.l_demo_options_nba_options_customerService)
        fun openNba(step: (Activity) -> Unit) {
            JobSteps.tap(mock, nba)
            JobSteps.mockDetail(mock, step)
        }
        openNba { // scrolled into view, then touched on the right half of its row
            val row = JobSteps.row(it, MockItemSelectorView::class.java, customerService)
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            JobSteps.settle(it)
            val at = IntArray(2).also { a -> row.getLocationInWindow(a) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                it.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, it.window.decorView.width * 0.75f, at[1] + row.height / 2f, 0))
            JobSteps.settle(it)
        }
        openNba { assertEquals(View.VISIBLE, JobSteps.row(it, MockItemSelectorView::class.java, customerService).findViewById<View>(R.id.itemSelected)!!.visibility) }
        assertEquals(MockConfig.NbaAction.CUSTOMER_SERVICE, app.appModel.mockConfig!!.nbaAction)
        assertTrue(AppPreferences.getPreferences(app).getString(SeldavanApplication.APP_MOCK_CONFIG_JSON_KEY, "")!!.contains("CUSTOMER_SERVICE"))
        JobSteps.row(mock, MockItemNavigationView::class.java, customerService) // the NBA row shows the choice
    }

    /** J85: the connectivity demo opens from the developer options and shows the dongle and Bluetooth states; with the mock's dongle it connects over Bluetooth and hands the dongle a picked network and its password. */
    @Test
    fun connectivityDemoShowsTheDongleState() {
        // the demo's Bluetooth stand-in (mock settings); on the phone Bluetooth is on and the app may use it
        val start = AppStart.startInMock()
        JobSteps.mockDongle(start)
        val developer = AppStart.launch(Intent(start, DeveloperActivity::class.java))
        developer.findViewById<View>(R.id.connectivityButton)!!.performClick()
        val demo = AppStart.launch(shadowOf(developer).nextStartedActivity)
        // the pairing line settles once the mock's answers are in (it reads "paired" from the cached data before)
        val shown = JobScreens.await(demo) { "not paired" in it.lines() }.lines()
        // no dongle paired in the mock profile, no Bluetooth connection under way; the settings button has its word
        for (line in listOf("Dongle Pairing Status", "not paired", "Connection status", "Idle", "Application bluetooth settings")) {
            assertTrue(line, shown.contains(line))
        }
        // the settings button (the route hands the Bluetooth platform its activity) opens the app's settings page
        JobSteps.click(demo, "Application bluetooth settings")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(demo).nextStartedActivity.action)
        // Start connecting finds the mock's dongle; the permission lines read the service's answer
        JobSteps.click(demo, "Start connecting")
        val connected = JobScreens.await(demo) { it.contains("Successfully connected to device with id ble-mock-id") }
        for (line in listOf("Successfully connected to device with id ble-mock-id", "Service is ON", "Granted!")) {
            assertTrue(connected, connected.lines().contains(line))
        }
        // a network that the dongle reports, picked, its password typed: Connect writes them to the dongle
        JobSteps.click(demo, "Request SSIDs")
        JobScreens.await(demo) { it.contains("MartinRouterKing") }
        JobSteps.click(demo, "MartinRouterKing")
        JobSteps.type(demo, "geheim123")
        JobSteps.click(demo, "Connect")
        val wifi = JobScreens.await(demo) { it.contains("Successfully connected!") }
        assertTrue(wifi, wifi.lines().contains("Successfully connected!"))
    }
}
