package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Context used to resolve localized strings; every lookup yields an empty string while it is unset.
var localizationContext: Context? = null

/**
 * Each accessor reads localizationContext once per call, so a context set or cleared later takes
 * effect on the next call; nothing is cached.
 */
fun Localization.Breakdown.Elmevel.Dryer.heatpump(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_dryer_heatpump) ?: ""

fun Localization.Breakdown.Elmevel.Dryer.heatpumpInfo(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_dryer_heatpumpInfo) ?: ""

/**
 * An empty result is indistinguishable from a resource that is itself empty, so callers cannot use
 * "" to detect a missing context.
 */
fun Localization.Teldador.Holidaymode.Datepicker.helpertext(): String =
    localizationContext?.getString(R.string.l_teldador_holidaymode_datepicker_helpertext) ?: ""

fun Localization.Demo.Options.Energyinsights.Realtimeenergy.high(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_high) ?: ""

fun Localization.Monthlypayment.Warning.Title.highBody(): String =
    localizationContext?.getString(R.string.l_monthlypayment_warning_title_highBody) ?: ""

/**
 * highOne and highTwo read separate resources for the two high electricity counters; callers pick
 * the text by counter, so the pairing must stay as is.
 */
fun Localization.MeterReadings.CounterType.Electricity.highOne(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_highOne) ?: ""

fun Localization.Products.Costs.highTariff(): String =
    localizationContext?.getString(R.string.l_products_costs_highTariff) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.highTwo(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_highTwo) ?: ""

fun Localization.General.Text.higher(): String =
    localizationContext?.getString(R.string.l_general_text_higher) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.highestDay(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_highestDay) ?: ""

fun Localization.Breakdown.Elmevel.Building.hint(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_building_hint) ?: ""

/**
 * value0 is passed to getString as a format argument, so the resource must hold a matching
 * placeholder; with no context the argument is ignored and "" comes back.
 */
fun Localization.Consumption.Type.historical(value0: String): String =
    localizationContext?.getString(R.string.l_consumption_type_historical, value0) ?: ""

fun Localization.Teldador.Holidaymode.Stepper.holiday(): String =
    localizationContext?.getString(R.string.l_teldador_holidaymode_stepper_holiday) ?: ""

fun Localization.Demo.Options.Teldador.Types.holidaymode(): String =
    localizationContext?.getString(R.string.l_demo_options_teldador_types_holidaymode) ?: ""

fun Localization.Tab_bar.Item.home(): String =
    localizationContext?.getString(R.string.l_tab_bar_item_home) ?: ""

fun Localization.Breakdown.Widget.hotWater(): String =
    localizationContext?.getString(R.string.l_breakdown_widget_hotWater) ?: ""

/**
 * This reads a different resource from the hotWater accessor on Breakdown.Widget, so the two texts
 * can differ even though the names are close.
 */
fun Localization.Breakdown.Category.hot_water(): String =
    localizationContext?.getString(R.string.l_breakdown_category_hot_water) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.hotter(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_hotter) ?: ""

fun Localization.Consumption.Interval.hour(): String =
    localizationContext?.getString(R.string.l_consumption_interval_hour) ?: ""

/**
 * value0 and value1 fill the first and second format arguments in that order; swapping them swaps
 * their places in the resulting text.
 */
fun Localization.MitaNex.Dashboard.Header.hours(value0: String, value1: String): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_header_hours, value0, value1) ?: ""

/**
 * The sun-hours figure arrives already formatted as a String, so any number formatting or rounding
 * must happen before this call.
 */
fun Localization.MonthlyEnergyReport.Detail.Redelivery.hoursOfSun(value0: String): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_hoursOfSun, value0) ?: ""

fun Localization.Register.Zipcode.houseNumber(): String =
    localizationContext?.getString(R.string.l_register_zipcode_houseNumber) ?: ""

fun Localization.Usage.Graph.Legend.Compare.household(): String =
    localizationContext?.getString(R.string.l_usage_graph_legend_compare_household) ?: ""

