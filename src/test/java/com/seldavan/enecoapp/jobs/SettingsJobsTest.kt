package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.ui.semantics.SemanticsProperties
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.mandate.MandateActivity
import com.seldavan.enecoapp.more.changepassword.ChangePasswordActivity
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameActivity
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.more.disclaimer.DisclaimerActivity
import com.seldavan.enecoapp.more.privacy.PrivacyActivity
import com.seldavan.enecoapp.selfservice.preferences.PreferencesActivity
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
        // the self-service tab's header: its account selector (the selected address) opens the switcher
        val start = AppStart.startInMock()
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        val selector = JobScreens.node(start) { SemanticsProperties.EditableText in it.config }!!
        JobScreens.click(start, selector)
        val shown = JobSteps.awaitText(start, start.getString(R.string.l_selfService_account_select))
        assertTrue(shown, shown.contains(start.getString(R.string.l_selfService_account_select)))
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
    fun j66ContactPreferences() {
        // as the self-service action opens it (ActivityBridge.openContactPreferences)
        val start = AppStart.startInMock()
        GlobalContext.get().get<ActivityBridge>().openContactPreferences(start)
        val next = JobSteps.next(start)
        assertEquals(PreferencesActivity::class.java.name, next.component!!.className)
        // the mock customer's choices: offers, telephone and newsletter on, the rest off
        val prefs = AppStart.launch(next)
        assertEquals(listOf(true, true, true, false, false, false), checked(prefs))
        // the newsletter off, tapped by its label: saved to the account, so the screen opened again shows it off
        JobSteps.tap(prefs, prefs.getString(R.string.l_contactPreferences_sections_informationAndOffers_items_newsletter))
        assertEquals(listOf(true, true, false, false, false, false), checked(AppStart.launch(next)))
    }

    private fun checked(activity: Activity): List<Boolean> {
        JobSteps.settle(activity)
        return checkBoxes(activity.window.decorView).map { it.isChecked }
    }

    private fun checkBoxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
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
        // the self-service tab's header: its settings button opens Settings
        val start = AppStart.startInMock()
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        JobSteps.click(start, start.getString(R.string.l_more_settings))
        val next = JobSteps.next(start)
        assertEquals(SettingsActivity::class.java.name, next.component!!.className)
        val settings = AppStart.launch(next)
        val shown = JobSteps.text(settings)
        // the logged-in mock profile and the app version
        assertTrue(shown, shown.contains("Jan Jansen") && shown.contains("demo.user@mail.example"))
        assertTrue(shown, shown.contains(settings.getString(R.string.l_app_verion, "8.60.1 (100003265)")))
        // each row, found by its label, opens its screen (delete account: the website)
        val rows = listOf(
            R.string.l_myaccount_changePassword to ChangePasswordActivity::class.java.name,
            R.string.l_myaccount_changeUsername to ChangeUsernameActivity::class.java.name,
            R.string.l_more_notifications to ComposeActivity::class.java.name,
            R.string.l_privacy_privacy to PrivacyActivity::class.java.name,
            R.string.l_disclaimer_disclaimer to DisclaimerActivity::class.java.name,
            R.string.l_more_developer to DeveloperActivity::class.java.name,
            R.string.l_more_deleteAccount to null)
        for ((label, screen) in rows) {
            JobSteps.tap(settings, settings.getString(label))
            assertEquals(settings.getString(label), screen, JobSteps.next(settings).component?.className)
        }
    }
}
