package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Top-level localization helpers. Each extension function on a Localization key type looks up a
// string resource through the shared context and falls back to an empty string when none is set.
private var localizationContext: Context? = null

/**
 * Every function below reads the same file-private context at call time, so results follow that
 * context's current locale and configuration. While it is null, each call returns an empty string
 * and does not throw.
 */
fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.produced(): String {
    // An empty result here cannot be told apart from a resource whose text is empty. Callers that
    // need to detect a missing context must check for it separately.
    return localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_produced) ?: ""
}

fun Localization.Usage.Low.rate(): String {
    return localizationContext?.getString(R.string.l_usage_low_rate) ?: ""
}

fun Localization.Solarinsight.readMore(): String {
    return localizationContext?.getString(R.string.l_solarinsight_readMore) ?: ""
}

fun Localization.Demo.Options.readings(): String {
    return localizationContext?.getString(R.string.l_demo_options_readings) ?: ""
}

fun Localization.MeterReadings.Deviates.Select.reason(): String {
    return localizationContext?.getString(R.string.l_meterReadings_deviates_select_reason) ?: ""
}

fun Localization.Invoice.Cynevia.receive(): String {
    return localizationContext?.getString(R.string.l_invoice_cynevia_receive) ?: ""
}

fun Localization.Invoice.Cynevia.Info.Smartmeter.receiveCyneVia(): String {
    return localizationContext?.getString(R.string.l_invoice_cynevia_info_smartmeter_receiveCyneVia) ?: ""
}

fun Localization.Usage.Solar.Insight.recommended(): String {
    return localizationContext?.getString(R.string.l_usage_solar_insight_recommended) ?: ""
}

fun Localization.Usage.redelivered(): String {
    return localizationContext?.getString(R.string.l_usage_redelivered) ?: ""
}

fun Localization.Consumption.Type.redelivery(): String {
    return localizationContext?.getString(R.string.l_consumption_type_redelivery) ?: ""
}

fun Localization.Welcome.register(): String {
    return localizationContext?.getString(R.string.l_welcome_register) ?: ""
}

fun Localization.MitaNex.Dashboard.Header.remaining(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_header_remaining) ?: ""
}

fun Localization.Widget.remove(): String {
    return localizationContext?.getString(R.string.l_widget_remove) ?: ""
}

fun Localization.Home.Widget.Readings.required(): String {
    return localizationContext?.getString(R.string.l_home_widget_readings_required) ?: ""
}

fun Localization.Teldador.Home.Widget.Error.retry(): String {
    return localizationContext?.getString(R.string.l_teldador_home_widget_error_retry) ?: ""
}

fun Localization.EnergyRadar.Tile.Comparison.same(): String {
    return localizationContext?.getString(R.string.l_energyRadar_tile_comparison_same) ?: ""
}

fun Localization.Widget.save(): String {
    return localizationContext?.getString(R.string.l_widget_save) ?: ""
}

fun Localization.General.Button.saveError(): String {
    return localizationContext?.getString(R.string.l_general_button_saveError) ?: ""
}

fun Localization.General.saved(): String {
    return localizationContext?.getString(R.string.l_general_saved) ?: ""
}

fun Localization.Solarinsight.send(): String {
    return localizationContext?.getString(R.string.l_solarinsight_send) ?: ""
}

fun Localization.Menu.Item.settings(): String {
    return localizationContext?.getString(R.string.l_menu_item_settings) ?: ""
}

fun Localization.MitaNex.Dashboard.showDetails(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_showDetails) ?: ""
}

fun Localization.General.Button.skip(): String {
    return localizationContext?.getString(R.string.l_general_button_skip) ?: ""
}

fun Localization.Demo.Options.Energyproducts.MeterGeneral.smart(): String {
    return localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_smart) ?: ""
}

fun Localization.Consumption.Type.solarpanels(): String {
    return localizationContext?.getString(R.string.l_consumption_type_solarpanels) ?: ""
}

fun Localization.Teldador.Settings.Items.HolidayMode.Planned.state(): String {
    return localizationContext?.getString(R.string.l_teldador_settings_items_holidayMode_planned_state) ?: ""
}

fun Localization.Products.Costs.stukjezon(): String {
    return localizationContext?.getString(R.string.l_products_costs_stukjezon) ?: ""
}

fun Localization.Banners.PieceOfSun.Body2.subText(): String {
    return localizationContext?.getString(R.string.l_banners_pieceOfSun_body2_subText) ?: ""
}

/**
 * getString with arguments formats the resource text through java.util.Formatter. value0 fills the
 * resource's first placeholder. If the text in any locale has more placeholders than arguments
 * given, the call throws MissingFormatArgumentException.
 */
