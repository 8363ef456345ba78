package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

/**
 * Shared by every accessor in this file and never assigned here; while it stays null, each
 * accessor returns an empty string instead of throwing, so a missing context shows up as blank
 * text rather than a crash.
 */
private var localizationContext: Context? = null

/**
 * Each accessor resolves the string at call time from whatever context is current, so a locale
 * change on that context is picked up on the next call; callers should not cache the result if
 * they need to follow the language.
 */
fun Localization.App.Support.title()
    = localizationContext?.getString(R.string.l_app_support_title) ?: ""

fun Localization.AppSupport.NoMail.title()
    = localizationContext?.getString(R.string.l_appSupport_noMail_title) ?: ""

fun Localization.Login.subtitle()
    = localizationContext?.getString(R.string.l_login_subtitle) ?: ""

/**
 * Resource names follow the receiver path lowercased at the first letter and joined by underscores
 * under the l_ prefix; renaming a receiver object does not rename the resource, so both must be
 * changed together.
 */
fun Localization.Breakdown.Categories.Electricity.Standby.ContentHeader.body()
    = localizationContext?.getString(R.string.l_breakdown_categories_electricity_standby_contentHeader_body) ?: ""

fun Localization.BoilerComfort.Check.title()
    = localizationContext?.getString(R.string.l_boilerComfort_check_title) ?: ""

fun Localization.BoilerComfort.Info.BottomCard.title()
    = localizationContext?.getString(R.string.l_boilerComfort_info_bottomCard_title) ?: ""

fun Localization.BoilerComfort.Info.CompileSubscription.title()
    = localizationContext?.getString(R.string.l_boilerComfort_info_compileSubscription_title) ?: ""

/**
 * The receiver path here uses Elmevel as written, matching l_breakdown_elmevel; keep
 * the spelling consistent with the resource name when editing.
 */
fun Localization.Breakdown.Elmevel.Onboarding.body()
    = localizationContext?.getString(R.string.l_breakdown_elmevel_onboarding_body) ?: ""

fun Localization.BoilerComfort.Info.Faq.Questions.Fees.title()
    = localizationContext?.getString(R.string.l_boilerComfort_info_faq_questions_fees_title) ?: ""

fun Localization.Breakdown.Home.Widget.Onboarding.body()
    = localizationContext?.getString(R.string.l_breakdown_home_widget_onboarding_body) ?: ""

fun Localization.MonthlyEnergyReport.Detail.Tips.button()
    = localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_tips_button) ?: ""

fun Localization.MitaNex.Dashboard.Header.Error.message()
    = localizationContext?.getString(R.string.l_mitaNex_dashboard_header_error_message) ?: ""

fun Localization.MitaNex.Dashboard.Settings.DeleteCalendar.message()
    = localizationContext?.getString(R.string.l_mitaNex_dashboard_settings_deleteCalendar_message) ?: ""

fun Localization.Inappupdate.Download.Completed.message()
    = localizationContext?.getString(R.string.l_inappupdate_download_completed_message) ?: ""

fun Localization.InstallmentAmountSuccess.subtitle()
    = localizationContext?.getString(R.string.l_installmentAmountSuccess_subtitle) ?: ""

/**
 * The argument fills the first format specifier of the resource through Context.getString(id,
 * vararg), so the resource must declare a placeholder; an extra argument is ignored, but a second
 * placeholder with no argument throws at runtime.
 */
fun Localization.Invoices.NextChargeDate.message(value0: String)
    = localizationContext?.getString(R.string.l_invoices_nextChargeDate_message, value0) ?: ""

fun Localization.HeatPump.Product.button()
    = localizationContext?.getString(R.string.l_heatPump_product_button) ?: ""

fun Localization.Home.Banner.CustomerService.button()
    = localizationContext?.getString(R.string.l_home_banner_customerService_button) ?: ""

/**
 * With a null context the argument is discarded and the result is an empty string, not the bare
 * argument.
 */
fun Localization.Home.Usage.Carousel.Redelivery.WithProduced.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_home_usage_carousel_redelivery_withProduced_subtitle, value0) ?: ""

fun Localization.Home.Usage.Carousel.Total.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_home_usage_carousel_total_subtitle, value0) ?: ""

fun Localization.Home.Usage.Carousel.Totalcosts.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_home_usage_carousel_totalcosts_subtitle, value0) ?: ""

fun Localization.Home.Widget.Cynevia.button()
    = localizationContext?.getString(R.string.l_home_widget_cynevia_button) ?: ""

fun Localization.Intermediate.Save.button()
    = localizationContext?.getString(R.string.l_intermediate_save_button) ?: ""

