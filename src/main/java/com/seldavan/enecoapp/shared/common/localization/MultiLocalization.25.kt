package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file; while it is null, every accessor returns "" and the list
 * accessor returns its Dutch fallbacks. Nothing shown here ever assigns it, so it stays null
 * unless set from elsewhere in this file.
 */
private var localizationContext: Context? = null

/**
 * Each plain accessor reads the current context at call time, so text follows the context's locale
 * when called and returns "" while no context is set.
 */
fun Localization.SteppingInstallmentAmount.submit(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_submit) ?: ""

/**
 * The nested receiver path mirrors the resource name, such as BoilerComfort.Info.Maintenance
 * mapping to l_boilerComfort_info_maintenance_subtitle; renaming one side without the other breaks
 * the build through R.
 */
fun Localization.BoilerComfort.Info.Maintenance.subtitle(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_maintenance_subtitle) ?: ""

/**
 * The receiver is never read; it only groups the accessor under its Localization namespace.
 */
fun Localization.Changepassword.success(): String =
    localizationContext?.getString(R.string.l_changepassword_success) ?: ""

fun Localization.MeterReadings.CounterType.tapwater(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_tapwater) ?: ""

fun Localization.HeatPump.ContactForm.terms(): String =
    localizationContext?.getString(R.string.l_heatPump_contactForm_terms) ?: ""

fun Localization.App.Support.text(): String =
    localizationContext?.getString(R.string.l_app_support_text) ?: ""

fun Localization.Privacy.Mandate.Isma.thanks(): String =
    localizationContext?.getString(R.string.l_privacy_mandate_isma_thanks) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.ComeBackLater.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_comeBackLater_title) ?: ""

fun Localization.Demo.Options.OrderStatusReading.Automatic.titleDetail(): String =
    localizationContext?.getString(R.string.l_demo_options_orderStatusReading_automatic_titleDetail) ?: ""

fun Localization.Home.Usage.today(): String =
    localizationContext?.getString(R.string.l_home_usage_today) ?: ""

/**
 * Returns "" rather than null when there is no context, so callers that test for null never see
 * the missing case.
 */
fun Localization.Home.DayUsage.unknown(): String =
    localizationContext?.getString(R.string.l_home_dayUsage_unknown) ?: ""

fun Localization.Demo.Options.Mandates.Dp.usage(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_dp_usage) ?: ""

fun Localization.Home.DayUsage.warmth(): String =
    localizationContext?.getString(R.string.l_home_dayUsage_warmth) ?: ""

fun Localization.MitaNex.Confirm.Duration.year(): String =
    localizationContext?.getString(R.string.l_mitaNex_confirm_duration_year) ?: ""

fun Localization.Invoice.Type.cynevia(): String =
    localizationContext?.getString(R.string.l_invoice_type_cynevia) ?: ""

fun Localization.SelfService.Readings.add(): String =
    localizationContext?.getString(R.string.l_selfService_readings_add) ?: ""

fun Localization.Talmetec.Chat.askQuestion(): String =
    localizationContext?.getString(R.string.l_talmetec_chat_askQuestion) ?: ""

fun Localization.Home.Modify.Widgets.available(): String =
    localizationContext?.getString(R.string.l_home_modify_widgets_available) ?: ""

fun Localization.Mandate.Confirmation.bullet1(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_bullet1) ?: ""

fun Localization.Mandate.Isma.Dp.bullet2(): String =
    localizationContext?.getString(R.string.l_mandate_isma_dp_bullet2) ?: ""

fun Localization.Afco.CrossSell.BoilerComfortCheck.button(): String =
    localizationContext?.getString(R.string.l_afco_crossSell_boilerComfortCheck_button) ?: ""

fun Localization.Connectionaddress.change(): String =
    localizationContext?.getString(R.string.l_connectionaddress_change) ?: ""

fun Localization.SelfService.Readings.check(): String =
    localizationContext?.getString(R.string.l_selfService_readings_check) ?: ""

fun Localization.Payment.Arrangement.confirm(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_confirm) ?: ""

fun Localization.Teldador.Home.Widget.Thermostat.current(): String =
    localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_current) ?: ""

