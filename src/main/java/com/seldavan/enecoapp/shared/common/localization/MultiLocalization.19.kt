package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Until a context is set, every lookup below yields an empty string.
private var localizationContext: Context? = null

/**
 * Each lookup reads the shared context at call time, so strings fetched before a context is set
 * stay empty and are never refreshed by later setting one.
 */
fun Localization.Demo.Options.Nba.Options.voornaam(): String{
    // The safe call plus elvis means a null context never throws; callers always receive a
    // non-null String, possibly empty.
    return localizationContext?.getString(R.string.l_demo_options_nba_options_voornaam) ?: ""
}
fun Localization.SelfService.Maintenance.Details.Costs.wages(): String{
    return localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_wages) ?: ""
}
fun Localization.General.wait(): String{
    return localizationContext?.getString(R.string.l_general_wait) ?: ""
}
fun Localization.EnergyRadar.Tile.Comparison.warmer(): String{
    return localizationContext?.getString(R.string.l_energyRadar_tile_comparison_warmer) ?: ""
}
fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.warmth(): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_warmth) ?: ""
}
fun Localization.Mandate.Usage.ClickableLinkTexts.warmthMeasurement(): String{
    return localizationContext?.getString(R.string.l_mandate_usage_clickableLinkTexts_warmthMeasurement) ?: ""
}
fun Localization.Developer.Logging.Level.warn(): String{
    return localizationContext?.getString(R.string.l_developer_logging_level_warn) ?: ""
}
/**
 * This name and washingmachine below are separate resources under different scopes; they are not
 * aliases of each other.
 */
fun Localization.Breakdown.Category.washing_machine(): String{
    return localizationContext?.getString(R.string.l_breakdown_category_washing_machine) ?: ""
}
fun Localization.Breakdown.Elmevel.Appliance.washingmachine(): String{
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_washingmachine) ?: ""
}
fun Localization.MeterReadings.CounterType.water(): String{
    return localizationContext?.getString(R.string.l_meterReadings_counterType_water) ?: ""
}
fun Localization.Actualenergy.Widget.watt(): String{
    return localizationContext?.getString(R.string.l_actualenergy_widget_watt) ?: ""
}
fun Localization.Intermediate.weExpect(): String{
    return localizationContext?.getString(R.string.l_intermediate_weExpect) ?: ""
}
fun Localization.Consumption.Settings.Compare.weather(): String{
    return localizationContext?.getString(R.string.l_consumption_settings_compare_weather) ?: ""
}
fun Localization.MitaNex.Terms.Accept.webviewTitle(): String{
    return localizationContext?.getString(R.string.l_mitaNex_terms_accept_webviewTitle) ?: ""
}
fun Localization.Dayofweek.Short.wednesday(): String{
    return localizationContext?.getString(R.string.l_dayofweek_short_wednesday) ?: ""
}
fun Localization.Breakdown.Detail.Tabs.week(): String{
    return localizationContext?.getString(R.string.l_breakdown_detail_tabs_week) ?: ""
}
/**
 * Context.getString with arguments formats the resource text through String.format, so value0
 * replaces the placeholder as given. Without a context the result is an empty string, not the
 * unformatted resource.
 */
fun Localization.MitaNex.Confirm.Duration.weeks(value0: String): String{
    return localizationContext?.getString(R.string.l_mitaNex_confirm_duration_weeks, value0) ?: ""
}
fun Localization.Register.Register.welcome(): String{
    return localizationContext?.getString(R.string.l_register_register_welcome) ?: ""
}
fun Localization.Breakdown.Category.whitegoods(): String{
    return localizationContext?.getString(R.string.l_breakdown_category_whitegoods) ?: ""
}
fun Localization.Tooltip.Manage.widgets(): String{
    return localizationContext?.getString(R.string.l_tooltip_manage_widgets) ?: ""
}
fun Localization.Ideal.Pay.with(): String{
    return localizationContext?.getString(R.string.l_ideal_pay_with) ?: ""
}
fun Localization.Breakdown.Elmevel.Building.year(): String{
    return localizationContext?.getString(R.string.l_breakdown_elmevel_building_year) ?: ""
}
fun Localization.Invoice.Cynevia.cyneVia(): String{
    return localizationContext?.getString(R.string.l_invoice_cynevia_cyneVia) ?: ""
}
/**
 * value0 is inserted as already-formatted text; this function does no date formatting of its own,
 * so the caller decides how the date reads.
 */
fun Localization.AdvancePaymentAdvice.EmptyState.cyneViaDate(value0: String): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_cyneViaDate, value0) ?: ""
}
/**
 * Same rule as the other one-argument lookups: value0 fills the single placeholder, and a missing
 * context yields an empty string rather than an error.
 */
fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.cyneViaTooClose(value0: String): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_cyneViaTooClose, value0) ?: ""
}
/**
 * value0 is passed straight into the format string; an empty value0 still produces the surrounding
 * resource text when a context is set.
 */
