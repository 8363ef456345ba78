package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Context used to resolve the localized strings; every lookup yields "" while it is unset.
private var localizationContext: Context? = null

/**
 * Each accessor extends a Localization path and reads localizationContext at call time, so text
 * looked up before a Context is assigned comes back as "" rather than throwing, and a later lookup
 * picks up whatever Context is set by then.
 */
fun Localization.Payment.Arrangement.Explanation.info(): String = localizationContext?.getString(R.string.l_payment_arrangement_explanation_info) ?: ""

/**
 * Options2 is the receiver type, but the resource name ends in options_isma without the 2, so the
 * resource name cannot be derived from the receiver path alone.
 */
fun Localization.Demo.Options.Nba.Options2.isma(): String = localizationContext?.getString(R.string.l_demo_options_nba_options_isma) ?: ""

fun Localization.Teldelix.Graph.Price.label(): String = localizationContext?.getString(R.string.l_teldelix_graph_price_label) ?: ""

/**
 * No String return type is declared here, but the ?: "" fallback makes the inferred type String
 * anyway. The argument fills the resource's placeholder through Context.getString's format
 * arguments, which follows java.util.Formatter rules.
 */
fun Localization.Usage.Add.Readings.latest(value0: String) = localizationContext?.getString(R.string.l_usage_add_readings_latest, value0) ?: ""

fun Localization.General.Text.less(): String = localizationContext?.getString(R.string.l_general_text_less) ?: ""

fun Localization.Home.Usage.Carousel.Totalcost.Info.link(): String = localizationContext?.getString(R.string.l_home_usage_carousel_totalcost_info_link) ?: ""

/**
 * The resource name keeps the camel case of the receiver segments, as in loadMore here, while
 * nested type names are lowercased. Names differing only in case are different resources.
 */
fun Localization.Usage.Monthoverview.loadMore(): String = localizationContext?.getString(R.string.l_usage_monthoverview_loadMore) ?: ""

fun Localization.Welcome.login(): String = localizationContext?.getString(R.string.l_welcome_login) ?: ""

fun Localization.MeterReadings.CounterType.Redelivery.low(): String = localizationContext?.getString(R.string.l_meterReadings_counterType_redelivery_low) ?: ""

/**
 * The two values are passed to getString in this order, so positional placeholders in the resource
 * must match: value0 fills the first placeholder and value1 the second. Swapping the arguments
 * swaps them in the shown text.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Breakdown.lower(value0: String, value1: String) = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_breakdown_lower, value0, value1) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorSmart.message(): String = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorSmart_message) ?: ""

fun Localization.Products.Costs.month(): String = localizationContext?.getString(R.string.l_products_costs_month) ?: ""

fun Localization.Breakdown.Elmevel.Persons.more(value0: String) = localizationContext?.getString(R.string.l_breakdown_elmevel_persons_more, value0) ?: ""

fun Localization.Breakdown.Categories.Electricity.Standby.ContentHeader.moreInfo(): String = localizationContext?.getString(R.string.l_breakdown_categories_electricity_standby_contentHeader_moreInfo) ?: ""

/**
 * This name() is an extension on the Cynevia receiver, so it only reads a string resource and is
 * reachable only through that receiver.
 */
fun Localization.MeterReadings.Cynevia.name(): String = localizationContext?.getString(R.string.l_meterReadings_cynevia_name) ?: ""

fun Localization.Home.Header.MonthlyBudget.negative(): String = localizationContext?.getString(R.string.l_home_header_monthlyBudget_negative) ?: ""

fun Localization.Home.Header.Intermediate.neutral(): String = localizationContext?.getString(R.string.l_home_header_intermediate_neutral) ?: ""

fun Localization.SelfService.Invoices.Summary.newCustomer(): String = localizationContext?.getString(R.string.l_selfService_invoices_summary_newCustomer) ?: ""

fun Localization.Register.Confirmation.next(): String = localizationContext?.getString(R.string.l_register_confirmation_next) ?: ""

fun Localization.Talmetec.Startdate.nextbutton(): String = localizationContext?.getString(R.string.l_talmetec_startdate_nextbutton) ?: ""

fun Localization.Meter.Disruption.Widget.no(): String = localizationContext?.getString(R.string.l_meter_disruption_widget_no) ?: ""

