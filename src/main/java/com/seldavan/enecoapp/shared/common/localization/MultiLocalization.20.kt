package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file and never assigned within it, so each one returns "" until
 * something sets it; a null context yields an empty string, not an exception, so a missing setup
 * shows up as blank text rather than a crash.
 */
private var localizationContext: Context? = null

/**
 * Each accessor reads the context on every call rather than caching the text, so a context set
 * later, or one with a different locale, is reflected the next time the function runs.
 */
fun Localization.MeterReadings.Cynevia.download(): String = localizationContext?.getString(R.string.l_meterReadings_cynevia_download)
        ?: ""

/**
 * The fallback is applied after the safe call, so a non-null context always returns the resource
 * text; an unknown resource id there throws instead of returning "".
 */
fun Localization.MeterReadings.Cynevia.downloadError(): String =
        localizationContext?.getString(R.string.l_meterReadings_cynevia_downloadError) ?: ""

fun Localization.Breakdown.Elmevel.Appliance.dryer(): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_dryer) ?: ""

fun Localization.BoilerComfort.ChooseSubscription.eachYear(): String =
        localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_eachYear)
                ?: ""

fun Localization.SelfService.Readings.edit(): String = localizationContext?.getString(R.string.l_selfService_readings_edit)
        ?: ""

fun Localization.Meter.Name.electricity(): String =
        localizationContext?.getString(R.string.l_meter_name_electricity) ?: ""

fun Localization.SelfService.Readings.empty(): String =
        localizationContext?.getString(R.string.l_selfService_readings_empty) ?: ""

/**
 * The extension receiver is never used; the nested type only groups the function under a dotted
 * name matching the resource key, so Localization.Errors.FormField.Default.Invalid must exist as a
 * type for this to compile.
 */
fun Localization.Errors.FormField.Default.Invalid.error(): String =
        localizationContext?.getString(R.string.l_errors_formField_default_invalid_error) ?: ""

fun Localization.Talmetec.SelectInvoices.errorText(): String =
        localizationContext?.getString(R.string.l_talmetec_selectInvoices_errorText)
                ?: ""

fun Localization.MitaNex.Product.Error.expired(): String =
        localizationContext?.getString(R.string.l_mitaNex_product_error_expired) ?: ""

fun Localization.ContactPreferences.Sections.Invoices.explanation(): String =
        localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_explanation)
                ?: ""

fun Localization.More.faq(): String = localizationContext?.getString(R.string.l_more_faq) ?: ""

fun Localization.BoilerComfort.ChooseSubscription.firstYear(): String =
        localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_firstYear)
                ?: ""

fun Localization.Register.Welcome.firstname(): String =
        localizationContext?.getString(R.string.l_register_welcome_firstname) ?: ""

fun Localization.Products.Costs.fixed(): String = localizationContext?.getString(R.string.l_products_costs_fixed)
        ?: ""

fun Localization.MitaNex.Confirm.footer(): String =
        localizationContext?.getString(R.string.l_mitaNex_confirm_footer) ?: ""

fun Localization.Register.Login.forgot(): String = localizationContext?.getString(R.string.l_register_login_forgot)
        ?: ""

/**
 * value0 fills the resource's format placeholder via Context.getString(id, vararg), which applies
 * String.format with the current locale; if the translated string has no placeholder the argument
 * is silently ignored, and with two placeholders getString throws.
 */
fun Localization.SteppingInstallmentAmount.Body.format(value0: String): String =
        localizationContext?.getString(R.string.l_steppingInstallmentAmount_body_format, value0)
                ?: ""

/**
 * The receiver path splits "not_found" into Not and found(), so a key segment that is a keyword or
 * contains an underscore maps to extra nesting levels.
 */
fun Localization.Register.Forgot.Username.Not.found(): String =
        localizationContext?.getString(R.string.l_register_forgot_username_not_found) ?: ""

fun Localization.Home.DayUsage.gas(): String = localizationContext?.getString(R.string.l_home_dayUsage_gas) ?: ""

fun Localization.Demo.Options.Various.Types.mitaNex(): String =
        localizationContext?.getString(R.string.l_demo_options_various_types_mitaNex) ?: ""

fun Localization.BoilerComfort.ChooseSubscription.MaterialCosts.header(): String =
        localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_materialCosts_header)
                ?: ""

fun Localization.Breakdown.Elmevel.heating(): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_heating) ?: ""

fun Localization.Demo.Options.Nba.NbaOptions.heatpump(): String =
        localizationContext?.getString(R.string.l_demo_options_nba_options_heatpump) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.high(): String =
        localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_high)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Electricity.Bottomcard.higher(): String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_electricity_bottomcard_higher)
                ?: ""

