package com.seldavan.enecoapp.shared.common.localization

import android.content.Context

import com.seldavan.enecolib.R

/**
 * Single file-wide Context shared by every title() below; while it is null each lookup yields ""
 * instead of throwing, so a blank title points at a missing assignment rather than a missing
 * resource.
 */
private var localizationContext: Context? = null

// Title extension functions that look up localized title strings for the nested
// localization key classes; they return an empty string while no context is set.
fun Localization.MeterReadings.Submitsuccess.Tme.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_submitsuccess_tme_title)
                ?: ""

/**
 * Each function reads localizationContext once through the safe call, so a context cleared between
 * calls affects only later lookups; a lookup already in progress keeps the Context it read.
 */
fun Localization.MeterReadings.Submitsuccess.Cynevia.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_submitsuccess_cynevia_title)
                ?: ""

fun Localization.MeterReadings.Summary.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_summary_title)
                ?: ""

/**
 * Titles are defined both on a parent key class and on its nested classes; the receiver type alone
 * picks the resource, so MeterReadings.title() and MeterReadings.Summary.title() never share a
 * string.
 */
fun Localization.MeterReadings.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_title)
                ?: ""

fun Localization.MeterReadings.Cynevia.title() : String =
        localizationContext?.getString(R.string.l_meterReadings_cynevia_title)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Breakdown.title() : String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_breakdown_title)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Tips.title() : String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_tips_title)
                ?: ""

fun Localization.MonthlyEnergyReport.Detail.Total.title() : String =
        localizationContext?.getString(R.string.l_monthlyEnergyReport_detail_total_title)
                ?: ""

fun Localization.Monthlypayment.Alert.Maximum.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_alert_maximum_title)
                ?: ""

fun Localization.Monthlypayment.Alert.Minimum.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_alert_minimum_title)
                ?: ""

fun Localization.Monthlypayment.Blocked.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_blocked_title)
                ?: ""

fun Localization.Monthlypayment.Update.Success.title() : String =
        localizationContext?.getString(R.string.l_monthlypayment_update_success_title)
                ?: ""

fun Localization.Mydata.Contact.Postaladdress.title() : String =
        localizationContext?.getString(R.string.l_mydata_contact_postaladdress_title)
                ?: ""

fun Localization.Mydata.Contact.title() : String =
        localizationContext?.getString(R.string.l_mydata_contact_title)
                ?: ""

fun Localization.Mydata.Energy.title() : String =
        localizationContext?.getString(R.string.l_mydata_energy_title)
                ?: ""

fun Localization.Mydata.Postaladdress.title() : String =
        localizationContext?.getString(R.string.l_mydata_postaladdress_title)
                ?: ""

fun Localization.Mydata.title() : String =
        localizationContext?.getString(R.string.l_mydata_title)
                ?: ""

fun Localization.Nba.Banknumber.Form.title() : String =
        localizationContext?.getString(R.string.l_nba_banknumber_form_title)
                ?: ""

fun Localization.Nba.Firstname.Form.title() : String =
        localizationContext?.getString(R.string.l_nba_firstname_form_title)
                ?: ""

fun Localization.Nba.Phonenumber.Form.title() : String =
        localizationContext?.getString(R.string.l_nba_phonenumber_form_title)
                ?: ""

fun Localization.Nbt.Detail.Feedback.title() : String =
        localizationContext?.getString(R.string.l_nbt_detail_feedback_title)
                ?: ""

fun Localization.Nbt.Detail.title() : String =
        localizationContext?.getString(R.string.l_nbt_detail_title)
                ?: ""

fun Localization.Noaccount.title() : String =
        localizationContext?.getString(R.string.l_noaccount_title)
                ?: ""

/**
 * Notification channel titles fall back to "" like every other title here; a caller that registers
 * a channel before the context is set gets an empty channel name.
 */
fun Localization.Notifications.Channel.Extra.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_extra_title)
                ?: ""

fun Localization.Notifications.Channel.General.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_general_title)
                ?: ""

fun Localization.Notifications.Channel.Insights.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_insights_title)
                ?: ""

/**
 * Resource names keep the camel case of the key path segment (pushMessagePreferences,
 * dynamicPricing), while the receiver classes capitalise each segment; renaming either side breaks
 * the compile-time R reference, not a runtime lookup.
 */
