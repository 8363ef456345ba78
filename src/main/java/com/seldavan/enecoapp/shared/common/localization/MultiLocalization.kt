package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Context used to resolve localized strings; every accessor falls back to an empty string while it is unset.
var localizationContext: Context? = null

/**
 * The language of the result follows whichever Context is stored in localizationContext at call
 * time. Assign a context whose configuration carries the desired locale, or later lookups keep the
 * old language. Before assignment this returns "", so a screen built too early shows blank text
 * rather than failing.
 */
fun Localization.Setting.aboutapp(): String =
    localizationContext?.getString(R.string.l_setting_aboutapp) ?: ""

/**
 * Like every accessor here, this reads the context afresh on each call, so cached results do not
 * update when the context or its locale changes.
 */
fun Localization.Onboarding.Notifications.accept(): String =
    localizationContext?.getString(R.string.l_onboarding_notifications_accept) ?: ""

fun Localization.Paymenttype.acceptText(): String =
    localizationContext?.getString(R.string.l_paymenttype_acceptText) ?: ""

fun Localization.Developer.Environment.acceptance(): String =
    localizationContext?.getString(R.string.l_developer_environment_acceptance) ?: ""

fun Localization.Demo.Options.Mandates.accepted(): String =
    localizationContext?.getString(R.string.l_demo_options_mandates_accepted) ?: ""

fun Localization.Network.Error.access(): String =
    localizationContext?.getString(R.string.l_network_error_access) ?: ""

/**
 * Accessibility text that resolves to "" leaves screen readers with nothing to announce. This
 * happens whenever this is called before localizationContext is set.
 */
fun Localization.Teldador.Home.Widget.Thermostat.accessibilityHint(): String =
    localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_accessibilityHint) ?: ""

/**
 * The two values are passed as format arguments in this order, so the string resource must consume
 * its placeholders in the same order (or name them by position). Swapping value0 and value1 at a
 * call site swaps them in the spoken label, and nothing will flag it.
 */
fun Localization.Teldador.Home.Widget.Thermostat.accessibilityLabel(value0: String, value1: String): String {
    return localizationContext?.getString(R.string.l_teldador_home_widget_thermostat_accessibilityLabel, value0, value1) ?: ""
}

fun Localization.Errors.Payments.accountNumberInvalid(): String =
    localizationContext?.getString(R.string.l_errors_payments_accountNumberInvalid) ?: ""

fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.action(): String =
    localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_action) ?: ""

fun Localization.Solarinsight.Disclaimer1.actionText(): String =
    localizationContext?.getString(R.string.l_solarinsight_disclaimer1_actionText) ?: ""

/**
 * The resource name is built from the receiver's nesting path plus the function name. Renaming
 * either side without renaming the other breaks the pairing, which the compiler only catches if
 * the R entry disappears.
 */
fun Localization.ContactPreferences.Sections.InformationAndOffers.Items.actions(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_informationAndOffers_items_actions) ?: ""

fun Localization.Demo.Options.Teldador.Types.active(): String =
    localizationContext?.getString(R.string.l_demo_options_teldador_types_active) ?: ""

fun Localization.General.add(): String =
    localizationContext?.getString(R.string.l_general_add) ?: ""

fun Localization.Register.Zipcode.addition(): String =
    localizationContext?.getString(R.string.l_register_zipcode_addition) ?: ""

fun Localization.Invoice.Type.additionalInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_additionalInvoice) ?: ""

fun Localization.ContactPreferences.Sections.Invoices.additionalText(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_invoices_additionalText) ?: ""

fun Localization.Register.Error.addressCustomerNumberCombinationInvalid(): String =
    localizationContext?.getString(R.string.l_register_error_addressCustomerNumberCombinationInvalid) ?: ""

fun Localization.MeterReadings.Type.adhoc(): String =
    localizationContext?.getString(R.string.l_meterReadings_type_adhoc) ?: ""

fun Localization.Monthlypayment.adjust(): String =
    localizationContext?.getString(R.string.l_monthlypayment_adjust) ?: ""

fun Localization.AdvancePaymentAdviceContent.AdoptAdviceButtonTitle.adoptAdvice(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_adoptAdviceButtonTitle_adoptAdvice) ?: ""

fun Localization.Intermediate.adoptDirectly(): String =
    localizationContext?.getString(R.string.l_intermediate_adoptDirectly) ?: ""

fun Localization.Invoice.Type.advancePaymentInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_advancePaymentInvoice) ?: ""

