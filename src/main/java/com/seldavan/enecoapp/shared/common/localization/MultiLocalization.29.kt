package com.seldavan.enecoapp.shared.common.localization

import android.content.Context
import com.seldavan.enecolib.R

// Extension functions that read localized strings from the shared localization context,
// falling back to empty or default text when no context is set.
private var localizationContext: Context? = null

/**
 * Like every single-string entry in this file, this yields an empty string rather than null when
 * no context is set, so callers cannot tell a missing context from an empty translation.
 */
fun Localization.Breakdown.Home.Widget.Onboarding.Elmevel.Create.subtitle(): String =
    localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_create_subtitle) ?: ""

fun Localization.Teldador.Edittimeslot.Toast.success(): String =
    localizationContext?.getString(R.string.l_teldador_edittimeslot_toast_success) ?: ""

fun Localization.ContactPreferences.Sections.OpinionAndExperience.Items.UseCustomerData.text(): String =
    localizationContext?.getString(R.string.l_contactPreferences_sections_opinionAndExperience_items_useCustomerData_text) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.Redelivery.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_redelivery_title) ?: ""

fun Localization.Usage.Fixedcosts.Explanation.total(): String =
    localizationContext?.getString(R.string.l_usage_fixedcosts_explanation_total) ?: ""

/**
 * The two arguments are passed to getString in order, so value0 fills the first placeholder of the
 * resource and value1 the second. Without a context the result is an empty string and the
 * arguments are ignored.
 */
fun Localization.Home.Updated.At.Later.With.usage(
    value0: String,
    value1: String
): String =
    localizationContext?.getString(R.string.l_home_updated_at_later_with_usage, value0, value1)
        ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Fees.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_fees_body) ?: ""

fun Localization.Onboarding.Page2.bullet1(): String =
    localizationContext?.getString(R.string.l_onboarding_page2_bullet1) ?: ""

fun Localization.Banners.RemoveConfirmation.button(): String =
    localizationContext?.getString(R.string.l_banners_removeConfirmation_button) ?: ""

fun Localization.Mydata.change(): String =
    localizationContext?.getString(R.string.l_mydata_change) ?: ""

/**
 * Each entry falls back to fixed Dutch text when no context is set, so this list always has three
 * items instead of empty strings. Keep the order matching the resource suffixes 0, 1 and 2.
 */
fun Localization.BoilerComfort.Info.TopCard.Body.checkmarks(): List<String> {
    val translation1 = localizationContext?.getString(R.string.l_boilerComfort_info_topCard_body_checkmarks0) ?: "24/7 bereikbaar"
    val translation2 = localizationContext?.getString(R.string.l_boilerComfort_info_topCard_body_checkmarks1) ?: "Geen kosten voor je monteur"
    val translation3 = localizationContext?.getString(R.string.l_boilerComfort_info_topCard_body_checkmarks2) ?: "Elke 2 jaar onderhoud"
    return listOf(translation1, translation2, translation3)
}

fun Localization.Customercare.Usage.description(): String =
    localizationContext?.getString(R.string.l_customercare_usage_description) ?: ""

fun Localization.Ideal.Transaction.Create.error(): String =
    localizationContext?.getString(R.string.l_ideal_transaction_create_error) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Redelivery.header(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_redelivery_header) ?: ""

fun Localization.MeterReadings.Add.Tapwater.hint(): String =
    localizationContext?.getString(R.string.l_meterReadings_add_tapwater_hint) ?: ""

fun Localization.Nba.Firstname.Form.label(): String =
    localizationContext?.getString(R.string.l_nba_firstname_form_label) ?: ""

fun Localization.AdvancePaymentAdviceContent.Confirmation.message(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdviceContent_confirmation_message) ?: ""

/**
 * Member extensions named name() resolve on the nested Localization type, so the call needs that
 * receiver in scope.
 */
fun Localization.Products.Type.HeatPump.name(): String =
    localizationContext?.getString(R.string.l_products_type_heatPump_name) ?: ""

fun Localization.Solarinsight.PieceOfSunCalculator.Button.next(): String =
    localizationContext?.getString(R.string.l_solarinsight_pieceOfSunCalculator_button_next) ?: ""

/**
 * Like the checkmarks list, this returns three fixed Dutch steps when no context is set. Callers
 * can rely on exactly three entries in resource order 0, 1, 2.
 */
fun Localization.MitaNex.Terms.steps(): List<String> {
    val translation1 = localizationContext?.getString(R.string.l_mitaNex_terms_steps0) ?: "Accepteer de voorwaarden"
    val translation2 = localizationContext?.getString(R.string.l_mitaNex_terms_steps1) ?: "Kies je MitaNex moment"
    val translation3 = localizationContext?.getString(R.string.l_mitaNex_terms_steps2) ?: "Bevestig je keuze"
    return listOf(translation1, translation2, translation3)
}

