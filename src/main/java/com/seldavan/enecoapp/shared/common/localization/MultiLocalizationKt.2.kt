package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Set to null, every accessor below returns its fallback instead of throwing: "" for fixed keys,
 * "regular" for the indexed type lookup. Nothing shown assigns it, so text exists only after a
 * context is stored here.
 */
private var localizationContext: Context? = null

/**
 * Every fixed-key accessor follows one pattern: the resource id is checked at compile time through
 * R.string, and a null context yields "" rather than an error, so blank UI text can mean the
 * context was never set.
 */
fun Localization.Demo.Options.LatestReading.Options.today(): String = localizationContext?.getString(R.string.l_demo_options_latestReading_options_today) ?: ""

fun Localization.Mydata.Postaladdress.toevoeging(): String = localizationContext?.getString(R.string.l_mydata_postaladdress_toevoeging) ?: ""

fun Localization.Usage.Heatpump.Simulation.toggle(): String = localizationContext?.getString(R.string.l_usage_heatpump_simulation_toggle) ?: ""

fun Localization.Developer.Section.Fcm.token(): String = localizationContext?.getString(R.string.l_developer_section_fcm_token) ?: ""

fun Localization.Errors.Intermediate.tooLow(): String = localizationContext?.getString(R.string.l_errors_intermediate_tooLow) ?: ""

fun Localization.Excustomer.Landingpage.toolbar(): String = localizationContext?.getString(R.string.l_excustomer_landingpage_toolbar) ?: ""

fun Localization.KetelCheck.toolbarName(): String = localizationContext?.getString(R.string.l_ketelCheck_toolbarName) ?: ""

fun Localization.Developer.Section.tools(): String = localizationContext?.getString(R.string.l_developer_section_tools) ?: ""

fun Localization.Menu.Section.Header.toon(): String = localizationContext?.getString(R.string.l_menu_section_header_toon) ?: ""

fun Localization.Demo.Options.Nba.Options.toonReactivation(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_toonReactivation) ?: ""

fun Localization.BoilerComfort.Info.top(): String = localizationContext?.getString(R.string.l_boilerComfort_info_top) ?: ""

fun Localization.Mandate.topParagraph(): String = localizationContext?.getString(R.string.l_mandate_topParagraph) ?: ""

fun Localization.Afco.PriceStructure.total(): String = localizationContext?.getString(R.string.l_afco_priceStructure_total) ?: ""

fun Localization.Talmetec.SelectInvoices.totalAmountText(): String = localizationContext?.getString(R.string.l_talmetec_selectInvoices_totalAmountText) ?: ""

fun Localization.MonthlyEnergyReport.Overview.totalCosts(): String = localizationContext?.getString(R.string.l_monthlyEnergyReport_overview_totalCosts) ?: ""

fun Localization.Solarinsight.totalReduction(): String = localizationContext?.getString(R.string.l_solarinsight_totalReduction) ?: ""

fun Localization.Usage.Graph.Summary.totalcosts(): String = localizationContext?.getString(R.string.l_usage_graph_summary_totalcosts) ?: ""

fun Localization.Products.Meter.traditional(): String = localizationContext?.getString(R.string.l_products_meter_traditional) ?: ""

fun Localization.General.Error.tryAgainLater(): String = localizationContext?.getString(R.string.l_general_error_tryAgainLater) ?: ""

fun Localization.General.Error.tryRefreshing(): String = localizationContext?.getString(R.string.l_general_error_tryRefreshing) ?: ""

fun Localization.General.Button.tryagain(): String = localizationContext?.getString(R.string.l_general_button_tryagain) ?: ""

fun Localization.Dayofweek.Short.tuesday(): String = localizationContext?.getString(R.string.l_dayofweek_short_tuesday) ?: ""

fun Localization.Teldador.Holidaymode.Button.turnoff(): String = localizationContext?.getString(R.string.l_teldador_holidaymode_button_turnoff) ?: ""

fun Localization.Breakdown.Elmevel.Construction.two(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_construction_two) ?: ""

fun Localization.Demo.Options.LatestReading.Options.twoMonthAgo(): String = localizationContext?.getString(R.string.l_demo_options_latestReading_options_twoMonthAgo) ?: ""

// The string resource is looked up by name from the item's index; without a context it defaults to "regular".
fun Localization.Breakdown.Categories.Electricity.Standby.CategoryContent.type(): String = localizationContext?.let { context ->
    context.getString(context.resources.getIdentifier("l.breakdown.categories.electricity.standby.categoryContent.${index}.type", "string", context.packageName))
} ?: "regular"

