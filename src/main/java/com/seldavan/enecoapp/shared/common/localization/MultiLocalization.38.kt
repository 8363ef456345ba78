package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Define a variable to hold the Context reference, initially it's null
private var localizationContext: Context? = null

/**
 * Every accessor in this file reads the same file-private localizationContext and returns "" while
 * it is null, so a lookup made before the Context is assigned yields an empty title instead of
 * throwing; callers cannot tell a missing Context from a genuinely empty string.
 */
fun LocalizationKeys.MitaNex.Product.Explanation.BestUsage.title(): String {
    // Use the Context to get the localized string or default to an empty string if Context is null
    return localizationContext?.getString(R.string.l_mitaNex_product_explanation_bestUsage_title) ?: ""
}

/**
 * The receiver type only selects which resource id is read; the receiver instance itself is never
 * used, so the result depends solely on the current Context and its locale configuration.
 */
fun LocalizationKeys.MitaNex.Product.AlreadySubscribed.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_product_alreadySubscribed_title) ?: ""
}

fun LocalizationKeys.MitaNex.Mandate.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_mandate_title) ?: ""
}

fun LocalizationKeys.MitaNex.LandingPage.Failure.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_landingPage_failure_title) ?: ""
}

fun LocalizationKeys.MitaNex.Info.Tips.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_info_tips_title) ?: ""
}

fun LocalizationKeys.MitaNex.Info.HowItWorks.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_info_howItWorks_title) ?: ""
}

/**
 * The string is read afresh from the Context on every call, so a change of the Context's locale is
 * reflected on the next call without any caching here.
 */
fun LocalizationKeys.MitaNex.History.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_history_title) ?: ""
}

fun LocalizationKeys.MitaNex.Dashboard.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_title) ?: ""
}

fun LocalizationKeys.MitaNex.Dashboard.Tiles.Tips.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_tiles_tips_title) ?: ""
}

fun LocalizationKeys.MitaNex.Dashboard.Tiles.HowItWorks.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_tiles_howItWorks_title) ?: ""
}

fun LocalizationKeys.MitaNex.Dashboard.Settings.DeleteCalendar.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_title) ?: ""
}

fun LocalizationKeys.MitaNex.Dashboard.NextMoment.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_title) ?: ""
}

fun LocalizationKeys.MitaNex.Dashboard.Header.Error.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_header_error_title) ?: ""
}

fun LocalizationKeys.MitaNex.Confirmation.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirmation_title) ?: ""
}

fun LocalizationKeys.MitaNex.Confirm.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_confirm_title) ?: ""
}

fun LocalizationKeys.MitaNex.ChooseMoment.title(): String {
    return localizationContext?.getString(R.string.l_mitaNex_chooseMoment_title) ?: ""
}

fun LocalizationKeys.General.Error.Tryagain.title(): String {
    return localizationContext?.getString(R.string.l_general_error_tryagain_title) ?: ""
}

fun LocalizationKeys.General.Error.title(): String {
    return localizationContext?.getString(R.string.l_general_error_title) ?: ""
}

fun LocalizationKeys.Excustomer.title(): String {
    return localizationContext?.getString(R.string.l_excustomer_title) ?: ""
}

fun LocalizationKeys.Excustomer.Landingpage.title(): String {
    return localizationContext?.getString(R.string.l_excustomer_landingpage_title) ?: ""
}

fun LocalizationKeys.Excustomer.Dashboard.Widget.title(): String {
    return localizationContext?.getString(R.string.l_excustomer_dashboard_widget_title) ?: ""
}

/**
 * The argument fills the format placeholder of the resource string through Context.getString(int,
 * Object...); it is not used at all when there is no Context, so the result is then "" rather than
 * the bare argument.
 */
fun LocalizationKeys.Excustomer.Dashboard.title(value0: String): String {
    return localizationContext?.getString(R.string.l_excustomer_dashboard_title, value0) ?: ""
}

fun LocalizationKeys.Errors.LoadingFailure.title(): String {
    return localizationContext?.getString(R.string.l_errors_loadingFailure_title) ?: ""
}

fun LocalizationKeys.Errors.General.title(): String {
    return localizationContext?.getString(R.string.l_errors_general_title) ?: ""
}

fun LocalizationKeys.DallaVia.title(): String {
    return localizationContext?.getString(R.string.l_dallaVia_title) ?: ""
}

fun LocalizationKeys.EnergyRadar.Tile.title(): String {
    return localizationContext?.getString(R.string.l_energyRadar_tile_title) ?: ""
}

fun LocalizationKeys.Dynamicpricing.Usage.History.title(): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_history_title) ?: ""
}