fun Localization.Usage.Detail.noData(): String = localizationContext?.getString(R.string.l_usage_detail_noData) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Title.noDate(): String = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_noDate) ?: ""

fun Localization.Demo.Options.Energyproducts.Produced.none(): String = localizationContext?.getString(R.string.l_demo_options_energyproducts_produced_none) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Button.off(): String = localizationContext?.getString(R.string.l_teldador_thermostat_holiday_button_off) ?: ""

fun Localization.Breakdown.Elmevel.PersonsHousehold.one(): String = localizationContext?.getString(R.string.l_breakdown_elmevel_personsHousehold_one) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.open(value0: String) = localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_open, value0) ?: ""

/**
 * BoilerType2 in the receiver maps to boilerType in the resource name, the same way Options2 does
 * above. Copying the receiver path would name a different resource.
 */
fun Localization.BoilerComfort.Pages.BoilerType.Questions.BoilerType2.other(): String = localizationContext?.getString(R.string.l_boilerComfort_pages_boilerType_questions_boilerType_other) ?: ""

fun Localization.Teldador.Home.Widget.Thermostat.Holiday.param(): String = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_holiday_param) ?: ""

fun Localization.Myaccount.ChangeUsernameText.parameter(): String = localizationContext?.getString(R.string.l_myaccount_changeUsernameText_parameter) ?: ""

fun Localization.Monthlypayment.pay(): String = localizationContext?.getString(R.string.l_monthlypayment_pay) ?: ""

/**
 * The value is passed unformatted, so any number or currency formatting has to be done by the
 * caller before passing it in.
 */
fun Localization.Products.Costs.per(value0: String) = localizationContext?.getString(R.string.l_products_costs_per, value0) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.perMonth(value0: String) = localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_perMonth, value0) ?: ""

fun Localization.MitaNex.Dashboard.Header.Examples.WashingMachine.popupFooter(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_washingMachine_popupFooter, value0) ?: ""

fun Localization.MitaNex.Dashboard.Header.Examples.WashingMachine.popupTitleParam(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_washingMachine_popupTitleParam, value0) ?: ""

fun Localization.Home.Header.MonthlyBudget.Past.positive(value0: String) = localizationContext?.getString(R.string.l_home_header_monthlyBudget_past_positive, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Neutral.After.pricecap(): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_neutral_after_pricecap) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Dialog.Button.primary(): String = localizationContext?.getString(R.string.l_teldador_thermostat_holiday_dialog_button_primary) ?: ""

fun Localization.Meter.Name.produced(): String = localizationContext?.getString(R.string.l_meter_name_produced) ?: ""

fun Localization.Invoice.Cynevia.Info.readings(): String = localizationContext?.getString(R.string.l_invoice_cynevia_info_readings) ?: ""

fun Localization.MeterReadings.Required.reason(): String = localizationContext?.getString(R.string.l_meterReadings_required_reason) ?: ""

fun Localization.MeterReadings.Cynevia.Total.receive(): String = localizationContext?.getString(R.string.l_meterReadings_cynevia_total_receive) ?: ""

fun Localization.Home.DayUsage.redelivery(): String = localizationContext?.getString(R.string.l_home_dayUsage_redelivery) ?: ""

fun Localization.MitaNex.Dashboard.HoursWidget.Title.remaining(): String = localizationContext?.getString(R.string.l_mitaNex_dashboard_hoursWidget_title_remaining) ?: ""

fun Localization.MeterReadings.Error.required(): String = localizationContext?.getString(R.string.l_meterReadings_error_required) ?: ""

fun Localization.Nba.saved(): String = localizationContext?.getString(R.string.l_nba_saved) ?: ""

fun Localization.Menu.Section.Header.settings(): String = localizationContext?.getString(R.string.l_menu_section_header_settings) ?: ""

fun Localization.General.skip(): String = localizationContext?.getString(R.string.l_general_skip) ?: ""

fun Localization.Products.Meter.smart(): String = localizationContext?.getString(R.string.l_products_meter_smart) ?: ""

fun Localization.Solarinsight.solarpanels(): String = localizationContext?.getString(R.string.l_solarinsight_solarpanels) ?: ""

fun Localization.Talmetec.Explanation.subheader(): String = localizationContext?.getString(R.string.l_talmetec_explanation_subheader) ?: ""