fun Localization.Invoice.Type.advancePaymentSingleCostInvoice(): String =
    localizationContext?.getString(R.string.l_invoice_type_advancePaymentSingleCostInvoice) ?: ""

fun Localization.AdvancePaymentAdviceContent.advancePaymentTitle(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advancePaymentTitle) ?: ""

fun Localization.AdvancePaymentAdviceContent.advancePaymentTitleError(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advancePaymentTitleError) ?: ""

fun Localization.AdvancePaymentAdviceContent.advancePaymentTitleNeutral(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_advancePaymentTitleNeutral) ?: ""

fun Localization.Invoices.advancepayment(): String =
    localizationContext?.getString(R.string.l_invoices_advancepayment) ?: ""

fun Localization.Monthlypayment.advice(): String =
    localizationContext?.getString(R.string.l_monthlypayment_advice) ?: ""

fun Localization.AdvancePaymentAdvice.Detail.adviceAmount(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_detail_adviceAmount) ?: ""

/**
 * This takes three format arguments in the same way as adviceNeutral. If a translation of
 * l_intermediate_adviceNegative has fewer placeholders, the extra values are silently dropped. If
 * it has more, getString throws at runtime instead of returning the empty fallback.
 */
fun Localization.Intermediate.adviceNegative(value0: String, value1: String, value2: String): String {
    return localizationContext?.getString(R.string.l_intermediate_adviceNegative, value0, value1, value2) ?: ""
}

/**
 * This takes two format arguments. The translated resource's placeholder count must match in every
 * locale, because the Elvis fallback only covers a missing context, not a formatting failure.
 */
fun Localization.Intermediate.adviceNeutral(value0: String, value1: String): String {
    return localizationContext?.getString(R.string.l_intermediate_adviceNeutral, value0, value1) ?: ""
}

/**
 * This has the same three-argument contract as adviceNegative. Keep the argument order identical
 * across the negative, neutral and positive variants so callers can switch between them without
 * reordering.
 */
fun Localization.Intermediate.advicePositive(value0: String, value1: String, value2: String): String {
    return localizationContext?.getString(R.string.l_intermediate_advicePositive, value0, value1, value2) ?: ""
}

fun Localization.Demo.Options.Nba.Options.afco(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_afco) ?: ""

fun Localization.Demo.Options.Nba.Options.afcoAlert(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_afcoAlert) ?: ""

fun Localization.Demo.Options.Nba.Options.afcoSignUp(): String =
    localizationContext?.getString(R.string.l_demo_options_nba_options_afcoSignUp) ?: ""

fun Localization.Greeting.afternoon(): String =
    localizationContext?.getString(R.string.l_greeting_afternoon) ?: ""

fun Localization.MeterReadings.Submit.again(): String =
    localizationContext?.getString(R.string.l_meterReadings_submit_again) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.ageLimitBoiler(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_ageLimitBoiler) ?: ""

fun Localization.SelfService.Maintenance.Details.PricesAndDuration.ageLimitNotApplicable(): String =
    localizationContext?.getString(R.string.l_selfService_maintenance_details_pricesAndDuration_ageLimitNotApplicable) ?: ""

fun Localization.General.Button.agree(): String =
    localizationContext?.getString(R.string.l_general_button_agree) ?: ""

fun Localization.MeterReadings.agreement(): String =
    localizationContext?.getString(R.string.l_meterReadings_agreement) ?: ""

fun Localization.Products.Offers.Categories.all(): String =
    localizationContext?.getString(R.string.l_products_offers_categories_all) ?: ""

fun Localization.Widget.Breakdownusage.allcategories(): String =
    localizationContext?.getString(R.string.l_widget_breakdownusage_allcategories) ?: ""

fun Localization.Changeusername.alreadyUsed(): String =
    localizationContext?.getString(R.string.l_changeusername_alreadyUsed) ?: ""

fun Localization.App.Support.altText(): String =
    localizationContext?.getString(R.string.l_app_support_altText) ?: ""

fun Localization.Payment.Total.amount(): String =
    localizationContext?.getString(R.string.l_payment_total_amount) ?: ""

fun Localization.Consumption.Settings.Error.amountSelection(): String =
    localizationContext?.getString(R.string.l_consumption_settings_error_amountSelection) ?: ""

fun Localization.Talmetec.Errors.amountTooLow(): String =
    localizationContext?.getString(R.string.l_talmetec_errors_amountTooLow) ?: ""

/**
 * Because the fallback is "", text built by joining items with this value collapses to adjacent
 * words when localizationContext is null.
 */
fun Localization.General.and(): String =
    localizationContext?.getString(R.string.l_general_and) ?: ""
