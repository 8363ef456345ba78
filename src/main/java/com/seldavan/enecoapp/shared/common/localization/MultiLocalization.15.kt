package com.seldavan.enecoapp.shared.common.localization

import android.annotation.SuppressLint
import android.content.Context
import com.seldavan.enecolib.R

// Cached context used for localized string lookups. The extension functions resolve localization
// keys to strings and return an empty string while no context is set.
@SuppressLint("StaticFieldLeak")
private var localizationContext: Context? = null

/**
 * Each accessor reads the shared context at call time, not when the function is referenced, so a
 * string resolves in whatever locale that context carries at that moment; changing the context
 * changes every later result.
 */
fun Localization.Tab_bar.Item.products() = localizationContext?.getString(R.string.l_tab_bar_item_products) ?: ""

fun Localization.Products.Offers.Categories.producingEnergy() = localizationContext?.getString(R.string.l_products_offers_categories_producingEnergy) ?: ""

/**
 * Because the fallback is an empty string rather than an exception, a lookup made before the
 * context is set silently yields blank UI text.
 */
fun Localization.Teldador.Holidaymode.Title.planned() = localizationContext?.getString(R.string.l_teldador_holidaymode_title_planned) ?: ""

fun Localization.More.privacy() = localizationContext?.getString(R.string.l_more_privacy) ?: ""

fun Localization.Mandate.Usage.Body.previouslyAccepted() = localizationContext?.getString(R.string.l_mandate_usage_body_previouslyAccepted) ?: ""

fun Localization.Products.Costs.projectDiscount() = localizationContext?.getString(R.string.l_products_costs_projectDiscount) ?: ""

fun Localization.Payment.Arrangement.Explanation.point1() = localizationContext?.getString(R.string.l_payment_arrangement_explanation_point1) ?: ""

fun Localization.Payment.Arrangement.Explanation.point2() = localizationContext?.getString(R.string.l_payment_arrangement_explanation_point2) ?: ""

fun Localization.Payment.Arrangement.Explanation.point3() = localizationContext?.getString(R.string.l_payment_arrangement_explanation_point3) ?: ""

fun Localization.SelfService.ContactDetails.postalAddress() = localizationContext?.getString(R.string.l_selfService_contactDetails_postalAddress) ?: ""

fun Localization.SelfService.Maintenance.ProductPage.Window.Body.planNow() = localizationContext?.getString(R.string.l_selfService_maintenance_productPage_window_body_planNow) ?: ""

fun Localization.Consumption.Type.power() = localizationContext?.getString(R.string.l_consumption_type_power) ?: ""

fun Localization.Consumption.Type.produced() = localizationContext?.getString(R.string.l_consumption_type_produced) ?: ""

fun Localization.General.Button.previous() = localizationContext?.getString(R.string.l_general_button_previous) ?: ""

fun Localization.Errors.postalAddressNotFound() = localizationContext?.getString(R.string.l_errors_postalAddressNotFound) ?: ""

fun Localization.Solarinsight.StukjeZonCarousel.priceFrom() = localizationContext?.getString(R.string.l_solarinsight_stukjeZonCarousel_priceFrom) ?: ""

fun Localization.Developer.Environment.production() = localizationContext?.getString(R.string.l_developer_environment_production) ?: ""

fun Localization.Widget.Breakdown.Category.preview() = localizationContext?.getString(R.string.l_widget_breakdown_category_preview) ?: ""

fun Localization.MitaNex.Dashboard.Header.processing() = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_processing) ?: ""

fun Localization.Network.problem() = localizationContext?.getString(R.string.l_network_problem) ?: ""

fun Localization.Register.BusinessEmails.primaryEmail() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmail) ?: ""

fun Localization.Register.BusinessEmails.primaryEmailSubtext() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailSubtext) ?: ""

fun Localization.Register.BusinessEmails.primaryEmailOverride() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverride) ?: ""

fun Localization.Register.BusinessEmails.primaryEmailOverrideSubtext() = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverrideSubtext) ?: ""

fun Localization.Mydata.Postaladdress.postalcode() = localizationContext?.getString(R.string.l_mydata_postaladdress_postalcode) ?: ""

fun Localization.BoilerComfort.Check.previousStep() = localizationContext?.getString(R.string.l_boilerComfort_check_previousStep) ?: ""

/**
 * The three arguments fill the resource's format placeholders in order, so value0 lands in the
 * first slot; Context.getString throws if the resource needs more arguments than are passed.
 */
