package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Context used to resolve the localized strings; while it is not set, every lookup returns "".
private var localizationContext: Context? = null

/**
 * Each accessor reads the string at call time from whatever context is set, so it follows that
 * context's current locale and nothing is cached. A result of "" can mean either that no context
 * is set yet or that the translation is empty; callers cannot tell these apart.
 */
fun Localization.Widgets.BreakdownChart.noElmeVel(): String {
    return localizationContext?.getString(R.string.l_widgets_breakdownChart_noElmeVel) ?: ""
}

fun Localization.Solarinsight.noInvestmentNeeded(): String {
    return localizationContext?.getString(R.string.l_solarinsight_noInvestmentNeeded) ?: ""
}

fun Localization.Mandate.Confirmation.noPermission(): String {
    return localizationContext?.getString(R.string.l_mandate_confirmation_noPermission) ?: ""
}

fun Localization.Home.Header.noRecentConventionalMeterReading(): String {
    return localizationContext?.getString(R.string.l_home_header_noRecentConventionalMeterReading) ?: ""
}

fun Localization.SelfService.DallaVia.noReportAvailable(): String {
    return localizationContext?.getString(R.string.l_selfService_dallaVia_noReportAvailable) ?: ""
}

fun Localization.DallaVia.noReports(): String {
    return localizationContext?.getString(R.string.l_dallaVia_noReports) ?: ""
}

fun Localization.DallaVia.noReportsYet(): String {
    return localizationContext?.getString(R.string.l_dallaVia_noReportsYet) ?: ""
}

fun Localization.Customer.noSuffix(): String {
    return localizationContext?.getString(R.string.l_customer_noSuffix) ?: ""
}

fun Localization.MeterReadings.Cynevia.noapp(): String {
    return localizationContext?.getString(R.string.l_meterReadings_cynevia_noapp) ?: ""
}

fun Localization.Teldelix.Section.nodata(): String {
    return localizationContext?.getString(R.string.l_teldelix_section_nodata) ?: ""
}

fun Localization.MeterReadings.Cynevia.noextra(): String {
    return localizationContext?.getString(R.string.l_meterReadings_cynevia_noextra) ?: ""
}

fun Localization.Breakdown.Elmevel.Gas.nogas(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_gas_nogas) ?: ""
}

fun Localization.Demo.Options.Energyproducts.Electricity.none(): String {
    return localizationContext?.getString(R.string.l_demo_options_energyproducts_electricity_none) ?: ""
}

fun Localization.Demo.Options.Mandates.notAvailable(): String {
    return localizationContext?.getString(R.string.l_demo_options_mandates_notAvailable) ?: ""
}

fun Localization.MitaNex.ChooseConfiguration.notEditable(): String {
    return localizationContext?.getString(R.string.l_mitaNex_chooseConfiguration_notEditable) ?: ""
}

fun Localization.SelfService.Readings.ReadingQuestion.notNow(): String {
    return localizationContext?.getString(R.string.l_selfService_readings_readingQuestion_notNow) ?: ""
}

fun Localization.Intermediate.Error.notPossible(): String {
    return localizationContext?.getString(R.string.l_intermediate_error_notPossible) ?: ""
}

fun Localization.SelfService.Interim.notYetAvailable(): String {
    return localizationContext?.getString(R.string.l_selfService_interim_notYetAvailable) ?: ""
}

fun Localization.Invoices.notaNumber(): String {
    return localizationContext?.getString(R.string.l_invoices_notaNumber) ?: ""
}

fun Localization.CustomerService.notaPayment(): String {
    return localizationContext?.getString(R.string.l_customerService_notaPayment) ?: ""
}

fun Localization.Home.Usage.notactual(): String {
    return localizationContext?.getString(R.string.l_home_usage_notactual) ?: ""
}

fun Localization.SelfService.Notifications.notgranted(): String {
    return localizationContext?.getString(R.string.l_selfService_notifications_notgranted) ?: ""
}

fun Localization.General.Error.notification(): String {
    return localizationContext?.getString(R.string.l_general_error_notification) ?: ""
}

fun Localization.MitaNex.Dashboard.Settings.notifications(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_notifications) ?: ""
}

/**
 * Before a context is set, this returns "" like every other accessor. Any text built around it
 * then shows no word at all rather than a placeholder.
 */
fun Localization.General.now(): String {
    return localizationContext?.getString(R.string.l_general_now) ?: ""
}

