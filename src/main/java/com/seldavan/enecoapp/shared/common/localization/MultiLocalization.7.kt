package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file and nothing shown here assigns it, so while it is null
 * each accessor returns "" instead of throwing.
 */
private var localizationContext: Context? = null

/**
 * Each accessor resolves its string from the current localizationContext at call time rather than
 * caching it, so a swapped context changes the text on the next call.
 */
fun Localization.Paymenttype.enableDirectDebit() = localizationContext?.getString(R.string.l_paymenttype_enableDirectDebit) ?: ""

fun Localization.Settings.Notifications.enableNotifications() = localizationContext?.getString(R.string.l_settings_notifications_enableNotifications) ?: ""

fun Localization.Solarinsight.enableSolarInsight() = localizationContext?.getString(R.string.l_solarinsight_enableSolarInsight) ?: ""

/**
 * value0 fills the first format placeholder of the resource; if the resource declares none, the
 * argument is ignored by getString.
 */
fun Localization.Products.EndDate.endDateInfo(value0: String) =
        localizationContext?.getString(R.string.l_products_endDate_endDateInfo, value0) ?: ""

fun Localization.Invoice.Type.endOfAgreementInvoice() = localizationContext?.getString(R.string.l_invoice_type_endOfAgreementInvoice) ?: ""

fun Localization.MeterReadings.Type.endOfSupply() = localizationContext?.getString(R.string.l_meterReadings_type_endOfSupply) ?: ""

fun Localization.Home.Outstandingmeterreadings.endbodytext() =
        localizationContext?.getString(R.string.l_home_outstandingmeterreadings_endbodytext) ?: ""

fun Localization.Lorvezo.Dashboard.Products.enddate(value0: String) =
        localizationContext?.getString(R.string.l_lorvezo_dashboard_products_enddate, value0) ?: ""

fun Localization.Demo.Options.Nba.Options.energieslurpers() =
        localizationContext?.getString(R.string.l_demo_options_nba_options_energieslurpers) ?: ""

/**
 * Arguments are passed positionally, so value0 and value1 must match the order of the placeholders
 * in the resource, for example "%1$s" then "%2$s".
 */
fun Localization.HeatPump.Product.energyLabelImprovement(value0: String, value1: String) =
        localizationContext?.getString(R.string.l_heatPump_product_energyLabelImprovement, value0, value1) ?: ""

fun Localization.Demo.Options.Nba.Options.energyPoverty1() =
        localizationContext?.getString(R.string.l_demo_options_nba_options_energyPoverty1) ?: ""

fun Localization.Demo.Options.Nba.Options.energyPoverty2() =
        localizationContext?.getString(R.string.l_demo_options_nba_options_energyPoverty2) ?: ""

fun Localization.Demo.Options.Various.Types.elmeVel() =
        localizationContext?.getString(R.string.l_demo_options_various_types_elmeVel) ?: ""

fun Localization.Afco.PriceStructure.energyTax() = localizationContext?.getString(R.string.l_afco_priceStructure_energyTax) ?: ""

fun Localization.More.elmevel() = localizationContext?.getString(R.string.l_more_elmevel) ?: ""

fun Localization.Settings.Language.english() = localizationContext?.getString(R.string.l_settings_language_english) ?: ""

fun Localization.MeterReadings.Button.enter() = localizationContext?.getString(R.string.l_meterReadings_button_enter) ?: ""

fun Localization.Developer.Section.environment() = localizationContext?.getString(R.string.l_developer_section_environment) ?: ""

fun Localization.MitaNex.Dashboard.Header.equalsTo() = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_equalsTo) ?: ""

fun Localization.Developer.Logging.Level.error() = localizationContext?.getString(R.string.l_developer_logging_level_error) ?: ""

fun Localization.Talmetec.Confirm.errorText() = localizationContext?.getString(R.string.l_talmetec_confirm_errorText) ?: ""

fun Localization.Register.Customernumber.errorTextIncorrect() =
        localizationContext?.getString(R.string.l_register_customernumber_errorTextIncorrect) ?: ""

fun Localization.Register.Zipcode.errorZipcodeHouseNumber() =
        localizationContext?.getString(R.string.l_register_zipcode_errorZipcodeHouseNumber) ?: ""

fun Localization.Home.Usage.Carousel.estimated() = localizationContext?.getString(R.string.l_home_usage_carousel_estimated) ?: ""

