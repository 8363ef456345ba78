package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Each extension function below returns a localized string for its receiver, or an empty
// string when no context is set.
private var localizationContext: Context? = null

/**
 * This file never assigns localizationContext, so each getter here returns "" until code elsewhere
 * in this file sets it. An empty result means no context was set, not that the resource is blank.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.warmer(): String
    = localizationContext?.getString(
    		R.string.l_monthlyEnergyReport_detail_usage_temperature_warmer) ?: ""

/**
 * Every getter reads localizationContext at call time, not when it is defined. A string fetched
 * before the context is set stays "" even after the context becomes available, so callers must
 * fetch again.
 */
fun Localization.Consumption.Type.warmth(): String
    = localizationContext?.getString(
    		R.string.l_consumption_type_warmth) ?: ""

fun Localization.MeterReadings.water(): String
    = localizationContext?.getString(
    		R.string.l_meterReadings_water) ?: ""

fun Localization.Consumption.Interval.week(): String
    = localizationContext?.getString(
    		R.string.l_consumption_interval_week) ?: ""

fun Localization.Consumption.Interval.year(): String
    = localizationContext?.getString(
    		R.string.l_consumption_interval_year) ?: ""

/**
 * getString formats the resource with value0 as the first format argument. If the resource has no
 * placeholder, value0 is dropped from the output. On an empty string the caller cannot tell a
 * missing context from a blank translation.
 */
fun Localization.AdvancePaymentAdvice.Info.cyneViaDate(value0: String): String
    = localizationContext?.getString(
    		R.string.l_advancePaymentAdvice_info_cyneViaDate, value0) ?: ""

fun Localization.Intermediate.Amount.Expected.cynevia(): String
    = localizationContext?.getString(
    		R.string.l_intermediate_amount_expected_cynevia) ?: ""

/**
 * The result depends on the locale of the stored context at call time. If the context changes
 * locale, later calls return the new translation while strings cached by callers keep the old one.
 */
fun Localization.Meter.Disruption.Widget.yes(): String
    = localizationContext?.getString(
    		R.string.l_meter_disruption_widget_yes) ?: ""

fun Localization.Teldador.Holidaymode.Title.active(): String
    = localizationContext?.getString(
    		R.string.l_teldador_holidaymode_title_active) ?: ""

fun Localization.MitaNex.Dashboard.Settings.Calendar.add(): String
    = localizationContext?.getString(
    		R.string.l_mitaNex_dashboard_settings_calendar_add) ?: ""

fun Localization.Customercare.PeriodicMeterReadings.Chat.askQuestion(): String
    = localizationContext?.getString(
    		R.string.l_customercare_periodicMeterReadings_chat_askQuestion) ?: ""

fun Localization.Home.Header.Intermediate.available(): String
    = localizationContext?.getString(
    		R.string.l_home_header_intermediate_available) ?: ""

fun Localization.AdvancePaymentAdviceContent.AdvancePaymentInfo.body(): String
    = localizationContext?.getString(
    		R.string.l_advancePaymentAdviceContent_advancePaymentInfo_body) ?: ""

fun Localization.Mandate.Confirmation.Breakdown.bullet1(): String
    = localizationContext?.getString(
    		R.string.l_mandate_confirmation_breakdown_bullet1) ?: ""

fun Localization.Mandate.Isma.bullet2(): String
    = localizationContext?.getString(
    		R.string.l_mandate_isma_bullet2) ?: ""

fun Localization.AdvancePaymentAdvice.Info.button(): String
    = localizationContext?.getString(
    		R.string.l_advancePaymentAdvice_info_button) ?: ""

fun Localization.Teldador.Holidaymode.Button.cancel(): String
    = localizationContext?.getString(
    		R.string.l_teldador_holidaymode_button_cancel) ?: ""

fun Localization.Afco.Order.Contact.change(): String
    = localizationContext?.getString(
    		R.string.l_afco_order_contact_change) ?: ""

fun Localization.Monthlypayment.Alert.Button.chat(): String
    = localizationContext?.getString(
    		R.string.l_monthlypayment_alert_button_chat) ?: ""

fun Localization.MeterReadings.Deviates.check(): String
    = localizationContext?.getString(
    		R.string.l_meterReadings_deviates_check) ?: ""

fun Localization.Teldador.Onboarding.Intro.close(): String
    = localizationContext?.getString(
    		R.string.l_teldador_onboarding_intro_close) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.colder(): String
    = localizationContext?.getString(
    		R.string.l_monthlyEnergyReport_detail_usage_temperature_colder) ?: ""

fun Localization.MeterReadings.Add.confirm(): String
    = localizationContext?.getString(
    		R.string.l_meterReadings_add_confirm) ?: ""

fun Localization.Products.Headerimage.contentdescription(): String
    = localizationContext?.getString(
    		R.string.l_products_headerimage_contentdescription) ?: ""

/**
 * Like every formatted getter here, value0 is only used when a context is present. With no context
 * the result is "" whatever value0 holds.
 */
fun Localization.SelfService.Move.current(value0: String): String
    = localizationContext?.getString(
    		R.string.l_selfService_move_current, value0) ?: ""

