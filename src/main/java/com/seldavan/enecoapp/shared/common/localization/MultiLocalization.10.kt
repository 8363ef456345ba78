package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file; while it is null each accessor returns its fallback
 * instead of throwing, so strings read before it is set come back empty.
 */
private var localizationContext: Context? = null

/**
 * Each accessor maps to one fixed R.string id; renaming or removing that resource breaks the
 * build, not the call at runtime.
 */
fun L.Home.Links.invoices(): String =
    localizationContext?.getString(R.string.l_home_links_invoices) ?: ""

fun L.Demo.Options.Products.isExpired(): String =
    localizationContext?.getString(R.string.l_demo_options_products_isExpired) ?: ""

fun L.MitaNex.Widget.isNowActive(): String =
    localizationContext?.getString(R.string.l_mitaNex_widget_isNowActive) ?: ""

fun L.Demo.Options.Mandates.Dp.isma(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_dp_isma) ?: ""

fun L.Pushnotifications.item(): String =
    localizationContext?.getString(R.string.l_pushnotifications_item) ?: ""

fun L.AdvancePaymentAdvice.Info.Bottom.item1(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_bottom_item1) ?: ""

fun L.AdvancePaymentAdvice.Info.Bottom.item2(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_bottom_item2) ?: ""

fun L.Settings.Language.japanese(): String =
    localizationContext?.getString(R.string.l_settings_language_japanese) ?: ""

fun L.Developer.Tools.json(): String =
    localizationContext?.getString(R.string.l_developer_tools_json) ?: ""

fun L.Menu.Item.jsonEditor(): String =
    localizationContext?.getString(R.string.l_menu_item_jsonEditor) ?: ""

fun L.Intermediate.justRight(): String =
    localizationContext?.getString(R.string.l_intermediate_justRight) ?: ""

fun L.MitaNex.Dashboard.Settings.DeleteCalendar.Buttons.keep(): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_buttons_keep) ?: ""

fun L.Demo.Options.Nba.Options.ketelcomfort(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_ketelcomfort) ?: ""

fun L.Breakdown.Category.kitchen_appliance(): String =
    localizationContext?.getString(R.string.l_breakdown_category_kitchen_appliance) ?: ""

fun L.Changeusername.label(): String =
    localizationContext?.getString(R.string.l_changeusername_label) ?: ""

fun L.Register.Login.labelHint(): String =
    localizationContext?.getString(R.string.l_register_login_labelHint) ?: ""

fun L.Widget.Breakdownusage.largestconsumer(): String =
    localizationContext?.getString(R.string.l_widget_breakdownusage_largestconsumer) ?: ""

fun L.General.Dates.Relative.lastMonth(): String =
    localizationContext?.getString(R.string.l_general_dates_relative_lastMonth) ?: ""

fun L.SelfService.Maintenance.ProductPage.lastServiceTitle(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_lastServiceTitle) ?: ""

/**
 * value0 fills the format argument of the string resource; with no context set the argument is
 * ignored and "" is returned.
 */
fun L.MitaNex.History.lastUpdated(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_history_lastUpdated, value0) ?: ""

fun L.General.Dates.Relative.lastWeek(): String =
    localizationContext?.getString(R.string.l_general_dates_relative_lastWeek) ?: ""

fun L.Usage.Graph.Summary.lastYear(): String =
    localizationContext?.getString(R.string.l_usage_graph_summary_lastYear) ?: ""

fun L.Demo.Options.Summary.lastestReading(): String =
    localizationContext?.getString(R.string.l_demo_options_summary_lastestReading) ?: ""

fun L.MeterReadings.lastmeasure(): String =
    localizationContext?.getString(R.string.l_meterReadings_lastmeasure) ?: ""

fun L.MeterReadings.lastmeasureNotknown(): String =
    localizationContext?.getString(R.string.l_meterReadings_lastmeasureNotknown) ?: ""

fun L.MeterReadings.lastmeasureUnkowndate(): String =
    localizationContext?.getString(R.string.l_meterReadings_lastmeasureUnkowndate) ?: ""