fun Localization.Solarinsight.yearPeriod(value0: String): String{
    return localizationContext?.getString(R.string.l_solarinsight_yearPeriod, value0) ?: ""
}
fun Localization.Solarinsight.yearRevenue(): String{
    return localizationContext?.getString(R.string.l_solarinsight_yearRevenue) ?: ""
}
fun Localization.Intermediate.yearbudget(): String{
    return localizationContext?.getString(R.string.l_intermediate_yearbudget) ?: ""
}
fun Localization.Tab_bar.Item.yearcheck(): String{
    return localizationContext?.getString(R.string.l_tab_bar_item_yearcheck) ?: ""
}
/**
 * value0 fills the resource's placeholder; the string is resolved on every call, so a changed
 * context or locale shows up on the next lookup.
 */
fun Localization.Invoices.yearnota(value0: String): String{
    return localizationContext?.getString(R.string.l_invoices_yearnota, value0) ?: ""
}
fun Localization.Demo.Options.Nba.Options.cynevia(): String{
    return localizationContext?.getString(R.string.l_demo_options_nba_options_cynevia) ?: ""
}
fun Localization.General.yes(): String{
    return localizationContext?.getString(R.string.l_general_yes) ?: ""
}
fun Localization.Demo.Options.LatestReading.Options.yesterday(): String{
    return localizationContext?.getString(R.string.l_demo_options_latestReading_options_yesterday) ?: ""
}
fun Localization.AdvancePaymentAdviceContent.yourAdvice(): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_yourAdvice) ?: ""
}
fun Localization.Solarinsight.yourRevenue(): String{
    return localizationContext?.getString(R.string.l_solarinsight_yourRevenue) ?: ""
}
fun Localization.Register.AccountAlreadyExists.yourUsername(): String{
    return localizationContext?.getString(R.string.l_register_accountAlreadyExists_yourUsername) ?: ""
}
fun Localization.Register.Zipcode.zipcode(): String{
    return localizationContext?.getString(R.string.l_register_zipcode_zipcode) ?: ""
}
/**
 * Four nesting levels map to a resource name with underscores between every segment, so this
 * returns the call-to-action text under that flattened name.
 */
fun Localization.Register.Register.Call.To.action(): String{
    return localizationContext?.getString(R.string.l_register_register_call_to_action) ?: ""
}
fun Localization.MitaNex.Dashboard.Header.active(): String{
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_header_active) ?: ""
}
fun Localization.General.Button.add(): String{
    return localizationContext?.getString(R.string.l_general_button_add) ?: ""
}
fun Localization.Intermediate.adoptAdvice(): String{
    return localizationContext?.getString(R.string.l_intermediate_adoptAdvice) ?: ""
}
fun Localization.SolarPanels.Intake.advice(): String{
    return localizationContext?.getString(R.string.l_solarPanels_intake_advice) ?: ""
}
fun Localization.Demo.Options.Various.Types.afco(): String{
    return localizationContext?.getString(R.string.l_demo_options_various_types_afco) ?: ""
}
fun Localization.Usage.Graph.Settings.Display.amount(): String{
    return localizationContext?.getString(R.string.l_usage_graph_settings_display_amount) ?: ""
}
fun Localization.More.appSupport(): String{
    return localizationContext?.getString(R.string.l_more_appSupport) ?: ""
}
/**
 * The three values fill the resource's format placeholders in order, so value0 goes to the first
 * argument, value1 to the second and value2 to the third; swapping them at a call site silently
 * swaps the text shown, and no check catches it.
 */
fun Localization.SelfService.Maintenance.ProductPage.Window.Title.appointment(value0: String, value1: String, value2: String): String{
    return localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_appointment, value0, value1, value2) ?: ""
}
fun Localization.Customercare.askQuestion(): String{
    return localizationContext?.getString(R.string.l_customercare_askQuestion) ?: ""
}
fun Localization.Demo.Options.Teldador.Types.available(): String{
    return localizationContext?.getString(R.string.l_demo_options_teldador_types_available) ?: ""
}
/**
 * Both values are passed positionally to the resource's format string, so with "a" and "b" the
 * first placeholder receives "a" and the second "b"; callers must keep that order.
 */
fun Localization.Payment.Arrangement.Pay.before(value0: String, value1: String): String{
    return localizationContext?.getString(R.string.l_payment_arrangement_pay_before, value0, value1) ?: ""
}
fun Localization.AdvancePaymentAdvice.Info.Bottom.body(): String{
    return localizationContext?.getString(R.string.l_advancePaymentAdvice_info_bottom_body) ?: ""
}
fun Localization.Mandate.Breakdown.body1(): String{
    return localizationContext?.getString(R.string.l_mandate_breakdown_body1) ?: ""
}