fun Localization.Home.Modify.Widgets.Type.Month.estimatedbudget() =
        localizationContext?.getString(R.string.l_home_modify_widgets_type_month_estimatedbudget) ?: ""

fun Localization.Greeting.evening() = localizationContext?.getString(R.string.l_greeting_evening) ?: ""

fun Localization.MitaNex.Dashboard.Settings.Calendar.eventTitle() =
        localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_calendar_eventTitle) ?: ""

/**
 * The caller formats the weekday; this accessor only inserts value0 into the resource text and
 * does no validation, so an empty value0 yields the text with an empty slot.
 */
fun Localization.MitaNex.Confirm.everyWeekday(value0: String) =
        localizationContext?.getString(R.string.l_mitaNex_confirm_everyWeekday, value0) ?: ""

fun Localization.App.Support.AskData.excludeData() = localizationContext?.getString(R.string.l_app_support_askData_excludeData) ?: ""

fun Localization.Register.Login.Textalready.exists() =
        localizationContext?.getString(R.string.l_register_login_textalready_exists) ?: ""

fun Localization.SelfService.Interim.expectToPay() = localizationContext?.getString(R.string.l_selfService_interim_expectToPay) ?: ""

fun Localization.SelfService.Interim.expectToReceive() =
        localizationContext?.getString(R.string.l_selfService_interim_expectToReceive) ?: ""

fun Localization.MitaNex.LandingPage.Failure.expired() =
        localizationContext?.getString(R.string.l_mitaNex_landingPage_failure_expired) ?: ""

/**
 * Unlike its neighbours this one declares String explicitly; the inferred type of the others is
 * also non-null String because of the elvis fallback.
 */
fun Localization.ContactPreferences.Sections.InformationAndOffers.explanation(): String =
        localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_explanation) ?: ""

fun Localization.MeterReadings.Cynevia.extra() = localizationContext?.getString(R.string.l_meterReadings_cynevia_extra) ?: ""

fun Localization.Breakdown.Elmevel.Submit.failure() =
        localizationContext?.getString(R.string.l_breakdown_elmevel_submit_failure) ?: ""

fun Localization.Meter.Disruption.Usage.DisruptionWidget.fallbackLabel() =
        localizationContext?.getString(R.string.l_meter_disruption_usage_disruptionWidget_fallbackLabel) ?: ""

fun Localization.CustomerService.faq() = localizationContext?.getString(R.string.l_customerService_faq) ?: ""

fun Localization.Developer.Section.features() = localizationContext?.getString(R.string.l_developer_section_features) ?: ""

fun Localization.Mydata.Contact.female() = localizationContext?.getString(R.string.l_mydata_contact_female) ?: ""

/**
 * The numeric-looking name is only the resource key; the accessor neither parses nor maps any
 * number to it.
 */
fun Localization.Intermediate.Error.fifteenThousandFivehundredNinetySix() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandFivehundredNinetySix) ?: ""

fun Localization.Intermediate.Error.fifteenThousandFourhundred() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandFourhundred) ?: ""

fun Localization.Intermediate.Error.fifteenThousandFourhundredOne() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandFourhundredOne) ?: ""

fun Localization.Intermediate.Error.fifteenThousandSixhundredNine() =
        localizationContext?.getString(R.string.l_intermediate_error_fifteenThousandSixhundredNine) ?: ""

fun Localization.General.Button.finish() = localizationContext?.getString(R.string.l_general_button_finish) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.firstAppointment() =
        localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_firstAppointment) ?: ""

fun Localization.SelfService.Maintenance.Details.Costs.firstMaintenanceCosts() =
        localizationContext?.getString(R.string.l_selfService_maintenance_details_costs_firstMaintenanceCosts) ?: ""

fun Localization.SelfService.ContactDetails.Personal.firstName() =
        localizationContext?.getString(R.string.l_selfService_contactDetails_personal_firstName) ?: ""

fun Localization.SelfService.ContactDetails.Personal.firstNamePlaceholder() =
        localizationContext?.getString(R.string.l_selfService_contactDetails_personal_firstNamePlaceholder) ?: ""

/**
 * Callers cannot tell a missing context from a resource whose text is empty, since both yield "".
 */
fun Localization.MitaNex.Unsubscribe.Body.firstParagraph() =
        localizationContext?.getString(R.string.l_mitaNex_unsubscribe_body_firstParagraph) ?: ""
