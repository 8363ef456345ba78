package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Context used to resolve localized strings; lookups yield "" while it is unset.
private var localizationContext: Context? = null

/**
 * Every accessor in this file resolves through localizationContext, so each one returns "" instead
 * of throwing when no context has been set; an empty label can mean a missing context as well as
 * an empty resource.
 */
fun L.MeterReadings.CounterType.Warmth.type(): String =
    localizationContext?.getString(R.string.l_meterReadings_counterType_warmth_type) ?: ""

fun L.Products.Type.Warmth.usage(): String =
    localizationContext?.getString(R.string.l_products_type_warmth_usage) ?: ""

fun L.BoilerComfort.Info.Options.MaterialIncluded.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_options_materialIncluded_body) ?: ""

fun L.Breakdown.Standby.Bottomsheet.button(): String =
    localizationContext?.getString(R.string.l_breakdown_standby_bottomsheet_button) ?: ""

fun L.Notifications.Channel.Service.description(): String =
    localizationContext?.getString(R.string.l_notifications_channel_service_description) ?: ""

fun L.Payment.Arrangement.Installment.Complete.error(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_error) ?: ""

fun L.SelfService.Contact.header(): String =
    localizationContext?.getString(R.string.l_selfService_contact_header) ?: ""

fun L.Teldador.Onboarding.Sleepingtime.Input.Weekend.label(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_input_weekend_label) ?: ""

fun L.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Doubts.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_asbestos_questions_asbestos_doubts_dialog_message) ?: ""

/**
 * The receiver is an extension on a nested object type, so the call reads
 * L.Products.Type.Toonhardware.name() and does not touch any Kotlin Enum name property.
 */
fun L.Products.Type.Toonhardware.name(): String =
    localizationContext?.getString(R.string.l_products_type_toonhardware_name) ?: ""

fun L.Demo.Profile.OnlyToon.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_onlyToon_subtitle) ?: ""

/**
 * The single argument fills the resource's format placeholder via Context.getString(id, vararg),
 * so the translated text decides where value0 appears in the sentence.
 */
fun L.MitaNex.ChooseMoment.ChangeBody.Description.text(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_changeBody_description_text, value0) ?: ""

fun L.AdvancePaymentAdviceContent.Advice.Cashback.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_cashback_title) ?: ""

fun L.Products.Meter.type(): String =
    localizationContext?.getString(R.string.l_products_meter_type) ?: ""

/**
 * The receiver type Tab_bar keeps its underscore, and the resource id follows it as
 * l_tab_bar_item_usage.
 */
fun L.Tab_bar.Item.usage(): String =
    localizationContext?.getString(R.string.l_tab_bar_item_usage) ?: ""

fun L.BoilerComfort.Info.Options.YearlyMaintenance.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_options_yearlyMaintenance_body) ?: ""

fun L.Customercare.PeriodicMeterReadings.Chat.button(): String =
    localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_chat_button) ?: ""

/**
 * The three values are passed in this order to getString's format arguments; reordering the
 * parameters changes which value fills which placeholder unless the resource uses explicit
 * positions.
 */
fun L.Notifications.Savingstrigger.description(value0: String, value1: String, value2: String): String =
    localizationContext?.getString(R.string.l_notifications_savingstrigger_description, value0, value1, value2) ?: ""

fun L.Payment.Arrangement.Select.error(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_select_error) ?: ""

fun L.SelfService.Data.header(): String =
    localizationContext?.getString(R.string.l_selfService_data_header) ?: ""

fun L.Teldador.Onboarding.Sleepingtime.Input.Workweek.label(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_input_workweek_label) ?: ""

/**
 * The spelling BoilerAccessibile must stay the same in the receiver path and the resource id,
 * since the lookup is by exact id.
 */
fun L.BoilerComfort.Pages.BoilerAccessibile.Questions.Ladder.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_ladder_dialog_message) ?: ""

fun L.Products.Type.Toonservice.name(): String =
    localizationContext?.getString(R.string.l_products_type_toonservice_name) ?: ""

fun L.Demo.Profile.SmartElectricityAndGas.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_smartElectricityAndGas_subtitle) ?: ""