fun Localization.Toon.Label.unableToOpenApp(): String = localizationContext?.getString(R.string.l_toon_label_unableToOpenApp) ?: ""

fun Localization.MeterReadings.Torch.unavailable(): String = localizationContext?.getString(R.string.l_meterReadings_torch_unavailable) ?: ""

fun Localization.General.unchecked(): String = localizationContext?.getString(R.string.l_general_unchecked) ?: ""

fun Localization.Breakdown.Apartment.Type.underroof(): String = localizationContext?.getString(R.string.l_breakdown_apartment_type_underroof) ?: ""

fun Localization.General.Error.unfortunately(): String = localizationContext?.getString(R.string.l_general_error_unfortunately) ?: ""

fun Localization.Consumption.Settings.Error.unitSelection(): String = localizationContext?.getString(R.string.l_consumption_settings_error_unitSelection) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.unknown(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_unknown) ?: ""

fun Localization.MitaNex.Unsubscribe.unsubscribeButton(): String = localizationContext?.getString(R.string.l_mitaNex_unsubscribe_unsubscribeButton) ?: ""

fun Localization.MitaNex.Unsubscribe.unsubscribed(): String = localizationContext?.getString(R.string.l_mitaNex_unsubscribe_unsubscribed) ?: ""

/**
 * value0 fills the single format argument of the resource; an empty localization context yields ""
 * even when value0 is non-empty, so callers cannot tell a missing context from an empty template.
 */
fun Localization.Pricecap.Usage.Info.until(value0: String): String { return localizationContext?.getString(R.string.l_pricecap_usage_info_until, value0) ?: ""}

fun Localization.General.Button.update(): String = localizationContext?.getString(R.string.l_general_button_update) ?: ""

fun Localization.Breakdown.Elmevel.Gas.usage(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_gas_usage) ?: ""

fun Localization.Dynamicpricing.Usage.usagetitle(): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_usagetitle) ?: ""

fun Localization.AdvancePaymentAdvice.Detail.useAdviceButton(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_useAdviceButton) ?: ""

/**
 * With a context, the format is applied by Context.getString; if the resource expects more
 * arguments than value0, formatting throws rather than falling back to "".
 */
fun Localization.Dynamicpricing.Usage.Day.used(value0: String): String { return localizationContext?.getString(R.string.l_dynamicpricing_usage_day_used, value0) ?: ""}

/**
 * Arguments are passed positionally: value0 fills the first placeholder and value1 the second, so
 * swapping them changes the sentence without any compile-time error.
 */
fun Localization.Dynamicpricing.Usage.Day.usedv2(value0: String, value1: String): String { return localizationContext?.getString(R.string.l_dynamicpricing_usage_day_usedv2, value0, value1) ?: ""}

fun Localization.Demo.Options.Nba.Options.username(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_username) ?: ""

fun Localization.Login.usernamePlaceholder(): String = localizationContext?.getString(R.string.l_login_usernamePlaceholder) ?: ""

/**
 * Same positional rule as the other two-argument accessors: value0 and value1 map to the first and
 * second format placeholders of this resource.
 */
fun Localization.Teldelix.Graph.Price.value(value0: String, value1: String): String { return localizationContext?.getString(R.string.l_teldelix_graph_price_value, value0, value1) ?: ""}

/**
 * The formatted result depends on the resource template; value0 is inserted as given, so any
 * number or currency formatting must happen before the call.
 */
fun Localization.Afco.PriceStructure.variable(value0: String): String { return localizationContext?.getString(R.string.l_afco_priceStructure_variable, value0) ?: ""}

/**
 * Keeps the resource name as spelled, "verion"; renaming the accessor or resource alone breaks the
 * R.string reference at compile time.
 */
fun Localization.App.verion(value0: String): String { return localizationContext?.getString(R.string.l_app_verion, value0) ?: ""}

fun Localization.Mydata.Payments.Notas.view(): String = localizationContext?.getString(R.string.l_mydata_payments_notas_view) ?: ""

fun Localization.Solarinsight.viewAdvice(): String = localizationContext?.getString(R.string.l_solarinsight_viewAdvice) ?: ""

fun Localization.Invoice.Cynevia.viewIntermediate(): String = localizationContext?.getString(R.string.l_invoice_cynevia_viewIntermediate) ?: ""

fun Localization.Home.Modify.Widgets.visible(): String = localizationContext?.getString(R.string.l_home_modify_widgets_visible) ?: ""
