package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

/**
 * Every accessor in this file reads this one mutable top-level holder; while it is null each
 * single-string accessor returns an empty string instead of failing, so text requested before it
 * is assigned renders blank rather than crashing.
 */
var localizationContext: Context? = null

/**
 * Each accessor resolves its resource at call time, so a changed context or locale takes effect on
 * the next call; the returned text is not cached.
 */
fun LocalizationKeys.MitaNex.Confirmation.header(): String =localizationContext?.getString(R.string.l_mitaNex_confirmation_header) ?: ""

fun LocalizationKeys.Notifications.Savingstrigger.higher(): String =localizationContext?.getString(R.string.l_notifications_savingstrigger_higher) ?: ""

fun LocalizationKeys.Home.AccountSwitcher.hint(): String =localizationContext?.getString(R.string.l_home_accountSwitcher_hint) ?: ""

fun LocalizationKeys.Products.Costs.hour(): String =localizationContext?.getString(R.string.l_products_costs_hour) ?: ""

fun LocalizationKeys.MitaNex.Terms.Accept.CheckboxLabel.label(): String =localizationContext?.getString(R.string.l_mitaNex_terms_accept_checkboxLabel_label) ?: ""

/**
 * The argument fills the first format placeholder of the resource through Context.getString with
 * format arguments; if the context is null the argument is ignored and the result is an empty
 * string.
 */
fun LocalizationKeys.Lorvezo.Dashboard.Steps.Start.link(value0: String): String =localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_start_link, value0) ?: ""

fun LocalizationKeys.Notifications.Savingstrigger.lower(): String =localizationContext?.getString(R.string.l_notifications_savingstrigger_lower) ?: ""

fun LocalizationKeys.AdvancePaymentAdvice.EmptyState.NoPermission.message(): String =localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_noPermission_message) ?: ""

fun LocalizationKeys.General.Text.more(): String =localizationContext?.getString(R.string.l_general_text_more) ?: ""

/**
 * This extension named name() only applies to the Products.Type.Electricity receiver, so it does
 * not clash with the Gas variant defined further down.
 */
fun LocalizationKeys.Products.Type.Electricity.name(): String =localizationContext?.getString(R.string.l_products_type_electricity_name) ?: ""

fun LocalizationKeys.SelfService.Maintenance.ProductPage.Window.Title.newCustomer(): String =localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_title_newCustomer) ?: ""

fun LocalizationKeys.Teldador.Onboarding.Intro.next(): String =localizationContext?.getString(R.string.l_teldador_onboarding_intro_next) ?: ""

fun LocalizationKeys.Demo.Options.Energyproducts.Tapwater.none(): String =localizationContext?.getString(R.string.l_demo_options_energyproducts_tapwater_none) ?: ""

fun LocalizationKeys.Products.Costs.other(): String =localizationContext?.getString(R.string.l_products_costs_other) ?: ""

fun LocalizationKeys.SelfService.Maintenance.ProductPage.Window.Change.Body.parameter(): String =localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_change_body_parameter) ?: ""

/**
 * Formatted lookup: value0 is substituted into the resource's placeholder, and the result is empty
 * rather than null when no context is available.
 */
fun LocalizationKeys.Notifications.Channel.Settings.receive(value0: String): String =localizationContext?.getString(R.string.l_notifications_channel_settings_receive, value0) ?: ""

fun LocalizationKeys.Meter.Name.redelivery(): String =localizationContext?.getString(R.string.l_meter_name_redelivery) ?: ""

fun LocalizationKeys.Settings.settings(): String =localizationContext?.getString(R.string.l_settings_settings) ?: ""

fun LocalizationKeys.Teldador.Onboarding.Intro.skip(): String =localizationContext?.getString(R.string.l_teldador_onboarding_intro_skip) ?: ""

/**
 * Unlike the other accessors, this list falls back to fixed Dutch sentences when no context is
 * set, so it never yields empty entries; it always has exactly three items, in the order steps0,
 * steps1, steps2.
 */
fun LocalizationKeys.BoilerComfort.Thanks.steps(): List<String> =listOf(localizationContext?.getString(R.string.l_boilerComfort_thanks_steps0) ?: "Je ontvangt je bevestiging per e-mail", localizationContext?.getString(R.string.l_boilerComfort_thanks_steps1) ?: "Je ontvangt je contract per e-mail", localizationContext?.getString(R.string.l_boilerComfort_thanks_steps2) ?: "We nemen contact met je op voor een onderhoudsafspraak")

fun LocalizationKeys.BoilerComfort.Info.Subscriptions.subtitle(): String =localizationContext?.getString(R.string.l_boilerComfort_info_subscriptions_subtitle) ?: ""

fun LocalizationKeys.Payment.Arrangement.Pay.success(): String =localizationContext?.getString(R.string.l_payment_arrangement_pay_success) ?: ""

