package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.widget.UsageWidget
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.seldavan.enecoapp.notifications.SeldavanFirebaseMessagingService
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import com.seldavan.enecoapp.lorvezo.LorveZoFinishedActivity
import com.seldavan.enecoapp.onboarding.OnboardingActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.host.StartPathTest
import org.robolectric.RuntimeEnvironment
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.shared.common.model.mockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.junit.After
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.firestore.FirebaseFirestore
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField
import com.seldavan.enecoapp.home.nba.customerinfo.NbaFirstnameBottomSheetActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.SemanticsActions
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.smart
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.seldavan.enecoapp.shared.common.localization.accepted
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.breakdown
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.util.remote.RemoteActivity
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.home.conventional.ConventionalTile
import com.seldavan.enecoapp.home.usagewidget.tiles.WidgetTopOverlay

/** Group B (dashboard and home): each job run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class DashboardJobsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun j17DashboardTabShowsItsWidgetsAgainAfterAnotherTab() {
        // home, the usage tab, home again: the dashboard's container holds its fragment (the
        // widgets with their manage button) each time its tab is chosen
        val start = AppStart.startInMock()
        val widgets = {
            JobScreens.viewById(start, "homeFragmentContainerView")?.let { home -> JobScreens.view<android.view.View>(home) { it.id == R.id.manageWidgets } }
        }
        assertNotNull(widgets())
        // J18: the default mock's account (smart meters) takes no typed readings: no add-readings card
        assertNull(JobScreens.viewById(start, "addReadingsWidget"))
        JobScreens.click(start, JobScreens.node(start, JobScreens.tagged("navigationbar_usage"))!!)
        JobScreens.await(start) { widgets() == null }
        JobScreens.click(start, JobScreens.node(start, JobScreens.tagged("navigationbar_home"))!!)
        JobScreens.await(start) { widgets() != null }
        assertNotNull(AppStart.screenText(start.window.decorView), widgets())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the fonts' own metrics
    fun j18ConventionalDashboardShowsQuickLinks() {
        // the conventional demo: the dashboard's quick links show their four tiles with their
        // words; a tap on the readings tile opens the readings, on the invoices tile the invoices
        val start = JobSteps.startDemo(profile = Localization.demo.profile.conventionalElectricityAndGas.title())
        val readings = start.getString(R.string.l_meterReadings_title)
        val links = listOf(readings, Localization.selfService.invoices.title(), Localization.selfService.products.title(), Localization.selfService.interim.title())
        val dashboard = JobSteps.awaitText(start, readings)
        assertTrue(dashboard, links.all { dashboard.contains("$it\n") })
        // each word whole within its 48 dp tile: its view as high as its text, inside the tile's padding
        for (link in links) {
            val word = JobScreens.view<TextView>(start.window.decorView) { it is TextView && it.text.toString() == link && it.isShown }!!
            val tile = generateSequence(word.parent as ViewGroup) { it.parent as? ViewGroup }.first { it is ConventionalTile }
            val box = android.graphics.Rect(0, 0, word.width, word.height).also { tile.offsetDescendantRectToMyCoords(word, it) }
            assertTrue("$link: $box in ${tile.height}, text ${word.layout.height}", box.top >= tile.paddingTop && box.bottom <= tile.height - tile.paddingBottom
                && word.height >= word.layout.height + word.totalPaddingTop + word.totalPaddingBottom)
        }
        JobSteps.tap(start, readings)
        assertEquals(ViewMeterReadingsActivity::class.java.name, JobSteps.next(start).component!!.className)
        JobSteps.tap(start, links[1])
        assertEquals(InvoicesActivity::class.java.name, JobSteps.next(start).component!!.className)
        // in the widget editor the quick links' Remove reads clear of their title and links
        JobScreens.view<android.view.View>(start.window.decorView) { it.contentDescription == start.getString(R.string.l_widget_manage) }!!.performClick()
        JobScreens.settle(start)
        assertEditorControlsClear(start)
    }

    @Test
    fun j24UsageWidgetShowsTheMonthSummary() {
        // a usage widget placed on the home screen of the logged-in app: one cost per product and
        // the date of the last known usage, from the app model's month summary
        val start = AppStart.startInMock()
        val widgets = shadowOf(AppWidgetManager.getInstance(start))
        val id = widgets.createWidget(UsageWidget::class.java, R.layout.usage_widget)
        var products: ViewGroup? = null
        for (i in 0 until 60) {
            JobScreens.settle(start)
            products = widgets.getViewFor(id).findViewById(R.id.energyViews)
            // the widget is drawn off the main thread, one product view after another
            if (products != null && products.childCount >= 2) break
            Thread.sleep(50)
        }
        val view = widgets.getViewFor(id)
        assertEquals(2, products!!.childCount)
        for (i in 0 until products.childCount) {
            val amount = products.getChildAt(i).findViewById<TextView>(R.id.amount)!!.text.toString()
            assertTrue(amount, Regex("\\d+,\\d\\d").matches(amount))
        }
        assertTrue(view.findViewById<TextView>(R.id.date)!!.text.isNotBlank())
    }

    @Test
    fun j25InboxListsAMessageCenterPush() {
        // an Airship push naming a Message Center message, then the inbox as the bridge opens it
        // (layouts mended: the container names InboxFragment, whose layout has the list)
        val start = AppStart.startInMock()
        Robolectric.setupService(SeldavanFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("_uamid", "m1")
            putString("com.urbanairship.push.ALERT", "Je jaarnota staat klaar")
        }))
        GlobalContext.get().get<ActivityBridge>().openMessageCenter(start)
        val inbox = AppStart.launch(JobScreens.next(start)!!)
        val shown = JobScreens.text(inbox)
        assertTrue(shown, shown.contains("Je jaarnota staat klaar"))
        // a tap opens the message in the app's message view, its body in place of the list
        val list = inbox.findViewById<android.widget.ListView>(android.R.id.list)
        list.performItemClick(list.getChildAt(0), 0, 0)
        JobScreens.settle(inbox)
        assertTrue(inbox.findViewById<android.view.View>(android.R.id.list) == null)
        assertEquals("Je jaarnota staat klaar", inbox.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun j26ManageWidgetsOpensAndSavesTheEditor() {
        // the dashboard's manage button opens the widget editor (the addable widgets and save);
        // saving closes it again
        val start = AppStart.startInMock()
        val root = start.window.decorView
        // the manage button as the user sees it: its placeholder image, named by its description
        val manage = JobScreens.view<android.view.View>(root) { it.contentDescription == start.getString(R.string.l_widget_manage) }!!
        val save = JobScreens.view<android.view.View>(root) { it is TextView && it.text.toString() == start.getString(R.string.l_widget_save) }!!
        val addable = JobScreens.view<android.view.View>(root) { it.id == R.id.addableWidgets }!!
        manage.requestRectangleOnScreen(android.graphics.Rect(0, 0, manage.width, manage.height), true) // scrolled to, below the widgets
        assertTrue(AppStart.shows(manage) && !save.isShown && !addable.isShown)
        manage.performClick()
        JobScreens.settle(start)
        // the addable list under its label (the default mock has every widget in use, so it is empty)
        val add = JobScreens.view<android.view.View>(root) { it is TextView && it.text.toString() == start.getString(R.string.l_widget_add) }!!
        assertTrue(AppStart.shows(save) && AppStart.shows(add) && addable.isShown && !manage.isShown)
        assertEditorControlsClear(start)
        save.performClick()
        JobScreens.settle(start)
        assertTrue(AppStart.shows(manage) && !save.isShown && !addable.isShown)
    }

    /** In the widget editor each tile's Drag and Remove lie apart, clear of the tile's texts (amount, title, links), its Compose words too. */
    private fun assertEditorControlsClear(start: Activity) {
        val root = start.window.decorView
        fun box(v: android.view.View, out: Int = 0) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0] - out, it[1] - out, it[0] + v.width + out, it[1] + v.height + out) }
        fun words(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
            listOf(n).filter { !it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() } + n.children.flatMap { words(it) }
        fun composed() = JobScreens.all(root, WidgetTopOverlay::class.java).any { it.isShown && JobScreens.roots(it.parent as ViewGroup).any { (node, _) -> words(node).isNotEmpty() } }
        // the Compose tiles draw their words once their view model's first output is in
        JobScreens.await(start) { composed() }
        val overlays = JobScreens.all(root, WidgetTopOverlay::class.java).filter { it.isShown }
        for (overlay in overlays) {
            val controls = listOf(R.id.dragWidget, R.id.removeWidget).map { overlay.findViewById<android.view.View>(it) }.filter { it.isShown }
            val texts = JobScreens.all(overlay.parent as ViewGroup, TextView::class.java).filter { it.isShown && it.text.isNotEmpty() }.map { "${it.text}" to box(it) } +
                JobScreens.roots(overlay.parent as ViewGroup).flatMap { (node, _) -> words(node).map { w -> w.boundsInWindow.run {
                    "${w.config[SemanticsProperties.Text].joinToString()}" to android.graphics.Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) } } }
            for (c in controls) for ((other, at) in controls.filter { it !== c }.map { "${it.contentDescription}" to box(it) } + texts) {
                assertTrue("${c.contentDescription} ${box(c)} on $other $at", !android.graphics.Rect.intersects(box(c, 1), at))
            }
        }
        assertTrue(overlays.any { it.findViewById<android.view.View>(R.id.removeWidget).isShown } && overlays.any { JobScreens.all(it.parent as ViewGroup, TextView::class.java).any { t -> t.isShown } } && composed())
    }

    @Test
    fun j20NbaBannerOpensTheFirstNameSheetWhichSaves() {
        // mock settings: the NBA action asking for the first name; the dashboard's banner shows it,
        // its button opens the contact-data sheet, whose form saves the name and closes it (the
        // sheet waits a second, then slides out on the main looper's clock before it finishes:
        // settle lets that pass)
        val start = AppStart.startInMock()
        JobSteps.mockSettings(start, start.getString(R.string.l_demo_options_nba_title) to start.getString(R.string.l_demo_options_nba_options_voornaam))
        val dashboard = JobSteps.awaitText(start, "Hoe mogen we je aanspreken?")
        assertTrue(dashboard, dashboard.contains("Voeg je voornaam toe aan je contactgegevens"))
        JobSteps.click(start, "Voornaam toevoegen")
        val sheet = AppStart.launch(JobSteps.next(start))
        assertTrue(sheet is NbaFirstnameBottomSheetActivity)
        assertTrue(JobSteps.text(sheet).contains("Hoe mogen we je aanspreken?"))
        StartPathTest.find(sheet.window.decorView, EditTextFormField::class.java).textField.setText("Janneke")
        StartPathTest.find(sheet.window.decorView, LoaderButtonView::class.java).performClick()
        JobSteps.settle(sheet, 20)
        assertTrue(sheet.isFinishing)
        val saved = sheet.getString(R.string.l_nba_saved)
        assertNotNull(JobScreens.view<TextView>(ShadowToast.getLatestToast().view!!) { (it as? TextView)?.text?.contains(saved) == true })
        // the profile, dropped for the save, is fetched again: the self-service header shows the name and customer number
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_arrange))
        val header = JobSteps.awaitText(start, "Dhr Jan")
        assertTrue(header, header.contains("Dhr Jan") && header.contains("1234567890"))
        // developer options' mock settings: the NBA saving tips; the dashboard's banner links its
        // chat button to the app (RemoteActivity), which opens the chat on the banner's topic
        JobSteps.mockSettings(start, start.getString(R.string.l_demo_options_nba_title) to start.getString(R.string.l_demo_options_nba_options_savingTips))
        JobSteps.click(start, start.getString(R.string.l_tab_bar_item_home))
        JobSteps.awaitText(start, "Start the chat")
        JobSteps.click(start, "Start the chat")
        val link = JobSteps.next(start)
        assertEquals(RemoteActivity::class.java.name, link.resolveActivity(start.packageManager)?.className)
        val chat = JobSteps.next(AppStart.launch(link.setClass(start, RemoteActivity::class.java)))
        assertEquals(CustomerCareActivity::class.java.name, chat.component!!.className)
        assertEquals("start_app_besparen", chat.getStringExtra("customerCareActivity.intent"))
    }

    @Test
    fun j23TrackAndTraceANewCustomerOrder() {
        // a new customer (the demo's mock settings: profile type onboarding energy): the track-and-trace
        // dashboard shows the mock's open order with its products; following it lists its steps (the
        // order's advance payment), whose start step opens the order details; at the next start the
        // finished screen closes the follow
        val start = JobSteps.startDemo("Profile Type" to "Onboarding energy")
        val follow = start.getString(R.string.l_lorvezo_dashboard_button_start_title)
        val dashboard = JobSteps.awaitText(start, follow)
        assertTrue(dashboard, dashboard.contains("Voltana Electricity 1 jaar") && dashboard.contains("Voltana Gas 1 jaar"))
        JobSteps.click(start, follow)
        val steps = JobSteps.awaitText(start, start.getString(R.string.l_lorvezo_dashboard_steps_start_title))
        assertTrue(steps, steps.contains(start.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_title, "€ 220")) && !steps.contains(follow))
        val link = start.getString(R.string.l_lorvezo_dashboard_steps_start_link, "")
        JobScreens.click(start, JobScreens.node(start) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(link) } == true }!!)
        val details = JobSteps.awaitText(start, start.getString(R.string.l_selfService_contact_questions_title))
        assertTrue(details, details.contains(start.getString(R.string.l_selfService_contact_questions_title)) && details.contains("Voltana Gas 1 jaar"))
        val splash = start.packageManager.getLaunchIntentForPackage(start.packageName)!!
        val onboarding = AppStart.launch(JobSteps.next(AppStart.launch(splash)))
        assertEquals(OnboardingActivity::class.java, onboarding.javaClass)
        StartPathTest.find(onboarding.window.decorView, LoaderButtonView::class.java).performClick()
        val finished = AppStart.launch(JobSteps.next(onboarding))
        assertEquals(LorveZoFinishedActivity::class.java, finished.javaClass)
        val title = finished.getString(R.string.l_lorvezo_finished_title, finished.getString(R.string.l_lorvezo_finished_titleargument))
        assertTrue(JobSteps.awaitText(finished, title).contains(title))
        JobSteps.click(finished, finished.getString(R.string.l_general_button_continueText))
        assertTrue(finished.isFinishing)
    }

    @Test
    fun j19MeterDisruptionAndPriceCapServiceMessage() {
        // mock settings (set as the developer options' mock settings set them): the products'
        // meters in error and the price cap's service message; the price cap running (remote
        // config). The dashboard shows the disruption card, whose chat button opens customer care on
        // the meter disruption, and the price cap screen's message
        // opens its info page (priceCapServiceMessageInfo) with the mock's items
        val appModel = (RuntimeEnvironment.getApplication() as SeldavanApplication).appModel
        appModel.mockConfig = MockConfig.default.let { config ->
            config.copy(
                energyProducts = config.energyProducts.map { it.copy(meterType = MockConfig.EnergyProduct.EnergyProductMeterType.SMART_WITH_DISRUPTION) },
                showPriceCapServiceMessage = true,
            )
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("start_pricecap" to "2023-01-01", "end_pricecap" to "2023-12-31"))
        // a service message for the dashboard in the app's Firestore collection (its Dutch text)
        FirebaseFirestore.getInstance().collection(ServiceMessage.MESSAGES_COLLECTION).set("storing-1", mapOf(
            "enabled" to true, "targets" to listOf("home"),
            "message" to mapOf("nl-NL" to mapOf("title" to "Gepland onderhoud", "body" to "Inloggen kan vanavond trager gaan.")),
        ))
        val start = AppStart.startInMock()
        val dashboard = JobScreens.await(start) { it.contains("Meter heeft een storing") && it.contains("Inloggen kan") }
        assertTrue(dashboard, dashboard.contains("Meter heeft een storing") && dashboard.contains("Gepland onderhoud") && dashboard.contains("Inloggen kan vanavond trager gaan."))
        JobSteps.click(start, start.getString(R.string.l_meter_disruption_usage_disruptionWidget_chat))
        val chat = JobSteps.next(start)
        assertEquals(CustomerCareActivity::class.java.name, chat.component!!.className)
        assertEquals(CustomerCareEnum.METER_DISRUPTION.key.key, chat.getStringExtra("customerCareActivity.intent"))
        val cap = JobScreens.open(start, NavigationRoutes.priceCapUsageAndInfo)
        val message = JobScreens.await(cap) { it.contains("Bekijk meer") }
        assertTrue(message, message.contains("Het verbruiksplafond kan verschillen per product."))
        JobSteps.click(cap, "Bekijk meer")
        val info = JobScreens.await(cap) { it.contains("prijsplafond korting") }
        assertTrue(info, info.contains("Als je tarieven in 2023 toch stijgen, dan berekenen we een prijsplafond korting op je jaarnota."))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // the chart in view (text out of view is not drawn)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the chart drawn
    fun j22HourlyPricesShowTheMockTariffAndItsExplanation() {
        // the demo's dynamic-pricing profile (power on a smart meter with dynamic prices): the prices
        // tab shows today's prices with the selected hour's price structure from the mock's tariff
        // (its market price is a quarter of the total), the selector steps on to tomorrow's prices
        // and back to the day before, and the structure's info icon opens the tariff explanation
        val start = JobSteps.startDemo(Localization.consumption.type.power() to Localization.demo.options.energyproducts.meterGeneral.dp.smart())
        JobScreens.click(start, JobScreens.node(start, JobScreens.tagged("navigationbar_prices"))!!)
        val day = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.ENGLISH)
        val today = LocalDate.now(ZoneId.of("Europe/Amsterdam")) // the meter's time zone, which the prices follow
        val prices = JobScreens.await(start) { it.contains("Prijsopbouw") }
        assertTrue(prices, prices.contains(today.format(day)) && prices.contains("Gemiddelde prijs"))
        val quarter = { shown: String -> Regex("Marktprijs\n(-?)€([\\d.]+) kWh[\\s\\S]*Totaal\n(-?)€([\\d.]+) kWh").find(shown)!!.groupValues
            .drop(1).chunked(2) { (sign, amount) -> (sign + amount).toDouble() }.let { (market, total) -> assertEquals(shown, total / 4, market, 0.00001) } }
        quarter(prices)
        // the chart's scale as drawn, each label at its line's height (a line drawn twice counts
        // once): each line reads its own amount (a line below zero a negative one, not the zero
        // line's €0.00000)
        val drawn = mutableSetOf<Pair<Float, String>>()
        val root = start.window.decorView
        root.draw(object : Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) =
                super.drawText(text, x, y, paint).also { drawn += FloatArray(9).also(matrix::getValues)[Matrix.MTRANS_Y] + y to text }
        })
        val scale = drawn.filter { Regex("-?€\\d\\.\\d{5}").matches(it.second) }
        assertTrue(scale.toString(), scale.size > 2 && scale.map { it.second }.distinct().size == scale.size)
        val selector = { JobScreens.node(start, JobScreens.tagged("graphPriceSelector"))!! }
        JobScreens.click(start, selector().children.last())
        val tomorrow = today.plusDays(1).format(day)
        JobScreens.await(start) { it.contains(tomorrow) && it.contains("Prijsopbouw") }
        JobScreens.settle(start) // the day stays once tomorrow's prices have come
        val next = JobScreens.text(start)
        assertTrue(next, next.contains(tomorrow) && next.contains("Gemiddelde prijs"))
        quarter(next)
        repeat(2) { JobScreens.click(start, selector().children.first()) }
        val yesterday = today.minusDays(1).format(day)
        assertTrue(JobScreens.await(start) { it.contains(yesterday) }.contains(yesterday))
        val info = JobScreens.node(start) { n -> SemanticsActions.OnClick in n.config &&
            n.parent?.children?.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Prijsopbouw" } == true } == true }!!
        JobScreens.click(start, info)
        val explanation = JobScreens.await(start) { it.contains("Inkoopvergoeding\nDit zijn de kosten") }
        assertTrue(explanation, explanation.contains("Je kale stroomtarief per kWh is gelijk aan deze marktprijs"))
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun j21DynamicPricingDashboard() {
        // the demo's mock settings: electricity on a dynamic-pricing smart meter, the usage and
        // breakdown mandates accepted. The start settles on the dynamic-pricing dashboard (its
        // prices tab), whose carousel shows the month's total costs and whose widgets the costs per
        // product and the breakdown; the electricity breakdown opens its details (energyBreakdownDetail,
        // J32). On a tall phone's screen the grid shows below the header, carousel and the dashboard's
        // images (their placeholder art); on a shorter one (320x470dp, or 360x640dp) those fill the
        // list, and the grid, empty until its view model's first output, is composed only at the
        // list's end, then let go once sized.
        val accepted = Localization.demo.options.mandates.accepted()
        val start = JobSteps.startDemo(
            Localization.consumption.type.power() to Localization.demo.options.energyproducts.meterGeneral.dp.smart(),
            Localization.demo.options.mandates.usage() to accepted,
            Localization.demo.options.mandates.breakdown() to accepted,
        )
        val total = start.getString(R.string.l_home_usage_carousel_totalcost_title)
        val dashboard = JobScreens.await(start) { it.contains(total) && it.contains("kWh") }
        assertTrue(dashboard, dashboard.contains(start.getString(R.string.l_tab_bar_item_prices)) && Regex("$total\n.*\n€.\\d+,\\d\\d\n").containsMatchIn(dashboard))
        // the card's total: the sum of the mock's electricity entries
        val card = JobScreens.node(start, JobScreens.tagged("card_breakdown_widget_widget_provider_key_ELECTRICITY"))!!
        fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        assertTrue(texts(card).toString(), texts(card).contains("100 kWh"))
        JobScreens.click(start, card)
        val details = JobScreens.await(start) { it.contains("Stroomverbruik totaal") }
        assertTrue(details, Regex("Stroomverbruik totaal\n100 kWh\n(.+\n[\\d.]+ kWh\n)+").containsMatchIn(details))
    }
}