fun Localization.Customer.number(): String {
    return localizationContext?.getString(R.string.l_customer_number) ?: ""
}

fun Localization.Solarinsight.numberOfPanels(): String {
    return localizationContext?.getString(R.string.l_solarinsight_numberOfPanels) ?: ""
}

fun Localization.Widgets.MonthSummary.of(): String {
    return localizationContext?.getString(R.string.l_widgets_monthSummary_of) ?: ""
}

fun Localization.Home.MonthlyBudget.ofBudget(): String {
    return localizationContext?.getString(R.string.l_home_monthlyBudget_ofBudget) ?: ""
}

fun Localization.General.off(): String {
    return localizationContext?.getString(R.string.l_general_off) ?: ""
}

fun Localization.Demo.Options.Products.offer(): String {
    return localizationContext?.getString(R.string.l_demo_options_products_offer) ?: ""
}

fun Localization.Developer.Environment.offline(): String {
    return localizationContext?.getString(R.string.l_developer_environment_offline) ?: ""
}

/**
 * Before the context is set, this returns "", so a button using it shows no text.
 */
fun Localization.General.Button.ok(): String {
    return localizationContext?.getString(R.string.l_general_button_ok) ?: ""
}

fun Localization.MeterReadings.Type.oldMeterRemoval(): String {
    return localizationContext?.getString(R.string.l_meterReadings_type_oldMeterRemoval) ?: ""
}

fun Localization.BoilerComfort.Pages.BoilerAge.Questions.BoilerAge.Answers.older(): String {
    return localizationContext?.getString(R.string.l_boilerComfort_pages_boilerAge_questions_boilerAge_answers_older) ?: ""
}

fun Localization.Changepassword.oldpasswordRequired(): String {
    return localizationContext?.getString(R.string.l_changepassword_oldpasswordRequired) ?: ""
}

fun Localization.Demo.Options.Nba.Options.omschakelaar(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_omschakelaar) ?: ""
}

fun Localization.General.on(): String {
    return localizationContext?.getString(R.string.l_general_on) ?: ""
}

fun Localization.Demo.Options.Teldador.Types.onboarding(): String {
    return localizationContext?.getString(R.string.l_demo_options_teldador_types_onboarding) ?: ""
}

fun Localization.Solarinsight.once(): String {
    return localizationContext?.getString(R.string.l_solarinsight_once) ?: ""
}

fun Localization.Breakdown.Elmevel.Construction.one(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_construction_one) ?: ""
}

fun Localization.MitaNex.Confirmation.Body.onePerWeek(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirmation_body_onePerWeek) ?: ""
}

fun Localization.Products.Costs.oneTime(): String {
    return localizationContext?.getString(R.string.l_products_costs_oneTime) ?: ""
}

fun Localization.Solarinsight.PieceOfSunCalculator.oneTimeCostLabelShort(): String {
    return localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_oneTimeCostLabelShort) ?: ""
}

fun Localization.Solarinsight.PieceOfSunCalculator.oneTimeCostsLabel(): String {
    return localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_oneTimeCostsLabel) ?: ""
}

fun Localization.Breakdown.Apartment.Type.ongroundfloor(): String {
    return localizationContext?.getString(R.string.l_breakdown_apartment_type_ongroundfloor) ?: ""
}

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.Items.onlineOnly(): String {
    return localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_onlineOnly) ?: ""
}

fun Localization.General.Error.oopsTitle(): String {
    return localizationContext?.getString(R.string.l_general_error_oopsTitle) ?: ""
}

fun Localization.Invoices.open(): String {
    return localizationContext?.getString(R.string.l_invoices_open) ?: ""
}

/**
 * This is the only accessor here that takes an argument. value0 fills the format placeholder in
 * the resource with Android's String.format rules. For example, a resource "%1$s" with value0
 * "12,50" yields "12,50". While no context is set, value0 is ignored and "" comes back. A resource
 * with a second placeholder and no matching argument would throw when formatted.
 */
fun Localization.Talmetec.SelectInvoices.openAmountText(value0: String): String {
    return localizationContext?.getString(R.string.l_talmetec_selectInvoices_openAmountText, value0) ?: ""
}

fun Localization.Customercare.PeriodicMeterReadings.Chat.openButton(): String {
    return localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_chat_openButton) ?: ""
}

fun Localization.Invoices.openDays(): String {
    return localizationContext?.getString(R.string.l_invoices_openDays) ?: ""
}
