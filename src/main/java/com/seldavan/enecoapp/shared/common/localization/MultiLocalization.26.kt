package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Context used to resolve the localized strings; while it is unset every accessor returns "".
private var localizationContext: Context? = null

/**
 * Each accessor below resolves its own R.string key through the shared localizationContext, and a
 * null context makes the Elvis fallback yield "" rather than throwing, so callers can never tell a
 * missing context from a blank translation.
 */
fun Localization.Settings.Licence.Android.Confetti.link() : String =
    localizationContext?.getString(R.string.l_settings_licence_android_confetti_link) ?: ""
fun Localization.Monthlypayment.Warning.Title.low() : String =
    localizationContext?.getString(R.string.l_monthlypayment_warning_title_low) ?: ""
fun Localization.MonthlyEnergyReport.Detail.Usage.Temperature.lower() : String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_temperature_lower) ?: ""
fun Localization.AdvancePaymentAdvice.EmptyState.MissingData.message() : String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_missingData_message) ?: ""
/**
 * The argument is handed to getString as a format argument; if the resource text has no matching
 * placeholder it is ignored, and an empty result still comes back when no context is set.
 */
fun Localization.Breakdown.Elmevel.PersonsHousehold.more(value0: String) : String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_personsHousehold_more, value0) ?: ""
fun Localization.General.Button.moreInfo() : String =
    localizationContext?.getString(R.string.l_general_button_moreInfo) ?: ""
fun Localization.Products.Type.Cvketel.name() : String =
    localizationContext?.getString(R.string.l_products_type_cvketel_name) ?: ""
/**
 * Only one format argument is passed, so a translation for this key that declares more than one
 * placeholder would throw at runtime instead of returning "".
 */
fun Localization.Home.Header.MonthlyBudget.Past.negative(value0: String) : String =
    localizationContext?.getString(R.string.l_home_header_monthlyBudget_past_negative, value0) ?: ""
fun Localization.Monthlypayment.neutral() : String =
    localizationContext?.getString(R.string.l_monthlypayment_neutral) ?: ""
fun Localization.SelfService.Maintenance.ProductPage.Window.Body.newCustomer() : String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_newCustomer) ?: ""
/**
 * value0 is substituted into the resource text by Android's String.format handling, so it must
 * already be formatted for display, because no locale-aware number or date handling happens here.
 */
fun Localization.SelfService.Invoices.Summary.next(value0: String) : String =
    localizationContext?.getString(R.string.l_selfService_invoices_summary_next, value0) ?: ""
fun Localization.Usage.Graph.Summary.noData() : String =
    localizationContext?.getString(R.string.l_usage_graph_summary_noData) ?: ""
fun Localization.Demo.Options.Energyproducts.Redelivery.none() : String =
    localizationContext?.getString(R.string.l_demo_options_energyproducts_redelivery_none) ?: ""
fun Localization.Breakdown.Building.Type.other() : String =
    localizationContext?.getString(R.string.l_breakdown_building_type_other) ?: ""
/**
 * Same single-argument pattern: the caller supplies the rendered value, and the resource decides
 * where it appears in the sentence.
 */
fun Localization.SteppingInstallmentAmount.Body.param(value0: String) : String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_body_param, value0) ?: ""
/**
 * This key yields a fixed string with no arguments, so any placeholder present in the resource
 * text is returned literally rather than filled.
 */
fun Localization.Register.BusinessEmails.PrimaryEmailOverrideHint.parameter() : String =
    localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverrideHint_parameter) ?: ""
fun Localization.SteppingInstallmentAmount.perMonth() : String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_perMonth) ?: ""
fun Localization.Home.Header.MonthlyBudget.positive() : String =
    localizationContext?.getString(R.string.l_home_header_monthlyBudget_positive) ?: ""
fun Localization.MeterReadings.Tme.reason() : String =
    localizationContext?.getString(R.string.l_meterReadings_tme_reason) ?: ""
fun Localization.Monthlypayment.receive() : String =
    localizationContext?.getString(R.string.l_monthlypayment_receive) ?: ""
fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.redelivery() : String =
    localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_redelivery) ?: ""
fun Localization.More.settings() : String =
    localizationContext?.getString(R.string.l_more_settings) ?: ""
fun Localization.Goal.skip() : String =
    localizationContext?.getString(R.string.l_goal_skip) ?: ""
fun Localization.BoilerComfort.Info.Savings.subtitle() : String =
    localizationContext?.getString(R.string.l_boilerComfort_info_savings_subtitle) ?: ""
fun Localization.HeatPump.ContactForm.success() : String =
    localizationContext?.getString(R.string.l_heatPump_contactForm_success) ?: ""
