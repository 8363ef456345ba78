package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

/**
 * Process-wide holder read by every localization accessor below. It stays null until a
 * MultiLocalization is constructed, and while null each accessor returns an empty string instead
 * of throwing. The setter is private, so only code in this file can replace it.
 */
var localizationContext: Context? = null
    private set

/**
 * Constructing an instance only publishes the given context to localizationContext. The instance
 * itself holds no state, and a later construction overwrites the earlier context, so the last one
 * created wins for all callers.
 */
class MultiLocalization(applicationContext: Context) {
    init {
        // Stored for the lifetime of the process. An application context is expected here, because
        // an Activity context would stay referenced after the Activity is destroyed.
        localizationContext = applicationContext
    }
}

/**
 * Each accessor resolves one string resource through the shared context and falls back to "" when
 * no context is set yet. The text therefore follows the locale of the stored context's resources.
 */
fun Localization.Value.measurementNotAvailableAbbreviation(
): String {
    return localizationContext?.getString(R.string.l_value_measurementNotAvailableAbbreviation) ?: ""
}

fun Localization.Afco.firstYear(
): String {
    return localizationContext?.getString(R.string.l_afco_firstYear) ?: ""
}

fun Localization.Excustomer.Landingpage.firstbullet(
): String {
    return localizationContext?.getString(R.string.l_excustomer_landingpage_firstbullet) ?: ""
}

fun Localization.Mydata.Contact.firstname(
): String {
    return localizationContext?.getString(R.string.l_mydata_contact_firstname) ?: ""
}

fun Localization.Breakdown.Elmevel.Construction.five(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_construction_five) ?: ""
}

fun Localization.Solarinsight.fiveYearRevenue(
    value0: String
): String {
    // value0 fills the first format argument of the resource. getString applies String.format
    // rules, so the resource's placeholders must match the number and type of arguments passed. A
    // resource with no placeholder silently ignores value0.
    return localizationContext?.getString(R.string.l_solarinsight_fiveYearRevenue, value0) ?: ""
}

fun Localization.Afco.PriceStructure.fixed(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_afco_priceStructure_fixed, value0) ?: ""
}

fun Localization.Usage.fixedcostinclvat(
): String {
    return localizationContext?.getString(R.string.l_usage_fixedcostinclvat) ?: ""
}

fun Localization.Dynamicpricing.Usage.fixedcosts(
): String {
    return localizationContext?.getString(R.string.l_dynamicpricing_usage_fixedcosts) ?: ""
}

fun Localization.Breakdown.Root.Type.flat(
): String {
    return localizationContext?.getString(R.string.l_breakdown_root_type_flat) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.floorheating(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_floorheating) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.Advice.Neutral.footer(
): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_neutral_footer) ?: ""
}

fun Localization.MitaNex.Dashboard.NextMoment.footerDate(
    value0: String
): String {
    // The date text is passed in already formatted. This accessor only substitutes it into the
    // resource and does no date handling itself.
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_footerDate, value0) ?: ""
}

fun Localization.MitaNex.Dashboard.NextMoment.footerNextWeek(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_mitaNex_dashboard_nextMoment_footerNextWeek, value0) ?: ""
}

fun Localization.Talmetec.Confirm.footerText(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_talmetec_confirm_footerText, value0) ?: ""
}

fun Localization.Login.forgot(
): String {
    return localizationContext?.getString(R.string.l_login_forgot) ?: ""
}

fun Localization.MitaNex.Confirmation.Body.format(
    value0: String,
    value1: String,
    value2: String
): String {
    // Three arguments are passed in order as value0, value1, value2. Positional placeholders in a
    // translation may reorder them, but all three must be accepted by the resource in every
    // locale, or formatting throws at runtime.
    return localizationContext?.getString(R.string.l_mitaNex_confirmation_body_format, value0, value1, value2) ?: ""
}

/**
 * Here a nested type named Not carries the member found, and the resource name joins them as
 * not_found.
 */
fun Localization.Mydata.Postaladdress.Not.found(
): String {
    return localizationContext?.getString(R.string.l_mydata_postaladdress_not_found) ?: ""
}

fun Localization.Breakdown.Elmevel.Construction.four(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_construction_four) ?: ""
}

/**
 * The number is spelled out in the member name and in the resource key, so renaming one requires
 * renaming the other to keep them in step.
 */
fun Localization.Intermediate.Error.fourteenThousandSixhundredSixtyOne(
): String {
    return localizationContext?.getString(R.string.l_intermediate_error_fourteenThousandSixhundredSixtyOne) ?: ""
}

