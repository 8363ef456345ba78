package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Extension functions that return localized titles for each localization key class, using the
// Android context stored in localizationContext. Without a context they return an empty string.
private var localizationContext: Context? = null

/**
 * Every accessor here reads the file-private localizationContext at call time, so a title
 * requested before that context is set comes back as "" rather than failing; callers cannot tell a
 * missing context from an empty translation.
 */
fun Localization.SolarPanels.Intake.title(): String = localizationContext?.getString(R.string.l_solarPanels_intake_title) ?: ""

fun Localization.Solarinsight.PieceOfSunCalculator.title(): String = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_title) ?: ""

fun Localization.Solarinsight.PieceOfSunProduct.title(): String = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunProduct_title) ?: ""

fun Localization.Solarsim.Banner.title(): String = localizationContext?.getString(R.string.l_solarsim_banner_title) ?: ""

/**
 * value0 and value1 are passed to getString as format arguments in this order, so they fill the
 * first and second placeholders of the resource; swapping them swaps their places in the text.
 */
fun Localization.SteppingInstallmentAmount.Alert.AboveAdvice.title(value0: String, value1: String): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_aboveAdvice_title, value0, value1) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.Advice.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_advice_title) ?: ""

/**
 * Same two-argument shape as AboveAdvice; the call sites must keep value0 and value1 in the same
 * order the resource text expects.
 */
fun Localization.SteppingInstallmentAmount.Alert.BelowAdvice.title(value0: String, value1: String): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_belowAdvice_title, value0, value1) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.TooHigh.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooHigh_title) ?: ""

fun Localization.SteppingInstallmentAmount.Alert.TooLow.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_alert_tooLow_title) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.CannotUpdate.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_cannotUpdate_title) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.PeriodBlock.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_periodBlock_title) ?: ""

fun Localization.SteppingInstallmentAmount.CantUpdate.TooLowToUpdate.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_cantUpdate_tooLowToUpdate_title) ?: ""

/**
 * This is the title of the SteppingInstallmentAmount key class itself, separate from the nested
 * Alert and CantUpdate titles; each extension is resolved by its receiver type, so the same name
 * title() never clashes.
 */
fun Localization.SteppingInstallmentAmount.title(): String = localizationContext?.getString(R.string.l_steppingInstallmentAmount_title) ?: ""

fun Localization.Store.title(): String = localizationContext?.getString(R.string.l_store_title) ?: ""

fun Localization.Toon.Label.title(): String = localizationContext?.getString(R.string.l_toon_label_title) ?: ""

fun Localization.Lorvezo.Dashboard.Button.Advancepayment.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_button_advancepayment_title) ?: ""

fun Localization.Lorvezo.Dashboard.Button.Readings.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_button_readings_title) ?: ""

fun Localization.Lorvezo.Dashboard.Button.Start.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_button_start_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Advancepayment.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_advancepayment_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Delivery.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_delivery_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Automatic.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_automatic_title) ?: ""

/**
 * Manual.Completed and Manual are distinct receivers with their own resources; renaming or moving
 * a key class changes which title() a call site binds to.
 */
fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.Completed.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_completed_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Manual.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_manual_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Electricity.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_electricity_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Readings.Mixed.Gas.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_readings_mixed_gas_title) ?: ""

fun Localization.Lorvezo.Dashboard.Header.Start.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_header_start_title) ?: ""

/**
 * The single value0 is inserted into the resource's one placeholder; with no context it is dropped
 * and "" is returned.
 */
fun Localization.Lorvezo.Dashboard.Products.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_products_title, value0) ?: ""

/**
 * Steps.Advancepayment takes a value while its nested Unknown variant takes none, so the two
 * resources must keep different placeholder counts.
 */
fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_title, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Advancepayment.Unknown.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_advancepayment_unknown_title) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Delivery.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_delivery_title, value0) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Readings.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_title) ?: ""

fun Localization.Lorvezo.Dashboard.Steps.Start.title(): String = localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_start_title) ?: ""

/**
 * Formats value0 into the finished title; like every accessor here it returns "" without a
 * context, even though an argument was given.
 */
fun Localization.Lorvezo.Finished.title(value0: String): String = localizationContext?.getString(R.string.l_lorvezo_finished_title, value0) ?: ""

fun Localization.Usage.Add.PeriodicReadings.title(): String = localizationContext?.getString(R.string.l_usage_add_periodicReadings_title) ?: ""

fun Localization.Usage.Add.Readings.title(): String = localizationContext?.getString(R.string.l_usage_add_readings_title) ?: ""

fun Localization.Usage.Excustomer.title(): String = localizationContext?.getString(R.string.l_usage_excustomer_title) ?: ""

fun Localization.Usage.Fixedcosts.Explanation.title(): String = localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_title) ?: ""

fun Localization.Usage.Graph.Settings.Display.title(): String = localizationContext?.getString(R.string.l_usage_graph_settings_display_title) ?: ""

/**
 * Display.Units is nested under Display, yet each maps to its own string resource, so changing one
 * text does not affect the other.
 */
fun Localization.Usage.Graph.Settings.Display.Units.title(): String = localizationContext?.getString(R.string.l_usage_graph_settings_display_units_title) ?: ""

fun Localization.Usage.History.title(): String = localizationContext?.getString(R.string.l_usage_history_title) ?: ""

fun Localization.Usage.Information.Estimate.title(): String = localizationContext?.getString(R.string.l_usage_information_estimate_title) ?: ""

fun Localization.Usage.Product.Switch.Actionsheet.title(): String = localizationContext?.getString(R.string.l_usage_product_switch_actionsheet_title) ?: ""

fun Localization.Usage.Solar.Explain.Produced.title(): String = localizationContext?.getString(R.string.l_usage_solar_explain_produced_title) ?: ""

fun Localization.Usage.Solar.Explain.Screen.title(): String = localizationContext?.getString(R.string.l_usage_solar_explain_screen_title) ?: ""

/**
 * Usage.Solar.Explain has its own title beside Explain.Produced and Explain.Screen; each key class
 * maps one to one to a resource named after its path.
 */
fun Localization.Usage.Solar.Explain.title(): String = localizationContext?.getString(R.string.l_usage_solar_explain_title) ?: ""

fun Localization.Wear.Current.Tariff.title(): String = localizationContext?.getString(R.string.l_wear_current_tariff_title) ?: ""

fun Localization.Welcome.title(): String = localizationContext?.getString(R.string.l_welcome_title) ?: ""

fun Localization.Widget.Breakdownoverview.title(): String = localizationContext?.getString(R.string.l_widget_breakdownoverview_title) ?: ""

fun Localization.Widget.Breakdowntile.title(): String = localizationContext?.getString(R.string.l_widget_breakdowntile_title) ?: ""

fun Localization.Widget.Savings.title(): String = localizationContext?.getString(R.string.l_widget_savings_title) ?: ""
