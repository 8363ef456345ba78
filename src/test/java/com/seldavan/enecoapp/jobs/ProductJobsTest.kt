package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionAnswerView
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionErrorBottomSheet
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewActivity
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryActivity
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.name
import com.seldavan.enecoapp.shared.common.localization.no
import com.seldavan.enecoapp.shared.common.localization.off
import com.seldavan.enecoapp.shared.common.localization.offer
import com.seldavan.enecoapp.shared.common.localization.afco
import com.seldavan.enecoapp.shared.common.localization.active
import com.seldavan.enecoapp.shared.common.localization.available
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.localization.onboarding
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.yes
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.StartPathTest
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.jobs.JobSteps.touch
import com.seldavan.enecoapp.ketelcheck.KetelCheckActivity
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.selfservice.products.overview.ProductsActivity
import com.seldavan.enecoapp.selfservice.store.view.StoreItemView
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig.TeldaDorOption
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.teldador.TeldaDorActivity
import com.seldavan.enecoapp.ui.screens.tormevik.SuccessfulOnboardingResultCode
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import java.net.URL
import kotlin.math.abs
import java.time.DayOfWeek
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Group F of JOBS.md (products, orders and services), each job run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class ProductJobsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun j55ViewMyProducts() {
        // self-service tab, then its products entry
        val start = AppStart.startInMock()
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        JobSteps.click(start, start.getString(R.string.l_selfService_products_title))
        val next = JobSteps.next(start)
        assertEquals(ProductsActivity::class.java.name, next.component!!.className)
        val products = AppStart.launch(next)
        // the mock's electricity and gas contracts, in their section
        val shown = JobSteps.awaitText(products, "Voltaris gas 3 jaar")
        assertTrue(shown, shown.contains(products.getString(R.string.l_products_myproducts)) && shown.contains("Voltaris gas 3 jaar"))
        assertTrue(shown, shown.contains("Voltaris electricity 3 jaar"))
    }

    @Test
    fun j56ContractExtensionOffer() {
        // the demo with AFCO available: the products screen lists its offer, which opens the
        // contract-extension flow (AFCO); the screen rebuilds its rows as the mock refetches, so tapped at once
        val start = JobSteps.startDemo(Localization.demo.options.various.types.afco() to Localization.general.on())
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        JobSteps.click(start, start.getString(R.string.l_selfService_products_title))
        val products = AppStart.launch(JobSteps.next(start))
        JobSteps.awaitText(products, Localization.products.offers.afco.title())
        var offer: View = JobScreens.view(products.window.decorView) { it is TextView && it.text == Localization.products.offers.afco.title() && AppStart.shows(it) }!!
        while (!offer.hasOnClickListeners()) offer = offer.parent as View
        offer.performClick()
        val afco = JobScreens.open(products, ComposeActivity.getRoute(JobSteps.next(products)))
        // the offer text names the selected account's address, the usage list the mock's usages
        val shown = JobSteps.awaitText(afco, "Voorbeeldstraat 11")
        assertTrue(shown, listOf("Aanbod", "Controleer", "Bedankt", "Je kunt verlengen", "Aanbod details").all { shown.contains(it) })
        assertTrue(shown, shown.contains("Voorbeeldstraat 11 in Den Dolder") && !shown.contains("%1\$s") && !shown.contains("**"))
        assertTrue(shown, shown.contains("Groene stroom Normaal 629 kWh Dal: 1") && shown.contains("505 kWh"))
        // scroll down to the offers, choose the one-year offer, check it (its monthly price), place the order
        JobScreens.node(afco) { SemanticsActions.ScrollBy in it.config }!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        JobSteps.awaitText(afco, "Windvolt 1 jaar")
        JobSteps.click(afco, "Windvolt 1 jaar")
        JobSteps.click(afco, "Volgende")
        val check = JobSteps.awaitText(afco, "Gekozen producten")
        assertTrue(check, check.contains("Windvolt 1 jaar") && check.contains(Regex("€ ?43[.,]08")))
        // further down, the terms link to the chosen offer's terms and tariffs (its code filled in), no placeholder left
        JobScreens.node(afco) { SemanticsActions.ScrollBy in it.config }!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f)
        val said = JobSteps.awaitText(afco, "Goed om te weten")
        val terms = JobScreens.node(afco) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("akkoord met de voorwaarden en tarieven") } == true }
        assertEquals(said, listOf("voltana://contractextension/terms/extend1Year", "voltana://contractextension/tariffs/extend1Year"),
            terms?.config?.get(SemanticsProperties.Text)?.flatMap { t -> t.getStringAnnotations("MARKDOWN_URL", 0, t.length).map { it.item } })
        assertTrue(said, !said.contains("%"))
        JobSteps.click(afco, "Aanmelden en maandelijks betalen")
        val thanks = JobSteps.awaitText(afco, "Gelukt! Bedankt dat je weer voor Voltana kiest")
        assertTrue(thanks, thanks.contains("Gelukt! Bedankt dat je weer voor Voltana kiest") && !thanks.contains("%1\$s"))
    }

    @Test
    fun j57BoilerComfortOffer() {
        // opened as the NBA banner action opens it (ActivityBridge.openNbaBannerAction)
        val start = AppStart.startInMock()
        val intro = AppStart.launch(Intent(start, BoilerComfortIntroActivity::class.java))
        // the mock offer's monthly price, in the info card
        val shown = JobSteps.awaitText(intro, "€ 10,95")
        assertTrue(shown, shown.contains(intro.getString(R.string.l_boilerComfort_info_bottomCard_body, "€ 10,95")))
        // subscribe: the check's six pages of questions, the boilers from the offer
        JobSteps.tap(intro, intro.getString(R.string.l_boilerComfort_info_subscribeButton))
        val questions = AppStart.launch(JobSteps.next(intro))
        JobSteps.awaitText(questions, "1/6")
        val next = questions.getString(R.string.l_general_next)
        val yes = Localization.general.yes()
        // has a boiler: "no" opens that question's error sheet; then yes and owns it: yes, then next
        answer(questions, Localization.general.no())
        val error = AppStart.launch(JobSteps.next(questions))
        assertTrue(JobSteps.text(error).contains(error.getString(R.string.l_boilerComfort_pages_hasOwnBoiler_questions_hasBoiler_dialog_title)))
        answer(questions, yes, yes)
        assertTrue(JobScreens.all(questions.window.decorView, BoilerComfortQuestionAnswerView::class.java).none { it.binding.checkbox.text.toString() == Localization.general.no() && it.binding.checkbox.isChecked })
        JobSteps.tap(questions, next)
        // a brand and its model move on by themselves; a boiler of 2013 (too old for Top)
        answer(questions, "Bosch")
        answer(questions, "22 HRS TOP")
        answer(questions, "2013")
        // stairwell, space, ladder: yes each, then next; no asbestos doubts: yes
        answer(questions, yes, yes, yes)
        JobSteps.tap(questions, next)
        answer(questions, yes)
        // the Standaard offers: two-yearly chosen first, yearly (Standaard +) with a touch on its
        // check box, which chooses it alone
        val subscription = AppStart.launch(JobSteps.next(questions))
        assertTrue(JobSteps.awaitText(subscription, "€ 8,95").contains("Iedere 2 jaar onderhoud\n8,95"))
        // each Info shown opens its section's explanation (a section without one shows none)
        val infos = JobScreens.all(subscription.window.decorView, ImageView::class.java).filter { it.id == R.id.infobutton && AppStart.shows(it) }
        assertTrue(infos.isNotEmpty())
        infos.forEach { touch(subscription, it); assertEquals(BoilerComfortQuestionErrorBottomSheet::class.java.name, JobSteps.next(subscription).component!!.className) }
        // (the sections are drawn anew on each choice)
        val boxes = { JobScreens.all(subscription.window.decorView, CheckBox::class.java).filter { AppStart.shows(it) } }
        touch(subscription, boxes().single { it.text.toString() == "Jaarlijks onderhoud" })
        assertEquals(listOf("Iedere 2 jaar onderhoud" to false, "Jaarlijks onderhoud" to true), boxes().map { it.text.toString() to it.isChecked })
        JobSteps.tap(subscription, subscription.getString(R.string.l_boilerComfort_chooseSubscription_check))
        val confirm = AppStart.launch(JobSteps.next(subscription))
        assertTrue(JobSteps.awaitText(confirm, "€ 11,95").contains("KetelComfort Standaard +\n€ 11,95"))
        JobScreens.all(confirm.window.decorView, CheckBox::class.java).single { AppStart.shows(it) }.performClick()
        JobSteps.tap(confirm, confirm.getString(R.string.l_solarinsight_order))
        val thanks = AppStart.launch(JobSteps.next(confirm))
        assertTrue(JobSteps.text(thanks).contains(thanks.getString(R.string.l_boilerComfort_thanks_title)))
    }

    @Test
    fun j57BrandChosenAgainAfterBackShowsItsModels() {
        // Intergas chosen, back to the brands, then Bosch: the next page offers Bosch's models
        val start = AppStart.startInMock()
        val intro = AppStart.launch(Intent(start, BoilerComfortIntroActivity::class.java))
        JobSteps.awaitText(intro, "€ 10,95")
        JobSteps.tap(intro, intro.getString(R.string.l_boilerComfort_info_subscribeButton))
        val questions = AppStart.launch(JobSteps.next(intro))
        JobSteps.awaitText(questions, "1/6")
        answer(questions, Localization.general.yes(), Localization.general.yes())
        JobSteps.tap(questions, questions.getString(R.string.l_general_next))
        answer(questions, "Intergas")
        answer(questions)
        questions.onBackPressed()
        answer(questions, "Bosch")
        answer(questions, "22 HRS TOP")
    }

    /** Ticks the shown answers named [names] on the question page in view, one after another. */
    private fun answer(questions: Activity, vararg names: String) {
        // the pager scrolls to a new page as it draws, frame by frame
        val root = questions.window.decorView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(10) { JobSteps.settle(questions, 1); root.draw(frame) }
        val shown = JobScreens.all(questions.window.decorView, BoilerComfortQuestionAnswerView::class.java).filter { AppStart.shows(it) }.toMutableList()
        for (name in names) {
            val answer = shown.firstOrNull { it.binding.checkbox.text.toString() == name } ?: throw AssertionError("no $name in " + shown.map { it.binding.checkbox.text } + "\n" + JobSteps.text(questions))
            shown.remove(answer)
            if (answer.binding.checkbox.isShown) answer.binding.checkbox.performClick() else answer.image.performClick()
            JobSteps.settle(questions)
        }
    }

    @Test
    fun j58BoilerCheck() {
        // the boiler-check deep link's activity (RemoteActivity)
        val start = AppStart.startInMock()
        val check = AppStart.launch(Intent(start, KetelCheckActivity::class.java))
        assertTrue(JobSteps.text(check).contains(check.getString(R.string.l_ketelCheck_title)))
        // the first card opens its info from its title; the info's link opens the card's address
        val info = check.getString(R.string.l_ketelCheck_cards_0_text1)
        val text1 = JobScreens.view<TextView>(check.window.decorView) { it is TextView && it.text.toString() == info }!!
        assertTrue(!AppStart.shows(text1))
        JobSteps.tap(check, check.getString(R.string.l_ketelCheck_cards_0_title))
        assertTrue(AppStart.shows(text1))
        JobSteps.tap(check, check.getString(R.string.l_ketelCheck_cards_0_linkText))
        assertEquals(Uri.parse(check.getString(R.string.l_ketelCheck_cards_0_linkUrl)), JobSteps.next(check).data)
    }

    @Test
    fun j59MaintenanceOverview() {
        // opened as the self-service maintenance action opens it (ActivityBridge.openServiceMaintenanceActivity),
        // with an appointment to change: the window's change button opens the planner's link
        val start = AppStart.startInMock()
        val api = (RuntimeEnvironment.getApplication() as SeldavanApplication).appModel.api as CyriTiaApiMock
        api.config = api.config.copy(boilerComfortUpcomingAppointmentType = UpcomingAppointmentType.REPLAN)
        val overview = AppStart.launch(Intent(start, ServiceProductMaintenanceOverviewActivity::class.java))
        val title = overview.getString(R.string.l_selfService_maintenance_productPage_boilerComfortTitle)
        val shown = JobSteps.awaitText(overview, title)
        assertTrue(shown, shown.contains(title))
        JobSteps.tap(overview, overview.getString(R.string.l_selfService_maintenance_productPage_window_change_button))
        assertEquals("appointments-test.example", JobSteps.next(overview).data!!.host)
    }

    @Test
    fun j60MitaNexDashboard() {
        // the demo with MitaNex taken: its dashboard's details button opens the history of its hours
        val start = JobSteps.startDemo(Localization.products.type.mitanex.name() to Localization.general.yes())
        val dashboard = AppStart.launch(MitaNexDashboardActivity.getIntent(start))
        JobSteps.awaitText(dashboard, dashboard.getString(R.string.l_mitaNex_dashboard_showDetails))
        JobSteps.tap(dashboard, dashboard.getString(R.string.l_mitaNex_dashboard_showDetails))
        val history = AppStart.launch(JobSteps.next(dashboard))
        assertTrue(history is MitaNexDetailsHistoryActivity)
        // the mock's two free hours of January 2024 (12:00 UTC, shown in the meter's zone), its newest month open
        val shown = JobSteps.awaitText(history, "13:00 - 14:00")
        assertTrue(shown, shown.contains("January 2024\n12 ") && shown.contains("Sun 7 January\n13:00 - 14:00\n5 ")
            && shown.contains("Sun 14 January\n13:00 - 14:00\n7 "))
        // its settings' links stand hidden until manage (by its word) opens them; change moment opens the page of its moments
        val terms = dashboard.getString(R.string.l_mitaNex_dashboard_settings_manage_terms)
        assertTrue(JobScreens.view<View>(dashboard.window.decorView) { it is TextView && it.text == terms && it.isShown } == null)
        JobSteps.tap(dashboard, dashboard.getString(R.string.l_mitaNex_dashboard_settings_manage_name))
        JobSteps.tap(dashboard, dashboard.getString(R.string.l_mitaNex_dashboard_settings_manage_changeMoment))
        val change = AppStart.launch(JobSteps.next(dashboard))
        // under its title the mock's two moments, the sooner first, so their order follows today's day
        val moments = JobSteps.awaitText(change, "Thu 16:00 - 17:00").substringAfter(change.getString(R.string.l_mitaNex_chooseMoment_title) + "\n")
        assertTrue(moments, moments.contains("Wed 14:00 - 15:00") && moments.contains("Thu 16:00 - 17:00"))
        // a tap on a moment goes on to its day and hour, then its confirm; the change is sent
        JobSteps.tap(change, "Thu 16:00 - 17:00")
        JobSteps.tap(change, "Fr")
        JobSteps.tap(change, "04:00\n-\n05:00")
        val next = change.findViewById<View>(R.id.happy_power_onboarding_next_button)
        press(change, next)
        press(change, next)
        val api = (RuntimeEnvironment.getApplication() as SeldavanApplication).appModel.api as CyriTiaApiMock
        assertEquals(MitaNexMomentSelection(DayOfWeek.FRIDAY, 4), api.config.mitaNexMoment)
        assertTrue(change.isFinishing)
    }

    @Test
    fun j60MitaNexDashboardNextMomentsHeading() {
        // the demo with MitaNex taken: its next moments stand under their title, beside the link to change them
        val start = JobSteps.startDemo(Localization.products.type.mitanex.name() to Localization.general.yes())
        val dashboard = AppStart.launch(MitaNexDashboardActivity.getIntent(start))
        val title = dashboard.getString(R.string.l_mitaNex_dashboard_nextMoment_title)
        JobSteps.awaitText(dashboard, title)
        assertEquals(title, dashboard.findViewById<TextView>(R.id.next_moment_title).text.toString())
        assertEquals(dashboard.getString(R.string.l_mitaNex_dashboard_nextMoment_change),
            dashboard.findViewById<TextView>(R.id.edit_moments).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun j60MitaNexOffer() {
        // the demo with the MitaNex offer: the store tab's offer opens the product page with its hours
        val start = JobSteps.startDemo(Localization.products.type.mitanex.name() to Localization.demo.options.products.offer())
        JobScreens.click(start, JobScreens.node(start, JobScreens.tagged("navigationbar_sustainable"))!!)
        JobScreens.await(start) { it.contains("Voltera Mitanex®") }
        JobSteps.tap(start, "Voltera Mitanex®")
        val offer = AppStart.launch(JobSteps.next(start))
        val shown = JobSteps.awaitText(offer, offer.getString(R.string.l_mitaNex_product_bottomPanel_hour))
        assertTrue(shown, shown.contains(offer.getString(R.string.l_mitaNex_product_explanation_body)) && shown.contains("52\n" + offer.getString(R.string.l_mitaNex_product_bottomPanel_hour)))
        // subscribe: the offer's button (the page rebuilds its views as the mock refetches, so tapped at once), the mandate approved
        press(offer, JobScreens.view(offer.window.decorView) { it is TextView && it.text == offer.getString(R.string.l_mitaNex_product_bottomPanel_button) && AppStart.shows(it) }!!)
        val ask = AppStart.launch(JobSteps.next(offer))
        JobSteps.tap(ask, ask.getString(R.string.l_mitaNex_mandate_approveButton))
        val request = JobSteps.next(ask)
        val mandate = AppStart.launch(request)
        JobSteps.awaitText(mandate, mandate.getString(R.string.l_mandate_confirmation_agree_button))
        JobSteps.click(mandate, mandate.getString(R.string.l_mandate_confirmation_agree_button))
        for (i in 0 until 60) if (!mandate.isFinishing) JobSteps.settle(mandate, 1)
        shadowOf(ask).receiveResult(request, shadowOf(mandate).resultCode, shadowOf(mandate).resultIntent)
        // the onboarding: the terms box, then next on each page (the chosen moment's tile shown), then the confirmation's close
        val onboarding = AppStart.launch(JobSteps.next(ask))
        val next = onboarding.findViewById<View>(R.id.happy_power_onboarding_next_button)
        press(onboarding, JobScreens.view(onboarding.window.decorView) { it is CheckBox && AppStart.shows(it) }!!)
        press(onboarding, next)
        assertTrue(JobSteps.text(onboarding), JobScreens.view<TextView>(onboarding.window.decorView) { it.id == R.id.text && it.isSelected && AppStart.shows(it) } != null)
        press(onboarding, next)
        press(onboarding, next)
        val confirm = shadowOf(onboarding).nextStartedActivity
        val confirmation = AppStart.launch(confirm)
        assertTrue(JobSteps.text(confirmation), JobSteps.text(confirmation).contains("Friday 02:00 - 03:00"))
        JobSteps.tap(confirmation, confirmation.getString(R.string.l_general_button_close))
        shadowOf(onboarding).receiveResult(confirm, shadowOf(confirmation).resultCode, null)
        assertTrue(onboarding.isFinishing && shadowOf(onboarding).resultIntent.hasExtra("KEY_ONBOARDING_COMPLETED"))
    }

    /** Taps [view] as the user does: it must be shown and enabled. */
    private fun press(activity: Activity, view: View) {
        assertTrue(JobSteps.text(activity), AppStart.shows(view) && view.isEnabled)
        view.performClick()
        JobSteps.settle(activity)
    }

    @Test
    fun j63StoreTabOffersOpenTheirLink() {
        // the label's store tab (SeldavanHomeFragment): the mock's store offers, each with its text;
        // an offer with a web address opens it (IntentHelper.openWebsite, a view intent)
        val start = AppStart.startInMock()
        JobScreens.click(start, JobScreens.node(start, JobScreens.tagged("navigationbar_sustainable"))!!)
        val shown = JobScreens.await(start) { it.contains("CV-ketel huur en koop") }
        assertTrue(shown, listOf("Voltera StukjeZon®", "CV-ketel huur en koop", "Altijd een cv-ketel die bij jou en je woning past.", "Warmtepomp")
            .all { shown.contains(it) } && shown.contains(start.getString(R.string.l_products_offers_categories_all)))
        val title = JobScreens.view<TextView>(start.window.decorView) { it is TextView && it.text.toString() == "CV-ketel huur en koop" }!!
        var offer: View = title
        while (offer !is StoreItemView) offer = offer.parent as View
        offer.performClick()
        val link = JobSteps.next(start)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.voltera.example/energieproducten/cv-ketel/bestellen", link.dataString)
        // a category chosen from the selector's list (each row shown): only its offers stay. The list
        // opens by a touch on the chosen category's words and closes by one on the dimmed page under its rows
        val words = JobScreens.view<View>(start.window.decorView) { it.id == R.id.selectedItemLabel }!!
        val producing = start.getString(R.string.l_products_offers_categories_producingEnergy)
        val row = { JobScreens.windows().firstNotNullOfOrNull { JobScreens.view<View>(it) { v -> v is TextView && v.text == producing } } }
        touch(start, words)
        val popup = row()!!.rootView
        touch(start, popup, popup.height - 1f)
        assertNull(row())
        touch(start, words)
        touch(start, row()!!)
        val filtered = JobScreens.await(start) { !it.contains("CV-ketel huur en koop") }
        assertTrue(filtered, filtered.contains("Voltera StukjeZon®") && !filtered.contains("CV-ketel huur en koop") && !filtered.contains("Warmtepomp"))
    }

    // The smart thermostat (J61)

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's height: the control screen's preset buttons and label fit below its set point
    fun j61SmartThermostatOnboardingAndControl() {
        // a thermostat in the mock (its mock settings' Smart Heating: available and active on), the
        // demo started: the main screen opens the thermostat's onboarding by itself
        val start = with(Localization.demo.options.teldador.types) {
            JobSteps.startDemo(available() to Localization.general.on(), active() to Localization.general.on())
        }
        val api = (RuntimeEnvironment.getApplication() as SeldavanApplication).appModel.api as CyriTiaApiMock
        val next = JobSteps.next(start)
        assertEquals(TeldaDorActivity::class.java.name, next.component!!.className)
        val onboarding = AppStart.launch(next)
        JobSteps.awaitText(onboarding, "Teldador onboarding intro phase2 next")
        JobSteps.click(onboarding, "Teldador onboarding intro phase2 next")
        // the mock's temperature presets, then finish: the onboarding is stored as done
        val presets = JobSteps.awaitText(onboarding, "Comfort")
        assertTrue(presets, presets.contains("Weg\n15\nSlapen\n17\nEco\n19,5\nComfort\n21,5"))
        JobSteps.click(onboarding, "General button next")
        JobScreens.await(onboarding) { onboarding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        assertTrue(api.config.hasTeldaDorOptionEnabled(TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED))
        // the thermostat as the dashboard's widget opens it, with phase 3's settings on (as the
        // developer options' local toggles turn them on): its set point from the mock, and the
        // schedule's next preset: a week of one preset a day from midnight (day 0 is Sunday), each
        // other than the day before's, so the next is tomorrow's
        GlobalContext.get().get<LocalFeatureToggleProvider>().setLocalFeatureToggle(LocalFeatureToggle.SMART_HEATING_PHASE_3, true)
        // (yesterday has a second block, at 12:00, to edit on the week schedule below)
        val week = listOf(6 to "Eco", 8 to "Comfort", 6 to "Eco", 8 to "Comfort", 6 to "Eco", 8 to "Comfort", 5 to "Slapen")
        val yesterday = Clock.System.now().toLocalDateTime(TimeZone.of("Europe/Amsterdam")).date.minus(1, DateTimeUnit.DAY).dayOfWeek
        api.config = api.config.copy(smartHeatOverride = api.config.smartHeatOverride.copy(schedule = week.mapIndexed { day, (preset, _) ->
            TeldaDorSchedule(dayOfWeekId = day, temperatureSettings = listOf(TeldaDorSchedule.Item(0, "00:00", preset)) +
                listOfNotNull(TeldaDorSchedule.Item(1, "12:00", 8).takeIf { day == (yesterday.ordinal + 1) % 7 }))
        }))
        val tomorrow = week[(Clock.System.now().toLocalDateTime(TimeZone.of("Europe/Amsterdam")).dayOfWeek.ordinal + 2) % 7].second
        val control = JobScreens.open(start, NavigationRoutes.teldaDorThermostatControl)
        val thermostat = JobScreens.await(control) { it.contains("next Preset 00:00 $tomorrow.") }
        assertTrue(thermostat, thermostat.contains("Teldador thermostat control title\n") && thermostat.contains("20,0") &&
            thermostat.contains("next Preset 00:00 $tomorrow.") && !thermostat.contains("null"))
        // one step up with the set point's +: shown at once (not the stored value again until it is
        // sent), and sent once the stepper rests
        plus(control, "20,0")
        assertEquals("20,5", setPoint(JobScreens.text(control)))
        val stepped = JobScreens.await(control) { setPoint(it) == "20,5" && api.config.smartHeatOverride.setpointValue?.format() == "20,5" }
        assertEquals(stepped, "20,5", api.config.smartHeatOverride.setpointValue?.format())
        // a preset chosen: its temperature becomes the set point, and the line names it
        JobSteps.click(control, "Comfort")
        val preset = JobScreens.await(control) { setPoint(it) == "21,5" && it.contains("Comfort.") }
        assertTrue(preset, setPoint(preset) == "21,5" && preset.contains("General now Comfort. "))
        // the week schedule from the navigation bar's calendar action (the one before settings):
        // tomorrow's bar tapped is chosen (it widens beside today's, which keeps its room), then back
        // to the control
        val actions = JobScreens.node(control, JobScreens.tagged("navigationBar"))!!.children.filter { SemanticsActions.OnClick in it.config }
        JobScreens.click(control, actions[actions.size - 2])
        val schedule = JobScreens.await(control) { it.contains("00:00") }
        assertTrue(schedule, schedule.contains("00:00"))
        val days = java.time.LocalDate.now(java.time.ZoneId.of("Europe/Amsterdam")).let { listOf(it, it.plusDays(1)) }
        val bar = { day: java.time.LocalDate -> JobScreens.node(control, JobScreens.tagged("DAY_BAR_ID_${day.dayOfWeek}"))!!.size.width }
        JobScreens.click(control, JobScreens.node(control, JobScreens.tagged("DAY_BAR_ID_${days[1].dayOfWeek}"))!!)
        JobScreens.await(control) { bar(days[1]) > bar(days[0]) }
        assertTrue(bar(days[0]) > 0 && bar(days[1]) > bar(days[0]))
        // yesterday's day edited: its 12:00 block's pencil opens the time slot, whose + moves it
        // half an hour on; saved, the week shows it (the round buttons are found by their icons,
        // awaited, as each screen's content may still be loading)
        val icon = { name: String -> JobScreens.await(control) { JobScreens.node(control, JobScreens.described(name)) != null }.let { JobScreens.node(control, JobScreens.described(name))!! } }
        JobScreens.click(control, JobScreens.node(control, JobScreens.tagged("DAY_BAR_ID_" + yesterday.name))!!)
        JobScreens.click(control, icon("pencil_24"))
        JobSteps.awaitText(control, "12:00")
        JobSteps.click(control, "12:00")
        JobScreens.click(control, icon("old_pencil_24"))
        JobSteps.awaitText(control, "General button save Title")
        JobScreens.click(control, icon("plus_24"))
        JobSteps.click(control, "General button save Title")
        JobSteps.awaitText(control, "12:30")
        control.onBackPressed()
        val edited = JobScreens.await(control) { it.contains("12:30") }
        assertTrue(edited, edited.contains("12:30") && api.config.smartHeatOverride.schedule!!.any { d -> d.temperatureSettings.any { it.startTimeString == "12:30" } })
        control.onBackPressed()
        JobSteps.awaitText(control, "Teldador thermostat control title")
        // the chosen preset is kept through the schedule's edit
        assertEquals(8, api.config.smartHeatOverride.setpointValuePreSettingId)
        // holiday mode from the settings (the navigation bar's last action): its temperature one
        // step up, its dates chosen in the date dialogs of its fields (the 10th to the 20th of next
        // month), and saved
        JobScreens.click(control, JobScreens.node(control, JobScreens.tagged("navigationBar"))!!.children.last { SemanticsActions.OnClick in it.config })
        JobSteps.awaitText(control, "Teldador settings items holiday Mode title")
        JobSteps.click(control, "Teldador settings items holiday Mode title")
        JobSteps.awaitText(control, "18,0")
        plus(control, "18,0")
        JobSteps.awaitText(control, "18,5")
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val month = LocalDate(today.year, today.month, 1).plus(1, DateTimeUnit.MONTH)
        val from = LocalDate(month.year, month.month, 10)
        val till = LocalDate(month.year, month.month, 20)
        pickDate(control, 0, from)
        pickDate(control, 1, till) // opens on the chosen start
        assertEquals(listOf(from.toString(), till.toString()), dateFields(control).map { it.config[SemanticsProperties.EditableText].text })
        JobSteps.click(control, "General button save Title")
        JobScreens.await(control) { api.config.smartHeatOverride.holidayStartDate != null }
        val holiday = api.config.smartHeatOverride
        assertEquals("18,5", holiday.holidayTemperature?.format())
        assertEquals("${from}T00:00:00Z", holiday.holidayStartDate)
        assertEquals("${till}T00:00:00Z", holiday.holidayEndDate)
        // back in the settings, the holiday row shows its title, its planned badge and its dates
        val row = { listOf("title", "status", "body").map { JobScreens.node(control, JobScreens.tagged("holidayMode_holidayMode_$it"))?.size } }
        JobScreens.await(control) { row().all { it != null && it.width > 0 && it.height > 0 } }
        assertTrue(row().toString(), row().all { it != null && it.width > 0 && it.height > 0 })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun j61OnboardingWeekScheduleKeepsARaisedPreset() {
        // phase 3's onboarding: Comfort one step up, then the workweek's sleeping time changed: the week schedule (its Monday from 21:30) still shows Comfort 22
        val start = with(Localization.demo.options.teldador.types) {
            JobSteps.startDemo(available() to Localization.general.on(), active() to Localization.general.on())
        }
        GlobalContext.get().get<LocalFeatureToggleProvider>().setLocalFeatureToggle(LocalFeatureToggle.SMART_HEATING_PHASE_3, true)
        val onboarding = AppStart.launch(JobSteps.next(start))
        JobSteps.awaitText(onboarding, "Teldador onboarding intro phase3 didnotsee next")
        JobSteps.click(onboarding, "Teldador onboarding intro phase3 didnotsee next")
        val presets = JobSteps.awaitText(onboarding, "Comfort")
        assertTrue(presets, presets.contains("Weg\n15\nSlapen\n17\nEco\n19,5\nComfort\n21,5"))
        JobSteps.click(onboarding, "Comfort") // its card opens on its stepper
        plus(onboarding, "21,5")
        JobSteps.awaitText(onboarding, "Comfort\n22\n")
        JobSteps.click(onboarding, "General button next")
        JobSteps.awaitText(onboarding, "Teldador onboarding sleepingtime input workweek label")
        wheelDown(onboarding, "22") // the workweek's from: 22:30 becomes 21:30
        JobSteps.click(onboarding, "General button next")
        val week = JobSteps.awaitText(onboarding, "Teldador weekschedule presets title")
        assertTrue(week, week.contains("Mon\n00:00\n07:30\n08:30\n17:30\n21:30\n") && week.contains("Teldador weekschedule presets title") && week.contains("Comfort\n22\n"))
    }

    /** The date fields' nodes, in screen order. */
    private fun dateFields(activity: Activity): List<SemanticsNode> = JobScreens.roots(activity.window.decorView).flatMap { (root, _) ->
        fun fields(n: SemanticsNode): List<SemanticsNode> = listOfNotNull(n.takeIf { SemanticsProperties.EditableText in it.config }) + n.children.flatMap(::fields)
        fields(root)
    }

    /**
     * Opens the date dialog of the [index]th date field (a tap on the field), goes to the next
     * month unless [date] is in the field's, and chooses [date]'s day there, then OK.
     */
    private fun pickDate(activity: Activity, index: Int, date: LocalDate) {
        val field = dateFields(activity)[index]
        val shown = LocalDate.parse(field.config[SemanticsProperties.EditableText].text)
        JobScreens.click(activity, JobScreens.node(activity) { n -> SemanticsActions.OnClick in n.config && n.children.isEmpty() &&
            SemanticsProperties.EditableText !in n.config && n.boundsInRoot.contains(field.boundsInRoot.center) }!!)
        val picker = { ShadowDialog.getLatestDialog().window!!.decorView.let { AppStart.layoutCompose(it); JobScreens.roots(it).first().first } }
        val day = date.toJavaLocalDate().format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.US))
        for (label in listOfNotNull("next month".takeIf { shown.month != date.month }, day, "OK")) {
            JobScreens.click(activity, JobScreens.find(picker()) { n -> labels(n).any { it.contains(label) } }!!)
        }
    }

    /** A dialog node's texts and content descriptions, by which its controls are found. */
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Clicks the + of the stepper that shows [value], a round button that shows its icon. */
    private fun plus(activity: Activity, value: String) {
        val stepper = JobScreens.node(activity) { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == value } }!!
        val button = stepper.children.last { SemanticsActions.OnClick in it.config }
        assertTrue(JobScreens.find(button) { SemanticsProperties.ContentDescription in it.config } != null)
        JobScreens.click(activity, button)
    }

    /** Drags the time wheel that shows [value] (the first such on screen) one row down as a finger does, then lets it rest: the value before it is chosen. */
    private fun wheelDown(activity: Activity, value: String) {
        val at = JobScreens.node(activity) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == value }!!.boundsInWindow.center
        val row = 36 * activity.resources.displayMetrics.density + android.view.ViewConfiguration.get(activity).scaledTouchSlop
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, ms, dy) in listOf(Triple(MotionEvent.ACTION_DOWN, 0L, 0f)) + (1..4).map { Triple(MotionEvent.ACTION_MOVE, it * 10L, row * it / 4) } +
            Triple(MotionEvent.ACTION_UP, 200L, row)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, action, at.x, at.y + dy, 0))
        }
        JobSteps.settle(activity)
    }

    /** The thermostat's set point: the first number under its room temperature. */
    private fun setPoint(shown: String) = shown.substringAfter("Teldador thermostat control title\n").lines().drop(1).firstOrNull { it.matches(Regex("\\d+,\\d")) }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the fonts' own metrics
    fun j61ThermostatWidget() {
        // a thermostat onboarded in the mock (its mock settings' Smart Heating: available, active and
        // onboarding phase 3), the demo started: the dashboard's thermostat widget shares its row
        // between its two columns, the room's label and temperature in the card's left half and the
        // set ones in its right half, the set temperature (the mock's 20,0) as wide as its text
        val start = with(Localization.demo.options.teldador.types) {
            JobSteps.startDemo(available() to Localization.general.on(), active() to Localization.general.on(), onboarding() to "3")
        }
        JobScreens.await(start) { it.contains("Teldador home widget thermostat set") }
        val widget = JobScreens.node(start) { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Teldador home widget thermostat current" }!!.parent!!
        val (current, room, set, point) = widget.children.filter { SemanticsProperties.Text in it.config }
        val bounds = widget.children.joinToString { "${it.config.getOrNull(SemanticsProperties.Text)} ${it.boundsInRoot}" }
        val measured = mutableListOf<TextLayoutResult>().also { point.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertEquals("20,0", point.config[SemanticsProperties.Text].joinToString())
        assertTrue(bounds, point.size.width >= measured.multiParagraph.intrinsics.maxIntrinsicWidth)
        assertTrue(bounds, listOf(current, room).all { it.boundsInRoot.right <= widget.boundsInRoot.center.x } &&
            listOf(set, point).all { it.boundsInRoot.left >= widget.boundsInRoot.center.x })
        // tapped, the widget opens the thermostat control: its set point's - and + draw the Minus and
        // Plus words (the middle of each drawn icon, where its word stands, far nearer to its own
        // word's image than to the other's), and step the set point half a degree up and down
        JobScreens.click(start, current)
        val control = AppStart.launch(JobSteps.next(start))
        assertEquals("20,0", setPoint(JobScreens.await(control) { setPoint(it) != null }))
        val root = control.window.decorView
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val off = { name: String, word: Int ->
            val box = JobScreens.node(control, JobScreens.described(name))!!.boundsInWindow
            val w = box.width.toInt()
            val icon = Bitmap.createBitmap(drawn, box.left.toInt(), box.center.y.toInt() - w / 4, w, w / 2)
            val image = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(control.resources, word), w, w / 2, true)
            (0 until w * (w / 2)).sumOf { i -> (0..2).sumOf { c -> abs((icon.getPixel(i % w, i / w) shr 8 * c and 255) - (image.getPixel(i % w, i / w) shr 8 * c and 255)) } }
        }
        for ((name, word, other) in listOf(Triple("minus_24", R.drawable.minus_placeholder, R.drawable.plus_placeholder), Triple("plus_24", R.drawable.plus_placeholder, R.drawable.minus_placeholder))) {
            val (near, far) = off(name, word) to off(name, other)
            assertTrue("$name: $near from its word, $far from the other", near * 3 < far)
        }
        JobScreens.click(control, JobScreens.node(control, JobScreens.described("plus_24"))!!)
        assertEquals("20,5", setPoint(JobScreens.text(control)))
        JobScreens.click(control, JobScreens.node(control, JobScreens.described("minus_24"))!!)
        assertEquals("20,0", setPoint(JobScreens.text(control)))
    }

    // Smart EV charging (J62)

    @Test
    fun j62SmartCharging() {
        // smart charging on (as the developer options' local toggles turn it on), no car linked
        // yet in the mock (developer options' mock settings): the dashboard's action banner offers
        // the onboarding; its explanation pages, paged on with the arrow beside the page dots
        // (described as next), up to the page that links the car
        val start = AppStart.startInMock()
        JobSteps.mockSettings(start, "Has onboarded a car" to Localization.general.off())
        val api = (RuntimeEnvironment.getApplication() as SeldavanApplication).appModel.api as CyriTiaApiMock
        GlobalContext.get().get<LocalFeatureToggleProvider>().setLocalFeatureToggle(LocalFeatureToggle.SMART_CHARGING, true)
        val banner = JobScreens.await(start) { it.contains("Koppel je voertuig") }
        assertTrue(banner, banner.contains("Slim laden van Voltaro") && !banner.contains("Opladen is gepauzeerd"))
        JobSteps.click(start, "Koppel je voertuig")
        val onboarding = AppStart.launch(JobSteps.next(start))
        assertTrue(JobSteps.awaitText(onboarding, "Wat is Slim Laden?").contains("Wat is Slim Laden?"))
        for (title in listOf("Zo werkt het", "Let nog even op het volgende:")) {
            JobScreens.click(onboarding, JobScreens.node(onboarding) { labels(it).contains(onboarding.getString(R.string.l_general_button_next)) }!!)
            assertTrue(JobSteps.awaitText(onboarding, title).contains(title))
        }
        // the link kit opens on the link token from Enode's sandbox (its local stand-in); the user
        // links the car on its page, which leads back to the app's redirect address
        JobSteps.click(onboarding, "Koppel mijn auto")
        val linking = JobSteps.next(onboarding)
        val kit = AppStart.launch(linking)
        val web = StartPathTest.find(kit.window.decorView, WebView::class.java)
        val back = Regex("href=\"([^\"]+)\"").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(kit.isFinishing)
        shadowOf(onboarding).receiveResult(linking, shadowOf(kit).resultCode, shadowOf(kit).resultIntent)
        // the onboarding call stores the car in the mock; the onboarding closes as done
        JobScreens.await(onboarding) { onboarding.isFinishing }
        assertEquals(SuccessfulOnboardingResultCode, shadowOf(onboarding).resultCode)
        assertTrue(api.config.tormeVikSettings.hasOnboardedACar)
        // back on the dashboard the banner makes way for the linked car's tile; tapped, it opens
        // smart charging's home: the car's charging state (40 %, paused), charge settings and the
        // month's reward (the mock's: a euro for each day of the month so far)
        val tile = JobScreens.await(start) { it.contains("Opladen is gepauzeerd") }
        assertTrue(tile, tile.contains("Opladen is gepauzeerd") && !tile.contains("Koppel je voertuig"))
        val card = JobScreens.roots(JobScreens.viewById(start, "tormeVikTile")!!).first().first
        JobScreens.click(start, JobScreens.find(card) { SemanticsActions.OnClick in it.config }!!)
        val opened = JobSteps.next(start)
        assertEquals(NavigationRoutes.tormeVikHome.destination, ComposeActivity.getRoute(opened).destination)
        val home = AppStart.launch(opened)
        val state = JobScreens.await(home) { it.contains("Opladen is gepauzeerd") }
        assertTrue(state, state.contains("Direct (30%) - Smart (90%)") && state.contains("Opladen is gepauzeerd") && state.contains("€${Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).dayOfMonth}.00"))
        assertEquals(0.4f, JobScreens.node(home) { SemanticsProperties.ProgressBarRangeInfo in it.config }!!.config[SemanticsProperties.ProgressBarRangeInfo].current)
        // the week schedule: the mock's departure time per day; Monday's set to 08:00 in the time
        // picker and saved
        JobSteps.click(home, "Vertrektijd")
        val week = JobScreens.await(home) { it.contains("Maandag") }
        assertTrue(week, week.contains("Maandag\n07:00\nDinsdag\n07:00"))
        JobSteps.click(home, "07:00")
        val picker = JobScreens.roots(ShadowDialog.getLatestDialog().window!!.decorView).first().first
        for (label in listOf("8 o'clock", "Bewaar")) {
            JobScreens.click(home, JobScreens.find(picker) { n -> labels(n).contains(label) }!!)
        }
        JobSteps.click(home, "Bewaar")
        JobScreens.await(home) { api.config.tormeVikSettings.schedules[0].departureTime != "07:00" }
        assertEquals("08:00:00", api.config.tormeVikSettings.schedules[0].departureTime)
        // back home, the charge settings: the mock's direct and smart levels
        home.onBackPressed()
        JobScreens.await(home) { it.contains("Slim Laden instellen") }
        JobSteps.click(home, "Slim Laden instellen")
        val settings = JobScreens.await(home) { it.contains("Hoe will je") }
        assertTrue(settings, settings.contains("Direct Laden\n30%\nSlim Laden\n90%"))
        // back home, a stop the charger refuses (mock settings: no commands) leaves the mock's state (smart, paused), and the next command still goes out: with commands accepted again, direct charging starts
        home.onBackPressed()
        JobScreens.await(home) { it.contains("Opladen is gepauzeerd") }
        JobSteps.mockSettings(start, "Accept start/stop commands" to Localization.general.off())
        chargeMode(home, "charging_stop_selected", "Stop Slim Laden")
        val refused = JobScreens.await(home) { it.contains("Opladen is gepauzeerd") }
        assertTrue(refused, refused.contains("Opladen is gepauzeerd"))
        JobSteps.mockSettings(start, "Accept start/stop commands" to Localization.general.on())
        chargeMode(home, "charging_direct_normal", "Start Direct Laden")
        val direct = JobScreens.await(home) { JobScreens.node(home, JobScreens.described("charging_direct_selected")) != null }
        assertTrue(direct, JobScreens.node(home, JobScreens.described("charging_direct_selected")) != null)
    }

    /** On smart charging's home, presses the charge-mode button showing [icon] and confirms its dialog with [confirm]. */
    private fun chargeMode(home: Activity, icon: String, confirm: String) {
        JobScreens.click(home, JobScreens.node(home, JobScreens.described(icon))!!)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView.also { AppStart.layoutCompose(it) }
        JobScreens.click(home, JobScreens.find(JobScreens.roots(dialog).first().first) { n -> labels(n).any { it.equals(confirm, true) } }!!)
    }
}
