package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Extension functions that look up localized strings by resource id,
// returning an empty string when no context is available.

var localizationContext: Context? = null

/**
 * Every accessor here reads localizationContext at call time, so a string fetched before the
 * context is assigned comes back as "" and is not refreshed once the context is set. Callers that
 * cache the result keep that empty value.
 */
fun LocalizationKeys.Demo.Options.Various.Types.annualInvoiceAvailable(): String =
    localizationContext?.getString(R.string.l_demo_options_various_types_annualInvoiceAvailable) ?: ""

/**
 * The language of each string follows the configuration of whichever Context was assigned last, so
 * assigning an application context and later changing the locale can leave the strings in the old
 * language.
 */
fun LocalizationKeys.Breakdown.Building.Type.apartment(): String =
    localizationContext?.getString(R.string.l_breakdown_building_type_apartment) ?: ""

fun LocalizationKeys.CustomerService.appSupport(): String =
    localizationContext?.getString(R.string.l_customerService_appSupport) ?: ""

fun LocalizationKeys.CustomerService.appSupportDescription(): String =
    localizationContext?.getString(R.string.l_customerService_appSupportDescription) ?: ""

fun LocalizationKeys.Breakdown.Elmevel.appliances(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliances) ?: ""

fun LocalizationKeys.SelfService.Maintenance.ProductPage.Window.Body.appointment(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_appointment) ?: ""

fun LocalizationKeys.MitaNex.Mandate.approveButton(): String =
    localizationContext?.getString(R.string.l_mitaNex_mandate_approveButton) ?: ""

fun LocalizationKeys.Breakdown.Elmevel.Appliance.aquarium(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_aquarium) ?: ""

fun LocalizationKeys.Breakdown.Elmevel.area(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_area) ?: ""

fun LocalizationKeys.Breakdown.Elmevel.areaHint(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_areaHint) ?: ""

/**
 * The threshold lives only in the resource key and its text. Nothing in this function checks an
 * area value, so any limit must be enforced where the area is entered.
 */
fun LocalizationKeys.Breakdown.Elmevel.areaMoreThan500(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_areaMoreThan500) ?: ""

fun LocalizationKeys.Mandate.Confirmation.areyousure(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_areyousure) ?: ""

fun LocalizationKeys.Tab_bar.Item.arrange(): String =
    localizationContext?.getString(R.string.l_tab_bar_item_arrange) ?: ""

fun LocalizationKeys.Solarinsight.arrangedQuickly(): String =
    localizationContext?.getString(R.string.l_solarinsight_arrangedQuickly) ?: ""

fun LocalizationKeys.Talmetec.Startdate.arrangementStarts(): String =
    localizationContext?.getString(R.string.l_talmetec_startdate_arrangementStarts) ?: ""

fun LocalizationKeys.SelfService.Interim.asExpected(): String =
    localizationContext?.getString(R.string.l_selfService_interim_asExpected) ?: ""

fun LocalizationKeys.CustomerService.askQuestion(): String =
    localizationContext?.getString(R.string.l_customerService_askQuestion) ?: ""

fun LocalizationKeys.SelfService.Readings.UsageWidget.askReadings(): String =
    localizationContext?.getString(R.string.l_selfService_readings_usageWidget_askReadings) ?: ""

fun LocalizationKeys.Payment.Arrangement.Chat.askquestion(): String =
    localizationContext?.getString(R.string.l_payment_arrangement_chat_askquestion) ?: ""

fun LocalizationKeys.Consumption.Time.at(): String =
    localizationContext?.getString(R.string.l_consumption_time_at) ?: ""

fun LocalizationKeys.Breakdown.Apartment.Type.atcorner(): String =
    localizationContext?.getString(R.string.l_breakdown_apartment_type_atcorner) ?: ""

fun LocalizationKeys.General.attention(): String =
    localizationContext?.getString(R.string.l_general_attention) ?: ""

fun LocalizationKeys.Menu.Section.Header.authentication(): String =
    localizationContext?.getString(R.string.l_menu_section_header_authentication) ?: ""

fun LocalizationKeys.Talmetec.autoOverdue(): String =
    localizationContext?.getString(R.string.l_talmetec_autoOverdue) ?: ""

fun LocalizationKeys.General.automaticPayment(): String =
    localizationContext?.getString(R.string.l_general_automaticPayment) ?: ""

fun LocalizationKeys.Demo.Options.Mandates.available(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_available) ?: ""

/**
 * value0 is passed to getString as a format argument, so the resource text must hold a matching
 * placeholder. The number is inserted by the string resource, so the order of words and units
 * follows the active locale.
 */
