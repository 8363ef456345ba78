package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Each function is an extension on one localization key group and returns its localized
// string, or an empty string when no context is set.
private var localizationContext: Context? = null



/**
 * The argument fills the string's format placeholder through Context.getString(id, formatArgs); if
 * the resource has no placeholder the argument is ignored, and a missing one leaves the raw format
 * text.
 */
fun Localization.Monthlypayment.Update.Success.longTitle(value0: String) = localizationContext?.getString(R.string.l_monthlypayment_update_success_longTitle, value0) ?: ""


/**
 * Returns "" rather than null while localizationContext is unset, so callers never need a null
 * check but can show blank text before a context is assigned.
 */
fun Localization.Demo.Options.Energyinsights.Realtimeenergy.low() = localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_low) ?: ""


fun Localization.Monthlypayment.Warning.Title.lowBody() = localizationContext?.getString(R.string.l_monthlypayment_warning_title_lowBody) ?: ""


/**
 * lowOne and lowTwo read separate resources; their order follows the resource names, not any
 * numbering in the returned text.
 */
fun Localization.MeterReadings.CounterType.Electricity.lowOne() = localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_lowOne) ?: ""


fun Localization.MeterReadings.CounterType.Electricity.lowTwo() = localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_lowTwo) ?: ""


fun Localization.General.Text.lower() = localizationContext?.getString(R.string.l_general_text_lower) ?: ""


fun Localization.MonthlyEnergyReport.Detail.Usage.lowestDay() = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_lowestDay) ?: ""


fun Localization.Products.Costs.lowtariff() = localizationContext?.getString(R.string.l_products_costs_lowtariff) ?: ""


/**
 * The key names a unit, so the returned text is whatever the resource holds for that key, not a
 * value built in code.
 */
fun Localization.MeterReadings.CounterType.Warmth.m3() = localizationContext?.getString(R.string.l_meterReadings_counterType_warmth_m3) ?: ""


/**
 * Like every function in this file, this reads the string at call time, so the result follows the
 * locale of localizationContext when called, not when the key group was created.
 */
fun Localization.CustomerService.mailAppTeam() = localizationContext?.getString(R.string.l_customerService_mailAppTeam) ?: ""


fun Localization.SelfService.Maintenance.Details.Costs.maintenanceCosts() = localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_maintenanceCosts) ?: ""


fun Localization.SelfService.Maintenance.Details.maintenanceFrequency() = localizationContext?.getString(R.string.l_selfService_maintenance_details_maintenanceFrequency) ?: ""


fun Localization.Mydata.Contact.male() = localizationContext?.getString(R.string.l_mydata_contact_male) ?: ""


fun Localization.Widget.manage() = localizationContext?.getString(R.string.l_widget_manage) ?: ""


fun Localization.Notifications.Channel.General.manageAction() = localizationContext?.getString(R.string.l_notifications_channel_general_manageAction) ?: ""


fun Localization.Widgets.BreakdownChart.mandateNotAvailable() = localizationContext?.getString(R.string.l_widgets_breakdownChart_mandateNotAvailable) ?: ""


fun Localization.Widgets.BreakdownChart.mandateNotGiven() = localizationContext?.getString(R.string.l_widgets_breakdownChart_mandateNotGiven) ?: ""


fun Localization.MeterReadings.Type.manual() = localizationContext?.getString(R.string.l_meterReadings_type_manual) ?: ""


fun Localization.AdvancePaymentAdvice.Detail.manualChangeButton() = localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_manualChangeButton) ?: ""


fun Localization.Teldador.Home.Widget.Thermostat.manualOverride() = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_manualOverride) ?: ""


fun Localization.General.manualPayment() = localizationContext?.getString(R.string.l_general_manualPayment) ?: ""


fun Localization.SelfService.Maintenance.Details.Costs.materialCharges() = localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_materialCharges) ?: ""


fun Localization.Breakdown.Elmevel.Appliance.mechanicalventilation() = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_mechanicalventilation) ?: ""


fun Localization.Demo.Options.Energyinsights.Realtimeenergy.medium() = localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_medium) ?: ""


fun Localization.App.Support.menu() = localizationContext?.getString(R.string.l_app_support_menu) ?: ""


fun Localization.AdvancePaymentAdvice.EmptyState.ComeBackLater.message() = localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_comeBackLater_message) ?: ""