fun Localization.Payment.Arrangement.Overview.subheader(
    value0: String
): String {
    // Because the elvis only guards a null context, a formatting exception from getString reaches
    // the caller and does not fall back to "".
    return localizationContext?.getString(R.string.l_payment_arrangement_overview_subheader, value0) ?: ""
}

fun Localization.Monthlypayment.Warning.submit(): String {
    return localizationContext?.getString(R.string.l_monthlypayment_warning_submit) ?: ""
}

fun Localization.BoilerComfort.Info.Green.subtitle(): String {
    return localizationContext?.getString(R.string.l_boilerComfort_info_green_subtitle) ?: ""
}

fun Localization.Breakdown.Elmevel.Submit.success(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_submit_success) ?: ""
}

/**
 * The Kotlin keyword "switch" is not reserved, so this name compiles as a plain member. The
 * resource id still carries the full key path.
 */
fun Localization.MeterReadings.Type.switch(): String {
    return localizationContext?.getString(R.string.l_meterReadings_type_switch) ?: ""
}

/**
 * Unit strings are looked up like any other text, so a null context yields "" and any value shown
 * next to it appears without a unit.
 */
fun Localization.Unit.Warmth.t9(): String {
    return localizationContext?.getString(R.string.l_unit_warmth_t9) ?: ""
}

fun Localization.Meter.Name.tapwater(): String {
    return localizationContext?.getString(R.string.l_meter_name_tapwater) ?: ""
}

fun Localization.MitaNex.Dashboard.Settings.Manage.terms(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_manage_terms) ?: ""
}

fun Localization.Afco.Thanks.text(): String {
    return localizationContext?.getString(R.string.l_afco_thanks_text) ?: ""
}

fun Localization.Dynamicpricing.Usage.textblock(): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_textblock) ?: ""
}

fun Localization.Privacy.Mandate.Hemscar.thanks(): String {
    return localizationContext?.getString(R.string.l_privacy_mandate_hemscar_thanks) ?: ""
}

fun Localization.General.thisMonth(): String {
    return localizationContext?.getString(R.string.l_general_thisMonth) ?: ""
}

fun Localization.AdvancePayment.title(): String {
    return localizationContext?.getString(R.string.l_advancePayment_title) ?: ""
}

fun Localization.Demo.Options.OrderState.titleDetail(): String {
    return localizationContext?.getString(R.string.l_demo_options_orderState_titleDetail) ?: ""
}

/**
 * value0 is inserted into the error title as given, so a caller passing an empty status gets the
 * surrounding text with nothing in the placeholder.
 */
fun Localization.General.Error.titleWithStatus(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_general_error_titleWithStatus, value0) ?: ""
}

fun Localization.EnergyRadar.Tile.today(): String {
    return localizationContext?.getString(R.string.l_energyRadar_tile_today) ?: ""
}

fun Localization.Register.Forgot.toolbar(): String {
    return localizationContext?.getString(R.string.l_register_forgot_toolbar) ?: ""
}

/**
 * Like the rest, this returns the resource text for the context's current configuration on every
 * call, with no caching. A configuration change is seen on the next call.
 */
fun Localization.More.toon(): String {
    return localizationContext?.getString(R.string.l_more_toon) ?: ""
}

fun Localization.Consumption.Type.total(): String {
    return localizationContext?.getString(R.string.l_consumption_type_total) ?: ""
}

fun Localization.Teldador.Holidaymode.Toast.turnoff(): String {
    return localizationContext?.getString(R.string.l_teldador_holidaymode_toast_turnoff) ?: ""
}

fun Localization.Onboarding.Mandate.unchecked(): String {
    return localizationContext?.getString(R.string.l_onboarding_mandate_unchecked) ?: ""
}

fun Localization.General.unknown(): String {
    return localizationContext?.getString(R.string.l_general_unknown) ?: ""
}

fun Localization.Teldador.Holidaymode.Button.update(): String {
    return localizationContext?.getString(R.string.l_teldador_holidaymode_button_update) ?: ""
}

fun Localization.CustomerService.usage(): String {
    return localizationContext?.getString(R.string.l_customerService_usage) ?: ""
}

/**
 * The three values are passed in order as the first, second and third format arguments. Positional
 * specifiers such as %2$s in a translation may reorder them in the output, but callers must still
 * supply them in this order.
 */
fun Localization.Dynamicpricing.Usage.Hour.used(
    value0: String,
    value1: String,
    value2: String
): String {
    // An extra argument beyond the resource's placeholders is ignored by the formatter, while a
    // missing one throws. Keep this argument list in step with the string resource in every
    // locale.
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_hour_used, value0, value1, value2) ?: ""
}

fun Localization.Products.Costs.variable(): String {
    return localizationContext?.getString(R.string.l_products_costs_variable) ?: ""
}