fun LocalizationKeys.MonthlyEnergyReport.Detail.Gas.Bottomcard.averageTemperature(value0: String): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_gas_bottomcard_averageTemperature, value0) ?: ""

fun LocalizationKeys.Home.MonthlyBudget.bad(): String =
    localizationContext?.getString(R.string.l_home_monthlyBudget_bad) ?: ""

fun LocalizationKeys.Home.Savingadvice.badge(): String =
    localizationContext?.getString(R.string.l_home_savingadvice_badge) ?: ""

/**
 * value0 fills the placeholder in the goal text. Without a context the whole sentence, value0
 * included, collapses to "", never to value0 alone.
 */
fun LocalizationKeys.Goal.bananas(value0: String): String =
    localizationContext?.getString(R.string.l_goal_bananas, value0) ?: ""

fun LocalizationKeys.Ideal.Select.bank(): String =
    localizationContext?.getString(R.string.l_ideal_select_bank) ?: ""

fun LocalizationKeys.Demo.Options.Nba.NbaOptions.bankrekening(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_bankrekening) ?: ""

fun LocalizationKeys.Breakdown.Elmevel.bedrooms(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_bedrooms) ?: ""

/**
 * value0 is formatted into the resource, so a caller that has no date should use a text without a
 * placeholder, such as bodyNoDate, instead of passing "".
 */
fun LocalizationKeys.Home.Outstandingmeterreadings.before(value0: String): String =
    localizationContext?.getString(R.string.l_home_outstandingmeterreadings_before, value0) ?: ""

fun LocalizationKeys.General.Button.begin(): String =
    localizationContext?.getString(R.string.l_general_button_begin) ?: ""

/**
 * Like the other one-argument accessors, this returns "" when there is no context. Formatting
 * problems with value0 surface only when a context is present.
 */
fun LocalizationKeys.Intermediate.Period.block(value0: String): String =
    localizationContext?.getString(R.string.l_intermediate_period_block, value0) ?: ""

fun LocalizationKeys.AdvancePaymentAdvice.Info.body(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_info_body) ?: ""

/**
 * The resource for body1 expects one argument. Passing value0 through unchanged keeps this
 * accessor from knowing what the value means.
 */
fun LocalizationKeys.Banners.SolarPanels.body1(value0: String): String =
    localizationContext?.getString(R.string.l_banners_solarPanels_body1, value0) ?: ""

fun LocalizationKeys.Mandate.Breakdown.body2(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_body2) ?: ""

fun LocalizationKeys.Mandate.Breakdown.body3(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_body3) ?: ""

fun LocalizationKeys.Mandate.Breakdown.body4(): String =
    localizationContext?.getString(R.string.l_mandate_breakdown_body4) ?: ""

fun LocalizationKeys.SelfService.Readings.ReadingQuestion.bodyAdvice(): String =
    localizationContext?.getString(R.string.l_selfService_readings_readingQuestion_bodyAdvice) ?: ""

fun LocalizationKeys.Lorvezo.Dashboard.Header.Start.bodyNew(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_start_bodyNew) ?: ""

fun LocalizationKeys.Home.SubmitMeterReadings.bodyNoDate(): String =
    localizationContext?.getString(R.string.l_home_submitMeterReadings_bodyNoDate) ?: ""

fun LocalizationKeys.Banners.SolarPanelsV2.bodyTitle(): String =
    localizationContext?.getString(R.string.l_banners_solarPanelsV2_bodyTitle) ?: ""

/**
 * This is the variant of the maximum-payment body without an argument, so it calls getString with
 * no format arguments.
 */
fun LocalizationKeys.Monthlypayment.Alert.Maximum.bodyWithoutParam(): String =
    localizationContext?.getString(R.string.l_monthlypayment_alert_maximum_bodyWithoutParam) ?: ""

/**
 * The key name mentions an argument, but the call passes none. The text is returned as stored,
 * with any placeholder left unfilled.
 */
fun LocalizationKeys.Lorvezo.Finished.bodyargument(): String =
    localizationContext?.getString(R.string.l_lorvezo_finished_bodyargument) ?: ""

fun LocalizationKeys.Demo.Options.Nba.NbaOptions.boiler(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_boiler) ?: ""

fun LocalizationKeys.Demo.Options.boilerComfortNoGasWarning(): String =
    localizationContext?.getString(R.string.l_demo_options_boilerComfortNoGasWarning) ?: ""

fun LocalizationKeys.SelfService.Maintenance.ProductPage.boilerComfortTitle(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_productPage_boilerComfortTitle) ?: ""

fun LocalizationKeys.Demo.Options.Nba.NbaOptions.boilerService(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_boilerService) ?: ""
