package com.seldavan.enecoapp.jobs

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.mandate.MandateActivity
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** Group G of JOBS.md (privacy, preferences and settings), each job run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class SettingsJobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun j64SwitchAccount() {
        // the self-service account switcher's route
        val start = AppStart.startInMock()
        val switcher = AppStart.launch(ComposeActivity.createIntent(start, NavigationRoutes.accountSelection))
        val shown = JobSteps.awaitText(switcher, "Proefweg 37")
        assertTrue(shown, shown.contains(switcher.getString(R.string.l_selfService_account_select)))
        // the mock customer's three addresses
        assertTrue(shown, listOf("Voorbeeldstraat 11", "Teststraat 63", "Proefweg 37").all { shown.contains(it) })
    }

    @Test
    fun j65GiveInsightsMandate() {
        // as the app asks for the insights mandate (ActivityBridge.getInsightsMandateIntent)
        val start = AppStart.startInMock()
        val mandate = AppStart.launch(MandateActivity.getIntent(start, Mandate.MandateType.INSIGHTS))
        val agree = mandate.getString(R.string.l_mandate_confirmation_agree_button)
        val shown = JobSteps.awaitText(mandate, agree)
        assertTrue(shown, shown.contains(mandate.getString(R.string.l_mandate_usage_title)) && shown.contains(agree))
    }

    @Test
    fun j67PushPreferences() {
        // the settings' notification preferences route
        val start = AppStart.startInMock()
        val prefs = AppStart.launch(ComposeActivity.createIntent(start, NavigationRoutes.notificationPreferences))
        val mitaNex = prefs.getString(R.string.l_notifications_channel_pushMessagePreferences_mitaNex_title)
        val shown = JobSteps.awaitText(prefs, mitaNex)
        assertTrue(shown, shown.contains(prefs.getString(R.string.l_settings_notifications_enableNotifications)) && shown.contains(mitaNex))
    }

    @Test
    fun j68ChangeCustomerDetails() {
        // the change-customer-info route (CustomerDetailsActivity's form does not inflate: see report)
        val start = AppStart.startInMock()
        val details = AppStart.launch(ComposeActivity.createIntent(start, NavigationRoutes.changeCustomerInfo))
        val shown = JobSteps.awaitText(details, "Opslaan")
        assertTrue(shown, listOf("Contactgegevens", "Telefoonnummer", "E-mailadres", "Opslaan").all { shown.contains(it) })
    }

    @Test
    fun j69AppSettings() {
        // as the self-service settings action opens it (ActivityBridge.openSettings)
        val start = AppStart.startInMock()
        val settings = AppStart.launch(SettingsActivity.getIntent(start))
        val shown = JobSteps.text(settings)
        // the logged-in mock profile and the app version
        assertTrue(shown, shown.contains("Jan Jansen") && shown.contains("demo.user@mail.example"))
        assertTrue(shown, shown.contains(settings.getString(R.string.l_app_verion, "8.60.1 (100003265)")))
    }
}
