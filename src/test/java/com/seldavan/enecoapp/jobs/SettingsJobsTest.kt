package com.seldavan.enecoapp.jobs

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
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
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.accepted
import com.seldavan.enecoapp.shared.common.localization.available
import com.seldavan.enecoapp.shared.common.localization.breakdown
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.title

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
        // switch to Proefweg 37 and save: the sheet closes and the header's selector shows the new address
        JobSteps.click(start, "Proefweg 37")
        JobSteps.click(start, start.getString(R.string.l_general_button_save))
        val after = JobSteps.awaitText(start, "1234AD, Amsterdam")
        assertFalse(after, after.contains(start.getString(R.string.l_selfService_account_select)))
        assertEquals(after, "Proefweg 37", JobScreens.node(start) { SemanticsProperties.EditableText in it.config }!!.config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun j65GiveOrWithdrawMandate() {
        // the demo's mock settings: the usage mandate available (not given yet), the breakdown mandate given
        val mandates = Localization.demo.options.mandates
        val start = JobSteps.startDemo(mandates.usage() to mandates.available(), mandates.breakdown() to mandates.accepted())
        // Settings (the self-service tab's header) -> privacy
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        settingsButton(start)
        val settings = AppStart.launch(JobSteps.next(start))
        JobSteps.tap(settings, settings.getString(R.string.l_privacy_privacy))
        val privacy = AppStart.launch(JobSteps.next(settings))
        val give = privacy.getString(R.string.l_mandate_givePermission)
        val change = privacy.getString(R.string.l_general_button_change)
        val shown = JobSteps.awaitText(privacy, give)
        // usage with its give button; breakdown given (its thanks) with its change button
        assertTrue(shown, shown.contains(privacy.getString(R.string.l_privacy_mandate_usage_title) + "\n" + privacy.getString(R.string.l_privacy_mandate_usage_body) + "\n" + give))
        assertTrue(shown, shown.contains(privacy.getString(R.string.l_privacy_mandate_breakdown_title) + "\n" + privacy.getString(R.string.l_privacy_mandate_breakdown_body) + "\n" +
            privacy.getString(R.string.l_privacy_mandate_body_permitted_thanks) + "\n" + change))
        // give the usage mandate: its button, then agree on the mandate screen, which hands back "given"
        assertTrue(decide(privacy, give, R.string.l_mandate_confirmation_agree_button))
        // withdraw the breakdown mandate: change, disagree, and no permission in the dialog that asks (its buttons upper-case their labels)
        assertFalse(decide(privacy, change, R.string.l_mandate_confirmation_disagree_button, R.string.l_mandate_confirmation_noPermission))
    }

    /** Taps [button] on privacy, then [labels] on the mandate screen it opens; whether that screen hands the mandate back as given. */
    private fun decide(privacy: Activity, button: String, vararg labels: Int): Boolean {
        JobSteps.tap(privacy, button)
        val mandate = AppStart.launch(JobSteps.next(privacy))
        JobSteps.awaitText(mandate, mandate.getString(labels[0]))
        val earlier = ShadowDialog.getLatestDialog()
        for (label in labels.map { mandate.getString(it) }) {
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== earlier && it.isShowing }?.window?.decorView
            if (dialog == null) JobSteps.click(mandate, label) else {
                AppStart.layoutCompose(dialog)
                JobScreens.click(mandate, JobScreens.roots(dialog).firstNotNullOf { (root, _) ->
                    JobScreens.find(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(label, ignoreCase = true) } == true } })
            }
        }
        for (i in 0 until 60) if (!mandate.isFinishing) JobSteps.settle(mandate, 1)
        assertEquals(JobSteps.text(mandate), Activity.RESULT_OK, shadowOf(mandate).resultCode)
        return MandateActivity.mandateGiven(shadowOf(mandate).resultIntent)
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
        val again = AppStart.launch(next)
        assertEquals(listOf(true, true, false, false, false, false), checked(again))
        // the month report (by post in the mock) by e-mail, its radio button tapped by its label: it stays chosen, and the screen opened again shows it
        val byEmail = prefs.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_byEmail)
        JobSteps.tap(again, byEmail)
        assertTrue(radio(again, byEmail).isChecked)
        val reopened = AppStart.launch(next)
        JobSteps.settle(reopened)
        assertTrue(radio(reopened, byEmail).isChecked)
    }

    private fun radio(activity: Activity, label: String): RadioButton =
        JobScreens.view(activity.window.decorView) { it is RadioButton && it.text.toString() == label }!!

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
        // notifications allowed (the permission granted when its switch asks): the five preferences (general, savings,
        // service, mitaNex, dynamic pricing) show as the mock holds them, all on
        shadowOf(prefs.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        JobScreens.click(prefs, switches(prefs).first())
        assertEquals(listOf(true, true, true, true, true), switchesOn(prefs))
        // general off, savings off and on again: shown so, and saved so, as the screen opened again shows
        for (i in listOf(0, 1, 1)) JobScreens.click(prefs, switches(prefs)[i])
        assertEquals(listOf(false, true, true, true, true), switchesOn(prefs))
        val reopened = AppStart.launch(ComposeActivity.createIntent(start, NavigationRoutes.notificationPreferences))
        JobSteps.awaitText(reopened, mitaNex)
        assertEquals(listOf(false, true, true, true, true), switchesOn(reopened))
    }

    @Test
    fun j67ReadingReminderSwitchesOff() {
        // a conventional meter (readings can be given): the reading reminder's switch, on then off again, shows off, its frequency field gone
        val start = JobSteps.startDemo(profile = Localization.demo.profile.conventionalElectricityAndGas.title())
        shadowOf(start.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val prefs = AppStart.launch(ComposeActivity.createIntent(start, NavigationRoutes.notificationPreferences))
        JobSteps.awaitText(prefs, prefs.getString(R.string.l_selfService_readings_reminderTitle))
        val frequency = { JobScreens.node(prefs) { SemanticsProperties.EditableText in it.config } != null }
        JobScreens.click(prefs, switches(prefs).last())
        assertEquals(listOf(true, true), listOf(switchesOn(prefs).last(), frequency()))
        JobScreens.click(prefs, switches(prefs).last())
        assertEquals("[switch on, frequency field shown] after the second tap", listOf(false, false), listOf(switchesOn(prefs).last(), frequency()))
    }

    private fun switchesOn(activity: Activity) = switches(activity).map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }

    private fun switches(activity: Activity): List<SemanticsNode> {
        JobSteps.settle(activity)
        return JobScreens.roots(activity.window.decorView).flatMap { (root, _) -> toggles(root) }
    }

    private fun toggles(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsProperties.ToggleableState in it.config }) + node.children.flatMap { toggles(it) }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone: the personal data row shows on the self-service tab
    fun j68ChangeCustomerDetails() {
        // the self-service tab's personal data: the form with its fields under their labels, below
        // the toolbar; its save button saves and closes the screen
        val start = AppStart.startInMock()
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        val personal = start.getString(R.string.l_selfService_data_personal_title)
        val scroll = JobScreens.node(start) { SemanticsActions.ScrollBy in it.config }!!.config[SemanticsActions.ScrollBy].action!!
        for (i in 0 until 10) if (JobScreens.node(start) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == personal } == true } == null) { scroll(0f, 300f); JobScreens.settle(start) }
        JobSteps.click(start, personal)
        val details = AppStart.launch(JobSteps.next(start))
        val shown = JobSteps.awaitText(details, "user@mail.example")
        val labels = listOf(R.string.l_mydata_contact_mobilenumber, R.string.l_mydata_contact_email, R.string.l_mydata_postaladdress_postalcode)
        assertTrue(shown, labels.all { shown.contains(details.getString(it) + "\n") })
        val (toolbar, form) = listOf(R.id.toolbar, R.id.formIncluded).map { IntArray(2).apply(details.findViewById<View>(it)::getLocationOnScreen)[1] }
        assertTrue("$toolbar $form", toolbar + details.findViewById<View>(R.id.toolbar).height <= form)
        JobSteps.tap(details, details.getString(R.string.l_general_button_save))
        assertTrue(JobScreens.await(details) { details.isFinishing }, details.isFinishing)
    }

    /** Taps the self-service header's settings button, a round button that shows its icon. */
    private fun settingsButton(start: Activity) =
        JobScreens.click(start, JobScreens.node(start, JobScreens.described("settings_24"))!!)

    @Test
    fun j69AppSettings() {
        // the self-service tab's header: its settings button opens Settings
        val start = AppStart.startInMock()
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        settingsButton(start)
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
