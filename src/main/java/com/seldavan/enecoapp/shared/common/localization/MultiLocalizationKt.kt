package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Holds the only Context these accessors read, and nothing shown ever assigns it, so every
 * accessor below returns "" until it is set. While it is non-null it keeps that Context reachable,
 * which makes an application Context the one that cannot pin an activity.
 */
private var localizationContext: Context? = null

/**
 * Every accessor follows one rule: a resource lookup through the shared Context, or "" when it is
 * null. Callers therefore cannot tell an unset Context from a translation that is really empty,
 * and should not treat "" as a missing key.
 */
fun Localization.Talmetec.Chat.questions(): String =
    localizationContext?.getString(R.string.l_talmetec_chat_questions) ?: ""

fun Localization.Home.Widget.quickLinks(): String =
    localizationContext?.getString(R.string.l_home_widget_quickLinks) ?: ""

/**
 * The receiver type only namespaces the function and its members are never read, so any
 * Localization.Breakdown.Elmevel.Appliance value returns the same string.
 */
fun Localization.Breakdown.Elmevel.Appliance.quooker(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_quooker) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.radiator(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_radiator) ?: ""

fun Localization.MeterReadings.Error.range(): String =
    localizationContext?.getString(R.string.l_meterReadings_error_range) ?: ""

fun Localization.Usage.High.rate(): String =
    localizationContext?.getString(R.string.l_usage_high_rate) ?: ""

fun Localization.MeterReadings.Torch.Permission.rationale(): String =
    localizationContext?.getString(R.string.l_meterReadings_torch_permission_rationale) ?: ""

fun Localization.General.readMore(): String =
    localizationContext?.getString(R.string.l_general_readMore) ?: ""

fun Localization.CustomerService.readings(): String =
    localizationContext?.getString(R.string.l_customerService_readings) ?: ""

fun Localization.SelfService.Readings.readingsCorrect(): String =
    localizationContext?.getString(R.string.l_selfService_readings_readingsCorrect) ?: ""

fun Localization.Demo.Options.Energyinsights.Dongleagreement.readyforsupply(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_dongleagreement_readyforsupply) ?: ""

fun Localization.MeterReadings.Deviates.Custom.reason(): String =
    localizationContext?.getString(R.string.l_meterReadings_deviates_custom_reason) ?: ""

fun Localization.Intermediate.reasonNegative(): String =
    localizationContext?.getString(R.string.l_intermediate_reasonNegative) ?: ""

fun Localization.Intermediate.reasonNeutral(): String =
    localizationContext?.getString(R.string.l_intermediate_reasonNeutral) ?: ""

fun Localization.Intermediate.reasonPositive(): String =
    localizationContext?.getString(R.string.l_intermediate_reasonPositive) ?: ""

fun Localization.Intermediate.receive(): String =
    localizationContext?.getString(R.string.l_intermediate_receive) ?: ""

fun Localization.Invoice.Cynevia.receiveShort(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_receiveShort) ?: ""

fun Localization.Invoice.Cynevia.Info.Conventional.receiveCyneVia(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_info_conventional_receiveCyneVia) ?: ""

fun Localization.Invoice.Cynevia.Info.Smartmeter.receiveCyneViaNoMandate(): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_info_smartmeter_receiveCyneViaNoMandate) ?: ""

/**
 * value0 is passed as a format argument, not concatenated, so the translation decides where it
 * appears; a resource with no specifier just drops it. While localizationContext is null the
 * result is "" and value0 is never used.
 */
fun Localization.Invoice.Cynevia.receiveCyneViaText(value0: String): String =
    localizationContext?.getString(R.string.l_invoice_cynevia_receiveCyneViaText, value0) ?: ""

/**
 * The "recieved" spelling matches both the function name and the resource key
 * l_mitaNex_dashboard_header_recieved. Renaming only one of them breaks the generated R
 * reference or the call sites.
 */
fun Localization.MitaNex.Dashboard.Header.recieved(value0: String): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_header_recieved, value0) ?: ""

fun Localization.Solarinsight.recommended(): String =
    localizationContext?.getString(R.string.l_solarinsight_recommended) ?: ""

fun Localization.MeterReadings.recording(): String =
    localizationContext?.getString(R.string.l_meterReadings_recording) ?: ""

fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.redelivered(): String =
    localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_redelivered) ?: ""

fun Localization.AdvancePaymentAdviceContent.NoAdvice.Body.redelivery(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_noAdvice_body_redelivery) ?: ""

fun Localization.Demo.Options.Various.Types.redeliveryCostsTariff(): String =
    localizationContext?.getString(R.string.l_demo_options_various_types_redeliveryCostsTariff) ?: ""

fun Localization.Products.Costs.redeliverytariff(): String =
    localizationContext?.getString(R.string.l_products_costs_redeliverytariff) ?: ""

/**
 * Same pattern as receiveCyneViaText: value0 fills the specifier of the reductionAmountLabel
 * resource and is dropped while no Context is set.
 */
fun Localization.Solarinsight.PieceOfSunCalculator.reductionAmountLabel(value0: String): String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_reductionAmountLabel,
        value0) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.refrigeratorAndFreezer(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_refrigeratorAndFreezer) ?: ""

fun Localization.Register.Login.register(): String =
    localizationContext?.getString(R.string.l_register_login_register) ?: ""

/**
 * registerSolarPanels1 and registerSolarPanels2 map to separate resources, so each can be
 * translated on its own; the numeric suffix is part of the key name.
 */
fun Localization.Demo.Options.Nba.Options.registerSolarPanels1(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_registerSolarPanels1) ?: ""

fun Localization.Demo.Options.Nba.Options.registerSolarPanels2(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_registerSolarPanels2) ?: ""

fun Localization.ContactPreferences.Sections.InformationAndOffers.Items.relevantInformation(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_items_relevantInformation) ?: ""

fun Localization.Onboarding.Main.relogin(): String =
    localizationContext?.getString(R.string.l_onboarding_main_relogin) ?: ""

/**
 * The five values fill the format specifiers of l_budget_explanation_usage_remaining in argument
 * order. String.format ignores surplus arguments but throws when the pattern asks for more than it
 * is given, so a translation that adds a specifier needs an extra parameter here.
 */
fun Localization.Budget.Explanation.Usage.remaining(value0: String,
                                                    value1: String,
                                                    value2: String,
                                                    value3: String,
                                                    value4: String): String = localizationContext?.getString(
    R.string.l_budget_explanation_usage_remaining, value0, value1, value2, value3, value4) ?: ""

fun Localization.SelfService.Readings.reminderBody(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderBody) ?: ""

fun Localization.SelfService.Readings.reminderFrequency(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequency) ?: ""

/**
 * The reminderFrequency variants (Day, Week, Month, Never) are independent keys with no ordering
 * or mapping between them in this file; any picker that lists them builds that list itself.
 */
fun Localization.SelfService.Readings.reminderFrequencyDay(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyDay) ?: ""

fun Localization.SelfService.Readings.reminderFrequencyMonth(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyMonth) ?: ""

fun Localization.SelfService.Readings.reminderFrequencyNever(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyNever) ?: ""

fun Localization.SelfService.Readings.reminderFrequencyWeek(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderFrequencyWeek) ?: ""

fun Localization.SelfService.Readings.reminderTitle(): String =
    localizationContext?.getString(R.string.l_selfService_readings_reminderTitle) ?: ""

fun Localization.MitaNex.Dashboard.Settings.DeleteCalendar.Buttons.remove(): String =
    localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_buttons_remove) ?: ""

fun Localization.Products.Costs.rent(): String =
    localizationContext?.getString(R.string.l_products_costs_rent) ?: ""

fun Localization.Invoices.repay(): String =
    localizationContext?.getString(R.string.l_invoices_repay) ?: ""

fun Localization.Payment.Arrangement.request(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_request) ?: ""

fun Localization.Payment.Arrangement.Explanation.requestbutton(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_explanation_requestbutton) ?: ""

fun Localization.Changepassword.required(): String =
    localizationContext?.getString(R.string.l_changepassword_required) ?: ""

fun Localization.Developer.Tools.resetToolTips(): String =
    localizationContext?.getString(R.string.l_developer_tools_resetToolTips) ?: ""

fun Localization.Lorrovia.resetcampaign(): String =
    localizationContext?.getString(R.string.l_lorrovia_resetcampaign) ?: ""
