package com.seldavan.enecoapp.jobs

import android.content.Intent
import android.view.View
import android.widget.Spinner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.more.developer.DirectAccessActivity
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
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

    /** J82: the developer options switch the environment (the mock settings only under MOCK) and open direct access. */
    @Test
    fun developerOptionsSwitchTheEnvironment() {
        val developer = AppStart.launch(Intent(AppStart.startInMock(), DeveloperActivity::class.java))
        val spinner = developer.findViewById<Spinner>(R.id.environmentSpinner)!!
        assertEquals(Environment.MOCK, spinner.selectedItem)
        spinner.setSelection(4) // PROD (the label has no other servers)
        ShadowLooper.idleMainLooper()
        assertEquals(Environment.PROD, AppPreferences.getEnvironment(app))
        assertEquals(Environment.PROD, app.appModel.environment)
        assertEquals(View.GONE, developer.findViewById<View>(R.id.mockSettings)!!.visibility)
        spinner.setSelection(1) // MOCK
        ShadowLooper.idleMainLooper()
        assertEquals(Environment.MOCK, AppPreferences.getEnvironment(app))
        assertEquals(Environment.MOCK, app.appModel.environment)
        assertEquals(View.VISIBLE, developer.findViewById<View>(R.id.mockSettings)!!.visibility)

        developer.findViewById<View>(R.id.directAccess)!!.performClick()
        assertEquals(DirectAccessActivity::class.java.name, shadowOf(developer).nextStartedActivity.component!!.className)
    }

    /** J85: the connectivity demo opens from the developer options and shows the dongle and Bluetooth states. */
    @Test
    fun connectivityDemoShowsTheDongleState() {
        val developer = AppStart.launch(Intent(AppStart.startInMock(), DeveloperActivity::class.java))
        developer.findViewById<View>(R.id.connectivityButton)!!.performClick()
        val demo = AppStart.launch(shadowOf(developer).nextStartedActivity)
        val shown = AppStart.screenText(demo.window.decorView).lines()
        // no dongle paired in the mock profile, no Bluetooth connection under way
        for (line in listOf("Dongle Pairing Status", "not paired", "Connection status", "Idle")) {
            assertTrue(line, shown.contains(line))
        }
    }
}