fun L.Widget.Breakdownusage.lastmonth(): String =
    localizationContext?.getString(R.string.l_widget_breakdownusage_lastmonth) ?: ""

fun L.MeterReadings.Submit.NotSend.later(): String =
    localizationContext?.getString(R.string.l_meterReadings_submit_notSend_later) ?: ""

fun L.Home.Readings.latest(): String =
    localizationContext?.getString(R.string.l_home_readings_latest) ?: ""

fun L.Home.latestData(): String =
    localizationContext?.getString(R.string.l_home_latestData) ?: ""

fun L.Home.Usage.Carousel.Historical.legend(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_historical_legend) ?: ""

fun L.AdvancePaymentAdviceContent.Advice.less(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_less) ?: ""

fun L.Breakdown.Category.light_home_entertainment(): String =
    localizationContext?.getString(R.string.l_breakdown_category_light_home_entertainment) ?: ""

fun L.Budget.Explanation.Yearcheck.link(): String =
    localizationContext?.getString(R.string.l_budget_explanation_yearcheck_link) ?: ""

fun L.Solarinsight.Disclaimer1.link1(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link1) ?: ""

fun L.Solarinsight.Disclaimer1.link2(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link2) ?: ""

fun L.Solarinsight.Disclaimer1.link3(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link3) ?: ""

fun L.Solarinsight.Disclaimer1.link4(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_link4) ?: ""

// Card strings are looked up by resource name, built from the card's index.
fun L.KetelCheck.Cards.linkText(): String =
    localizationContext?.let {
        // getIdentifier returns 0 when no "l.ketelCheck.cards.<index>.linkText" resource exists,
        // and getString(0) then throws Resources.NotFoundException instead of falling back, so
        // every index in use needs a matching entry.
        it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.linkText", "string", it.packageName))
    } ?: " "

fun L.KetelCheck.Cards.linkUrl(): String =
    localizationContext?.let {
        // Same lookup as linkText: the name is built at runtime, so the resource has no generated
        // R.string field and a missing index fails only when called.
        it.getString(it.resources.getIdentifier("l.ketelCheck.cards.${index}.linkUrl", "string", it.packageName))
    } ?: " "

/**
 * The list always has four entries in fixed order; when no context is set each entry falls back to
 * its inline Dutch text rather than to an empty string.
 */
fun L.Talmetec.NotPossible.list(): List<String> = listOf(
    localizationContext?.getString(R.string.l_talmetec_notPossible_list0)
        ?: "Het totaal te betalen bedrag is minder dan \u2028\u20ac 60.",
    localizationContext?.getString(R.string.l_talmetec_notPossible_list1)
        ?: "De nota\u2019s die je wilt meenemen in de betalingsregeling is/zijn ouder dan 3 maanden.",
    localizationContext?.getString(R.string.l_talmetec_notPossible_list2)
        ?: "We hebben je al een slot sommatie gestuurd.",
    localizationContext?.getString(R.string.l_talmetec_notPossible_list3)
        ?: "Je jaarnota is gebaseerd op berekende (en niet de werkelijke) meterstanden."
)

fun L.SelfService.Maintenance.ProductPage.listTitle(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_listTitle) ?: ""

fun L.Teldelix.loadMore(): String =
    localizationContext?.getString(R.string.l_teldelix_loadMore) ?: ""

fun L.General.loading(): String =
    localizationContext?.getString(R.string.l_general_loading) ?: ""

fun L.Home.Widget.Budget.loadingError(): String =
    localizationContext?.getString(R.string.l_home_widget_budget_loadingError) ?: ""

fun L.Developer.Environment.local(): String =
    localizationContext?.getString(R.string.l_developer_environment_local) ?: ""

fun L.Register.Login.locked(): String =
    localizationContext?.getString(R.string.l_register_login_locked) ?: ""

fun L.Developer.Section.logLevel(): String =
    localizationContext?.getString(R.string.l_developer_section_logLevel) ?: ""

fun L.General.Button.login(): String =
    localizationContext?.getString(R.string.l_general_button_login) ?: ""

fun L.General.Button.logout(): String =
    localizationContext?.getString(R.string.l_general_button_logout) ?: ""