/**
 * Kept apart from the Register.Zipcode houseNumber accessor; each reads its own resource, so
 * changing one text leaves the other unchanged.
 */
fun Localization.Mydata.Postaladdress.housenumber(): String =
    localizationContext?.getString(R.string.l_mydata_postaladdress_housenumber) ?: ""

fun Localization.General.iDontKnow(): String =
    localizationContext?.getString(R.string.l_general_iDontKnow) ?: ""

fun Localization.Register.Iban.iban(): String =
    localizationContext?.getString(R.string.l_register_iban_iban) ?: ""

fun Localization.Mydata.Payments.ibanError(): String =
    localizationContext?.getString(R.string.l_mydata_payments_ibanError) ?: ""

fun Localization.Invoices.Pay.ideal(): String =
    localizationContext?.getString(R.string.l_invoices_pay_ideal) ?: ""

fun Localization.Breakdown.Apartment.Type.inbetween(): String =
    localizationContext?.getString(R.string.l_breakdown_apartment_type_inbetween) ?: ""

fun Localization.App.Support.AskData.includeData(): String =
    localizationContext?.getString(R.string.l_app_support_askData_includeData) ?: ""

fun Localization.Product.Enddate.indefinite(): String =
    localizationContext?.getString(R.string.l_product_enddate_indefinite) ?: ""

fun Localization.Debtcollection.info(): String =
    localizationContext?.getString(R.string.l_debtcollection_info) ?: ""

fun Localization.Solarinsight.Usage.infoText(): String =
    localizationContext?.getString(R.string.l_solarinsight_usage_infoText) ?: ""

fun Localization.Afco.information(): String =
    localizationContext?.getString(R.string.l_afco_information) ?: ""

fun Localization.Invoice.Cynevia.informationText(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_informationText) ?: ""

fun Localization.Meter.Disruption.Widget.informed(): String =
    localizationContext?.getString(R.string.l_meter_disruption_widget_informed) ?: ""

fun Localization.SelfService.insights(): String =
    localizationContext?.getString(R.string.l_selfService_insights) ?: ""

fun Localization.Products.Offers.Categories.insightsAndSaving(): String =
    localizationContext?.getString(R.string.l_products_offers_categories_insightsAndSaving) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.installment(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_installment) ?: ""

fun Localization.Demo.Options.Nba.NbaOptions.insulation(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_insulation) ?: ""

fun Localization.Demo.Options.Energyinsights.Dongleagreement.insupply(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_dongleagreement_insupply) ?: ""

fun Localization.Invoice.Type.interimInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_interimInvoice) ?: ""

fun Localization.Invoice.Cynevia.intermediate(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_intermediate) ?: ""

/**
 * Same two-argument formatting as the header hours text: value0 is the first format argument,
 * value1 the second, and "" is returned when no context is set.
 */
fun Localization.Invoice.Cynevia.intermediateText(value0: String, value1: String): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_intermediateText, value0, value1) ?: ""

fun Localization.Meter.Disruption.Usage.interpolated(): String =
    localizationContext?.getString(R.string.l_meter_disruption_usage_interpolated) ?: ""

fun Localization.Mandate.Breakdown.intro(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_intro) ?: ""

fun Localization.MeterReadings.Error.invalid(): String =
    localizationContext?.getString(R.string.l_meterReadings_error_invalid) ?: ""

fun Localization.General.Error.invalidField(): String =
    localizationContext?.getString(R.string.l_general_error_invalidField) ?: ""

fun Localization.Changepassword.invalidPassword(): String =
    localizationContext?.getString(R.string.l_changepassword_invalidPassword) ?: ""

fun Localization.Changeusername.invalidUsername(): String =
    localizationContext?.getString(R.string.l_changeusername_invalidUsername) ?: ""

fun Localization.Solarinsight.investment(): String =
    localizationContext?.getString(R.string.l_solarinsight_investment) ?: ""

fun Localization.Home.Header.invoiceOpenTooLong(): String =
    localizationContext?.getString(R.string.l_home_header_invoiceOpenTooLong) ?: ""