/**
 * Same shape as the other one-argument accessors: value0 is substituted into the resource's format
 * string, and an argument count that does not match the placeholders surfaces from String
 * formatting at call time, not at compile time.
 */
fun LocalizationKeys.Dynamicpricing.Dashboard.title(value0: String): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_dashboard_title, value0) ?: ""
}

fun LocalizationKeys.Dynamicpricing.Dashboard.Add.Readings.title(): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_dashboard_add_readings_title) ?: ""
}

fun LocalizationKeys.Disclaimer.Liability.title(): String {
    return localizationContext?.getString(R.string.l_disclaimer_liability_title) ?: ""
}

fun LocalizationKeys.Disclaimer.Copyright.title(): String {
    return localizationContext?.getString(R.string.l_disclaimer_copyright_title) ?: ""
}

fun LocalizationKeys.Developer.Environment.title(): String {
    return localizationContext?.getString(R.string.l_developer_environment_title) ?: ""
}

fun LocalizationKeys.Demo.Settings.title(): String {
    return localizationContext?.getString(R.string.l_demo_settings_title) ?: ""
}

fun LocalizationKeys.Demo.Settings.Menu.title(): String {
    return localizationContext?.getString(R.string.l_demo_settings_menu_title) ?: ""
}

fun LocalizationKeys.Demo.Profile.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_title) ?: ""
}

fun LocalizationKeys.Demo.Profile.SmartElectricityGasAndSolar.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_smartElectricityGasAndSolar_title) ?: ""
}

fun LocalizationKeys.Demo.Profile.SmartElectricityAndGas.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_smartElectricityAndGas_title) ?: ""
}

fun LocalizationKeys.Demo.Profile.OnlyToon.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_onlyToon_title) ?: ""
}

fun LocalizationKeys.Demo.Profile.ConventionalWarmth.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_conventionalWarmth_title) ?: ""
}

fun LocalizationKeys.Demo.Profile.ConventionalElectricityAndGas.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_conventionalElectricityAndGas_title) ?: ""
}

fun LocalizationKeys.Demo.Profile.ComposeYourself.title(): String {
    return localizationContext?.getString(R.string.l_demo_profile_composeYourself_title) ?: ""
}

fun LocalizationKeys.Demo.Options.Summary.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_summary_title) ?: ""
}

fun LocalizationKeys.Demo.Options.Products.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_products_title) ?: ""
}

fun LocalizationKeys.Demo.Options.Mandates.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_mandates_title) ?: ""
}

fun LocalizationKeys.Demo.Options.OrderState.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_orderState_title) ?: ""
}

fun LocalizationKeys.Demo.Options.Nba.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_title) ?: ""
}

fun LocalizationKeys.Demo.Options.LatestReading.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_latestReading_title) ?: ""
}

fun LocalizationKeys.Demo.Options.Various.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_various_title) ?: ""
}

fun LocalizationKeys.Demo.Options.Mitanex.title(): String {
    return localizationContext?.getString(R.string.l_demo_options_mitanex_title) ?: ""
}

/**
 * Body accessors follow the same rule as the title accessors: a null Context gives "" rather than
 * an error.
 */
fun LocalizationKeys.Usage.Solar.Explain.Produced.body(): String {
    return localizationContext?.getString(R.string.l_usage_solar_explain_produced_body) ?: ""
}

fun LocalizationKeys.Usage.Solar.Explain.body(): String {
    return localizationContext?.getString(R.string.l_usage_solar_explain_body) ?: ""
}

fun LocalizationKeys.Usage.Excustomer.body(): String {
    return localizationContext?.getString(R.string.l_usage_excustomer_body) ?: ""
}

/**
 * value0 is passed straight to getString as a format argument; a null Context short-circuits
 * before formatting, so a bad argument only fails once a Context has been set.
 */
fun LocalizationKeys.Lorvezo.Finished.body(value0: String): String {
    return localizationContext?.getString(R.string.l_lorvezo_finished_body, value0) ?: ""
}

/**
 * The resource id name mirrors the receiver's nesting in lowercase-first segments joined by
 * underscores with an "l_" prefix; keeping that mapping lets each key be traced to its string
 * resource.
 */
fun LocalizationKeys.Lorvezo.Dashboard.Steps.Readings.Manual.Completed.body(): String {
    return localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_manual_completed_body) ?: ""
}

fun LocalizationKeys.Lorvezo.Dashboard.Steps.Readings.Manual.body(): String {
    return localizationContext?.getString(R.string.l_lorvezo_dashboard_steps_readings_manual_body) ?: ""
}