fun Localization.Afco.CrossSell.pieceOfSunExplaination(value0: String, value1: String, value2: String) = localizationContext?.getString(R.string.l_afco_crossSell_pieceOfSunExplaination, value0, value1, value2) ?: ""

fun Localization.AdvancePaymentAdviceContent.Budgets.Explanation.positive() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_budgets_explanation_positive) ?: ""

fun Localization.AdvancePaymentAdviceContent.Advice.After.Less.pricecap() = localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advice_after_less_pricecap) ?: ""

/**
 * Single-argument format lookup; value0 is only used when a context is set, otherwise the result
 * is an empty string regardless of the argument.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.Phone.popupFooter(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_phone_popupFooter, value0) ?: ""

/**
 * The resource must define at least one placeholder for value0, since getString applies the
 * arguments as format arguments.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.popupTitle(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_popupTitle, value0) ?: ""

/**
 * Same single-argument pattern as the other popup texts; an empty string is returned while no
 * context is set.
 */
fun Localization.MitaNex.Dashboard.Header.Examples.Phone.popupTitleParam(value0: String) = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_examples_phone_popupTitleParam, value0) ?: ""

fun Localization.Solarinsight.privacyIntroText() = localizationContext?.getString(R.string.l_solarinsight_privacyIntroText) ?: ""

fun Localization.Demo.Options.Nba.Options.priceCapSignal() = localizationContext?.getString(R.string.l_demo_options_nba_options_priceCapSignal) ?: ""

fun Localization.Teldador.Editday.Timeslot.Delete.Button.primary() = localizationContext?.getString(R.string.l_teldador_editday_timeslot_delete_button_primary) ?: ""

fun Localization.Demo.Options.Teldador.Onboardingphase.phaseTwo() = localizationContext?.getString(R.string.l_demo_options_teldador_onboardingphase_phaseTwo) ?: ""

fun Localization.Home.Header.Intermediate.positiveWithoutAmount() = localizationContext?.getString(R.string.l_home_header_intermediate_positiveWithoutAmount) ?: ""

fun Localization.Solarinsight.pieceOfSun() = localizationContext?.getString(R.string.l_solarinsight_pieceOfSun) ?: ""

fun Localization.Demo.Options.Teldador.Onboardingphase.phaseZero() = localizationContext?.getString(R.string.l_demo_options_teldador_onboardingphase_phaseZero) ?: ""

fun Localization.MeterReadings.Submitsuccess.Cynevia.prepare() = localizationContext?.getString(R.string.l_meterReadings_submitsuccess_cynevia_prepare) ?: ""

fun Localization.Afco.CrossSell.price() = localizationContext?.getString(R.string.l_afco_crossSell_price) ?: ""

fun Localization.Afco.OffersDetail.prices() = localizationContext?.getString(R.string.l_afco_offersDetail_prices) ?: ""

/**
 * Two-argument format lookup; the null-context fallback returns an empty string without the
 * arguments, so callers can't tell a missing context from an empty translation.
 */
fun Localization.Solarinsight.pieceOfSunSummary(value0: String, value1: String) = localizationContext?.getString(R.string.l_solarinsight_pieceOfSunSummary, value0, value1) ?: ""

fun Localization.Mydata.Contact.phonenumber() = localizationContext?.getString(R.string.l_mydata_contact_phonenumber) ?: ""

fun Localization.Mandate.Usage.ClickableLinkTexts.privacyStatement() = localizationContext?.getString(R.string.l_mandate_usage_clickableLinkTexts_privacyStatement) ?: ""

fun Localization.Solarinsight.Disclaimer2.privacystatement() = localizationContext?.getString(R.string.l_solarinsight_disclaimer2_privacystatement) ?: ""

/**
 * The resource key path differs from the one used by point1 to point3, so this text comes from its
 * own resource entry.
 */
fun Localization.Talmetec.Explanation.point4() = localizationContext?.getString(R.string.l_talmetec_explanation_point4) ?: ""

fun Localization.MeterReadings.Type.physicalReading() = localizationContext?.getString(R.string.l_meterReadings_type_physicalReading) ?: ""

/**
 * Formatted with value0 through the resource's placeholder; with no context the caller gets an
 * empty string, never the bare value.
 */
fun Localization.Teldador.Home.Widget.Thermostat.presetOverride(value0: String) = localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_presetOverride, value0) ?: ""