fun Localization.Breakdown.Elmevel.Building.description(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_building_description) ?: ""

fun Localization.More.disclaimer(): String =
    localizationContext?.getString(R.string.l_more_disclaimer) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Chat.disruption(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_chat_disruption) ?: ""

fun Localization.MeterReadings.Meter.electricity(): String =
    localizationContext?.getString(R.string.l_meterReadings_meter_electricity) ?: ""

fun Localization.Errors.FormField.Email.Invalid.error(): String =
    localizationContext?.getString(R.string.l_errors_formField_email_invalid_error) ?: ""

fun Localization.Register.Email.errorText(): String =
    localizationContext?.getString(R.string.l_register_email_errorText) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Title.expired(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_expired) ?: ""

fun Localization.Intermediate.explanation(): String =
    localizationContext?.getString(R.string.l_intermediate_explanation) ?: ""

fun Localization.MeterReadings.CounterType.gas(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_gas) ?: ""

fun Localization.MitaNex.Confirm.header(): String =
    localizationContext?.getString(R.string.l_mitaNex_confirm_header) ?: ""

fun Localization.Monthlypayment.Warning.Title.high(): String =
    localizationContext?.getString(R.string.l_monthlypayment_warning_title_high) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.higher(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_temperature_higher) ?: ""

fun Localization.MitaNex.Widget.hour(): String =
    localizationContext?.getString(R.string.l_mitaNex_widget_hour) ?: ""

fun Localization.Mandate.Confirmation.Bottomheader.isma(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_bottomheader_isma) ?: ""

fun Localization.Teldelix.Graph.Time.label(): String =
    localizationContext?.getString(R.string.l_teldelix_graph_time_label) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Gas.Bottomcard.less(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_less) ?: ""

// Without a context, each entry falls back to its built-in Dutch text.
fun Localization.BoilerComfort.Info.checkmarks(): List<String> =
    listOf(localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks0) ?: "Een goed onderhouden ketel werkt zuiniger", localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks1) ?: "Storing? We zijn 24/7 bereikbaar", localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks2) ?: "Je betaalt geen voorrijkosten", localizationContext?.getString(R.string.l_boilerComfort_info_checkmarks3) ?: "Voltaro regelt je ketelonderhoud")

/**
 * Passes value0 as the single format argument to getString, so the resource must hold exactly one
 * placeholder for it; with no context the argument is dropped and "" is returned.
 */
fun Localization.Dynamicpricing.Usage.Day.total(value0: String): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_day_total, value0) ?: ""

/**
 * The two values fill the resource's format placeholders in the order given, value0 first and
 * value1 second; swapping the arguments swaps them in the resulting text.
 */
fun Localization.Dynamicpricing.Usage.Other.used(value0: String, value1: String): String = localizationContext?.getString(R.string.l_dynamicpricing_usage_other_used, value0, value1) ?: ""

/**
 * Like the other formatted accessors, a missing context yields "" instead of a partially filled
 * string, so callers cannot tell that case apart from a resource that really is empty.
 */
fun Localization.Usage.Fixedcosts.Explanation.week(value0: String): String = localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_week, value0) ?: ""

fun Localization.Teldador.Thermostat.Holiday.active(value0: String): String = localizationContext?.getString(R.string.l_teldador_thermostat_holiday_active, value0) ?: ""

/**
 * value0 is passed through as a String, so any number or currency formatting has to happen before
 * the call.
 */
fun Localization.AdvancePaymentAdviceContent.Advice.Cashback.body(value0: String): String = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_cashback_body, value0) ?: ""

/**
 * A caller-formatted date goes into value0; the resource alone decides where it appears in the
 * sentence.
 */
fun Localization.Products.EndDate.date(value0: String): String = localizationContext?.getString(R.string.l_products_endDate_date, value0) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.footer(value0: String): String = localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_footer, value0) ?: ""

/**
 * With no context the hint is "", so a field relying on it shows no hint at all.
 */
fun Localization.Changeusername.BusinessEmail.hint(value0: String): String = localizationContext?.getString(R.string.l_changeusername_businessEmail_hint, value0) ?: ""