fun Localization.Solarinsight.freeIntakeText(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_freeIntakeText) ?: ""
}

fun Localization.Solarinsight.freeintake(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_freeintake) ?: ""
}

fun Localization.Settings.Language.french(
): String {
    return localizationContext?.getString(R.string.l_settings_language_french) ?: ""
}

fun Localization.Dayofweek.Short.friday(
): String {
    return localizationContext?.getString(R.string.l_dayofweek_short_friday) ?: ""
}

fun Localization.Solarinsight.fromPrice(
    value0: String
): String {
    return localizationContext?.getString(R.string.l_solarinsight_fromPrice, value0) ?: ""
}

fun Localization.Consumption.Type.gas(
): String {
    return localizationContext?.getString(R.string.l_consumption_type_gas) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gasboiler(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gasboiler) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gasboilerheating(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gasboilerheating) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gasboilerhotwater(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gasboilerhotwater) ?: ""
}

fun Localization.Breakdown.Elmevel.Appliance.gascooker(
): String {
    return localizationContext?.getString(R.string.l_breakdown_elmevel_appliance_gascooker) ?: ""
}

fun Localization.Usage.Heatpump.Simulation.gasreduction(
): String {
    return localizationContext?.getString(R.string.l_usage_heatpump_simulation_gasreduction) ?: ""
}

fun Localization.Demo.Options.Nba.NbaOptions.geboortedatum(
): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_geboortedatum) ?: ""
}

fun Localization.Talmetec.Errors.generalError(
): String {
    return localizationContext?.getString(R.string.l_talmetec_errors_generalError) ?: ""
}

fun Localization.Solarinsight.generateElectricity(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_generateElectricity) ?: ""
}

fun Localization.Solarinsight.generated(
): String {
    return localizationContext?.getString(R.string.l_solarinsight_generated) ?: ""
}

fun Localization.Network.Error.generic(
): String {
    return localizationContext?.getString(R.string.l_network_error_generic) ?: ""
}

fun Localization.Settings.Language.german(
): String {
    return localizationContext?.getString(R.string.l_settings_language_german) ?: ""
}

fun Localization.MitaNex.Product.BottomPanel.gift(
): String {
    return localizationContext?.getString(R.string.l_mitaNex_product_bottomPanel_gift) ?: ""
}

fun Localization.Mandate.givePermission(
): String {
    return localizationContext?.getString(R.string.l_mandate_givePermission) ?: ""
}

fun Localization.MeterReadings.CounterType.Warmth.gj(
): String {
    return localizationContext?.getString(R.string.l_meterReadings_counterType_warmth_gj) ?: ""
}

fun Localization.Home.MonthlyBudget.good(
): String {
    return localizationContext?.getString(R.string.l_home_monthlyBudget_good) ?: ""
}

fun Localization.Afco.PriceStructure.governmentLevies(
): String {
    return localizationContext?.getString(R.string.l_afco_priceStructure_governmentLevies) ?: ""
}

fun Localization.Demo.Options.Nba.NbaOptions.mitaNex(
): String {
    return localizationContext?.getString(R.string.l_demo_options_nba_options_mitaNex) ?: ""
}

fun Localization.BoilerComfort.ChooseSubscription.MaintenanceInterval.header(
): String {
    return localizationContext?.getString(R.string.l_boilerComfort_chooseSubscription_maintenanceInterval_header) ?: ""
}

/**
 * header1 to header4 map one-to-one to numbered resources. Adding a fifth header needs both a
 * resource and a new accessor, since nothing here iterates over them.
 */
fun Localization.Mandate.Breakdown.header1(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header1) ?: ""
}

fun Localization.Mandate.Breakdown.header2(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header2) ?: ""
}

fun Localization.Mandate.Breakdown.header3(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header3) ?: ""
}

fun Localization.Mandate.Breakdown.header4(
): String {
    return localizationContext?.getString(R.string.l_mandate_breakdown_header4) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.Budgets.headerEstimated(
): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_headerEstimated) ?: ""
}

fun Localization.General.ContentDescription.headerImage(
): String {
    return localizationContext?.getString(R.string.l_general_contentDescription_headerImage) ?: ""
}

fun Localization.AdvancePaymentAdviceContent.Budgets.headerUsed(
): String {
    return localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_headerUsed) ?: ""
}

fun Localization.Breakdown.Category.heating(
): String {
    return localizationContext?.getString(R.string.l_breakdown_category_heating) ?: ""
}