/**
 * This one-argument form uses a different resource from
 * L.MitaNex.ChooseMoment.ChangeBody.Description.text, even though the receiver paths share a
 * prefix.
 */
fun L.MitaNex.ChooseMoment.ChangeBody.text(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_changeBody_text, value0) ?: ""

fun L.AdvancePaymentAdviceContent.Advice.Why.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_why_title) ?: ""

fun L.Usage.Total.usage(): String =
    localizationContext?.getString(R.string.l_usage_total_usage) ?: ""

fun L.BoilerComfort.Info.Savings.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_savings_body) ?: ""

fun L.Demo.Ask.button(): String =
    localizationContext?.getString(R.string.l_demo_ask_button) ?: ""

fun L.Notifications.Cynevia.description(): String =
    localizationContext?.getString(R.string.l_notifications_cynevia_description) ?: ""

fun L.Payment.Arrangement.Select.Invoices.error(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_error) ?: ""

fun L.SelfService.Maintenance.Details.PricesAndDuration.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_header) ?: ""

fun L.Usage.Solar.Insight.label(): String =
    localizationContext?.getString(R.string.l_usage_solar_insight_label) ?: ""

fun L.BoilerComfort.Pages.BoilerAccessibile.Questions.Space.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_space_dialog_message) ?: ""

fun L.Products.Type.Warmtapwater.name(): String =
    localizationContext?.getString(R.string.l_products_type_warmtapwater_name) ?: ""

fun L.Demo.Profile.SmartElectricityGasAndSolar.subtitle(): String =
    localizationContext?.getString(R.string.l_demo_profile_smartElectricityGasAndSolar_subtitle) ?: ""

/**
 * value0 is handed to getString unchanged, so the caller formats it before passing it in.
 */
fun L.MitaNex.ChooseMoment.OtherTimeZone.text(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_chooseMoment_otherTimeZone_text, value0) ?: ""

fun L.AdvancePaymentAdviceContent.Budgets.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_title) ?: ""

/**
 * If the string resource lacks a placeholder, the extra value0 is ignored by the format call
 * rather than failing.
 */
fun L.BoilerComfort.Info.Subscriptions.body(value0: String): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_subscriptions_body, value0) ?: ""

fun L.Errors.LoadingFailure.button(): String =
    localizationContext?.getString(R.string.l_errors_loadingFailure_button) ?: ""

fun L.Register.Login.description(): String =
    localizationContext?.getString(R.string.l_register_login_description) ?: ""

fun L.Register.Welcome.error(): String =
    localizationContext?.getString(R.string.l_register_welcome_error) ?: ""

fun L.SelfService.Maintenance.ProductPage.Chat.header(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_chat_header) ?: ""

/**
 * The receiver path and resource name keep the spelling Strairwell, and both must match, because
 * the extension resolves exactly that resource id.
 */
fun L.BoilerComfort.Pages.BoilerAccessibile.Questions.Strairwell.Dialog.message(): String =
    localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAccessibile_questions_strairwell_dialog_message) ?: ""

/**
 * Warmth has both a name() and a usage() accessor, and each resolves a separate resource id.
 */
fun L.Products.Type.Warmth.name(): String =
    localizationContext?.getString(R.string.l_products_type_warmth_name) ?: ""

/**
 * The argument takes part in formatting only when a context is present; with no context the result
 * is "" and value0 is never used.
 */
fun L.Teldelix.Section.subtitle(value0: String): String =
    localizationContext?.getString(R.string.l_teldelix_section_subtitle, value0) ?: ""

fun L.Invoices.Empty.text(): String =
    localizationContext?.getString(R.string.l_invoices_empty_text) ?: ""

fun L.AdvancePaymentAdviceContent.Confirmation.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_confirmation_title) ?: ""

fun L.BoilerComfort.Info.Why.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_why_body) ?: ""

fun L.Excustomer.Dashboard.Widget.button(): String =
    localizationContext?.getString(R.string.l_excustomer_dashboard_widget_button) ?: ""

fun L.Teldador.Onboarding.Sleepingtime.description(): String =
    localizationContext?.getString(R.string.l_teldador_onboarding_sleepingtime_description) ?: ""