fun LocalizationKeys.Solarinsight.Solar.Panels.terms(): String =localizationContext?.getString(R.string.l_solarinsight_solar_panels_terms) ?: ""

/**
 * Same formatted pattern as the other single-argument accessors; the caller supplies the already
 * formatted value as a String, so any number formatting must happen before this call.
 */
fun LocalizationKeys.Banners.PieceOfSun.Body2.text(value0: String): String =localizationContext?.getString(R.string.l_banners_pieceOfSun_body2_text, value0) ?: ""

fun LocalizationKeys.AdvancePaymentAdvice.EmptyState.MeterErrorSmart.title(): String =localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorSmart_title) ?: ""

fun LocalizationKeys.Demo.Options.OrderStepState.titleDetail(): String =localizationContext?.getString(R.string.l_demo_options_orderStepState_titleDetail) ?: ""

fun LocalizationKeys.Payment.Arrangement.Select.Invoices.total(): String =localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_total) ?: ""

fun LocalizationKeys.Home.Modify.Widgets.Type.Last.usage(): String =localizationContext?.getString(R.string.l_home_modify_widgets_type_last_usage) ?: ""

fun LocalizationKeys.Home.Usage.used(): String =localizationContext?.getString(R.string.l_home_usage_used) ?: ""

fun LocalizationKeys.MeterReadings.Meter.warmth(): String =localizationContext?.getString(R.string.l_meterReadings_meter_warmth) ?: ""

/**
 * value0 is passed as a String, so the resource's placeholder must accept a string argument; a
 * numeric placeholder would make formatting throw at runtime.
 */
fun LocalizationKeys.Solarinsight.year(value0: String): String =localizationContext?.getString(R.string.l_solarinsight_year, value0) ?: ""

fun LocalizationKeys.Widget.add(): String =localizationContext?.getString(R.string.l_widget_add) ?: ""

fun LocalizationKeys.BoilerComfort.Check.body(): String =localizationContext?.getString(R.string.l_boilerComfort_check_body) ?: ""

fun LocalizationKeys.Mandate.Isma.Dp.bullet1(): String =localizationContext?.getString(R.string.l_mandate_isma_dp_bullet1) ?: ""

fun LocalizationKeys.Mandate.Usage.Dp.bullet2(): String =localizationContext?.getString(R.string.l_mandate_usage_dp_bullet2) ?: ""

fun LocalizationKeys.App.Support.button(): String =localizationContext?.getString(R.string.l_app_support_button) ?: ""

fun LocalizationKeys.MitaNex.Dashboard.NextMoment.change(): String =localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_change) ?: ""

fun LocalizationKeys.Customercare.MeterInDisruption.description(): String =localizationContext?.getString(R.string.l_customercare_meterInDisruption_description) ?: ""

fun LocalizationKeys.Usage.Monthoverview.disclaimer(): String =localizationContext?.getString(R.string.l_usage_monthoverview_disclaimer) ?: ""

fun LocalizationKeys.Usage.Heatpump.Simulation.Total.electricity(): String =localizationContext?.getString(R.string.l_usage_heatpump_simulation_total_electricity) ?: ""

fun LocalizationKeys.MitaNex.LandingPage.Failure.error(): String =localizationContext?.getString(R.string.l_mitaNex_landingPage_failure_error) ?: ""

fun LocalizationKeys.Register.Login.errorText(): String =localizationContext?.getString(R.string.l_register_login_errorText) ?: ""

fun LocalizationKeys.Talmetec.Amountofterms.explanation(): String =localizationContext?.getString(R.string.l_talmetec_amountofterms_explanation) ?: ""

fun LocalizationKeys.MeterReadings.Meter.gas(): String =localizationContext?.getString(R.string.l_meterReadings_meter_gas) ?: ""

fun LocalizationKeys.MitaNex.Dashboard.Settings.header(): String =localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_header) ?: ""

fun LocalizationKeys.MeterReadings.Add.Elec.hint(): String =localizationContext?.getString(R.string.l_meterReadings_add_elec_hint) ?: ""

/**
 * Formatted lookup with one string argument; it returns an empty string when the context is null,
 * so callers cannot tell a missing context from an empty translation.
 */
fun LocalizationKeys.Usage.Fixedcosts.Explanation.hour(value0: String): String =localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_hour, value0) ?: ""

fun LocalizationKeys.Invoices.Empty.label(): String =localizationContext?.getString(R.string.l_invoices_empty_label) ?: ""

fun LocalizationKeys.AdvancePaymentAdvice.EmptyState.Redelivery.message(): String =localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_redelivery_message) ?: ""

fun LocalizationKeys.MonthlyEnergyReport.Detail.Gas.Bottomcard.more(): String =localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_more) ?: ""

/**
 * Shares its function name with the Electricity accessor; the receiver type alone selects which
 * resource is read.
 */
fun LocalizationKeys.Products.Type.Gas.name(): String =localizationContext?.getString(R.string.l_products_type_gas_name) ?: ""
