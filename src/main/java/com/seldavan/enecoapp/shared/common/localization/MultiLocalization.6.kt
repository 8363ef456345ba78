package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

// Context used to resolve the localized strings; every lookup yields "" while it is unset.
private var localizationContext: Context? = null

/**
 * Each accessor here reads the shared context at call time, so a string requested before the
 * context is set comes back as "" rather than failing; callers cannot tell a missing context from
 * a blank translation.
 */
fun Localization.AppSupport.emailClientNotFoundError(): String {
    // The safe call skips getString entirely when no context is held, and the elvis turns that
    // skipped lookup into "".
    return localizationContext?.getString(R.string.l_appSupport_emailClientNotFoundError) ?: ""
}

fun Localization.AppSupport.emailSend(): String {
    return localizationContext?.getString(R.string.l_appSupport_emailSend) ?: ""
}

fun Localization.Afco.eachMonth(): String {
    return localizationContext?.getString(R.string.l_afco_eachMonth) ?: ""
}

fun Localization.Afco.eachYear(): String {
    return localizationContext?.getString(R.string.l_afco_eachYear) ?: ""
}

/**
 * Key names follow "l_" plus the receiver path joined by underscores, here afco, order, check,
 * then the member.
 */
fun Localization.Afco.Order.Check.disclaimer(): String {
    return localizationContext?.getString(R.string.l_afco_order_check_disclaimer) ?: ""
}

fun Localization.Breakdown.Category.dishwasher(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_dishwasher) ?: ""
}

fun Localization.Breakdown.Category.dryer(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_dryer) ?: ""
}

/**
 * The member name keeps the underscore of its resource key instead of camel case, so callers must
 * use it as written.
 */
fun Localization.Breakdown.Category.electrical_vehicle(): String {
    return localizationContext?.getString(R.string.l_breakdown_category_electrical_vehicle) ?: ""
}

fun Localization.Breakdown.Elmevel.done(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_done) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electricboiler(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricboiler) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electriccooker(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electriccooker) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electricheating(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricheating) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.electricoven(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricoven) ?: ""
}

/**
 * Distinct from Breakdown.Category.electrical_vehicle: a separate resource key, so the two texts
 * can differ.
 */
fun Localization.Breakdown.Elmevel.Appliance.electricvehicle(): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_electricvehicle) ?: ""
}

fun Localization.Breakdown.Profile.edit(): String {
    return localizationContext?.getString(R.string.l_breakdown_profile_edit) ?: ""
}

fun Localization.Changeusername.emptyUsername(): String {
    return localizationContext?.getString(R.string.l_changeusername_emptyUsername) ?: ""
}

/**
 * Nested receiver path mirrors the resource key segments, so moving this to another receiver means
 * renaming the resource to keep the two aligned.
 */
fun Localization.ContactPreferences.Sections.MonthlyEnergyReport.Items.disable(): String {
    return localizationContext?.getString(R.string.l_contactPreferences_sections_monthlyEnergyReport_items_disable) ?: ""
}

fun Localization.Demo.Options.Energyproducts.MeterGeneral.disruption(): String {
    return localizationContext?.getString(R.string.l_demo_options_energyproducts_meterGeneral_disruption) ?: ""
}

fun Localization.Demo.Options.Nba.Options.dynamicSaleA(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_dynamicSaleA) ?: ""
}

fun Localization.Demo.Options.Nba.Options.dynamicSaleB(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_dynamicSaleB) ?: ""
}

fun Localization.Demo.Options.Nba.Options.emailCheck(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_emailCheck) ?: ""
}

fun Localization.Demo.Options.Nba.Options.emailOptin1(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_emailOptin1) ?: ""
}

fun Localization.Demo.Options.Nba.Options.emailOptin2(): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_emailOptin2) ?: ""
}

fun Localization.DallaVia.downloadError(): String {
    return localizationContext?.getString(R.string.l_dallaVia_downloadError) ?: ""
}

/**
 * Intended for accessibility descriptions; an unset context gives "", which leaves the control
 * without a spoken label.
 */
fun Localization.General.Button.editContentdescription(): String {
    return localizationContext?.getString(R.string.l_general_button_editContentdescription) ?: ""
}

fun Localization.General.downloadingTitle(): String {
    return localizationContext?.getString(R.string.l_general_downloadingTitle) ?: ""
}

fun Localization.Home.DayUsage.electricity(): String {
    return localizationContext?.getString(R.string.l_home_dayUsage_electricity) ?: ""
}

/**
 * The member name spells out a number; the string is looked up like every other key here, with no
 * numeric handling in the code.
 */