fun Localization.Meter.Disruption.Widget.meter() = localizationContext?.getString(R.string.l_meter_disruption_widget_meter) ?: ""


fun Localization.Products.Meter.meterDetailsElectricity() = localizationContext?.getString(R.string.l_products_meter_meterDetailsElectricity) ?: ""


/**
 * The key segment options differs from the Kotlin receiver NbaOptions; renaming one does not
 * rename the other, and the resource id is what lookup depends on.
 */
fun Localization.Demo.Options.Nba.NbaOptions.meterstanden() = localizationContext?.getString(R.string.l_demo_options_nba_options_meterstanden) ?: ""


fun Localization.Breakdown.Elmevel.Appliance.microwaveoven() = localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_microwaveoven) ?: ""


fun Localization.BoilerComfort.Info.middle() = localizationContext?.getString(R.string.l_boilerComfort_info_middle) ?: ""


fun Localization.Solarinsight.mimicsolarpanels() = localizationContext?.getString(R.string.l_solarinsight_mimicsolarpanels) ?: ""


/**
 * Arguments are applied in order, so value0 fills the first placeholder and value1 the second;
 * swapping them swaps the lower and upper figures in the text only if the resource numbers its
 * placeholders positionally.
 */
fun Localization.Monthlypayment.AdjustSubtitle.minMax(value0: String,value1: String) = localizationContext?.getString(R.string.l_monthlypayment_adjustSubtitle_minMax, value0,value1) ?: ""


/**
 * Passes one argument, so the resource must hold exactly the placeholders this call fills; a
 * second placeholder in the resource would make formatting throw at runtime.
 */
fun Localization.Monthlypayment.AdjustSubtitle.minOnly(value0: String) = localizationContext?.getString(R.string.l_monthlypayment_adjustSubtitle_minOnly, value0) ?: ""


fun Localization.Customercare.Close.Buttons.minimise() = localizationContext?.getString(R.string.l_customercare_close_buttons_minimise) ?: ""


fun Localization.SelfService.Maintenance.Details.PricesAndDuration.minimumDuration() = localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_minimumDuration) ?: ""


fun Localization.Mydata.Contact.mobilenumber() = localizationContext?.getString(R.string.l_mydata_contact_mobilenumber) ?: ""


fun Localization.Developer.Environment.mock() = localizationContext?.getString(R.string.l_developer_environment_mock) ?: ""


fun Localization.Developer.Environment.mockTitle() = localizationContext?.getString(R.string.l_developer_environment_mockTitle) ?: ""


fun Localization.SelfService.Readings.modify() = localizationContext?.getString(R.string.l_selfService_readings_modify) ?: ""


fun Localization.General.Button.modifyTitle() = localizationContext?.getString(R.string.l_general_button_modifyTitle) ?: ""


fun Localization.SelfService.Maintenance.ProductPage.Window.Change.Impede.Body.moment() = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_impede_body_moment) ?: ""


fun Localization.MitaNex.Dashboard.momentChanged() = localizationContext?.getString(R.string.l_mitaNex_dashboard_momentChanged) ?: ""


fun Localization.Dayofweek.Short.monday() = localizationContext?.getString(R.string.l_dayofweek_short_monday) ?: ""


fun Localization.Breakdown.Detail.Tabs.month() = localizationContext?.getString(R.string.l_breakdown_detail_tabs_month) ?: ""


/**
 * The resource id drops the LatestReadingOptions segment and uses options, so the id cannot be
 * derived mechanically from the receiver path.
 */
fun Localization.Demo.Options.LatestReading.LatestReadingOptions.monthAgo() = localizationContext?.getString(R.string.l_demo_options_latestReading_options_monthAgo) ?: ""


/**
 * value0 is a String, so any number shown here is formatted by the caller before it reaches the
 * resource.
 */
fun Localization.SelfService.Maintenance.Details.PricesAndDuration.months(value0: String) = localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_months, value0) ?: ""


fun Localization.AdvancePaymentAdviceContent.Advice.more() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_more) ?: ""


fun Localization.Solarinsight.PieceOfSunCalculator.Button.moreAboutStukjeZon() = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_button_moreAboutStukjeZon) ?: ""


fun Localization.Afco.CrossSell.moreInfo() = localizationContext?.getString(R.string.l_afco_crossSell_moreInfo) ?: ""