fun Localization.Notifications.Channel.PushMessagePreferences.DynamicPricing.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_dynamicPricing_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.General.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_general_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.MitaNex.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_mitaNex_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.Savings.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_savings_title)
                ?: ""

fun Localization.Notifications.Channel.PushMessagePreferences.Service.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_pushMessagePreferences_service_title)
                ?: ""

fun Localization.Notifications.Channel.Service.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_service_title)
                ?: ""

fun Localization.Notifications.Channel.Settings.title() : String =
        localizationContext?.getString(R.string.l_notifications_channel_settings_title)
                ?: ""

fun Localization.Notifications.Meterreadings.title() : String =
        localizationContext?.getString(R.string.l_notifications_meterreadings_title)
                ?: ""

fun Localization.Notifications.Nogranted.title() : String =
        localizationContext?.getString(R.string.l_notifications_nogranted_title)
                ?: ""

fun Localization.Notifications.Savingstrigger.title() : String =
        localizationContext?.getString(R.string.l_notifications_savingstrigger_title)
                ?: ""

fun Localization.Notifications.title() : String =
        localizationContext?.getString(R.string.l_notifications_title)
                ?: ""

fun Localization.Notifications.Cynevia.title() : String =
        localizationContext?.getString(R.string.l_notifications_cynevia_title)
                ?: ""

/**
 * Resource ids follow l_ plus the lower-cased-first key path joined with underscores, e.g.
 * Onboarding.AccountSelection becomes l_onboarding_accountSelection_title; a new title must follow
 * the same mapping to line up with its resource.
 */
fun Localization.Onboarding.AccountSelection.title() : String =
        localizationContext?.getString(R.string.l_onboarding_accountSelection_title)
                ?: ""

fun Localization.Onboarding.Main.title() : String =
        localizationContext?.getString(R.string.l_onboarding_main_title)
                ?: ""

fun Localization.Onboarding.Mandate.Breakdown.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_breakdown_title)
                ?: ""

fun Localization.Onboarding.Mandate.FirstThis.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_firstThis_title)
                ?: ""

fun Localization.Onboarding.Mandate.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_title)
                ?: ""

fun Localization.Onboarding.Mandate.Usage.title() : String =
        localizationContext?.getString(R.string.l_onboarding_mandate_usage_title)
                ?: ""

fun Localization.Onboarding.Notifications.title() : String =
        localizationContext?.getString(R.string.l_onboarding_notifications_title)
                ?: ""

fun Localization.Onboarding.Page2.title() : String =
        localizationContext?.getString(R.string.l_onboarding_page2_title)
                ?: ""

fun Localization.Onboarding.Page3.title() : String =
        localizationContext?.getString(R.string.l_onboarding_page3_title)
                ?: ""

fun Localization.Onboarding.Page4.title() : String =
        localizationContext?.getString(R.string.l_onboarding_page4_title)
                ?: ""

fun Localization.Payment.Arrangement.Chat.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_chat_title)
                ?: ""

fun Localization.Payment.Arrangement.Explanation.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_explanation_title)
                ?: ""

/**
 * Complete and Complete.Wait are separate receivers with separate resources; the nested Wait key
 * does not inherit or wrap the Complete title.
 */
fun Localization.Payment.Arrangement.Installment.Complete.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_title)
                ?: ""

fun Localization.Payment.Arrangement.Installment.Complete.Wait.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_installment_complete_wait_title)
                ?: ""

/**
 * The only title here that takes an argument: value0 is passed to getString as a format argument,
 * so the string resource must hold a matching placeholder or formatting can throw. With no context
 * it still returns "" and value0 is ignored.
 */
fun Localization.Payment.Arrangement.Installment.title(value0: String) : String =
        localizationContext?.getString(R.string.l_payment_arrangement_installment_title, value0)
                ?: ""

fun Localization.Payment.Arrangement.Select.Invoices.title() : String =
        localizationContext?.getString(R.string.l_payment_arrangement_select_invoices_title)
                ?: ""

/**
 * Like the installment title, value0 fills a placeholder in the resource; the resource and this
 * signature must change together, since adding a second placeholder without a second argument
 * fails at formatting time.
 */
fun Localization.Payment.Arrangement.Term.title(value0: String) : String =
        localizationContext?.getString(R.string.l_payment_arrangement_term_title, value0)
                ?: ""