fun Localization.Consumption.Settings.Display.Denotation.subtitle(): String =
    localizationContext?.getString(R.string.l_consumption_settings_display_denotation_subtitle) ?: ""

fun Localization.Teldador.Holidaymode.Toast.success(): String =
    localizationContext?.getString(R.string.l_teldador_holidaymode_toast_success) ?: ""

/**
 * value0 is formatted into the resource's placeholder. A resource with more placeholders than
 * arguments makes getString throw at runtime.
 */
fun Localization.Customer.EmailHelperText.text(value0: String): String =
    localizationContext?.getString(R.string.l_customer_emailHelperText_text, value0) ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.SmartAndConventional.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_smartAndConventional_title) ?: ""

/**
 * This takes one argument where the variant with usage takes two, so each resource has to keep its
 * own placeholder count.
 */
fun Localization.Home.Updated.At.Later.Without.usage(value0: String): String =
    localizationContext?.getString(R.string.l_home_updated_at_later_without_usage, value0)
        ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Planning.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_planning_body) ?: ""

fun Localization.Onboarding.Page4.bullet1(): String =
    localizationContext?.getString(R.string.l_onboarding_page4_bullet1) ?: ""

fun Localization.Banners.SolarPanels.button(): String =
    localizationContext?.getString(R.string.l_banners_solarPanels_button) ?: ""

fun Localization.Talmetec.buttonText(): String =
    localizationContext?.getString(R.string.l_talmetec_buttonText) ?: ""

fun Localization.Mydata.Payments.Cannot.change(): String =
    localizationContext?.getString(R.string.l_mydata_payments_cannot_change) ?: ""

fun Localization.Demo.Slider.description(): String =
    localizationContext?.getString(R.string.l_demo_slider_description) ?: ""

fun Localization.Invoices.Pdf.Download.error(): String =
    localizationContext?.getString(R.string.l_invoices_pdf_download_error) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Total.header(): String =
    localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_total_header) ?: ""

fun Localization.MeterReadings.Add.Warmth.hint(): String =
    localizationContext?.getString(R.string.l_meterReadings_add_warmth_hint) ?: ""

fun Localization.Nba.Phonenumber.Form.label(): String =
    localizationContext?.getString(R.string.l_nba_phonenumber_form_label) ?: ""

fun Localization.Afco.UpdateData.Error.message(): String =
    localizationContext?.getString(R.string.l_afco_updateData_error_message) ?: ""

/**
 * The product type resource key is lower case here, unlike heatPump, so keep the spelling when
 * renaming.
 */
fun Localization.Products.Type.Ketelcomfort.name(): String =
    localizationContext?.getString(R.string.l_products_type_ketelcomfort_name) ?: ""

fun Localization.ContactPreferences.Menu.subtitle(): String =
    localizationContext?.getString(R.string.l_contactPreferences_menu_subtitle) ?: ""

fun Localization.Teldador.Thermostat.Holiday.Off.success(): String =
    localizationContext?.getString(R.string.l_teldador_thermostat_holiday_off_success) ?: ""

fun Localization.Customercare.Close.text(): String =
    localizationContext?.getString(R.string.l_customercare_close_text) ?: ""

/**
 * value0 and value1 fill the resource placeholders positionally. Swapping them swaps the values in
 * the displayed text, and with no context the result is an empty string.
 */
fun Localization.Solarinsight.text1(
    value0: String,
    value1: String
): String =
    localizationContext?.getString(R.string.l_solarinsight_text1, value0, value1)
        ?: ""

fun Localization.AdvancePaymentAdvice.EmptyState.UpcomingCyneVia.title(): String =
    localizationContext?.getString(R.string.l_advancePaymentAdvice_emptyState_upcomingCyneVia_title) ?: ""

fun Localization.Breakdown.Elmevel.Apartment.type(): String =
    localizationContext?.getString(R.string.l_breakdown_elmevel_apartment_type) ?: ""

fun Localization.Mandate.Confirmation.Bottomheader.usage(): String =
    localizationContext?.getString(R.string.l_mandate_confirmation_bottomheader_usage) ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Speed.body(): String =
    localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_speed_body) ?: ""

fun Localization.Banners.SolarPanelsV2.button(): String =
    localizationContext?.getString(R.string.l_banners_solarPanelsV2_button) ?: ""

fun Localization.Talmetec.Confirm.buttonText(): String =
    localizationContext?.getString(R.string.l_talmetec_confirm_buttonText) ?: ""

/**
 * This is a separate key from Mydata.change and Mydata.Payments.Cannot.change, even though the
 * function names match.
 */
fun Localization.Mydata.Payments.Collection.Day.change(): String =
    localizationContext?.getString(R.string.l_mydata_payments_collection_day_change) ?: ""

fun Localization.MeterReadings.Add.Error.description(): String =
    localizationContext?.getString(R.string.l_meterReadings_add_error_description) ?: ""