fun Localization.Intermediate.Error.elevenThousandOnehundredEleven(): String {
    return localizationContext?.getString(R.string.l_intermediate_error_elevenThousandOnehundredEleven) ?: ""
}

fun Localization.Invoices.download(): String {
    return localizationContext?.getString(R.string.l_invoices_download) ?: ""
}

fun Localization.Mydata.Contact.email(): String {
    return localizationContext?.getString(R.string.l_mydata_contact_email) ?: ""
}

fun Localization.Mydata.Contact.emailInvalid(): String {
    return localizationContext?.getString(R.string.l_mydata_contact_emailInvalid) ?: ""
}

fun Localization.MeterReadings.empty(): String {
    return localizationContext?.getString(R.string.l_meterReadings_empty) ?: ""
}

fun Localization.MeterReadings.emptyText(): String {
    return localizationContext?.getString(R.string.l_meterReadings_emptyText) ?: ""
}

/**
 * Looked up like any other key; the returned text depends only on the resource, not on the member
 * name.
 */
fun Localization.MonthlyEnergyReport.Detail.Usage.Breakdown.dummy(): String {
    return localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_usage_breakdown_dummy) ?: ""
}

fun Localization.Products.Costs.Incl.discount(): String {
    return localizationContext?.getString(R.string.l_products_costs_incl_discount) ?: ""
}

fun Localization.Products.Meter.ean(): String {
    return localizationContext?.getString(R.string.l_products_meter_ean) ?: ""
}

fun Localization.Products.Offers.Categories.electricCharging(): String {
    return localizationContext?.getString(R.string.l_products_offers_categories_electricCharging) ?: ""
}

fun Localization.Register.Email.emailAlreadyExists(): String {
    return localizationContext?.getString(R.string.l_register_email_emailAlreadyExists) ?: ""
}

/**
 * Separate key from Mydata.Contact.email, so the register and contact screens can label the field
 * differently.
 */
fun Localization.Register.Email.emailadres(): String {
    return localizationContext?.getString(R.string.l_register_email_emailadres) ?: ""
}

fun Localization.Register.Email.emptyEmail(): String {
    return localizationContext?.getString(R.string.l_register_email_emptyEmail) ?: ""
}

/**
 * The receiver Register.Register repeats its segment, matching the doubled segment in the resource
 * key.
 */
fun Localization.Register.Register.emptyPassword(): String {
    return localizationContext?.getString(R.string.l_register_register_emptyPassword) ?: ""
}

fun Localization.SelfService.Invoices.Summary.dueNota(): String {
    return localizationContext?.getString(R.string.l_selfService_invoices_summary_dueNota) ?: ""
}

fun Localization.SelfService.PaymentMethod.directDebit(): String {
    return localizationContext?.getString(R.string.l_selfService_paymentMethod_directDebit) ?: ""
}

/**
 * The text comes from the context's current resource configuration, so this name follows the
 * active locale rather than being fixed.
 */
fun Localization.Settings.Language.dutch(): String {
    return localizationContext?.getString(R.string.l_settings_language_dutch) ?: ""
}

/**
 * Formatted variant: value0 fills the placeholder in the resource through getString's format
 * arguments, so the resource must declare a matching string slot or formatting throws at runtime.
 */
fun Localization.SelfService.PaymentMethod.directDebitOn(value0: String): String {
    // The argument is passed only when a context exists; with no context the value is dropped and
    // "" is returned without formatting.
    return localizationContext?.getString(R.string.l_selfService_paymentMethod_directDebitOn, value0) ?: ""
}

/**
 * Same formatted lookup as directDebitOn, with value0 filling the single placeholder of the
 * resource.
 */
fun Localization.SelfService.Invoices.Summary.dueNotas(value0: String): String {
    return localizationContext?.getString(R.string.l_selfService_invoices_summary_dueNotas, value0) ?: ""
}

fun Localization.Teldador.Editday.Timeslot.Delete.Button.dismiss(): String {
    return localizationContext?.getString(R.string.l_teldador_editday_timeslot_delete_button_dismiss) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase3.Body.didnotsee(): String {
    return localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase3_body_didnotsee) ?: ""
}

fun Localization.Teldador.Onboarding.Intro.Phase3.Body.didsee(): String {
    return localizationContext?.getString(R.string.l_teldador_onboarding_intro_phase3_body_didsee) ?: ""
}

fun Localization.Solarinsight.eachPieceOfSun(): String {
    return localizationContext?.getString(R.string.l_solarinsight_eachPieceOfSun) ?: ""
}

fun Localization.Widget.drag(): String {
    return localizationContext?.getString(R.string.l_widget_drag) ?: ""
}
