package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.app.DownloadManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.view.CategoryView
import com.seldavan.enecoapp.breakdown.details.BreakdownDetailsActivity
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownOverviewTile
import com.seldavan.enecoapp.breakdown.view.UsageTopConsumerView
import com.seldavan.enecoapp.common.views.AmountView
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.databinding.ViewEneryreportdetailTotalBinding
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import android.widget.ImageView
import com.seldavan.enecoapp.common.views.charts.regular.GraphBarItemView
import com.seldavan.enecoapp.common.views.charts.regular.GraphBarViewHolder
import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyTypeSelectionView
import com.seldavan.enecoapp.common.views.charts.regular.legend.GraphLegendView
import com.seldavan.enecoapp.common.views.charts.regular.scale.GraphScaleView
import com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownComparisonTooltipView
import android.graphics.drawable.GradientDrawable
import com.seldavan.enecoapp.breakdown.advice.BreakdownAdvicesActivity
import com.seldavan.enecoapp.consumption.chart.settings.CompareSelectorView
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsActivity
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonProductPageActivity
import com.seldavan.enecoapp.heatpump.product.HeatPumpProductActivity
import com.seldavan.enecoapp.home.energyradar.EnergyRadarWidget
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewActivity
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailActivity
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.jobs.JobScreens.await
import com.seldavan.enecoapp.jobs.JobScreens.click
import com.seldavan.enecoapp.jobs.JobScreens.next
import com.seldavan.enecoapp.jobs.JobScreens.node
import com.seldavan.enecoapp.jobs.JobScreens.open
import com.seldavan.enecoapp.jobs.JobScreens.tagged
import com.seldavan.enecoapp.jobs.JobScreens.text
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepository
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import android.view.ViewGroup
import androidx.core.view.children
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import java.util.Calendar
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.disruption
import com.seldavan.enecoapp.consumption.chart.UsagePeriodLabelView
import com.seldavan.enecoapp.consumption.chart.UsageSummaryTooltipView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.common.localization.smart
import com.seldavan.enecoapp.shared.common.localization.accepted
import com.seldavan.enecoapp.shared.common.localization.breakdown
import com.seldavan.enecoapp.shared.common.domain.meterreadings.title
import com.seldavan.enecoapp.shared.common.localization.usage
import com.seldavan.enecoapp.shared.common.localization.weather
import com.seldavan.enecoapp.common.extensions.domain.legendColor
import com.seldavan.enecoapp.consumption.chart.WeatherDataType
import android.widget.CompoundButton
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Group C (usage, insights and energy products): each job run from the app's start in MOCK. */
@RunWith(ManifestProvidersRunner::class)
class UsageJobsTest {

    @After
    fun tearDown() = stopKoin()

    private fun usageTab(mandates: Boolean = false): Activity {
        val start = AppStart.startInMock()
        if (mandates) insightsAndBreakdownMandates(start)
        click(start, node(start, tagged("navigationbar_usage"))!!)
        val total = start.getString(R.string.l_consumption_type_total)
        val shown = await(start) { it.contains(total) }
        assertTrue(shown, shown.contains(total))
        return start
    }

    private fun bridge(): ActivityBridge = GlobalContext.get().get()

    /** The usage tab's period radio button labelled [period] clicked. */
    private fun choosePeriod(start: Activity, period: Int) {
        val label = start.getString(period)
        JobScreens.view<RadioButton>(start.window.decorView) { it is RadioButton && it.text == label && AppStart.shows(it) }!!.performClick()
    }

    /** The energy [type] (power unless named) chosen in the usage tab's energy type menu. */
    private fun chooseEnergyType(start: Activity, type: Int = R.string.l_consumption_type_power) {
        JobScreens.all(start.window.decorView, UsageEnergyTypeSelectionView::class.java).single { AppStart.shows(it) }.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val label = start.getString(type)
        menu.performIdentifierAction((0 until menu.size()).map(menu::getItem).single { it.title == label }.itemId, 0)
    }

    /** Whether [view] draws the word image [word] (the names pointing at a word share its image). */
    private fun drawsWord(view: ImageView, word: Int) =
        (view.drawable as? BitmapDrawable)?.bitmap?.sameAs((ContextCompat.getDrawable(view.context, word) as BitmapDrawable).bitmap) == true

    /** The graph bar that holds [inside] tapped. */
    private fun tapBar(inside: View) {
        var bar = inside
        while (bar !is GraphBarItemView) bar = bar.parent as View
        bar.performClick()
    }