fun Localization.Monthlypayment.Update.Success.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_monthlypayment_update_success_subtitle, value0) ?: ""

fun Localization.Onboarding.AccountSelection.subtitle()
    = localizationContext?.getString(R.string.l_onboarding_accountSelection_subtitle) ?: ""

fun Localization.Onboarding.Mandate.subtitle()
    = localizationContext?.getString(R.string.l_onboarding_mandate_subtitle) ?: ""

fun Localization.Payment.Arrangement.Chat.text()
    = localizationContext?.getString(R.string.l_payment_arrangement_chat_text) ?: ""

fun Localization.Payment.Arrangement.Explanation.subtitle()
    = localizationContext?.getString(R.string.l_payment_arrangement_explanation_subtitle) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_subtitle, value0) ?: ""

fun Localization.Payment.Arrangement.Installment.subtitle(value0: String)
    = localizationContext?.getString(R.string.l_payment_arrangement_installment_subtitle, value0) ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.message()
    = localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_message) ?: ""

fun Localization.Pricecap.Widget.After.text()
    = localizationContext?.getString(R.string.l_pricecap_widget_after_text) ?: ""

fun Localization.Register.AccountAlreadyExists.text()
    = localizationContext?.getString(R.string.l_register_accountAlreadyExists_text) ?: ""

fun Localization.Register.Confirmation.text()
    = localizationContext?.getString(R.string.l_register_confirmation_text) ?: ""

fun Localization.Mandate.Confirmation.Agree.button()
    = localizationContext?.getString(R.string.l_mandate_confirmation_agree_button) ?: ""

fun Localization.Mandate.Confirmation.Decline.button()
    = localizationContext?.getString(R.string.l_mandate_confirmation_decline_button) ?: ""

fun Localization.Mandate.Confirmation.Disagree.button()
    = localizationContext?.getString(R.string.l_mandate_confirmation_disagree_button) ?: ""

fun Localization.Nba.Banknumber.Form.text()
    = localizationContext?.getString(R.string.l_nba_banknumber_form_text) ?: ""

fun Localization.Nba.Firstname.Form.text()
    = localizationContext?.getString(R.string.l_nba_firstname_form_text) ?: ""

fun Localization.Nba.Phonenumber.Form.text()
    = localizationContext?.getString(R.string.l_nba_phonenumber_form_text) ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.Wait.text()
    = localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_wait_text) ?: ""

/**
 * The hint text is built from a single argument; a resource without a matching specifier shows the
 * text unchanged and drops value0.
 */
fun Localization.Register.BusinessEmails.PrimaryEmailOverrideHint.text(value0: String)
    = localizationContext?.getString(R.string.l_register_businessEmails_primaryEmailOverrideHint_text, value0) ?: ""

fun Localization.Register.BusinessEmails.text()
    = localizationContext?.getString(R.string.l_register_businessEmails_text) ?: ""

fun Localization.Teldador.Thermostat.Notification.message()
    = localizationContext?.getString(R.string.l_teldador_thermostat_notification_message) ?: ""

fun Localization.Banners.BoilerComfort.title()
    = localizationContext?.getString(R.string.l_banners_boilerComfort_title) ?: ""

fun Localization.Banners.PieceOfSun.title()
    = localizationContext?.getString(R.string.l_banners_pieceOfSun_title) ?: ""

fun Localization.Banners.RemoveConfirmation.title()
    = localizationContext?.getString(R.string.l_banners_removeConfirmation_title) ?: ""

fun Localization.Banners.SolarPanels.title()
    = localizationContext?.getString(R.string.l_banners_solarPanels_title) ?: ""

/**
 * InstallmentAmountSuccess already has subtitle(); adding another function of the same name and
 * parameters on one receiver would clash, so each receiver takes a distinct function name.
 */
fun Localization.InstallmentAmountSuccess.button()
    = localizationContext?.getString(R.string.l_installmentAmountSuccess_button) ?: ""

fun Localization.Widgets.Clearview.message()
    = localizationContext?.getString(R.string.l_widgets_clearview_message) ?: ""

fun Localization.Isma.Mitanex.Success.button()
    = localizationContext?.getString(R.string.l_isma_mitanex_success_button) ?: ""

/**
 * Arguments are passed in order, so value0 fills the first positional specifier and value1 the
 * second; swapping them silently swaps the two values in the text.
 */
fun Localization.Payment.Arrangement.Term.message(value0: String, value1: String)
    = localizationContext?.getString(R.string.l_payment_arrangement_term_message, value0, value1) ?: ""