fun Localization.Breakdown.Elmevel.Construction.Period.hint(): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_construction_period_hint)
                ?: ""

/**
 * Takes the hour count already formatted as a String, so the caller decides digits and separators;
 * getString with arguments does not choose plural forms, which would need a plurals resource
 * instead.
 */
fun Localization.General.Time.hour(value0: String): String =
        localizationContext?.getString(R.string.l_general_time_hour, value0) ?: ""

/**
 * The call's arguments are split over two lines but it is the same one-placeholder getString; the
 * elvis fallback still covers only a null context, not a missing resource.
 */
fun Localization.MitaNex.Dashboard.HoursWidget.Title.hours(value0: String): String =
        localizationContext?.getString(R.string.l_mitaNex_dashboard_hoursWidget_title_hours,
                value0) ?: ""

fun Localization.Products.EndDate.indefinite(): String =
        localizationContext?.getString(R.string.l_products_endDate_indefinite) ?: ""

fun Localization.Developer.Logging.Level.info(): String =
        localizationContext?.getString(R.string.l_developer_logging_level_info) ?: ""

fun Localization.Paymenttype.Accountnumber.invalid(): String =
        localizationContext?.getString(R.string.l_paymenttype_accountnumber_invalid) ?: ""

fun Localization.Errors.ChangePassword.invalidPassword(): String =
        localizationContext?.getString(R.string.l_errors_changePassword_invalidPassword) ?: ""

fun Localization.Demo.Options.Mandates.isma(): String = localizationContext?.getString(R.string.l_demo_options_mandates_isma)
        ?: ""

fun Localization.Products.Costs.ketelcomfort(): String =
        localizationContext?.getString(R.string.l_products_costs_ketelcomfort) ?: ""

fun Localization.Datepicker.label(value0: String): String =
        localizationContext?.getString(R.string.l_datepicker_label, value0) ?: ""

fun Localization.SelfService.Readings.latest(value0: String): String =
        localizationContext?.getString(R.string.l_selfService_readings_latest, value0) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Why.Body.less(): String =
        localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_why_body_less)
                ?: ""

fun Localization.MitaNex.Terms.Accept.CheckboxLabel.link(): String =
        localizationContext?.getString(R.string.l_mitaNex_terms_accept_checkboxLabel_link)
                ?: ""

fun Localization.Dynamicpricing.Usage.loadMore(): String =
        localizationContext?.getString(R.string.l_dynamicpricing_usage_loadMore) ?: ""

/**
 * Login and logout read from separate resources; both return "" together while the context is
 * null, so a UI choosing between them cannot tell the states apart by text.
 */
fun Localization.Menu.Item.login(): String = localizationContext?.getString(R.string.l_menu_item_login) ?: ""

fun Localization.Menu.Item.logout(): String = localizationContext?.getString(R.string.l_menu_item_logout) ?: ""

fun Localization.MeterReadings.CounterType.Electricity.low(): String =
        localizationContext?.getString(R.string.l_meterReadings_counterType_electricity_low) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Electricity.Bottomcard.lower(): String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_electricity_bottomcard_lower)
                ?: ""

fun Localization.Teldador.Thermostat.Control.PresetLabel.manualOverride(): String =
        localizationContext?.getString(R.string.l_teldador_thermostat_control_presetLabel_manualOverride)
                ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.MeterErrorDumb.message(): String =
        localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_meterErrorDumb_message)
                ?: ""

fun Localization.Teldador.Thermostat.Holiday.Button.modify(): String =
        localizationContext?.getString(R.string.l_teldador_thermostat_holiday_button_modify)
                ?: ""

fun Localization.Consumption.Interval.month(): String =
        localizationContext?.getString(R.string.l_consumption_interval_month) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.Why.Body.more(): String =
        localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_why_body_more)
                ?: ""

fun Localization.BoilerComfort.Info.Options.moreInfo(): String =
        localizationContext?.getString(R.string.l_boilerComfort_info_options_moreInfo) ?: ""

fun Localization.BoilerComfort.moreInfoButton(): String =
        localizationContext?.getString(R.string.l_boilerComfort_moreInfoButton) ?: ""

/**
 * Same single-argument formatting as the other parameterised accessors; value0 is inserted as
 * given, so "" produces the template with an empty slot rather than falling back.
 */
fun Localization.Breakdown.Elmevel.PersonsHousehold.n(value0: String): String =
        localizationContext?.getString(R.string.l_breakdown_elmevel_personsHousehold_n,
                value0) ?: ""