fun Localization.More.customerService(): String
    = localizationContext?.getString(
    		R.string.l_more_customerService) ?: ""

/**
 * value0 is passed as a format argument whatever text it holds, so an empty value0 still gives the
 * resource text with an empty gap where it is inserted.
 */
fun Localization.Nba.Readings.date(value0: String): String
    = localizationContext?.getString(
    		R.string.l_nba_readings_date, value0) ?: ""

fun Localization.Products.Costs.day(): String
    = localizationContext?.getString(
    		R.string.l_products_costs_day) ?: ""

fun Localization.AdvancePaymentAdviceContent.Forecast.Positive.description(): String
    = localizationContext?.getString(
    		R.string.l_advancePaymentAdviceContent_forecast_positive_description) ?: ""

fun Localization.More.developer(): String
    = localizationContext?.getString(
    		R.string.l_more_developer) ?: ""

fun Localization.MonthlyEnergyReport.Detail.disclaimer(): String
    = localizationContext?.getString(
    		R.string.l_monthlyEnergyReport_detail_disclaimer) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Dialog.Button.dismiss(): String
    = localizationContext?.getString(
    		R.string.l_teldador_thermostat_holiday_dialog_button_dismiss) ?: ""

fun Localization.Meter.Disruption.Usage.disruption(): String
    = localizationContext?.getString(
    		R.string.l_meter_disruption_usage_disruption) ?: ""

fun Localization.MonthlyEnergyReport.Detail.download(): String
    = localizationContext?.getString(
    		R.string.l_monthlyEnergyReport_detail_download) ?: ""

fun Localization.Solarinsight.eachYear(): String
    = localizationContext?.getString(
    		R.string.l_solarinsight_eachYear) ?: ""

fun Localization.Teldador.Weekschedule.Actions.Label.edit(): String
    = localizationContext?.getString(
    		R.string.l_teldador_weekschedule_actions_label_edit) ?: ""

fun Localization.MeterReadings.electricity(): String
    = localizationContext?.getString(
    		R.string.l_meterReadings_electricity) ?: ""

/**
 * A deliberately blank translation and a missing context both produce "" here. Callers that hide
 * empty text cannot tell the two cases apart.
 */
fun Localization.Widget.Breakdown.Widget.empty(): String
    = localizationContext?.getString(
    		R.string.l_widget_breakdown_widget_empty) ?: ""

/**
 * This text is shown for a form validation failure. If no context is set it comes back as "", so
 * the error state would appear without any message.
 */
fun Localization.Errors.FormField.Default.Required.error(): String
    = localizationContext?.getString(
    		R.string.l_errors_formField_default_required_error) ?: ""

fun Localization.Register.Customernumber.errorText(): String
    = localizationContext?.getString(
    		R.string.l_register_customernumber_errorText) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.expired(): String
    = localizationContext?.getString(
    		R.string.l_selfService_maintenance_productPage_window_body_expired) ?: ""

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.explanation(): String
    = localizationContext?.getString(
    		R.string.l_contactPreferences_sections_monthlyEnergyReport_explanation) ?: ""

fun Localization.BoilerComfort.Info.TopCard.Body.firstYear(): String
    = localizationContext?.getString(
    		R.string.l_boilerComfort_info_topCard_body_firstYear) ?: ""

fun Localization.MitaNex.Product.Intro.footer(): String
    = localizationContext?.getString(
    		R.string.l_mitaNex_product_intro_footer) ?: ""

fun Localization.Meter.Name.gas(): String
    = localizationContext?.getString(
    		R.string.l_meter_name_gas) ?: ""

fun Localization.BoilerComfort.Info.TopCard.header(): String
    = localizationContext?.getString(
    		R.string.l_boilerComfort_info_topCard_header) ?: ""

fun Localization.Breakdown.Widget.heating(): String
    = localizationContext?.getString(
    		R.string.l_breakdown_widget_heating) ?: ""

fun Localization.MeterReadings.CounterType.Redelivery.high(): String
    = localizationContext?.getString(
    		R.string.l_meterReadings_counterType_redelivery_high) ?: ""

/**
 * The value0 and value1 arguments fill the first and second format placeholders in that order, so
 * callers must pass them in the order the resource expects. Swapping them yields a well-formed but
 * wrong sentence.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Breakdown.higher(value0: String, value1: String): String
    = localizationContext?.getString(
    		R.string.l_monthlyEnergyReport_detail_usage_breakdown_higher, value0, value1) ?: ""

fun Localization.Changepassword.hint(): String
    = localizationContext?.getString(
    		R.string.l_changepassword_hint) ?: ""

fun Localization.MitaNex.Product.BottomPanel.hour(): String
    = localizationContext?.getString(
    		R.string.l_mitaNex_product_bottomPanel_hour) ?: ""

/**
 * value0 is a String, so any number of hours must already be formatted by the caller.
 * Locale-specific digit grouping or plural handling is not applied to it here.
 */
fun Localization.MonthlyEnergyReport.Detail.Redelivery.hours(value0: String): String
    = localizationContext?.getString(
    		R.string.l_monthlyEnergyReport_detail_redelivery_hours, value0) ?: ""
