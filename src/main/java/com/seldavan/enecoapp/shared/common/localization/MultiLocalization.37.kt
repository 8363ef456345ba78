package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Top-level localization helpers: extension functions that look up localized body and title
// strings for various screens. They return an empty string while no context is set.
private var localizationContext: Context? = null

/**
 * Every lookup here reads localizationContext at call time, so a string fetched before the context
 * is assigned stays empty; callers that cache the result will not see the real text later.
 */
fun Localization.ContactPreferences.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_title) ?: ""

/**
 * Title for one contact-preferences section; like its siblings, it falls back to "" rather than
 * throwing while no context is held.
 */
fun Localization.ContactPreferences.Sections.InformationAndOffers.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_title) ?: ""

fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_title) ?: ""

fun Localization.ContactPreferences.Sections.Invoices.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_title) ?: ""

fun Localization.ContactPreferences.Sections.OpinionAndExperience.title(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_opinionAndExperience_title) ?: ""

fun Localization.Contracts.title(): String =
    localizationContext?.getString(R.string.l_contracts_title) ?: ""

fun Localization.CustomerService.title(): String =
    localizationContext?.getString(R.string.l_customerService_title) ?: ""

fun Localization.Customercare.AllAboutMeterReadings.title(): String =
    localizationContext?.getString(R.string.l_customercare_allAboutMeterReadings_title) ?: ""

fun Localization.Customercare.AllAboutPayments.title(): String =
    localizationContext?.getString(R.string.l_customercare_allAboutPayments_title) ?: ""

fun Localization.Customercare.AllAboutStukjeZon.title(): String =
    localizationContext?.getString(R.string.l_customercare_allAboutStukjeZon_title) ?: ""

fun Localization.Customercare.Close.title(): String =
    localizationContext?.getString(R.string.l_customercare_close_title) ?: ""

fun Localization.Customercare.MaintenanceBoilerDisruption.title(): String =
    localizationContext?.getString(R.string.l_customercare_maintenanceBoilerDisruption_title) ?: ""

fun Localization.Customercare.MaintenanceBoilerOther.title(): String =
    localizationContext?.getString(R.string.l_customercare_maintenanceBoilerOther_title) ?: ""

fun Localization.Customercare.MeterInDisruption.title(): String =
    localizationContext?.getString(R.string.l_customercare_meterInDisruption_title) ?: ""

fun Localization.Customercare.TalmeTec.title(): String =
    localizationContext?.getString(R.string.l_customercare_talmeTec_title) ?: ""

fun Localization.Customercare.PeriodicMeterReadings.title(): String =
    localizationContext?.getString(R.string.l_customercare_periodicMeterReadings_title) ?: ""

fun Localization.Customercare.Termamount.title(): String =
    localizationContext?.getString(R.string.l_customercare_termamount_title) ?: ""

fun Localization.Customercare.Usage.title(): String =
    localizationContext?.getString(R.string.l_customercare_usage_title) ?: ""

fun Localization.Customerdata.title(): String =
    localizationContext?.getString(R.string.l_customerdata_title) ?: ""

fun Localization.Debtcollection.title(): String =
    localizationContext?.getString(R.string.l_debtcollection_title) ?: ""

fun Localization.Demo.Ask.title(): String =
    localizationContext?.getString(R.string.l_demo_ask_title) ?: ""

fun Localization.Demo.Options.Energyinsights.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_title) ?: ""

fun Localization.Demo.Options.Energyinsights.Dongleagreement.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_dongleagreement_title) ?: ""

fun Localization.Demo.Options.Energyinsights.Realtimeenergy.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyinsights_realtimeenergy_title) ?: ""

fun Localization.Demo.Options.Energyproducts.title(): String =
    localizationContext?.getString(R.string.l_demo_options_energyproducts_title) ?: ""

fun Localization.Solarinsight.Solarheatpump.body(): String =
    localizationContext?.getString(R.string.l_solarinsight_solarheatpump_body) ?: ""

fun Localization.SolarPanels.Intake.body(): String =
    localizationContext?.getString(R.string.l_solarPanels_intake_body) ?: ""

/**
 * value0 is passed as the single format argument to getString, so the resource must contain
 * exactly one placeholder; a mismatch shows up only when the string is formatted at runtime, not
 * at compile time.
 */
fun Localization.SteppingInstallmentAmount.Alert.TooLow.body(value0: String): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooLow_body, value0) ?: ""

/**
 * BelowAdvice, Advice and AboveAdvice take no argument, unlike TooLow and TooHigh; adding a
 * placeholder to these resources would need a new parameter here too.
 */
fun Localization.SteppingInstallmentAmount.Alert.BelowAdvice.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_belowAdvice_body) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.Advice.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_advice_body) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.AboveAdvice.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_aboveAdvice_body) ?: ""

/**
 * Same single-argument contract as TooLow: the caller formats value0 beforehand, since it is
 * inserted as a String and not as a number.
 */
fun Localization.SteppingInstallmentAmount.Alert.TooHigh.body(value0: String): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooHigh_body, value0) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.PeriodBlock.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_periodBlock_body) ?: ""

/**
 * value0 fills the one placeholder in this message; the other CantUpdate bodies are plain strings
 * with no argument.
 */
fun Localization.SteppingInstallmentAmount.CantUpdate.TooLowToUpdate.body(value0: String): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_tooLowToUpdate_body, value0) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.CannotUpdate.body(): String =
    localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_cannotUpdate_body) ?: ""

fun Localization.Toon.Label.body(): String =
    localizationContext?.getString(R.string.l_toon_label_body) ?: ""

/**
 * The start header is the only dashboard header that takes an argument, and value0 is inserted as
 * given.
 */
fun Localization.Lorvezo.Dashboard.Header.Start.body(value0: String): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_start_body, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Advancepayment.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_advancepayment_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Delivery.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_delivery_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Automatic.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_automatic_body) ?: ""

/**
 * Completed is nested under Manual in the receiver type, so it is a separate extension and does
 * not override Manual.body(); each resolves to its own resource.
 */
fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.Completed.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_completed_body) ?: ""

/**
 * Mixed has one body per commodity, electricity here and gas below, so a caller picks the one
 * matching the reading it is showing.
 */
fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Electricity.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_electricity_body) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Gas.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_gas_body) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_body) ?: ""

/**
 * Unknown is its own receiver beneath Advancepayment, with its own resource, and is used in place
 * of the plain Advancepayment step body.
 */
fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.Unknown.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_unknown_body) ?: ""

/**
 * value0 is the single format argument of the delivery step body, which matches the start header's
 * one-argument form.
 */
fun Localization.Lorvezo.Dashboard.Steps.Delivery.body(value0: String): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_delivery_body, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Readings.Automatic.body(): String =
    localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_automatic_body) ?: ""

fun Localization.Teldador.Settings.Items.Preset.body(): String =
    localizationContext?.getString(R.string.l_teldador_settings_items_preset_body) ?: ""

fun Localization.Teldador.Settings.Items.WeekSchedule.body(): String =
    localizationContext?.getString(R.string.l_teldador_settings_items_weekSchedule_body) ?: ""

/**
 * Like every helper in this file, this one returns "" and never throws when localizationContext is
 * null, so an error screen rendered before setup shows blank text.
 */
fun Localization.Teldador.Thermostat.Error.body(): String =
    localizationContext?.getString(R.string.l_teldador_thermostat_error_body) ?: ""