fun Localization.MeterReadings.Meter.tapwater() : String =
    localizationContext?.getString(R.string.l_meterReadings_meter_tapwater) ?: ""
fun Localization.Talmetec.Amountofterms.terms() : String =
    localizationContext?.getString(R.string.l_talmetec_amountofterms_terms) ?: ""
/**
 * Callers that build banner text from several pieces should not assume a non-empty result, since
 * every piece is "" until the context is assigned.
 */
fun Localization.Banners.PieceOfSun.Body1.text(value0: String) : String =
    localizationContext?.getString(R.string.l_banners_pieceOfSun_body1_text, value0) ?: ""
fun Localization.Privacy.Mandate.P1.thanks() : String =
    localizationContext?.getString(R.string.l_privacy_mandate_p1_thanks) ?: ""
fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorDumb.title() : String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorDumb_title) ?: ""
fun Localization.Demo.Options.OrderStatusReading.Manual.titleDetail() : String =
    localizationContext?.getString(R.string.l_demo_options_orderStatusReading_manual_titleDetail) ?: ""
fun Localization.Home.DayUsage.total() : String =
    localizationContext?.getString(R.string.l_home_dayUsage_total) ?: ""
fun Localization.Demo.Options.Mandates.usage() : String =
    localizationContext?.getString(R.string.l_demo_options_mandates_usage) ?: ""
/**
 * The function never checks the meaning of value0, so an empty string yields the surrounding text
 * with an empty gap rather than a fallback phrase.
 */
fun Localization.MitaNex.Dashboard.HoursWidget.used(value0: String) : String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_hoursWidget_used, value0) ?: ""
fun Localization.Meter.Name.warmth() : String =
    localizationContext?.getString(R.string.l_meter_name_warmth) ?: ""
fun Localization.Products.Costs.year() : String =
    localizationContext?.getString(R.string.l_products_costs_year) ?: ""
fun Localization.MeterReadings.Submitsuccess.Subtitle.cynevia() : String =
    localizationContext?.getString(R.string.l_meterReadings_submitsuccess_subtitle_cynevia) ?: ""
fun Localization.Solarinsight.PieceOfSunCalculator.Button.add() : String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_button_add) ?: ""
/**
 * The extension receivers are used only as namespaces, so these functions read no state from the
 * receiver object and depend solely on localizationContext and the resource key.
 */
fun Localization.Intermediate.Not.available() : String =
    localizationContext?.getString(R.string.l_intermediate_not_available) ?: ""
fun Localization.AdvancePaymentAdviceContent.Advice.Whynot.body() : String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_whynot_body) ?: ""
fun Localization.Mandate.Isma.bullet1() : String =
    localizationContext?.getString(R.string.l_mandate_isma_bullet1) ?: ""
fun Localization.Mandate.Usage.bullet2() : String =
    localizationContext?.getString(R.string.l_mandate_usage_bullet2) ?: ""
fun Localization.Afco.LandingPage.button() : String =
    localizationContext?.getString(R.string.l_afco_landingPage_button) ?: ""
fun Localization.General.Button.change() : String =
    localizationContext?.getString(R.string.l_general_button_change) ?: ""
fun Localization.Talmetec.Startdate.confirm() : String =
    localizationContext?.getString(R.string.l_talmetec_startdate_confirm) ?: ""
fun Localization.Breakdown.Elmevel.FridgeAndFreezer.Count.description() : String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_fridgeAndFreezer_count_description) ?: ""
fun Localization.Usage.Heatpump.Simulation.disclaimer() : String =
    localizationContext?.getString(R.string.l_usage_heatpump_simulation_disclaimer) ?: ""
fun Localization.Usage.Heatpump.Simulation.Gas.electricity() : String =
    localizationContext?.getString(R.string.l_usage_heatpump_simulation_gas_electricity) ?: ""
fun Localization.Errors.FormField.Phone.Invalid.error() : String =
    localizationContext?.getString(R.string.l_errors_formField_phone_invalid_error) ?: ""
fun Localization.Register.Iban.errorText() : String =
    localizationContext?.getString(R.string.l_register_iban_errorText) ?: ""
fun Localization.MeterReadings.Usage.explanation() : String =
    localizationContext?.getString(R.string.l_meterReadings_usage_explanation) ?: ""
/**
 * Adding a new accessor means adding a matching R.string entry in com.seldavan.enecolib, since a
 * missing key fails to compile instead of falling back to "".
 */
fun Localization.MeterReadings.gas() : String =
    localizationContext?.getString(R.string.l_meterReadings_gas) ?: ""