    private fun insightsAndBreakdownMandates(start: Activity) = with(Localization.demo.options.mandates) {
        JobSteps.mockSettings(start, usage() to accepted(), breakdown() to accepted())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun j27UsageTabShowsTheGraph() {
        // the usage tab (with the insights mandate given): the total graph with its month axis
        val start = usageTab(mandates = true)
        val shown = text(start)
        assertTrue(shown, shown.contains("Jan") && shown.contains("Feb"))
        // the graph's scale on first show: each label once, one above the other
        val scale = JobScreens.all(start.window.decorView, GraphScaleView::class.java).single { AppStart.shows(it) }
        await(start) { JobScreens.all(scale, TextView::class.java).count { AppStart.shows(it) } > 2 }
        val labels = JobScreens.all(scale, TextView::class.java).filter { AppStart.shows(it) }
        assertTrue(labels.map { it.text }.toString(), labels.size > 2 && labels.map { it.text }.distinct().size == labels.size
            && labels.map { (it.parent as View).top }.distinct().size == labels.size)
        // above the graph the captions name the years of the first and last bar in view (the
        // selected bar's among them) and the tooltip the selected bar's month; below it the price
        // cap card and, the usages having data, no no-data card
        val tooltip = JobScreens.all(start.window.decorView, UsageSummaryTooltipView::class.java).single()
        val priceCap = start.getString(R.string.l_pricecap_widget_after_title)
        val cards = await(start) { AppStart.shows(tooltip) && it.contains(priceCap) }
        val selected = JobScreens.all(start.window.decorView, GraphBarViewHolder::class.java).mapNotNull { it.item }.single { it.selected }.data as Usage
        val captions = AppStart.screenText(JobScreens.all(start.window.decorView, UsagePeriodLabelView::class.java).single())
        val month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH).format(LocalDate.of(selected.year, selected.month!!, 1))
        assertTrue("$captions\n---\n$cards", captions.contains("${selected.year}") && AppStart.screenText(tooltip).startsWith(month)
            && cards.contains(priceCap) && !cards.contains(start.getString(R.string.l_usage_detail_noData)))
        // the year period's radio button: the mock's last five years, a bar each
        choosePeriod(start, R.string.l_consumption_interval_year)
        val now = Calendar.getInstance().get(Calendar.YEAR)
        val years = await(start) { t -> (now - 4..now).all { t.contains("\n$it\n") } }
        assertTrue(years, (now - 4..now).all { years.contains("\n$it\n") } && !years.contains("Feb"))
        // power chosen in the type menu (its graph selects its latest year) and another year's bar
        // tapped: the chosen bar's colour differs from the others'
        chooseEnergyType(start)
        val bars = { JobScreens.all(start.window.decorView, GraphBarViewHolder::class.java).filter { AppStart.shows(it) }.mapNotNull { it.item } }
        val colour = { item: GraphRecyclerItem -> item.barData.bars.last().segments.first().getColor(item.selected) }
        await(start) { bars().any { it.selected } && bars().any { colour(it) == start.getColor(UsageEnergyType.ENERGY.barColor) } }
        tapBar(JobScreens.view<View>(start.window.decorView) { it is TextView && it.text == "${now - 2}" && AppStart.shows(it) }!!)
        JobScreens.settle(start)
        val (chosen, others) = bars().partition { it.selected }
        assertTrue("${chosen.size} of ${chosen.size + others.size}", chosen.size == 1 && others.isNotEmpty() && others.none { colour(it) == colour(chosen[0]) })
        // power's hour period (amounts of a few cents): its scale's amounts differ from each other too
        choosePeriod(start, R.string.l_consumption_interval_hour)
        val amounts = { JobScreens.all(start.window.decorView, GraphScaleView::class.java).filter { AppStart.shows(it) }
            .flatMap { JobScreens.all(it, TextView::class.java) }.filter { AppStart.shows(it) }.map { it.text.toString() } }
        await(start) { it.contains(":00\n") && amounts().size > 2 }
        val hourAmounts = amounts()
        assertTrue(hourAmounts.toString(), hourAmounts.size > 2 && hourAmounts.distinct().size == hourAmounts.size)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun j27EuroBarStandsOnTheScaleAtItsTooltipAmount() {
        // power's month graph on the euro scale (the graph settings' default), another month's bar tapped
        val start = usageTab(mandates = true)
        chooseEnergyType(start)
        val holders = { JobScreens.all(start.window.decorView, GraphBarViewHolder::class.java).filter { AppStart.shows(it) } }
        await(start) { holders().any { it.item?.selected == true && it.item?.barData?.bars?.last()?.segments?.first()?.color == start.getColor(UsageEnergyType.ENERGY.barColor) } }
        val month = holders().first { it.item?.selected == false && it.item!!.barData.getMaxValue() > 0 }.item!!.data
        tapBar(holders().single { it.item?.data == month })
        await(start) { holders().any { it.item?.selected == true && it.item?.data == month } }
        val tooltip = JobScreens.all(start.window.decorView, UsageSummaryTooltipView::class.java).single()
        val amount = JobScreens.view<AmountView>(tooltip) { it is AmountView }!!.text.filter(Char::isDigit).toString().toDouble() / 100
        // the bar's drawn height against the scale's top line is the tooltip's amount against that line's euros
        val bar = holders().single { it.item?.selected == true }.getChildAt(0).height
        val scale = JobScreens.all(start.window.decorView, GraphScaleView::class.java).single { AppStart.shows(it) }
        val top = JobScreens.all(scale, TextView::class.java).filter { AppStart.shows(it) }
            .maxBy { ((it.parent as View).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin }
        val line = ((top.parent as View).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        val expected = amount / top.text.filter(Char::isDigit).toString().toDouble() * line
        assertTrue("${AppStart.screenText(tooltip)}: bar $bar px, scale ${top.text} at $line px, expected $expected px",
            top.text.contains("€") && Math.abs(bar - expected) <= 2)
    }

    @Test
    fun j27UsageTabWithoutDataShowsTheNoDataCard() {
        // the default profile (smart meters, the usage mandate not given): its usages carry no data
        val start = usageTab()
        val noData = start.getString(R.string.l_usage_detail_noData)
        val shown = await(start) { it.contains(noData) }
        assertTrue(shown, shown.contains(noData))
        // the chat icon at the tab's end, tapped: customer care's sheet
        JobSteps.touch(start, start.findViewById<View>(R.id.usageChatView).findViewById(R.id.icon))
        assertEquals(CustomerCareOpenBottomSheetActivity::class.java.name, JobSteps.next(start).component!!.className)
    }

    @Test
    fun j27UsageTabShowsTheMeterDisruption() {
        // power's meter in disruption and the usage mandate given in the mock settings: the
        // selected bar's meter is in error, which the disruption card below the graph says
        val mandates = Localization.demo.options.mandates
        val start = JobSteps.startDemo(mandates.usage() to mandates.accepted(),
            Localization.consumption.type.power() to Localization.demo.options.energyproducts.meterGeneral.disruption())
        await(start) { node(start, tagged("navigationbar_usage")) != null }
        click(start, node(start, tagged("navigationbar_usage"))!!)
        val disruption = start.getString(R.string.l_meter_disruption_usage_disruption)
        val shown = await(start) { it.contains(disruption) }
        assertTrue(shown, shown.contains(disruption))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun j27DayGraphKeepsItsYearOnAnEnergyTypeSwitch() {
        // the usage mandate given in the mock settings; the month graph dragged back to last year's
        // January, its bar tapped, then the day period: the days of the December before (the mock
        // answers a day request with its first month)
        val mandates = Localization.demo.options.mandates
        val start = JobSteps.startDemo(mandates.usage() to mandates.accepted())
        await(start) { node(start, tagged("navigationbar_usage")) != null }
        click(start, node(start, tagged("navigationbar_usage"))!!)
        val holders = { JobScreens.all(start.window.decorView, GraphBarViewHolder::class.java).filter { AppStart.shows(it) } }
        val days = { holders().mapNotNull { it.item?.data as? Usage } }
        await(start) { holders().any { it.item?.selected == true } }
        val january = { holders().firstOrNull { (it.item?.data as? Usage)?.run { year == LocalDate.now().year - 1 && month == 1 } == true } }
        val graph = JobScreens.all(start.window.decorView, GraphRecyclerView::class.java).single { AppStart.shows(it) }
        for (i in 0 until 20) if (january() == null) { graph.scrollBy(-graph.width / 2, 0); JobScreens.settle(start) }
        tapBar(january()!!)
        JobScreens.settle(start)
        choosePeriod(start, R.string.l_consumption_interval_day)
        await(start) { days().isNotEmpty() && days().all { it.day != null } }
        val december = days()
        // power chosen in the type menu: its day graph stays in that December's year (so no later month)
        chooseEnergyType(start)
        await(start) { days().isNotEmpty() && days() != december }
        val shown = days().map { "${it.year}-${it.month}-${it.day}" }
        assertTrue("${december.map { "${it.year}-${it.month}-${it.day}" }} -> $shown", december.all { it.year == LocalDate.now().year - 2 && it.month == 12 }
            && days() != december && days().all { it.year == december[0].year })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the fonts' own metrics
    fun j28GraphSettingsOpenFromTheGraph() {
        val start = usageTab()
        // the settings icon as the user sees it: its placeholder image, named by its description
        val icon = JobScreens.view<ImageView>(start.window.decorView) { it is ImageView && it.contentDescription == start.getString(R.string.l_tooltip_graph_settings) && AppStart.shows(it) }!!
        assertNotNull(icon.drawable)
        icon.performClick()
        val intent = next(start)!!
        assertEquals(GraphSettingsActivity::class.java.name, intent.component!!.className)
        val settings = AppStart.launch(intent)
        assertTrue(!settings.isFinishing)
        // the previous year's comparison, switched by its label, is checked and set in the graph settings
        val label = settings.getString(R.string.l_consumption_settings_compare_previousYear_title)
        val selector: (String) -> CompareSelectorView = { title ->
            var view = JobScreens.view<View>(settings.window.decorView) { it is TextView && it.text == title && AppStart.shows(it) }!!
            while (view !is CompareSelectorView) view = view.parent as View
            view
        }
        val option = selector(label)
        val graph = GlobalContext.get().get<AppModel>().usageGraphModel
        val before = GraphComparisonType.PREVIOUS_YEAR in graph.getGraphSettings().graphComparisonTypes
        option.performClick()
        assertEquals(!before, option.checked)
        assertEquals(!before, GraphComparisonType.PREVIOUS_YEAR in graph.getGraphSettings().graphComparisonTypes)
        // the budget and weather comparisons on as well: the legend then holds their entries side by side
        val budget = selector(settings.getString(R.string.l_consumption_settings_compare_budget))
        if (!budget.checked) budget.performClick()
        val weather = selector(Localization.consumption.settings.compare.weather())
        if (!weather.checked) weather.performClick()
        // "show" hands the change back to the usage tab, whose graph's legend then names the comparison
        settings.findViewById<View>(R.id.show).performClick()
        org.robolectric.Shadows.shadowOf(start).receiveResult(intent, org.robolectric.Shadows.shadowOf(settings).resultCode, null)
        val entries = { JobScreens.all(start.window.decorView, GraphLegendView::class.java).filter { AppStart.shows(it) } }
        val legend = { entries().joinToString { AppStart.screenText(it) } }
        await(start) { legend().contains(label) == !before }
        assertEquals(legend(), !before, legend().contains(label))
        // each entry's label stands inside the screen: the entries share the legend's width
        val screen = start.window.decorView.width
        entries().flatMap { JobScreens.all(it, TextView::class.java) }.forEach {
            val at = IntArray(2).also { a -> it.getLocationOnScreen(a) }
            assertTrue("${it.text}: ${at[0]}..${at[0] + it.width} of $screen", AppStart.shows(it) && at[0] >= 0 && at[0] + it.width <= screen)
        }
        // the weather drawn as a line over the bars from each month's temperature, in its legend colour
        val colour = start.getColor(GraphComparisonType.WEATHER.legendColor(UsageEnergyType.TOTAL))
        val line = { JobScreens.all(start.window.decorView, GraphBarViewHolder::class.java).filter { AppStart.shows(it) }
            .mapNotNull { it.item }.flatMap { it.barData.lineSegments }.filter { it.id == WeatherDataType.TEMP.name } }
        await(start) { line().size > 1 }
        val segments = line()
        assertTrue(segments.toString(), segments.size > 1 && segments.all { it.color == colour } && segments.any { it.height > 0 })
    }

    @Test
    fun j31ExplanationsOpenFromTheDashboard() {
        // the info icon of the dashboard's usage card opens its explanation
        val start = AppStart.startInMock()
        val info = tagged("usageProductsList_card_button_info")
        await(start) { node(start, info) != null }
        // the card's rows: the month's usage per product from the mock's month summary
        val (gas, power) = listOf(R.string.l_consumption_type_gas, R.string.l_consumption_type_power).map { Regex.escape(start.getString(it)) }
        val rows = Regex("$gas\n\\d+\\s+m³\n$power\n\\d+\\s+kWh")
        assertTrue(text(start), rows.containsMatchIn(text(start)))
        click(start, node(start, info)!!)
        val intent = next(start)!!
        val route = ComposeActivity.getRoute(intent).destination
        assertTrue(route, route in setOf(NavigationRoutes.priceCapExplanation.destination,
            NavigationRoutes.priceCapDetailedExplanation.destination, NavigationRoutes.usageProductListExplanation.destination))
        assertTrue(text(AppStart.launch(intent)).isNotBlank())
        // the budget explanation (usage total widget)
        val budget = text(open(start, NavigationRoutes.budgetExplanation))
        val label = start.getString(R.string.l_budget_explanation_total_budget_text, "")
        assertTrue(budget, Regex(Regex.escape(label.trim()) + "\\W+€\\W+\\d+,\\d\\d").containsMatchIn(budget))
        // with feed-in (and the insights mandate, which gives the months' usage), last month's
        // redelivery row on the usage tab has its info icon, which opens the redelivery explanation
        JobSteps.mockSettings(start, ProductTypeEnum.REDELIVERY.title to Localization.demo.options.energyproducts.meterGeneral.smart(),
            Localization.demo.options.mandates.usage() to Localization.demo.options.mandates.accepted())
        click(start, node(start, tagged("navigationbar_usage"))!!)
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)
        await(start) { it.contains("\n$month\n") }
        tapBar(JobScreens.view<View>(start.window.decorView) { it is TextView && it.text == month }!!)
        await(start) { JobScreens.viewById(start, "info") != null }
        JobScreens.viewById(start, "info")!!.performClick()
        val redelivery = await(open(start, ComposeActivity.getRoute(next(start)!!))) { it.contains("Teruglevering") }
        assertTrue(redelivery, redelivery.contains("Teruglevering"))
    }

    @Test
    fun j36DonglePairingConnectsTheDongleToWifi() {
        // on the phone Bluetooth is on and the app may use it
        val flow = tapPairDongle(bluetoothOn = true)
        // connected over Bluetooth, the flow goes on to the choice of the dongle's Wi-Fi network
        val wifi = "Knippert het lampje snel? Dan kun je Voltara RealtimeThuis verbinden met je netwerk."
        val shown = await(flow) { it.contains(wifi) && it.contains("MartinRouterKing") }
        assertTrue(shown, shown.contains("MartinRouterKing"))
        // a network the dongle found, its password typed; "Kies ander netwerk" goes back to the
        // list once, where another network with its password connects the dongle
        JobSteps.click(flow, "MartinRouterKing")
        await(flow) { it.contains("Kies ander netwerk") }
        JobSteps.type(flow, "geheim123")
        JobSteps.click(flow, "Kies ander netwerk")
        val list = await(flow) { it.contains(wifi) && it.contains("pretty_fly_for_a_wifi") }
        assertTrue(list, list.contains(wifi) && list.contains("pretty_fly_for_a_wifi"))
        JobSteps.click(flow, "pretty_fly_for_a_wifi")
        await(flow) { it.contains("Maak verbinding") }
        JobSteps.type(flow, "vliegwiel42")
        JobSteps.click(flow, "Maak verbinding")
        val connected = await(flow) { it.contains("Verbinden gelukt!") }
        ShadowChoreographer.setPaused(false)
        assertTrue(connected, connected.contains("Verbinden gelukt!"))
        // the 40 s connect timeout no longer fires after success: success step stays, session kept
        ShadowLooper.idleMainLooper(41, java.util.concurrent.TimeUnit.SECONDS)
        JobSteps.settle(flow)
        val after = JobScreens.windows().joinToString("\n") { AppStart.screenText(it) }
        assertTrue(after, after.contains("Verbinden gelukt!") && !after.contains("WiFi verbinding mislukt"))
        assertEquals("pretty_fly_for_a_wifi", GlobalContext.get().get<DongleOnboardingSessionRepository>().getSsid())
    }

    @Test
    fun j36DonglePairingAsksToSwitchOnBluetooth() {
        // Bluetooth on the phone is switched off: tapping the step's button asks to switch it on,
        // instead of the step loading for ever
        val flow = tapPairDongle(bluetoothOn = false)
        var shown = ""
        for (i in 0 until 60) {
            JobSteps.settle(flow, 1)
            shown = JobScreens.windows().joinToString("\n") { AppStart.layoutCompose(it); AppStart.screenText(it) }
            if (shown.contains("Schakel bluetooth in")) break
        }
        ShadowChoreographer.setPaused(false)
        assertTrue(shown, shown.contains("Schakel bluetooth in") && shown.contains("heb je Bluetooth op je telefoon nodig"))
    }

    @Test
    fun j38SolarExplanationAndIntake() {
        // a demo with usage: the usage tab's selected bar loads the solar insight of its period,
        // whose offers (the mock's transitioning) show as the banners below the card
        val mandates = Localization.demo.options.mandates
        val start = JobSteps.startDemo(mandates.usage() to mandates.accepted())
        await(start) { node(start, tagged("navigationbar_usage")) != null }
        click(start, node(start, tagged("navigationbar_usage"))!!)
        val banners = await(start) { it.contains("€ 200 combikorting\nZonnepanelen mét een warmte pomp") }
        assertTrue(banners, banners.contains("€ 200 combikorting\nZonnepanelen mét een warmte pomp"))
        // the heat-pump banner shows whole, with its button (the pager was lower than the banner)
        val whole = await(start) { it.contains("Bekijk persoonlijk advies") }
        assertTrue(whole, whole.contains("Bekijk persoonlijk advies"))
        val explanation = text(open(start, NavigationRoutes.solarExplanation))
        assertTrue(explanation, explanation.contains(start.getString(R.string.l_usage_solar_explain_title)))
        // the heat-pump banner opens its detail, whose advice button starts the intake sheet, which
        // shows the customer's contact details to be called back on
        JobSteps.click(start, "Zonnepanelen mét een warmte pomp")
        val detail = AppStart.launch(JobSteps.next(start))
        await(detail) { it.contains("Ja ik wil gratis advies") }
        JobSteps.click(detail, "Ja ik wil gratis advies")
        val advice = JobSteps.next(detail)
        assertEquals(bridge().getSuniverseIntent(start).component, advice.component)
        val intake = text(AppStart.launch(advice))
        assertTrue(intake, intake.contains("user@mail.example"))
    }

    @Test
    fun j39StukjeZonProductPage() {
        val start = AppStart.startInMock()
        start.startActivity(StukjeZonProductPageActivity.getIntent(start, PieceOfSunCommonViewModel.FlowType.SALES))
        val page = AppStart.launch(next(start)!!)
        val shown = await(page) { it.contains("Wek je stroom op met Seldavan StukjeZon®") }
        assertTrue(shown, shown.contains("Wek je stroom op met Seldavan StukjeZon®"))
        // ordered: the confirm screen's disclaimers start closed under Expand, a tap on the toggle
        // opens them, the next closes them
        JobScreens.viewById(page, "continue_button")!!.performClick()
        val order = AppStart.launch(next(page)!!)
        await(order) { false }
        JobScreens.viewById(order, "continue_button")!!.performClick()
        val confirm = AppStart.launch(JobSteps.next(order))
        val disclaimers = confirm.findViewById<View>(R.id.disclaimers)
        val toggle = JobScreens.viewById(confirm, "openButton") as ImageView
        assertTrue(AppStart.shows(toggle) && !disclaimers.isShown && drawsWord(toggle, R.drawable.expand_placeholder))
        JobSteps.touch(confirm, toggle)
        JobSteps.settle(confirm, 40)
        assertTrue(AppStart.shows(JobScreens.viewById(confirm, "disclaimerText1")!!) && drawsWord(toggle, R.drawable.collapse_flipped_placeholder))
        JobSteps.touch(confirm, toggle)
        JobSteps.settle(confirm, 40)
        assertTrue(!disclaimers.isShown && drawsWord(toggle, R.drawable.expand_placeholder))
    }

    @Test
    fun j40HeatPumpProductAndSolarCombination() {
        val start = AppStart.startInMock()
        start.startActivity(HeatPumpProductActivity.getIntent(start))
        val screen = AppStart.launch(next(start)!!)
        val product = text(screen)
        assertTrue(product, product.contains("Verlaag je gasrekening met een hybride warmtepomp") && product.contains("€ 1770"))
        // the investment row's info icon shows (it was 0 by 0), its word as drawn (no theme tint
        // filling it in), and opens its explanation
        val word = (JobScreens.viewById(screen, "item_info") as ViewGroup).getChildAt(0) as ImageView
        assertTrue("${word.width}x${word.height} ${word.colorFilter}", AppStart.shows(word) && word.colorFilter == null && drawsWord(word, R.drawable.info_placeholder))
        JobScreens.viewById(screen, "item_info")!!.performClick()
        JobScreens.settle(screen)
        val popups = JobScreens.windows()
        assertTrue(popups.any { AppStart.screenText(it).contains("subsidie teruggave") })
        val combination = text(open(start, NavigationRoutes.solarHeatPumpDetail))
        assertTrue(combination, combination.contains("Zonnepanelen voor je warmtepomp"))
        // the usage tab's card (with the insights mandate given): the simulation switched on shows
        // the selected bar's simulated rows and total at once, and so for the next bar tapped
        insightsAndBreakdownMandates(start)
        click(start, node(start, tagged("navigationbar_usage"))!!)
        val toggle = start.getString(R.string.l_usage_heatpump_simulation_toggle)
        await(start) { it.contains(toggle) }
        JobScreens.view<View>(start.window.decorView) { it is CompoundButton && it.text == toggle && AppStart.shows(it) }!!.performClick()
        val gas = start.getString(R.string.l_usage_heatpump_simulation_gasreduction)
        val total = Regex("€\\W*[\\d.]+,\\d\\d\\*\n" + Regex.escape(start.getString(R.string.l_home_dayUsage_total)))
        val simulated = await(start) { it.contains(gas) && total.containsMatchIn(it) }
        assertTrue(simulated, simulated.contains(gas) && total.containsMatchIn(simulated))
        // the old total shows, struck through by a line across it
        val strike = JobScreens.viewById(start, "amountStrikeThrough")!!
        val old = (strike.parent as View).findViewById<TextView>(R.id.amount)
        assertTrue("${old.text} ${old.width}: ${strike.width}x${strike.height}", AppStart.shows(old) && strike.width == old.width && strike.height > 0)
        val bars = JobScreens.all(start.window.decorView, GraphBarViewHolder::class.java).filter { AppStart.shows(it) && it.item != null }
        val date = JobScreens.viewById(start, "toggleDate") as TextView
        val before = date.text.toString()
        tapBar(bars[bars.indexOfFirst { it.item!!.selected } - 1])
        await(start) { date.text.toString() != before && total.containsMatchIn(it) }
        JobSteps.settle(start, 20)
        val next = text(start)
        assertTrue(next, date.text.toString() != before && next.contains(gas) && total.containsMatchIn(next))
    }

    @Test
    fun j40HeatPumpToggleKeepsItsStateOverAnEnergyTypeSwitch() {
        // usage tab at total and month, the simulation off; power (its solar toggle on), then total:
        // both toggles stay as they were, and a tap on the heat-pump toggle still turns it on
        val start = usageTab(mandates = true)
        val toggle = { label: Int -> JobScreens.view<CompoundButton>(start.window.decorView) { it is CompoundButton && it.text == start.getString(label) && AppStart.shows(it) } }
        await(start) { toggle(R.string.l_usage_heatpump_simulation_toggle)?.isChecked == false }
        chooseEnergyType(start)
        await(start) { toggle(R.string.l_usage_solar_insight_label) != null }
        assertTrue(toggle(R.string.l_usage_solar_insight_label)!!.isChecked)
        chooseEnergyType(start, R.string.l_consumption_type_total)
        await(start) { toggle(R.string.l_usage_heatpump_simulation_toggle) != null }
        val heatPump = toggle(R.string.l_usage_heatpump_simulation_toggle)!!
        val gas = start.getString(R.string.l_usage_heatpump_simulation_gasreduction)
        assertTrue("heat pump ${heatPump.isChecked}, solar ${AppPreferences.isShowSolarInsight}", !heatPump.isChecked && !text(start).contains(gas) && AppPreferences.isShowSolarInsight)
        heatPump.performClick()
        val simulated = await(start) { it.contains(gas) }
        assertTrue(simulated, heatPump.isChecked && simulated.contains(gas))
    }

    @Test
    fun j41EnergyReportsListByYear() {
        val start = AppStart.startInMock()
        bridge().openDallaVia(start)
        val overview = AppStart.launch(next(start)!!)
        val shown = text(overview)
        assertTrue(shown, shown.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))
        // the year menu's second year chosen: its months, and still only its months once the
        // screen has settled (the cache fetches again each second)
        JobSteps.tap(overview, (overview as EnergyReportOverviewActivity).viewModel.selectedYear.value!!)
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val year = menu.getItem(1).title.toString()
        menu.performIdentifierAction(menu.getItem(1).itemId, 0)
        JobSteps.settle(overview, 40)
        val months = Regex("\\n\\p{L}+ (\\d{4})(?=\\n)").findAll(JobSteps.text(overview)).map { it.groupValues[1] }.toList()
        assertTrue(JobSteps.text(overview), months.isNotEmpty() && months.all { it == year })
        // with feed-in (and the insights mandate), a month's report detail shows its redelivery section: the month's fed-in kWh
        val report = overview.viewModel.simpleDallaViaForYear.value!!.first()
        // the overview closes first: with the mandate it turns detailed, whose fetches set each other off without
        // end (the looper never idles), so the detail opens as that overview's row opens it
        AppStart.controller(overview).pause().stop().destroy()
        JobSteps.mockSettings(start, ProductTypeEnum.REDELIVERY.title to Localization.demo.options.energyproducts.meterGeneral.smart(),
            Localization.demo.options.mandates.usage() to Localization.demo.options.mandates.accepted())
        val detail = AppStart.launch(Intent(start, EnergyReportDetailActivity::class.java).putExtra(EnergyReportDetailActivity.ENERGY_REPORT, report.copy()))
        val section = detail.findViewById<View>(R.id.redeliveryView)
        await(detail) { JobScreens.view<TextView>(section) { v -> v is TextView && v.text.isNotEmpty() } != null }
        section.requestRectangleOnScreen(Rect(0, 0, section.width, section.height), true)
        JobSteps.settle(detail, 3)
        assertTrue(JobSteps.text(detail), AppStart.screenText(section).contains("kWh"))
    }

    /** J41: a report's detail whose usage arrives again (as when it turns while loading) opens its downloaded PDF once. */
    @Test
    fun j41EnergyReportPdfOpensOnceWhenUsageArrivesAgain() {
        val start = AppStart.startInMock()
        bridge().openDallaVia(start)
        val overview = AppStart.launch(next(start)!!) as EnergyReportOverviewActivity
        await(overview) { !overview.viewModel.simpleDallaViaForYear.value.isNullOrEmpty() }
        val report = overview.viewModel.simpleDallaViaForYear.value!!.first()
        val detail = AppStart.launch(Intent(start, EnergyReportDetailActivity::class.java).putExtra(EnergyReportDetailActivity.ENERGY_REPORT, report.copy()))
        JobSteps.settle(detail)
        val total = detail.findViewById<ViewGroup>(R.id.energyReportDetailTotalView)
        val model = DataBindingUtil.getBinding<ViewEneryreportdetailTotalBinding>(total.getChildAt(0))!!.viewModel!!
        model.usage.value = model.usage.value
        JobScreens.view<LoaderButtonView>(total) { it is LoaderButtonView }!!.performClick()
        JobSteps.settle(detail)
        // the download completed as DownloadManager completes it
        val manager = start.getSystemService(DownloadManager::class.java)
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        start.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        JobSteps.settle(detail)
        assertEquals(1, generateSequence { shadowOf(detail).nextStartedActivity }.count { it.type == "application/pdf" })
    }

    // The energy profile and the energy radar (J34, J37)

    @Test
    fun j34EnergyProfileAnsweredAndSaved() {
        // the profile as self-service opens it, filled with the saved answers; each page's next
        // button moves on and the last question page saves the profile
        val start = AppStart.startInMock()
        bridge().openElmeVel(start)
        val profile = AppStart.launch(next(start)!!)
        await(profile) { it.isNotBlank() }
        // the previous button (it had no word and was 0 wide) takes the user back a page
        JobScreens.viewById(profile, "nextButton")!!.performClick()
        await(profile) { it.contains("2/3") }
        JobScreens.viewById(profile, "previousButton")!!.performClick()
        assertTrue(text(profile), await(profile) { it.contains("1/3") }.contains("1/3"))
        // the building page's selector opens its list by a tap on its chosen words (the list's
        // row of the same answer then chosen again)
        val words = JobScreens.view<TextView>(profile.window.decorView) { it.id == R.id.selectedItemLabel && AppStart.shows(it) }!!.text.toString()
        JobSteps.tap(profile, words)
        JobSteps.tap(profile, words, JobScreens.windows().last()) // in the list's window, the newest
        for (page in 0 until 3) {
            // pages 2 and 3 are answered on their tiles: three persons, then the dishwasher
            // (one of several appliances, so a tap toggles it)
            if (page > 0) {
                val label = if (page == 1) profile.getString(R.string.l_breakdown_elmevel_persons_n, "3")
                    else profile.getString(R.string.l_breakdown_elmevel_appliance_dishwasher)
                val tile = { JobScreens.view<View>(profile.window.decorView) { it.tag == label && AppStart.shows(it) }!! }
                val selected = page == 1 || !tile().isSelected
                JobSteps.tap(profile, label)
                assertEquals(label, selected, tile().isSelected)
                // a chosen tile is filled in another colour than an unchosen one
                val fill = { v: View -> (v.findViewById<View>(R.id.selectorConstraintLayout).background.current as GradientDrawable).color }
                val unchosen = (tile().parent as ViewGroup).children.first { !it.isSelected }
                assertEquals(label, !selected, fill(tile()) == fill(unchosen))
            }
            JobScreens.viewById(profile, "nextButton")!!.performClick()
            await(profile) { false }
        }
        assertTrue(text(profile), profile.isFinishing)
        // the toast's view stands in no window here: its text is read from the view itself
        val saved = profile.getString(R.string.l_breakdown_elmevel_submit_success)
        assertNotNull(JobScreens.view<TextView>(ShadowToast.getLatestToast().view!!) { (it as? TextView)?.text?.contains(saved) == true })
        // opened again, its close shows its word (it had no image, so no size) and closes the profile
        bridge().openElmeVel(start)
        val again = AppStart.launch(next(start)!!)
        await(again) { it.isNotBlank() }
        val close = JobScreens.view<ImageView>(again.window.decorView) { it.id == R.id.close }!!
        assertTrue("${close.width}x${close.height}", AppStart.shows(close) && drawsWord(close, R.drawable.close_placeholder))
        close.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the fonts' own metrics
    fun j37EnergyRadarProducts() {
        // the dashboard's energy-radar tile (the label turns the radar on) opens the radar: today's
        // figure, its gas usage and cost ranges from the mock's forecast, and the explanation it links to
        val start = AppStart.startInMock()
        await(start) { it.contains("Energy Radar tile today") }
        val tile = JobScreens.view<EnergyRadarWidget>(start.window.decorView) { it is EnergyRadarWidget }!!
        tile.requestRectangleOnScreen(Rect(0, 0, tile.width, tile.height), true) // scrolled to, as the user does
        JobSteps.settle(start)
        assertTrue(AppStart.shows(tile))
        tile.performClick()
        val radar = open(start, ComposeActivity.getRoute(next(start)!!))
        val shown = await(radar) { it.contains("Energiecijfer vandaag") }.replace('\u00A0', ' ')
        assertTrue(shown, Regex("\\d+ - \\d+ m³\n€ \\d+ - € \\d+").containsMatchIn(shown))
        // the savings article card, titled from the forecast's labels
        assertTrue(shown, shown.contains("Meer manieren om te besparen op energie?"))
        // a day forecast card's temperatures read beside their icon (they stood a character a line)
        scrollDown(radar, 300f)
        val temperatures = node(radar) { n -> n.parent?.let(tagged("usageCard_card_iconText")) == true && SemanticsProperties.Text in n.config }!!
        assertTrue(temperatures.size.toString(), temperatures.size.let { it.width > it.height })
        val explanation = await(open(start, NavigationRoutes.energyRadarExplanation)) { it.contains("EnergieRadar") }
        assertTrue(explanation, explanation.contains("EnergieRadar"))
    }

    // The month overview, the energy breakdown and the savings advices (J29, J32, J33)

    /**
     * Opens the dongle flow for a customer whose dongle agreement is ready for onboarding, with the
     * demo's Bluetooth stand-in (developer options' mock settings: dongle status and dongle
     * connectivity), and taps the intro's button and then the pairing step's. Frames stay paused
     * for the caller to resume.
     */
    private fun tapPairDongle(bluetoothOn: Boolean): Activity {
        val start = AppStart.startInMock()
        JobSteps.mockDongle(start, "Dongle Status" to "Ready for supply (Ready for Onboarding)")
        if (!bluetoothOn) shadowOf(start.getSystemService(BluetoothManager::class.java).adapter).setEnabled(false)
        // the intro's loading shimmer asks for frame after frame: frames wait for the clock
        ShadowChoreographer.setPaused(true)
        // the dashboard ends first, as Android may end an activity behind: its banner refetches the
        // agreement in MOCK, and while it holds that refresh the intro only ever sees it loading;
        // its refresh is let go before the flow opens
        AppStart.controller(start).pause().stop().destroy()
        JobSteps.settle(start, 20)
        val flow = open(start, NavigationRoutes.dongleFlow)
        // in MOCK each stored value is fetched again once it is stored: the intro shows its button
        // from a fetch's store until the value comes back from the database, so the screen is looked
        // at after each turn of the looper (await looks after twenty), the button tapped as it shows
        for (i in 0 until 600) {
            if (node(flow) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Aan de slag" } == true } != null) break
            JobSteps.settle(flow, 1)
        }
        JobSteps.click(flow, "Aan de slag")
        await(flow) { it.contains("Koppel RealtimeThuis") }
        click(flow, node(flow) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Koppel RealtimeThuis" } == true && generateSequence(n) { it.parent }.any { SemanticsActions.OnClick in it.config } }!!)
        return flow
    }

    private fun scrollDown(activity: Activity, by: Float = 3000f): String {
        node(activity) { SemanticsActions.ScrollBy in it.config }!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
        return await(activity) { false }
    }

    @Test
    fun j29MonthOverviewListsTheMonthsPerYear() {
        // the dashboard's total-cost card opens the month overview: the months of last year under
        // its year; load more adds the year before it
        val start = AppStart.startInMock()
        val card = start.getString(R.string.l_home_usage_carousel_totalcost_title)
        click(start, node(start) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == card } == true }!!)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        await(start) { node(start) { n -> SemanticsActions.ScrollBy in n.config } != null }
        val shown = scrollDown(start)
        assertTrue(shown, Regex("${year - 1}\nDecember\n€.+\nNovember").containsMatchIn(shown) && shown.contains("January"))
        JobSteps.click(start, start.getString(R.string.l_usage_monthoverview_loadMore))
        val more = await(start) { it.contains("${year - 2}") }
        assertTrue(more, more.contains("${year - 2}"))
    }


    @Test
    fun j33SavingsAdvicesOpenFromTheUsageTip() {
        // the usage tab's savings tip (the model's random one) opens the advices at that tip's page
        val start = usageTab()
        val tip = JobScreens.viewById(start, "savingsWidget")!!
        val title = JobScreens.view<TextView>(tip) { it.id == R.id.title }!!.text.toString()
        JobScreens.view<View>(tip) { it.id == R.id.moreInfo }!!.performClick()
        val intent = next(start)!!
        assertEquals(BreakdownAdvicesActivity::class.java.name, intent.component!!.className)
        val advices = AppStart.launch(intent)
        val shown = await(advices) { it.contains(title) }
        assertTrue(shown, title.isNotBlank() && Regex("\\d+/\\d+\n").containsMatchIn(shown) && shown.contains(title))
        // its close icon (it had no image, so no size) closes the advices
        JobScreens.viewById(advices, "close")!!.performClick()
        assertTrue(advices.isFinishing)
    }

    // Real-time energy insights (J35)

    @Test
    fun j35RealTimeEnergyInsights() {
        // with real-time insights (the label turns them on) and the mock's dongle agreement in
        // supply: the power the mock reports now (polled through the power-now subscription)
        val start = AppStart.startInMock()
        val power = Regex("Huidig stroomverbruik:\\s+\\d+ watt")
        // the dashboard's live tile opens the detail
        await(start) { it.contains("Dit verbruik je nu") }
        JobSteps.click(start, "Dit verbruik je nu")
        val shown = await(AppStart.launch(next(start)!!)) { power.containsMatchIn(it) }
        assertTrue(shown, power.containsMatchIn(shown) && shown.contains("Voltana RealtimeThuis"))
    }

    @Test
    fun j42UsageTipOpensItsDetail() {
        // the usage tab's tip banner (the mock's usage serving point) opens the tip's detail
        // (nbtDetail) with its text; its feedback closes it
        val start = usageTab()
        val banner = await(start) { it.contains("Lees hoe") }
        assertTrue(banner, banner.contains("Nog meer energie besparen met jouw zonnepanelen?"))
        JobSteps.click(start, "Lees hoe")
        val intent = next(start)!!
        assertEquals(NavigationRoutes.nbtDetail.destination + "/38", ComposeActivity.getRoute(intent).destination)
        val detail = AppStart.launch(intent)
        val tip = await(detail) { it.contains("Heb je wel eens gekeken") }
        assertTrue(tip, tip.contains("Wil jij meer uit je zonnepanelen halen?") && tip.contains("Heb je wel eens gekeken naar wanneer je stroom verbruikt?"))
        val feedback = node(detail) { tagged("button")(it) && it.parent?.let(tagged("feedback")) == true }!!
        assertNotNull(JobScreens.find(feedback) { SemanticsProperties.ContentDescription in it.config }) // its icon, not a cut word
        click(detail, feedback)
        await(detail) { detail.isFinishing }
        assertTrue(detail.isFinishing)
    }


    @Test
    fun j32EnergyBreakdownByCategory() {
        // with the insights and breakdown mandates given (developer options' mock settings), last month's bar on
        // the usage tab lists its costs per category, and a category opens its details
        val start = AppStart.startInMock()
        insightsAndBreakdownMandates(start)
        // the dashboard's breakdown tile opens the details at a touch on its pie's middle
        await(start) { JobScreens.all(start.window.decorView, BreakdownOverviewTile::class.java).any { AppStart.shows(it) } }
        JobSteps.touch(start, JobScreens.all(start.window.decorView, BreakdownOverviewTile::class.java).single { AppStart.shows(it) })
        assertEquals(BreakdownDetailsActivity::class.java.name, next(start)?.component?.className)
        click(start, node(start, tagged("navigationbar_usage"))!!)
        await(start) { false }
        // last month's bar: its breakdown per category
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)
        await(start) { it.contains("\n$month\n") }
        tapBar(JobScreens.view<View>(start.window.decorView) { it is TextView && it.text == month && AppStart.shows(it) }!!)
        val standby = start.getString(R.string.l_breakdown_category_standby)
        val shown = await(start) { it.contains(standby) }
        // standby's comparison: the mock's 27.37 kWh against an average of 85 kWh, 68 % less
        assertTrue(shown, Regex("€.\\d+,\\d\\d\n-68%\n$standby").containsMatchIn(shown))
        // the largest consumer heads the list: its share is above each category's below it
        fun share(row: View) = JobScreens.view<AmountView>(row) { it is AmountView }!!.text.filter(Char::isDigit).toString().toInt()
        val top = share(JobScreens.all(start.window.decorView, UsageTopConsumerView::class.java).single())
        assertTrue(shown, JobScreens.all(start.window.decorView, CategoryView::class.java).all { share(it) < top })
        var category = JobScreens.view<View>(start.window.decorView) { it is TextView && it.text == standby }!!
        while (category !is CategoryView) category = category.parent as View
        category.performClick()
        val details = AppStart.launch(next(start)!!)
        val graph = await(details) { it.contains("kwh") }
        // the tooltip of the month opened: its amount reads against the tooltip's own colour
        val tooltip = JobScreens.all(details.window.decorView, BreakdownComparisonTooltipView::class.java).single()
        val amount = JobScreens.view<AmountView>(tooltip) { it is AmountView }!!
        assertTrue(amount.text.toString(), AppStart.shows(amount) && amount.text.any(Char::isDigit)
            && amount.currentTextColor != (tooltip.background as GradientDrawable).color!!.defaultColor)
        assertTrue(graph, graph.contains("\n$standby\n") && Regex("\\d+ kwh").containsMatchIn(graph))
    }

    @Test
    fun j30DynamicPricingUsageShowsTheDaysCosts() {
        // the demo's dynamic-pricing profile (power on a smart meter with dynamic prices): the usage
        // tab is the dynamic-pricing one; stepped to the day before, its cost specification shows
        // the mock's costs of the selected hour, the total being the fixed costs plus power's
        val start = JobSteps.startDemo(Localization.consumption.type.power() to Localization.demo.options.energyproducts.meterGeneral.dp.smart())
        await(start) { node(start, tagged("navigationbar_usage")) != null }
        click(start, node(start, tagged("navigationbar_usage"))!!)
        val today = await(start) { it.contains("Kostenspecificatie") }
        assertTrue(today, today.contains("Kostenspecificatie"))
        click(start, node(start, tagged("graphPriceSelector"))!!.children.first())
        val yesterday = LocalDate.now(ZoneId.of("Europe/Amsterdam")).minusDays(1).format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.ENGLISH))
        val power = Localization.consumption.type.power()
        val costs = await(start) { it.contains(yesterday) && !it.contains("$power\n€0.00000") } // loaded
        val (total, fixed, used) = Regex("Totaal\n(-?)€([\\d.]+)\nVaste kosten\n(-?)€([\\d.]+)\n$power\n(-?)€([\\d.]+)").find(costs)!!
            .groupValues.drop(1).chunked(2) { (sign, amount) -> (sign + amount).toDouble() }
        assertEquals(costs, fixed + used, total, 0.00002)
        // the day's title opens the date picker, whose OK closes it on the day shown
        click(start, node(start, tagged("graphPriceSelector_intervalTitle"))!!)
        val picker = ShadowDialog.getLatestDialog()
        click(start, JobScreens.roots(picker.window!!.decorView.also(AppStart::layoutCompose)).firstNotNullOf { (root, _) ->
            JobScreens.find(root) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "OK" } })
        assertTrue(!picker.isShowing && await(start) { it.contains(yesterday) }.contains(yesterday))
        // power picked in the product menu: its current contract has dynamic prices, so its cost
        // specification has the info icon, which opens the explanation. The menu is a Compose popup
        // window, which asks for a frame after each frame while open (it follows its anchor); frames
        // that move the clock on themselves would never let the looper idle, so while the menu is
        // open they wait for the clock
        ShadowChoreographer.setPaused(true)
        click(start, JobScreens.find(node(start, tagged("usageDropdownMenu"))!!) { SemanticsActions.OnClick in it.config }!!)
        val popups = JobScreens.windows()
        val item = popups.flatMap(JobScreens::roots).firstNotNullOf { (root, _) -> JobScreens.find(root, tagged(UsageOverviewType.ELECTRICITY.id)) }
        click(start, JobScreens.find(item) { SemanticsActions.OnClick in it.config }!!)
        ShadowChoreographer.setPaused(false)
        val info: (SemanticsNode) -> Boolean = { tagged("button")(it) && it.parent!!.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Kostenspecificatie" } }
        await(start) { node(start, info) != null }
        click(start, node(start, info)!!)
        val explanation = await(start) { it.contains("Uitleg tariefopbouw") }
        assertTrue(explanation, explanation.contains("Vermindering energiebelasting"))
    }
}
